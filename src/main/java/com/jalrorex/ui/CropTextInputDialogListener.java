/*
 * OK handler of CropActivity's text dialog. A non-empty entry becomes the text of the activity's
 * textView, and textInputHandler receives message 0 after 500 ms.
 */
package com.jalrorex.ui;

import android.content.DialogInterface;
import android.widget.EditText;

class CropTextInputDialogListener implements android.content.DialogInterface.OnClickListener {

	final CropActivity activity;
	private final EditText input;

	CropTextInputDialogListener(CropActivity activity, EditText input) {
		super();
		this.activity = activity;
		this.input = input; 
	}

	//Send message to handler for generating new Bitmap when Text is updated
	public void onClick(DialogInterface dialog, int which) {
		// Empty input leaves both the text and the handler untouched.
		if(!input.getText().toString().equals("")){  
			activity.textView.setText(input.getText() + "");
                    	activity.textInputHandler.sendEmptyMessageDelayed(0, 500); 
                }
	}
}
