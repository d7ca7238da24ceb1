/*
 * Shows help text for the stack screen's operations and links to the source-code screen. onCreate
 * inflates the stack_instructions layout, setViews binds the six buttons and the info view from
 * it, and setButtons attaches the click listeners. The four operation buttons only change the text
 * in the info view, while Back and SourceCode leave this screen.
 */
package com.weltatec.on;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;

public class StackInstructions extends Activity{
	// Buttons varaibles
	private Button btnNew, btnBack, btnSourceCode, btnPush, btnPop, btnPeek;
	private TextView info;

	private void setViews() {
		//informaion button
		btnPush = (Button) findViewById(R.id.stackInstructionsBtnPush);
		btnBack = (Button) findViewById(R.id.stackInstructionsBtnBack);
		btnSourceCode = (Button) findViewById(R.id.stackInstructionsBtnSourceCode);
		btnNew = (Button) findViewById(R.id.stackInstructionsBtnNew);
		btnPeek = (Button) findViewById(R.id.stackInstructionsBtnPeek);
		btnPop = (Button) findViewById(R.id.stackInstructionsBtnPop);
		info = (TextView) findViewById(R.id.stackInstructionsText);
	}

	private void setButtons() {
		btnBack.setOnClickListener(new OnClickListener() {
			// end this activity
			public void onClick(View v) {
				finish();
			}
		});
		btnSourceCode.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
					Intent i = new Intent(StackInstructions.this,StackSourceCodeClass.class);
					startActivity(i);
					// Finishing after the start takes this screen off the back stack, so Back from
					// the source screen does not return here.
					finish();
			}
		});
		// Push, New, Pop and Peek all overwrite the same info view, so only the help for the last
		// button pressed is visible.
		btnPush.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				info.setText(getString(R.string.stack_instructions_push_info));
			}
		});
		btnNew.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				info.setText(getString(R.string.stack_instructions_new_info));
			}
		});
		btnPop.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				info.setText(getString(R.string.stack_instructions_pop_info));
			}
		});
		btnPeek.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				info.setText(getString(R.string.stack_instructions_peek_info));
			}
		});
	}
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.stack_instructions);
		// setViews must follow setContentView, since findViewById only finds views in the inflated
		// layout, and must precede setButtons, which uses the fields it fills.
		setViews();
		setButtons();
	}
}
