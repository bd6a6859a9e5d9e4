/*
 * Read-only holder of a consumer id, title, bet and show_status; with no setters or constructor,
 * its fields can be filled only by reflection-based mapping or Java deserialization.
 */
package com.tordato.sixsixpunchcard.model.entity;

import java.io.Serializable;

public class ClockHeadEntity implements Serializable {
    private String consumer_id;
    private String title;
    private String bet;
    private int show_status;

    public String getConsumer_id() {
        return consumer_id;
    }

    public String getTitle() {
        return title;
    }

    public String getBet() {
        return bet;
    }

    public int getShow_status() {
        return show_status;
    }
}
