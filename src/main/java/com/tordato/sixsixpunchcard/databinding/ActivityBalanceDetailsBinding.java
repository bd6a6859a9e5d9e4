/*
 * Abstract binding for the balance details screen, with typed references to the included title
 * bar, a TabLayout and a ViewPager.
 */
package com.tordato.sixsixpunchcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityBalanceDetailsBinding extends ViewDataBinding {
  @NonNull
  public final MyBaseTitlebarLayoutBinding feedbackTitleBar;

  @NonNull
  public final TabLayout tlBalanceDetailsTab;

  @NonNull
  public final ViewPager vpBalanceDetails;

  protected ActivityBalanceDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MyBaseTitlebarLayoutBinding feedbackTitleBar,
      TabLayout tlBalanceDetailsTab, ViewPager vpBalanceDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedbackTitleBar = feedbackTitleBar;
    // Makes this binding the container of the title bar binding, so the title bar's rebind
    // requests go through this one.
    setContainedBinding(this.feedbackTitleBar);
    this.tlBalanceDetailsTab = tlBalanceDetailsTab;
    this.vpBalanceDetails = vpBalanceDetails;
  }
}
