/*
 * Runs AppActivity under Robolectric and checks that it shows the engine view, opens URLs through
 * started intents or a toast, and holds and releases a wake lock. It also checks that it shows
 * AppRater's prompt at the right calls. Each test gets its own activity, built and set up by the
 * field initializers.
 */
package com.telvivo.alphabetsonggame3;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

	ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
	AppActivity activity = controller.get();

	String started() {
		// Takes the next queued started intent off the queue, so each call checks a different
		// launch.
		return shadowOf(activity).getNextStartedActivity().getDataString();
	}

	@Test
	public void start() {
		assertTrue(shadowOf(activity).getContentView() instanceof Cocos2dxGLSurfaceView);
	}

	@Test
	public void opensUrl() {
		AppActivity.openURL("http://a");
		assertEquals("http://a", started());
		activity.urlOpen("http://b");
		assertEquals("http://b", started());
		activity.urlOpen(null);
		assertEquals("No application can handle this request. Please install a webbrowser", ShadowToast.getTextOfLatestToast());
	}

	boolean held() {
		return ShadowPowerManager.getLatestWakeLock().isHeld();
	}

	@Test
	public void keepsScreenOn() {
		AppActivity.addWakeLock(null, null);
		assertTrue(held());
		AppActivity.removeWakeLock(null, null);
		assertFalse(held());
		AppActivity.addWakeLock(null, null);
		// Destroying the activity must release a lock that is still held.
		controller.destroy();
		assertFalse(held());
	}

	int rateCalls(int times) {
		for (int i = 0; i < times; i++)
			AppActivity.callNativeappRate(null, null);
		// Counts every dialog shown since the test began, so results add up across calls.
		return ShadowDialog.getShownDialogs().size();
	}

	void click(int button) {
		Dialog dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(button).performClick();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void ratePromptOnThirdCall() {
		assertEquals(0, rateCalls(2));
		assertEquals(1, rateCalls(1));
		click(R.id.button1);
		// The store URL carries the app's own package name.
		assertEquals("market://details?id=com.telvivo.alphabetsonggame3", started());
	}

	@Test
	public void rateLaterAndNoThanks() {
		// Trace: three calls show one dialog. "Later" resets the count, so two calls reach only 2
		// and the third shows a second dialog. "No thanks" sets the flag, so the total stays at 2.
		assertEquals(1, rateCalls(3));
		click(R.id.button2);
		assertEquals(1, rateCalls(2));
		assertEquals(2, rateCalls(1));
		click(R.id.button3);
		assertEquals(2, rateCalls(3));
	}
}
