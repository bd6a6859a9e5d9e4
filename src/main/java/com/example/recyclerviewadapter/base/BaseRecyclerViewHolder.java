/*
 * Holds one row view and caches child lookups by id. It routes clicks on the row or on chosen
 * children to the owning adapter's listener, together with the current layout position.
 */
package com.example.recyclerviewadapter.base;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Caches child views and sends enabled clicks to the adapter's OnItemClickListener.
 */
public class BaseRecyclerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    /**
     * Per-holder cache keyed by view id; a holder keeps its itemView, so cached children stay
     * valid across rebinds.
     */
    private final SparseArray<View> views = new SparseArray<>();
    private final BaseRecyclerAdapter adapter;

    public BaseRecyclerViewHolder(@NonNull View itemView, BaseRecyclerAdapter adapter) {
        super(itemView);
        this.adapter = adapter;
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(@IdRes int id) {
        View view = views.get(id);
        if (view == null) {
            // A missing id caches null, so the next call looks it up again. The unchecked cast
            // means a wrong V fails at the caller's assignment.
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return (V) view;
    }

    public Context getContext() {
        return itemView.getContext();
    }

    /**
     * The view must be a TextView, or the cast throws ClassCastException.
     */
    public void setText(@IdRes int id, CharSequence text) {
        ((TextView) getView(id)).setText(text);
    }

    /**
     * false = INVISIBLE.
     */
    public void setVisible(@IdRes int id, boolean visible) {
        getView(id).setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * false = GONE.
     */
    public void setGone(@IdRes int id, boolean visible) {
        getView(id).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setBackgroundRes(@IdRes int id, @DrawableRes int res) {
        getView(id).setBackgroundResource(res);
    }

    public void addOnClickListener(@IdRes int childId) {
        // The holder itself is the listener, so onClick receives the child view.
        getView(childId).setOnClickListener(this);
    }

    public void addOnItemClickListener() {
        itemView.setOnClickListener(this);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onClick(View v) {
        // The listener is read at click time, so one set after the rows were created still
        // applies.
        if (adapter.onItemClickListener != null) {
            adapter.onItemClickListener.onItemClick(adapter, v, getLayoutPosition());
        }
    }
}
