/*
 * Maps the profile settings screen into a fifteen-slot array. Slot 0 is the root LinearLayout,
 * slot 1 is the included title bar bound as its own binding, and slots 2 to 14 are the views
 * listed by id. Two dirty bits are kept: 0x2 for a full rebind and 0x1 for a change reported by
 * the title bar. Invalidation, pending checks, the lifecycle owner and execution are all forwarded
 * to that child, so the two rebind together.
 */
package com.tordato.sixsixpunchcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class OwnActivitySettingBindingImpl extends OwnActivitySettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table is sized for all 15 slots. Entry 0 says the root holds one include,
        // my_base_titlebar_layout, which goes in slot 1 and is bound using that layout resource.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"my_base_titlebar_layout"},
            new int[] {1},
            new int[] {com.tordato.sixsixpunchcard.R.layout.my_base_titlebar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbering starts at 2 because slots 0 and 1 are taken by the root and the include.
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.nsPersonalHomePage, 2);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.ivPersonalHead, 3);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.etPersonalName, 4);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.rlPersonaSex, 5);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.tvPersonalSex, 6);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.rlPersonalSr, 7);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.tvPersonalSr, 8);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.rlPersonalSzcs, 9);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.tvPersonalSzcs, 10);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.tvPersonalDqsf, 11);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.rlPersonalGxbq, 12);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.tvPersonalGxbq, 13);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.etPersonalGxqm, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public OwnActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private OwnActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, namely the title bar. Arguments follow the
        // parent's alphabetical parameters, so etPersonalGxqm reads slot 14 and etPersonalName
        // reads slot 4.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.tordato.sixsixpunchcard.databinding.MyBaseTitlebarLayoutBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit here, because 0x1 belongs to title bar changes. The
                // child is invalidated too, so both rebind on the next pass.
                mDirtyFlags = 0x2L;
        }
        personalTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the title bar alone keeps this binding reporting work, even when its
        // own flags are 0.
        if (personalTitleBar.hasPendingBindings()) {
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
        // Forwarded so the included bar uses the same lifecycle owner as this screen.
        personalTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title bar registered as a contained binding. Any other id falls
        // through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePersonalTitleBar((com.tordato.sixsixpunchcard.databinding.MyBaseTitlebarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePersonalTitleBar(com.tordato.sixsixpunchcard.databinding.MyBaseTitlebarLayoutBinding PersonalTitleBar, int fieldId) {
        // fieldId 0 stands for a change to the whole child. It sets bit 0x1 and returns true, so
        // the base class requests a rebind; any other field id leaves the flags untouched.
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
        // Runs the title bar's pending bindings after this binding's own flags are cleared. A
        // single executePendingBindings on the screen therefore also settles the child.
        executeBindingsOn(personalTitleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
