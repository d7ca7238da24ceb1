/*
 * Runs an interactive priority queue demo whose values are held as text in eleven cells, with the
 * largest value always in cell 0. Insert takes a typed or random number, puts it after the last
 * filled cell and swaps it forward past each smaller value, then labels its final cell. Remove and
 * Peek read cell 0, and Remove shifts the rest up. The fill level in counter and the label
 * position in tempPointer are shared by all handlers. onCreate must bind the views before
 * setButtons attaches listeners to them.
 */
package com.weltatec.on;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Random;

public class PQueueClass extends Activity 
{
	private Button btnNew, btnInsert, btnRemove, btnPeek, btnBack;
	private Button btnSourceCode,btnInstructions;
	private TextView textMessageLog;
	private TextView[] textQueue;
	private TextView[] pointersQueue;
	private TextView fullArrow, emptyArrow;
	private EditText numberInsert;
	private String messageLog;
	/**
	 * counter is the index of the last filled cell, so -1 means empty and 10 means all eleven
	 * cells are taken; tempPointer is the cell whose "New Key" label is showing, and that label is
	 * hidden before it moves.
	 */
	private int counter, tempPointer;
	private Random ran;
	
	
	//place the received number in the right position in array according to the priority.
	private void placeTheNumber(int number)
	{
		// Any insert clears the empty marker left by a remove on an empty queue, and hides the
		// previous insert's label before placing a new one.
		emptyArrow.setVisibility(View.INVISIBLE);
		pointersQueue[tempPointer].setVisibility(View.INVISIBLE);
		++counter;
		textQueue[counter].setBackgroundResource(R.drawable.stackcell);
		String tempRan = Integer.toString(number);
		textQueue[counter].setText(tempRan);
		
		// If the queue was empty or the top value is smaller, the loop below never reaches its
		// break, so the label for cell 0 has to be set here.
		if (counter == 0 || Integer.parseInt(textQueue[0].getText().toString()) < number)
		{  //check if the new number goes on top.
			tempPointer = 0;
			pointersQueue[0].setVisibility(View.VISIBLE); //show the pointer at the new key's place.
			pointersQueue[0].setText("New Key");
		}
		
		// Walks back from the cell before the new value, swapping while the earlier value is
		// smaller; because the stop test is >=, a new value equal to existing ones stays behind
		// them. Example: with cells 500 and 200, adding 300 gives 500, 200, 300; at i=1 the swap
		// gives 500, 300, 200; at i=0 the loop stops and the label goes on cell 1.
		for (int i = counter - 1; i >= 0; --i)
		{
			if (Integer.parseInt(textQueue[i].getText().toString()) >= number) 
			{
				tempPointer = i+1;
				pointersQueue[i+1].setVisibility(View.VISIBLE);
				pointersQueue[i+1].setText("New Key");
				break;
			}
			else 
			{ //swap with the previous cell
				int temp = Integer.parseInt(textQueue[i+1].getText().toString());
				textQueue[i+1].setText(textQueue[i].getText());
				textQueue[i].setText(Integer.toString(temp));
			}
		}

		
	}
	
