/*
 * Holds typed references to six TextViews, assigned once in the protected constructor in
 * alphabetical parameter order and exposed as final non-null fields. The binding component, root
 * and local field count are handed to the parent before the fields are set.
 */
package com.tordato.sixsixpunchcard.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMessagesOneBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvGather;

  @NonNull
  public final TextView tvPraised;

  @NonNull
  public final TextView tvSystem;

  protected FragmentMessagesOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBalance, TextView tvComment, TextView tvFans, TextView tvGather, TextView tvPraised,
      TextView tvSystem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBalance = tvBalance;
    this.tvComment = tvComment;
    this.tvFans = tvFans;
    this.tvGather = tvGather;
    this.tvPraised = tvPraised;
    this.tvSystem = tvSystem;
  }
}
