package ej.wadapps.admin;

import java.io.InputStream;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 *
 * Represents an installable application. Applications are standalone runnable
 * units split into four components: the {@link Activity activities}, the
 * {@link BackgroundService background services}, the {@link Broadcaster
 * broadcasters} and the {@link Receiver receivers}.
 * <p>
 * Once installed, an application is associated to an {@link Application.State
 * installation state} which depends on the application and on the engine
 * standard behavior.
 * <p>
 * This interface can be used to represent any installable unit, like:
 * <ul>
 * <li>installation files download after successful authentication to the server
 * <li>installation of one of these deployment modules
 * <li>a set of services that format a standalone system by itself
 * </ul>
 * 
 */
public interface Application {

	/**
	 * Enumerates the possible application installation states.
	 * <p>
	 * Application states are used by Applications Manager to know how the
	 * application have to be dealt.
	 * <p>
	 * Engine standard behavior:
	 * <ul>
	 * <li>Installed applications see their background services and their
	 * receivers started and their broadcasters initialized. They deal with all
	 * the event broadcasted.</li>
	 * <li>Started applications see their background services, receivers and
	 * broadcasters started. They run all their executing background services.
	 * They deal with all the event broadcasted. They can also start activities.</li>
	 * <li>Uninstalled applications are stopped.</li>
	 * </ul>
	 * 
	 */
	static public enum State {
		/**
		 * The application's resources are ready and usable by the system.
		 * <p>
		 * Is launched on installation, or when the engine starts with an older
		 * installed application.
		 * <p>
		 * In this state, the broadcasters, the background services, and the
		 * receivers are started and the broadcasters is in state initialized.
		 * This ensures that privileged entries of these components are
		 * functional even the application is not running.
		 */
		INSTALLED,

		/**
		 * The application current execution state.
		 * <p>
		 * Is launched when the engine/application start successively. When an
		 * application is successively stopped and started (for example when the
		 * engine re-starts), the application retrieves its previous state. If
		 * an application has not terminated successful in the previous run (due
		 * to a crash or badly done stop), the engine will not start the
		 * application and set it as <b>uninstalled</b>.
		 * <p>
		 * In this state, the broadcasters, the background services and the
		 * receivers are started. This ensures that:
		 * <ul>
		 * <li>Running components are functional as requested by the application
		 * (see {@link Executable} and {@link Recoverable} interfaces).
		 * <li>Starting components are in starting process
		 * <li>In state initialized, privileged entries of the broadcasters are
		 * functional even the application is not running.
		 * <li>Privileged entries of the receivers are functional even the
		 * application is not running
		 * </ul>
		 */
		STARTED,

		/**
		 * The application's resources are not installed and not usable by the
		 * system.
		 * <p>
		 * Is launched when
		 * <ul>
		 * <li>When the application have to be <b>uninstalled</b>.
		 * <li>On engine/application start, when the application was in the
		 * {@link #STARTED} state and the application has state unknown to the
		 * last execution. The <code>unknown</code> state is DIRTY corresponding
		 * to application that are not terminating its running components due to
		 * a crash or bad stop operation. These components (typically
		 * {@link Executable}, {@link Running} ones) might be in <i>VOID</i>
		 * state and will not respond.
		 * </ul>
		 * In this state, the broadcasters, the background services and the
		 * receivers are <b>stopped</b>.
		 */
		UNINSTALLED;
	}

	/**
	 * Gets this application's unique identifier. The identifier must respect
	 * the same format than Java package or other identifiers.
	 * 
	 * @return this application's identifier, never <code>null</code> or empty.
	 */
	String getIdentifier();

	/**
	 * Gets this application's version. There is no constraint on the format.
	 * Nevertheless the debian format is well appreciated: [epoch:]upstream_version[-debian_revision]
	 * <ul>
	 * <li>epoch: unsigned integer
	 * <li>upstream_version: must start with a digit and can contain digits, characters, +, -, ., : and ~ 
	 * <li>debian_revision: can contain digits, characters and ., +, ~ 
	 * </ul>
	 * 
	 * @return this application's version, never <code>null</code> or empty.
	 */
	String getVersion();

	/**
	 * Gets an input stream from a resource file located in a folder called
	 * <code>resources</code> that is packaged with the application.
	 * 
	 * @param resourceName
	 *            The name of the resource to load.
	 * @return The InputStream of the resource, or <code>null</code> if the
	 *         resource could not be found.
	 * @throws SecurityException
	 * @throws NullPointerException
	 *             If <code>resourceName</code> is <code>null</code>.
	 * @throws IllegalArgumentException
	 *             If the name does not respect the resource path restrictions.
	 * @throws IllegalStateException
	 *             If this application is uninstalled.
	 */
	InputStream getResourceAsStream(String resourceName)
			throws IllegalStateException;

