/*
 * Shows one challenge entry from a recommendation list as a FrameLayout that inflates its own
 * layout. It wires the like, share, onlook, detail and comment buttons to network calls and
 * dialogs. bindData must run before any click, because it stores the entry, the adapter, the row
 * position and the caller's coin ImageView, and the listeners and dealPrice read these later. The
 * onlook button's state is kept twice: in the entry's show_status and in an Integer tag on
 * tvOnlooker. dealStatus writes both, and dealClick reads the tag back. Like and comment counts
 * live as label text that is parsed again on change, and comment changes go to QuantityProxy
 * through onCommentNumber.
 */
package com.tordato.sixsixpunchcard.home.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tordato.sixsixpunchcard.R;
import com.tordato.sixsixpunchcard.app.ChatApp;
import com.tordato.sixsixpunchcard.common.Decoration;
import com.tordato.sixsixpunchcard.common.MapFactory;
import com.tordato.sixsixpunchcard.common.ParamsUtils;
import com.tordato.sixsixpunchcard.common.SpManager;
import com.tordato.sixsixpunchcard.common.ToastCenter;
import com.tordato.sixsixpunchcard.common.base.BaseObserver;
import com.tordato.sixsixpunchcard.common.base.BaseResultEntity;
import com.tordato.sixsixpunchcard.common.dialog.OnlookersDialog;
import com.tordato.sixsixpunchcard.common.dialog.TargetRemind;
import com.tordato.sixsixpunchcard.common.event.AppEventBus;
import com.tordato.sixsixpunchcard.common.event.entity.QuantityEvent;
import com.tordato.sixsixpunchcard.common.observer.SuccessObserver;
import com.tordato.sixsixpunchcard.common.pop.SharePopup;
import com.tordato.sixsixpunchcard.common.proxy.EstimateProxy;
import com.tordato.sixsixpunchcard.common.proxy.QuantityProxy;
import com.tordato.sixsixpunchcard.home.activity.ClockNutritiveActivity;
import com.tordato.sixsixpunchcard.home.adapter.RecommendAdapter;
import com.tordato.sixsixpunchcard.me.activity.BlacklistActivity;
import com.tordato.sixsixpunchcard.me.util.AnimationUtil;
import com.tordato.sixsixpunchcard.model.entity.CommentEntity;
import com.tordato.sixsixpunchcard.model.entity.RecommendEntity;
import com.tordato.sixsixpunchcard.model.entity.ZeroEntity;
import com.tordato.sixsixpunchcard.remote.NetFactory;
import com.tordato.sixsixpunchcard.ui.main.OauthActivity;
import com.tordato.sixsixpunchcard.utils.FastClickAvoider;
import com.tordato.sixsixpunchcard.utils.SpannableStringUtil;
import com.tordato.sixsixpunchcard.utils.StringUtils;

import java.util.HashMap;

/**
 * Implements EstimateProxy.OnCommentNumber so that the comment sheet opened from tvComment can
 * report the new comment count back to this row.
 */
@SuppressLint("SetTextI18n")
public class VersatilityLayout extends FrameLayout implements EstimateProxy.OnCommentNumber {
    @BindView(R.id.constrain)
    ConstraintLayout constrain;
    @BindView(R.id.tvOnlooker)
    TextView tvOnlooker;
    /**
     * Host Activity, used for resources, dialogs and starting screens. The Activity constructor
     * sets it, or init takes it from the context; otherwise it stays null.
     */
    private Activity activity;
    @BindView(R.id.ivShare)
    ImageView ivShare;//分享

    /**
     * Size values that bindData passes to SpannableStringUtil together with the ¥-prefixed bet
     * when it builds the price label.
     */
    private final int[] priceSizeArray = {8, 14, 14};
    private FastClickAvoider fastClickAvoider;

