/*
 * Holds an id and a coin-task completion code, which the field comment gives as 0 for not done and
 * 1 for done. Both values are read-only.
 */
package com.tordato.sixsixpunchcard.model.entity;

import java.io.Serializable;

public class ZeroEntity implements Serializable {
    /**
     * id	int	决定用户
     * complete_coin_task	int	0 任务未完成 1完成
     */

    private int id;
    private int complete_coin_task;

    public int getId() {
        return id;
    }

    public int getComplete_coin_task() {
        return complete_coin_task;
    }
}
