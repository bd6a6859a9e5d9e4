/*
 * Builds OkHttp multipart upload pieces from either a File or a content Uri. The File overloads
 * name the part after file.getName() and take the MIME type either as text or as a parsed
 * MediaType. The Uri methods go through getImagePathFromURI, read the display name, MIME type and
 * data path from the image row, close the cursor, and build a part or a whole form body from that
 * path. Every content query uses the static context, which is fetched once when the class loads.
 */
package com.tordato.sixsixpunchcard.utils.file;

import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.annotation.NonNull;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 上传文件 获取resquestbody
 */
public class UpLoadUtil {

    /**
     * Filled at class load. It stays null if the reflective call below throws, and the Uri methods
     * need it.
     */
    private static Context context = getApplicationContext();

    /**
     * Reads the current Application through the hidden ActivityThread.currentApplication() via
     * reflection, guarded by a double-checked lock on the class, so no Context has to be passed
     * in.
     */
    private static final Context getApplicationContext() {
        if (context == null) {
            synchronized (UpLoadUtil.class) {
                if (context == null) {
                    try {
                        context = (Application) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null, (Object[]) null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return context;
    }


    /**
     * The part takes its field name from name and its file name from file.getName(). The MIME text
     * is parsed with MediaType.parse.
     */
    public static MultipartBody.Part getFileToPart(@NonNull File file, @NonNull String name, String mime) {
        return getPart(name, mime, file);
    }

    public static MultipartBody.Part getFileToPart(@NonNull File file, @NonNull String name, MediaType mime) {
        return getPart(name, mime, file);
    }

    /**
     * Returns null when the Uri maps to no external image row. Otherwise the three columns are
     * read from the row that getImagePathFromURI left the cursor on.
     */
    public static MultipartBody.Part getFileUriToPart(@NonNull Uri mUri, @NonNull String fileKey) {
        Cursor cursor = getImagePathFromURI(mUri);
        if (cursor == null) {
            return null;
        }
        String displayName = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME));
        String mime = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.MIME_TYPE));
        String filePath = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DATA));
        // Closed here because getImagePathFromURI hands the open cursor to its caller.
        cursor.close();
        return getPart(fileKey, displayName, mime, filePath);
    }

    /**
     * Uses the same lookup as getFileUriToPart, but wraps the single part in a complete FORM-type
     * MultipartBody.
     */
    public static RequestBody getFileUriToRequestBody(@NonNull Uri mUri, @NonNull String fileKey) {
        Cursor cursor = getImagePathFromURI(mUri);
        if (cursor == null) {
            return null;
        }
        String displayName = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME));
        String mime = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.MIME_TYPE));
        String filePath = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DATA));
        cursor.close();
        return getRequestBody(fileKey, displayName, mime, filePath);
    }

    /**
     * filename is the form field name and displayName is the part's file name. The body is built
     * from the file at filePath.
     */
    private static RequestBody getRequestBody(String filename, String displayName, String mime, String filePath) {
        RequestBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart(filename, displayName,
                        RequestBody.create(MediaType.parse(mime), new File(filePath))).build();
        return requestBody;
    }


    @NonNull
    private static Cursor queryUri(Uri mUri) {
        // moveToNext on a fresh cursor (position -1) lands on the first row. An empty result
        // leaves the cursor past the end.
        Cursor cursor = context.getContentResolver().query(mUri, null, null, null, null);
        if (cursor != null)
            cursor.moveToNext();
        return cursor;
    }

    @NonNull
    private static MultipartBody.Part getPart(String fileName, String displayName, String mime, String filePath) {
        return MultipartBody.Part.createFormData(fileName, displayName,
                RequestBody.create(MediaType.parse(mime), new File(filePath)));
    }

    @NonNull
    private static MultipartBody.Part getPart(String fileName, String mime, File file) {
        return MultipartBody.Part.createFormData(fileName, file.getName(),
                RequestBody.create(MediaType.parse(mime), file));
    }


    @NonNull
    private static MultipartBody.Part getPart(String fileName, MediaType mime, File file) {
        return MultipartBody.Part.createFormData(fileName, file.getName(),
                RequestBody.create(mime, file));
    }


    /**
     * Two-step lookup. Column 0 of the first row of the given URI is cut after its last ':' (for
     * example "image:42" gives "42"; with no ':' the whole text is kept). That id is then looked
     * up in external images. Returns null if either query does or finds no row. The cursor is
     * left on its first row, and the caller must close it.
     */
    public static Cursor getImagePathFromURI(Uri uri) {
        Cursor cursor = context.getContentResolver().query(uri,
                null, null, null, null);
        if (cursor == null)
            return null;
        if (!cursor.moveToFirst()) {
            cursor.close();
            return null;
        }
        String id = cursor.getString(0);
        id = id.substring(id.lastIndexOf(":") + 1);
        cursor.close();
        // The second query filters EXTERNAL_CONTENT_URI by _ID with a bound argument, so the id
        // text is never spliced into the selection.
        cursor = context.getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null,
                MediaStore.Images.Media._ID + " = ? ",
                new String[]{id}, null);
        if (cursor == null) {
            return null;
        }
        if (!cursor.moveToFirst()) {
            cursor.close();
            return null;
        }
        return cursor;
    }


}
