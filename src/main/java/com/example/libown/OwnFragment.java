/*
 * Test screen for login and payment: the three views bound in initListener reach onClick, which
 * opens login, starts a payment or opens MyPlanActivity. A payment first requests a record from
 * unnamenew/getNewUnnamedat with fixed sample values, and only when the response state is 1 builds
 * a PayInfo and hands it to PayManager, whose callbacks show the outcome.
 */
package com.example.libown;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;

import com.android.eazymvp.base.baseimpl.presenter.DataPresenter;
import com.android.eazymvp.base.baseimpl.presenter.ResponseCallback;
import com.android.eazymvp.base.baseimpl.view.BaseMvpFragment;
import com.example.libown.data.entity.UnNameInfo;
import com.example.libown.ui.MyPlanActivity;
import com.example.loginlib.LoginActivity;
import com.example.paylib.pay.manager.PayManager;
import com.example.paylib.pay.result.PayResultChecker;
import com.example.paylib.pay.data.entity.PayInfo;
import com.example.userlib.UserSession;

import java.util.HashMap;

public class OwnFragment extends BaseMvpFragment<DataPresenter> implements View.OnClickListener {
    public static final int LOGIN_REQUEST_CODE = 233;

    @Override
    public int initLayout() {
        return R.layout.own_fragment_mine;
    }


    /**
     * Reached only after checkLogin returns true. The request uses fixed sample values plus the
     * session's customer id; the returned unnameId is the only response data carried into the
     * order.
     */
    private void startUnnamePayment() {
        HashMap<String, Object> params = getHashMap();
        params.put("customerId", UserSession.getCustomerId());
        params.put("surname", "李");
        params.put("name", "小明");
        params.put("sex", 1);
        params.put("date", "1994-05-04 13:40:00");
        params.put("genre", 0);
        requestData("unnamenew/getNewUnnamedat", params, new ResponseCallback<UnNameInfo>() {
            @Override
            public void onSuccessful(UnNameInfo nameInfo) {
                // State 1 means the record exists; any other state reports a failure instead of
                // paying.
                if (nameInfo.getState().equals("1")) {
                    // Amount and discount are both 0.01, and are also sent as text parameters,
                    // where concatenation gives the string 0.01.
                    PayInfo payInfo = new PayInfo("order/unnameneworder", 0.01, 0.01, "讲究解名");
                    payInfo.setPayType(2);
                    payInfo.setBannerId(R.drawable.ic_login_btn_bg);
                    payInfo.addNetParam("customerId", UserSession.getCustomerId());
                    payInfo.addNetParam("amount", 0.01 + "");
                    payInfo.addNetParam("discount", 0.01 + "");
                    payInfo.addNetParam("unnameId", nameInfo.getNameInfo().getUnnameId() + "");
                    payInfo.addNetParam("genre", "9");
                    PayManager.with(getThis()).pay(payInfo, new PayManager.PayCallback() {

                        @Override
                        public void paySucceed(String body) {
                            showHintCenter("支付成功 " + body);
                        }

                        @Override
                        public void payCancel(String body) {
                            showHintCenter("支付失败 " + body);
                        }
                    });
                } else {
                    Failed("获取订单失败");
                }
            }

            @Override
            public void onFailed(String message) {
                OwnFragment.this.Failed(message);
            }
        });
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Binding these ids to this fragment is what routes their clicks to onClick; a new
        // clickable view needs an entry here and a branch there.
        bindOnClick(this, new int[]{R.id.login, R.id.to_pay, R.id.spliceTextView});
    }

    private boolean checkLogin() {
        boolean isLogin = UserSession.isLogin();
        if (!isLogin) {
            Intent intent = new Intent();
            intent.putExtra("Intimity", "");
            intent.putExtra("UserProtocol", "");
            intent.putExtra("channel", UserSession.getChannel());
            toActivityForResult(LoginActivity.class, LOGIN_REQUEST_CODE, intent);
        }
        return isLogin;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.login) {
            checkLogin();
        } else if (id == R.id.to_pay) {
            // When logged out, checkLogin opens the login screen and returns false, so no payment
            // starts and the user must tap again after signing in.
            if (checkLogin()) {
                startUnnamePayment();
            }
        } else if (id == R.id.spliceTextView) {
            toActivity(MyPlanActivity.class);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (isDestroy()) return;
        // Reports success only when PayResultChecker accepts the codes for value 2, matching the
        // pay type set in startUnnamePayment.
        if (PayResultChecker.isPaySuccess(requestCode, resultCode, 2)) {
            showHintCenter("支付成功了");
        }
    }
}
