/*
 * Sends an image URI to one of a fixed set of share targets picked by index. The three arrays are
 * parallel with ten entries each: index which selects the package in shareTargets, the receiving
 * activity in shareActivities and the button icon in shareIcons. shareImage builds an ACTION_SEND
 * intent from these entries and reports whether it could be started.
 */
package com.jalnenex.uface.ui;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.jalnenex.uface.util.AnalyticsUtils;
import com.uface.xtwapp.R;

public class ShareTargets {

    /**
     * which must be a valid index into all three arrays. Returns false only when startActivity
     * throws, for example when the target app is not installed. It returns true even if logging
     * the analytics event fails.
     */
    static boolean shareImage(Context context, Activity activity, Uri uri, int which) {

        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        boolean success = true;

        // Only the package at index 8 contains this substring after its first character (indexOf
        // gives 4). That entry alone is addressed by package only, which lets the system pick its
        // activity, and it gets no message text. Every other index names an exact component.
        if (shareTargets[which][0].indexOf("instagram") > 0) {
            sendIntent.setType("image/*");
            sendIntent.putExtra(android.content.Intent.EXTRA_STREAM, uri);
            sendIntent.setPackage(shareTargets[which][0]);
        }
        else {
            String message = context.getResources().getString(R.string.share_message_default);

            sendIntent.setType("image/*");
            sendIntent.putExtra(android.content.Intent.EXTRA_STREAM, uri);
            sendIntent.putExtra(android.content.Intent.EXTRA_TEXT, message);

            ComponentName name = new ComponentName(shareTargets[which][0], shareActivities[which]);
            sendIntent.setComponent(name);
        }

        try {
            activity.startActivity(sendIntent);
        } catch (Exception e) {
            // Returning here skips the analytics event for a share that failed to start.
            success = false;
            Log.w("PhotoSender", e);
            return success;
        }

        try {
        	AnalyticsUtils.logEvent("EDITOR_SHARE_FACE", "");
        } catch (Exception e) {
            Log.w("PhotoSender", e);
        }

        return success;
    }

    /**
     * 공유의 target이 되는 엡의 package, activity, icon_name를 관리하는 멤버 변수들임
     * shareTargets 는 엡의 package와 type을 관리함
     * shareActivities는 package안의 공유메세지를 처리하는 Activity를 저장함
     *
     * shareIcons는 공유를 표현하기 위한 아미콘임
     */
    final static String[][] shareTargets = {
        {"com.tencent.mm","0"},
        {"jp.naver.line.android","0"},
        {"com.kakao.talk","0"},
        {"com.qzone","0"},
        {"com.nhn.android.band","0"},
        {"com.kakao.story","0"},
        {"com.facebook.katana","1"},
        {"com.twitter.android","1"},
        {"com.instagram.android","1"},
        {"com.sina.weibo","1"}
    };

    /**
     * Activity class names, paired by index with the packages in shareTargets.
     */
    final static String[] shareActivities = {
        "com.tencent.mm.ui.tools.ShareImgUI",
        "jp.naver.line.android.activity.selectchat.SelectChatActivity",
        "com.kakao.talk.activity.SplashActivity",
        "com.qzone.ui.operation.QZonePublishMoodActivity",
        "com.nhn.android.band.SplashActivity",
        "com.kakao.story.ui.activity.SplashActivity",
        "com.facebook.katana.activity.composer.ImplicitShareIntentHandler",
        "com.twitter.android.composer.TextFirstComposerActivity",
        "com.instagram.android.activity.UrlHandlerActivity",
        "com.sina.weibo.EditActivity"
    };

    /**
     * Icons in the same order as the two arrays above, one per target.
     */
    final static int[] shareIcons = {
        R.drawable.send_wechat,
        R.drawable.send_line,
        R.drawable.send_kakaotalk,
        R.drawable.send_qzone,
        R.drawable.send_band,
        R.drawable.send_kakaostory,
        R.drawable.send_facebook,
        R.drawable.send_twitter,
        R.drawable.send_instagram,
        R.drawable.send_sinaweibo
    };

}
