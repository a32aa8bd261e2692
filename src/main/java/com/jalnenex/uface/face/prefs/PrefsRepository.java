/*
 * Reads and writes flags and small values in the private SharedPreferences file named uface.
 * Instance methods use the context given to the constructor, while static ones take a context on
 * each call. Every method catches exceptions, logs them and falls back to a default such as false,
 * an empty string or an empty list. Booleans are stored as booleans, the banner and first-run
 * flags as the strings y and n, and the send history as a JSON array string. Writes use commit,
 * which saves synchronously.
 */
package com.jalnenex.uface.face.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.jalnenex.uface.util.EmptyChecks;

import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;

public class PrefsRepository {
    public final Context context;

    public PrefsRepository(Context context) {
        this.context = context;
    }

    /**
     * Returns false when the key is absent or reading fails.
     */
    public boolean isCovEvent() {
        boolean result= false;

        try {
            SharedPreferences sharedPrefs = context.getSharedPreferences("uface", Context.MODE_PRIVATE);
            result = sharedPrefs.getBoolean("event.cov", false);

        } catch (Exception e) {
            Log.e("UfaceRepository", "exception: " + e.getMessage());
            Log.e("UfaceRepository", "exception: " + e.toString());
        }

        return result;
    }

    public void setCovEvent(boolean value) {
        try {
            SharedPreferences.Editor editor = context.getSharedPreferences("uface", Context.MODE_PRIVATE).edit();
            editor.putBoolean("event.cov", value);
            // commit's success flag is ignored, so a failed write is not reported.
            editor.commit();

        } catch (Exception e) {
            Log.e("UfaceRepository", "exception: " + e.getMessage());
            Log.e("UfaceRepository", "exception: " + e.toString());
        }
    }

    /**
     * Uses a separate boolean key, with the same default of false.
     */
    public boolean isAppTurboEvent() {
        boolean result= false;

        try {
            SharedPreferences sharedPrefs = context.getSharedPreferences("uface", Context.MODE_PRIVATE);
            result = sharedPrefs.getBoolean("event.appturbo.2014.01.28", false);

        } catch (Exception e) {
            Log.e("UfaceRepository", "exception: " + e.getMessage());
            Log.e("UfaceRepository", "exception: " + e.toString());
        }

        return result;
    }

    public void setAppTurboEvent(boolean value) {
        try {
            SharedPreferences.Editor editor = context.getSharedPreferences("uface", Context.MODE_PRIVATE).edit();
            editor.putBoolean("event.appturbo.2014.01.28", value);
            editor.commit();

        } catch (Exception e) {
            Log.e("UfaceRepository", "exception: " + e.getMessage());
            Log.e("UfaceRepository", "exception: " + e.toString());
        }
    }
    
    /**
     * Returns true when the stored string is absent or n in any case, so the banner shows until
     * markBannerShown stores y; returns false if reading throws.
     */
    public synchronized static boolean shouldShowBanner(Context context) {
    	boolean isNeed = false;

        try {
            SharedPreferences sharedPrefs = context.getSharedPreferences("uface", Context.MODE_PRIVATE);
            String isShowen = sharedPrefs.getString("event.appturbo.2014.01.28.banner", "n");
            
            if (isShowen == null || "n".equalsIgnoreCase(isShowen)) {
            	isNeed = true;
            	
            }

        } catch (Exception e) {
            Log.e("UfaceRepository", "exception: " + e.getMessage());
            Log.e("UfaceRepository", "exception: " + e.toString());
        }

        return isNeed;
    }
    
    /**
     * Stores y, so shouldShowBanner returns false from then on.
     */
    public synchronized static void markBannerShown(Context context) {
        try {
            SharedPreferences.Editor editor = context.getSharedPreferences("uface", Context.MODE_PRIVATE).edit();
            editor.putString("event.appturbo.2014.01.28.banner", "y");
            
            
            editor.commit();

        } catch (Exception e) {
            Log.e("UfaceRepository", "exception: " + e.getMessage());
            Log.e("UfaceRepository", "exception: " + e.toString());
        }
    }

