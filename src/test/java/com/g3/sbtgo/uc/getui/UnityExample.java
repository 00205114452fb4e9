/*
 * Runs the calls a Unity script makes into GeTui, each on its own script thread, and prints the
 * push client's stored state after each call. The activity and preferences are built once and
 * shared by all four calls. The last call runs after the current activity is cleared.
 */
package com.g3.sbtgo.uc.getui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Plays Unity's part: sets the current activity, calls GeTui from a script thread as the game's
 * scripts do, and prints what the push client then holds. Start it with
 * mvn -q test -Dtest=UnityExample -Dhour=22
 */
@RunWith(RobolectricTestRunner.class)
public class UnityExample {

	@Test
	public void run() throws InterruptedException {
		// Reads the system property hour, and falls back to 22 when it is absent or not a whole
		// number.
		int hour = Integer.getInteger("hour", 22);
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		SharedPreferences pushClient = activity.getSharedPreferences("getui", Context.MODE_PRIVATE);
		UnityPlayer.currentActivity = activity;

		fromScript(() -> GeTui.getInstance().InitGeTui());
		print("InitGeTui()", pushClient);
		fromScript(() -> GeTui.getInstance().SetSillent(hour));
		print("SetSillent(" + hour + ")", pushClient);
		fromScript(() -> GeTui.getInstance().DisableSillent(hour));
		print("DisableSillent(" + hour + ")", pushClient);

		UnityPlayer.currentActivity = null;
		fromScript(() -> GeTui.getInstance().SetSillent(hour));
		print("SetSillent(" + hour + ") with no current activity", pushClient);
	}

	private static void fromScript(Runnable call) throws InterruptedException {
		Thread script = new Thread(call);
		script.start();
		script.join();
		// Joining first makes sure the call has returned. Idling the main looper then runs
		// whatever the call posted to the UI thread, so print sees its result.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void print(String call, SharedPreferences pushClient) {
		// Silent hours count as on only while silent_duration is stored. If begin 22 and duration
		// 1 are stored, as GeTuiTest expects after SetSillent(22), this reads "silent 1 hour(s)
		// from 22:00".
		String silent = pushClient.contains("silent_duration")
				? "silent " + pushClient.getInt("silent_duration", 0) + " hour(s) from "
						+ pushClient.getInt("silent_begin", 0) + ":00"
				: "silent hours off";
		System.out.println(call + " -> push client "
				+ (pushClient.getBoolean("started", false) ? "started" : "not started") + ", " + silent);
	}
}
