/*
 * Connects the balance layout to its abstract binding. A twelve-slot array from mapBindings
 * supplies the root, the included title bar and ten text views. The constructor casts each slot
 * and passes it in the parent's parameter order, which is not slot order. Only the title bar is
 * observed, so every binding call is forwarded to it. Dirty bit 0x1 records a title bar change and
 * bit 0x2 records a full invalidation, and executeBindings clears both before running the title
 * bar.
 */
package com.tordato.sixsixpunchcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityMeBalanceBindingImpl extends ActivityMeBalanceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: root at 0, title bar include at 1, and the ten text view ids at 2 to 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"my_base_titlebar_layout"},
            new int[] {1},
            new int[] {com.tordato.sixsixpunchcard.R.layout.my_base_titlebar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here decide which array element each field receives; tvMeBalanceNumber maps
        // to 2, so it is built from bindings[2].
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.tvMeBalanceNumber, 2);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.tvMeBalanceKtxNumber, 3);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.tvMeBalanceKtxWxNumber, 4);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.tvMeBalanceWxTzAndGx, 5);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.tvMeBalanceWxWgAndDs, 6);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.tvMeBalanceWxJdAndHdAndHd, 7);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.tvMeBalanceKtxZfbNumber, 8);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.tvMeBalanceZfbNumber, 9);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.tvMeBalanceZfbTzAndGxAndHd, 10);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.tvMeBalanceTxBottom, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMeBalanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityMeBalanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. For example,
        // the second view argument is bindings[3] (tvMeBalanceKtxNumber) and the fifth is
        // bindings[2] (tvMeBalanceNumber), so changing an id's slot means changing the matching
        // cast here.
        super(bindingComponent, root, 1
            , (com.tordato.sixsixpunchcard.databinding.MyBaseTitlebarLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag used to find the root during mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to the full-invalidation bit and schedules the first binding pass; the
        // all-ones initial value is replaced here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        MyBalanceTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The title bar is checked only when this binding's own flags are zero; either source of
        // pending work gives true.
        if (MyBalanceTitleBar.hasPendingBindings()) {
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
        // Keeps the included title bar on the same lifecycle owner as this binding.
        MyBalanceTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMyBalanceTitleBar((com.tordato.sixsixpunchcard.databinding.MyBaseTitlebarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMyBalanceTitleBar(com.tordato.sixsixpunchcard.databinding.MyBaseTitlebarLayoutBinding MyBalanceTitleBar, int fieldId) {
        // Only fieldId 0, a change to the whole title bar binding, sets bit 0x1; any other id
        // returns false and requests nothing.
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
            // Snapshot and reset share one lock with the flag writers, so a flag set after this
            // point survives until the next pass.
            mDirtyFlags = 0;
        }
        // Pushes the title bar's own bindings in the same pass.
        executeBindingsOn(MyBalanceTitleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
