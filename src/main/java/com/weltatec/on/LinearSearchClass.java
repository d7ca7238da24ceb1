/*
 * Animates a linear search, one step at a time, over eleven random keys from 0 to 998 shown in a
 * row of cells. onCreate looks up the views, attaches the listeners and then fills the keys;
 * setintArray must come after setViews because it writes into the key cells. Each Next Step press
 * compares the key from the text field with one cell and shows the result in that cell's info
 * label. Reset, or a search that ends without a match, unlocks the field and restarts from cell 0.
 */
package com.weltatec.on;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Random;

/**
 * Step-by-step linear search over 11 random keys; each Next Step press does one comparison, and
 * counter is the next index and, until a match, the comparison count shown.
 */
public class LinearSearchClass extends Activity {

	/**
	 * Keys may repeat; the search stops at the first cell that holds the key.
	 */
	private int[] intArray;
	private EditText inputKey;
	private int counter;
	private Button btnReset;
	private Button btnNextStep;
	private Button btnBack;
	private Button btnSourceCode;
	private Button btnInstruction;
	private TextView comparison;
	private TextView[] keyArray;
	private TextView[] infoArray;
	private TextView[] foundArray;
	private Toast toast;
	/**
	 * Index of the one info label now shown, so the next step or a reset can hide it; it stays on
	 * the last compared cell.
	 */
	private int invisiblePointer;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.linear_search_class);
        setViews();
        setButtons();
        setintArray();
        counter = 0;
        invisiblePointer = 0;
	}

	private void setButtons() {
		btnNextStep.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// An empty field only shows the toast and leaves all search state unchanged.
				if (inputKey.getText().toString().equals("")) {
					toast = Toast.makeText(getApplicationContext(),
								getString(R.string.linear_search_toast_enter_key),
								Toast.LENGTH_SHORT);
					
					toast.show();
				} else {
					// Input that is not a whole int, such as an oversized number, only shows the toast.
					int input;
					try {
						input = Integer.parseInt(inputKey.getText().toString());
					} catch (NumberFormatException e) {
						toast = Toast.makeText(getApplicationContext(),
								getString(R.string.linear_search_toast_enter_key),
								Toast.LENGTH_SHORT);
						toast.show();
						return;
					}
					
		        	// Disabling the field after a successful parse keeps the same key for every
		        	// later step of this search.
		        	setEditText(false);
					
					// Hiding the previous label first keeps one comparison visible at a time; when
					// both indexes are 0, the label is hidden and then shown again at once.
					infoArray[invisiblePointer].setVisibility(View.INVISIBLE);
					// counter runs 0 to 10 over the cells, and intArray.length (11) means every
					// cell was compared.
					if (counter < intArray.length) {
						infoArray[counter].setVisibility(View.VISIBLE);
						// Example: with keys 5, 17, … and input 17, the first press shows 17==5
						// FALSE, moves counter to 1 and shows 1 comparison; the second shows
						// 17==17 TRUE, marks cell 1 as found and shows 2 comparisons.
						if (input == intArray[counter]) {
							infoArray[counter].setText(input + "==" + intArray[counter] + " TRUE");
							foundArray[counter].setVisibility(View.VISIBLE);
							// On a match counter does not advance, so further presses repeat the
							// same TRUE comparison on that cell until reset; the match is counted too.
							invisiblePointer = counter;
							comparison.setText(getString(R.string.linear_search_comparisons) + (counter + 1));
							return;
						} else {
							infoArray[counter].setText(input + "==" + intArray[counter] + " FALSE");
							invisiblePointer = counter;
							// After advancing, the next press compares the following cell, and
							// counter equals the number of comparisons so far, which the label
							// below shows.
							counter++;
						}
					} else {
						// Reached on the press after the eleventh FALSE comparison: the key is
						// absent, so the search ends and the field is cleared and unlocked.
						toast = Toast.makeText(getApplicationContext(),
								getString(R.string.linear_search_toast_unfound),
								Toast.LENGTH_SHORT);
						toast.show();
						inputKey.setText("");
						inputKey.setHint(R.string.linear_search_edittext_message);
						setEditText(true);
						// With counter back at 0, the shared label update below shows zero
						// comparisons.
						counter = 0;
					}
				}
				
				comparison.setText(getString(R.string.linear_search_comparisons) + counter);
			}
		});
		
		btnReset.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {

				// Hides only the labels at invisiblePointer, which after a match is the found
				// cell. The keys are kept, so a new key is searched in the same row.
				infoArray[invisiblePointer].setVisibility(View.INVISIBLE);
				foundArray[invisiblePointer].setVisibility(View.INVISIBLE);
				comparison.setText(getString(R.string.linear_search_comparisons));
				counter = 0;
				setEditText(true);
				inputKey.setText("");
			}
		});
		
		setSideButtons();
		
	}

	private void setSideButtons() {
		btnBack.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();				
			}
		});
		
		btnSourceCode.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i = new Intent(LinearSearchClass.this, LinearSearchSourceCode.class);
		        // This screen is not finished, so it stays on the back stack with its search state
		        // when the source code or instructions screen opens.
		        startActivity(i);
			}
		});
		
		btnInstruction.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i = new Intent(LinearSearchClass.this, LinearSearchInstructions.class);
		        startActivity(i);
			}
		});
		
	}

	/**
	 * Sets both flags together, so while a search runs the field neither takes clicks nor accepts
	 * edits.
	 */
	private void setEditText(boolean enabled) {
		inputKey.setClickable(enabled);			
		inputKey.setEnabled(enabled);		
	}

	/**
	 * nextInt(999) yields values from 0 to 998.
	 */
	private void setintArray() {
		intArray = new int[11];
		Random ran = new Random();
		for (int i = 0; i < intArray.length; i++) {
			intArray[i] = ran.nextInt(999);
			keyArray[i].setText("" + intArray[i]);
		}
	}

	private void setKeyArrayViews() {
		keyArray = new TextView[11];
		keyArray[0] = (TextView) findViewById(R.id.linearSearchCell0);
		keyArray[1] = (TextView) findViewById(R.id.linearSearchCell1);
		keyArray[2] = (TextView) findViewById(R.id.linearSearchCell2);
		keyArray[3] = (TextView) findViewById(R.id.linearSearchCell3);
		keyArray[4] = (TextView) findViewById(R.id.linearSearchCell4);
		keyArray[5] = (TextView) findViewById(R.id.linearSearchCell5);
		keyArray[6] = (TextView) findViewById(R.id.linearSearchCell6);
		keyArray[7] = (TextView) findViewById(R.id.linearSearchCell7);
		keyArray[8] = (TextView) findViewById(R.id.linearSearchCell8);
		keyArray[9] = (TextView) findViewById(R.id.linearSearchCell9);
		keyArray[10] = (TextView) findViewById(R.id.linearSearchCell10);
	}
	
	private void setFoundArrayViews() {
		foundArray = new TextView[11];
		foundArray[0] = (TextView) findViewById(R.id.linearSearchFound0);
		foundArray[1] = (TextView) findViewById(R.id.linearSearchFound1);
		foundArray[2] = (TextView) findViewById(R.id.linearSearchFound2);
		foundArray[3] = (TextView) findViewById(R.id.linearSearchFound3);
		foundArray[4] = (TextView) findViewById(R.id.linearSearchFound4);
		foundArray[5] = (TextView) findViewById(R.id.linearSearchFound5);
		foundArray[6] = (TextView) findViewById(R.id.linearSearchFound6);
		foundArray[7] = (TextView) findViewById(R.id.linearSearchFound7);
		foundArray[8] = (TextView) findViewById(R.id.linearSearchFound8);
		foundArray[9] = (TextView) findViewById(R.id.linearSearchFound9);
		foundArray[10] = (TextView) findViewById(R.id.linearSearchFound10);
	}
	
	/**
	 * Labels for each cell's comparison text; invisiblePointer keeps at most one of them visible.
	 */
	private void setInfoArray() {
		infoArray = new TextView[11];
		infoArray[0] = (TextView) findViewById(R.id.linearSearchInfo0);
		infoArray[1] = (TextView) findViewById(R.id.linearSearchInfo1);
		infoArray[2] = (TextView) findViewById(R.id.linearSearchInfo2);
		infoArray[3] = (TextView) findViewById(R.id.linearSearchInfo3);
		infoArray[4] = (TextView) findViewById(R.id.linearSearchInfo4);
		infoArray[5] = (TextView) findViewById(R.id.linearSearchInfo5);
		infoArray[6] = (TextView) findViewById(R.id.linearSearchInfo6);
		infoArray[7] = (TextView) findViewById(R.id.linearSearchInfo7);
		infoArray[8] = (TextView) findViewById(R.id.linearSearchInfo8);
		infoArray[9] = (TextView) findViewById(R.id.linearSearchInfo9);
		infoArray[10] = (TextView) findViewById(R.id.linearSearchInfo10);
	}

	private void setViews() {
		setKeyArrayViews();
		setFoundArrayViews();
		setInfoArray();
        btnReset = (Button) findViewById(R.id.linearSearchBtnReset);
        btnNextStep = (Button) findViewById(R.id.linearSearchBtnNextStep);
        inputKey = (EditText) findViewById(R.id.linearSearchEditText);
        comparison = (TextView) findViewById(R.id.linearSearchComparison);
        btnBack = (Button) findViewById(R.id.linearSearchBtnBack);
        btnSourceCode = (Button) findViewById(R.id.linearSearchBtnSourceCode);
        btnInstruction = (Button) findViewById(R.id.linaerSearchBtnInstructions);
	}

}
