/*
 * Forwards list changes, observer registration and the service listing to the proxied
 * BackgroundServicesList through the inherited proxy calls, with no argument passed explicitly to
 * invoke. Each Throwable is printed and swallowed, so add and remove give the caller no sign of
 * failure.
 */
package ej.wadapps.management;

import ej.kf.Proxy;
import ej.observable.Observer;
import ej.wadapps.app.BackgroundService;

class BackgroundServicesListProxy extends Proxy<BackgroundServicesList> implements BackgroundServicesList {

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
	public void add(BackgroundService background) {
		try {
			invoke();
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	@Override
	public void remove(BackgroundService background) {
		try {
			invoke();
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	@Override
	public BackgroundService[] getBackgroundServices() {
		try {
			return (BackgroundService[]) invokeRef();
		} catch (Throwable e) {
			e.printStackTrace();
			// An empty array, never null, is the fallback, so a failed call looks like a list
			// holding no services.
			return new BackgroundService[0];
		}
	}

}
