/*
 * Writes a bitmap as JPEG, lowering the quality to fit a size limit, and reads image dimensions
 * without decoding pixels.
 */
package com.android.utils.file;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtil {

    /** 降低 JPEG 质量直到不超过 maxKb，写入 target */
    public static void mixCompress(Bitmap bitmap, File target, int maxKb) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // Quality steps from 100 through 90 and so on down to 10. Size in KB is out.size() / 1024
        // rounded down, so 2047 bytes counts as 1. A result still too big at quality 10 is written
        // anyway.
        while (out.size() / 1024 > maxKb && quality > 10) {
            // Cleared so each attempt replaces the previous bytes instead of appending to them.
            out.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        try (FileOutputStream fos = new FileOutputStream(target)) {
            fos.write(out.toByteArray());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** {宽, 高} */
    public static int[] getImageWidthHeight(File file) {
        BitmapFactory.Options o = new BitmapFactory.Options();
        // Only the bounds are read, so no pixel memory is allocated; only outWidth and outHeight
        // are filled.
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), o);
        return new int[]{o.outWidth, o.outHeight};
    }
}
