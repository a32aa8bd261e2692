/*
 * Three vertical placement options; their ordinal order is top, middle, bottom.
 */
package com.jalnenex.uface.ui;

enum VerticalAlignment {
    TOP,
    MIDDLE,
    BOTTOM
}
