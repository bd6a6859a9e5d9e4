/*
 * Adds a presenter to BaseFragment. initMvp builds it through createPresenter and attaches the
 * fragment. Request helpers send through it with the host activity as owner, and onDestroy
 * detaches and drops it.
 */
package com.android.eazymvp.base.baseimpl.view;

import com.android.eazymvp.base.baseimpl.presenter.DataPresenter;
import com.android.eazymvp.base.baseimpl.presenter.ResponseCallback;
import com.android.eazymvp.base.contract.BasePresenter;
import com.android.eazymvp.base.contract.MvpView;

import java.util.HashMap;

/** BaseMvpActivity 的 Fragment 版：initMvp 创建并绑定 Presenter，onDestroy 解绑 */
public abstract class BaseMvpFragment<P extends BasePresenter> extends BaseFragment implements MvpView<P> {

    protected P mPresenter;

    @Override
    protected final void initMvp() {
        // Final, so subclasses supply a presenter through createPresenter. It runs on each
        // onViewCreated, so a recreated view gets a new presenter.
        mPresenter = createPresenter();
        mPresenter.attachView(this);
    }

    @Override
    public P createPresenter() {
        return (P) DataPresenter.create();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
            mPresenter = null;
        }
    }

    public void Failed(String result) {
        // Shows result when isOnInternet reports true, otherwise a fixed connection-failure text.
        showHintCenter(BaseMvpActivity.isOnInternet(getContext()) ? result : "网络连接失败,请确认网络状态!");
    }

    public HashMap<String, Object> getHashMap() {
        // mPresenter is null before the view is created and after onDestroy, so calls made then
        // throw.
        return mPresenter.getParams();
    }

    public <T> void requestData(String url, HashMap<String, Object> hashMap, ResponseCallback<T> responseCallback) {
        // The owner is the host activity, so replies are dropped once that activity is destroyed.
        mPresenter.request(getThis(), url, hashMap, responseCallback);
    }
}
