/*
 * Runnable that empties a directory through FileUtils.clearDirectory and then creates it again as
 * an empty directory.
 */
package com.jalnenex.uface.util;

import java.io.File;

class ClearDirectoryTask implements Runnable {
  final FileUtils fileUtils;
  final String path;

  ClearDirectoryTask(FileUtils fileUtils, String path) {
    this.fileUtils = fileUtils;
    this.path = path;
  }

  @Override
  public void run() {
    File dir = new File(path);
    fileUtils.clearDirectory(dir);
    // clearDirectory may delete the directory itself, so it is made again. mkdir creates only this
    // last level, not any missing parents.
    dir = new File(path);
    dir.mkdir();
  }
}
