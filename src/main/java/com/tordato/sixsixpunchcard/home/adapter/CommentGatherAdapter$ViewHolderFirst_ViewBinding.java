/*
 * Binds each view field of a CommentGatherAdapter.ViewHolderFirst to its child in an item layout,
 * and clears those fields again later. The constructor looks up every id in the source view and
 * assigns the typed result to the holder's matching field. unbind nulls the same fields and works
 * only once per binding.
 */
package com.tordato.sixsixpunchcard.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordato.sixsixpunchcard.R;

public class CommentGatherAdapter$ViewHolderFirst_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets this to null, which is how it marks the binding as cleared.
   */
  private CommentGatherAdapter.ViewHolderFirst target;

  @UiThread
  public CommentGatherAdapter$ViewHolderFirst_ViewBinding(
      CommentGatherAdapter.ViewHolderFirst target, View source) {
    this.target = target;

    // Each lookup is required: Butter Knife's findRequiredViewAsType throws when the id is absent
    // from source or the view has another type. The quoted field name goes into that error
    // message.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.ivPic, "field 'ivPic'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvLove = Utils.findRequiredViewAsType(source, R.id.tvLove, "field 'tvLove'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
    target.constrainRoot = Utils.findRequiredViewAsType(source, R.id.constrainRoot, "field 'constrainRoot'", ConstraintLayout.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.ivMore, "field 'ivMore'", ImageView.class);
    target.ivMoreUp = Utils.findRequiredViewAsType(source, R.id.ivMoreUp, "field 'ivMoreUp'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentGatherAdapter.ViewHolderFirst target = this.target;
    // A second call to unbind ends here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvLove = null;
    target.tvContent = null;
    target.llBottom = null;
    target.constrainRoot = null;
    target.ivMore = null;
    target.ivMoreUp = null;
  }
}
