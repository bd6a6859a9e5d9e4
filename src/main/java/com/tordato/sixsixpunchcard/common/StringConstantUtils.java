/*
 * Shared key strings, integer codes for home modules, share actions and a result code, agreement
 * page addresses, and payment channel names. Many fields are not final, so any code can reassign
 * them at run time, and every reader then sees the new value.
 */
package com.tordato.sixsixpunchcard.common;

public class StringConstantUtils {

    public static final String HOME_CLOCK_DETAILS_TYPE = "attendanceId";  //首页底部点击 详情传值

    public static final String genre = "genre";
    public static final String height = "height";
    public static final String width = "width";
    public static final int HOME_FOLLOW_TYPE = 1001; //关注模块
    public static final int HOME_RECOMMEND_TYPE = 1002; //推荐模块
    public static final int HOME_ONLOOKERS_TYPE = 1003; //围观模块
    public static final int HOME_CLOCK_LIST_TYPE = 1004; //打卡列表
    /**
     * Although the comment describes a 0/1 typeFlag, the constant itself is the key string
     * "select".
     */
    public static String CLOCK_TYPE = "select";  // typeFlag,0是打卡，1是打卡列表进行的修改

    public static final String TYPE_IS_REPLACEORCANCELL = "isReplaceOrCancell"; //替换or取消打卡

    public static String CLOCK_TARGET_TYPE = "target_id";  //打卡传值  查询是否有权限打卡

    /**
     * This is a mutable static flag: readers see the last value written, and it returns to false
     * only when the process restarts.
     */
    public static boolean isRefresh = false; //传值拍照是否刷新数据

    public static String LOOK_TYPE = "lookPic";

    public static String REPORT_TYPE = "report";  //传举报信息

    public static final String name = "name";
    public static final String surname = "surname";
    public static final String sex = "sex";
    public static final String date = "date";
    public static final String content = "content";
    public static final String image = "image";
    public static final String contact = "contact";
    public static final String customerId = "customerId";
    public static final String unnameId = "unnameId";
    public static final String state = "state";
    public static final String page = "page";
    public static final String phone = "phone";
    public static final String type = "type";
    public static final String code = "code";

    /**
     * Has the same value as phone above, so either constant names the same key.
     */
    public static String TYPE_PHONE = "phone";
    public static String TYPE_WEB_VIEW_URL = "webUrl";
    public static String TYPE_WEB_VIEW_TITLE = "webTitle";

    public static String TYPE_IS_SHOW = "isShow";
    public static String TYPE_IS_WX = "isWx";

    /**
     * Not final and never assigned here, so it reads 0 until something sets it.
     */
    public static int VERSION;

    public static String TYPE_NEWPHONE = "newPhone";
    public static String TYPE_USEDPHONE = "usedPhone";
    public static String TYPE_NEWPCODE = "newCode";
    public static String TYPE_USEDCODE = "usedCode";

    public static String TYPE_MYCOIN_TOPERSONAL_RETURN_CODE = "coin";
    public static String TYPE_MYCOIN_TOPERSONAL_RETURN_VALUE = "coin_to_personal";

    /**
     * Defaults to 0, which by its comment means all entries.
     */
    public static int TYPE_BALANCEDETAILS_IS_All_OR_INPUT_OR_OUTPUT;  //余额明细 0:全部 1：收入 2：支出

    public static String TARGETING_TYPE = "targetingId";
    public static String TARGETING_TYPE_FLAG = "flag";
    public static String TARGETING_TYPE_ORDER = "order";   //目标中的 是否挑战过
    public static final String HOME_OTHER_ID_TYPE = "otherId";  //传值

    /**
     * Same value as sex above, so both constants name one key and cannot be told apart by value.
     */
    public static final String HOME_OTHER_ID_SEX = "sex";  //传值

    public static final String CHALLENGE_AGREEMENT = "https://www.app.example/newsixplan/qm/zhonggua_challenge_rule.html";     //关于挑战协议
    public static final String GATHER_AGREEMENT = "https://www.app.example/newsixplan/qm/zhonggua_gather_rule.html";   //关于组队协议

    public static String TARGET_BUILD = "targetId";   //目标打卡

    public static final String USER_AGREEMENT = "https://www.app.example/newsixplan/qm/zhonggua_userdeal.html";
    public static final String USER_PRIVACY = "https://www.app.example/newsixplan/qm/zhonggua_privacypolicy.html";

    public static final int MERESULTCODE = 103;    //跳转我的页面的

    public static final String PAYCHANNEL_WXPAY = "WXPAY";  //微信支付
    public static final String PAYCHANNEL_ALIPAY = "ALIPAY";  //支付宝支付

    public static final String EXTRA_PIC = "picture";

    /**
     * Codes 1 to 3 must stay distinct, or a handler cannot tell a picture share, a data share and
     * an upload success apart.
     */
    public static final int SHARE_PIC = 1;  //图片分享
    public static final int SHARE_REPORT = 2;  //数据分享
    public static final int UPLOAD_SUC = 3;  //上传成功

}
