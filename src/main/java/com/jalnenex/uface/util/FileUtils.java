/*
 * Deletes files and directory trees with java.io.File. Delete results are ignored, so failures are
 * silent. clearDirectoryAsync runs each clear on a new thread and does not wait for it.
 */
package com.jalnenex.uface.util;

import java.io.File;

public class FileUtils {
    public void clearDirectoryAsync(String path) {
        Thread cleanUpTask = new Thread(new ClearDirectoryTask(this, path));
        cleanUpTask.start();
    }

    /**
     * Recurses depth-first so that subdirectories are emptied before they are deleted. Files whose
     * names start with ".nomedia" are kept, and a directory that still holds one stays in place
     * because File.delete cannot remove a non-empty directory.
     */
    final void clearDirectory(File dir) {
        if (dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                File childFile = new File(dir, children[i]);

                if (childFile.isDirectory()) {
                    clearDirectory(childFile);
                    childFile.delete();
                } else {
                    if (!childFile.getName().startsWith(".nomedia"))
                        childFile.delete();
                }
            }

            dir.delete();
        }
    }

    public void deleteFile(String path) {
        File file = new File(path);
        if (file.exists()) {
            file.delete();
        }
    }
}
