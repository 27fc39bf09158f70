package com.QuariNia.TB.test;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;

/**
 * Guide shown on the first start and from the main screen: three pictures side by side, then
 * enter_btn, which marks the guide as seen ("director" false) and opens the main screen.
 */
public class GuideActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.guide);
		findViewById(R.id.enter_btn).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				PreferenceManager.getDefaultSharedPreferences(GuideActivity.this).edit()
						.putBoolean("director", false).commit();
				Intent intent = new Intent(GuideActivity.this, TelphoneSoftActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
				startActivity(intent);
				finish();
			}
		});
	}
}
