/*
 * Fills ActivityAboutBinding from an inflated About layout and keeps the included title bar
 * binding in step with it. mapBindings walks the root using the two static tables and returns
 * seven slots: the root at 0, the title bar binding at 1 and the rows at 2 to 6. The layout has no
 * variables or expressions, so a binding pass only forwards to the title bar. mDirtyFlags records
 * whether such a pass is owed.
 */
package com.tordato.sixsixpunchcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityAboutBindingImpl extends ActivityAboutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include sits in the view at index 0 (the root), and its binding goes to slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"my_base_titlebar_layout"},
            new int[] {1},
            new int[] {com.tordato.sixsixpunchcard.R.layout.my_base_titlebar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to the slot that mapBindings fills for that view.
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.clMeAboutVersionUpdate, 2);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.clMeAboutUserArg, 3);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.clMeAboutPrivate, 4);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.clMeAboutTarget, 5);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.clMeAboutGather, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field, id 0, which is the title bar binding. Arguments
        // follow the parent's parameter order, not slot order: bindings[6] is clMeAboutGather and
        // bindings[2] is clMeAboutVersionUpdate.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.tordato.sixsixpunchcard.databinding.MyBaseTitlebarLayoutBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that was used to find the root during mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass runs; this replaces the all-ones start value
        // of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for the whole binding, while 0x1 is the title bar change bit set
                // in onChangeMeAboutTitleBar.
                mDirtyFlags = 0x2L;
        }
        meAboutTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (meAboutTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so the value is ignored and true is returned for any
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        meAboutTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMeAboutTitleBar((com.tordato.sixsixpunchcard.databinding.MyBaseTitlebarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMeAboutTitleBar(com.tordato.sixsixpunchcard.databinding.MyBaseTitlebarLayoutBinding MeAboutTitleBar, int fieldId) {
        // Only a change to the whole title bar object (field id 0) marks this binding dirty; other
        // ids are reported as unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so changes that arrive during the
            // pass are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(meAboutTitleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
