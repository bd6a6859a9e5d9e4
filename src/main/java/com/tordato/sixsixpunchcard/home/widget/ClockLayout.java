/*
 * Bottom bar of one punch-card entry: like, comment and share controls tied to a ListBean and its
 * position in a shared list. bindData must run before any tap; it fills the counts, stores the
 * liked state as a Boolean tag on tvLove and wires the three click handlers. A like tap changes
 * the label at once and sends the request, and FabulousObserver or CancelFabulousObserver later
 * set the tag and copy the label into the list. Totals over the whole list are posted on
 * AppEventBus after each like tap and each comment count change.
 */
package com.tordato.sixsixpunchcard.home.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tordato.sixsixpunchcard.R;
import com.tordato.sixsixpunchcard.app.ChatApp;
import com.tordato.sixsixpunchcard.common.Decoration;
import com.tordato.sixsixpunchcard.common.MapFactory;
import com.tordato.sixsixpunchcard.common.ParamsUtils;
import com.tordato.sixsixpunchcard.common.ToastCenter;
import com.tordato.sixsixpunchcard.common.event.AppEventBus;
import com.tordato.sixsixpunchcard.common.event.entity.QuantityEvent;
import com.tordato.sixsixpunchcard.common.observer.SuccessObserver;
import com.tordato.sixsixpunchcard.common.pop.SharePopup;
import com.tordato.sixsixpunchcard.common.proxy.EstimateProxy;
import com.tordato.sixsixpunchcard.common.proxy.QuantityProxy;
import com.tordato.sixsixpunchcard.home.activity.ClockNutritiveActivity;
import com.tordato.sixsixpunchcard.home.adapter.ClockAdapter;
import com.tordato.sixsixpunchcard.model.entity.ClockEntity;
import com.tordato.sixsixpunchcard.model.entity.ClockHeadEntity;
import com.tordato.sixsixpunchcard.model.entity.CommentEntity;
import com.tordato.sixsixpunchcard.remote.NetFactory;
import com.tordato.sixsixpunchcard.utils.FastClickAvoider;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * 打卡条目的底部栏（点赞、评论、分享）
 */
public class ClockLayout extends FrameLayout implements EstimateProxy.OnCommentNumber {

    /**
     * The host activity. The constructors set it when given an Activity, and colours, the share
     * cast and the comment dialog all go through it.
     */
    private Activity activity;
    @BindView(R.id.rlRoot)
    RelativeLayout rlRoot;
    @BindView(R.id.ivShare)
    ImageView ivShare;
    @BindView(R.id.tvLove)
    TextView tvLove;
    @BindView(R.id.tvComment)
    TextView tvComment;
    /**
     * Set by bindData. onCommentNumber and the like observers read them, so a comment callback
     * arriving before bindData would find list null.
     */
    private ClockEntity.ListBean listBean;
    private int position;
    private List<ClockEntity.ListBean> list;
    /**
     * One instance guards all three click handlers.
     */
    private FastClickAvoider fastClickAvoider;

    /**
     * Created on the first share tap and reused, so later taps only update its data.
     */
    private SharePopup sharePopup;

    /**
     * Programmatic construction; activity is always set here, unlike in the XML constructors.
     */
    public ClockLayout(Activity context) {
        super(context);
        this.activity = context;
        if (fastClickAvoider == null) {
            fastClickAvoider = new FastClickAvoider();
        }
        init();
    }

