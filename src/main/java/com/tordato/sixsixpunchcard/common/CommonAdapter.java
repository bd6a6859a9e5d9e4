/*
 * Base RecyclerView adapter for a single row layout. It inflates layoutId into a BaseViewHolder
 * and leaves binding to convert, which receives only the holder and the position and reads its
 * item through getData.
 */
package com.tordato.sixsixpunchcard.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tordato.sixsixpunchcard.common.base.BaseViewHolder;

import java.util.List;

/**
 * 单一布局的 RecyclerView 适配器，子类在 convert 里填数据
 */
public abstract class CommonAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    private final int layoutId;
    /**
     * The list is stored as given, not copied, so outside changes appear after a notify call. A
     * null list means zero rows.
     */
    private final List<T> data;
    private final Context context;

    public CommonAdapter(int layoutId, List<T> data, Context context) {
        this.layoutId = layoutId;
        this.data = data;
        this.context = context;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false so that RecyclerView can attach the row itself.
        return new BaseViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        convert(holder, position);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public T getData(int position) {
        return data.get(position);
    }

    protected abstract void convert(BaseViewHolder holder, int position);
}
