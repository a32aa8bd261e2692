/*
 * Base schema step; up and down do nothing unless overridden.
 */
package com.jalnenex.uface.face.db;

import android.database.sqlite.SQLiteDatabase;

class Migration {
    void up(SQLiteDatabase db) {
        // do nothing.
    }

    void down(SQLiteDatabase db) {
        // do nothing.
    }
}
