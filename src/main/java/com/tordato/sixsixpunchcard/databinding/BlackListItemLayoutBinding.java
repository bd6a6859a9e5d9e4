/*
 * Holds typed references to the views of a black-list row layout: two ImageViews and two
 * TextViews. They are assigned once in the protected constructor and exposed as final fields for
 * callers to fill. The local field count is passed straight to the parent.
 */
package com.tordato.sixsixpunchcard.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BlackListItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBlackListLogo;

  @NonNull
  public final ImageView ivLevelHeadIcon;

  @NonNull
  public final TextView tvBlackListShow;

  @NonNull
  public final TextView tvMeBlackListName;

  protected BlackListItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBlackListLogo, ImageView ivLevelHeadIcon, TextView tvBlackListShow,
      TextView tvMeBlackListName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBlackListLogo = ivBlackListLogo;
    this.ivLevelHeadIcon = ivLevelHeadIcon;
    this.tvBlackListShow = tvBlackListShow;
    this.tvMeBlackListName = tvMeBlackListName;
  }
}
