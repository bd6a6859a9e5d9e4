/*
 * Shows a bottom-sheet list of comments and their replies for one attendance id, and lets the user
 * page in more, copy, reply to, add and delete comments. bindData builds the sheet, adapter and
 * click handlers, and must run before show. Sending text is a chain: addComment stores the pending
 * text and target, the sensitive-word presenter checks it, its onSuccess asks the add-comment
 * presenter to post, and dealAddComment inserts the returned comment into the list. The list field
 * is what the adapter is refreshed from after every change, and each add or delete reports the new
 * total to an optional OnCommentNumber listener.
 */
package com.tordato.sixsixpunchcard.common.proxy;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.tordato.sixsixpunchcard.R;
import com.tordato.sixsixpunchcard.app.ChatApp;
import com.tordato.sixsixpunchcard.common.ToastCenter;
import com.tordato.sixsixpunchcard.common.base.BaseObserver;
import com.tordato.sixsixpunchcard.common.center.RefreshHelper;
import com.tordato.sixsixpunchcard.common.dialog.CommentDialog;
import com.tordato.sixsixpunchcard.common.dialog.MsgCommentInputDialog;
import com.tordato.sixsixpunchcard.common.dialog.TargetRemind;
import com.tordato.sixsixpunchcard.common.observer.SuccessObserver;
import com.tordato.sixsixpunchcard.home.adapter.CommentGatherAdapter;
import com.tordato.sixsixpunchcard.home.contract.AddCommentContract;
import com.tordato.sixsixpunchcard.home.presenter.AddCommentPresenter;
import com.tordato.sixsixpunchcard.me.util.AnimationUtil;
import com.tordato.sixsixpunchcard.model.entity.AttendanceEntity;
import com.tordato.sixsixpunchcard.model.entity.CommentEntity;
import com.tordato.sixsixpunchcard.remote.NetFactory;
import com.tordato.sixsixpunchcard.target.contract.SensitiveContract;
import com.tordato.sixsixpunchcard.target.presenter.SensitivePresenter;
import com.tordato.sixsixpunchcard.utils.AppUtil;
import com.tordato.sixsixpunchcard.utils.ListUtils;
import com.tordato.sixsixpunchcard.utils.ScreenUtil;
import com.tordato.sixsixpunchcard.utils.SoftKeyBoardListener;
import com.tordato.sixsixpunchcard.utils.StringUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Acts as the view for both presenters and as the refresh layout's load-more listener, so
 * callbacks from all three land on this one object and share its fields.
 */
public class EstimateProxy implements OnLoadMoreListener, SensitiveContract.View, AddCommentContract.View {
    private SmartRefreshLayout smartRefresh;
    private RecyclerView recyclerView;
    private ImageView ivAnimation;
    private BottomSheetDialog bottomSheetDialog;
    private CommentGatherAdapter commentAdapter;
    private float slideOffset = 0.0f;
    /**
     * Set by bindData and replaced by each page response's getTotal; onLoadMore compares the page
     * index against it.
     */
    private int total;
    /**
     * 1-based number of the last page requested; onLoadMore advances it and rolls it back when the
     * limit is reached.
     */
    private int pageIndex = 1;
    /**
     * Page size sent with every load-more request.
     */
    private int pageSize = 15;
    /**
     * Top-level comments, each holding its own reply list; every add, delete and page load changes
     * this list and then refreshes the adapter from it.
     */
    private List<CommentEntity.ListBean> list;
    /**
     * Vertical scroll applied when the input dialog opened over a tapped row, undone with the
     * negated value when the dialog dismisses.
     */
    private int offsetY;
    /**
     * Rebuilt on every open because dismissInputDialog nulls it first, so the hint, length cap and
     * send target match the latest tap.
     */
    private MsgCommentInputDialog inputTextMsgDialog;
    private SoftKeyBoardListener softKeyboardStateHelper;
    private OnCommentNumber onCommentNumber;
    private CommentDialog commentDialog;
    private TargetRemind targetRemind;
    /**
     * Id of the comment most recently sent for removal.
     */
    private String deleteId;
    private SoftKeyBoardListener keyBoardListener;
    private Activity context;
    private SensitivePresenter sensitivePresenter;
    private AddCommentPresenter addCommentPresenter;
    /**
     * True while the pending text is a reply to the comment at selectPosition, false for a new
     * top-level comment; set in addComment and read by both presenter callbacks.
     */
    private boolean isFirst = false;
    private int selectPosition;
    /**
     * Attendance the sheet shows; sent with page requests and with top-level posts.
     */
    private String attendance_id;
    /**
     * Reviewer id of the comment being replied to, set when a reply dialog is built and posted
     * with the reply.
     */
    private String reviewers;
    private ConstraintLayout constrain;
    private ImageView ivLove;
    /**
     * Text held between the sensitive check and the post, and copied into a new top-level entry.
     */
    private String contentMsg;

