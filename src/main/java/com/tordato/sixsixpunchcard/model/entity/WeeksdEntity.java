/*
 * Holds one selectable day cell: a weekday label, a date text and a selected flag.
 */
package com.tordato.sixsixpunchcard.model.entity;

import android.text.TextUtils;

import java.io.Serializable;

public class WeeksdEntity implements Serializable {
    private String str;  //周几
    private String strNum; //日期
    private boolean mFlag; //是否选择

    public String getStrNum() {
        // TextUtils.isEmpty treats both null and "" as empty, so both come back as "", and callers
        // never get null from either String getter.
        return TextUtils.isEmpty(strNum)?"":strNum;
    }

    public void setStrNum(String strNum) {
        this.strNum = strNum;
    }

    public String getStr() {
        return TextUtils.isEmpty(str)?"":str;
    }

    public void setStr(String str) {
        this.str = str;
    }

    /**
     * Defaults to false, so a new cell starts unselected until setmFlag(true) is called.
     */
    public boolean ismFlag() {
        return mFlag;
    }

    public void setmFlag(boolean mFlag) {
        this.mFlag = mFlag;
    }
}
