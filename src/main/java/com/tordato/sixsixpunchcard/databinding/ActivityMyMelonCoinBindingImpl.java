/*
 * Concrete binding for the activity_my_melon_coin layout: it walks the inflated tree once, slots
 * every view into a 52-entry array, and hands the slots to the parent constructor in field order.
 * Views are found two ways: by resource id through sViewsWithIds, and by binding tags for the
 * root, the title container and the included title bar described by sIncludes. After construction
 * a dirty-flag bitmask records what needs rebinding. invalidateAll and title bar changes set bits,
 * and executeBindings clears them and runs the title bar's pending bindings. This class binds no
 * values of its own, so its only binding work is forwarding to that title bar.
 */
package com.tordato.sixsixpunchcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMyMelonCoinBindingImpl extends ActivityMyMelonCoinBinding {

    /**
     * Describes the single include: under slot 1 sits my_base_titlebar_layout, whose binding is
     * stored in slot 2.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each resource id to its array slot, 3 through 51; slots 0, 1 and 2 are absent because
     * they are located by tag or through the include instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 52 matches the slot count passed to mapBindings in the public constructor; both must
        // grow together if a slot is added.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(52);
        sIncludes.setIncludes(1, 
            new String[] {"my_base_titlebar_layout"},
            new int[] {2},
            new int[] {com.tordato.sixsixpunchcard.R.layout.my_base_titlebar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.llMeCoinCenter, 3);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.rlMeCoinCenter, 4);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.tvMeCoinMoneyNumber, 5);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.tvMeCoinDetails, 6);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.ivMeCoinXx, 7);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.ivMeCoinWg, 8);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.llMeCoinXsrwLayout, 9);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.tvMeCoinXsrw, 10);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.rlMeCoinWszl, 11);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.ivMeCoinWszlIcon, 12);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.llMeCoinWszlContent, 13);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.tvMeCoinWszlName, 14);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.tvMeCoinWszlDescibe, 15);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.tvMeCoinBtWszl, 16);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.rlMeCoinCjmb, 17);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.ivMeCoinCjmbIcon, 18);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.llMeCoinCjmbContent, 19);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.tvMeCoinCjmbName, 20);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.tvMeCoinCjmbDescibe, 21);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.tvMeCoinBtCjmb, 22);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.rlMeCoinWgmb, 23);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.ivMeCoinWgmbIcon, 24);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.llMeCoinWgmbContent, 25);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.tvMeCoinWgmbName, 26);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.tvMeCoinWgmbNumber, 27);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.tvMeCoinWgmbDescibe, 28);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.tvMeCoinBtWgmb, 29);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.llMeCoinMrrwLayout, 30);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.tvMeCoinMrrw, 31);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.rlMeCoinQd, 32);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.ivMeCoinQdIcon, 33);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.llMeCoinQdContent, 34);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.tvMeCoinQdName, 35);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.tvMeCoinQdDescibe, 36);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.tvMeCoinBtQd, 37);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.rlMeCoinDkmb, 38);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.ivMeCoinDkmbIcon, 39);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.llMeCoinDkmbContent, 40);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.tvMeCoinDkmbName, 41);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.tvMeCoinDkmbDescibe, 42);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.tvMeCoinBtDkmb, 43);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.rlMeCoinPlmb, 44);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.ivMeCoinPlmbIcon, 45);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.llMeCoinPlmbContent, 46);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.tvMeCoinPlmbName, 47);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.tvMeCoinPlmbNumber, 48);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.tvMeCoinPlmbDescibe, 49);
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.tvMeCoinBtPlmb, 50);
        // ivMeCoinNumber takes the last slot, 51, even though its field is declared among the
        // image views; the private constructor reads it back from bindings[51].
        sViewsWithIds.put(com.tordato.sixsixpunchcard.R.id.ivMeCoinNumber, 51);
    }

    /**
     * mapBindings scans root and its descendants, filling a 52-entry array by tag and by id, and
     * the result goes to the private constructor.
     */
    public ActivityMyMelonCoinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast reads the slot assigned above; for example bindings[18] is ivMeCoinCjmbIcon
     * because sViewsWithIds maps its id to 18. The 1 passed first is the local field count,
     * reserving observer slot 0 for the title bar.
     */
    private ActivityMyMelonCoinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.tordato.sixsixpunchcard.databinding.MyBaseTitlebarLayoutBinding) bindings[2]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            );
        // The root and the title container were found through binding tags; clearing them drops
        // those markers once the views are resolved.
        this.rlMeCoinTitle.setTag(null);
        this.rlMyMeCoin.setTag(null);
        // Tags the root with this binding so that a later bind on the same view returns this
        // instance instead of building a new one.
        setRootTag(root);
        // Forces a first binding pass: mDirtyFlags starts as all ones from its initializer and is
        // replaced here with 0x2 before the pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag 1 (0x2) stands for a full refresh; assigning rather than OR-ing drops any other
        // pending bits, and executeBindings forwards to the title bar whatever bits are set.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The title bar is invalidated too, so its own flags are set before the requested pass
        // reaches it through executeBindingsOn.
        MyMelonCoinTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the same lock the writers use; the title bar's state is then
        // checked outside it, and either one pending makes the answer true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (MyMelonCoinTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing; returns true for every variable id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on to the title bar as well, so both bindings follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        MyMelonCoinTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title bar, the only slot reserved by the count of 1; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMyMelonCoinTitleBar((com.tordato.sixsixpunchcard.databinding.MyBaseTitlebarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMyMelonCoinTitleBar(com.tordato.sixsixpunchcard.databinding.MyBaseTitlebarLayoutBinding MyMelonCoinTitleBar, int fieldId) {
        // Only field id 0 sets flag 0x1; for example with 0x2 already pending the flags become
        // 0x3, and returning true makes the base class request a rebind.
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
        // Snapshot and clear happen together under the lock, so a change that arrives during the
        // pass sets fresh bits and schedules another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings as part of this pass, which setContainedBinding in
        // the parent constructor arranged.
        executeBindingsOn(MyMelonCoinTitleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): MyMelonCoinTitleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
