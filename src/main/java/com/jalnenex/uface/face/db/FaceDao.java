/*
 * Static data access for the u_face SQLite table, through one FaceDbHelper created by init, which
 * must run before any other call. The public operations are synchronized on the class, open a
 * database handle per call and close it before returning. They catch exceptions, so callers get
 * -1, 0, null or a partial list rather than an error. Reads go through queryOne and queryList,
 * which turn cursor rows into Face objects with a FaceRowMapper. insert reads the new row back by
 * id to return its facekey.
 */
package com.jalnenex.uface.face.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.jalnenex.uface.face.model.Face;
import com.jalnenex.uface.util.EmptyChecks;
import com.jalnenex.uface.util.TimeUtils;

import java.util.ArrayList;

public class FaceDao {
    private static FaceDbHelper helper;
    private static Context appContext;

    /**
     * Order must match the indexes 0 to 5 that FaceRowMapper reads; date_registered is written on
     * insert but never selected.
     */
    private static final String[] COLUMNS = { "id", "male", "name", "facekey", "faceurl", "itemjson" };


    /**
     * Set by init; FaceStoreImpl checks it so the helper is created only once.
     */
    public static boolean initialized = false;

    public static void init(Context context) {
        appContext = context;
        helper = new FaceDbHelper(appContext);
        initialized = true;
    }

    /**
     * gender goes into the male column and the current time into date_registered; the caller's
     * faceKey is stored as given, not generated.
     */
    public static synchronized int insert(Face row) {
        SQLiteDatabase db = null;
        long rowId = -1;
        try {
            ContentValues values = new ContentValues();
            values.put("male", row.gender);
            values.put("name", row.name);
            values.put("facekey", row.faceKey);
            values.put("faceurl", row.faceUrl);
            values.put("date_registered", TimeUtils.nowMillis());
            values.put("itemjson", row.itemJson);

            db = helper.getWritableDatabase();
            rowId = db.insert("u_face", null, values);
        } catch (Exception e) {
            Log.e("UfceDBDAO", e.getMessage(), e);

        } finally {
            // Closed before findById below, which opens its own handle.
            if (db != null) {
                db.close();
            }
        }

        int faceKey = -1;

        // db.insert yields -1 on failure. The row is read back by id only when EmptyChecks does
        // not report rowId as unset, and its stored facekey becomes the result; otherwise the
        // result is -1.
        if (!EmptyChecks.isUnsetLong(rowId)) {
            Face face = findById(rowId);
            if (face != null) {
                faceKey = face.faceKey;
            }
        }
        return faceKey;
    }



    public static synchronized int update(Face row) {
        // Returns 0 without touching the database for a null row or a faceKey that EmptyChecks
        // reports unset.
        if (row == null || EmptyChecks.isUnsetInteger(row.faceKey)) {
            // do nothing.
            return 0;
        }

        SQLiteDatabase db = null;
        int affectedRow = 0;

        try {
            String[] selectionArgs = {row.faceKey + ""};

            ContentValues values = new ContentValues();
            // Only name, faceurl and itemjson can change, each only when it is non-empty; if none
            // qualify, Android rejects the empty values and the caught exception leaves 0.
            if (!EmptyChecks.isEmpty(row.name))
                values.put("name", row.name);

            if (!EmptyChecks.isEmpty(row.faceUrl))
                values.put("faceurl", row.faceUrl);

            if (!EmptyChecks.isEmpty(row.itemJson))
                values.put("itemjson", row.itemJson);

            db = helper.getWritableDatabase();
            // Every row sharing this facekey is updated, and the count of changed rows is
            // returned.
            affectedRow = db.update("u_face", values,
                    "facekey = ?", selectionArgs);
        } catch (Exception e) {
            Log.e("UfceDBDAO", e.getMessage(), e);

        } finally {
            if (db != null) {
                db.close();
            }
        }

        return affectedRow;
    }

    /**
     * Returns the number of rows deleted with this facekey; any exception is swallowed and 0 is
     * returned.
     */
    public static synchronized int deleteByFacekey(int facekey) {
        int affectedRow = 0;

        SQLiteDatabase db = null;
        try {
            String[] selectionArgs = {facekey + ""};

            db = helper.getWritableDatabase();

            return db.delete("u_face",
                    "facekey = ?",
                    selectionArgs);
        } catch (Exception e) {

        } finally {
            // Runs after the delete count is computed, so the handle still closes on success.
            if (db != null) {
                db.close();
            }
        }
        return affectedRow;
    }


