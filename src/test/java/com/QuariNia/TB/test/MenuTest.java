/*
 * Tests of MenuActivity and of the command groups it opens in SecondMenuActivity: the list rows,
 * the memo of saved user commands, the number dialog, commands sent with or without a parameter
 * form, saving user commands, and the form backgrounds. The helpers tap list positions and drive
 * whichever dialog each tap opens. group() follows the intent that the menu fires into a newly
 * built SecondMenuActivity, and send() goes all the way from a group entry to the text of the SMS.
 */
package com.QuariNia.TB.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	@Before
	public void noSmsYet() {
		Ui.clearSent();
	}

	private static void tap(ListView list, int position) {
		// No row view is passed, and the id is the position.
		list.performItemClick(null, position, position);
	}

	private static ListView list(Activity activity) {
		return (ListView) activity.findViewById(R.id.list);
	}

	private static View row(ListView list, int position) {
		// The row is built straight from the adapter without a recycled view, so positions the
		// list never laid out can still be checked.
		return list.getAdapter().getView(position, null, list);
	}

	private static String memo(MenuActivity menu) {
		return ((TextView) menu.findViewById(R.id.meo)).getText().toString();
	}

	/** Opens group `index` of the commands as MenuActivity does. */
	private static SecondMenuActivity group(int index) {
		ActivityController<MenuActivity> menu = Robolectric.buildActivity(MenuActivity.class).setup();
		tap(list(menu.get()), index);
		// getNextStartedActivity removes the intent it returns, so each tap's intent can be read
		// only once.
		Intent opened = shadowOf(menu.get()).getNextStartedActivity();
		return Robolectric.buildActivity(SecondMenuActivity.class, opened).setup().get();
	}

	/** Sends entry `entry` of group `group`, first filling its form with `values` if it has one. */
	private static String send(int group, int entry, String... values) {
		tap(list(group(group)), entry);
		// An entry without parameters opens a list whose first item sends the command. One with
		// parameters opens a form, filled here field by field in order; passing more values than
		// there are fields throws. In both cases a confirmation dialog follows, and the second
		// press answers it.
		if (values.length == 0) {
			Ui.pick(0);
		} else {
			EditText[] fields = formFields();
			for (int i = 0; i < values.length; i++) {
				fields[i].setText(values[i]);
			}
			Ui.press(AlertDialog.BUTTON_POSITIVE);
		}
		Ui.press(AlertDialog.BUTTON_POSITIVE);
		return Ui.sent().getText();
	}

	private static EditText[] formFields() {
		// The form is expected to hold one LinearLayout per parameter, each with its EditText as
		// the first child; any other layout makes the casts fail.
		ViewGroup form = (ViewGroup) shadowOf(Ui.dialog()).getView();
		EditText[] fields = new EditText[form.getChildCount()];
		for (int i = 0; i < fields.length; i++) {
			fields[i] = (EditText) ((LinearLayout) form.getChildAt(i)).getChildAt(0);
		}
		return fields;
	}

	@Test
	public void menuListsItsEntriesAndTheSavedUserCommands() {
		ActivityController<MenuActivity> controller = Robolectric.buildActivity(MenuActivity.class).setup();
		MenuActivity menu = controller.get();
		ListView list = list(menu);
		// Eleven entries, each with an icon; the last one, index 10, sets the number.
		assertEquals(11, list.getAdapter().getCount());
		for (int i = 0; i < 11; i++) {
			assertNotNull(((ImageView) row(list, i).findViewById(R.id.menu_img)).getDrawable());
		}
		assertEquals("Настройка номера телефона КП",
				((TextView) row(list, 10).findViewById(R.id.menu_name)).getText().toString());
		assertEquals("Вы не сохранили пользовательские команды!", memo(menu));

		// The memo names each saved command by its label after a "Команда N:" prefix, with command
		// 1 first and no separator between them; it changes only after a pause and resume.
		Ui.prefs().edit().putString("menuB", "Сброс;RST").commit();
		controller.pause().resume();
		assertEquals("Команда 2:Сброс", memo(menu));
		Ui.prefs().edit().putString("menuA", "Баланс;CHECKBalance").commit();
		controller.pause().resume();
		assertEquals("Команда 1:БалансКоманда 2:Сброс", memo(menu));
	}

	@Test
	public void entriesOpenTheirGroupOfCommands() {
		SecondMenuActivity second = group(1);
		assertEquals("Пользователи системы", second.getTitle().toString());
		ListView list = list(second);
		// Rows in a group show the command template, with its parameter names, as info, and no
		// image.
		assertEquals(2, list.getAdapter().getCount());
		View first = row(list, 0);
		assertEquals("Настройка номеров оповещения (№п/п 0...9)",
				((TextView) first.findViewById(R.id.menu_name)).getText().toString());
		assertEquals("CS№п/пТелефон", ((TextView) first.findViewById(R.id.menu_info)).getText().toString());
		assertNull(((ImageView) first.findViewById(R.id.menu_img)).getDrawable());
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void lastEntrySavesTheNumber() {
		MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
		// The menu's last entry opens the same number dialog as the main screen, with the same
		// rules for an empty or filled field.
		tap(list(menu), 10);
		assertEquals("Введите номер телефона КП", Ui.title(Ui.dialog()));
		Ui.readableFill(Ui.field());
		Ui.press(AlertDialog.BUTTON_POSITIVE);
		assertEquals("Настройте номер телефона КП!", ShadowToast.getTextOfLatestToast());
		assertFalse(Ui.prefs().contains("phoneNume"));

		tap(list(menu), 10);
		Ui.type("5551234");
		Ui.press(AlertDialog.BUTTON_POSITIVE);
		assertEquals("5551234", Ui.prefs().getString("phoneNume", ""));
		assertEquals("Номер телефона КП сохранен!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void commandWithoutParametersIsSent() {
		Ui.prefs().edit().putString("phoneNume", "5551234").commit();
		SecondMenuActivity second = group(0);
		// In group 0, entry 8 opens a list; item 0 asks to send and then sends to the saved
		// number.
		tap(list(second), 8);
		Ui.pick(0);
		assertEquals("Отправить SMS?", Ui.title(Ui.dialog()));
		Ui.press(AlertDialog.BUTTON_POSITIVE);
		assertEquals("5551234", Ui.sent().getDestinationAddress());
		assertEquals("CHECKBalance", Ui.sent().getText());
		assertEquals("Сообщение отправлено!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void commandIsNotSentWithoutANumber() {
		SecondMenuActivity second = group(0);
		tap(list(second), 8);
		Ui.pick(0);
		// With no number saved, the short toast appears and no SMS is sent.
		assertEquals("!", ShadowToast.getTextOfLatestToast());
		assertNull(Ui.sent());
	}

	@Test
	public void savedUserCommandShowsInTheMemoAndSendsFromTheMainScreen() {
		Ui.prefs().edit().putString("phoneNume", "5551234").commit();
		ActivityController<MenuActivity> menu = Robolectric.buildActivity(MenuActivity.class).setup();
		SecondMenuActivity second = group(0);
		tap(list(second), 8);
		// In the entry's list, item 2 saves the command as user command 2 (menuB) and item 1 as
		// command 1 (menuA), both in label;command form; grid position 5 then sends the menuB
		// command.
		Ui.pick(2);
		assertEquals("Запрос баланса;CHECKBalance", Ui.prefs().getString("menuB", ""));
		tap(list(second), 9);
		Ui.pick(1);
		assertEquals("Перезагрузка КП;RST", Ui.prefs().getString("menuA", ""));
		menu.pause().resume();
		assertEquals("Команда 1:Перезагрузка КПКоманда 2:Запрос баланса", memo(menu.get()));

		TelphoneSoftActivity main = Robolectric.buildActivity(TelphoneSoftActivity.class).setup().get();
		Ui.tapGrid(main, 5, true);
		assertEquals("CHECKBalance", Ui.sent().getText());
	}

	@Test
	public void entriesSendTheCommandTheirNameAndInfoGive() {
		Ui.prefs().edit().putString("phoneNume", "5551234").commit();
		// The values replace the parameter names in the template: group 6 entry 1 with "2" gives
		// IOOP2, and group 8 entry 7 with "5000" gives M2MDTSIPT0=5000.
		assertEquals("BUZEN0", send(2, 15));
		assertEquals("IOOP2", send(6, 1, "2"));
		assertEquals("M2MDTSIPT0=5000", send(8, 7, "5000"));
		View offRow = row(list(group(4)), 11);
		assertEquals("Выключить запоминание состояние входа",
				((TextView) offRow.findViewById(R.id.menu_name)).getText().toString());
		assertEquals("IOOR0", ((TextView) offRow.findViewById(R.id.menu_info)).getText().toString());
	}

	@Test
	public void commandWithParametersAsksForEachAndSendsThemFilledIn() {
		Ui.prefs().edit().putString("phoneNume", "5551234").commit();
		SecondMenuActivity second = group(1);
		tap(list(second), 0);
		AlertDialog form = Ui.dialog();
		EditText[] fields = formFields();
		assertEquals(2, fields.length);
		assertEquals("№п/п", fields[0].getHint().toString());
		assertEquals("Телефон", fields[1].getHint().toString());

		fields[0].setText("3");
		Ui.press(AlertDialog.BUTTON_POSITIVE);
		// While one field is empty, the form stays open with an error toast and nothing is sent.
		assertEquals("Введены неверные параметры команды!", ShadowToast.getTextOfLatestToast());
		assertTrue(form.isShowing());
		assertNull(Ui.sent());

		fields[1].setText("12345");
		// Once both fields are filled the form closes, and after confirmation the template
		// CS№п/пТелефон becomes CS + 3 + 12345 = CS312345.
		Ui.press(AlertDialog.BUTTON_POSITIVE);
		assertFalse(form.isShowing());
		Ui.press(AlertDialog.BUTTON_POSITIVE);
		assertEquals("CS312345", Ui.sent().getText());
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void longestFormTakesTheFiveReadableBackgroundsInTurn() {
		SecondMenuActivity second = group(9);
		tap(list(second), 3);
		EditText[] fields = formFields();
		// Five fields take input_bg1 to input_bg5 in order; the set holds one fill per background,
		// so five entries means five different colours, each readable for both text and hint.
		int[] backgrounds = {R.drawable.input_bg1, R.drawable.input_bg2, R.drawable.input_bg3,
				R.drawable.input_bg4, R.drawable.input_bg5};
		Set<Integer> fills = new HashSet<Integer>();
		assertEquals(5, fields.length);
		for (int i = 0; i < 5; i++) {
			assertEquals(backgrounds[i], shadowOf(fields[i].getBackground()).getCreatedFromResId());
			fills.add(Ui.readableFill(fields[i]));
		}
		assertEquals(5, fills.size());
	}

	@Test
	public void missingOrBadGroupShowsAnEmptyList() {
		// A missing group index, or "10", which is the number entry's position rather than a
		// group, gives an empty list instead of a crash.
		String[] indexes = {null, "10"};
		for (String index : indexes) {
			Intent intent = new Intent().putExtra("menu_index", index);
			SecondMenuActivity second = Robolectric.buildActivity(SecondMenuActivity.class, intent).setup().get();
			assertEquals(0, list(second).getAdapter().getCount());
		}
	}
}
