/*
 * Builds a fixed catalog of drawable resource IDs as static tables: two int arrays and twenty
 * LinkedHashMaps. Each map ties a contiguous Integer key, starting at 0, to an ItemResource made
 * from an item_thumb_ drawable plus one to three more drawables. There are no methods. Every table
 * is filled by the static initializers, which the JVM runs once, in source order, the first time
 * any static field here is read. Code in the same package can read the package-private fields
 * directly, so the keys, their range and the iteration order of each map are what callers depend
 * on. That first access creates 578 ItemResource objects in one pass.
 */
package com.jalnenex.uface.ui;

import com.uface.xtwapp.R;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Declares no constructor and no instance fields, so the implicit no-argument constructor yields
 * an empty object and all use goes through the static fields. None of the fields is a compile-time
 * constant, so reading any of them forces class initialization. That runs every static block below
 * before the read returns, and a single thread can never see a half-filled map. If an ItemResource
 * constructor threw during this pass, the JVM would mark the class erroneous: the first access
 * would get ExceptionInInitializerError and every later access NoClassDefFoundError.
 */
public class FaceItemCatalog {

    /**
     * Sixteen packed color ints, indexed 0 to 15. Read as Android ARGB values, every entry has
     * 0xFF as its top byte, so each is fully opaque. Java allows hex int literals above 0x7FFFFFFF
     * and stores them as negative numbers: 0xFF000000 becomes -16777216. The third literal mixes
     * letter case, which hex ignores, so it equals 0xFFFFFFFF, stored as -1. Only the array
     * reference is final; code in the package can still overwrite any element. Reading colors[16]
     * or colors[-1] throws ArrayIndexOutOfBoundsException.
     */
    static final int[] colors = {
            0xFF000000,
            0xFF444444,
            0xFFFFffff,
            0xFF401A00,
            0xFF88560A,
            0xFFAD8519,
            0xFF77A600,
            0xFF03AD67,
            0xFF0994BD,
            0xFF2252B4,
            0xFF393A74,
            0xFF65379E,
            0xFFCE3668,
            0xFFDF2824,
            0xFFF95201,
            0xFFFDAA00,
    };

    /**
     * Twenty-three drawable IDs, indexed 0 to 22, taken from the R class imported from
     * com.uface.xtwapp rather than from this class's own package. The length differs from colors,
     * 23 against 16, so one bound cannot serve both arrays: index 20 is valid here but throws on
     * colors. Each R.drawable name is checked at compile time, so renaming or deleting an image
     * breaks the build on this line instead of failing when the app runs. As with colors, the
     * final modifier fixes the reference, not the elements.
     */
    static final int[] itemBackgrounds = {
            R.drawable.item_bg_0,
            R.drawable.item_bg_1,
            R.drawable.item_bg_2,
            R.drawable.item_bg_3,
            R.drawable.item_bg_4,
            R.drawable.item_bg_5,
            R.drawable.item_bg_6,
            R.drawable.item_bg_7,
            R.drawable.item_bg_8,
            R.drawable.item_bg_9,
            R.drawable.item_bg_10,
            R.drawable.item_bg_11,
            R.drawable.item_bg_12,
            R.drawable.item_bg_13,
            R.drawable.item_bg_14,
            R.drawable.item_bg_15,
            R.drawable.item_bg_16,
            R.drawable.item_bg_17,
            R.drawable.item_bg_18,
            R.drawable.item_bg_19,
            R.drawable.item_bg_20,
            R.drawable.item_bg_21,
            R.drawable.item_bg_22,
    };

    /**
     * Fifty-six entries, keyed 0 to 55. LinkedHashMap keeps insertion order, and the rows below go
     * in by ascending key, so iterating entrySet(), keySet() or values() gives key 0 first and key
     * 55 last. Because no key is skipped, the nth item visited also has key n. A plain HashMap
     * would make no promise about that order. The map starts at the default capacity of 16 with
     * load factor 0.75, so it is resized several times while these 56 rows go in. That happens
     * once, during class initialization.
     */
    static final Map<Integer, ItemResource> maleEyeItems = new LinkedHashMap<>();
    static {
        // This block must stay below the field declaration. A static block that reads maleEyeItems
        // by its simple name before the declaration is an illegal forward reference and does not
        // compile. Each row autoboxes its int key to Integer and passes two drawable IDs in a
        // fixed order: the item_thumb_ resource ending in _thumb, then the plain item_ resource.
        // Both carry the row key as their numeric suffix, so key 0 uses the _0 files.
        maleEyeItems.put(0, new ItemResource(R.drawable.item_thumb_m_eye_0_thumb, R.drawable.item_m_eye_0));
        maleEyeItems.put(1, new ItemResource(R.drawable.item_thumb_m_eye_1_thumb, R.drawable.item_m_eye_1));
        maleEyeItems.put(2, new ItemResource(R.drawable.item_thumb_m_eye_2_thumb, R.drawable.item_m_eye_2));
        maleEyeItems.put(3, new ItemResource(R.drawable.item_thumb_m_eye_3_thumb, R.drawable.item_m_eye_3));
        maleEyeItems.put(4, new ItemResource(R.drawable.item_thumb_m_eye_4_thumb, R.drawable.item_m_eye_4));
        maleEyeItems.put(5, new ItemResource(R.drawable.item_thumb_m_eye_5_thumb, R.drawable.item_m_eye_5));
        maleEyeItems.put(6, new ItemResource(R.drawable.item_thumb_m_eye_6_thumb, R.drawable.item_m_eye_6));
        maleEyeItems.put(7, new ItemResource(R.drawable.item_thumb_m_eye_7_thumb, R.drawable.item_m_eye_7));
        maleEyeItems.put(8, new ItemResource(R.drawable.item_thumb_m_eye_8_thumb, R.drawable.item_m_eye_8));
        maleEyeItems.put(9, new ItemResource(R.drawable.item_thumb_m_eye_9_thumb, R.drawable.item_m_eye_9));
        maleEyeItems.put(10, new ItemResource(R.drawable.item_thumb_m_eye_10_thumb, R.drawable.item_m_eye_10));
        maleEyeItems.put(11, new ItemResource(R.drawable.item_thumb_m_eye_11_thumb, R.drawable.item_m_eye_11));
        maleEyeItems.put(12, new ItemResource(R.drawable.item_thumb_m_eye_12_thumb, R.drawable.item_m_eye_12));
        maleEyeItems.put(13, new ItemResource(R.drawable.item_thumb_m_eye_13_thumb, R.drawable.item_m_eye_13));
        maleEyeItems.put(14, new ItemResource(R.drawable.item_thumb_m_eye_14_thumb, R.drawable.item_m_eye_14));
        maleEyeItems.put(15, new ItemResource(R.drawable.item_thumb_m_eye_15_thumb, R.drawable.item_m_eye_15));
        maleEyeItems.put(16, new ItemResource(R.drawable.item_thumb_m_eye_16_thumb, R.drawable.item_m_eye_16));
        maleEyeItems.put(17, new ItemResource(R.drawable.item_thumb_m_eye_17_thumb, R.drawable.item_m_eye_17));
        maleEyeItems.put(18, new ItemResource(R.drawable.item_thumb_m_eye_18_thumb, R.drawable.item_m_eye_18));
        maleEyeItems.put(19, new ItemResource(R.drawable.item_thumb_m_eye_19_thumb, R.drawable.item_m_eye_19));
        maleEyeItems.put(20, new ItemResource(R.drawable.item_thumb_m_eye_20_thumb, R.drawable.item_m_eye_20));
        maleEyeItems.put(21, new ItemResource(R.drawable.item_thumb_m_eye_21_thumb, R.drawable.item_m_eye_21));
        maleEyeItems.put(22, new ItemResource(R.drawable.item_thumb_m_eye_22_thumb, R.drawable.item_m_eye_22));
        maleEyeItems.put(23, new ItemResource(R.drawable.item_thumb_m_eye_23_thumb, R.drawable.item_m_eye_23));
        maleEyeItems.put(24, new ItemResource(R.drawable.item_thumb_m_eye_24_thumb, R.drawable.item_m_eye_24));
        maleEyeItems.put(25, new ItemResource(R.drawable.item_thumb_m_eye_25_thumb, R.drawable.item_m_eye_25));
        maleEyeItems.put(26, new ItemResource(R.drawable.item_thumb_m_eye_26_thumb, R.drawable.item_m_eye_26));
        maleEyeItems.put(27, new ItemResource(R.drawable.item_thumb_m_eye_27_thumb, R.drawable.item_m_eye_27));
        maleEyeItems.put(28, new ItemResource(R.drawable.item_thumb_m_eye_28_thumb, R.drawable.item_m_eye_28));
        maleEyeItems.put(29, new ItemResource(R.drawable.item_thumb_m_eye_29_thumb, R.drawable.item_m_eye_29));
        maleEyeItems.put(30, new ItemResource(R.drawable.item_thumb_m_eye_30_thumb, R.drawable.item_m_eye_30));
        maleEyeItems.put(31, new ItemResource(R.drawable.item_thumb_m_eye_31_thumb, R.drawable.item_m_eye_31));
        maleEyeItems.put(32, new ItemResource(R.drawable.item_thumb_m_eye_32_thumb, R.drawable.item_m_eye_32));
        maleEyeItems.put(33, new ItemResource(R.drawable.item_thumb_m_eye_33_thumb, R.drawable.item_m_eye_33));
        maleEyeItems.put(34, new ItemResource(R.drawable.item_thumb_m_eye_34_thumb, R.drawable.item_m_eye_34));
        maleEyeItems.put(35, new ItemResource(R.drawable.item_thumb_m_eye_35_thumb, R.drawable.item_m_eye_35));
        maleEyeItems.put(36, new ItemResource(R.drawable.item_thumb_m_eye_36_thumb, R.drawable.item_m_eye_36));
        maleEyeItems.put(37, new ItemResource(R.drawable.item_thumb_m_eye_37_thumb, R.drawable.item_m_eye_37));
        maleEyeItems.put(38, new ItemResource(R.drawable.item_thumb_m_eye_38_thumb, R.drawable.item_m_eye_38));
        maleEyeItems.put(39, new ItemResource(R.drawable.item_thumb_m_eye_39_thumb, R.drawable.item_m_eye_39));
        maleEyeItems.put(40, new ItemResource(R.drawable.item_thumb_m_eye_40_thumb, R.drawable.item_m_eye_40));
        maleEyeItems.put(41, new ItemResource(R.drawable.item_thumb_m_eye_41_thumb, R.drawable.item_m_eye_41));
        maleEyeItems.put(42, new ItemResource(R.drawable.item_thumb_m_eye_42_thumb, R.drawable.item_m_eye_42));
        maleEyeItems.put(43, new ItemResource(R.drawable.item_thumb_m_eye_43_thumb, R.drawable.item_m_eye_43));
        maleEyeItems.put(44, new ItemResource(R.drawable.item_thumb_m_eye_44_thumb, R.drawable.item_m_eye_44));
        maleEyeItems.put(45, new ItemResource(R.drawable.item_thumb_m_eye_45_thumb, R.drawable.item_m_eye_45));
        maleEyeItems.put(46, new ItemResource(R.drawable.item_thumb_m_eye_46_thumb, R.drawable.item_m_eye_46));
        maleEyeItems.put(47, new ItemResource(R.drawable.item_thumb_m_eye_47_thumb, R.drawable.item_m_eye_47));
        maleEyeItems.put(48, new ItemResource(R.drawable.item_thumb_m_eye_48_thumb, R.drawable.item_m_eye_48));
        maleEyeItems.put(49, new ItemResource(R.drawable.item_thumb_m_eye_49_thumb, R.drawable.item_m_eye_49));
        maleEyeItems.put(50, new ItemResource(R.drawable.item_thumb_m_eye_50_thumb, R.drawable.item_m_eye_50));
        maleEyeItems.put(51, new ItemResource(R.drawable.item_thumb_m_eye_51_thumb, R.drawable.item_m_eye_51));
        maleEyeItems.put(52, new ItemResource(R.drawable.item_thumb_m_eye_52_thumb, R.drawable.item_m_eye_52));
        maleEyeItems.put(53, new ItemResource(R.drawable.item_thumb_m_eye_53_thumb, R.drawable.item_m_eye_53));
        maleEyeItems.put(54, new ItemResource(R.drawable.item_thumb_m_eye_54_thumb, R.drawable.item_m_eye_54));
        // Key 55 is the last row, so size() is 56 and maleEyeItems.get(56) returns null, as
        // Map.get does for any absent key. Callers that work out a key elsewhere must check for
        // null or stay below size(). Keys are Integer, so get(55L) also returns null: a Long never
        // equals an Integer, even with the same value.
        maleEyeItems.put(55, new ItemResource(R.drawable.item_thumb_m_eye_55_thumb, R.drawable.item_m_eye_55));
    }

