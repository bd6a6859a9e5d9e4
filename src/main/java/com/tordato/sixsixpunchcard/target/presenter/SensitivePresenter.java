/*
 * Asks the second service whether a piece of content passes a check of the given type, then
 * reports a pass or a rejection to the view.
 */
package com.tordato.sixsixpunchcard.target.presenter;

import com.tordato.sixsixpunchcard.common.ToastCenter;
import com.tordato.sixsixpunchcard.common.base.BaseNPresenter;
import com.tordato.sixsixpunchcard.common.base.BaseResultEntity;
import com.tordato.sixsixpunchcard.common.observer.BSuccessObserver;
import com.tordato.sixsixpunchcard.remote.NetFactory;
import com.tordato.sixsixpunchcard.target.contract.SensitiveContract;

public class SensitivePresenter extends BaseNPresenter implements SensitiveContract.Presenter {
    private SensitiveContract.View view;

    public SensitivePresenter(SensitiveContract.View view) {
        this.view = view;
    }

    @Override
    public void loadData(String content, int type) {
        NetFactory.SERVICE_API_2.checkContent(content, type)
                 .subscribe(new BSuccessObserver<BaseResultEntity<String>>(this) {
                    @Override
                    public void onSuccess(BaseResultEntity<String> entity) {
                        // A state of 1 means the content is accepted. Any other state shows the
                        // server's message as a centered toast and then calls view.onError(), so
                        // the user sees the server's reason before the view reacts.
                        if (entity.getState() == 1) {
                            view.onSuccess();
                        } else {
                            ToastCenter.init().showCenter(entity.getMsg());
                            view.onError();
                        }
                    }
                });
     }
}
