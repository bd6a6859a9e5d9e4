/*
 * Wires the gather-message layout to its abstract binding. mapBindings fills a five-slot array:
 * slot 0 is the root, slot 1 is the included title bar binding, and slots 2 to 4 are the refresh
 * layout, state view and list. The title bar is the only observed field, so invalidation, pending
 * checks, the lifecycle owner and execution are all forwarded to it. Dirty bit 0x1 marks a title
 * bar change and 0x2 marks a full invalidation.
 */
package com.tordato.sixsixpunchcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityGatherMsgBindingImpl extends ActivityGatherMsgBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include is attached to the root's group at index 0 and is placed in slot 1 of the
        // five-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"my_base_titlebar_layout"},
            new int[] {1},
            new int[] {com.tordato.sixsixpunchcard.R.layout.my_base_titlebar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.srlGatherMsgAll, 2);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.slvGatherMsgDetails, 3);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.rvGatherMsgAll, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityGatherMsgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityGatherMsgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves id 0 for the title bar binding, which onFieldChange
        // then receives as localFieldId 0.
        super(bindingComponent, root, 1
            , (com.tordato.sixsixpunchcard.databinding.MyBaseTitlebarLayoutBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.pack.statelayout.StateLayoutView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Passes the full invalidation on, so the title bar also rebinds in the next pass.
        MyGatherMsgTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change still pending inside the title bar counts as pending here, because
        // executeBindings runs it.
        if (MyGatherMsgTitleBar.hasPendingBindings()) {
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
        // Passes the owner down so the included binding follows the same lifecycle as this one.
        MyGatherMsgTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMyGatherMsgTitleBar((com.tordato.sixsixpunchcard.databinding.MyBaseTitlebarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMyGatherMsgTitleBar(com.tordato.sixsixpunchcard.databinding.MyBaseTitlebarLayoutBinding MyGatherMsgTitleBar, int fieldId) {
        // fieldId 0 means the whole title bar binding changed. For example, flags of 0x2 become
        // 0x3 after the OR, and returning true asks for a rebind.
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
            mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings now, inside this pass, instead of on its own
        // schedule.
        executeBindingsOn(MyGatherMsgTitleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