    @BindView(R.id.tvBuildTitle)
    TextView tvBuildTitle;//挑战标题
    @BindView(R.id.tvLove)
    TextView tvLove;//点赞数
    @BindView(R.id.tvTarget)
    TextView tvTarget;
    @BindView(R.id.tvSuccessFail)
    TextView tvSuccessFail;
    @BindView(R.id.tvComment)
    TextView tvComment;//评论数
    @BindView(R.id.tvSee)
    TextView tvSee;
    /**
     * Adapter from the last bindData call; the cancel-onlook result uses it to refresh this row.
     */
    private RecommendAdapter recommendAdapter;
    private int positionFlag;
    private RecommendEntity.ListBean listBean;
    /**
     * Coin ImageView owned by the caller; dealPrice shows and fades it when the server reports a
     * finished coin task.
     */
    private ImageView ivAnimation;
    /**
     * Blacklist prompt for the onlook button, built once and reused. It is separate from
     * targetRemind, which the detail button uses.
     */
    private TargetRemind remind;
    /**
     * Onlook notice that dealDialog creates on first use and reuses afterwards.
     */
    private OnlookersDialog onlookersDialog;
    private TargetRemind targetRemind;

    public VersatilityLayout(Activity context) {
        super(context);
        // Assigned before init runs, so the context check in init does not replace it.
        activity = context;
        // The avoider is created before init, and every click handler calls it.
        if (fastClickAvoider == null) {
            fastClickAvoider = new FastClickAvoider();
        }
        init();
    }

