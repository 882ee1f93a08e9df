/*
 * Applies the color chosen in a color picker dialog when its confirm button is pressed. It shows
 * the chosen hex code in a toast, saves the color to preferences, and then stores it on the
 * activity and paints either the top or the bottom swatch.
 */
package com.jalrorex.ui;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.widget.Toast;

class ColorPickConfirmListener implements DialogInterface.OnClickListener {
    final MActivity activity;
    
    /**
     * True targets topColor and topSwatch; false targets bottomColor and bottomSwatch.
     */
    private final boolean foreground;
    
    private final afzkl.development.colorpickerview.dialog.ColorPickerDialog colorPicker;
    
    private final SharedPreferences preferences;
    
    ColorPickConfirmListener(MActivity activity, afzkl.development.colorpickerview.dialog.ColorPickerDialog colorPicker, SharedPreferences preferences,
                             boolean foreground) {
        this.activity = activity;
        this.colorPicker = colorPicker;
        this.preferences = preferences;
        this.foreground = foreground;
    }
    
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        String clrToHexCode = activity.toHexString(colorPicker.getColor());
        Toast.makeText(activity, "Selected Color: " + clrToHexCode, Toast.LENGTH_LONG).show();
        
        SharedPreferences.Editor prefsEditor = preferences.edit();
        prefsEditor.putInt("color_2", colorPicker.getColor());
        // commit writes synchronously, so the value is saved before the swatch is updated.
        prefsEditor.commit();
        
        // The activity field and the swatch background both receive the color parsed back from the
        // hex text shown in the toast.
        if (foreground) {
            activity.topColor = Color.parseColor(clrToHexCode);
            activity.topSwatch.setBackgroundColor(Color.parseColor(clrToHexCode));
        } else {
            activity.bottomColor = Color.parseColor(clrToHexCode);
            activity.bottomSwatch.setBackgroundColor(Color.parseColor(clrToHexCode));
        }
    }
}
