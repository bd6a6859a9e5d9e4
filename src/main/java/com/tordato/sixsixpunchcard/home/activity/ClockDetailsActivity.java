/*
 * Shows one check-in's details above a paged list of its comments and lets the user add a comment
 * or a reply. initData reads the check-in id from the intent, builds the header and the list,
 * wires clicks to openInput, and fires the details request and the page-1 comment request. Text
 * sent from the input dialog is held until the check calls onSuccess, which posts it using the
 * parent and addressee that openInput recorded. dealAddComment then closes the dialog and reloads
 * page 1. onComment and the refresh callbacks share pageIndex to decide whether a page replaces
 * the list or is appended.
 */
package com.tordato.sixsixpunchcard.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tordato.sixsixpunchcard.R;
import com.tordato.sixsixpunchcard.app.ChatApp;
import com.tordato.sixsixpunchcard.common.StringConstantUtils;
import com.tordato.sixsixpunchcard.common.base.BaseNActivity;
import com.tordato.sixsixpunchcard.common.center.RefreshHelper;
import com.tordato.sixsixpunchcard.common.dialog.MsgCommentInputDialog;
import com.tordato.sixsixpunchcard.home.adapter.ClockDetailsAdapter;
import com.tordato.sixsixpunchcard.home.contract.AddCommentContract;
import com.tordato.sixsixpunchcard.home.contract.ClockDetailsContract;
import com.tordato.sixsixpunchcard.home.contract.CommentContract;
import com.tordato.sixsixpunchcard.home.presenter.AddCommentPresenter;
import com.tordato.sixsixpunchcard.home.presenter.ClockDetailsPresenter;
import com.tordato.sixsixpunchcard.home.presenter.CommentPresenter;
import com.tordato.sixsixpunchcard.home.widget.ClockDetailsLayout;
import com.tordato.sixsixpunchcard.model.CommentSecondEntity;
import com.tordato.sixsixpunchcard.model.entity.AttendanceEntity;
import com.tordato.sixsixpunchcard.model.entity.ClockDetailsHeaderEntity;
import com.tordato.sixsixpunchcard.model.entity.CommentEntity;
import com.tordato.sixsixpunchcard.target.contract.SensitiveContract;
import com.tordato.sixsixpunchcard.target.presenter.SensitivePresenter;

import java.util.ArrayList;

/**
 * 打卡详情: one check-in (ClockDetailsLayout) over its comments; comments and replies go through
 * the sensitive-word check first.
 */
