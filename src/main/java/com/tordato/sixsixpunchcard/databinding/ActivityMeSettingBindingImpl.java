/*
 * Links the settings layout to its abstract binding. mapBindings returns an eleven-slot array:
 * slot 0 is the root constraint layout, slot 1 is the title bar binding, and slots 2 to 10 are the
 * rows and text views. Because the root is one of the parent's fields, no separate root reference
 * is kept. The title bar is the only observed field, so invalidation, pending checks, the
 * lifecycle owner and execution all reach it. Dirty bit 0x2 means a full invalidation and 0x1
 * means a title bar change.
 */
package com.tordato.sixsixpunchcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityMeSettingBindingImpl extends ActivityMeSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: the root, the title bar include at 1, and nine id'd views at 2 to 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"my_base_titlebar_layout"},
            new int[] {1},
            new int[] {com.tordato.sixsixpunchcard.R.layout.my_base_titlebar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.clMeSettingAccount, 2);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.clMeSettingTzsz, 3);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.clMeSettingHmd, 4);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.clMeSettingQchc, 5);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.tvMeSettingQchcRight, 6);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.clMeSettingYjfk, 7);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.clMeSettingGyzg, 8);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.clMeSettingGlyx, 9);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.tvMeSettingTcdl, 10);
    }

    public ActivityMeSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings also fills slot 0 with the root, which becomes clMeSetting below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMeSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order. For example, clMeSettingGlyx is third but
        // comes from bindings[9], and tvMeSettingQchcRight comes from bindings[6], so slot changes
        // must be mirrored here.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.tordato.sixsixpunchcard.databinding.MyBaseTitlebarLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            );
        // The root is reached through the parent field clMeSetting, which is set by the super call
        // before this line; its mapping tag is cleared here.
        this.clMeSetting.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier flags with the full-invalidation bit before the rebind is
                // scheduled.
                mDirtyFlags = 0x2L;
        }
        meSettingTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work left in the title bar as pending here too.
        if (meSettingTitleBar.hasPendingBindings()) {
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
        // Forwards the owner so the included binding follows the same lifecycle.
        meSettingTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMeSettingTitleBar((com.tordato.sixsixpunchcard.databinding.MyBaseTitlebarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMeSettingTitleBar(com.tordato.sixsixpunchcard.databinding.MyBaseTitlebarLayoutBinding MeSettingTitleBar, int fieldId) {
        // fieldId 0 means the whole title bar changed. For example, 0x2 ORed with 0x1 gives 0x3,
        // and the true result triggers a rebind.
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
            // Clearing under the lock means a later invalidateAll or title bar change sets a fresh
            // bit for the next pass.
            mDirtyFlags = 0;
        }
        // Runs the title bar's bindings synchronously as part of this pass.
        executeBindingsOn(meSettingTitleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
