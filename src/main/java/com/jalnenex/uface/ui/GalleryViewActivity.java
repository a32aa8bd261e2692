/*
 * Full-screen pager over all stored faces, opened at the position the caller passes in, with a
 * bottom menu that slides in and out. The menu's actions edit, delete or share the face at
 * currentPosition. initGalleryView loads the face list from the FaceStore singleton and builds the
 * pager. Editing opens one of two editor activities chosen by face type. Deleting removes the
 * face's item thumbnails and the stored face, clears image caches and returns to the gallery.
 */
package com.jalnenex.uface.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.widget.RelativeLayout;

import com.jalnenex.uface.AppConfig;
import com.jalnenex.uface.face.FaceStore;
import com.jalnenex.uface.face.FaceStoreImpl;
import com.jalnenex.uface.face.model.Face;
import com.jalnenex.uface.face.model.FaceItem;
import com.jalnenex.uface.ui.custom.Animations;
import com.jalnenex.uface.util.AnalyticsUtils;
import com.jalnenex.uface.util.DensityUtils;
import com.jalnenex.uface.util.FileUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.uface.xtwapp.R;

import java.util.ArrayList;

public class GalleryViewActivity extends Activity {

	private ViewPager viewPager;
	private GalleryPagerAdapter pagerAdapter;
	
	private Context mContext;
	int faceId;
	/**
	 * Set from the intent by GalleryViewActivity_; it must be non-null by initGalleryView, since
	 * setCurrentItem unboxes it.
	 */
	Integer initPosition;
	/**
	 * Index into faceList for edit, delete and share; starts at 0 and is replaced by initPosition
	 * in setupPager.
	 */
	Integer currentPosition = 0;
	RelativeLayout bottomLayer;
	/**
	 * True while bottomLayer is slid in; toggleBottomMenu flips it on each call.
	 */
	private boolean menuShown = false;
	
	private ArrayList<Face> faceList;
	