	/**
	 * Returns the value of a property founded from a file located in a folder called <code>resources</code>.
	 * that is packaged with the application.
	 * @param propertyName
	 * 				The name of the property to load.
	 * @return The value of the property, or <code>null</code> if the
	 * 			property could not be found.
	 * @throws SecurityException
	 * @throws NullPointerException
	 * 				If <code>propertyName</code> is <code>null</code>.
	 * @throws IllegalArgumentException
	 * 				If the propertyName does not respect the resource path restrictions.
	 * @throws IllegalStateException
	 * 				If this application does not have a Configuration Service.
	 */
	String getProperty(String propertyName) throws IllegalStateException;

	/**
	 * Gets this application's state.
	 * 
	 * @return this installed application's state.
	 */
	State getState();

	/**
	 * Starts this application installation process. The state goes from
	 * {@link State#UNINSTALLED} to {@link State#INSTALLED}.
	 * <p>
	 * While this application state is {@link State#INSTALLED} the behavior is
	 * the following:
	 * <ul>
	 * <li>Broadcasters are initialized, </li>
	 * <li>Receivers are in state started. Privileged receivers are ready to
	 * deal with broadcasted events even the other applications/components are
	 * not functional.
	 * <li>Background services are in state started. Privileged background
	 * services are executing. They have been started recovered and executed if
	 * they are executable
	 * </ul>
	 * 
	 * @throws IllegalStateException
	 *             if the application is not {@link State#UNINSTALLED}.
	 * @throws SecurityException
	 * @throws ApplicationOperationException
	 */
	@Deprecated
	void install() throws IllegalStateException, SecurityException,
			ApplicationOperationException;

	/**
	 * Starts this application installation process. The state goes from
	 * {@link State#UNINSTALLED} to {@link State#INSTALLED}.
	 * <p>
	 * While this application state is {@link State#INSTALLED} the behavior is
	 * the following:
	 * <ul>
	 * <li>Broadcasters are started, </li>
	 * <li>Receivers are started. Privileged receivers are ready to deal with
	 * broadcasted events even the other applications/components are not
	 * functional.
	 * <li>Background services are started. Privileged background services are
	 * executing. They have been started recovered and executed if they are
	 * executable
	 * </ul>
	 * 
	 * @param progress
	 *            a progress monitor that provides feedback to the user
	 * @throws IllegalStateException
	 *             if the application is not {@link State#UNINSTALLED}.
	 * @throws SecurityException
	 * @throws ApplicationOperationException
	 */
	@Deprecated
	void install(IProgressMonitor progress) throws IllegalStateException,
			SecurityException, ApplicationOperationException;

	/**
	 * Launches the execution life cycle of the application. This operation must
	 * go with {@link #stop()}.
	 * <p>
	 * While the launch operation is running, the log of this application is
	 * enabled.
	 * <p>
	 * Note that this operation may end in error in several cases depending on
	 * application or engine.
	 * 
	 * @throws IllegalStateException
	 *             if the application is not already installed.
	 * @throws SecurityException
	 * @throws ApplicationOperationException
	 */
	void start() throws IllegalStateException, SecurityException,
			ApplicationOperationException;

	/**
	 * Launches the execution life cycle of the application. This operation must
	 * go with {@link #stop()}.
	 * <p>
	 * While the launch operation is running, the log of this application is
	 * enabled.
	 * <p>
	 * Note that this operation may end in error in several cases depending on
	 * application or engine. <br>
	 * Note also that if the monitor is not null, the implementation fills it.
	 * If the caller of this method want to observe the progression of
	 * launching, he must call {@link IProgressMonitor#beginTask(String, int)}
	 * before calling this service.
	 * 
	 * @param progress
	 *            a progress monitor that provides information to the user
	 * 
	 * @throws IllegalStateException
	 *             if the application is not already installed.
	 * @throws SecurityException
	 * @throws ApplicationOperationException
	 */
	void start(IProgressMonitor progress) throws IllegalStateException,
			SecurityException, ApplicationOperationException;

	/**
	 * Stops the execution life cycle of the application. This method can only
	 * success if it goes with a previous {@link #start()} call.
	 * <p>
	 * While the stop operation is running, the log of this application is
	 * disabled.
	 * <p>
	 * Note that this operation may end in error in several cases depending on
	 * application or engine.
	 * 
	 * @throws IllegalStateException
	 *             if the application is not already started.
	 * @throws SecurityException
	 * @throws ApplicationOperationException
	 */
	void stop() throws IllegalStateException, SecurityException,
			ApplicationOperationException;

	/**
	 * Removes this application installation. The state goes from any other
	 * state to {@link State#UNINSTALLED}.
	 * <p>
	 * Note that this operation may end in error if the application is not
	 * stopped.
	 * 
	 * @throws IllegalStateException
	 *             if the application is running.
	 * @throws SecurityException
	 * @throws ApplicationOperationException
	 */
	void uninstall() throws IllegalStateException, SecurityException,
			ApplicationOperationException;
}
