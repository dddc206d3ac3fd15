package ej.wadapps.management;

import ej.observable.Observer;
import ej.wadapps.app.Notification;

/**
 * Observable holder of the posted notifications.
 */
public interface NotificationsManager {

	/**
	 * Adds the specified observer to the list of observers. If the observer was
	 * already added, nothing happens.
	 * 
	 * @param observer
	 *            The target observer to add.
	 * @throws NullPointerException
	 *             if the target observer is <code>null</code>.
	 */
	void addObserver(Observer observer) throws NullPointerException;

	/**
	 * Removes the specified observer to the list of observers. If the observer
	 * was not already added, nothing happens.
	 * 
	 * @param observer
	 *            The target observer to remove.
	 */
	void deleteObserver(Observer observer);

	/**
	 * Through its proxy a failed notify is printed and swallowed, so posting gives the caller no
	 * error.
	 */
	void notify(Notification notification);

	void cancel(String tag);

	void cancelAll();

	/**
	 * @return the cancelable notifications currently present.
	 */
	Notification[] getNotifications();
}
