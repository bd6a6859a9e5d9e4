/*
 * Lists comments received by the logged-in user, 15 per page, with pull-to-refresh and load-more,
 * and lets the user reply to a tapped comment. A tap records the row in selectedPosition and opens
 * a fresh input dialog. The typed text is stored in inputName and sent to a sensitive-word check,
 * and only that check's onSuccess posts the reply through AddCommentPresenter. dealAddComment then
 * marks the same row as replied. Paging state lives in mPage and isLoadMoreOrRefresh: the request
 * methods set them, and the response and error callbacks read them.
 */
package com.tordato.sixsixpunchcard.message.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tordato.sixsixpunchcard.R;
import com.tordato.sixsixpunchcard.app.ChatApp;
import com.tordato.sixsixpunchcard.common.LoginManager;
import com.tordato.sixsixpunchcard.common.ToastCenter;
import com.tordato.sixsixpunchcard.common.base.BaseNoDoubleClickListener;
import com.tordato.sixsixpunchcard.common.dialog.MsgCommentInputDialog;
import com.tordato.sixsixpunchcard.common.event.AppEventBus;
import com.tordato.sixsixpunchcard.databinding.ActivityCommentMsgBinding;
import com.tordato.sixsixpunchcard.home.activity.ClockDetailsActivity;
import com.tordato.sixsixpunchcard.home.activity.PersonalActivity;
import com.tordato.sixsixpunchcard.home.contract.AddCommentContract;
import com.tordato.sixsixpunchcard.home.presenter.AddCommentPresenter;
import com.tordato.sixsixpunchcard.me.activity.Base_Activity;
import com.tordato.sixsixpunchcard.message.adapter.CommentDetailsAdapter;
import com.tordato.sixsixpunchcard.message.contract.CommentDetailsContract;
import com.tordato.sixsixpunchcard.message.presenter.CommentDetailsPresenter;
import com.tordato.sixsixpunchcard.model.entity.AttendanceEntity;
import com.tordato.sixsixpunchcard.model.entity.message.CommentDetailsEntity;
import com.tordato.sixsixpunchcard.target.contract.SensitiveContract;
import com.tordato.sixsixpunchcard.target.presenter.SensitivePresenter;
import com.pack.statelayout.StateLayoutView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class CommentActivity extends Base_Activity implements CommentDetailsContract.View, OnRefreshLoadMoreListener,
        SensitiveContract.View,AddCommentContract.View {

    private ActivityCommentMsgBinding mBinding;
    private CommentDetailsPresenter mCommentMsgDetailsPresenter;
    private StateLayoutView mStateLayoutView;
    private CommentDetailsAdapter mAdapter;
    /**
     * True while the last request was a load-more, false for a refresh or the first load.
     * retCommentDetails and onError use it to choose between appending and replacing, and to
     * decide which spinner to stop.
     */
    private boolean isLoadMoreOrRefresh;
    /**
     * 1-based page index sent to the presenter. It goes up on load-more and is stepped back when a
     * page comes back empty or a load-more fails.
     */
    private int mPage = 1;
    private int mPageSize = 15;
    /**
     * Shared by reference with the adapter, so it is changed in place and never replaced.
     */
    private List<CommentDetailsEntity.ListBean> mCommentDetailsEntities;
    private int offsetY;
    private MsgCommentInputDialog inputTextMsgDialog;
    private AddCommentPresenter addCommentPresenter;
    /**
     * Static, so the latest reply text outlives this instance; it waits here until the
     * sensitive-word check calls onSuccess.
     */
    private static String inputName = "";
    /**
     * Row index last tapped for a reply; it is -1 until itemClick sets it, and onSuccess and
     * dealAddComment index the list with it.
     */
    private int selectedPosition = -1;

    private SensitivePresenter mSensitivePresenter;

    @Override
    public void onBvCreate() {
        mBinding = DataBindingUtil.setContentView(mActviity, R.layout.activity_comment_msg);
    }

    @Override
    public void initBvView() {
        mBinding.MyCommentMsgDetailsTitleBar.tvTbarTitle.setText("评论");
        mBinding.MyCommentMsgDetailsTitleBar.ivTbarRightBtn.setVisibility(View.GONE);
        mBinding.MyCommentMsgDetailsTitleBar.tvTbarRightBtn.setVisibility(View.GONE);

        mStateLayoutView = new StateLayoutView(mActviity);

        mCommentMsgDetailsPresenter = new CommentDetailsPresenter(mActviity, this);
        mSensitivePresenter = new SensitivePresenter(this);
        if(addCommentPresenter == null)
            addCommentPresenter = new AddCommentPresenter(this);

        mCommentDetailsEntities = new ArrayList<>();

        mBinding.srlCommentMsgDetails.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void initBvData() {
        // The first page is requested with the consumer id from LoginManager; refresh, load-more
        // and onRestart pass ChatApp.consumer_id instead.
        mCommentMsgDetailsPresenter.getCommentDetails(LoginManager.getInstance().getUserInfo().getConsumer_id(), mPage, mPageSize);
    }

    @Override
    public void myBvClick() {
        mBinding.MyCommentMsgDetailsTitleBar.ivTbarLeftBtn.setOnClickListener(new BaseNoDoubleClickListener() {
            @Override
            protected void onNoClick(View v) {
                finishAnimation();
            }
        });
    }

    @Override
    public void retCommentDetails(CommentDetailsEntity entity) {

        // An empty page undoes the increment: on page 3 an empty result sets mPage back to 2, so
        // the next load-more asks for page 3 again.
        if (entity.getList().size() == 0) mPage--;

        // Posts code 114 on the app event bus after every successful response, including empty
        // ones.
        AppEventBus.getInstance().post(114);

        if (isLoadMoreOrRefresh) {
            mBinding.srlCommentMsgDetails.finishLoadMore();
        } else if (!isLoadMoreOrRefresh) {
            // A refresh empties the list before the new page is added, so page 1 replaces what was
            // shown instead of being appended.
            if (mCommentDetailsEntities != null && mCommentDetailsEntities.size() > 0)
                mCommentDetailsEntities.clear();
            mBinding.srlCommentMsgDetails.finishRefresh();
        }

        mCommentDetailsEntities.addAll(entity.getList());

        if (mCommentDetailsEntities != null && mCommentDetailsEntities.size() > 0) {
            mBinding.slvMeCommentMsg.hideAllState();
        } else {
            mBinding.slvMeCommentMsg.showLoadEmpty()
                    .setEmptyImgOrTitleOrBt(R.drawable.ic_me_comment_empty, "还没有获得评论哟！", "");
        }

        // The adapter is created on the first response and wraps the same list; later responses
        // only notify it.
        if (mAdapter == null) {
            mBinding.rvCommentMsgDetailsView.setLayoutManager(new LinearLayoutManager(this));
            ((DefaultItemAnimator) mBinding.rvCommentMsgDetailsView.getItemAnimator()).setSupportsChangeAnimations(false);
            mAdapter = new CommentDetailsAdapter(mActviity, mCommentDetailsEntities);
            mBinding.rvCommentMsgDetailsView.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }

        // The listener is set again on every response, replacing the previous one on the same
        // adapter.
        mAdapter.setItemClickListener(new CommentDetailsAdapter.OnItemClickListener() {
            @Override
            public void itemClick(View view, int position, CommentDetailsEntity.ListBean entity) {
                // Status 3 blocks both replying and opening the profile, with a toast instead.
                if (entity.getStatus() == 3) {
                    ToastCenter.init().showCenter("该用户已注销");
                    return;
                }
                selectedPosition = position;
                // Passing -1 as fromUserId skips the 50-character limit in initInputTextMsgDialog.
                initInputTextMsgDialog(null, entity.getNick_name(), -1);
            }

            @Override
            public void itemHeadClick(View view, int position, CommentDetailsEntity.ListBean entity) {
                if (entity.getStatus() == 3) {
                    ToastCenter.init().showCenter("该用户已注销");
                    return;
                }
                PersonalActivity.start(mActviity, entity.getConsumer_id() + "", entity.getSex());
            }

            @Override
            public void itemCommentDetailsClick(View view, int position, CommentDetailsEntity.ListBean entity) {
                // Opens the attendance record the comment belongs to; deregistered users are not
                // blocked here.
                ClockDetailsActivity.start(mActviity, String.valueOf(entity.getAttendance_id()));
            }

            @Override
            public void itemCommentDetailsClickError(String msg) {
                showHintCenter(msg);
            }
        });

    }

    private void initInputTextMsgDialog(View view, String fromName, int fromUserId) {
        dismissInputDialog();
        // dismissInputDialog always leaves the field null, so this block runs on every call, and
        // each tap builds a new dialog whose hint names the tapped user.
        if (inputTextMsgDialog == null) {
            inputTextMsgDialog = new MsgCommentInputDialog(this, R.style.dialog);
            inputTextMsgDialog.setHint("回复 @ " + fromName);
            if (fromUserId != -1) {
                inputTextMsgDialog.setMaxNumber(50);
            }
            inputTextMsgDialog.setmOnTextSendListener(new MsgCommentInputDialog.OnTextSendListener() {
                @Override
                public void onTextSend(String msg) {
                    inputName = msg;
                    // The reply is not posted yet: the text goes to the sensitive-word check with
                    // type 3, and only that check's onSuccess sends it.
                    mSensitivePresenter.loadData(msg,3);
                }

                @Override
                public void dismiss() {
                }
            });
        }
        showInputTextMsgDialog();
    }


    private void showInputTextMsgDialog() {
        if (inputTextMsgDialog != null && !inputTextMsgDialog.isShowing()) {
            inputTextMsgDialog.show();
        }
    }

    private void dismissInputDialog() {
        if (inputTextMsgDialog != null) {
            if (inputTextMsgDialog.isShowing())
                inputTextMsgDialog.dismiss();
            // cancel runs even when the dialog was not showing; dropping the reference makes the
            // next call build a new dialog.
            inputTextMsgDialog.cancel();
            inputTextMsgDialog = null;
        }
    }

    @Override
    public void onError() {
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        isLoadMoreOrRefresh = true;
        // The page number goes up before the request; onError steps it back if this load fails, so
        // the same page is retried.
        ++mPage;
        mCommentMsgDetailsPresenter.getCommentDetails(ChatApp.consumer_id, mPage, mPageSize);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        isLoadMoreOrRefresh = false;
        // A refresh always restarts at page 1, whatever page load-more had reached.
        mPage = 1;
        mCommentMsgDetailsPresenter.getCommentDetails(ChatApp.consumer_id, mPage, mPageSize);
    }


    @Override
    public void onError(Object msg) {
        // Only a failed load-more rolls mPage back; a failed refresh just stops the spinner and
        // keeps the rows already shown.
        if (isLoadMoreOrRefresh) {
            mPage--;
            mBinding.srlCommentMsgDetails.finishLoadMore();
        } else if (!isLoadMoreOrRefresh) {
            mBinding.srlCommentMsgDetails.finishRefresh();
        }
    }

    @Override
    public void onFailed(Object msg) {
    }

    @Override
    public void onSuccess() {
        // Builds the reply from the row chosen in itemClick: the row's attendance id, the current
        // user as sender, the comment's author as target, the checked text from inputName, and the
        // comment id as the parent.
        addCommentPresenter.dealAddComment("" + mCommentDetailsEntities.get(selectedPosition).getAttendance_id(),
                LoginManager.getInstance().getUserInfo().getConsumer_id(),
                mCommentDetailsEntities.get(selectedPosition).getConsumer_id(), inputName, "",
                "" + mCommentDetailsEntities.get(selectedPosition).getComment_id());
    }

    @Override
    public void dealAddComment(AttendanceEntity entity) {
        showHintCenter("回复成功");
        // Marks only the replied row and refreshes just that item, so the rest of the list and the
        // scroll position stay as they are.
        mCommentDetailsEntities.get(selectedPosition).setReply_status(1);
        mAdapter.notifyItemChanged(selectedPosition);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // This reloads from the first page as a refresh, so the old rows are replaced instead of
        // having the current page appended to them again.
        isLoadMoreOrRefresh = false;
        mPage = 1;
        mCommentMsgDetailsPresenter.getCommentDetails(ChatApp.consumer_id, mPage, mPageSize);
    }
}
