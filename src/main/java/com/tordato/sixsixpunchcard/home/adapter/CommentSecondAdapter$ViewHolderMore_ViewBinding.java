/*
 * Connects a ViewHolderMore to its row view: the constructor finds the ImageView with id ivMore in
 * the source view and stores it in the holder, and unbind clears that field again.
 */
package com.tordato.sixsixpunchcard.home.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordato.sixsixpunchcard.R;

public class CommentSecondAdapter$ViewHolderMore_ViewBinding implements Unbinder {
  private CommentSecondAdapter.ViewHolderMore target;

  @UiThread
  public CommentSecondAdapter$ViewHolderMore_ViewBinding(CommentSecondAdapter.ViewHolderMore target, View source) {
    this.target = target;

    target.ivMore = Utils.findRequiredViewAsType(source, R.id.ivMore, "field 'ivMore'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentSecondAdapter.ViewHolderMore target = this.target;
    // Unbinding works only once, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMore = null;
  }
}
