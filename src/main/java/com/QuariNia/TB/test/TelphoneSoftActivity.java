/*
 * Main screen: a six-button grid where each button, after a confirmation dialog, sends an SMS
 * command to the phone number stored in default shared preferences under "phoneNume". onCreate
 * reads the screen size, builds the grid with GridAdapter, loads the number and the two user
 * commands, and wires the settings, exit and guide controls through initLayout. onResume reloads
 * the number and commands each time the screen returns. Grid clicks are refused until bindPhoneNum
 * is non-empty, and the settings button asks for that number in a dialog when none is saved.
 */
package com.QuariNia.TB.test;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.telephony.SmsManager;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.lang.reflect.Field;

public class TelphoneSoftActivity extends Activity {
	private GridView grid;
	GridAdapter adapter = null;
	private Button settingBtn = null;
	private Button exitBtn = null;
	SharedPreferences prefs;
	String bindPhoneNum;
	String bindPassword;
	private LinearLayout bindPhoneLinear = null;
	private TextView bindNumText = null;
	private LinearLayout guideLinear;
	ProgressDialog progressBar = null;
	private final int TIME_UP = 1;
	private final int TIME_ON = 0;
	/**
	 * Fields of the "menuA" and "menuB" preferences split on ';', or null when the preference is
	 * empty; both are rebuilt by getMenu.
	 */
	String[] menuAarr = null;
	String[] menuBarr = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		
		final DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		// Screen size must be set here, before the grid padding below and before any getView call,
		// since both scale with screenHeight.
		screenWidth = dm.widthPixels;
		screenHeight = dm.heightPixels;
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		 displayMetrics = getResources()
			      .getDisplayMetrics();
		setContentView(R.layout.main);
		grid = (GridView)findViewById(R.id.my_grid);  //主界面的 GridView
		adapter = new GridAdapter(this);
		grid.setAdapter(adapter);
		// The padding set next shrinks as the screen gets taller: with screenHeight 800, 800/160 =
		// 5, so left is (7-5)*5+60 = 70 px and right is (7-5)*5+50 = 60 px; at 320 they are 85 and
		// 75.
		grid.setOnItemClickListener(mOnClickListener);	
		/*
		 * GridView 在不同分辨率下需要适配间隔问题，
		 * 所以在代码中根据屏幕高度重新给GridView设置 padding
		 */
		grid.setPadding((7-screenHeight/160)*5+60, 75, (7-screenHeight/160)*5+50, 5);
		// prefs must be assigned before initLayout and getMenu, which both read from it.
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		// The "phoneNume" key is shared with the settings dialog, setPhoneNum and onResume; an
		// empty string means no number is set.
		bindPhoneNum = prefs.getString("phoneNume", "");
		bindPassword = prefs.getString("password","1234");
		initLayout();
		getMenu();
	}
	/**
	 * 此界面的初始化
	 */
	public void initLayout() {
		bindNumText = (TextView) findViewById(R.id.bind_num);
		settingBtn = (Button) findViewById(R.id.home_setting);
		exitBtn = (Button) findViewById(R.id.home_exit);

		settingBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Checks the stored preference rather than bindPhoneNum. With no number saved, a
				// phone-type input dialog is shown; otherwise MenuActivity opens.
				if ("".equals(prefs.getString("phoneNume", ""))) {
					final EditText message = new EditText(TelphoneSoftActivity.this);
					message.setSingleLine(true); 
					message.setInputType(InputType.TYPE_CLASS_PHONE);
					message.setHint("Настройте номер телефона КП!");
					message.setBackgroundResource(R.drawable.input_bg1);
					AlertDialog alertDialog = new AlertDialog.Builder(TelphoneSoftActivity.this)
							.setTitle("Введите номер телефона КП")
							.setView(message)
							.setPositiveButton("Сохранить",
									new DialogInterface.OnClickListener() {
										public void onClick(DialogInterface di, int i) {
											Field field = null;
											try {
												// Looks up "mShowing" on the dialog's superclass and
												// sets it false before dismiss, as the comment below
												// describes. Any failure of this lookup is
												// swallowed.
												field = di.getClass().getSuperclass()
												.getDeclaredField("mShowing");
												field.setAccessible(true);
												
												/**
												 * field.set为false的时候,就是说不关闭
												 * 设置为ture的时候,就是自动销毁
												 */
												field.set(di, false);
												di.dismiss();
											} catch (Exception e) {
											}
											// An empty entry only shows a toast and saves nothing.
											// A non-empty one is committed, copied to bindPhoneNum
											// so grid clicks work at once, and shown through
											// setPhoneNum.
											String phoneNumber = message.getText().toString();
											if (phoneNumber == null || phoneNumber.equals("")) {
												Toast.makeText(TelphoneSoftActivity.this,
														"Настройте номер телефона КП!", Toast.LENGTH_SHORT).show();
											} else {
												prefs.edit().putString("phoneNume", phoneNumber).commit();
												bindPhoneNum = phoneNumber;
												Toast.makeText(TelphoneSoftActivity.this, 
														"Номер телефона КП сохранен!", Toast.LENGTH_SHORT).show();
												setPhoneNum();
											}

											// Restores mShowing to true. If the lookup above
											// failed, field is null and the resulting exception is
											// swallowed here.
											try {
												field.set(di, true);
											} catch (Exception e) {
											}
										}
									})
							.setNegativeButton("Отмена",
									new DialogInterface.OnClickListener() {
										public void onClick(DialogInterface di, int i) {

											try {
												// The cancel path sets mShowing to true before
												// dismiss, and any reflection failure is ignored.
												Field field = di.getClass().getSuperclass()
												.getDeclaredField("mShowing");
												field.setAccessible(true);
												field.set(di, true);
												di.dismiss();
											} catch (Exception e) {
											}
										}
									}).create();
					alertDialog.show();
				} else {
					Intent i = new Intent(TelphoneSoftActivity.this,
							MenuActivity.class);
					startActivity(i);
				}

			}
		});
		/**
		 * 退出按钮
		 */
		exitBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				systemExit();
			}
		});

		guideLinear = (LinearLayout) findViewById(R.id.guide_linear);
		guideLinear.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(TelphoneSoftActivity.this, GuideActivity.class);
				startActivity(intent);
			}
		});
	}
	/**
	 * 显示已设置的电话号码
	 */
	public void setPhoneNum() {
		// Reads the number from preferences instead of bindPhoneNum, so the label shows whatever
		// was last committed.
		bindNumText.setText("Номер КП: " 
		+ prefs.getString("phoneNume", ""));
	}
	/**
	 * 对菜单的读取
	 */
	public void getMenu(){
		// Both arrays are reset first, so a preference cleared since the last read leaves its
		// array null rather than stale. For example, "x;y" gives {"x","y"}, and position 4 later
		// sends the element at index 1, "y".
		menuAarr = null;
		String menuA = prefs.getString("menuA", "");
			if(menuA != null && !menuA.equals("")){
				menuAarr = menuA.split(";");
			}
			menuBarr = null;
			String menuB = prefs.getString("menuB", "");
				if(menuB != null && !menuB.equals("")){
					menuBarr = menuB.split(";");
				}
	}
	/**
	 * 系统的退出方法
	 */
	void systemExit() {  		
		// Only the positive button finishes the activity. The negative handler is empty, so that
		// button just closes the dialog.
		AlertDialog alertDialog = new AlertDialog.Builder(this)
				.setTitle("Выход из системы")
				.setPositiveButton("Выход",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int whichButton) {
								TelphoneSoftActivity.this.finish();
							}
						})	
						.setNegativeButton("Отмена", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {

							}
						}).create();
						alertDialog.show();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Only the first Back press opens the exit dialog, and auto-repeats are ignored. Returning
		// false for every key reports none as handled.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
			systemExit();
		}

		return false;
	}

	/**
	 * 响应菜单的点击事件
	 */
	private AdapterView.OnItemClickListener mOnClickListener = new AdapterView.OnItemClickListener() {
		public void onItemClick(AdapterView<?> parent, View v ,final int position, long id) {
			// bindPhoneNum is read from prefs in onCreate and onResume, and set when the number is
			// saved in this screen's dialog.
			if (bindPhoneNum == null || "".equals(bindPhoneNum)) {
				Toast.makeText(TelphoneSoftActivity.this, "Настройте номер телефона КП!", Toast.LENGTH_SHORT).show();
				return;
			}
			// Positions follow the order of resIds: 0 sends "ARM", 1 "DISARM", 2 "ETEMPC", 3
			// "ADS", and 4 and 5 send the user commands from menuA and menuB.
			switch (position) {
			case 0:
				AlertDialog alertDialogBufang = new AlertDialog.Builder(TelphoneSoftActivity.this)
				.setTitle("Отправить SMS?")
				.setPositiveButton("Отправить",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int whichButton) {
								SmsManager smsBufang = SmsManager.getDefault();
								// The sent PendingIntent wraps an empty Intent with request code 0
								// and no flags. The delivery intent passed next is null.
								PendingIntent sentBufang = PendingIntent.getBroadcast(
										TelphoneSoftActivity.this, 0, new Intent(), 0);

								smsBufang.sendTextMessage(bindPhoneNum, null,
								"ARM", sentBufang, null);
								// The toast appears as soon as sendTextMessage returns. It does
								// not confirm delivery.
								Toast.makeText(TelphoneSoftActivity.this, "Сообщение отправлено!", Toast.LENGTH_LONG).show();
							}
						})	
						.setNegativeButton("Отменить", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {

							}
						}).create();
						alertDialogBufang.show();
						break;
			case 1:	
				AlertDialog alertDialogChefang = new AlertDialog.Builder(TelphoneSoftActivity.this)
				.setTitle("Отправить SMS?")
				.setPositiveButton("Отправить",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int whichButton) {
								SmsManager smsChefang = SmsManager.getDefault();
								PendingIntent sentChefang = PendingIntent.getBroadcast(
										TelphoneSoftActivity.this, 0, new Intent(), 0);

								smsChefang.sendTextMessage(bindPhoneNum, null,
								"DISARM", sentChefang, null);
								Toast.makeText(TelphoneSoftActivity.this, "Сообщение отправлено!"
								, Toast.LENGTH_LONG).show();
							}
						})	
						.setNegativeButton("Отменить",
								new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {

							}
						}).create();
						alertDialogChefang.show();
						break;
			case 2:
				AlertDialog alertDialogQingqiu = new AlertDialog.Builder(TelphoneSoftActivity.this)
				.setTitle("Отправить SMS?")
				.setPositiveButton("Отправить",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int whichButton) {
								SmsManager smsQingqiu = SmsManager.getDefault();
								PendingIntent sentQingqiu = PendingIntent.getBroadcast(
										TelphoneSoftActivity.this, 0, new Intent(), 0);
								smsQingqiu.sendTextMessage(bindPhoneNum, null,
								"ETEMPC", sentQingqiu, null);

								Toast.makeText(TelphoneSoftActivity.this, "Сообщение отправлено!",
								Toast.LENGTH_LONG).show();
							}
						})	
						.setNegativeButton("Отмена", 
								new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {

							}
						}).create();
						alertDialogQingqiu.show();
						break;
			case 3:
				AlertDialog alertDialogAnalog = new AlertDialog.Builder(TelphoneSoftActivity.this)
				.setTitle("Отправить SMS")
				.setPositiveButton("Отправить", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						
						SmsManager smsAnalog = SmsManager.getDefault();
						PendingIntent sentAnalog = PendingIntent.getBroadcast(
								TelphoneSoftActivity.this, 0, new Intent(), 0);
						
						smsAnalog.sendTextMessage(bindPhoneNum, null,
						"ADS", sentAnalog, null);
						Toast.makeText(TelphoneSoftActivity.this, "Сообщение отправлено!",
						Toast.LENGTH_LONG).show();
					}
				})
				.setNegativeButton("Отменить", 
						new DialogInterface.OnClickListener() {
					public void onClick(
							DialogInterface dialog, int which) {
					}
				}).create();
				alertDialogAnalog.show();
				break;
			case 4:
			case 5:
				// Positions 4 and 5 share one dialog; the final position captured by the handler
				// decides which command array is checked and sent.
				AlertDialog alertDialog = new AlertDialog.Builder(TelphoneSoftActivity.this)
				.setTitle("Отправить SMS")
				.setPositiveButton("Отправить",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int whichButton) {
								// The command arrays are checked only when Send is pressed, so the
								// values from the last getMenu call are the ones used.
								if(position == 4 && (menuAarr == null || menuAarr.length == 0)){
									Toast.makeText(TelphoneSoftActivity.this, "Вы не настроили первую команду пользователя!", Toast.LENGTH_SHORT).show();
								}else if(position == 5 && (menuBarr == null || menuBarr.length == 0)){
									Toast.makeText(
											TelphoneSoftActivity.this, 
											"Вы не настроили вторую команду пользователя!", Toast.LENGTH_SHORT).show();
								} else {
									SmsManager smsManager = SmsManager.getDefault();
									PendingIntent sentIntent = PendingIntent.getBroadcast(
											TelphoneSoftActivity.this, 0,	new Intent(), 0);

									// Sends the element at index 1 of the chosen array, which is
									// the second ';'-separated field of the preference.
									smsManager.sendTextMessage(bindPhoneNum, null, position == 4?menuAarr[1]:menuBarr[1], sentIntent, null);
									Toast.makeText(TelphoneSoftActivity.this, "Сообщение отправлено!", Toast.LENGTH_SHORT).show();
								}
							}
						})	
						.setNegativeButton("Отменить", 
								new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) { 
							}
						}).create();
						alertDialog.show();
						break;
			default:
				Toast.makeText(TelphoneSoftActivity.this, "", Toast.LENGTH_SHORT).show();
				break;
			}
		}
	};

	@Override
	protected void onResume() {             //activity生命周期
		super.onResume();
		// Re-reads the number and commands every time the screen becomes visible, so values
		// written to these preferences while it was away are picked up.
		bindPhoneNum = prefs.getString("phoneNume", "");
		bindPassword = prefs.getString("password","1234");
		if (bindPhoneNum != null && !bindPhoneNum.equals("")) {
			setPhoneNum();
		} else {
			bindNumText.setText("\u00a7\u0408\u00a7\u043d \u00a7\u042f\u00a7\u0426 \u00a7\u042f\u00a7\u0421\u00a7\u0433\u00a7\u0434\u00a7\u0432\u00a7\u0430\u00a7\u042a\u00a7\u042d\u00a7\u042a \u00a7\u042f\u00a7\u0430\u00a7\u042e\u00a7\u0426\u00a7\u0432 \u00a7\u0434\u00a7\u0426\u00a7\u042d\u00a7\u0426\u00a7\u0436\u00a7\u0430\u00a7\u042f\u00a7\u0421 \u00a7\u042c\u00a7\u0430\u00a7\u042f\u00a7\u0434\u00a7\u0432\u00a7\u0430\u00a7\u042d\u00a7\u043e\u00a7\u042f\u00a7\u0430\u00a7\u042b \u00a7\u0431\u00a7\u0421\u00a7\u042f\u00a7\u0426\u00a7\u042d\u00a7\u042a.");
		}
		getMenu();
		// Forces the grid to rebuild its cells through getView.
		adapter.notifyDataSetChanged();     //刷新
	}
	
	/**
	 * Serves one cell per entry in resIds. getItem returns null and the id equals the position, so
	 * the click listener relies only on position.
	 */
	public class GridAdapter extends BaseAdapter {
		private LayoutInflater inflater;

		public GridAdapter(Context context) {
			inflater = LayoutInflater.from(context);
		}

		@Override
		public final int getCount() {
			//获取数组的长度
			return resIds.length;
		}

		@Override
		public final Object getItem(int id) {
			return null;
		}

		@Override
		public final long getItemId(int id) {
			return id;
		}

		@Override
		public View getView(int id, View view, ViewGroup parent) {
			// A new view is inflated on every call and the recycled view is ignored. The label's
			// background is the drawable at the same index. For size, screenHeight 800 gives
			// (5-2)*35+60 = 165 px square, and 320 gives (2-2)*35+60 = 60 px.
			View v = inflater.inflate(R.layout.activity_label_item, null);
			TextView activity_name = (TextView) v.findViewById(R.id.activity_name);
			activity_name.setBackgroundResource(resIds[id]);
			//按钮的宽  高：根据屏幕高度调整(160像素为一个调整单位)
			//width，height 是以 px 来计算的
			activity_name.setLayoutParams(new FrameLayout.LayoutParams(
					(screenHeight/160-2)*35+60, (screenHeight/160-2)*35+60));
			System.out.println(">>>>" +screenWidth + "**"+ screenHeight);
			return v;
		}
	}
	/**
	 * The array order fixes which drawable sits at each position handled by the click switch. Its
	 * length of six sets getCount.
	 */
	private int[] resIds = new int[] {			//引用drawable的图片
			R.drawable.home_message_but_selector, R.drawable.home_phone_but_selector,
			R.drawable.home_btn1_but_selector, R.drawable.home_btn2_but_selector,
			R.drawable.home_btn3_but_selector, R.drawable.home_btn4_but_selector };
			
			/**
			 * These defaults are replaced by the real display size in onCreate before the adapter
			 * is created.
			 */
			private int screenWidth = 240;
			private int screenHeight = 320;
			private DisplayMetrics displayMetrics;
}
