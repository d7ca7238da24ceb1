package com.weltatec.on;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Random;

/**
 * Screen that shows a stack as eleven text cells. counter is the index of the top cell, from -1
 * (empty) up to 10 (full), and peekCounter is the cell whose peek arrow was last shown, or -1 if
 * none.
 */
public class StackClass extends Activity{
	private Button btnNew,btnPush,btnPop,btnPeek,btnBack,btnInstructions,btnSourceCode;
	private TextView[] textStack, textPeek;
	private int counter,peekCounter;
	private String messageLog; // store message log 
	private TextView textMessageLog,fullArrow,emptyArrow;  //variable holding textview control for the stack message log as well as arrow that shows whether stack is full or empty
	private EditText editTextNumber; // stores the edittext control for the screen (Push operation)
	
	
	//This sets level view
	public void setViews() {
		// Must run after setContentView, otherwise findViewById finds nothing in the layout.
		btnNew = (Button) findViewById(R.id.stackBtnNew);
		btnPush = (Button) findViewById(R.id.stackBtnPush);
		btnPop = (Button) findViewById(R.id.stackBtnPop);
		btnPeek = (Button) findViewById(R.id.stackBtnPeek);
		btnBack = (Button) findViewById(R.id.stackBtnBack);
		btnInstructions =  (Button) findViewById (R.id.stackBtnInstructions);
		btnSourceCode = (Button) findViewById(R.id.stackBtnSourceCode);
		//This holdes the two arrow pointers for full and empty stack
		fullArrow = (TextView)findViewById(R.id.stackFull);
		emptyArrow = (TextView)findViewById(R.id.stackEmpty);
		editTextNumber= (EditText)findViewById(R.id.stackEditText);
		textMessageLog = (TextView)findViewById(R.id.stackTextMessageLog);
		// messageLog is never changed after this line, so each operation shows this header plus
		// only its own latest message instead of adding to a history.
		messageLog =getString(R.string.stack_class_textview_messagelog_default)+"\n";
		// -1 means the stack is empty, so the first push fills cell 0.
		counter=-1;
		// -1 tells setArrowPointer that no peek arrow is showing yet.
		peekCounter=-1;
	}


