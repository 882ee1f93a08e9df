/*
 * Screen that shows a grid of styled text cells and hands the chosen one back to its caller.
 * Typing text and pressing Done regenerates the grid. Tapping a cell stores the result in the
 * static previewBitmap and sharedResult fields before finishing.
 */
package com.jalrorex.text;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;

import com.jalrorex.ui.StickerData;

import stikakaotalks.stickers.R;

public class TextGridActivity extends Activity {

	String action = "";
	public static int REQUEST_TEXT_PICK = 1001, REQUEST_TEXT_EDIT = 1002;

	/**
	 * These are static, so the caller can still read them after this activity has finished. They
	 * keep the last result until the next pick overwrites them.
	 */
	public static Bitmap previewBitmap;
	public static StickerData sharedResult = new StickerData(1, "");

	boolean suggestMode = false;

	GridView gridView;
	EditText textInput;
	TextAdapter adapter;

	private Button doneButton;
	public int intentFlags;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.text_grid);

		gridView = (GridView) findViewById(R.id.mm_grid);

		action = getIntent().getAction();
		intentFlags = getIntent().getFlags();

		suggestMode = false;

		textInput = (EditText) findViewById(R.id.entry_text);
		doneButton = (Button) findViewById(R.id.done_btn);
		doneButton.setOnClickListener(new DoneClickListener(this));

		// The intent's action string doubles as the initial text. An empty action shows the sample
		// phrases, and any other action shows that string repeated.
		adapter = new TextAdapter(this, action, action.equals(""));
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(new ItemClickListener(this));
	}

	@Override
	protected void onResume() {
		super.onResume();

	}
}
