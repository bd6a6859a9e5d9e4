/*
 * Province picker dialog where the singleton, binding, province list, target TextView, context and
 * listener are all static. The caller runs getInstance, then setShowView, then showDialog.
 * getInstance stores the context and binding. setShowView parses china_city_data.json from assets
 * with Gson and preselects the province shown in the TextView. Each selection stores the province
 * name. Confirm passes the stored name to the listener and dismisses.
 */
package com.tordato.sixsixpunchcard.common.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.android.calendarselect.entity.ProvinceBean;
import com.android.calendarselect.utils.Util;
import com.android.calendarselect.view.ProvinceSelectedView;
import com.tordato.sixsixpunchcard.R;
import com.tordato.sixsixpunchcard.common.base.BaseDialog;
import com.tordato.sixsixpunchcard.common.base.BaseNoDoubleClickListener;
import com.tordato.sixsixpunchcard.databinding.PersonalCityDialogBinding;
import com.tordato.sixsixpunchcard.utils.StringUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * @des 城市选择器
 */

public class PersonalPronivceSelectedDialog extends BaseDialog {
    public static PersonalPronivceSelectedDialog mVersionUpdateDialog;
    /**
     * Static, so it keeps the last name onSelect stored across instances; confirm sends this
     * initial value if onSelect never ran.
     */
    private static String itemPronivceName = "北京市";
    private static List<ProvinceBean> mDatas;//列表
    private static PersonalCityDialogBinding mBinding;
    private static DialogListener dialogListener;
    private static TextView city;
    /**
     * Stored by the constructor so the static setShowView can read the asset file.
     */
    private static Context mContext;

    /**
     * The context is used only while no instance is stored.
     */
    public static PersonalPronivceSelectedDialog getInstance(Context mContext) {
        if (mVersionUpdateDialog == null) {
            mVersionUpdateDialog =
                    new PersonalPronivceSelectedDialog(mContext);
        }
        return mVersionUpdateDialog;
    }


    public PersonalPronivceSelectedDialog(Context context) {
        super(context);
        this.mContext = context;
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context)
                , R.layout.personal_city_dialog
                , null
                , false);
        contentView(mBinding.getRoot())
                .canceledOnTouchOutside(false)
                .dimAmount(0.5f);
        initViewData(context);
        initClick();
    }


    public void initViewData(Context context) {
        Window window = getWindow();
        //设置宽高
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        p.gravity = Gravity.CENTER;
        window.setAttributes(p);
    }


    private void initClick() {
        mBinding.clvPersonalCityView.setOnSelectListener(new ProvinceSelectedView.OnSelectListener() {
            @Override
            public void onSelect(int id, String province) {
                itemPronivceName = province;
            }
        });

        mBinding.tvCityOk.setOnClickListener(new BaseNoDoubleClickListener() {
            @Override
            protected void onNoClick(View v) {
                // With no listener set, confirm does nothing, including no dismiss.
                if (dialogListener != null) {
                    dialogListener.onNext(itemPronivceName, mVersionUpdateDialog);
                    dismiss();
                }
            }
        });
    }

    /**
     * Must follow getInstance, since it uses mContext and mBinding. The first call needs a
     * non-null view, because city is read without a null check.
     */
    public static PersonalPronivceSelectedDialog setShowView(TextView view) {
        if (view != null) {
            city = view;
        }
        String value = "";

        // 将JSON的String 转成省份列表
        Gson gson = new Gson();
        // Reads and parses the whole asset file again on every call.
        mDatas = gson.fromJson(Util.getTextFromAssets(mContext, "china_city_data.json"),
                new
                        TypeToken<List<ProvinceBean>>() {
                        }.getType());
        // Empty text, or the placeholder "地球人", selects index 0 with no value.
        if (StringUtils.isEmpty(city.getText().toString().trim()) || city.getText().toString().equals("地球人")) {
            mBinding.clvPersonalCityView.setData(mDatas, 0, null);
        } else {
            value = city.getText().toString().trim();
            // Each non-matching entry resets the view to index 0 until a name matches, which sets
            // its index, selects it and ends the loop. For a match at index 3, entries 0 to 2 each
            // set index 0 before index 3 is applied. With no match, the view ends at index 0; an
            // empty list leaves setData uncalled.
            l:
            for (int i = 0; i < mDatas.size(); i++) {
                String pronivelist = mDatas.get(i).getName();
                if (value.equals(pronivelist)) {
                    mBinding.clvPersonalCityView.setData(mDatas, i, value);
                    mBinding.clvPersonalCityView.setSelectedItem();
                    break l;
                } else {
                    mBinding.clvPersonalCityView.setData(mDatas, 0, null);
                }
            }
        }
        return mVersionUpdateDialog;
    }

    public PersonalPronivceSelectedDialog showDialog() {
        if (!mVersionUpdateDialog.isShowing()) {
            mVersionUpdateDialog.show();
        }
        return this;
    }

    public PersonalPronivceSelectedDialog setClickBlankCancelDialog() {
        // Overrides the false set in the constructor, so outside taps dismiss from now on.
        mVersionUpdateDialog.setCanceledOnTouchOutside(true);
        return this;
    }


    public void setDialogClicklistener(DialogListener listener) {
        // Writes the static field, so the listener is shared by every instance.
        this.dialogListener = listener;
    }

    public interface DialogListener {
        void onNext(String city, PersonalPronivceSelectedDialog versionUpdateDialog);
    }
}
