package com.thisisaim.framework.player;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.thisisaim.framework.controller.MainApplication;

/**
 * Stand-in for the framework's live player; plays no audio.
 */
public class StreamingService extends Service {
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		String action = intent.getAction();
		act((MainApplication) getApplication(), action.substring(action.lastIndexOf('.') + 1));
		return START_NOT_STICKY;
	}

	void act(MainApplication app, String command) {
		switch (command) {
			case "PLAY": app.playing = true; break;
			case "STOP": app.playing = false; break;
		}
	}

	@Override
	public IBinder onBind(Intent intent) { return null; }
}
