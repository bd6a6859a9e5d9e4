/*
 * Wires the comment message screen's view tree to the typed fields of its abstract parent and
 * keeps the included title bar in step with it. Construction maps the root into a six-slot array
 * and casts each slot by index. Invalidation, pending checks, the lifecycle owner and binding runs
 * are all forwarded to the title bar binding. One long of dirty bits, guarded by the object lock,
 * records a title bar change (0x1) or a full invalidation (0x2).
 */
package com.tordato.sixsixpunchcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tordato.sixsixpunchcard.BR;
import com.tordato.sixsixpunchcard.R;

public class ActivityCommentMsgBindingImpl extends ActivityCommentMsgBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Six slots: 0 is the root, 1 the title container, 2 the included title bar binding, and 3 to
    // 5 the views listed in sViewsWithIds below.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // The view in slot 1 holds a single include of my_base_titlebar_layout, and its binding is
    // stored in slot 2.
    sIncludes.setIncludes(1, 
            new String[] {"my_base_titlebar_layout"},
            new int[] {2},
            new int[] {R.layout.my_base_titlebar_layout});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.srlCommentMsgDetails, 3);
    sViewsWithIds.put(R.id.slvMeCommentMsg, 4);
    sViewsWithIds.put(R.id.rvCommentMsgDetailsView, 5);
  }

  public ActivityCommentMsgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills the array in one walk of the tree. The count passed here matches the
    // sIncludes size, so every index cast in the private constructor exists.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityCommentMsgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observed local fields. The title bar is field 0, which onFieldChange
    // handles.
    super(bindingComponent, root, 1
      , (com.tordato.sixsixpunchcard.databinding.MyBaseTitlebarLayoutBinding) bindings[2]
      , (android.widget.RelativeLayout) bindings[0]
      , (android.widget.RelativeLayout) bindings[1]
      , (androidx.recyclerview.widget.RecyclerView) bindings[5]
      , (com.pack.statelayout.StateLayoutView) bindings[4]
      , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
      );
    this.rlCommentMsg.setTag(null);
    this.rlCommentMsgDetailsTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is a plain assignment, so any pending 0x1 bit is replaced by the full-invalidation
        // bit 0x2.
        mDirtyFlags = 0x2L;
    }
    MyCommentMsgDetailsTitleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // This binding's own bits may be clear while the title bar still has work, so both are
    // checked.
    if (MyCommentMsgDetailsTitleBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    MyCommentMsgDetailsTitleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeMyCommentMsgDetailsTitleBar((com.tordato.sixsixpunchcard.databinding.MyBaseTitlebarLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeMyCommentMsgDetailsTitleBar(com.tordato.sixsixpunchcard.databinding.MyBaseTitlebarLayoutBinding MyCommentMsgDetailsTitleBar, int fieldId) {
    switch (fieldId) {
      // Only a whole-binding change (BR._all) sets bit 0x1. Any other field id returns false and
      // schedules nothing.
      case BR._all: {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // The bits are read and cleared under the lock, so changes that arrive during the rebind
        // set fresh bits for the next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    executeBindingsOn(MyCommentMsgDetailsTitleBar);
  }

  // The layout declares no variables, so every variable is accepted as handled.
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): MyCommentMsgDetailsTitleBar
      flag 1 (0x2L): null
    flag mapping end*/
}
