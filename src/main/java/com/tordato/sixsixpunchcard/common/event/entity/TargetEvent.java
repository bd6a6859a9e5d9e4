/*
 * Carries a single public refresh flag, set in its constructor.
 */
package com.tordato.sixsixpunchcard.common.event.entity;

/**
 * 刷新目标任务点的事件总线
 */

public class TargetEvent {
    public static class TargetEventChangeEvent {
        public boolean  refresh;

        public TargetEventChangeEvent(boolean refresh) {
            this.refresh = refresh;
        }
    }
}
