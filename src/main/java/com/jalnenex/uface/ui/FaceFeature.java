/*
 * Defines each face part with its storage key, vertical alignment, male and female item maps from
 * FaceItemCatalog, canvas rectangle and two tab icons, and answers lookups on them. BACKGROUND has
 * null maps and uses a map built from FaceItemCatalog.itemBackgrounds instead, so each item method
 * checks for it first. Item ids are map keys. Resource lookups go from a part, a gender flag and
 * an id to a drawable or mask, except that male accessories 4 and 5 take their drawable from the
 * chosen face.
 */
package com.jalnenex.uface.ui;

import com.jalnenex.uface.AppConfig;
import com.jalnenex.uface.util.RandomUtils;
import com.uface.xtwapp.R;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The parts of a face, in tab, drawing and shuffle order. Each part reads its items from
 * FaceItemCatalog; area is its place {x, y, width, height} on the 640x960 face canvas, and the
 * editor shows it at half that size in dp.
 */
public enum FaceFeature {
    /**
     * Only BACKGROUND has BOTTOM alignment and the full canvas as its area.
     */
    BACKGROUND("bg", FaceAlignment.BOTTOM, null, null, new int[]{0, 0, 640, 960},
            R.drawable.topmenu_bg_0, R.drawable.topmenu_bg_1),
    FACE("face", FaceAlignment.MIDDLE, FaceItemCatalog.maleFaceItems, FaceItemCatalog.femaleFaceItems,
            new int[]{120, 160, 400, 560}, R.drawable.topmenu_face_0, R.drawable.topmenu_face_1),
    HAIR("hair", FaceAlignment.TOP, FaceItemCatalog.maleHairItems, FaceItemCatalog.femaleHairItems,
            new int[]{80, 40, 480, 300}, R.drawable.topmenu_hair_0, R.drawable.topmenu_hair_1),
    GLASS("glass", FaceAlignment.TOP, FaceItemCatalog.maleGlassItems, FaceItemCatalog.femaleGlassItems,
            new int[]{200, 420, 240, 80}, R.drawable.topmenu_glass_0, R.drawable.topmenu_glass_1),
    EYEBROW("eyebrow", FaceAlignment.TOP, FaceItemCatalog.maleBrowItems, FaceItemCatalog.femaleBrowItems,
            new int[]{220, 390, 200, 50}, R.drawable.topmenu_eyebrow_0, R.drawable.topmenu_eyebrow_1),
    EYE("eye", FaceAlignment.TOP, FaceItemCatalog.maleEyeItems, FaceItemCatalog.femaleEyeItems,
            new int[]{220, 430, 200, 60}, R.drawable.topmenu_eye_0, R.drawable.topmenu_eye_1),
    NOSE("nose", FaceAlignment.TOP, FaceItemCatalog.maleNoseItems, FaceItemCatalog.femaleNoseItems,
            new int[]{270, 480, 100, 70}, R.drawable.topmenu_nose_0, R.drawable.topmenu_nose_1),
    MOUTH("mouth", FaceAlignment.TOP, FaceItemCatalog.maleMouthItems, FaceItemCatalog.femaleMouthItems,
            new int[]{240, 550, 160, 60}, R.drawable.topmenu_mouth_0, R.drawable.topmenu_mouth_1),
    ACCESSARY("acc", FaceAlignment.TOP, FaceItemCatalog.maleAccessoryItems, FaceItemCatalog.femaleAccessoryItems,
            new int[]{120, 20, 400, 140}, R.drawable.topmenu_acc_0, R.drawable.topmenu_acc_1),
    HAND("hand", FaceAlignment.TOP, FaceItemCatalog.maleHandItems, FaceItemCatalog.femaleHandItems,
            new int[]{20, 740, 600, 200}, R.drawable.topmenu_hand_0, R.drawable.topmenu_hand_1),
    ICON("icon", FaceAlignment.TOP, FaceItemCatalog.iconItems, FaceItemCatalog.iconItems,
            new int[]{440, 620, 180, 180}, R.drawable.topmenu_icon_0, R.drawable.topmenu_icon_1),
    FEEL("feel", FaceAlignment.TOP, FaceItemCatalog.feelItems, FaceItemCatalog.feelItems,
            new int[]{20, 210, 180, 180}, R.drawable.topmenu_feel_0, R.drawable.topmenu_feel_1);

    /** Thumbs shown per screen width in the item strip. */
    private static final int THUMBS_PER_SCREEN = 5;
    /**
     * Maps index i to an ItemResource built from the i-th background drawable passed twice;
     * LinkedHashMap keeps the ids in array order. The static block runs after the constants are
     * built, which works because only methods read this map.
     */
    private static final Map<Integer, ItemResource> backgroundItems = new LinkedHashMap<>();
    static {
        for (int i = 0; i < FaceItemCatalog.itemBackgrounds.length; i++) {
            backgroundItems.put(i, new ItemResource(FaceItemCatalog.itemBackgrounds[i], FaceItemCatalog.itemBackgrounds[i]));
        }
    }

