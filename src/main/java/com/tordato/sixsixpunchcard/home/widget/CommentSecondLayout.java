/*
 * A reply-comment row: it inflates its own layout and fills it from one second-level comment bean,
 * showing a round avatar, name, time, a "回复nickname: content" line with the nickname coloured, and
 * a like count. Tapping the like view toggles the like through the network and updates the count,
 * colour and icon, while row clicks and long presses go to an optional ItemOnClick listener. The
 * current like state lives in tvLove's tag as a Boolean: bindData sets it, and only a successful
 * response flips it. bindData must run before any tap, since the listeners and the tag are set
 * there.
 */
package com.tordato.sixsixpunchcard.home.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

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
import com.tordato.sixsixpunchcard.model.entity.CommentEntity;
import com.tordato.sixsixpunchcard.remote.NetFactory;
import com.tordato.sixsixpunchcard.utils.FastClickAvoider;
import com.tordato.sixsixpunchcard.utils.GlideNUtils;
import com.tordato.sixsixpunchcard.utils.SpannableStringUtil;

import java.util.HashMap;

public class CommentSecondLayout extends FrameLayout {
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

    private Activity activity;
    private RequestOptions requestOptions;
    private FastClickAvoider fastClickAvoider;

    public CommentSecondLayout(@NonNull Context context) {
        super(context);
        // The context must be an Activity or this cast throws ClassCastException; the activity is
        // later used for inflation and to resolve colours in bindData.
        activity = (Activity) context;
        // Each view gets its own FastClickAvoider, which the like handler consults to drop rapid
        // repeat taps.
        if (fastClickAvoider == null) {
            fastClickAvoider = new FastClickAvoider();
        }
        init();
    }

