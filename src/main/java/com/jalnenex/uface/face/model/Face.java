/*
 * One stored face; FaceStoreImpl.find fills items and type, and itemJson is the stored text form
 * of items.
 */
package com.jalnenex.uface.face.model;

import java.io.Serializable;
import java.util.ArrayList;

public class Face implements Serializable {
    public long id;
    public int gender;
    public String name;
    public int faceKey;
    public String faceUrl;
    public int extra;
    public String itemJson;
    public ArrayList<FaceItem> items;
    public int type;

}
