/*
 * Three progress and income figures kept as read-only Strings; a value like 80% keeps its percent
 * sign, so callers strip and parse it before any arithmetic.
 */
package com.tordato.sixsixpunchcard.model.entity;

import java.io.Serializable;

public class OnlookersHeadEntity implements Serializable {

    /**
     * gather_income : 20.0
     * gather_process : 80%
     * break_ice_process : 80%
     */

    private String gather_income;
    private String gather_process;
    private String break_ice_process;

    public String getGather_income() {
        return gather_income;
    }

    public String getGather_process() {
        return gather_process;
    }

    public String getBreak_ice_process() {
        return break_ice_process;
    }
}
