/*
 * Gives each row of a flattened comment list one shared shape for a multi-type adapter, whether
 * the row is a top-level comment, a reply or a marker row. getItemType simply returns the stored
 * itemType, so the layout chosen depends on whoever builds the rows setting it first. Fields for
 * comments and replies sit side by side; a row fills only the subset that fits its type and leaves
 * the rest null or 0.
 */
package com.tordato.sixsixpunchcard.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;

/**
 * One row of the flattened comment list: itemType 0 empty, 1 comment, 2 reply, 3 more, 4 up.
 */
public class NewCommentEntity implements Serializable, MultiItemEntity {
    /**
     * Must be set on every row: left at the default 0, the row counts as the empty type, unlike
     * CommentEntity.ListBean, whose type is fixed at 1.
     */
    private int itemType;
    private String id;
    private String ad_id;
    private String content;
    private String create_time;
    private String imgs;
    private String nick_name;
    private String portrait;
    private String reply;
    private String reply_nickname;
    private String reply_portrait;
    private String reviewers;
    private int sex;
    private int vip;
    /**
     * fabulous_status and fabulous_total_count are set separately, so nothing keeps them
     * consistent on a row.
     */
    private int fabulous_status;
    private int fabulous_total_count;
    /**
     * Set independently of how many reply rows follow this row, e.g. 9 here with only 2 reply rows
     * after it.
     */
    private int two_total_comment_count;

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAd_id() {
        return ad_id;
    }

    public void setAd_id(String ad_id) {
        this.ad_id = ad_id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public String getReply_nickname() {
        return reply_nickname;
    }

    public void setReply_nickname(String reply_nickname) {
        this.reply_nickname = reply_nickname;
    }

    public void setReply_portrait(String reply_portrait) {
        this.reply_portrait = reply_portrait;
    }

    public void setReviewers(String reviewers) {
        this.reviewers = reviewers;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public int getFabulous_status() {
        return fabulous_status;
    }

    public void setFabulous_status(int fabulous_status) {
        this.fabulous_status = fabulous_status;
    }

    public int getFabulous_total_count() {
        return fabulous_total_count;
    }

    public void setFabulous_total_count(int fabulous_total_count) {
        this.fabulous_total_count = fabulous_total_count;
    }

    public void setTwo_total_comment_count(int two_total_comment_count) {
        this.two_total_comment_count = two_total_comment_count;
    }
}
