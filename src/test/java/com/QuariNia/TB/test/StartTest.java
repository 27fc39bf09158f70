/*
 * Tests which screen the splash opens, depending on the director preference, and what the guide's
 * enter button stores and opens.
 */
package com.QuariNia.TB.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	private String splashOpens(Activity splash) throws InterruptedException {
		// The splash decides on its own thread, so the test waits and then runs what it posted
		// before checking that it finished.
		Ui.waitForSplash();
		assertTrue(splash.isFinishing());
		return Ui.opened(splash);
	}

	@Test
	public void firstStartOpensTheGuide() throws Exception {
		WelcomeActivity splash = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		assertEquals(GuideActivity.class.getName(), splashOpens(splash));
	}

	@Test
	public void laterStartsOpenTheMainScreen() throws Exception {
		// Storing false marks the guide as seen; without the key, the first test shows the guide
		// opening.
		Ui.prefs().edit().putBoolean("director", false).commit();
		WelcomeActivity splash = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		assertEquals(TelphoneSoftActivity.class.getName(), splashOpens(splash));
	}

	@Test
	public void guideButtonMarksTheGuideSeenAndOpensTheMainScreen() {
		GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
		guide.findViewById(R.id.enter_btn).performClick();
		// The default of true makes this check fail if the button stored nothing.
		assertFalse(Ui.prefs().getBoolean("director", true));
		assertEquals(TelphoneSoftActivity.class.getName(), Ui.opened(guide));
		assertTrue(guide.isFinishing());
	}
}
