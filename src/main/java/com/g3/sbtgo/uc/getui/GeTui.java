/*
 * Bridges Unity to the push SDK: each call fetches Unity's current activity and hands it to
 * PushManager.
 */
package com.g3.sbtgo.uc.getui;

import android.app.Activity;

import com.igexin.sdk.PushManager;
import com.unity3d.player.UnityPlayer;

public class GeTui {
	
	private static GeTui instance = null; 
	private GeTui() {}
	public static GeTui getInstance() {
		if (instance == null) {
			instance = new GeTui();
		}
		return instance;
	}
	
	public void InitGeTui() {
		// Initialization is posted to the activity's UI thread, and the activity is looked up
		// again when the task runs.
		getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
            	PushManager.getInstance().initialize(getActivity());
            }
        });
	}
	
	public void SetSillent(int time) {
		if (getActivity() != null) {
			PushManager.getInstance().setSilentTime(getActivity(), time, 1);
		}
	}
	
	public void DisableSillent(int time) {
		if (getActivity() != null) {
			// Same call as SetSillent, except the final argument is 0 instead of 1.
			PushManager.getInstance().setSilentTime(getActivity(), time, 0);
		}
	}
	
	private Activity getActivity() {
        return UnityPlayer.currentActivity;
    }

}
