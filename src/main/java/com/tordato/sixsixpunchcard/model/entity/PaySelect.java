/*
 * Carries one int, read through its getter; with no setter here it stays 0 unless set by
 * reflection.
 */
package com.tordato.sixsixpunchcard.model.entity;

import java.io.Serializable;

public class PaySelect implements Serializable {

    /**
     * complete_coin_task : 0
     */

    private int complete_coin_task;

    public int getComplete_coin_task() {
        return complete_coin_task;
    }
}
