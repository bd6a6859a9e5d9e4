/*
 * Shows the user's coin balance and a panel of newcomer tasks, each with a button that switches to
 * a finished state. The balance and task flags come from CoinPageInfoPresenter through
 * retCoinPageInfo, which is requested when data first loads and again in onRestart. Sign-in,
 * exchange and event-bus callbacks then change the shown balance locally and copy it into the
 * stored login through SpManager. The label tvMeCoinMoneyNumber serves as the working balance:
 * exchange checks and local increments parse it back, so it must hold an integer. Sticky
 * EventCenter events with codes 116 to 119 mark tasks done and play a coin animation; the activity
 * registers with AppEventBus in initBvView and unregisters in onDestroy.
 */
package com.tordato.sixsixpunchcard.me.activity;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.tordato.sixsixpunchcard.R;
import com.tordato.sixsixpunchcard.app.ChatApp;
import com.tordato.sixsixpunchcard.common.LoginManager;
import com.tordato.sixsixpunchcard.common.SpManager;
import com.tordato.sixsixpunchcard.common.StringConstantUtils;
import com.tordato.sixsixpunchcard.common.base.BaseNoDoubleClickListener;
import com.tordato.sixsixpunchcard.common.dialog.TargetDialog;
import com.tordato.sixsixpunchcard.common.event.AppEventBus;
import com.tordato.sixsixpunchcard.common.event.EventCenter;
import com.tordato.sixsixpunchcard.databinding.ActivityMyMelonCoinBinding;
import com.tordato.sixsixpunchcard.me.contract.CoinPageInfoContract;
import com.tordato.sixsixpunchcard.me.contract.SignInContract;
import com.tordato.sixsixpunchcard.me.presenter.CoinPageInfoPresenter;
import com.tordato.sixsixpunchcard.me.presenter.SignInPresenter;
import com.tordato.sixsixpunchcard.me.util.AnimationUtil;
import com.tordato.sixsixpunchcard.model.entity.LoginEntity;
import com.tordato.sixsixpunchcard.model.entity.PlanNowInEntity;
import com.tordato.sixsixpunchcard.model.entity.me.CoinPageInfoEntity;
import com.tordato.sixsixpunchcard.target.activity.TargetingBuildActivity;
import com.tordato.sixsixpunchcard.target.contract.TargetContract;
import com.tordato.sixsixpunchcard.target.presenter.TargetPresenter;
import com.tordato.sixsixpunchcard.ui.main.MainActivity;
import com.google.gson.Gson;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的瓜币 界面
 */
public class MyMelonCoinActivity extends Base_Activity implements CoinPageInfoContract.View, SignInContract.View, TargetContract.View {
    /**
     * Created in onBvCreate; every other method here reaches the views through it, so none of them
     * may run before onBvCreate has set it.
     */
    private ActivityMyMelonCoinBinding mBinding;
    /**
     * One presenter per contract this activity implements: page info and exchanges, sign-in, and
     * the target list used by the punch-card task button.
     */
    private CoinPageInfoPresenter mCoinPageInfoPresenter;
    private SignInPresenter mSignInPresenter;
    private TargetPresenter targetPresenter;
    // 弹窗
    private TargetDialog targetRemind = null;

    @Override
    public void onBvCreate() {
        mBinding = DataBindingUtil.setContentView(mActviity, R.layout.activity_my_melon_coin);
    }

    @Override
    public void initBvView() {
        mBinding.MyMelonCoinTitleBar.tvTbarTitle.setText("我的瓜币");
        mBinding.MyMelonCoinTitleBar.ivTbarRightBtn.setVisibility(View.GONE);
        mBinding.MyMelonCoinTitleBar.tvTbarRightBtn.setVisibility(View.GONE);
        mBinding.MyMelonCoinTitleBar.tvTbarRightBtnTwo.setVisibility(View.GONE);
        // The second right-hand title button is given the coin-detail label but stays hidden, like
        // the other two right buttons.
        mBinding.MyMelonCoinTitleBar.tvTbarRightBtnTwo.setText("瓜币明细");
        // 实例化 presenter
        mCoinPageInfoPresenter = new CoinPageInfoPresenter(mActviity, this);
        //设置标题背景
        mBinding.MyMelonCoinTitleBar.clTbarLayot.setBackground(getResources().getDrawable(R.drawable.planinfo_titile_style));
        setStatusBarStyle(MyMelonCoinActivity.this, false, R.drawable.planinfo_titile_style);
        mSignInPresenter = new SignInPresenter(mActviity, this);
        targetPresenter = new TargetPresenter(this);
        // Sticky EventBus delivery means any pending EventCenter event reaches refGatherData as
        // soon as this registers, so the binding and presenters above must already exist.
        AppEventBus.getInstance().register(this);
    }

