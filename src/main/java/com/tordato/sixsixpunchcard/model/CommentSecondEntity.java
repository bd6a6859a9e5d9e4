/*
 * One page of replies to a comment: the total count plus the rows on this page. Each row reuses
 * the reply type nested in CommentEntity.
 */
package com.tordato.sixsixpunchcard.model;

import com.tordato.sixsixpunchcard.model.entity.CommentEntity;

import java.io.Serializable;
import java.util.List;

public class CommentSecondEntity implements Serializable {
    /**
     * The total number of replies, which can be larger than the rows in list.
     */
    private int total;
    /**
     * The rows on this page; null when the data has no list.
     */
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public List<ListBean> getList() {
        return list;
    }

    /** One reply: the same row as a comment's replies in CommentEntity. */
    public static class ListBean extends CommentEntity.ListBean.TwoAttendanceCommentListBean {
    }
}
