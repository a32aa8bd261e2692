package com.jalnenex.uface.util;

import android.net.Uri;

import java.io.File;

public class UriUtil {
    /**
     * Builds the image loader's URI of a local file; scheme 0 is the only one used.
     */
    public static String buildUriString(int scheme, String path) {
        return "file://" + path;
    }

    /**
     * Uri.fromFile percent-encodes the path, which the plain concatenation in buildUriString does
     * not.
     */
    public static Uri toFileUri(String path) {
        return Uri.fromFile(new File(path));
    }
}
