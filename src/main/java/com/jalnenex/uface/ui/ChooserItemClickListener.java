/*
 * Forwards a click on a chooser list row to the activity's startItem with that row's position; the
 * clicked view and the id are ignored.
 */
package com.jalnenex.uface.ui;

import android.view.View;
import android.widget.AdapterView;

class ChooserItemClickListener implements AdapterView.OnItemClickListener {
    private final ChooserActivity activity;

    ChooserItemClickListener(ChooserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        activity.startItem(position);
    }
}
