/*
 * Runs an interactive queue demo in which each button click edits on-screen cells directly, so the
 * TextViews hold the queue values and only counter tracks the size. onCreate looks up every view
 * and then attaches listeners that use those fields. Insert, Remove and Peek share counter, the
 * cell and arrow arrays, and the full and empty markers. New resets everything by launching a
 * fresh copy of this screen, while Source Code and Instructions open other screens on top of it.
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

/*
 * Queue implementation shown with an array of TextViews that hold the enqueued values as strings.
 * The counter holds the index of the last element: it is increased on every insert and decreased on every remove.
 * Removing takes the first element and shifts the remaining ones one place to the front.
 */
public class QueueClass extends Activity {
	private Button btnNew;
	private Button btnInsert;
	private Button btnRemove;
	private Button btnPeek;
	private Button btnBack;
	private Button btnSourceCode;
	private Button btnInstructions;
	private TextView textMessageLog;
	private TextView fullArrow; // arrow showing that queue is full
	private TextView emptyArrow; // arrow showing that queue is empty
	private EditText numberInsert;
	private TextView[] textQueue; // array of text view. Queue data structure
	private TextView[] pointersQueue; // arrows pointing at the last element of the queue
	/**
	 * Ranges from -1 (empty) to 10 (all eleven cells used); the element count is counter + 1.
	 */
	private int counter; // Counter to move up and down in the queue
	/**
	 * Header prefixed to every log message; each message replaces the log text, so only the latest
	 * action shows under the header.
	 */
	private String messageLog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.queue_class);
		// setButtons calls methods on the button fields at once, so they must be looked up first
		// or it would throw a NullPointerException.
		setViews();
		setButtons();
	}

	/*
	 * Creates the button actions
	 */
	private void setButtons() {
		// New discards all state by replacing this activity with a fresh instance, whose setViews
		// sets counter back to -1.
		btnNew.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(QueueClass.this, QueueClass.class);
				startActivity(intent);
				QueueClass.this.finish();
			}
		});
		btnInsert.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Empty input makes Insert add a random number; any other text, even spaces, is
				// inserted as typed.
				if (numberInsert.getText().toString().equals("")) { // If text input is empty
					// Full when counter is 10, meaning cells 0 to 10 are occupied; only the
					// warning and marker change.
					if (counter >= 10) {
						textMessageLog.setText(messageLog + getString(R.string.stack_class_textview_messagelog_full));
						fullArrow.setVisibility(View.VISIBLE);
					} else {
						emptyArrow.setVisibility(View.INVISIBLE);
						// On an empty queue there is no earlier arrow to hide, and
						// pointersQueue[-1] would throw.
						if(counter == -1){
							pointersQueue[0].setVisibility(View.VISIBLE);
						} else {
						pointersQueue[counter].setVisibility(View.INVISIBLE);
						pointersQueue[counter + 1].setVisibility(View.VISIBLE);
						}
						// Incremented only after moving the arrow, because the arrow code uses the
						// old last position; e.g. counter 2 hides arrow 2, shows arrow 3, then
						// cell 3 is written.
						counter++;
						textQueue[counter].setBackgroundResource(R.drawable.stackcell);
						// Value between 0 and 999 inclusive.
						int temp = (new Random()).nextInt(1000);
						String tempRan = Integer.toString(temp);
						textMessageLog.setText(messageLog + getString(R.string.queue_class_messagelog_insert) + temp);
						textQueue[counter].setText(tempRan); // random value
					}
				} else { // If there is input in the edittext
					if (counter >= 10) {
						textMessageLog.setText(messageLog + getString(R.string.stack_class_textview_messagelog_full));
						fullArrow.setVisibility(View.VISIBLE);
					} else {
						emptyArrow.setVisibility(View.INVISIBLE);
						if(counter == -1){
							pointersQueue[0].setVisibility(View.VISIBLE);
						} else {
						pointersQueue[counter].setVisibility(View.INVISIBLE);
						pointersQueue[counter + 1].setVisibility(View.VISIBLE);
						}
						counter++;
						textQueue[counter].setBackgroundResource(R.drawable.stackcell);
						textQueue[counter].setText(numberInsert.getText().toString()); // value from the input
						textMessageLog.setText(messageLog + getString(R.string.queue_class_messagelog_insert) + numberInsert.getText().toString());
					}
					// Input is cleared whether the value was added or refused as full.
					numberInsert.setText("");
				}
			}
		});
		btnRemove.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A successful remove also hides the full marker, since a slot is now free.
				if (counter >= 0) {
					fullArrow.setVisibility(View.INVISIBLE);
					textMessageLog.setText(messageLog + getString(R.string.queue_class_messagelog_remove) + textQueue[0].getText());
					// Copies each cell's text one place forward; with A, B, C and counter 2 the
					// cells become B, C, C, and the duplicate in cell 2 is cleared below.
					for(int i = 0; i < counter; i++){
						textQueue[i].setText(textQueue[i+1].getText());
					}
					// When counter is 0 the queue becomes empty, so no earlier arrow is shown.
					if(counter == 0){
						pointersQueue[counter].setVisibility(View.INVISIBLE);
					} else {
					pointersQueue[counter].setVisibility(View.INVISIBLE);
					pointersQueue[counter-1].setVisibility(View.VISIBLE);
					}
					textQueue[counter].setBackgroundResource(R.drawable.emptystack);
					// Post-decrement clears the old last cell, then counter points at the new last
					// element, or -1 once empty.
					textQueue[counter--].setText(getString(R.string.stack_class_textview_empty)); // clear the last cell
				} else {
					textMessageLog.setText(messageLog + getString(R.string.stack_class_textview_messagelog_empty));
					emptyArrow.setVisibility(View.VISIBLE);
				}
			}
		});
		btnPeek.setOnClickListener(new View.OnClickListener(){
			public void onClick(View arg0){
				// Peek only reports the front cell and changes no state; unlike Remove it does not
				// show the empty marker.
				if(counter >= 0){ 
				textMessageLog.setText(messageLog + getString(R.string.queue_class_messagelog_peek) + textQueue[0].getText());
				} else {
					textMessageLog.setText(messageLog + getString(R.string.stack_class_textview_messagelog_empty));
				}
			}
		});
		// This screen is not finished here, so returning from the source code or instructions
		// screens comes back to the same queue contents.
		btnSourceCode.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(QueueClass.this, QueueSourceCode.class);
				startActivity(intent);
			}
		});
		btnInstructions.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(QueueClass.this, QueueInstructions.class);
				startActivity(intent);
			}
		});
		btnBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				QueueClass.this.finish();
			}
		});
	}

	/*
	 * get ids on all views so we can work with them
	 */
	private void setViews() {
		btnNew = (Button) findViewById(R.id.queueBtnNew);
		btnInsert = (Button) findViewById(R.id.queueBtnInsert);
		btnRemove = (Button) findViewById(R.id.queueBtnRemove);
		btnPeek = (Button) findViewById(R.id.queueBtnPeek);
		btnBack = (Button) findViewById(R.id.queueBtnBack);
		btnSourceCode = (Button) findViewById(R.id.queueBtnSourceCode);
		btnInstructions = (Button) findViewById(R.id.queueBtnInstructions);
		textMessageLog = (TextView) findViewById(R.id.queueTextMessageLog);
		fullArrow = (TextView) findViewById(R.id.queueFull);
		emptyArrow = (TextView) findViewById(R.id.queueEmpty);
		numberInsert = (EditText) findViewById(R.id.queueEditText);
		// -1 marks the queue as empty before any insert.
		counter = -1;
		messageLog = getString(R.string.queue_class_messagelog) + "\n";
		setTextViewtextQueues();
	}

	/*
	 * We get id's of each element in the text view array
	 */
	private void setTextViewtextQueues() {
		int i = 0;
		// Eleven cells and arrows cover indexes 0 to 10, matching every value counter takes when
		// the queue is not empty.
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
}
