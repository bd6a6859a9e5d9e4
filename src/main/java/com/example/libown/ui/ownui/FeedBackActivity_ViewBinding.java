/*
 * Assigns FeedBackActivity's five view fields from a view tree and clears them again. The
 * one-argument constructor uses the activity window's decor view as the root. unbind nulls every
 * field along with the stored target.
 */
package com.example.libown.ui.ownui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.libown.R;
import com.example.ytoolbar.YToolbar;

public class FeedBackActivity_ViewBinding implements Unbinder {
    private FeedBackActivity target;

    @UiThread
    public FeedBackActivity_ViewBinding(FeedBackActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FeedBackActivity_ViewBinding(FeedBackActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType looks a view up by id and casts it. The quoted field name is used
        // in the error raised when the view is missing or of the wrong type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", YToolbar.class);
        target.etFeddbackContent = Utils.findRequiredViewAsType(source, R.id.et_feddback_content, "field 'etFeddbackContent'", EditText.class);
        target.feedbackContentCount = Utils.findRequiredViewAsType(source, R.id.feedback_content_count, "field 'feedbackContentCount'", TextView.class);
        target.etFeddbackContactWay = Utils.findRequiredViewAsType(source, R.id.et_feddback_contact_way, "field 'etFeddbackContactWay'", EditText.class);
        target.submitFeedbackBtn = Utils.findRequiredViewAsType(source, R.id.submit_feedback_btn, "field 'submitFeedbackBtn'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FeedBackActivity target = this.target;
        // The target is nulled right after this check, so a second unbind throws instead of
        // clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.etFeddbackContent = null;
        target.feedbackContentCount = null;
        target.etFeddbackContactWay = null;
        target.submitFeedbackBtn = null;
    }
}
