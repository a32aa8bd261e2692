/*
 * Mirrors FaceFeature constant for constant. Each constant holds its twin and delegates keys,
 * icons, view ids, bounds, adjustability and part photo paths to it, while its option maps come
 * from FacePartCatalog. Conversions between the two enums go by constant name through valueOf, so
 * both enums must keep matching names. Resource lookups follow FaceFeature's rules, with
 * BACKGROUND using its own map built from FacePartCatalog.backgroundDrawables.
 */
package com.jalnenex.uface.ui;

import com.jalnenex.uface.util.RandomUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The photo-face editor's parts: each wraps its FaceFeature twin (same key, icons, bounds, layer,
 * part photo path) but reads its items from FacePartCatalog, whose eye, brow, nose and mouth maps also
 * hold the key -1 "custom photo" entry.
 */
enum FacePart {
    BACKGROUND(FaceFeature.BACKGROUND, null, null),
    FACE(FaceFeature.FACE, FacePartCatalog.maleFaces, FacePartCatalog.femaleFaces),
    HAIR(FaceFeature.HAIR, FacePartCatalog.maleHairs, FacePartCatalog.femaleHairs),
    GLASS(FaceFeature.GLASS, FacePartCatalog.maleGlasses, FacePartCatalog.femaleGlasses),
    EYEBROW(FaceFeature.EYEBROW, FacePartCatalog.maleBrows, FacePartCatalog.femaleBrows),
    EYE(FaceFeature.EYE, FacePartCatalog.maleEyes, FacePartCatalog.femaleEyes),
    NOSE(FaceFeature.NOSE, FacePartCatalog.maleNoses, FacePartCatalog.femaleNoses),
    MOUTH(FaceFeature.MOUTH, FacePartCatalog.maleMouths, FacePartCatalog.femaleMouths),
    ACCESSARY(FaceFeature.ACCESSARY, FacePartCatalog.maleAccessories, FacePartCatalog.femaleAccessories),
    HAND(FaceFeature.HAND, FacePartCatalog.maleHands, FacePartCatalog.femaleHands),
    ICON(FaceFeature.ICON, FacePartCatalog.icons, FacePartCatalog.icons),
    FEEL(FaceFeature.FEEL, FacePartCatalog.feelings, FacePartCatalog.feelings);

    /**
     * Maps index i to the i-th background drawable, passed as both arguments, in array order.
     */
    private static final Map<Integer, ItemResource> backgroundOptions = new LinkedHashMap<>();
    static {
        for (int i = 0; i < FacePartCatalog.backgroundDrawables.length; i++) {
            backgroundOptions.put(i, new ItemResource(FacePartCatalog.backgroundDrawables[i], FacePartCatalog.backgroundDrawables[i]));
        }
    }

    private final FaceFeature feature;
    private final Map<Integer, ItemResource> maleOptions;
    private final Map<Integer, ItemResource> femaleOptions;

    FacePart(FaceFeature feature, Map<Integer, ItemResource> maleOptions, Map<Integer, ItemResource> femaleOptions) {
        this.feature = feature;
        this.maleOptions = maleOptions;
        this.femaleOptions = femaleOptions;
    }

    static FacePart defaultPart() {
        // Converts by name, so this returns FACE.
        return valueOf(FaceFeature.defaultFeature().name());
    }

    static FacePart fromKey(String key) {
        FaceFeature feature = FaceFeature.fromKey(key);
        // Checking for null first makes an unknown key return null instead of valueOf throwing.
        return feature == null ? null : valueOf(feature.name());
    }

    static boolean affectsAccessory(boolean male, int accIdx) {
        return FaceFeature.hasAccessoryLayer(male, accIdx);
    }

    int getViewId() {
        return feature.getViewId();
    }

    int[] getIcons(boolean male) {
        return feature.getIcons(male);
    }

    String getKey() {
        return feature.getKey();
    }

    Map<Integer, ItemResource> getOptionMap(boolean male) {
        if (this == BACKGROUND) {
            return backgroundOptions;
        }
        return male ? maleOptions : femaleOptions;
    }

    Integer[] getOptionValues(boolean male) {
        // Follows the map's order and includes -1 wherever the catalog holds it.
        return getOptionMap(male).keySet().toArray(new Integer[0]);
    }

    boolean isAdjustable() {
        return feature.isAdjustable();
    }

    int getThumbsPerScreen(boolean male) {
        return feature.getThumbsPerScreen(male);
    }

    boolean isRandomExcluded() {
        // Keeps BACKGROUND, EYEBROW, EYE, NOSE and MOUTH out of random shuffles: HAIR gives false
        // and EYE gives true.
        return feature.isFixed() || isAdjustable();
    }

    /** A random key of the part's map; never the custom photo entry -1. */
    int getDefaultIndex(boolean male) {
        List<Integer> values = new ArrayList<>(getOptionMap(male).keySet());
        // Passing an Integer calls remove(Object) and removes the key -1; remove(int) would treat
        // -1 as a list index.
        values.remove(Integer.valueOf(-1));
        return values.get(RandomUtils.nextInt(values.size()));
    }

    /** The mask drawable of option v, or 0 (none, unknown v, or BACKGROUND). */
    int getMaskResId(boolean male, int v) {
        ItemResource item = this == BACKGROUND ? null : getOptionMap(male).get(v);
        return item == null ? 0 : item.mask;
    }

    /** The drawable of option v; male accessories 4 and 5 take the shape of face option face. */
    int getResId(boolean male, int v, int face) {
        if (this == BACKGROUND) {
            // For BACKGROUND, v indexes the drawable array directly.
            return FacePartCatalog.backgroundDrawables[v];
        }
        // For a male with v 4 and face 3, the result is maleAccessories.get(3).accessory4; with
        // face -1 the plain map entry 4 is used.
        if (this == ACCESSARY && face >= 0 && affectsAccessory(male, v)) {
            ItemResource faceShaped = FacePartCatalog.maleAccessories.get(face);
            return v == 4 ? faceShaped.accessory4 : faceShaped.accessory5;
        }
        // An option v not in the map makes get return null, and reading drawable from it then
        // throws NullPointerException.
        return getOptionMap(male).get(v).drawable;
    }

    String getPartUrl(int faceId) {
        return feature.getImagePath(faceId);
    }

    int[] getLayoutBounds(boolean male) {
        return feature.getItemBounds(male);
    }

    VerticalAlignment getLayer() {
        // Converts by name, so VerticalAlignment needs constants named TOP, MIDDLE and BOTTOM; any
        // other name makes valueOf throw IllegalArgumentException.
        return VerticalAlignment.valueOf(feature.getAlignment().name());
    }
}
