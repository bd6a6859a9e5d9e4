/*
 * Holds typed references to the views of the sign-success screen and keeps its single included
 * title bar in step with it. The public constructor walks the inflated tree once through
 * mapBindings and fills a five-slot array, using the static include and id tables to place each
 * view. It then passes the typed entries to the parent constructor. One dirty-flag word, guarded
 * by this object's lock, records pending work: invalidateAll and onFieldChange set bits,
 * hasPendingBindings reads them, and executeBindings clears them before it flushes the title bar.
 */
package com.tordato.sixsixpunchcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordato.sixsixpunchcard.R;

public class ActivitySignUsuccessBindingImpl extends ActivitySignUsuccessBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root LinearLayout, 1 is the RelativeLayout that holds the include,
        // 2 is the included title bar binding, and 3 and 4 are the views found by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // Declares that slot 1 contains one include of my_base_titlebar_layout, and that the
        // include's binding goes into slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"my_base_titlebar_layout"},
            new int[] {2},
            new int[] {com.tordato.sixsixpunchcard.R.layout.my_base_titlebar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The id-to-slot pairs decide the indices the private constructor reads, so bindings[3] is
        // the ImageView and bindings[4] the Button.
        sViewsWithIds.put(R.id.iv_daka_sucess, 3);
        sViewsWithIds.put(R.id.targetSignShare, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivitySignUsuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySignUsuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the included title bar, which
        // is why onFieldChange handles only id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Button) bindings[4]
            , (com.tordato.sixsixpunchcard.databinding.MyBaseTitlebarLayoutBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Slots 0 and 1 have no entry in sViewsWithIds, so mapBindings found them by tag; clearing
        // the tag frees it for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Comes last so every field is assigned before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x2 means rebind everything, so a pending 0x1 from
                // a title bar change is already covered.
                mDirtyFlags = 0x2L;
        }
        targetSignSuccessTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Example: right after invalidateAll the flags are 0x2, so this returns true without
            // asking the title bar.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (targetSignSuccessTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes with the same owner as this one.
        targetSignSuccessTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTargetSignSuccessTitleBar((com.tordato.sixsixpunchcard.databinding.MyBaseTitlebarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTargetSignSuccessTitleBar(com.tordato.sixsixpunchcard.databinding.MyBaseTitlebarLayoutBinding TargetSignSuccessTitleBar, int fieldId) {
        // fieldId 0 is the data binding id for a change to the whole object; any other id returns
        // false and requests no rebind.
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
            // The layout declares no variables, so nothing is stored and every id is reported as
            // handled.
            return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
                // Copying and clearing under the lock means a change that arrives mid-pass sets
                // fresh bits and triggers another pass instead of being lost.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
        }
        // This layout has no expressions of its own that read the flags, so the pass only runs the
        // included title bar's pending bindings.
        executeBindingsOn(targetSignSuccessTitleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
