/*
 * Help menu screen that opens the usage or camera help screen, or returns to the main screen, and
 * shows the stored app version; each move starts the target, sets a slide animation and finishes
 * this screen.
 */
package com.jalnenex.uface.ui;

import android.app.Activity;
import android.view.KeyEvent;
import android.widget.TextView;

import com.jalnenex.uface.face.prefs.PrefsRepository;
import com.uface.xtwapp.R;

public class UfaceHowToActivity extends Activity {
	
	TextView versionText;
	
	void openHowToUse() {
		UfaceHowToUseActivity_.intentBuilder(this).start();
		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
		finish();
	}
	
	void openHowToCamera() {
		UfaceHowToCameraActivity_.intentBuilder(this).start();
		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
		finish();
	}
	
	void returnToMain() {
		UfaceMainActivity_.intentBuilder(this).start();
		overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
		finish();
	}
	
	void showVersion() {
		PrefsRepository prefs = new PrefsRepository(this);
		// With a stored version of "1.2" the text reads "v 1.2".
		versionText.setText("v " + prefs.getAppVersion());
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch(keyCode) {
		case KeyEvent.KEYCODE_BACK:
			returnToMain();
			break;
		}
		
		// Returns true for every key code, so the default handling runs for no key.
		return true;
	}
}
