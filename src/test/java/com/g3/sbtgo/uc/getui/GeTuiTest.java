/*
 * Exercises GeTui against the push client's SharedPreferences "getui", where "started",
 * "silent_begin" and "silent_duration" are kept. Before each test, a Robolectric activity is made
 * the current Unity activity; each test then calls GeTui and reads the stored keys back.
 */
package com.g3.sbtgo.uc.getui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GeTuiTest {

	private SharedPreferences pushClient;

	@Before
	public void setUp() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		UnityPlayer.currentActivity = activity;
		pushClient = activity.getSharedPreferences("getui", Context.MODE_PRIVATE);
	}

	@Test
	public void initGeTuiFromScriptThreadStartsPushClientOnUiThread() throws InterruptedException {
		Thread script = new Thread(() -> GeTui.getInstance().InitGeTui());
		script.start();
		script.join();
		// This is checked before the main looper idles. The script thread has already finished,
		// yet the client is not started, so the start waits on the UI thread.
		assertFalse(pushClient.getBoolean("started", false));

		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(pushClient.getBoolean("started", false));
	}

	@Test
	public void setSillentSetsOneHourWindowFromHour() {
		GeTui.getInstance().SetSillent(22);

		assertEquals(22, pushClient.getInt("silent_begin", -1));
		// SetSillent(22) gives a window that begins at 22 and lasts one hour. Because it is called
		// from the test's own thread, no looper idling is needed before reading it.
		assertEquals(1, pushClient.getInt("silent_duration", -1));
	}

	@Test
	public void disableSillentTurnsSilentHoursOff() {
		GeTui.getInstance().SetSillent(22);
		GeTui.getInstance().DisableSillent(22);

		assertFalse(pushClient.contains("silent_duration"));
	}

	@Test
	public void withoutCurrentActivitySilentHoursStayAsTheyWere() {
		GeTui.getInstance().SetSillent(22);
		// With no current activity, both later calls leave the stored 22 and 1 untouched.
		UnityPlayer.currentActivity = null;

		GeTui.getInstance().SetSillent(8);
		GeTui.getInstance().DisableSillent(8);

		assertEquals(22, pushClient.getInt("silent_begin", -1));
		assertEquals(1, pushClient.getInt("silent_duration", -1));
	}
}
