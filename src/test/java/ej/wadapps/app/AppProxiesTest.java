/*
 * Binds BackgroundServiceProxy and NotificationProxy to Recorder targets through Proxy.bind and
 * checks both directions: each call reaches the target, and each getter returns the target's
 * answer. When the target throws Recorder.FAILURE, the proxies are still expected to return
 * normally, giving empty strings and null.
 */
package ej.wadapps.app;

import static ej.wadapps.Recorder.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import ej.kf.Proxy;
import ej.wadapps.Recorder;

/**
 * The proxies of the applications' components, bound to a target as the host binds them.
 */
public class AppProxiesTest {

	@Test
	public void backgroundServiceProxyStartsAndStopsTheService() throws Exception {
		Recorder recorder = new Recorder();
		BackgroundService service = Proxy.bind(BackgroundServiceProxy.class, recorder.target(BackgroundService.class));
		service.onStart();
		service.onStop();
		// The recorded calls must match this number and order exactly; assertCalls fails on any
		// extra call.
		recorder.assertCalls(call("onStart"), call("onStop"));
	}

	@Test
	public void notificationProxyReadsTheNotification() throws Exception {
		Activity activity = new Activity() {
		};
		Recorder recorder = new Recorder().answer("getTag", "mail").answer("getMessage", "2 new mails")
				.answer("getActivity", activity);
		Notification notification = Proxy.bind(NotificationProxy.class, recorder.target(Notification.class));
		assertEquals("mail", notification.getTag());
		assertEquals("2 new mails", notification.getMessage());
		// assertSame, not assertEquals: the proxy must hand back the target's own Activity object.
		assertSame(activity, notification.getActivity());
	}

	@Test
	public void failingTargetsGiveTheFallbacks() throws Exception {
		BackgroundService service = Proxy.bind(BackgroundServiceProxy.class,
				Recorder.failing(BackgroundService.class));
		// These void calls pass only if no exception escapes the proxy.
		service.onStart();
		service.onStop();
		Notification notification = Proxy.bind(NotificationProxy.class, Recorder.failing(Notification.class));
		assertEquals("", notification.getTag());
		assertEquals("", notification.getMessage());
		assertNull(notification.getActivity());
	}
}
