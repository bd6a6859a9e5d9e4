package com.tordato.sixsixpunchcard.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tordato.sixsixpunchcard.R;

public class GlideNUtils {

    /** model 可以是网址、路径或 Drawable */
    public static void loadCircleImage(Context context, Object model, ImageView iv) {
        Glide.with(context).load(model).apply(RequestOptions.circleCropTransform()).into(iv);
    }

    /** 按性别给默认头像：2 女，其它男 */
    public static void loadCircleImage(Context context, String url, int sex, ImageView iv) {
        int def = sex == 2 ? R.drawable.ic_me_gril : R.drawable.ic_me_boy;
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform().placeholder(def).error(def)).into(iv);
    }

    public static void loadImage(Context context, String url, ImageView iv) {
        Glide.with(context).load(url).into(iv);
    }

    public static void loadImage(Context context, String url, ImageView iv, RequestOptions options) {
        Glide.with(context).load(url).apply(options).into(iv);
    }
}
