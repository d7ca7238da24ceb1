/*
 * Shows linear search instruction text that the Next Step and Reset buttons replace with fixed
 * strings. The ids of the back, source code and instructions buttons go to the parent's
 * setRBtnViews, together with this screen's class, the source code class and this activity.
 */
package com.weltatec.on;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class LinearSearchInstructions extends RButtonClass {

	private Button btnNextStep;
	private Button btnReset;
	private TextView text;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.linear_search_instructions);
		// setViews must run after setContentView and before setButtons, which uses the fields it
		// fills.
		setViews();
		setButtons();
	}

	private void setViews() {
		this.text = (TextView) findViewById(R.id.linearsearch_instructions_text);
		this.btnNextStep = (Button) findViewById(R.id.linearsearch_instructions_btn_next_step);
		this.btnReset = (Button) findViewById(R.id.linearsearch_instructions_btn_reset);
		this.setRBtnViews(R.id.linearsearch_instructions_btn_back, R.id.linearsearch_instructions_btn_source_code,
				R.id.linearsearch_instructions_btn_instructions,
				LinearSearchInstructions.class, LinearSearchSourceCode.class, this);
	}

	private void setButtons() {
		btnReset.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				text.setText(getString(R.string.binary_instructions_textview_reset));				
			}
		});
		
		btnNextStep.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				text.setText(getString(R.string.binary_instructions_textview_next_step));				
			}
		});
	}
}
