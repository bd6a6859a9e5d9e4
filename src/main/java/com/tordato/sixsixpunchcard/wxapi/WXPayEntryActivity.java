/*
 * Receives WeChat Pay results. The IWXAPI parses the launching intent, or a later one in
 * onNewIntent, and calls onResp. Pay responses are reduced to 0, -1 or -2, passed to the callback
 * returned by WXPayHelper.getIPayCallBack() when it is not null, and the activity then finishes.
 */
package com.tordato.sixsixpunchcard.wxapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tordato.sixsixpunchcard.R;
import com.tordato.sixsixpunchcard.common.pay.IPayCallBack;
import com.tordato.sixsixpunchcard.common.pay.WXPayHelper;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

	private Context     context;
	private IWXAPI      m_WXApi;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_wxpay_entry);
		m_WXApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
		m_WXApi.handleIntent(getIntent(), this);
	}



	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent keeps getIntent() in step with the newest intent before that intent is
		// handled.
		setIntent(intent);
		m_WXApi.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq arg0) {
	}


	@Override
	public void onResp(BaseResp resp) {
		if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
			// Only ERR_USER_CANCEL and ERR_COMM change the code that is sent on.
			int errCode = 0; //发送成功
			if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) { //支付已取消
				errCode = -2;
			}
			if (resp.errCode == BaseResp.ErrCode.ERR_COMM) { //支付失败
				errCode = -1;
			}


			IPayCallBack payCallBack = WXPayHelper.getIPayCallBack();
			if (payCallBack != null) {
				payCallBack.payCallBack(errCode);
			}

			// Finishes only for pay responses; other response types leave the activity open.
			finish();
		}
	}

}
