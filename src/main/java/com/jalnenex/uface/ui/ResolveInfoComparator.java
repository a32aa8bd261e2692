/*
 * Orders chooser items by label with the default locale's Collator. Each label is reloaded from
 * the item's ResolveInfo through the package manager, and the stored label is used if that returns
 * null.
 */
package com.jalnenex.uface.ui;

import android.content.pm.PackageManager;

import java.text.Collator;
import java.util.Comparator;

class ResolveInfoComparator implements Comparator {
    private PackageManager packageManager;
    private final Collator collator = Collator.getInstance();

    @Override
    public int compare(Object first, Object second) {
        return compareLabels((ChooserItem)first, (ChooserItem)second);
    }

    public ResolveInfoComparator(PackageManager packageManager) {
        this.packageManager = packageManager;
    }

    public final int compareLabels(ChooserItem first, ChooserItem second) {
        CharSequence firstLabel = first.resolveInfo.loadLabel(packageManager);
        if(firstLabel == null)
            firstLabel = first.label;
        CharSequence secondLabel = second.resolveInfo.loadLabel(packageManager);
        if(secondLabel == null)
            secondLabel = second.label;
        // For example, "camera" sorts before "Gallery", because collation compares letters before
        // case.
        return collator.compare(firstLabel.toString(), secondLabel.toString());
    }
}