    /**
     * Nineteen entries, keyed 0 to 18, each built with the same two-argument form as the eye rows.
     * This map is a separate object from every other table here, and a key means nothing across
     * tables. Key 18 exists here but key 19 does not, while maleEyeItems holds both. Code that
     * keeps one selected key while switching between tables has to check it against the size of
     * each.
     */
    static final Map<Integer, ItemResource> maleBrowItems = new LinkedHashMap<>();
    static {
        // The field initializer has already created the empty map by the time this block starts,
        // because static field initializers and static blocks run interleaved in source order. A
        // put with a key that is already present replaces that row's ItemResource but keeps the
        // row in its first position. So a duplicated key drops the earlier resources without
        // error, and size() stays the same instead of growing.
        maleBrowItems.put(0, new ItemResource(R.drawable.item_thumb_m_brow_0_thumb, R.drawable.item_m_brow_0));
        maleBrowItems.put(1, new ItemResource(R.drawable.item_thumb_m_brow_1_thumb, R.drawable.item_m_brow_1));
        maleBrowItems.put(2, new ItemResource(R.drawable.item_thumb_m_brow_2_thumb, R.drawable.item_m_brow_2));
        maleBrowItems.put(3, new ItemResource(R.drawable.item_thumb_m_brow_3_thumb, R.drawable.item_m_brow_3));
        maleBrowItems.put(4, new ItemResource(R.drawable.item_thumb_m_brow_4_thumb, R.drawable.item_m_brow_4));
        maleBrowItems.put(5, new ItemResource(R.drawable.item_thumb_m_brow_5_thumb, R.drawable.item_m_brow_5));
        maleBrowItems.put(6, new ItemResource(R.drawable.item_thumb_m_brow_6_thumb, R.drawable.item_m_brow_6));
        maleBrowItems.put(7, new ItemResource(R.drawable.item_thumb_m_brow_7_thumb, R.drawable.item_m_brow_7));
        maleBrowItems.put(8, new ItemResource(R.drawable.item_thumb_m_brow_8_thumb, R.drawable.item_m_brow_8));
        maleBrowItems.put(9, new ItemResource(R.drawable.item_thumb_m_brow_9_thumb, R.drawable.item_m_brow_9));
        maleBrowItems.put(10, new ItemResource(R.drawable.item_thumb_m_brow_10_thumb, R.drawable.item_m_brow_10));
        maleBrowItems.put(11, new ItemResource(R.drawable.item_thumb_m_brow_11_thumb, R.drawable.item_m_brow_11));
        maleBrowItems.put(12, new ItemResource(R.drawable.item_thumb_m_brow_12_thumb, R.drawable.item_m_brow_12));
        maleBrowItems.put(13, new ItemResource(R.drawable.item_thumb_m_brow_13_thumb, R.drawable.item_m_brow_13));
        maleBrowItems.put(14, new ItemResource(R.drawable.item_thumb_m_brow_14_thumb, R.drawable.item_m_brow_14));
        maleBrowItems.put(15, new ItemResource(R.drawable.item_thumb_m_brow_15_thumb, R.drawable.item_m_brow_15));
        maleBrowItems.put(16, new ItemResource(R.drawable.item_thumb_m_brow_16_thumb, R.drawable.item_m_brow_16));
        maleBrowItems.put(17, new ItemResource(R.drawable.item_thumb_m_brow_17_thumb, R.drawable.item_m_brow_17));
        // Last row, so size() is 19. To add an item without disturbing existing keys, append key
        // 19 after this line. Inserting a row in the middle would mean renumbering every later key
        // to keep the keys contiguous, and any stored key would then point to a different item.
        maleBrowItems.put(18, new ItemResource(R.drawable.item_thumb_m_brow_18_thumb, R.drawable.item_m_brow_18));
    }

    /**
     * Twenty-five entries, keyed 0 to 24, with two drawables per row. The final modifier fixes
     * only the reference. Code in com.jalnenex.uface.ui can still put, remove or clear entries at
     * any time, and every reader sees those changes because each category has exactly one shared
     * map. LinkedHashMap does no locking, so writes after initialization would need their own
     * coordination with readers on other threads.
     */
    static final Map<Integer, ItemResource> maleNoseItems = new LinkedHashMap<>();
    static {
        // Integer.hashCode returns the int value itself, so keys 0 to 24 land in distinct buckets
        // and each get is a single direct lookup. The linked list that LinkedHashMap adds on top
        // only records insertion order for iteration. It does not slow lookups.
        maleNoseItems.put(0, new ItemResource(R.drawable.item_thumb_m_nose_0_thumb, R.drawable.item_m_nose_0));
        maleNoseItems.put(1, new ItemResource(R.drawable.item_thumb_m_nose_1_thumb, R.drawable.item_m_nose_1));
        maleNoseItems.put(2, new ItemResource(R.drawable.item_thumb_m_nose_2_thumb, R.drawable.item_m_nose_2));
        maleNoseItems.put(3, new ItemResource(R.drawable.item_thumb_m_nose_3_thumb, R.drawable.item_m_nose_3));
        maleNoseItems.put(4, new ItemResource(R.drawable.item_thumb_m_nose_4_thumb, R.drawable.item_m_nose_4));
        maleNoseItems.put(5, new ItemResource(R.drawable.item_thumb_m_nose_5_thumb, R.drawable.item_m_nose_5));
        maleNoseItems.put(6, new ItemResource(R.drawable.item_thumb_m_nose_6_thumb, R.drawable.item_m_nose_6));
        maleNoseItems.put(7, new ItemResource(R.drawable.item_thumb_m_nose_7_thumb, R.drawable.item_m_nose_7));
        maleNoseItems.put(8, new ItemResource(R.drawable.item_thumb_m_nose_8_thumb, R.drawable.item_m_nose_8));
        maleNoseItems.put(9, new ItemResource(R.drawable.item_thumb_m_nose_9_thumb, R.drawable.item_m_nose_9));
        maleNoseItems.put(10, new ItemResource(R.drawable.item_thumb_m_nose_10_thumb, R.drawable.item_m_nose_10));
        maleNoseItems.put(11, new ItemResource(R.drawable.item_thumb_m_nose_11_thumb, R.drawable.item_m_nose_11));
        maleNoseItems.put(12, new ItemResource(R.drawable.item_thumb_m_nose_12_thumb, R.drawable.item_m_nose_12));
        maleNoseItems.put(13, new ItemResource(R.drawable.item_thumb_m_nose_13_thumb, R.drawable.item_m_nose_13));
        maleNoseItems.put(14, new ItemResource(R.drawable.item_thumb_m_nose_14_thumb, R.drawable.item_m_nose_14));
        maleNoseItems.put(15, new ItemResource(R.drawable.item_thumb_m_nose_15_thumb, R.drawable.item_m_nose_15));
        maleNoseItems.put(16, new ItemResource(R.drawable.item_thumb_m_nose_16_thumb, R.drawable.item_m_nose_16));
        maleNoseItems.put(17, new ItemResource(R.drawable.item_thumb_m_nose_17_thumb, R.drawable.item_m_nose_17));
        maleNoseItems.put(18, new ItemResource(R.drawable.item_thumb_m_nose_18_thumb, R.drawable.item_m_nose_18));
        maleNoseItems.put(19, new ItemResource(R.drawable.item_thumb_m_nose_19_thumb, R.drawable.item_m_nose_19));
        maleNoseItems.put(20, new ItemResource(R.drawable.item_thumb_m_nose_20_thumb, R.drawable.item_m_nose_20));
        maleNoseItems.put(21, new ItemResource(R.drawable.item_thumb_m_nose_21_thumb, R.drawable.item_m_nose_21));
        maleNoseItems.put(22, new ItemResource(R.drawable.item_thumb_m_nose_22_thumb, R.drawable.item_m_nose_22));
        maleNoseItems.put(23, new ItemResource(R.drawable.item_thumb_m_nose_23_thumb, R.drawable.item_m_nose_23));
        // Key 24 ends the range. Iterating keySet() yields 0, 1, 2 and so on up to 24, in that
        // order. Every key from 0 up is present, so iteration position and key are the same number
        // all the way through this table.
        maleNoseItems.put(24, new ItemResource(R.drawable.item_thumb_m_nose_24_thumb, R.drawable.item_m_nose_24));
    }

    /**
     * Fifty-six entries, keyed 0 to 55, the same count as maleEyeItems. Both maps are filled in
     * the same class-initialization pass, so neither can be read before the other is complete. The
     * only ordering rule among the blocks is that each one follows its own field declaration.
     * Moving a whole field-and-block pair elsewhere in the class changes nothing a caller can
     * observe.
     */
    static final Map<Integer, ItemResource> maleMouthItems = new LinkedHashMap<>();
    static {
        // As in every two-argument table here, the first ID is the item_thumb_ drawable and the
        // second is the item_ drawable with the same suffix. The constructor takes them by
        // position, and both are plain ints. Swapping them would compile without complaint and
        // quietly give each row the other's image.
        maleMouthItems.put(0, new ItemResource(R.drawable.item_thumb_m_mouth_0_thumb, R.drawable.item_m_mouth_0));
        maleMouthItems.put(1, new ItemResource(R.drawable.item_thumb_m_mouth_1_thumb, R.drawable.item_m_mouth_1));
        maleMouthItems.put(2, new ItemResource(R.drawable.item_thumb_m_mouth_2_thumb, R.drawable.item_m_mouth_2));
        maleMouthItems.put(3, new ItemResource(R.drawable.item_thumb_m_mouth_3_thumb, R.drawable.item_m_mouth_3));
        maleMouthItems.put(4, new ItemResource(R.drawable.item_thumb_m_mouth_4_thumb, R.drawable.item_m_mouth_4));
        maleMouthItems.put(5, new ItemResource(R.drawable.item_thumb_m_mouth_5_thumb, R.drawable.item_m_mouth_5));
        maleMouthItems.put(6, new ItemResource(R.drawable.item_thumb_m_mouth_6_thumb, R.drawable.item_m_mouth_6));
        maleMouthItems.put(7, new ItemResource(R.drawable.item_thumb_m_mouth_7_thumb, R.drawable.item_m_mouth_7));
        maleMouthItems.put(8, new ItemResource(R.drawable.item_thumb_m_mouth_8_thumb, R.drawable.item_m_mouth_8));
        maleMouthItems.put(9, new ItemResource(R.drawable.item_thumb_m_mouth_9_thumb, R.drawable.item_m_mouth_9));
        maleMouthItems.put(10, new ItemResource(R.drawable.item_thumb_m_mouth_10_thumb, R.drawable.item_m_mouth_10));
        maleMouthItems.put(11, new ItemResource(R.drawable.item_thumb_m_mouth_11_thumb, R.drawable.item_m_mouth_11));
        maleMouthItems.put(12, new ItemResource(R.drawable.item_thumb_m_mouth_12_thumb, R.drawable.item_m_mouth_12));
        maleMouthItems.put(13, new ItemResource(R.drawable.item_thumb_m_mouth_13_thumb, R.drawable.item_m_mouth_13));
        maleMouthItems.put(14, new ItemResource(R.drawable.item_thumb_m_mouth_14_thumb, R.drawable.item_m_mouth_14));
        maleMouthItems.put(15, new ItemResource(R.drawable.item_thumb_m_mouth_15_thumb, R.drawable.item_m_mouth_15));
        maleMouthItems.put(16, new ItemResource(R.drawable.item_thumb_m_mouth_16_thumb, R.drawable.item_m_mouth_16));
        maleMouthItems.put(17, new ItemResource(R.drawable.item_thumb_m_mouth_17_thumb, R.drawable.item_m_mouth_17));
        maleMouthItems.put(18, new ItemResource(R.drawable.item_thumb_m_mouth_18_thumb, R.drawable.item_m_mouth_18));
        maleMouthItems.put(19, new ItemResource(R.drawable.item_thumb_m_mouth_19_thumb, R.drawable.item_m_mouth_19));
        maleMouthItems.put(20, new ItemResource(R.drawable.item_thumb_m_mouth_20_thumb, R.drawable.item_m_mouth_20));
        maleMouthItems.put(21, new ItemResource(R.drawable.item_thumb_m_mouth_21_thumb, R.drawable.item_m_mouth_21));
        maleMouthItems.put(22, new ItemResource(R.drawable.item_thumb_m_mouth_22_thumb, R.drawable.item_m_mouth_22));
        maleMouthItems.put(23, new ItemResource(R.drawable.item_thumb_m_mouth_23_thumb, R.drawable.item_m_mouth_23));
        maleMouthItems.put(24, new ItemResource(R.drawable.item_thumb_m_mouth_24_thumb, R.drawable.item_m_mouth_24));
        maleMouthItems.put(25, new ItemResource(R.drawable.item_thumb_m_mouth_25_thumb, R.drawable.item_m_mouth_25));
        maleMouthItems.put(26, new ItemResource(R.drawable.item_thumb_m_mouth_26_thumb, R.drawable.item_m_mouth_26));
        maleMouthItems.put(27, new ItemResource(R.drawable.item_thumb_m_mouth_27_thumb, R.drawable.item_m_mouth_27));
        maleMouthItems.put(28, new ItemResource(R.drawable.item_thumb_m_mouth_28_thumb, R.drawable.item_m_mouth_28));
        maleMouthItems.put(29, new ItemResource(R.drawable.item_thumb_m_mouth_29_thumb, R.drawable.item_m_mouth_29));
        maleMouthItems.put(30, new ItemResource(R.drawable.item_thumb_m_mouth_30_thumb, R.drawable.item_m_mouth_30));
        maleMouthItems.put(31, new ItemResource(R.drawable.item_thumb_m_mouth_31_thumb, R.drawable.item_m_mouth_31));
        maleMouthItems.put(32, new ItemResource(R.drawable.item_thumb_m_mouth_32_thumb, R.drawable.item_m_mouth_32));
        maleMouthItems.put(33, new ItemResource(R.drawable.item_thumb_m_mouth_33_thumb, R.drawable.item_m_mouth_33));
        maleMouthItems.put(34, new ItemResource(R.drawable.item_thumb_m_mouth_34_thumb, R.drawable.item_m_mouth_34));
        maleMouthItems.put(35, new ItemResource(R.drawable.item_thumb_m_mouth_35_thumb, R.drawable.item_m_mouth_35));
        maleMouthItems.put(36, new ItemResource(R.drawable.item_thumb_m_mouth_36_thumb, R.drawable.item_m_mouth_36));
        maleMouthItems.put(37, new ItemResource(R.drawable.item_thumb_m_mouth_37_thumb, R.drawable.item_m_mouth_37));
        maleMouthItems.put(38, new ItemResource(R.drawable.item_thumb_m_mouth_38_thumb, R.drawable.item_m_mouth_38));
        maleMouthItems.put(39, new ItemResource(R.drawable.item_thumb_m_mouth_39_thumb, R.drawable.item_m_mouth_39));
        maleMouthItems.put(40, new ItemResource(R.drawable.item_thumb_m_mouth_40_thumb, R.drawable.item_m_mouth_40));
        maleMouthItems.put(41, new ItemResource(R.drawable.item_thumb_m_mouth_41_thumb, R.drawable.item_m_mouth_41));
        maleMouthItems.put(42, new ItemResource(R.drawable.item_thumb_m_mouth_42_thumb, R.drawable.item_m_mouth_42));
        maleMouthItems.put(43, new ItemResource(R.drawable.item_thumb_m_mouth_43_thumb, R.drawable.item_m_mouth_43));
        maleMouthItems.put(44, new ItemResource(R.drawable.item_thumb_m_mouth_44_thumb, R.drawable.item_m_mouth_44));
        maleMouthItems.put(45, new ItemResource(R.drawable.item_thumb_m_mouth_45_thumb, R.drawable.item_m_mouth_45));
        maleMouthItems.put(46, new ItemResource(R.drawable.item_thumb_m_mouth_46_thumb, R.drawable.item_m_mouth_46));
        maleMouthItems.put(47, new ItemResource(R.drawable.item_thumb_m_mouth_47_thumb, R.drawable.item_m_mouth_47));
        maleMouthItems.put(48, new ItemResource(R.drawable.item_thumb_m_mouth_48_thumb, R.drawable.item_m_mouth_48));
        maleMouthItems.put(49, new ItemResource(R.drawable.item_thumb_m_mouth_49_thumb, R.drawable.item_m_mouth_49));
        maleMouthItems.put(50, new ItemResource(R.drawable.item_thumb_m_mouth_50_thumb, R.drawable.item_m_mouth_50));
        maleMouthItems.put(51, new ItemResource(R.drawable.item_thumb_m_mouth_51_thumb, R.drawable.item_m_mouth_51));
        maleMouthItems.put(52, new ItemResource(R.drawable.item_thumb_m_mouth_52_thumb, R.drawable.item_m_mouth_52));
        maleMouthItems.put(53, new ItemResource(R.drawable.item_thumb_m_mouth_53_thumb, R.drawable.item_m_mouth_53));
        maleMouthItems.put(54, new ItemResource(R.drawable.item_thumb_m_mouth_54_thumb, R.drawable.item_m_mouth_54));
        // Row 55 closes the table, with size() 56. Both maleMouthItems.get(-1) and get(56) yield
        // null. The map lookup is the only range check, so an out-of-range key shows up as a null
        // result, not as an exception.
        maleMouthItems.put(55, new ItemResource(R.drawable.item_thumb_m_mouth_55_thumb, R.drawable.item_m_mouth_55));
    }

