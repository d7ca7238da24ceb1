package com.weltatec.on;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/*
 *  Class that displays the source code of all classes in a TextView
 */
public class SourceCodeClassMother extends RButtonClass {
	/**
	 * Base for source-code screens: one TextView shows one of three string resources, chosen by
	 * three buttons.
	 */
	private Button btnClass; // Button that displays the class source code
	private Button btnMain; // Button displaying the main code
	private Button btnResult; // Button showing the result
	private TextView sourceCode; // 'THE' text view that will set all source code using id
	private int classCodeTextId;// String id of the class code
	private int mainCodeTextId;// String id of the main code
	private int resultTextId;// String id of the result
	
	/*
	 * Method to set important buttons
	 */
	protected void setSourceCode(int classBtnId, int mainBtnId, int resultBtnId, int textViewId, int mainText, int classText, int resultText){
		// The view lookups need the layout from setContentView; setButtons must run last because
		// it uses every field set above.
		setClassBtn(classBtnId);
		setMainBtn(mainBtnId);
		setResultBtn(resultBtnId);
		setSourceCodeTextView(textViewId);
		setTextIds(mainText,classText, resultText);
		setButtons();
	}
	/*
	 * Set the string ids shown in the text view.
	 */
	private void setTextIds(int mainText, int classText, int resultText){
		// Parameter order is main, class, result; the caller has to follow that order, or the
		// buttons show the wrong text.
		mainCodeTextId = mainText;
		classCodeTextId = classText;
		resultTextId = resultText;
	}
	/*
	 * We set the button's ids
	 */
	private void setClassBtn(int id){
		btnClass = (Button)findViewById(id);
	}
	private void setMainBtn(int id){
		btnMain = (Button)findViewById(id);
	}
	private void setResultBtn(int id){
		btnResult = (Button)findViewById(id);
	}
	private void setSourceCodeTextView(int id){
		sourceCode = (TextView)findViewById(id);
	}
	
	/*
	 * create buttons
	 */
	private void setButtons(){
		btnClass.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The TextView stays unchanged until a button is pressed, and each press replaces
				// the whole text.
				sourceCode.setText(classCodeTextId);
			}
		});
		btnMain.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				sourceCode.setText(mainCodeTextId);
			}
		});
		btnResult.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				sourceCode.setText(resultTextId);
			}
		});
	}
}
