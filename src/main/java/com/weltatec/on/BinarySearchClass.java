/*
 * Runs a step-by-step binary search over eleven random numbers shown in a row of cells. At
 * creation the views are looked up, the button listeners are attached, and the array is filled,
 * insertion-sorted and copied into the cell labels. The sort must come before any search, because
 * halving the range depends on ascending order. Each Next Step press parses the key and calls
 * search() once, which narrows lowerBound and upperBound, labels the probed cell and updates the
 * comparison count. Reset restores the bounds and the count and re-enables the key field, so a new
 * key can be searched on the same array.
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

public class BinarySearchClass extends Activity{
	
	private Button btnReset;
	private Button btnBack;
	private Button btnSourceCode;
	private Button btnInstruction;
	private Button btnNextStep;
	private EditText inputKey;
	private TextView[] infoArray;
	private TextView[] foundArray;
	private TextView comparison;
	private TextView[] keyArray;
	/**
	 * Key parsed on every Next Step press; the field is disabled during a search, so the same text
	 * is parsed each time.
	 */
	private int input;
	private Toast toast;
	private int[] intArray;
	/**
	 * Comparisons shown to the user; presses that land on the not-found branch, or that repeat a
	 * match, do not add to it.
	 */
	private int counter;
	/**
	 * Inclusive index range still to search, within 0 to 10; the range is empty once lowerBound
	 * exceeds upperBound.
	 */
	private int lowerBound;
	private int upperBound;
	private int curIn;
	/**
	 * Cell whose info label the previous step showed; the next step or Reset hides it, so only one
	 * info label is visible at a time.
	 */
	private int invisiblePointer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.binary_search);
		setViews();
		setButtons();
		setintArray();
		
		// Bounds cover indexes 0 to 10, the whole 11-element array; Reset sets the same values.
		upperBound = 10;
		lowerBound = 0;
		counter = 0; 
		invisiblePointer = 0;
		
	}
	private void setintArray(){
		
		    intArray = new int[11];      
		    int i; 
			Random ran = new Random();
		    for ( i = 0; i < intArray.length; i ++){
		    	// nextInt(999) yields 0 to 998, and duplicates are possible.
		    	intArray[i] = ran.nextInt(999);	    	
		    }
		    
		    sort();
		    
		    for ( i = 0; i < intArray.length; i ++){
		    	// keyArray must already hold its views, which is why onCreate calls setViews()
		    	// before setintArray().
		    	keyArray[i].setText("" + intArray[i]);
		    }
	}
	
	/**
	 * Insertion sort in place: each element from index 1 is lifted into temp, elements to its left
	 * that are greater or equal shift one place right, and temp drops into the gap. E.g. [5, 2,
	 * 9]: out=1 shifts 5 right and gives [2, 5, 9]; out=2 shifts nothing.
	 */
	private void sort(){
		    
		    int in, out, temp;
	        
	        for(out=1; out<intArray.length; out++){
	            temp = intArray[out];
	            in = out;
	            
	            //inserting the found element to the sorted section
	            while(in >0 && intArray[in-1] >= temp) {
	                intArray[in] = intArray[in-1];
	                --in;
	            }
	            
	            intArray[in] = temp;
	        }
	}
	
	/**
	 * One binary-search step: probes the midpoint of lowerBound..upperBound, then reports a match,
	 * reports not found once the range is empty, or discards the half that cannot hold the key.
	 * E.g. with bounds 0 and 10 it probes index 5; if intArray[5] is less than the key, lowerBound
	 * becomes 6 and the next press probes (6+10)/2 = 8.
	 */
	private void search(){
		// Locks the key for the rest of the search; only Reset re-enables the field.
		setEditText(false);
		infoArray[invisiblePointer].setVisibility(View.INVISIBLE);
		// Integer division rounds toward zero, so crossed bounds stay in range: 0 and -1 give
		// index 0, and 11 and 10 give index 10.
		curIn = (lowerBound+upperBound)/2;
		if (intArray[curIn]==input){
			// A press after the match probes the same cell again, which is not a new comparison.
			if (foundArray[curIn].getVisibility() != View.VISIBLE) counter++;
			infoArray[curIn].setVisibility(View.VISIBLE);
			infoArray[curIn].setText(input+"=="+intArray[curIn]+" TRUE");
			foundArray[curIn].setVisibility(View.VISIBLE);
            toast = Toast.makeText(getApplicationContext(), getString(R.string.binary_search_toast_found),
                    Toast.LENGTH_SHORT);
            toast.show();
		}else if (lowerBound>upperBound) {
			toast = Toast.makeText(getApplicationContext(), getString(R.string.binary_search_toast_not_found),
                    Toast.LENGTH_SHORT);
            toast.show();
		}else if (intArray[curIn]<input){
			infoArray[curIn].setVisibility(View.VISIBLE);
			infoArray[curIn].setText(input+">"+intArray[curIn]);
			// The key is larger, so the probed cell and everything left of it are dropped.
			lowerBound = curIn+1;
			counter++;
		}else {
			infoArray[curIn].setVisibility(View.VISIBLE);
			infoArray[curIn].setText(input+"<"+intArray[curIn]);
			upperBound = curIn -1;
			counter++;
		}
		
		// The count is appended directly after the label string.
		comparison.setText(getString(R.string.linear_search_comparisons)+counter);
		
		// Remembers this probe so that the next step or Reset can hide its label.
		invisiblePointer = curIn;
		
	}
	
	private void setButtons(){
		
		setSideButtons();
		
		btnNextStep.setOnClickListener(
				new android.view.View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// An empty key, or non-numeric or out-of-range text, only shows a hint.
						if (inputKey.getText().toString().equals(""))	{
							toast = Toast.makeText(getApplicationContext(),getString(R.string.linear_search_toast_enter_key),
	                                Toast.LENGTH_SHORT);
	                        toast.show();
						}else{
							try {
								input = Integer.parseInt(inputKey.getText().toString());
							} catch (NumberFormatException e) {
								toast = Toast.makeText(getApplicationContext(),getString(R.string.linear_search_toast_enter_key),
										Toast.LENGTH_SHORT);
								toast.show();
								return;
							}
							search();
						}
					}
					
				}				
			);
			btnReset.setOnClickListener(
				new android.view.View.OnClickListener() {
			 	@Override
			 	public void onClick(View v) {
			 	 // Only the last probed cell needs hiding, because search() hides each earlier
			 	 // label as it moves on.
			 	 infoArray[invisiblePointer].setVisibility(View.INVISIBLE);
			 	 foundArray[invisiblePointer].setVisibility(View.INVISIBLE);
			 	 comparison.setText(getString(R.string.linear_search_comparisons));
			 	 // Unlocks the key field that search() disabled, so a new key can be entered.
			 	 setEditText(true);
			 	 inputKey.setText("");
			 	 lowerBound = 0;
			 	 upperBound = 10;
			 	 counter = 0;
			 
			 	}
			 
			 }			
		);
			
		
	}
	
	private void setEditText(boolean enabled){
		inputKey.setClickable(enabled);
		inputKey.setEnabled(enabled);
	}
	
	private void setSideButtons(){
		
		btnBack.setOnClickListener(
			 new android.view.View.OnClickListener() {
			 	@Override
			 	public void onClick(View v) {
			 		
			 		finish();
			 		
			 	}}
			);
			
			btnSourceCode.setOnClickListener(
			 new android.view.View.OnClickListener() {
			 	@Override
			 	public void onClick(View v) {
			 		Intent i = new Intent(BinarySearchClass.this,BinarySearchSourceCode.class);
			 		startActivity(i);
			 	}
			 // create an Intent to take you over to a new Activity
			 
			 }			
			);
			
			btnInstruction.setOnClickListener(
			 new android.view.View.OnClickListener() {
			 	@Override
			 	public void onClick(View v) {
			 		Intent i = new Intent(BinarySearchClass.this,BinarySearchInstructions.class);
			 		startActivity(i);
			 	}
			 // create an Intent to take you over to a new Activity
			 
			 }			
			);
		
	}
	
	 private void setViews(){
		 
		 setKeyArrayViews();
		 setFoundArrayViews();
		 setInfoArray();
		
		    
		 
		 btnReset = (Button)findViewById(R.id.binarySearchBtnReset);
		 btnNextStep = (Button)findViewById(R.id.binarySearchBtnNextStep);
		 inputKey = (EditText)findViewById(R.id.binarySearchEditText);
		 comparison = (TextView)findViewById(R.id.binarySearchComparison);
		 
		
		 btnBack = (Button)findViewById(R.id.binarySearchBtnBack);
		 btnSourceCode = (Button)findViewById(R.id.binarySearchBtnSourceCode);
		 btnInstruction = (Button)findViewById(R.id.binarySearchBtnInstructions);
		

		 
	}
	 private void setKeyArrayViews(){
		 keyArray = new TextView[11];
		 keyArray[0] = (TextView)findViewById(R.id.binarySearchCell0);
		 keyArray[1] = (TextView)findViewById(R.id.binarySearchCell1);
		 keyArray[2] = (TextView)findViewById(R.id.binarySearchCell2);
		 keyArray[3] = (TextView)findViewById(R.id.binarySearchCell3);
		 keyArray[4]= (TextView)findViewById(R.id.binarySearchCell4);
		 keyArray[5] = (TextView)findViewById(R.id.binarySearchCell5);
		 keyArray[6] = (TextView)findViewById(R.id.binarySearchCell6);
		 keyArray[7] = (TextView)findViewById(R.id.binarySearchCell7);
		 keyArray[8] = (TextView)findViewById(R.id.binarySearchCell8);
		 keyArray[9] = (TextView)findViewById(R.id.binarySearchCell9);
		 keyArray[10] = (TextView)findViewById(R.id.binarySearchCell10);
		 
	 }
	 
	 private void setFoundArrayViews(){
		 foundArray = new TextView[11];
		 foundArray[0] = (TextView)findViewById(R.id.binarySearchFound0);
		 foundArray[1] = (TextView)findViewById(R.id.binarySearchFound1);
		 foundArray[2] = (TextView)findViewById(R.id.binarySearchFound2);
		 foundArray[3] = (TextView)findViewById(R.id.binarySearchFound3);
		 foundArray[4]= (TextView)findViewById(R.id.binarySearchFound4);
		 foundArray[5] = (TextView)findViewById(R.id.binarySearchFound5);
		 foundArray[6] = (TextView)findViewById(R.id.binarySearchFound6);
		 foundArray[7] = (TextView)findViewById(R.id.binarySearchFound7);
		 foundArray[8] = (TextView)findViewById(R.id.binarySearchFound8);
		 foundArray[9] = (TextView)findViewById(R.id.binarySearchFound9);
		 foundArray[10] = (TextView)findViewById(R.id.binarySearchFound10);
	 }
	 
	 private void setInfoArray(){
		 infoArray  = new TextView[11];
		 infoArray[0] = (TextView)findViewById(R.id.binarySearchInfo0);
		 infoArray[1] = (TextView)findViewById(R.id.binarySearchInfo1);
		 infoArray[2] = (TextView)findViewById(R.id.binarySearchInfo2);
		 infoArray[3] = (TextView)findViewById(R.id.binarySearchInfo3);
		 infoArray[4]= (TextView)findViewById(R.id.binarySearchInfo4);
		 infoArray[5] = (TextView)findViewById(R.id.binarySearchInfo5);
		 infoArray[6] = (TextView)findViewById(R.id.binarySearchInfo6);
		 infoArray[7] = (TextView)findViewById(R.id.binarySearchInfo7);
		 infoArray[8] = (TextView)findViewById(R.id.binarySearchInfo8);
		 infoArray[9] = (TextView)findViewById(R.id.binarySearchInfo9);
		 infoArray[10] = (TextView)findViewById(R.id.binarySearchInfo10);
	 }   
	
	

}