    public static synchronized Face findByFacekey(int facekey) {
        String selection = "";
        String[] selectionArgs = null;

        // A key of -1 drops the filter and returns the newest row of the whole table; otherwise id
        // DESC with limit 1 picks the highest id among rows sharing the key.
        if (facekey != -1) {
            selection = "facekey = ?";
            selectionArgs = new String[]{facekey + ""};
        }

        return queryOne("u_face",
                COLUMNS,
                selection,
                selectionArgs,
                null,
                null,
                "id DESC",
                "1",
                faceMapper());
    }

    public static synchronized Face findById(Long id) {
        String selection = "";
        String[] selectionArgs = null;

        // An id that EmptyChecks reports unset drops the filter and returns the newest row
        // overall.
        if (!EmptyChecks.isUnsetLong(id)) {
            selection = "id = ?";
            selectionArgs = new String[]{id + ""};
        }

        return queryOne("u_face",
                COLUMNS,
                selection,
                selectionArgs,
                null,
                null,
                "id DESC",
                "1",
                faceMapper());
    }

    /**
     * Newest first by id; empty list on failure.
     */
    public static synchronized ArrayList<Face> getAll() {

        return queryList("u_face",
                COLUMNS,
                null,
                null,
                null,
                null,
                "id DESC",
                null,
                faceMapper());
    }


    private static <E> ArrayList<E> queryList(String table,
                                              String[] columns,
                                              String selection,
                                              String[] selectionArgs,
                                              String groupBy,
                                              String having,
                                              String orderBy,
                                              String limit,
                                              RowMapper<E> mapper) {
        ArrayList<E> results = new ArrayList<E>();

        SQLiteDatabase db = null;
        Cursor cursor = null;
        try {
            db = helper.getReadableDatabase();

            cursor = db.query(table,
                    columns,
                    selection,
                    selectionArgs,
                    groupBy,
                    having,
                    orderBy,
                    limit);

            // On an empty cursor, moveToFirst leaves isAfterLast true, so the loop runs zero
            // times.
            cursor.moveToFirst();

            while (!cursor.isAfterLast()) {
                E e = mapper.map(cursor);
                // Rows that the mapper returns as null are skipped.
                if (e != null) {
                    results.add(e);
                }

                cursor.moveToNext();
            }

        } catch (Exception e) {
            // TODO - 여기서 예외 나면, 게시물 있어도 빈 값으로 가져오기. 어쩌지. throw?
            Log.e("UfceDBDAO", e.getMessage(), e);

        } finally {
            // 성능을 위해 닫지 않고 유지할까...
            if (cursor != null) {
                cursor.close();
            }
            if (db != null) {
                db.close();
            }
        }

        // After an exception, rows collected before the failure are still returned.
        return results;
    }

    private static <E> E queryOne(String table, String[] columns,
                                  String selection,
                                  String[] selectionArgs,
                                  String groupBy,
                                  String having,
                                  String orderBy,
                                  String limit,
                                  RowMapper<E> mapper) {
        SQLiteDatabase db = null;
        Cursor cursor = null;

        try {
            db = helper.getReadableDatabase();
            cursor = db.query(table,
                    columns,
                    selection,
                    selectionArgs,
                    groupBy,
                    having,
                    orderBy,
                    limit);

            // Only the first row is mapped; null comes back when there is none or the query fails.
            if (cursor != null && cursor.moveToFirst()) {
                return mapper.map(cursor);
            }

        } catch (Exception e) {
            // TODO - 여기서 예외 나면, 게시물 있어도 빈 값으로 가져오기. 어쩌지. throw?
            Log.e("UfceDBDAO", e.getMessage(), e);

        } finally {
            // 성능을 위해 닫지 않고 유지할까...
            if (cursor != null) {
                cursor.close();
            }
            if (db != null) {
                db.close();
            }
        }

        return null;
    }
    private static RowMapper<Face> faceMapper() {
        return new FaceRowMapper();
    }

}
