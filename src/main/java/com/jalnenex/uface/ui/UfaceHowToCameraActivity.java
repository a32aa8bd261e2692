/*
 * Camera help screen whose back key starts the help menu, slides it in from the left and finishes
 * this screen, consuming every key.
 */
package com.jalnenex.uface.ui;

import android.app.Activity;
import android.view.KeyEvent;

import com.uface.xtwapp.R;

public class UfaceHowToCameraActivity extends Activity {
	
	void returnToHowTo() {
		UfaceHowToActivity_.intentBuilder(this).start();
		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
		finish();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch(keyCode) {
		case KeyEvent.KEYCODE_BACK:
			returnToHowTo();
			break;
		}
		
		return true;
	}
}
