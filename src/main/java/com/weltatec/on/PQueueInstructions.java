/*
 * Shows the priority queue instructions: four buttons named after the queue operations each
 * replace the text of one view with the explanation string for that operation. The back, source
 * code and instructions buttons are passed to setRBtnViews from RButtonClass, along with this
 * screen and the source code screen. setViews must run before setButtons, since the listeners are
 * attached to the fields it fills.
 */
package com.weltatec.on;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class PQueueInstructions extends RButtonClass 
{
	private Button btnNew, btnInsert, btnRemove, btnPeek;
	private TextView text;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.priority_queue_instructions);
		setViews();
		setButtons();
	}
	
	/**
	 * The two class arguments give this screen and the source code screen, so this screen's
	 * buttons are wired with its own class as the instructions target.
	 */
	private void setButtons()
	{
		//set the buttons action with the super class function that has it.
		setRBtnViews(R.id.priorityqueue_instructions_btn_back, 
				R.id.priorityqueue_instructions_btn_sourcecode, 
				R.id.priorityqueue_instructions_btn_instructions, 
				PQueueInstructions.class, PQueueSourceCode.class, this);
		
		btnNew.setOnClickListener(new View.OnClickListener() //set new button with action.
		{
			@Override
			public void onClick(View v) 
			{
				// Each handler only swaps the displayed string; this screen keeps no queue state,
				// so the buttons can be pressed in any order.
				text.setText(getString(R.string.string_queue_instructions_textview_new));
			}
		});
		
		btnInsert.setOnClickListener(new View.OnClickListener() //set insert button with action.
		{
			@Override
			public void onClick(View v) 
			{
				text.setText(getString(R.string.string_queue_instructions_textview_insert));
			}
		});
		
		btnRemove.setOnClickListener(new View.OnClickListener() //set remove button with action.
		{
			@Override
			public void onClick(View v) 
			{
				text.setText(getString(R.string.string_queue_instructions_textview_remove));
			}
		});
		
		btnPeek.setOnClickListener(new View.OnClickListener() //set Peek button with action.
		{
			@Override
			public void onClick(View v) 
			{
				text.setText(getString(R.string.string_queue_instructions_textview_peek));
			}
		});
		
	}

	//set the views with R.
	private void setViews()
	{
		btnInsert = (Button) findViewById(R.id.priorityqueue_instruction_btn_insert);
		btnNew = (Button) findViewById(R.id.priorityqueue_instruction_btn_new);
		btnRemove = (Button) findViewById(R.id.priorityqueue_instruction_btn_remove);
		btnPeek = (Button) findViewById(R.id.priorityqueue_instruction_btn_peek);
		text = (TextView) findViewById(R.id.priorityqueue_instruction_textview_text);
	}
}
