/*
 * Ties the tag-selection layout to its abstract binding. mapBindings returns a 21-slot array: the
 * root at 0, the title bar binding at 1, and nineteen id'd views at 2 to 20. The constructor casts
 * each slot and passes them in the parent's parameter order. The title bar is the only observed
 * field, so invalidation, pending checks, the lifecycle owner and execution all reach it. Dirty
 * bit 0x2 stands for a full invalidation and 0x1 for a title bar change.
 */
package com.tordato.sixsixpunchcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityMeTagBindingImpl extends ActivityMeTagBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty-one slots: 1 root, 1 include and 19 ids (2 edit texts and 17 text views).
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"my_base_titlebar_layout"},
            new int[] {1},
            new int[] {com.tordato.sixsixpunchcard.R.layout.my_base_titlebar_layout});
        // Slot order here is independent of field order; for example, tvTagXxs is slot 2 and
        // etTagGqZdy is the last slot, 20.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.tvTagXxs, 2);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.tvTagCzs, 3);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.tvTagGzs, 4);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.tvTagDxs, 5);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.tvTagYjs, 6);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.tvTagSbz, 7);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.tvTagQyj, 8);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.etDqSfZdy, 9);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.tvNumber, 10);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.tvTagXxkm, 11);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.tvTagJsdr, 12);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.tvTagXmsj, 13);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.tvTagZcjy, 14);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.tvTagHfzj, 15);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.tvTagSdym, 16);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.tvTagYxtc, 17);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.tvTagDsxw, 18);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.tvTagWdac, 19);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.etTagGqZdy, 20);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMeTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size must be one more than the largest slot used, 20, or the last edit text would
        // have no slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityMeTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument's slot comes from the id map above. For example, the first edit text
        // etDqSfZdy is bindings[9], tvNumber is bindings[10] and tvTagCzs is bindings[3]. A new
        // view needs an id entry, a larger array size and a cast in the matching parameter
        // position.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[20]
            , (com.tordato.sixsixpunchcard.databinding.MyBaseTitlebarLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag used to find the root during mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the first binding pass with the full-invalidation bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2 rather than ORing, so any earlier title bar bit is
                // folded into the full rebind.
                mDirtyFlags = 0x2L;
        }
        meTagTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flags are clear; pending title bar work still
        // reports true.
        if (meTagTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the lifecycle owner so the included binding is tied to the same lifecycle.
        meTagTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMeTagTitleBar((com.tordato.sixsixpunchcard.databinding.MyBaseTitlebarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMeTagTitleBar(com.tordato.sixsixpunchcard.databinding.MyBaseTitlebarLayoutBinding MeTagTitleBar, int fieldId) {
        // fieldId 0 is a change to the whole title bar binding. Starting from 0, the OR gives 0x1
        // and the true result requests a rebind. Other ids return false.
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
            dirtyFlags = mDirtyFlags;
            // Resetting under the lock keeps any flag set after the snapshot for the next pass.
            mDirtyFlags = 0;
        }
        // Executes the title bar's bindings synchronously as part of this pass.
        executeBindingsOn(meTagTitleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
