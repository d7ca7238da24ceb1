/*
 * Shows the instructions screen for the binary search demo. Its single text view is switched
 * between two explanation strings by the Reset and Next Step buttons. The back, source-code and
 * instructions buttons are passed to setRBtnViews, inherited from RButtonClass, together with this
 * class, the source-code screen class and this activity.
 */
package com.weltatec.on;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class BinarySearchInstructions extends RButtonClass{

    private Button btnNextStep;
    private Button btnReset;
    private TextView text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.binary_search_instruction);
        setViews();
        setButtons();
    }

    private void setViews(){

        // setViews must run before setButtons, because the listeners are attached to the buttons
        // found here.
        text = (TextView)findViewById(R.id.binary_instructions_text);
        btnNextStep = (Button)findViewById(R.id.binary_instructions_btn_next_step);
        btnReset = (Button)findViewById(R.id.binary_instructions_btn_reset);
        setRBtnViews(R.id.binary_instructions_btn_back, R.id.binary_instructions_btn_source_code,
                R.id.binary_instructions_btn_instructions,BinarySearchInstructions.class,
                BinarySearchSourceCode.class,this);
    }


    private void setButtons(){

        btnReset.setOnClickListener(

                new Button.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        text.setText(getString(R.string.binary_instructions_textview_reset));
                    }
                }
        );

        btnNextStep.setOnClickListener(

                new Button.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        text.setText(getString(R.string.binary_instructions_textview_next_step));
                    }
                }
        );


    }
}
