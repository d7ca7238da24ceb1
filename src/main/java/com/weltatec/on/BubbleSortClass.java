/*
 * Steps a bubble sort across eleven cells, one comparison per Next Step press, reading the numbers
 * back from the cell labels. step() uses counter as the last index of the unsorted part and
 * pairIndex as the pair under comparison. When a pass reaches counter, that cell holds the largest
 * unsorted value and gets a sorted background. Swaps rewrite each cell's text and bar image
 * through setCell, so the labels are the only copy of the array. The New button restarts the
 * activity, and setViews then resets all step state.
 */
package com.weltatec.on;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class BubbleSortClass extends Activity {
	
	/**
	 * Last index of the unsorted part, starting at 10; cells after it are already in their final
	 * place.
	 */
	private int counter;
	/**
	 * pairIndex is the left index of the pair being compared in the current pass.
	 */
	private int pairIndex;
	/**
	 * counterArrows is the index of the pointer label between cells pairIndex and pairIndex+1. It
	 * moves in step with pairIndex.
	 */
	private int counterArrows;
	/**
	 * Index of the comparison label now shown; it is hidden when the next comparison shows its own
	 * label, or at the final step.
	 */
	private int invisible;
	private TextView[] arrayCells;
	private TextView arrayPointers[];
	private Button btnBack;
	private Button btnSourceCode;
	private Button btnInstructions;
	private Button btnNew;
	private Button btnNextStep;
	/**
	 * Built fresh for each comparison and shown both in the pair label and in the log.
	 */
	private String textCompare;
	private TextView logMessage;
	
    @Override
   	 protected void onCreate(Bundle savedInstanceState) {
   		super.onCreate(savedInstanceState);
   		setContentView(R.layout.bubble_sort_class);
   		setViews();
   		setButtons();
       }
    
    /**
     * One press does one comparison, or ends a pass once pairIndex reaches counter. When counter
     * reaches 0, cell 0 is marked sorted.
     */
    private void step(){
    	
    	int temp;
    	
    	// The last pass compares cells 0 and 1; cell 0 is then the minimum.
    	if (counter>0){
    		// E.g. with counter 10, ten presses compare pairs (0,1) through (9,10); the eleventh
    		// press takes the else branch and marks cell 10.
    		if (pairIndex<(counter)){
        		textCompare = "Compare\n" + arrayCells[pairIndex].getText().toString() + ">" +arrayCells[pairIndex+1].getText().toString();
        		// Values are parsed from the cell text, so each label must hold an integer or
        		// parseInt throws NumberFormatException.
        		if (Integer.parseInt(arrayCells[pairIndex].getText().toString()) > Integer.parseInt(arrayCells[pairIndex+1].getText().toString())){
        			textCompare +=" True";
        			logMessage.setText(getString(R.string.stack_class_textview_messagelog_default)
        					+"\n"+ textCompare + " SWAP");
        			// Swaps only when the left value is strictly greater, so equal neighbours stay
        			// in place.
        			swapCells(pairIndex,pairIndex+1);
        		}else{
        			textCompare +=" False";
        			logMessage.setText(getString(R.string.stack_class_textview_messagelog_default)
        					+"\n" + textCompare + " NO SWAP");
        		}
        		arrayPointers[invisible].setVisibility(View.INVISIBLE);
        		arrayPointers[counterArrows].setVisibility(View.VISIBLE);
        		arrayPointers[counterArrows].setText(textCompare);
        		invisible = counterArrows;
        		counterArrows++;
        		pairIndex++;        		
        	}else{
        		
        		// The pass that just ended carried the largest unsorted value up to index counter.
        		temp = Integer.parseInt(arrayCells[counter].getText().toString());
        		setBackgroundSorted(temp,counter);        		
        		counter--;
        		// The next pass starts again from pair (0,1), one cell shorter.
        		pairIndex = 0;
        		counterArrows = 0;
        		
        	}    		
    	}else{
    		
    		// Reached once counter is 0: after the passes for counter 10 down to 1, which take 55
    		// comparisons plus 10 pass ends, this is the 66th press, and any later press repeats
    		// it.
    		temp = Integer.parseInt(arrayCells[counter].getText().toString());
    		setBackgroundSorted(temp,counter);
    		// The label of the last pair compared, cells 0 and 1, is the one to hide.
    		arrayPointers[invisible].setVisibility(View.INVISIBLE);
    		
    	}
    	
    }
    
    /**
     * Maps a value from 1 to 11 to its sorted bar image; any other value leaves the background
     * unchanged.
     */
    private void setBackgroundSorted(int key, int pointer){
    	
    	
    	if (key==1){arrayCells[pointer].setBackgroundResource(R.drawable.barsorted1);}
    	else if(key==2){arrayCells[pointer].setBackgroundResource(R.drawable.barsorted2);}
    	else if(key==3){arrayCells[pointer].setBackgroundResource(R.drawable.barsorted3);}
    	else if(key==4){arrayCells[pointer].setBackgroundResource(R.drawable.barsorted4);}
    	else if(key==5){arrayCells[pointer].setBackgroundResource(R.drawable.barsorted5);}
    	else if(key==6){arrayCells[pointer].setBackgroundResource(R.drawable.barsorted6);}
    	else if(key==7){arrayCells[pointer].setBackgroundResource(R.drawable.barsorted7);}
    	else if(key==8){arrayCells[pointer].setBackgroundResource(R.drawable.barsorted8);}
    	else if(key==9){arrayCells[pointer].setBackgroundResource(R.drawable.barsorted9);}
    	else if(key==10){arrayCells[pointer].setBackgroundResource(R.drawable.barsorted10);}
    	else if(key==11){arrayCells[pointer].setBackgroundResource(R.drawable.barsorted11);}

    }
    
    /**
     * Reads both values before writing either, so no temporary cell is needed; the first cell
     * receives the second value and the second cell the first.
     */
    private void swapCells(int first,int second){
    	
    	int tempFirst = Integer.parseInt(arrayCells[first].getText().toString());
    	int tempSecond = Integer.parseInt(arrayCells[second].getText().toString());
    	
    	setCells(first,tempSecond,second,tempFirst);   	
    	
    }
    
    /**
     * Writes the value and its unsorted bar image together, so the text and the bar stay matched;
     * values outside 1 to 11 leave the cell unchanged.
     */
    private void setCell(int key, int pointer){
    	
    	if (key ==1){
    		arrayCells[pointer].setText("1");
			arrayCells[pointer].setBackgroundResource(R.drawable.barunsorted1);
    	}else if (key ==2){
    		arrayCells[pointer].setText("2");
			arrayCells[pointer].setBackgroundResource(R.drawable.barunsorted2);
    	}
    	else if (key ==3){
    		arrayCells[pointer].setText("3");
			arrayCells[pointer].setBackgroundResource(R.drawable.barunsorted3);
    	}
    	else if (key ==4){
    		arrayCells[pointer].setText("4");
			arrayCells[pointer].setBackgroundResource(R.drawable.barunsorted4);
    	}
    	else if (key ==5){
    		arrayCells[pointer].setText("5");
			arrayCells[pointer].setBackgroundResource(R.drawable.barunsorted5);
    	}else if (key ==6){
    		arrayCells[pointer].setText("6");
			arrayCells[pointer].setBackgroundResource(R.drawable.barunsorted6);
    	}else if (key ==7){
    		arrayCells[pointer].setText("7");
			arrayCells[pointer].setBackgroundResource(R.drawable.barunsorted7);
    	}else if (key ==8){
    		arrayCells[pointer].setText("8");
			arrayCells[pointer].setBackgroundResource(R.drawable.barunsorted8);
    	}else if (key ==9){
    		arrayCells[pointer].setText("9");
			arrayCells[pointer].setBackgroundResource(R.drawable.barunsorted9);
    	}else if (key ==10){
    		arrayCells[pointer].setText("10");
			arrayCells[pointer].setBackgroundResource(R.drawable.barunsorted10);
    	}else if (key ==11){
    		arrayCells[pointer].setText("11");
			arrayCells[pointer].setBackgroundResource(R.drawable.barunsorted11);
    	}
    	
    }
    
    /**
     * Each key is written to the other pointer: pointerFirst gets keySecond and pointerSecond gets
     * keyFirst.
     */
    private void setCells(int pointerFirst,int keySecond,int pointerSecond,int keyFirst){
    	
    	setCell(keySecond,pointerFirst);
    	setCell(keyFirst,pointerSecond);
    }
    
    private void setButtons(){
     	
    	btnBack.setOnClickListener(
         new android.view.View.OnClickListener() {
         	@Override
         	public void onClick(View v) {
         		
         		finish();
         		
         	}}
        );
     	
     	btnInstructions.setOnClickListener(
         new android.view.View.OnClickListener() {
         	@Override
         	public void onClick(View v) {
         		Intent i = new Intent(BubbleSortClass.this,BubbleSortInstructions.class);
         		startActivity(i);
         	}
         }			
        );
     	
     	btnSourceCode.setOnClickListener(
         new android.view.View.OnClickListener() {
         	@Override
         	public void onClick(View v) {
         		Intent i = new Intent(BubbleSortClass.this,BubbleSortSourceCode.class);
         		startActivity(i);
         	}
         }			
        );
     	
     	btnNew.setOnClickListener(
         new android.view.View.OnClickListener() {
         	@Override
         	public void onClick(View v) {
         		// A fresh instance plus finishing this one restores the starting state, because
         		// the cell texts come from the bubble_sort_class layout and the step fields from
         		// setViews.
         		Intent i = new Intent(BubbleSortClass.this,BubbleSortClass.class);
         		startActivity(i);
         		finish();
         	}
         }			
        );
     	
     	btnNextStep.setOnClickListener(
         new android.view.View.OnClickListener() {
         	@Override
         	public void onClick(View v) {
         		
         		step();
         	}
         }			
        );
    }
    
    private void setViews(){
    	
    	arrayCells = new TextView[11];
		// Ten pair labels, one between each pair of neighbouring cells; label i sits between cells
		// i and i+1, matching pairIndex.
		arrayPointers = new TextView[10];
		arrayCells[0] = (TextView)findViewById(R.id.bubbleSortCell0);
		arrayCells[1] = (TextView)findViewById(R.id.bubbleSortCell1);
		arrayCells[2] = (TextView)findViewById(R.id.bubbleSortCell2);
		arrayCells[3] = (TextView)findViewById(R.id.bubbleSortCell3);
		arrayCells[4] = (TextView)findViewById(R.id.bubbleSortCell4);
		arrayCells[5] = (TextView)findViewById(R.id.bubbleSortCell5);
		arrayCells[6] = (TextView)findViewById(R.id.bubbleSortCell6);
		arrayCells[7] = (TextView)findViewById(R.id.bubbleSortCell7);
		arrayCells[8] = (TextView)findViewById(R.id.bubbleSortCell8);
		arrayCells[9] = (TextView)findViewById(R.id.bubbleSortCell9);
		arrayCells[10] = (TextView)findViewById(R.id.bubbleSortCell10);
		arrayPointers[0] = (TextView)findViewById(R.id.bubbleSortPointer_0_1);
		arrayPointers[1] = (TextView)findViewById(R.id.bubbleSortPointer_1_2);
		arrayPointers[2] = (TextView)findViewById(R.id.bubbleSortPointer_2_3);
		arrayPointers[3] = (TextView)findViewById(R.id.bubbleSortPointer_3_4);
		arrayPointers[4] = (TextView)findViewById(R.id.bubbleSortPointer_4_5);
		arrayPointers[5] = (TextView)findViewById(R.id.bubbleSortPointer_5_6);
		arrayPointers[6] = (TextView)findViewById(R.id.bubbleSortPointer_6_7);
		arrayPointers[7] = (TextView)findViewById(R.id.bubbleSortPointer_7_8);
		arrayPointers[8] = (TextView)findViewById(R.id.bubbleSortPointer_8_9);
		arrayPointers[9] = (TextView)findViewById(R.id.bubbleSortPointer_9_10);
		btnBack = (Button)findViewById(R.id.bubbleSortBtnBack);
		btnSourceCode = (Button)findViewById(R.id.bubbleSortBtnSourceCode);
		btnInstructions = (Button)findViewById(R.id.bubbleSortBtnInstructions);
		btnNew =(Button)findViewById(R.id.bubbleSortBtnNew);
		btnNextStep = (Button)findViewById(R.id.bubblesSortBtnNextStep);
		logMessage =(TextView)findViewById(R.id.bubbleSortMessageLog);
		// Initial step state is set here rather than in onCreate; 10 is the index of the last
		// cell.
		counter = 10;
		pairIndex = 0;
		counterArrows = 0;
		invisible = 0;

   }
}
