/*
 * Checks the proxies of the kernel's lists, the scheduler, the metadata provider and the
 * notifications manager, plus the read-only proxies of metadata, extra metadata and image info.
 * Each test binds a proxy with Proxy.bind to a Recorder target, drives it, and then checks two
 * things. It compares the answers by identity, and it checks the calls the target saw, in order
 * and with the same argument objects. The last test binds every proxy to a target whose every
 * method throws Recorder.FAILURE. It expects void methods to return quietly, getters to fall back
 * to empty strings, empty arrays, zero or null, and ImageInfo.getImage to throw an IOException.
 */
package ej.wadapps.management;

import static ej.wadapps.Recorder.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.junit.Test;

import ej.kf.Proxy;
import ej.observable.Observer;
import ej.wadapps.Recorder;
import ej.wadapps.admin.Application;
import ej.wadapps.app.Activity;
import ej.wadapps.app.BackgroundService;
import ej.wadapps.app.Notification;

/**
 * The proxies of the kernel's managers and lists, bound to a target as the host binds them.
 */
public class ManagementProxiesTest {

	/**
	 * These have no members and serve only as identities that assertCalls compares with
	 * assertSame; JUnit makes a new test instance per test, so no test sees another's objects.
	 */
	private final Observer observer = new Observer() {
	};
	private final Activity activity = new Activity() {
	};

	@Test
	public void activitiesListProxyKeepsTheActivities() throws Exception {
		// The answer is an array made here, so that assertSame shows the proxy returns the
		// target's array itself.
		Activity[] activities = { this.activity };
		Recorder recorder = new Recorder().answer("getActivities", activities);
		ActivitiesList list = Proxy.bind(ActivitiesListProxy.class, recorder.target(ActivitiesList.class));
		list.addObserver(this.observer);
		list.deleteObserver(this.observer);
		list.add(this.activity);
		list.remove(this.activity);
		assertSame(activities, list.getActivities());
		// The getter comes last because it was called after add and remove; the order of the calls
		// above sets the expected order.
		recorder.assertCalls(call("addObserver", this.observer), call("deleteObserver", this.observer),
				call("add", this.activity), call("remove", this.activity), call("getActivities"));
	}

	@Test
	public void activitiesSchedulerProxySchedulesTheActivities() throws Exception {
		// The Recorder keeps no state, so getLauncher's result comes from this answer and not from
		// the setLauncher call made earlier.
		Recorder recorder = new Recorder().answer("getLauncher", this.activity);
		ActivitiesScheduler scheduler = Proxy.bind(ActivitiesSchedulerProxy.class,
				recorder.target(ActivitiesScheduler.class));
		scheduler.setLauncher(this.activity);
		assertSame(this.activity, scheduler.getLauncher());
		scheduler.showLauncher();
		scheduler.show(this.activity);
		scheduler.hide(this.activity);
		recorder.assertCalls(call("setLauncher", this.activity), call("getLauncher"), call("showLauncher"),
				call("show", this.activity), call("hide", this.activity));
	}

	@Test
	public void applicationMetadataProviderProxyStoresAndLooksUpMetadata() throws Exception {
		// Separate Recorders make these two objects; they are used only as identities, and any
		// call on them would be recorded by their own recorders, not by the one checked below.
		Application application = new Recorder().target(Application.class);
		ApplicationMetadata metadata = new Recorder().target(ApplicationMetadata.class);
		Recorder recorder = new Recorder().answer("getApplicationMetadata", metadata);
		ApplicationMetadataProvider provider = Proxy.bind(ApplicationMetadataProviderProxy.class,
				recorder.target(ApplicationMetadataProvider.class));
		provider.setApplicationMetadata(application, metadata);
		// The recorded call carries the application as its argument, so assertCalls also proves
		// the lookup key was passed through as the same object.
		assertSame(metadata, provider.getApplicationMetadata(application));
		provider.addObserver(this.observer);
		provider.deleteObserver(this.observer);
		recorder.assertCalls(call("setApplicationMetadata", application, metadata),
				call("getApplicationMetadata", application), call("addObserver", this.observer),
				call("deleteObserver", this.observer));
	}

