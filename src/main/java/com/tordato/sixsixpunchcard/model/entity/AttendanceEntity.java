/*
 * A read-only serializable record of one post: its content, images, time, author and reviewer
 * names and portraits, plus int counters and flags. It has no setters or constructor, so values
 * can only be filled in reflectively, for example by deserialization. An unset String reads null
 * and an unset int reads 0.
 */
package com.tordato.sixsixpunchcard.model.entity;

import java.io.Serializable;

public class AttendanceEntity implements Serializable {
    private String id;
    private String ad_id;
    private String content;
    private String create_time;
    /**
     * All images are held in one String, not a list.
     */
    private String imgs;
    /**
     * The reviewer's id, paired with the nickname and portrait fields that follow.
     */
    private String reviewers;
    private String reviewers_nickname;
    private String reviewers_portrait;
    private String reply_nickname;
    private String portrait;
    private String nick_name;
    /**
     * An int flag. Like every int here, it reads 0 when the data leaves it out.
     */
    private int fabulous_status;
    private int fabulous_total_count;
    /**
     * Named in camelCase, unlike the snake_case fields, so its source key is spelled this way.
     */
    private int todayFirstComment;
    private int complete_coin_task;

    public String getId() {
        return id;
    }

    public String getAd_id() {
        return ad_id;
    }

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getImgs() {
        return imgs;
    }

    public String getReviewers() {
        return reviewers;
    }

    public String getReviewers_nickname() {
        return reviewers_nickname;
    }

    public String getReviewers_portrait() {
        return reviewers_portrait;
    }

    public String getReply_nickname() {
        return reply_nickname;
    }

    public String getPortrait() {
        return portrait;
    }

    public String getNick_name() {
        return nick_name;
    }

    public int getFabulous_status() {
        return fabulous_status;
    }

    public int getFabulous_total_count() {
        return fabulous_total_count;
    }

    public int getTodayFirstComment() {
        return todayFirstComment;
    }

    public int getComplete_coin_task() {
        return complete_coin_task;
    }
}
