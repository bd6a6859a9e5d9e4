/*
 * Declares the typed handles for the feedback screen, including an edit field, three text views,
 * an image view, a list and the included title bar. It also provides the static entry points that
 * inflate activity_feedback or wrap an existing view. The overloads without a component fetch the
 * default component and pass it on. The constructor only stores views that the subclass has
 * already looked up, then registers the title bar binding as a contained child.
 */
package com.tordato.sixsixpunchcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tordato.sixsixpunchcard.R;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFeedbackLayout;

  @NonNull
  public final EditText etFeedbackcontent;

  /**
   * The binding of the included title bar layout. Its rebinding and lifecycle are driven through
   * this binding.
   */
  @NonNull
  public final MyBaseTitlebarLayoutBinding feedbackTitleBar;

  @NonNull
  public final ImageView ivFeedbackMaxnumberDel;

  @NonNull
  public final RelativeLayout rlFeedbackEditlayout;

  @NonNull
  public final RecyclerView rvFeedback;

  @NonNull
  public final TextView tvFeedBaceTsTitle;

  @NonNull
  public final TextView tvFeedbackMaxnumber;

  @NonNull
  public final TextView tvFeedbacktip;

  /**
   * The parameter order is the order in which the subclass passes array slots. Three of the
   * parameters are TextView, so swapping them here or there would put the wrong view in a field
   * without any type error.
   */
  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clFeedbackLayout, EditText etFeedbackcontent,
      MyBaseTitlebarLayoutBinding feedbackTitleBar, ImageView ivFeedbackMaxnumberDel,
      RelativeLayout rlFeedbackEditlayout, RecyclerView rvFeedback, TextView tvFeedBaceTsTitle,
      TextView tvFeedbackMaxnumber, TextView tvFeedbacktip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFeedbackLayout = clFeedbackLayout;
    this.etFeedbackcontent = etFeedbackcontent;
    this.feedbackTitleBar = feedbackTitleBar;
    // Makes this binding the container of the title bar binding, so the title bar's rebind
    // requests reach this binding.
    setContainedBinding(this.feedbackTitleBar);
    this.ivFeedbackMaxnumberDel = ivFeedbackMaxnumberDel;
    this.rlFeedbackEditlayout = rlFeedbackEditlayout;
    this.rvFeedback = rvFeedback;
    this.tvFeedBaceTsTitle = tvFeedBaceTsTitle;
    this.tvFeedbackMaxnumber = tvFeedbackMaxnumber;
    this.tvFeedbacktip = tvFeedbacktip;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot set to true, the new tree is added to root. Otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding the base class creates.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and does not attach, so the caller places getRoot() itself.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
  }

  public static ActivityFeedbackBinding bind(@NonNull View view) {
    // Uses the default component for a view already inflated from activity_feedback.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding over the given view tree instead of inflating a new one.
    return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
  }
}