    /**
     * Thirteen entries, keyed 0 to 12. Among the male tables, this one and maleAccessoryItems are
     * the smallest, with 13 rows each. A key that is valid in the larger tables, such as 20,
     * returns null here.
     */
    static final Map<Integer, ItemResource> maleFaceItems = new LinkedHashMap<>();
    static {
        // Two-argument rows. Every row in this block keeps key and resource suffix equal, from 0
        // to 12, so the key alone names the m_face files that the row uses.
        maleFaceItems.put(0, new ItemResource(R.drawable.item_thumb_m_face_0_thumb, R.drawable.item_m_face_0));
        maleFaceItems.put(1, new ItemResource(R.drawable.item_thumb_m_face_1_thumb, R.drawable.item_m_face_1));
        maleFaceItems.put(2, new ItemResource(R.drawable.item_thumb_m_face_2_thumb, R.drawable.item_m_face_2));
        maleFaceItems.put(3, new ItemResource(R.drawable.item_thumb_m_face_3_thumb, R.drawable.item_m_face_3));
        maleFaceItems.put(4, new ItemResource(R.drawable.item_thumb_m_face_4_thumb, R.drawable.item_m_face_4));
        maleFaceItems.put(5, new ItemResource(R.drawable.item_thumb_m_face_5_thumb, R.drawable.item_m_face_5));
        maleFaceItems.put(6, new ItemResource(R.drawable.item_thumb_m_face_6_thumb, R.drawable.item_m_face_6));
        maleFaceItems.put(7, new ItemResource(R.drawable.item_thumb_m_face_7_thumb, R.drawable.item_m_face_7));
        maleFaceItems.put(8, new ItemResource(R.drawable.item_thumb_m_face_8_thumb, R.drawable.item_m_face_8));
        maleFaceItems.put(9, new ItemResource(R.drawable.item_thumb_m_face_9_thumb, R.drawable.item_m_face_9));
        maleFaceItems.put(10, new ItemResource(R.drawable.item_thumb_m_face_10_thumb, R.drawable.item_m_face_10));
        maleFaceItems.put(11, new ItemResource(R.drawable.item_thumb_m_face_11_thumb, R.drawable.item_m_face_11));
        // Last row. The top key 12 gives a size() of 13, one more than the highest key, because
        // keys start at 0.
        maleFaceItems.put(12, new ItemResource(R.drawable.item_thumb_m_face_12_thumb, R.drawable.item_m_face_12));
    }

    /**
     * Forty-seven entries, keyed 0 to 46, the largest male table after the 56-row eye and mouth
     * tables. As a worked case, a caller that splits values() into groups of 12 would get four
     * groups, the last holding 11 items, because 47 = 3 × 12 + 11. The group boundaries depend on
     * the insertion order set by the lines below.
     */
    static final Map<Integer, ItemResource> maleHairItems = new LinkedHashMap<>();
    static {
        // Each put creates its own ItemResource, and no row shares an object with another row.
        // Replacing the value under one key therefore affects only that key, in this table only.
        maleHairItems.put(0, new ItemResource(R.drawable.item_thumb_m_hair_0_thumb, R.drawable.item_m_hair_0));
        maleHairItems.put(1, new ItemResource(R.drawable.item_thumb_m_hair_1_thumb, R.drawable.item_m_hair_1));
        maleHairItems.put(2, new ItemResource(R.drawable.item_thumb_m_hair_2_thumb, R.drawable.item_m_hair_2));
        maleHairItems.put(3, new ItemResource(R.drawable.item_thumb_m_hair_3_thumb, R.drawable.item_m_hair_3));
        maleHairItems.put(4, new ItemResource(R.drawable.item_thumb_m_hair_4_thumb, R.drawable.item_m_hair_4));
        maleHairItems.put(5, new ItemResource(R.drawable.item_thumb_m_hair_5_thumb, R.drawable.item_m_hair_5));
        maleHairItems.put(6, new ItemResource(R.drawable.item_thumb_m_hair_6_thumb, R.drawable.item_m_hair_6));
        maleHairItems.put(7, new ItemResource(R.drawable.item_thumb_m_hair_7_thumb, R.drawable.item_m_hair_7));
        maleHairItems.put(8, new ItemResource(R.drawable.item_thumb_m_hair_8_thumb, R.drawable.item_m_hair_8));
        maleHairItems.put(9, new ItemResource(R.drawable.item_thumb_m_hair_9_thumb, R.drawable.item_m_hair_9));
        maleHairItems.put(10, new ItemResource(R.drawable.item_thumb_m_hair_10_thumb, R.drawable.item_m_hair_10));
        maleHairItems.put(11, new ItemResource(R.drawable.item_thumb_m_hair_11_thumb, R.drawable.item_m_hair_11));
        maleHairItems.put(12, new ItemResource(R.drawable.item_thumb_m_hair_12_thumb, R.drawable.item_m_hair_12));
        maleHairItems.put(13, new ItemResource(R.drawable.item_thumb_m_hair_13_thumb, R.drawable.item_m_hair_13));
        maleHairItems.put(14, new ItemResource(R.drawable.item_thumb_m_hair_14_thumb, R.drawable.item_m_hair_14));
        maleHairItems.put(15, new ItemResource(R.drawable.item_thumb_m_hair_15_thumb, R.drawable.item_m_hair_15));
        maleHairItems.put(16, new ItemResource(R.drawable.item_thumb_m_hair_16_thumb, R.drawable.item_m_hair_16));
        maleHairItems.put(17, new ItemResource(R.drawable.item_thumb_m_hair_17_thumb, R.drawable.item_m_hair_17));
        maleHairItems.put(18, new ItemResource(R.drawable.item_thumb_m_hair_18_thumb, R.drawable.item_m_hair_18));
        maleHairItems.put(19, new ItemResource(R.drawable.item_thumb_m_hair_19_thumb, R.drawable.item_m_hair_19));
        maleHairItems.put(20, new ItemResource(R.drawable.item_thumb_m_hair_20_thumb, R.drawable.item_m_hair_20));
        maleHairItems.put(21, new ItemResource(R.drawable.item_thumb_m_hair_21_thumb, R.drawable.item_m_hair_21));
        maleHairItems.put(22, new ItemResource(R.drawable.item_thumb_m_hair_22_thumb, R.drawable.item_m_hair_22));
        maleHairItems.put(23, new ItemResource(R.drawable.item_thumb_m_hair_23_thumb, R.drawable.item_m_hair_23));
        maleHairItems.put(24, new ItemResource(R.drawable.item_thumb_m_hair_24_thumb, R.drawable.item_m_hair_24));
        maleHairItems.put(25, new ItemResource(R.drawable.item_thumb_m_hair_25_thumb, R.drawable.item_m_hair_25));
        maleHairItems.put(26, new ItemResource(R.drawable.item_thumb_m_hair_26_thumb, R.drawable.item_m_hair_26));
        maleHairItems.put(27, new ItemResource(R.drawable.item_thumb_m_hair_27_thumb, R.drawable.item_m_hair_27));
        maleHairItems.put(28, new ItemResource(R.drawable.item_thumb_m_hair_28_thumb, R.drawable.item_m_hair_28));
        maleHairItems.put(29, new ItemResource(R.drawable.item_thumb_m_hair_29_thumb, R.drawable.item_m_hair_29));
        maleHairItems.put(30, new ItemResource(R.drawable.item_thumb_m_hair_30_thumb, R.drawable.item_m_hair_30));
        maleHairItems.put(31, new ItemResource(R.drawable.item_thumb_m_hair_31_thumb, R.drawable.item_m_hair_31));
        maleHairItems.put(32, new ItemResource(R.drawable.item_thumb_m_hair_32_thumb, R.drawable.item_m_hair_32));
        maleHairItems.put(33, new ItemResource(R.drawable.item_thumb_m_hair_33_thumb, R.drawable.item_m_hair_33));
        maleHairItems.put(34, new ItemResource(R.drawable.item_thumb_m_hair_34_thumb, R.drawable.item_m_hair_34));
        maleHairItems.put(35, new ItemResource(R.drawable.item_thumb_m_hair_35_thumb, R.drawable.item_m_hair_35));
        maleHairItems.put(36, new ItemResource(R.drawable.item_thumb_m_hair_36_thumb, R.drawable.item_m_hair_36));
        maleHairItems.put(37, new ItemResource(R.drawable.item_thumb_m_hair_37_thumb, R.drawable.item_m_hair_37));
        maleHairItems.put(38, new ItemResource(R.drawable.item_thumb_m_hair_38_thumb, R.drawable.item_m_hair_38));
        maleHairItems.put(39, new ItemResource(R.drawable.item_thumb_m_hair_39_thumb, R.drawable.item_m_hair_39));
        maleHairItems.put(40, new ItemResource(R.drawable.item_thumb_m_hair_40_thumb, R.drawable.item_m_hair_40));
        maleHairItems.put(41, new ItemResource(R.drawable.item_thumb_m_hair_41_thumb, R.drawable.item_m_hair_41));
        maleHairItems.put(42, new ItemResource(R.drawable.item_thumb_m_hair_42_thumb, R.drawable.item_m_hair_42));
        maleHairItems.put(43, new ItemResource(R.drawable.item_thumb_m_hair_43_thumb, R.drawable.item_m_hair_43));
        maleHairItems.put(44, new ItemResource(R.drawable.item_thumb_m_hair_44_thumb, R.drawable.item_m_hair_44));
        maleHairItems.put(45, new ItemResource(R.drawable.item_thumb_m_hair_45_thumb, R.drawable.item_m_hair_45));
        // Key 46 is last, so size() is 47 and get(47) returns null.
        maleHairItems.put(46, new ItemResource(R.drawable.item_thumb_m_hair_46_thumb, R.drawable.item_m_hair_46));
    }

