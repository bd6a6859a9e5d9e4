/*
 * Posts a new comment or reply on an entry and passes the server's result back to its view.
 * dealAddComment builds a parameter map, logs it as JSON, turns it into a request body with
 * ParamsUtils and subscribes through a BSuccessObserver bound to this presenter. Only the success
 * path calls the view.
 */
package com.tordato.sixsixpunchcard.home.presenter;

import android.util.Log;

import com.tordato.sixsixpunchcard.common.MapFactory;
import com.tordato.sixsixpunchcard.common.ParamsUtils;
import com.tordato.sixsixpunchcard.common.base.BaseNPresenter;
import com.tordato.sixsixpunchcard.common.observer.BSuccessObserver;
import com.tordato.sixsixpunchcard.home.contract.AddCommentContract;
import com.tordato.sixsixpunchcard.model.entity.AttendanceEntity;
import com.tordato.sixsixpunchcard.remote.NetFactory;
import com.google.gson.Gson;

import java.util.HashMap;

public class AddCommentPresenter extends BaseNPresenter implements AddCommentContract.Presenter {
    private AddCommentContract.View view;

    public AddCommentPresenter(AddCommentContract.View view) {
        this.view = view;
    }

    @Override
    public void dealAddComment(String attendanceId, String reviewers, String nameList, String comment, String imgList, String parentId) {
        HashMap<String, Object> map = MapFactory.ofObjectMap();
        map.put("attendanceId", attendanceId);
        map.put("reviewers", reviewers);
        // The caller's nameList is sent under the key "reply", and the image list under "imgs",
        // both unchanged.
        map.put("reply", nameList);
        map.put("content", comment);
        map.put("imgs", imgList);
        map.put("parentId", parentId);
        Gson gson = new Gson();
        Log.e("zs", "-----dealAddComment-----" + gson.toJson(map));
        NetFactory.SERVICE_API.attendanceComment((HashMap) ParamsUtils.requestBody(map)).subscribe(new BSuccessObserver<AttendanceEntity>(this) {
            @Override
            public void onSuccess(AttendanceEntity attendanceEntity) {
                // The outer-class qualifier reaches this presenter's view field from inside the
                // anonymous observer.
                AddCommentPresenter.this.view.dealAddComment(attendanceEntity);
            }
        });
    }
}
