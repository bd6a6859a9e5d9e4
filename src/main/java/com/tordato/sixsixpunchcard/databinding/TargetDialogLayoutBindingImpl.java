/*
 * Binds the target dialog layout, whose root is a ConstraintLayout exposed as popDilogLayout and
 * holding four TextViews, with no variables. mapBindings fills slot 0 with the root and slots 1 to
 * 4 from the id table. The constructor hands all of them to the parent, and the overrides only
 * record and clear a pending rebind.
 */
package com.tordato.sixsixpunchcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class TargetDialogLayoutBindingImpl extends TargetDialogLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the four children are mapped, to slots 1 through 4. The root needs no entry because
        // it always fills slot 0.
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.txt_content, 1);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.tvLeft, 2);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.tvCenter, 3);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.tvRight, 4);
    }

    public TargetDialogLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TargetDialogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed as popDilogLayout, so this class keeps no separate root
        // field. The TextViews follow the parent's order tvCenter, tvLeft, tvRight, txtContent,
        // read from slots 3, 2, 4 and 1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // The tag is cleared through popDilogLayout because that field holds the root from slot 0.
        this.popDilogLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 is enough to make hasPendingBindings true until executeBindings
                // resets the flags.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
