/*
 * Shows one check-in goal with its publisher and two swipe-locked tabs, and lets the user follow
 * the publisher and join or leave the group watching the goal. Each onResume calls getDaKaDetail,
 * and its callback fills the header views and sets the follow and watch flags. Those two flags
 * decide which request the heart icon and status button send. The follow callbacks change only the
 * icon and mFlagGz. The shared watch callback flips the button text and mFlagWg. floid and
 * mBCustomerId hold the publisher id taken from the detail response.
 */
package com.example.libown.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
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
import com.example.libown.data.entity.PlanOneEntity;
import com.example.libown.fragment.TabDiscussFragment;
import com.example.libown.fragment.TabIntimateFragment;
import com.example.libown.tab.MyPlanTabViewTwo;
import com.example.userlib.UserSession;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 计划讨论
 */
public class PlanDiscussActivity extends BaseMvpActivity<DataPresenter> implements View.OnClickListener {

    /**
     * View references are looked up once in initData and used by the callbacks below, so the
     * callbacks depend on initData having run first.
     */
    NoScrollViewPager viewPager;
    MyPlanTabViewTwo myPlanTabViewTwo;
    TextView textView12;
    TextView txt_wg_nums;
    TextView txt_dianz;
    TextView txt_tzj;
    TextView txt_gxj;
    ImageView imageView13;
    TextView textView16;
    TextView textView18;
    ImageView imageView14;
    TextView txt_dan;
    TextView textView15;
    private Button btn_status;
    /**
     * The goal ids come from the launching Intent's "adid" and "tid" extras and are sent with the
     * detail and watch requests.
     */
    private String getAdid = "";
    private String getTid = "";
    /**
     * Publisher id used as followedId, set only by a successful detail response; before that the
     * follow requests send an empty id.
     */
    private String floid = "";
    /**
     * True when the detail response or a follow success says the user follows the publisher; a
     * heart click then sends the unfollow request.
     */
    private boolean mFlagGz = false;
    /**
     * True means the user is not watching yet (button shows "+围观分钱"), so a status click sends the
     * join request; false sends the cancel request.
     */
    private boolean mFlagWg = false;
    /**
     * Like count as text, kept so it can be written to the "data" preferences file.
     */
    private String dianznum = "";
    private String mBCustomerId = "";

    @Override
    public int initLayout() {
        return R.layout.activity_plan_discuss;
    }

    @Override
    protected void initData() {
        // The base class calls initData and then initListener, so findViewById runs here before
        // initListener binds the tab view to viewPager.
        super.initData();
        viewPager = (NoScrollViewPager) findViewById(R.id.vp);
        myPlanTabViewTwo = (MyPlanTabViewTwo) findViewById(R.id.tabt);
        textView12 = (TextView) findViewById(R.id.textView12);
        txt_wg_nums = (TextView) findViewById(R.id.txt_wg_nums);
        txt_dianz = (TextView) findViewById(R.id.txt_dianz);
        txt_tzj = (TextView) findViewById(R.id.txt_tzj);
        txt_gxj = (TextView) findViewById(R.id.txt_gxj);
        imageView13 = (ImageView) findViewById(R.id.imageView13);
        textView16 = (TextView) findViewById(R.id.textView16);
        textView18 = (TextView) findViewById(R.id.textView18);
        imageView14 = (ImageView) findViewById(R.id.imageView14);
        txt_dan = (TextView) findViewById(R.id.txt_dan);
        textView15 = (TextView) findViewById(R.id.textView15);
        btn_status = (Button) findViewById(R.id.btn_status);
        // Fragment classes in page order: index 0 is the discussion tab and index 1 the intimacy
        // tab; the adapter builds the pages from these classes.
        List data = new ArrayList<>();
        data.add(TabDiscussFragment.class);

        data.add(TabIntimateFragment.class);

        FragmentVPAdapter adapter = new FragmentVPAdapter(getSupportFragmentManager(), data);
        viewPager.setAdapter(adapter);
        Intent item = getIntent();

        // These extras are read once, so a new Intent delivered to a running instance does not
        // change the ids.
        getAdid = item.getStringExtra("adid");
        getTid = item.getStringExtra("tid");
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Binding the tab strip needs viewPager to already have its adapter, which initData sets.
        myPlanTabViewTwo.bindViewPager(viewPager);
        // Registers this activity as click handler for the heart icon and the status button;
        // onClick tells them apart by view id.
        bindOnClick(this, new int[]{R.id.imageView14, R.id.btn_status});
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-fetching on every resume brings the flags, counters and button text back in line with
        // the server after any request made elsewhere.
        getDaKaDetail();
    }

