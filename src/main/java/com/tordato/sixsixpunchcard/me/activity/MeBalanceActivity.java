/*
 * Shows the user's account balance and runs the withdrawal flow. initBvData asks
 * BalanceInfoPresenter for the logged-in consumer's balance. retBalanceInfo fills the text views
 * and sets the withdraw button's look and clickability from the returned status. A withdraw tap
 * first checks the shown balance, then onTiXian either binds a WeChat account through UMShareAPI
 * and the presenter's bindAccount, or requests withDrawal when an account is already stored. unid
 * and strName carry the WeChat identity from the authorization callback to retBindAccount, which
 * writes them into the stored user.
 */
package com.tordato.sixsixpunchcard.me.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.tordato.sixsixpunchcard.R;
import com.tordato.sixsixpunchcard.common.LoginManager;
import com.tordato.sixsixpunchcard.common.MapFactory;
import com.tordato.sixsixpunchcard.common.ParamsUtils;
import com.tordato.sixsixpunchcard.common.SpManager;
import com.tordato.sixsixpunchcard.common.base.BaseNoDoubleClickListener;
import com.tordato.sixsixpunchcard.databinding.ActivityMeBalanceBinding;
import com.tordato.sixsixpunchcard.me.contract.BalanceInfoContract;
import com.tordato.sixsixpunchcard.me.presenter.BalanceInfoPresenter;
import com.tordato.sixsixpunchcard.model.entity.LoginEntity;
import com.tordato.sixsixpunchcard.model.entity.me.BalanceInfoEntity;
import com.tordato.sixsixpunchcard.utils.AppUtil;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

/**
 * @description 我的账户页面
 */
public class MeBalanceActivity extends Base_Activity implements BalanceInfoContract.View {
    private int accountType = 0;
    private ActivityMeBalanceBinding mBinding;
    private BalanceInfoPresenter mBalanceInfoPresenter;
    /**
     * Hold the openid and screen_name from the latest WeChat authorization; retBindAccount saves
     * whatever they hold when the bind reply arrives, so they must still match what was sent in
     * bindAccount.
     */
    String unid;
    String strName = "";
    /**
     * The raw map from the last successful WeChat authorization; it is only read inside that
     * callback.
     */
    private Map<String, String> mData;

    @Override
    public void onBvCreate() {
        // mBinding stays null until this runs, and every other method here dereferences it.
        mBinding = DataBindingUtil.setContentView(mActviity, R.layout.activity_me_balance);
    }

    @Override
    public void initBvView() {
        mBinding.MyBalanceTitleBar.tvTbarTitle.setText("我的账户");
        mBinding.MyBalanceTitleBar.ivTbarRightBtn.setVisibility(View.GONE);
        // The visible text button on the right is the one wired in myBvClick to open
        // BalanceDetailsActivity.
        mBinding.MyBalanceTitleBar.tvTbarRightBtn.setVisibility(View.VISIBLE);
        mBinding.MyBalanceTitleBar.tvTbarRightBtn.setBackgroundColor(getResources().getColor(R.color.color_white));
        mBinding.MyBalanceTitleBar.tvTbarRightBtnOne.setText("明细");
        // The presenter is null before this line, and initBvData and every click path call it.
        mBalanceInfoPresenter = new BalanceInfoPresenter(mActviity, this);
    }

    @Override
    public void initBvData() {
        // The reply arrives in retBalanceInfo on success or in onError on failure.
        mBalanceInfoPresenter.getBalanceInfo(LoginManager.getInstance().getUserInfo().getConsumer_id());
    }

