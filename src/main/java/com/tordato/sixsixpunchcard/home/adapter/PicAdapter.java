/*
 * Shows a post's image paths as square thumbnails, collapsed to the first three until the user
 * expands them. setList or addList replace or extend the list and rebind everything; getItemCount
 * caps the count at three while isOpen is false. onBindViewHolder puts a "+N" badge on the third
 * cell, and a tap there sets isOpen and rebinds so every image shows. Other taps open
 * LookPicActivity with a copy of the list and the tapped index. A one-item list is drawn in
 * ivFirst instead of the grid cell ivPic.
 */
package com.tordato.sixsixpunchcard.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.tordato.sixsixpunchcard.R;
import com.tordato.sixsixpunchcard.common.Decoration;
import com.tordato.sixsixpunchcard.home.activity.LookPicActivity;
import com.tordato.sixsixpunchcard.utils.GlideNUtils;
import com.tordato.sixsixpunchcard.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class PicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts empty; setList may replace it with null, which getItemCount and onBindViewHolder
     * treat as no items.
     */
    private List<String> list = new ArrayList<>();
    private RequestOptions requestOptions;
    /**
     * Whether the grid is expanded past three cells; the badge cell's click sets it and setList
     * resets it.
     */
    private boolean isOpen = false;

    private static final int TYPE_NORMAL = 0;
    private static final int TYPE_SEE_MORE = 1;
    private static final int TYPE_HIDE = 2;

    /**
     * Replacing the list always collapses the grid, so a new set starts with at most three cells.
     */
    public void setList(List<String> list) {
        this.isOpen = false;
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Appends to the current list and rebinds every cell, since the single-image layout, the
     * "+N" badge and the capped count all follow the list's new size.
     */
    public void addList(List<String> list) {
        if (null == this.list) {
            this.list = new ArrayList<>();
        }
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PicViewHolder picViewHolder = new PicViewHolder(Decoration.createView(parent.getContext(), R.layout.item_pic, parent, false));
        return picViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (list != null) {
            PicViewHolder picViewHolder = (PicViewHolder) holder;
            // Built once on first bind and reused for every load: crop to the view, then round the
            // corners by the dp_6 dimension.
            if (null == requestOptions) {
                requestOptions = new RequestOptions()
                        .transform(new CenterCrop(),
                                new RoundedCorners(Decoration.getDistance(R.dimen.dp_6)));
            }
            /**
             * 只有一张图片的时候,设（ivPic）置隐藏
             */
            picViewHolder.ivPic.setVisibility(list.size() == 1 ? View.GONE : View.VISIBLE);
            //当图片只有一张的时候才显示
            picViewHolder.ivFirst.setVisibility(list.size() == 1 ? View.VISIBLE : View.GONE);
            // While collapsed, the badge shows only on position 2 of a list longer than three;
            // when expanded this step is skipped and the badge keeps its current visibility.
            if (!isOpen) {
                picViewHolder.tvNumber.setVisibility(position == 2 && list.size() > 3 ? View.VISIBLE : View.GONE);
            }
            // The badge counts the hidden images: with 7 paths, cells 0 to 2 show and the third
            // reads "+4".
            if (picViewHolder.tvNumber.getVisibility() == View.VISIBLE) {
                picViewHolder.tvNumber.setText("+" + (list.size() - 3));
            }

            // The image goes to whichever view was made visible above, so a single path lands in
            // ivFirst.
            if (list.size() == 1) {
                GlideNUtils.loadImage(picViewHolder.ivFirst.getContext(), "https://images.example/" + list.get(position), picViewHolder.ivFirst, requestOptions);
            } else {
                GlideNUtils.loadImage(picViewHolder.ivPic.getContext(), "https://images.example/" + list.get(position), picViewHolder.ivPic, requestOptions);
            }

            if (isOpen) {
                picViewHolder.ivPic.setOnClickListener(v -> {
                    // The viewer gets its own ArrayList copy, whatever List type setList stored.
                    ArrayList<String> list = new ArrayList<>(this.list);
                    LookPicActivity.start(picViewHolder.ivFirst.getContext(), position, list);
                });
            } else {
                if (getItemViewType(position) == TYPE_NORMAL) {
                    // Tapping the badge cell expands instead of opening the viewer; after
                    // notifyDataSetChanged, getItemCount returns the full size and each cell is
                    // rebound with a viewer listener.
                    if (position == 2 && list.size() > 3) {
                        picViewHolder.ivPic.setOnClickListener(v -> {
                            isOpen = true;
                            picViewHolder.tvNumber.setVisibility(View.GONE);
                            notifyDataSetChanged();
                        });
                    } else {
                        picViewHolder.ivPic.setOnClickListener(v -> {
                            ArrayList<String> list = new ArrayList<>(this.list);
                            LookPicActivity.start(picViewHolder.ivFirst.getContext(), position, list);
                        });
                    }
                } else if (getItemViewType(position) == TYPE_HIDE) {
                    isOpen = false;
                }
            }
            Context context = picViewHolder.ivPic.getContext();
            int screenWidth = ScreenUtil.getScreenWidth(context);
            //每行三张图片,宽高相等
            int iv = (screenWidth - ScreenUtil.dip2px(context, 50)) / 3;
            ViewGroup.LayoutParams layoutParams = picViewHolder.ivPic.getLayoutParams();
            layoutParams.height = iv;
            layoutParams.width = iv;
            picViewHolder.ivPic.setLayoutParams(layoutParams);
            // ivFirst always gets a viewer listener, since it is the visible view when there is
            // only one image.
            picViewHolder.ivFirst.setOnClickListener(v -> {
                ArrayList<String> list = new ArrayList<>(this.list);
                LookPicActivity.start(picViewHolder.ivFirst.getContext(), position, list);
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Reads list.size() directly, so it expects a non-null list; the type steers only which
        // click listener onBindViewHolder sets, as every type inflates item_pic.
        int size = list.size();
        //list里面的数量不超过3的时候为TYPE_NORMAL,即正常显示R.layout.item
        if (size <= 3) {
            return TYPE_NORMAL;
        } else if (isOpen) {
            if (position == list.size()) {
                return TYPE_HIDE;
            } else {
                return TYPE_NORMAL;
            }
        } else {
            if (position == 3) {
                return TYPE_SEE_MORE;
            } else {
                return TYPE_NORMAL;
            }

        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives no cells; above three, the count is three while collapsed and
        // the full size once open, so 5 paths give 3 and then 5.
        if (null == list || list.size() == 0) {
            return 0;
        } else if (list.size() > 3) {
            if (isOpen) {
                return list.size();
            }
            return 3;
        }
        return list.size();
    }

    static class PicViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivPic)
        ImageView ivPic;
        @BindView(R.id.ivFirst)
        ImageView ivFirst;
        @BindView(R.id.tvNumber)
        TextView tvNumber;

        public PicViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
