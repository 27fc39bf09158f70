/*
 * Splash screen: shows the welcome layout, waits about half a second on a background thread, then
 * on the main thread opens either GuideActivity or TelphoneSoftActivity and finishes itself. The
 * choice comes from the boolean preference "director", which defaults to true, so the guide
 * appears when that preference has never been written.
 */
package com.QuariNia.TB.test;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;

/**
 * 过场动画
 */

public class WelcomeActivity extends Activity {
	private SharedPreferences prefs;
	private final int TIME_UP = 1;
    private boolean showGuide = true;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.welcome);

		prefs = PreferenceManager.getDefaultSharedPreferences(this);
        showGuide = prefs.getBoolean("director", true);
	 
		// The sleep runs off the main thread and only posts a TIME_UP message afterwards. An
		// interruption just shortens the wait.
		new Thread() {							// 设置等待时间
			public void run() {
				try {
					Thread.sleep(500);
				} catch (Exception e) {

				}
				Message msg = new Message();
				msg.what = TIME_UP;
				handler.sendMessage(msg);
			}
		}.start();

	}

	/**
	 * Built during activity construction on the main thread, so handleMessage runs there and can
	 * start activities.
	 */
	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			if (msg.what == TIME_UP) {
                if(showGuide){ //第一次启动界面
                    Intent intent = new Intent();
                    intent.setClass(WelcomeActivity.this, GuideActivity.class);
                    startActivity(intent);
                } else { // 主界面
                    Intent intent = new Intent();
                    intent.setClass(WelcomeActivity.this, TelphoneSoftActivity.class);
                    startActivity(intent);
                }
				// Finishing removes the splash from the back stack, so Back from the next screen
				// does not return here.
				WelcomeActivity.this.finish();

			}
		}
	};

}
