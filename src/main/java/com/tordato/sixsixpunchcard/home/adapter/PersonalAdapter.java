/*
 * Binds each goal record into a list row and drives the row's action button. A row shows the goal
 * number, stake, progress, title, like/comment/onlooker counts and a picture grid. The button's
 * look and tag depend on whether the signed-in consumer owns the goal: owners are styled by state,
 * others by show_status. The tag set in convert is what the click listener reads later, so
 * bind-time state and click behaviour are linked through the view. Successful network calls
 * restyle the button and also write the new show_status back into the item, so a later rebind
 * draws the same state.
 */
package com.tordato.sixsixpunchcard.home.adapter;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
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
import com.tordato.sixsixpunchcard.common.pop.SharePopup;
import com.tordato.sixsixpunchcard.home.activity.ClockNutritiveActivity;
import com.tordato.sixsixpunchcard.me.activity.BlacklistActivity;
import com.tordato.sixsixpunchcard.me.util.AnimationUtil;
import com.tordato.sixsixpunchcard.model.entity.PersonalEntity;
import com.tordato.sixsixpunchcard.model.entity.ZeroEntity;
import com.tordato.sixsixpunchcard.remote.NetFactory;
import com.tordato.sixsixpunchcard.utils.FastClickAvoider;
import com.tordato.sixsixpunchcard.utils.StringUtils;

import java.util.Arrays;
import java.util.List;

/**
 * Only item type 0 is registered, so every ListBean must report item type 0 to get the
 * item_personal layout.
 */
public class PersonalAdapter extends BaseMultiItemQuickAdapter<PersonalEntity.ListBean, BaseViewHolder> {

    /**
     * Created on the first share click and then reused by every row; setData refreshes its content
     * before each show.
     */
    private SharePopup sharePopup;
    private OnlookersDialog onlookersDialog;
    /**
     * Separator resolved once from resources and placed between the three counts in tvGather, both
     * at bind time and after a successful onlooker request.
     */
    private final String dot;
    private Activity activity;
    /**
     * Blacklist prompt shared by all rows. Each dealBlackList call replaces its observer so the
     * prompt acts on the row that was clicked.
     */
    private TargetRemind remind;
    /**
     * When true, every button click opens the blacklist prompt instead of acting on the tag, and
     * the fast-click check is skipped.
     */
    private boolean isBlacklist;
    private FastClickAvoider fastClickAvoider;

    public PersonalAdapter(List<PersonalEntity.ListBean> data, Activity activity) {
        super(data);
        this.activity = activity;
        dot = activity.getResources().getString(R.string.dot);
        // Registers the single layout; the Activity supplies the resources, colours and contexts
        // used by all later popups and dialogs.
        addItemType(0, R.layout.item_personal);
        if (fastClickAvoider == null) {
            fastClickAvoider = new FastClickAvoider();
        }
    }

