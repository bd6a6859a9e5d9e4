/*
 * Supplies the concrete target-details binding. The public constructor maps the inflated tree into
 * 35 slots, using the include and id tables, then hands each typed slot to the abstract parent in
 * its alphabetical parameter order. It clears the tags of the two views found by tag and schedules
 * a first bind. After that the only moving part is a lock-guarded dirty-flag word that tracks
 * whether the included title bar or the whole screen needs rebinding.
 */
package com.tordato.sixsixpunchcard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.tordato.sixsixpunchcard.R;
import com.haibin.calendarview.CalendarView;

public class ActivityTargetDetailsBindingImpl extends ActivityTargetDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 35 slots: 0 is the root, 1 is the title RelativeLayout holding the include, 2 is the
        // title bar binding, and 3 to 34 are the views found by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        // Slot 1 holds one include of my_base_titlebar_layout, whose binding is stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"my_base_titlebar_layout"},
            new int[] {2},
            new int[] {com.tordato.sixsixpunchcard.R.layout.my_base_titlebar_layout});
        // Each id's slot number is the index the private constructor reads; for example
        // R.id.btTargetReCreate goes to slot 34, which becomes the first argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.target_title, 3);
        sViewsWithIds.put(R.id.target_throughout_timer, 4);
        sViewsWithIds.put(R.id.tvTargetDetailComment, 5);
        sViewsWithIds.put(R.id.txt_day, 6);
        sViewsWithIds.put(R.id.gone_day, 7);
        sViewsWithIds.put(R.id.txt_money, 8);
        sViewsWithIds.put(R.id.gone_money, 9);
        sViewsWithIds.put(R.id.txt_weeks, 10);
        sViewsWithIds.put(R.id.gone_weeks, 11);
        sViewsWithIds.put(R.id.txt_plan_name, 12);
        sViewsWithIds.put(R.id.txt_year, 13);
        sViewsWithIds.put(R.id.txt_months, 14);
        sViewsWithIds.put(R.id.targetCalendarView, 15);
        sViewsWithIds.put(R.id.ivPlanInfoCalendarLeft, 16);
        sViewsWithIds.put(R.id.ivPlanInfoCalendarRight, 17);
        sViewsWithIds.put(R.id.rl_plan_info_timerpicker, 18);
        sViewsWithIds.put(R.id.img_alerm, 19);
        sViewsWithIds.put(R.id.txt_time, 20);
        sViewsWithIds.put(R.id.line_use_week, 21);
        sViewsWithIds.put(R.id.line_near_card, 22);
        sViewsWithIds.put(R.id.img_near, 23);
        sViewsWithIds.put(R.id.tvTargetDetailSeeMore, 24);
        sViewsWithIds.put(R.id.tv_mb_num, 25);
        sViewsWithIds.put(R.id.txt_timess, 26);
        sViewsWithIds.put(R.id.txt_titlesd, 27);
        sViewsWithIds.put(R.id.rcSignImageDetilsView, 28);
        sViewsWithIds.put(R.id.txt_zpl, 29);
        sViewsWithIds.put(R.id.ivTargetDetailShare, 30);
        sViewsWithIds.put(R.id.tv_onlooker_more, 31);
        sViewsWithIds.put(R.id.txt_date, 32);
        sViewsWithIds.put(R.id.rlTargetReCreate, 33);
        sViewsWithIds.put(R.id.btTargetReCreate, 34);
    }

    public ActivityTargetDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 35 must match the size given to sIncludes, because both describe the same slot
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityTargetDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent's parameters, not the slots: goneDay comes second and
        // reads slot 7, because the id table put R.id.gone_day there.
        super(bindingComponent, root, 1
            , (Button) bindings[34]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (ImageView) bindings[19]
            , (ImageView) bindings[23]
            , (ImageView) bindings[16]
            , (ImageView) bindings[17]
            , (ImageView) bindings[30]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[21]
            , (RecyclerView) bindings[28]
            , (RelativeLayout) bindings[18]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[33]
            , (CalendarView) bindings[15]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (com.tordato.sixsixpunchcard.databinding.MyBaseTitlebarLayoutBinding) bindings[2]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[25]
            , (TextView) bindings[31]
            , (TextView) bindings[5]
            , (TextView) bindings[24]
            , (TextView) bindings[32]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[14]
            , (TextView) bindings[12]
            , (TextView) bindings[20]
            , (TextView) bindings[26]
            , (TextView) bindings[27]
            , (TextView) bindings[10]
            , (TextView) bindings[13]
            , (TextView) bindings[29]
            );
        // Slots 0 and 1 have no id entry, so mapBindings located them by tag; clearing it frees
        // the tag for other use.
        this.rlTargetDetailsTitle.setTag(null);
        this.targtDetailsLayout.setTag(null);
        setRootTag(root);
        // Comes after every field is set, so the scheduled first pass sees a complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 requests a full rebind, and it overrides a pending 0x1 from a title bar
                // change.
                mDirtyFlags = 0x2L;
        }
        targetTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The title bar keeps its own dirty state, so it is checked even when this binding's flags
        // are zero.
        if (targetTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes with the same owner as this screen.
        targetTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTargetTitleBar((MyBaseTitlebarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTargetTitleBar(MyBaseTitlebarLayoutBinding TargetTitleBar, int fieldId) {
        // Only fieldId 0, a change to the whole title bar object, sets bit 0x1; other ids return
        // false and request no rebind.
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
            // No variables are declared for this layout; every id is reported as handled and
            // nothing is stored.
            return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
                dirtyFlags = mDirtyFlags;
                // Swapping to zero under the lock keeps a change that arrives during the pass for
                // the next pass.
                mDirtyFlags = 0;
        }
        // The captured flags drive no expressions here; the pass only runs the title bar's pending
        // bindings.
        executeBindingsOn(targetTitleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
