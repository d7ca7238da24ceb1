/*
 * Builds the linear search source code screen with no logic of its own. It passes its layout's
 * button and text view ids, the two linked screen classes and three string ids to helpers of the
 * parent class.
 */
package com.weltatec.on;

import android.os.Bundle;

public class LinearSearchSourceCode extends SourceCodeClassMother {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.linear_search_source_code);
		setViews();
	}

	private void setViews() {
		this.setRBtnViews(R.id.linear_search_source_code_btn_back, R.id.linear_search_source_code_btn_source_code,
				R.id.linear_search_source_code_btn_instructions, LinearSearchInstructions.class, 
				LinearSearchSourceCode.class, this);
		this.setSourceCode(R.id.linear_search_source_code_btn_class, 
				R.id.linear_search_source_code_btn_main,
				R.id.linear_search_source_code_btn_result,
				R.id.linear_search_source_code_textview_code,
				R.string.linear_search_source_code_main,
				R.string.linear_search_source_code_class,
				R.string.linear_search_source_code_result);
	}
}
