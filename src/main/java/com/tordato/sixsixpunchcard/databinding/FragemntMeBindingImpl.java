/*
 * Concrete binding for fragemnt_me. The public constructor runs mapBindings once over the inflated
 * tree to fill a 38-slot array. The private constructor casts each slot to its view type and
 * passes the views to the parent constructor in field order, then marks the root with this binding
 * and requests a first rebind. Nothing is observed and no variables are applied, so
 * executeBindings only clears the dirty flags.
 */
package com.tordato.sixsixpunchcard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordato.sixsixpunchcard.R;
import com.pack.banner.view.BannerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragemntMeBindingImpl extends FragemntMeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to a slot in the bindings array. Slot 0 is kept for the SmartRefreshLayout
        // root, so the ids take slots 1 to 37.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.targtDetailsLayout, 1);
        sViewsWithIds.put(R.id.rlMeUserContent, 2);
        sViewsWithIds.put(R.id.rlMeHeadLayout, 3);
        sViewsWithIds.put(R.id.ivMeUserIcon, 4);
        sViewsWithIds.put(R.id.ivMeLevelHeadIcon, 5);
        sViewsWithIds.put(R.id.llMeUserContent, 6);
        sViewsWithIds.put(R.id.tvMeUserName, 7);
        sViewsWithIds.put(R.id.tvMeUserHomePage, 8);
        sViewsWithIds.put(R.id.ivMeUserLevelHeadIcon, 9);
        sViewsWithIds.put(R.id.tvMyRightSignBt, 10);
        sViewsWithIds.put(R.id.tvMyRightSignBtNumber, 11);
        sViewsWithIds.put(R.id.llMeUserSum, 12);
        sViewsWithIds.put(R.id.llMeGather, 13);
        sViewsWithIds.put(R.id.tvUserWgSum, 14);
        sViewsWithIds.put(R.id.llMeFollow, 15);
        sViewsWithIds.put(R.id.tvUserGzSum, 16);
        sViewsWithIds.put(R.id.llMeTarget, 17);
        sViewsWithIds.put(R.id.tvUserMbSum, 18);
        sViewsWithIds.put(R.id.llMeFans, 19);
        sViewsWithIds.put(R.id.tvUserFsSum, 20);
        sViewsWithIds.put(R.id.rlMeMemberHomePage, 21);
        sViewsWithIds.put(R.id.tvMeBtLjktlevelDes, 22);
        sViewsWithIds.put(R.id.tvMeBtLjktlevel, 23);
        sViewsWithIds.put(R.id.rlMeMeLevel, 24);
        sViewsWithIds.put(R.id.tvMeMemberLevelTitle, 25);
        sViewsWithIds.put(R.id.bvMeUserLevelBanner, 26);
        sViewsWithIds.put(R.id.clMeAccount, 27);
        sViewsWithIds.put(R.id.tvMeBottomUsericon, 28);
        sViewsWithIds.put(R.id.tvMeBottomUserName, 29);
        sViewsWithIds.put(R.id.clMeCoin, 30);
        sViewsWithIds.put(R.id.tvMeBottomCoinIcon, 31);
        sViewsWithIds.put(R.id.tvMeBottomCoinName, 32);
        sViewsWithIds.put(R.id.clMeWdsz, 33);
        sViewsWithIds.put(R.id.tvMeBottomSettingIcon, 34);
        sViewsWithIds.put(R.id.tvMeBottomSettingName, 35);
        sViewsWithIds.put(R.id.tvMeBottomCustomerIcon, 36);
        sViewsWithIds.put(R.id.tvMeBottomWxName, 37);
    }

    public FragemntMeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 slots: the root plus the 37 ids above. A new id in the layout needs a new slot number
        // in the table and a larger count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private FragemntMeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example,
        // R.id.ivMeUserIcon maps to 4, and bindings[4] is the sixth view passed, which lands in
        // ivMeUserIcon; bindings[0], the root, becomes srlMe.
        super(bindingComponent, root, 0
            , (BannerView) bindings[26]
            , (ConstraintLayout) bindings[27]
            , (ConstraintLayout) bindings[30]
            , (ConstraintLayout) bindings[33]
            , (ImageView) bindings[5]
            , (ImageView) bindings[4]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[12]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[24]
            , (RelativeLayout) bindings[21]
            , (RelativeLayout) bindings[2]
            , (SmartRefreshLayout) bindings[0]
            , (NestedScrollView) bindings[1]
            , (TextView) bindings[31]
            , (TextView) bindings[32]
            , (TextView) bindings[36]
            , (TextView) bindings[34]
            , (TextView) bindings[35]
            , (TextView) bindings[29]
            , (TextView) bindings[28]
            , (TextView) bindings[37]
            , (TextView) bindings[23]
            , (TextView) bindings[22]
            , (TextView) bindings[25]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[20]
            , (TextView) bindings[16]
            , (TextView) bindings[18]
            , (TextView) bindings[14]
            );
        // Clears the root's tag; setRootTag then attaches this binding to the root view so it can
        // be found from there.
        this.srlMe.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier flags with a single bit; requestRebind then schedules
                // executeBindings instead of running it at once.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value.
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
        // No fields are observed, so no change is ever reported and none triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and resets the flags under the lock, so a concurrent invalidateAll is either seen
        // now or left for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
