/*
 * Shows a success screen for a targeting, with a "see details" action and a share action, and may
 * play a coin animation on entry. Either start overload launches it: the String overload passes an
 * order string, and the int overload passes a flag. initData reads the flag with a default of -1.
 * A value of -1 triggers an asynchronous pay-status lookup by the order string, and the animation
 * plays only if that lookup reports complete_coin_task == 1. A flag of 1 plays the animation
 * immediately, and any other value shows nothing.
 */
package com.tordato.sixsixpunchcard.target.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordato.sixsixpunchcard.R;
import com.tordato.sixsixpunchcard.common.AppManager;
import com.tordato.sixsixpunchcard.common.StringConstantUtils;
import com.tordato.sixsixpunchcard.common.base.BaseNActivity;
import com.tordato.sixsixpunchcard.common.observer.SuccessObserver;
import com.tordato.sixsixpunchcard.common.pop.SharePopup;
import com.tordato.sixsixpunchcard.me.util.AnimationUtil;
import com.tordato.sixsixpunchcard.model.entity.PaySelect;
import com.tordato.sixsixpunchcard.remote.NetFactory;

public class TargetingSuccessActivity extends BaseNActivity {
  /**
   * Created lazily on the first share tap and reused for later taps.
   */
  private SharePopup sharePopup;
  @BindView(R.id.scrollView)
  NestedScrollView scrollView;
  @BindView(R.id.ivAnimation)
  ImageView ivAnimation;
  /**
   * Holds the TARGETING_TYPE extra and is later passed to TargetDetailsActivity as the targeting
   * id.
   */
  private String targetingId;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    onCreate(savedInstanceState, R.layout.activity_targeting_success,0);
  }

  /**
   * Sets no int flag, so initData falls back to -1 and checks the pay status with this order
   * string.
   */
  public static void start(Context context, String targetingType,String targetingOrder) {
    Intent intent = new Intent(context, TargetingSuccessActivity.class);
    intent.putExtra(StringConstantUtils.TARGETING_TYPE, targetingType);
    intent.putExtra(StringConstantUtils.TARGETING_TYPE_ORDER, targetingOrder);
    context.startActivity(intent);
  }

  /**
   * With order 1 the coin animation plays at once. With -1 the screen queries the pay status using
   * a null order string, and any other value shows no animation.
   */
  public static void start(Context context, String targetingType,int order) {
    Intent intent = new Intent(context, TargetingSuccessActivity.class);
    intent.putExtra(StringConstantUtils.TARGETING_TYPE, targetingType);
    intent.putExtra(StringConstantUtils.TARGETING_TYPE_FLAG, order);
    context.startActivity(intent);
  }

  @Override
  public void initData() {
    super.initData();
    targetingId = getIntent().getStringExtra(StringConstantUtils.TARGETING_TYPE);
    // -1 means the flag was absent, which is the case when the String overload started the screen.
    int order = getIntent().getIntExtra(StringConstantUtils.TARGETING_TYPE_FLAG,-1);
    String targetingOrder = getIntent().getStringExtra(StringConstantUtils.TARGETING_TYPE_ORDER);
    if (order==-1){
      // The result arrives asynchronously, and only the success path is handled here, so a failed
      // lookup simply shows no animation.
      NetFactory.SERVICE_API
              .getTargetPayStatus(targetingOrder)
              .subscribe(new SuccessObserver<PaySelect>() {
                @Override
                public void onSuccess(PaySelect paySelect) {
                  // For example, a response with complete_coin_task 1 shows the coin image, and 0
                  // leaves it hidden.
                  if (paySelect.getComplete_coin_task() == 1) {
                    ivAnimation.setVisibility(View.VISIBLE);
                    ivAnimation.setBackground(getResources().getDrawable(R.drawable.ic_coin_add10));
                    // Shows the coin image and hides it again through the animation helper, with
                    // 3000 as its duration argument.
                    AnimationUtil.showAndHiddenAnimation(ivAnimation,
                            AnimationUtil.AnimationState.STATE_HIDDEN, 3000);
                  }
                }
              });
    }else if (order==1){
      ivAnimation.setVisibility(View.VISIBLE);
      ivAnimation.setBackground(getResources().getDrawable(R.drawable.ic_coin_add10));
      AnimationUtil.showAndHiddenAnimation(ivAnimation,
              AnimationUtil.AnimationState.STATE_HIDDEN, 3000);
    }


  }

  @OnClick({R.id.tvSee, R.id.tvShare})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.tvSee:
        // Opens the details for targetingId and closes the build and challenge screens through
        // AppManager, then this screen, so back navigation skips the whole creation flow.
        TargetDetailsActivity.start(this, targetingId, true);
        AppManager.getAppManager().finishActivity(TargetingBuildActivity.class);
        AppManager.getAppManager().finishActivity(TargetingChallengeActivity.class);
        finish();
        break;
      case R.id.tvShare:
        // Reuses one popup instead of creating one per tap.
        if (this.sharePopup == null) {
          this.sharePopup = new SharePopup(this);
        }
        // Prevents a second showAtLocation while the popup is already visible.
        if (!sharePopup.isShowing()) {
          sharePopup.showAtLocation(scrollView, Gravity.BOTTOM, 0, 0);
        }
        break;
    }
  }
}
