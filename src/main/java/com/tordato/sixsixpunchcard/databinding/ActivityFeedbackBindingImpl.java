/*
 * Concrete binding for the feedback screen. It maps the inflated tree into a ten-slot array and
 * passes nine of the slots to the abstract parent by index. The tenth slot, the RelativeLayout at
 * index 1 that contains the title bar include, is kept in a private field. The dirty bits and
 * every override follow one pattern: bit 0x1 for a title bar change, bit 0x2 for a full
 * invalidation, and each call is also forwarded to the included title bar binding.
 */
package com.tordato.sixsixpunchcard.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.tordato.sixsixpunchcard.BR;
import com.tordato.sixsixpunchcard.R;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Ten slots: 0 is the ConstraintLayout, 1 the RelativeLayout holding the include, 2 the title
    // bar binding, and 3 to 9 the seven views found by id below.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    // The single include inside slot 1 is my_base_titlebar_layout, and its binding is stored in
    // slot 2.
    sIncludes.setIncludes(1, 
            new String[] {"my_base_titlebar_layout"},
            new int[] {2},
            new int[] {R.layout.my_base_titlebar_layout});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tvFeedBaceTsTitle, 3);
    sViewsWithIds.put(R.id.rlFeedbackEditlayout, 4);
    sViewsWithIds.put(R.id.etFeedbackcontent, 5);
    sViewsWithIds.put(R.id.tvFeedbackMaxnumber, 6);
    sViewsWithIds.put(R.id.ivFeedbackMaxnumberDel, 7);
    sViewsWithIds.put(R.id.rvFeedback, 8);
    sViewsWithIds.put(R.id.tvFeedbacktip, 9);
  }
  // views

  @NonNull
  private final RelativeLayout rlFeedbackRoot;

  public ActivityFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size 10 matches sIncludes, so the highest index used below, 9, is present.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityFeedbackBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the count of observed local fields. Only the title bar binding is observed, as
    // field 0.
    super(bindingComponent, root, 1
      , (ConstraintLayout) bindings[0]
      , (EditText) bindings[5]
      , (MyBaseTitlebarLayoutBinding) bindings[2]
      , (ImageView) bindings[7]
      , (RelativeLayout) bindings[4]
      , (RecyclerView) bindings[8]
      , (TextView) bindings[3]
      , (TextView) bindings[6]
      , (TextView) bindings[9]
      );
    // The tag on the ConstraintLayout is cleared after mapping has used it.
    this.clFeedbackLayout.setTag(null);
    // Slot 1 is the container of the include, not slot 0, despite the name of the field.
    this.rlFeedbackRoot = (RelativeLayout) bindings[1];
    this.rlFeedbackRoot.setTag(null);
    setRootTag(root);
    // Starts the first bind pass, which rebinds the title bar.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment replaces any pending 0x1 bit with the full-invalidation bit.
        mDirtyFlags = 0x2L;
    }
    feedbackTitleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work inside the title bar also counts as pending for this binding.
    if (feedbackTitleBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    feedbackTitleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Field 0 is the title bar. Any other local field id returns false.
        return onChangeFeedbackTitleBar((MyBaseTitlebarLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeFeedbackTitleBar(MyBaseTitlebarLayoutBinding feedbackTitleBar,
      int fieldId) {
    switch (fieldId) {
      // Only a whole-binding change sets bit 0x1. Other field ids are ignored.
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
        // Clearing the bits under the lock means a change that arrives mid-rebind sets fresh bits
        // for the next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Only the included title bar has bindings to run.
    executeBindingsOn(feedbackTitleBar);
  }

  // The layout declares no variables, so every variable is accepted as handled.
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): feedbackTitleBar
      flag 1 (0x2L): null
    flag mapping end*/
}