    public CommentSecondLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CommentSecondLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // With attachToRoot true the inflated layout becomes a child of this FrameLayout, so
        // ButterKnife can find every @BindView id under it.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_comment_second, this, true);
        ButterKnife.bind(this, view);
    }

    public void bindData(CommentEntity.ListBean.TwoAttendanceCommentListBean bean, int position) {
        // Built once per view and reused on rebinding; CircleCrop crops the avatar into a circle.
        if (requestOptions == null) {
            requestOptions = new RequestOptions().transform(new CircleCrop());
        }
        GlideNUtils.loadImage(ivPic.getContext(), bean.getReviewers_portrait(), ivPic, requestOptions);
        tvName.setText(bean.getReviewers_nickname());
        tvTime.setText(bean.getCreate_time());
        // The prefix "回复" is two characters, so the nickname sits at indices 2 to 2 + its length:
        // for nickname "Amy" the coloured range is 2 to 5 in "回复Amy: hi". A null reply nickname
        // throws NullPointerException at length().
        String temp = String.format("回复%s: %s",
                bean.getReply_nickname(), bean.getContent());
        tvContent.setText(SpannableStringUtil.getColoredText(
                temp, activity.getResources().getColor(R.color.color_scfe),
                2, 2 + bean.getReply_nickname().length()));
        int attendance_status = bean.getFabulous_status();
        tvLove.setText(bean.getFabulous_total_count() + "");
        // Tapping the avatar opens PersonalActivity for the reviewer of this comment.
        ivPic.setOnClickListener(v -> PersonalActivity.start(ivPic.getContext(), bean.getReviewers()));
        //0 未点赞或者取消点赞 1  已点赞
        tvLove.setTag(attendance_status == 1 ? true : false);
        // Only status 1 counts as liked; any other value gets the grey text and outline icon.
        tvLove.setTextColor(attendance_status == 1 ? activity.getResources().getColor(R.color.color_red) :
                activity.getResources().getColor(R.color.tv_color_999));
        // setCompoundDrawables draws each drawable at its own bounds rather than its intrinsic
        // size; the heart goes in the top slot above the count.
        tvLove.setCompoundDrawables(null,
                attendance_status == 1 ? Decoration.getDrawable(tvLove.getContext(), R.drawable.img_love_select) :
                        Decoration.getDrawable(tvLove.getContext(), R.drawable.img_love),
                null, null);
        tvLove.setOnClickListener(v -> {
            if (fastClickAvoider.isFastClick()) return;
            // The cast unboxes the Boolean stored in the tag, so the tag must hold a Boolean. flag
            // is the state before this tap and decides both the request and the display update
            // below.
            boolean flag = (boolean) tvLove.getTag();
            // The same body, consumer id plus comment id, serves both the like and the cancel
            // request.
            HashMap<String, Object> map = MapFactory.ofObjectMap();
            map.put("consumerId", ChatApp.consumer_id);
            map.put("attendanceCommentId", bean.getId());
            if (!flag) {
                NetFactory.SERVICE_API_2
                        .attendanceCommentFabulous((HashMap) ParamsUtils.requestBody(map))
                        .subscribe(new SuccessObserver<BaseResultEntity<String>>() {
                            @Override
                            public void onSuccess(BaseResultEntity<String> entity) {
                                // Only state 1 updates the bean and the tag; on any other state
                                // the message is still shown but the tag stays unchanged, so the
                                // next tap sends the same request again.
                                if (entity.getState() == 1) {
                                    show(entity.getMsg());
                                    bean.setFabulous_status(1);
                                    bean.setFabulous_total_count(bean.getFabulous_total_count() + 1);
                                    tvLove.setTag(true);
                                } else {
                                    show(entity.getMsg());
                                }
                            }
                        });
            } else {
                NetFactory.SERVICE_API_2
                        .attendanceCommentCancelFabulous((HashMap) ParamsUtils.requestBody(map))
                        .subscribe(new SuccessObserver<BaseResultEntity<String>>() {
                            @Override
                            public void onSuccess(BaseResultEntity<String> entity) {
                                // Mirrors the like branch: success lowers the bean's count and
                                // marks it not liked.
                                if (entity.getState() == 1) {
                                    show(entity.getMsg());
                                    bean.setFabulous_status(0);
                                    bean.setFabulous_total_count(bean.getFabulous_total_count() - 1);
                                    tvLove.setTag(false);
                                } else {
                                    show(entity.getMsg());
                                }
                            }
                        });
            }
            // This block does not wait on onSuccess; it sets the displayed count straight from
            // flag. Example: not liked, bean total 5, text "5" gives status 0 and flag false, so
            // it shows 6; liked with text "6" gives status 1 and flag true, so it shows 5. Text
            // that is not an integer makes parseInt throw.
            if (bean.getFabulous_status() != 0) {
                tvLove.setText(flag ? (Integer.parseInt(tvLove.getText().toString()) - 1) +
                        "" : (Integer.parseInt(tvLove.getText().toString()) + 1) + "");
            } else {
                tvLove.setText(!flag ? (bean.getFabulous_total_count() + 1) + "" :
                        (Integer.parseInt(tvLove.getText().toString()) - 1) + "");
            }
            // Colour and icon also come from flag: a previously liked comment turns grey with the
            // outline heart, otherwise red with the filled heart.
            tvLove.setTextColor(flag ? activity.getResources().getColor(R.color.tv_color_999) :
                    activity.getResources().getColor(R.color.color_red));
            tvLove.setCompoundDrawables(null, flag ? Decoration.getDrawable(tvLove.getContext(), R.drawable.img_love) :
                    Decoration.getDrawable(tvLove.getContext(), R.drawable.img_love_select), null, null);
        });
        // The position is the one captured at bind time; the listener field is read when the event
        // fires, so a listener set after binding still receives it.
        constrain.setOnClickListener(v -> {
            if (itemOnClick != null) {
                itemOnClick.onClick(position, bean);
            }
        });
        constrain.setOnLongClickListener(v -> {
            if (itemOnClick != null) {
                itemOnClick.onLongClick(position, bean);
            }
            // Returning true consumes the long press, so the click callback does not also fire on
            // release.
            return true;
        });
    }

    /**
     * Optional; while it is null, taps and long presses on the row do nothing beyond consuming the
     * long press.
     */
    private ItemOnClick itemOnClick;

    public void setItemSecondOnClick(ItemOnClick itemOnClick) {
        this.itemOnClick = itemOnClick;
    }

    /**
     * Callbacks receive the bound position and the same bean instance whose like fields the toggle
     * above mutates.
     */
    public interface ItemOnClick {
        void onClick(int position, CommentEntity.ListBean.TwoAttendanceCommentListBean secondBean);

        void onLongClick(int position, CommentEntity.ListBean.TwoAttendanceCommentListBean secondBean);
    }

    /**
     * Shows the server message as a centred toast.
     */
    final void show(String content) {
        ToastCenter.init().showCenter(content);
    }
}
