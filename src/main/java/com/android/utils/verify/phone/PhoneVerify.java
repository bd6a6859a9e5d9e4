/*
 * Checks a whole phone string against one regex; the emptiness test runs first, so null returns
 * false instead of throwing.
 */
package com.android.utils.verify.phone;

import android.text.TextUtils;

/**
 * @desc 手机号验证
 */
public class PhoneVerify {

    /** 是大陆手机号(1 开头的 11 位数字)时为 true */
    public static boolean isPhoneNumber(String phone) {
        return !TextUtils.isEmpty(phone) && phone.matches("1\\d{10}");
    }
}
