/*
 * Result dialog for a shared challenge prize. bindData shows the amount after a yuan sign, and the
 * confirm button closes the dialog and calls the observer's onComplete if one is set. Touching
 * outside does not close it, and the background dims to half.
 */
package com.tordato.sixsixpunchcard.common.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.tordato.sixsixpunchcard.R;
import com.tordato.sixsixpunchcard.common.base.BaseDialog;
import com.tordato.sixsixpunchcard.common.base.BaseObserver;

/**
 * 瓜分挑战金结果: shows the amount won; confirming closes it and reports onComplete.
 */
public class CarveUpDialog extends BaseDialog {
    private final TextView tvPrice;
    private BaseObserver<String> observer;

    public CarveUpDialog(Activity context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_carve_up, null);
        tvPrice = view.findViewById(R.id.tvPrice);
        view.findViewById(R.id.tvSure).setOnClickListener(v -> {
            dismiss();
            if (observer != null) observer.onComplete();
        });
        contentView(view).canceledOnTouchOutside(false).dimAmount(0.5f);
    }

    public void bindData(String amount) {
        // The amount is shown exactly as given, so "12.50" becomes "¥12.50" with no formatting or
        // rounding.
        tvPrice.setText("¥" + amount);
    }

    public void setObserver(BaseObserver<String> observer) {
        this.observer = observer;
    }
}