    /**
     * Recycled rows reach this method with views still holding values from the last bind. Each
     * branch below must therefore set tag, text, colour and background itself, and the picture
     * grid is reset in both arms of its check.
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, final PersonalEntity.ListBean item) {
        TextView tvDay = baseViewHolder.getView(R.id.tvDay);
        TextView tvHint = baseViewHolder.getView(R.id.tvHint);
        ImageView ivShare = baseViewHolder.getView(R.id.ivShare);
        TextView tvContent = baseViewHolder.getView(R.id.tvContent);
        TextView tvGather = baseViewHolder.getView(R.id.tvGather);
        final TextView tvOnlooker = baseViewHolder.getView(R.id.tvOnlooker);
        final ConstraintLayout constrain = baseViewHolder.getView(R.id.constrain);
        RecyclerView recyclerPic = baseViewHolder.getView(R.id.recyclerViewPic);
        final ImageView ivAnimation = baseViewHolder.getView(R.id.ivAnimation);
        tvDay.setText("GOAL " + item.getRownum());
        tvHint.setText("挑战金¥" + item.getBet() + "  进度" + item.getDays() + "/" + item.getTotal_days());
        tvContent.setText(item.getTitle());
        tvGather.setText(item.getTargetTotalFabulous() + "赞" +
                " " + dot + " " +
                item.getTargetTotalComment() + "评论" +
                " " + dot + " " +
                item.getTargetTotalGather() + "围观");
        // Comparison is by text against ChatApp.consumer_id. In the owner branch the tag is always
        // 0, so the click switch ignores owner rows unless the blacklist flag is set.
        if (StringUtils.isEquals(item.getConsumer_id(),ChatApp.consumer_id)) {
            switch (item.getState()) {
                case 0://0：挑战中
                    tvOnlooker.setTag(0);
                    tvOnlooker.setText("正在进行");
                    tvOnlooker.setTextColor(activity.getResources().getColor(R.color.color_79fa));
                    tvOnlooker.setBackgroundResource(R.drawable.bg_onlook_step);
                    break;
                case 1://1：挑战成功
                    tvOnlooker.setTag(0);
                    tvOnlooker.setVisibility(View.VISIBLE);
                    tvOnlooker.setText("挑战成功");
                    tvOnlooker.setTextColor(activity.getResources().getColor(R.color.color_feca));
                    tvOnlooker.setBackgroundResource(R.drawable.bg_onlook_success);
                    break;
                case 2://2：挑战失败
                    tvOnlooker.setTag(0);
                    tvOnlooker.setVisibility(View.VISIBLE);
                    tvOnlooker.setText("挑战失败");
                    tvOnlooker.setTextColor(activity.getResources().getColor(R.color.tv_color_999));
                    tvOnlooker.setBackgroundResource(R.drawable.bg_onlook_fail);
                    break;
            }
        } else {
            switch (item.getShow_status()) {
                // Case 0 makes the button visible again. Any other state missing from a switch
                // leaves text and tag from the previous bind of the recycled view.
                case 0: {//一：正在进行
                    tvOnlooker.setTag(0);
                    tvOnlooker.setVisibility(View.VISIBLE);
                    tvOnlooker.setText("正在进行");
                    tvOnlooker.setTextColor(activity.getResources().getColor(R.color.color_79fa));
                    tvOnlooker.setBackgroundResource(R.drawable.bg_onlook_step);
                }
                break;
                // The label and background depend on whether bet is exactly the text "0.0". For
                // example, bet "5.0" gives the money-sharing label on bg_fffef002_4dp, while "0.0"
                // gives the plain label on bg_79fac2_4dp.
                case 1: {//二：可进行围观或围观分钱
                    tvOnlooker.setTag(1);
                    tvOnlooker.setVisibility(View.VISIBLE);
                    tvOnlooker.setText(!StringUtils.isEquals("0.0", item.getBet()) ? "围观分钱" : "围观");
                    tvOnlooker.setBackgroundResource(StringUtils.isEquals("0.0", item.getBet()) ? R.drawable.bg_79fac2_4dp : R.drawable.bg_fffef002_4dp);
                    tvOnlooker.setTextColor(activity.getResources().getColor(R.color.tv_color_000));
                }
                break;
                case 2: {//三：取消围观
                    tvOnlooker.setTag(2);
                    tvOnlooker.setVisibility(View.VISIBLE);
                    tvOnlooker.setText("取消围观");
                    tvOnlooker.setBackgroundResource(R.drawable.bg_2cfefb_4dp);
                    tvOnlooker.setTextColor(activity.getResources().getColor(R.color.tv_color_000));
                }
                break;
                // INVISIBLE keeps the button's space in the layout, so the row does not reflow.
                // The click switch has no case for tag 3.
                case 3: {//四：隐藏按钮
                    tvOnlooker.setTag(3);
                    tvOnlooker.setVisibility(View.INVISIBLE);
                }
                break;
                case 4: {//围观点击(养分值)
                    tvOnlooker.setTag(4);
                    tvOnlooker.setVisibility(View.VISIBLE);
                    tvOnlooker.setText("养分值" + item.getIntimacy_rate());
                    tvOnlooker.setBackgroundResource(R.drawable.bg_ff5766_4dp);
                    tvOnlooker.setTextColor(activity.getResources().getColor(R.color.tv_color_000));
                }
                break;
                case 5: {//挑战成功
                    tvOnlooker.setTag(5);
                    tvOnlooker.setVisibility(View.VISIBLE);
                    tvOnlooker.setText("挑战成功");
                    tvOnlooker.setTextColor(activity.getResources().getColor(R.color.color_feca));
                    tvOnlooker.setBackgroundResource(R.drawable.bg_onlook_success);
                }
                break;
                case 6: {//挑战失败
                    tvOnlooker.setTag(6);
                    tvOnlooker.setVisibility(View.VISIBLE);
                    tvOnlooker.setText("挑战失败");
                    tvOnlooker.setTextColor(activity.getResources().getColor(R.color.tv_color_999));
                    tvOnlooker.setBackgroundResource(R.drawable.bg_onlook_fail);
                }
                break;
                case 7: {//七：瓜分挑战金
                    tvOnlooker.setTag(7);
                    tvOnlooker.setVisibility(View.VISIBLE);
                    tvOnlooker.setText("瓜分挑战金");
                    tvOnlooker.setTextColor(activity.getResources().getColor(R.color.tv_color_000));
                    tvOnlooker.setBackgroundResource(R.drawable.bg_feca2c_4dp);
                }
                break;
                // Unknown statuses get tag -1, which no click case handles, so the button shows
                // the error text but does nothing.
                default: {
                    tvOnlooker.setTag(-1);
                    tvOnlooker.setVisibility(View.VISIBLE);
                    tvOnlooker.setTextColor(activity.getResources().getColor(R.color.tv_color_000));
                    tvOnlooker.setText("状态异常");
                }
            }

        }
        if (!StringUtils.isEmpty(item.getImgs())) {
            // Pictures come as one comma-separated string; for example, "a.jpg,b.jpg" yields two
            // items.
            List<String> list = Arrays.asList(item.getImgs().split(","));
            // A single picture gets a one-column grid, and two or more get three columns. Vertical
            // scrolling is disabled so the grid sizes to its content inside the outer list.
            GridLayoutManager manager = new GridLayoutManager(recyclerPic.getContext(), list.size() == 1 ? 1 : 3) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            recyclerPic.setLayoutManager(manager);
            // Touches on the picture grid are forwarded to the row layout, so presses there reach
            // the row as well; the row's return value is what this listener returns.
            recyclerPic.setOnTouchListener((v, event) -> constrain.onTouchEvent(event));
            final PicAdapter adapter = new PicAdapter();
            recyclerPic.setAdapter(adapter);
            adapter.setList(list);
        } else {
            // Clearing the adapter removes pictures left over from the row's previous bind.
            recyclerPic.setAdapter(null);
        }

        ivShare.setOnClickListener(view -> {
            if (sharePopup == null) {
                sharePopup = new SharePopup(activity);
            }
            // target_id must be decimal integer text, because Integer.parseInt throws otherwise;
            // the same holds for both network calls below.
            sharePopup.setData(item.getTitle(), item.getBet(), Integer.parseInt(item.getTarget_id()));
            if (sharePopup != null && !sharePopup.isShowing()) {
                sharePopup.showAtLocation(constrain, Gravity.BOTTOM, 0, 0);
            }
        });
        // A new listener is attached on every bind, capturing this bind's item and views, so a
        // recycled row never acts on an old item.
        tvOnlooker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isBlacklist) {
                    dealBlackList(item);
                } else if (!fastClickAvoider.isFastClick()) {
                    // The tag was set either in convert or by an earlier successful request, so it
                    // reflects the button's current look. Tags 0, 3, 5, 6 and -1 fall through the
                    // switch with no action.
                    int tag = (int) tvOnlooker.getTag();
                    switch (tag) {
                        case 1: {//围观
                            NetFactory.SERVICE_API_2.getHerTarget(ChatApp.consumer_id, Integer.parseInt(item.getTarget_id()))
                                    .subscribe(new SuccessObserver<BaseResultEntity<ZeroEntity>>() {
                                @Override
                                public void onSuccess(BaseResultEntity<ZeroEntity> result) {
                                    if (result.getState() == 1) {
                                        // Only the displayed onlooker count goes up by one: a
                                        // stored "12" is shown as 13, while the item keeps "12".
                                        tvGather.setText(item.getTargetTotalFabulous() + "赞" +
                                                " " + dot + " " +
                                                item.getTargetTotalComment() + "评论" +
                                                " " + dot + " " +
                                                (Integer.parseInt(item.getTargetTotalGather()) + 1) + "围观");
                                        // Writing 4 into the item makes a later rebind draw the
                                        // nutrient-value state. Text colour is not set here
                                        // because the tag-1 style already used tv_color_000, the
                                        // same as case 4.
                                        item.setShow_status(4);
                                        tvOnlooker.setTag(4);
                                        tvOnlooker.setVisibility(View.VISIBLE);
                                        tvOnlooker.setText("养分值" + item.getIntimacy_rate());
                                        tvOnlooker.setBackgroundResource(R.drawable.bg_ff5766_4dp);
                                        // When the response marks the coin task complete, the coin
                                        // image is made visible and passed to AnimationUtil with
                                        // STATE_HIDDEN and 3000.
                                        if (result.getData().getComplete_coin_task()==1){
                                            ivAnimation.setVisibility(View.VISIBLE);
                                            ivAnimation.setBackground(activity.getResources().getDrawable(R.drawable.ic_coin_add5));
                                            AnimationUtil.showAndHiddenAnimation(ivAnimation, AnimationUtil.AnimationState.STATE_HIDDEN, 3000);
                                        }

                                        // The follow-up hint or dialog appears only for goals with
                                        // a non-zero stake; a "0.0" stake ends after the restyle.
                                        if (!StringUtils.isEquals(item.getBet(), "0.0")) {
                                            dealDialog();
                                        }
                                    } else {
                                        show(result.getMsg());
                                    }
                                }
                            });
                        }
                        break;
                        case 2: {//取消围观
                            NetFactory.SERVICE_API_2.getCancelHerTarget(ChatApp.consumer_id, Integer.parseInt(item.getTarget_id()))
                                    .subscribe(new SuccessObserver<BaseResultEntity<Integer>>() {
                                // This is a field of the anonymous observer, separate from the
                                // adapter's remind, so each cancel request builds its own dialog
                                // on first need.
                                private TargetRemind remind;

                                @Override
                                public void onSuccess(BaseResultEntity<Integer> result) {
                                    if (result.getState() == 1) {
                                        Integer day_status = result.getData();
                                        // The response data selects the outcome: 1 becomes success
                                        // (state 5), 2 and 3 become failure (state 6). Any other
                                        // value leaves the item and the button unchanged.
                                        switch (day_status) {
                                            case 1: {//1：已经完成挑战
                                                show(result.getMsg());
                                                item.setShow_status(5);
                                                tvOnlooker.setTag(5);
                                                tvOnlooker.setVisibility(View.VISIBLE);
                                                tvOnlooker.setText("挑战成功");
                                                tvOnlooker.setTextColor(activity.getResources().getColor(R.color.color_feca));
                                                tvOnlooker.setBackgroundResource(R.drawable.bg_onlook_success);
                                            }
                                            break;
                                            case 2: {//2：已经挑战失败
                                                show(result.getMsg());
                                                item.setShow_status(6);
                                                tvOnlooker.setTag(6);
                                                tvOnlooker.setVisibility(View.VISIBLE);
                                                tvOnlooker.setText("挑战失败");
                                                tvOnlooker.setTextColor(activity.getResources().getColor(R.color.tv_color_999));
                                                tvOnlooker.setBackgroundResource(R.drawable.bg_onlook_fail);
                                            }
                                            break;
                                            // A zero stake only shows the server message. A
                                            // non-zero stake shows a one-button dialog that
                                            // dismisses itself on confirm. Both paths then switch
                                            // to the failure state.
                                            case 3: {//3：当天已完成任务-（非零投）
                                                if (StringUtils.isEquals("0.0", item.getBet())) {
                                                    show(result.getMsg());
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
                                                item.setShow_status(6);
                                                tvOnlooker.setTag(6);
                                                tvOnlooker.setVisibility(View.VISIBLE);
                                                tvOnlooker.setText("挑战失败");
                                                tvOnlooker.setTextColor(activity.getResources().getColor(R.color.tv_color_999));
                                                tvOnlooker.setBackgroundResource(R.drawable.bg_onlook_fail);
                                            }
                                            break;
                                        }
                                    } else {
                                        show(result.getMsg());
                                    }
                                }

                            });
                        }
                        break;
                        // Opens the nutrient screen for this target and posts event 6 on the app
                        // bus; the item and button are left as they are.
                        case 4: {//养分值
                            ClockNutritiveActivity.start(activity, 1, item.getTarget_id());
                            AppEventBus.getInstance().post(6);
                        }
                        break;
                        case 7: {//瓜分挑战金
                            // For a non-zero stake the item is set to 6, so after the next rebind
                            // the button shows the failure style. The tag on the current view
                            // stays 7 until that rebind.
                            if (!StringUtils.isEquals("0.0", item.getBet())){
                                item.setShow_status(6);
                            }
                            ClockNutritiveActivity.start(activity, 1, item.getTarget_id());
                            AppEventBus.getInstance().post(6);
                        }
                        break;
                    }
                }
            }
        });
    }

    /**
     * If SpManager reports the hint flag as set, only a centered toast appears. Otherwise one
     * OnlookersDialog is created on first use and shown unless it is already visible.
     */
    private void dealDialog() {
        if (SpManager.getInstance().getIsHint()) {
            show("围观成功");
        } else {
            if (onlookersDialog == null) {
                onlookersDialog = new OnlookersDialog(activity);
            }
            if (!onlookersDialog.isShowing()) {
                onlookersDialog.show();
            }
        }
    }

    private void show(String msg) {
        ToastCenter.init().showCenter(msg);
    }

    /**
     * Call this before or between binds; the flag is read at click time, so it applies to rows
     * already on screen as well.
     */
    public void setBlacklist(boolean b) {
        this.isBlacklist = b;
    }

    /**
     * The observer is replaced each time so that confirming opens BlacklistActivity for this
     * item's consumer_id.
     */
    private void dealBlackList(PersonalEntity.ListBean item) {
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
                BlacklistActivity.start(activity, true,item.getConsumer_id());
            }

            // Completing without a choice only dismisses the prompt, with no navigation.
            @Override
            public void onComplete() {
                super.onComplete();
                remind.dismiss();
            }
        });
        if (!remind.isShowing()) {
            remind.show();
        }
    }
}