public class ClockDetailsActivity extends BaseNActivity implements ClockDetailsContract.View, CommentContract.View,
        AddCommentContract.View, SensitiveContract.View, OnRefreshLoadMoreListener {
    /** Onlook state of the shown check-in; ClockDetailsLayout sets 2 after onlooking. */
    public static int showStatus;
    private String attendanceId;
    /**
     * One-based page counter shared by onRefresh, onLoadMore and onComment. onComment replaces the
     * list only while the counter is 1.
     */
    private int pageIndex = 1;
    /**
     * Sent with every comment request. A returned page shorter than this ends load-more.
     */
    private final int pageSize = 15;
    private ClockDetailsLayout header;
    private ClockDetailsAdapter adapter;
    private SmartRefreshLayout smartRefresh;
    private ClockDetailsPresenter clockDetailsPresenter;
    private CommentPresenter commentPresenter;
    private SensitivePresenter sensitivePresenter;
    private AddCommentPresenter addCommentPresenter;
    private MsgCommentInputDialog inputDialog;
    /** The comment being answered (null for a new top-level one), its addressee and the text. */
    private CommentEntity.ListBean parent;
    private String reply;
    private String content;

    /**
     * Puts the check-in id under HOME_CLOCK_DETAILS_TYPE, the same key initData reads back.
     */
    public static void start(Context context, String attendanceId) {
        Intent starter = new Intent(context, ClockDetailsActivity.class);
        starter.putExtra(StringConstantUtils.HOME_CLOCK_DETAILS_TYPE, attendanceId);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreate(savedInstanceState, R.layout.activity_clock_details, 0);
    }

    @Override
    public void initData() {
        super.initData();
        attendanceId = getIntent().getStringExtra(StringConstantUtils.HOME_CLOCK_DETAILS_TYPE);
        // The header is built in code and added to the flHeader container, so dealClockDetails can
        // fill it once the details arrive.
        header = new ClockDetailsLayout(this);
        ((FrameLayout) findViewById(R.id.flHeader)).addView(header);
        smartRefresh = findViewById(R.id.smartRefresh);
        smartRefresh.setOnRefreshLoadMoreListener(this);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ClockDetailsAdapter(this, new ArrayList<>());
        recyclerView.setAdapter(adapter);
        // Tapping a top-level comment replies to it: the tapped item becomes the parent, its
        // reviewer becomes the addressee, and its nick name appears in the hint.
        adapter.setOnItemClickListener((a, view, position) -> {
            CommentEntity.ListBean bean = adapter.getData().get(position);
            openInput(bean, bean.getReviewers(), bean.getNick_name());
        });
        adapter.setItemSecondOnClick(new ClockDetailsAdapter.ItemSecondOnClick() {
            @Override
            public void onClick(int position, CommentEntity.ListBean.TwoAttendanceCommentListBean entity) {
                // Tapping a second-level reply still uses the top-level comment at that position
                // as parent, but addresses the reply's own reviewer and shows that reviewer's nick
                // name.
                openInput(adapter.getData().get(position), entity.getReviewers(), entity.getReviewers_nickname());
            }

            @Override
            public void onLongClick(int position, CommentEntity.ListBean.TwoAttendanceCommentListBean entity) {
            }
        });
        findViewById(R.id.ibtBack).setOnClickListener(v -> finishAnimation());
        // The bottom comment button opens a top-level comment: no parent, an empty addressee and
        // no hint.
        findViewById(R.id.tvComment).setOnClickListener(v -> openInput(null, "", null));
        clockDetailsPresenter = new ClockDetailsPresenter(this, this);
        commentPresenter = new CommentPresenter(this);
        sensitivePresenter = new SensitivePresenter(this);
        addCommentPresenter = new AddCommentPresenter(this);
        // Both requests start together. The header and the first comment page arrive
        // independently, through dealClockDetails and onComment.
        clockDetailsPresenter.clockDetails(attendanceId);
        commentPresenter.dealComment(attendanceId, pageIndex, pageSize);
    }

    private void openInput(CommentEntity.ListBean parent, String reply, String name) {
        this.parent = parent;
        this.reply = reply;
        // Any earlier dialog is cancelled and a new one is built on every call, so the length
        // limit and hint set for a reply do not carry over to a top-level comment.
        if (inputDialog != null) inputDialog.cancel();
        inputDialog = new MsgCommentInputDialog(this, R.style.dialog);
        if (parent != null) {
            // Replies are limited to 50 characters.
            inputDialog.setMaxNumber(50);
            inputDialog.setHint("@" + name);
        }
        inputDialog.setmOnTextSendListener(new MsgCommentInputDialog.OnTextSendListener() {
            @Override
            public void onTextSend(String msg) {
                // The text is kept in content because onSuccess runs after the check and posts
                // this stored value.
                content = msg;
                sensitivePresenter.loadData(msg, 3);
            }

            @Override
            public void dismiss() {
            }
        });
        inputDialog.show();
    }

    @Override
    public void dealClockDetails(ClockDetailsHeaderEntity entity) {
        showStatus = entity.getShow_status();
        header.bindHeaderData(entity);
    }

    @Override
    public void onComment(CommentEntity entity) {
        RefreshHelper.finishRefresh(smartRefresh);
        // Page 1 replaces the list, as on first load, pull-to-refresh or after posting. Later
        // pages are appended.
        if (pageIndex == 1) {
            adapter.setNewData(entity.getList());
        } else {
            adapter.addData(entity.getList());
        }
        // With pageSize 15, a full page of 15 leaves load-more open, while a page of 12 or an
        // empty page marks that there is no more data.
        if (entity.getList().size() < pageSize) {
            RefreshHelper.finishLoadMoreWithNoMore(smartRefresh);
        } else {
            RefreshHelper.finishLoadMore(smartRefresh);
        }
    }

    /** The adapter pages replies in itself. */
    @Override
    public void dealCommentSecond(CommentSecondEntity entity) {
    }

    /** Passed the sensitive-word check: a reply goes under its parent, a comment under the check-in. */
    @Override
    public void onSuccess() {
        if (parent == null) {
            // A top-level comment targets the check-in id, with an empty addressee and the string
            // 0 as parent id.
            addCommentPresenter.dealAddComment(attendanceId, ChatApp.consumer_id, "", content, "", "0");
        } else {
            // A reply is sent against parent.getAd_id() rather than attendanceId, and carries the
            // chosen addressee and the parent's own id.
            addCommentPresenter.dealAddComment(parent.getAd_id(), ChatApp.consumer_id, reply, content, "", parent.getId());
        }
    }

    @Override
    public void onError() {
    }

    @Override
    public void dealAddComment(AttendanceEntity entity) {
        showHintCenter("评论成功");
        // The input closes only when the add request has returned.
        inputDialog.dismiss();
        // Reloads from page 1 so the new comment appears. This also resets pageIndex after any
        // earlier load-more.
        onRefresh(smartRefresh);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageIndex = 1;
        commentPresenter.dealComment(attendanceId, pageIndex, pageSize);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Increments pageIndex before sending, so the request asks for the next page and onComment
        // appends it.
        commentPresenter.dealComment(attendanceId, ++pageIndex, pageSize);
    }
}
