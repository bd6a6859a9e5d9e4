/*
 * Shows the second-level replies under one comment, with at most three replies plus a "more" row
 * when collapsed, and every loaded reply plus a "collapse" row when open. Row count and row types
 * are both derived from the list size and the isOpen and isNoMore flags, so getItemCount and
 * getItemViewType must change together. Clicking "more" opens the list and calls loadData, which
 * converts a page of replies and appends it through addList, or calls noMoreData when the page is
 * empty. Each reply row shows avatar, name, time, coloured reply text and a like counter that
 * sends a like or cancel request. Callers call bindData before expanding so requests carry the
 * right ids, and may set ItemOnClick for row clicks.
 */
package com.tordato.sixsixpunchcard.home.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.tordato.sixsixpunchcard.model.CommentSecondEntity;
import com.tordato.sixsixpunchcard.model.entity.CommentEntity;
import com.tordato.sixsixpunchcard.remote.NetFactory;
import com.tordato.sixsixpunchcard.utils.FastClickAvoider;
import com.tordato.sixsixpunchcard.utils.GlideNUtils;
import com.tordato.sixsixpunchcard.utils.SpannableStringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CommentSecondAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds only reply beans; the more and collapse rows counted by getItemCount have no entry
     * here.
     */
    private List<CommentEntity.ListBean.TwoAttendanceCommentListBean> list = new ArrayList<>();
    private RequestOptions requestOptions;
    private ItemOnClick itemOnClick;
    private Activity activity;
    private String attendance_id;
    private String parentId;
    /**
     * Next page for loadData to request; starts at 1 and advances only in onSuccess.
     */
    private int pageIndex = 1;
    private int pageSize = 15;
    /**
     * Compared with pageIndex on a more click; starting at 1 lets the first click load page 1.
     */
    private int total = 1;
    /**
     * Set after an empty page: getItemCount then adds one collapse row after all loaded replies.
     */
    private boolean isNoMore = false;
    private FastClickAvoider fastClickAvoider;

    public CommentSecondAdapter(Activity activity) {
        this.activity = activity;
        if (fastClickAvoider == null) {
            fastClickAvoider = new FastClickAvoider();
        }
    }

    public static final int COMMENT_TYPE_NORMAL = 0;//正常回复
    public static final int COMMENT_TYPE_MORE = 1;//查看更多回复
    public static final int COMMENT_TYPE_UP = 2;//收起回复
    private boolean isOpen = false;//默认收起


    /**
     * Clears isNoMore but keeps isOpen, pageIndex and total as they are.
     */
    public void setList(List<CommentEntity.ListBean.TwoAttendanceCommentListBean> data) {
        list.clear();
        list.addAll(data);
        isNoMore = false;
        notifyDataSetChanged();
    }

    /**
     * The insert range starts at the old size: 5 rows plus 3 new notifies positions 5 to 7.
     */
    public void addList(List<CommentEntity.ListBean.TwoAttendanceCommentListBean> data) {
        if (list == null) {
            list = new ArrayList<>();
        }
        isNoMore = false;
        list.addAll(data);
        notifyItemRangeInserted(list.size() - data.size(), data.size());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == COMMENT_TYPE_MORE) {
            return new ViewHolderMore(Decoration.createView(parent.getContext(), R.layout.item_comment_second_more, parent, false));
        } else if (viewType == COMMENT_TYPE_UP) {
            return new ViewHolderUp(Decoration.createView(parent.getContext(), R.layout.item_comment_second_up, parent, false));
        } else {
            return new ViewHolderSecond(Decoration.createView(parent.getContext(), R.layout.item_comment_second, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (list != null) {
            if (holder instanceof ViewHolderSecond) {
                final ViewHolderSecond viewHolder = (ViewHolderSecond) holder;
                // bean and viewHolder are captured by the listeners below; each bind of a reply
                // row replaces those listeners, so they follow the row now shown.
                final CommentEntity.ListBean.TwoAttendanceCommentListBean bean = list.get(position);
                if (requestOptions == null) {
                    requestOptions = new RequestOptions().transform(new CircleCrop());
                }
                GlideNUtils.loadCircleImage(viewHolder.ivPic.getContext(), list.get(position).getReply_portrait(), bean.getSex(), viewHolder.ivPic);
                viewHolder.tvName.setText(bean.getReply_nickname());
                viewHolder.tvTime.setText(bean.getCreate_time());
                // The prefix 回复 is two characters, so the span from 2 to 2 plus the nickname
                // length covers just the nickname; nickname Amy colours characters 2 to 5.
                String content = "回复" + bean.getReply_nickname() + ": " + bean.getContent();
                viewHolder.tvContent.setText(SpannableStringUtil.getColoredText(content, activity.getResources().getColor(R.color.color_scfe), 2, 2 + bean.getReply_nickname().length()));
                // Kept as plain digits because the click handler parses this text back with
                // Integer.parseInt.
                viewHolder.tvLove.setText(bean.getFabulous_total_count() + "");

                int fabulousStatus = bean.getFabulous_status();

                // The tag holds the liked state as a Boolean; the click handler casts it back, so
                // it is set on every bind before any click.
                viewHolder.tvLove.setTag(fabulousStatus == 1);
                viewHolder.tvLove.setTextColor(fabulousStatus == 1 ?
                        activity.getResources().getColor(R.color.color_red) :
                        activity.getResources().getColor(R.color.tv_color_999));
                viewHolder.tvLove.setCompoundDrawables(null,
                        fabulousStatus == 1 ? Decoration.getDrawable(viewHolder.tvLove.getContext(), R.drawable.img_love_select) :
                                Decoration.getDrawable(viewHolder.tvLove.getContext(), R.drawable.img_love)
                        , null, null);

                // After the FastClickAvoider check, the tag picks the request: not liked sends a
                // like, liked sends a cancel.
                viewHolder.tvLove.setOnClickListener(view -> {
                    if (fastClickAvoider.isFastClick()) return;
                    boolean selected = (boolean) viewHolder.tvLove.getTag();

                    HashMap<String, Object> map = MapFactory.ofObjectMap();
                    map.put("consumerId", ChatApp.consumer_id);
                    map.put("attendanceCommentId", bean.getId());
                    if (!selected) {//点赞
                        NetFactory.SERVICE_API_2.attendanceCommentFabulous(
                                (HashMap) ParamsUtils.requestBody(map))
                                .subscribe(new SuccessObserver<BaseResultEntity<String>>() {
                                    @Override
                                    public void onSuccess(BaseResultEntity<String> entity) {
                                        // Only state 1 updates bean and tag; any other state just
                                        // shows the server message, so the tag still decides the
                                        // next request.
                                        if (entity.getState() == 1) {
                                            show(entity.getMsg());
                                            bean.setFabulous_status(1);
                                            bean.setFabulous_total_count(bean.getFabulous_total_count() + 1);
                                            viewHolder.tvLove.setTag(true);
                                        } else {
                                            show(entity.getMsg());
                                        }
                                    }
                                });
                    } else {//取消点赞
                        NetFactory.SERVICE_API_2.attendanceCommentCancelFabulous(
                                (HashMap) ParamsUtils.requestBody(map))
                                .subscribe(new SuccessObserver<BaseResultEntity<String>>() {
                                    @Override
                                    public void onSuccess(BaseResultEntity<String> entity) {
                                        if (entity.getState() == 1) {
                                            show(entity.getMsg());
                                            bean.setFabulous_status(0);
                                            bean.setFabulous_total_count(bean.getFabulous_total_count() - 1);
                                            viewHolder.tvLove.setTag(false);
                                        } else {
                                            show(entity.getMsg());
                                        }
                                    }
                                });
                    }

                    // Once subscribe returns, without waiting for onSuccess, the count is changed
                    // from the click-time state. Trace: tag false, status 0, count 4 shows 5; tag
                    // true, status 1, text 5 shows 4.
                    if (bean.getFabulous_status() != 0) {
                        viewHolder.tvLove.setText(selected ? (Integer.parseInt(viewHolder.tvLove.getText().toString()) - 1) + "" : (Integer.parseInt(viewHolder.tvLove.getText().toString()) + 1) + "");
                    } else {
                        viewHolder.tvLove.setText(!selected ? (bean.getFabulous_total_count() + 1) + "" : (Integer.parseInt(viewHolder.tvLove.getText().toString()) - 1) + "");

                    }
                    // Colour and icon take the inverse of the click-time tag, matching the state
                    // the request asks for.
                    viewHolder.tvLove.setTextColor(selected ?
                            activity.getResources().getColor(R.color.tv_color_999) :
                            activity.getResources().getColor(R.color.color_red));
                    viewHolder.tvLove.setCompoundDrawables(null,
                            selected ? Decoration.getDrawable(viewHolder.tvLove.getContext(), R.drawable.img_love) :
                                    Decoration.getDrawable(viewHolder.tvLove.getContext(), R.drawable.img_love_select)
                            , null, null);
                });
                viewHolder.constrain.setOnClickListener(view -> {
                    // Passes the position captured at bind time.
                    if (itemOnClick != null) itemOnClick.onClick(position);
                });
                viewHolder.constrain.setOnLongClickListener(view -> {
                    if (itemOnClick != null) itemOnClick.onLongClick(position, bean);
                    // Returning true consumes the long press, so the click listener does not also
                    // run on release.
                    return true;
                });
            } else if (holder instanceof ViewHolderMore) {//查看更多评论
                ((ViewHolderMore) holder).ivMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The list is refreshed before the request, so replies already loaded show
                        // at once and the new page is appended when it arrives.
                        isOpen = true;
                        notifyDataSetChanged();
                        // Trace: the first click has pageIndex 1 and total 1, so page 1 loads; a
                        // non-empty page then sets pageIndex 2 and total 3, so the next click
                        // loads page 2.
                        if (pageIndex <= total) {
                            loadData();
                        } else {
                            pageIndex--;
                        }
                    }
                });
            } else if (holder instanceof ViewHolderUp) {
                ((ViewHolderUp) holder).ivMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // isNoMore must be cleared as well: while it stays true getItemCount keeps
                        // size plus one rows instead of four.
                        isOpen = false;
                        isNoMore = false;
                        // Collapsing keeps loaded rows in the list but shows only the first 3 plus
                        // "more".
                        notifyDataSetChanged();
                    }
                });
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Must agree with getItemCount. With 5 replies: collapsed gives replies at 0 to 2 and more
        // at 3; open gives replies at 0 to 4 and collapse at 5; with isNoMore the last position is
        // collapse.
        if (list != null) {
            if (list.size() <= 3)
                return COMMENT_TYPE_NORMAL;
            else if (position == getItemCount() - 1 && isNoMore)
                return COMMENT_TYPE_UP;
            else if (isOpen) {
                if (position == list.size())//多加了一条
                    return COMMENT_TYPE_UP;
                return COMMENT_TYPE_NORMAL;
            } else
                return position == 3 ? COMMENT_TYPE_MORE : COMMENT_TYPE_NORMAL;//列表的最后一个指定是角标

        }
        // RecyclerView's default type is 0, the same value as COMMENT_TYPE_NORMAL.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // One footer row is added to the replies: collapse when isNoMore, or when open with more
        // than 3 replies; when collapsed, more takes the place of reply 4 onward.
        if (list != null) {
            if (isNoMore) {//无更多数据时
                return list.size() + 1;
            } else {//有更多数据时
                if (list.size() <= 3) {//当评论次数小于等于3条时
                    return list.size();
                } else {
                    if (isOpen)
                        return list.size() + 1;//当展开时 需要多加一条作为收起
                    return 4;//只展示3条，需要多加一条作为查看更多
                }
            }
        }
        return 0;
    }

    /**
     * 评论查看更多
     */
    static class ViewHolderMore extends RecyclerView.ViewHolder {
        @BindView(R.id.ivMore)
        ImageView ivMore;

        public ViewHolderMore(@NonNull View itemView) {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields from itemView, so the inflated layout
            // must contain those ids.
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * 评论二级
     */
    static class ViewHolderSecond extends RecyclerView.ViewHolder {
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
        @BindView(R.id.constrain)
        ConstraintLayout constrain;

        public ViewHolderSecond(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * 评论收起
     */
    static class ViewHolderUp extends RecyclerView.ViewHolder {
        @BindView(R.id.ivMore)
        ImageView ivMore;

        public ViewHolderUp(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * 无更多数据
     */
    public void noMoreData() {
        // The guard turns repeated calls into no-ops, so a second empty page does not refresh the
        // list again.
        if (!isNoMore && list != null) {
            isNoMore = true;
            notifyDataSetChanged();
        }
    }

    /**
     * Sends attendance_id and parentId as set by bindData, so bindData must run before the first
     * more click; pageIndex is only advanced on success.
     */
    private void loadData() {
        NetFactory.SERVICE_API.getCommentSecondList(ChatApp.consumer_id, attendance_id, parentId, pageIndex, pageSize)
                .subscribe(new SuccessObserver<CommentSecondEntity>() {
                    @Override
                    public void onSuccess(CommentSecondEntity entity) {
                        // Kept only for an empty page; a non-empty page overwrites total below.
                        total = entity.getTotal();
                        pageIndex += 1;
                        if (entity.getList().isEmpty()) {
                            noMoreData();
                        } else {
                            // One past the new pageIndex keeps pageIndex at or below total, so the
                            // next more click requests another page.
                            total = pageIndex + 1;
                            List<CommentEntity.ListBean.TwoAttendanceCommentListBean> data = new ArrayList<>();
                            for (int i = 0; i < entity.getList().size(); i++) {
                                CommentSecondEntity.ListBean bean = entity.getList().get(i);
                                // Copies the listed fields from the response bean into the bean
                                // type the list holds.
                                CommentEntity.ListBean.TwoAttendanceCommentListBean item = new CommentEntity.ListBean.TwoAttendanceCommentListBean();
                                item.setAd_id(bean.getAd_id());
                                item.setContent(bean.getContent());
                                item.setCreate_time(bean.getCreate_time());
                                item.setImgs(bean.getImgs());
                                item.setReply_nickname(bean.getReply_nickname());
                                item.setReviewers_nickname(bean.getReviewers_nickname());
                                item.setTarget_id(bean.getTarget_id());
                                item.setId(bean.getId());
                                item.setReviewers_portrait(bean.getReviewers_portrait());
                                item.setReviewers(bean.getReviewers());
                                item.setReply_portrait(bean.getReply_portrait());
                                item.setReply(bean.getReply());
                                item.setFabulous_status(bean.getFabulous_status());
                                item.setFabulous_total_count(bean.getFabulous_total_count());
                                data.add(item);
                            }
                            // addList clears isNoMore and notifies the new rows starting at the
                            // old list size.
                            addList(data);
                        }
                    }
                });
    }

    /**
     * 绑定数据
     */
    public void bindData(String attendance_id, String parentId) {
        this.attendance_id = attendance_id;
        this.parentId = parentId;
    }


    /**
     * Callbacks for reply rows; a long press also receives the bound bean.
     */
    public interface ItemOnClick {
        void onClick(int position);

        void onLongClick(int position, CommentEntity.ListBean.TwoAttendanceCommentListBean bean);
    }

    public void setItemOnClick(ItemOnClick itemOnClick) {
        this.itemOnClick = itemOnClick;
    }

    /**
     * Shows a server message centred on screen; both like callbacks use it.
     */
    final void show(String s) {
        ToastCenter.init().showCenter(s);
    }
}
