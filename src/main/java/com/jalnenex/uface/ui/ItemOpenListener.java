/*
 * Callback that opens a face, given its key and its position in the list.
 */
package com.jalnenex.uface.ui;

public interface ItemOpenListener {
    public void onItemOpen(int faceKey, int position);
}
