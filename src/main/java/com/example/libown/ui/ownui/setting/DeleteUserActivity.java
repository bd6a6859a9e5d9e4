/*
 * Runs the screen where a logged-in user permanently deletes their account. Tapping the delete
 * button sends the current customer id to the server. On success the local login state is cleared
 * and the app returns to the main screen, first revoking WeChat authorization through the share
 * SDK when the account has a WeChat uid. On failure the user sees either a network hint or the
 * server's message. Analytics page tracking brackets the time the screen is visible.
 */
package com.example.libown.ui.ownui.setting;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.android.eazymvp.base.baseimpl.presenter.DataPresenter;
import com.android.eazymvp.base.baseimpl.presenter.ResponseCallback;
import com.android.eazymvp.base.baseimpl.view.BaseActivity;
import com.android.utils.system.SystemFacade;
import com.example.libown.R;
import com.example.libown.R2;
import com.example.libown.data.entity.user.DelUser;
import com.example.userlib.UserSession;
import com.example.ytoolbar.YToolbar;
import com.tordato.sixsixpunchcard.common.LoginManager;
import com.tordato.sixsixpunchcard.ui.main.MainActivity;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class DeleteUserActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Filled in by DeleteUserActivity_ViewBinding from the layout's toolbar id, and read by
     * initToolbar, so binding has to happen before initView.
     */
    @BindView(R2.id.toolbar)
    YToolbar toolbar;


    @Override
    public int initLayout() {
        return R.layout.own_activity_delete_user;
    }

    @Override
    protected void initView() {
        initToolbar();
    }

    private void initToolbar() {
        toolbar.setTitle("注销账户(永久删除账户)");
    }

    @Override
    protected void initListener() {
        // Registers this activity as the click handler for the delete button only, which is why
        // onClick checks just that one id.
        bindOnClick(this, R.id.delete_user_btn);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The page name must match the one passed to onPageEnd in onPause so the two calls pair up
        // for this screen.
        MobclickAgent.onPageStart("用户注销页");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("用户注销页");
        MobclickAgent.onPause(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.delete_user_btn) {
            // The request body has a single entry; a null customer id is passed on as is.
            HashMap<String, Object> map = new HashMap<>();
            map.put("customerId",  UserSession.getCustomerId());
            // Sends the logged-in user's id (the app's login, which UserSession shares) to
            // "user/delUser"; nothing else identifies the account being deleted.
            DataPresenter.getInstance().request(getThis(), "user/delUser", map, new ResponseCallback<DelUser>() {
                @Override
                public void onSuccessful(DelUser result) {
                    // An account with no WeChat uid has no third-party authorization to revoke, so
                    // the user is signed out right away, back on the main screen as after the
                    // app's own logout.
                    if (TextUtils.isEmpty( UserSession.getWeixinUid()) ) {
                        UserSession.clearLoginState();
                        LoginManager.getInstance().logout();
                        showHintCenter("注销成功");
                        startActivity(new Intent(DeleteUserActivity.this, MainActivity.class));
                       finish();
                    }else{
                        // Revokes the WeChat authorization first, so in this branch sign-out and
                        // navigation run only from the listener's onComplete callback.
                        UMShareAPI.get(DeleteUserActivity.this).deleteOauth(DeleteUserActivity.this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
                            @Override
                            public void onStart(SHARE_MEDIA share_media) {

                            }

                            @Override
                            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                                // Unlike the no-uid branch, logout and navigation here depend on
                                // clearLoginState returning true; if it returns false, the user
                                // stays on this screen and sees no message.
                                if (UserSession.clearLoginState()) {
                                    LoginManager.getInstance().logout();
                                    showHintCenter("注销成功");
                                    startActivity(new Intent(DeleteUserActivity.this, MainActivity.class));
                                    finish();
                                }
                            }

                            @Override
                            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                                // The server-side delete has already succeeded by this point, but
                                // the local login state is left as it was.
                                showHintCenter("注销失败");
                            }

                            // A cancelled revoke does nothing, so the user stays on this screen
                            // with the local login unchanged.
                            @Override
                            public void onCancel(SHARE_MEDIA share_media, int i) {

                            }
                        });
                    }
                }

                @Override
                public void onFailed(String result) {

                    // The connectivity check picks the message: with no network a fixed hint is
                    // shown, otherwise the failure text from the request.
                    if (!SystemFacade.isOnInternet(getContext())) {
                        showHintCenter("网络连接失败,请确认网络状态!");
                    } else {
                        showHintCenter(result);
                    }
                }
            });
        }
    }
}
