package com.tordato.sixsixpunchcard.utils.file;

import android.net.Uri;

import java.io.File;

public class FileUtil {

    public static File uriToFile(Uri uri) {
        return new File(uri.getPath());
    }

    public static Uri pathToUri(String path) {
        return Uri.fromFile(new File(path));
    }
}
