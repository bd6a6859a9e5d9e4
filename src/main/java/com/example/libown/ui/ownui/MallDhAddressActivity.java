/*
 * Builds a goods exchange request from a recipient name, phone number and address. Each value is
 * entered through its own NickNameDialog prompt. Tapping one of the three SpliceTextViews opens a
 * dialog whose onWx callback stores the text in a field and shows it on that view. The submit
 * button checks that all three are set before onGood posts "mall/exchange" with the code and coin
 * from the intent. A reply with state 1 shows a success hint and closes the screen; any other
 * state shows the server message.
 */
package com.example.libown.ui.ownui;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.android.eazymvp.base.baseimpl.presenter.ResponseCallback;
import com.android.eazymvp.base.baseimpl.presenter.DataPresenter;
import com.android.eazymvp.base.baseimpl.view.BaseMvpActivity;
import com.android.splicetextview.SpliceTextView;
import com.example.libown.R;
import com.example.libown.dialog.NickNameDialog;
import com.example.libown.data.entity.PlanOneEntity;
import com.example.userlib.UserSession;

import java.util.HashMap;

/**
 * 商品兑换，填写收货人、手机号和地址
 */
public class MallDhAddressActivity extends BaseMvpActivity<DataPresenter> implements View.OnClickListener {

    SpliceTextView spliceTextView4;
    SpliceTextView phone_num;
    SpliceTextView address;

    @Override
    public int initLayout() {
        return R.layout.activity_mall_dh_address;
    }
    /**
     * These stay null until the matching dialog returns text; TextUtils.isEmpty treats both null
     * and "" as missing.
     */
    String name, phonenum, addressstr;
@Override
protected void initData() {
    super.initData();
    spliceTextView4 = (SpliceTextView) findViewById(R.id.spliceTextView4);
    phone_num = (SpliceTextView) findViewById(R.id.phone_num);
    address = (SpliceTextView) findViewById(R.id.address);

    Intent i = getIntent();
    // The "" field initializers run at construction, before initData overwrites them with the
    // intent extras, which may be null.
    coin = i.getStringExtra("coin");
    code = i.getStringExtra("code");

    }
    String coin = "";
    String code = "";

    @Override
    protected void initListener() {
        super.initListener();
        // A single listener serves all four ids, and onClick dispatches on the view id.
        bindOnClick(this, R.id.btn_dh_address, R.id.spliceTextView4, R.id.phone_num, R.id.address);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_dh_address) {
                // If any one of the three values is missing, only the hint is shown and no request
                // is sent.
                if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phonenum) || TextUtils.isEmpty(addressstr)) {
                    showHintCenter("都必须填写！");
                } else {
                    onGood();
                }

        } else if (id == R.id.spliceTextView4) {
                NickNameDialog nickNameDialog = NickNameDialog.create(getContext());
                nickNameDialog.setOnClickListener(new NickNameDialog.WxInfoListener() {
                    @Override
                    public void onWx(String name) {
                        Log.e("mall", "昵称：" + name);
                        // The qualified name is needed because the parameter shadows the field.
                        MallDhAddressActivity.this.name = name;
                        spliceTextView4.setCenterText(name);
                    }

                    @Override
                    public void onWxF() {

                    }

                    @Override
                    public void onClose() {

                    }
                });
                nickNameDialog.show();
        } else if (id == R.id.phone_num) {
                NickNameDialog nickNameDialogPho = NickNameDialog.create(getContext());
                nickNameDialogPho.setOnClickListener(new NickNameDialog.WxInfoListener() {
                    @Override
                    public void onWx(String name) {
                        // The callback parameter is named name but holds the phone text here.
                        phonenum = name;
                        phone_num.setCenterText(name);
                    }

                    @Override
                    public void onWxF() {

                    }

                    @Override
                    public void onClose() {

                    }
                });
                nickNameDialogPho.show();

        } else if (id == R.id.address) {
                NickNameDialog nickNameDialogAdd = NickNameDialog.create(getContext());
                nickNameDialogAdd.setOnClickListener(new NickNameDialog.WxInfoListener() {
                    @Override
                    public void onWx(String name) {
                        Log.e("mall", "昵称：" + name);
                        addressstr = name;
                        address.setCenterText(name);
                    }

                    @Override
                    public void onWxF() {

                    }

                    @Override
                    public void onClose() {

                    }
                });
                nickNameDialogAdd.show();
        }
    }

    private void onGood() {
        HashMap<String, Object> map = mPresenter.getParams();
        map.put("consumerId", UserSession.getUserId());
        // code and coin are sent as the strings received from the detail screen.
        map.put("code", code);
        map.put("coin", coin);
        map.put("address", addressstr);
        map.put("phone", phonenum);
        mPresenter.request(getThis(), "mall/exchange", map, onGoodBAck);
    }

    private ResponseCallback<PlanOneEntity> onGoodBAck = new ResponseCallback<PlanOneEntity>() {
        @Override
        public void onSuccessful(PlanOneEntity data) {
            // state is compared as a number here.
            if (data.getState() == 1) {
                showHintCenter("兑换成功");
                finish();
            } else {
                // Concatenating with "" turns the message into a String before it is shown.
                showHintCenter("" + data.getMsg());
            }

        }

        @Override
        public void onFailed(String msg) {
// Delegates to the inherited Failed handler.
Failed(msg);

        }
    };

}
