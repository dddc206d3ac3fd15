package ej.wadapps.management;

import ej.observable.Observer;
import ej.wadapps.admin.Application;

/**
 * Observable store of metadata for each application.
 */
public interface ApplicationMetadataProvider {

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
	 * Through its proxy this returns null when the call fails, so callers must handle null.
	 */
	ApplicationMetadata getApplicationMetadata(Application application);

	void setApplicationMetadata(Application application, ApplicationMetadata applicationMetadata) throws SecurityException;
}
