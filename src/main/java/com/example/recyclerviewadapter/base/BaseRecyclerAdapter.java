/*
 * Adapter over a list of T with one layout. onCreateViewHolder inflates it and lets the subclass
 * wire clicks, onBindViewHolder hands the item at each position to setItemViewData, and the list
 * methods change the data and send the matching notify call. Holders read onItemClickListener
 * directly when clicked.
 */
package com.example.recyclerviewadapter.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * One-layout adapter: subclasses bind each item in setItemViewData and enable clicks in
 * setItemViewListener (called once per holder).
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseRecyclerViewHolder> {

    private final int layoutRes;
    private List<T> data = new ArrayList<>();
    /**
     * Package-private so BaseRecyclerViewHolder can read it at click time; null means clicks are
     * ignored.
     */
    OnItemClickListener<T> onItemClickListener;

    public BaseRecyclerAdapter(@LayoutRes int layoutRes) {
        this.layoutRes = layoutRes;
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseRecyclerViewHolder holder = new BaseRecyclerViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false), this);
        // Runs once per new holder, not per bind, so listeners are not registered again when a
        // holder is recycled.
        setItemViewListener(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRecyclerViewHolder holder, int position) {
        setItemViewData(holder, data.get(position), position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    protected abstract void setItemViewData(@NonNull BaseRecyclerViewHolder holder, T item, int position);

    protected void setItemViewListener(@NonNull BaseRecyclerViewHolder holder) {
    }

    /**
     * Keeps the given list itself (null = empty).
     */
    public void setNewData(List<T> list) {
        // Because the caller's list is kept, later changes to it show through without a notify
        // call. It must also be mutable if addNewData or dataClear will be used.
        data = list == null ? new ArrayList<T>() : list;
        notifyDataSetChanged();
    }

    public void addNewData(List<T> list) {
        // Example: with 5 items and 3 added, positions 5 to 7 are announced as inserted. A null
        // list throws NullPointerException.
        int start = data.size();
        data.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    public T getData(int position) {
        // Throws IndexOutOfBoundsException for a position outside 0 to size-1.
        return data.get(position);
    }

    public List<T> getDataList() {
        return data;
    }

    public void dataClear() {
        data.clear();
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        onItemClickListener = listener;
    }

    public interface OnItemClickListener<T> {
        /**
         * view is the row or the child registered with addOnClickListener.
         */
        void onItemClick(BaseRecyclerAdapter<T> adapter, View view, int position);
    }
}
