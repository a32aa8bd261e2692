/*
 * Click listener for one top-menu part button: it selects the part, reads its stored value,
 * rebuilds its options, resets the menu icons, then styles this button as selected and highlights
 * that value.
 */
package com.jalnenex.uface.ui;

import android.view.View;
import android.widget.ImageView;

import com.uface.xtwapp.R;

class ShakeMenuItemClickListener implements View.OnClickListener {

    final ShakeFaceEditorActivity editor;
    final FacePart item;

    ShakeMenuItemClickListener(ShakeFaceEditorActivity editor, FacePart item) {
        this.editor = editor;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        editor.selectedPart = item;
        int itemIndex = editor.getPartValue(item);
        editor.refreshPartOptions(item);
        editor.resetTopMenuIcons();
        // The cast needs the clicked view to be an ImageView; any other view type throws
        // ClassCastException here.
        ImageView icon = (ImageView)view;
        // index 1 holds the selected-state icon
        icon.setImageResource(item.getIcons(editor.isMale)[1]);
        view.setBackgroundResource(R.drawable.img_make_topmenu_btn_selected);
        editor.highlightOption(item, itemIndex);
    }
}
