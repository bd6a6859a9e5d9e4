/*
 * Exchange screen that spends coins on the item coded "G100001", which its comment calls VIP,
 * through "mall/exchange". The button runs onVip, which fills the parameter map and sends the
 * request. onGoodBAck handles the reply, closing the screen on state 1 and otherwise showing the
 * server message.
 */
package com.example.libown.ui.ownui.goldconvert;

import android.view.View;

import com.android.eazymvp.base.baseimpl.presenter.RequestCallback;
import com.android.eazymvp.base.baseimpl.presenter.RequestPresenter;
import com.android.eazymvp.base.baseimpl.view.BaseMvpActivity;
import com.example.libown.R;
import com.example.libown.data.entity.PlanOneEntity;
import com.example.userlib.UserInfo;

import java.util.HashMap;

public class VipDhActivity extends BaseMvpActivity<RequestPresenter> implements View.OnClickListener {

    String name;
    String phonenum;
    String addressstr;
    /**
     * Price in coins sent as a string on every request; nothing on this screen changes it.
     */
    String coin = "5000";

    @Override
    public int initLayout() {
        return R.layout.activity_vip_dh;
    }

    @Override
    protected void initListener() {
        super.initListener();
        bindOnClick(this,R.id.btn_dhs);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.btn_dhs){
            onVip();
        }
    }

    //兑换
    private RequestCallback<PlanOneEntity> onGoodBAck = new RequestCallback<PlanOneEntity>() {
        @Override
        public void onSuccessful(PlanOneEntity data) {
            // State 1 counts as success and closes the screen; any other state shows msg and keeps
            // the screen open.
            if (data.getState()==1){
                showHintCenter("兑换成功");
                finish();
            }else {
                showHintCenter(""+data.getMsg());
            }
        }
        @Override
        public void onFailed(String msg) {
            // Failures of the request itself are passed to the base class's Failed handler.
            Failed(msg);
        }
    };

    //兑换vip
    private void onVip(){
        // Reset on every call, so address and phone always go out as empty strings; name is
        // cleared but never sent.
        name="";
        phonenum="";
        addressstr="";
        HashMap map = mPresenter.getParamMap();
        map.put("consumerId",UserInfo.getConsumerId());
        map.put("code","G100001");
        map.put("coin",coin);
        map.put("address",addressstr);
        map.put("phone",phonenum);
        // The reply arrives later in onGoodBAck, and nothing blocks a second press while a request
        // is pending.
        mPresenter.request(getThis(),"mall/exchange",map,onGoodBAck);
    }
}
