/*
 * Holds the int message codes passed to AppEventBus.post and postSticky. Each value here is
 * distinct, with gaps at 4 and 102, and a code is what post wraps, alone or with its payload, into
 * the event that subscribers receive.
 */
package com.tordato.sixsixpunchcard.common.event;

/**
 * EventBus常量通知
 */
public class EventBusCode {

    /**
     * Codes 1 to 13 are refresh signals. A new code must not equal any value already here, or two
     * events would carry the same number and could not be told apart.
     */
    public static final int REFRESH_CLOCK = 1;
    public static final int REFRESH_NUTRITIVE = 2;
    public static final int REFRESH_HOMEGATHER = 3;
    public static final int REFRESH_PERSON = 5;
    public static final int REFRESH_CLOCK_PAGE = 6;
    public static final int REFRESH_RECOMMEND = 7;
    public static final int REFRESH_TARGETING = 8;
    public static final int REFRESH_FOLLOW = 9;
    public static final int REFRESH_FER = 10;
    public static final int REFRESH_FER_TWO = 11;
    public static final int REFRESH_FERS = 12;
    public static final int REFRESH_FERS_TWO = 13;
    /**
     * 我知道今天的任务点
     */
    public static final int TYPE_ME_TO_TARGET = 100;
    /**
     * 我的任务点去首页
     */
    public static final int TYPE_ME_TO_HOME = 101;
    /**
     * 聚会页面到吧
     */
    public static final int TYPE_GATHER_REF_BEGATHER = 103;
    /**
     * 吧到吧聚会列表
     */
    public static final int TYPE_BEGATHER_REF_GATHER = 104;
    /**
     * 聚会页面到首页
     */
    public static final int TYPE_GATHER_REF_TAB = 105;
    /**
     * 吧到首页
     */
    public static final int TYPE_BEGATHER_REF_TAB = 106;
    /**
     * 聊天去首页
     */
    public static final int TYPE_CHAT_TO_HOME = 107;
    /**
     * Codes 108 to 115 cover refreshes of message, chat and per-category message counts.
     */
    public static final int TYPE_REF_TO_MESSAGECOUNTS = 108;
    public static final int TYPE_REF_TO_CHATCOUNTS = 109;
    public static final int TYPE_REF_TO_CHATLISTS = 110;
    public static final int TYPE_REF_TO_MSG_GATHER_COUNTS = 111;
    public static final int TYPE_REF_TO_MSG_FANS_COUNTS = 112;
    public static final int TYPE_REF_TO_MSG_PRAISED_COUNTS = 113;
    public static final int TYPE_REF_TO_MSG_COMMENT_COUNTS = 114;
    public static final int TYPE_REF_TO_MSG_SYSTEM_COUNTS = 115;

    /**
     * Codes 116 to 119 form one group, with one constant per numeric suffix.
     */
    public static final int TYPE_REF_TO_ADDCOIN1 = 116;
    public static final int TYPE_REF_TO_ADDCOIN5 = 117;
    public static final int TYPE_REF_TO_ADDCOIN10 = 118;
    public static final int TYPE_REF_TO_ADDCOIN20 = 119;

    /**
     * Codes 120 to 123 form another group, one per target named in the constant.
     */
    public static final int TYPE_REF_TO_MAIN = 120;
    public static final int TYPE_REF_TO_GATHER = 121;
    public static final int TYPE_REF_TO_MESSAGE = 122;
    public static final int TYPE_REF_TO_ME = 123;

    //聊天收到消息
    public static final int TYPE_REF_TO_CHATACTIVITY = 200;

    //聊天消息改变比如撤回
    public static final int TYPE_REF_TO_CMESSAGECHANGE = 201;
}
