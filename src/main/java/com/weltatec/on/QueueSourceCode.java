/*
 * Builds the queue source code screen: after the layout is inflated, base-class helpers bind the
 * back, source code and instructions buttons and the three buttons that swap text into one
 * TextView.
 */
package com.weltatec.on;

import android.os.Bundle;

/*
 * Shows the queue source code with buttons for the class, main and result code
 */
public class QueueSourceCode extends SourceCodeClassMother {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.queue_source_code);
		setRBtnViews(R.id.queue_sourcecode_btn_back,R.id.queue_sourcecode_btn_sourcecode,R.id.queue_sourcecode_btn_instructions,
				QueueInstructions.class, QueueSourceCode.class, this);
		// The string ids follow setSourceCode's main, class, result order, unlike the button ids'
		// class, main, result order.
		setSourceCode(R.id.queue_sourcecode_btn_class,R.id.queue_sourcecode_btn_main,R.id.queue_sourcecode_btn_result,
				R.id.queue_sourcecode_textview_sourcecode,R.string.string_queue_sourcecode_textview_maincode,
				R.string.string_queue_sourcecode_textview_classcode,R.string.string_queue_sourcecode_textview_result);
	}

}
