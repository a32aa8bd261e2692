/*
 * Click listener for one top-menu slot button: it selects the slot, reads its item index, renders
 * its items, resets menu icons, then styles this button as selected and highlights that index.
 */
package com.jalnenex.uface.ui;

import android.view.View;
import android.widget.ImageView;

import com.uface.xtwapp.R;

class UfaceMenuItemClickListener implements View.OnClickListener {

    final UfaceEditorActivity editor;
    final FaceFeature item;

    UfaceMenuItemClickListener(UfaceEditorActivity editor, FaceFeature item) {
        this.editor = editor;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        editor.selectedSlot = item;
        int itemIndex = editor.getItemIndex(item);
        editor.renderItemsOf(item);
        editor.resetTopMenuIcons();
        // The cast needs the clicked view to be an ImageView; any other type throws
        // ClassCastException.
        ImageView icon = (ImageView)view;
        // index 1 holds the selected-state icon
        icon.setImageResource(item.getIcons(editor.isMale)[1]);
        view.setBackgroundResource(R.drawable.img_make_topmenu_btn_selected);
        editor.highlightSubItem(item, itemIndex);
    }
}
