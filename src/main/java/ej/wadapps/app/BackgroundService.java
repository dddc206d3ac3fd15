package ej.wadapps.app;

/**
 * The BackgroundService interface encapsulates an operation that does not need any user interface
 * but manipulates, changes back-end info, modifies low-level processing...
 * <p>
 * It can be launched when a {@link Receiver} processes an incoming command, when it is created or
 * when an application creates it. It must be stopped manually to prevent system and applications
 * from unwanted context and performances.
 * 
 */
public interface BackgroundService {

	/**
	 * Starts the service.
	 */
	void onStart();

	/**
	 * Stops the service. After the return of this operation, the system does not keep the service
	 * running.
	 */
	void onStop();
}
