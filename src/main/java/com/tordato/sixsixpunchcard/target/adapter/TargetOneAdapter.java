/*
 * Shows image file names as square, rounded thumbnails by prefixing each name with a fixed storage
 * base address and loading it with Glide. Each cell's side is a third of the screen width after
 * subtracting a 50dp padding value. When mShowImgFlag is set and img_nums is above three, the cell
 * at layout position 2 turns on an overlay and a "+N" label for the images not shown. img_nums
 * must come from the second constructor or the public field, since its default of 0 never triggers
 * the overlay.
 */
package com.tordato.sixsixpunchcard.target.adapter;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.tordato.sixsixpunchcard.R;
import com.tordato.sixsixpunchcard.utils.ScreenUtil;
import com.example.recyclerviewadapter.base.BaseRecyclerAdapter;
import com.example.recyclerviewadapter.base.BaseRecyclerViewHolder;

/**
 * 首页-----目标计划列表适配器
 */

public class TargetOneAdapter extends BaseRecyclerAdapter<String> {


    /**
     * Built lazily on the first bind and reused for every later load: center-crop first, then
     * corners rounded with a 16 pixel radius.
     */
    private RequestOptions requestOptions;
    public boolean mShowImgFlag = true;
    /**
     * Total image count compared against three; it is read independently of getDataList().size().
     */
    public int img_nums;

    public TargetOneAdapter() {
        super(R.layout.item_home_target_list_img);
    }

    public TargetOneAdapter(int imgNums) {
        super(R.layout.item_home_target_list_img);
        this.img_nums = imgNums;
    }

    public boolean ismShowImgFlag() {
        return mShowImgFlag;
    }

    public void setmShowImgFlag(boolean mShowImgFlag) {
        this.mShowImgFlag = mShowImgFlag;
    }

    @Override
    protected void setItemViewListener(@NonNull BaseRecyclerViewHolder holder) {
        super.setItemViewListener(holder);
        holder.addOnItemClickListener();
    }

    @Override
    protected void setItemViewData(@NonNull BaseRecyclerViewHolder holder, String imgName, int position) {
        ImageView imageView = holder.getView(R.id.img);

        //处理图片地址
        final String BASE_URL = "https://card-66.oss-cn-beijing.aliyuncs.com/";

        // imgName is appended as-is, so items are expected to be relative paths under the base
        // address.
        String imgUrl = BASE_URL + imgName;
        Log.e("xqm", "图片地址" + imgUrl);

        Context context = imageView.getContext();
        int screenWidth = ScreenUtil.getScreenWidth(context);
        int padding = ScreenUtil.dip2px(context, 50.0F);
        // For example a screen width of 1080 and a padding value of 150 give (1080 - 150) / 3 =
        // 310 for both width and height.
        int imgWidth = (screenWidth - padding) / 3;
        // The layout params are rewritten on every bind because recycled holders must take the
        // current screen width.
        ViewGroup.LayoutParams variable = imageView.getLayoutParams();
        variable.height = imgWidth;
        variable.width = imgWidth;
        imageView.setLayoutParams(variable);


        if (requestOptions == null) {
            requestOptions = new RequestOptions()
                    .transform(new CenterCrop(), new RoundedCorners(16));
        }

        Glide.with(context)
                .load(imgUrl)
                .apply(requestOptions)
                .into(imageView);
        Log.e("xqm", getDataList().size() + "数据长度");

        // Worked case: with img_nums 7 and the flag on, the third cell (position 2) shows the
        // overlay and the text "+4".
        if (mShowImgFlag) {
            if (img_nums > 3) {
                Log.e("xqm", img_nums + "数据长度大于3");
                if (holder.getLayoutPosition() == 2) {
                    holder.setVisible(R.id.img_tm, true);
                    holder.setVisible(R.id.txt_num, true);
                    holder.setText(R.id.txt_num, "+" + (img_nums - 3));
                    ImageView imageView2 = holder.getView(R.id.img_tm);
                    String imgUrl1 = BASE_URL + imgUrl;
                    Log.e("xqm", "图片地址" + imgUrl1);
                }
            } else {
                Log.e("xqm", img_nums + "数据长度小于=3");
                holder.setGone(R.id.txt_num, false);
            }
        } else {
            holder.setGone(R.id.txt_num, false);
            holder.setVisible(R.id.img_tm, false);
        }


    }
}
