/*
 * Concrete binding for the comment message item. One pass of mapBindings collects the root and
 * eight named views. The eight go to the parent constructor and the root LinearLayout is kept
 * here. The constructor requests a first rebind; with no observed fields, executeBindings only
 * resets the dirty flags.
 */
package com.tordato.sixsixpunchcard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordato.sixsixpunchcard.R;

public class CommentMsgDetailsItemLayoutBindingImpl extends CommentMsgDetailsItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Values are indexes into the bindings array. For example, R.id.comment_item_like maps to
        // 6, and bindings[6] is the third view passed up, so it lands in commentItemLike.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivComment, 1);
        sViewsWithIds.put(R.id.ivLevelHeadIcon, 2);
        sViewsWithIds.put(R.id.comment_item_userName, 3);
        sViewsWithIds.put(R.id.comment_item_content_type, 4);
        sViewsWithIds.put(R.id.comment_item_time, 5);
        sViewsWithIds.put(R.id.comment_item_like, 6);
        sViewsWithIds.put(R.id.comment_item_up_content, 7);
        sViewsWithIds.put(R.id.comment_item_down_content, 8);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public CommentMsgDetailsItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: index 0 for the root plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CommentMsgDetailsItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Read under the same lock that invalidateAll and executeBindings write under, so a change
        // made on another thread is seen here.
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
