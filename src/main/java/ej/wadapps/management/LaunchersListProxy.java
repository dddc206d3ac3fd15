/*
 * Forwards every LaunchersList call through the inherited proxy invocation without passing
 * arguments explicitly. Any Throwable is printed and swallowed, so addObserver never throws its
 * declared NullPointerException to the caller.
 */
package ej.wadapps.management;

import ej.kf.Proxy;
import ej.observable.Observer;
import ej.wadapps.app.Activity;

class LaunchersListProxy extends Proxy<LaunchersList> implements LaunchersList {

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
	public void add(Activity launcher) {
		try {
			invoke();
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	@Override
	public void remove(Activity launcher) {
		try {
			invoke();
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	@Override
	public Activity[] getLaunchers() {
		try {
			return (Activity[]) invokeRef();
		} catch (Throwable e) {
			e.printStackTrace();
			// A new zero-length array is the fallback, so a failed call looks like an empty
			// launcher list rather than returning null.
			return new Activity[0];
		}
	}

}
