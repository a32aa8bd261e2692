/*
 * Contract for face storage: list all, insert returning a key, update, delete and find by key.
 */
package com.jalnenex.uface.face;

import com.jalnenex.uface.face.model.Face;

import java.util.ArrayList;

/**
 * Face 데이터 관리
 */
public interface FaceStore {
    ArrayList<Face> getAll();
    int insert(Face face);
    void update(Face face);
    void delete(int facekey);
    Face find(int key);
}
