/*
 * Binds the praised-messages screen layout to typed view fields and keeps an included title bar
 * binding in step with it. The static tables tell mapBindings which slot of a six-element array
 * each view fills, and the private constructor unpacks that array by index. All pending work is
 * kept as bits in mDirtyFlags. invalidateAll and title bar changes set those bits, executeBindings
 * drains them, and each call is also passed on to the title bar.
 */
package com.tordato.sixsixpunchcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityPraisedBindingImpl extends ActivityPraisedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 the title container, 2 the included title bar binding, and 3
        // to 5 the views with ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The title bar layout sits inside the slot 1 view, and its binding goes to slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"my_base_titlebar_layout"},
            new int[] {2},
            new int[] {com.tordato.sixsixpunchcard.R.layout.my_base_titlebar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.srlPraisedMsgAll, 3);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.slvPraisedMsgDetails, 4);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.rvPraisedMsgAll, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityPraisedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPraisedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the title bar binding local id 0, the only case
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.tordato.sixsixpunchcard.databinding.MyBaseTitlebarLayoutBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.pack.statelayout.StateLayoutView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // These views were found by their tags during mapping; clearing the tags leaves them
        // without binding markers.
        this.mboundView0.setTag(null);
        this.rlPraisedMsgTitle.setTag(null);
        setRootTag(root);
        // The flags field starts with every bit set; this call narrows it to 0x2 and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than OR-ed, because the full-refresh bit 0x2
                // already covers a pending 0x1.
                mDirtyFlags = 0x2L;
        }
        MyPraisedMsgTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (MyPraisedMsgTitleBar.hasPendingBindings()) {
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
        MyPraisedMsgTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMyPraisedMsgTitleBar((com.tordato.sixsixpunchcard.databinding.MyBaseTitlebarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMyPraisedMsgTitleBar(com.tordato.sixsixpunchcard.databinding.MyBaseTitlebarLayoutBinding MyPraisedMsgTitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: with 0x2 pending, a title bar change makes the flags 0x3, and the
                    // next executeBindings reads 0x3 and resets them to 0.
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
        // Nothing else is bound here, so the pass only runs the included title bar's bindings.
        executeBindingsOn(MyPraisedMsgTitleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
