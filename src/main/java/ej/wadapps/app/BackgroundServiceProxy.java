/*
 * Forwards the two service lifecycle calls through the inherited proxy invocation, printing and
 * swallowing any Throwable so a failing target never reaches the caller.
 */
package ej.wadapps.app;

import ej.kf.Proxy;

class BackgroundServiceProxy extends Proxy<BackgroundService> implements BackgroundService {

	@Override
	public void onStart() {
		try {
			invoke();
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onStop() {
		try {
			invoke();
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

}