    /**
     * 获取打卡详情
     */
    private void getDaKaDetail() {
        // Fields for the user, goal and page "0" go into the presenter's parameter map; the result
        // arrives in dakaDetailBack.
        HashMap param = mPresenter.getParams();
        param.put("consumerId", UserSession.getUserId());
        param.put("adId", "" + getAdid);
        param.put("targetId", "" + getTid);
        param.put("page", "0");
        mPresenter.request(getThis(), "target/getAttendanceDat", param, dakaDetailBack);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.imageView14) {
            if (mFlagGz) {//取消关注
                gzUnSend();
            } else {//关注
                gzSend();
            }
        } else if (id == R.id.btn_status) {
            // The request follows the current label: "+围观分钱" means mFlagWg is true, so the user
            // joins; otherwise the user leaves.
            if (mFlagWg) {
                onLooker();
            } else {
                cancleWg();
            }
        }
    }

    /**
     * 关注
     */
    private void gzSend() {
        HashMap param = mPresenter.getParams();
        param.put("consumerId", UserSession.getUserId());
        param.put("followedId", "" + floid);
        mPresenter.request(getThis(), "consumer/follow", param, gzSendBack);
    }

    /**
     * 取消关注
     */
    private void gzUnSend() {
        HashMap param = mPresenter.getParams();
        param.put("consumerId", UserSession.getUserId());
        param.put("followedId", "" + floid);
        mPresenter.request(getThis(), "consumer/cfollow", param, gzUnSendBack);
    }


    /**
     * 围观
     */
    private void onLooker() {
        HashMap param = mPresenter.getParams();
        param.put("consumerId", UserSession.getUserId());
        param.put("targetId", getTid);
        // Joining and leaving share cancleWgBack, which works out the new state from the button
        // label rather than from the endpoint that was called.
        mPresenter.request(getThis(), "together/gather", param, cancleWgBack);
    }

    /**
     * 取消围观
     */
    private void cancleWg() {
        HashMap param = mPresenter.getParams();
        param.put("consumerId", UserSession.getUserId());
        param.put("targetId", "" + getTid);
        mPresenter.request(getThis(), "together/cancelGather", param, cancleWgBack);
    }


    /**
     * 打卡详情
     */
    private ResponseCallback<DaKaDetailEntity> dakaDetailBack = new ResponseCallback<DaKaDetailEntity>() {
        @Override
        public void onSuccessful(DaKaDetailEntity object) {
            // Only state 1 updates the screen; any other state leaves the views and flags
            // unchanged without showing an error.
            if (object.getState() == 1) {
                // Gstate is joined onto "" before the compare, so a numeric 1 and the string "1"
                // both count as watching.
                if (("" + object.getAdInfo().getGstate()).equals("1")) {//1为围观
                    mFlagWg = false;
                    btn_status.setText("取消围观");
                } else {
                    mFlagWg = true;
                    btn_status.setText("+围观分钱");
                }
                // Stores the publisher id as text for getmBCustomerId; floid keeps the same id for
                // the follow requests.
                mBCustomerId = object.getAdInfo().getConsumer_id() + "";
                setmBCustomerId(mBCustomerId);
                floid = object.getAdInfo().getConsumer_id();
                textView12.setText(object.getAdInfo().getTitle());//标题
                txt_wg_nums.setText(object.getAdInfo().getGather() + "");//围观总人数
                txt_dianz.setText("" + object.getAdInfo().getFabulous());//点赞数
                txt_tzj.setText("" + object.getAdInfo().getBet());//挑战金额
                txt_gxj.setText("" + object.getAdInfo().getGrateful());//感谢金额
                // When getBet and getGrateful return numbers, the parentheses make them add before
                // joining the text, e.g. 100 and 20 give "如果目标挑战失败损失120元。".
                textView15.setText("如果目标挑战失败损失" + (object.getAdInfo().getBet() + object.getAdInfo().getGrateful()) + "元。");
                txt_dan.setText("点赞" + object.getAdInfo().getFabulous());
                dianznum = object.getAdInfo().getFabulous() + "";
                // Saves the like count under "dianznum" in the private "data" preferences file;
                // commit writes it synchronously on this thread.
                SharedPreferences data = getSharedPreferences("data", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = data.edit();
                editor.putString("dianznum", dianznum + "");
                editor.commit();
                // A null portrait becomes "", so Glide shows the default-head placeholder;
                // circleCrop crops the avatar into a circle.
                Glide.with(getApplicationContext())
                        .load(object.getAdInfo().getPortrait() == null ? "" : object.getAdInfo().getPortrait())
                        .apply(new RequestOptions().placeholder(R.drawable.ic_mine_def_head))
                        .circleCrop()
                        .into(imageView13);
                textView16.setText(object.getAdInfo().getNick_name() + "");
                textView18.setText(object.getAdInfo().getContent() + "");
                // Fstate is compared as text like Gstate; "1" means followed, and that shows the
                // filled heart and makes the next click unfollow.
                if (("" + object.getAdInfo().getFstate()).equals("1")) {//1为关注
                    mFlagGz = true;
                    imageView14.setBackgroundResource(R.drawable.ic_six_heart);
                } else {//未关注
                    mFlagGz = false;
                    imageView14.setBackgroundResource(R.drawable.ic_six_noheart);
                }
            }
        }

        @Override
        public void onFailed(String msg) {
            Failed(msg);
        }
    };


    /**
     * 关注
     */
    private ResponseCallback<DaKaDetailEntity> gzSendBack = new ResponseCallback<DaKaDetailEntity>() {
        @Override
        public void onSuccessful(DaKaDetailEntity object) {
            // Success only swaps the icon and flag; the response object is not read.
            imageView14.setBackgroundResource(R.drawable.ic_six_heart);
            mFlagGz = true;
        }

        @Override
        public void onFailed(String msg) {
            Failed(msg);
        }
    };

    /**
     * 取消关注
     */
    private ResponseCallback<DaKaDetailEntity> gzUnSendBack = new ResponseCallback<DaKaDetailEntity>() {
        @Override
        public void onSuccessful(DaKaDetailEntity object) {
            // Mirrors gzSendBack: the empty heart and a false flag make the next click send a
            // follow request again.
            imageView14.setBackgroundResource(R.drawable.ic_six_noheart);
            mFlagGz = false;
        }

        @Override
        public void onFailed(String msg) {
            Failed(msg);
        }
    };

    /**
     * 围观/取消围观
     */
    private ResponseCallback<PlanOneEntity> cancleWgBack = new ResponseCallback<PlanOneEntity>() {
        @Override
        public void onSuccessful(PlanOneEntity object) {
            // The success hint appears for both join and leave, before the label is switched.
            showHintCenter("成功");
            // The label is the state source: a label other than exactly "+围观分钱" is treated as
            // watching and flipped to not watching.
            if (btn_status.getText().toString().equals("+围观分钱")) {
                btn_status.setText("取消围观");
                mFlagWg = false;
            } else {
                btn_status.setText("+围观分钱");
                mFlagWg = true;
            }
        }

        @Override
        public void onFailed(String msg) {
            Failed(msg);
        }
    };

    public String getmBCustomerId() {
        // TextUtils.isEmpty also catches null, so callers get "" until a detail response has set
        // the id.
        return TextUtils.isEmpty(mBCustomerId) ? "" : mBCustomerId;
    }

    public void setmBCustomerId(String mBCustomerId) {
        this.mBCustomerId = mBCustomerId;
    }
}
