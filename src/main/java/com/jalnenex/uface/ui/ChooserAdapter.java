/*
 * Backs the chooser list with one item for each initial intent that resolves to an activity,
 * sorted by label when there are several. Each row shows the item's label and an icon that is
 * loaded on first bind and then cached on the item. intentForPosition turns a row back into a
 * launchable intent pinned to that item's package and activity class.
 */
package com.jalnenex.uface.ui;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.LabeledIntent;
import android.content.pm.ResolveInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.uface.xtwapp.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class ChooserAdapter extends BaseAdapter {

    public ChooserAdapter(ChooserActivity activity, Context context, Intent intent, Intent initialIntents[]) {
        this.activity = activity;
        // The copy has its component cleared so it can serve as the base for any item; each launch
        // intent gets its own component later.
        baseIntent = new Intent(intent);
        baseIntent.setComponent(null);
        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        items = new ArrayList<ChooserItem>();
        // A null array leaves the list empty, and null or unresolvable entries are skipped, so
        // three intents with one unresolvable give two rows.
        if(initialIntents != null) {
            int i = 0;
            while(i < initialIntents.length)  {
                Intent initialIntent = initialIntents[i];
                if(initialIntent != null) {
                    ActivityInfo activityinfo = initialIntent.resolveActivityInfo(activity.getPackageManager(), 0);
                    if(activityinfo != null) {
                        ResolveInfo resolveinfo = new ResolveInfo();
                        resolveinfo.activityInfo = activityinfo;
                        // A LabeledIntent's source package, label and icon are copied onto the
                        // ResolveInfo so that loading the label and icon uses them.
                        if(initialIntent instanceof LabeledIntent) {
                            LabeledIntent labeledintent = (LabeledIntent)initialIntent;
                            resolveinfo.resolvePackageName = labeledintent.getSourcePackage();
                            resolveinfo.labelRes = labeledintent.getLabelResource();
                            resolveinfo.nonLocalizedLabel = labeledintent.getNonLocalizedLabel();
                            resolveinfo.icon = labeledintent.getIconResource();
                        }
                        items.add(new ChooserItem(activity, resolveinfo, resolveinfo.loadLabel(activity.getPackageManager()), initialIntent));
                    }
                }
                i++;
            }
        }
        // Only two or more items are sorted, and the order is by collated label.
        if(items.size() > 1) {
            Collections.sort(items, new ResolveInfoComparator(activity.packageManager));
            return;
        } else {
            return;
        }
    }

    public ResolveInfo getResolveInfo(int position) {
        if(items == null) {
            return null;
        } else {
            return (items.get(position)).resolveInfo;
        }
    }

    public Intent intentForPosition(int position) {
        if(items == null) {
            return null;
        } else {
            ChooserItem chooseritem = items.get(position);
            // If the item has its own intent, that intent is copied; otherwise baseIntent is
            // copied. Either copy then gets the resolved activity's package and class as its
            // component.
            Intent intent = new Intent(chooseritem.targetIntent != null ? chooseritem.targetIntent : baseIntent);
            ActivityInfo activityinfo = chooseritem.resolveInfo.activityInfo;
            intent.setComponent(new ComponentName(activityinfo.applicationInfo.packageName, activityinfo.name));
            return intent;
        }
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        // Both the item and the id are just the position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView;
        // A recycled row is reused as given; only a null convertView inflates a new row, which is
        // not attached to parent.
        if(convertView == null) {
            rowView = inflater.inflate(R.layout.photosender_list_item, parent, false);
        } else {
            rowView = convertView;
        }
        bindView(rowView, items.get(position));
        return rowView;
    }

    private final void bindView(View view, ChooserItem chooseritem) {
        TextView textview = (TextView)view.findViewById(R.id.text1);
        ImageView imageview = (ImageView)view.findViewById(R.id.icon);
        textview.setText(chooseritem.label);
        if(chooseritem.icon == null) {
            chooseritem.icon = chooseritem.resolveInfo.loadIcon(activity.packageManager);
        }
        imageview.setImageDrawable(chooseritem.icon);
    }

    final ChooserActivity activity;
    private final Intent baseIntent;
    private final LayoutInflater inflater;
    private List<ChooserItem> items;
}
