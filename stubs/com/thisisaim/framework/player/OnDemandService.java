package com.thisisaim.framework.player;

import android.content.Intent;

import com.thisisaim.framework.controller.MainApplication;

/**
 * Stand-in for the framework's on-demand player, built like the live one; plays no audio.
 */
public class OnDemandService extends StreamingService {
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		MainApplication app = (MainApplication) getApplication();
		switch (command(intent)) {
			case "PLAY": app.onDemandPlaying = true; break;
			case "PLAY_PAUSE": app.onDemandPlaying = !app.onDemandPlaying; break;
			case "PAUSE_ONDEMAND":
			case "STOP": app.onDemandPlaying = false; break;
		}
		return START_NOT_STICKY;
	}
}
