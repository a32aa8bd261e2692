/*
 * Opens uface.db with a schema version equal to the number of migrations, and onCreate runs every
 * migration in order from index 0. Appending a Migration raises the version by one. onUpgrade from
 * 1 to 3 applies MIGRATIONS[1] then [2]; onDowngrade from 3 to 1 reverts [2] then [1].
 */
package com.jalnenex.uface.face.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class FaceDbHelper extends SQLiteOpenHelper {
    private static final Migration[] MIGRATIONS = new Migration[]{
            new InitialSchema()
    };

    public FaceDbHelper(Context context) {
        super(context, "uface" + ".db", null, MIGRATIONS.length);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        for (int i = 0; i < MIGRATIONS.length; i++) {
            MIGRATIONS[i].up(db);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        while (oldVersion < newVersion) {
            Log.d("UfaceSQLiteHelper", "DB UPGRADE. apply version:" + (oldVersion+1));
            MIGRATIONS[oldVersion].up(db);
            oldVersion++;
        }
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        while (oldVersion > newVersion) {
            Log.d("UfaceSQLiteHelper", "DB DOWNGRADE. revert version:" + oldVersion);
            MIGRATIONS[oldVersion-1].down(db);
            oldVersion--;
        }
    }
}
