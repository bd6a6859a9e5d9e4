/*
 * Shows the membership centre: the user's avatar, nickname and VIP status, three price cards, and
 * a button that opens a payment popup. Tapping a card highlights it, writes its price into the
 * shared price label, and copies that label text into selectTag. The open button then passes
 * selectTag as the amount to PayPop, or sends a logged-out user to OauthActivity. On payment
 * success the presenter reloads personal data. Its callback, retPersonalData, reruns initPageData
 * so the VIP status redraws.
 */
package com.tordato.sixsixpunchcard.me.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.tordato.sixsixpunchcard.R;
import com.tordato.sixsixpunchcard.common.LoginManager;
import com.tordato.sixsixpunchcard.common.SpManager;
import com.tordato.sixsixpunchcard.common.base.BaseNoDoubleClickListener;
import com.tordato.sixsixpunchcard.common.pop.PayPop;
import com.tordato.sixsixpunchcard.databinding.ActivityMemberBinding;
import com.tordato.sixsixpunchcard.me.contract.LevelDataContract;
import com.tordato.sixsixpunchcard.me.presenter.LevelDataPresenter;
import com.tordato.sixsixpunchcard.model.entity.PayInfo;
import com.tordato.sixsixpunchcard.target.presenter.ChallengedPresenter;
import com.tordato.sixsixpunchcard.ui.main.OauthActivity;
import com.tordato.sixsixpunchcard.utils.GlideNUtils;
import com.tordato.sixsixpunchcard.utils.StringUtils;

/**
 * 描述：会员中心
 */
public class MemberActivity extends Base_Activity implements PayPop.PayResultListener, LevelDataContract.View {
    private ActivityMemberBinding mBinding;
    /**
     * Created on the first tap of the open button and reused afterwards, so it stays null until
     * then.
     */
    private PayPop payPop;
    //1个月：18元， 3个月：45元， 12个月：128元

    private boolean isZero = true;
    private LevelDataPresenter levelDataPresenter;
    /**
     * Price of the selected card as a string. It is always copied from the price label, so what is
     * charged matches what is shown.
     */
    private String selectTag;
    private ChallengedPresenter challengedPresenter;

    /**
     * Puts the given tid into the intent as the "tid" extra and starts the screen from the
     * caller's context.
     */
    public static void start(Context context, String tid) {
        Intent intent = new Intent(context, MemberActivity.class);
        intent.putExtra("tid", tid);
        context.startActivity(intent);
    }

