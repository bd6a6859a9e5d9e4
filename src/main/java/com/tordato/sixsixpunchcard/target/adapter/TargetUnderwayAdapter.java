/*
 * Shows the home target list as a clock section (bean itemType 0) and a no-clock section (itemType
 * 1), with a placeholder row when there is no data. Data arrives through addData or setNewData
 * together with the total count of each kind; each bean's itemType picks the row layout through
 * getItemViewType and onCreateViewHolder. Only the first row of each type builds a nested
 * OwnPlanNowAdapter holding every bean of that type, and the two counts decide whether the label
 * that opens SeeMoreActivity is shown.
 */
package com.tordato.sixsixpunchcard.target.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tordato.sixsixpunchcard.R;
import com.tordato.sixsixpunchcard.common.Decoration;
import com.tordato.sixsixpunchcard.model.entity.PlanNowInEntity;
import com.tordato.sixsixpunchcard.target.activity.SeeMoreActivity;
import com.tordato.sixsixpunchcard.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 目标列表
 */
public class TargetUnderwayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts empty so getItemCount works before any data arrives; each bean's itemType drives the
     * view type of its row.
     */
    private List<PlanNowInEntity.NeedAttendanceTargetBean> dataList = new ArrayList<>();
    /**
     * Totals passed in by the caller; they can differ from the number of beans in dataList and are
     * only compared against 3.
     */
    private int needAttendanceTargetCount;
    private int noNeedAttendanceTargetCount;

    /**
     * Keeps the given list object itself rather than a copy, so a later setNewData clears and
     * refills that same object; the list must not be null, since getItemCount reads its size.
     */
    public void addData(List<PlanNowInEntity.NeedAttendanceTargetBean> dataList, int needAttendance, int noNeedAttendance) {
        this.dataList = dataList;
        this.needAttendanceTargetCount = needAttendance;
        this.noNeedAttendanceTargetCount = noNeedAttendance;
        notifyDataSetChanged();
    }


    /**
     * Clears and refills the current list; when ListUtils.isEmpty reports the input empty, a
     * single TYPE_EMPTY bean is added so the placeholder layout is shown as the only row.
     */
    public void setNewData(List<PlanNowInEntity.NeedAttendanceTargetBean> list, int needAttendance, int noNeedAttendance) {
        dataList.clear();
        this.needAttendanceTargetCount = needAttendance;
        this.noNeedAttendanceTargetCount = noNeedAttendance;
        if (ListUtils.isEmpty(list)) {
            empty(dataList);
        } else {
            dataList.addAll(list);
        }

        notifyDataSetChanged();
    }

    /**
     * Appends one placeholder bean whose itemType is TYPE_EMPTY; a null list is left untouched.
     */
    public void empty(List<PlanNowInEntity.NeedAttendanceTargetBean> list) {
        if (list != null) {
            PlanNowInEntity.NeedAttendanceTargetBean bean = new PlanNowInEntity.NeedAttendanceTargetBean();
            bean.setItemType(TargetUnderwayAdapter.TYPE_EMPTY);
            list.add(bean);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any viewType other than TYPE_CLOCK or TYPE_NO_CLOCK gets the empty placeholder layout.
        if (viewType == TYPE_CLOCK) {
            return new ClockViewHolder(Decoration.createView(parent.getContext(), R.layout.item_clock, parent, false));
        } else if (viewType == TYPE_NO_CLOCK) {
            return new NoClockViewHolder(Decoration.createView(parent.getContext(), R.layout.item_no_clock, parent, false));
        } else {
            return new TargetUnderwayAdapter.ViewHolderEmpty(Decoration.createView(parent.getContext(), R.layout.empty_common_nothing, parent, false));
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Context context = holder.itemView.getContext();
        if (holder instanceof ClockViewHolder) {
            ClockViewHolder viewHolder = (ClockViewHolder) holder;
            // Only the first clock row in the data list shows the section label and targets.
            boolean isFirstRow = position == firstIndexOfType(0);
            viewHolder.tvLook.setVisibility(isFirstRow ? View.VISIBLE : View.GONE);
            viewHolder.tvCard.setVisibility(isFirstRow ? View.VISIBLE : View.GONE);
            // Type 1 is passed to SeeMoreActivity for the clock section; the no-clock section
            // passes 2.
            viewHolder.tvLook.setOnClickListener(v -> SeeMoreActivity.start(context, 1));

            List<PlanNowInEntity.NeedAttendanceTargetBean> list = new ArrayList<>();
            // Filtering runs only for the first clock row; any other clock row gets an empty
            // nested list.
            if (isFirstRow) {
                for (PlanNowInEntity.NeedAttendanceTargetBean bean : dataList) {
                    if (bean.getItemType() == 0) {
                        list.add(bean);
                    }
                }
            }
            // This later call sets tvLook's final visibility from the count alone, e.g. a count of
            // 5 shows it and a count of 3 hides it.
            viewHolder.tvLook.setVisibility(needAttendanceTargetCount > 3 ? View.VISIBLE : View.GONE);
            // A new layout manager and a new OwnPlanNowAdapter are built on every bind of this
            // row.
            viewHolder.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            OwnPlanNowAdapter ownPlanNowAdapter = new OwnPlanNowAdapter();
            ownPlanNowAdapter.setDataList(list);
            viewHolder.recyclerView.setAdapter(ownPlanNowAdapter);
        } else if (holder instanceof NoClockViewHolder) {
            NoClockViewHolder viewHolder = (NoClockViewHolder) holder;
            // Only the first no-clock row in the data list shows the section label and targets.
            boolean isFirstRow = position == firstIndexOfType(1);
            viewHolder.tvCard.setVisibility(isFirstRow ? View.VISIBLE : View.GONE);
            viewHolder.tvLook.setOnClickListener(v -> SeeMoreActivity.start(context, 2));
            viewHolder.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            List<PlanNowInEntity.NeedAttendanceTargetBean> list = new ArrayList<>();
            // Same filter as the clock section, for beans of type 1.
            if (isFirstRow) {
                for (PlanNowInEntity.NeedAttendanceTargetBean bean : dataList) {
                    if (bean.getItemType() == 1) {
                        list.add(bean);
                    }
                }
            }
            // Same rule as the clock section, using the no-clock count.
            viewHolder.tvLook.setVisibility(noNeedAttendanceTargetCount > 3 ? View.VISIBLE : View.GONE);
            OwnPlanNowAdapter ownPlanNowAdapter = new OwnPlanNowAdapter();
            ownPlanNowAdapter.setDataList(list);
            viewHolder.recyclerView.setAdapter(ownPlanNowAdapter);
        }else if(holder instanceof ViewHolderEmpty){

        }

    }

    /**
     * Linear scan returning the first position whose bean has the given itemType, or -1 when none
     * does, so no row then counts as first; e.g. types [0, 0, 1] give 2 for itemType 1.
     */
    private int firstIndexOfType(int itemType) {
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).getItemType() == itemType) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * itemType 0 and 1 map to TYPE_CLOCK and TYPE_NO_CLOCK; any other value, including the
     * placeholder's 2, maps to TYPE_EMPTY.
     */
    @Override
    public int getItemViewType(int position) {
        if (dataList != null) {
            if (dataList.get(position).getItemType() == 0) {
                return TYPE_CLOCK;
            } else if (dataList.get(position).getItemType() == 1) {
                return TYPE_NO_CLOCK;
            }else{
                return TYPE_EMPTY;
            }
        }
        return super.getItemViewType(position);
    }

    /**
     * Caches the label views and the nested list of a clock row so binding avoids repeated
     * lookups.
     */
    static class ClockViewHolder extends RecyclerView.ViewHolder {
        private TextView tvLook;
        private TextView tvCard;
        private RecyclerView recyclerView;

        public ClockViewHolder(@NonNull View itemView) {
            super(itemView);
            tvLook = itemView.findViewById(R.id.tvLook);
            tvCard = itemView.findViewById(R.id.tvCard);
            recyclerView = itemView.findViewById(R.id.recyclerView);
        }
    }

    static class NoClockViewHolder extends RecyclerView.ViewHolder {
        private TextView tvLook;
        private TextView tvCard;
        private RecyclerView recyclerView;

        public NoClockViewHolder(@NonNull View itemView) {
            super(itemView);
            tvLook = itemView.findViewById(R.id.tvLook);
            tvCard = itemView.findViewById(R.id.tvCard);
            recyclerView = itemView.findViewById(R.id.recyclerView);
        }
    }

    /**
     * Placeholder row with nothing to bind.
     */
    static class ViewHolderEmpty extends RecyclerView.ViewHolder{

        public ViewHolderEmpty(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Values match the bean itemType codes 0 and 1, and empty() stores TYPE_EMPTY (2) in the
     * placeholder bean.
     */
    public static final int TYPE_CLOCK = 0;
    public static final int TYPE_NO_CLOCK = 1;
    public static final int TYPE_EMPTY = 2;

}
