/*
 * Robolectric tests that check how the app turns media-button and headphone-unplug broadcasts into
 * service starts, and that its TV launcher entry and home-screen widgets work. Each broadcast goes
 * through send, which runs the main looper and then takes the next started service intent. expect
 * checks that intent's target class and action, then runs the service with it, so the playing
 * flags read by later assertions follow each command. The playback type set on the shared
 * application chooses live or on-demand handling, so tests set it before sending keys.
 */
package uk.co.zentavio.music;

import static android.view.KeyEvent.*;
import static com.thisisaim.apptemplate.controller.ATApplication.PlayBackType.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import com.thisisaim.apptemplate.controller.ATApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	/**
	 * Robolectric gives each test a fresh application, so currentPlaybackType starts null in every
	 * test.
	 */
	private final ATApplication app = (ATApplication) RuntimeEnvironment.getApplication();
	/**
	 * Same action string as AudioManager.ACTION_AUDIO_BECOMING_NOISY, the system broadcast sent
	 * when headphones are unplugged.
	 */
	private final Intent unplug = new Intent("android.media.AUDIO_BECOMING_NOISY");

	private Intent send(Intent broadcast) {
		app.sendBroadcast(broadcast);
		// Broadcast delivery is queued on the main looper; without idling it, no receiver has run
		// yet and no service would have been started.
		ShadowLooper.idleMainLooper();
		// Gives null when nothing was started. Each call removes the intent it returns, so intents
		// started by earlier steps don't carry over.
		return shadowOf(app).getNextStartedService();
	}

	private Intent key(int action, int code) {
		return send(new Intent(Intent.ACTION_MEDIA_BUTTON).putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(action, code)));
	}

	private void expect(Class<? extends Service> service, String action, Intent sent) {
		assertEquals(service.getName(), sent.getComponent().getClassName());
		assertEquals("uk.co.zentavio.music.action." + action, sent.getAction());
		Robolectric.buildService(service, sent).create().startCommand(0, 1);
	}

	/**
	 * Only key-down presses are sent here; key-up presses are expected to send nothing.
	 */
	private void expect(Class<? extends Service> service, String action, int code) {
		expect(service, action, key(ACTION_DOWN, code));
	}

	@Test
	public void liveKeysAndUnplugDriveStreamingService() {
		Class<StreamingService> s = StreamingService.class;
		app.currentPlaybackType = LIVE;
		// Live mode uses only PLAY and STOP: pause, hook and stop keys all give STOP.
		expect(s, "PLAY", KEYCODE_MEDIA_PLAY_PAUSE);
		assertTrue(app.isPlaying());
		expect(s, "STOP", KEYCODE_MEDIA_PAUSE);
		assertFalse(app.isPlaying());
		expect(s, "PLAY", KEYCODE_MEDIA_PLAY);
		expect(s, "STOP", KEYCODE_HEADSETHOOK);
		expect(s, "STOP", KEYCODE_MEDIA_STOP);
		expect(s, "STOP", send(unplug));
		assertEquals("Headphones disconnected.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void onDemandKeysAndUnplugDriveOnDemandService() {
		Class<OnDemandService> o = OnDemandService.class;
		app.currentPlaybackType = ON_DEMAND;
		// In on-demand mode the same MEDIA_PLAY key gives PLAY first, then PAUSE_ONDEMAND once
		// playing.
		expect(o, "PLAY", KEYCODE_MEDIA_PLAY);
		expect(o, "PAUSE_ONDEMAND", KEYCODE_MEDIA_PLAY);
		// The service flips the paused player back to playing, hence the check that follows.
		expect(o, "PLAY_PAUSE", KEYCODE_HEADSETHOOK);
		assertTrue(app.isOnDemandPlaying());
		expect(o, "STOP", KEYCODE_MEDIA_STOP);
		assertFalse(app.isOnDemandPlaying());
		expect(o, "PAUSE_ONDEMAND", KEYCODE_MEDIA_PAUSE);
		expect(o, "STOP", send(unplug));
	}

	@Test
	public void noTypeKeyUpOrMissingKeySendNothing() {
		// With no playback type set yet, unplugging starts nothing.
		assertNull(send(unplug));
		app.currentPlaybackType = LIVE;
		assertNull(key(ACTION_UP, KEYCODE_MEDIA_PLAY));
		// A media-button broadcast with no key event extra also starts nothing.
		assertNull(send(new Intent(Intent.ACTION_MEDIA_BUTTON)));
	}

	@Test
	public void leanbackLauncherOpensTvIntroWithAppName() {
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LEANBACK_LAUNCHER);
		assertEquals(TVIntroActivity.class.getName(), app.getPackageManager().resolveActivity(launch, 0).activityInfo.name);
		TVIntroActivity intro = Robolectric.buildActivity(TVIntroActivity.class, launch).setup().get();
		assertEquals("Zentavio Music", ((TextView) shadowOf(intro).getContentView()).getText().toString());
	}

	@Test
	public void widgetsShowPlayThatStartsTheLiveStream() {
		ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
		for (var widget : java.util.List.of(WidgetProvider4X2.class, WidgetProvider4X3.class)) {
			TextView play = widgets.getViewFor(widgets.createWidget(widget, R.layout.widget)).findViewById(android.R.id.button1);
			assertEquals("Play", play.getText().toString());
			// The click fires the widget's pending intent, which starts the service; the started
			// intent is then checked and run like a key press.
			play.performClick();
			expect(StreamingService.class, "PLAY", shadowOf(app).getNextStartedService());
		}
	}
}