    /**
     * Sixteen entries, keyed 0 to 15. That happens to match colors.length, but nothing in this
     * class links the two: a key here is not an index into colors, and the code gives no reason to
     * assume the counts will stay equal.
     */
    static final Map<Integer, ItemResource> maleGlassItems = new LinkedHashMap<>();
    static {
        // Same two-argument shape as the eye, brow, nose, mouth, face and hair rows. The
        // R.drawable names are checked by the compiler, so a missing image breaks the build on the
        // row that names it.
        maleGlassItems.put(0, new ItemResource(R.drawable.item_thumb_m_glass_0_thumb, R.drawable.item_m_glass_0));
        maleGlassItems.put(1, new ItemResource(R.drawable.item_thumb_m_glass_1_thumb, R.drawable.item_m_glass_1));
        maleGlassItems.put(2, new ItemResource(R.drawable.item_thumb_m_glass_2_thumb, R.drawable.item_m_glass_2));
        maleGlassItems.put(3, new ItemResource(R.drawable.item_thumb_m_glass_3_thumb, R.drawable.item_m_glass_3));
        maleGlassItems.put(4, new ItemResource(R.drawable.item_thumb_m_glass_4_thumb, R.drawable.item_m_glass_4));
        maleGlassItems.put(5, new ItemResource(R.drawable.item_thumb_m_glass_5_thumb, R.drawable.item_m_glass_5));
        maleGlassItems.put(6, new ItemResource(R.drawable.item_thumb_m_glass_6_thumb, R.drawable.item_m_glass_6));
        maleGlassItems.put(7, new ItemResource(R.drawable.item_thumb_m_glass_7_thumb, R.drawable.item_m_glass_7));
        maleGlassItems.put(8, new ItemResource(R.drawable.item_thumb_m_glass_8_thumb, R.drawable.item_m_glass_8));
        maleGlassItems.put(9, new ItemResource(R.drawable.item_thumb_m_glass_9_thumb, R.drawable.item_m_glass_9));
        maleGlassItems.put(10, new ItemResource(R.drawable.item_thumb_m_glass_10_thumb, R.drawable.item_m_glass_10));
        maleGlassItems.put(11, new ItemResource(R.drawable.item_thumb_m_glass_11_thumb, R.drawable.item_m_glass_11));
        maleGlassItems.put(12, new ItemResource(R.drawable.item_thumb_m_glass_12_thumb, R.drawable.item_m_glass_12));
        maleGlassItems.put(13, new ItemResource(R.drawable.item_thumb_m_glass_13_thumb, R.drawable.item_m_glass_13));
        maleGlassItems.put(14, new ItemResource(R.drawable.item_thumb_m_glass_14_thumb, R.drawable.item_m_glass_14));
        // Last of the 16 rows, with key 15.
        maleGlassItems.put(15, new ItemResource(R.drawable.item_thumb_m_glass_15_thumb, R.drawable.item_m_glass_15));
    }

    /**
     * Thirteen entries, keyed 0 to 12. This is the only table here built with the four-argument
     * constructor. Each row passes the item_thumb_m_acc_ drawable for its key, then a second
     * drawable, then item_m_acc_4_ and item_m_acc_5_ drawables whose suffix is the row key. For
     * key 7, for example, the third and fourth arguments are item_m_acc_4_7 and item_m_acc_5_7.
     * femaleAccessoryItems uses two arguments per row, so the two tables with accessory in their
     * names do not share a constructor shape.
     */
    static final Map<Integer, ItemResource> maleAccessoryItems = new LinkedHashMap<>();
    static {
        // All four IDs are plain ints in a fixed positional order. The compiler cannot catch a
        // swap among the second, third and fourth arguments, so when adding a row, keep each
        // column to its own resource family.
        maleAccessoryItems.put(0, new ItemResource(R.drawable.item_thumb_m_acc_0_thumb, R.drawable.item_m_acc_0, R.drawable.item_m_acc_4_0, R.drawable.item_m_acc_5_0));
        maleAccessoryItems.put(1, new ItemResource(R.drawable.item_thumb_m_acc_1_thumb, R.drawable.item_m_acc_1, R.drawable.item_m_acc_4_1, R.drawable.item_m_acc_5_1));
        maleAccessoryItems.put(2, new ItemResource(R.drawable.item_thumb_m_acc_2_thumb, R.drawable.item_m_acc_2, R.drawable.item_m_acc_4_2, R.drawable.item_m_acc_5_2));
        maleAccessoryItems.put(3, new ItemResource(R.drawable.item_thumb_m_acc_3_thumb, R.drawable.item_m_acc_3, R.drawable.item_m_acc_4_3, R.drawable.item_m_acc_5_3));
        maleAccessoryItems.put(4, new ItemResource(R.drawable.item_thumb_m_acc_4_thumb, R.drawable.item_m_acc_4_0, R.drawable.item_m_acc_4_4, R.drawable.item_m_acc_5_4));
        maleAccessoryItems.put(5, new ItemResource(R.drawable.item_thumb_m_acc_5_thumb, R.drawable.item_m_acc_5_0, R.drawable.item_m_acc_4_5, R.drawable.item_m_acc_5_5));
        maleAccessoryItems.put(6, new ItemResource(R.drawable.item_thumb_m_acc_6_thumb, R.drawable.item_m_acc_6, R.drawable.item_m_acc_4_6, R.drawable.item_m_acc_5_6));
        maleAccessoryItems.put(7, new ItemResource(R.drawable.item_thumb_m_acc_7_thumb, R.drawable.item_m_acc_7, R.drawable.item_m_acc_4_7, R.drawable.item_m_acc_5_7));
        maleAccessoryItems.put(8, new ItemResource(R.drawable.item_thumb_m_acc_8_thumb, R.drawable.item_m_acc_8, R.drawable.item_m_acc_4_8, R.drawable.item_m_acc_5_8));
        maleAccessoryItems.put(9, new ItemResource(R.drawable.item_thumb_m_acc_9_thumb, R.drawable.item_m_acc_9, R.drawable.item_m_acc_4_9, R.drawable.item_m_acc_5_9));
        maleAccessoryItems.put(10, new ItemResource(R.drawable.item_thumb_m_acc_10_thumb, R.drawable.item_m_acc_10, R.drawable.item_m_acc_4_10, R.drawable.item_m_acc_5_10));
        maleAccessoryItems.put(11, new ItemResource(R.drawable.item_thumb_m_acc_11_thumb, R.drawable.item_m_acc_11, R.drawable.item_m_acc_4_11, R.drawable.item_m_acc_5_11));
        // Key 12 ends the table, with size() 13. A new row needs drawables in the thumb family and
        // in each of the three other columns before it can compile.
        maleAccessoryItems.put(12, new ItemResource(R.drawable.item_thumb_m_acc_12_thumb, R.drawable.item_m_acc_12, R.drawable.item_m_acc_4_12, R.drawable.item_m_acc_5_12));
    }

    /**
     * Twenty-four entries, keyed 0 to 23, built with the three-argument form: the item_thumb_
     * drawable, the item_ drawable, and a drawable whose name ends in _mask, all with the row key
     * as suffix. Only this table, femaleHandItems and iconItems pass three arguments per row.
     */
    static final Map<Integer, ItemResource> maleHandItems = new LinkedHashMap<>();
    static {
        // The third argument is always the _mask resource for the same key. Adding a row without
        // its mask drawable stops the build on that line, because the R field would not exist.
        maleHandItems.put(0, new ItemResource(R.drawable.item_thumb_m_hand_0_thumb, R.drawable.item_m_hand_0, R.drawable.item_m_hand_0_mask));
        maleHandItems.put(1, new ItemResource(R.drawable.item_thumb_m_hand_1_thumb, R.drawable.item_m_hand_1, R.drawable.item_m_hand_1_mask));
        maleHandItems.put(2, new ItemResource(R.drawable.item_thumb_m_hand_2_thumb, R.drawable.item_m_hand_2, R.drawable.item_m_hand_2_mask));
        maleHandItems.put(3, new ItemResource(R.drawable.item_thumb_m_hand_3_thumb, R.drawable.item_m_hand_3, R.drawable.item_m_hand_3_mask));
        maleHandItems.put(4, new ItemResource(R.drawable.item_thumb_m_hand_4_thumb, R.drawable.item_m_hand_4, R.drawable.item_m_hand_4_mask));
        maleHandItems.put(5, new ItemResource(R.drawable.item_thumb_m_hand_5_thumb, R.drawable.item_m_hand_5, R.drawable.item_m_hand_5_mask));
        maleHandItems.put(6, new ItemResource(R.drawable.item_thumb_m_hand_6_thumb, R.drawable.item_m_hand_6, R.drawable.item_m_hand_6_mask));
        maleHandItems.put(7, new ItemResource(R.drawable.item_thumb_m_hand_7_thumb, R.drawable.item_m_hand_7, R.drawable.item_m_hand_7_mask));
        maleHandItems.put(8, new ItemResource(R.drawable.item_thumb_m_hand_8_thumb, R.drawable.item_m_hand_8, R.drawable.item_m_hand_8_mask));
        maleHandItems.put(9, new ItemResource(R.drawable.item_thumb_m_hand_9_thumb, R.drawable.item_m_hand_9, R.drawable.item_m_hand_9_mask));
        maleHandItems.put(10, new ItemResource(R.drawable.item_thumb_m_hand_10_thumb, R.drawable.item_m_hand_10, R.drawable.item_m_hand_10_mask));
        maleHandItems.put(11, new ItemResource(R.drawable.item_thumb_m_hand_11_thumb, R.drawable.item_m_hand_11, R.drawable.item_m_hand_11_mask));
        maleHandItems.put(12, new ItemResource(R.drawable.item_thumb_m_hand_12_thumb, R.drawable.item_m_hand_12, R.drawable.item_m_hand_12_mask));
        maleHandItems.put(13, new ItemResource(R.drawable.item_thumb_m_hand_13_thumb, R.drawable.item_m_hand_13, R.drawable.item_m_hand_13_mask));
        maleHandItems.put(14, new ItemResource(R.drawable.item_thumb_m_hand_14_thumb, R.drawable.item_m_hand_14, R.drawable.item_m_hand_14_mask));
        maleHandItems.put(15, new ItemResource(R.drawable.item_thumb_m_hand_15_thumb, R.drawable.item_m_hand_15, R.drawable.item_m_hand_15_mask));
        maleHandItems.put(16, new ItemResource(R.drawable.item_thumb_m_hand_16_thumb, R.drawable.item_m_hand_16, R.drawable.item_m_hand_16_mask));
        maleHandItems.put(17, new ItemResource(R.drawable.item_thumb_m_hand_17_thumb, R.drawable.item_m_hand_17, R.drawable.item_m_hand_17_mask));
        maleHandItems.put(18, new ItemResource(R.drawable.item_thumb_m_hand_18_thumb, R.drawable.item_m_hand_18, R.drawable.item_m_hand_18_mask));
        maleHandItems.put(19, new ItemResource(R.drawable.item_thumb_m_hand_19_thumb, R.drawable.item_m_hand_19, R.drawable.item_m_hand_19_mask));
        maleHandItems.put(20, new ItemResource(R.drawable.item_thumb_m_hand_20_thumb, R.drawable.item_m_hand_20, R.drawable.item_m_hand_20_mask));
        maleHandItems.put(21, new ItemResource(R.drawable.item_thumb_m_hand_21_thumb, R.drawable.item_m_hand_21, R.drawable.item_m_hand_21_mask));
        maleHandItems.put(22, new ItemResource(R.drawable.item_thumb_m_hand_22_thumb, R.drawable.item_m_hand_22, R.drawable.item_m_hand_22_mask));
        // Row 23 is last. femaleHandItems has 30 rows, so keys 24 to 29 exist there but return
        // null here.
        maleHandItems.put(23, new ItemResource(R.drawable.item_thumb_m_hand_23_thumb, R.drawable.item_m_hand_23, R.drawable.item_m_hand_23_mask));
    }

