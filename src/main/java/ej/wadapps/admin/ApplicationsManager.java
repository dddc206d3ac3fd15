package ej.wadapps.admin;

import java.io.IOException;
import java.io.InputStream;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 *
 * Gives access to the applications installed on the hardware
 * <p>
 * Manages the basic operations, such install, uninstall, query the list of installed applications and
 * so on.
 * <p>
 * This class is a singleton. Its instance can be retrieved using the
 * {@link KF#getServiceSingleton(Class)} method.
 * 
 */
public interface ApplicationsManager {

	/**
	 * Executes the specified application reading the given stream. When executing an application,
	 * all the environment variables are read at runtime and most execution error can be claimed.
	 * Note that an OTA session descriptor stream is not an executable stream.
	 * <p>
	 * Throws a {@link SecurityException} if the installed application does not allow the OTA operation
	 * on it. It also throws a {@link IOException} exception if an I/O error occurs while reading the
	 * stream.
	 * <p>
	 * Note that this method does not fill the progress monitor if it's not null. There is no way to
	 * get the progression percentage of an application execution.
	 * <p>
	 * Note also that the application are not added to the activities scheduler, the launchers list
	 * and the broadcasters.
	 * 
	 * @param applicationData
	 *            The stream to read. Cannot be <code>null</code>. Cannot be an application
	 *            descriptor.
	 * @param progress
	 *            The progress monitor to fill with the execution progression.
	 * 
	 * @throws IOException
	 *             if an I/O error occurs on the input stream.
	 * @throws ApplicationOperationException
	 *             if the managing fails.
	 * @throws NullPointerException
	 *             if one of the parameters is <code>null</code>.
	 * @throws UnsupportedOperationException
	 *             if the stream does not describe an executable application.
	 * @throws SecurityException
	 *             if an application is already installed with the application's identifier or if the
	 *             application execution fails due to security problems.
	 */
	void execute(InputStream applicationData, IProgressMonitor progress) throws IOException,
			ApplicationOperationException, UnsupportedOperationException, SecurityException;

	/**
	 * @see #execute(InputStream, IProgressMonitor).
	 * 
	 * @throws IOException
	 * @throws ApplicationOperationException
	 * @throws UnsupportedOperationException
	 * @throws SecurityException
	 */
	void execute(InputStream applicationData) throws IOException, ApplicationOperationException,
			UnsupportedOperationException, SecurityException;

	/**
	 * Installs the application based on the given microedition.content descriptor. <i>contentId</i>
	 * and <i>vendorId</i> must match with the description provided in <i>applicationData</i>.
	 * <p>
	 * Throws a <code>SecurityException</code> if an application with the same identifier is already
	 * installed. It also throws a <code>IOException</code> exception if an I/O error occurs while
	 * reading the stream or a <code>NullPointerException</code> if one of the parameter is
	 * <code>null</code>.
	 * <p>
	 * When it is called on a running application, an updated version of the application is installed.
	 * The old one is stopped and then removed. When the new version is described to not allow the
	 * update with the current one, the old application is restarted.
	 * 
	 * @param applicationData
	 *            The {@link InputStream} that contains the binary application.
	 * @param contentId
	 *            The content identifier is the URL of the descriptor.
	 * @param vendorId
	 *            The vendor identifier.
	 * 
	 * @see ApplicationsManager#execute(InputStream, IProgressMonitor)
	 * 
	 * @return the installed application.
	 * 
	 * @throws IOException
	 *             if an I/O error occurs on the input stream.
	 * @throws NullPointerException
	 *             if one of the parameters is <code>null</code>.
	 * @throws ApplicationOperationException
	 *             if the managing fails.
	 * @throws UnsupportedOperationException
	 *             if the stream does not describe an executable application.
	 * @throws SecurityException
	 *             if an application is already installed with the specified IDs or if the signature of
	 *             the installation is not valid.
	 */
	Application install(InputStream applicationData, String contentId, String vendorId) throws IOException,
			ApplicationOperationException, UnsupportedOperationException, SecurityException;

	/**
	 * Adds an application lifecycle listener to this manager. The listener is notified for each
	 * application state change.
	 * 
	 * @param listener
	 *            the listener to add.
	 * @throws NullPointerException
	 *             if the listener is <code>null</code>.
	 */
	void addApplicationLifecycleListener(ApplicationLifecycleListener listener) throws NullPointerException;

	/**
	 * Removes an application lifecycle listener from this manager. If the given listener is not known
	 * by this manager, nothing happens.
	 * 
	 * @param listener
	 *            The listener to remove.
	 */
	void removeApplicationLifecycleListener(ApplicationLifecycleListener listener);

	/**
	 * Gets the list of installed applications on the product. The returned array has a non loss of
	 * order: the first application of the list has been installed in first position. Nevertheless, if
	 * an application has been uninstalled, there is a hole in the list. If all the information about
	 * an application is not stored in the engine (for example after a <i>wipe after flash</i>
	 * operation), the first application to start will be the first of the list.
	 * <p>
	 * If no applications are installed on the board, returns an array of 0 length.
	 * 
	 * @return the list of installed applications on the product.
	 */
	Application[] getInstalledApplications();

	/**
	 * Gets the application currently used by the caller. The application is defined by the current
	 * class loader.
	 * 
	 * @return the current application or <code>null</code> if called outside any application.
	 */
	Application getCurrentApplication();

	/**
	 * Returns the installed application that is represented by the given object.
	 * 
	 * @param object
	 *            the object that represent an application.
	 * @return the application that is represented by the given object or <code>null</code> if the given
	 *         object does not represent an application.
	 */
	Application getApplication(Object object);
}
