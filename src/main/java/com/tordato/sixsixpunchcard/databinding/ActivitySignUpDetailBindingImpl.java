/*
 * Binds the sign-up detail layout into a seven-slot array. The root is in slot 0, the included
 * title bar binding in slot 1, and the plan title, input, list, select button and coin image in
 * slots 2 to 6. The constructor hands those slots to the base class, clears the root's tag and
 * calls invalidateAll, which sets the full-refresh bit and requests a pass. Title bar changes set
 * bit 0x1 through onFieldChange. executeBindings clears the flags and forwards the pass to the
 * title bar, the only thing this binding updates.
 */
package com.tordato.sixsixpunchcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivitySignUpDetailBindingImpl extends ActivitySignUpDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"my_base_titlebar_layout"},
            new int[] {1},
            new int[] {com.tordato.sixsixpunchcard.R.layout.my_base_titlebar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids map views to slots 2 to 6, and mapBindings stores each view it finds under its
        // slot.
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.tvSignupPlanTitle, 2);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.etFeddbackContent, 3);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.rvTargetSign, 4);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.btn_select, 5);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.ivMeCoinNumber, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySignUpDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySignUpDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order: btnSelect comes first
        // yet reads slot 5, and the title bar is fifth but reads slot 1.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.tordato.sixsixpunchcard.databinding.MyBaseTitlebarLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means refresh everything; bit 0x1 only comes from title bar changes.
                mDirtyFlags = 0x2L;
        }
        targetSignTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (targetSignTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and true is returned for any variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        targetSignTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Case 0 is the title bar, the one local field reserved by the count of 1 in the
                // constructor; any other id falls through to false.
                return onChangeTargetSignTitleBar((com.tordato.sixsixpunchcard.databinding.MyBaseTitlebarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTargetSignTitleBar(com.tordato.sixsixpunchcard.databinding.MyBaseTitlebarLayoutBinding TargetSignTitleBar, int fieldId) {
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
        // Example: flags of 0x3, from invalidateAll plus a title bar change, are read and reset to
        // 0, and then the title bar runs its own pass.
        executeBindingsOn(targetSignTitleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
