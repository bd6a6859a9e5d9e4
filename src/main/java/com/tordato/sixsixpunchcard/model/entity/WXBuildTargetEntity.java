/*
 * Read-only holder of appid, partnerid, prepayid, noncestr, sign, timestamp and package, plus
 * orderNo and targetId, all as Strings filled by Gson field mapping.
 */
package com.tordato.sixsixpunchcard.model.entity;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class WXBuildTargetEntity implements Serializable {
    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String sign;
    private String orderNo;
    private String timestamp;
    private String targetId;
    @SerializedName("package")
    private String packageX;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getSign() {
        return sign;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getPackageX() {
        return packageX;
    }
}
