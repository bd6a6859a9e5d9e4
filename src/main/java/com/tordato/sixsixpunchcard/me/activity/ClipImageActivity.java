/*
 * Lets the user pick the centre square of an image and returns it as a JPEG. The image comes from
 * the Uri in the starting intent. Any read or decode failure closes the screen straight away.
 * Confirming crops, writes the file under the cache directory, and returns its file Uri with
 * RESULT_OK. Cancel, or a failed write, closes without setting a result, so the caller gets the
 * default RESULT_CANCELED.
 */
package com.tordato.sixsixpunchcard.me.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.tordato.sixsixpunchcard.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * 截图: shows the picked image and returns its centre square, as a file Uri in the result data.
 */
public class ClipImageActivity extends Activity {
    /**
     * The decoded source image; it stays non-null once the click listeners are installed, because
     * a null decode returns early.
     */
    private Bitmap bitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clip_image);
        // try-with-resources closes the stream even when decoding throws; a missing data Uri also
        // lands in the catch.
        try (InputStream in = getContentResolver().openInputStream(getIntent().getData())) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            finish();
            return;
        }
        // decodeStream returns null rather than throwing for data that is not an image, so this
        // case needs its own check.
        if (bitmap == null) {
            finish();
            return;
        }
        ((ImageView) findViewById(R.id.ivClip)).setImageBitmap(bitmap);
        findViewById(R.id.tvCancel).setOnClickListener(v -> finish());
        TextView ok = findViewById(R.id.tvOk);
        ok.setOnClickListener(v -> {
            // The square's side is the shorter edge. For an 800x600 image, side is 600 and the
            // crop starts at x=(800-600)/2=100, y=0.
            int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
            Bitmap square = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - side) / 2, (bitmap.getHeight() - side) / 2, side, side);
            // The millisecond timestamp gives each crop its own name, so a second confirm does not
            // overwrite an earlier file.
            File file = new File(getCacheDir(), "clip_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                square.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (Exception e) {
                finish();
                return;
            }
            setResult(RESULT_OK, new Intent().setData(Uri.fromFile(file)));
            finish();
        });
    }
}
