/*
 * Shows a user profile header in a FrameLayout inflated from layout_personal. bindData fills the
 * avatar, the name, a dot-joined line of sex, city, age and identity, up to four tags, four
 * counters and a follow button from a PersonalHeaderEntity. The follow button sends follow or
 * cancelFollow requests, asks for confirmation before cancelling, and posts an app event after
 * each success. The entity from the last bindData and the isBlacklist flag are shared with the
 * click handlers. While the flag is set, follow and private-message clicks open a dialog that
 * leads to the blacklist screen instead. Views are injected in init, so bindData, setBlacklist and
 * every click handler rely on a constructor having run first.
 */
package com.tordato.sixsixpunchcard.home.widget;

import android.annotation.SuppressLint;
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
import butterknife.OnClick;

import com.tordato.sixsixpunchcard.R;
import com.tordato.sixsixpunchcard.app.ChatApp;
import com.tordato.sixsixpunchcard.common.ToastCenter;
import com.tordato.sixsixpunchcard.common.base.BaseObserver;
import com.tordato.sixsixpunchcard.common.dialog.TargetRemind;
import com.tordato.sixsixpunchcard.common.event.AppEventBus;
import com.tordato.sixsixpunchcard.common.observer.SuccessObserver;
import com.tordato.sixsixpunchcard.home.activity.LookPicActivity;
import com.tordato.sixsixpunchcard.me.activity.BlacklistActivity;
import com.tordato.sixsixpunchcard.me.activity.FansDetailsActivity;
import com.tordato.sixsixpunchcard.me.activity.FollowDetailsActivity;
import com.tordato.sixsixpunchcard.me.activity.GatherDetailsActivity;
import com.tordato.sixsixpunchcard.me.activity.PersonalHomePageActivity;
import com.tordato.sixsixpunchcard.message.activity.ChatActivity;
import com.tordato.sixsixpunchcard.model.entity.PersonalHeaderEntity;
import com.tordato.sixsixpunchcard.remote.NetFactory;
import com.tordato.sixsixpunchcard.utils.ChatHeadUtil;
import com.tordato.sixsixpunchcard.utils.GlideNUtils;
import com.tordato.sixsixpunchcard.utils.StringUtils;

import java.util.ArrayList;

public class PersonalLayout extends FrameLayout {

