package com.weltatec.on;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * Shows one explanation text for each queue operation; back, source-code and instruction buttons
 * come from RButtonClass.
 */
public class QueueInstructions extends RButtonClass {
	private Button btnNew; // Button showing the instructions for New
	private Button btnInsert; // Button showing the instructions for Insert
	private Button btnRemove; // Button showing the instructions for Remove
	private Button btnPeek; // Button showing the instructions for Peek
	private TextView text;  //TextView to show messages
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.queue_instructions);
		setViews();
		setButtons();
	}
	/*
	 * Sets the top buttons and the actions of the instruction buttons
	 */
	private void setButtons(){
		// The view ids must belong to queue_instructions, so setContentView has to run before this
		// call or findViewById cannot find them.
		setRBtnViews(R.id.queue_instructions_btn_back,R.id.queue_instructions_btn_sourcecode,R.id.queue_instructions_btn_instructions,
				QueueInstructions.class, QueueSourceCode.class, this);
		// Each button only swaps the text in the single TextView; no queue state is touched here.
		btnNew.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				text.setText(getString(R.string.string_queue_instructions_textview_new));
			}
		});
		btnInsert.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				text.setText(getString(R.string.string_queue_instructions_textview_insert));
			}
		});
		btnRemove.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				text.setText(getString(R.string.string_queue_instructions_textview_remove));
			} 
		});
		btnPeek.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) { 
				text.setText(getString(R.string.string_queue_instructions_textview_peek));
			}		});
	}
	
	/*
	 * get ids on all views so we can work with them
	 */
	private void setViews(){
		// The ids are looked up after setContentView in onCreate, since before that findViewById
		// has no layout to search.
		btnInsert = (Button)findViewById(R.id.queue_instruction_btn_insert);
		btnNew = (Button)findViewById(R.id.queue_instruction_btn_new);
		btnRemove = (Button)findViewById(R.id.queue_instruction_btn_remove);
		btnPeek = (Button)findViewById(R.id.queue_instruction_btn_peek);
		text = (TextView)findViewById(R.id.queue_instruction_textview_text);
	}

}
