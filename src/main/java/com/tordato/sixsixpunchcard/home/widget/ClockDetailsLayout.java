/*
 * Shows the header of one punch-card challenge (title, bet, date range, day count, text and an
 * image grid) and drives one action button, tvOnlooker, whose tag holds the current state code.
 * bindHeaderData fills the views, picks the button state (a short fixed set for the user's own
 * challenge, dealState's table otherwise) and installs a click listener that switches on the tag
 * to watch, stop watching, post an app event or finish the activity. Server replies write back
 * into the same tag and labels, so the tag reflects the last state set. setBlacklist and setHeader
 * let the host change behaviour or state after binding.
 */
package com.tordato.sixsixpunchcard.home.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tordato.sixsixpunchcard.R;
import com.tordato.sixsixpunchcard.app.ChatApp;
import com.tordato.sixsixpunchcard.common.SpManager;
import com.tordato.sixsixpunchcard.common.ToastCenter;
import com.tordato.sixsixpunchcard.common.base.BaseObserver;
import com.tordato.sixsixpunchcard.common.base.BaseResultEntity;
import com.tordato.sixsixpunchcard.common.dialog.OnlookersDialog;
import com.tordato.sixsixpunchcard.common.dialog.TargetRemind;
import com.tordato.sixsixpunchcard.common.event.AppEventBus;
import com.tordato.sixsixpunchcard.common.observer.SuccessObserver;
import com.tordato.sixsixpunchcard.home.activity.ClockDetailsActivity;
import com.tordato.sixsixpunchcard.home.adapter.PicAdapter;
import com.tordato.sixsixpunchcard.me.activity.BlacklistActivity;
import com.tordato.sixsixpunchcard.me.util.AnimationUtil;
import com.tordato.sixsixpunchcard.model.entity.ClockDetailsHeaderEntity;
import com.tordato.sixsixpunchcard.model.entity.RecommendItem;
import com.tordato.sixsixpunchcard.model.entity.ZeroEntity;
import com.tordato.sixsixpunchcard.remote.NetFactory;
import com.tordato.sixsixpunchcard.utils.FastClickAvoider;
import com.tordato.sixsixpunchcard.utils.StringUtils;

