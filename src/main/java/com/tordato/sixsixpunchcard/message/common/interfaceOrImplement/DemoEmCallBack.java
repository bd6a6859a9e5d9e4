/*
 * Lets a subclass implement only the success path; errors are ignored silently.
 */
package com.tordato.sixsixpunchcard.message.common.interfaceOrImplement;

import com.hyphenate.EMCallBack;

/**
 * 只关心成功的环信回调
 */
public abstract class DemoEmCallBack implements EMCallBack {
    @Override
    public void onError(int code, String error) {
    }
}
