package com.jalnenex.uface.ui;

import android.content.pm.PackageManager;

import java.text.Collator;
import java.util.Comparator;

/**
 * Orders chooser items by display label using the default locale's Collator, not by raw string
 * order.
 */
class ResolveInfoComparator implements Comparator {
    private PackageManager packageManager;
    private final Collator collator = Collator.getInstance();

    @Override
    public int compare(Object object, Object object1) {
        return compareLabels((ChooserItem)object, (ChooserItem)object1);
    }

    public ResolveInfoComparator(PackageManager packageManager) {
        this.packageManager = packageManager;
    }

    /**
     * Uses the package manager's label first and falls back to the stored label only when that
     * returns null; if both are null, toString throws.
     */
    public final int compareLabels(ChooserItem chooserItem, ChooserItem chooserItem1) {
        CharSequence charsequence = chooserItem.resolveInfo.loadLabel(packageManager);
        CharSequence firstLabel = charsequence;
        if(charsequence == null)
            firstLabel = chooserItem.label;
        CharSequence charsequence1 = chooserItem1.resolveInfo.loadLabel(packageManager);
        CharSequence secondLabel = charsequence1;
        if(charsequence1 == null)
            secondLabel = chooserItem1.label;
        return collator.compare(firstLabel.toString(), secondLabel.toString());
    }
}
