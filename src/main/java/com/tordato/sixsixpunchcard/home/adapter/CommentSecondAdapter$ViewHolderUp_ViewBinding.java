/*
 * Connects a ViewHolderUp, the collapse row, to its view by storing the ImageView with id ivMore
 * in the holder, and clears it on unbind.
 */
package com.tordato.sixsixpunchcard.home.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordato.sixsixpunchcard.R;

public class CommentSecondAdapter$ViewHolderUp_ViewBinding implements Unbinder {
  private CommentSecondAdapter.ViewHolderUp target;

  @UiThread
  public CommentSecondAdapter$ViewHolderUp_ViewBinding(CommentSecondAdapter.ViewHolderUp target, View source) {
    this.target = target;

    target.ivMore = Utils.findRequiredViewAsType(source, R.id.ivMore, "field 'ivMore'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is read, checked and nulled before the view field is cleared, so a second unbind
    // throws.
    CommentSecondAdapter.ViewHolderUp target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMore = null;
  }
}