    /**
     * Fifty-four entries, keyed 0 to 53, two fewer than maleEyeItems. A key picked in one eye
     * table does not carry over to the other: keys 54 and 55 exist in maleEyeItems, but
     * femaleEyeItems.get(54) returns null.
     */
    static final Map<Integer, ItemResource> femaleEyeItems = new LinkedHashMap<>();
    static {
        // These rows use the f_ resource families in the same two-argument shape as the m_ eye
        // rows, with key and suffix equal in every row.
        femaleEyeItems.put(0, new ItemResource(R.drawable.item_thumb_f_eye_0_thumb, R.drawable.item_f_eye_0));
        femaleEyeItems.put(1, new ItemResource(R.drawable.item_thumb_f_eye_1_thumb, R.drawable.item_f_eye_1));
        femaleEyeItems.put(2, new ItemResource(R.drawable.item_thumb_f_eye_2_thumb, R.drawable.item_f_eye_2));
        femaleEyeItems.put(3, new ItemResource(R.drawable.item_thumb_f_eye_3_thumb, R.drawable.item_f_eye_3));
        femaleEyeItems.put(4, new ItemResource(R.drawable.item_thumb_f_eye_4_thumb, R.drawable.item_f_eye_4));
        femaleEyeItems.put(5, new ItemResource(R.drawable.item_thumb_f_eye_5_thumb, R.drawable.item_f_eye_5));
        femaleEyeItems.put(6, new ItemResource(R.drawable.item_thumb_f_eye_6_thumb, R.drawable.item_f_eye_6));
        femaleEyeItems.put(7, new ItemResource(R.drawable.item_thumb_f_eye_7_thumb, R.drawable.item_f_eye_7));
        femaleEyeItems.put(8, new ItemResource(R.drawable.item_thumb_f_eye_8_thumb, R.drawable.item_f_eye_8));
        femaleEyeItems.put(9, new ItemResource(R.drawable.item_thumb_f_eye_9_thumb, R.drawable.item_f_eye_9));
        femaleEyeItems.put(10, new ItemResource(R.drawable.item_thumb_f_eye_10_thumb, R.drawable.item_f_eye_10));
        femaleEyeItems.put(11, new ItemResource(R.drawable.item_thumb_f_eye_11_thumb, R.drawable.item_f_eye_11));
        femaleEyeItems.put(12, new ItemResource(R.drawable.item_thumb_f_eye_12_thumb, R.drawable.item_f_eye_12));
        femaleEyeItems.put(13, new ItemResource(R.drawable.item_thumb_f_eye_13_thumb, R.drawable.item_f_eye_13));
        femaleEyeItems.put(14, new ItemResource(R.drawable.item_thumb_f_eye_14_thumb, R.drawable.item_f_eye_14));
        femaleEyeItems.put(15, new ItemResource(R.drawable.item_thumb_f_eye_15_thumb, R.drawable.item_f_eye_15));
        femaleEyeItems.put(16, new ItemResource(R.drawable.item_thumb_f_eye_16_thumb, R.drawable.item_f_eye_16));
        femaleEyeItems.put(17, new ItemResource(R.drawable.item_thumb_f_eye_17_thumb, R.drawable.item_f_eye_17));
        femaleEyeItems.put(18, new ItemResource(R.drawable.item_thumb_f_eye_18_thumb, R.drawable.item_f_eye_18));
        femaleEyeItems.put(19, new ItemResource(R.drawable.item_thumb_f_eye_19_thumb, R.drawable.item_f_eye_19));
        femaleEyeItems.put(20, new ItemResource(R.drawable.item_thumb_f_eye_20_thumb, R.drawable.item_f_eye_20));
        femaleEyeItems.put(21, new ItemResource(R.drawable.item_thumb_f_eye_21_thumb, R.drawable.item_f_eye_21));
        femaleEyeItems.put(22, new ItemResource(R.drawable.item_thumb_f_eye_22_thumb, R.drawable.item_f_eye_22));
        femaleEyeItems.put(23, new ItemResource(R.drawable.item_thumb_f_eye_23_thumb, R.drawable.item_f_eye_23));
        femaleEyeItems.put(24, new ItemResource(R.drawable.item_thumb_f_eye_24_thumb, R.drawable.item_f_eye_24));
        femaleEyeItems.put(25, new ItemResource(R.drawable.item_thumb_f_eye_25_thumb, R.drawable.item_f_eye_25));
        femaleEyeItems.put(26, new ItemResource(R.drawable.item_thumb_f_eye_26_thumb, R.drawable.item_f_eye_26));
        femaleEyeItems.put(27, new ItemResource(R.drawable.item_thumb_f_eye_27_thumb, R.drawable.item_f_eye_27));
        femaleEyeItems.put(28, new ItemResource(R.drawable.item_thumb_f_eye_28_thumb, R.drawable.item_f_eye_28));
        femaleEyeItems.put(29, new ItemResource(R.drawable.item_thumb_f_eye_29_thumb, R.drawable.item_f_eye_29));
        femaleEyeItems.put(30, new ItemResource(R.drawable.item_thumb_f_eye_30_thumb, R.drawable.item_f_eye_30));
        femaleEyeItems.put(31, new ItemResource(R.drawable.item_thumb_f_eye_31_thumb, R.drawable.item_f_eye_31));
        femaleEyeItems.put(32, new ItemResource(R.drawable.item_thumb_f_eye_32_thumb, R.drawable.item_f_eye_32));
        femaleEyeItems.put(33, new ItemResource(R.drawable.item_thumb_f_eye_33_thumb, R.drawable.item_f_eye_33));
        femaleEyeItems.put(34, new ItemResource(R.drawable.item_thumb_f_eye_34_thumb, R.drawable.item_f_eye_34));
        femaleEyeItems.put(35, new ItemResource(R.drawable.item_thumb_f_eye_35_thumb, R.drawable.item_f_eye_35));
        femaleEyeItems.put(36, new ItemResource(R.drawable.item_thumb_f_eye_36_thumb, R.drawable.item_f_eye_36));
        femaleEyeItems.put(37, new ItemResource(R.drawable.item_thumb_f_eye_37_thumb, R.drawable.item_f_eye_37));
        femaleEyeItems.put(38, new ItemResource(R.drawable.item_thumb_f_eye_38_thumb, R.drawable.item_f_eye_38));
        femaleEyeItems.put(39, new ItemResource(R.drawable.item_thumb_f_eye_39_thumb, R.drawable.item_f_eye_39));
        femaleEyeItems.put(40, new ItemResource(R.drawable.item_thumb_f_eye_40_thumb, R.drawable.item_f_eye_40));
        femaleEyeItems.put(41, new ItemResource(R.drawable.item_thumb_f_eye_41_thumb, R.drawable.item_f_eye_41));
        femaleEyeItems.put(42, new ItemResource(R.drawable.item_thumb_f_eye_42_thumb, R.drawable.item_f_eye_42));
        femaleEyeItems.put(43, new ItemResource(R.drawable.item_thumb_f_eye_43_thumb, R.drawable.item_f_eye_43));
        femaleEyeItems.put(44, new ItemResource(R.drawable.item_thumb_f_eye_44_thumb, R.drawable.item_f_eye_44));
        femaleEyeItems.put(45, new ItemResource(R.drawable.item_thumb_f_eye_45_thumb, R.drawable.item_f_eye_45));
        femaleEyeItems.put(46, new ItemResource(R.drawable.item_thumb_f_eye_46_thumb, R.drawable.item_f_eye_46));
        femaleEyeItems.put(47, new ItemResource(R.drawable.item_thumb_f_eye_47_thumb, R.drawable.item_f_eye_47));
        femaleEyeItems.put(48, new ItemResource(R.drawable.item_thumb_f_eye_48_thumb, R.drawable.item_f_eye_48));
        femaleEyeItems.put(49, new ItemResource(R.drawable.item_thumb_f_eye_49_thumb, R.drawable.item_f_eye_49));
        femaleEyeItems.put(50, new ItemResource(R.drawable.item_thumb_f_eye_50_thumb, R.drawable.item_f_eye_50));
        femaleEyeItems.put(51, new ItemResource(R.drawable.item_thumb_f_eye_51_thumb, R.drawable.item_f_eye_51));
        femaleEyeItems.put(52, new ItemResource(R.drawable.item_thumb_f_eye_52_thumb, R.drawable.item_f_eye_52));
        // Key 53 closes the table, with size() 54.
        femaleEyeItems.put(53, new ItemResource(R.drawable.item_thumb_f_eye_53_thumb, R.drawable.item_f_eye_53));
    }

    /**
     * Fifteen entries, keyed 0 to 14, four fewer than the 19 in maleBrowItems. Keys 15 to 18 are
     * valid only in the male table, and here they return null.
     */
    static final Map<Integer, ItemResource> femaleBrowItems = new LinkedHashMap<>();
    static {
        // Two-argument rows in ascending key order. That order is exactly what iteration returns.
        // Reordering these lines would reorder any list built from values(), even though each key
        // would still map to the same resources.
        femaleBrowItems.put(0, new ItemResource(R.drawable.item_thumb_f_brow_0_thumb, R.drawable.item_f_brow_0));
        femaleBrowItems.put(1, new ItemResource(R.drawable.item_thumb_f_brow_1_thumb, R.drawable.item_f_brow_1));
        femaleBrowItems.put(2, new ItemResource(R.drawable.item_thumb_f_brow_2_thumb, R.drawable.item_f_brow_2));
        femaleBrowItems.put(3, new ItemResource(R.drawable.item_thumb_f_brow_3_thumb, R.drawable.item_f_brow_3));
        femaleBrowItems.put(4, new ItemResource(R.drawable.item_thumb_f_brow_4_thumb, R.drawable.item_f_brow_4));
        femaleBrowItems.put(5, new ItemResource(R.drawable.item_thumb_f_brow_5_thumb, R.drawable.item_f_brow_5));
        femaleBrowItems.put(6, new ItemResource(R.drawable.item_thumb_f_brow_6_thumb, R.drawable.item_f_brow_6));
        femaleBrowItems.put(7, new ItemResource(R.drawable.item_thumb_f_brow_7_thumb, R.drawable.item_f_brow_7));
        femaleBrowItems.put(8, new ItemResource(R.drawable.item_thumb_f_brow_8_thumb, R.drawable.item_f_brow_8));
        femaleBrowItems.put(9, new ItemResource(R.drawable.item_thumb_f_brow_9_thumb, R.drawable.item_f_brow_9));
        femaleBrowItems.put(10, new ItemResource(R.drawable.item_thumb_f_brow_10_thumb, R.drawable.item_f_brow_10));
        femaleBrowItems.put(11, new ItemResource(R.drawable.item_thumb_f_brow_11_thumb, R.drawable.item_f_brow_11));
        femaleBrowItems.put(12, new ItemResource(R.drawable.item_thumb_f_brow_12_thumb, R.drawable.item_f_brow_12));
        femaleBrowItems.put(13, new ItemResource(R.drawable.item_thumb_f_brow_13_thumb, R.drawable.item_f_brow_13));
        // Last row, with key 14, so size() is 15.
        femaleBrowItems.put(14, new ItemResource(R.drawable.item_thumb_f_brow_14_thumb, R.drawable.item_f_brow_14));
    }

    /**
     * Twenty-three entries, keyed 0 to 22, against 25 in maleNoseItems. Keys 23 and 24 exist only
     * in the male table.
     */
    static final Map<Integer, ItemResource> femaleNoseItems = new LinkedHashMap<>();
    static {
        // The literal key is boxed through Integer.valueOf, which returns cached instances for
        // small values. Lookups still compare keys with equals, so any Integer with value 0 finds
        // this row, whether or not it is the same object that was stored.
        femaleNoseItems.put(0, new ItemResource(R.drawable.item_thumb_f_nose_0_thumb, R.drawable.item_f_nose_0));
        femaleNoseItems.put(1, new ItemResource(R.drawable.item_thumb_f_nose_1_thumb, R.drawable.item_f_nose_1));
        femaleNoseItems.put(2, new ItemResource(R.drawable.item_thumb_f_nose_2_thumb, R.drawable.item_f_nose_2));
        femaleNoseItems.put(3, new ItemResource(R.drawable.item_thumb_f_nose_3_thumb, R.drawable.item_f_nose_3));
        femaleNoseItems.put(4, new ItemResource(R.drawable.item_thumb_f_nose_4_thumb, R.drawable.item_f_nose_4));
        femaleNoseItems.put(5, new ItemResource(R.drawable.item_thumb_f_nose_5_thumb, R.drawable.item_f_nose_5));
        femaleNoseItems.put(6, new ItemResource(R.drawable.item_thumb_f_nose_6_thumb, R.drawable.item_f_nose_6));
        femaleNoseItems.put(7, new ItemResource(R.drawable.item_thumb_f_nose_7_thumb, R.drawable.item_f_nose_7));
        femaleNoseItems.put(8, new ItemResource(R.drawable.item_thumb_f_nose_8_thumb, R.drawable.item_f_nose_8));
        femaleNoseItems.put(9, new ItemResource(R.drawable.item_thumb_f_nose_9_thumb, R.drawable.item_f_nose_9));
        femaleNoseItems.put(10, new ItemResource(R.drawable.item_thumb_f_nose_10_thumb, R.drawable.item_f_nose_10));
        femaleNoseItems.put(11, new ItemResource(R.drawable.item_thumb_f_nose_11_thumb, R.drawable.item_f_nose_11));
        femaleNoseItems.put(12, new ItemResource(R.drawable.item_thumb_f_nose_12_thumb, R.drawable.item_f_nose_12));
        femaleNoseItems.put(13, new ItemResource(R.drawable.item_thumb_f_nose_13_thumb, R.drawable.item_f_nose_13));
        femaleNoseItems.put(14, new ItemResource(R.drawable.item_thumb_f_nose_14_thumb, R.drawable.item_f_nose_14));
        femaleNoseItems.put(15, new ItemResource(R.drawable.item_thumb_f_nose_15_thumb, R.drawable.item_f_nose_15));
        femaleNoseItems.put(16, new ItemResource(R.drawable.item_thumb_f_nose_16_thumb, R.drawable.item_f_nose_16));
        femaleNoseItems.put(17, new ItemResource(R.drawable.item_thumb_f_nose_17_thumb, R.drawable.item_f_nose_17));
        femaleNoseItems.put(18, new ItemResource(R.drawable.item_thumb_f_nose_18_thumb, R.drawable.item_f_nose_18));
        femaleNoseItems.put(19, new ItemResource(R.drawable.item_thumb_f_nose_19_thumb, R.drawable.item_f_nose_19));
        femaleNoseItems.put(20, new ItemResource(R.drawable.item_thumb_f_nose_20_thumb, R.drawable.item_f_nose_20));
        femaleNoseItems.put(21, new ItemResource(R.drawable.item_thumb_f_nose_21_thumb, R.drawable.item_f_nose_21));
        // Key 22 is last, with size() 23.
        femaleNoseItems.put(22, new ItemResource(R.drawable.item_thumb_f_nose_22_thumb, R.drawable.item_f_nose_22));
    }

