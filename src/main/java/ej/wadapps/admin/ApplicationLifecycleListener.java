package ej.wadapps.admin;

/**
 * ApplicationLifecycleListener can be used by classes which want to be informed of changes to applications'
 * States.
 * 
 */

public interface ApplicationLifecycleListener {

	/**
	 * Signals that an application's state has changed.
	 * 
	 * @param app
	 *            The application which sent this event.
	 */
	void stateChanged(Application app);

}
