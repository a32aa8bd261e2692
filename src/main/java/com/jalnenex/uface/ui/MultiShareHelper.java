/*
 * Shares one or more image files. It lists every activity that accepts an image send and builds
 * one explicit intent per activity carrying the file URIs and a default message. It then hands all
 * of these to ChooserActivity_ as initial intents. shareImage wraps a single path,
 * createShareIntent picks the single or multiple send action, and startChooser launches the
 * chooser.
 */
package com.jalnenex.uface.ui;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Parcelable;
import android.util.Log;

import com.jalnenex.uface.util.AnalyticsUtils;
import com.jalnenex.uface.util.UriUtil;
import com.uface.xtwapp.R;

import java.util.ArrayList;
import java.util.List;

public class MultiShareHelper {

    public static void shareImage(Context context, Activity activity, String filePath) {
        List<String> paths = new ArrayList<>();
        paths.add(filePath);

        shareImages(context, activity, paths);
    }

    /**
     * Returns at once for an empty list, which also keeps createShareIntent from ever receiving a
     * size of 0.
     */
    public static void shareImages(Context context, Activity parent, List<String> filePaths) {
        int size = filePaths.size();
        if (size == 0) return;

        List<Intent> intentList = new ArrayList<Intent>();
        List<ResolveInfo> resolveInfoList = null;
        PackageManager pm = parent.getPackageManager();
        Intent sendIntent= createShareIntent(size);
        // The query intent only decides which activities qualify. Each match gets its own fresh
        // intent below, because each one is pinned to a different component.
        resolveInfoList = pm.queryIntentActivities(sendIntent, 0);
        // When no activity accepts the send, nothing is started and the caller is not told.
        if (!resolveInfoList.isEmpty()) {
            for (ResolveInfo info : resolveInfoList) {
                Intent intent = createShareIntent(size);
                Log.d("PhotoSender", "PACKAGE:" + info.activityInfo.packageName + " ACTIVITY:" + info.activityInfo.name);
                String message = context.getResources().getString(R.string.share_message_default);
                intent.putExtra(Intent.EXTRA_TEXT, message);

                // Several files go as an ArrayList of file URIs, and a single file goes as one
                // URI. For example, 3 paths and 5 matching activities give 5 intents, each
                // carrying 3 URIs.
                if (filePaths.size() > 1) {
                    ArrayList<Uri> imageUris = new ArrayList<>();
                    for (final String path : filePaths) {
                        imageUris.add(UriUtil.toFileUri(path));
                    }
                    intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris);
                } else if (filePaths.size() == 1){
                    intent.putExtra(Intent.EXTRA_STREAM, UriUtil.toFileUri(filePaths.get(0)));
                }

                ComponentName name = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
                intent.setComponent(name);
                intentList.add(intent);
            }
            startChooser(parent, intentList);
        }
    }

    private static void startChooser(Activity parent, List<Intent> intents) {

        Intent intent = new Intent(parent, ChooserActivity_.class);
        // The intents are passed as a Parcelable array.
        intent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intents.toArray(new Parcelable[] {}));
        parent.startActivity(intent);

        // set animation effects
        parent.overridePendingTransition(R.anim.menu_slide_in_right, R.anim.fade_out);

        // analytics
        AnalyticsUtils.logEvent("EDITOR_SHARE_FACE", "");
    }

    private static Intent createShareIntent(int size) {
        Intent intent = null;
        if (size > 1) {
            intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        }
        else if (size == 1) {
            intent = new Intent(Intent.ACTION_SEND);
        }
        intent.setType("image/*");
        return intent;
    }
}