    /**
     * Fifty entries, keyed 0 to 49, six fewer than maleMouthItems. Keys 50 to 55 return null here.
     * This is the largest female table after femaleEyeItems.
     */
    static final Map<Integer, ItemResource> femaleMouthItems = new LinkedHashMap<>();
    static {
        // Key and f_mouth suffix stay equal for the whole run up to 49. Code can rely on that when
        // mapping a key back to its files.
        femaleMouthItems.put(0, new ItemResource(R.drawable.item_thumb_f_mouth_0_thumb, R.drawable.item_f_mouth_0));
        femaleMouthItems.put(1, new ItemResource(R.drawable.item_thumb_f_mouth_1_thumb, R.drawable.item_f_mouth_1));
        femaleMouthItems.put(2, new ItemResource(R.drawable.item_thumb_f_mouth_2_thumb, R.drawable.item_f_mouth_2));
        femaleMouthItems.put(3, new ItemResource(R.drawable.item_thumb_f_mouth_3_thumb, R.drawable.item_f_mouth_3));
        femaleMouthItems.put(4, new ItemResource(R.drawable.item_thumb_f_mouth_4_thumb, R.drawable.item_f_mouth_4));
        femaleMouthItems.put(5, new ItemResource(R.drawable.item_thumb_f_mouth_5_thumb, R.drawable.item_f_mouth_5));
        femaleMouthItems.put(6, new ItemResource(R.drawable.item_thumb_f_mouth_6_thumb, R.drawable.item_f_mouth_6));
        femaleMouthItems.put(7, new ItemResource(R.drawable.item_thumb_f_mouth_7_thumb, R.drawable.item_f_mouth_7));
        femaleMouthItems.put(8, new ItemResource(R.drawable.item_thumb_f_mouth_8_thumb, R.drawable.item_f_mouth_8));
        femaleMouthItems.put(9, new ItemResource(R.drawable.item_thumb_f_mouth_9_thumb, R.drawable.item_f_mouth_9));
        femaleMouthItems.put(10, new ItemResource(R.drawable.item_thumb_f_mouth_10_thumb, R.drawable.item_f_mouth_10));
        femaleMouthItems.put(11, new ItemResource(R.drawable.item_thumb_f_mouth_11_thumb, R.drawable.item_f_mouth_11));
        femaleMouthItems.put(12, new ItemResource(R.drawable.item_thumb_f_mouth_12_thumb, R.drawable.item_f_mouth_12));
        femaleMouthItems.put(13, new ItemResource(R.drawable.item_thumb_f_mouth_13_thumb, R.drawable.item_f_mouth_13));
        femaleMouthItems.put(14, new ItemResource(R.drawable.item_thumb_f_mouth_14_thumb, R.drawable.item_f_mouth_14));
        femaleMouthItems.put(15, new ItemResource(R.drawable.item_thumb_f_mouth_15_thumb, R.drawable.item_f_mouth_15));
        femaleMouthItems.put(16, new ItemResource(R.drawable.item_thumb_f_mouth_16_thumb, R.drawable.item_f_mouth_16));
        femaleMouthItems.put(17, new ItemResource(R.drawable.item_thumb_f_mouth_17_thumb, R.drawable.item_f_mouth_17));
        femaleMouthItems.put(18, new ItemResource(R.drawable.item_thumb_f_mouth_18_thumb, R.drawable.item_f_mouth_18));
        femaleMouthItems.put(19, new ItemResource(R.drawable.item_thumb_f_mouth_19_thumb, R.drawable.item_f_mouth_19));
        femaleMouthItems.put(20, new ItemResource(R.drawable.item_thumb_f_mouth_20_thumb, R.drawable.item_f_mouth_20));
        femaleMouthItems.put(21, new ItemResource(R.drawable.item_thumb_f_mouth_21_thumb, R.drawable.item_f_mouth_21));
        femaleMouthItems.put(22, new ItemResource(R.drawable.item_thumb_f_mouth_22_thumb, R.drawable.item_f_mouth_22));
        femaleMouthItems.put(23, new ItemResource(R.drawable.item_thumb_f_mouth_23_thumb, R.drawable.item_f_mouth_23));
        femaleMouthItems.put(24, new ItemResource(R.drawable.item_thumb_f_mouth_24_thumb, R.drawable.item_f_mouth_24));
        femaleMouthItems.put(25, new ItemResource(R.drawable.item_thumb_f_mouth_25_thumb, R.drawable.item_f_mouth_25));
        femaleMouthItems.put(26, new ItemResource(R.drawable.item_thumb_f_mouth_26_thumb, R.drawable.item_f_mouth_26));
        femaleMouthItems.put(27, new ItemResource(R.drawable.item_thumb_f_mouth_27_thumb, R.drawable.item_f_mouth_27));
        femaleMouthItems.put(28, new ItemResource(R.drawable.item_thumb_f_mouth_28_thumb, R.drawable.item_f_mouth_28));
        femaleMouthItems.put(29, new ItemResource(R.drawable.item_thumb_f_mouth_29_thumb, R.drawable.item_f_mouth_29));
        femaleMouthItems.put(30, new ItemResource(R.drawable.item_thumb_f_mouth_30_thumb, R.drawable.item_f_mouth_30));
        femaleMouthItems.put(31, new ItemResource(R.drawable.item_thumb_f_mouth_31_thumb, R.drawable.item_f_mouth_31));
        femaleMouthItems.put(32, new ItemResource(R.drawable.item_thumb_f_mouth_32_thumb, R.drawable.item_f_mouth_32));
        femaleMouthItems.put(33, new ItemResource(R.drawable.item_thumb_f_mouth_33_thumb, R.drawable.item_f_mouth_33));
        femaleMouthItems.put(34, new ItemResource(R.drawable.item_thumb_f_mouth_34_thumb, R.drawable.item_f_mouth_34));
        femaleMouthItems.put(35, new ItemResource(R.drawable.item_thumb_f_mouth_35_thumb, R.drawable.item_f_mouth_35));
        femaleMouthItems.put(36, new ItemResource(R.drawable.item_thumb_f_mouth_36_thumb, R.drawable.item_f_mouth_36));
        femaleMouthItems.put(37, new ItemResource(R.drawable.item_thumb_f_mouth_37_thumb, R.drawable.item_f_mouth_37));
        femaleMouthItems.put(38, new ItemResource(R.drawable.item_thumb_f_mouth_38_thumb, R.drawable.item_f_mouth_38));
        femaleMouthItems.put(39, new ItemResource(R.drawable.item_thumb_f_mouth_39_thumb, R.drawable.item_f_mouth_39));
        femaleMouthItems.put(40, new ItemResource(R.drawable.item_thumb_f_mouth_40_thumb, R.drawable.item_f_mouth_40));
        femaleMouthItems.put(41, new ItemResource(R.drawable.item_thumb_f_mouth_41_thumb, R.drawable.item_f_mouth_41));
        femaleMouthItems.put(42, new ItemResource(R.drawable.item_thumb_f_mouth_42_thumb, R.drawable.item_f_mouth_42));
        femaleMouthItems.put(43, new ItemResource(R.drawable.item_thumb_f_mouth_43_thumb, R.drawable.item_f_mouth_43));
        femaleMouthItems.put(44, new ItemResource(R.drawable.item_thumb_f_mouth_44_thumb, R.drawable.item_f_mouth_44));
        femaleMouthItems.put(45, new ItemResource(R.drawable.item_thumb_f_mouth_45_thumb, R.drawable.item_f_mouth_45));
        femaleMouthItems.put(46, new ItemResource(R.drawable.item_thumb_f_mouth_46_thumb, R.drawable.item_f_mouth_46));
        femaleMouthItems.put(47, new ItemResource(R.drawable.item_thumb_f_mouth_47_thumb, R.drawable.item_f_mouth_47));
        femaleMouthItems.put(48, new ItemResource(R.drawable.item_thumb_f_mouth_48_thumb, R.drawable.item_f_mouth_48));
        // Row 49 ends the table, with size() 50.
        femaleMouthItems.put(49, new ItemResource(R.drawable.item_thumb_f_mouth_49_thumb, R.drawable.item_f_mouth_49));
    }

    /**
     * Fourteen entries, keyed 0 to 13, one more than maleFaceItems. Key 13 exists only here, so a
     * lookup of that key in the male table returns null.
     */
    static final Map<Integer, ItemResource> femaleFaceItems = new LinkedHashMap<>();
    static {
        // Two-argument rows. A duplicate key would overwrite the existing row in place without
        // growing the map, so check that a new key is unused before adding it.
        femaleFaceItems.put(0, new ItemResource(R.drawable.item_thumb_f_face_0_thumb, R.drawable.item_f_face_0));
        femaleFaceItems.put(1, new ItemResource(R.drawable.item_thumb_f_face_1_thumb, R.drawable.item_f_face_1));
        femaleFaceItems.put(2, new ItemResource(R.drawable.item_thumb_f_face_2_thumb, R.drawable.item_f_face_2));
        femaleFaceItems.put(3, new ItemResource(R.drawable.item_thumb_f_face_3_thumb, R.drawable.item_f_face_3));
        femaleFaceItems.put(4, new ItemResource(R.drawable.item_thumb_f_face_4_thumb, R.drawable.item_f_face_4));
        femaleFaceItems.put(5, new ItemResource(R.drawable.item_thumb_f_face_5_thumb, R.drawable.item_f_face_5));
        femaleFaceItems.put(6, new ItemResource(R.drawable.item_thumb_f_face_6_thumb, R.drawable.item_f_face_6));
        femaleFaceItems.put(7, new ItemResource(R.drawable.item_thumb_f_face_7_thumb, R.drawable.item_f_face_7));
        femaleFaceItems.put(8, new ItemResource(R.drawable.item_thumb_f_face_8_thumb, R.drawable.item_f_face_8));
        femaleFaceItems.put(9, new ItemResource(R.drawable.item_thumb_f_face_9_thumb, R.drawable.item_f_face_9));
        femaleFaceItems.put(10, new ItemResource(R.drawable.item_thumb_f_face_10_thumb, R.drawable.item_f_face_10));
        femaleFaceItems.put(11, new ItemResource(R.drawable.item_thumb_f_face_11_thumb, R.drawable.item_f_face_11));
        femaleFaceItems.put(12, new ItemResource(R.drawable.item_thumb_f_face_12_thumb, R.drawable.item_f_face_12));
        // Last row, with key 13.
        femaleFaceItems.put(13, new ItemResource(R.drawable.item_thumb_f_face_13_thumb, R.drawable.item_f_face_13));
    }

