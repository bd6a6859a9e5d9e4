/*
 * Supplies the concrete view lookup and the rebind bookkeeping for the member screen binding. Two
 * static tables describe the layout: one puts the included title bar binding in slot 2, the other
 * maps view ids to slots 3 through 49 of the 50-slot array that mapBindings fills. The private
 * constructor casts each slot into the base constructor's arguments and then invalidates
 * everything. A two-bit dirty mask, guarded by synchronizing on this object, records pending work,
 * and executing the bindings only forwards to the title bar.
 */
package com.tordato.sixsixpunchcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityMemberBindingImpl extends ActivityMemberBinding {

    /**
     * The view in slot 1, which is passed on as rlMeLevelTitle, contains my_base_titlebar_layout.
     * The binding of that layout goes into slot 2 and becomes targetTitleBar.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This size matches the slot count of 50 given to mapBindings, and every slot index used
        // below must stay under it.
        sIncludes = new ViewDataBinding.IncludedLayouts(50);
        sIncludes.setIncludes(1, 
            new String[] {"my_base_titlebar_layout"},
            new int[] {2},
            new int[] {com.tordato.sixsixpunchcard.R.layout.my_base_titlebar_layout});
        // Maps view ids to slots. Slots 0 to 2 are absent because the root, the title container
        // and the include are not found through this table.
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: the view with id rlMeLevelBottom lands in bindings[3], and the private
        // constructor passes bindings[3] as the rlMeLevelBottom argument. Changing a slot here
        // therefore needs the same change there.
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.rlMeLevelBottom, 3);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.tvMeLevelOpeningMonthCard, 4);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.tvMeLevelOpeningNumber, 5);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.tvMeLevelOpeningMone, 6);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.tvMeLevelOpeningMonth, 7);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.tvMeLevelOpeningMonthYj, 8);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.tvMeLevelOpeningBtn, 9);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.nsvMyLevel, 10);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.rlMeLevelContent, 11);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.ivMeLevelIcon, 12);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.llMeLevelContent, 13);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.llMeTitleAndLevel, 14);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.tvMeLevelName, 15);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.ivMeLevelLevelHeadIcon, 16);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.tvMeLevelHomePage, 17);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.tvMyLevelEndTimerInfo, 18);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.rlMeLevelCard, 19);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.tvMeLevelCardOpening, 20);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.tvMeLevelVIPOpening, 21);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.llMeLevelVip, 22);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.rlMeLevelVip, 23);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.ivMeLevelVIPMonthxs, 24);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.tvMeLevelVIPMonthCard, 25);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.llMeLevelVIPMoneyCard, 26);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.tvMeLevelVIPMoneyCard, 27);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.tvMeLevelVIPMoneyMoney, 28);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.tvMeLevelVIPMonthYj, 29);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.rlMeLevelVipSeason, 30);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.ivMeLevelVIPSeasonxs, 31);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.tvMeLevelVIPSeason, 32);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.llMeLevelVIPSeasonMoney, 33);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.tvMeLevelVIPSeasonCard, 34);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.tvMeLevelVIPSeasonMoney, 35);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.tvMeLevelVIPMoneyYj, 36);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.rlMeLevelVipYearCard, 37);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.ivMeLevelVIPYearxs, 38);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.tvMeLevelVIPYearCard, 39);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.llMeLevelVIPSeasonCard, 40);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.tvMeLevelVIPSYearCard, 41);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.tvMeLevelVIPYearMoney, 42);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.tvMeLevelVIPYearYj, 43);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.tvMeLevelUserVIP, 44);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.rlMeLevelUserVIP, 45);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.ivMeLevelUserVIPIcon, 46);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.llMeLevelUserVIPContent, 47);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.tvMeLevelUserVIPName, 48);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.tvMeLevelUserVIPDescibe, 49);
    }

    /**
     * mapBindings walks the tree under root once and returns the array filled from both tables.
     * Slot 0 is passed on as rlMyLevel.
     */
    public ActivityMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 is the number of observed local fields. The only one, id 0, is the title bar handled
     * in onFieldChange. If a view's type in the layout changes, its cast below throws
     * ClassCastException.
     */
    private ActivityMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.tordato.sixsixpunchcard.databinding.MyBaseTitlebarLayoutBinding) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[18]
            );
        // Clears the tags of the slot 1 and slot 0 views, which the id table does not cover.
        // Mapping is already complete at this point, so the tags are no longer needed to find
        // them.
        this.rlMeLevelTitle.setTag(null);
        this.rlMyLevel.setTag(null);
        // Stores this binding on the root view, so library lookups on that root can find it.
        setRootTag(root);
        // Schedules the first binding pass. It also replaces the all-ones starting value of
        // mDirtyFlags with 0x2.
        invalidateAll();
    }

    /**
     * Sets only bit 0x2 and drops any pending 0x1. The title bar is invalidated separately because
     * it keeps its own state, and requestRebind then schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        targetTitleBar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding's mask is non-zero or the title bar has pending work.
     * Only the mask read happens under the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (targetTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true for every variable id and stores nothing, so calls here never change what is
     * displayed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Passing the owner on keeps the included title bar on the same lifecycle owner as this
     * binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        targetTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the title bar, the single observed field. Any other id returns false, which
     * means no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTargetTitleBar((com.tordato.sixsixpunchcard.databinding.MyBaseTitlebarLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 sets bit 0x1 and returns true, so the base class requests a rebind. Any other
     * fieldId returns false.
     */
    private boolean onChangeTargetTitleBar(com.tordato.sixsixpunchcard.databinding.MyBaseTitlebarLayoutBinding TargetTitleBar, int fieldId) {
        switch (fieldId) {
            // 0 means every field of the included binding
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Takes and clears the mask under the lock, so a change reported while bindings run sets a
     * fresh bit and requests another pass instead of being lost. executeBindingsOn then runs
     * whatever bindings the title bar has pending.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(targetTitleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): targetTitleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