	//set the action for the buttons on this view.
	private void setButtons()
	{
		// New starts a fresh copy of this screen and finishes this one, so counter, cells and log
		// all start over.
		btnNew.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				Intent i = new Intent(PQueueClass.this,PQueueClass.class);
				startActivity(i);
				finish();
			}
		});
		
		btnInsert.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				// An empty field inserts a random value from 0 to 999; otherwise the typed number
				// is used.
				if (numberInsert.getText().toString().equals(""))
				{
					// At counter 10 every cell from 0 to 10 is taken, so another insert would run
					// past the eleven-cell arrays and is refused.
					if (counter >= 10)
					{	//full array
						textMessageLog.setText(messageLog + getString(R.string.stack_class_textview_messagelog_full));
						fullArrow.setVisibility(View.VISIBLE);
					}
					else
					{
						int temp = ran.nextInt(1000);
						placeTheNumber(temp); //call function to put the new number in right place.
						textMessageLog.setText(messageLog + getString(R.string.queue_class_messagelog_insert) + temp);
					}
					
				}
				else
				{
					if (counter >= 10)
					{	//full array
						textMessageLog.setText(messageLog + getString(R.string.stack_class_textview_messagelog_full));
						fullArrow.setVisibility(View.VISIBLE);
					}
					else
					{
						// Input that is not a whole int, such as an oversized number, is discarded.
						int temp;
						try {
							temp = Integer.parseInt(numberInsert.getText().toString());
						} catch (NumberFormatException e) {
							numberInsert.setText("");
							return;
						}
						placeTheNumber(temp);//call function to put the new number in right place.
						// The log echoes the raw typed text rather than the parsed value, so
						// typing 007 logs 007 while the cell shows 7.
						textMessageLog.setText(messageLog + getString(R.string.queue_class_messagelog_insert) + numberInsert.getText().toString());
					}
					
					// The field is cleared after every attempt with typed text, whether the value
					// was inserted or refused as full.
					numberInsert.setText("");
						
				}
			}
		});

		btnRemove.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				// Removal always takes cell 0, which holds the largest value.
				if (counter >= 0)
				{
					// The label is hidden first because the shift below moves values out from
					// under it.
					pointersQueue[tempPointer].setVisibility(View.INVISIBLE); 
					fullArrow.setVisibility(View.INVISIBLE);
					textMessageLog.setText(messageLog + getString(R.string.queue_class_messagelog_remove) + textQueue[0].getText());
					//shift array after removing the first cell.
					for (int i = 0; i < counter; ++i)
						textQueue[i].setText(textQueue[i + 1].getText());
					
					// After the shift the last filled cell repeats its neighbour, so it is reset
					// to the empty look, and the post-decrement then lowers counter. Example:
					// cells 9, 5, 3 with counter 2 become 5, 3 and an empty cell, with counter 1.
					textQueue[counter].setBackgroundResource(R.drawable.emptystack);
					textQueue[counter--].setText(getString(R.string.stack_class_textview_empty));
				}
				else
				{
					textMessageLog.setText(messageLog + getString(R.string.stack_class_textview_messagelog_empty));
					emptyArrow.setVisibility(View.VISIBLE);
				}
			}
		});
		
		btnPeek.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				// Peek reads cell 0 without changing counter or the cells.
				if (counter >= 0)
					textMessageLog.setText(messageLog + getString(R.string.queue_class_messagelog_peek) + textQueue[0].getText());
				else
					textMessageLog.setText(messageLog + getString(R.string.stack_class_textview_messagelog_empty));

			}

		});
		

		btnSourceCode.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				Intent i = new Intent(PQueueClass.this,PQueueSourceCode.class);
				startActivity(i);
			}
		});
		
		btnInstructions.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				Intent i = new Intent(PQueueClass.this,PQueueInstructions.class);
				startActivity(i);
			}
		});

		btnBack.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
					finish();
			}
		});
	}
	
	//set views with R and initialize the variables too.
	private void setViews()
	{
		
		btnNew = (Button) findViewById(R.id.queueBtnNew);
		btnInsert = (Button) findViewById(R.id.queueBtnInsert);
		btnRemove = (Button) findViewById(R.id.queueBtnRemove);
		btnPeek = (Button) findViewById(R.id.queueBtnPeek);
		btnBack = (Button) findViewById(R.id.queueBtnBack);
		btnSourceCode = (Button) findViewById(R.id.queueBtnSourceCode);
		btnInstructions = (Button) findViewById(R.id.queueBtnInstructions);
		textMessageLog = (TextView) findViewById(R.id.queueTextMessageLog);
		fullArrow = (TextView)findViewById(R.id.queueFull);
		emptyArrow = (TextView)findViewById(R.id.queueEmpty);
		numberInsert = (EditText) findViewById(R.id.queueEditText);
		counter = -1;
		tempPointer = 0;
		// Built once; each action sets the log to this prefix plus its own message, so only the
		// latest action is shown.
		messageLog = getString(R.string.queue_class_messagelog) + "\n"; //\n = new line
		setTextViewtextQueues();
	}
	
	//set textQueue and pointersQueue with R.
	private void setTextViewtextQueues()
	{
		int i = 0;
		// Eleven slots match counter's cap of 10, and the order of the ids below makes
		// queueNamber0 the front cell.
		textQueue = new TextView[11];
		pointersQueue = new TextView[11];
		
		textQueue[i++] = (TextView) findViewById(R.id.queueNamber0);
		textQueue[i++] = (TextView) findViewById(R.id.queueNamber1);
		textQueue[i++] = (TextView) findViewById(R.id.queueNamber2);
		textQueue[i++] = (TextView) findViewById(R.id.queueNamber3);
		textQueue[i++] = (TextView) findViewById(R.id.queueNamber4);
		textQueue[i++] = (TextView) findViewById(R.id.queueNamber5);
		textQueue[i++] = (TextView) findViewById(R.id.queueNamber6);
		textQueue[i++] = (TextView) findViewById(R.id.queueNamber7);
		textQueue[i++] = (TextView) findViewById(R.id.queueNamber8);
		textQueue[i++] = (TextView) findViewById(R.id.queueNamber9);
		textQueue[i++] = (TextView) findViewById(R.id.queueNamber10);
		
		i = 0;
		pointersQueue[i++] = (TextView) findViewById(R.id.queueArrowPointer0);
		pointersQueue[i++] = (TextView) findViewById(R.id.queueArrowPointer1);
		pointersQueue[i++] = (TextView) findViewById(R.id.queueArrowPointer2);
		pointersQueue[i++] = (TextView) findViewById(R.id.queueArrowPointer3);
		pointersQueue[i++] = (TextView) findViewById(R.id.queueArrowPointer4);
		pointersQueue[i++] = (TextView) findViewById(R.id.queueArrowPointer5);
		pointersQueue[i++] = (TextView) findViewById(R.id.queueArrowPointer6);
		pointersQueue[i++] = (TextView) findViewById(R.id.queueArrowPointer7);
		pointersQueue[i++] = (TextView) findViewById(R.id.queueArrowPointer8);
		pointersQueue[i++] = (TextView) findViewById(R.id.queueArrowPointer9);
		pointersQueue[i++] = (TextView) findViewById(R.id.queueArrowPointer10);
		
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		// The layout must be set before setViews, whose findViewById calls search it, and setViews
		// must run before setButtons, which attaches listeners to the fields it fills.
		setContentView(R.layout.priority_queue_class);
		ran = new Random();
		setViews();
		setButtons();
	}
}
