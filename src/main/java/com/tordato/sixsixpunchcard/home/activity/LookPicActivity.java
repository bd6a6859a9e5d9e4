/*
 * Shows a list of picture URLs full screen, one PhotoFragment per page, and opens at the position
 * passed to start. start copies the URLs into the intent, and initView builds the pages from them
 * and jumps to the page. Storage-permission results are handed on to PermissionsUtils.
 */
package com.tordato.sixsixpunchcard.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.tordato.sixsixpunchcard.R;
import com.tordato.sixsixpunchcard.common.StringConstantUtils;
import com.tordato.sixsixpunchcard.common.base.BaseNActivity;
import com.tordato.sixsixpunchcard.home.adapter.FragmentAdapter;
import com.tordato.sixsixpunchcard.home.fragment.PhotoFragment;
import com.tordato.sixsixpunchcard.utils.PermissionsUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看大图: pages through the pictures, one PhotoFragment each, opening at the tapped one.
 */
public class LookPicActivity extends BaseNActivity {

    public static void start(Context context, int position, List<String> urls) {
        Intent starter = new Intent(context, LookPicActivity.class);
        // Copies into an ArrayList because the intent extra needs that type; any List can be
        // passed in.
        starter.putStringArrayListExtra(StringConstantUtils.LOOK_TYPE, new ArrayList<>(urls));
        starter.putExtra("position", position);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreate(savedInstanceState, R.layout.activity_look_pic, 0);
    }

    @Override
    public void initView() {
        super.initView();
        ArrayList<String> urls = getIntent().getStringArrayListExtra(StringConstantUtils.LOOK_TYPE);
        List<Fragment> fragments = new ArrayList<>();
        // One fragment is made per URL, in order, so page i shows urls.get(i).
        for (String url : urls) {
            fragments.add(PhotoFragment.newInstance(url));
        }
        ViewPager vp = findViewById(R.id.vp);
        // The URL list also serves as the page titles, so there is exactly one title per fragment.
        vp.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragments, urls));
        // ViewPager clamps an out-of-range index. With three URLs, position 5 opens the last
        // picture and 0 opens the first.
        vp.setCurrentItem(getIntent().getIntExtra("position", 0));
    }

    /** 保存图片的存储权限结果交给 PermissionsUtils */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The base class sees the result first; then PermissionsUtils gets it, with this activity
        // passed in.
        PermissionsUtils.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }
}
