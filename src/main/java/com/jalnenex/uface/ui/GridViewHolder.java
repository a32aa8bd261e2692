/*
 * Per-row cache of the three image cells and three labels, stored in the row's tag so recycled
 * rows skip view lookups.
 */
package com.jalnenex.uface.ui;

import android.widget.TextView;

import com.jalnenex.uface.ui.custom.BorderImageView;

class GridViewHolder {
    BorderImageView imageView1;
    BorderImageView imageView2;
    BorderImageView imageView3;
    TextView label1;
    TextView label2;
    TextView label3;
}
