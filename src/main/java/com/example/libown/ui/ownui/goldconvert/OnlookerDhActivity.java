/*
 * Exchange screen where the button spends coins on the item with code "G100002" through
 * "mall/exchange". onVip builds the parameters and sends the request, and onGoodBAck shows the
 * outcome, closing the screen when the state is 1.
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

public class OnlookerDhActivity extends BaseMvpActivity<RequestPresenter> implements View.OnClickListener {

    String name;
    String phonenum;
    String addressstr;
    /**
     * Coin price sent with each request as a string; the screen never changes it.
     */
    String coin = "100";

    @Override
    public int initLayout() {
        return R.layout.activity_onlooker_dh;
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
            // Only state 1 closes the screen; other states show the server's msg and let the user
            // try again.
            if (data.getState()==1){
                showHintCenter("兑换成功");
                finish();
            }else {
                showHintCenter(""+data.getMsg());
            }
        }
        @Override
        public void onFailed(String msg) {
            // Request failures are passed to the base class's Failed handler.
            Failed(msg);
        }
    };

    //兑换
    private void onVip(){
        // These fields are blanked on every call, so the address and phone parameters are always
        // empty strings.
        name="";
        phonenum="";
        addressstr="";
        HashMap map = mPresenter.getParamMap();
        map.put("consumerId",UserInfo.getConsumerId());
        map.put("code","G100002");
        map.put("coin",coin);
        map.put("address",addressstr);
        map.put("phone",phonenum);
        // The request is asynchronous; rapid repeated presses each send their own exchange.
        mPresenter.request(getThis(),"mall/exchange",map,onGoodBAck);
    }
}
