/*
 * Shows the progress bar as soon as it is constructed, then runs MainMyActivity.search on a
 * background thread with the first string passed to execute.
 */
package com.testing.unittesting;

import android.os.AsyncTask;
import android.view.View;
import android.widget.ProgressBar;

class SearchTask extends AsyncTask<String,Void,Void>{

    private MainMyActivity activity;

    public SearchTask(MainMyActivity activity, ProgressBar progressBar){
        this.activity = activity;
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
     protected Void doInBackground(String... input) {
            activity.search(input[0]);
            return null;
    }

    @Override
    protected void onPreExecute() {
                super.onPreExecute();
     }
}
