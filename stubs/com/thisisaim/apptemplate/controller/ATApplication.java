package com.thisisaim.apptemplate.controller;

import com.thisisaim.framework.controller.MainApplication;

/**
 * Stand-in for the template's application. The template's player screens set
 * currentPlaybackType; it is null until one does.
 */
public class ATApplication extends MainApplication {
	public enum PlayBackType { LIVE, ON_DEMAND }

	private static ATApplication instance;
	public PlayBackType currentPlaybackType;

	public ATApplication() { instance = this; }

	public static ATApplication getInstance() { return instance; }
}