    @Override
    public void onBvCreate() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_member);
    }

    @Override
    public void initBvView() {
        // The presenter reports back through this activity's LevelDataContract.View callbacks.
        levelDataPresenter = new LevelDataPresenter(this, this);
        setStatusBarStyle(this, false, R.drawable.planinfo_titile_style);
        mBinding.targetTitleBar.tvTbarTitle.setText("会员中心");
        mBinding.targetTitleBar.tvTbarRightBtn.setVisibility(View.GONE);
        mBinding.targetTitleBar.ivTbarRightBtn.setVisibility(View.GONE);
        mBinding.targetTitleBar.clTbarLayot.setBackground(getResources().getDrawable(R.drawable.planinfo_titile_style));
        // setFlags replaces every paint flag, so anti-aliasing is set again next to the
        // strike-through used for the crossed-out prices.
        mBinding.tvMeLevelVIPMonthYj.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        mBinding.tvMeLevelVIPMoneyYj.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        mBinding.tvMeLevelVIPYearYj.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        mBinding.tvMeLevelOpeningMonthYj.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // Matches the monthly card's "18", which is taken as the default selection before any card
        // is tapped.
        selectTag = "18";
    }

    @Override
    public void initBvData() {
        initPageData();
    }

    @Override
    public void myBvClick() {
        mBinding.targetTitleBar.ivTbarLeftBtn.setOnClickListener(new BaseNoDoubleClickListener() {
            @Override
            protected void onNoClick(View v) {
                finishAnimation();
            }
        });

        mBinding.rlMeLevelVip.setOnClickListener(new BaseNoDoubleClickListener() {
            @Override
            protected void onNoClick(View v) {
                mBinding.rlMeLevelVip.setBackground(getResources().getDrawable(R.drawable.ic_me_level_vip_selected_bg));
                mBinding.rlMeLevelVipSeason.setBackground(getResources().getDrawable(R.drawable.ic_me_level_vip_noselected_bg));
                mBinding.rlMeLevelVipYearCard.setBackground(getResources().getDrawable(R.drawable.ic_me_level_vip_noselected_bg));
                mBinding.ivMeLevelVIPMonthxs.setVisibility(View.VISIBLE);
                mBinding.ivMeLevelVIPSeasonxs.setVisibility(View.GONE);
                mBinding.ivMeLevelVIPYearxs.setVisibility(View.GONE);
                // INVISIBLE rather than GONE, so the label still takes up its space and the price
                // row keeps its layout for the monthly card.
                mBinding.tvMeLevelOpeningMonth.setVisibility(View.INVISIBLE);
                mBinding.tvMeLevelOpeningMone.setText("18");


                mBinding.tvMeLevelOpeningMonth.setVisibility(View.INVISIBLE);
                // For the monthly card, the crossed-out slot shows a label in place of an old
                // price.
                mBinding.tvMeLevelOpeningMonthYj.setText("体验价");

                // Reads the price back from the label just set, so selectTag becomes "18".
                selectTag = mBinding.tvMeLevelOpeningMone.getText().toString();

            }
        });
        mBinding.rlMeLevelVipSeason.setOnClickListener(new BaseNoDoubleClickListener() {
            @Override
            protected void onNoClick(View v) {
                mBinding.rlMeLevelVip.setBackground(getResources().getDrawable(R.drawable.ic_me_level_vip_noselected_bg));
                mBinding.rlMeLevelVipSeason.setBackground(getResources().getDrawable(R.drawable.ic_me_level_vip_selected_bg));
                mBinding.rlMeLevelVipYearCard.setBackground(getResources().getDrawable(R.drawable.ic_me_level_vip_noselected_bg));
                mBinding.ivMeLevelVIPMonthxs.setVisibility(View.GONE);
                mBinding.ivMeLevelVIPSeasonxs.setVisibility(View.VISIBLE);
                mBinding.ivMeLevelVIPYearxs.setVisibility(View.GONE);

                mBinding.tvMeLevelOpeningMonth.setVisibility(View.VISIBLE);
                mBinding.tvMeLevelOpeningMone.setText("45");


                mBinding.tvMeLevelOpeningMonth.setVisibility(View.VISIBLE);
                // Crossed-out comparison price for the season card; selectTag becomes "45" below.
                mBinding.tvMeLevelOpeningMonthYj.setText("54");

                selectTag = mBinding.tvMeLevelOpeningMone.getText().toString();
            }
        });
        mBinding.rlMeLevelVipYearCard.setOnClickListener(new BaseNoDoubleClickListener() {
            @Override
            protected void onNoClick(View v) {
                mBinding.rlMeLevelVip.setBackground(getResources().getDrawable(R.drawable.ic_me_level_vip_noselected_bg));
                mBinding.rlMeLevelVipSeason.setBackground(getResources().getDrawable(R.drawable.ic_me_level_vip_noselected_bg));
                mBinding.rlMeLevelVipYearCard.setBackground(getResources().getDrawable(R.drawable.ic_me_level_vip_selected_bg));
                mBinding.ivMeLevelVIPMonthxs.setVisibility(View.GONE);
                mBinding.ivMeLevelVIPSeasonxs.setVisibility(View.GONE);
                mBinding.ivMeLevelVIPYearxs.setVisibility(View.VISIBLE);

                mBinding.tvMeLevelOpeningMonth.setVisibility(View.VISIBLE);
                mBinding.tvMeLevelOpeningMone.setText("128");


                mBinding.tvMeLevelOpeningMonth.setVisibility(View.VISIBLE);
                // Crossed-out comparison price for the year card; selectTag becomes "128" below.
                mBinding.tvMeLevelOpeningMonthYj.setText("216");

                selectTag = mBinding.tvMeLevelOpeningMone.getText().toString();

            }
        });

        mBinding.tvMeLevelOpeningBtn.setOnClickListener(new BaseNoDoubleClickListener() {
            @Override
            protected void onNoClick(View v) {
                // Login state comes from SpManager, while user details elsewhere come from
                // LoginManager.
                if (SpManager.getInstance().getIsLogin()) {
                    if (payPop == null) {
                        payPop = new PayPop(mActviity);
                    }

                    // The form-data value and the type and order-type codes below are fixed for
                    // this screen and sent with every membership order.
                    payPop.setFormData(1);
                    PayInfo payInfo = new PayInfo();
                    payInfo.setType("2");
                    payInfo.setOrderType("1");
                    // Amount is the label string as is, for example "45" after the season card was
                    // tapped.
                    payInfo.setAmount(selectTag);
                    payPop.setPrice(selectTag, payInfo);
                    //设置支付结果监听
                    payPop.setPayResultListener(MemberActivity.this);
                    // Guards against showing the popup twice. It is anchored to the bottom of
                    // rlMyLevel.
                    if (!payPop.isShowing()) {
                        payPop.showAtLocation(mBinding.rlMyLevel, Gravity.BOTTOM, 0, 0);
                    }
                } else {
                    //跳转登录
                    OauthActivity.start(mActviity);
                }
            }
        });

        mBinding.rlMeLevelContent.setOnClickListener(new BaseNoDoubleClickListener() {
            @Override
            protected void onNoClick(View v) {
                // Only acts for a logged-out user by opening the login screen. For a logged-in
                // user the tap does nothing.
                if (!SpManager.getInstance().getIsLogin()) {
                    Intent intent1 = new Intent(MemberActivity.this, OauthActivity.class);
                    startActivity(intent1);
                }

            }
        });
    }

    @Override
    public void onPaySuccess() {
        // Asks the presenter to reload this consumer's data. The display updates later, when
        // retPersonalData calls initPageData.
        levelDataPresenter.getPersonalData(LoginManager.getInstance().getUserInfo().getConsumer_id());

        if (payPop.isShowing()) {
            if (payPop != null) {
                payPop.dismiss();
            }
        }
    }

    /**
     * No handling here. The popup is left as it is on error, cancel or failure.
     */
    @Override
    public void onError(String error) {

    }

    @Override
    public void onPayCancel() {

    }

    @Override
    public void onPayFail() {

    }

    @Override
    public void retPersonalData() {
        // Called by the presenter after the reload, so a new VIP state and remaining days appear
        // without reopening the screen.
        initPageData();
    }

    private void initPageData() {
        // When logged out nothing is filled in, and the layout's own defaults stay on screen.
        if (SpManager.getInstance().getIsLogin()) {
            // With no portrait URL, a default avatar is picked by sex: 1 shows the boy image and 2
            // the girl image. Any other value leaves the image view untouched.
            if (StringUtils.isEmpty(LoginManager.getInstance().getUserInfo().getPortrait())) {
                if (LoginManager.getInstance().getUserInfo().getSex() == 1) {
                    //男
                    GlideNUtils.loadCircleImage(mActviity, getResources().getDrawable(R.drawable.ic_me_boy), mBinding.ivMeLevelIcon);
                } else if (LoginManager.getInstance().getUserInfo().getSex() == 2) {
                    //女
                    GlideNUtils.loadCircleImage(mActviity, getResources().getDrawable(R.drawable.ic_me_gril), mBinding.ivMeLevelIcon);
                }
            } else {
                // Loads the portrait URL as a circular image.
                GlideNUtils.loadCircleImage(mActviity, LoginManager.getInstance().getUserInfo().getPortrait(), mBinding.ivMeLevelIcon);
            }
            mBinding.tvMeLevelName.setText(LoginManager.getInstance().getUserInfo().getNick_name());


            //0:非vip  1：vip
            if (LoginManager.getInstance().getUserInfo().getVip() == 1) {
                mBinding.tvMeLevelHomePage.setText("当前为VIP会员");
                mBinding.tvMyLevelEndTimerInfo.setVisibility(View.VISIBLE);
                mBinding.ivMeLevelLevelHeadIcon.setVisibility(View.VISIBLE);
                // Remaining days come straight from the user info, so a value of 30 shows
                // "距会员到期还有30天".
                mBinding.tvMyLevelEndTimerInfo.setText("距会员到期还有" + LoginManager.getInstance().getUserInfo().getVip_days_remaining() + "天");
            } else {
                // Any vip value other than 1 is shown as an ordinary user, and the expiry text and
                // VIP badge are hidden.
                mBinding.tvMeLevelHomePage.setText("当前为普通用户");
                mBinding.tvMyLevelEndTimerInfo.setVisibility(View.GONE);
                mBinding.ivMeLevelLevelHeadIcon.setVisibility(View.GONE);
            }
        }

    }
}
