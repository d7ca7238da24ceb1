/*
 * Shows a settings screen with three buttons: Rate opens WebActivity, Back closes the screen, and
 * Settings reopens a fresh copy of this screen. Views are looked up in setViews before setButtons
 * attaches listeners to them.
 */
package com.weltatec.on;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class SettingsClass extends Activity {
	private Button btnRate;
	private Button btnBack;
	private Button btnSettings;
	private Intent intent;


	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.settings_layout);
		setViews();
		setButtons();
	}

	private void setViews() {
		btnRate = (Button)findViewById(R.id.settings_btn_rate);
		btnBack = (Button)findViewById(R.id.settings_btn_back);
		btnSettings = (Button)findViewById(R.id.settings_btn_settings);
	}
	
	private void setButtons(){
		btnRate.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				intent = new Intent(SettingsClass.this, WebActivity.class);
				startActivity(intent);
				// Finishing after starting the web screen means leaving it returns past settings
				// rather than to it.
				SettingsClass.this.finish();
			}
		});
		btnBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				SettingsClass.this.finish();
			}
		});
		btnSettings.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				intent = new Intent(SettingsClass.this, SettingsClass.class);
				startActivity(intent);
				SettingsClass.this.finish();
			}
		});
	}


}
