/*
 * Binds the black-list row layout by collecting its views into a five-slot array keyed by the
 * static id map, then casting each slot to the field the parent expects. The root LinearLayout
 * sits in slot 0 and is held privately. invalidateAll, hasPendingBindings and executeBindings
 * share one dirty bit under this object's lock. No variables are bound, so a rebind just clears
 * it.
 */
package com.tordato.sixsixpunchcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BlackListItemLayoutBindingImpl extends BlackListItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.ivBlackListLogo, 1);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.ivLevelHeadIcon, 2);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.tvMeBlackListName, 3);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.tvBlackListShow, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BlackListItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BlackListItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvBlackListShow takes slot 4 and tvMeBlackListName takes slot 3, because the parent
        // orders its parameters differently from the map.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag after mapping has read it. setRootTag then records this
        // binding on the root so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so that the single dirty bit is set, and a rebind requested, only after
        // every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
