/*
 * Forwards metadata lookups, metadata updates and observer registration to the proxied provider
 * through the inherited invoke and invokeRef calls. Each failure is printed and swallowed.
 */
package ej.wadapps.management;

import ej.kf.Proxy;
import ej.observable.Observer;
import ej.wadapps.admin.Application;

public class ApplicationMetadataProviderProxy extends Proxy<ApplicationMetadataProvider> implements
ApplicationMetadataProvider {

	@Override
	public ApplicationMetadata getApplicationMetadata(Application application) {
		try {
			return (ApplicationMetadata) invokeRef();
		} catch (Throwable e) {
			e.printStackTrace();
			// Null is the fallback when the lookup fails, so callers must null-check the result.
			return null;
		}
	}

	@Override
	public void setApplicationMetadata(Application application, ApplicationMetadata applicationMetadata)
			throws SecurityException {
		try {
			// The declared SecurityException is not rethrown, because the catch below also absorbs
			// it, so a rejected update gives the caller no sign of failure.
			invoke();
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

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

}
