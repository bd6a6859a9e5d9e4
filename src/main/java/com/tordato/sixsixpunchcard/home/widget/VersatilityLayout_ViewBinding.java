/*
 * Fills nine fields of VersatilityLayout with views found by id under a source view, and unbind
 * clears them again. No click listeners are attached. Each lookup throws if a view is missing or
 * has the wrong type. unbind nulls the target reference first, so a second call throws.
 */
package com.tordato.sixsixpunchcard.home.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordato.sixsixpunchcard.R;

public class VersatilityLayout_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private VersatilityLayout target;

  @UiThread
  public VersatilityLayout_ViewBinding(VersatilityLayout target) {
    // The single-argument form searches the target's own view tree.
    this(target, target);
  }

  @UiThread
  public VersatilityLayout_ViewBinding(VersatilityLayout target, View source) {
    this.target = target;

    // Each lookup fails at once with a message naming the field, so a layout lacking any of these
    // ids fails at bind time rather than at first use.
    target.tvTarget = Utils.findRequiredViewAsType(source, R.id.tvTarget, "field 'tvTarget'", TextView.class);
    target.tvOnlooker = Utils.findRequiredViewAsType(source, R.id.tvOnlooker, "field 'tvOnlooker'", TextView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.ivShare, "field 'ivShare'", ImageView.class);
    target.tvLove = Utils.findRequiredViewAsType(source, R.id.tvLove, "field 'tvLove'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tvComment, "field 'tvComment'", TextView.class);
    target.tvSee = Utils.findRequiredViewAsType(source, R.id.tvSee, "field 'tvSee'", TextView.class);
    target.tvBuildTitle = Utils.findRequiredViewAsType(source, R.id.tvBuildTitle, "field 'tvBuildTitle'", TextView.class);
    target.tvSuccessFail = Utils.findRequiredViewAsType(source, R.id.tvSuccessFail, "field 'tvSuccessFail'", TextView.class);
    target.constrain = Utils.findRequiredViewAsType(source, R.id.constrain, "field 'constrain'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VersatilityLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views; any later use of them in the target would hit null
    // references.
    target.tvTarget = null;
    target.tvOnlooker = null;
    target.ivShare = null;
    target.tvLove = null;
    target.tvComment = null;
    target.tvSee = null;
    target.tvBuildTitle = null;
    target.tvSuccessFail = null;
    target.constrain = null;
  }
}
