/*
 * Forwards each Notification getter through the inherited invokeRef and casts the returned
 * reference; on any Throwable the trace is printed and a fallback is returned.
 */
package ej.wadapps.app;

import ej.kf.Proxy;

class NotificationProxy extends Proxy<Notification> implements Notification {

	@Override
	public String getTag() {
		try {
			return (String) invokeRef();
		} catch (Throwable e) {
			e.printStackTrace();
			return "";
		}
	}

	@Override
	public String getMessage() {
		try {
			return (String) invokeRef();
		} catch (Throwable e) {
			e.printStackTrace();
			return "";
		}
	}

	@Override
	public Activity getActivity() {
		try {
			return (Activity) invokeRef();
		} catch (Throwable e) {
			e.printStackTrace();
			// The two string getters fall back to an empty string, but the activity falls back to
			// null, so callers must check it.
			return null;
		}
	}

}
