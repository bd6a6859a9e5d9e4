/*
 * Bottom sheet that pages through the comments for one attendance_id via CommentListPresenter and
 * shows them in a NewCommentAdapter list. The constructor binds the views, and init loads page 1.
 * The presenter answers through two callbacks. dealCommentList replaces or appends top-level
 * comments. dealCommentSecond turns a page of replies into item-type-2 entries and appends them.
 * Load-more raises pageIndex, bounded by total. Child taps are routed by the item type stored in
 * the view's tag, and a type-3 "more" tap fetches the next reply page for its parent, with each
 * parent's reply page remembered separately.
 */
package com.tordato.sixsixpunchcard.common.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tordato.sixsixpunchcard.R;
import com.tordato.sixsixpunchcard.common.ToastCenter;
import com.tordato.sixsixpunchcard.common.center.RefreshHelper;
import com.tordato.sixsixpunchcard.home.adapter.NewCommentAdapter;
import com.tordato.sixsixpunchcard.home.contract.CommentListContract;
import com.tordato.sixsixpunchcard.home.contract.CommentListPresenter;
import com.tordato.sixsixpunchcard.model.CommentSecondEntity;
import com.tordato.sixsixpunchcard.model.entity.NewCommentEntity;
import com.tordato.sixsixpunchcard.utils.ListUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