	ImageClickListener pageListener = new GalleryViewImageClickListener(this);
	
	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);                               
    }
    
    @Override
    protected void onStart() {    	
    	super.onStart();
    	AnalyticsUtils.startSession(this);
    	
    	AnalyticsUtils.logEvent("GALLERYVIEW_START", "");    	
    }
    
    @Override
    protected void onStop() {
    	super.onStop();
    	AnalyticsUtils.endSession(this);
    }
    
    @Override
    protected void onPause() {
    	super.onPause();
    	Runtime.getRuntime().gc();
    }
    
    @Override
    public void onDestroy() {
    	super.onDestroy();    	
        
        Runtime.getRuntime().gc();
    }
    
	void initGalleryView() 
	{		
		System.gc();
		
		mContext = this;
			
		// The list is loaded first because setupPager hands it to the adapter.
		loadFaceList();
		setupPager();
	}
	
	void openEditor()
	{
		// The list entry only supplies faceKey; the stored record is fetched again, and its extra
		// is set to 1 before it goes into the intent.
		Face face = faceList.get(currentPosition);
 		face = FaceStoreImpl.getInstance().find(face.faceKey);
 		face.extra = 1;
 		
 		// Type 1 opens ShakeFaceEditorActivity_ and any other type opens UfaceEditorActivity_;
 		// both branches otherwise clear the top, finish and fade.
 		if (face.type == 1)
 		{
 			Intent i = new Intent(mContext, ShakeFaceEditorActivity_.class); 			
 	 	 
 	 		i.putExtra("selectedFace", face);    						
 			i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
 	 		startActivity(i);

 	 		finish();
 	 		overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
 		}
 		else
 		{
 			Intent i = new Intent(mContext, UfaceEditorActivity_.class); 			
 	 	 
 	 		i.putExtra("selectedFace", face);    						
 			i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
 	 		startActivity(i);

 	 		finish();
 	 		overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
 		}  		
	}
	
	void showDeleteDialog()
	{		
		// Prepare dialog
		String titleString = getResources().getString(R.string.gallery_confirm_delete_title).toString();
		String messageString = getResources().getString(R.string.gallery_confirm_delete_text).toString();
		AlertDialog dialog = new AlertDialog.Builder(this).create();
		
		dialog.setTitle(titleString);
		dialog.setMessage(messageString);
		
		// Localize button strings
		String buttonOk = getResources().getString(R.string.gallery_confirm_delete_ok).toString();
		String buttonCancel = getResources().getString(R.string.gallery_confirm_delete_cancel).toString();
		
		// Both listeners receive this activity, and the dialog itself only collects the choice.
		dialog.setButton(DialogInterface.BUTTON_POSITIVE, buttonOk, new GalleryViewConfirmListener(GalleryViewActivity.this));					
		dialog.setButton(DialogInterface.BUTTON_NEGATIVE, buttonCancel, new GalleryViewCancelListener(GalleryViewActivity.this));

		// Show dialog
		dialog.show();		
	}
	
	/**
	 * Delete current face from gallery
	 */
	final void deleteCurrentFace()
	{				
		FaceStore faceStore = FaceStoreImpl.getInstance(); 	
		Face face = faceList.get(currentPosition);
		
		// Fetch data
		face = faceStore.find(face.faceKey);
		// items may be null, in which case no thumbnail files are touched.
		ArrayList<FaceItem> items = face.items;
		
		// Delete thumbnail for custom items
		if (items != null) {
			FileUtils fileUtils = new FileUtils();
			String fileName;				
										
			for (FaceItem item: items) {
								
				// Only category 1 items have thumbnails, named "item_<itemType>_<faceKey>.png" in
				// AppConfig.itemDir; for example, type 3 and key 12 give "item_3_12.png".
				if (item.itemCategory == 1) {
					
					fileName = AppConfig.itemDir + "item_" + item.itemType + "_" + face.faceKey + ".png";
					fileUtils.deleteFile(fileName);					
				}							
			}						
		} 			
		
		// Delete the face
 		faceStore.delete(face.faceKey); 		 		
 		
 		ImageLoader loader = ImageLoader.getInstance();
 		// Memory and disk caches are both cleared so no cached image of the deleted face is
 		// reused.
 		loader.clearMemoryCache();
 		loader.clearDiskCache();
        
 		// Return to gallery
 		returnToGallery();
	
 		overridePendingTransition(R.anim.fade_in, R.anim.fade_out);		
	}
	
	/**
	 * Share current face from gallery
	 */
	void shareCurrentFace()
	{
		Face face = faceList.get(currentPosition);	 		
 		// Shares faceUrl from the list entry itself, without re-fetching from the store.
 		MultiShareHelper.shareImage(mContext, GalleryViewActivity.this, face.faceUrl);		
	}
	
	/**
	 * Show or hide bottom menu
	 */
	public void toggleBottomMenu()
	{		
		// Example: starting with menuShown false, the first call slides the menu up and sets true;
		// the second slides it down and sets false.
		if (menuShown) {
			
			Animations.slideOutDownBottomMenu(mContext, bottomLayer);
			menuShown = false;
		}
		else {
			
			Animations.slideInUpBottomMenu(mContext, bottomLayer);
			menuShown = true;
		}
	}
		
    private void loadFaceList() 
    {
    	FaceStore faceStore = FaceStoreImpl.getInstance();
    	
    	faceList = faceStore.getAll();    	
	}
    
    /**
     * Setup pager view
     */
    private void setupPager() 
    {
    	currentPosition = initPosition;
    	
    	viewPager = (ViewPager) findViewById(R.id.galleryViewPager);
    	
		pagerAdapter = new GalleryPagerAdapter(this, viewPager, faceList, pageListener);
		// Keeps one page on each side of the current one alive.
		viewPager.setOffscreenPageLimit(1);		
		
		// A 25-unit margin, converted to pixels by DensityUtils, separates adjacent pages.
		viewPager.setPageMargin(DensityUtils.scaleToPixelsRounded(25));
		viewPager.setAdapter(pagerAdapter);
		// false jumps straight to the start page without a scroll animation.
		viewPager.setCurrentItem(currentPosition, false);
		viewPager.setOnPageChangeListener(new GalleryPageChangeListener(this));
	}
            
	/**
	 * Return to the gallery
	 */	
	void returnToGallery() 
	{			
		// The gallery is started before the fade is set and this activity finishes.
		GalleryActivity_.builder(this).start();
		
		overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
		finish();
	}
		
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{		
		boolean result;

		if (keyCode == KeyEvent.KEYCODE_BACK) {
			
			// Back is consumed and leads to the gallery; other keys get the default handling.
			returnToGallery();
			result = true;
		}
		else {
			
			result = super.onKeyDown(keyCode, event);
		}
		
		return result;
	}	
}
