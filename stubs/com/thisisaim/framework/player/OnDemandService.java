package com.thisisaim.framework.player;

import com.thisisaim.framework.controller.MainApplication;

/**
 * Stand-in for the framework's on-demand player, built like the live one; plays no audio.
 */
public class OnDemandService extends StreamingService {
	@Override
	void act(MainApplication app, String command) {
		switch (command) {
			case "PLAY": app.onDemandPlaying = true; break;
			case "PLAY_PAUSE": app.onDemandPlaying = !app.onDemandPlaying; break;
			case "PAUSE_ONDEMAND":
			case "STOP": app.onDemandPlaying = false; break;
		}
	}
}
