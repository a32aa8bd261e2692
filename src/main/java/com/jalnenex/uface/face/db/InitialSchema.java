/*
 * First migration: creates the u_face table with an autoincrement id and an index on facekey. Its
 * down is the inherited no-op, so reverting it leaves the table in place.
 */
package com.jalnenex.uface.face.db;

import android.database.sqlite.SQLiteDatabase;

final class InitialSchema extends Migration {
    @Override
    void up(SQLiteDatabase db) {
        String sql = "CREATE TABLE u_face (" +
                "id INTEGER PRIMARY KEY AUTOINCREMENT," +
                  "male INTEGER," +
                  "name TEXT  NULL," +
                  "facekey INTEGER," +
                  "date_registered INTEGER  NULL," +
                  "faceurl TEXT  NULL," +
                  "itemjson TEXT  NULL)";


        db.execSQL(sql);

        String indexSql = "CREATE  INDEX idx_u_face_facekey "
                + "ON u_face (facekey);";
        db.execSQL(indexSql);
    }
}