    @BindView(R.id.ivPic)
    ImageView ivPic;
    @BindView(R.id.ivVip)
    ImageView ivVip;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvLove)
    TextView tvLove;
    @BindView(R.id.tvAttention)
    TextView tvAttention;
    @BindView(R.id.tvHint)
    TextView tvHint;
    @BindView(R.id.constrainTag)
    ConstraintLayout constrainTag;
    @BindView(R.id.tvStep)
    TextView tvStep;
    @BindView(R.id.tvStepTwo)
    TextView tvStepTwo;
    @BindView(R.id.tvThree)
    TextView tvThree;
    @BindView(R.id.tvFour)
    TextView tvFour;
    @BindView(R.id.tvSign)
    TextView tvSign;
    @BindView(R.id.tvOnlooker)
    TextView tvOnlooker;
    @BindView(R.id.tvFollow)
    TextView tvFollow;
    @BindView(R.id.tvTarget)
    TextView tvTarget;
    @BindView(R.id.tvFans)
    TextView tvFans;
    /**
     * Context passed to the constructor; it is used for inflation, resources, dialogs and starting
     * screens, and need not be an Activity.
     */
    private Context activity;
    /**
     * Image URLs handed to the picture viewer; it is created on the first bindData and each call
     * appends the current portrait.
     */
    private ArrayList<String> list;
    private PersonalHeaderEntity entity;
    private boolean isBlacklist;//是否是黑名单
    /**
     * Two dialogs, each created on first use and then reused with its observer replaced:
     * targetRemind confirms unfollowing, and remind offers removal from the blacklist.
     */
    private TargetRemind targetRemind,remind;

    public PersonalLayout(Context activity) {
        super(activity);
        this.activity = activity;
        init();
    }

    public PersonalLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.activity = context;
        init();
    }

    public PersonalLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.activity = context;
        init();
    }

    private void init() {
        View mInflate = LayoutInflater.from(activity).inflate(R.layout.layout_personal, this, true);
        ButterKnife.bind(this, mInflate);
    }


    /**
     * Stores model for the click handlers and fills every view from it, replacing the avatar and
     * follow-button listeners; calling it again rebinds the same views.
     */
    public void bindData(PersonalHeaderEntity model) {

        entity = model;
        // Separator placed before each extra part of the hint line.
        String string = activity.getResources().getString(R.string.dot);
        GlideNUtils.loadCircleImage(activity, model.getPortrait(), model.getSex(), ivPic);
        if (list == null) {
            list = new ArrayList<>();
        }
        list.add(model.getPortrait());
        // The viewer receives a copy of list, so later appends don't change data already passed to
        // it; index 0 opens the first URL.
        ivPic.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                LookPicActivity.start(activity, 0, new ArrayList<>(list));
            }
        });

        ivVip.setVisibility(model.getVip() == 1 ? View.VISIBLE : View.GONE);
        tvName.setText(model.getNick_name());
        // Builds the hint line. Sex code 1 or 2 maps to a label and anything else to the unknown
        // label. Then city (or a fallback word), age and identity follow, each preceded by a space
        // and the dot; age and identity also get a space after the dot. Example: sex 2, empty city
        // and age "25" gives the female label, the dot and the fallback, then the dot and " 25".
        String sex = "不详";
        switch (model.getSex()) {
            case 1:
                sex = "男";
                break;
            case 2:
                sex = "女";
                break;
            default:
                sex = "不详";
        }

        if (!StringUtils.isEmpty(model.getCity())) {
            sex += " " + string + model.getCity();
        } else {
            sex += " " + string + "地球人";
        }

        if (!StringUtils.isEmpty(model.getAge())) {
            sex += " " + string + " " + model.getAge();
        }

        if (!StringUtils.isEmpty(model.getIdentity())) {
            sex += " " + string + " " + model.getIdentity();
        }
        tvHint.setText(sex);

        tvSign.setVisibility(StringUtils.isEmpty(model.getInfo()) ? View.GONE : View.VISIBLE);
        // The trim runs even when the view is hidden; a null info value sets empty text.
        tvSign.setText(model.getInfo() == null ? "" : model.getInfo().trim());
        tvOnlooker.setText(model.getGather_consumer_total_count());
        tvFollow.setText(model.getFollow_total_count());
        tvTarget.setText(model.getTarget_total_count());
        tvFans.setText(model.getFollowed_total_count());

        // Tags arrive as one comma-separated string, and split drops trailing empty strings. So
        // "a,b" fills two slots and hides the other two, while ",," yields zero elements and
        // leaves all four slots untouched. More than four tags also leave every slot as it was.
        // Unused slots become INVISIBLE rather than GONE, so they keep their space in the layout.
        if (!StringUtils.isEmpty(model.getTag())) {
            constrainTag.setVisibility(View.VISIBLE);
            String[] split = model.getTag().split(",");
            switch (split.length) {
                case 0:
                    break;
                case 1:
                    tvStep.setText(split[0]);
                    tvStepTwo.setVisibility(View.INVISIBLE);
                    tvThree.setVisibility(View.INVISIBLE);
                    tvFour.setVisibility(View.INVISIBLE);
                    break;
                case 2:
                    tvStep.setText(split[0]);
                    tvStepTwo.setText(split[1]);
                    tvThree.setVisibility(View.INVISIBLE);
                    tvFour.setVisibility(View.INVISIBLE);
                    break;
                case 3:
                    tvStep.setText(split[0]);
                    tvStepTwo.setText(split[1]);
                    tvThree.setText(split[2]);
                    tvFour.setVisibility(View.INVISIBLE);
                    break;
                case 4:
                    tvStep.setText(split[0]);
                    tvStepTwo.setText(split[1]);
                    tvThree.setText(split[2]);
                    tvFour.setText(split[3]);
                    break;
                default:

                    break;
            }
        } else {
            constrainTag.setVisibility(View.GONE);
        }

        // oneself == 1 marks the viewer's own profile: the follow button is hidden and tvLove
        // shows the edit-profile label. onClick later tells the two modes apart by this text.
        tvAttention.setVisibility(model.getOneself() == 1 ? View.GONE : View.VISIBLE);
        tvLove.setText(model.getOneself() == 1 ? "编辑资料" : "私信");

        // Each follow state stores a Boolean tag on the button. false means the next click
        // follows, and true means it asks to unfollow; followed and mutual both tag true.
        if (model.getFollow_status() == 0) {//未关注
            tvAttention.setText("关注");
            tvAttention.setTextColor(activity.getResources().getColor(R.color.tv_color_000));
            tvAttention.setBackgroundResource(R.drawable.bg_main_color);
            tvAttention.setTag(false);
        } else if (model.getFollow_status() == 1) {//已关注
            tvAttention.setText("已关注");
            tvAttention.setTextColor(activity.getResources().getColor(R.color.tv_color_999));
            tvAttention.setBackgroundResource(R.drawable.bg_f2f2_22dp);
            tvAttention.setTag(true);
        } else if (model.getFollow_status() == 2) {//相互关注
            tvAttention.setText("相互关注");
            tvAttention.setTextColor(activity.getResources().getColor(R.color.tv_color_000));
            tvAttention.setBackgroundResource(R.drawable.bg_000_22dp);
            tvAttention.setTag(true);
        }

        tvAttention.setOnClickListener(new OnClickListener() {//关注/取消关注
            @Override
            public void onClick(View view) {

                // Checked before the tag is read, so no follow request is sent while the flag is
                // set.
                if (isBlacklist) {
                    dealBlackList();
                    return;
                }

                if ((boolean) tvAttention.getTag()) {
                    //取消关注

                    if (targetRemind == null) {
                        targetRemind = new TargetRemind(activity);
                    }

                    targetRemind.setLeftContent("取消");
                    targetRemind.setRightContent("确定");
                    targetRemind.setContent("确定不再关注“" + model.getNick_name() + "”吗？");
                    // The observer is replaced on each click, so it captures this bind's model.
                    // onNext is the confirm path: it dismisses the dialog and sends cancelFollow.
                    targetRemind.setObserver(new BaseObserver<String>() {
                        @Override
                        public void onNext(String s) {
                            super.onNext(s);
                            targetRemind.dismiss();
                            NetFactory.SERVICE_API
                                    .cancelFollow(ChatApp.consumer_id,model.getConsumer_id())
                                    .subscribe(new SuccessObserver<Object>(){
                                        @Override
                                        public void onSuccess(Object o) {
                                            // Restores the not-followed look with tag false, so
                                            // the next click follows again; event 9 then goes to
                                            // the app bus.
                                            tvAttention.setText("关注");
                                            tvAttention.setTextColor(activity.getResources().getColor(R.color.tv_color_000));
                                            tvAttention.setBackgroundResource(R.drawable.bg_main_color);
                                            tvAttention.setTag(false);
                                            ToastCenter.init().showCenter("取消关注成功~");
                                            AppEventBus.getInstance().post(9);
                                        }
                                    });

                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            // Completion only closes the dialog and sends no request.
                            targetRemind.dismiss();
                        }
                    });
                    // The dialog is reused, so it is shown only if it is not already on screen.
                    if (!targetRemind.isShowing()) {
                        targetRemind.show();
                    }

                } else {
                    //关注

                    NetFactory.SERVICE_API
                            .follow(ChatApp.consumer_id,model.getConsumer_id())
                            .subscribe(new SuccessObserver<Object>(){
                                @Override
                                public void onSuccess(Object o) {
                                    // A successful follow always shows the plain followed style
                                    // with tag true; the mutual style is only set by bindData from
                                    // follow_status.
                                    tvAttention.setText("已关注");
                                    tvAttention.setTag(true);
                                    ToastCenter.init().showCenter("关注成功~");
                                    tvAttention.setTextColor(activity.getResources().getColor(R.color.tv_color_999));
                                    tvAttention.setBackgroundResource(R.drawable.bg_f2f2_22dp);
                                    AppEventBus.getInstance().post(9);
                                }
                            });
                }
            }
        });
    }


    /**
     * 处理黑名单
     */
    public void dealBlackList(){
        // Confirming reads entity, so bindData must have run first. It opens the blacklist screen
        // for this user, and the cancel path only dismisses.
        if (remind==null){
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
                BlacklistActivity.start(activity,true,entity.getConsumer_id());
            }

            @Override
            public void onComplete() {
                super.onComplete();
                remind.dismiss();
            }
        });
        if (!remind.isShowing()){
            remind.show();
        }
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.tvFollow, R.id.tvStepTwoContent, R.id.tvFans, R.id.tvStepFourContent, R.id.tvOnlooker, R.id.tvStepContent, R.id.tvLove})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvLove://编辑资料,私信
                // The action is chosen by tvLove's current text: the private-message label opens a
                // chat, after the blacklist check, and any other text opens the user's own profile
                // page.
                if (StringUtils.isEquals("私信", tvLove.getText().toString())) {
                    if (isBlacklist){
                        dealBlackList();
                        return;
                    }
                    if (entity != null) {
                        // Sets the chat avatar data from sex and portrait before opening the chat
                        // with this user's id and nickname.
                        ChatHeadUtil.setUserHead(entity.getSex(),entity.getPortrait());
                        ChatActivity.actionStart(activity, entity.getConsumer_id(), entity.getNick_name(), 1);
                    }
                } else {
                    PersonalHomePageActivity.start(activity, true);
                }
                break;

            // Each counter and its tvStep*Content partner open the same list screen for this user.
            // These branches read entity without a null check, so they need bindData to have run.
            case R.id.tvOnlooker://围观
            case R.id.tvStepContent:
                GatherDetailsActivity.start(activity, entity.getConsumer_id());
                break;
            case R.id.tvFollow://关注
            case R.id.tvStepTwoContent:
                FollowDetailsActivity.start(activity, entity.getConsumer_id());
                break;
            case R.id.tvFans://粉丝
            case R.id.tvStepFourContent:
                FansDetailsActivity.start(activity,entity.getConsumer_id());
                break;
            default:
                break;
        }
    }

    /**
     * Sets the flag that sends follow and message clicks to dealBlackList, and resets the button
     * to the not-followed look with tag false. A later bindData repaints the button from
     * follow_status but keeps the flag.
     */
    public void setBlacklist(boolean isBlacklist){
        this.isBlacklist = isBlacklist;

        tvAttention.setText("关注");
        tvAttention.setTextColor(activity.getResources().getColor(R.color.tv_color_000));
        tvAttention.setBackgroundResource(R.drawable.bg_main_color);
        tvAttention.setTag(false);

    }

}