    /**
     * Thirty-eight entries, keyed 0 to 37, against 47 in maleHairItems. Keys 38 to 46 are valid
     * only in the male table.
     */
    static final Map<Integer, ItemResource> femaleHairItems = new LinkedHashMap<>();
    static {
        // Rows follow the two-argument pattern, with the f_hair suffix equal to the key
        // throughout.
        femaleHairItems.put(0, new ItemResource(R.drawable.item_thumb_f_hair_0_thumb, R.drawable.item_f_hair_0));
        femaleHairItems.put(1, new ItemResource(R.drawable.item_thumb_f_hair_1_thumb, R.drawable.item_f_hair_1));
        femaleHairItems.put(2, new ItemResource(R.drawable.item_thumb_f_hair_2_thumb, R.drawable.item_f_hair_2));
        femaleHairItems.put(3, new ItemResource(R.drawable.item_thumb_f_hair_3_thumb, R.drawable.item_f_hair_3));
        femaleHairItems.put(4, new ItemResource(R.drawable.item_thumb_f_hair_4_thumb, R.drawable.item_f_hair_4));
        femaleHairItems.put(5, new ItemResource(R.drawable.item_thumb_f_hair_5_thumb, R.drawable.item_f_hair_5));
        femaleHairItems.put(6, new ItemResource(R.drawable.item_thumb_f_hair_6_thumb, R.drawable.item_f_hair_6));
        femaleHairItems.put(7, new ItemResource(R.drawable.item_thumb_f_hair_7_thumb, R.drawable.item_f_hair_7));
        femaleHairItems.put(8, new ItemResource(R.drawable.item_thumb_f_hair_8_thumb, R.drawable.item_f_hair_8));
        femaleHairItems.put(9, new ItemResource(R.drawable.item_thumb_f_hair_9_thumb, R.drawable.item_f_hair_9));
        femaleHairItems.put(10, new ItemResource(R.drawable.item_thumb_f_hair_10_thumb, R.drawable.item_f_hair_10));
        femaleHairItems.put(11, new ItemResource(R.drawable.item_thumb_f_hair_11_thumb, R.drawable.item_f_hair_11));
        femaleHairItems.put(12, new ItemResource(R.drawable.item_thumb_f_hair_12_thumb, R.drawable.item_f_hair_12));
        femaleHairItems.put(13, new ItemResource(R.drawable.item_thumb_f_hair_13_thumb, R.drawable.item_f_hair_13));
        femaleHairItems.put(14, new ItemResource(R.drawable.item_thumb_f_hair_14_thumb, R.drawable.item_f_hair_14));
        femaleHairItems.put(15, new ItemResource(R.drawable.item_thumb_f_hair_15_thumb, R.drawable.item_f_hair_15));
        femaleHairItems.put(16, new ItemResource(R.drawable.item_thumb_f_hair_16_thumb, R.drawable.item_f_hair_16));
        femaleHairItems.put(17, new ItemResource(R.drawable.item_thumb_f_hair_17_thumb, R.drawable.item_f_hair_17));
        femaleHairItems.put(18, new ItemResource(R.drawable.item_thumb_f_hair_18_thumb, R.drawable.item_f_hair_18));
        femaleHairItems.put(19, new ItemResource(R.drawable.item_thumb_f_hair_19_thumb, R.drawable.item_f_hair_19));
        femaleHairItems.put(20, new ItemResource(R.drawable.item_thumb_f_hair_20_thumb, R.drawable.item_f_hair_20));
        femaleHairItems.put(21, new ItemResource(R.drawable.item_thumb_f_hair_21_thumb, R.drawable.item_f_hair_21));
        femaleHairItems.put(22, new ItemResource(R.drawable.item_thumb_f_hair_22_thumb, R.drawable.item_f_hair_22));
        femaleHairItems.put(23, new ItemResource(R.drawable.item_thumb_f_hair_23_thumb, R.drawable.item_f_hair_23));
        femaleHairItems.put(24, new ItemResource(R.drawable.item_thumb_f_hair_24_thumb, R.drawable.item_f_hair_24));
        femaleHairItems.put(25, new ItemResource(R.drawable.item_thumb_f_hair_25_thumb, R.drawable.item_f_hair_25));
        femaleHairItems.put(26, new ItemResource(R.drawable.item_thumb_f_hair_26_thumb, R.drawable.item_f_hair_26));
        femaleHairItems.put(27, new ItemResource(R.drawable.item_thumb_f_hair_27_thumb, R.drawable.item_f_hair_27));
        femaleHairItems.put(28, new ItemResource(R.drawable.item_thumb_f_hair_28_thumb, R.drawable.item_f_hair_28));
        femaleHairItems.put(29, new ItemResource(R.drawable.item_thumb_f_hair_29_thumb, R.drawable.item_f_hair_29));
        femaleHairItems.put(30, new ItemResource(R.drawable.item_thumb_f_hair_30_thumb, R.drawable.item_f_hair_30));
        femaleHairItems.put(31, new ItemResource(R.drawable.item_thumb_f_hair_31_thumb, R.drawable.item_f_hair_31));
        femaleHairItems.put(32, new ItemResource(R.drawable.item_thumb_f_hair_32_thumb, R.drawable.item_f_hair_32));
        femaleHairItems.put(33, new ItemResource(R.drawable.item_thumb_f_hair_33_thumb, R.drawable.item_f_hair_33));
        femaleHairItems.put(34, new ItemResource(R.drawable.item_thumb_f_hair_34_thumb, R.drawable.item_f_hair_34));
        femaleHairItems.put(35, new ItemResource(R.drawable.item_thumb_f_hair_35_thumb, R.drawable.item_f_hair_35));
        femaleHairItems.put(36, new ItemResource(R.drawable.item_thumb_f_hair_36_thumb, R.drawable.item_f_hair_36));
        // Key 37 is last, with size() 38.
        femaleHairItems.put(37, new ItemResource(R.drawable.item_thumb_f_hair_37_thumb, R.drawable.item_f_hair_37));
    }

    /**
     * Twenty entries, keyed 0 to 19, four more than maleGlassItems. Keys 16 to 19 exist only here.
     */
    static final Map<Integer, ItemResource> femaleGlassItems = new LinkedHashMap<>();
    static {
        // Two-argument rows in ascending key order. Iteration order follows these lines.
        femaleGlassItems.put(0, new ItemResource(R.drawable.item_thumb_f_glass_0_thumb, R.drawable.item_f_glass_0));
        femaleGlassItems.put(1, new ItemResource(R.drawable.item_thumb_f_glass_1_thumb, R.drawable.item_f_glass_1));
        femaleGlassItems.put(2, new ItemResource(R.drawable.item_thumb_f_glass_2_thumb, R.drawable.item_f_glass_2));
        femaleGlassItems.put(3, new ItemResource(R.drawable.item_thumb_f_glass_3_thumb, R.drawable.item_f_glass_3));
        femaleGlassItems.put(4, new ItemResource(R.drawable.item_thumb_f_glass_4_thumb, R.drawable.item_f_glass_4));
        femaleGlassItems.put(5, new ItemResource(R.drawable.item_thumb_f_glass_5_thumb, R.drawable.item_f_glass_5));
        femaleGlassItems.put(6, new ItemResource(R.drawable.item_thumb_f_glass_6_thumb, R.drawable.item_f_glass_6));
        femaleGlassItems.put(7, new ItemResource(R.drawable.item_thumb_f_glass_7_thumb, R.drawable.item_f_glass_7));
        femaleGlassItems.put(8, new ItemResource(R.drawable.item_thumb_f_glass_8_thumb, R.drawable.item_f_glass_8));
        femaleGlassItems.put(9, new ItemResource(R.drawable.item_thumb_f_glass_9_thumb, R.drawable.item_f_glass_9));
        femaleGlassItems.put(10, new ItemResource(R.drawable.item_thumb_f_glass_10_thumb, R.drawable.item_f_glass_10));
        femaleGlassItems.put(11, new ItemResource(R.drawable.item_thumb_f_glass_11_thumb, R.drawable.item_f_glass_11));
        femaleGlassItems.put(12, new ItemResource(R.drawable.item_thumb_f_glass_12_thumb, R.drawable.item_f_glass_12));
        femaleGlassItems.put(13, new ItemResource(R.drawable.item_thumb_f_glass_13_thumb, R.drawable.item_f_glass_13));
        femaleGlassItems.put(14, new ItemResource(R.drawable.item_thumb_f_glass_14_thumb, R.drawable.item_f_glass_14));
        femaleGlassItems.put(15, new ItemResource(R.drawable.item_thumb_f_glass_15_thumb, R.drawable.item_f_glass_15));
        femaleGlassItems.put(16, new ItemResource(R.drawable.item_thumb_f_glass_16_thumb, R.drawable.item_f_glass_16));
        femaleGlassItems.put(17, new ItemResource(R.drawable.item_thumb_f_glass_17_thumb, R.drawable.item_f_glass_17));
        femaleGlassItems.put(18, new ItemResource(R.drawable.item_thumb_f_glass_18_thumb, R.drawable.item_f_glass_18));
        // Row 19 is last, with size() 20.
        femaleGlassItems.put(19, new ItemResource(R.drawable.item_thumb_f_glass_19_thumb, R.drawable.item_f_glass_19));
    }

    /**
     * Nineteen entries, keyed 0 to 18, all using the two-argument constructor, unlike the
     * four-argument rows of maleAccessoryItems. Callers that handle both accessory tables cannot
     * assume each entry was built from the same number of drawables.
     */
    static final Map<Integer, ItemResource> femaleAccessoryItems = new LinkedHashMap<>();
    static {
        // Each row pairs item_thumb_f_acc_ with item_f_acc_, both with the row key as suffix.
        femaleAccessoryItems.put(0, new ItemResource(R.drawable.item_thumb_f_acc_0_thumb, R.drawable.item_f_acc_0));
        femaleAccessoryItems.put(1, new ItemResource(R.drawable.item_thumb_f_acc_1_thumb, R.drawable.item_f_acc_1));
        femaleAccessoryItems.put(2, new ItemResource(R.drawable.item_thumb_f_acc_2_thumb, R.drawable.item_f_acc_2));
        femaleAccessoryItems.put(3, new ItemResource(R.drawable.item_thumb_f_acc_3_thumb, R.drawable.item_f_acc_3));
        femaleAccessoryItems.put(4, new ItemResource(R.drawable.item_thumb_f_acc_4_thumb, R.drawable.item_f_acc_4));
        femaleAccessoryItems.put(5, new ItemResource(R.drawable.item_thumb_f_acc_5_thumb, R.drawable.item_f_acc_5));
        femaleAccessoryItems.put(6, new ItemResource(R.drawable.item_thumb_f_acc_6_thumb, R.drawable.item_f_acc_6));
        femaleAccessoryItems.put(7, new ItemResource(R.drawable.item_thumb_f_acc_7_thumb, R.drawable.item_f_acc_7));
        femaleAccessoryItems.put(8, new ItemResource(R.drawable.item_thumb_f_acc_8_thumb, R.drawable.item_f_acc_8));
        femaleAccessoryItems.put(9, new ItemResource(R.drawable.item_thumb_f_acc_9_thumb, R.drawable.item_f_acc_9));
        femaleAccessoryItems.put(10, new ItemResource(R.drawable.item_thumb_f_acc_10_thumb, R.drawable.item_f_acc_10));
        femaleAccessoryItems.put(11, new ItemResource(R.drawable.item_thumb_f_acc_11_thumb, R.drawable.item_f_acc_11));
        femaleAccessoryItems.put(12, new ItemResource(R.drawable.item_thumb_f_acc_12_thumb, R.drawable.item_f_acc_12));
        femaleAccessoryItems.put(13, new ItemResource(R.drawable.item_thumb_f_acc_13_thumb, R.drawable.item_f_acc_13));
        femaleAccessoryItems.put(14, new ItemResource(R.drawable.item_thumb_f_acc_14_thumb, R.drawable.item_f_acc_14));
        femaleAccessoryItems.put(15, new ItemResource(R.drawable.item_thumb_f_acc_15_thumb, R.drawable.item_f_acc_15));
        femaleAccessoryItems.put(16, new ItemResource(R.drawable.item_thumb_f_acc_16_thumb, R.drawable.item_f_acc_16));
        femaleAccessoryItems.put(17, new ItemResource(R.drawable.item_thumb_f_acc_17_thumb, R.drawable.item_f_acc_17));
        // Last row, with key 18, so size() is 19.
        femaleAccessoryItems.put(18, new ItemResource(R.drawable.item_thumb_f_acc_18_thumb, R.drawable.item_f_acc_18));
    }

