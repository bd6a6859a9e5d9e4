/*
 * Concrete binding for activity_coin_details. Construction runs mapBindings once over the inflated
 * views to fill a six-slot array laid out by sIncludes and sViewsWithIds, then casts each slot
 * into a superclass field. The included title bar is the single observed child, local field 0.
 * mDirtyFlags marks a title bar change with 0x1 and a full refresh with 0x2, always read and
 * written under the instance lock. executeBindings resets the flags and only passes the work on to
 * the title bar, since nothing else in the layout is bound.
 */
package com.tordato.sixsixpunchcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityCoinDetailsBindingImpl extends ActivityCoinDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 is the root, 1 the title container, 2 the included title bar binding, and 3 to
        // 5 the views mapped by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include is nested in the slot 1 view, and its binding lands in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"my_base_titlebar_layout"},
            new int[] {2},
            new int[] {com.tordato.sixsixpunchcard.R.layout.my_base_titlebar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Untagged views are found by id: srlCoinDetails goes to slot 3, slvMeCoin to 4,
        // rvCoinDetailsView to 5.
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.srlCoinDetails, 3);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.slvMeCoin, 4);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.rvCoinDetailsView, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityCoinDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot array from mapBindings is handed to the private constructor for casting.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCoinDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed field count, matching local field id 0 for the title bar.
        super(bindingComponent, root, 1
            , (com.tordato.sixsixpunchcard.databinding.MyBaseTitlebarLayoutBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.pack.statelayout.StateLayoutView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Mapping tags are cleared from both tagged views before setRootTag puts this binding on
        // the root.
        this.mboundView0.setTag(null);
        this.rlCoinDetailsTitle.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2 and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set outright, so any earlier partial flag is folded into the full refresh.
                mDirtyFlags = 0x2L;
        }
        MyCoinDetailsTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flags are all clear.
        if (MyCoinDetailsTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding shares this binding's lifecycle owner.
        MyCoinDetailsTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMyCoinDetailsTitleBar((com.tordato.sixsixpunchcard.databinding.MyBaseTitlebarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMyCoinDetailsTitleBar(com.tordato.sixsixpunchcard.databinding.MyBaseTitlebarLayoutBinding MyCoinDetailsTitleBar, int fieldId) {
        // field id 0 means every property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // ORs in the title bar bit without disturbing 0x2; true signals that a rebind
                    // is needed.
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
            // Reset while the lock is held, so changes during the pass are kept for the next one.
            mDirtyFlags = 0;
        }
        // Runs whatever the title bar has pending.
        executeBindingsOn(MyCoinDetailsTitleBar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
