/*
 * Holds this binding's only view reference: a RecyclerView, which is the layout's root. The
 * subclass supplies it after mapping the view tree.
 */
package com.tordato.sixsixpunchcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentMessagesTwoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvChatList;

  protected FragmentMessagesTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvChatList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvChatList = rvChatList;
  }
}
