package com.thisisaim.framework.controller;

import android.app.Application;

/**
 * Stand-in for the framework's application: whether the live and on-demand players play.
 */
public class MainApplication extends Application {
	public boolean playing, onDemandPlaying;

	public boolean isPlaying() { return playing; }
	public boolean isOnDemandPlaying() { return onDemandPlaying; }
}
