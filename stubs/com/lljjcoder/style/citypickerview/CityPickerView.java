// Stand-in for citypicker CityPickerView: picks a province, city and district from a small built-in list in three list dialogs.
package com.lljjcoder.style.citypickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;

public class CityPickerView {
    /** "province>city=district,district;city=...|province>..." */
    private static final String DATA = "北京市>北京市=东城区,西城区,朝阳区,海淀区|上海市>上海市=黄浦区,徐汇区,静安区,浦东新区"
            + "|广东省>广州市=天河区,越秀区,海珠区;深圳市=福田区,南山区,罗湖区|浙江省>杭州市=上城区,西湖区,滨江区;宁波市=海曙区,江北区,鄞州区"
            + "|四川省>成都市=锦江区,青羊区,武侯区";
    private Context mContext;
    private CityConfig mConfig;
    private OnCityItemClickListener mListener;

    public void init(Context context) {
        mContext = context;
    }

    public void setConfig(CityConfig config) {
        mConfig = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        mListener = listener;
    }

    /** Shows the picker (showCityPicker() in the library; the app calls it a()). */
    public void a() {
        // The library shows one three-column wheel over every province of China from its bundled
        // data; this picks from DATA in three list dialogs in turn.
        String[] provinces = DATA.split("\\|");
        pick(provinces, ">", (d1, p) -> {
            String[] cities = provinces[p].split(">")[1].split(";");
            pick(cities, "=", (d2, c) -> {
                String[] districts = cities[c].split("=")[1].split(",");
                pick(districts, ",", (d3, d) -> mListener.onSelected(new ProvinceBean(provinces[p].split(">")[0]),
                        new CityBean(cities[c].split("=")[0]), new DistrictBean(districts[d])));
            });
        });
    }

    private void pick(String[] items, String separator, DialogInterface.OnClickListener listener) {
        String[] names = new String[items.length];
        for (int i = 0; i < items.length; i++) {
            names[i] = items[i].split(separator)[0];
        }
        new AlertDialog.Builder(mContext).setTitle(mConfig.title).setItems(names, listener)
                .setOnCancelListener(dialog -> mListener.onCancel()).show();
    }
}
