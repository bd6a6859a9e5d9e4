/*
 * Static help page that explains intimacy values and the payout rules. initData fills four
 * JustTextView fields, and each one joins a string resource with a hard-coded sentence shown in
 * grey #595757 bold. StringUtil builds the styled segments and joins them. No data is loaded and
 * no listeners are set.
 */
package com.example.libown.ui;

import cn.quanera.justtext.JustTextView;

import com.android.eazymvp.base.baseimpl.view.BaseActivity;
import com.android.utils.string.StringUtil;
import com.example.libown.R;

/**
 * 亲密值说明
 */
public final class QinMiNumActivity extends BaseActivity {

    @Override
    public int initLayout() {
        return R.layout.activity_qinmi_num;
    }

    @Override
    protected void initData() {
        // The first segment states that only users who watch and also interact build up intimacy
        // and a chance to share the money.
        StringUtil.SpannableStrData spannableStr1 = StringUtil.getSpannableStr("围观并参与互动才会获得累计亲密值并分钱的机会。");
        spannableStr1.setColor("#595757");
        spannableStr1.setStrBold(true);
        ((JustTextView) findViewById(R.id.tv_explain1)).setText(StringUtil.getSequenceStr(getString(R.string.str_qinmi_hint_text1), spannableStr1));

        // The payout formula: on failure, personal intimacy divided by all watchers' total
        // intimacy, times half the challenge money plus the thanks money; on success, the same
        // share times the thanks money only. For example, 10 of 50 total intimacy with 100
        // challenge and 20 thanks pays 0.2 × 70 = 14 on failure and 0.2 × 20 = 4 on success.
        StringUtil.SpannableStrData spannableStr2 = StringUtil.getSpannableStr("（1）当目标失败时：（个人亲密值/所有围观者产生的总亲密值）*【（挑战金*50%）+感谢金】(2）当目标成功时：（个人亲密值/所有围观者产生的总亲密值）*感谢金");
        spannableStr2.setColor("#595757");
        spannableStr2.setStrBold(true);
        ((JustTextView) findViewById(R.id.tv_explain2)).setText(StringUtil.getSequenceStr(getString(R.string.str_qinmi_hint_text2), spannableStr2));

        // This segment is placed after the str_qinmi_hint_text3 resource and goes into
        // tv_explain4. It states that once all leave days are used, any day without a check-in
        // fails the goal and the whole challenge money is deducted.
        StringUtil.SpannableStrData spannableStr4 = StringUtil.getSpannableStr("当您为自己所设置的休假天数全部用完后，任意一天不签到都会被系统认定为没有完成目标而判定目标失败。届时您的挑战金将会被全部扣除。");
        spannableStr4.setColor("#595757");
        spannableStr4.setStrBold(true);
        ((JustTextView) findViewById(R.id.tv_explain4)).setText(StringUtil.getSequenceStr(getString(R.string.str_qinmi_hint_text3), spannableStr4));

        // The closing segment makes starting a goal conditional on agreeing to every term.
        StringUtil.SpannableStrData spannableStr5 = StringUtil.getSpannableStr("如果你同意本协议中全部条款则可以发起目标。");
        spannableStr5.setColor("#595757");
        spannableStr5.setStrBold(true);
        ((JustTextView) findViewById(R.id.tv_explain5)).setText(StringUtil.getSequenceStr(getString(R.string.str_qinmi_hint_text5), spannableStr5));

    }

    /**
     * The page has nothing clickable, so this override registers no listeners.
     */
    @Override
    protected void initListener() {
    }
}
