/*
 * Removes the most recently added emoji from the selection, if there is one, and then redraws.
 */
package com.jalrorex.ui;

import android.view.View;

class MainRemoveLastClickListener implements View.OnClickListener {
    final MainActivity activity;
    
    MainRemoveLastClickListener(MainActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        // The size check keeps remove(-1) from throwing on an empty list; the refresh below still
        // runs.
        if (activity.selectedEmojis.size() > 0) {
            activity.selectedEmojis.remove(activity.selectedEmojis.size() - 1);
        }
        activity.refreshEmojiView();
    }
}
