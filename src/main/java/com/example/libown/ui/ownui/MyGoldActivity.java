/*
 * Shows the user's coin task screen: task progress counters, a set of task buttons and links to
 * coin detail, exchange and other pages. On each resume it asks "consumer/getTaskList" for the
 * current task states. A successful response with state 1 writes the counters, stores each task's
 * state in a flag field and labels that task's button. onClick then reads those flags: a guarded
 * task button leads to its page only while its flag is not "1", and the unguarded buttons always
 * navigate.
 */
package com.example.libown.ui.ownui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.android.eazymvp.base.baseimpl.presenter.ResponseCallback;
import com.android.eazymvp.base.baseimpl.presenter.DataPresenter;
import com.android.eazymvp.base.baseimpl.view.BaseMvpActivity;
import com.android.eazymvp.base.callback.DestroyCallback;
import com.example.libown.R;
import com.example.libown.data.entity.MyGoldInfoLEntity;
import com.example.libown.ui.MyPlanActivity;
import com.example.libown.ui.ShareGetMoneyActivity;
import com.example.libown.ui.ownui.goldconvert.OnlookerDhActivity;
import com.example.libown.ui.ownui.goldconvert.VipDhActivity;
import com.example.userlib.UserSession;

import java.util.HashMap;

public class MyGoldActivity extends BaseMvpActivity<DataPresenter> implements View.OnClickListener {

    /**
     * Shows the user's nickname, which initData sets from the session.
     */
    TextView txt_jb_num;
    /**
     * These three progress counters are written only by a task response with state 1.
     */
    TextView txt_xs;
    TextView txt_today;
    TextView txt_month;

    Button btn_perinfo;
    Button btn_wg;
    Button btn_send_plan;
    Button btn_pgfive;
    Button btn_erday;
    Button btn_erday_login;
    Button btn_regist;
    Button btn_faplag;



    /**
     * Task states as strings, where "1" means done. They are filled in only by a successful
     * response with state 1; until then they are null and onClick counts them as not done.
     */
    String flag0;
    String flag1;
    String flag2;
    String flag3;
    String flag4;
    String flag5;
    String flag6;
    String flag7;
    @Override
    public int initLayout() {
        return R.layout.activity_my_gold;
    }

    @Override
    protected void initListener() {
        super.initListener();
        // onClick branches on these same ids, so a new button needs both an id here and a branch
        // there.
        bindOnClick(MyGoldActivity.this,
                R.id.txt_mx,
                R.id.btn_looker,
                R.id.btn_vip,
                R.id.btn_wg_dh,
                R.id.btn_weeknum,
                R.id.rl_user_info_up,
                R.id.btn_perinfo,
                R.id.btn_wg,
                R.id.btn_send_plan,
                R.id.btn_pgfive,
                R.id.btn_erday,
                R.id.btn_erday_login,
                R.id.btn_regist,
                R.id.btn_faplag
        );
    }

    @Override
    protected void initData() {
        super.initData();
        txt_jb_num  = findViewById(R.id.txt_jb_num);
        txt_xs      = findViewById(R.id.txt_xs);
        txt_today   = findViewById(R.id.txt_today);
        txt_month   = findViewById(R.id.txt_month);
        btn_perinfo = findViewById(R.id.btn_perinfo);
        btn_wg      = findViewById(R.id.btn_wg);
        btn_send_plan = findViewById(R.id.btn_send_plan);
        btn_pgfive  = findViewById(R.id.btn_pgfive);
        btn_erday   = findViewById(R.id.btn_erday);
        btn_erday_login    = findViewById(R.id.btn_erday_login);
        btn_regist  = findViewById(R.id.btn_regist);
        btn_faplag  = findViewById(R.id.btn_faplag);

        // The nickname comes from the local session at once, without waiting for any response.
        txt_jb_num.setText(UserSession.getNickname());
    }


