/*
 * Inherits all WeChat callback handling from WXCallbackActivity and adds nothing.
 */
package com.tordato.sixsixpunchcard.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {

}
