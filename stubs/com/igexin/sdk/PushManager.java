// Stand-in for the Getui push client, whose Android SDK the game's build brings: only the members
// that GeTui calls. It does the client's local work, kept in the app's SharedPreferences "getui":
// "started" once initialised, "silent_begin" and "silent_duration" while silent hours are on.
// No server, no network.
package com.igexin.sdk;

import android.content.Context;
import android.content.SharedPreferences;

public class PushManager {

	private static final PushManager instance = new PushManager();

	public static PushManager getInstance() {
		return instance;
	}

	public void initialize(Context context) {
		prefs(context).edit().putBoolean("started", true).commit();
	}

	/** A duration of 0 turns silent hours off; an hour or a duration outside 0 to 23 is refused. */
	public boolean setSilentTime(Context context, int beginHour, int duration) {
		if (beginHour < 0 || beginHour > 23 || duration < 0 || duration > 23) {
			return false;
		}
		SharedPreferences.Editor editor = prefs(context).edit();
		if (duration == 0) {
			editor.remove("silent_begin").remove("silent_duration");
		} else {
			editor.putInt("silent_begin", beginHour).putInt("silent_duration", duration);
		}
		return editor.commit();
	}

	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences("getui", Context.MODE_PRIVATE);
	}
}
