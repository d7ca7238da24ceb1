/*
 * Shows the priority queue source code screen, passing its layout ids and string resources to the
 * inherited setRBtnViews and setSourceCode.
 */
package com.weltatec.on;

import android.os.Bundle;

public class PQueueSourceCode extends SourceCodeClassMother
{

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.priority_queue_source_code);
		
		
		//Set the buttons with super class function and the strings to show.
		
		setRBtnViews(R.id.priority_queue_sourcecode_btn_back, 
					R.id.priority_queue_sourcecode_btn_sourcecode, 
					R.id.priority_queue_sourcecode_btn_instructions, 
					PQueueInstructions.class, PQueueSourceCode.class, this);
		
		// The string ids come in the order main, class, result, while the button ids come in the
		// order class, main, result.
		setSourceCode(R.id.priority_queue_sourcecode_btn_class, 
				R.id.priority_queue_sourcecode_btn_main, 
				R.id.priority_queue_sourcecode_btn_result, 
				R.id.priority_queue_sourcecode_textview_sourcecode,
				R.string.string_priorityqueue_sourcecode_textview_maincode,
				R.string.string_priorityqueue_sourcecode_textview_classcode,
				R.string.string_priorityqueue_sourcecode_textview_result);
	}
}
