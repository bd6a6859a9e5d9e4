// Stand-in for the image picker's SelectImageActivity: lists the device's images, lets the user tick up to MAX_SIZE less those already chosen, returns them under "EXTRA_RESULT".
package com.steven.selectimage.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.steven.selectimage.model.Image;
import com.steven.selectimage.ui.adapter.ImageAdapter;
import com.steven.selectimage.utils.TDevice;
import com.steven.selectimage.widget.recyclerview.SpaceGridItemDecoration;
import com.tordato.sixsixpunchcard.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class SelectImageActivity extends Activity {
    private static final String READ_MEDIA_IMAGES = "android.permission.READ_MEDIA_IMAGES";
    public static int MAX_SIZE = 9;
    private final ArrayList<Image> mImages = new ArrayList<>();
    private final ArrayList<Image> mSelected = new ArrayList<>();
    private ImageAdapter mAdapter;
    private TextView mDone;
    private int mMax;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_image_activity);
        mMax = getMax();
        mDone = findViewById(R.id.select_image_done);
        mDone.setOnClickListener(v -> {
            if (!mSelected.isEmpty()) {
                setResult(RESULT_OK, new Intent().putParcelableArrayListExtra("EXTRA_RESULT", mSelected));
            }
            finish();
        });
        updateDone();
        RecyclerView list = findViewById(R.id.select_image_list);
        list.setLayoutManager(new GridLayoutManager(this, 4));
        list.addItemDecoration(new SpaceGridItemDecoration((int) TDevice.dipToPx(getResources(), 1)));
        mAdapter = new ImageAdapter(this, mImages, (position, view) -> {
            Image image = mImages.get(position);
            if (!image.isSelect() && mSelected.size() >= mMax) {
                Toast.makeText(this, "最多选择" + mMax + "张", Toast.LENGTH_SHORT).show();
                return;
            }
            image.setSelect(!image.isSelect());
            if (image.isSelect()) {
                mSelected.add(image);
            } else {
                mSelected.remove(image);
            }
            mAdapter.notifyItemChanged(position);
            updateDone();
        });
        list.setAdapter(mAdapter);
        if (Build.VERSION.SDK_INT >= 33 && checkSelfPermission(READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{READ_MEDIA_IMAGES}, 1);
        } else {
            loadImages();
        }
    }

    /** How many more images may be ticked. */
    protected int getMax() {
        return MAX_SIZE - getIntent().getIntExtra("selected_images_size", 0);
    }

    private void updateDone() {
        mDone.setText("完成(" + mSelected.size() + "/" + mMax + ")");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        loadImages();
    }

    private void loadImages() {
        Set<String> chosen = new HashSet<>();
        ArrayList<Image> selected = getIntent().getParcelableArrayListExtra("selected_images");
        if (selected != null) {
            for (Image image : selected) {
                chosen.add(image.getPath());
            }
        }
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.BUCKET_DISPLAY_NAME},
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor == null) {
            return;
        }
        while (cursor.moveToNext()) {
            if (!chosen.contains(cursor.getString(0))) {
                Image image = new Image();
                image.setPath(cursor.getString(0));
                image.setName(cursor.getString(1));
                image.setFolderName(cursor.getString(2));
                mImages.add(image);
            }
        }
        cursor.close();
        mAdapter.notifyDataSetChanged();
    }
}
