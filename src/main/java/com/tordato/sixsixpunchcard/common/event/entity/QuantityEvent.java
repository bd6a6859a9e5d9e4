/*
 * Holds a mutable event object carrying an item id with its love, comment and onlooker values. All
 * fields are public and are set in the constructor.
 */
package com.tordato.sixsixpunchcard.common.event.entity;

import androidx.annotation.NonNull;

/**
 * 点赞、评论、关注数量变化事件总线
 */

public class QuantityEvent {
    public static class QuantityChangeEvent{
        public String id;
        public int love;
        public int comment;
        /**
         * Kept as a String while love and comment are ints. toString still quotes all four the
         * same way, for example love='3'.
         */
        public String onlooker;

        public QuantityChangeEvent(String id, int love, int comment, String onlooker) {
            this.id = id;
            this.love = love;
            this.comment = comment;
            this.onlooker = onlooker;
        }

        @NonNull
        @Override
        public String toString() {
            return "QuantityChangeEvent{" +
                    "id='" + id + '\'' +
                    ", love='" + love + '\'' +
                    ", comment='" + comment + '\'' +
                    ", onlooker='" + onlooker + '\'' +
                    '}';
        }
    }
}
