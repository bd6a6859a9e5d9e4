/*
 * Holds typed references to a message screen's views: a RelativeLayout, a TabLayout, two TextViews
 * and a ViewPager. Each is assigned once in the protected constructor and exposed as a final
 * non-null field. The constructor passes the binding component, root and local field count to the
 * parent before assigning fields.
 */
package com.tordato.sixsixpunchcard.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentMessageBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlMsgNotification;

  @NonNull
  public final TabLayout tlMessageTab;

  @NonNull
  public final TextView tvMessageTzLeft;

  @NonNull
  public final TextView tvMessageTzRight;

  @NonNull
  public final ViewPager vpMessage;

  protected FragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlMsgNotification, TabLayout tlMessageTab, TextView tvMessageTzLeft,
      TextView tvMessageTzRight, ViewPager vpMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlMsgNotification = rlMsgNotification;
    this.tlMessageTab = tlMessageTab;
    this.tvMessageTzLeft = tvMessageTzLeft;
    this.tvMessageTzRight = tvMessageTzRight;
    this.vpMessage = vpMessage;
  }
}
