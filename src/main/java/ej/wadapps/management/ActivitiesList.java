package ej.wadapps.management;

import ej.observable.Observer;
import ej.wadapps.app.Activity;

/**
 * Observable list of activities.
 */
public interface ActivitiesList {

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

	void add(Activity activity);

	void remove(Activity activity);

	/**
	 * Through its proxy this returns an empty array, not null, when the call fails, so callers can
	 * iterate directly.
	 */
	Activity[] getActivities();
}
