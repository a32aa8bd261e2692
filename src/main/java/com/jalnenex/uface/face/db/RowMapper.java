/*
 * Turns the cursor's current row into one object; queryList skips null results.
 */
package com.jalnenex.uface.face.db;

import android.database.Cursor;

interface RowMapper<T> {
    T map(Cursor cursor);
}
