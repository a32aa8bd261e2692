/*
 * Lists stored faces from the FaceStore singleton in a grid, or shows an empty placeholder when
 * there are none, and keeps an analytics session open between onStart and onStop. galleryList and
 * emptyLayout are assigned by GalleryActivity_ before it calls initGallery. onResume reloads the
 * list each time the screen comes back, and the back key leads to the main screen.
 */
package com.jalnenex.uface.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.jalnenex.uface.face.FaceStore;
import com.jalnenex.uface.face.FaceStoreImpl;
import com.jalnenex.uface.face.model.Face;
import com.jalnenex.uface.ui.custom.BounceListView;
import com.jalnenex.uface.util.AnalyticsUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.uface.xtwapp.R;

import java.util.ArrayList;

public class GalleryActivity extends Activity {	
	
	BounceListView galleryList;
	RelativeLayout emptyLayout;
	Context mContext;
	private FaceGridAdapter galleryAdapter = null;
	
	/**
	 * Created once per activity and handed to every adapter built in loadGalleryItems.
	 */
	ItemOpenListener itemListener = new GalleryItemOpenListener(this);
		
	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);               
    }
    
    @Override
    protected void onStart() {    	
    	super.onStart();
    	AnalyticsUtils.startSession(this);
    	
    	AnalyticsUtils.logEvent("GALLERY_START", "");
    }
    
    @Override
    protected void onPause() {
    	super.onPause();
    	Runtime.getRuntime().gc();
    }
    
    @Override
    public void onDestroy() {
    	super.onDestroy();    	
    	
    	ImageLoader.getInstance().clearMemoryCache();
        
        Runtime.getRuntime().gc();
    }

	@Override
	protected void onStop() {		
		super.onStop();
		AnalyticsUtils.endSession(this);
	}
	
    @Override
    protected void onResume() 
    {    	
    	super.onResume();
    	
    	// Reloads on every resume so faces added or deleted elsewhere appear; this builds a new
    	// adapter each time.
    	loadGalleryItems();
    }
    
	void initGallery() 
	{		
		System.gc();
		
		// mContext must be set before loadGalleryItems, which passes it to the adapter.
		mContext = this;
		
		loadGalleryItems();		
	}
	
	private void loadGalleryItems()
	{
		FaceStore faceStore = FaceStoreImpl.getInstance();
    
		ArrayList<Face> faceList = faceStore.getAll();		
		// A null list and an empty list both take the placeholder branch.
		if (faceList != null && faceList.size() > 0) 
		{					
			// Initialize view adapter
			galleryAdapter = new FaceGridAdapter(mContext, R.layout.gallery_list_item_3column, faceList, itemListener);
    	
			galleryList.setAdapter(galleryAdapter);			
		}
		else {			
			emptyLayout.setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 * Return to the main screen
	 */	
	void returnToMain() 
	{		
		// The main activity is started before finish, and the slide-down transition is applied
		// after both.
		UfaceMainActivity_.intentBuilder(this).start();
		finish();
		
		overridePendingTransition(R.anim.slide_in_down, R.anim.slide_out_down);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		boolean result;

		// Back is consumed (returns true) and replaced by returnToMain; every other key gets the
		// default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) 
		{			
			returnToMain();
			result = true;
		}
		else {
			result = super.onKeyDown(keyCode, event);
		}
		
		return result;
	}
}