    @Override
    public void myBvClick() {
        mBinding.MyBalanceTitleBar.ivTbarLeftBtn.setOnClickListener(new BaseNoDoubleClickListener() {
            @Override
            protected void onNoClick(View v) {
                finishAnimation();
            }
        });
        mBinding.MyBalanceTitleBar.tvTbarRightBtn.setOnClickListener(new BaseNoDoubleClickListener() {
            @Override
            protected void onNoClick(View v) {
                toStartActivity(mActviity, BalanceDetailsActivity.class);
            }
        });
        mBinding.tvMeBalanceTxBottom.setOnClickListener(new BaseNoDoubleClickListener() {
            @Override
            protected void onNoClick(View v) {
                // Parses the balance text written by retBalanceInfo; for example "0.5" gives 0.5,
                // which is below 1, so only the hint is shown and no request is sent.
                if (Double.parseDouble(mBinding.tvMeBalanceNumber.getText().toString()) < 1) {
                    showHintCenter("最小提现1元");
                    return;
                }
                onTiXian();
            }
        });
    }

    private void onTiXian() {
        //提现
        if (SpManager.getInstance().getIsLogin()) {
            // TextUtils.isEmpty is true for both null and "", so either counts as having no bound
            // WeChat account and starts authorization.
            if (TextUtils.isEmpty(LoginManager.getInstance().getUserInfo().getWx_account())) {
                //调用微信登录授权
                boolean weixinAvilible = AppUtil.isWXAvailable(this);
                if (weixinAvilible) {
                    Log.e("xqm", "微信授权");
                    // Asks the share SDK for the WeChat user info; onError and onCancel both end
                    // with the same "login cancelled" hint and send nothing.
                    UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
                        @Override
                        public void onStart(SHARE_MEDIA share_media) {
                            Log.e("xqm", "1阿里进来");

                        }

                        @Override
                        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                            mData = data;
                            Log.e("xqm", "3阿里进来");

                            // With a null map nothing is sent and unid and strName keep their
                            // earlier values.
                            if (mData != null) {
                                unid = mData.get("openid");
                                strName = mData.get("screen_name");
                                Log.e("xqm", "2阿里进来" + unid + strName);

                                // The request body has three keys: consumerId, wxaccount (the
                                // openid) and wechatAccount (the screen name).
                                HashMap params = MapFactory.ofObjectMap();
                                params.put("consumerId", LoginManager.getInstance().getUserInfo().getConsumer_id());
                                // The local record is still unbound here, so this branch is
                                // taken. Both branches send the same values, and a null unid or
                                // strName becomes the text "null" through string concatenation.
                                if (TextUtils.isEmpty(LoginManager.getInstance().getUserInfo().getWx_account())) {
                                    params.put("wxaccount", "" + unid);
                                    params.put("wechatAccount", "" + strName);
                                } else {
                                    params.put("wxaccount", "" + LoginManager.getInstance().getUserInfo().getWx_account());
                                    params.put("wechatAccount", "" + strName);
                                }
                                // This pass sends only the bind request and not a withdrawal; the
                                // reply is handled in retBindAccount.
                                mBalanceInfoPresenter.bindAccount(ParamsUtils.requestBody(params));

                            }
                        }

                        @Override
                        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                            showHintCenter("登录取消");
                        }

                        @Override
                        public void onCancel(SHARE_MEDIA platform, int action) {
                            showHintCenter("登录取消");

                        }
                    });
                } else {
                    showHintCenter("您并没有安装微信");
                }

            } else {
                // An account is already stored, so the withdrawal is requested directly, and the
                // reply comes back in retwithDrawal.
                mBalanceInfoPresenter.withDrawal(LoginManager.getInstance().getUserInfo().getConsumer_id());
            }
        } else {
            showHintCenter("亲，当前未登录哟！");
        }
    }

    @Override
    public void retBalanceInfo(BalanceInfoEntity balanceInfoEntity) {
        // "" + turns the number into text; the withdraw click later parses this same text for the
        // minimum check.
        mBinding.tvMeBalanceNumber.setText("" + balanceInfoEntity.getBalance());
        mBinding.tvMeBalanceKtxNumber.setText("" + balanceInfoEntity.getTransfer_total_amount());
        //微信提现
        mBinding.tvMeBalanceKtxWxNumber.setText("" + balanceInfoEntity.getWx_total_amount());
        // Builds the WeChat breakdown line by string concatenation, so the amounts appear exactly
        // as the entity returns them.
        mBinding.tvMeBalanceWxTzAndGx.setText("挑战金" + balanceInfoEntity.getWx_bet() + "元，感谢金" + balanceInfoEntity.getWx_grateful() + "元,");
        mBinding.tvMeBalanceWxWgAndDs.setText("围观分钱" + balanceInfoEntity.getGather() + "元，打赏金" + balanceInfoEntity.getReward() + "元,");
        mBinding.tvMeBalanceWxJdAndHdAndHd.setText("监督分钱" + balanceInfoEntity.getSupervisor() + "元，活动金" + balanceInfoEntity.getWx_activity_gold() + "元。");

        //支付宝提现
        mBinding.tvMeBalanceKtxZfbNumber.setText("" + balanceInfoEntity.getZfb_total_amount());
        mBinding.tvMeBalanceZfbNumber.setText("" + balanceInfoEntity.getZfb_total_amount());
        mBinding.tvMeBalanceZfbTzAndGxAndHd.setText("挑战金" + balanceInfoEntity.getZfb_bet() + "元，感谢金" + balanceInfoEntity.getZfb_grateful() + "元," + "活动金" + balanceInfoEntity.getZfb_activity_gold() + "元。");

        //status:0提现按钮不可点击，1可以提现，2审核中不可点击
        if (balanceInfoEntity.getStatus() == 0) {
            mBinding.tvMeBalanceTxBottom.setBackground(getResources().getDrawable(R.drawable.signprogress_alred_no_bg));
            mBinding.tvMeBalanceTxBottom.setTextColor(getResources().getColor(R.color.color_white));
            mBinding.tvMeBalanceTxBottom.setText("提现");
            mBinding.tvMeBalanceTxBottom.setClickable(false);
        } else if (balanceInfoEntity.getStatus() == 1) {
            mBinding.tvMeBalanceTxBottom.setBackground(getResources().getDrawable(R.drawable.signprogress_alred_bg));
            mBinding.tvMeBalanceTxBottom.setTextColor(getResources().getColor(R.color.color_black));
            mBinding.tvMeBalanceTxBottom.setText("提现");
            mBinding.tvMeBalanceTxBottom.setClickable(true);
        } else if (balanceInfoEntity.getStatus() == 2) {
            mBinding.tvMeBalanceTxBottom.setBackground(getResources().getDrawable(R.drawable.signprogress_alred_no_bg));
            mBinding.tvMeBalanceTxBottom.setTextColor(getResources().getColor(R.color.color_white));
            mBinding.tvMeBalanceTxBottom.setText("审核中");
            mBinding.tvMeBalanceTxBottom.setClickable(false);
        }
    }

    @Override
    public void retwithDrawal(String message) {
        showHintCenter(message);

        // Puts the button into the under-review state right away; the refresh below then replaces
        // it with whatever status the server returns.
        mBinding.tvMeBalanceTxBottom.setBackground(getResources().getDrawable(R.drawable.signprogress_alred_no_bg));
        mBinding.tvMeBalanceTxBottom.setTextColor(getResources().getColor(R.color.color_white));
        mBinding.tvMeBalanceTxBottom.setText("审核中");
        mBinding.tvMeBalanceTxBottom.setClickable(false);

        mBalanceInfoPresenter.getBalanceInfo(LoginManager.getInstance().getUserInfo().getConsumer_id());

    }

    @Override
    public void retupdatePersonalData(String message) {

    }


    @Override
    public void retBindAccount(String message) {
        // The local user record is saved only once the server confirms the bind, so the next tap
        // goes straight to withDrawal.
        LoginEntity userInfo = LoginManager.getInstance().getUserInfo();
        // unid and strName come from the WeChat callback that triggered this bind.
        userInfo.setWx_account(unid);
        userInfo.setWechat_account(strName);
        LoginManager.getInstance().loginIn(userInfo);
        showHintCenter(message);
    }


    @Override
    public void onError(Object message) {
        // Shows the error through toString, so message must not be null; onFailed below does
        // nothing.
        showHintCenter(message.toString());
    }

    @Override
    public void onFailed(Object message) {

    }
}
