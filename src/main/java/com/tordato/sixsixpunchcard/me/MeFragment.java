/*
 * Shows the user's profile screen (avatar, VIP badge, nickname, sign-in button, four counts and a
 * balance) and sends taps to detail screens, or to OauthActivity when logged out.
 * MeUserInfoPresenter fetches the data and returns it through retMeUserInfo. That method fills the
 * views and writes the same values back into the LoginEntity held by LoginManager, which initData
 * reads to fill the views when the network is down. A fetch is triggered by pull-to-refresh, by
 * bus event codes 120 and 123, and by returning from screens started with request code 103.
 * Signing in goes through SignInPresenter, which answers in retSignIn.
 */
package com.tordato.sixsixpunchcard.me;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.tordato.sixsixpunchcard.R;
import com.tordato.sixsixpunchcard.app.ChatApp;
import com.tordato.sixsixpunchcard.common.LoginManager;
import com.tordato.sixsixpunchcard.common.SpManager;
import com.tordato.sixsixpunchcard.common.StringConstantUtils;
import com.tordato.sixsixpunchcard.common.ToastCenter;
import com.tordato.sixsixpunchcard.common.base.BaseNFragment;
import com.tordato.sixsixpunchcard.common.base.BaseNoDoubleClickListener;
import com.tordato.sixsixpunchcard.common.event.AppEventBus;
import com.tordato.sixsixpunchcard.common.event.EventCenter;
import com.tordato.sixsixpunchcard.databinding.FragemntMeBinding;
import com.tordato.sixsixpunchcard.home.activity.PersonalActivity;
import com.tordato.sixsixpunchcard.me.activity.FansDetailsActivity;
import com.tordato.sixsixpunchcard.me.activity.FollowDetailsActivity;
import com.tordato.sixsixpunchcard.me.activity.GatherDetailsActivity;
import com.tordato.sixsixpunchcard.me.activity.MeBalanceActivity;
import com.tordato.sixsixpunchcard.me.activity.MeSettingActivity;
import com.tordato.sixsixpunchcard.me.activity.MemberActivity;
import com.tordato.sixsixpunchcard.me.activity.MyMelonCoinActivity;
import com.tordato.sixsixpunchcard.me.adapter.MeBannerViewAdapter;
import com.tordato.sixsixpunchcard.me.contract.MeUserInfoContract;
import com.tordato.sixsixpunchcard.me.contract.SignInContract;
import com.tordato.sixsixpunchcard.me.presenter.MeUserInfoPresenter;
import com.tordato.sixsixpunchcard.me.presenter.SignInPresenter;
import com.tordato.sixsixpunchcard.model.entity.LoginEntity;
import com.tordato.sixsixpunchcard.model.entity.me.MeUserInfoEntity;
import com.tordato.sixsixpunchcard.target.activity.TargetingBuildActivity;
import com.tordato.sixsixpunchcard.ui.main.MainActivity;
import com.tordato.sixsixpunchcard.ui.main.OauthActivity;
import com.tordato.sixsixpunchcard.utils.AppUtil;
import com.tordato.sixsixpunchcard.utils.ConnectivityManagerUtil;
import com.tordato.sixsixpunchcard.utils.GlideNUtils;
import com.tordato.sixsixpunchcard.utils.StringUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MeFragment extends BaseNFragment implements MeUserInfoContract.View, SignInContract.View, OnRefreshLoadMoreListener {

    private MeUserInfoPresenter meUserInfoPresenter;
    /**
     * Chooses which spinner finishLoading stops: true after onLoadMore, false after onRefresh. It
     * starts false, so a fetch started from initData, the bus or onActivityResult ends with
     * finishRefresh.
     */
    private boolean isLoadMoreOrRefresh;
    private MeBannerViewAdapter meBannerViewAdapter;
    private FragemntMeBinding mBinding;
    /**
     * Calls the sign-in API for the button handler and reports back through retSignIn.
     */
    private SignInPresenter mSignInPresenter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Every later view access goes through mBinding, so the other methods rely on onCreateView
        // having run first.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragemnt_me, container, false);
        // The isRegistered check prevents a second registration when the view is created again.
        // The matching unregister is in onDestroy, so the subscription outlives the view.
        if (!AppEventBus.getInstance().isRegistered(this))
            AppEventBus.getInstance().register(this);
        return mBinding.getRoot();
    }


    @Override
    protected void initView(View v) {
        super.initView(v);
        // Both presenters report back to this fragment through the View callbacks implemented
        // below.
        meUserInfoPresenter = new MeUserInfoPresenter(getActivity(), this);
        mSignInPresenter = new SignInPresenter(getActivity(), this);
        // Writes the app version code into the static StringConstantUtils.VERSION each time the
        // view is initialised.
        StringConstantUtils.VERSION = AppUtil.getVersionCode(mContext);
        mBinding.srlMe.setOnRefreshLoadMoreListener(this);
        // Only pull-to-refresh is offered to the user; onRefresh drives the refetch.
        mBinding.srlMe.setEnableLoadMore(false);

    }

    @Override
    protected void initData() {
        super.initData();
        initBannerView();
        myClick();
        // Online and logged in: ask the server and let retMeUserInfo fill the views. Online but
        // logged out: nothing is written here.
        if (ConnectivityManagerUtil.isNetworkAvailable(getActivity())) {
            if (SpManager.getInstance().getIsLogin()) {
                meUserInfoPresenter.getMeUserInfo(ChatApp.consumer_id);
            }
        } else {
            // Offline: the views are filled from the LoginEntity cached by LoginManager, which
            // retMeUserInfo last updated. This branch mirrors retMeUserInfo field by field.
            if (SpManager.getInstance().getIsLogin()) {
                LoginEntity llUserInfo = LoginManager.getInstance().getUserInfo();
                // With no portrait URL, sex 1 picks the boy drawable and 2 the girl drawable; any
                // other value leaves the icon as it is.
                if (StringUtils.isEmpty(llUserInfo.getPortrait())) {
                    if (LoginManager.getInstance().getUserInfo().getSex() == 1) {
                        mBinding.ivMeUserIcon.setBackground(getResources().getDrawable(R.drawable.ic_me_boy));
                    } else if (LoginManager.getInstance().getUserInfo().getSex() == 2) {
                        mBinding.ivMeUserIcon.setBackground(getResources().getDrawable(R.drawable.ic_me_gril));
                    }
                } else {
                    GlideNUtils.loadCircleImage(mContext, llUserInfo.getPortrait(), mBinding.ivMeUserIcon);
                }
                // VIP is cached as an int where 1 means VIP, the form retMeUserInfo stores with
                // setVip(isVip ? 1 : 0).
                if (llUserInfo.getVip() == 1) {
                    mBinding.tvMeBtLjktlevel.setText("查看详情");
                    mBinding.ivMeLevelHeadIcon.setVisibility(View.VISIBLE);
                } else {
                    mBinding.ivMeLevelHeadIcon.setVisibility(View.GONE);
                }
                mBinding.tvMeUserName.setText(llUserInfo.getNick_name());
                // Only the signed-in case touches the button; when false, the button keeps its
                // current label and style.
                if (llUserInfo.isSignIn()) {
                    mBinding.tvMyRightSignBt.setText("已签到");
                    mBinding.tvMyRightSignBt.setBackground(getResources().getDrawable(R.drawable.btn_tag_noselected));
                    mBinding.tvMyRightSignBt.setTextColor(getResources().getColor(R.color.color_white));
                }
                // Counts are turned into text by concatenating an empty string. The target count
                // written to tvUserMbSum is parsed back as an int by the llMeTarget click handler.
                mBinding.tvUserWgSum.setText(llUserInfo.getGather_consumer_total_count() + "");
                mBinding.tvUserGzSum.setText(llUserInfo.getFollow_total_count() + "");
                mBinding.tvUserMbSum.setText(llUserInfo.getTarget_total_count() + "");
                mBinding.tvUserFsSum.setText(llUserInfo.getFollowed_total_count() + "");
                mBinding.tvMeBottomUserName.setText(llUserInfo.getBalance() + "");
            }
        }

    }

    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refGatherData(EventCenter center) {
        switch (center.getEventCode()) {
            case 120:
                if (SpManager.getInstance().getIsLogin())
                    meUserInfoPresenter.getMeUserInfo(ChatApp.consumer_id);
                break;
            case 123:
                if (SpManager.getInstance().getIsLogin())
                    meUserInfoPresenter.getMeUserInfo(ChatApp.consumer_id);
                break;
            default:
                break;

        }
    }

    @SuppressLint("SetTextI18n")
    private void myClick() {
        mBinding.rlMeHeadLayout.setOnClickListener(new BaseNoDoubleClickListener() {
            @Override
            protected void onNoClick(View v) {
                if (SpManager.getInstance().getIsLogin()) {
                    // Opens the user's own personal page, passing ChatApp.consumer_id as the
                    // otherId extra.
                    Intent intent = new Intent(mContext, PersonalActivity.class);
                    intent.putExtra("otherId", ChatApp.consumer_id);
                    startActivityForResult(intent, 103, false);
                } else {
                    // The login screen is started here without a request code, so returning from
                    // it does not reach the 103 branch of onActivityResult.
                    startActivity(new Intent(mContext, OauthActivity.class), false);
                }

            }
        });
        mBinding.rlMeMemberHomePage.setOnClickListener(new BaseNoDoubleClickListener() {
            @Override
            protected void onNoClick(View v) {
                // Opened whether or not the user is logged in.
                startActivityForResult(mContext, MemberActivity.class, 103, false);
            }
        });
        mBinding.clMeCoin.setOnClickListener(new BaseNoDoubleClickListener() {
            @Override
            protected void onNoClick(View v) {
                if (SpManager.getInstance().getIsLogin()) {
                    startActivityForResult(mContext, MyMelonCoinActivity.class, 103, false);

                } else {
                    startActivityForResult(mContext, OauthActivity.class, 103, false);
                }
            }
        });

        mBinding.clMeAccount.setOnClickListener(new BaseNoDoubleClickListener() {
            @Override
            protected void onNoClick(View v) {
                if (!SpManager.getInstance().getIsLogin()) {
                    startActivityForResult(mContext, OauthActivity.class, 103, false);
                }
            }
        });
        mBinding.clMeWdsz.setOnClickListener(new BaseNoDoubleClickListener() {
            @Override
            protected void onNoClick(View v) {
                if (SpManager.getInstance().getIsLogin()) {
                    startActivityForResult(mContext, MeSettingActivity.class, 103, false);
                } else {
                    startActivityForResult(mContext, OauthActivity.class, 103, false);
                }
            }
        });
        mBinding.clMeAccount.setOnClickListener(new BaseNoDoubleClickListener() {
            @Override
            protected void onNoClick(View v) {
                if (SpManager.getInstance().getIsLogin()) {
                    startActivityForResult(mContext, MeBalanceActivity.class, 103, false);

                } else {
                    startActivityForResult(mContext, OauthActivity.class, 103, false);

                }
            }
        });

        mBinding.tvMyRightSignBt.setOnClickListener(new BaseNoDoubleClickListener() {
            @Override
            protected void onNoClick(View v) {
                if (SpManager.getInstance().getIsLogin()) {
                    // The button label doubles as the sign-in state. Only the exact label 签到,
                    // which the logged-out reset in onActivityResult sets, calls the sign-in API.
                    // Any other label, such as 已签到 after signing in, opens the coin screen.
                    if (mBinding.tvMyRightSignBt.getText().toString().equals("签到")) {
                        mSignInPresenter.signIn(ChatApp.consumer_id);
                    } else {
                        // Started without request code 103, so coming back from the coin screen
                        // does not refetch.
                        startActivity(mContext, MyMelonCoinActivity.class);

                    }
                } else {
                    startActivityForResult(mContext, OauthActivity.class, 103, false);
                }
            }
        });

        mBinding.llMeGather.setOnClickListener(new BaseNoDoubleClickListener() {
            @Override
            protected void onNoClick(View v) {
                if (SpManager.getInstance().getIsLogin()) {
                    startActivityForResult(mContext, GatherDetailsActivity.class, 103, false);

                } else {
                    startActivityForResult(mContext, OauthActivity.class, 103, false);

                }
            }
        });

        mBinding.llMeFollow.setOnClickListener(new BaseNoDoubleClickListener() {
            @Override
            protected void onNoClick(View v) {
                if (SpManager.getInstance().getIsLogin()) {
                    startActivityForResult(mContext, FollowDetailsActivity.class, 103, false);

                } else {
                    startActivityForResult(mContext, OauthActivity.class, 103, false);

                }

            }
        });
        mBinding.llMeTarget.setOnClickListener(new BaseNoDoubleClickListener() {
            @Override
            protected void onNoClick(View v) {
                if (!SpManager.getInstance().getIsLogin()) {
                    startActivityForResult(mContext, OauthActivity.class, 103, false);
                }
            }
        });
        mBinding.llMeFans.setOnClickListener(new BaseNoDoubleClickListener() {
            @Override
            protected void onNoClick(View v) {
                if (SpManager.getInstance().getIsLogin()) {
                    startActivityForResult(mContext, FansDetailsActivity.class, 103, false);
                } else {
                    startActivityForResult(mContext, OauthActivity.class, 103, false);
                }
            }
        });
        mBinding.llMeTarget.setOnClickListener(new BaseNoDoubleClickListener() {
            @Override
            protected void onNoClick(View v) {
                if (SpManager.getInstance().getIsLogin()) {
                    // Reads the target count back from its label. Above zero, bus code 100 is
                    // posted before MainActivity starts; zero opens TargetingBuildActivity with
                    // request code 103. Example: label "3" gives 3 > 0, so MainActivity opens.
                    if(Integer.parseInt(mBinding.tvUserMbSum.getText().toString())>0){
                        AppEventBus.getInstance().post(100);
                        startActivity(mContext, MainActivity.class);
                    }else{
                        startActivityForResult(mContext, TargetingBuildActivity.class, 103, false);
                    }


                } else {
                    startActivityForResult(mContext, OauthActivity.class, 103, false);
                }
            }
        });
        mBinding.tvMeBottomWxName.setOnClickListener(new BaseNoDoubleClickListener() {
            @Override
            protected void onNoClick(View v) {
                // Copies the trimmed text of tvMeBottomCustomerIcon, not of the tapped view, to
                // the clipboard, then confirms with a centred toast.
                AppUtil.copy(getActivity(), mBinding.tvMeBottomCustomerIcon.getText().toString().trim());
                ToastCenter.init().showCenter("复制成功");

            }
        });




    }

    private void initBannerView() {

    }


    /**
     * 用户信息
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void retMeUserInfo(MeUserInfoEntity meUserInfoEntity) {
        // Stops whichever spinner isLoadMoreOrRefresh names before any view is touched.
        finishLoading();
        // A null or empty portrait falls back to the gender drawable. Sex 1 and 2 pick boy and
        // girl; other values leave the previous image.
        if (meUserInfoEntity.getPortrait() != null && !StringUtils.isEmpty(meUserInfoEntity.getPortrait())) {
            GlideNUtils.loadCircleImage(mContext, meUserInfoEntity.getPortrait(), mBinding.ivMeUserIcon);
        } else {
            if (meUserInfoEntity.getSex() == 1) {
                mBinding.ivMeUserIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_me_boy));
            } else if (meUserInfoEntity.getSex() == 2) {
                mBinding.ivMeUserIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_me_gril));
            }
        }
        // For VIPs the level button text changes and the badge shows; for others only the badge is
        // hidden and the button text stays as it was.
        if (meUserInfoEntity.isVip()) {
            mBinding.tvMeBtLjktlevel.setText("查看详情");
            mBinding.ivMeLevelHeadIcon.setVisibility(View.VISIBLE);
        } else {
            mBinding.ivMeLevelHeadIcon.setVisibility(View.GONE);
        }
        mBinding.tvMeUserName.setText(meUserInfoEntity.getNick_name());
        // As in the offline branch, a false isSignIn leaves the button in its current state.
        if (meUserInfoEntity.isSignIn()) {
            mBinding.tvMyRightSignBt.setText("已签到");
            mBinding.tvMyRightSignBt.setBackground(getResources().getDrawable(R.drawable.btn_tag_noselected));
            mBinding.tvMyRightSignBt.setTextColor(getResources().getColor(R.color.color_white));
        }
        mBinding.tvUserWgSum.setText(meUserInfoEntity.getGather_consumer_total_count() + "");
        mBinding.tvUserGzSum.setText(meUserInfoEntity.getFollow_total_count() + "");//关注
        mBinding.tvUserMbSum.setText(meUserInfoEntity.getTarget_total_count() + "");
        mBinding.tvUserFsSum.setText(meUserInfoEntity.getFollowed_total_count() + "");
        mBinding.tvMeBottomUserName.setText(meUserInfoEntity.getBalance() + "");

        // Copies the fresh server values into the cached LoginEntity so that initData's offline
        // branch shows them next time.
        LoginEntity LoginEntity = LoginManager.getInstance().getUserInfo();
        LoginEntity.setConsumer_id(meUserInfoEntity.getConsumer_id());// 用户id
        LoginEntity.setSex(meUserInfoEntity.getSex()); // 性别 1:男  2:女
        LoginEntity.setVip(meUserInfoEntity.isVip() ? 1 : 0);  // 是否vip ,0:否 1:是
        LoginEntity.setV_time(meUserInfoEntity.getV_time());
        // Days remaining are cached as a String, converted with String.valueOf.
        LoginEntity.setVip_days_remaining(String.valueOf(meUserInfoEntity.getVip_days_remaining()));//vip剩余天数
        LoginEntity.setNick_name(meUserInfoEntity.getNick_name()); // nick_name
        LoginEntity.setSignIn(meUserInfoEntity.isSignIn());
        LoginEntity.setGather_consumer_total_count(meUserInfoEntity.getGather_consumer_total_count());
        LoginEntity.setFollow_total_count(meUserInfoEntity.getFollow_total_count());
        LoginEntity.setTarget_total_count(meUserInfoEntity.getTarget_total_count());
        // The balance arrives as a String and is parsed to double. A non-numeric value throws
        // NumberFormatException here, after the views above are already updated but before loginIn
        // runs.
        LoginEntity.setBalance(Double.parseDouble(meUserInfoEntity.getBalance()));
        LoginEntity.setCustomer_service(meUserInfoEntity.getCustomer_service());



        // Hands the updated entity back to LoginManager.
        LoginManager.getInstance().loginIn(LoginEntity);

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 103, used by the click handlers, is acted on; resultCode and data are
        // ignored. Logged in: refetch. Logged out: every profile view returns to its logged-out
        // look, with counts 0, balance 0.0 and the sign button back to its unsigned label and
        // style.
        if (requestCode == 103) {
            if (SpManager.getInstance().getIsLogin()) {
                meUserInfoPresenter.getMeUserInfo(ChatApp.consumer_id);
            }else{
                mBinding.ivMeUserIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_me_defaul_head));
                mBinding.ivMeLevelHeadIcon.setVisibility(View.GONE);
                mBinding.tvMeUserName.setText("点击登录");
                mBinding.tvMyRightSignBt.setText("签到");
                mBinding.tvMyRightSignBt.setBackground(getResources().getDrawable(R.drawable.signprogress_alred_bg));
                mBinding.tvMyRightSignBt.setTextColor(getResources().getColor(R.color.color_black));
                mBinding.tvUserWgSum.setText("0");
                mBinding.tvUserGzSum.setText("0");
                mBinding.tvUserMbSum.setText("0");
                mBinding.tvUserFsSum.setText("0");
                mBinding.tvMeBottomUserName.setText("0.0");
            }

        }
    }

    @Override
    public void onFailed(Object o) {
        onError(o);
    }

    @Override
    public void onError(Object o) {
        finishLoading();
        // Only String payloads are shown; any other object is dropped after the spinner stops.
        if (o instanceof String) {
            ToastCenter.init().showCenter((String) o);
        }
    }

    /**
     * Pairs each fetch with the right finish call, so a spinner started by a gesture is always the
     * one stopped.
     */
    private void finishLoading() {
        if (isLoadMoreOrRefresh) {
            mBinding.srlMe.finishLoadMore();
        } else {
            mBinding.srlMe.finishRefresh();
        }
    }

    /**
     * 签到成功
     */
    @Override
    public void retSignIn(String message) {
        // Switches the button to its signed-in style directly, without a refetch. It then posts
        // bus code 117 as a sticky event and opens the coin screen.
        mBinding.tvMyRightSignBt.setBackground(getResources().getDrawable(R.drawable.btn_tag_noselected));
        mBinding.tvMyRightSignBt.setTextColor(getResources().getColor(R.color.color_white));
        mBinding.tvMyRightSignBt.setText("已签到");
        AppEventBus.getInstance().postSticky(117);
        startActivity(mContext,MyMelonCoinActivity.class);
    }

    @Override
    public void onError(String o) {
        ToastCenter.init().showCenter(o);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        isLoadMoreOrRefresh = true;
        meUserInfoPresenter.getMeUserInfo(ChatApp.consumer_id);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Logged out: no fetch is made, so the spinner is stopped at once rather than waiting for
        // a callback.
        isLoadMoreOrRefresh = false;
        if (SpManager.getInstance().getIsLogin()) {
            meUserInfoPresenter.getMeUserInfo(ChatApp.consumer_id);
        } else {
            mBinding.srlMe.finishRefresh();

        }
    }

    @Override
    protected int getLayoutId() {
        // Returns the same layout that onCreateView inflates through DataBindingUtil.
        return R.layout.fragemnt_me;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The guard mirrors the one in onCreateView, so unregister runs only when a registration
        // exists.
        if (AppEventBus.getInstance().isRegistered(this))
            AppEventBus.getInstance().unregister(this);
    }
}
