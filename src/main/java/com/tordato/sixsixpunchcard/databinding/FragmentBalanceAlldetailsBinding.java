/*
 * Holds typed references to a balance list screen's views: a RecyclerView, a StateLayoutView and a
 * SmartRefreshLayout, assigned once in the protected constructor. The binding component, root and
 * local field count go to the parent first.
 */
package com.tordato.sixsixpunchcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pack.statelayout.StateLayoutView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentBalanceAlldetailsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvBalanceAll;

  @NonNull
  public final StateLayoutView slvBalanceDetails;

  @NonNull
  public final SmartRefreshLayout srBalanceAll;

  protected FragmentBalanceAlldetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvBalanceAll, StateLayoutView slvBalanceDetails,
      SmartRefreshLayout srBalanceAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBalanceAll = rvBalanceAll;
    this.slvBalanceDetails = slvBalanceDetails;
    this.srBalanceAll = srBalanceAll;
  }
}
