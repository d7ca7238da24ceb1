/*
 * Shows bubble sort instruction text in one TextView, whose contents the New and Next Step buttons
 * replace with fixed string resources. onCreate must inflate the layout before setViews looks up
 * the views, and setViews must fill the fields before setButtons attaches listeners to them.
 */
package com.weltatec.on;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class BubbleSortInstructions extends Activity {

	private Button btnBack;
	private Button btnSourceCode;
	private Button btnNew;
	private Button btnNextStep;
	private TextView text;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
        setContentView(R.layout.bubble_sort_instructions);
        setViews();
        setButtons();
    }
    
    private void setViews() {
        this.btnBack = (Button) findViewById(R.id.bubble_sort_instructions_btn_back);
        this.btnSourceCode = (Button) findViewById(R.id.bubble_sort_instructions_btn_source_code);
        this.btnNew = (Button) findViewById(R.id.bubble_sort_instructions_btn_new);
        this.btnNextStep = (Button) findViewById(R.id.bubble_sort_instructions_next_step);
        this.text = (TextView) findViewById(R.id.bubble_sort_instructions_textview_text);
	}

	private void setButtons() {
		btnBack.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();				
			}
		});

		// Finishing after starting the source code screen swaps the two screens instead of
		// stacking them, so switching back and forth between them never grows the back stack.
		btnSourceCode.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i = new Intent(BubbleSortInstructions.this, BubbleSortSourceCode.class);
		        startActivity(i);
		        finish();
			}
		});
		
		btnNew.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Each press replaces the whole text with the same string, so repeated presses
				// change nothing further.
				text.setText(getString(R.string.bubblesort_instructions_string_new_text));				
			}
		});
		
		btnNextStep.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				text.setText(getString(R.string.bubblesort_instructions_string_next_step));				
			}
		});
	}

}
