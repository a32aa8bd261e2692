/*
 * Callback for a tap on a pager image; it receives the tapped view.
 */
package com.jalnenex.uface.ui;

import android.view.View;

public interface ImageClickListener {
    public void onClick(View v);
}
