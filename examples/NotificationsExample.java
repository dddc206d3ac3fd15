/*
 * Exercises the notifications manager proxy end to end: an in-memory NotificationsManager plays
 * the kernel's side, Proxy.bind ties the proxy class to it, and main then posts, cancels and lists
 * notifications through the proxy alone. A second binding, to a target whose every method throws,
 * shows what the proxy answers when the kernel side fails.
 */
import java.util.ArrayList;
import java.util.List;

import ej.kf.Proxy;
import ej.observable.Observer;
import ej.wadapps.app.Activity;
import ej.wadapps.app.Notification;
import ej.wadapps.management.NotificationsManager;

/**
 * Plays the kernel: binds the library's notifications manager proxy to an in-memory manager, then uses
 * the proxy as an application would. Arguments: tag and message pairs (two of its own when none are
 * given).
 */
public class NotificationsExample {

	public static void main(String[] args) throws Exception {
		// Only args[0] to args[3] are read; with fewer than four arguments, the ones given are
		// dropped and the two default pairs are used.
		if (args.length < 4) {
			args = new String[] { "mail", "2 new mails", "alarm", "Wake up at 7:00" };
		}
		// asSubclass checks at run time that the loaded class extends Proxy and gives bind the
		// Class type it requires.
		Class<?> proxyClass = Class.forName("ej.wadapps.management.NotificationsManagerProxy");
		NotificationsManager manager = (NotificationsManager) Proxy.bind(proxyClass.asSubclass(Proxy.class),
				kernelManager());
		manager.notify(notification(args[0], args[1]));
		manager.notify(notification(args[2], args[3]));
		print("posted", manager);
		// Removes every notification whose tag equals args[0]; with the defaults this leaves only
		// the alarm, and if both tags were equal none would remain.
		manager.cancel(args[0]);
		print("after cancel " + args[0], manager);

		Object failing = java.lang.reflect.Proxy.newProxyInstance(NotificationsManager.class.getClassLoader(),
				new Class<?>[] { NotificationsManager.class }, (proxy, method, arguments) -> {
					throw new IllegalStateException("kernel manager unavailable");
				});
		manager = (NotificationsManager) Proxy.bind(proxyClass.asSubclass(Proxy.class), failing);
		// The management tests expect an empty array from a failing target, so this prints 0
		// notification(s).
		print("failing manager", manager);
	}

	private static void print(String title, NotificationsManager manager) {
		Notification[] notifications = manager.getNotifications();
		System.out.println(title + ": " + notifications.length + " notification(s)");
		for (Notification notification : notifications) {
			System.out.println("  " + notification.getTag() + ": " + notification.getMessage());
		}
	}

	private static NotificationsManager kernelManager() {
		List<Notification> notifications = new ArrayList<>();
		return new NotificationsManager() {

			@Override
			public void addObserver(Observer observer) {
			}

			@Override
			public void deleteObserver(Observer observer) {
			}

			@Override
			public void notify(Notification notification) {
				notifications.add(notification);
			}

			@Override
			public void cancel(String tag) {
				notifications.removeIf(notification -> notification.getTag().equals(tag));
			}

			@Override
			public void cancelAll() {
				notifications.clear();
			}

			@Override
			public Notification[] getNotifications() {
				// Builds a new array on each call, so the caller's loop is not affected by later
				// changes to the list.
				return notifications.toArray(new Notification[0]);
			}
		};
	}

	private static Notification notification(String tag, String message) {
		return new Notification() {

			@Override
			public String getTag() {
				return tag;
			}

			@Override
			public String getMessage() {
				return message;
			}

			@Override
			public Activity getActivity() {
				return null;
			}
		};
	}
}
