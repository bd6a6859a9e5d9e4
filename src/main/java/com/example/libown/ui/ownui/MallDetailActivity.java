/*
 * Shows a goods image passed in the intent, with a placeholder until it loads. When btn_dh is
 * tapped, it forwards the coin and code extras unchanged to MallDhAddressActivity.
 */
package com.example.libown.ui.ownui;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.android.eazymvp.base.baseimpl.view.BaseActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.example.libown.R;

public class MallDetailActivity  extends BaseActivity implements View.OnClickListener {
    ImageView img_mall;
    String imagest="";
    String coin="";
    String code="";

    @Override
    public int initLayout() {
        return R.layout.activity_mall_detail;
    }

    @Override
    protected void initData() {
        super.initData();
        Intent intent =getIntent();
        // getStringExtra returns null for an absent extra, which replaces the "" defaults.
        imagest=intent.getStringExtra("imgstr");
        coin=intent.getStringExtra("coin");
        code=intent.getStringExtra("code");
        img_mall=(ImageView)findViewById(R.id.img_mall);
        // Glide is bound to the application context, so the request follows the application's
        // lifecycle rather than this activity's.
        RequestManager requestManager = Glide.with(getApplicationContext());

        // Loads "" when there is no image, so the placeholder (the default head) is shown instead.
        requestManager.load(imagest == null ? "" : imagest).apply(new RequestOptions().placeholder(R.drawable.ic_mine_def_head)).into(img_mall);
    }

    @Override
    protected void initListener() {
        super.initListener();
        bindOnClick(this, R.id.btn_dh);
    }

    @Override
    public void onClick(View v) {
     if (v.getId()==R.id.btn_dh)
     {
         Intent intent =new Intent();
         // coin and code are passed on as the same strings this screen received.
         intent.putExtra("coin",coin);
         intent.putExtra("code",code);
         toActivity(MallDhAddressActivity.class,intent);
     }
    }
}
