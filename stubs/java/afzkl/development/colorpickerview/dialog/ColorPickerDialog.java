/*
 * Stand-in for a colour-picker dialog library that no package registry serves: plain code written from its
 * callers (MActivity.applyColor, ColorPickConfirmListener), keeping the library's name. Its view is three
 * SeekBars, red, green and blue.
 */
package afzkl.development.colorpickerview.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.SeekBar;

public class ColorPickerDialog extends AlertDialog {

	private final SeekBar red, green, blue;

	public ColorPickerDialog(Context c, int initialColor) {
		super(c);
		LinearLayout bars = new LinearLayout(c);
		bars.setOrientation(LinearLayout.VERTICAL);
		red = bar(c, bars, Color.red(initialColor));
		green = bar(c, bars, Color.green(initialColor));
		blue = bar(c, bars, Color.blue(initialColor));
		setView(bars);
	}

	private static SeekBar bar(Context c, LinearLayout bars, int value) {
		SeekBar s = new SeekBar(c);
		s.setMax(255);
		s.setProgress(value);
		bars.addView(s);
		return s;
	}

	public int getColor() {
		return Color.rgb(red.getProgress(), green.getProgress(), blue.getProgress());
	}
}
