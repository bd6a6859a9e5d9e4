/*
 * The header data of one target's detail page: title, bet, dates, day count, content, images and
 * owner. It also holds two int flags, oneself and show_status. Every field but show_status is
 * read-only.
 */
package com.tordato.sixsixpunchcard.model.entity;

import java.io.Serializable;

public class ClockDetailsHeaderEntity implements Serializable {
    private String target_id;
    private String title;
    private String bet;
    /**
     * Dates and counts such as days stay as raw Strings; parsing is left to callers.
     */
    private String star_time;
    private String end_time;
    private String days;
    private String create_time;
    private String content;
    private String imgs;
    private String intimacy_rate;
    private String consumer_id;
    /**
     * An int flag; it reads 0 when the data leaves it out.
     */
    private int oneself;
    private int show_status;

    public String getTarget_id() {
        return target_id;
    }

    public String getTitle() {
        return title;
    }

    public String getBet() {
        return bet;
    }

    public String getStar_time() {
        return star_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getDays() {
        return days;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getContent() {
        return content;
    }

    public String getImgs() {
        return imgs;
    }

    public String getIntimacy_rate() {
        return intimacy_rate;
    }

    public String getConsumer_id() {
        return consumer_id;
    }

    public int getOneself() {
        return oneself;
    }

    public int getShow_status() {
        return show_status;
    }

    /**
     * The only setter, so show_status is the one header value the app can change in place after
     * loading.
     */
    public void setShow_status(int show_status) {
        this.show_status = show_status;
    }
}