import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ClockDetailsLayout extends FrameLayout {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvNumber)
    TextView tvNumber;
    @BindView(R.id.tvTimeEnd)
    TextView tvTimeEnd;
    @BindView(R.id.tvOnlooker)
    TextView tvOnlooker;
    @BindView(R.id.tvDay)
    TextView tvDay;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.recyclerViewPic)
    RecyclerView recyclerViewPic;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    @BindView(R.id.tvLabel)
    TextView tvLabel;
    @BindView(R.id.ivAnimation)
    ImageView ivAnimation;

    /**
     * Host activity, used for resources, dialogs, finishing and starting screens; the XML
     * constructors leave it null when no Activity wraps the given context.
     */
    private Activity activity;
    /**
     * Created on first need in dealDialog and then reused.
     */
    private OnlookersDialog onlookersDialog;
    /**
     * Throttles the action button; a click that isFastClick reports as too quick is dropped.
     */
    private FastClickAvoider fastClickAvoider;
    /**
     * Last model passed to bindHeaderData; dealButton, dealBlackList and the bet check after
     * watching read from it, so bindHeaderData must run before any click.
     */
    private ClockDetailsHeaderEntity entity;
    /**
     * When true, every click on the action button opens the blacklist prompt instead of its normal
     * action, and the fast-click check is not reached.
     */
    private boolean isBlacklist;
    /**
     * Blacklist prompt, created once in dealBlackList; the stop-watching handler keeps its own
     * separate dialog.
     */
    private TargetRemind remind;

    /**
     * Every constructor sets activity and fastClickAvoider; the XML constructors take the activity
     * from the context they are given.
     */
    public ClockDetailsLayout(Activity activity) {
        super(activity);
        // init inflates through activity, so every constructor assigns activity before calling
        // init.
        this.activity = activity;
        init();
        if (fastClickAvoider == null) {
            fastClickAvoider = new FastClickAvoider();
        }
    }


    public ClockDetailsLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.activity = findActivity(context);
        fastClickAvoider = new FastClickAvoider();
        init();
    }

    public ClockDetailsLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.activity = findActivity(context);
        fastClickAvoider = new FastClickAvoider();
        init();
    }

    /**
     * Walks the ContextWrapper chain through getBaseContext until it meets an Activity; a context
     * that is not a wrapper, or a chain with no Activity, yields null.
     */
    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }


    private void init() {
        // attachToRoot is true, so inflate returns this layout itself with the inflated children
        // added to it, and ButterKnife then binds the annotated fields from under this layout.
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_clock_details, this, true);
        ButterKnife.bind(this, view);
    }

    /**
     * Expects a non-null model; calling it again replaces entity and installs a new click listener
     * in place of the old one.
     */
    public void bindHeaderData(final ClockDetailsHeaderEntity model) {
        entity = model;
        tvTitle.setText(model.getTitle());
        tvNumber.setText("挑战金¥" + model.getBet());
        tvTimeEnd.setText(model.getStar_time() + "~" + model.getEnd_time());
        // For the user's own challenge the button only reports status: every case sets tag 0 or
        // -1, and neither has a click action below.
        if (model.getOneself() == 1) {//自己
            switch (model.getShow_status()) {
                case 0:
                    //正在进行
                    tvOnlooker.setTag(0);
                    tvOnlooker.setText("正在进行");
                    tvOnlooker.setTextColor(activity.getResources().getColor(R.color.color_79fa));
                    tvOnlooker.setBackgroundResource(R.drawable.bg_onlook_step);
                    break;
                case 1:
                    //挑战成功按钮
                    tvOnlooker.setTag(0);
                    tvOnlooker.setVisibility(VISIBLE);
                    tvOnlooker.setText("挑战成功");
                    tvOnlooker.setTextColor(activity.getResources().getColor(R.color.color_feca));
                    tvOnlooker.setBackgroundResource(R.drawable.bg_onlook_success);
                    break;
                case 2:
                    //挑战失败按钮
                    tvOnlooker.setTag(0);
                    tvOnlooker.setVisibility(VISIBLE);
                    tvOnlooker.setText("挑战失败");
                    tvOnlooker.setTextColor(activity.getResources().getColor(R.color.tv_color_999));
                    tvOnlooker.setBackgroundResource(R.drawable.bg_onlook_fail);
                    break;
                default:
                    //状态异常
                    tvOnlooker.setTag(-1);
                    tvOnlooker.setVisibility(VISIBLE);
                    tvOnlooker.setText("状态异常");
                    break;
            }
        } else {
            // Other users' challenges use the full state table, which also decides which click
            // action the button gets.
            dealState(model);
        }
        tvDay.setText("DAY " + model.getDays());
        tvTime.setText(model.getCreate_time());
        tvContent.setText(model.getContent());
        // imgs is one comma-separated string; for example a,b,c gives three items in a
        // three-column grid, while a single entry gets a one-column grid.
        if (!StringUtils.isEmpty(model.getImgs())) {
            final List<String> lists = Arrays.asList(model.getImgs().split(","));
            recyclerViewPic.setLayoutManager(new GridLayoutManager(recyclerViewPic.getContext(),
                    lists.size() == 1 ? 1 : 3) {
                // Vertical scrolling is turned off so the grid does not scroll on its own inside
                // the header.
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            final PicAdapter adapter = new PicAdapter();
            recyclerViewPic.setAdapter(adapter);
            adapter.setList(lists);

        }
        tvOnlooker.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isBlacklist) {
                    dealBlackList();
                    return;
                }
                if (fastClickAvoider.isFastClick()) return;
                // Every branch above and every case of dealState set the tag before this listener
                // can fire, so the int cast finds a value; tags 0, 3, 5, 6 and -1 fall through
                // with no action.
                switch ((int) tvOnlooker.getTag()) {
                    // Tag 1, watch: target_id must parse as an int, or parseInt throws before any
                    // request is sent.
                    case 1:
                        //围观
                        NetFactory.SERVICE_API_2.getHerTarget(
                                ChatApp.consumer_id,
                                Integer.parseInt(model.getTarget_id()))
                                .subscribe(new SuccessObserver<BaseResultEntity<ZeroEntity>>() {
                                    @Override
                                    public void onSuccess(BaseResultEntity<ZeroEntity> zeroResultEntity) {
                                        // State 1 means the server accepted; dealButton switches
                                        // the button to the value view and, after 500 ms, posts
                                        // event 7 with the target id.
                                        if (zeroResultEntity.getState() == 1) {
                                            dealButton();
                                            // Static field, so the value is shared by every
                                            // ClockDetailsActivity, not only the host.
                                            ClockDetailsActivity.showStatus = 2;
                                            // When the reply marks the coin task as completed, the
                                            // coin image is shown and AnimationUtil hides it over
                                            // 3000 ms.
                                            if(zeroResultEntity.getData().getComplete_coin_task()==1){
                                                ivAnimation.setVisibility(VISIBLE);
                                                ivAnimation.setBackground(activity.getResources().getDrawable(R.drawable.ic_coin_add5));
                                                AnimationUtil.showAndHiddenAnimation(ivAnimation, AnimationUtil.AnimationState.STATE_HIDDEN, 3000);
                                            }
                                            // The bet is compared as text, so only the exact
                                            // string 0.0 skips the dialog; a bet of 5.0, for
                                            // instance, goes on to dealDialog.
                                            if (StringUtils.isEquals(entity.getBet(), "0.0"))
                                                return;
                                            dealDialog();
                                        } else {
                                            show(zeroResultEntity.getMsg());
                                        }
                                    }
                                });
                        break;
                    case 2:
                        // Tag 2, stop watching: the reply data picks the outcome, 1, 2 or 3, and
                        // any other value changes nothing on screen.
                        NetFactory.SERVICE_API_2.getCancelHerTarget(
                                ChatApp.consumer_id,
                                Integer.parseInt(model.getTarget_id()))
                                .subscribe(new SuccessObserver<BaseResultEntity<Integer>>() {
                                    // Shadows the layout's remind field, so this dialog is
                                    // separate from the blacklist one and each click's observer
                                    // builds its own.
                                    private TargetRemind remind;

                                    @Override
                                    public void onSuccess(BaseResultEntity<Integer> integerBaseResultEntity) {
                                        if (integerBaseResultEntity.getState() == 1) {
                                            switch (integerBaseResultEntity.getData()) {
                                                // 1: the success is shown on the button itself with
                                                // tag 5, which has no click action.
                                                case 1:
                                                    show(integerBaseResultEntity.getMsg());
                                                    model.setShow_status(5);
                                                    tvOnlooker.setTag(5);
                                                    tvOnlooker.setVisibility(VISIBLE);
                                                    tvOnlooker.setText("挑战成功");
                                                    tvOnlooker.setTextColor(activity.getResources().getColor(R.color.color_feca));
                                                    tvOnlooker.setBackgroundResource(R.drawable.bg_onlook_success);
                                                    break;
                                                // 2: the model is marked failed and dealState hides
                                                // the button and puts the result on tvLabel.
                                                case 2:
                                                    show(integerBaseResultEntity.getMsg());
                                                    model.setShow_status(6);
                                                    dealState(model);
                                                    break;
                                                // 3: with a bet of exactly 0.0 only the server
                                                // message is toasted; otherwise a one-button dialog
                                                // is shown. Either way the model ends as failed (6)
                                                // and dealState redraws.
                                                case 3:
                                                    if (StringUtils.isEquals("0.0", model.getBet())) {
                                                        show(integerBaseResultEntity.getMsg());
                                                    } else {
                                                        if (remind == null) {
                                                            remind = new TargetRemind(tvOnlooker.getContext());
                                                        }
                                                        remind.setRightContent("知道了");
                                                        remind.setContent("太可惜了，差一点就可以瓜分挑战金了，以后记得和Ta破冰哟～");
                                                        remind.setGoneLeft();
                                                        remind.setObserver(new BaseObserver<String>() {
                                                            @Override
                                                            public void onNext(String s) {
                                                                super.onNext(s);
                                                                remind.dismiss();
                                                            }
                                                        });
                                                        if (!remind.isShowing()) {
                                                            remind.show();
                                                        }
                                                    }

                                                    model.setShow_status(6);
                                                    dealState(model);
                                                    break;
                                            }
                                        } else {
                                            show(integerBaseResultEntity.getMsg());
                                        }
                                    }
                                });
                        break;
                    // Tag 4 posts app event 6 and leaves the button as it is.
                    case 4:
                        AppEventBus.getInstance().post(6);
                        break;
                    // Tag 7: with any bet other than 0.0 the model is first marked failed; finish
                    // does not stop this method, so event 6 is still posted after it.
                    case 7:
                        if (!StringUtils.isEquals("0.0", model.getBet())) {
                            model.setShow_status(6);
                        }
                        activity.finish();
                        AppEventBus.getInstance().post(6);
                        break;
                }
            }
        });
    }

    /**
     * Reuses one dialog but replaces its observer on each call. onNext dismisses it and opens
     * BlacklistActivity for entity's consumer_id; onComplete only dismisses it.
     */
    private void dealBlackList() {
        if (remind == null) {
            remind = new TargetRemind(activity);
        }
        remind.setLeftContent("取消");
        remind.setRightContent("去移除");
        remind.setContent("改用户在黑名单中,移除后才能进行相关操作。");
        remind.setObserver(new BaseObserver<String>() {
            @Override
            public void onNext(String s) {
                super.onNext(s);
                remind.dismiss();
                BlacklistActivity.start(activity, true, entity.getConsumer_id());
            }

            @Override
            public void onComplete() {
                super.onComplete();
                remind.dismiss();
            }
        });
        // The showing check keeps repeated clicks from calling show on an open dialog.
        if (!remind.isShowing()) {
            remind.show();
        }
    }

    /**
     * State table for another user's challenge; each code sets the tag the click listener switches
     * on. Codes 3, 5 and 6 hide the button, and 5 and 6 put the result on tvLabel instead; unknown
     * codes show an error text with tag -1. Views a case does not touch keep what an earlier call
     * set, so tvLabel, once shown, stays visible.
     */
    private void dealState(ClockDetailsHeaderEntity model) {
        switch (model.getShow_status()) {
            case 0:
                //正在进行
                tvOnlooker.setTag(0);
                tvOnlooker.setVisibility(VISIBLE);
                tvOnlooker.setText("正在进行");
                tvOnlooker.setTextColor(activity.getResources().getColor(R.color.color_79fa));
                tvOnlooker.setBackgroundResource(R.drawable.bg_onlook_step);
                break;
            case 1:
                //围观
                tvOnlooker.setTag(1);
                tvOnlooker.setVisibility(VISIBLE);
                // A bet of exactly 0.0 gives the plain watch text and background; any other bet
                // gives the watch-and-share variant.
                tvOnlooker.setText(StringUtils.isEquals("0.0", model.getBet()) ? "围观" : "围观分钱");
                tvOnlooker.setBackgroundResource(StringUtils.isEquals("0.0", model.getBet()) ? R.drawable.bg_79fac2_4dp : R.drawable.bg_fffef002_4dp);
                break;
            case 2:
                //取消围观
                tvOnlooker.setTag(2);
                tvOnlooker.setVisibility(VISIBLE);
                tvOnlooker.setText("取消围观");
                tvOnlooker.setBackgroundResource(R.drawable.bg_2cfefb_4dp);
                break;
            case 3:
                //暂无界面
                tvOnlooker.setTag(3);
                tvOnlooker.setVisibility(GONE);
                break;
            case 4:
                //养分值界面
                tvOnlooker.setTag(4);
                tvOnlooker.setVisibility(VISIBLE);
                tvOnlooker.setText("养分值" + model.getIntimacy_rate());
                tvOnlooker.setBackgroundResource(R.drawable.bg_ff5766_4dp);
                break;
            case 5:
                //挑战成功按钮
                tvOnlooker.setTag(5);
                tvOnlooker.setVisibility(GONE);
                tvLabel.setVisibility(VISIBLE);
                tvLabel.setText("挑战成功");
                tvLabel.setTextColor(activity.getResources().getColor(R.color.tv_color_999));
                tvLabel.setBackgroundResource(R.drawable.bg_onlook_fail);
                break;
            case 6:
                //挑战失败按钮
                tvOnlooker.setTag(6);
                tvOnlooker.setVisibility(GONE);
                tvLabel.setVisibility(VISIBLE);
                tvLabel.setText("挑战失败");
                tvLabel.setTextColor(activity.getResources().getColor(R.color.tv_color_999));
                tvLabel.setBackgroundResource(R.drawable.bg_onlook_fail);
                break;
            case 7:
                //瓜分挑战界面
                tvOnlooker.setTag(7);
                tvOnlooker.setVisibility(VISIBLE);
                tvOnlooker.setText("瓜分挑战金");
                tvOnlooker.setBackgroundResource(R.drawable.bg_feca2c_4dp);
                break;
            default:
                //状态异常
                tvOnlooker.setTag(-1);
                tvOnlooker.setVisibility(VISIBLE);
                tvOnlooker.setText("状态异常");
                break;
        }
    }

    /**
     * Same view as dealState's case 4, then posts event 7 with entity's target id after 500 ms.
     * The task runs on the new Timer's own background thread, not the UI thread, and each call
     * starts another Timer.
     */
    private void dealButton() {
        tvOnlooker.setTag(4);
        tvOnlooker.setVisibility(VISIBLE);
        tvOnlooker.setText("养分值" + entity.getIntimacy_rate());
        tvOnlooker.setBackgroundResource(R.drawable.bg_ff5766_4dp);
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                AppEventBus.getInstance().post(7, entity.getTarget_id());
            }
        };
        new Timer().schedule(timerTask, 500);
    }


    /**
     * true shows tvEmpty; false sets it to GONE.
     */
    public void setHide(boolean isHide) {
        tvEmpty.setVisibility(isHide ? VISIBLE : GONE);
    }

    /**
     * While SpManager's hint flag is false the watch dialog is shown, at most one at a time; once
     * the flag is true only a centered toast appears.
     */
    private void dealDialog() {
        if (!SpManager.getInstance().getIsHint()) {
            if (onlookersDialog == null)
                onlookersDialog = new OnlookersDialog(activity);
            if (!onlookersDialog.isShowing())
                onlookersDialog.show();
        } else {
            show("围观成功");
        }
    }

    private void show(String msg) {
        ToastCenter.init().showCenter(msg);
    }

    /**
     * Takes effect on the next click and does not change how the button looks.
     */
    public void setBlacklist(boolean blacklist) {
        isBlacklist = blacklist;
    }

    /**
     * Puts the button in the value state, tag 4, from a RecommendItem without dealButton's delayed
     * event; a click then posts event 6.
     */
    public void setHeader(RecommendItem item) {
        tvOnlooker.setTag(4);
        tvOnlooker.setVisibility(VISIBLE);
        tvOnlooker.setText("养分值" + item.getIntimacy_rate());
        tvOnlooker.setBackgroundResource(R.drawable.bg_ff5766_4dp);
    }
}
