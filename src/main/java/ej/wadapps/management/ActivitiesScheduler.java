/*
 * Lets callers set, read and show a launcher activity, and show or hide any given activity.
 */
package ej.wadapps.management;

import ej.wadapps.app.Activity;

public interface ActivitiesScheduler {

	void setLauncher(Activity activity);

	Activity getLauncher();

	void showLauncher();

	void show(Activity activity) throws NullPointerException;

	void hide(Activity activity);
}