    /**
     * Used when inflated from XML. If the context is not an Activity, activity stays null and
     * bindData then throws on the colour lookups.
     */
    public ClockLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        if (context instanceof Activity) {
            this.activity = (Activity) context;
        }
        fastClickAvoider = new FastClickAvoider();
        init();
    }

    public ClockLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (context instanceof Activity) {
            this.activity = (Activity) context;
        }
        fastClickAvoider = new FastClickAvoider();
        init();
    }

    private void init() {
        // Inflates item_clock_bottom into this frame; attaching to root makes inflate return this
        // layout, and ClockLayout_ViewBinding then fills the @BindView fields.
        ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(R.layout.item_clock_bottom, this, true));
    }

    /**
     * adapterPosition and clockAdapter are not read. position indexes list and is the value the
     * observers and the totals use.
     */
    public void bindData(ClockEntity.ListBean entity, int adapterPosition, ClockAdapter clockAdapter, int position, List<ClockEntity.ListBean> list) {
        this.listBean = entity;
        this.position = position;
        this.list = list;
        /**
         * 点赞数
         */
        tvLove.setText(entity.getAttendanceTotalFabulous() + "");
        /**
         * 评论
         */
        tvComment.setText(entity.getAttendanceTotalComment() + "");
        /**
         * 点赞状态(1=已点赞)
         */
        int fabulous_status = entity.getFabulous_status();
        // The tag holds the liked flag as a Boolean, and the like click handler casts it back, so
        // it must be set before any tap.
        tvLove.setTag(fabulous_status == 1);
        tvLove.setTextColor(fabulous_status == 1 ? activity.getResources().getColor(R.color.color_red) : activity.getResources().getColor(R.color.tv_color_999));
        tvLove.setCompoundDrawables(fabulous_status == 1 ? Decoration.getDrawable(tvLove.getContext(), R.drawable.img_love_select) : Decoration.getDrawable(tvLove.getContext(), R.drawable.img_love), null, null, null);
        // Label, colour and icon flip before the request returns; only the observers change the
        // tag, and only on success.
        tvLove.setOnClickListener(v -> {
            if (!fastClickAvoider.isFastClick()) {
                boolean isSelect = (boolean) tvLove.getTag();
                HashMap<String, Object> hashMap = MapFactory.ofObjectMap();
                hashMap.put("consumerId", ChatApp.consumer_id);
                hashMap.put("attendanceId", entity.getId());
                if (!isSelect) {
                    NetFactory.SERVICE_API_2
                            .attendanceFabulous(ParamsUtils.requestBody(hashMap))
                            .subscribe(new FabulousObserver(this, entity, list, position));
                } else {
                    NetFactory.SERVICE_API_2
                            .attendanceCancelFabulous(ParamsUtils.requestBody(hashMap))
                            .subscribe(new CancelFabulousObserver(this, entity, list, position));
                }
                // When the entity's stored total is 0, a like shows that total plus one instead of
                // the label plus one. An un-like always subtracts one from the label, e.g. label 5
                // while liked shows 4.
                if (entity.getAttendanceTotalFabulous() != 0) {
                    /**
                     * 点赞
                     */
                    tvLove.setText(!isSelect
                            ? (Integer.parseInt(tvLove.getText().toString()) + 1) + ""
                            : Integer.parseInt(tvLove.getText().toString()) - 1 + "");

                } else {
                    /**
                     * 点赞
                     */
                    tvLove.setText(!isSelect
                            ? (entity.getAttendanceTotalFabulous() + 1) + ""
                            : Integer.parseInt(tvLove.getText().toString()) - 1 + "");
                }
                tvLove.setTextColor(!isSelect ? activity.getResources().getColor(R.color.color_red) : activity.getResources().getColor(R.color.tv_color_999));
                tvLove.setCompoundDrawables(!isSelect ? Decoration.getDrawable(tvLove.getContext(), R.drawable.img_love_select) : Decoration.getDrawable(tvLove.getContext(), R.drawable.img_love), null, null, null);
            }
            // Runs even when the tap was rejected as too fast, reposting the totals with the
            // current label for this position.
            dealTotal(position, list);
        });
        // Works only when hosted in ClockNutritiveActivity. Any other activity makes this cast
        // throw, and a null activity makes requireNonNull throw.
        ClockHeadEntity clockHeadEntity = ((ClockNutritiveActivity) Objects.requireNonNull(activity)).getEntity();
        ivShare.setOnClickListener(v -> {
            if (!fastClickAvoider.isFastClick()) {
                if (sharePopup == null) {
                    sharePopup = new SharePopup((Activity) ivShare.getContext());
                }
                // target_id must be a numeric string, or parseInt throws NumberFormatException on
                // the share tap.
                sharePopup.setData(clockHeadEntity.getTitle(), clockHeadEntity.getBet(), Integer.parseInt(entity.getTarget_id()));
                if (!sharePopup.isShowing()) {
                    // A popup that is already visible is not shown again.
                    sharePopup.showAtLocation(rlRoot, Gravity.BOTTOM, 0, 0);
                }
            }
        });
        tvComment.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!fastClickAvoider.isFastClick()) {
                    // Fetches this entry's comments with the fixed arguments 1, 15, 15, then opens
                    // an EstimateProxy sheet with the list and total.
                    NetFactory.SERVICE_API
                            .getCommentList(ChatApp.consumer_id, entity.getId(), 1, 15, 15)
                            .subscribe(new SuccessObserver<CommentEntity>() {
                                @Override
                                public void onSuccess(CommentEntity baseResultEntity) {
                                    EstimateProxy estimateProxy = new EstimateProxy(activity);
                                    estimateProxy.bindData(baseResultEntity.getList(), entity.getId(), baseResultEntity.getTotal());
                                    // Registers this layout so that a changed comment count comes
                                    // back through onCommentNumber.
                                    estimateProxy.setOnCommentNumber(ClockLayout.this);
                                    estimateProxy.show();
                                    // With a total of 0 it also calls initInputTextMsgDialog(null,
                                    // false, -1) right away.
                                    if (baseResultEntity.getTotal() == 0) {
                                        estimateProxy.initInputTextMsgDialog(null, false, -1);
                                    }
                                }
                            });
                }
            }
        });
    }

    /**
     * 统计全部点赞数和评论数并发送
     */
    private void dealTotal(int position, List<ClockEntity.ListBean> list) {
        // Sums over every entry, using the on-screen labels at position and the stored totals
        // elsewhere. Example: stored likes [3, 5, 2], position 1 and label 6 give 3 + 6 + 2 = 11.
        int allFabulous = 0;
        int allComment = 0;
        for (int i = 0; i < list.size(); i++) {
            ClockEntity.ListBean listBean = list.get(i);
            if (position == i) {
                allFabulous = allFabulous + Integer.parseInt(tvLove.getText().toString());
                allComment = allComment + Integer.parseInt(tvComment.getText().toString());
            } else {
                allFabulous = allFabulous + listBean.getAttendanceTotalFabulous();
                allComment = allComment + listBean.getAttendanceTotalComment();
            }
        }
        AppEventBus.getInstance().post(1, allFabulous, allComment);
    }

    /**
     * Copies the shown like count into the list entry at position. Only that one index is touched,
     * and nothing happens if position is outside the list.
     */
    final void dealRestLove(List<ClockEntity.ListBean> loveList, int position) {
        for (int i = 0; i < loveList.size(); i++) {
            if (position == i) {
                loveList.get(i).setAttendanceTotalFabulous(Integer.parseInt(tvLove.getText().toString()));
            }
        }
    }

    /**
     * Both like observers use this to show the server message centred.
     */
    final void show(String msg) {
        ToastCenter.init().showCenter(msg);
    }

    @Override
    public void onCommentNumber(int number) {
        // The label is set first because the list entry, the totals and the published event are
        // all read back from label texts.
        tvComment.setText(String.valueOf(number));
        // list and position are the ones from the last bindData.
        list.get(position).setAttendanceTotalComment(Integer.parseInt(tvComment.getText().toString()));
        dealTotal(position, list);
        QuantityProxy.getInstance().onQuantityChange(new QuantityEvent.QuantityChangeEvent(listBean.getId(), Integer.parseInt(tvLove.getText().toString()), Integer.parseInt(tvComment.getText().toString()), "0"));
    }
}
