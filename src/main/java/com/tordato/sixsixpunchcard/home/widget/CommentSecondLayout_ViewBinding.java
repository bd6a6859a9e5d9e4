/*
 * ButterKnife binding for the reply-comment row: the constructor looks up each required child by
 * id under the source view and assigns it to the target's fields, and unbind clears those fields
 * so the binding can be released once.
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

public class CommentSecondLayout_ViewBinding implements Unbinder {
  private CommentSecondLayout target;

  @UiThread
  public CommentSecondLayout_ViewBinding(CommentSecondLayout target) {
    // The single-argument form uses the target itself as the root that the views are searched
    // under.
    this(target, target);
  }

  @UiThread
  public CommentSecondLayout_ViewBinding(CommentSecondLayout target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has the wrong type; the quoted
    // field name goes into that error message.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.ivPic, "field 'ivPic'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvLove = Utils.findRequiredViewAsType(source, R.id.tvLove, "field 'tvLove'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.constrain = Utils.findRequiredViewAsType(source, R.id.constrain, "field 'constrain'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentSecondLayout target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvLove = null;
    target.tvContent = null;
    target.constrain = null;
  }
}
