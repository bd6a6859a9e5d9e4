/*
 * Concrete binding for the fans details screen. It turns the inflated tree into a six-slot array
 * and hands the slots to the abstract parent's constructor by index. The root RelativeLayout is
 * kept in a private field because the parent exposes no handle for it. Every override forwards to
 * the included title bar binding as well as handling this binding's own dirty long: bit 0x1 marks
 * a title bar change and bit 0x2 a full invalidation.
 */
package com.tordato.sixsixpunchcard.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.tordato.sixsixpunchcard.BR;
import com.tordato.sixsixpunchcard.R;
import com.pack.statelayout.StateLayoutView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityFansDetailsBindingImpl extends ActivityFansDetailsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root, slot 1 the title container that holds the include, slot 2 the title bar
    // binding, and slots 3 to 5 the id-mapped views below.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(1, 
            new String[] {"my_base_titlebar_layout"},
            new int[] {2},
            new int[] {R.layout.my_base_titlebar_layout});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.srlFansDetails, 3);
    sViewsWithIds.put(R.id.slvMeFans, 4);
    sViewsWithIds.put(R.id.rvFansDetailsView, 5);
  }
  // views

  @NonNull
  private final RelativeLayout rlFansDetailsRoot;

  public ActivityFansDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size 6 matches sIncludes, so all indexes from 0 to 5 used by the private constructor are
    // filled.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityFansDetailsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 declares one observed local field, the title bar binding, which is handled as id 0 in
    // onFieldChange.
    super(bindingComponent, root, 1
      , (MyBaseTitlebarLayoutBinding) bindings[2]
      , (RelativeLayout) bindings[1]
      , (RecyclerView) bindings[5]
      , (StateLayoutView) bindings[4]
      , (SmartRefreshLayout) bindings[3]
      );
    this.rlFansDetailsRoot = (RelativeLayout) bindings[0];
    // The tags on the two containers are cleared once mapping has used them to find these views.
    this.rlFansDetailsRoot.setTag(null);
    this.rlFansDetailsTitle.setTag(null);
    setRootTag(root);
    // Starts a first bind pass so the title bar receives its values after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs, leaving only the full-invalidation bit 0x2 set.
        mDirtyFlags = 0x2L;
    }
    MyFansDetailsTitleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Work pending inside the title bar also counts as pending here.
    if (MyFansDetailsTitleBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    MyFansDetailsTitleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Field id 0 is the title bar registered by setContainedBinding. Any other id returns
        // false.
        return onChangeMyFansDetailsTitleBar((MyBaseTitlebarLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeMyFansDetailsTitleBar(MyBaseTitlebarLayoutBinding MyFansDetailsTitleBar,
      int fieldId) {
    switch (fieldId) {
      // Only BR._all marks bit 0x1 and reports the change as handled.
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
        // The bits are taken and cleared under the lock, so a change during the rebind is kept for
        // the next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // The layout has no expressions of its own, so the only work here is rebinding the title bar.
    executeBindingsOn(MyFansDetailsTitleBar);
  }

  // The layout declares no variables, so every variable is accepted as handled.
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): MyFansDetailsTitleBar
      flag 1 (0x2L): null
    flag mapping end*/
}
