/*
 * Names three alignment positions, in ordinal order TOP, MIDDLE, BOTTOM.
 */
package com.jalnenex.uface.ui;

enum FaceAlignment {
    TOP,
    MIDDLE,
    BOTTOM
}