    /**
     * Requests the page data once. retCoinPageInfo receives it, and onRestart repeats the same
     * request.
     */
    @Override
    public void initBvData() {
        // 请求数据
        mCoinPageInfoPresenter.getCoinPageInfo(LoginManager.getInstance().getUserInfo().getConsumer_id());
    }

    @Override
    public void myBvClick() {
        // 瓜币获取详情方式 页面
        mBinding.tvMeCoinDetails.setOnClickListener(new BaseNoDoubleClickListener() {
            @Override
            protected void onNoClick(View v) {
                toStartActivity(mActviity, CoinDetailsActivity.class, "111");
            }
        });
        // 左上角返回按钮
        mBinding.MyMelonCoinTitleBar.ivTbarLeftBtn.setOnClickListener(new BaseNoDoubleClickListener() {
            @Override
            protected void onNoClick(View v) {
                finishAnimation();
            }
        });

        // 兑换1天假
        mBinding.ivMeCoinXx.setOnClickListener(new BaseNoDoubleClickListener() {
            @Override
            protected void onNoClick(View v) {

                // The threshold is checked against the displayed balance, so it depends on
                // retCoinPageInfo having already filled the label. An empty label counts as not
                // enough.
                String shown = mBinding.tvMeCoinMoneyNumber.getText().toString().trim();
                // For example, a shown "150" gives the how-to-exchange hint and "80" gives the
                // not-enough hint. Both dialogs pass isExChange false, so neither one requests an
                // exchange from its center button.
                if (!shown.isEmpty() && Integer.parseInt(shown) >= 100) {
                    showPopDialog("兑换1天休假天数需要100个瓜币，在目标-进入正在进行中想要休假的目标概览页，点击右上角的假期图标即可兑换假期。", "", "", "知道啦", false);
                } else {
                    showPopDialog("兑换1天休假天数需要100个瓜币，当前瓜币不足，去做任务累积瓜币吧！", "", "", "知道啦", false);
                }

            }
        });

        // 兑换1次围观上限
        mBinding.ivMeCoinWg.setOnClickListener(new BaseNoDoubleClickListener() {
            @Override
            protected void onNoClick(View v) {

                // With 100 or more shown, the dialog offers 取消 and 确定 with isExChange true.
                // Pressing 确定 goes through onRightClick, which requests the G100002 exchange, and
                // retExChange then takes 100 off the label.
                if (Integer.parseInt(mBinding.tvMeCoinMoneyNumber.getText().toString().trim()) >= 100) {
                    showPopDialog("兑换一次性1个围观上限需要100瓜币，确定兑换吗？", "取消", "确定", "", true);
                } else {
                    showPopDialog("兑换一次性1个围观上限需要100瓜币，当前瓜币不足，去做任务累积瓜币吧！", "", "", "知道啦", false);
                }

            }
        });

        // 签到
        mBinding.tvMeCoinBtQd.setOnClickListener(new BaseNoDoubleClickListener() {

            @Override
            protected void onNoClick(View v) {
                // Only sends the request. The balance, button and animation change later in
                // retSignIn, once the presenter reports back.
                mSignInPresenter.signIn(LoginManager.getInstance().getUserInfo().getConsumer_id());

            }
        });
        // 完善资料
        mBinding.tvMeCoinBtWszl.setOnClickListener(new BaseNoDoubleClickListener() {
            @Override
            protected void onNoClick(View v) {

                Intent in = new Intent(mContext, PersonalHomePageActivity.class);
                in.putExtra(StringConstantUtils.TYPE_MYCOIN_TOPERSONAL_RETURN_CODE, StringConstantUtils.TYPE_MYCOIN_TOPERSONAL_RETURN_VALUE);
                // This class does not override onActivityResult, so the request code 103 result is
                // not read here. On return, the page is refreshed by onRestart and, if a code 119
                // event is pending, by refGatherData.
                startActivityForResult(in, 103, false);
            }
        });

        // 创建目标
        mBinding.tvMeCoinBtCjmb.setOnClickListener(new BaseNoDoubleClickListener() {
            @Override
            protected void onNoClick(View v) {
                toStartActivity(mActviity, TargetingBuildActivity.class);
            }
        });

        // 打卡目标
        mBinding.tvMeCoinBtDkmb.setOnClickListener(new BaseNoDoubleClickListener() {
            @Override
            protected void onNoClick(View v) {
                // Does not navigate directly. showData receives the targets and decides whether to
                // open MainActivity or show the all-punched hint.
                targetPresenter.loadData(mActviity, LoginManager.getInstance().getUserInfo().getConsumer_id());
            }
        });

        // 完成围观目标
        mBinding.tvMeCoinBtWgmb.setOnClickListener(new BaseNoDoubleClickListener() {
            @Override
            protected void onNoClick(View v) {
                // Posts the bare integer 101, opens MainActivity and closes this page. The
                // comment-task button below does exactly the same.
                AppEventBus.getInstance().post(101);
                toStartActivity(mActviity, MainActivity.class);
                finishAnimation();
            }
        });

        // 完成评论目标
        mBinding.tvMeCoinBtPlmb.setOnClickListener(new BaseNoDoubleClickListener() {
            @Override
            protected void onNoClick(View v) {
                AppEventBus.getInstance().post(101);
                toStartActivity(mActviity, MainActivity.class);
                finishAnimation();
            }
        });


    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back from any page started here re-fetches the balance and every task flag, so
        // changes made elsewhere show up.
        mCoinPageInfoPresenter.getCoinPageInfo(LoginManager.getInstance().getUserInfo().getConsumer_id());
    }

