/*
 * Turns a choice in a share-target dialog into an activity launch. The clicked index picks a
 * ShareTarget and its intent is started for a result.
 */
package com.jalrorex.ui;

import android.content.DialogInterface;

import java.util.ArrayList;

/**
 * Starts the intent of the chosen target.
 */
class ActionChooserDialogListener implements DialogInterface.OnClickListener {

    final DesiSActivity activity;
    /**
     * Raw list whose entries must be ShareTarget objects, in dialog item order, since onClick
     * casts by position.
     */
    private final ArrayList targets;

    ActionChooserDialogListener(final DesiSActivity activity, final ArrayList targets) {
        this.activity = activity;
        this.targets = targets;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        // Request code 2 tells this result apart from codes 1 and 3 used elsewhere.
        activity.startActivityForResult(((ShareTarget) targets.get(which)).intent, 2);
    }
}
