/*
 * Sends a user's report about an object to the server and supplies the fixed report categories a
 * report screen can offer. loadData packs the report fields and the app-wide consumer id into a
 * request body, uploads it with any image parts through the remote API, and hands the server's
 * reply, turned to text, back to the view. getList builds the category entries, with only the
 * first one flagged true.
 */
package com.tordato.sixsixpunchcard.home.presenter;

import com.tordato.sixsixpunchcard.app.ChatApp;
import com.tordato.sixsixpunchcard.common.MapFactory;
import com.tordato.sixsixpunchcard.common.ParamsUtils;
import com.tordato.sixsixpunchcard.common.base.BaseNPresenter;
import com.tordato.sixsixpunchcard.common.observer.BSuccessObserver;
import com.tordato.sixsixpunchcard.home.contract.ReportContract;
import com.tordato.sixsixpunchcard.model.entity.ReportEntity;
import com.tordato.sixsixpunchcard.remote.NetFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;

/**
 * 举报
 */
public class ReportPresenter extends BaseNPresenter implements ReportContract.Presenter {
    /**
     * Receives the result of a successful report; set once in the constructor and never replaced.
     */
    private ReportContract.View view;
    private List<ReportEntity> list;

    public ReportPresenter(ReportContract.View view) {
        this.view = view;
    }

    @Override
    public void loadData(int type, String objId, String content, MultipartBody.Part[] imgs, String reportType) {
        // The map keys are the field names the request body carries; consumerId is read from
        // ChatApp.consumer_id, not passed in by the caller.
        HashMap<String, Object> map = MapFactory.ofObjectMap();
        map.put("objId", objId);
        map.put("type", type);
        map.put("consumerId", ChatApp.consumer_id);
        map.put("reportType", reportType);
        map.put("content", content);
        NetFactory.SERVICE_API
                .dealReport(ParamsUtils.requestBody(map), imgs)
                .subscribe(new BSuccessObserver<Object>(this) {
                    @Override
                    public void onSuccess(Object data) {
                        // This callback only runs on success; nothing in this method handles a
                        // failed upload.
                        view.dealReportSuccess(data.toString());
                    }
                });
    }

    public List<ReportEntity> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        // Six fixed categories; only the first is built with the flag true, the rest with false.
        list.add(new ReportEntity("广告软文", true));
        list.add(new ReportEntity("违法信息", false));
        list.add(new ReportEntity("涉嫌侵权", false));
        list.add(new ReportEntity("低俗色情", false));
        list.add(new ReportEntity("恶意攻击", false));
        list.add(new ReportEntity("其他问题", false));
        return list;
    }
}
