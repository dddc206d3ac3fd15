/*
 * Describes a notification by its tag, its message text and an associated Activity.
 */
package ej.wadapps.app;

public interface Notification {

	public String getTag();

	public String getMessage();

	public Activity getActivity();
}
