/*
 * Withdrawal screen. initData looks up the views, shows the current balance and wires three
 * clicks. The delete icon resets the amount to "0" and the "all" link fills in the whole balance.
 * The button reads the amount into et_str and, unless it is "0", calls onTiXian, which posts the
 * amount to "consumer/transferApply". The reply goes to onGoodBAck, which closes the screen on
 * success.
 */
package com.example.libown.ui.ownui;

import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.eazymvp.base.baseimpl.presenter.RequestCallback;
import com.android.eazymvp.base.baseimpl.presenter.RequestPresenter;
import com.android.eazymvp.base.baseimpl.view.BaseMvpActivity;
import com.android.splicetextview.SpliceEditTextView;
import com.example.libown.R;
import com.example.libown.data.entity.PlanOneEntity;
import com.example.userlib.UserInfo;

import java.util.HashMap;

public class WithDrawActivity extends BaseMvpActivity<RequestPresenter> {

    private Button btn_with_draw;
    private SpliceEditTextView et_phone;
    private ImageView img_delete;
    private TextView txt_all_money_tx;
    private TextView txt_ye;
    /**
     * Holds the amount text last read by the withdraw button; onTiXian sends this field, so it
     * must be set before that call.
     */
    private String et_str = "";
    private String nowmoney = "10";

    @Override
    public int initLayout() {
        return R.layout.activity_with_draw;
    }

    @Override
    protected void initData() {
        super.initData();
        et_phone= (SpliceEditTextView)findViewById(R.id.et_phone);
        btn_with_draw = (Button)findViewById(R.id.btn_with_draw);
        txt_ye = (TextView)findViewById(R.id.txt_ye);
        img_delete = (ImageView)findViewById(R.id.img_delete);
        txt_all_money_tx = (TextView)findViewById(R.id.txt_all_money_tx);
        // The balance is read once here, so the label does not follow later balance changes.
        txt_ye.setText("当前余额"+UserInfo.getBalance()+"元");
        btn_with_draw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_str = et_phone.getCenterText().toString();
                Log.e("xqm",et_str);
                 // Only the exact text "0" is rejected; any other text, such as "0.00" or an empty
                 // string, is passed to onTiXian unchanged.
                 if(et_str.equals("0")){
                     showHintCenter("提现不可为0");
                 }else{

                     onTiXian();
                 }
            }
        });
        img_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("xqm","sdd");
                // Resetting to "0" means a following press of the withdraw button only shows the
                // "cannot be 0" hint.
                et_phone.setCenterText("0");
            }
        });
        txt_all_money_tx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Concatenating with "" turns whatever getBalance returns into text for the amount
                // field.
                et_phone.setCenterText(""+UserInfo.getBalance());
            }
        });
    }

    //提现
    private RequestCallback<PlanOneEntity> onGoodBAck = new RequestCallback<PlanOneEntity>() {
        @Override
        public void onSuccessful(PlanOneEntity data) {
            // A state of 1 counts as success; any other state keeps the screen open and shows the
            // server's msg.
            if (data.getState()==1){
              showHintCenter("提现申请成功");
              finish();
            }else {
                showHintCenter(""+data.getMsg());
            }
        }
        @Override
        public void onFailed(String msg) {
            // Transport or request failures go to the base class's Failed handler instead of the
            // hints above.
            Failed(msg);
        }
    };

    //提现
    private void onTiXian(){
        HashMap map = mPresenter.getParamMap();
        map.put("consumerId",UserInfo.getConsumerId());
        map.put("amount",et_str);
        map.put("type","1");
        // Prefixing "" turns the account into text, so a null account is sent as "null".
        map.put("account",""+UserInfo.getAccount());
        // Asynchronous; the result arrives later in onGoodBAck.
        mPresenter.request(getThis(),"consumer/transferApply",map,onGoodBAck);
    }
}
