package com.tordato.sixsixpunchcard.utils;

/**
 * 进入私聊前记下对方的头像和性别，供聊天头像显示
 */
public class ChatHeadUtil {
    public static int sex;
    public static String portrait;

    public static void setUserHead(int sex, String portrait) {
        ChatHeadUtil.sex = sex;
        ChatHeadUtil.portrait = portrait;
    }
}
