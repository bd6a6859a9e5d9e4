/*
 * Holds a reward amount as a read-only String, so callers must parse it before doing any
 * arithmetic with it.
 */
package com.tordato.sixsixpunchcard.model.entity;

import java.io.Serializable;

public class carveUpEntity implements Serializable {

    /**
     * 奖励币数量
     * amount	string	奖励数量
     */

    private String amount;

    public String getAmount() {
        return amount;
    }

}
