/*
 * Sends usage events and session start and end to Flurry, but only when UfaceApplication.DEBUG is
 * false. Any exception from the agent is logged as a warning and never reaches the caller.
 */
package com.jalnenex.uface.util;

import android.content.Context;
import android.util.Log;

import com.jalnenex.uface.UfaceApplication;
import com.flurry.android.FlurryAgent;

import java.util.HashMap;
import java.util.Map;

public class AnalyticsUtils {
  public static void logEvent(String eventName, String... parameters) {
    if (UfaceApplication.DEBUG == false) {
      try {
        // With no parameters or only one, the event is sent without attributes.
        if (parameters == null || parameters.length < 2) {
          FlurryAgent.logEvent(eventName);
        } else {
          Map<String, String> parms = new HashMap<String, String>();
          String key = null;
          // Parameters alternate as key, value, key, value. A trailing key with no value is
          // ignored, and a pair where either side is null is dropped. For example, ("a","1","b")
          // sends {a=1}.
          for (int i = 0; i < parameters.length; i++) {
            if (i % 2 == 0) {
              key = parameters[i];
            } else {
              String value = parameters[i];
              if (key != null && value != null) {
                parms.put(key, value);
              }
            }
          }
          FlurryAgent.logEvent(eventName, parms);
        }
      } catch (Exception ex) {
        Log.w("FlurryUtil", ex);
      }
    }
  }

  public static void startSession(Context context) {
    if (UfaceApplication.DEBUG) {
      Log.d("FlurryUtil", "FlurryAgent NOT started - DEBUG MODE");
    } else {
      try {
        FlurryAgent.onStartSession(context, "YOUR_FLURRY_API_KEY");
      } catch (Exception ex) {
        Log.w("FlurryUtil", ex);
      }
    }
  }

  public static void endSession(Context context) {
    if (UfaceApplication.DEBUG == false) {
      try {
        FlurryAgent.onEndSession(context);
      } catch (Exception ex) {
        Log.w("FlurryUtil", ex);
      }
    }
  }
}
