/*
 * Info screen. It shows the app version read through PrefsRepository, opens a website with an
 * ACTION_VIEW intent, and on Back goes to the main screen.
 */
package com.jalnenex.uface.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.widget.TextView;

import com.jalnenex.uface.face.prefs.PrefsRepository;
import com.uface.xtwapp.R;

public class UfaceInfoActivity extends Activity
{

    /**
     * Assigned by the subclass during view binding. showVersion writes into it, so it must not be
     * called before that binding.
     */
    TextView versionText;

    void showVersion()
    {
        PrefsRepository prefsRepository = new PrefsRepository(this);
        versionText.setText("v " + prefsRepository.getAppVersion());
    }

    void returnToMain()
    {
        // The transition override comes right after starting the next activity so that it applies
        // to this switch. finish then removes this screen from the back stack.
        UfaceMainActivity_.intentBuilder(this).start();
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
        finish();
    }

    void openWebsite()
    {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("http://www.appstudio.example"));
        startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        switch (keyCode)
        {
            case KeyEvent.KEYCODE_BACK:
                returnToMain();
                break;
        }

        // Returning true for every key means all keys skip the default Activity handling, not only
        // Back.
        return true;
    }
}
