/*
 * Connects a ViewHolderSecond to its reply row. The constructor finds six views by id in source,
 * checks each against its expected class and writes it into the holder's matching field. unbind
 * nulls the same six fields, so the holder stops referencing the row's views.
 */
package com.tordato.sixsixpunchcard.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordato.sixsixpunchcard.R;

public class CommentSecondAdapter$ViewHolderSecond_ViewBinding implements Unbinder {
  private CommentSecondAdapter.ViewHolderSecond target;

  @UiThread
  public CommentSecondAdapter$ViewHolderSecond_ViewBinding(CommentSecondAdapter.ViewHolderSecond target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if the id is missing or the view has another class; the
    // quoted field name is used in that error message.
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
    CommentSecondAdapter.ViewHolderSecond target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind fail at the null check above.
    this.target = null;

    target.ivPic = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvLove = null;
    target.tvContent = null;
    target.constrain = null;
  }
}
