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
		MainApplication app = (MainApplication) getApplication();
		switch (command(intent)) {
			case "PLAY": app.playing = true; break;
			case "STOP": app.playing = false; break;
		}
		return START_NOT_STICKY;
	}

	static String command(Intent intent) {
		return intent.getAction().substring(intent.getAction().lastIndexOf('.') + 1);
	}

	@Override
	public IBinder onBind(Intent intent) { return null; }
}
