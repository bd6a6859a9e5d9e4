/*
 * Connects the views of the challenge screen's layout to fields of a TargetingChallengeActivity
 * and forwards its clicks and text edits to that activity. The constructor looks up each view by
 * id inside a source view, casts it, stores it on the activity and attaches a listener where one
 * is needed. Every lookup is required, so the layout must already be on the activity when binding
 * starts. Views that carry listeners are also kept in this object so that unbind can detach
 * exactly those listeners. Calling unbind a second time throws.
 */
package com.tordato.sixsixpunchcard.target.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordato.sixsixpunchcard.R;
import com.tordato.sixsixpunchcard.common.view.TextThumbSeekBar;
import com.tordato.sixsixpunchcard.target.CompanyEditText;

public class TargetingChallengeActivity_ViewBinding implements Unbinder {
  /**
   * Set until unbind runs; unbind treats null as "already cleared" and throws.
   */
  private TargetingChallengeActivity target;

  /**
   * Kept only so unbind can remove the click listener; the other view fields below serve the same
   * purpose for their views.
   */
  private View backView;

  private View selectXjView;

  private View selectTwoXjView;

  private View selectThreeXjView;

  private View selectOneView;

  private View etInputDaynumView;

  /**
   * The same watcher instance is needed later, because removeTextChangedListener removes the
   * listener that was added, so a new watcher would not detach it.
   */
  private TextWatcher etInputDaynumTextWatcher;

  private View submitBtnView;

  @UiThread
  public TargetingChallengeActivity_ViewBinding(TargetingChallengeActivity target) {
    // Uses the window's decor view as the search root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TargetingChallengeActivity_ViewBinding(final TargetingChallengeActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string is used in the exception message that ButterKnife throws when the id
    // is not found or the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.ibt_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.ibt_back, "field 'ivBack'", ImageView.class);
    backView = view;
    // Every click listener here calls the same target.onClick, so the activity must branch on the
    // view id. DebouncingOnClickListener suppresses rapid repeated clicks across these views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no listener are looked up and cast in one step and are not kept in this object.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv_rightBtn = Utils.findRequiredViewAsType(source, R.id.tv_rightBtn, "field 'tv_rightBtn'", TextView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ConstraintLayout.class);
    target.excedd = Utils.findRequiredViewAsType(source, R.id.excedd, "field 'excedd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_selectxj, "field 'btn_selectxj' and method 'onClick'");
    target.btn_selectxj = Utils.castView(view, R.id.btn_selectxj, "field 'btn_selectxj'", TextView.class);
    selectXjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_select_twoxj, "field 'btn_select_twoxj' and method 'onClick'");
    target.btn_select_twoxj = Utils.castView(view, R.id.btn_select_twoxj, "field 'btn_select_twoxj'", TextView.class);
    selectTwoXjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_select_threexj, "field 'btn_select_threexj' and method 'onClick'");
    target.btn_select_threexj = Utils.castView(view, R.id.btn_select_threexj, "field 'btn_select_threexj'", TextView.class);
    selectThreeXjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_selectone, "field 'btn_selectone' and method 'onClick'");
    target.btn_selectone = Utils.castView(view, R.id.btn_selectone, "field 'btn_selectone'", TextView.class);
    selectOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.jin = Utils.findRequiredViewAsType(source, R.id.jin, "field 'jin'", ProgressBar.class);
    target.sb_play = Utils.findRequiredViewAsType(source, R.id.sb_play, "field 'sb_play'", SeekBar.class);
    target.sb_play_jx = Utils.findRequiredViewAsType(source, R.id.sb_play_jx, "field 'sb_play_jx'", SeekBar.class);
    target.seekbar_one = Utils.findRequiredViewAsType(source, R.id.seekbar_one, "field 'seekbar_one'", TextThumbSeekBar.class);
    // This view gets a text watcher instead of a click listener, and its view is kept so the
    // watcher can be removed later.
    view = Utils.findRequiredView(source, R.id.et_input_daynumxiuj, "field 'et_input_daynumxiuj' and method 'afterTextChanged'");
    target.et_input_daynumxiuj = Utils.castView(view, R.id.et_input_daynumxiuj, "field 'et_input_daynumxiuj'", CompanyEditText.class);
    etInputDaynumView = view;
    // Only afterTextChanged is forwarded; the other two callbacks are intentionally empty.
    etInputDaynumTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(etInputDaynumTextWatcher);
    // The submit button has no field on the activity and is bound only for its click, so this
    // object holds the only reference used to detach it.
    view = Utils.findRequiredView(source, R.id.submitbtn, "method 'onClick'");
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TargetingChallengeActivity target = this.target;
    // A second unbind call, or a call after the binding was cleared, fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so that any later call hits the check above.
    this.target = null;

    // Clears the activity's view fields so the activity stops referencing views of a layout that
    // is being torn down.
    target.ivBack = null;
    target.tvTitle = null;
    target.tv_rightBtn = null;
    target.root = null;
    target.excedd = null;
    target.btn_selectxj = null;
    target.btn_select_twoxj = null;
    target.btn_select_threexj = null;
    target.btn_selectone = null;
    target.jin = null;
    target.sb_play = null;
    target.sb_play_jx = null;
    target.seekbar_one = null;
    target.et_input_daynumxiuj = null;

    // Each listener captures the activity, so it is removed before the view reference is dropped.
    backView.setOnClickListener(null);
    backView = null;
    selectXjView.setOnClickListener(null);
    selectXjView = null;
    selectTwoXjView.setOnClickListener(null);
    selectTwoXjView = null;
    selectThreeXjView.setOnClickListener(null);
    selectThreeXjView = null;
    selectOneView.setOnClickListener(null);
    selectOneView = null;
    ((TextView) etInputDaynumView).removeTextChangedListener(etInputDaynumTextWatcher);
    // Dropped only after the watcher was removed from the view, since the removal needs this same
    // instance.
    etInputDaynumTextWatcher = null;
    etInputDaynumView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
  }
}
