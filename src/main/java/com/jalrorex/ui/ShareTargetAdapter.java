/*
 * Feeds a list of ShareTarget entries to a list widget. It inflates crop_selector rows and fills
 * each row's icon and name from the entry at that position.
 */
package com.jalrorex.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import stikakaotalks.stickers.R;

/**
 * Lists share targets with their icon and name.
 */
public class ShareTargetAdapter extends ArrayAdapter {

    final DesiSActivity activity;
    private ArrayList items;
    private LayoutInflater mInflater;

    public ShareTargetAdapter(final DesiSActivity activity, final Context context, final ArrayList items) {
        super(context, R.layout.crop_selector, items);
        this.activity = activity;
        this.items = items;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(final int position, View convertView, @SuppressWarnings("NullableProblems") final ViewGroup parent) {
        // A recycled row is reused and only rebound below; a new row is inflated only when none is
        // offered.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.crop_selector, null);
        }

        // Reads the constructor's list directly, so every entry must be a ShareTarget or null.
        ShareTarget t = ((ShareTarget) items.get(position));

        if (t != null) {
            // The crop_selector layout must contain iv_icon and tv_name for these lookups to find
            // views.
            ImageView icon = (ImageView) convertView.findViewById(R.id.iv_icon);
            TextView name = (TextView) convertView.findViewById(R.id.tv_name);
            icon.setImageDrawable(t.icon);
            name.setText(t.label);
        } else {
            convertView = null;
        }

        return convertView;
    }
}