    @Override
    public void onClick(View v) {
        // Flag-guarded buttons open their task page only while that task is not done; once it is
        // done, a click does nothing.
        int i = v.getId();
        if (i == R.id.txt_mx) {
            toActivity(MyGoldDetailActivity.class);

        } else if (i == R.id.btn_looker) {
            toActivity(MaLLActivity.class);

        } else if (i == R.id.btn_vip) {//vip兑换
            toActivity(VipDhActivity.class);

        } else if (i == R.id.btn_wg_dh) {
            toActivity(OnlookerDhActivity.class);

        } else if (i == R.id.btn_weeknum) {//周虚拟数量设置
            toActivity(WeekNumActivity.class);

        } else if (i == R.id.rl_user_info_up) {
            // no action

        } else if (i == R.id.btn_perinfo) {
            // flag0 holds the value from getZiliao; while it is not "1", this opens
            // SettingActivity.
            if (!"1".equals(flag0))
                toActivity(SettingActivity.class);

        } else if (i == R.id.btn_wg) {
            // Opens the main screen by class name (the login stays: it is the app's) and finishes
            // this screen so it is not left on the back stack.
            if (!"1".equals(flag1)){
                UserSession.clearSessionForExternal();
                toClassPathActivity("com.tordato.sixsixpunchcard.ui.main.MainActivity");
                finish();
            }
        } else if (i == R.id.btn_send_plan) {
            // Opens a screen in another package by its full class name; flag2 holds the value from
            // getZhuce.
            if (!"1".equals(flag2))
                toClassPathActivity("com.tordato.homelib.ui.TargetingActivity");

        } else if (i == R.id.btn_pgfive) {
            // Takes the same path as btn_wg but is guarded by flag3: the session is cleared, the
            // main screen is opened by class name and this screen is finished.
            if (!"1".equals(flag3)){
                UserSession.clearSessionForExternal();
                toClassPathActivity("com.tordato.sixsixpunchcard.ui.main.MainActivity");
                finish();
            }

        } else if (i == R.id.btn_erday) {
            // flag4 holds the value from getMrdk.
            if (!"1".equals(flag4))
                toActivity(MyPlanActivity.class);

        } else if (i == R.id.btn_erday_login) {
            // no action

        } else if (i == R.id.btn_regist) {
            // Always opens, whatever the task states.
            toActivity(ShareGetMoneyActivity.class);

        } else if (i == R.id.btn_faplag) {
            // flag7 holds the value from getMyjh and is the last flag the response fills.
            if (!"1".equals(flag7))
                toClassPathActivity("com.tordato.sixsixpunchcard.me.activity.TargetRuleActivity");

        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // A new callback is registered on every resume, and its isDestroy always answers false.
        UserSession.addDestroyCallback(new DestroyCallback() {
            @Override
            public boolean isDestroy() {
                return false;
            }
        });
        // Reloading on each resume lets tasks finished on other screens show as done on return.
        getGoldInfo();
    }

    /**
     * Only the user id is sent; one response carries all task states and counters.
     */
    private void getGoldInfo(){
        HashMap<String, Object> params = mPresenter.createParams();
        params.put("consumerId", UserSession.getUserId());
        mPresenter.requestData(getThis(), "consumer/getTaskList", params, getGoldBack);
    }

    private ResponseCallback<MyGoldInfoLEntity> getGoldBack = new ResponseCallback<MyGoldInfoLEntity>() {
        @Override
        public void onSuccessful(MyGoldInfoLEntity entity) {
            // Any other state leaves counters, flags and labels as they were, so earlier values
            // stay, or on first load the layout's defaults.
            if (entity.getState() == 1){
                // Counters show progress against fixed totals; for example, getXs() returning 2
                // gives "任务数2/3".
                txt_xs.setText("任务数"+entity.getTaskInfo().getXs()+"/3");
                txt_today.setText("任务数"+entity.getTaskInfo().getMr()+"/4");
                txt_month.setText("任务数"+entity.getTaskInfo().getMy()+"/1");

                // Concatenating with "" turns any value into text, so a numeric 1 and a string "1"
                // both match "1" below; a null object becomes "null" and counts as not done.
                flag0 = ""+entity.getTaskInfo().getZiliao();
                flag1 = ""+entity.getTaskInfo().getWeiguan();
                flag2 = ""+entity.getTaskInfo().getZhuce();
                flag3 = ""+entity.getTaskInfo().getPinglun();
                flag4 = ""+entity.getTaskInfo().getMrdk();
                flag7 = ""+entity.getTaskInfo().getMyjh();
                // Each label reads done ("已完成") for "1" and to-do ("去完成") otherwise, the same test
                // onClick uses.
                btn_perinfo.setText(flag0.equals("1")?"已完成":"去完成");
                btn_wg.setText(flag1.equals("1")?"已完成":"去完成");
                btn_send_plan.setText(flag2.equals("1")?"已完成":"去完成");
                btn_pgfive.setText(flag3.equals("1")?"已完成":"去完成");
                btn_erday.setText(flag4.equals("1")?"已完成":"去完成");
                btn_faplag.setText(flag7.equals("1")?"已完成":"去完成");
            }
        }

        @Override
        public void onFailed(String message) {
            // A failure only shows a hint; flags and labels keep their last values.
            Failed(message);
        }
    };


}
