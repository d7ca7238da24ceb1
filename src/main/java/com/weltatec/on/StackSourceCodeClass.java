/*
 * Displays one of three stored text listings in a single text view, picked by buttons, and links
 * to the instructions screen. onCreate inflates the layout, setViews binds the widgets and
 * setButtons attaches listeners to them.
 */
package com.weltatec.on;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;

public class StackSourceCodeClass extends Activity {

	private Button btnStackAlgoClass, btnConsoleResult, btnBack,
			btnInstructions, btnMainClass;
	private TextView textViewCode;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.stack_source_code);
		// This order matters: setButtons dereferences fields that setViews fills, and setViews
		// needs the layout set first.
		setViews();
		setButtons();
	}

	private void setButtons() {
		// Each listing button replaces the whole content of textViewCode, so only the last chosen
		// listing shows.
		btnStackAlgoClass.setOnClickListener(new OnClickListener() {
			public void onClick(View v) { 
				textViewCode
						.setText(getString(R.string.stack_source_code_textview_StackAlgo));
			}
		});

		btnMainClass.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				textViewCode
						.setText(getString(R.string.stack_source_code_textview_main_class));
			}
		});

		btnConsoleResult.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				textViewCode
						.setText(getString(R.string.stack_source_code_textview_console_result));
			}
		});
		
		btnInstructions.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent(StackSourceCodeClass.this,
						StackInstructions.class);
				startActivity(i);
				// Finishing here and in the instructions screen's SourceCode handler lets the two
				// screens swap places without growing the back stack.
				finish();
			}
		});

		btnBack.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
	}

	private void setViews() {
		btnStackAlgoClass = (Button) findViewById(R.id.stackSourceCodeBtnAlgoClass);
		btnMainClass = (Button) findViewById(R.id.stackSourceCodeBtnMainClass);
		btnConsoleResult = (Button) findViewById(R.id.stackSourceCodeBtnScreenResult);
		btnInstructions = (Button) findViewById(R.id.stackSourceCodeBtnInstructions);
		btnBack = (Button) findViewById(R.id.stackSourceCodeBtnBack);
		textViewCode = (TextView) findViewById(R.id.stackSourceCodeTextView);
	}
}