    /**
     * Matched by fromKey and used in part image file names.
     */
    private final String key;
    private final FaceAlignment alignment;
    private final Map<Integer, ItemResource> maleItems;
    private final Map<Integer, ItemResource> femaleItems;
    private final int[] area;
    private final int[] icons;

    FaceFeature(String key, FaceAlignment alignment, Map<Integer, ItemResource> maleItems,
                Map<Integer, ItemResource> femaleItems, int[] area, int... icons) {
        this.key = key;
        this.alignment = alignment;
        this.maleItems = maleItems;
        this.femaleItems = femaleItems;
        this.area = area;
        this.icons = icons;
    }

    public static FaceFeature defaultFeature() {
        return FACE;
    }

    /**
     * Linear search over values(); an unknown or null key returns null, so callers must check the
     * result.
     */
    public static FaceFeature fromKey(String key) {
        for (FaceFeature part : values()) {
            if (part.key.equals(key)) {
                return part;
            }
        }
        return null;
    }

    /** Male accessories 4 and 5 are drawn in the shape of the face they sit on. */
    public static boolean hasAccessoryLayer(boolean male, int accIdx) {
        // Only the male set has these layers; every female index gives false.
        return male && (accIdx == 4 || accIdx == 5);
    }

    public int getViewId() {
        // Gives each part a distinct id from its ordinal: FACE, at ordinal 1, gets 1001.
        return 1000 + ordinal();
    }

    public int[] getIcons(boolean male) {
        // The gender flag is accepted, but the same two icons are returned for both genders.
        return icons;
    }

    public String getKey() {
        return key;
    }

    public Map<Integer, ItemResource> getItemResources(boolean male) {
        if (this == BACKGROUND) {
            return backgroundItems;
        }
        // ICON and FEEL pass the same map for both genders, so the flag makes no difference for
        // them.
        return male ? maleItems : femaleItems;
    }

    public Integer[] getItemIds(boolean male) {
        // The array follows the map's iteration order.
        return getItemResources(male).keySet().toArray(new Integer[0]);
    }

    public boolean isAdjustable() {
        // Only these four parts are adjustable; FacePart also keeps them out of random shuffles.
        return this == EYEBROW || this == EYE || this == NOSE || this == MOUTH;
    }

    public int getThumbsPerScreen(boolean male) {
        return THUMBS_PER_SCREEN;
    }

    public boolean isFixed() {
        return this == BACKGROUND;
    }

    public int getDefaultItemId(boolean male) {
        Integer[] ids = getItemIds(male);
        // Picks a new id at a random index from RandomUtils on every call, so two calls can
        // differ.
        return ids[RandomUtils.nextInt(ids.length)];
    }

    public int getMaskResource(boolean male, int idx) {
        ItemResource item = this == BACKGROUND ? null : getItemResources(male).get(idx);
        // 0 means no mask; it is returned for BACKGROUND and for any id not in the map.
        return item == null ? 0 : item.mask;
    }

    public int resolveResource(boolean male, int idx, int faceIdx) {
        if (this == BACKGROUND) {
            // For BACKGROUND, idx indexes the drawable array directly.
            return FaceItemCatalog.itemBackgrounds[idx];
        }
        // With a face chosen (faceIdx >= 0), male accessory 4 or 5 reads the face's entry in the
        // male accessory map: faceIdx 2 and idx 5 give maleAccessoryItems.get(2).accessory5.
        if (this == ACCESSARY && faceIdx >= 0 && hasAccessoryLayer(male, idx)) {
            ItemResource faceShaped = FaceItemCatalog.maleAccessoryItems.get(faceIdx);
            return idx == 4 ? faceShaped.accessory4 : faceShaped.accessory5;
        }
        // An id not in the map makes get return null, and reading drawable from it then throws
        // NullPointerException.
        return getItemResources(male).get(idx).drawable;
    }

    public String getImagePath(int faceId) {
        // For example, HAIR with face id 7 gives tempDir + "item_hair_7.png".
        return AppConfig.tempDir + "item_" + getKey() + "_" + faceId + ".png";
    }

    public int[] getItemBounds(boolean male) {
        // Uses integer division: HAIR's {80, 40, 480, 300} becomes {40, 20, 240, 150}, and odd
        // values round down.
        return new int[]{area[0] / 2, area[1] / 2, area[2] / 2, area[3] / 2};
    }

    public FaceAlignment getAlignment() {
        return alignment;
    }

    public int[] getCropArea(boolean male) {
        // Returns the enum's own array, so writing into it changes the area for every caller.
        return area;
    }
}
