/*
 * One item of a face, stored as an element of the face's itemJson array.
 */
package com.jalnenex.uface.face.model;

import java.io.Serializable;

public class FaceItem implements Serializable {
    public String itemUrl;
    public int itemId;
    public int itemKey;
    public int itemColor;
    public int itemPosition;
    public long faceKey;
    public int itemCategory;
    public String itemType;


}
