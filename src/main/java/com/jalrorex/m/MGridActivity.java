/*
 * Shows the StickerAdapter items in a grid. On a tap it decodes the tapped item's drawable
 * resource into a Bitmap and opens MActivity, passing the bitmap through the static
 * MActivity.selectedBitmap.
 */
package com.jalrorex.m;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.jalrorex.ui.MActivity;
import com.jalrorex.ui.custom.StickerAdapter;

import stikakaotalks.stickers.R;

/** Grid of meme templates; a tap opens the meme editor on it. */
public class MGridActivity extends Activity implements AdapterView.OnItemClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.m_grid);
		GridView grid = (GridView) findViewById(R.id.m_grid);
		grid.setAdapter(new StickerAdapter(this));
		grid.setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView parent, View v, int position, long id) {
		// The cast takes each adapter item to be an Integer resource id. The static field is set
		// before startActivity so that MActivity.onCreate finds it.
		MActivity.selectedBitmap = BitmapFactory.decodeResource(getResources(), (Integer) parent.getItemAtPosition(position));
		startActivity(new Intent(this, MActivity.class));
	}
}
