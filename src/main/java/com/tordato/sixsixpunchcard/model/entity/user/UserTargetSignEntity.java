/*
 * Carries only complete_coin_task, an int that reads 0 when absent.
 */
package com.tordato.sixsixpunchcard.model.entity.user;

import java.io.Serializable;

public class UserTargetSignEntity implements Serializable {
    private int complete_coin_task;

    public int getComplete_coin_task() {
        return complete_coin_task;
    }
}
