/*
 * Concrete binding for activity_blacklist. The constructor has mapBindings walk the inflated views
 * once, filling a six-slot array whose indexes are fixed by sIncludes and sViewsWithIds, then
 * casts the slots into the superclass fields. The only observed child is the included title bar,
 * tracked as local field 0. mDirtyFlags uses bit 0x1 for a title bar change and bit 0x2 for a full
 * refresh; invalidateAll, onFieldChange and executeBindings read and reset these bits under the
 * instance lock. executeBindings only forwards work to the title bar, since the layout binds no
 * variables itself.
 */
package com.tordato.sixsixpunchcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityBlacklistBindingImpl extends ActivityBlacklistBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 the title container, 2 the included title bar binding, and 3
        // to 5 the id-mapped views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include sits inside the view in slot 1, and its binding, inflated from
        // my_base_titlebar_layout, goes into slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"my_base_titlebar_layout"},
            new int[] {2},
            new int[] {com.tordato.sixsixpunchcard.R.layout.my_base_titlebar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // These views carry no binding tag, so their ids are mapped to slots 3, 4 and 5 for
        // mapBindings to fill.
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.srlBlackList, 3);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.slvBlackListState, 4);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.rvBlackListView, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityBlacklistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the slot array that the private constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityBlacklistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 1 is the local field count, matching the single observed title bar at local
        // field id 0.
        super(bindingComponent, root, 1
            , (com.tordato.sixsixpunchcard.databinding.MyBaseTitlebarLayoutBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.pack.statelayout.StateLayoutView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags mapBindings used to find these views before setRootTag stores this
        // binding on the root.
        this.mboundView0.setTag(null);
        this.rlBlackListTitle.setTag(null);
        setRootTag(root);
        // Field initializers have already run, so this replaces the all-ones initial flags with
        // 0x2 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: a full refresh replaces any pending partial flag.
                mDirtyFlags = 0x2L;
        }
        meBlackListTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first; the title bar is asked only when this binding has
            // nothing pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (meBlackListTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the included title bar follows the same lifecycle owner as this binding.
        meBlackListTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMeBlackListTitleBar((com.tordato.sixsixpunchcard.databinding.MyBaseTitlebarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMeBlackListTitleBar(com.tordato.sixsixpunchcard.databinding.MyBaseTitlebarLayoutBinding MeBlackListTitleBar, int fieldId) {
        // field id 0 means every property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: flags at 0x2 become 0x3 here. Returning true tells the base class a
                    // rebind is needed.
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
            // Cleared inside the lock so a change arriving during the pass sets fresh bits for the
            // next pass.
            mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings as part of this pass.
        executeBindingsOn(meBlackListTitleBar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
