/*
 * Carries only complete_coin_task, an int that reads 0 when absent.
 */
package com.tordato.sixsixpunchcard.model.entity.me;

import java.io.Serializable;

public class UpdataPersonalDataEntity implements Serializable {
    private int complete_coin_task;

    public int getComplete_coin_task() {
        return complete_coin_task;
    }
}
