package com.weltatec.on;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

/*
 * This is a mother class that contains the template for any class to have three buttons
 * Instructions, sourcecode and Back. It is used as a father for the Instructions and sourcecode activities.
 * Buttons that stay on top always and will go to other places according to target activity
 */
public class RButtonClass extends Activity{
	/**
	 * Base for screens that share back, source-code and instructions buttons. Subclasses call
	 * setRBtnViews after setContentView.
	 */
	private Button btnBack; // This button finishes the activity
	private Button btnSourceCode; // Button redirecting to the sourcecode activity of the same data structure
	private Button btnInstructions; // Button redirecting to an activity showing instructions
	private Class <?> sourceCodeTo; // Class to go to on sourcecode bnt click
	private Class <?> instructionsTo; // Class to go on instruction button click 
	private Intent intent; // Intent created when a button is clicked
	/**
	 * This context is used to build the navigation intents; subclasses pass themselves.
	 */
	private Context classFrom; // Caller class context, to create intent
	
	/*
	 * Method that allows setting every customizable parameter on an Rbutton class
	 */
	protected void setRBtnViews(int idBackBnt, int idSourceCodeBnt, int idInstructionsBtn, Class <?> classInstructions, Class<?> classSourceCode, Context context){
		// The buttons and targets must all be set before setRButtons, which dereferences them when
		// it attaches listeners.
		setBackBtn(idBackBnt);
		setSourceCodeBtn(idSourceCodeBnt);
		setInstructionsBtn(idInstructionsBtn);
		setClassInstructions(classInstructions);
		setClassSourceCode(classSourceCode);
		setContext(context);
		setRButtons();
	}
	
	/*
	 * Set source code class for button
	 */
	private void setClassSourceCode(Class <?> targetClass){
		sourceCodeTo = targetClass;
	}
	
	/*
	 *  Get the context from  where this activty was called to open another activity 
	 */
	private void setContext(Context context){
		classFrom = context;
	}
	
	/*
	 * Set instructions class for button
	 */
	private void setClassInstructions(Class <?> targetClass){
		instructionsTo = targetClass;
	}

	/*
	 * Sets back button
	 * It is assumed the ids will be right
	 */
	private void setBackBtn(int id){
		btnBack = (Button)findViewById(id);
	}
	
	/*
	 * Sets source code button
	 */
	private void setSourceCodeBtn(int id){
		btnSourceCode = (Button)findViewById(id);
	}
	/*
	 * Sets instructions button
	 */
	private void setInstructionsBtn(int id){
		btnInstructions = (Button)findViewById(id);
	}

	/*
	 * Set actions for the three buttons
	 */
	private void setRButtons(){
		btnBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Back only finishes this screen and returns to whatever started it.
				RButtonClass.this.finish();
			}
		});
		btnSourceCode.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Opening a sibling screen also finishes the current one, so moving between
				// instructions and source code does not pile up screens on the back stack.
				intent = new Intent(classFrom,sourceCodeTo);
				startActivity(intent);
				RButtonClass.this.finish();
			}
		});
		btnInstructions.setOnClickListener(new View.OnClickListener() {
			@Override 
			public void onClick(View v) {
				intent = new Intent(classFrom, instructionsTo);
				startActivity(intent);
				RButtonClass.this.finish();
			}
		});
	}


}