    /**
     * The context is cast to Activity, so any other Context throws ClassCastException. Both
     * presenters get this object as their view, which routes their results to onSuccess, onError
     * and dealAddComment.
     */
    public EstimateProxy(Context context) {
        this.context = (Activity) context;
        if (sensitivePresenter == null)
            sensitivePresenter = new SensitivePresenter(this);
        if (addCommentPresenter == null)
            addCommentPresenter = new AddCommentPresenter(this);
    }

    /**
     * Inflates the sheet layout and wires the list, adapter, buttons and keyboard watcher; call it
     * before show. The given list is kept and changed in place by later adds, deletes and page
     * loads.
     */
    public void bindData(final List<CommentEntity.ListBean> list, String attendance_id, int total) {
        this.attendance_id = attendance_id;
        this.total = total;
        this.list = list;
        View view = View.inflate(context, R.layout.dialog_bottomsheet, null);
        ImageView ivClose = view.findViewById(R.id.ivClose);
        ivAnimation = view.findViewById(R.id.ivAnimation);
        ivLove = view.findViewById(R.id.ivLove);
        constrain = (ConstraintLayout) view.findViewById(R.id.constrain);
        ConstraintLayout constrainComment = view.findViewById(R.id.constrainComment);
        recyclerView = view.findViewById(R.id.recyclerView);
        smartRefresh = view.findViewById(R.id.smartRefresh);
        // Pull-to-refresh is off; only load-more is used, handled by onLoadMore.
        smartRefresh.setEnableRefresh(false);
        smartRefresh.setOnLoadMoreListener(this);
        commentAdapter = new CommentGatherAdapter(context);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // Item animations are switched off so the frequent setList and notifyItemChanged calls
        // redraw rows at once.
        closeDefaultAnimator(recyclerView);
        commentAdapter.setList(this.list);
        commentAdapter.setAttendanceId(attendance_id);
        recyclerView.setAdapter(commentAdapter);
        ivClose.setOnClickListener(v -> bottomSheetDialog.dismiss());
        // Position -1 opens the input for a new top-level comment with no @ hint.
        constrainComment.setOnClickListener(v -> initInputTextMsgDialog(null, false, -1));
        // The click handlers are set on commentAdapter, so this must follow the adapter's
        // creation.
        dealPop();
        bottomSheetDialog = new BottomSheetDialog(context, R.style.dialog);
        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.getWindow().setDimAmount(0.5f);
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        // The behavior is taken from the view's parent, which exists only after setContentView has
        // placed the view in the dialog; the sheet cannot be swiped away and peeks at three
        // quarters of the screen.
        BottomSheetBehavior behavior = BottomSheetBehavior.from((View) view.getParent());
        behavior.setHideable(false);
        behavior.setPeekHeight(getWindowHeight());
        // When the soft keyboard closes, the input dialog is torn down too, so it does not stay
        // open after the keyboard hides.
        softKeyboardStateHelper = new SoftKeyBoardListener(constrain);
        softKeyboardStateHelper.addSoftKeyboardStateListener(new SoftKeyBoardListener.SoftKeyboardStateListener() {
            @Override
            public void onSoftKeyboardOpened(int keyboardHeightInPx) {
            }

            @Override
            public void onSoftKeyboardClosed() {
                dismissInputDialog();
            }
        });
        initListener();
    }


