/*
 * Builds a fixed set of lookup tables once, when the class is initialized. The tables map integer
 * keys to drawable resource ids for face parts, with separate male and female sets, plus one icon
 * table, one feeling table, a 16-entry int array and a 23-entry array of background drawable ids.
 * Each table is a LinkedHashMap from an Integer key to an ItemResource built from two, three or
 * four drawable ids, and the first id is always an item_thumb_ resource. There are no methods, so
 * a lookup is a plain Map.get that returns null for a key that was never put. The eye, brow, nose
 * and mouth tables also hold a key -1, inserted before key 0, whose second argument is -1 instead
 * of a drawable id.
 */
package com.jalnenex.uface.ui;

import com.uface.xtwapp.R;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * No constructor is declared, so Java supplies a default one, but an instance carries nothing:
 * every member is static and is filled during class initialization. The JVM runs that once, under
 * its class-initialization lock, on first use, such as the first read of a table. The class is
 * public, but every field has package access, so only code inside com.jalnenex.uface.ui can read a
 * table. R is imported from com.uface.xtwapp, so every R.drawable name used here must exist in
 * that generated class or the file does not compile.
 */
public class FacePartCatalog {
    /**
     * Sixteen int values at indices 0 to 15, each with 0xFF as its top byte. The array reference
     * is final but its elements are not, so any class in the package can overwrite an element in
     * place. Its length differs from backgroundDrawables, which has 23 entries. An index such as
     * 20 is valid there but throws ArrayIndexOutOfBoundsException here, because 15 is the last
     * valid index. Code that walks both arrays with one index has to bound it by the shorter
     * length, 16.
     */
    static final int[] colors = {
            0xFF000000,
            0xFF444444,
            0xFFFFFFFF,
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
            0xFFFDAA00
    };

    /**
     * Twenty-three drawable ids, item_bg_0 through item_bg_22, placed so that each array index
     * equals the number in its name: index 7 holds R.drawable.item_bg_7 and index 22 is the last.
     * The values are int constants read from the generated R class. Inserting an id anywhere but
     * the end shifts every later index by one, which changes the drawable that any stored index
     * points to. As with colors, the elements stay writable through the final reference.
     */
    static final int[] backgroundDrawables = {
            R.drawable.item_bg_0, R.drawable.item_bg_1, R.drawable.item_bg_2, R.drawable.item_bg_3,
            R.drawable.item_bg_4, R.drawable.item_bg_5, R.drawable.item_bg_6, R.drawable.item_bg_7,
            R.drawable.item_bg_8, R.drawable.item_bg_9, R.drawable.item_bg_10, R.drawable.item_bg_11,
            R.drawable.item_bg_12, R.drawable.item_bg_13, R.drawable.item_bg_14, R.drawable.item_bg_15,
            R.drawable.item_bg_16, R.drawable.item_bg_17, R.drawable.item_bg_18, R.drawable.item_bg_19,
            R.drawable.item_bg_20, R.drawable.item_bg_21, R.drawable.item_bg_22
    };

    /**
     * This is the only table created at its declaration. Java runs static field initializers and
     * static blocks in the order they appear, so this LinkedHashMap already exists when the static
     * block below starts putting into it. If the declaration were moved below the static block,
     * the uses inside the block would be illegal forward references and the file would not
     * compile. Like every map here, it keeps insertion order, so iteration returns entries in the
     * order of the put calls and does not sort them by key.
     */
    static final Map<Integer, ItemResource> maleEyes = new LinkedHashMap<Integer, ItemResource>();
    /**
     * A blank static final: it has no initializer and must be assigned exactly once inside the
     * static block. The compiler checks definite assignment, so a put placed before the
     * assignment, or a second assignment, is a compile error rather than a runtime failure. The
     * same rule holds for every other map declared here without an initializer. The final modifier
     * fixes only the reference; the LinkedHashMap itself stays open to put and remove from any
     * class in the package.
     */
    static final Map<Integer, ItemResource> maleBrows;
    static final Map<Integer, ItemResource> maleNoses;
    static final Map<Integer, ItemResource> maleMouths;
    /**
     * From this field through maleHands, no male table has a -1 key. Their keys start at 0 with no
     * gaps, so the highest key is size() minus one. In the four tables above, the extra -1 entry
     * makes the highest key size() minus two: maleEyes has 57 entries and its highest key is 55.
     */
    static final Map<Integer, ItemResource> maleFaces;
    static final Map<Integer, ItemResource> maleHairs;
    static final Map<Integer, ItemResource> maleGlasses;
    /**
     * This field has the same declared value type as femaleAccessories, but the values are built
     * differently. Each male entry here is constructed from four drawable ids and each female one
     * from two. The declared type does not show this, so the ItemResource objects in the two
     * accessory tables come from different constructor forms.
     */
    static final Map<Integer, ItemResource> maleAccessories;
    /**
     * Its values, like those of femaleHands and icons, are built from three ids. The third is
     * always a name ending in _mask that carries the same number as the second.
     */
    static final Map<Integer, ItemResource> maleHands;

    /**
     * The female fields repeat the nine male fields in the same order under matching part names,
     * and the -1 key appears on the same four parts. Sizes differ per part, so a key taken from a
     * male table may be missing from the female table for the same part. The female tables are
     * smaller for eyes, brows, noses, mouths and hairs, and larger for faces, glasses, accessories
     * and hands. For example, femaleEyes stops at key 53 while maleEyes reaches 55.
     */
    static final Map<Integer, ItemResource> femaleEyes;
    static final Map<Integer, ItemResource> femaleBrows;
    static final Map<Integer, ItemResource> femaleNoses;
    static final Map<Integer, ItemResource> femaleMouths;
    static final Map<Integer, ItemResource> femaleFaces;
    static final Map<Integer, ItemResource> femaleHairs;
    static final Map<Integer, ItemResource> femaleGlasses;
    static final Map<Integer, ItemResource> femaleAccessories;
    static final Map<Integer, ItemResource> femaleHands;

    /**
     * Neither icons nor feelings is split by sex. There is one table of each, every caller in the
     * package gets the same entries, and both start at key 0 with no -1 entry.
     */
    static final Map<Integer, ItemResource> icons;
    static final Map<Integer, ItemResource> feelings;

