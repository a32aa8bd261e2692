/*
 * Forwards a page tap to the adapter's current clickListener, which is read at click time rather
 * than fixed when the page was built.
 */
package com.jalnenex.uface.ui;

import android.view.View;

class PagerItemClickListener implements View.OnClickListener {
    final GalleryPagerAdapter adapter;

    PagerItemClickListener(GalleryPagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        adapter.clickListener.onClick(view);
    }
}
