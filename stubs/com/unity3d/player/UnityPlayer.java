// Stand-in for the Unity engine's player, which the game's build brings: only the field that GeTui reads.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayer {
	/** The game's activity; Unity's player sets it, and whoever plays Unity's part here. */
	public static Activity currentActivity;
}