    /**
     * Inflation constructor. The activity field is filled only when the context is an Activity.
     */
    public VersatilityLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VersatilityLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The Activity field is taken from the view context when no Activity was passed in.
        if (activity == null && getContext() instanceof Activity) {
            activity = (Activity) getContext();
        }
        if (fastClickAvoider == null) {
            fastClickAvoider = new FastClickAvoider();
        }
        // Attaches the item layout to this view (attachToRoot is true) so ButterKnife can find
        // every bound view inside it; bindData needs these views in place.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_versatility, this, true);
        ButterKnife.bind(this, view);
    }

    /**
     * Redraws every label and installs every listener again for one entry, so a recycled row can
     * be rebound. status picks the mode: 1001 and 1003 draw the onlook button from show_status
     * through dealStatus. 1002 hides the button on the user's own entries; otherwise it shows the
     * nutrient value when show_status is 4, or an onlook label chosen by the bet. Any other status
     * leaves the button as the consumer check set it.
     */
    public void bindData(RecommendEntity.ListBean listBean, int status, RecommendAdapter recommendAdapter, int position, ImageView iv) {
        this.listBean = listBean;
        this.recommendAdapter = recommendAdapter;
        positionFlag = position;
        ivAnimation = iv;
        tvTarget.setText(SpannableStringUtil.getSpannableString("¥" + listBean.getBet(), priceSizeArray));
        tvBuildTitle.setText(listBean.getTitle());
        // Likes and comments are hidden when the entry has no target id.
        tvLove.setVisibility(StringUtils.isEmpty(listBean.getTarget_id()) ? View.GONE : View.VISIBLE);
        tvComment.setVisibility(StringUtils.isEmpty(listBean.getTarget_id()) ? View.GONE : View.VISIBLE);
        // Hides the onlook button on the current user's own entries; the status branches below may
        // show it again.
        tvOnlooker.setVisibility(StringUtils.isEquals(ChatApp.consumer_id, listBean.getConsumer_id()) ? View.GONE : View.VISIBLE);
        if (status == 1001 || status == 1003) {
            dealStatus(listBean);
        } else if (status == 1002) {
            if (StringUtils.isEquals(listBean.getConsumer_id(), ChatApp.consumer_id)) {
                tvOnlooker.setVisibility(View.GONE);
                tvSuccessFail.setVisibility(View.GONE);
            } else {
                tvOnlooker.setVisibility(View.VISIBLE);
                tvSuccessFail.setVisibility(View.GONE);
                if (listBean.getShow_status() == 4) {
                    dealStatus(listBean);
                } else {
                    // In mode 1002 the bet string alone picks the label: "0.0" gives plain onlook
                    // on the green background, and any other bet gives onlook-and-split on the
                    // yellow one. No tag is written on this path; the click handler recognises
                    // these two labels by their text instead.
                    tvOnlooker.setText(StringUtils.isEquals("0.0", listBean.getBet()) ? "围观" : "围观分钱");
                    tvOnlooker.setBackgroundResource(StringUtils.isEquals("0.0", listBean.getBet()) ? R.drawable.bg_79fac2_4dp : R.drawable.bg_fffef002_4dp);
                }
            }
        }
        // Counts are stored as text, and the like and comment handlers parse these strings back,
        // so they must stay plain integers.
        tvLove.setText(listBean.getAttendanceTotalFabulous() + "");
        tvComment.setText(listBean.getAttendanceTotalComment() + "");
        tvSee.setText(listBean.getTargetTotalGather());

        int code = listBean.getAttendance_fabulous();
        // The Boolean tag carries the liked state between clicks; the like handler reads it to
        // choose between like and unlike.
        tvLove.setTag(code == 1);//用tag取消赞
        tvLove.setTextColor(code == 1 ? activity.getResources().getColor(R.color.color_red) : activity.getResources().getColor(R.color.tv_color_999));
        tvLove.setCompoundDrawables(code == 1 ? Decoration.getDrawable(tvLove.getContext(), R.drawable.img_love_select) : Decoration.getDrawable(tvLove.getContext(), R.drawable.img_love), null, null, null);
        // The label, colour and icon change at once, before the request answers, while the tag
        // changes only when the server replies with state 1.
        tvLove.setOnClickListener(v -> {
            if (!fastClickAvoider.isFastClick()) {
                if (!SpManager.getInstance().getIsLogin()) {
                    OauthActivity.start(ivShare.getContext());
                } else {
                    //这个是点赞时判断是否需要点亮的
                    boolean isLove = (boolean) tvLove.getTag();
                    HashMap<String, Object> map = MapFactory.ofObjectMap();
                    map.put("consumerId", ChatApp.consumer_id);
                    map.put("attendanceId", listBean.getAttendance_id());
                    // Not liked yet sends the like request; already liked sends the cancel
                    // request. Both send the same consumer and attendance body.
                    if (!isLove) {
                        NetFactory.SERVICE_API_2.attendanceFabulous(ParamsUtils.requestBody(map)).subscribe(new SuccessObserver<BaseResultEntity<String>>() {
                            @Override
                            public void onSuccess(BaseResultEntity<String> data) {
                                if (data.getState() == 1) {
                                    show(data.getMsg());
                                    tvLove.setTag(true);
                                } else {
                                    show(data.getMsg());
                                }
                            }
                        });
                    } else {
                        NetFactory.SERVICE_API_2.attendanceCancelFabulous(ParamsUtils.requestBody(map)).subscribe(new SuccessObserver<BaseResultEntity<String>>() {
                            @Override
                            public void onSuccess(BaseResultEntity<String> data) {
                                if (data.getState() == 1) {
                                    show(data.getMsg());
                                    tvLove.setTag(false);
                                } else {
                                    show(data.getMsg());
                                }
                            }
                        });
                    }
                    // When the entry's stored total is 0, a like sets the label to that total plus
                    // one, which is 1. Otherwise the shown number is parsed and adjusted: label
                    // "5" becomes "6" on like and "4" on unlike. The entry's own total is left
                    // unchanged here.
                    if (listBean.getAttendanceTotalFabulous() == 0) {
                        tvLove.setText(!isLove ? ((listBean.getAttendanceTotalFabulous() + 1) + "") : ((Integer.parseInt(tvLove.getText().toString()) - 1) + ""));
                    } else {
                        tvLove.setText(!isLove ? ((Integer.parseInt(tvLove.getText().toString()) + 1) + "") : ((Integer.parseInt(tvLove.getText().toString()) - 1) + ""));
                    }
                    // isLove holds the old state, so a like that is taken back turns the label
                    // grey with the plain heart, and a new like turns it red with the filled
                    // heart.
                    tvLove.setTextColor(isLove ? activity.getResources().getColor(R.color.tv_color_999) : activity.getResources().getColor(R.color.color_red));
                    tvLove.setCompoundDrawables(isLove ? Decoration.getDrawable(tvLove.getContext(), R.drawable.img_love) : Decoration.getDrawable(tvLove.getContext(), R.drawable.img_love_select), null, null, null);
                }
            }
        });
        ivShare.setOnClickListener(v -> {
            if (!fastClickAvoider.isFastClick()) {
                if (!SpManager.getInstance().getIsLogin()) {
                    OauthActivity.start(ivShare.getContext());
                } else if (!StringUtils.isEmpty(listBean.getTarget_id())) {
                    SharePopup popup = new SharePopup((Activity) ivShare.getContext());
                    popup.setData(listBean.getTitle(), listBean.getBet(), Integer.parseInt(listBean.getTarget_id()));
                    if (!popup.isShowing()) {
                        popup.showAtLocation(constrain, Gravity.BOTTOM, 0, 0);
                    }
                }
            }
        });
        tvOnlooker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The blacklist prompt is checked before the fast-click guard and the login check.
                // Its confirm callback opens BlacklistActivity for this entry's consumer, and both
                // confirm and complete dismiss it.
                if (listBean.getBlacklist() == 1) {//如果在黑名单提示去除黑名单
                    if (remind == null) {
                        remind = new TargetRemind(tvOnlooker.getContext());
                    }
                    remind.setLeftContent("取消");
                    remind.setRightContent("去移除");
                    remind.setContent("改用户在黑名单中,移除后才能进行相关操作。");
                    remind.setObserver(new BaseObserver<String>() {
                        @Override
                        public void onNext(String data) {
                            super.onNext(data);
                            remind.dismiss();
                            BlacklistActivity.start(VersatilityLayout.this.tvOnlooker.getContext(), true, listBean.getConsumer_id());
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            remind.dismiss();
                        }
                    });
                    if (!remind.isShowing()) {
                        remind.show();
                    }
                } else {
                    if (!fastClickAvoider.isFastClick()) {
                        if (!SpManager.getInstance().getIsLogin()) {
                            OauthActivity.start(ivShare.getContext());
                        } else {
                            // Modes 1001 and 1003 dispatch on the tag with code 0. Otherwise
                            // either of the two onlook labels starts an onlook directly, and any
                            // other label dispatches on the tag with code 1.
                            if (status == 1001 || status == 1003) {
                                dealClick(0);
                            } else if ((StringUtils.isEquals(tvOnlooker.getText().toString(), "围观") || StringUtils.isEquals(tvOnlooker.getText().toString(), "围观分钱"))) { //围观分钱
                                dealPrice(listBean);
                            } else {
                                dealClick(1);
                            }
                        }
                    }
                }
            }


            // Dispatches on the Integer tag that dealStatus wrote, so the cast expects an Integer
            // there. code is 0 from modes 1001 and 1003 and 1 otherwise, and only case 4 reads it.
            private void dealClick(int code) {
                int code1 = (int) tvOnlooker.getTag();
                switch (code1) {
                    case 1://围观
                        dealPrice(listBean);
                        break;
                    case 2://取消围观
                        // Cancels the onlook. On state 1 it posts 13 on the event bus, and the
                        // server result sets the new look: 1 means success, 2 means failure, and 3
                        // means failure plus a missed-share notice for bets other than "0.0".
                        NetFactory.SERVICE_API_2.getCancelHerTarget(ChatApp.consumer_id, Integer.parseInt(listBean.getTarget_id()))
                                .subscribe(new SuccessObserver<BaseResultEntity<Integer>>() {
                                    // Per-request dialog field that shadows the outer remind, so
                                    // each cancel response builds its own notice.
                                    private TargetRemind remind;

                                    @Override
                                    public void onSuccess(BaseResultEntity<Integer> data) {
                                        if (data.getState() == 1) {
                                            AppEventBus.getInstance().post(13);
                                            switch (data.getData()) {
                                                case 1:
                                                    show(data.getMsg());
                                                    listBean.setShow_status(5);
                                                    // Result 1 styles the button itself as a success
                                                    // badge, unlike dealStatus case 5, which hides the
                                                    // button and uses tvSuccessFail.
                                                    tvOnlooker.setTag(5);
                                                    tvOnlooker.setVisibility(View.VISIBLE);
                                                    tvOnlooker.setText("挑战成功");
                                                    tvOnlooker.setTextColor(activity.getResources().getColor(R.color.color_feca));
                                                    tvOnlooker.setBackgroundResource(R.drawable.bg_onlook_success);
                                                    break;
                                                case 2:
                                                    show(data.getMsg());
                                                    listBean.setShow_status(6);
                                                    // position is the bindData argument captured by the
                                                    // listener, and the entry goes along as the change
                                                    // payload.
                                                    recommendAdapter.notifyItemChanged(position, listBean);//刷新当前列表状态
                                                    break;
                                                case 3:
                                                    if (StringUtils.isEquals("0.0", listBean.getBet())) {
                                                        show(data.getMsg());
                                                    } else {
                                                        if (remind == null) {
                                                            remind = new TargetRemind(tvOnlooker.getContext());
                                                        }
                                                        remind.setRightContent("知道了");
                                                        remind.setContent("太可惜了，差一点就可以瓜分挑战金了，以后记得和Ta破冰哟～");
                                                        remind.setGoneLeft();
                                                        remind.setObserver(new BaseObserver<String>() {
                                                            @Override
                                                            public void onNext(String data) {
                                                                super.onNext(data);
                                                                remind.dismiss();
                                                            }
                                                        });
                                                        if (!remind.isShowing()) {
                                                            remind.show();
                                                        }
                                                    }
                                                    // Whether or not the notice was shown, result 3
                                                    // marks the entry as failed and refreshes the row.
                                                    listBean.setShow_status(6);
                                                    recommendAdapter.notifyItemChanged(position, listBean);//刷新当前列表状态
                                                    break;
                                            }
                                        } else {
                                            show(data.getMsg());
                                        }
                                    }
                                });
                        break;
                    // Status 3 ignores clicks; dealStatus hides the button in that state anyway.
                    case 3:
                        break;
                    case 4:
                        // Acts only when code is 1 and the bet is not "0.0": it marks the entry as
                        // status 6 without redrawing, and opens the detail screen in mode 1 only
                        // when status is 1003.
                        if (code != 0 && !StringUtils.isEquals("0.0", listBean.getBet())) {
                            listBean.setShow_status(6);
                            if (status == 1003) {
                                ClockNutritiveActivity.start(activity, 1, listBean.getTarget_id());
                            }
                        }
                        break;
                    // Marks an entry with a bet other than "0.0" as status 6 without redrawing the
                    // row, then opens the detail screen in mode 1 when status is 1003.
                    case 7://瓜分挑战金
                        if (!StringUtils.isEquals("0.0", listBean.getBet())) {
                            listBean.setShow_status(6);
                            if (status == 1003) {
                                ClockNutritiveActivity.start(activity, 1, listBean.getTarget_id());
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        });

        // Opens the detail screen in mode 0 for entries that are not blacklisted. Blacklisted
        // entries get a prompt whose confirm opens BlacklistActivity with no extras, unlike the
        // onlook prompt, which passes the consumer id.
        tvSee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!fastClickAvoider.isFastClick()) {
                    if (!SpManager.getInstance().getIsLogin()) {
                        OauthActivity.start(ivShare.getContext());
                    } else {
                        if (listBean.getBlacklist() == 0) {
                            ClockNutritiveActivity.start(activity, 0, listBean.getTarget_id());
                        } else {
                            if (targetRemind == null) {
                                targetRemind = new TargetRemind(activity);
                            }
                            targetRemind.setLeftContent("取消");
                            targetRemind.setRightContent("去移除");
                            targetRemind.setContent("该用户在黑名单中，移除后才能进行相关操作。");
                            targetRemind.setObserver(new BaseObserver<String>() {
                                @Override
                                public void onNext(String data) {
                                    super.onNext(data);
                                    targetRemind.dismiss();
                                    activity.startActivity(new Intent(activity, BlacklistActivity.class));
                                }

                                @Override
                                public void onComplete() {
                                    super.onComplete();
                                    targetRemind.dismiss();
                                }
                            });
                            if (targetRemind != null && !targetRemind.isShowing()) {
                                targetRemind.show();
                            }
                        }
                    }
                }
            }
        });

        tvComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!fastClickAvoider.isFastClick()) {
                    if (!SpManager.getInstance().getIsLogin()) {
                        OauthActivity.start(ivShare.getContext());
                    } else {
                        // Loads the first page of comments (arguments 1, 15, 15) and then opens
                        // the comment sheet with the list, attendance id and total. The sheet
                        // reports new counts through onCommentNumber, and when the total is 0 the
                        // input dialog opens straight away.
                        NetFactory.SERVICE_API.getCommentList(ChatApp.consumer_id, listBean.getAttendance_id(), 1, 15, 15).subscribe(new
                                                                                                                                            SuccessObserver<CommentEntity>() {
                                                                                                                                                @Override
                                                                                                                                                public void onSuccess(CommentEntity entity) {
                                                                                                                                                    EstimateProxy proxy = new EstimateProxy(activity);
                                                                                                                                                    proxy.bindData(entity.getList(), listBean.getAttendance_id(), entity.getTotal());
                                                                                                                                                    proxy.setOnCommentNumber(VersatilityLayout.this);
                                                                                                                                                    proxy.show();
                                                                                                                                                    if (entity.getTotal() == 0) {
                                                                                                                                                        proxy.initInputTextMsgDialog(null, false, -1);
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            });
                    }
                }
            }
        });
    }

    @SuppressWarnings("all")
    private void dealPrice(RecommendEntity.ListBean listBean) {
        // Starts an onlook for the entry. On state 1 it sets show_status 4 so dealStatus shows the
        // nutrient value, plays the coin animation for 3000 ms when complete_coin_task is 1, and
        // calls dealDialog for a bet other than "0.0". Any other state only shows the server
        // message.
        NetFactory.SERVICE_API_2.getHerTarget(ChatApp.consumer_id, Integer.parseInt(listBean.getTarget_id())).subscribe(new SuccessObserver<BaseResultEntity<ZeroEntity>>() {
            @Override
            public void onSuccess(BaseResultEntity<ZeroEntity> data) {
                if (data.getState() == 1) {
                    listBean.setShow_status(4);
                    dealStatus(listBean);
                    if (data.getData().getComplete_coin_task() == 1) {
                        ivAnimation.setVisibility(View.VISIBLE);
                        ivAnimation.setBackground(activity.getResources().getDrawable(R.drawable.ic_coin_add5));
                        AnimationUtil.showAndHiddenAnimation(ivAnimation, AnimationUtil.AnimationState.STATE_HIDDEN, 3000L);
                    }
                    if (!StringUtils.isEquals(listBean.getBet(), "0.0")) {
                        dealDialog();
                    }
                } else {
                    show(data.getMsg());
                }
            }
        });
    }

    private void dealDialog() {
        // Shows the onlookers dialog only while the hint flag in SpManager is false; otherwise a
        // toast confirms the onlook.
        if (!SpManager.getInstance().getIsHint()) {//是否弹窗提示
            if (onlookersDialog == null) {
                onlookersDialog = new OnlookersDialog(activity);
            }
            if (!onlookersDialog.isShowing()) {
                onlookersDialog.show();
            }
        } else {
            show("围观成功");
        }
    }

    /**
     * Maps show_status to the onlook button's tag, text and background and to the success/fail
     * label. The tag equals the status for 1 to 7 and is -1 otherwise, and dealClick switches on
     * it. Statuses 3, 5 and 6 hide the button, and 5 and 6 show the result label instead.
     */
    private void dealStatus(RecommendEntity.ListBean bean) {
        switch (bean.getShow_status()) {
            case 1:
                tvOnlooker.setTag(1);
                tvOnlooker.setVisibility(View.VISIBLE);
                tvSuccessFail.setVisibility(View.GONE);
                tvOnlooker.setText(StringUtils.isEquals("0.0", bean.getBet()) ? "围观" : "围观分钱");
                tvOnlooker.setBackgroundResource(StringUtils.isEquals("0.0", bean.getBet()) ? R.drawable.bg_79fac2_4dp : R.drawable
                        .bg_fffef002_4dp);
                break;
            case 2:
                tvOnlooker.setTag(2);
                tvOnlooker.setVisibility(View.VISIBLE);
                tvSuccessFail.setVisibility(View.GONE);
                tvOnlooker.setText("取消围观");
                tvOnlooker.setBackgroundResource(R.drawable.bg_2cfefb_4dp);
                break;
            // Status 3 hides the button and the result label.
            case 3:
                tvOnlooker.setTag(3);
                tvOnlooker.setVisibility(View.GONE);
                tvSuccessFail.setVisibility(View.GONE);
                break;
            case 4:
                tvOnlooker.setTag(4);
                tvOnlooker.setVisibility(View.VISIBLE);
                tvSuccessFail.setVisibility(View.GONE);
                // The nutrient value is the entry's intimacy rate appended to the label text.
                tvOnlooker.setText("养分值" + bean.getIntimacy_rate());
                tvOnlooker.setBackgroundResource(R.drawable.bg_ff5766_4dp);
                break;
            case 5:
                tvOnlooker.setTag(5);
                tvOnlooker.setVisibility(View.GONE);
                tvSuccessFail.setVisibility(View.VISIBLE);
                tvSuccessFail.setText("挑战成功");
                break;
            case 6:
                tvOnlooker.setTag(6);
                tvOnlooker.setVisibility(View.GONE);
                tvSuccessFail.setVisibility(View.VISIBLE);
                tvSuccessFail.setText("挑战失败");
                break;
            case 7:
                tvOnlooker.setTag(7);
                tvOnlooker.setVisibility(View.VISIBLE);
                tvSuccessFail.setVisibility(View.GONE);
                tvOnlooker.setText("瓜分挑战金");
                tvOnlooker.setBackgroundResource(R.drawable.bg_feca2c_4dp);
                break;
            default:
                // Unknown statuses keep the button visible with an error label, and their tag of
                // -1 falls to the default branch in dealClick.
                tvOnlooker.setTag(-1);
                tvOnlooker.setVisibility(View.VISIBLE);
                tvSuccessFail.setVisibility(View.GONE);
                tvOnlooker.setText("状态异常");
                break;
        }
    }

    final void show(String msg) {
        // Shows the message as a centred toast; every server reply message in this row goes
        // through here.
        ToastCenter.init().showCenter(msg);
    }

    @Override
    public void onCommentNumber(int number) {//输入文本后的回调
        tvComment.setText(String.valueOf(number));
        listBean.setAttendanceTotalComment(tvComment.getText().toString());
        QuantityProxy.getInstance().onQuantityChange(new QuantityEvent.QuantityChangeEvent(listBean.getAttendance_id(), Integer.parseInt
                (tvLove.getText().toString()), Integer.parseInt(tvComment.getText().toString()), "0"));
    }
}
