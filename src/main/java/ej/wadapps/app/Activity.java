package ej.wadapps.app;

/**
 * The Activity interface encapsulates an application's screen, the component that the user sees and
 * interacts with.
 * <p>
 * Activities are shown and hidden by the {@link ej.wadapps.management.ActivitiesScheduler activities
 * scheduler}; a launcher is the activity that lists the others. A {@link Notification} may refer to the
 * activity that deals with it.
 * 
 */
public interface Activity {
}