	@Test
	public void applicationMetadataProxyReadsTheMetadata() throws Exception {
		// Empty arrays suffice, since only identity is checked.
		ImageInfo[] icons = {};
		ImageInfo[] screenshots = {};
		ExtraMetadata[] extras = {};
		Recorder recorder = new Recorder().answer("getName", "Clock").answer("getVersion", "1.2")
				.answer("getDescription", "Shows the time").answer("getApplicationIdentifier", "com.example.clock")
				.answer("getIconsList", icons).answer("getScreenshotsList", screenshots)
				.answer("getExtraMetadatasList", extras);
		ApplicationMetadata metadata = Proxy.bind(ApplicationMetadataProxy.class,
				recorder.target(ApplicationMetadata.class));
		assertEquals("Clock", metadata.getName());
		assertEquals("1.2", metadata.getVersion());
		assertEquals("Shows the time", metadata.getDescription());
		assertEquals("com.example.clock", metadata.getApplicationIdentifier());
		assertSame(icons, metadata.getIconsList());
		assertSame(screenshots, metadata.getScreenshotsList());
		assertSame(extras, metadata.getExtraMetadatasList());
	}

	@Test
	public void backgroundServicesListProxyKeepsTheServices() throws Exception {
		BackgroundService service = new Recorder().target(BackgroundService.class);
		BackgroundService[] services = { service };
		Recorder recorder = new Recorder().answer("getBackgroundServices", services);
		BackgroundServicesList list = Proxy.bind(BackgroundServicesListProxy.class,
				recorder.target(BackgroundServicesList.class));
		list.addObserver(this.observer);
		list.deleteObserver(this.observer);
		list.add(service);
		list.remove(service);
		assertSame(services, list.getBackgroundServices());
		recorder.assertCalls(call("addObserver", this.observer), call("deleteObserver", this.observer),
				call("add", service), call("remove", service), call("getBackgroundServices"));
	}

	@Test
	public void extraMetadataProxyReadsOneExtraMetadata() throws Exception {
		// The stream's content is never read; the stream is only compared by identity.
		InputStream value = new ByteArrayInputStream(new byte[] { 1 });
		Recorder recorder = new Recorder().answer("getIdentifier", "category").answer("getValue", value);
		ExtraMetadata extra = Proxy.bind(ExtraMetadataProxy.class, recorder.target(ExtraMetadata.class));
		assertEquals("category", extra.getIdentifier());
		assertSame(value, extra.getValue());
	}

	@Test
	public void imageInfoProxyReadsTheImage() throws Exception {
		InputStream image = new ByteArrayInputStream(new byte[] { 1 });
		// 48 and 32 are stored boxed in the answers map; without them the target would return
		// null, which cannot be returned as an int.
		Recorder recorder = new Recorder().answer("getIdentifier", "icon").answer("getWidth", 48)
				.answer("getHeight", 32).answer("getImage", image);
		ImageInfo info = Proxy.bind(ImageInfoProxy.class, recorder.target(ImageInfo.class));
		assertEquals("icon", info.getIdentifier());
		assertEquals(48, info.getWidth());
		assertEquals(32, info.getHeight());
		assertSame(image, info.getImage());
	}

	@Test
	public void launchersListProxyKeepsTheLaunchers() throws Exception {
		Activity[] launchers = { this.activity };
		Recorder recorder = new Recorder().answer("getLaunchers", launchers);
		LaunchersList list = Proxy.bind(LaunchersListProxy.class, recorder.target(LaunchersList.class));
		list.addObserver(this.observer);
		list.deleteObserver(this.observer);
		list.add(this.activity);
		list.remove(this.activity);
		assertSame(launchers, list.getLaunchers());
		recorder.assertCalls(call("addObserver", this.observer), call("deleteObserver", this.observer),
				call("add", this.activity), call("remove", this.activity), call("getLaunchers"));
	}

	@Test
	public void notificationsManagerProxyPostsCancelsAndListsNotifications() throws Exception {
		// A recording target used only as the posted object; calls on it would not show in the
		// recorder checked below.
		Notification notification = new Recorder().target(Notification.class);
		Notification[] notifications = { notification };
		Recorder recorder = new Recorder().answer("getNotifications", notifications);
		NotificationsManager manager = Proxy.bind(NotificationsManagerProxy.class,
				recorder.target(NotificationsManager.class));
		manager.addObserver(this.observer);
		manager.deleteObserver(this.observer);
		manager.notify(notification);
		// The expected call passes "mail" again; assertSame holds because equal string literals
		// are the same interned object.
		manager.cancel("mail");
		manager.cancelAll();
		assertSame(notifications, manager.getNotifications());
		recorder.assertCalls(call("addObserver", this.observer), call("deleteObserver", this.observer),
				call("notify", notification), call("cancel", "mail"), call("cancelAll"), call("getNotifications"));
	}

