/*
 * Makes a view appear, fade from full to zero opacity over a given time, and then hide it with
 * GONE.
 */
package com.tordato.sixsixpunchcard.me.util;

import android.view.View;
import android.view.animation.AlphaAnimation;

public class AnimationUtil {

    public enum AnimationState {
        STATE_HIDDEN
    }

    /** 显示 view 后在 duration 毫秒内淡出，结束时 GONE */
    public static void showAndHiddenAnimation(View view, AnimationState state, long duration) {
        AlphaAnimation animation = new AlphaAnimation(1f, 0f);
        animation.setDuration(duration);
        view.setVisibility(View.VISIBLE);
        view.startAnimation(animation);
        // The alpha animation does not keep its end state, so without this GONE the view would
        // snap back to fully visible when the fade ends.
        view.postDelayed(() -> view.setVisibility(View.GONE), duration);
    }
}
