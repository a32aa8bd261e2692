/*
 * Reports whether the device has a connected network, checking only the Wi-Fi and mobile
 * connections.
 */
package com.jalnenex.uface.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {
    public static boolean isNetworkAvailable(Context context) {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mobile = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            NetworkInfo wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            // Either connection alone makes the result true, and a missing NetworkInfo counts as
            // disconnected. Any exception, such as a null context, is printed and gives false.
            boolean result = (wifi != null && wifi.isConnected());
            if (mobile != null && mobile.isConnected()) {
                result = true;
            }
            return result;
        } catch (Exception ex) {
            ex.printStackTrace(System.out);
        }
        return false;
    }
}