	/**
	 * Each block binds a fresh proxy to a failing target; a void call passes just by returning,
	 * since any exception would end the test.
	 */
	@Test
	public void failingTargetsGiveTheFallbacks() throws Exception {
		ActivitiesList activities = Proxy.bind(ActivitiesListProxy.class, Recorder.failing(ActivitiesList.class));
		activities.addObserver(this.observer);
		activities.deleteObserver(this.observer);
		activities.add(this.activity);
		activities.remove(this.activity);
		// The list getters are expected to give an empty array rather than null, and .length would
		// throw on null.
		assertEquals(0, activities.getActivities().length);

		ActivitiesScheduler scheduler = Proxy.bind(ActivitiesSchedulerProxy.class,
				Recorder.failing(ActivitiesScheduler.class));
		scheduler.setLauncher(this.activity);
		// Unlike the list getters, getLauncher falls back to null.
		assertNull(scheduler.getLauncher());
		scheduler.showLauncher();
		scheduler.show(this.activity);
		scheduler.hide(this.activity);

		ApplicationMetadataProvider provider = Proxy.bind(ApplicationMetadataProviderProxy.class,
				Recorder.failing(ApplicationMetadataProvider.class));
		// Null arguments are passed because the failing target throws before looking at them.
		provider.setApplicationMetadata(null, null);
		assertNull(provider.getApplicationMetadata(null));
		provider.addObserver(this.observer);
		provider.deleteObserver(this.observer);

		ApplicationMetadata metadata = Proxy.bind(ApplicationMetadataProxy.class,
				Recorder.failing(ApplicationMetadata.class));
		// Every string getter falls back to an empty string and every array getter to an empty
		// array.
		assertEquals("", metadata.getName());
		assertEquals("", metadata.getVersion());
		assertEquals("", metadata.getDescription());
		assertEquals("", metadata.getApplicationIdentifier());
		assertEquals(0, metadata.getIconsList().length);
		assertEquals(0, metadata.getScreenshotsList().length);
		assertEquals(0, metadata.getExtraMetadatasList().length);

		BackgroundServicesList services = Proxy.bind(BackgroundServicesListProxy.class,
				Recorder.failing(BackgroundServicesList.class));
		services.addObserver(this.observer);
		services.deleteObserver(this.observer);
		// Null is accepted here too, because the call never gets past the failing target.
		services.add(null);
		services.remove(null);
		assertEquals(0, services.getBackgroundServices().length);

		ExtraMetadata extra = Proxy.bind(ExtraMetadataProxy.class, Recorder.failing(ExtraMetadata.class));
		assertEquals("", extra.getIdentifier());
		assertNull(extra.getValue());

		ImageInfo info = Proxy.bind(ImageInfoProxy.class, Recorder.failing(ImageInfo.class));
		assertEquals("", info.getIdentifier());
		// Width and height fall back to 0.
		assertEquals(0, info.getWidth());
		assertEquals(0, info.getHeight());
		// getImage is the one method expected to throw. The failing target throws FAILURE
		// directly, and Proxy.forward unwraps the InvocationTargetException, so the IOException's
		// cause must be that very object.
		try {
			info.getImage();
			fail("getImage gave no IOException");
		} catch (IOException e) {
			assertSame(Recorder.FAILURE, e.getCause());
		}

		LaunchersList launchers = Proxy.bind(LaunchersListProxy.class, Recorder.failing(LaunchersList.class));
		launchers.addObserver(this.observer);
		launchers.deleteObserver(this.observer);
		launchers.add(this.activity);
		launchers.remove(this.activity);
		assertEquals(0, launchers.getLaunchers().length);

		NotificationsManager manager = Proxy.bind(NotificationsManagerProxy.class,
				Recorder.failing(NotificationsManager.class));
		manager.addObserver(this.observer);
		manager.deleteObserver(this.observer);
		// Null is enough for notify, since the target fails before using it.
		manager.notify(null);
		manager.cancel("mail");
		manager.cancelAll();
		// The manager's fallback for getNotifications is an empty array, which the example program
		// relies on when it prints a failing manager.
		assertEquals(0, manager.getNotifications().length);
	}
}
