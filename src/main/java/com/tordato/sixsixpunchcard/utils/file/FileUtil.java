/*
 * Converts between file-scheme Uris, paths, File objects and decoded Bitmaps; uriToFile reads only
 * the Uri's path, so it fits file Uris.
 */
package com.tordato.sixsixpunchcard.utils.file;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;

public class FileUtil {

    public static File uriToFile(Uri uri) {
        return new File(uri.getPath());
    }

    public static Uri pathToUri(String path) {
        return Uri.fromFile(new File(path));
    }

    public static Bitmap fileToBitmap(File file) {
        return BitmapFactory.decodeFile(file.getPath());
    }
}