    /**
     * Thirty entries, keyed 0 to 29, six more than maleHandItems. Every row uses the
     * three-argument form, with an f_hand _mask drawable for its key.
     */
    static final Map<Integer, ItemResource> femaleHandItems = new LinkedHashMap<>();
    static {
        // The thumb, item and _mask IDs go in that order, and the compiler cannot catch a swap
        // among them.
        femaleHandItems.put(0, new ItemResource(R.drawable.item_thumb_f_hand_0_thumb, R.drawable.item_f_hand_0, R.drawable.item_f_hand_0_mask));
        femaleHandItems.put(1, new ItemResource(R.drawable.item_thumb_f_hand_1_thumb, R.drawable.item_f_hand_1, R.drawable.item_f_hand_1_mask));
        femaleHandItems.put(2, new ItemResource(R.drawable.item_thumb_f_hand_2_thumb, R.drawable.item_f_hand_2, R.drawable.item_f_hand_2_mask));
        femaleHandItems.put(3, new ItemResource(R.drawable.item_thumb_f_hand_3_thumb, R.drawable.item_f_hand_3, R.drawable.item_f_hand_3_mask));
        femaleHandItems.put(4, new ItemResource(R.drawable.item_thumb_f_hand_4_thumb, R.drawable.item_f_hand_4, R.drawable.item_f_hand_4_mask));
        femaleHandItems.put(5, new ItemResource(R.drawable.item_thumb_f_hand_5_thumb, R.drawable.item_f_hand_5, R.drawable.item_f_hand_5_mask));
        femaleHandItems.put(6, new ItemResource(R.drawable.item_thumb_f_hand_6_thumb, R.drawable.item_f_hand_6, R.drawable.item_f_hand_6_mask));
        femaleHandItems.put(7, new ItemResource(R.drawable.item_thumb_f_hand_7_thumb, R.drawable.item_f_hand_7, R.drawable.item_f_hand_7_mask));
        femaleHandItems.put(8, new ItemResource(R.drawable.item_thumb_f_hand_8_thumb, R.drawable.item_f_hand_8, R.drawable.item_f_hand_8_mask));
        femaleHandItems.put(9, new ItemResource(R.drawable.item_thumb_f_hand_9_thumb, R.drawable.item_f_hand_9, R.drawable.item_f_hand_9_mask));
        femaleHandItems.put(10, new ItemResource(R.drawable.item_thumb_f_hand_10_thumb, R.drawable.item_f_hand_10, R.drawable.item_f_hand_10_mask));
        femaleHandItems.put(11, new ItemResource(R.drawable.item_thumb_f_hand_11_thumb, R.drawable.item_f_hand_11, R.drawable.item_f_hand_11_mask));
        femaleHandItems.put(12, new ItemResource(R.drawable.item_thumb_f_hand_12_thumb, R.drawable.item_f_hand_12, R.drawable.item_f_hand_12_mask));
        femaleHandItems.put(13, new ItemResource(R.drawable.item_thumb_f_hand_13_thumb, R.drawable.item_f_hand_13, R.drawable.item_f_hand_13_mask));
        femaleHandItems.put(14, new ItemResource(R.drawable.item_thumb_f_hand_14_thumb, R.drawable.item_f_hand_14, R.drawable.item_f_hand_14_mask));
        femaleHandItems.put(15, new ItemResource(R.drawable.item_thumb_f_hand_15_thumb, R.drawable.item_f_hand_15, R.drawable.item_f_hand_15_mask));
        femaleHandItems.put(16, new ItemResource(R.drawable.item_thumb_f_hand_16_thumb, R.drawable.item_f_hand_16, R.drawable.item_f_hand_16_mask));
        femaleHandItems.put(17, new ItemResource(R.drawable.item_thumb_f_hand_17_thumb, R.drawable.item_f_hand_17, R.drawable.item_f_hand_17_mask));
        femaleHandItems.put(18, new ItemResource(R.drawable.item_thumb_f_hand_18_thumb, R.drawable.item_f_hand_18, R.drawable.item_f_hand_18_mask));
        femaleHandItems.put(19, new ItemResource(R.drawable.item_thumb_f_hand_19_thumb, R.drawable.item_f_hand_19, R.drawable.item_f_hand_19_mask));
        femaleHandItems.put(20, new ItemResource(R.drawable.item_thumb_f_hand_20_thumb, R.drawable.item_f_hand_20, R.drawable.item_f_hand_20_mask));
        femaleHandItems.put(21, new ItemResource(R.drawable.item_thumb_f_hand_21_thumb, R.drawable.item_f_hand_21, R.drawable.item_f_hand_21_mask));
        femaleHandItems.put(22, new ItemResource(R.drawable.item_thumb_f_hand_22_thumb, R.drawable.item_f_hand_22, R.drawable.item_f_hand_22_mask));
        femaleHandItems.put(23, new ItemResource(R.drawable.item_thumb_f_hand_23_thumb, R.drawable.item_f_hand_23, R.drawable.item_f_hand_23_mask));
        femaleHandItems.put(24, new ItemResource(R.drawable.item_thumb_f_hand_24_thumb, R.drawable.item_f_hand_24, R.drawable.item_f_hand_24_mask));
        femaleHandItems.put(25, new ItemResource(R.drawable.item_thumb_f_hand_25_thumb, R.drawable.item_f_hand_25, R.drawable.item_f_hand_25_mask));
        femaleHandItems.put(26, new ItemResource(R.drawable.item_thumb_f_hand_26_thumb, R.drawable.item_f_hand_26, R.drawable.item_f_hand_26_mask));
        femaleHandItems.put(27, new ItemResource(R.drawable.item_thumb_f_hand_27_thumb, R.drawable.item_f_hand_27, R.drawable.item_f_hand_27_mask));
        femaleHandItems.put(28, new ItemResource(R.drawable.item_thumb_f_hand_28_thumb, R.drawable.item_f_hand_28, R.drawable.item_f_hand_28_mask));
        // Key 29 is last, with size() 30.
        femaleHandItems.put(29, new ItemResource(R.drawable.item_thumb_f_hand_29_thumb, R.drawable.item_f_hand_29, R.drawable.item_f_hand_29_mask));
    }

    /**
     * Thirty-three entries, keyed 0 to 32. Its resource names have no m_ or f_ part, so there is
     * only one such table instead of a male and female pair. Each row uses the three-argument
     * form, with a _mask drawable whose suffix is the key.
     */
    static final Map<Integer, ItemResource> iconItems = new LinkedHashMap<>();
    static {
        // Row order sets iteration order, from key 0 through key 32.
        iconItems.put(0, new ItemResource(R.drawable.item_thumb_icon_0_thumb, R.drawable.item_icon_0, R.drawable.item_icon_0_mask));
        iconItems.put(1, new ItemResource(R.drawable.item_thumb_icon_1_thumb, R.drawable.item_icon_1, R.drawable.item_icon_1_mask));
        iconItems.put(2, new ItemResource(R.drawable.item_thumb_icon_2_thumb, R.drawable.item_icon_2, R.drawable.item_icon_2_mask));
        iconItems.put(3, new ItemResource(R.drawable.item_thumb_icon_3_thumb, R.drawable.item_icon_3, R.drawable.item_icon_3_mask));
        iconItems.put(4, new ItemResource(R.drawable.item_thumb_icon_4_thumb, R.drawable.item_icon_4, R.drawable.item_icon_4_mask));
        iconItems.put(5, new ItemResource(R.drawable.item_thumb_icon_5_thumb, R.drawable.item_icon_5, R.drawable.item_icon_5_mask));
        iconItems.put(6, new ItemResource(R.drawable.item_thumb_icon_6_thumb, R.drawable.item_icon_6, R.drawable.item_icon_6_mask));
        iconItems.put(7, new ItemResource(R.drawable.item_thumb_icon_7_thumb, R.drawable.item_icon_7, R.drawable.item_icon_7_mask));
        iconItems.put(8, new ItemResource(R.drawable.item_thumb_icon_8_thumb, R.drawable.item_icon_8, R.drawable.item_icon_8_mask));
        iconItems.put(9, new ItemResource(R.drawable.item_thumb_icon_9_thumb, R.drawable.item_icon_9, R.drawable.item_icon_9_mask));
        iconItems.put(10, new ItemResource(R.drawable.item_thumb_icon_10_thumb, R.drawable.item_icon_10, R.drawable.item_icon_10_mask));
        iconItems.put(11, new ItemResource(R.drawable.item_thumb_icon_11_thumb, R.drawable.item_icon_11, R.drawable.item_icon_11_mask));
        iconItems.put(12, new ItemResource(R.drawable.item_thumb_icon_12_thumb, R.drawable.item_icon_12, R.drawable.item_icon_12_mask));
        iconItems.put(13, new ItemResource(R.drawable.item_thumb_icon_13_thumb, R.drawable.item_icon_13, R.drawable.item_icon_13_mask));
        iconItems.put(14, new ItemResource(R.drawable.item_thumb_icon_14_thumb, R.drawable.item_icon_14, R.drawable.item_icon_14_mask));
        iconItems.put(15, new ItemResource(R.drawable.item_thumb_icon_15_thumb, R.drawable.item_icon_15, R.drawable.item_icon_15_mask));
        iconItems.put(16, new ItemResource(R.drawable.item_thumb_icon_16_thumb, R.drawable.item_icon_16, R.drawable.item_icon_16_mask));
        iconItems.put(17, new ItemResource(R.drawable.item_thumb_icon_17_thumb, R.drawable.item_icon_17, R.drawable.item_icon_17_mask));
        iconItems.put(18, new ItemResource(R.drawable.item_thumb_icon_18_thumb, R.drawable.item_icon_18, R.drawable.item_icon_18_mask));
        iconItems.put(19, new ItemResource(R.drawable.item_thumb_icon_19_thumb, R.drawable.item_icon_19, R.drawable.item_icon_19_mask));
        iconItems.put(20, new ItemResource(R.drawable.item_thumb_icon_20_thumb, R.drawable.item_icon_20, R.drawable.item_icon_20_mask));
        iconItems.put(21, new ItemResource(R.drawable.item_thumb_icon_21_thumb, R.drawable.item_icon_21, R.drawable.item_icon_21_mask));
        iconItems.put(22, new ItemResource(R.drawable.item_thumb_icon_22_thumb, R.drawable.item_icon_22, R.drawable.item_icon_22_mask));
        iconItems.put(23, new ItemResource(R.drawable.item_thumb_icon_23_thumb, R.drawable.item_icon_23, R.drawable.item_icon_23_mask));
        iconItems.put(24, new ItemResource(R.drawable.item_thumb_icon_24_thumb, R.drawable.item_icon_24, R.drawable.item_icon_24_mask));
        iconItems.put(25, new ItemResource(R.drawable.item_thumb_icon_25_thumb, R.drawable.item_icon_25, R.drawable.item_icon_25_mask));
        iconItems.put(26, new ItemResource(R.drawable.item_thumb_icon_26_thumb, R.drawable.item_icon_26, R.drawable.item_icon_26_mask));
        iconItems.put(27, new ItemResource(R.drawable.item_thumb_icon_27_thumb, R.drawable.item_icon_27, R.drawable.item_icon_27_mask));
        iconItems.put(28, new ItemResource(R.drawable.item_thumb_icon_28_thumb, R.drawable.item_icon_28, R.drawable.item_icon_28_mask));
        iconItems.put(29, new ItemResource(R.drawable.item_thumb_icon_29_thumb, R.drawable.item_icon_29, R.drawable.item_icon_29_mask));
        iconItems.put(30, new ItemResource(R.drawable.item_thumb_icon_30_thumb, R.drawable.item_icon_30, R.drawable.item_icon_30_mask));
        iconItems.put(31, new ItemResource(R.drawable.item_thumb_icon_31_thumb, R.drawable.item_icon_31, R.drawable.item_icon_31_mask));
        // Key 32 is last, with size() 33.
        iconItems.put(32, new ItemResource(R.drawable.item_thumb_icon_32_thumb, R.drawable.item_icon_32, R.drawable.item_icon_32_mask));
    }

    /**
     * Thirteen entries, keyed 0 to 12, with two-argument rows. Like iconItems, its resource names
     * have no m_ or f_ part. This is the last map declared, so once its block finishes, class
     * initialization is complete and every static field holds its full contents.
     */
    static final Map<Integer, ItemResource> feelItems = new LinkedHashMap<>();
    static {
        // Each row pairs item_thumb_feel_ with item_feel_, both with the row key as suffix.
        feelItems.put(0, new ItemResource(R.drawable.item_thumb_feel_0_thumb, R.drawable.item_feel_0));
        feelItems.put(1, new ItemResource(R.drawable.item_thumb_feel_1_thumb, R.drawable.item_feel_1));
        feelItems.put(2, new ItemResource(R.drawable.item_thumb_feel_2_thumb, R.drawable.item_feel_2));
        feelItems.put(3, new ItemResource(R.drawable.item_thumb_feel_3_thumb, R.drawable.item_feel_3));
        feelItems.put(4, new ItemResource(R.drawable.item_thumb_feel_4_thumb, R.drawable.item_feel_4));
        feelItems.put(5, new ItemResource(R.drawable.item_thumb_feel_5_thumb, R.drawable.item_feel_5));
        feelItems.put(6, new ItemResource(R.drawable.item_thumb_feel_6_thumb, R.drawable.item_feel_6));
        feelItems.put(7, new ItemResource(R.drawable.item_thumb_feel_7_thumb, R.drawable.item_feel_7));
        feelItems.put(8, new ItemResource(R.drawable.item_thumb_feel_8_thumb, R.drawable.item_feel_8));
        feelItems.put(9, new ItemResource(R.drawable.item_thumb_feel_9_thumb, R.drawable.item_feel_9));
        feelItems.put(10, new ItemResource(R.drawable.item_thumb_feel_10_thumb, R.drawable.item_feel_10));
        feelItems.put(11, new ItemResource(R.drawable.item_thumb_feel_11_thumb, R.drawable.item_feel_11));
        // Key 12 is last, with size() 13. This final row brings the total built during
        // initialization to 578 ItemResource objects.
        feelItems.put(12, new ItemResource(R.drawable.item_thumb_feel_12_thumb, R.drawable.item_feel_12));
    }

}