	//-- this method sets all the buttons on the screen -- 
	public void setButtons(){
		//This buttons responsible on getting the number from the edit text and pushing it into the stack
		btnPush.setOnClickListener(new OnClickListener() {
			//The push button was click by the user
			public void onClick(View v) {
				// First we reset all the peek element so they are not visible 
				setArrowPointer();
				//Check that the user didn't enter a number
				if(editTextNumber.getText().toString().equals("")){
					//If the stack was Reach its maximum number of elements/ we cant push to large array
					if(counter>=10){
						//we pass the full message to the message log
						textMessageLog.setText(messageLog+getString(R.string.stack_class_textview_messagelog_full));
						//Make the arrow visable
						fullArrow.setVisibility(View.VISIBLE);
					}else{
						// A push always leaves at least one element, so the empty marker is
						// hidden.
						emptyArrow.setVisibility(View.INVISIBLE);
						// counter is raised before the write, so it always points at the new top
						// cell. The check above stops at 10, so the highest index used is 10, the
						// last slot of the eleven-element arrays.
						counter++;
						//We get background of the stack cell
						textStack[counter].setBackgroundResource(R.drawable.stackcell);
						//Generate a random number & convert into string
						Random randomGenerator = new Random();
						// With the text field empty, a number from 0 to 999 is pushed instead.
						int temp = randomGenerator.nextInt(1000);
						String tempRan=Integer.toString(temp);
						textMessageLog.setText(messageLog+getString(R.string.stack_class_textview_messagelog_push)+temp);
						//Set the stack cell with the randomly generated number
						textStack[counter].setText(tempRan);
					}
				}
				//If the user entered a number
				else{
					//Check whether the stack reached its maximum height
					if(counter>=10){
						//we pass the full message to the message log
						textMessageLog.setText(messageLog+getString(R.string.stack_class_textview_messagelog_full));
						//Make the arrow visable
						fullArrow.setVisibility(View.VISIBLE);					
					}else{
						//FIRST- make sure that the empty arrow is not visible on the screen
						emptyArrow.setVisibility(View.INVISIBLE);
						// counter +1= counter, this means that the counter is at the place pointing to the element were the operation took place in the stack
						counter++;
						//We get the background of the stack cell
						textStack[counter].setBackgroundResource(R.drawable.stackcell);
						//We fill the stack cell with the number entered by the user
						textStack[counter].setText(editTextNumber.getText().toString());
						// The text field is cleared after every push attempt with text, even when
						// the stack is full, so a rejected number is dropped.
						textMessageLog.setText(messageLog+getString(R.string.stack_class_textview_messagelog_push)+editTextNumber.getText().toString());
					}
					//Delete the edittext field on the screen, so the user can add more numbers to the stack
					editTextNumber.setText("");
				}
			}
		});
		// Pop clears the top cell and lowers counter. On an empty stack it only shows the empty
		// marker and message.
		btnPop.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				//First we reset all the peek elements so they are not visible 
				setArrowPointer();
				//Then we check if the stack is empty
				if(counter<0){
					//Set message log read stack is empty
					textMessageLog.setText(messageLog+getString(R.string.stack_class_textview_messagelog_empty));
					//Set the empty arrow to visable on the first cell
					emptyArrow.setVisibility(View.VISIBLE);
				}else{
					//First we reset all the peek elements so they are not visible 
					setArrowPointer();
					//We need to reset full arrow value, usually it is false but we can't know are for sure.
					fullArrow.setVisibility(View.INVISIBLE);
					//Set the cell background to be empty with full border
					textStack[counter].setBackgroundResource(R.drawable.emptystack);
					// The value is read from the cell before the cell is blanked on the next line,
					// so this order matters.
					textMessageLog.setText(messageLog+getString(R.string.stack_class_textview_messagelog_pop)+textStack[counter].getText());
					//Empty the stack cell what it contains
					textStack[counter].setText(getString(R.string.stack_class_textview_empty));
					//Move the pointer down by one cell
					counter--;
				}
				
			}
		});
		
		// Peek shows an arrow beside the top cell without changing counter.
		btnPeek.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				//First we reset all the peek elements so they are not visible 
				setArrowPointer();
				//We check if the stack is empty, and depend on the results we print empty message or the value at the top of the stack
				if(counter<0){
					//Set message log read stack is empty
					textMessageLog.setText(messageLog+getString(R.string.stack_class_textview_messagelog_empty));
				}else{
					//We remember the old cell (the current cell /highest cell) which the pointers were sitting on, the old pointers will be 
					//overwritten when the user switch cell
					peekCounter=counter;
					// peekCounter keeps this index so the next operation can hide this arrow, even
					// if a pop has moved counter below it since.
					textPeek[counter].setVisibility(View.VISIBLE);
					textMessageLog.setText(messageLog+getString(R.string.stack_class_textview_messagelog_peek)+textStack[counter].getText());
				}
			}
		});
		

		// Restarts by launching a fresh copy of this screen and closing the current one, so every
		// cell and counter goes back to its starting state.
		btnNew.setOnClickListener(new OnClickListener() {
			// Restart the level
			public void onClick(View v) {
					// Any number typed but not yet pushed is lost on restart.
					Intent i = new Intent(StackClass.this, StackClass.class);
					startActivity(i);
					finish();
			}
		});
		
		// The current screen stays open underneath, so Back on the source code screen returns here
		// with the stack unchanged.
		btnSourceCode.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent(StackClass.this, StackSourceCodeClass.class);
				startActivity(i);
			}
		});
		
		btnInstructions.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent(StackClass.this, StackInstructions.class);
				startActivity(i);
			}
		});

		btnBack.setOnClickListener(new OnClickListener() {
			// Finish
			public void onClick(View v) {
				finish();

			}
		});

	}
	
	private void setTextViews() {
		
		// The size of 11 must match the bound checked in push (counter >= 10) and the eleven cell
		// ids in the layout.
		textStack = new TextView[11];
		textStack[0] = (TextView) findViewById(R.id.stackNamber0);
		textStack[1] = (TextView) findViewById(R.id.stackNamber1);
		textStack[2] = (TextView) findViewById(R.id.stackNamber2);
		textStack[3] = (TextView) findViewById(R.id.stackNamber3);
		textStack[4] = (TextView) findViewById(R.id.stackNamber4);
		textStack[5] = (TextView) findViewById(R.id.stackNamber5);
		textStack[6] = (TextView) findViewById(R.id.stackNamber6);
		textStack[7] = (TextView) findViewById(R.id.stackNamber7);
		textStack[8] = (TextView) findViewById(R.id.stackNamber8);
		textStack[9] = (TextView) findViewById(R.id.stackNamber9);
		textStack[10] = (TextView) findViewById(R.id.stackNamber10);
		//Setting pointer arrow for the numbers
		textPeek  = new TextView [11];
		textPeek[0] = (TextView) findViewById(R.id.stackArrowPointer0);
		textPeek[1] = (TextView) findViewById(R.id.stackArrowPointer1);
		textPeek[2] = (TextView) findViewById(R.id.stackArrowPointer2);
		textPeek[3] = (TextView) findViewById(R.id.stackArrowPointer3);
		textPeek[4] = (TextView) findViewById(R.id.stackArrowPointer4);
		textPeek[5] = (TextView) findViewById(R.id.stackArrowPointer5);
		textPeek[6] = (TextView) findViewById(R.id.stackArrowPointer6);
		textPeek[7] = (TextView) findViewById(R.id.stackArrowPointer7);
		textPeek[8] = (TextView) findViewById(R.id.stackArrowPointer8);
		textPeek[9] = (TextView) findViewById(R.id.stackArrowPointer9);
		textPeek[10] = (TextView) findViewById(R.id.stackArrowPointer10);
	}
	//This method hides the peek arrow that was shown by the last peek operation
	private void setArrowPointer(){
		//If peek counter is -1, we didnt executed peek operation yet
		if(peekCounter>-1){
			//We disable the current pointer cause we do not need it.
			textPeek[peekCounter].setVisibility(View.INVISIBLE);
		}
	}
	
	/**
	 * The order of setup matters: views must be bound before setButtons adds listeners that use
	 * them.
	 */
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.stack_class);
		setViews();
		setTextViews();
		setButtons();
	}
}
