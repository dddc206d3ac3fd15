/*
 * Forwards each scheduler call through the inherited proxy invocation, printing and swallowing any
 * Throwable.
 */
package ej.wadapps.management;

import ej.kf.Proxy;
import ej.wadapps.app.Activity;

class ActivitiesSchedulerProxy extends Proxy<ActivitiesScheduler> implements ActivitiesScheduler {

	@Override
	public void setLauncher(Activity activity) {
		try {
			invoke();
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	@Override
	public Activity getLauncher() {
		try {
			return (Activity) invokeRef();
		} catch (Throwable e) {
			e.printStackTrace();
			// On failure the launcher comes back as null, so callers must handle a null result.
			return null;
		}
	}

	@Override
	public void showLauncher() {
		try {
			invoke();
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	@Override
	public void show(Activity activity) throws NullPointerException {
		try {
			// show declares NullPointerException, but the catch below absorbs any exception from
			// the target, that one included, and only prints it.
			invoke();
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	@Override
	public void hide(Activity activity) {
		try {
			invoke();
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}
}
