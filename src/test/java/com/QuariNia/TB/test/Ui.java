package com.QuariNia.TB.test;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.telephony.SmsManager;
import android.widget.EditText;
import android.widget.GridView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSmsManager;

/** Small steps the tests share: the app's preferences, the latest dialog and the sent SMS. */
final class Ui {
	private Ui() {
	}

	static SharedPreferences prefs() {
		return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
	}

	static AlertDialog dialog() {
		return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
	}

	static String title(AlertDialog dialog) {
		return String.valueOf(shadowOf(dialog).getTitle());
	}

	/** Presses a button of the latest dialog and runs what it posted. */
	static void press(int which) {
		dialog().getButton(which).performClick();
		ShadowLooper.idleMainLooper();
	}

	/** Taps grid button `position` of the main screen; with `send`, confirms the dialog that asks. */
	static void tapGrid(TelphoneSoftActivity main, int position, boolean send) {
		GridView grid = (GridView) main.findViewById(R.id.my_grid);
		grid.performItemClick(grid.getChildAt(position), position, position);
		if (send) {
			press(AlertDialog.BUTTON_POSITIVE);
		}
	}

	/** Picks an entry of the latest list dialog. */
	static void pick(int item) {
		shadowOf(dialog()).clickOnItem(item);
		ShadowLooper.idleMainLooper();
	}

	/** The number field of the latest dialog. */
	static EditText field() {
		return (EditText) shadowOf(dialog()).getView();
	}

	/** Types text into the number field of the latest dialog. */
	static void type(String text) {
		field().setText(text);
	}

	/**
	 * The colour of the field's background, after checking that its text and its hint, as the
	 * theme draws them over it, stand out from it with a contrast of 4.5 or more. Needs the
	 * native graphics mode, in which a bitmap holds its pixels.
	 */
	static int readableFill(EditText field) {
		int fill = ((BitmapDrawable) field.getBackground()).getBitmap().getPixel(0, 0);
		for (int colour : new int[] {field.getCurrentTextColor(), field.getCurrentHintTextColor()}) {
			float a = Color.alpha(colour) / 255f;
			int seen = Color.rgb(Math.round(Color.red(colour) * a + Color.red(fill) * (1 - a)),
					Math.round(Color.green(colour) * a + Color.green(fill) * (1 - a)),
					Math.round(Color.blue(colour) * a + Color.blue(fill) * (1 - a)));
			double text = Color.luminance(seen);
			double back = Color.luminance(fill);
			assertTrue((Math.max(text, back) + 0.05) / (Math.min(text, back) + 0.05) >= 4.5);
		}
		return fill;
	}

	/** Forgets the SMS of earlier tests: the platform's SmsManager outlives a test. */
	static void clearSent() {
		shadowOf(SmsManager.getDefault()).clearLastSentTextMessageParams();
	}

	/** The last SMS sent, or null when none was. */
	static ShadowSmsManager.TextSmsParams sent() {
		return shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
	}

	/** The class name of the activity that `activity` started last. */
	static String opened(Activity activity) {
		return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
	}

	/** Waits for the splash's own thread, then runs what it posted to the main looper. */
	static void waitForSplash() throws InterruptedException {
		Thread.sleep(700);
		shadowOf(Looper.getMainLooper()).idle();
	}
}
