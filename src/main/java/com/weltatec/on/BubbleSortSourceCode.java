/*
 * Shows one of three fixed texts in a single TextView, chosen by the Main, Class and Result
 * buttons, and links back to the bubble sort instructions screen. As in the instructions screen,
 * the layout is inflated before setViews looks up the views, and setViews fills the fields before
 * setButtons uses them.
 */
package com.weltatec.on;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class BubbleSortSourceCode extends Activity {

	private Button btnBack;
	private Button btnInstructions;
	private Button btnClass;
	private Button btnResult;
	private Button btnMain;
	/**
	 * Shared target of the Main, Class and Result buttons; it keeps whichever string was set last,
	 * and until a button is pressed it shows what the layout gives it.
	 */
	private TextView textCode;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.bubble_sort_source_code);
        setViews();
        setButtons();
	}

	private void setButtons() {
		btnBack.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();				
			}
		});
		
		btnInstructions.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Finishing here mirrors the instructions screen, so moving between the two
				// replaces the current screen rather than adding to the back stack.
				Intent i = new Intent(BubbleSortSourceCode.this, BubbleSortInstructions.class);
		        startActivity(i);
		        finish();
			}
		});
		
		btnMain.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				textCode.setText(getString(R.string.bubblesort_source_code_textview_source_code_main));				
			}
		});

		btnClass.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				textCode.setText(getString(R.string.bubblesort_source_code_textview_source_code_bubblesort));				
			}
		});
		
		btnResult.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				textCode.setText(getString(R.string.bubblesort_source_code_textview_result));				
			}
		});	
		
	}

	private void setViews() {
		btnBack = (Button) findViewById(R.id.bubble_sort_source_code_btn_back);
		btnClass = (Button) findViewById(R.id.bubble_sort_source_code_btn_class);
		btnMain = (Button) findViewById(R.id.bubble_sort_source_code_btn_main);
		btnResult = (Button) findViewById(R.id.bubble_sort_source_code_btn_result);
		btnInstructions = (Button) findViewById(R.id.bubble_sort_source_code_btn_instructions);
		textCode = (TextView) findViewById(R.id.bubble_sort_source_code_textview_code);
	}


}
