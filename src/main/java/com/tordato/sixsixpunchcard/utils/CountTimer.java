package com.tordato.sixsixpunchcard.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 验证码倒计时（60 秒），把剩余秒数写进 TextView
 */
public class CountTimer extends CountDownTimer {
    private final TextView tvRest;
    private OnBacllkCountTimer callback;

    public CountTimer(TextView tvRest) {
        super(60000, 1000);
        this.tvRest = tvRest;
    }

    public void setBacllkCountTimer(OnBacllkCountTimer callback) {
        this.callback = callback;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        tvRest.setText((millisUntilFinished / 1000) + "s后重新获取");
        if (callback != null) callback.startTimerTvColor();
    }

    @Override
    public void onFinish() {
        tvRest.setText("重新获取");
        if (callback != null) callback.endTimerTvColor();
    }

    public interface OnBacllkCountTimer {
        void startTimerTvColor();

        void endTimerTvColor();
    }
}
