/*
 * Robolectric tests of the main screen: the number dialog behind the settings button, the guide
 * row, the exit question, and the grid buttons that send SMS commands to the saved number. Each
 * test builds its own activity, and the before-step clears the last sent SMS, so sent() stays null
 * unless the current test sent one.
 */
package com.QuariNia.TB.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.KeyEvent;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

	/**
	 * Kept so that a test can pause and resume the same activity, after which the tests expect it
	 * to pick up changed user commands.
	 */
	private ActivityController<TelphoneSoftActivity> screen;

	@Before
	public void noSmsYet() {
		Ui.clearSent();
	}

	private TelphoneSoftActivity open() {
		screen = Robolectric.buildActivity(TelphoneSoftActivity.class).setup();
		return screen.get();
	}

	private TelphoneSoftActivity openWithNumber() {
		// The number is stored before setup, so it is already in place when the activity is
		// created.
		Ui.prefs().edit().putString("phoneNume", "5551234").commit();
		return open();
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void numberSavedInTheDialogIsShownAndUsedAtOnce() {
		TelphoneSoftActivity main = open();
		main.findViewById(R.id.home_setting).performClick();
		assertEquals("Введите номер телефона КП", Ui.title(Ui.dialog()));
		// readableFill reads bitmap pixels, which is why this test runs in native graphics mode;
		// saving the field while it is still empty must show the warning toast and store no
		// number.
		Ui.readableFill(Ui.field());
		Ui.press(AlertDialog.BUTTON_POSITIVE);
		assertEquals("Настройте номер телефона КП!", ShadowToast.getTextOfLatestToast());
		assertFalse(Ui.prefs().contains("phoneNume"));

		main.findViewById(R.id.home_setting).performClick();
		Ui.type("5551234");
		Ui.press(AlertDialog.BUTTON_POSITIVE);
		assertEquals("5551234", Ui.prefs().getString("phoneNume", ""));
		assertEquals("Номер телефона КП сохранен!", ShadowToast.getTextOfLatestToast());
		assertEquals("Номер КП: 5551234", ((TextView) main.findViewById(R.id.bind_num)).getText().toString());

		// The grid sends to the new number at once, without the activity being rebuilt.
		Ui.tapGrid(main, 0, true);
		assertEquals("5551234", Ui.sent().getDestinationAddress());
		assertEquals("ARM", Ui.sent().getText());
	}

	@Test
	public void settingsOpenTheMenuOnceANumberIsSaved() {
		TelphoneSoftActivity main = openWithNumber();
		main.findViewById(R.id.home_setting).performClick();
		assertEquals(MenuActivity.class.getName(), Ui.opened(main));
	}

	@Test
	public void guideRowOpensTheGuide() {
		TelphoneSoftActivity main = open();
		main.findViewById(R.id.guide_linear).performClick();
		assertEquals(GuideActivity.class.getName(), Ui.opened(main));
	}

	@Test
	public void exitAndBackAskBeforeFinishing() {
		TelphoneSoftActivity main = open();
		main.findViewById(R.id.home_exit).performClick();
		assertEquals("Выход из системы", Ui.title(Ui.dialog()));
		Ui.press(AlertDialog.BUTTON_NEGATIVE);
		assertFalse(main.isFinishing());

		// A key-down of the back key brings up the same exit question as the exit button.
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals("Выход из системы", Ui.title(Ui.dialog()));
		Ui.press(AlertDialog.BUTTON_POSITIVE);
		assertTrue(main.isFinishing());
	}

	@Test
	public void fixedCommandButtonsSendTheirCommands() {
		TelphoneSoftActivity main = openWithNumber();
		// Grid positions 0 to 3 send these commands in this order; each send replaces the last
		// SMS, so sent() reports only the current tap.
		String[] commands = {"ARM", "DISARM", "ETEMPC", "ADS"};
		for (int i = 0; i < commands.length; i++) {
			Ui.tapGrid(main, i, true);
			assertEquals("5551234", Ui.sent().getDestinationAddress());
			assertEquals(commands[i], Ui.sent().getText());
			assertEquals("Сообщение отправлено!", ShadowToast.getTextOfLatestToast());
		}
	}

	@Test
	public void gridSendsNothingWithoutANumber() {
		TelphoneSoftActivity main = open();
		// Nothing is pressed, because with no number saved no confirmation dialog is expected.
		Ui.tapGrid(main, 0, false);
		assertEquals("Настройте номер телефона КП!", ShadowToast.getTextOfLatestToast());
		assertNull(Ui.sent());
	}

	@Test
	public void userCommandButtonsSendTheSavedCommandsOrSayNoneIsSet() {
		// User commands are stored as label;command, and position 4 sends the part of menuA after
		// the semicolon, position 5 the part of menuB.
		Ui.prefs().edit().putString("menuA", "Баланс;CHECKBalance").commit();
		TelphoneSoftActivity main = openWithNumber();
		Ui.tapGrid(main, 4, true);
		assertEquals("CHECKBalance", Ui.sent().getText());
		Ui.tapGrid(main, 5, true);
		assertEquals("Вы не настроили вторую команду пользователя!", ShadowToast.getTextOfLatestToast());

		Ui.prefs().edit().remove("menuA").putString("menuB", "Сброс;RST").commit();
		// A pause and resume is what makes the screen read the changed preferences: menuB now
		// works and menuA is reported as not set.
		screen.pause().resume();
		Ui.tapGrid(main, 5, true);
		assertEquals("RST", Ui.sent().getText());
		Ui.tapGrid(main, 4, true);
		assertEquals("Вы не настроили первую команду пользователя!", ShadowToast.getTextOfLatestToast());
	}
}
