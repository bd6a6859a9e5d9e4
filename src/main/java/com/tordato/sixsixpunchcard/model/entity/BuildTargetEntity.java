/*
 * The result of creating a target: the new target id, an order number, and an aliOrder string. All
 * are read-only Strings.
 */
package com.tordato.sixsixpunchcard.model.entity;

import java.io.Serializable;

public class BuildTargetEntity implements Serializable {
    private String aliOrder;
    private String orderNo;
    private String targetId;

    public String getAliOrder() {
        return aliOrder;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getTargetId() {
        return targetId;
    }
}
