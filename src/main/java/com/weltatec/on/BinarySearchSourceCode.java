/*
 * Displays code text for the binary search demo in one text view. Three buttons replace that text
 * with three different string resources, and onCreate does not set the text itself. Back closes
 * the screen, while Instructions opens the instructions screen and also finishes this one.
 */
package com.weltatec.on;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class BinarySearchSourceCode extends Activity {

	private Button btnBack;
	private Button btnIstructions;
	private Button btnConsole;
	private Button btnMainCode;
	private TextView sourceCode;
	private Button btnBinaryCode;

	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
	  super.onCreate(savedInstanceState);
	  setContentView(R.layout.binary_search_source_code);
	  setViews();
	  setButtons();
	}
	/**
	 * Must run before setButtons, because every listener there is attached to a field assigned
	 * here.
	 */
	private void setViews(){
		btnBack = (Button)findViewById(R.id.BtnBack);
		btnIstructions = (Button)findViewById(R.id.BtnInstructions);
		btnConsole =(Button)findViewById(R.id.BtnScreenResult);
		btnMainCode = (Button)findViewById(R.id.SourceCodeBtnMain);
		sourceCode =(TextView)findViewById(R.id.SourceCodeTextView);
		btnBinaryCode =(Button)findViewById(R.id.SourceCodeBtn);
		
	}
	
	private void setButtons(){
		
		btnBack.setOnClickListener(
			new Button.OnClickListener(){

				@Override
				public void onClick(View v) {
					
					finish();
				}
				
			}
			
		);
		
		btnIstructions.setOnClickListener(
				new Button.OnClickListener(){

					@Override
					public void onClick(View v) {
						Intent i = new Intent(BinarySearchSourceCode.this, BinarySearchInstructions.class);
						startActivity(i);
						// Finishing after the start removes this screen from the back stack, so
						// leaving the instructions screen does not return here.
						finish();
					}
					
				}
			
		);
		btnBinaryCode.setOnClickListener(
				new Button.OnClickListener(){

					@Override
					public void onClick(View v) {
						sourceCode.setText(getString(R.string.binary_search_source_code_textview_binary));
					}
					
				}
			
		);
		btnMainCode.setOnClickListener(
				new Button.OnClickListener(){

					@Override
					public void onClick(View v) {
						sourceCode.setText(getString(R.string.binary_source_code_main));
					}
					
				}
			
		);
		btnConsole.setOnClickListener(
				new Button.OnClickListener(){

					@Override
					public void onClick(View v) {
						sourceCode.setText(getString(R.string.binary_source_code_result));
					}
					
				}
			
		);
		
		
	}
}
