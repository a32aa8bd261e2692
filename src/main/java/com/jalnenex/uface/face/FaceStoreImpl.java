/*
 * Stores faces through FaceDao and converts each face's item list to and from the JSON text in its
 * itemJson field. initialize must run before getInstance, which otherwise returns null. The
 * private constructor sets up FaceDao only once, guarded by its public initialized flag. Writes
 * serialize items into itemJson before passing the face on, and find parses itemJson back into
 * items and derives type from them. The stored context is also used to record send history through
 * PrefsRepository.
 */
package com.jalnenex.uface.face;

import android.content.Context;

import com.jalnenex.uface.face.db.FaceDao;
import com.jalnenex.uface.face.model.Face;
import com.jalnenex.uface.face.model.FaceItem;
import com.jalnenex.uface.face.prefs.PrefsRepository;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class FaceStoreImpl implements FaceStore {
    private static FaceStoreImpl instance;
    private Context mContext = null;

    /**
     * Each call replaces the singleton with a new instance, but FaceDao keeps its first setup
     * because of the initialized check.
     */
    public static void initialize(Context context) {
        FaceStoreImpl.instance = new FaceStoreImpl(context);
    }

    public static FaceStoreImpl getInstance() {
        return FaceStoreImpl.instance;
    }

    private FaceStoreImpl(Context context) {
        mContext = context;

        if (!FaceDao.initialized) {
            FaceDao.init(context);
        }
    }

    @Override
    public ArrayList<Face> getAll() {
        return FaceDao.getAll();
    }

    @Override
    public int insert(Face uface) {
        // A null items list or any JSON failure is caught in toJson, and an empty string is stored
        // instead.
        uface.itemJson = toJson(uface.items);
        return FaceDao.insert(uface);
    }

    @Override
    public void update(Face uface) {
        // FaceDao.update writes itemjson only when EmptyChecks does not report it empty.
        uface.itemJson = toJson(uface.items);
        FaceDao.update(uface);
    }

    @Override
    public void delete(int facekey) {
        FaceDao.deleteByFacekey(facekey);
    }

    @Override
    public Face find(int key) {
        Face ret = FaceDao.findByFacekey(key);
        if (ret != null) {
            ret.items = fromJson(ret.itemJson);

            // type becomes 1 when any item has itemKey -1, and 0 otherwise; for example, keys [3,
            // -1, 7] give type 1.
            ret.type = 0;
            for(FaceItem f : ret.items) {
                if (f.itemKey == -1) {
                    ret.type = 1;
                }
            }
        }
        return ret;
    }

    /**
     * Writes each item as a JSON object with lowercase keys, and fromJson reads the same names, so
     * the two must change together.
     */
    private String toJson(ArrayList<FaceItem> items) {
        String itemJson;

        try {
            JSONArray jsonArray = new JSONArray();
            JSONObject itemObj;
            for (FaceItem f : items) {
                itemObj = new JSONObject();
                itemObj.put("itemurl", f.itemUrl);
                itemObj.put("itemid", f.itemId);
                itemObj.put("itemkey", f.itemKey);
                itemObj.put("itemcolor", f.itemColor);
                itemObj.put("itemposition", f.itemPosition);
                itemObj.put("facekey", f.faceKey);
                itemObj.put("itemcategory", f.itemCategory);
                itemObj.put("itemtype", f.itemType);
                jsonArray.put(itemObj);
            }
            itemJson = jsonArray.toString();
        } catch (Exception e) {
            itemJson = "";
            e.printStackTrace(System.out);
        }
        return itemJson;
    }

    /**
     * Fields missing from an object keep FaceItem's defaults; a parse error stops the loop and
     * returns the items read so far, possibly none.
     */
    private ArrayList<FaceItem> fromJson(String itemJson) {
        ArrayList<FaceItem> uFaceItems = new ArrayList<FaceItem>();
        try {
            JSONArray jsonArray = new JSONArray(itemJson);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject itemObj = jsonArray.getJSONObject(i);
                FaceItem f = new FaceItem();
                if (itemObj.has("itemurl"))
                    f.itemUrl = itemObj.getString("itemurl");
                if (itemObj.has("itemid"))
                    f.itemId = itemObj.getInt("itemid");
                if (itemObj.has("itemkey"))
                    f.itemKey = itemObj.getInt("itemkey");
                if (itemObj.has("itemcolor"))
                    f.itemColor = itemObj.getInt("itemcolor");
                if (itemObj.has("itemposition"))
                    f.itemPosition = itemObj.getInt("itemposition");
                if (itemObj.has("facekey"))
                    f.faceKey = itemObj.getInt("facekey");
                if (itemObj.has("itemcategory"))
                    f.itemCategory = itemObj.getInt("itemcategory");
                if (itemObj.has("itemtype"))
                    f.itemType = itemObj.getString("itemtype");
                uFaceItems.add(f);
            }

        } catch (Exception e) {
            e.printStackTrace(System.out);
        }
        return uFaceItems;
    }

    /**
     * Delegates to PrefsRepository, which keeps the five most recent distinct keys.
     */
    public void addSendHistory(String facekey) {
        PrefsRepository.saveSendHistory(mContext, facekey);
    }

}