    static {
        // The -1 entry is put first, so it comes before key 0 in iteration. It passes the literal
        // -1 where every other entry passes an R.drawable id as the second argument. Its first
        // argument, item_thumb_eye_custom, is the same id femaleEyes uses for its own -1 entry, so
        // one drawable serves both tables. Keys are autoboxed to Integer, and get(-1) finds this
        // entry through Integer equality, whether the caller passes an int or an Integer.
        maleEyes.put(-1, new ItemResource(R.drawable.item_thumb_eye_custom, -1));
        // Each numbered key k pairs item_thumb_m_eye_k_thumb with item_m_eye_k, so the key equals
        // the number in both names. For example, get(12) yields the entry built from
        // item_thumb_m_eye_12_thumb and item_m_eye_12. The keys run from 0 to 55 with no gap, and
        // the put calls are in ascending order, which the LinkedHashMap keeps for iteration.
        // Putting an existing key again would replace its value but keep the entry at its original
        // position in that order.
        maleEyes.put(0, new ItemResource(R.drawable.item_thumb_m_eye_0_thumb, R.drawable.item_m_eye_0));
        maleEyes.put(1, new ItemResource(R.drawable.item_thumb_m_eye_1_thumb, R.drawable.item_m_eye_1));
        maleEyes.put(2, new ItemResource(R.drawable.item_thumb_m_eye_2_thumb, R.drawable.item_m_eye_2));
        maleEyes.put(3, new ItemResource(R.drawable.item_thumb_m_eye_3_thumb, R.drawable.item_m_eye_3));
        maleEyes.put(4, new ItemResource(R.drawable.item_thumb_m_eye_4_thumb, R.drawable.item_m_eye_4));
        maleEyes.put(5, new ItemResource(R.drawable.item_thumb_m_eye_5_thumb, R.drawable.item_m_eye_5));
        maleEyes.put(6, new ItemResource(R.drawable.item_thumb_m_eye_6_thumb, R.drawable.item_m_eye_6));
        maleEyes.put(7, new ItemResource(R.drawable.item_thumb_m_eye_7_thumb, R.drawable.item_m_eye_7));
        maleEyes.put(8, new ItemResource(R.drawable.item_thumb_m_eye_8_thumb, R.drawable.item_m_eye_8));
        maleEyes.put(9, new ItemResource(R.drawable.item_thumb_m_eye_9_thumb, R.drawable.item_m_eye_9));
        maleEyes.put(10, new ItemResource(R.drawable.item_thumb_m_eye_10_thumb, R.drawable.item_m_eye_10));
        maleEyes.put(11, new ItemResource(R.drawable.item_thumb_m_eye_11_thumb, R.drawable.item_m_eye_11));
        maleEyes.put(12, new ItemResource(R.drawable.item_thumb_m_eye_12_thumb, R.drawable.item_m_eye_12));
        maleEyes.put(13, new ItemResource(R.drawable.item_thumb_m_eye_13_thumb, R.drawable.item_m_eye_13));
        maleEyes.put(14, new ItemResource(R.drawable.item_thumb_m_eye_14_thumb, R.drawable.item_m_eye_14));
        maleEyes.put(15, new ItemResource(R.drawable.item_thumb_m_eye_15_thumb, R.drawable.item_m_eye_15));
        maleEyes.put(16, new ItemResource(R.drawable.item_thumb_m_eye_16_thumb, R.drawable.item_m_eye_16));
        maleEyes.put(17, new ItemResource(R.drawable.item_thumb_m_eye_17_thumb, R.drawable.item_m_eye_17));
        maleEyes.put(18, new ItemResource(R.drawable.item_thumb_m_eye_18_thumb, R.drawable.item_m_eye_18));
        maleEyes.put(19, new ItemResource(R.drawable.item_thumb_m_eye_19_thumb, R.drawable.item_m_eye_19));
        maleEyes.put(20, new ItemResource(R.drawable.item_thumb_m_eye_20_thumb, R.drawable.item_m_eye_20));
        maleEyes.put(21, new ItemResource(R.drawable.item_thumb_m_eye_21_thumb, R.drawable.item_m_eye_21));
        maleEyes.put(22, new ItemResource(R.drawable.item_thumb_m_eye_22_thumb, R.drawable.item_m_eye_22));
        maleEyes.put(23, new ItemResource(R.drawable.item_thumb_m_eye_23_thumb, R.drawable.item_m_eye_23));
        maleEyes.put(24, new ItemResource(R.drawable.item_thumb_m_eye_24_thumb, R.drawable.item_m_eye_24));
        maleEyes.put(25, new ItemResource(R.drawable.item_thumb_m_eye_25_thumb, R.drawable.item_m_eye_25));
        maleEyes.put(26, new ItemResource(R.drawable.item_thumb_m_eye_26_thumb, R.drawable.item_m_eye_26));
        maleEyes.put(27, new ItemResource(R.drawable.item_thumb_m_eye_27_thumb, R.drawable.item_m_eye_27));
        maleEyes.put(28, new ItemResource(R.drawable.item_thumb_m_eye_28_thumb, R.drawable.item_m_eye_28));
        maleEyes.put(29, new ItemResource(R.drawable.item_thumb_m_eye_29_thumb, R.drawable.item_m_eye_29));
        maleEyes.put(30, new ItemResource(R.drawable.item_thumb_m_eye_30_thumb, R.drawable.item_m_eye_30));
        maleEyes.put(31, new ItemResource(R.drawable.item_thumb_m_eye_31_thumb, R.drawable.item_m_eye_31));
        maleEyes.put(32, new ItemResource(R.drawable.item_thumb_m_eye_32_thumb, R.drawable.item_m_eye_32));
        maleEyes.put(33, new ItemResource(R.drawable.item_thumb_m_eye_33_thumb, R.drawable.item_m_eye_33));
        maleEyes.put(34, new ItemResource(R.drawable.item_thumb_m_eye_34_thumb, R.drawable.item_m_eye_34));
        maleEyes.put(35, new ItemResource(R.drawable.item_thumb_m_eye_35_thumb, R.drawable.item_m_eye_35));
        maleEyes.put(36, new ItemResource(R.drawable.item_thumb_m_eye_36_thumb, R.drawable.item_m_eye_36));
        maleEyes.put(37, new ItemResource(R.drawable.item_thumb_m_eye_37_thumb, R.drawable.item_m_eye_37));
        maleEyes.put(38, new ItemResource(R.drawable.item_thumb_m_eye_38_thumb, R.drawable.item_m_eye_38));
        maleEyes.put(39, new ItemResource(R.drawable.item_thumb_m_eye_39_thumb, R.drawable.item_m_eye_39));
        maleEyes.put(40, new ItemResource(R.drawable.item_thumb_m_eye_40_thumb, R.drawable.item_m_eye_40));
        maleEyes.put(41, new ItemResource(R.drawable.item_thumb_m_eye_41_thumb, R.drawable.item_m_eye_41));
        maleEyes.put(42, new ItemResource(R.drawable.item_thumb_m_eye_42_thumb, R.drawable.item_m_eye_42));
        maleEyes.put(43, new ItemResource(R.drawable.item_thumb_m_eye_43_thumb, R.drawable.item_m_eye_43));
        maleEyes.put(44, new ItemResource(R.drawable.item_thumb_m_eye_44_thumb, R.drawable.item_m_eye_44));
        maleEyes.put(45, new ItemResource(R.drawable.item_thumb_m_eye_45_thumb, R.drawable.item_m_eye_45));
        maleEyes.put(46, new ItemResource(R.drawable.item_thumb_m_eye_46_thumb, R.drawable.item_m_eye_46));
        maleEyes.put(47, new ItemResource(R.drawable.item_thumb_m_eye_47_thumb, R.drawable.item_m_eye_47));
        maleEyes.put(48, new ItemResource(R.drawable.item_thumb_m_eye_48_thumb, R.drawable.item_m_eye_48));
        maleEyes.put(49, new ItemResource(R.drawable.item_thumb_m_eye_49_thumb, R.drawable.item_m_eye_49));
        maleEyes.put(50, new ItemResource(R.drawable.item_thumb_m_eye_50_thumb, R.drawable.item_m_eye_50));
        maleEyes.put(51, new ItemResource(R.drawable.item_thumb_m_eye_51_thumb, R.drawable.item_m_eye_51));
        maleEyes.put(52, new ItemResource(R.drawable.item_thumb_m_eye_52_thumb, R.drawable.item_m_eye_52));
        maleEyes.put(53, new ItemResource(R.drawable.item_thumb_m_eye_53_thumb, R.drawable.item_m_eye_53));
        maleEyes.put(54, new ItemResource(R.drawable.item_thumb_m_eye_54_thumb, R.drawable.item_m_eye_54));
        // This is the last eye key. The table now holds 57 entries, -1 and 0 through 55, so
        // get(56) or any larger key returns null, as Map.get does for an absent key. A put
        // appended after this line goes to the end of iteration order, after key 55, whatever
        // number it uses.
        maleEyes.put(55, new ItemResource(R.drawable.item_thumb_m_eye_55_thumb, R.drawable.item_m_eye_55));

        // Each table is given its own new LinkedHashMap, so no two fields share a map and a put
        // into one never appears in another. maleBrows ends up with 20 entries, -1 and 0 through
        // 18, the smallest of the four male tables that carry -1.
        maleBrows = new LinkedHashMap<Integer, ItemResource>();
        // The -1 entry here uses item_thumb_eyebrow_custom, which femaleBrows also uses. The
        // numbered brow entries spell the part as brow, but this shared id spells it eyebrow, so a
        // search for one spelling does not find the other.
        maleBrows.put(-1, new ItemResource(R.drawable.item_thumb_eyebrow_custom, -1));
        // The numbered brows follow the same two-argument pattern as the eyes: key k pairs
        // item_thumb_m_brow_k_thumb with item_m_brow_k. Key 3, for example, uses
        // item_thumb_m_brow_3_thumb and item_m_brow_3.
        maleBrows.put(0, new ItemResource(R.drawable.item_thumb_m_brow_0_thumb, R.drawable.item_m_brow_0));
        maleBrows.put(1, new ItemResource(R.drawable.item_thumb_m_brow_1_thumb, R.drawable.item_m_brow_1));
        maleBrows.put(2, new ItemResource(R.drawable.item_thumb_m_brow_2_thumb, R.drawable.item_m_brow_2));
        maleBrows.put(3, new ItemResource(R.drawable.item_thumb_m_brow_3_thumb, R.drawable.item_m_brow_3));
        maleBrows.put(4, new ItemResource(R.drawable.item_thumb_m_brow_4_thumb, R.drawable.item_m_brow_4));
        maleBrows.put(5, new ItemResource(R.drawable.item_thumb_m_brow_5_thumb, R.drawable.item_m_brow_5));
        maleBrows.put(6, new ItemResource(R.drawable.item_thumb_m_brow_6_thumb, R.drawable.item_m_brow_6));
        maleBrows.put(7, new ItemResource(R.drawable.item_thumb_m_brow_7_thumb, R.drawable.item_m_brow_7));
        maleBrows.put(8, new ItemResource(R.drawable.item_thumb_m_brow_8_thumb, R.drawable.item_m_brow_8));
        maleBrows.put(9, new ItemResource(R.drawable.item_thumb_m_brow_9_thumb, R.drawable.item_m_brow_9));
        maleBrows.put(10, new ItemResource(R.drawable.item_thumb_m_brow_10_thumb, R.drawable.item_m_brow_10));
        maleBrows.put(11, new ItemResource(R.drawable.item_thumb_m_brow_11_thumb, R.drawable.item_m_brow_11));
        maleBrows.put(12, new ItemResource(R.drawable.item_thumb_m_brow_12_thumb, R.drawable.item_m_brow_12));
        maleBrows.put(13, new ItemResource(R.drawable.item_thumb_m_brow_13_thumb, R.drawable.item_m_brow_13));
        maleBrows.put(14, new ItemResource(R.drawable.item_thumb_m_brow_14_thumb, R.drawable.item_m_brow_14));
        maleBrows.put(15, new ItemResource(R.drawable.item_thumb_m_brow_15_thumb, R.drawable.item_m_brow_15));
        maleBrows.put(16, new ItemResource(R.drawable.item_thumb_m_brow_16_thumb, R.drawable.item_m_brow_16));
        maleBrows.put(17, new ItemResource(R.drawable.item_thumb_m_brow_17_thumb, R.drawable.item_m_brow_17));
        // This is the last male brow key, 18. femaleBrows stops at 14, so keys 15 through 18
        // resolve only in this table and return null from the female one.
        maleBrows.put(18, new ItemResource(R.drawable.item_thumb_m_brow_18_thumb, R.drawable.item_m_brow_18));

        // maleNoses holds 26 entries, -1 and 0 through 24. Each numbered key k uses
        // item_thumb_m_nose_k_thumb and item_m_nose_k. Its -1 entry uses item_thumb_nose_custom,
        // the same id as the -1 entry of femaleNoses.
        maleNoses = new LinkedHashMap<Integer, ItemResource>();
        maleNoses.put(-1, new ItemResource(R.drawable.item_thumb_nose_custom, -1));
        maleNoses.put(0, new ItemResource(R.drawable.item_thumb_m_nose_0_thumb, R.drawable.item_m_nose_0));
        maleNoses.put(1, new ItemResource(R.drawable.item_thumb_m_nose_1_thumb, R.drawable.item_m_nose_1));
        maleNoses.put(2, new ItemResource(R.drawable.item_thumb_m_nose_2_thumb, R.drawable.item_m_nose_2));
        maleNoses.put(3, new ItemResource(R.drawable.item_thumb_m_nose_3_thumb, R.drawable.item_m_nose_3));
        maleNoses.put(4, new ItemResource(R.drawable.item_thumb_m_nose_4_thumb, R.drawable.item_m_nose_4));
        maleNoses.put(5, new ItemResource(R.drawable.item_thumb_m_nose_5_thumb, R.drawable.item_m_nose_5));
        maleNoses.put(6, new ItemResource(R.drawable.item_thumb_m_nose_6_thumb, R.drawable.item_m_nose_6));
        maleNoses.put(7, new ItemResource(R.drawable.item_thumb_m_nose_7_thumb, R.drawable.item_m_nose_7));
        maleNoses.put(8, new ItemResource(R.drawable.item_thumb_m_nose_8_thumb, R.drawable.item_m_nose_8));
        maleNoses.put(9, new ItemResource(R.drawable.item_thumb_m_nose_9_thumb, R.drawable.item_m_nose_9));
        maleNoses.put(10, new ItemResource(R.drawable.item_thumb_m_nose_10_thumb, R.drawable.item_m_nose_10));
        maleNoses.put(11, new ItemResource(R.drawable.item_thumb_m_nose_11_thumb, R.drawable.item_m_nose_11));
        maleNoses.put(12, new ItemResource(R.drawable.item_thumb_m_nose_12_thumb, R.drawable.item_m_nose_12));
        maleNoses.put(13, new ItemResource(R.drawable.item_thumb_m_nose_13_thumb, R.drawable.item_m_nose_13));
        maleNoses.put(14, new ItemResource(R.drawable.item_thumb_m_nose_14_thumb, R.drawable.item_m_nose_14));
        maleNoses.put(15, new ItemResource(R.drawable.item_thumb_m_nose_15_thumb, R.drawable.item_m_nose_15));
        maleNoses.put(16, new ItemResource(R.drawable.item_thumb_m_nose_16_thumb, R.drawable.item_m_nose_16));
        maleNoses.put(17, new ItemResource(R.drawable.item_thumb_m_nose_17_thumb, R.drawable.item_m_nose_17));
        maleNoses.put(18, new ItemResource(R.drawable.item_thumb_m_nose_18_thumb, R.drawable.item_m_nose_18));
        maleNoses.put(19, new ItemResource(R.drawable.item_thumb_m_nose_19_thumb, R.drawable.item_m_nose_19));
        maleNoses.put(20, new ItemResource(R.drawable.item_thumb_m_nose_20_thumb, R.drawable.item_m_nose_20));
        maleNoses.put(21, new ItemResource(R.drawable.item_thumb_m_nose_21_thumb, R.drawable.item_m_nose_21));
        maleNoses.put(22, new ItemResource(R.drawable.item_thumb_m_nose_22_thumb, R.drawable.item_m_nose_22));
        maleNoses.put(23, new ItemResource(R.drawable.item_thumb_m_nose_23_thumb, R.drawable.item_m_nose_23));
        // This is the highest male nose key, 24. femaleNoses ends at 22, so keys 23 and 24 exist
        // only for the male set.
        maleNoses.put(24, new ItemResource(R.drawable.item_thumb_m_nose_24_thumb, R.drawable.item_m_nose_24));

        // maleMouths holds 57 entries, -1 and 0 through 55, the same count and key range as
        // maleEyes. For these two male tables, every eye key is also a mouth key. Its -1 entry
        // uses item_thumb_mouth_custom, which is shared with femaleMouths.
        maleMouths = new LinkedHashMap<Integer, ItemResource>();
        maleMouths.put(-1, new ItemResource(R.drawable.item_thumb_mouth_custom, -1));
        // Numbered mouths pair item_thumb_m_mouth_k_thumb with item_m_mouth_k. For example, key 40
        // uses item_thumb_m_mouth_40_thumb and item_m_mouth_40.
        maleMouths.put(0, new ItemResource(R.drawable.item_thumb_m_mouth_0_thumb, R.drawable.item_m_mouth_0));
        maleMouths.put(1, new ItemResource(R.drawable.item_thumb_m_mouth_1_thumb, R.drawable.item_m_mouth_1));
        maleMouths.put(2, new ItemResource(R.drawable.item_thumb_m_mouth_2_thumb, R.drawable.item_m_mouth_2));
        maleMouths.put(3, new ItemResource(R.drawable.item_thumb_m_mouth_3_thumb, R.drawable.item_m_mouth_3));
        maleMouths.put(4, new ItemResource(R.drawable.item_thumb_m_mouth_4_thumb, R.drawable.item_m_mouth_4));
        maleMouths.put(5, new ItemResource(R.drawable.item_thumb_m_mouth_5_thumb, R.drawable.item_m_mouth_5));
        maleMouths.put(6, new ItemResource(R.drawable.item_thumb_m_mouth_6_thumb, R.drawable.item_m_mouth_6));
        maleMouths.put(7, new ItemResource(R.drawable.item_thumb_m_mouth_7_thumb, R.drawable.item_m_mouth_7));
        maleMouths.put(8, new ItemResource(R.drawable.item_thumb_m_mouth_8_thumb, R.drawable.item_m_mouth_8));
        maleMouths.put(9, new ItemResource(R.drawable.item_thumb_m_mouth_9_thumb, R.drawable.item_m_mouth_9));
        maleMouths.put(10, new ItemResource(R.drawable.item_thumb_m_mouth_10_thumb, R.drawable.item_m_mouth_10));
        maleMouths.put(11, new ItemResource(R.drawable.item_thumb_m_mouth_11_thumb, R.drawable.item_m_mouth_11));
        maleMouths.put(12, new ItemResource(R.drawable.item_thumb_m_mouth_12_thumb, R.drawable.item_m_mouth_12));
        maleMouths.put(13, new ItemResource(R.drawable.item_thumb_m_mouth_13_thumb, R.drawable.item_m_mouth_13));
        maleMouths.put(14, new ItemResource(R.drawable.item_thumb_m_mouth_14_thumb, R.drawable.item_m_mouth_14));
        maleMouths.put(15, new ItemResource(R.drawable.item_thumb_m_mouth_15_thumb, R.drawable.item_m_mouth_15));
        maleMouths.put(16, new ItemResource(R.drawable.item_thumb_m_mouth_16_thumb, R.drawable.item_m_mouth_16));
        maleMouths.put(17, new ItemResource(R.drawable.item_thumb_m_mouth_17_thumb, R.drawable.item_m_mouth_17));
        maleMouths.put(18, new ItemResource(R.drawable.item_thumb_m_mouth_18_thumb, R.drawable.item_m_mouth_18));
        maleMouths.put(19, new ItemResource(R.drawable.item_thumb_m_mouth_19_thumb, R.drawable.item_m_mouth_19));
        maleMouths.put(20, new ItemResource(R.drawable.item_thumb_m_mouth_20_thumb, R.drawable.item_m_mouth_20));
        maleMouths.put(21, new ItemResource(R.drawable.item_thumb_m_mouth_21_thumb, R.drawable.item_m_mouth_21));
        maleMouths.put(22, new ItemResource(R.drawable.item_thumb_m_mouth_22_thumb, R.drawable.item_m_mouth_22));
        maleMouths.put(23, new ItemResource(R.drawable.item_thumb_m_mouth_23_thumb, R.drawable.item_m_mouth_23));
        maleMouths.put(24, new ItemResource(R.drawable.item_thumb_m_mouth_24_thumb, R.drawable.item_m_mouth_24));
        maleMouths.put(25, new ItemResource(R.drawable.item_thumb_m_mouth_25_thumb, R.drawable.item_m_mouth_25));
        maleMouths.put(26, new ItemResource(R.drawable.item_thumb_m_mouth_26_thumb, R.drawable.item_m_mouth_26));
        maleMouths.put(27, new ItemResource(R.drawable.item_thumb_m_mouth_27_thumb, R.drawable.item_m_mouth_27));
        maleMouths.put(28, new ItemResource(R.drawable.item_thumb_m_mouth_28_thumb, R.drawable.item_m_mouth_28));
        maleMouths.put(29, new ItemResource(R.drawable.item_thumb_m_mouth_29_thumb, R.drawable.item_m_mouth_29));
        maleMouths.put(30, new ItemResource(R.drawable.item_thumb_m_mouth_30_thumb, R.drawable.item_m_mouth_30));
        maleMouths.put(31, new ItemResource(R.drawable.item_thumb_m_mouth_31_thumb, R.drawable.item_m_mouth_31));
        maleMouths.put(32, new ItemResource(R.drawable.item_thumb_m_mouth_32_thumb, R.drawable.item_m_mouth_32));
        maleMouths.put(33, new ItemResource(R.drawable.item_thumb_m_mouth_33_thumb, R.drawable.item_m_mouth_33));
        maleMouths.put(34, new ItemResource(R.drawable.item_thumb_m_mouth_34_thumb, R.drawable.item_m_mouth_34));
        maleMouths.put(35, new ItemResource(R.drawable.item_thumb_m_mouth_35_thumb, R.drawable.item_m_mouth_35));
        maleMouths.put(36, new ItemResource(R.drawable.item_thumb_m_mouth_36_thumb, R.drawable.item_m_mouth_36));
        maleMouths.put(37, new ItemResource(R.drawable.item_thumb_m_mouth_37_thumb, R.drawable.item_m_mouth_37));
        maleMouths.put(38, new ItemResource(R.drawable.item_thumb_m_mouth_38_thumb, R.drawable.item_m_mouth_38));
        maleMouths.put(39, new ItemResource(R.drawable.item_thumb_m_mouth_39_thumb, R.drawable.item_m_mouth_39));
        maleMouths.put(40, new ItemResource(R.drawable.item_thumb_m_mouth_40_thumb, R.drawable.item_m_mouth_40));
        maleMouths.put(41, new ItemResource(R.drawable.item_thumb_m_mouth_41_thumb, R.drawable.item_m_mouth_41));
        maleMouths.put(42, new ItemResource(R.drawable.item_thumb_m_mouth_42_thumb, R.drawable.item_m_mouth_42));
        maleMouths.put(43, new ItemResource(R.drawable.item_thumb_m_mouth_43_thumb, R.drawable.item_m_mouth_43));
        maleMouths.put(44, new ItemResource(R.drawable.item_thumb_m_mouth_44_thumb, R.drawable.item_m_mouth_44));
        maleMouths.put(45, new ItemResource(R.drawable.item_thumb_m_mouth_45_thumb, R.drawable.item_m_mouth_45));
        maleMouths.put(46, new ItemResource(R.drawable.item_thumb_m_mouth_46_thumb, R.drawable.item_m_mouth_46));
        maleMouths.put(47, new ItemResource(R.drawable.item_thumb_m_mouth_47_thumb, R.drawable.item_m_mouth_47));
        maleMouths.put(48, new ItemResource(R.drawable.item_thumb_m_mouth_48_thumb, R.drawable.item_m_mouth_48));
        maleMouths.put(49, new ItemResource(R.drawable.item_thumb_m_mouth_49_thumb, R.drawable.item_m_mouth_49));
        maleMouths.put(50, new ItemResource(R.drawable.item_thumb_m_mouth_50_thumb, R.drawable.item_m_mouth_50));
        maleMouths.put(51, new ItemResource(R.drawable.item_thumb_m_mouth_51_thumb, R.drawable.item_m_mouth_51));
        maleMouths.put(52, new ItemResource(R.drawable.item_thumb_m_mouth_52_thumb, R.drawable.item_m_mouth_52));
        maleMouths.put(53, new ItemResource(R.drawable.item_thumb_m_mouth_53_thumb, R.drawable.item_m_mouth_53));
        maleMouths.put(54, new ItemResource(R.drawable.item_thumb_m_mouth_54_thumb, R.drawable.item_m_mouth_54));
        // This is the last male mouth key, 55. femaleMouths ends at 49, so keys 50 to 55 are
        // present only in this table.
        maleMouths.put(55, new ItemResource(R.drawable.item_thumb_m_mouth_55_thumb, R.drawable.item_m_mouth_55));

        // This is the first table with no -1 entry. It holds keys 0 through 12, 13 entries.
        // get(-1) on this map returns null, so a -1 key that resolves in the eye, brow, nose and
        // mouth tables has no match for faces or for any table after this one.
        maleFaces = new LinkedHashMap<Integer, ItemResource>();
        // Faces use the same two-argument pattern as eyes: key k pairs item_thumb_m_face_k_thumb
        // with item_m_face_k. Key 12 is the last male face, while femaleFaces goes one further, to
        // 13.
        maleFaces.put(0, new ItemResource(R.drawable.item_thumb_m_face_0_thumb, R.drawable.item_m_face_0));
        maleFaces.put(1, new ItemResource(R.drawable.item_thumb_m_face_1_thumb, R.drawable.item_m_face_1));
        maleFaces.put(2, new ItemResource(R.drawable.item_thumb_m_face_2_thumb, R.drawable.item_m_face_2));
        maleFaces.put(3, new ItemResource(R.drawable.item_thumb_m_face_3_thumb, R.drawable.item_m_face_3));
        maleFaces.put(4, new ItemResource(R.drawable.item_thumb_m_face_4_thumb, R.drawable.item_m_face_4));
        maleFaces.put(5, new ItemResource(R.drawable.item_thumb_m_face_5_thumb, R.drawable.item_m_face_5));
        maleFaces.put(6, new ItemResource(R.drawable.item_thumb_m_face_6_thumb, R.drawable.item_m_face_6));
        maleFaces.put(7, new ItemResource(R.drawable.item_thumb_m_face_7_thumb, R.drawable.item_m_face_7));
        maleFaces.put(8, new ItemResource(R.drawable.item_thumb_m_face_8_thumb, R.drawable.item_m_face_8));
        maleFaces.put(9, new ItemResource(R.drawable.item_thumb_m_face_9_thumb, R.drawable.item_m_face_9));
        maleFaces.put(10, new ItemResource(R.drawable.item_thumb_m_face_10_thumb, R.drawable.item_m_face_10));
        maleFaces.put(11, new ItemResource(R.drawable.item_thumb_m_face_11_thumb, R.drawable.item_m_face_11));
        maleFaces.put(12, new ItemResource(R.drawable.item_thumb_m_face_12_thumb, R.drawable.item_m_face_12));

        // maleHairs holds 47 entries, keys 0 through 46, the largest male table without a -1 key.
        // Because its keys start at 0 with no gap, key k sits at zero-based position k in
        // iteration order, so key 10 is the eleventh entry returned. In the tables that carry -1,
        // key k sits at position k plus one instead, because -1 comes first.
        maleHairs = new LinkedHashMap<Integer, ItemResource>();
        maleHairs.put(0, new ItemResource(R.drawable.item_thumb_m_hair_0_thumb, R.drawable.item_m_hair_0));
        maleHairs.put(1, new ItemResource(R.drawable.item_thumb_m_hair_1_thumb, R.drawable.item_m_hair_1));
        maleHairs.put(2, new ItemResource(R.drawable.item_thumb_m_hair_2_thumb, R.drawable.item_m_hair_2));
        maleHairs.put(3, new ItemResource(R.drawable.item_thumb_m_hair_3_thumb, R.drawable.item_m_hair_3));
        maleHairs.put(4, new ItemResource(R.drawable.item_thumb_m_hair_4_thumb, R.drawable.item_m_hair_4));
        maleHairs.put(5, new ItemResource(R.drawable.item_thumb_m_hair_5_thumb, R.drawable.item_m_hair_5));
        maleHairs.put(6, new ItemResource(R.drawable.item_thumb_m_hair_6_thumb, R.drawable.item_m_hair_6));
        maleHairs.put(7, new ItemResource(R.drawable.item_thumb_m_hair_7_thumb, R.drawable.item_m_hair_7));
        maleHairs.put(8, new ItemResource(R.drawable.item_thumb_m_hair_8_thumb, R.drawable.item_m_hair_8));
        maleHairs.put(9, new ItemResource(R.drawable.item_thumb_m_hair_9_thumb, R.drawable.item_m_hair_9));
        maleHairs.put(10, new ItemResource(R.drawable.item_thumb_m_hair_10_thumb, R.drawable.item_m_hair_10));
        maleHairs.put(11, new ItemResource(R.drawable.item_thumb_m_hair_11_thumb, R.drawable.item_m_hair_11));
        maleHairs.put(12, new ItemResource(R.drawable.item_thumb_m_hair_12_thumb, R.drawable.item_m_hair_12));
        maleHairs.put(13, new ItemResource(R.drawable.item_thumb_m_hair_13_thumb, R.drawable.item_m_hair_13));
        maleHairs.put(14, new ItemResource(R.drawable.item_thumb_m_hair_14_thumb, R.drawable.item_m_hair_14));
        maleHairs.put(15, new ItemResource(R.drawable.item_thumb_m_hair_15_thumb, R.drawable.item_m_hair_15));
        maleHairs.put(16, new ItemResource(R.drawable.item_thumb_m_hair_16_thumb, R.drawable.item_m_hair_16));
        maleHairs.put(17, new ItemResource(R.drawable.item_thumb_m_hair_17_thumb, R.drawable.item_m_hair_17));
        maleHairs.put(18, new ItemResource(R.drawable.item_thumb_m_hair_18_thumb, R.drawable.item_m_hair_18));
        maleHairs.put(19, new ItemResource(R.drawable.item_thumb_m_hair_19_thumb, R.drawable.item_m_hair_19));
        maleHairs.put(20, new ItemResource(R.drawable.item_thumb_m_hair_20_thumb, R.drawable.item_m_hair_20));
        maleHairs.put(21, new ItemResource(R.drawable.item_thumb_m_hair_21_thumb, R.drawable.item_m_hair_21));
        maleHairs.put(22, new ItemResource(R.drawable.item_thumb_m_hair_22_thumb, R.drawable.item_m_hair_22));
        maleHairs.put(23, new ItemResource(R.drawable.item_thumb_m_hair_23_thumb, R.drawable.item_m_hair_23));
        maleHairs.put(24, new ItemResource(R.drawable.item_thumb_m_hair_24_thumb, R.drawable.item_m_hair_24));
        maleHairs.put(25, new ItemResource(R.drawable.item_thumb_m_hair_25_thumb, R.drawable.item_m_hair_25));
        maleHairs.put(26, new ItemResource(R.drawable.item_thumb_m_hair_26_thumb, R.drawable.item_m_hair_26));
        maleHairs.put(27, new ItemResource(R.drawable.item_thumb_m_hair_27_thumb, R.drawable.item_m_hair_27));
        maleHairs.put(28, new ItemResource(R.drawable.item_thumb_m_hair_28_thumb, R.drawable.item_m_hair_28));
        maleHairs.put(29, new ItemResource(R.drawable.item_thumb_m_hair_29_thumb, R.drawable.item_m_hair_29));
        maleHairs.put(30, new ItemResource(R.drawable.item_thumb_m_hair_30_thumb, R.drawable.item_m_hair_30));
        maleHairs.put(31, new ItemResource(R.drawable.item_thumb_m_hair_31_thumb, R.drawable.item_m_hair_31));
        maleHairs.put(32, new ItemResource(R.drawable.item_thumb_m_hair_32_thumb, R.drawable.item_m_hair_32));
        maleHairs.put(33, new ItemResource(R.drawable.item_thumb_m_hair_33_thumb, R.drawable.item_m_hair_33));
        maleHairs.put(34, new ItemResource(R.drawable.item_thumb_m_hair_34_thumb, R.drawable.item_m_hair_34));
        maleHairs.put(35, new ItemResource(R.drawable.item_thumb_m_hair_35_thumb, R.drawable.item_m_hair_35));
        maleHairs.put(36, new ItemResource(R.drawable.item_thumb_m_hair_36_thumb, R.drawable.item_m_hair_36));
        maleHairs.put(37, new ItemResource(R.drawable.item_thumb_m_hair_37_thumb, R.drawable.item_m_hair_37));
        maleHairs.put(38, new ItemResource(R.drawable.item_thumb_m_hair_38_thumb, R.drawable.item_m_hair_38));
        maleHairs.put(39, new ItemResource(R.drawable.item_thumb_m_hair_39_thumb, R.drawable.item_m_hair_39));
        maleHairs.put(40, new ItemResource(R.drawable.item_thumb_m_hair_40_thumb, R.drawable.item_m_hair_40));
        maleHairs.put(41, new ItemResource(R.drawable.item_thumb_m_hair_41_thumb, R.drawable.item_m_hair_41));
        maleHairs.put(42, new ItemResource(R.drawable.item_thumb_m_hair_42_thumb, R.drawable.item_m_hair_42));
        maleHairs.put(43, new ItemResource(R.drawable.item_thumb_m_hair_43_thumb, R.drawable.item_m_hair_43));
        maleHairs.put(44, new ItemResource(R.drawable.item_thumb_m_hair_44_thumb, R.drawable.item_m_hair_44));
        maleHairs.put(45, new ItemResource(R.drawable.item_thumb_m_hair_45_thumb, R.drawable.item_m_hair_45));
        // This is the last male hair key, 46. femaleHairs ends at 37, so the nine keys from 38 to
        // 46 exist only for the male set.
        maleHairs.put(46, new ItemResource(R.drawable.item_thumb_m_hair_46_thumb, R.drawable.item_m_hair_46));

        // maleGlasses holds 16 entries, keys 0 through 15, each built from
        // item_thumb_m_glass_k_thumb and item_m_glass_k. femaleGlasses is larger, with 20 entries,
        // so keys 16 to 19 resolve only in the female table.
        maleGlasses = new LinkedHashMap<Integer, ItemResource>();
        maleGlasses.put(0, new ItemResource(R.drawable.item_thumb_m_glass_0_thumb, R.drawable.item_m_glass_0));
        maleGlasses.put(1, new ItemResource(R.drawable.item_thumb_m_glass_1_thumb, R.drawable.item_m_glass_1));
        maleGlasses.put(2, new ItemResource(R.drawable.item_thumb_m_glass_2_thumb, R.drawable.item_m_glass_2));
        maleGlasses.put(3, new ItemResource(R.drawable.item_thumb_m_glass_3_thumb, R.drawable.item_m_glass_3));
        maleGlasses.put(4, new ItemResource(R.drawable.item_thumb_m_glass_4_thumb, R.drawable.item_m_glass_4));
        maleGlasses.put(5, new ItemResource(R.drawable.item_thumb_m_glass_5_thumb, R.drawable.item_m_glass_5));
        maleGlasses.put(6, new ItemResource(R.drawable.item_thumb_m_glass_6_thumb, R.drawable.item_m_glass_6));
        maleGlasses.put(7, new ItemResource(R.drawable.item_thumb_m_glass_7_thumb, R.drawable.item_m_glass_7));
        maleGlasses.put(8, new ItemResource(R.drawable.item_thumb_m_glass_8_thumb, R.drawable.item_m_glass_8));
        maleGlasses.put(9, new ItemResource(R.drawable.item_thumb_m_glass_9_thumb, R.drawable.item_m_glass_9));
        maleGlasses.put(10, new ItemResource(R.drawable.item_thumb_m_glass_10_thumb, R.drawable.item_m_glass_10));
        maleGlasses.put(11, new ItemResource(R.drawable.item_thumb_m_glass_11_thumb, R.drawable.item_m_glass_11));
        maleGlasses.put(12, new ItemResource(R.drawable.item_thumb_m_glass_12_thumb, R.drawable.item_m_glass_12));
        maleGlasses.put(13, new ItemResource(R.drawable.item_thumb_m_glass_13_thumb, R.drawable.item_m_glass_13));
        maleGlasses.put(14, new ItemResource(R.drawable.item_thumb_m_glass_14_thumb, R.drawable.item_m_glass_14));
        maleGlasses.put(15, new ItemResource(R.drawable.item_thumb_m_glass_15_thumb, R.drawable.item_m_glass_15));

        // maleAccessories is the only table whose values take four ids. For a key k that follows
        // the naming pattern, the arguments are item_thumb_m_acc_k_thumb, item_m_acc_k,
        // item_m_acc_4_k and item_m_acc_5_k. Key 9, for example, passes item_thumb_m_acc_9_thumb,
        // item_m_acc_9, item_m_acc_4_9 and item_m_acc_5_9. The table holds 13 entries, keys 0
        // through 12.
        maleAccessories = new LinkedHashMap<Integer, ItemResource>();
        // Key 0's third and fourth ids, item_m_acc_4_0 and item_m_acc_5_0, also appear as the
        // second id of keys 4 and 5 below. Each of those two drawables is therefore named by two
        // entries, and changing either resource affects both entries that refer to it.
        maleAccessories.put(0, new ItemResource(R.drawable.item_thumb_m_acc_0_thumb, R.drawable.item_m_acc_0, R.drawable.item_m_acc_4_0, R.drawable.item_m_acc_5_0));
        maleAccessories.put(1, new ItemResource(R.drawable.item_thumb_m_acc_1_thumb, R.drawable.item_m_acc_1, R.drawable.item_m_acc_4_1, R.drawable.item_m_acc_5_1));
        maleAccessories.put(2, new ItemResource(R.drawable.item_thumb_m_acc_2_thumb, R.drawable.item_m_acc_2, R.drawable.item_m_acc_4_2, R.drawable.item_m_acc_5_2));
        maleAccessories.put(3, new ItemResource(R.drawable.item_thumb_m_acc_3_thumb, R.drawable.item_m_acc_3, R.drawable.item_m_acc_4_3, R.drawable.item_m_acc_5_3));
        maleAccessories.put(4, new ItemResource(R.drawable.item_thumb_m_acc_4_thumb, R.drawable.item_m_acc_4_0, R.drawable.item_m_acc_4_4, R.drawable.item_m_acc_5_4));
        maleAccessories.put(5, new ItemResource(R.drawable.item_thumb_m_acc_5_thumb, R.drawable.item_m_acc_5_0, R.drawable.item_m_acc_4_5, R.drawable.item_m_acc_5_5));
        maleAccessories.put(6, new ItemResource(R.drawable.item_thumb_m_acc_6_thumb, R.drawable.item_m_acc_6, R.drawable.item_m_acc_4_6, R.drawable.item_m_acc_5_6));
        maleAccessories.put(7, new ItemResource(R.drawable.item_thumb_m_acc_7_thumb, R.drawable.item_m_acc_7, R.drawable.item_m_acc_4_7, R.drawable.item_m_acc_5_7));
        maleAccessories.put(8, new ItemResource(R.drawable.item_thumb_m_acc_8_thumb, R.drawable.item_m_acc_8, R.drawable.item_m_acc_4_8, R.drawable.item_m_acc_5_8));
        maleAccessories.put(9, new ItemResource(R.drawable.item_thumb_m_acc_9_thumb, R.drawable.item_m_acc_9, R.drawable.item_m_acc_4_9, R.drawable.item_m_acc_5_9));
        maleAccessories.put(10, new ItemResource(R.drawable.item_thumb_m_acc_10_thumb, R.drawable.item_m_acc_10, R.drawable.item_m_acc_4_10, R.drawable.item_m_acc_5_10));
        maleAccessories.put(11, new ItemResource(R.drawable.item_thumb_m_acc_11_thumb, R.drawable.item_m_acc_11, R.drawable.item_m_acc_4_11, R.drawable.item_m_acc_5_11));
        maleAccessories.put(12, new ItemResource(R.drawable.item_thumb_m_acc_12_thumb, R.drawable.item_m_acc_12, R.drawable.item_m_acc_4_12, R.drawable.item_m_acc_5_12));

        // maleHands holds 24 entries, keys 0 through 23. Each value takes three ids, and the third
        // is the _mask resource with the same number as the second. Key 7, for example, passes
        // item_thumb_m_hand_7_thumb, item_m_hand_7 and item_m_hand_7_mask. To keep the pattern, a
        // new key k would name both item_m_hand_k and item_m_hand_k_mask.
        maleHands = new LinkedHashMap<Integer, ItemResource>();
        maleHands.put(0, new ItemResource(R.drawable.item_thumb_m_hand_0_thumb, R.drawable.item_m_hand_0, R.drawable.item_m_hand_0_mask));
        maleHands.put(1, new ItemResource(R.drawable.item_thumb_m_hand_1_thumb, R.drawable.item_m_hand_1, R.drawable.item_m_hand_1_mask));
        maleHands.put(2, new ItemResource(R.drawable.item_thumb_m_hand_2_thumb, R.drawable.item_m_hand_2, R.drawable.item_m_hand_2_mask));
        maleHands.put(3, new ItemResource(R.drawable.item_thumb_m_hand_3_thumb, R.drawable.item_m_hand_3, R.drawable.item_m_hand_3_mask));
        maleHands.put(4, new ItemResource(R.drawable.item_thumb_m_hand_4_thumb, R.drawable.item_m_hand_4, R.drawable.item_m_hand_4_mask));
        maleHands.put(5, new ItemResource(R.drawable.item_thumb_m_hand_5_thumb, R.drawable.item_m_hand_5, R.drawable.item_m_hand_5_mask));
        maleHands.put(6, new ItemResource(R.drawable.item_thumb_m_hand_6_thumb, R.drawable.item_m_hand_6, R.drawable.item_m_hand_6_mask));
        maleHands.put(7, new ItemResource(R.drawable.item_thumb_m_hand_7_thumb, R.drawable.item_m_hand_7, R.drawable.item_m_hand_7_mask));
        maleHands.put(8, new ItemResource(R.drawable.item_thumb_m_hand_8_thumb, R.drawable.item_m_hand_8, R.drawable.item_m_hand_8_mask));
        maleHands.put(9, new ItemResource(R.drawable.item_thumb_m_hand_9_thumb, R.drawable.item_m_hand_9, R.drawable.item_m_hand_9_mask));
        maleHands.put(10, new ItemResource(R.drawable.item_thumb_m_hand_10_thumb, R.drawable.item_m_hand_10, R.drawable.item_m_hand_10_mask));
        maleHands.put(11, new ItemResource(R.drawable.item_thumb_m_hand_11_thumb, R.drawable.item_m_hand_11, R.drawable.item_m_hand_11_mask));
        maleHands.put(12, new ItemResource(R.drawable.item_thumb_m_hand_12_thumb, R.drawable.item_m_hand_12, R.drawable.item_m_hand_12_mask));
        maleHands.put(13, new ItemResource(R.drawable.item_thumb_m_hand_13_thumb, R.drawable.item_m_hand_13, R.drawable.item_m_hand_13_mask));
        maleHands.put(14, new ItemResource(R.drawable.item_thumb_m_hand_14_thumb, R.drawable.item_m_hand_14, R.drawable.item_m_hand_14_mask));
        maleHands.put(15, new ItemResource(R.drawable.item_thumb_m_hand_15_thumb, R.drawable.item_m_hand_15, R.drawable.item_m_hand_15_mask));
        maleHands.put(16, new ItemResource(R.drawable.item_thumb_m_hand_16_thumb, R.drawable.item_m_hand_16, R.drawable.item_m_hand_16_mask));
        maleHands.put(17, new ItemResource(R.drawable.item_thumb_m_hand_17_thumb, R.drawable.item_m_hand_17, R.drawable.item_m_hand_17_mask));
        maleHands.put(18, new ItemResource(R.drawable.item_thumb_m_hand_18_thumb, R.drawable.item_m_hand_18, R.drawable.item_m_hand_18_mask));
        maleHands.put(19, new ItemResource(R.drawable.item_thumb_m_hand_19_thumb, R.drawable.item_m_hand_19, R.drawable.item_m_hand_19_mask));
        maleHands.put(20, new ItemResource(R.drawable.item_thumb_m_hand_20_thumb, R.drawable.item_m_hand_20, R.drawable.item_m_hand_20_mask));
        maleHands.put(21, new ItemResource(R.drawable.item_thumb_m_hand_21_thumb, R.drawable.item_m_hand_21, R.drawable.item_m_hand_21_mask));
        maleHands.put(22, new ItemResource(R.drawable.item_thumb_m_hand_22_thumb, R.drawable.item_m_hand_22, R.drawable.item_m_hand_22_mask));
        // This is the last male hand key, 23. femaleHands continues to 29, so keys 24 to 29 are
        // present only in the female table.
        maleHands.put(23, new ItemResource(R.drawable.item_thumb_m_hand_23_thumb, R.drawable.item_m_hand_23, R.drawable.item_m_hand_23_mask));

        // femaleEyes holds 55 entries, -1 and 0 through 53, two fewer than maleEyes.
        // maleEyes.get(55) finds an entry, while femaleEyes.get(55) returns null. Numbered keys
        // use the f_ names: key k pairs item_thumb_f_eye_k_thumb with item_f_eye_k.
        femaleEyes = new LinkedHashMap<Integer, ItemResource>();
        // This entry shares item_thumb_eye_custom with the male -1 eye entry and passes -1 as its
        // second argument as well, so the -1 entries of the two eye tables are built from
        // identical arguments.
        femaleEyes.put(-1, new ItemResource(R.drawable.item_thumb_eye_custom, -1));
        femaleEyes.put(0, new ItemResource(R.drawable.item_thumb_f_eye_0_thumb, R.drawable.item_f_eye_0));
        femaleEyes.put(1, new ItemResource(R.drawable.item_thumb_f_eye_1_thumb, R.drawable.item_f_eye_1));
        femaleEyes.put(2, new ItemResource(R.drawable.item_thumb_f_eye_2_thumb, R.drawable.item_f_eye_2));
        femaleEyes.put(3, new ItemResource(R.drawable.item_thumb_f_eye_3_thumb, R.drawable.item_f_eye_3));
        femaleEyes.put(4, new ItemResource(R.drawable.item_thumb_f_eye_4_thumb, R.drawable.item_f_eye_4));
        femaleEyes.put(5, new ItemResource(R.drawable.item_thumb_f_eye_5_thumb, R.drawable.item_f_eye_5));
        femaleEyes.put(6, new ItemResource(R.drawable.item_thumb_f_eye_6_thumb, R.drawable.item_f_eye_6));
        femaleEyes.put(7, new ItemResource(R.drawable.item_thumb_f_eye_7_thumb, R.drawable.item_f_eye_7));
        femaleEyes.put(8, new ItemResource(R.drawable.item_thumb_f_eye_8_thumb, R.drawable.item_f_eye_8));
        femaleEyes.put(9, new ItemResource(R.drawable.item_thumb_f_eye_9_thumb, R.drawable.item_f_eye_9));
        femaleEyes.put(10, new ItemResource(R.drawable.item_thumb_f_eye_10_thumb, R.drawable.item_f_eye_10));
        femaleEyes.put(11, new ItemResource(R.drawable.item_thumb_f_eye_11_thumb, R.drawable.item_f_eye_11));
        femaleEyes.put(12, new ItemResource(R.drawable.item_thumb_f_eye_12_thumb, R.drawable.item_f_eye_12));
        femaleEyes.put(13, new ItemResource(R.drawable.item_thumb_f_eye_13_thumb, R.drawable.item_f_eye_13));
        femaleEyes.put(14, new ItemResource(R.drawable.item_thumb_f_eye_14_thumb, R.drawable.item_f_eye_14));
        femaleEyes.put(15, new ItemResource(R.drawable.item_thumb_f_eye_15_thumb, R.drawable.item_f_eye_15));
        femaleEyes.put(16, new ItemResource(R.drawable.item_thumb_f_eye_16_thumb, R.drawable.item_f_eye_16));
        femaleEyes.put(17, new ItemResource(R.drawable.item_thumb_f_eye_17_thumb, R.drawable.item_f_eye_17));
        femaleEyes.put(18, new ItemResource(R.drawable.item_thumb_f_eye_18_thumb, R.drawable.item_f_eye_18));
        femaleEyes.put(19, new ItemResource(R.drawable.item_thumb_f_eye_19_thumb, R.drawable.item_f_eye_19));
        femaleEyes.put(20, new ItemResource(R.drawable.item_thumb_f_eye_20_thumb, R.drawable.item_f_eye_20));
        femaleEyes.put(21, new ItemResource(R.drawable.item_thumb_f_eye_21_thumb, R.drawable.item_f_eye_21));
        femaleEyes.put(22, new ItemResource(R.drawable.item_thumb_f_eye_22_thumb, R.drawable.item_f_eye_22));
        femaleEyes.put(23, new ItemResource(R.drawable.item_thumb_f_eye_23_thumb, R.drawable.item_f_eye_23));
        femaleEyes.put(24, new ItemResource(R.drawable.item_thumb_f_eye_24_thumb, R.drawable.item_f_eye_24));
        femaleEyes.put(25, new ItemResource(R.drawable.item_thumb_f_eye_25_thumb, R.drawable.item_f_eye_25));
        femaleEyes.put(26, new ItemResource(R.drawable.item_thumb_f_eye_26_thumb, R.drawable.item_f_eye_26));
        femaleEyes.put(27, new ItemResource(R.drawable.item_thumb_f_eye_27_thumb, R.drawable.item_f_eye_27));
        femaleEyes.put(28, new ItemResource(R.drawable.item_thumb_f_eye_28_thumb, R.drawable.item_f_eye_28));
        femaleEyes.put(29, new ItemResource(R.drawable.item_thumb_f_eye_29_thumb, R.drawable.item_f_eye_29));
        femaleEyes.put(30, new ItemResource(R.drawable.item_thumb_f_eye_30_thumb, R.drawable.item_f_eye_30));
        femaleEyes.put(31, new ItemResource(R.drawable.item_thumb_f_eye_31_thumb, R.drawable.item_f_eye_31));
        femaleEyes.put(32, new ItemResource(R.drawable.item_thumb_f_eye_32_thumb, R.drawable.item_f_eye_32));
        femaleEyes.put(33, new ItemResource(R.drawable.item_thumb_f_eye_33_thumb, R.drawable.item_f_eye_33));
        femaleEyes.put(34, new ItemResource(R.drawable.item_thumb_f_eye_34_thumb, R.drawable.item_f_eye_34));
        femaleEyes.put(35, new ItemResource(R.drawable.item_thumb_f_eye_35_thumb, R.drawable.item_f_eye_35));
        femaleEyes.put(36, new ItemResource(R.drawable.item_thumb_f_eye_36_thumb, R.drawable.item_f_eye_36));
        femaleEyes.put(37, new ItemResource(R.drawable.item_thumb_f_eye_37_thumb, R.drawable.item_f_eye_37));
        femaleEyes.put(38, new ItemResource(R.drawable.item_thumb_f_eye_38_thumb, R.drawable.item_f_eye_38));
        femaleEyes.put(39, new ItemResource(R.drawable.item_thumb_f_eye_39_thumb, R.drawable.item_f_eye_39));
        femaleEyes.put(40, new ItemResource(R.drawable.item_thumb_f_eye_40_thumb, R.drawable.item_f_eye_40));
        femaleEyes.put(41, new ItemResource(R.drawable.item_thumb_f_eye_41_thumb, R.drawable.item_f_eye_41));
        femaleEyes.put(42, new ItemResource(R.drawable.item_thumb_f_eye_42_thumb, R.drawable.item_f_eye_42));
        femaleEyes.put(43, new ItemResource(R.drawable.item_thumb_f_eye_43_thumb, R.drawable.item_f_eye_43));
        femaleEyes.put(44, new ItemResource(R.drawable.item_thumb_f_eye_44_thumb, R.drawable.item_f_eye_44));
        femaleEyes.put(45, new ItemResource(R.drawable.item_thumb_f_eye_45_thumb, R.drawable.item_f_eye_45));
        femaleEyes.put(46, new ItemResource(R.drawable.item_thumb_f_eye_46_thumb, R.drawable.item_f_eye_46));
        femaleEyes.put(47, new ItemResource(R.drawable.item_thumb_f_eye_47_thumb, R.drawable.item_f_eye_47));
        femaleEyes.put(48, new ItemResource(R.drawable.item_thumb_f_eye_48_thumb, R.drawable.item_f_eye_48));
        femaleEyes.put(49, new ItemResource(R.drawable.item_thumb_f_eye_49_thumb, R.drawable.item_f_eye_49));
        femaleEyes.put(50, new ItemResource(R.drawable.item_thumb_f_eye_50_thumb, R.drawable.item_f_eye_50));
        femaleEyes.put(51, new ItemResource(R.drawable.item_thumb_f_eye_51_thumb, R.drawable.item_f_eye_51));
        femaleEyes.put(52, new ItemResource(R.drawable.item_thumb_f_eye_52_thumb, R.drawable.item_f_eye_52));
        // This is the last female eye key, 53, which completes the 55 entries. It is still
        // inserted in ascending order, so iteration ends here.
        femaleEyes.put(53, new ItemResource(R.drawable.item_thumb_f_eye_53_thumb, R.drawable.item_f_eye_53));

        // femaleBrows holds 16 entries, -1 and 0 through 14, four numbered keys fewer than
        // maleBrows. Numbered keys pair item_thumb_f_brow_k_thumb with item_f_brow_k.
        femaleBrows = new LinkedHashMap<Integer, ItemResource>();
        // This is the same item_thumb_eyebrow_custom id used by the male -1 brow entry, with the
        // same eyebrow spelling that differs from the numbered brow names.
        femaleBrows.put(-1, new ItemResource(R.drawable.item_thumb_eyebrow_custom, -1));
        femaleBrows.put(0, new ItemResource(R.drawable.item_thumb_f_brow_0_thumb, R.drawable.item_f_brow_0));
        femaleBrows.put(1, new ItemResource(R.drawable.item_thumb_f_brow_1_thumb, R.drawable.item_f_brow_1));
        femaleBrows.put(2, new ItemResource(R.drawable.item_thumb_f_brow_2_thumb, R.drawable.item_f_brow_2));
        femaleBrows.put(3, new ItemResource(R.drawable.item_thumb_f_brow_3_thumb, R.drawable.item_f_brow_3));
        femaleBrows.put(4, new ItemResource(R.drawable.item_thumb_f_brow_4_thumb, R.drawable.item_f_brow_4));
        femaleBrows.put(5, new ItemResource(R.drawable.item_thumb_f_brow_5_thumb, R.drawable.item_f_brow_5));
        femaleBrows.put(6, new ItemResource(R.drawable.item_thumb_f_brow_6_thumb, R.drawable.item_f_brow_6));
        femaleBrows.put(7, new ItemResource(R.drawable.item_thumb_f_brow_7_thumb, R.drawable.item_f_brow_7));
        femaleBrows.put(8, new ItemResource(R.drawable.item_thumb_f_brow_8_thumb, R.drawable.item_f_brow_8));
        femaleBrows.put(9, new ItemResource(R.drawable.item_thumb_f_brow_9_thumb, R.drawable.item_f_brow_9));
        femaleBrows.put(10, new ItemResource(R.drawable.item_thumb_f_brow_10_thumb, R.drawable.item_f_brow_10));
        femaleBrows.put(11, new ItemResource(R.drawable.item_thumb_f_brow_11_thumb, R.drawable.item_f_brow_11));
        femaleBrows.put(12, new ItemResource(R.drawable.item_thumb_f_brow_12_thumb, R.drawable.item_f_brow_12));
        femaleBrows.put(13, new ItemResource(R.drawable.item_thumb_f_brow_13_thumb, R.drawable.item_f_brow_13));
        femaleBrows.put(14, new ItemResource(R.drawable.item_thumb_f_brow_14_thumb, R.drawable.item_f_brow_14));

        // femaleNoses holds 24 entries, -1 and 0 through 22. Its -1 entry reuses
        // item_thumb_nose_custom from the male nose table, and key k otherwise pairs
        // item_thumb_f_nose_k_thumb with item_f_nose_k.
        femaleNoses = new LinkedHashMap<Integer, ItemResource>();
        femaleNoses.put(-1, new ItemResource(R.drawable.item_thumb_nose_custom, -1));
        femaleNoses.put(0, new ItemResource(R.drawable.item_thumb_f_nose_0_thumb, R.drawable.item_f_nose_0));
        femaleNoses.put(1, new ItemResource(R.drawable.item_thumb_f_nose_1_thumb, R.drawable.item_f_nose_1));
        femaleNoses.put(2, new ItemResource(R.drawable.item_thumb_f_nose_2_thumb, R.drawable.item_f_nose_2));
        femaleNoses.put(3, new ItemResource(R.drawable.item_thumb_f_nose_3_thumb, R.drawable.item_f_nose_3));
        femaleNoses.put(4, new ItemResource(R.drawable.item_thumb_f_nose_4_thumb, R.drawable.item_f_nose_4));
        femaleNoses.put(5, new ItemResource(R.drawable.item_thumb_f_nose_5_thumb, R.drawable.item_f_nose_5));
        femaleNoses.put(6, new ItemResource(R.drawable.item_thumb_f_nose_6_thumb, R.drawable.item_f_nose_6));
        femaleNoses.put(7, new ItemResource(R.drawable.item_thumb_f_nose_7_thumb, R.drawable.item_f_nose_7));
        femaleNoses.put(8, new ItemResource(R.drawable.item_thumb_f_nose_8_thumb, R.drawable.item_f_nose_8));
        femaleNoses.put(9, new ItemResource(R.drawable.item_thumb_f_nose_9_thumb, R.drawable.item_f_nose_9));
        femaleNoses.put(10, new ItemResource(R.drawable.item_thumb_f_nose_10_thumb, R.drawable.item_f_nose_10));
        femaleNoses.put(11, new ItemResource(R.drawable.item_thumb_f_nose_11_thumb, R.drawable.item_f_nose_11));
        femaleNoses.put(12, new ItemResource(R.drawable.item_thumb_f_nose_12_thumb, R.drawable.item_f_nose_12));
        femaleNoses.put(13, new ItemResource(R.drawable.item_thumb_f_nose_13_thumb, R.drawable.item_f_nose_13));
        femaleNoses.put(14, new ItemResource(R.drawable.item_thumb_f_nose_14_thumb, R.drawable.item_f_nose_14));
        femaleNoses.put(15, new ItemResource(R.drawable.item_thumb_f_nose_15_thumb, R.drawable.item_f_nose_15));
        femaleNoses.put(16, new ItemResource(R.drawable.item_thumb_f_nose_16_thumb, R.drawable.item_f_nose_16));
        femaleNoses.put(17, new ItemResource(R.drawable.item_thumb_f_nose_17_thumb, R.drawable.item_f_nose_17));
        femaleNoses.put(18, new ItemResource(R.drawable.item_thumb_f_nose_18_thumb, R.drawable.item_f_nose_18));
        femaleNoses.put(19, new ItemResource(R.drawable.item_thumb_f_nose_19_thumb, R.drawable.item_f_nose_19));
        femaleNoses.put(20, new ItemResource(R.drawable.item_thumb_f_nose_20_thumb, R.drawable.item_f_nose_20));
        femaleNoses.put(21, new ItemResource(R.drawable.item_thumb_f_nose_21_thumb, R.drawable.item_f_nose_21));
        femaleNoses.put(22, new ItemResource(R.drawable.item_thumb_f_nose_22_thumb, R.drawable.item_f_nose_22));

        // femaleMouths holds 51 entries, -1 and 0 through 49. Among the female tables with a -1
        // key, the sizes are 55 for eyes, 51 for mouths, 24 for noses and 16 for brows. The -1
        // entry shares item_thumb_mouth_custom with maleMouths.
        femaleMouths = new LinkedHashMap<Integer, ItemResource>();
        femaleMouths.put(-1, new ItemResource(R.drawable.item_thumb_mouth_custom, -1));
        femaleMouths.put(0, new ItemResource(R.drawable.item_thumb_f_mouth_0_thumb, R.drawable.item_f_mouth_0));
        femaleMouths.put(1, new ItemResource(R.drawable.item_thumb_f_mouth_1_thumb, R.drawable.item_f_mouth_1));
        femaleMouths.put(2, new ItemResource(R.drawable.item_thumb_f_mouth_2_thumb, R.drawable.item_f_mouth_2));
        femaleMouths.put(3, new ItemResource(R.drawable.item_thumb_f_mouth_3_thumb, R.drawable.item_f_mouth_3));
        femaleMouths.put(4, new ItemResource(R.drawable.item_thumb_f_mouth_4_thumb, R.drawable.item_f_mouth_4));
        femaleMouths.put(5, new ItemResource(R.drawable.item_thumb_f_mouth_5_thumb, R.drawable.item_f_mouth_5));
        femaleMouths.put(6, new ItemResource(R.drawable.item_thumb_f_mouth_6_thumb, R.drawable.item_f_mouth_6));
        femaleMouths.put(7, new ItemResource(R.drawable.item_thumb_f_mouth_7_thumb, R.drawable.item_f_mouth_7));
        femaleMouths.put(8, new ItemResource(R.drawable.item_thumb_f_mouth_8_thumb, R.drawable.item_f_mouth_8));
        femaleMouths.put(9, new ItemResource(R.drawable.item_thumb_f_mouth_9_thumb, R.drawable.item_f_mouth_9));
        femaleMouths.put(10, new ItemResource(R.drawable.item_thumb_f_mouth_10_thumb, R.drawable.item_f_mouth_10));
        femaleMouths.put(11, new ItemResource(R.drawable.item_thumb_f_mouth_11_thumb, R.drawable.item_f_mouth_11));
        femaleMouths.put(12, new ItemResource(R.drawable.item_thumb_f_mouth_12_thumb, R.drawable.item_f_mouth_12));
        femaleMouths.put(13, new ItemResource(R.drawable.item_thumb_f_mouth_13_thumb, R.drawable.item_f_mouth_13));
        femaleMouths.put(14, new ItemResource(R.drawable.item_thumb_f_mouth_14_thumb, R.drawable.item_f_mouth_14));
        femaleMouths.put(15, new ItemResource(R.drawable.item_thumb_f_mouth_15_thumb, R.drawable.item_f_mouth_15));
        femaleMouths.put(16, new ItemResource(R.drawable.item_thumb_f_mouth_16_thumb, R.drawable.item_f_mouth_16));
        femaleMouths.put(17, new ItemResource(R.drawable.item_thumb_f_mouth_17_thumb, R.drawable.item_f_mouth_17));
        femaleMouths.put(18, new ItemResource(R.drawable.item_thumb_f_mouth_18_thumb, R.drawable.item_f_mouth_18));
        femaleMouths.put(19, new ItemResource(R.drawable.item_thumb_f_mouth_19_thumb, R.drawable.item_f_mouth_19));
        femaleMouths.put(20, new ItemResource(R.drawable.item_thumb_f_mouth_20_thumb, R.drawable.item_f_mouth_20));
        femaleMouths.put(21, new ItemResource(R.drawable.item_thumb_f_mouth_21_thumb, R.drawable.item_f_mouth_21));
        femaleMouths.put(22, new ItemResource(R.drawable.item_thumb_f_mouth_22_thumb, R.drawable.item_f_mouth_22));
        femaleMouths.put(23, new ItemResource(R.drawable.item_thumb_f_mouth_23_thumb, R.drawable.item_f_mouth_23));
        femaleMouths.put(24, new ItemResource(R.drawable.item_thumb_f_mouth_24_thumb, R.drawable.item_f_mouth_24));
        femaleMouths.put(25, new ItemResource(R.drawable.item_thumb_f_mouth_25_thumb, R.drawable.item_f_mouth_25));
        femaleMouths.put(26, new ItemResource(R.drawable.item_thumb_f_mouth_26_thumb, R.drawable.item_f_mouth_26));
        femaleMouths.put(27, new ItemResource(R.drawable.item_thumb_f_mouth_27_thumb, R.drawable.item_f_mouth_27));
        femaleMouths.put(28, new ItemResource(R.drawable.item_thumb_f_mouth_28_thumb, R.drawable.item_f_mouth_28));
        femaleMouths.put(29, new ItemResource(R.drawable.item_thumb_f_mouth_29_thumb, R.drawable.item_f_mouth_29));
        femaleMouths.put(30, new ItemResource(R.drawable.item_thumb_f_mouth_30_thumb, R.drawable.item_f_mouth_30));
        femaleMouths.put(31, new ItemResource(R.drawable.item_thumb_f_mouth_31_thumb, R.drawable.item_f_mouth_31));
        femaleMouths.put(32, new ItemResource(R.drawable.item_thumb_f_mouth_32_thumb, R.drawable.item_f_mouth_32));
        femaleMouths.put(33, new ItemResource(R.drawable.item_thumb_f_mouth_33_thumb, R.drawable.item_f_mouth_33));
        femaleMouths.put(34, new ItemResource(R.drawable.item_thumb_f_mouth_34_thumb, R.drawable.item_f_mouth_34));
        femaleMouths.put(35, new ItemResource(R.drawable.item_thumb_f_mouth_35_thumb, R.drawable.item_f_mouth_35));
        femaleMouths.put(36, new ItemResource(R.drawable.item_thumb_f_mouth_36_thumb, R.drawable.item_f_mouth_36));
        femaleMouths.put(37, new ItemResource(R.drawable.item_thumb_f_mouth_37_thumb, R.drawable.item_f_mouth_37));
        femaleMouths.put(38, new ItemResource(R.drawable.item_thumb_f_mouth_38_thumb, R.drawable.item_f_mouth_38));
        femaleMouths.put(39, new ItemResource(R.drawable.item_thumb_f_mouth_39_thumb, R.drawable.item_f_mouth_39));
        femaleMouths.put(40, new ItemResource(R.drawable.item_thumb_f_mouth_40_thumb, R.drawable.item_f_mouth_40));
        femaleMouths.put(41, new ItemResource(R.drawable.item_thumb_f_mouth_41_thumb, R.drawable.item_f_mouth_41));
        femaleMouths.put(42, new ItemResource(R.drawable.item_thumb_f_mouth_42_thumb, R.drawable.item_f_mouth_42));
        femaleMouths.put(43, new ItemResource(R.drawable.item_thumb_f_mouth_43_thumb, R.drawable.item_f_mouth_43));
        femaleMouths.put(44, new ItemResource(R.drawable.item_thumb_f_mouth_44_thumb, R.drawable.item_f_mouth_44));
        femaleMouths.put(45, new ItemResource(R.drawable.item_thumb_f_mouth_45_thumb, R.drawable.item_f_mouth_45));
        femaleMouths.put(46, new ItemResource(R.drawable.item_thumb_f_mouth_46_thumb, R.drawable.item_f_mouth_46));
        femaleMouths.put(47, new ItemResource(R.drawable.item_thumb_f_mouth_47_thumb, R.drawable.item_f_mouth_47));
        femaleMouths.put(48, new ItemResource(R.drawable.item_thumb_f_mouth_48_thumb, R.drawable.item_f_mouth_48));
        // This is the last female mouth key, 49. Keys 50 to 55, present in maleMouths, return null
        // here.
        femaleMouths.put(49, new ItemResource(R.drawable.item_thumb_f_mouth_49_thumb, R.drawable.item_f_mouth_49));

        // femaleFaces holds 14 entries, keys 0 through 13, one more than maleFaces, so key 13
        // resolves only in this table. Like the male faces, it has no -1 entry, and key k pairs
        // item_thumb_f_face_k_thumb with item_f_face_k.
        femaleFaces = new LinkedHashMap<Integer, ItemResource>();
        femaleFaces.put(0, new ItemResource(R.drawable.item_thumb_f_face_0_thumb, R.drawable.item_f_face_0));
        femaleFaces.put(1, new ItemResource(R.drawable.item_thumb_f_face_1_thumb, R.drawable.item_f_face_1));
        femaleFaces.put(2, new ItemResource(R.drawable.item_thumb_f_face_2_thumb, R.drawable.item_f_face_2));
        femaleFaces.put(3, new ItemResource(R.drawable.item_thumb_f_face_3_thumb, R.drawable.item_f_face_3));
        femaleFaces.put(4, new ItemResource(R.drawable.item_thumb_f_face_4_thumb, R.drawable.item_f_face_4));
        femaleFaces.put(5, new ItemResource(R.drawable.item_thumb_f_face_5_thumb, R.drawable.item_f_face_5));
        femaleFaces.put(6, new ItemResource(R.drawable.item_thumb_f_face_6_thumb, R.drawable.item_f_face_6));
        femaleFaces.put(7, new ItemResource(R.drawable.item_thumb_f_face_7_thumb, R.drawable.item_f_face_7));
        femaleFaces.put(8, new ItemResource(R.drawable.item_thumb_f_face_8_thumb, R.drawable.item_f_face_8));
        femaleFaces.put(9, new ItemResource(R.drawable.item_thumb_f_face_9_thumb, R.drawable.item_f_face_9));
        femaleFaces.put(10, new ItemResource(R.drawable.item_thumb_f_face_10_thumb, R.drawable.item_f_face_10));
        femaleFaces.put(11, new ItemResource(R.drawable.item_thumb_f_face_11_thumb, R.drawable.item_f_face_11));
        femaleFaces.put(12, new ItemResource(R.drawable.item_thumb_f_face_12_thumb, R.drawable.item_f_face_12));
        femaleFaces.put(13, new ItemResource(R.drawable.item_thumb_f_face_13_thumb, R.drawable.item_f_face_13));

        // femaleHairs holds 38 entries, keys 0 through 37, nine fewer than maleHairs. Key k pairs
        // item_thumb_f_hair_k_thumb with item_f_hair_k in the two-argument form.
        femaleHairs = new LinkedHashMap<Integer, ItemResource>();
        femaleHairs.put(0, new ItemResource(R.drawable.item_thumb_f_hair_0_thumb, R.drawable.item_f_hair_0));
        femaleHairs.put(1, new ItemResource(R.drawable.item_thumb_f_hair_1_thumb, R.drawable.item_f_hair_1));
        femaleHairs.put(2, new ItemResource(R.drawable.item_thumb_f_hair_2_thumb, R.drawable.item_f_hair_2));
        femaleHairs.put(3, new ItemResource(R.drawable.item_thumb_f_hair_3_thumb, R.drawable.item_f_hair_3));
        femaleHairs.put(4, new ItemResource(R.drawable.item_thumb_f_hair_4_thumb, R.drawable.item_f_hair_4));
        femaleHairs.put(5, new ItemResource(R.drawable.item_thumb_f_hair_5_thumb, R.drawable.item_f_hair_5));
        femaleHairs.put(6, new ItemResource(R.drawable.item_thumb_f_hair_6_thumb, R.drawable.item_f_hair_6));
        femaleHairs.put(7, new ItemResource(R.drawable.item_thumb_f_hair_7_thumb, R.drawable.item_f_hair_7));
        femaleHairs.put(8, new ItemResource(R.drawable.item_thumb_f_hair_8_thumb, R.drawable.item_f_hair_8));
        femaleHairs.put(9, new ItemResource(R.drawable.item_thumb_f_hair_9_thumb, R.drawable.item_f_hair_9));
        femaleHairs.put(10, new ItemResource(R.drawable.item_thumb_f_hair_10_thumb, R.drawable.item_f_hair_10));
        femaleHairs.put(11, new ItemResource(R.drawable.item_thumb_f_hair_11_thumb, R.drawable.item_f_hair_11));
        femaleHairs.put(12, new ItemResource(R.drawable.item_thumb_f_hair_12_thumb, R.drawable.item_f_hair_12));
        femaleHairs.put(13, new ItemResource(R.drawable.item_thumb_f_hair_13_thumb, R.drawable.item_f_hair_13));
        femaleHairs.put(14, new ItemResource(R.drawable.item_thumb_f_hair_14_thumb, R.drawable.item_f_hair_14));
        femaleHairs.put(15, new ItemResource(R.drawable.item_thumb_f_hair_15_thumb, R.drawable.item_f_hair_15));
        femaleHairs.put(16, new ItemResource(R.drawable.item_thumb_f_hair_16_thumb, R.drawable.item_f_hair_16));
        femaleHairs.put(17, new ItemResource(R.drawable.item_thumb_f_hair_17_thumb, R.drawable.item_f_hair_17));
        femaleHairs.put(18, new ItemResource(R.drawable.item_thumb_f_hair_18_thumb, R.drawable.item_f_hair_18));
        femaleHairs.put(19, new ItemResource(R.drawable.item_thumb_f_hair_19_thumb, R.drawable.item_f_hair_19));
        femaleHairs.put(20, new ItemResource(R.drawable.item_thumb_f_hair_20_thumb, R.drawable.item_f_hair_20));
        femaleHairs.put(21, new ItemResource(R.drawable.item_thumb_f_hair_21_thumb, R.drawable.item_f_hair_21));
        femaleHairs.put(22, new ItemResource(R.drawable.item_thumb_f_hair_22_thumb, R.drawable.item_f_hair_22));
        femaleHairs.put(23, new ItemResource(R.drawable.item_thumb_f_hair_23_thumb, R.drawable.item_f_hair_23));
        femaleHairs.put(24, new ItemResource(R.drawable.item_thumb_f_hair_24_thumb, R.drawable.item_f_hair_24));
        femaleHairs.put(25, new ItemResource(R.drawable.item_thumb_f_hair_25_thumb, R.drawable.item_f_hair_25));
        femaleHairs.put(26, new ItemResource(R.drawable.item_thumb_f_hair_26_thumb, R.drawable.item_f_hair_26));
        femaleHairs.put(27, new ItemResource(R.drawable.item_thumb_f_hair_27_thumb, R.drawable.item_f_hair_27));
        femaleHairs.put(28, new ItemResource(R.drawable.item_thumb_f_hair_28_thumb, R.drawable.item_f_hair_28));
        femaleHairs.put(29, new ItemResource(R.drawable.item_thumb_f_hair_29_thumb, R.drawable.item_f_hair_29));
        femaleHairs.put(30, new ItemResource(R.drawable.item_thumb_f_hair_30_thumb, R.drawable.item_f_hair_30));
        femaleHairs.put(31, new ItemResource(R.drawable.item_thumb_f_hair_31_thumb, R.drawable.item_f_hair_31));
        femaleHairs.put(32, new ItemResource(R.drawable.item_thumb_f_hair_32_thumb, R.drawable.item_f_hair_32));
        femaleHairs.put(33, new ItemResource(R.drawable.item_thumb_f_hair_33_thumb, R.drawable.item_f_hair_33));
        femaleHairs.put(34, new ItemResource(R.drawable.item_thumb_f_hair_34_thumb, R.drawable.item_f_hair_34));
        femaleHairs.put(35, new ItemResource(R.drawable.item_thumb_f_hair_35_thumb, R.drawable.item_f_hair_35));
        femaleHairs.put(36, new ItemResource(R.drawable.item_thumb_f_hair_36_thumb, R.drawable.item_f_hair_36));
        femaleHairs.put(37, new ItemResource(R.drawable.item_thumb_f_hair_37_thumb, R.drawable.item_f_hair_37));

        // femaleGlasses holds 20 entries, keys 0 through 19, four more than maleGlasses. Every
        // entry uses the two-argument form with item_thumb_f_glass_k_thumb and item_f_glass_k.
        femaleGlasses = new LinkedHashMap<Integer, ItemResource>();
        femaleGlasses.put(0, new ItemResource(R.drawable.item_thumb_f_glass_0_thumb, R.drawable.item_f_glass_0));
        femaleGlasses.put(1, new ItemResource(R.drawable.item_thumb_f_glass_1_thumb, R.drawable.item_f_glass_1));
        femaleGlasses.put(2, new ItemResource(R.drawable.item_thumb_f_glass_2_thumb, R.drawable.item_f_glass_2));
        femaleGlasses.put(3, new ItemResource(R.drawable.item_thumb_f_glass_3_thumb, R.drawable.item_f_glass_3));
        femaleGlasses.put(4, new ItemResource(R.drawable.item_thumb_f_glass_4_thumb, R.drawable.item_f_glass_4));
        femaleGlasses.put(5, new ItemResource(R.drawable.item_thumb_f_glass_5_thumb, R.drawable.item_f_glass_5));
        femaleGlasses.put(6, new ItemResource(R.drawable.item_thumb_f_glass_6_thumb, R.drawable.item_f_glass_6));
        femaleGlasses.put(7, new ItemResource(R.drawable.item_thumb_f_glass_7_thumb, R.drawable.item_f_glass_7));
        femaleGlasses.put(8, new ItemResource(R.drawable.item_thumb_f_glass_8_thumb, R.drawable.item_f_glass_8));
        femaleGlasses.put(9, new ItemResource(R.drawable.item_thumb_f_glass_9_thumb, R.drawable.item_f_glass_9));
        femaleGlasses.put(10, new ItemResource(R.drawable.item_thumb_f_glass_10_thumb, R.drawable.item_f_glass_10));
        femaleGlasses.put(11, new ItemResource(R.drawable.item_thumb_f_glass_11_thumb, R.drawable.item_f_glass_11));
        femaleGlasses.put(12, new ItemResource(R.drawable.item_thumb_f_glass_12_thumb, R.drawable.item_f_glass_12));
        femaleGlasses.put(13, new ItemResource(R.drawable.item_thumb_f_glass_13_thumb, R.drawable.item_f_glass_13));
        femaleGlasses.put(14, new ItemResource(R.drawable.item_thumb_f_glass_14_thumb, R.drawable.item_f_glass_14));
        femaleGlasses.put(15, new ItemResource(R.drawable.item_thumb_f_glass_15_thumb, R.drawable.item_f_glass_15));
        femaleGlasses.put(16, new ItemResource(R.drawable.item_thumb_f_glass_16_thumb, R.drawable.item_f_glass_16));
        femaleGlasses.put(17, new ItemResource(R.drawable.item_thumb_f_glass_17_thumb, R.drawable.item_f_glass_17));
        femaleGlasses.put(18, new ItemResource(R.drawable.item_thumb_f_glass_18_thumb, R.drawable.item_f_glass_18));
        femaleGlasses.put(19, new ItemResource(R.drawable.item_thumb_f_glass_19_thumb, R.drawable.item_f_glass_19));

        // femaleAccessories holds 19 entries, keys 0 through 18, and unlike the male accessory
        // table each value is built from only two ids. Key k pairs item_thumb_f_acc_k_thumb with
        // item_f_acc_k, and no id is shared between two keys here.
        femaleAccessories = new LinkedHashMap<Integer, ItemResource>();
        femaleAccessories.put(0, new ItemResource(R.drawable.item_thumb_f_acc_0_thumb, R.drawable.item_f_acc_0));
        femaleAccessories.put(1, new ItemResource(R.drawable.item_thumb_f_acc_1_thumb, R.drawable.item_f_acc_1));
        femaleAccessories.put(2, new ItemResource(R.drawable.item_thumb_f_acc_2_thumb, R.drawable.item_f_acc_2));
        femaleAccessories.put(3, new ItemResource(R.drawable.item_thumb_f_acc_3_thumb, R.drawable.item_f_acc_3));
        femaleAccessories.put(4, new ItemResource(R.drawable.item_thumb_f_acc_4_thumb, R.drawable.item_f_acc_4));
        femaleAccessories.put(5, new ItemResource(R.drawable.item_thumb_f_acc_5_thumb, R.drawable.item_f_acc_5));
        femaleAccessories.put(6, new ItemResource(R.drawable.item_thumb_f_acc_6_thumb, R.drawable.item_f_acc_6));
        femaleAccessories.put(7, new ItemResource(R.drawable.item_thumb_f_acc_7_thumb, R.drawable.item_f_acc_7));
        femaleAccessories.put(8, new ItemResource(R.drawable.item_thumb_f_acc_8_thumb, R.drawable.item_f_acc_8));
        femaleAccessories.put(9, new ItemResource(R.drawable.item_thumb_f_acc_9_thumb, R.drawable.item_f_acc_9));
        femaleAccessories.put(10, new ItemResource(R.drawable.item_thumb_f_acc_10_thumb, R.drawable.item_f_acc_10));
        femaleAccessories.put(11, new ItemResource(R.drawable.item_thumb_f_acc_11_thumb, R.drawable.item_f_acc_11));
        femaleAccessories.put(12, new ItemResource(R.drawable.item_thumb_f_acc_12_thumb, R.drawable.item_f_acc_12));
        femaleAccessories.put(13, new ItemResource(R.drawable.item_thumb_f_acc_13_thumb, R.drawable.item_f_acc_13));
        femaleAccessories.put(14, new ItemResource(R.drawable.item_thumb_f_acc_14_thumb, R.drawable.item_f_acc_14));
        femaleAccessories.put(15, new ItemResource(R.drawable.item_thumb_f_acc_15_thumb, R.drawable.item_f_acc_15));
        femaleAccessories.put(16, new ItemResource(R.drawable.item_thumb_f_acc_16_thumb, R.drawable.item_f_acc_16));
        femaleAccessories.put(17, new ItemResource(R.drawable.item_thumb_f_acc_17_thumb, R.drawable.item_f_acc_17));
        femaleAccessories.put(18, new ItemResource(R.drawable.item_thumb_f_acc_18_thumb, R.drawable.item_f_acc_18));

        // femaleHands holds 30 entries, keys 0 through 29, the largest hand table. It uses the
        // same three-id shape as maleHands: key k passes item_thumb_f_hand_k_thumb, item_f_hand_k
        // and item_f_hand_k_mask.
        femaleHands = new LinkedHashMap<Integer, ItemResource>();
        femaleHands.put(0, new ItemResource(R.drawable.item_thumb_f_hand_0_thumb, R.drawable.item_f_hand_0, R.drawable.item_f_hand_0_mask));
        femaleHands.put(1, new ItemResource(R.drawable.item_thumb_f_hand_1_thumb, R.drawable.item_f_hand_1, R.drawable.item_f_hand_1_mask));
        femaleHands.put(2, new ItemResource(R.drawable.item_thumb_f_hand_2_thumb, R.drawable.item_f_hand_2, R.drawable.item_f_hand_2_mask));
        femaleHands.put(3, new ItemResource(R.drawable.item_thumb_f_hand_3_thumb, R.drawable.item_f_hand_3, R.drawable.item_f_hand_3_mask));
        femaleHands.put(4, new ItemResource(R.drawable.item_thumb_f_hand_4_thumb, R.drawable.item_f_hand_4, R.drawable.item_f_hand_4_mask));
        femaleHands.put(5, new ItemResource(R.drawable.item_thumb_f_hand_5_thumb, R.drawable.item_f_hand_5, R.drawable.item_f_hand_5_mask));
        femaleHands.put(6, new ItemResource(R.drawable.item_thumb_f_hand_6_thumb, R.drawable.item_f_hand_6, R.drawable.item_f_hand_6_mask));
        femaleHands.put(7, new ItemResource(R.drawable.item_thumb_f_hand_7_thumb, R.drawable.item_f_hand_7, R.drawable.item_f_hand_7_mask));
        femaleHands.put(8, new ItemResource(R.drawable.item_thumb_f_hand_8_thumb, R.drawable.item_f_hand_8, R.drawable.item_f_hand_8_mask));
        femaleHands.put(9, new ItemResource(R.drawable.item_thumb_f_hand_9_thumb, R.drawable.item_f_hand_9, R.drawable.item_f_hand_9_mask));
        femaleHands.put(10, new ItemResource(R.drawable.item_thumb_f_hand_10_thumb, R.drawable.item_f_hand_10, R.drawable.item_f_hand_10_mask));
        femaleHands.put(11, new ItemResource(R.drawable.item_thumb_f_hand_11_thumb, R.drawable.item_f_hand_11, R.drawable.item_f_hand_11_mask));
        femaleHands.put(12, new ItemResource(R.drawable.item_thumb_f_hand_12_thumb, R.drawable.item_f_hand_12, R.drawable.item_f_hand_12_mask));
        femaleHands.put(13, new ItemResource(R.drawable.item_thumb_f_hand_13_thumb, R.drawable.item_f_hand_13, R.drawable.item_f_hand_13_mask));
        femaleHands.put(14, new ItemResource(R.drawable.item_thumb_f_hand_14_thumb, R.drawable.item_f_hand_14, R.drawable.item_f_hand_14_mask));
        femaleHands.put(15, new ItemResource(R.drawable.item_thumb_f_hand_15_thumb, R.drawable.item_f_hand_15, R.drawable.item_f_hand_15_mask));
        femaleHands.put(16, new ItemResource(R.drawable.item_thumb_f_hand_16_thumb, R.drawable.item_f_hand_16, R.drawable.item_f_hand_16_mask));
        femaleHands.put(17, new ItemResource(R.drawable.item_thumb_f_hand_17_thumb, R.drawable.item_f_hand_17, R.drawable.item_f_hand_17_mask));
        femaleHands.put(18, new ItemResource(R.drawable.item_thumb_f_hand_18_thumb, R.drawable.item_f_hand_18, R.drawable.item_f_hand_18_mask));
        femaleHands.put(19, new ItemResource(R.drawable.item_thumb_f_hand_19_thumb, R.drawable.item_f_hand_19, R.drawable.item_f_hand_19_mask));
        femaleHands.put(20, new ItemResource(R.drawable.item_thumb_f_hand_20_thumb, R.drawable.item_f_hand_20, R.drawable.item_f_hand_20_mask));
        femaleHands.put(21, new ItemResource(R.drawable.item_thumb_f_hand_21_thumb, R.drawable.item_f_hand_21, R.drawable.item_f_hand_21_mask));
        femaleHands.put(22, new ItemResource(R.drawable.item_thumb_f_hand_22_thumb, R.drawable.item_f_hand_22, R.drawable.item_f_hand_22_mask));
        femaleHands.put(23, new ItemResource(R.drawable.item_thumb_f_hand_23_thumb, R.drawable.item_f_hand_23, R.drawable.item_f_hand_23_mask));
        femaleHands.put(24, new ItemResource(R.drawable.item_thumb_f_hand_24_thumb, R.drawable.item_f_hand_24, R.drawable.item_f_hand_24_mask));
        femaleHands.put(25, new ItemResource(R.drawable.item_thumb_f_hand_25_thumb, R.drawable.item_f_hand_25, R.drawable.item_f_hand_25_mask));
        femaleHands.put(26, new ItemResource(R.drawable.item_thumb_f_hand_26_thumb, R.drawable.item_f_hand_26, R.drawable.item_f_hand_26_mask));
        femaleHands.put(27, new ItemResource(R.drawable.item_thumb_f_hand_27_thumb, R.drawable.item_f_hand_27, R.drawable.item_f_hand_27_mask));
        femaleHands.put(28, new ItemResource(R.drawable.item_thumb_f_hand_28_thumb, R.drawable.item_f_hand_28, R.drawable.item_f_hand_28_mask));
        femaleHands.put(29, new ItemResource(R.drawable.item_thumb_f_hand_29_thumb, R.drawable.item_f_hand_29, R.drawable.item_f_hand_29_mask));

        // icons holds 33 entries, keys 0 through 32, and is shared by both sexes. Its values take
        // three ids like the hand tables: key k passes item_thumb_icon_k_thumb, item_icon_k and
        // item_icon_k_mask. The names carry no m_ or f_ part.
        icons = new LinkedHashMap<Integer, ItemResource>();
        icons.put(0, new ItemResource(R.drawable.item_thumb_icon_0_thumb, R.drawable.item_icon_0, R.drawable.item_icon_0_mask));
        icons.put(1, new ItemResource(R.drawable.item_thumb_icon_1_thumb, R.drawable.item_icon_1, R.drawable.item_icon_1_mask));
        icons.put(2, new ItemResource(R.drawable.item_thumb_icon_2_thumb, R.drawable.item_icon_2, R.drawable.item_icon_2_mask));
        icons.put(3, new ItemResource(R.drawable.item_thumb_icon_3_thumb, R.drawable.item_icon_3, R.drawable.item_icon_3_mask));
        icons.put(4, new ItemResource(R.drawable.item_thumb_icon_4_thumb, R.drawable.item_icon_4, R.drawable.item_icon_4_mask));
        icons.put(5, new ItemResource(R.drawable.item_thumb_icon_5_thumb, R.drawable.item_icon_5, R.drawable.item_icon_5_mask));
        icons.put(6, new ItemResource(R.drawable.item_thumb_icon_6_thumb, R.drawable.item_icon_6, R.drawable.item_icon_6_mask));
        icons.put(7, new ItemResource(R.drawable.item_thumb_icon_7_thumb, R.drawable.item_icon_7, R.drawable.item_icon_7_mask));
        icons.put(8, new ItemResource(R.drawable.item_thumb_icon_8_thumb, R.drawable.item_icon_8, R.drawable.item_icon_8_mask));
        icons.put(9, new ItemResource(R.drawable.item_thumb_icon_9_thumb, R.drawable.item_icon_9, R.drawable.item_icon_9_mask));
        icons.put(10, new ItemResource(R.drawable.item_thumb_icon_10_thumb, R.drawable.item_icon_10, R.drawable.item_icon_10_mask));
        icons.put(11, new ItemResource(R.drawable.item_thumb_icon_11_thumb, R.drawable.item_icon_11, R.drawable.item_icon_11_mask));
        icons.put(12, new ItemResource(R.drawable.item_thumb_icon_12_thumb, R.drawable.item_icon_12, R.drawable.item_icon_12_mask));
        icons.put(13, new ItemResource(R.drawable.item_thumb_icon_13_thumb, R.drawable.item_icon_13, R.drawable.item_icon_13_mask));
        icons.put(14, new ItemResource(R.drawable.item_thumb_icon_14_thumb, R.drawable.item_icon_14, R.drawable.item_icon_14_mask));
        icons.put(15, new ItemResource(R.drawable.item_thumb_icon_15_thumb, R.drawable.item_icon_15, R.drawable.item_icon_15_mask));
        icons.put(16, new ItemResource(R.drawable.item_thumb_icon_16_thumb, R.drawable.item_icon_16, R.drawable.item_icon_16_mask));
        icons.put(17, new ItemResource(R.drawable.item_thumb_icon_17_thumb, R.drawable.item_icon_17, R.drawable.item_icon_17_mask));
        icons.put(18, new ItemResource(R.drawable.item_thumb_icon_18_thumb, R.drawable.item_icon_18, R.drawable.item_icon_18_mask));
        icons.put(19, new ItemResource(R.drawable.item_thumb_icon_19_thumb, R.drawable.item_icon_19, R.drawable.item_icon_19_mask));
        icons.put(20, new ItemResource(R.drawable.item_thumb_icon_20_thumb, R.drawable.item_icon_20, R.drawable.item_icon_20_mask));
        icons.put(21, new ItemResource(R.drawable.item_thumb_icon_21_thumb, R.drawable.item_icon_21, R.drawable.item_icon_21_mask));
        icons.put(22, new ItemResource(R.drawable.item_thumb_icon_22_thumb, R.drawable.item_icon_22, R.drawable.item_icon_22_mask));
        icons.put(23, new ItemResource(R.drawable.item_thumb_icon_23_thumb, R.drawable.item_icon_23, R.drawable.item_icon_23_mask));
        icons.put(24, new ItemResource(R.drawable.item_thumb_icon_24_thumb, R.drawable.item_icon_24, R.drawable.item_icon_24_mask));
        icons.put(25, new ItemResource(R.drawable.item_thumb_icon_25_thumb, R.drawable.item_icon_25, R.drawable.item_icon_25_mask));
        icons.put(26, new ItemResource(R.drawable.item_thumb_icon_26_thumb, R.drawable.item_icon_26, R.drawable.item_icon_26_mask));
        icons.put(27, new ItemResource(R.drawable.item_thumb_icon_27_thumb, R.drawable.item_icon_27, R.drawable.item_icon_27_mask));
        icons.put(28, new ItemResource(R.drawable.item_thumb_icon_28_thumb, R.drawable.item_icon_28, R.drawable.item_icon_28_mask));
        icons.put(29, new ItemResource(R.drawable.item_thumb_icon_29_thumb, R.drawable.item_icon_29, R.drawable.item_icon_29_mask));
        icons.put(30, new ItemResource(R.drawable.item_thumb_icon_30_thumb, R.drawable.item_icon_30, R.drawable.item_icon_30_mask));
        icons.put(31, new ItemResource(R.drawable.item_thumb_icon_31_thumb, R.drawable.item_icon_31, R.drawable.item_icon_31_mask));
        // This is the last icon key, 32. With 33 entries, icons is larger than either table of the
        // sex-specific categories built from three ids, the hands.
        icons.put(32, new ItemResource(R.drawable.item_thumb_icon_32_thumb, R.drawable.item_icon_32, R.drawable.item_icon_32_mask));

        // feelings holds 13 entries, keys 0 through 12, built in the plain two-argument form with
        // no _mask id and no -1 key. Key k pairs item_thumb_feel_k_thumb with item_feel_k.
        feelings = new LinkedHashMap<Integer, ItemResource>();
        feelings.put(0, new ItemResource(R.drawable.item_thumb_feel_0_thumb, R.drawable.item_feel_0));
        feelings.put(1, new ItemResource(R.drawable.item_thumb_feel_1_thumb, R.drawable.item_feel_1));
        feelings.put(2, new ItemResource(R.drawable.item_thumb_feel_2_thumb, R.drawable.item_feel_2));
        feelings.put(3, new ItemResource(R.drawable.item_thumb_feel_3_thumb, R.drawable.item_feel_3));
        feelings.put(4, new ItemResource(R.drawable.item_thumb_feel_4_thumb, R.drawable.item_feel_4));
        feelings.put(5, new ItemResource(R.drawable.item_thumb_feel_5_thumb, R.drawable.item_feel_5));
        feelings.put(6, new ItemResource(R.drawable.item_thumb_feel_6_thumb, R.drawable.item_feel_6));
        feelings.put(7, new ItemResource(R.drawable.item_thumb_feel_7_thumb, R.drawable.item_feel_7));
        feelings.put(8, new ItemResource(R.drawable.item_thumb_feel_8_thumb, R.drawable.item_feel_8));
        feelings.put(9, new ItemResource(R.drawable.item_thumb_feel_9_thumb, R.drawable.item_feel_9));
        feelings.put(10, new ItemResource(R.drawable.item_thumb_feel_10_thumb, R.drawable.item_feel_10));
        feelings.put(11, new ItemResource(R.drawable.item_thumb_feel_11_thumb, R.drawable.item_feel_11));
        // This is the last put of the static block. Once it returns, class initialization is
        // complete, and the JVM makes every array and table built here visible to any thread that
        // uses the class afterwards. Nothing in this class changes them later. The maps are
        // ordinary LinkedHashMaps with no locking, though, so a put or remove from package code
        // after initialization is not coordinated with readers in other threads.
        feelings.put(12, new ItemResource(R.drawable.item_thumb_feel_12_thumb, R.drawable.item_feel_12));
    }
}
