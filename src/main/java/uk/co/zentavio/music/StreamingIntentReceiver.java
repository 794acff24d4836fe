/*
 * Routes headphone-unplug and media-button broadcasts to one of two playback services, chosen by
 * the application's current playback type (live stream or on-demand). onReceive picks the handler.
 * Each handler turns the event into a startService call whose action string is the target service
 * class's package name plus a suffix such as ".action.STOP". Subclasses can override the class
 * getters to redirect both the target service and the action prefix.
 */
package uk.co.zentavio.music;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.view.KeyEvent;
import android.widget.Toast;

import com.thisisaim.apptemplate.controller.ATApplication;
import com.thisisaim.framework.controller.MainApplication;

public class StreamingIntentReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		// If currentPlaybackType is neither LIVE nor ON_DEMAND, the broadcast is dropped without
		// any action.
		if (ATApplication.getInstance().currentPlaybackType == ATApplication.PlayBackType.LIVE)
			handleLiveEvent(context, intent);
		else if (ATApplication.getInstance().currentPlaybackType == ATApplication.PlayBackType.ON_DEMAND)
			handleODEvent(context, intent);
	}

	private void handleODEvent(Context context, Intent intent) {
		// A null action, missing extras or a missing key event throws here; the exception is
		// caught and printed, so the event is ignored rather than crashing the receiver.
		try {
			if (intent.getAction().equals(AudioManager.ACTION_AUDIO_BECOMING_NOISY)) {
				Toast.makeText(context, "Headphones disconnected.", Toast.LENGTH_SHORT).show();
				// send an intent to the on-demand service telling it to stop the
				// audio
				context.startService(new Intent(getOnDemandServicePackageName() + ".action.STOP", null, context, getOnDemandServiceClass()));
			} else if (intent.getAction().equals(Intent.ACTION_MEDIA_BUTTON)) {
				KeyEvent key = (KeyEvent) intent.getExtras().get(Intent.EXTRA_KEY_EVENT);
				// Only the press acts; without this check each button would fire twice, once on
				// key down and again on key up.
				if (key.getAction() != KeyEvent.ACTION_DOWN)
					return;

				switch (key.getKeyCode()) {
					case KeyEvent.KEYCODE_HEADSETHOOK:
					// Headset hook and play/pause both send a single PLAY_PAUSE action, leaving
					// the toggle decision to the on-demand service.
					case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE: {
						context.startService(new Intent(getOnDemandServicePackageName() + ".action.PLAY_PAUSE", null, context, getOnDemandServiceClass()));
						break;
					}
					case KeyEvent.KEYCODE_MEDIA_STOP: {
						context.startService(new Intent(getOnDemandServicePackageName() + ".action.STOP", null, context, getOnDemandServiceClass()));
						break;
					}
					case KeyEvent.KEYCODE_MEDIA_PLAY: {
						// In on-demand mode PLAY works as a toggle: it sends PAUSE_ONDEMAND if
						// playback is already running, otherwise PLAY.
						if (((MainApplication) (context.getApplicationContext())).isOnDemandPlaying())
							context.startService(new Intent(getOnDemandServicePackageName() + ".action.PAUSE_ONDEMAND", null, context, getOnDemandServiceClass()));
						else
							context.startService(new Intent(getOnDemandServicePackageName() + ".action.PLAY", null, context, getOnDemandServiceClass()));
						break;
					}
					case KeyEvent.KEYCODE_MEDIA_PAUSE: {
						context.startService(new Intent(getOnDemandServicePackageName() + ".action.PAUSE_ONDEMAND", null, context, getOnDemandServiceClass()));
						break;
					}
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	private void handleLiveEvent(Context context, Intent intent) {
		try {
			if (intent.getAction().equals(AudioManager.ACTION_AUDIO_BECOMING_NOISY)) {
				Toast.makeText(context, "Headphones disconnected.", Toast.LENGTH_SHORT).show();
				// send an intent to our StreamingService telling it to stop the
				// audio
				context.startService(new Intent(getStreamingServicePackageName() + ".action.STOP", null, context, getStreamingServiceClass()));
			} else if (intent.getAction().equals(Intent.ACTION_MEDIA_BUTTON)) {
				KeyEvent key = (KeyEvent) intent.getExtras().get(Intent.EXTRA_KEY_EVENT);
				if (key.getAction() != KeyEvent.ACTION_DOWN)
					return;

				switch (key.getKeyCode()) {
					case KeyEvent.KEYCODE_HEADSETHOOK:
					case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
					// In live mode pause is grouped with the toggle keys, so pausing a playing
					// stream sends STOP and pressing while stopped sends PLAY.
					case KeyEvent.KEYCODE_MEDIA_PAUSE: {
						// Toggle play pause
						if (((MainApplication)(context.getApplicationContext())).isPlaying()) {
							context.startService(new Intent(getStreamingServicePackageName() + ".action.STOP", null, context, getStreamingServiceClass()));
						}
						else {
							context.startService(new Intent(getStreamingServicePackageName() + ".action.PLAY", null, context, getStreamingServiceClass()));
						}
						break;
					}
					case KeyEvent.KEYCODE_MEDIA_PLAY: {
						context.startService(new Intent(getStreamingServicePackageName() + ".action.PLAY", null, context, getStreamingServiceClass()));
						break;
					}
					case KeyEvent.KEYCODE_MEDIA_STOP: {
						context.startService(new Intent(getStreamingServicePackageName() + ".action.STOP", null, context, getStreamingServiceClass()));
						break;
					}
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Action names are prefixed with the service class's package, e.g.
	 * "uk.co.zentavio.music.action.STOP".
	 */
	protected String getStreamingServicePackageName() { return getStreamingServiceClass().getPackage().getName(); }
	/**
	 * The package-name getter above derives from this class, so a subclass overriding it changes
	 * both the target service and the action prefix.
	 */
	protected Class getStreamingServiceClass() {
		return StreamingService.class;
	}

	protected String getOnDemandServicePackageName() { return getOnDemandServiceClass().getPackage().getName(); }
	/**
	 * Same pairing for on-demand: the action prefix follows whatever class this returns.
	 */
	protected Class getOnDemandServiceClass() {
		return OnDemandService.class;
	}
}
