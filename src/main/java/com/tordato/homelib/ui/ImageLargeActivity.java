/*
 * Shows one image full screen and closes when the root layout is tapped. The image address is the
 * "imgste" extra appended to a fixed base URL, and Glide loads it with a placeholder drawable.
 * Opening it writes the page mark "imgshow", which makes HomeNewJavaFragment skip one list reload
 * when it next resumes.
 */
package com.tordato.homelib.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tordato.homelib.R;
import com.tordato.homelib.util.ClickStatHelper;

public class ImageLargeActivity extends Activity {


    RelativeLayout rootLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_large);
        loadLargeImage();
    }

    String imageUrl = "";

    /**
     * 加载大图用的
     */
    protected void loadLargeImage() {
        // Written before anything else so the mark is already set when the list fragment resumes.
        ClickStatHelper.putPageMark(getApplicationContext(), "imgshow");
        ImageView image = (ImageView) findViewById(R.id.img);
        rootLayout = (RelativeLayout) findViewById(R.id.rel_all);
        rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Read from the intent that started the activity and used only as the tail of the address.
        imageUrl = getIntent().getStringExtra("imgste");
        imageUrl = "https://www.app-server.example:16085/images/" + imageUrl;
        // Loads with the application context, so the request is not bound to this activity's
        // lifecycle.
        Glide.with(getApplicationContext())
                .load(imageUrl == null ? "" : imageUrl)
                .apply(new RequestOptions().placeholder(com.example.libown.R.drawable.ic_mine_def_head))
                .into(image);

    }


}
