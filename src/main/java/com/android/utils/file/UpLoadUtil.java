/*
 * Turns local files and media-store content Uris into OkHttp multipart upload pieces. A static
 * Context, obtained by reflection when the class loads, drives the ContentResolver queries.
 * getImagePathFromURI resolves a Uri to a media-store row, and that row's display name, MIME type
 * and data path feed the private getPart and getRequestBody builders. The File overloads skip the
 * lookup and build a part straight from the file's name and the given type. The Uri-based methods
 * return null when the lookup finds no row.
 */
package com.android.utils.file;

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

public class UpLoadUtil {

    /**
     * Filled while the class initialises; if the reflective lookup fails it stays null, and the
     * Uri methods then have no Context to query with.
     */
    private static Context context = getApplicationContext();

    private static final Context getApplicationContext() {
        if (context == null) {
            synchronized (UpLoadUtil.class) {
                if (context == null) {
                    try {
                        // Asks ActivityThread for the running Application through reflection, so
                        // no Context has to be passed in; any reflection failure is only printed.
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
     * 使用OkHttp上传文件时，转换成MultipartBody.Part
     *
     * @param file 文件实体
     * @param key  在服务器接收的key的名称
     * @param type 文件类型，eg: text/plain,image/png,video/mp4,audio/mp3
     * @return Part
     */
    public static MultipartBody.Part getFileToPart(@NonNull File file, @NonNull String key, String type) {
        // MediaType.parse returns null for a malformed type string, and the part is then sent
        // without a Content-Type.
        return getPart(key, type, file);
    }

    /**
     * 使用OkHttp上传文件时，转换成MultipartBody.Part
     *
     * @param file 文件实体
     * @param key  在服务器接收的key的名称
     * @param type 使用 MediaType.parse("text/plain") 等方式
     * @return Part
     */
    public static MultipartBody.Part getFileToPart(@NonNull File file, @NonNull String key, MediaType type) {
        return getPart(key, type, file);
    }

    /**
     * 使用OkHttp上传文件时，转换成MultipartBody.Part
     *
     * @param uri 文件实体
     * @param key 在服务器接收的key的名称
     * @return Part
     */
    public static MultipartBody.Part getFileUriToPart(@NonNull Uri uri, @NonNull String key) {
        // Resolves the Uri through a second media-store query; a null cursor means no matching
        // row, so null is returned instead of a part.
        Cursor cursor = getImagePathFromURI(uri);
        if (cursor == null) {
            return null;
        }
        String fileName = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DISPLAY_NAME));
        String type = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.MIME_TYPE));
        // DATA holds a filesystem path; the part streams from that path, not from the Uri itself.
        String fromFile = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
        // Closed before building the part because only the three strings are needed afterwards.
        cursor.close();
        return getPart(key, fileName, type, fromFile);
    }

    /**
     * 使用OkHttp上传文件时，转换成RequestBody
     *
     * @param uri 文件实体
     * @param key 在服务器接收的key的名称
     * @return RequestBody
     */
    public static RequestBody getFileUriToRequestBody(@NonNull Uri uri, @NonNull String key) {
        Cursor cursor = getImagePathFromURI(uri);
        if (cursor == null) {
            return null;
        }
        String fileName = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DISPLAY_NAME));
        String type = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.MIME_TYPE));
        String fromFile = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
        cursor.close();
        // Unlike getFileUriToPart, this wraps the single part in a complete multipart/form-data
        // body.
        return getRequestBody(key, fileName, type, fromFile);
    }

    private static RequestBody getRequestBody(String key, String fileName, String type, String fromFile) {
        return new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart(key, fileName, RequestBody.create(MediaType.parse(type), new File(fromFile)))
                .build();
    }

    @NonNull
    private static Cursor queryUri(Uri uri) {
        Cursor query = context.getContentResolver().query(uri, null, null, null, null);
        if (query != null) {
            query.moveToNext();
        }
        return query;
    }

    @NonNull
    private static MultipartBody.Part getPart(String key, String fileName, String type, String fromFile) {
        // The part's filename comes from the media store's display name, not from the file at
        // fromFile.
        return MultipartBody.Part.createFormData(key, fileName,
                RequestBody.create(MediaType.parse(type), new File(fromFile)));
    }

    @NonNull
    private static MultipartBody.Part getPart(String key, String type, File file) {
        return MultipartBody.Part.createFormData(key, file.getName(),
                RequestBody.create(MediaType.parse(type), file));
    }

    @NonNull
    private static MultipartBody.Part getPart(String key, MediaType type, File file) {
        return MultipartBody.Part.createFormData(key, file.getName(),
                RequestBody.create(type, file));
    }

    /**
     * Caller owns and must close the returned cursor; null means either query failed or found no row.
     */
    public static Cursor getImagePathFromURI(Uri uri) {
        // 通过Uri查出图片id，再用id在媒体库中查询该图片
        Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
        // A null cursor here means the provider returned nothing, so the method falls through to
        // return null.
        if (cursor != null) {
            if (!cursor.moveToFirst()) {
                cursor.close();
                return null;
            }
            // Reads the first column of the first row; for a value such as image:42 the substring
            // step yields 42, and a value with no colon is used whole because lastIndexOf gives -1
            // and adding 1 makes 0.
            String wholeID = cursor.getString(0);
            // Use the part after the last colon as the id
            String id = wholeID.substring(wholeID.lastIndexOf(":") + 1);
            cursor.close();
            // The id is bound as a selection argument rather than concatenated into the SQL.
            String sel = MediaStore.Images.Media._ID + " = ? ";

            cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, sel, new String[]{id}, null);
            if (cursor != null) {
                // On success the cursor stays open and is already on its first row, which the two
                // Uri methods read directly before closing it.
                if (cursor.moveToFirst()) {
                    return cursor;
                }
                cursor.close();
            }
        }
        return null;
    }
}
