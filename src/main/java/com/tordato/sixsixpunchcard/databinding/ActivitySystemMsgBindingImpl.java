/*
 * Supplies the concrete system-message binding. The public constructor maps the inflated tree into
 * six slots, using the include and id tables. It then passes the typed views to the abstract
 * parent and schedules a first bind. The only state is a lock-guarded dirty-flag word.
 * invalidateAll and title bar change callbacks set it, hasPendingBindings reads it, and
 * executeBindings clears it before it runs the included title bar's bindings.
 */
package com.tordato.sixsixpunchcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordato.sixsixpunchcard.R;

public class ActivitySystemMsgBindingImpl extends ActivitySystemMsgBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root LinearLayout, 1 is rlSysMsgTitle holding the include, 2 is the
        // title bar binding, and 3 to 5 are the refresh layout, state view and list found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"my_base_titlebar_layout"},
            new int[] {2},
            new int[] {com.tordato.sixsixpunchcard.R.layout.my_base_titlebar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.srlSysMsgAll, 3);
        sViewsWithIds.put(R.id.slvSysMsgDetails, 4);
        // These ids fix the indices read below; changing a slot number here without changing the
        // cast that reads it breaks construction.
        sViewsWithIds.put(R.id.rvSysMsgAll, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySystemMsgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySystemMsgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: title bar 2, title layout
        // 1, list 5, state view 4, refresh layout 3. A wrong index throws ClassCastException when
        // the binding is built.
        super(bindingComponent, root, 1
            , (com.tordato.sixsixpunchcard.databinding.MyBaseTitlebarLayoutBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.pack.statelayout.StateLayoutView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 is exposed as a public field here, so its tag is cleared through that field once
        // super has assigned it.
        this.rlSysMsgTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 requests a full rebind, and it replaces any pending 0x1 set by a title
                // bar change.
                mDirtyFlags = 0x2L;
        }
        MySysMsgTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding may hold work of its own even when this binding's flags are zero.
        if (MySysMsgTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included layout observing under the same lifecycle as this screen.
        MySysMsgTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMySysMsgTitleBar((com.tordato.sixsixpunchcard.databinding.MyBaseTitlebarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMySysMsgTitleBar(com.tordato.sixsixpunchcard.databinding.MyBaseTitlebarLayoutBinding MySysMsgTitleBar, int fieldId) {
        // Only fieldId 0, a change to the whole title bar object, marks this binding dirty; other
        // ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // The layout defines no variables; any id is reported as handled and nothing is
            // stored.
            return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
                dirtyFlags = mDirtyFlags;
                // Reading and zeroing in one locked block keeps a concurrent invalidation from
                // being wiped out after the read.
                mDirtyFlags = 0;
        }
        // Nothing in this layout reads the captured flags; the pass only flushes the included
        // title bar.
        executeBindingsOn(MySysMsgTitleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
