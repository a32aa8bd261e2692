/*
 * Lets the user pick an app for the intent this activity was started with, listing its resolved
 * targets plus any extra intents given in EXTRA_INITIAL_INTENTS. loadIntents fills the list and
 * launches at once when it has exactly one entry. startItem launches a picked entry after building
 * an IntentFilter from the intent's action, categories and matched data type, scheme, authority
 * and path, and records the target's class name in the face store's send history. Exits through
 * back, launch or a bad extra go through closeChooser, which finishes with a slide-out animation.
 */
package com.jalnenex.uface.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Parcelable;
import android.os.PatternMatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.ListView;

import com.jalnenex.uface.face.FaceStoreImpl;
import com.uface.xtwapp.R;

import java.util.Iterator;
import java.util.Set;

public class ChooserActivity extends Activity {
	
	/**
	 * Bound by ChooserActivity_ in onViewChanged; it must be set before loadIntents reaches
	 * setAdapter.
	 */
	ListView listView;
	
	private ChooserAdapter adapter;
	PackageManager packageManager;
	
	void loadIntents() {
	
		Intent targetIntent = getIntent();
		
		//Extra intents to list in addition to the resolved targets
		Parcelable[] initialIntents = targetIntent.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS);
		// Stays null when the extra is absent; any element that is not an Intent closes the
		// chooser and stops loading.
		Intent[] initialIntentsList = null;
		if (initialIntents != null) {
			initialIntentsList = new Intent[initialIntents.length];
			for (int i = 0; i < initialIntents.length; i++) {
				if (initialIntents[i] instanceof Intent) {
					initialIntentsList[i] = (Intent)initialIntents[i];
				} else {
					//not handled.	just die.
					closeChooser();
					return;
				}
			}
		}
		
		packageManager = getPackageManager();
		//Initialize the chooser adapter 
		adapter = new ChooserAdapter(this, this, targetIntent, initialIntentsList);
		// With one entry there is nothing to choose, so it starts and the chooser closes without
		// showing the list.
		if (adapter.getCount() == 1) { //no choice.	immediately start.
			startActivity(adapter.intentForPosition(0));
			closeChooser();
		} else {
			if (adapter.getCount() == 0) {//IF NO APP SUPPORTS THE INTENT
			}
			
			listView.setAdapter(adapter);
			listView.setOnItemClickListener(new ChooserItemClickListener(this));
		}
		
	}
	
	final void startItem(final int position) {

		ResolveInfo ri = adapter.getResolveInfo(position);
		//Get the intent for the given resolved application
		Intent intent = adapter.intentForPosition(position);
		
		//create filter
		IntentFilter filter = new IntentFilter();
		if (intent.getAction() != null) {
			filter.addAction(intent.getAction());
		}
        Set<String> categories = intent.getCategories();
        if (categories != null) {
            for (String cat : categories) {
                filter.addCategory(cat);
            }
        }
        // DEFAULT is added even when the intent carries no categories of its own.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        
        // The masked bits of ri.match tell which part of the filter matched. MATCH_CATEGORY_TYPE
        // means a MIME type match, so only the resolved type is added; otherwise the data scheme
        // and the first matching authority and path are copied.
        int cat = ri.match & IntentFilter.MATCH_CATEGORY_MASK;
        Uri data = intent.getData();
        if (cat == IntentFilter.MATCH_CATEGORY_TYPE) {
            String mimeType = intent.resolveType(this);
            if (mimeType != null) {
                try {
                    filter.addDataType(mimeType);
                } catch (IntentFilter.MalformedMimeTypeException e) {
                    Log.w("ChooserActivity", e);
                }
            }
        } else if (data != null && data.getScheme() != null) {
            filter.addDataScheme(data.getScheme());

            // Look through the resolved filter to determine which part
            // of it matched the original Intent.
            Iterator<IntentFilter.AuthorityEntry> aIt = ri.filter == null ? null : ri.filter.authoritiesIterator();
            if (aIt != null) {
                while (aIt.hasNext()) {
                    IntentFilter.AuthorityEntry a = aIt.next();
                    if (a.match(data) >= 0) {
                        int port = a.getPort();
                        // A negative port means the authority has none, so null is passed.
                        filter.addDataAuthority(a.getHost(), port >= 0 ? Integer.toString(port) : null);
                        break;
                    }
                }
            }
            Iterator<PatternMatcher> pIt = ri.filter == null ? null : ri.filter.pathsIterator();
            if (pIt != null) {
                String path = data.getPath();
                while (path != null && pIt.hasNext()) {
                    PatternMatcher p = pIt.next();
                    if (p.match(path)) {
                        filter.addDataPath(p.getPath(), p.getType());
                        break;
                    }
                }
            }
        }
		
        if (intent != null) {
        	//remember the chosen activity
            recordChoice(ri);
            //start new activity
         	startActivity(intent);
        }
         
         closeChooser();
	}
	
	/**
	 * ChooserActivity_ overrides this to run it through BackgroundExecutor.
	 */
	void recordChoice(ResolveInfo ri) {
		FaceStoreImpl.getInstance().addSendHistory(ri.activityInfo.name);
	}
	public void closeChooser() {
		finish();
		overridePendingTransition(R.anim.fade_in, R.anim.menu_slide_out_right);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean isHandled = false;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			closeChooser();
			isHandled = true;
		}
		if (!isHandled) isHandled = super.onKeyDown(keyCode, event);
		return isHandled;
	}
}
