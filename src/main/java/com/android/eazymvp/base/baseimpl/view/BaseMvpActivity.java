/*
 * Base activity that builds a presenter during MVP setup, attaches itself as the presenter's view,
 * and forwards each data request to it. The presenter is detached and cleared in onDestroy. After
 * that, or if no presenter was created, every request method returns without doing anything.
 * Failure text is swapped for a fixed connectivity hint when the device is offline.
 */
package com.android.eazymvp.base.baseimpl.view;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.android.eazymvp.base.contract.BasePresenter;
import com.android.eazymvp.base.contract.DataRequestView;
import com.android.eazymvp.base.contract.MvpView;
import com.android.eazymvp.base.baseimpl.presenter.ResponseCallback;
import com.android.eazymvp.base.baseimpl.presenter.DataPresenter;

import java.util.HashMap;

import okhttp3.MultipartBody;

public abstract class BaseMvpActivity<P extends BasePresenter> extends BaseActivity implements DataRequestView, MvpView<P> {

    protected P mPresenter;

    @Override
    protected final void initMvp() {
        // The presenter comes from createPresenter, so a subclass override decides its type, and
        // the presenter may be null.
        mPresenter = createPresenter();
        if (mPresenter != null) {
            if (this instanceof MvpView) {
                mPresenter.attachView(this);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
            // Clearing the field makes later requestData calls hit the isNotPresenter guard
            // instead of reaching a detached presenter.
            mPresenter = null;
        }
    }

    /**
     * When the device is offline, the fixed network hint is shown and the given result is ignored;
     * otherwise the result text is shown centered.
     */
    public void Failed(String result) {
        if (!isOnInternet(this)) {
            showHintCenter("网络连接失败,请确认网络状态!");
        } else {
            showHintCenter(result);
        }
    }

    /**
     * Returns true only when the system connectivity service exists and reports an active network
     * that is connected. A missing service, no active network, or any thrown exception all give
     * false.
     */
    public static boolean isOnInternet(Context context) {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                if (networkInfo != null && networkInfo.isConnected()) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public P createPresenter() {
        // The default is DataPresenter.create(), cast unchecked to P.
        return (P) DataPresenter.create();
    }

    private boolean isNotPresenter() {
        return mPresenter == null;
    }

    public HashMap<String, Object> getHashMap() {
        if (isNotPresenter()) {
            // Without a presenter, a fresh empty map is returned on each call, so entries put into
            // it are not kept anywhere.
            return new HashMap<>();
        }
        return mPresenter.getParams();
    }

    @Override
    public void requestData(String url) {
        if (isNotPresenter()) {
            return;
        }
        // Passes this activity as the first argument so the presenter knows which view issued the
        // request.
        mPresenter.request(this, url);
    }

    @Override
    public void requestData(String url, HashMap<String, Object> hashMap) {
        if (isNotPresenter()) {
            return;
        }
        mPresenter.request(this, url, hashMap);
    }

    @Override
    public <T> void requestData(String url, ResponseCallback<T> responseCallback) {
        if (isNotPresenter()) {
            return;
        }
        mPresenter.request(this, url, responseCallback);
    }

    @Override
    public <T> void requestData(String url, HashMap<String, Object> hashMap, ResponseCallback<T> responseCallback) {
        if (isNotPresenter()) {
            return;
        }
        mPresenter.request(this, url, hashMap, responseCallback);
    }

    @Override
    public <T> void requestDataFile(String url, HashMap<String, Object> hashMap, MultipartBody.Part file, ResponseCallback<T> responseCallback) {
        if (isNotPresenter()) {
            return;
        }
        // Same as the callback overload but also sends one multipart file part with the
        // parameters.
        mPresenter.request(this, url, hashMap, file, responseCallback);
    }

}