    /**
     * Returns the versionName for this package from the package manager, or an empty string when
     * the lookup fails.
     */
    public String getAppVersion() {
        String versionName = "";
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            Log.e("UfaceRepository", e.getMessage(), e);
        }
        return versionName;
    }

    /**
     * Follows the same y/n pattern as the banner: an absent key means first run until
     * markInitialized stores y. A read failure returns false, so an unreadable preferences file
     * counts as already initialized.
     */
    public synchronized static boolean isFirstRun(Context context) {
        boolean isFirstRun = false;
        try {
            SharedPreferences sharedPrefs = context.getSharedPreferences("uface", Context.MODE_PRIVATE);
            String initFlag = sharedPrefs.getString("initflag", "n");

            if (initFlag == null || "n".equalsIgnoreCase(initFlag)) {
                isFirstRun = true;
            }

        } catch (Exception e) {
            Log.e("UfaceRepository", e.getMessage(), e);
        }

        return isFirstRun;
    }


    public synchronized static void markInitialized(Context context) {
        try {
            SharedPreferences.Editor editor = context.getSharedPreferences("uface", Context.MODE_PRIVATE).edit();
            editor.putString("initflag", "y");
            editor.commit();

        } catch (Exception e) {
            Log.e("UfaceRepository", e.getMessage(), e);
        }
    }


    /**
     * Returns the stored keys, most recent first. An unset or empty value gives an empty list, and
     * a malformed array gives the entries parsed before the error.
     */
    public synchronized static List<String> getSendHistory(Context context) {
        List<String> history = new LinkedList<String>();
        try {
            SharedPreferences sharedPrefs = context.getSharedPreferences("uface", Context.MODE_PRIVATE);
            String jsonString = sharedPrefs.getString("send.history", "");

            if (!EmptyChecks.isEmpty(jsonString)) {
                JSONArray jarr = new JSONArray(jsonString);
                for (int i=0; i<jarr.length(); i++) {
                    history.add(jarr.getString(i));
                }
            }

        } catch (Exception e) {
            Log.e("UfaceRepository", e.getMessage(), e);
        }

        return history;
    }


    /**
     * Moves the key to the front and keeps at most five; for example, stored [a,b,c,d,e] with key
     * c becomes [c,a,b,d,e], and key f gives [f,a,b,c,d,e], trimmed to [f,a,b,c,d]. Being static
     * synchronized, it cannot interleave with other static synchronized calls here.
     */
    public synchronized static void saveSendHistory(Context context, String facekey) {
        try {
            JSONArray jarr = new JSONArray();

            List<String> history = getSendHistory(context);
            if (history == null) {
                history = new LinkedList<String>();
            }

            // remove current facekey,
            history.remove(facekey);

            history.add(0, facekey);

            // 최대 5개만
            for (int i=0; i<Math.min(history.size(), 5); i++) {
                jarr.put(history.get(i));
            }

            SharedPreferences.Editor editor = context.getSharedPreferences("uface", Context.MODE_PRIVATE).edit();
            editor.putString("send.history", jarr.toString());
            editor.commit();

        } catch (Exception e) {
            Log.e("UfaceRepository", e.getMessage(), e);
        }
    }

    /**
     * Returns an empty string when unset or on failure.
     */
    public static String getTidyBanner(Context context) {
        String tidyBanner = "";
        try {
            SharedPreferences sharedPrefs = context.getSharedPreferences("uface", Context.MODE_PRIVATE);
            tidyBanner = sharedPrefs.getString("tidy_banner", "");

        } catch (Exception e) {
            Log.e("UfaceRepository", "exception: " + e.getMessage(), e);
        }

        return tidyBanner;
    }

    public static void setTidyBanner(Context context, String tidyBanner) {
        try {
            // Null or empty input is ignored, so this method cannot clear a stored value.
            if (tidyBanner == null || tidyBanner.isEmpty())
                return;

            SharedPreferences.Editor editor = context.getSharedPreferences("uface", Context.MODE_PRIVATE).edit();
            editor.putString("tidy_banner", tidyBanner);
            editor.commit();

        } catch (Exception e) {
            Log.e("UfaceRepository", "exception: " + e.getMessage(), e);
        }
    }
}