@SuppressLint("NonConstantResourceId")
public class NewCommentDialog extends BottomSheetDialog implements CommentListContract.View, OnRefreshLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.constrainComment)
    ConstraintLayout constrainComment;

    private NewCommentAdapter commentAdapter;
    /**
     * 1-based page of top-level comments; while it is 1, the next result replaces the list instead
     * of extending it.
     */
    private int pageIndex = 1;
    private int pageSize = 15;

    //二级评论相关
    private int pageIndexSecond = 1;
    private int pageSizeSecond = 3;
    /**
     * Next reply page saved per parent comment id, so switching between parents resumes each one
     * where it stopped; pageIndexSecond holds the live value for parentIdSecond.
     */
    private final Map<Object, Integer> pageIndexSecondMap = new HashMap<>();
    private Object parentIdSecond;

    private String attendance_id;
    private CommentListPresenter commentListPresenter;
    /**
     * Set from the server's total in dealCommentList, then used as the page ceiling in onLoadMore.
     */
    private int total;
    private int currentPosition;
    private int totalSecond;

    public NewCommentDialog(@NonNull Context context, String attendance_id) {
        super(context, R.style.dialog);
        this.attendance_id = attendance_id;
        if (commentListPresenter == null) {
            // Must exist before init, which calls loadData and so the presenter.
            commentListPresenter = new CommentListPresenter(this);
        }
        View customConfirmView = LayoutInflater.from(context).inflate(R.layout.new_dialog_comment, null);
        setContentView(customConfirmView);
        // Binding precedes init, which uses smartRefresh and recyclerView.
        ButterKnife.bind(this, customConfirmView);
        init();
    }


    private void init() {
        smartRefresh.setOnLoadMoreListener(this);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // Starts with no data; the first dealCommentList fills it through setNewData.
        commentAdapter = new NewCommentAdapter(null);
        recyclerView.setAdapter(commentAdapter);
        loadData();

        commentAdapter.setOnItemChildClickListener(this);

    }

    private void loadData() {
        commentListPresenter.getCommentList(attendance_id, pageIndex, pageSize);
    }


    @OnClick({R.id.ivClose, R.id.constrainComment})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivClose:
                dismiss();
                break;
            case R.id.constrainComment:
                break;
            default:
                break;
        }
    }


    @Override
    public void dealCommentList(int total, List<NewCommentEntity> list) {
        // Both loading indicators are closed first, whichever request this result answers.
        RefreshHelper.finishLoadMoreWithDelay(smartRefresh, 0);
        RefreshHelper.finishRefresh(smartRefresh);
        this.total = total;
        if (commentAdapter != null) {
            //刷新，或者第一次进去
            if (pageIndex == 1) {
                commentAdapter.setNewData(list);
            } else {
                commentAdapter.addData(list);
            }

            // A short or empty page means there are no more pages; "no more" is shown only when
            // the server total is nonzero.
            if (list.isEmpty() || list.size() < pageSize) {
                if (NewCommentDialog.this.total != 0) {
                    RefreshHelper.finishLoadMoreWithNoMore(smartRefresh);
                }
            } else {
                RefreshHelper.finishLoadMoreWithDelay(smartRefresh, 0);
                // total now serves as the page ceiling for onLoadMore: after a full page 2 it
                // becomes 3, so the next load-more is allowed. A short page leaves the server
                // total in place.
                this.total = pageIndex + 1;
            }
        }
    }

    @Override
    public void dealCommentSecond(CommentSecondEntity entity) {
        // The counter is raised first so it names the next page. The page just received is
        // pageIndexSecond - 1, and if it lies beyond the reported total the raise is undone.
        // Example: page 1 arrives with total 5, the counter becomes 2, and since 1 <= 5 the
        // replies are appended.
        ++pageIndexSecond;
        totalSecond = entity.getTotal();
        if (pageIndexSecond - 1 <= totalSecond) {
            List<CommentSecondEntity.ListBean> list = entity.getList();
            if (!ListUtils.isEmpty(list)) {
                List<NewCommentEntity> becomeList = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    NewCommentEntity newCommentEntity1 = new NewCommentEntity();
                    CommentSecondEntity.ListBean listBean = list.get(i);
                    newCommentEntity1.setImgs(listBean.getImgs());
                    newCommentEntity1.setCreate_time(listBean.getCreate_time());
                    newCommentEntity1.setSex(listBean.getSex());
                    newCommentEntity1.setFabulous_total_count(listBean.getFabulous_total_count());
                    newCommentEntity1.setContent(listBean.getContent());
                    newCommentEntity1.setFabulous_status(listBean.getFabulous_status());
                    newCommentEntity1.setAd_id(listBean.getAd_id());
                    newCommentEntity1.setPortrait(listBean.getReviewers_portrait());
                    newCommentEntity1.setReviewers(listBean.getReviewers());
                    newCommentEntity1.setNick_name(listBean.getReviewers_nickname());
                    newCommentEntity1.setReply_portrait(listBean.getReply_portrait());
                    newCommentEntity1.setReply(listBean.getReply());
                    newCommentEntity1.setReply_nickname(listBean.getReply_nickname());
                    newCommentEntity1.setId(listBean.getId());
                    newCommentEntity1.setVip(listBean.getVip());
                    //二级评论条目类型
                    newCommentEntity1.setItemType(2);
                    becomeList.add(newCommentEntity1);
                }

                // Replies are added to the end of the list returned by getData, then announced as
                // an inserted range. Example: 10 items plus 3 replies gives dataCount 10, so
                // positions 10 to 12 are reported as inserted.
                List<NewCommentEntity> newData = commentAdapter.getData();
                newData.addAll(becomeList);
                int dataCount = newData.size() - becomeList.size();
                commentAdapter.notifyItemRangeInserted(dataCount, becomeList.size());

            }
        } else {
            --pageIndexSecond;
        }
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // pageIndex is raised before the check and lowered again when it exceeds total, so it only
        // moves when a request is sent. Example: total 3 and pageIndex 3 becomes 4; 4 > 3, so it
        // goes back to 3 and the indicator closes after 100 ms.
        ++pageIndex;
        if (pageIndex <= this.total) {
            loadData();
        } else {
            --pageIndex;
            RefreshHelper.finishLoadMoreWithDelay(smartRefresh, 100);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Back to page 1 so that dealCommentList replaces the list instead of appending.
        this.pageIndex = 1;
        loadData();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, final View view, int position) {
        //tag 中保存条目类型
        int itemType = (int) view.getTag();
        switch (itemType) {
            // Types 1, 2 and 4 only show toasts; type 3 is the only one that sends a request.
            case 1:
                switch (view.getId()) {
                    case R.id.constrain:
                        ToastCenter.init().showCenter("添加二级评论");
                        break;
                    case R.id.tvLove:
                        ToastCenter.init().showCenter("点赞");
                        break;
                    default:
                        break;
                }

                break;
            case 2:
                switch (view.getId()) {
                    case R.id.constrain:
                        ToastCenter.init().showCenter("CHILD添加二级评论");
                        break;
                    case R.id.tvLove:
                        ToastCenter.init().showCenter("CHILD点赞");
                        break;
                    default:
                        break;
                }
                break;
            case 3:

                switch (view.getId()) {
                    case R.id.ivMore:
                        // The parent comment is taken from three positions before the tapped item,
                        // and its ad_id and id select which replies to fetch.
                        NewCommentEntity moreEntity = (NewCommentEntity) adapter.getData().get(position - 3);
                        ToastCenter.init().showCenter("查看更多");
                        this.currentPosition = position;
                        // pageIndexSecond is kept per parent comment.
                        if (!Objects.equals(parentIdSecond, moreEntity.getId())) {
                            // Before switching, the current counter is saved under the old parent
                            // id, which is null on the first switch; the new parent then resumes
                            // its saved page or starts at 1. Tapping the same parent again keeps
                            // the counter as dealCommentSecond left it.
                            pageIndexSecondMap.put(parentIdSecond, pageIndexSecond);
                            Integer savedPage = pageIndexSecondMap.get(moreEntity.getId());
                            pageIndexSecond = savedPage == null ? 1 : savedPage;
                            parentIdSecond = moreEntity.getId();
                        }
                        commentListPresenter.getCommentSecondList(moreEntity.getAd_id(), moreEntity.getId(), pageIndexSecond, pageSizeSecond);
                        break;
                    default:
                        break;
                }
                break;
            case 4:
                switch (view.getId()) {
                    case R.id.ivMoreUp:
                        ToastCenter.init().showCenter("收起");
                        break;
                }
                break;
        }
    }
}
