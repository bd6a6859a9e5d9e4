/*
 * Profile screen for another user, whose id comes from the "otherid" intent extra. initData wires
 * two fragment pages to a MyPlanTabViewTwo, and each onResume posts consumer/getUserInfo to reload
 * the avatar, name, address line, bio, counts and follow state. The heart image toggles following:
 * onClick picks consumer/follow or consumer/cfollow from mFlagGz, using floid taken from the last
 * profile response. The success callbacks then update both the flag and the icon.
 */
package com.example.libown.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.eazymvp.adapter.FragmentVPAdapter;
import com.android.eazymvp.base.baseimpl.presenter.DataPresenter;
import com.android.eazymvp.base.baseimpl.presenter.ResponseCallback;
import com.android.eazymvp.base.baseimpl.view.BaseMvpActivity;
import com.android.utils.viewpager.NoScrollViewPager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.libown.R;
import com.example.libown.data.entity.DaKaDetailEntity;
import com.example.libown.data.entity.GetOtherInfoEntity;
import com.example.libown.fragment.TabOtherNewJavaFragment;
import com.example.libown.fragment.TabOtherOnLookerFragmentTwo;
import com.example.libown.tab.MyPlanTabViewTwo;
import com.example.userlib.UserSession;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OtherInfoActivity extends BaseMvpActivity<DataPresenter> implements View.OnClickListener {

    @Override
    public int initLayout() {
        return R.layout.activity_other_info;
    }

    ImageView imageView13, imageView14;
    NoScrollViewPager viewPager;
    MyPlanTabViewTwo myPlanTabViewTwo;
    TextView textView12, textView18, txt_dan, txt_address, txt_signname, txt_gzfs;
    /**
     * otherid is replaced in initData by the intent extra, which may be null. floid stays empty
     * until a profile response sets it, so a follow tap before then sends an empty followedId.
     */
    private String otherid = "", floid = "";
    /**
     * True when the current user follows this one; set from fstate and after each successful
     * follow or unfollow.
     */
    private boolean mFlagGz = false;

    @Override
    protected void initData() {
        super.initData();
        viewPager = findViewById(R.id.vp);
        myPlanTabViewTwo = findViewById(R.id.tabt);
        textView12 = findViewById(R.id.textView12);
        imageView13 = findViewById(R.id.imageView13);
        textView18 = findViewById(R.id.textView18);
        imageView14 = findViewById(R.id.imageView14);
        txt_dan = findViewById(R.id.txt_dan);
        txt_address = findViewById(R.id.txt_address);
        txt_signname = findViewById(R.id.txt_signname);
        txt_gzfs = findViewById(R.id.txt_gzfs);

        List list = new ArrayList();

        list.add(TabOtherNewJavaFragment.class);
        list.add(TabOtherOnLookerFragmentTwo.class);
        FragmentVPAdapter fragVpAdapter = new FragmentVPAdapter(getSupportFragmentManager(), list);
        viewPager.setAdapter(fragVpAdapter);
        otherid = getIntent().getStringExtra("otherid");
        setOtherid(otherid);
    }

    /**
     * Uses viewPager and myPlanTabViewTwo assigned in initData, so it must run after initData.
     */
    @Override
    protected void initListener() {
        super.initListener();
        myPlanTabViewTwo.bindViewPager(viewPager);
        bindOnClick(this, R.id.imageView14);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume keeps the follow state and counts current after returning from
        // other screens.
        getDaKaDetail();
    }

    private String dianznum = "";

    private void getDaKaDetail() {
        HashMap hashMap = mPresenter.getParamMap();
        hashMap.put("consumerId", UserSession.getConsumerId());
        // With a null otherid, "" + otherid sends the text "null".
        hashMap.put("observedId", "" + otherid);
        mPresenter.requestData(getThis(), "consumer/getUserInfo", hashMap, dakaDetailBack);

    }

    private String mBCustomerId = "";

    private ResponseCallback<GetOtherInfoEntity> dakaDetailBack
            = new ResponseCallback<GetOtherInfoEntity>() {
        @Override
        public void onSuccessful(GetOtherInfoEntity bean) {
            // Any state other than 1 leaves every view unchanged and shows no error.
            if (bean.getState() == 1) {
                // A null portrait URL becomes an empty string; ic_mine_def_head shows while
                // loading.
                Glide.with(getApplicationContext()).load(bean.getUserInfo().getPortrait() == null ? "" : bean.getUserInfo().getPortrait())
                        .apply(new RequestOptions().placeholder(R.drawable.ic_mine_def_head)).circleCrop().into(imageView13);
                textView18.setText("" + bean.getUserInfo().getNick_name());
                // Prefixing "" makes the compare work for any field type. An fstate of 1 gives "1"
                // and a filled heart, while null gives "null" and an empty one.
                if (("" + bean.getUserInfo().getFstate()).equals("1")) {
                    mFlagGz = true;
                    imageView14.setBackgroundResource(R.drawable.ic_six_heart);
                } else {
                    mFlagGz = false;
                    imageView14.setBackgroundResource(R.drawable.ic_six_noheart);
                }
                // The follow requests use this id, not otherid.
                floid = bean.getUserInfo().getConsumer_id();
                String sx = "" + bean.getUserInfo().getSex();
                // Only "1" shows 男; 2, 0 or null all show 女.
                if (sx.equals("1")) {
                    sx = "男";
                } else {
                    sx = "女";
                }

                // Fields are joined by four spaces, e.g. city Shanghai, sex 1 and age 25 give
                // "Shanghai    男    25岁".
                txt_address.setText(bean.getUserInfo().getCity() + "    " + sx + "    " + bean.getUserInfo().getAge() + "岁");
                txt_signname.setText("" + bean.getUserInfo().getInfo());
                txt_gzfs.setText(bean.getUserInfo().getFocus() + "关注    " + bean.getUserInfo().getFans() + "粉丝    " + bean.getUserInfo().getTfabulous() + "获赞");
            }
        }

        @Override
        public void onFailed(String msg) {
            Failed(msg);
        }
    };

    @Override
    public void onClick(View v) {
        // 已关注则取消关注，否则关注
        if (v.getId() == R.id.imageView14) {
            // mFlagGz changes only in the success callbacks, so taps before a reply arrives send
            // the same request again.
            if (mFlagGz) {
                gzUnSend();
            } else {
                gzSend();
            }
        }
    }

    private void gzSend() {
        HashMap hashMap = mPresenter.getParamMap();
        hashMap.put("consumerId", UserSession.getConsumerId());
        hashMap.put("followedId", "" + floid);
        mPresenter.requestData(getThis(), "consumer/follow", hashMap, gzSendBack);
    }

    private void gzUnSend() {
        HashMap hashMap = mPresenter.getParamMap();
        hashMap.put("consumerId", UserSession.getConsumerId());
        hashMap.put("followedId", "" + floid);
        mPresenter.requestData(getThis(), "consumer/cfollow", hashMap, gzUnSendBack);
    }

    /**
     * Success sets the filled heart and the flag without reading the response body; on failure the
     * flag and icon stay as they were.
     */
    private ResponseCallback<DaKaDetailEntity> gzSendBack = new ResponseCallback<DaKaDetailEntity>() {
        @Override
        public void onSuccessful(DaKaDetailEntity bean) {
            imageView14.setBackgroundResource(R.drawable.ic_six_heart);
            mFlagGz = true;
        }

        @Override
        public void onFailed(String msg) {
            Failed(msg);
        }
    };
    private ResponseCallback<DaKaDetailEntity> gzUnSendBack = new ResponseCallback<DaKaDetailEntity>() {
        @Override
        public void onSuccessful(DaKaDetailEntity bean) {
            imageView14.setBackgroundResource(R.drawable.ic_six_noheart);
            mFlagGz = false;
        }

        @Override
        public void onFailed(String msg) {
            Failed(msg);
        }
    };

    /**
     * Returns "" for a null or empty id, so callers never get null.
     */
    public String getmBCustomerId() {
        return TextUtils.isEmpty(mBCustomerId) ? "" : mBCustomerId;
    }

    public void setmBCustomerId(String mBCustomerId) {
        this.mBCustomerId = mBCustomerId;
    }

    public String getOtherid() {
        return TextUtils.isEmpty(otherid) ? "" : otherid;
    }

    public void setOtherid(String otherid) {
        this.otherid = otherid;
    }
}
