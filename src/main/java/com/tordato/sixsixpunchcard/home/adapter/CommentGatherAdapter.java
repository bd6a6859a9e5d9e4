/*
 * Shows top-level comments in a RecyclerView, each with up to three inline replies, a like toggle
 * backed by network requests, and "more"/"collapse" icons that page replies from the server.
 * setList and addList fill the list. onBindViewHolder fills each row and wires its listeners,
 * which call dealMoreUp and addView to build reply views inside llBottom. Reply paging state
 * (pageIndex, total, isMore, pagingId) lives in adapter fields shared by all rows, so paging is
 * tracked for one row at a time. Row and reply clicks are forwarded to the ItemOnClick and
 * ItemSecondOnClick listeners when they are set.
 */
package com.tordato.sixsixpunchcard.home.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.tordato.sixsixpunchcard.R;
import com.tordato.sixsixpunchcard.app.ChatApp;
import com.tordato.sixsixpunchcard.common.Decoration;
import com.tordato.sixsixpunchcard.common.MapFactory;
import com.tordato.sixsixpunchcard.common.ParamsUtils;
import com.tordato.sixsixpunchcard.common.ToastCenter;
import com.tordato.sixsixpunchcard.common.base.BaseResultEntity;
import com.tordato.sixsixpunchcard.common.observer.SuccessObserver;
import com.tordato.sixsixpunchcard.home.activity.PersonalActivity;
import com.tordato.sixsixpunchcard.home.widget.CommentSecondLayout;
import com.tordato.sixsixpunchcard.model.CommentSecondEntity;
import com.tordato.sixsixpunchcard.model.entity.CommentEntity;
import com.tordato.sixsixpunchcard.remote.NetFactory;
import com.tordato.sixsixpunchcard.utils.FastClickAvoider;
import com.tordato.sixsixpunchcard.utils.GlideNUtils;
import com.tordato.sixsixpunchcard.utils.ListUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CommentGatherAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used for color resources in the like state and as the context of every CommentSecondLayout.
     */
    private Activity activity;
    private List<CommentEntity.ListBean> list = new ArrayList<>();
    public static final int TYPE_COMMENT_PARENT = 1;
    public static final int TYPE_COMMENT_CHILD = 2;
    public static final int TYPE_COMMENT_MORE = 3;
    public static final int TYPE_COMMENT_UP = 4;
    private FastClickAvoider fastClickAvoider;
    /**
     * Next reply page to request for the row named by pagingId; it starts at 1 and goes back to 1
     * on collapse.
     */
    private int pageIndex = 1; //页码
    private int pageSize = 15;
    /**
     * Total reported by the last reply page response; it is compared with pageIndex after the
     * increment.
     */
    private int total = 0;
    private String attendance_id;
    /**
     * When true, binding hides a visible collapse icon.
     */
    private boolean isRefresh = false;
    private String parentId;
    /**
     * Id of the comment whose replies are being paged. A "more" click on any other row restarts
     * paging at page 1.
     */
    private String pagingId;
    private ItemOnClick itemOnClick;
    private ItemSecondOnClick itemSecondOnClick;
    private RequestOptions requestOptions;
    /**
     * True when the last fetched reply page held a full 15 items, so another page may follow.
     */
    private boolean isMore;

    public CommentGatherAdapter(Activity activity) {
        this.activity = activity;
        if (fastClickAvoider == null) {
            fastClickAvoider = new FastClickAvoider();
        }
    }

    /**
     * Replaces the contents rather than the reference, so the caller's list is not held. addAll
     * throws NullPointerException on a null argument.
     */
    public void setList(List<CommentEntity.ListBean> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Appends the items and redraws the whole list, not just the new range.
     */
    public void addList(List<CommentEntity.ListBean> list) {
        if (this.list == null) {
            this.list = new ArrayList<>();
        }
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The view type argument is not consulted, so every row is a ViewHolderFirst inflated from
        // item_comment_first.
        return new ViewHolderFirst(Decoration.createView(viewGroup.getContext(), R.layout.item_comment_first, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if (list == null) return;
        if (viewHolder instanceof ViewHolderFirst) {
            CommentEntity.ListBean listBean = list.get(i);
            ViewHolderFirst holder = (ViewHolderFirst) viewHolder;
            if (requestOptions == null) {
                requestOptions = new RequestOptions().transform(new CircleCrop());
            }
            GlideNUtils.loadCircleImage(holder.ivPic.getContext(), list.get(i).getPortrait(), listBean.getSex(),
                    holder.ivPic);
            holder.tvName.setText(listBean.getNick_name());
            holder.tvTime.setText(listBean.getCreate_time());
            holder.tvContent.setText(listBean.getContent());
            // The count is concatenated with "" to make a String, because TextView.setText(int)
            // would treat an int as a resource id.
            holder.tvLove.setText(listBean.getFabulous_total_count() + "");
            holder.ivPic.setOnClickListener(v -> {
                PersonalActivity.start(holder.ivPic.getContext(), listBean.getReviewers());
            });
            int likeStatus = listBean.getFabulous_status();//点赞状态
            // The tag holds the liked state as a Boolean. The click handler reads it back to
            // choose like or cancel, and a successful request writes the new state.
            holder.tvLove.setTag(likeStatus == 1);
            holder.tvLove.setTextColor(likeStatus == 1 ? activity.getResources().getColor(R.color.color_red) : activity.getResources().getColor(R.color.tv_color_999));
            holder.tvLove.setCompoundDrawables(null, likeStatus == 1 ? Decoration.getDrawable(holder.tvLove.getContext(), R.drawable.img_love_select) :
                    Decoration.getDrawable(holder.tvLove.getContext(), R.drawable.img_love), null, null);
            // On a click that isFastClick does not filter, the request carries the consumer id and
            // comment id. Text, color and icon are switched at once, without waiting for the
            // reply. A response with state 1 then updates listBean and the tag; any other state
            // only shows the message.
            holder.tvLove.setOnClickListener(v -> {
                if (!fastClickAvoider.isFastClick()) {
                    boolean isPraise = (boolean) holder.tvLove.getTag();
                    HashMap<String, Object> map = MapFactory.ofObjectMap();
                    map.put("consumerId", ChatApp.consumer_id);
                    map.put("attendanceCommentId", listBean.getId());
                    if (!isPraise) {
                        NetFactory.SERVICE_API_2.attendanceCommentFabulous((HashMap) ParamsUtils.requestBody(map)).subscribe(new SuccessObserver<BaseResultEntity<String>>() {
                            @Override
                            public void onSuccess(BaseResultEntity<String> stringBaseResultEntity) {
                                if (stringBaseResultEntity.getState() == 1) {
                                    show(stringBaseResultEntity.getMsg());
                                    listBean.setFabulous_status(1);
                                    listBean.setFabulous_total_count(listBean.getFabulous_total_count() + 1);
                                    holder.tvLove.setTag(true);
                                } else {
                                    show(stringBaseResultEntity.getMsg());
                                }
                            }
                        });
                    } else {
                        NetFactory.SERVICE_API_2.attendanceCommentCancelFabulous((HashMap) ParamsUtils.requestBody(map)).subscribe(new SuccessObserver<BaseResultEntity<String>>() {
                            @Override
                            public void onSuccess(BaseResultEntity<String> stringBaseResultEntity) {
                                if (stringBaseResultEntity.getState() == 1) {
                                    show(stringBaseResultEntity.getMsg());
                                    listBean.setFabulous_status(0);
                                    listBean.setFabulous_total_count(listBean.getFabulous_total_count() - 1);
                                    holder.tvLove.setTag(false);
                                } else {
                                    show(stringBaseResultEntity.getMsg());
                                }
                            }
                        });
                    }
                    // If status reads 0 here, a like shows count + 1 (5 becomes 6) and a cancel
                    // shows the displayed number minus 1. If status reads 1, the displayed number
                    // moves one up for a like or one down for a cancel.
                    if (listBean.getFabulous_status() == 0) {
                        holder.tvLove.setText(isPraise ? ("" + (Integer.parseInt(holder.tvLove.getText().toString()) - 1)) : ("" + (listBean.getFabulous_total_count() + 1)));
                    } else {
                        holder.tvLove.setText(isPraise ? Integer.parseInt(holder.tvLove.getText().toString()) - 1 + "" : Integer.parseInt(holder.tvLove.getText().toString()) + 1 + "");
                    }
                    // Color and icon follow the requested state, the reverse of isPraise, not the
                    // server result.
                    holder.tvLove.setTextColor(isPraise ? activity.getResources().getColor(R.color.tv_color_999) : activity.getResources().getColor(R.color.color_red));
                    holder.tvLove.setCompoundDrawables(null, isPraise ? Decoration.getDrawable(holder.tvLove.getContext(), R.drawable.img_love) :
                            Decoration.getDrawable(holder.tvLove.getContext(), R.drawable.img_love_select), null, null);
                }
            });
            // These embedded replies are captured by the collapse listener, so collapsing always
            // restores them.
            List<CommentEntity.ListBean.TwoAttendanceCommentListBean> two_attendance_comment_list =
                    list.get(i).getTwo_attendance_comment_list();
            // Holders are recycled, so reply views from the previously bound row must go before
            // new ones are appended.
            if (holder.llBottom != null) {
                holder.llBottom.removeAllViews();
            }
            // With replies, dealMoreUp shows up to three of them. With none, the reply area and
            // both icons are hidden.
            if (!ListUtils.isEmpty(two_attendance_comment_list)) {
                holder.llBottom.setVisibility(View.VISIBLE);
                this.parentId = listBean.getId();
                dealMoreUp(holder, two_attendance_comment_list, i);
            } else {
                holder.ivMore.setVisibility(View.GONE);
                holder.ivMoreUp.setVisibility(View.GONE);
                holder.llBottom.setVisibility(View.GONE);
            }
            if (isRefresh) {
                if (holder.ivMoreUp.getVisibility() == View.VISIBLE) {
                    holder.ivMoreUp.setVisibility(View.GONE);
                }
            }
            // Requests page pageIndex (pageSize items) of this comment's replies and, on success,
            // replaces the row's reply views with that page.
            holder.ivMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // pageIndex is shared across rows. It is reset to 1 when no further page
                    // is pending or when a different row starts paging.
                    if (!TextUtils.equals(pagingId, listBean.getId()) || (holder.ivMore.getVisibility() == View.VISIBLE && !isMore)) {//只在联网请求获取一页是啊有效
                        pageIndex = 1;
                        pagingId = listBean.getId();
                    }
                    NetFactory.SERVICE_API.getCommentSecondList(ChatApp.consumer_id, listBean.getAd_id(),
                            listBean.getId(), pageIndex, pageSize).subscribe(new SuccessObserver<CommentSecondEntity>() {
                                @Override
                                public void onSuccess(CommentSecondEntity commentSecondEntity) {
                                    // Example: with total 4, requesting page 1 makes pageIndex 2,
                                    // and since 2 ≤ 4 the page is shown. When the incremented
                                    // index exceeds total, the increment is undone and the row is
                                    // left as it was.
                                    total = commentSecondEntity.getTotal();
                                    pageIndex++;
                                    if (pageIndex <= total) {
                                        if (!commentSecondEntity.getList().isEmpty()) {
                                            // Replies are replaced only for a non-empty page, so
                                            // an empty page keeps the current views while
                                            // pageIndex stays advanced.
                                            holder.llBottom.removeAllViews();
                                            //次级评论数据
                                            for (int j = 0; j < commentSecondEntity.getList().size(); j++) {
                                                // Each reply from the paging response is copied
                                                // field by field into the embedded reply type, which
                                                // is what addView and CommentSecondLayout take.
                                                CommentSecondEntity.ListBean data = commentSecondEntity.getList().get(j);
                                                CommentEntity.ListBean.TwoAttendanceCommentListBean bean =
                                                        new CommentEntity.ListBean.TwoAttendanceCommentListBean();
                                                bean.setAd_id(data.getAd_id());
                                                bean.setContent(data.getContent());
                                                bean.setCreate_time(data.getCreate_time());
                                                bean.setImgs(data.getImgs());
                                                bean.setReply_nickname(data.getReply_nickname());
                                                bean.setReviewers_nickname(data.getReviewers_nickname());
                                                bean.setTarget_id(data.getTarget_id());
                                                bean.setId(data.getId());
                                                bean.setReviewers_portrait(data.getReviewers_portrait());
                                                bean.setReviewers(data.getReviewers());
                                                bean.setReply_portrait(data.getReply_portrait());
                                                bean.setReply(data.getReply());
                                                bean.setFabulous_status(data.getFabulous_status());
                                                bean.setFabulous_total_count(data.getFabulous_total_count());
                                                addView(holder, bean, i);
                                            }
                                            // A page shorter than 15 is taken as the last one:
                                            // "more" hides and collapse shows. A full page keeps
                                            // "more" visible for the next request.
                                            if (commentSecondEntity.getList().size() < 15) {
                                                isMore = false;
                                                holder.ivMore.setVisibility(View.GONE);
                                                holder.ivMoreUp.setVisibility(View.VISIBLE);
                                            } else {
                                                isMore = true;
                                                holder.ivMore.setVisibility(View.VISIBLE);
                                                holder.ivMoreUp.setVisibility(View.GONE);
                                            }
                                        }
                                    } else {
                                        // Restores the index, so the next click asks for the same
                                        // page again.
                                        pageIndex--;
                                    }
                                }
                            });
                }
            });
            holder.ivMoreUp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //收起  直接显示最初的数据  设置页码为1
                    pageIndex = 1;
                    holder.llBottom.removeAllViews();
                    // dealMoreUp overrides these visibilities from the reply count. With three or
                    // fewer replies, both icons end up hidden.
                    holder.ivMore.setVisibility(View.VISIBLE);
                    holder.ivMoreUp.setVisibility(View.GONE);
                    dealMoreUp(holder, two_attendance_comment_list, i);
                }
            });
            // Both row listeners pass the position captured at bind time, not a position read at
            // click time.
            holder.constrainRoot.setOnClickListener(v -> {
                if (itemOnClick != null) {
                    itemOnClick.onClick(i);
                }
            });
            holder.constrainRoot.setOnLongClickListener(v -> {
                if (itemOnClick != null) {
                    itemOnClick.onLongClick(i);
                }
                // Returning true consumes the long press so the normal click handling does not
                // also run.
                return true;
            });
        }
    }

    /**
     * Appends at most three reply views and never clears llBottom, so callers clear it first.
     * "More" is visible only when over three replies exist, and collapse is hidden in both cases.
     * Example: 5 replies give 3 views with "more" shown; 2 replies give 2 views with both icons
     * hidden.
     */
    private void dealMoreUp(ViewHolderFirst holder, List<CommentEntity.ListBean.TwoAttendanceCommentListBean> two_attendance_comment_list, int parent) {
        if (two_attendance_comment_list.size() > 3) {
            holder.ivMore.setVisibility(View.VISIBLE);
            holder.ivMoreUp.setVisibility(View.GONE);
            //默认显示 三条数据
            for (int j = 0; j < two_attendance_comment_list.size(); j++) {
                if (j == 3) {
                    break;
                }
                addView(holder, two_attendance_comment_list.get(j), parent);
            }
        } else {
            holder.ivMore.setVisibility(View.GONE);
            holder.ivMoreUp.setVisibility(View.GONE);
            for (int j = 0; j < two_attendance_comment_list.size(); j++) {
                if (j == 3) {
                    break;
                }
                addView(holder, two_attendance_comment_list.get(j), parent);
            }
        }
    }

    /**
     * Builds one CommentSecondLayout per reply, bound with the parent row's position. Its clicks
     * are forwarded to itemSecondOnClick, which is read at click time, so a listener set after
     * binding still receives them.
     */
    private void addView(ViewHolderFirst holder, CommentEntity.ListBean.TwoAttendanceCommentListBean bean, int parent) {
        CommentSecondLayout layout = new CommentSecondLayout(activity);
        layout.bindData(bean, parent);
        layout.setItemSecondOnClick(new CommentSecondLayout.ItemOnClick() {
            @Override
            public void onClick(int second, CommentEntity.ListBean.TwoAttendanceCommentListBean bean) {
                if (itemSecondOnClick != null) {
                    itemSecondOnClick.onClick(second, bean);
                }
            }

            @Override
            public void onLongClick(int second, CommentEntity.ListBean.TwoAttendanceCommentListBean bean) {
                if (itemSecondOnClick != null) {
                    itemSecondOnClick.onLongClick(second, bean);
                }
            }
        });
        holder.llBottom.addView(layout);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Fields are package-private because the generated binding class in this package assigns them
     * directly.
     */
    static class ViewHolderFirst extends RecyclerView.ViewHolder {

        @BindView(R.id.ivPic)
        ImageView ivPic;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.tvLove)
        TextView tvLove;
        @BindView(R.id.tvContent)
        TextView tvContent;
        @BindView(R.id.llBottom)
        LinearLayout llBottom;
        @BindView(R.id.constrainRoot)
        ConstraintLayout constrainRoot;
        @BindView(R.id.ivMore)
        ImageView ivMore;
        @BindView(R.id.ivMoreUp)
        ImageView ivMoreUp;

        public ViewHolderFirst(@NonNull View itemView) {
            super(itemView);
            // Fills the annotated fields through the generated binding; a missing or mistyped view
            // throws here.
            ButterKnife.bind(this, itemView);
        }
    }

    public void setAttendanceId(String attendance_id) {
        this.attendance_id = attendance_id;
    }

    /**
     * Takes effect only on rows bound after the call.
     */
    public void isRefresh(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }

    public void setItemOnClick(ItemOnClick itemOnClick) {
        this.itemOnClick = itemOnClick;
    }

    /**
     * Receives the bind-time adapter position of a top-level comment.
     */
    public interface ItemOnClick {
        void onClick(int pos);

        void onLongClick(int pos);
    }

    public void setItemSecondOnClick(ItemSecondOnClick itemSecondOnClick) {
        this.itemSecondOnClick = itemSecondOnClick;
    }

    /**
     * Receives the second value reported by CommentSecondLayout together with the reply bean.
     */
    public interface ItemSecondOnClick {
        void onClick(int second, CommentEntity.ListBean.TwoAttendanceCommentListBean bean);

        void onLongClick(int second, CommentEntity.ListBean.TwoAttendanceCommentListBean bean);
    }

    /**
     * Shows the server's message centered for both successful and failed like requests.
     */
    final void show(String s) {
        ToastCenter.init().showCenter(s);
    }
}