    /**
     * Screen total height minus a quarter, with integer division: 2400 px gives 2400 - 600 = 1800,
     * and 2401 gives 2401 - 600 = 1801.
     */
    private int getWindowHeight() {
        int height = ScreenUtil.getScreenTotalHeight(context);
        return height - height / 4;
    }

    /**
     * Installs click handlers for top-level rows and for reply rows. A long press opens
     * CommentDialog, whose observer callbacks are used as three actions: onNext copies the text,
     * onComplete opens a reply to it, and onSubscribe starts a delete confirmation.
     */
    private void dealPop() {
        commentAdapter.setItemOnClick(new CommentGatherAdapter.ItemOnClick() {
            @Override
            public void onClick(int position) {
                initInputTextMsgDialog(null, false, position);
            }

            @Override
            public void onLongClick(int position) {
                if (commentDialog == null) {
                    commentDialog = new CommentDialog(context);
                }
                // The flag passed is true only when the pressed comment's reviewer equals the
                // current consumer_id.
                commentDialog.bindData(StringUtils.isEquals(list.get(position).getReviewers(), ChatApp.consumer_id));
                commentDialog.setObserver(new BaseObserver<String>() {
                    @Override
                    public void onNext(String s) {
                        super.onNext(s);
                        ToastCenter.init().showCenter("复制成功");
                        AppUtil.copy(context, list.get(position).getContent());
                        commentDialog.dismiss();
                    }

                    // Reply action: closes the menu and opens an input aimed at the comment at
                    // this position.
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        commentDialog.dismiss();
                        initInputTextMsgDialog(null, false, position);
                    }

                    // Delete action: in TargetRemind's observer, onComplete performs the removal,
                    // while onNext only closes the prompt.
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        super.onSubscribe(d);
                        commentDialog.dismiss();
                        if (targetRemind == null)
                            targetRemind = new TargetRemind(context);
                        targetRemind.setLeftContent("确定");
                        targetRemind.setRightContent("取消");
                        targetRemind.setContent("确认删除该条评论吗？");
                        targetRemind.setObserver(new BaseObserver<String>() {
                            @Override
                            public void onNext(String s) {
                                super.onNext(s);
                                targetRemind.dismiss();
                            }

                            @Override
                            public void onComplete() {
                                super.onComplete();
                                targetRemind.dismiss();
                                // The position captured at press time is used both for the id
                                // lookup and for the removal, so the list must not have shifted
                                // since the long press.
                                deleteId = list.get(position).getId();
                                NetFactory.SERVICE_API.attendanceCommentRemove(deleteId)
                                        .subscribe(new SuccessObserver<Object>() {
                                            @Override
                                            public void onSuccess(Object o) {
                                                // Removing a top-level entry also drops all of its
                                                // replies from the count reported below.
                                                list.remove(position);
                                                commentAdapter.setList(list);
                                                if (onCommentNumber != null)
                                                    onCommentNumber.onCommentNumber(getTotalComment());
                                                Log.e("zs", "====getTotalComment====" + getTotalComment());
                                            }
                                        });
                            }
                        });
                        if (!targetRemind.isShowing())
                            targetRemind.show();
                    }
                });
                if (!commentDialog.isShowing())
                    commentDialog.show();
            }
        });
        commentAdapter.setItemSecondOnClick(new CommentGatherAdapter.ItemSecondOnClick() {
            @Override
            public void onClick(int position, CommentEntity.ListBean.TwoAttendanceCommentListBean bean) {
                // This nulls any existing input dialog, so the null check below builds a fresh one
                // for this reply every time.
                dismissInputDialog();
                if (inputTextMsgDialog == null) {
                    inputTextMsgDialog = new MsgCommentInputDialog(context, R.style.dialog);
                    // The hint names the reply's author, and the text is capped via
                    // setMaxNumber(50).
                    if (position != -1) {
                        inputTextMsgDialog.setMaxNumber(50);
                        reviewers = bean.getReviewers();
                        inputTextMsgDialog.setHint("@" + bean.getReviewers_nickname());
                    }
                    inputTextMsgDialog.setmOnTextSendListener(new MsgCommentInputDialog.OnTextSendListener() {
                        @Override
                        public void onTextSend(String msg) {
                            // With a position of 0 or more, addComment marks the text as a reply
                            // under the top-level comment at that index.
                            addComment(false, position, msg);
                        }

                        @Override
                        public void dismiss() {
                            scrollLocation(-offsetY);
                        }
                    });
                }
                showInputTextMsgDialog();
            }

            @Override
            public void onLongClick(int position, CommentEntity.ListBean.TwoAttendanceCommentListBean secondBean) {
                if (commentDialog == null) {
                    commentDialog = new CommentDialog(context);
                }
                commentDialog.bindData(StringUtils.isEquals(secondBean.getReviewers(), ChatApp.consumer_id));
                commentDialog.setObserver(new BaseObserver<String>() {
                    @Override
                    public void onNext(String s) {
                        super.onNext(s);
                        ToastCenter.init().showCenter("复制成功");
                        AppUtil.copy(context, secondBean.getContent());
                        commentDialog.dismiss();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        commentDialog.dismiss();
                        // Reuses the reply-row click handler to open an @ input for this reply's
                        // author.
                        onClick(position, secondBean);
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        super.onSubscribe(d);
                        commentDialog.dismiss();
                        if (targetRemind == null)
                            targetRemind = new TargetRemind(context);
                        targetRemind.setLeftContent("确定");
                        targetRemind.setRightContent("取消");
                        targetRemind.setContent("确认删除该条评论吗？");
                        targetRemind.setObserver(new BaseObserver<String>() {
                            @Override
                            public void onNext(String s) {
                                super.onNext(s);
                                targetRemind.dismiss();
                            }

                            @Override
                            public void onComplete() {
                                super.onComplete();
                                targetRemind.dismiss();
                                deleteId = secondBean.getId();
                                NetFactory.SERVICE_API.attendanceCommentRemove(deleteId)
                                        .subscribe(new SuccessObserver<Object>() {
                                            @Override
                                            public void onSuccess(Object o) {
                                                // Removes every child whose id equals the deleted
                                                // id, then redraws only the parent row at position.
                                                Iterator<CommentEntity.ListBean.TwoAttendanceCommentListBean> iterator = list.get(position).getTwo_attendance_comment_list().iterator();
                                                while (iterator.hasNext()) {
                                                    CommentEntity.ListBean.TwoAttendanceCommentListBean child = iterator.next();
                                                    if (StringUtils.isEquals(secondBean.getId(), child.getId())) {
                                                        iterator.remove();
                                                    }
                                                }
                                                commentAdapter.notifyItemChanged(position);
                                                if (onCommentNumber != null)
                                                    onCommentNumber.onCommentNumber(getTotalComment());
                                            }
                                        });
                            }
                        });
                        if (!targetRemind.isShowing())
                            targetRemind.show();
                    }
                });
                if (!commentDialog.isShowing())
                    commentDialog.show();
            }
        });
    }


    public void setOnCommentNumber(OnCommentNumber onCommentNumber) {
        this.onCommentNumber = onCommentNumber;
    }

    /**
     * Zeroes the add, change, move and remove durations and disables change animations; the cast
     * requires the item animator to be a SimpleItemAnimator. A null view returns with nothing
     * changed.
     */
    public void closeDefaultAnimator(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return;
        }
        recyclerView.getItemAnimator().setAddDuration(0);
        recyclerView.getItemAnimator().setChangeDuration(0);
        recyclerView.getItemAnimator().setMoveDuration(0);
        recyclerView.getItemAnimator().setRemoveDuration(0);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    /**
     * Opens a fresh input dialog. A non-null view scrolls the list by its top so the row stays
     * visible, and the dialog's dismiss scrolls back by the same amount. Position -1 means a
     * top-level comment; otherwise the hint is @ that comment's nickname, the text is capped at 50
     * and reviewers is taken from that comment.
     */
    public void initInputTextMsgDialog(View view, final boolean isReply, int position) {
        dismissInputDialog();
        if (view != null) {
            //滚动到点击条目的位置
            offsetY = view.getTop();
            scrollLocation(offsetY);
        }
        if (inputTextMsgDialog == null) {
            inputTextMsgDialog = new MsgCommentInputDialog(context, R.style.dialog);
            if (position != -1) {
                inputTextMsgDialog.setMaxNumber(50);
                reviewers = list.get(position).getReviewers();
                inputTextMsgDialog.setHint("@" + list.get(position).getNick_name());
            }
            inputTextMsgDialog.setmOnTextSendListener(new MsgCommentInputDialog.OnTextSendListener() {
                @Override
                public void onTextSend(String msg) {
                    addComment(isReply, position, msg);
                }

                @Override
                public void dismiss() {
                    scrollLocation(-offsetY);
                }
            });
        }
        showInputTextMsgDialog();
    }

    /**
     * Records where the text should go and starts the sensitive check; the post itself happens in
     * onSuccess, which reads the isFirst, selectPosition and contentMsg set here.
     */
    private void addComment(boolean isReply, int position, String msg) {
        if (position >= 0) {
            //对评论回复
            isFirst = true;
            selectPosition = position;
        } else {
            isFirst = false;
        }
        this.contentMsg = msg;
        // If the check fails, onError does nothing, so the text is not posted.
        sensitivePresenter.loadData(msg, 3);
    }

    //弹出输入框
    private void showInputTextMsgDialog() {
        if (inputTextMsgDialog != null && !inputTextMsgDialog.isShowing())
            inputTextMsgDialog.show();
    }

    /**
     * 关闭输入框
     */
    private void dismissInputDialog() {
        // Cancels and drops the dialog instance so the next open builds a new one with the current
        // hint and target.
        if (inputTextMsgDialog != null) {
            if (inputTextMsgDialog.isShowing())
                inputTextMsgDialog.dismiss();
            inputTextMsgDialog.cancel();
            inputTextMsgDialog = null;
        }
    }

    /**
     * Exceptions from the scroll, such as those from a null recyclerView before bindData, are
     * printed and ignored.
     */
    public void scrollLocation(int y) {
        try {
            recyclerView.smoothScrollBy(0, y);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * After this, show skips the adapter refresh because commentAdapter is null.
     */
    protected void onDestroy() {
        if (keyBoardListener != null) {
            keyBoardListener = null;
        }
        commentAdapter = null;
    }


    /**
     * Refreshes all rows and shows the sheet only if bindData has built it and it is not already
     * visible, so repeated calls do not stack dialogs.
     */
    public void show() {
        if (commentAdapter != null)
            commentAdapter.notifyDataSetChanged();
        slideOffset = 0.0f;
        if (bottomSheetDialog != null) {
            if (!bottomSheetDialog.isShowing())
                bottomSheetDialog.show();
        }
    }

    private void initListener() {

    }

    /**
     * Requests page pageIndex for the current consumer and attendance, then appends the results to
     * both the list and the adapter and replaces total with the server's value.
     */
    private void loadData() {
        NetFactory.SERVICE_API.getCommentList(ChatApp.consumer_id, attendance_id, pageIndex, pageSize, 15)
                .subscribe(new SuccessObserver<CommentEntity>() {
                    @Override
                    public void onSuccess(CommentEntity commentEntity) {
                        RefreshHelper.finishLoadMoreWithDelay(smartRefresh, 0);
                        total = commentEntity.getTotal();
                        list.addAll(commentEntity.getList());
                        commentAdapter.addList(commentEntity.getList());
                        commentAdapter.isRefresh(true);
                    }
                });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Example: with total 3 and pageIndex 3, the index becomes 4, which exceeds 3, so it is
        // reset to 3 and no request is sent; the load-more state is still finished through
        // RefreshHelper.
        ++pageIndex;
        if (pageIndex <= total) {
            loadData();
        } else {
            --pageIndex;
            RefreshHelper.finishLoadMoreWithDelay(smartRefresh, 100);
        }
    }

    @Override
    public void onSuccess() {
        if (isFirst) {
            CommentEntity.ListBean listBean = list.get(selectPosition);
            addCommentPresenter.dealAddComment(listBean.getAd_id(), ChatApp.consumer_id, reviewers, contentMsg, "", listBean.getId());
        } else {
            addCommentPresenter.dealAddComment(attendance_id, ChatApp.consumer_id, "", contentMsg, "", "0");
        }
    }

    @Override
    public void onError() {

    }

    @Override
    public void dealAddComment(AttendanceEntity attendanceEntity) {
        if (isFirst) {
            List<CommentEntity.ListBean.TwoAttendanceCommentListBean> childList = list.get(selectPosition).getTwo_attendance_comment_list();
            CommentEntity.ListBean.TwoAttendanceCommentListBean childListBean = new CommentEntity.ListBean.TwoAttendanceCommentListBean();
            childListBean.setAd_id(attendanceEntity.getAd_id() + "");
            childListBean.setContent(attendanceEntity.getContent());
            childListBean.setCreate_time(attendanceEntity.getCreate_time());
            childListBean.setImgs(attendanceEntity.getImgs());
            childListBean.setId(attendanceEntity.getId() + "");
            childListBean.setReviewers(attendanceEntity.getReviewers());
            childListBean.setFabulous_status(attendanceEntity.getFabulous_status());
            childListBean.setFabulous_total_count(attendanceEntity.getFabulous_total_count());
            childListBean.setReply_nickname(attendanceEntity.getReply_nickname());
            childListBean.setReply_portrait(attendanceEntity.getPortrait());
            childListBean.setReviewers_nickname(attendanceEntity.getReviewers_nickname());
            childListBean.setReviewers_portrait(attendanceEntity.getReviewers_portrait());
            childList.add(childListBean);
            list.get(selectPosition).setTwo_attendance_comment_list(childList);
        } else {
            CommentEntity.ListBean listBean = new CommentEntity.ListBean();
            listBean.setNick_name(attendanceEntity.getNick_name());
            listBean.setAd_id(attendanceEntity.getAd_id() + "");
            listBean.setPortrait(attendanceEntity.getPortrait());
            listBean.setCreate_time(attendanceEntity.getCreate_time());
            listBean.setTwo_attendance_comment_list(new ArrayList<>());
            // The content comes from the text that was sent, not from the response.
            listBean.setContent(contentMsg);
            listBean.setFabulous_status(0);
            listBean.setSelf(true);
            listBean.setReviewers(ChatApp.consumer_id);
            listBean.setId(attendanceEntity.getId() + "");
            list.add(0, listBean);
        }
        commentAdapter.setList(list);
        if (onCommentNumber != null)
            onCommentNumber.onCommentNumber(getTotalComment());
        ToastCenter.init().showCenter("评论成功");
        // A first comment of the day fades in the heart image; a completed coin task shows the
        // coin image and hides it through AnimationUtil with 3000.
        if (attendanceEntity.getTodayFirstComment() == 1) {
            dealAnimation();
        }
        if (attendanceEntity.getComplete_coin_task() == 1) {
            ivAnimation.setVisibility(View.VISIBLE);
            ivAnimation.setBackground(context.getResources().getDrawable(R.drawable.ic_coin_add5));
            AnimationUtil.showAndHiddenAnimation(ivAnimation, AnimationUtil.AnimationState.STATE_HIDDEN, 3000);
        }
        Log.e("zs", "====getTotalComment==1==" + getTotalComment());
    }

    /**
     * Both animators start together on ivLove; the listener that hides the view is added to the
     * fade-out animator only once the fade-in ends.
     */
    private void dealAnimation() {
        ivLove.setVisibility(View.VISIBLE);
        ObjectAnimator animator = ObjectAnimator.ofFloat(ivLove, "alpha", 0, 1);
        animator.setDuration(2000);
        animator.start();
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(ivLove, "alpha", 1, 0);
        objectAnimator.setDuration(2000);
        objectAnimator.start();
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                objectAnimator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (ivLove != null)
                            ivLove.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                });
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }

    /**
     * Receives the combined count of top-level comments and replies after each add or delete.
     */
    public interface OnCommentNumber {
        void onCommentNumber(int number);
    }

    /**
     * Counts the top-level comments plus every reply: 3 comments with 2, 0 and 1 replies give 3 +
     * 3 = 6. Returns 0 when ListUtils reports the list empty.
     */
    public int getTotalComment() {
        int count = 0;
        if (!ListUtils.isEmpty(list)) {
            count = list.size();
            for (int i = 0; i < list.size(); i++) {
                count = count + list.get(i).getTwo_attendance_comment_list().size();
            }
            return count;
        } else
            return count;
    }
}
