/*
 * Concrete binding for activity_chat. The constructor has mapBindings fill a four-slot array, then
 * casts the slots into the superclass fields, with the root layout itself exposed as rlChat. Its
 * only observed child is the included title bar at local field 0. mDirtyFlags holds bit 0x1 for a
 * title bar change and 0x2 for a full refresh, guarded by the instance lock. executeBindings
 * clears the flags and forwards the pass to the title bar, because the layout declares no
 * variables.
 */
package com.tordato.sixsixpunchcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityChatBindingImpl extends ActivityChatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root rlChat, 1 is rlChatTitle, 2 is the included title bar binding,
        // and 3 is the fragment container.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include lives inside the view in slot 1, and its binding fills slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"my_base_titlebar_layout"},
            new int[] {2},
            new int[] {com.tordato.sixsixpunchcard.R.layout.my_base_titlebar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // fl_fragment has no binding tag, so its id is mapped to slot 3 for mapBindings.
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.fl_fragment, 3);
    }

    public ActivityChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 is exposed directly as rlChat, so no separate private root field is
        // kept; 1 is the observed field count.
        super(bindingComponent, root, 1
            , (com.tordato.sixsixpunchcard.databinding.MyBaseTitlebarLayoutBinding) bindings[2]
            , (androidx.fragment.app.FragmentContainerView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.rlChat.setTag(null);
        // Removes the tags used during mapping before setRootTag stores this binding on the root.
        this.rlChatTitle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones value from the field initializer with 0x2 and requests the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        MyChatTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending, and the title bar is then not checked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (MyChatTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included title bar on the same lifecycle owner.
        MyChatTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMyChatTitleBar((com.tordato.sixsixpunchcard.databinding.MyBaseTitlebarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMyChatTitleBar(com.tordato.sixsixpunchcard.databinding.MyBaseTitlebarLayoutBinding MyChatTitleBar, int fieldId) {
        // field id 0 means every property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Records the title bar change; returning true asks the base class to schedule
                    // a rebind.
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
            // Clearing within the lock lets changes during the pass set new bits for the following
            // one.
            mDirtyFlags = 0;
        }
        // The title bar's bindings run as part of this binding's pass.
        executeBindingsOn(MyChatTitleBar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
