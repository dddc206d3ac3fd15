/*
 * Forwards posting, cancelling and listing of notifications, plus observer registration, to the
 * proxied NotificationsManager through the inherited invoke and invokeRef calls. Each Throwable is
 * printed and swallowed, so no method reports a failure to its caller.
 */
package ej.wadapps.management;

import ej.kf.Proxy;
import ej.observable.Observer;
import ej.wadapps.app.Notification;

class NotificationsManagerProxy extends Proxy<NotificationsManager> implements NotificationsManager {

	@Override
	public void addObserver(Observer observer) throws NullPointerException {
		try {
			invoke();
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	@Override
	public void deleteObserver(Observer observer) {
		try {
			invoke();
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	@Override
	public void notify(Notification notification) {
		try {
			invoke();
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	@Override
	public void cancel(String tag) {
		try {
			// The tag is not checked here, and any failure from the target is only printed.
			invoke();
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	@Override
	public void cancelAll() {
		try {
			invoke();
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	@Override
	public Notification[] getNotifications() {
		try {
			return (Notification[]) invokeRef();
		} catch (Throwable e) {
			e.printStackTrace();
			// An empty array, never null, is returned on failure, which matches the result of
			// having no cancelable notifications.
			return new Notification[0];
		}
	}

}
