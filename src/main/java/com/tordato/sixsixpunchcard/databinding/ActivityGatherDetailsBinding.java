/*
 * Abstract binding for the gather details screen that holds typed references to an ImageView, a
 * TabLayout and a ViewPager.
 */
package com.tordato.sixsixpunchcard.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityGatherDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTbarLeftBtn;

  @NonNull
  public final TabLayout tlGatherDetailsTab;

  @NonNull
  public final ViewPager vpGatherDetails;

  /**
   * There is no included layout here, so unlike the other screens no contained binding is
   * registered.
   */
  protected ActivityGatherDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTbarLeftBtn, TabLayout tlGatherDetailsTab, ViewPager vpGatherDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTbarLeftBtn = ivTbarLeftBtn;
    this.tlGatherDetailsTab = tlGatherDetailsTab;
    this.vpGatherDetails = vpGatherDetails;
  }
}