    /**
     * Runs on the main thread. An event posted before this page registered still arrives once it
     * registers. Each handled code swaps in the matching ic_coin_add drawable, fades it out over
     * 3000 ms, and sets one task button to the finished background with clicks disabled.
     * removeSticky stops the same event replaying when a subscriber registers again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refGatherData(EventCenter event) {
        switch (event.getEventCode()) {
            case 116:
                mBinding.ivMeCoinNumber.setBackground(mActviity.getResources().getDrawable(R.drawable.ic_coin_add1));
                AnimationUtil.showAndHiddenAnimation(mBinding.ivMeCoinNumber, AnimationUtil.AnimationState.STATE_HIDDEN, 3000);

                // 完成打卡目标
                mBinding.tvMeCoinBtDkmb.setBackground(getResources().getDrawable(R.drawable.signprogress_alred_no_bg));
                mBinding.tvMeCoinBtDkmb.setTextColor(getResources().getColor(R.color.color_white));
                mBinding.tvMeCoinBtDkmb.setText("已完成");
                mBinding.tvMeCoinBtDkmb.setClickable(false);
                AppEventBus.getInstance().removeSticky(event);
                break;
            case 117:
                mBinding.ivMeCoinNumber.setBackground(mActviity.getResources().getDrawable(R.drawable.ic_coin_add5));
                AnimationUtil.showAndHiddenAnimation(mBinding.ivMeCoinNumber, AnimationUtil.AnimationState.STATE_HIDDEN, 3000);

                // 完成签到
                mBinding.tvMeCoinBtQd.setBackground(getResources().getDrawable(R.drawable.signprogress_alred_no_bg));
                mBinding.tvMeCoinBtQd.setTextColor(getResources().getColor(R.color.color_white));
                mBinding.tvMeCoinBtQd.setText("已完成");
                mBinding.tvMeCoinBtQd.setClickable(false);
                AppEventBus.getInstance().removeSticky(event);
                break;
            case 118:
                mBinding.ivMeCoinNumber.setBackground(mActviity.getResources().getDrawable(R.drawable.ic_coin_add10));
                AnimationUtil.showAndHiddenAnimation(mBinding.ivMeCoinNumber, AnimationUtil.AnimationState.STATE_HIDDEN, 3000);

                // 完成创建目标
                mBinding.tvMeCoinBtCjmb.setBackground(getResources().getDrawable(R.drawable.signprogress_alred_no_bg));
                mBinding.tvMeCoinBtCjmb.setTextColor(getResources().getColor(R.color.color_white));
                mBinding.tvMeCoinBtCjmb.setText("已完成");
                mBinding.tvMeCoinBtCjmb.setClickable(false);
                break;
            case 119:
                // 完善资料
                mCoinPageInfoPresenter.getCoinPageInfo(LoginManager.getInstance().getUserInfo().getConsumer_id());
                // Adds the 20-coin reward to the balance as currently shown, e.g. a displayed "80"
                // gives 100, and saves it in the stored login. This reads the text before the
                // refresh requested just above has returned, so it uses the old value. A blank
                // label skips this local update; a non-numeric one throws NumberFormatException.
                String shownCoin = mBinding.tvMeCoinMoneyNumber.getText().toString().trim();
                if (!shownCoin.isEmpty()) {
                    int coin = Integer.parseInt(shownCoin) + 20;
                    LoginEntity userInfo = LoginManager.getInstance().getUserInfo();
                    userInfo.setCoin(coin);
                    SpManager.getInstance().keepLogin(new Gson().toJson(userInfo));
                }
                mBinding.ivMeCoinNumber.setBackground(mActviity.getResources().getDrawable(R.drawable.ic_coin_add20));
                AnimationUtil.showAndHiddenAnimation(mBinding.ivMeCoinNumber, AnimationUtil.AnimationState.STATE_HIDDEN, 3000);

                // 完成完善资料
                mBinding.tvMeCoinBtWszl.setBackground(getResources().getDrawable(R.drawable.signprogress_alred_no_bg));
                mBinding.tvMeCoinBtWszl.setTextColor(getResources().getColor(R.color.color_white));
                mBinding.tvMeCoinBtWszl.setText("已完成");
                mBinding.tvMeCoinBtWszl.setClickable(false);
                AppEventBus.getInstance().removeSticky(event);
                break;
            default:
                break;
        }
    }

    /**
     * Shows the error's toString as a centered hint. The String overload and onFailed are empty,
     * so those failures leave the screen unchanged.
     */
    @Override
    public void onError(Object error) {
        showHintCenter(error.toString());
    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void onFailed(Object o) {

    }

    /**
     * Rebuilds the task panel from the server flags. For each task, 1 gives the finished style
     * with clicks off, and any other value gives 去完成 with the active background. Sign-in is the
     * exception: only 0 resets it to 签到, and other values leave it as it was. The else branches
     * neither call setClickable(true) nor reset the text color, so a button disabled earlier on
     * this page stays disabled.
     */
    @Override
    public void retCoinPageInfo(CoinPageInfoEntity entity) {
        // 瓜币数量
        mBinding.tvMeCoinMoneyNumber.setText(entity.getTotal_coin() + "");
        // 显示新手任务主布局
        mBinding.llMeCoinXsrwLayout.setVisibility(View.VISIBLE);
        // 是否完成 完善资料 （1：完成，0：未完成）
        if (entity.getWszl() == 1) {
            mBinding.tvMeCoinBtWszl.setBackground(getResources().getDrawable(R.drawable.signprogress_alred_no_bg));
            mBinding.tvMeCoinBtWszl.setTextColor(getResources().getColor(R.color.color_white));
            mBinding.tvMeCoinBtWszl.setText("已完成");
            mBinding.tvMeCoinBtWszl.setClickable(false);
        } else {
            mBinding.tvMeCoinBtWszl.setText("去完成");
            mBinding.tvMeCoinBtWszl.setBackground(getResources().getDrawable(R.drawable.signprogress_alred_bg));
        }
        // 是否完成 创建目标(1：完成，0：未完成)
        if (entity.getCjmb() == 1) {
            mBinding.tvMeCoinBtCjmb.setBackground(getResources().getDrawable(R.drawable.signprogress_alred_no_bg));
            mBinding.tvMeCoinBtCjmb.setTextColor(getResources().getColor(R.color.color_white));
            mBinding.tvMeCoinBtCjmb.setText("已完成");
            mBinding.tvMeCoinBtCjmb.setClickable(false);
        } else {
            mBinding.tvMeCoinBtCjmb.setText("去完成");
            mBinding.tvMeCoinBtCjmb.setBackground(getResources().getDrawable(R.drawable.signprogress_alred_bg));
        }
        // 是否完成 围观目标（1：完成，0：未完成）
        if (entity.getWgmb() == 1) {
            mBinding.tvMeCoinBtWgmb.setBackground(getResources().getDrawable(R.drawable.signprogress_alred_no_bg));
            mBinding.tvMeCoinBtWgmb.setTextColor(getResources().getColor(R.color.color_white));
            mBinding.tvMeCoinBtWgmb.setText("已完成");
            mBinding.tvMeCoinBtWgmb.setClickable(false);
        } else {
            mBinding.tvMeCoinBtWgmb.setText("去完成");
            mBinding.tvMeCoinBtWgmb.setBackground(getResources().getDrawable(R.drawable.signprogress_alred_bg));
        }
        // 是否完成 签到（1：完成，0：未完成）
        if (entity.getQd() == 1) {
            mBinding.tvMeCoinBtQd.setBackground(getResources().getDrawable(R.drawable.signprogress_alred_no_bg));
            mBinding.tvMeCoinBtQd.setTextColor(getResources().getColor(R.color.color_white));
            mBinding.tvMeCoinBtQd.setText("已签到");
            mBinding.tvMeCoinBtQd.setClickable(false);
        } else if (entity.getQd() == 0) {
            mBinding.tvMeCoinBtQd.setText("签到");
            mBinding.tvMeCoinBtQd.setBackground(getResources().getDrawable(R.drawable.signprogress_alred_bg));
        }
        // 是否完成 打卡目标 1：完成，0：未完成
        if (entity.getDkmb() == 1) {
            mBinding.tvMeCoinBtDkmb.setBackground(getResources().getDrawable(R.drawable.signprogress_alred_no_bg));
            mBinding.tvMeCoinBtDkmb.setTextColor(getResources().getColor(R.color.color_white));
            mBinding.tvMeCoinBtDkmb.setText("已完成");
            mBinding.tvMeCoinBtDkmb.setClickable(false);
        } else {
            mBinding.tvMeCoinBtDkmb.setText("去完成");
            mBinding.tvMeCoinBtDkmb.setBackground(getResources().getDrawable(R.drawable.signprogress_alred_bg));
        }
        // 是否完成 评论目标 1：完成，0：未完成
        if (entity.getPlmb() == 1) {
            mBinding.tvMeCoinBtPlmb.setBackground(getResources().getDrawable(R.drawable.signprogress_alred_no_bg));
            mBinding.tvMeCoinBtPlmb.setTextColor(getResources().getColor(R.color.color_white));
            mBinding.tvMeCoinBtPlmb.setText("已完成");
            mBinding.tvMeCoinBtPlmb.setClickable(false);
        } else {
            mBinding.tvMeCoinBtPlmb.setText("去完成");
            mBinding.tvMeCoinBtPlmb.setBackground(getResources().getDrawable(R.drawable.signprogress_alred_bg));
        }

        // 围观目标 围观目标数量
        mBinding.tvMeCoinWgmbNumber.setText("(" + entity.getGather_process() + ")");

        // 评论目标 评论目标数量
        mBinding.tvMeCoinPlmbNumber.setText("(" + entity.getComment_process() + ")");

    }

    /**
     * Derives the new balance locally instead of re-fetching it. For example, a shown "250"
     * becomes 150, which is written into the stored login and the label. The fixed 100 matches the
     * amount passed to setExChangeHoliday.
     */
    @Override
    public void retExChange(String msg) {
        int coin = Integer.parseInt(mBinding.tvMeCoinMoneyNumber.getText().toString()) - 100;
        LoginEntity userInfo = LoginManager.getInstance().getUserInfo();
        userInfo.setCoin(coin);
        SpManager.getInstance().keepLogin(new Gson().toJson(userInfo));
        mBinding.tvMeCoinMoneyNumber.setText(coin + "");
        showHintCenter(msg);
    }


    // 弹窗
    private void showPopDialog(String content, String leftContent, String rightContent, String centerContent, boolean isExChange) {
        // Every call sets the content, all three labels and a new listener on the dialog returned
        // by getInstance. show runs only when it is not already showing.
        targetRemind = TargetDialog.getInstance(MyMelonCoinActivity.this);
        targetRemind.setContent(content);
        targetRemind.setLeftContent(leftContent);
        targetRemind.setCenter(centerContent);
        targetRemind.setRightContent(rightContent);
        targetRemind.setOnDialogClickListener(new TargetDialog.OnClickListener() {
            @Override
            public void onLeftClick(View left) {
            }

            @Override
            public void onCenterClick(View center) {
                // The center button is the only one shown in the vacation dialog. It requests an
                // exchange only when isExChange is true; the vacation dialog passes false.
                if (isExChange)
                    mCoinPageInfoPresenter.setExChangeHoliday(ChatApp.consumer_id, "", "G100003", 100, "", "", "0");
            }

            @Override
            public void onRightClick(View right) {
                // Always requests the G100002 exchange for 100 coins, whatever isExChange is. Only
                // the watch-limit dialog gives this button a label, 确定.
                mCoinPageInfoPresenter.setExChangeHoliday(ChatApp.consumer_id, "", "G100002", 100, "", "", "0");
            }
        });
        if (!targetRemind.isShowing())
            targetRemind.show();
    }

    @Override
    public void retSignIn(String msg) {
        // Adds the 5-coin sign-in reward to the shown balance: for example 45 becomes 50, which is
        // stored in the login and shown. The button is then set to 已签到 with the btn_tag_noselected
        // background and clicks disabled, and the same coin animation as event 117 plays.
        int coin = Integer.parseInt(mBinding.tvMeCoinMoneyNumber.getText().toString()) + 5;
        LoginEntity userInfo = LoginManager.getInstance().getUserInfo();
        userInfo.setCoin(coin);
        SpManager.getInstance().keepLogin(new Gson().toJson(userInfo));
        mBinding.tvMeCoinMoneyNumber.setText(coin + "");
        mBinding.tvMeCoinBtQd.setBackground(getResources().getDrawable(R.drawable.btn_tag_noselected));
        mBinding.tvMeCoinBtQd.setTextColor(getResources().getColor(R.color.color_white));
        mBinding.tvMeCoinBtQd.setText("已签到");
        mBinding.tvMeCoinBtQd.setClickable(false);

        mBinding.ivMeCoinNumber.setBackground(mActviity.getResources().getDrawable(R.drawable.ic_coin_add5));
        AnimationUtil.showAndHiddenAnimation(mBinding.ivMeCoinNumber, AnimationUtil.AnimationState.STATE_HIDDEN, 3000);
    }

    @Override
    public void showData(List<PlanNowInEntity.NeedAttendanceTargetBean> targets, int dktarget_status, int dkplan_status) {
        // If either status is above zero, it posts 100, opens MainActivity and closes this page.
        // If both are zero or below, it shows the all-punched hint. The targets list is not read
        // here.
        if (dktarget_status > 0 || dkplan_status > 0) {
            AppEventBus.getInstance().post(100);
            toStartActivity(mActviity, MainActivity.class);
            finishAnimation();
        } else {
            showHintCenter("你的目标均已打卡");
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Checks registration first, so unregister runs only for an instance that is still
        // registered.
        if (AppEventBus.getInstance().isRegistered(this)) {
            AppEventBus.getInstance().unregister(this);
        }
    }
}
