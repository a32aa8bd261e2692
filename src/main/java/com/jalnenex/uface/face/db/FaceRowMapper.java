/*
 * Builds a Face from a cursor row by position, so it depends on FaceDao's COLUMNS order: id, male
 * as gender, name, facekey, faceurl, itemjson. items and type stay unset.
 */
package com.jalnenex.uface.face.db;

import android.database.Cursor;

import com.jalnenex.uface.face.model.Face;

final class FaceRowMapper implements RowMapper<Face> {
    @Override
    public Face map(Cursor cursor) {
        return mapRow(cursor);
    }

    public Face mapRow(Cursor cursor) {
        Face row = new Face();
        row.id = cursor.getLong(0);
        row.gender = cursor.getInt(1);
        row.name = cursor.getString(2);
        row.faceKey = cursor.getInt(3);
        row.faceUrl = cursor.getString(4);
        row.itemJson = cursor.getString(5);
        return row;
    }
}
