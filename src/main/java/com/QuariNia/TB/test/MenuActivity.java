/*
 * Shows a settings menu of eleven rows built by getData and a memo line that summarizes two saved
 * user commands. Tapping one of the first ten rows opens SecondMenuActivity with that row's
 * position and name. Tapping the last row opens a dialog that saves a control-panel phone number
 * into the default shared preferences. setMemo reads the "menuA" and "menuB" preferences and runs
 * both at creation and on every resume.
 */
package com.QuariNia.TB.test;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.InputType;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.adapter.MyAdapter;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MenuActivity extends Activity
{
    private ListView listView;
    /**
     * Row maps with keys "name", "info" and "img"; their list order fixes the positions the click
     * listener tests, so inserting a row shifts every branch below.
     */
    private List<Map<String, Object>> mData;
    private TextView memoText;
    SharedPreferences prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
	super.onCreate(savedInstanceState);
	prefs = PreferenceManager.getDefaultSharedPreferences(this);
	setTitle("Настройки");
	setContentView(R.layout.menu);
	initLayout();
	// setMemo reads prefs and memoText, so it must run after prefs is assigned and initLayout has
	// found the views.
	setMemo();

    };

    public void initLayout()
    {
		listView = (ListView) findViewById(R.id.list);
		memoText = (TextView) findViewById(R.id.meo);
		mData = getData();
		MyAdapter adapter = new MyAdapter(this, mData);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener(){
		    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
		    {
			// Positions 0 to 9 are the ten sub-menu rows; for example, position 3 sends "3" and
			// "Ежедневный отчет". Position 10 is the phone row, and nothing handles a larger
			// position.
			if (position <= 9)
			{
			    Intent i = new Intent(MenuActivity.this, SecondMenuActivity.class);
			    // The index travels as a String extra, not an int, so the receiver has to read it
			    // as a string.
			    i.putExtra("menu_index", String.valueOf(position));
			    i.putExtra("menu_name", (String) mData.get(position).get("name"));
			    startActivity(i);
			} else if (position == 10)
			{
			    final EditText message = new EditText(MenuActivity.this);
			    message.setSingleLine(true);
			    message.setInputType(InputType.TYPE_CLASS_PHONE);
			    message.setHint("Настройте номер телефона КП!");
			    message.setBackgroundResource(R.drawable.input_bg1);
			    final AlertDialog alertDialog = new AlertDialog.Builder(MenuActivity.this).setTitle("Введите номер телефона КП").setView(message).	setPositiveButton("Сохранить", new DialogInterface.OnClickListener(){
				public void onClick(DialogInterface dialog, int which)
				{
				    Field field = null;
				    try
				    {
					// Looks up the private field "mShowing" on the superclass of the dialog's
					// runtime class, sets it to false and then calls dismiss. If the lookup
					// throws, the exception is swallowed and field stays null.
					field = dialog.getClass().getSuperclass().getDeclaredField("mShowing");
					field.setAccessible(true);
					field.set(dialog, false);
					dialog.dismiss();
				    } catch (Exception e)
				    {
				    }
				    String phoneNumber = message.getText().toString();
				    // Empty input is not saved; only a reminder toast is shown, and any earlier
				    // stored number is kept.
				    if (phoneNumber != null && !phoneNumber.equals(""))
				    {
					// commit writes synchronously; the key is spelled "phoneNume" exactly as here.
					prefs.edit().putString("phoneNume", phoneNumber).commit();
					Toast.makeText(MenuActivity.this, "Номер телефона КП сохранен!", Toast.LENGTH_SHORT).show();
				    } else
				    {
					Toast.makeText(MenuActivity.this, "Настройте номер телефона КП!", Toast.LENGTH_SHORT).show();
				    }
				    try
				    {
					// When the reflection above failed, field is null here, and the resulting
					// NullPointerException is caught, so saving has already happened either way.
					field.set(dialog, true);
				    } catch (Exception e)
				    {
				    }
				}
			    }).setNegativeButton("Отмена", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
				    try
				    {
					// Cancel sets the same private flag to true before dismiss instead of false;
					// failures are silently ignored.
					Field field = dialog.getClass().getSuperclass().getDeclaredField("mShowing");
					field.setAccessible(true);
					field.set(dialog, true);
					dialog.dismiss();
				    } catch (Exception e)
				    {
				    }
				}
			    }).create();
			    alertDialog.show();
			}
		    }
		});
    }

    /**
     * Each preference holds ';'-separated text, and only its first segment is shown. For example,
     * menuA "ARM;1234" gives "Команда 1:ARM". A value of just ";" splits into an empty array and
     * counts as absent. Both texts are joined with no separator.
     */
    public void setMemo()
    {
		String sMemo = "";
		String menuA = prefs.getString("menuA", "");
		String menuB = prefs.getString("menuB", "");
		String[] menuAarr = null;
		String[] menuBarr = null;
		if (menuA != null && !menuA.equals(""))
		{
		    menuAarr = menuA.split(";");
		}
		if (menuB != null && !menuB.equals(""))
		{
		    menuBarr = menuB.split(";");
		}
		// The placeholder text is used only when neither preference yields a segment.
		if (menuAarr == null || menuAarr.length == 0)
		{
		    if (menuBarr == null || menuBarr.length == 0)
		    {
			memoText.setText("Вы не сохранили пользовательские команды!");
			return;
		    }
		}
		if (menuAarr != null && menuAarr.length > 0)
		{
		    sMemo += "Команда 1:" + menuAarr[0];
		}
		if (menuBarr != null && menuBarr.length > 0)
		{
		    sMemo += "Команда 2:" + menuBarr[0];
		}
	
		memoText.setText(sMemo);
    }

	/**
	 * Builds the eleven rows in display order; "img" holds a drawable resource id and "info" is
	 * always empty.
	 */
	private List<Map<String, Object>> getData()
    {
		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("name", "Управление системой");
		map.put("info", "");
		map.put("img", R.drawable.button1_selector);
		list.add(map);
	
		map = new HashMap<String, Object>();
		map.put("name", "Пользователи системы");
		map.put("info", "");
		map.put("img", R.drawable.button2_selector);
		list.add(map);
	
		map = new HashMap<String, Object>();
		map.put("name", "Основные настройки системы");
		map.put("info", "");
		map.put("img", R.drawable.button3_selector);
		list.add(map);
	
		map = new HashMap<String, Object>();
		map.put("name", "Ежедневный отчет");
		map.put("info", "");
		map.put("img", R.drawable.button4_selector);
		list.add(map);
	
		map = new HashMap<String, Object>();
		map.put("name", "Настройка проводных зон");
		map.put("info", "");
		map.put("img", R.drawable.button5_selector);
		list.add(map);
	
		map = new HashMap<String, Object>();
		map.put("name", "Настройка аналоговых зон");
		map.put("info", "");
		map.put("img", R.drawable.buttonaz_selector);
		list.add(map);
	
		map = new HashMap<String, Object>();
		map.put("name", "Настройка проводных выходов");
		map.put("info", "");
		map.put("img", R.drawable.button6_selector);
		list.add(map);
	
		map = new HashMap<String, Object>();
		map.put("name", "Выносные термодатчики");
		map.put("info", "");
		map.put("img", R.drawable.button7_selector);
		list.add(map);
	
		map = new HashMap<String, Object>();
		map.put("name", "Параметры GPRS");
		map.put("info", "");
		map.put("img", R.drawable.button10_selector);
		list.add(map);
	
		map = new HashMap<String, Object>();
		map.put("name", "Таймеры");
		map.put("info", "");
		map.put("img", R.drawable.button9_selector);
		list.add(map);
	
		map = new HashMap<String, Object>();
		map.put("name", "Настройка номера телефона КП");
		map.put("info", "");
		map.put("img", R.drawable.buttont_selector);
		list.add(map);
	
		return list;
    }

    @Override
    protected void onResume()
    {
	super.onResume();
	// Re-reads the preferences on every resume, so commands saved while this screen was paused
	// show up on return.
	setMemo();
    }
}
