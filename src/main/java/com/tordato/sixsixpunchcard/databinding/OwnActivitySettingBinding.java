/*
 * Holds the profile settings screen's views: two edit fields, a head image, the scroll container,
 * four RelativeLayout rows with their value TextViews, tvPersonalDqsf, and the nested title bar.
 * The title bar comes from an included layout. It therefore arrives as its own
 * MyBaseTitlebarLayoutBinding rather than as a View, and is registered as a contained binding.
 */
package com.tordato.sixsixpunchcard.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class OwnActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPersonalGxqm;

  @NonNull
  public final EditText etPersonalName;

  @NonNull
  public final ImageView ivPersonalHead;

  @NonNull
  public final NestedScrollView nsPersonalHomePage;

  /**
   * This is a whole binding, not a view. Its views are reached through it, as
   * personalTitleBar.tvTbarTitle and so on.
   */
  @NonNull
  public final MyBaseTitlebarLayoutBinding personalTitleBar;

  @NonNull
  public final RelativeLayout rlPersonaSex;

  @NonNull
  public final RelativeLayout rlPersonalGxbq;

  @NonNull
  public final RelativeLayout rlPersonalSr;

  @NonNull
  public final RelativeLayout rlPersonalSzcs;

  @NonNull
  public final TextView tvPersonalDqsf;

  @NonNull
  public final TextView tvPersonalGxbq;

  @NonNull
  public final TextView tvPersonalSex;

  @NonNull
  public final TextView tvPersonalSr;

  @NonNull
  public final TextView tvPersonalSzcs;

  protected OwnActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPersonalGxqm, EditText etPersonalName, ImageView ivPersonalHead,
      NestedScrollView nsPersonalHomePage, MyBaseTitlebarLayoutBinding personalTitleBar,
      RelativeLayout rlPersonaSex, RelativeLayout rlPersonalGxbq, RelativeLayout rlPersonalSr,
      RelativeLayout rlPersonalSzcs, TextView tvPersonalDqsf, TextView tvPersonalGxbq,
      TextView tvPersonalSex, TextView tvPersonalSr, TextView tvPersonalSzcs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPersonalGxqm = etPersonalGxqm;
    this.etPersonalName = etPersonalName;
    this.ivPersonalHead = ivPersonalHead;
    this.nsPersonalHomePage = nsPersonalHomePage;
    this.personalTitleBar = personalTitleBar;
    // Registers the included binding with this one, so a rebind the title bar requests is routed
    // through this binding. The subclass watches it as local field 0, which matches the local
    // field count of 1 it passes up.
    setContainedBinding(this.personalTitleBar);
    this.rlPersonaSex = rlPersonaSex;
    this.rlPersonalGxbq = rlPersonalGxbq;
    this.rlPersonalSr = rlPersonalSr;
    this.rlPersonalSzcs = rlPersonalSzcs;
    this.tvPersonalDqsf = tvPersonalDqsf;
    this.tvPersonalGxbq = tvPersonalGxbq;
    this.tvPersonalSex = tvPersonalSex;
    this.tvPersonalSr = tvPersonalSr;
    this.tvPersonalSzcs = tvPersonalSzcs;
  }
}
