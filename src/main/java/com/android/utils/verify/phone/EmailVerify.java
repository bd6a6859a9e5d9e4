/*
 * Checks whether a string has the form of an email address.
 */
package com.android.utils.verify.phone;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * @desc 邮箱验证
 */

public class EmailVerify {

    /**
     * 验证是否是邮箱
     */
    public static boolean isEmail(String email) {
        if (TextUtils.isEmpty(email)) {
            return false;
        }
        Pattern pattern = Pattern.compile("[\\w\\x2e+-]+\\x40[\\w-]+(\\x2e[\\w-]+)*\\x2e\\w{2,}");
        Matcher m = pattern.matcher(email);
        return m.matches();
    }

}
