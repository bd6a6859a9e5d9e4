/*
 * Runs the account settings screen: it shows the user's avatar, nickname, phone, WeChat and Alipay
 * labels, cache size and app version, and reacts to taps on those rows. Labels are read from
 * UserSession in onResume, so each return to the screen, such as after login, redraws them. Two
 * popups, clear-cache and edit-name, are inflated once, each wrapped by an inner holder, and shown
 * through one shared PopupUtil. Changing the avatar is a chain: storage permission, image picker,
 * system crop, then compression and upload in onActivityResult, ending in an avatar reload.
 * Actions that need an account go through isLogin, which opens LoginActivity when the user is
 * logged out.
 */
package com.example.libown.ui.ownui;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.eazymvp.base.baseimpl.presenter.DataPresenter;
import com.android.eazymvp.base.baseimpl.presenter.ResponseCallback;
import com.android.eazymvp.base.baseimpl.view.BaseMvpActivity;
import com.android.eazymvp.base.baseimpl.view.BaseViewHolder;
import com.android.utils.file.BitmapUtil;
import com.tordato.sixsixpunchcard.utils.file.FileUtil;
import com.android.utils.file.SPUtil;
import com.tordato.sixsixpunchcard.utils.file.UpLoadUtil;
import com.android.utils.popup.PopupUtil;
import com.android.utils.system.DataCleanManager;
import com.tordato.sixsixpunchcard.utils.PermissionsUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.example.libown.R;
import com.example.libown.R2;
import com.example.libown.dialog.NickNameDialog;
import com.example.libown.data.entity.PlanOneEntity;
import com.example.libown.data.entity.user.UpPictureState;
import com.example.libown.ui.ownui.setting.DeleteUserActivity;
import com.example.libown.ui.ownui.setting.IntimityActivity;
import com.example.libown.ui.ownui.setting.UserProtocolActivity;
import com.example.loginlib.LoginActivity;
import com.example.userlib.UserSession;
import com.example.userlib.entity.UserInfo;
import com.example.ytoolbar.YToolbar;
import com.tencent.bugly.beta.Beta;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class SettingAccountActivity extends BaseMvpActivity<DataPresenter> implements View.OnClickListener {
    /**
     * Request code sent with every LoginActivity launch from this screen, whether from isLogin or
     * the login/logout button.
     */
    public static final int LOGIN_REQUEST_CODE = 233;
    /**
     * Both popup views are inflated on first use and then reused, so the name field keeps whatever
     * was typed last time it was shown.
     */
    private View mClearAwayView;
    private View mEditeNameView;
    private PopupUtil mPopupUtil;
    /**
     * Holders are created once per view, so each popup's buttons get their listeners only once.
     */
    private ClearAwayViewHolder mClearAwayViewHolder;
    private EditeNameViewHolder mEditeNameViewHolder;
    //缓存大小
    @BindView(R2.id.chace_size)
    TextView chaceSize;
    @BindView(2761)
    YToolbar toolbar;
    /**
     * Static and found with findViewById in initView instead of through a binding; initView writes
     * the version text into it.
     */
    public static TextView versions;
    @BindView(R2.id.youxiang)
    TextView youxiang;
    @BindView(R2.id.btn_mine_log_in)
    TextView btnMineLogIn;
    @BindView(R2.id.user_head)
    ImageView userHead;
    @BindView(R2.id.name)
    TextView name;
    @BindView(R2.id.phone)
    TextView phone;

    @BindView(R2.id.txt_vx_num)
    TextView txt_wx;
    @BindView(R2.id.txt_zfb_num)
    TextView txt_zfb;
    //删除账号
    @BindView(R2.id.delete_user)
    RelativeLayout deleteUser;
    @BindView(R2.id.delete_user_line)
    View deleteUserLine;
    private int UP_DATE_PHONE = 0x111;
    private String mCameraName;
    private String photoPath;
    /**
     * Request codes used by the avatar chain: the picker result comes back with CROP (11), the
     * crop result with 1, and PHOTO_GRAPH (2) is only checked to refresh the phone label.
     */
    private static final int PHOTO_GRAPH = 2;
    private static final int GETIMG = 1;
    private static final int REQUEST_CODE = 1;
    private Uri mUri;
    private int CROP = 11;
    /**
     * Sent as the upload's type; nothing in this class reassigns it, so every avatar upload sends
     * 0.
     */
    private int imageType = 0;

    @Override
    public int initLayout() {
        return R.layout.own_activity_setting_account;
    }

    @Override
    protected void initListener() {
        // One listener for all rows; onClick tells them apart by view id.
        bindOnClick(this, new int[]{R.id.rl_clear, R.id.rl_user_protocol, R.id.rl_intimity, R.id.versions_btn, R.id.delete_user, R.id.user_head, R.id.name, R.id.rl_clear, R.id.btn_mine_log_in, R.id.user_info_btn_set_wx, R.id.user_info_btn_set_zfb, R.id.user_info_btn_set_phone});
    }

    private void initToolbar() {
        toolbar.setTitle("信息设置");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes the analytics page opened in onResume under the same page name.
        MobclickAgent.onPageEnd("个人设置页");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("个人设置页");
        MobclickAgent.onResume(this);
        // Everything shown comes from UserSession and is redrawn on each resume, since login,
        // logout or other screens may have changed the session while this one was paused.
        loadingHead();
        if (btnMineLogIn != null) {
            if (!UserSession.isLoggedIn()) {
                btnMineLogIn.setText("登录");
            } else {
                btnMineLogIn.setText("退出登录");
            }
        }
        setName();
        setPhone();
        setVxNum();
        setZfbNum();
    }

    private void loadingHead() {
        // A null head URL is passed as an empty string; the default head drawable is the
        // placeholder, and the image is cut to a circle.
        if (userHead != null) {
            ((RequestBuilder) Glide.with(this).load((UserSession.getHeadUrl() == null) ? "" : UserSession.getHeadUrl()).apply(new RequestOptions().placeholder(R.drawable.ic_mine_def_head)).circleCrop()).into(userHead);
        }
    }

    /* 设置名称 */
    public void setName() {
        //设置姓名
        if (name != null) {
            // An empty or null nickname shows a placeholder hint instead of blank text.
            String nickName = UserSession.getNickName();
            if (TextUtils.isEmpty(nickName)) {
                nickName = "6-16位,字母开头";
            }
            name.setText(nickName);
        }
    }

    public void setPhone() {
        if (phone != null) {
            String phoneA = UserSession.getPhone();
            if (TextUtils.isEmpty(phoneA)) {
                // Same placeholder rule as reSet and the phone branch of onActivityResult, so an
                // unbound phone always reads as a prompt to bind one.
                phoneA = "去绑定手机号";
            }
            phone.setText(phoneA);
        }
    }

    public void setVxNum() {
        // No stored WeChat name shows a placeholder label; otherwise the stored name is shown.
        if (TextUtils.isEmpty(UserSession.getWxName())) {
            txt_wx.setText("微信昵称");
        } else {
            txt_wx.setText("" + UserSession.getWxName());
        }
    }

    public void setZfbNum() {
        // No stored Alipay account shows a prompt to set one; otherwise the account is shown.
        if (TextUtils.isEmpty(UserSession.getZfbAccount())) {
            txt_zfb.setText("去设置提现支付宝");
        } else {
            txt_zfb.setText(UserSession.getZfbAccount());
        }
    }

    @Override
    protected void initView() {
        initToolbar();
        UserSession.setSource(getThis(), "douyin_setting");
        isHuaWei();
        getChaceSize();
        versions = findViewById(R.id.versions);
        versions.setText("V " + getVersionName());//显示版本号
        youxiang.setText("service@support.example");
        // Long-pressing the support email copies its current text to the clipboard and shows a
        // copied hint.
        youxiang.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View arg0) {
                //获取剪贴板管理器：
                ClipboardManager cm = (ClipboardManager) SettingAccountActivity.this.getSystemService(Context.CLIPBOARD_SERVICE);
                // 创建普通字符型ClipData
                ClipData mClipData = ClipData.newPlainText("Label", youxiang.getText().toString());
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
                showHint("已复制");
                // Returning false leaves the long click unconsumed.
                return false;
            }
        });
    }

    private void isHuaWei() {
        String channel = UserSession.getChannel();
        // Only the "huawei" channel reveals the delete-account row and its divider; any other
        // channel, null included, leaves them as the layout sets them.
        if (channel != null && channel.equals("huawei")) {
            deleteUser.setVisibility(View.VISIBLE);
            deleteUserLine.setVisibility(View.VISIBLE);
        }
    }

    private String getVersionName() {
        String version = null;
        // Each version read also starts an upgrade check with flags (false, true); the version
        // button uses (true, false).
        Beta.checkUpgrade(false, true);
        try {
            // Reads versionName of this app's own package; if the lookup fails, the exception is
            // printed and null is returned.
            version = getPackageManager().
                    getPackageInfo(this.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }

    private void getChaceSize() {
        // DataCleanManager returns the size as display text; ClearAwayFile calls this again after
        // a successful clear so the label drops.
        chaceSize.setText(DataCleanManager.getTotalCacheSize(this));
    }

    private void showClearAway() {
        // View, holder and PopupUtil are each created once and reused; only the popup itself is
        // created on every show.
        if (mClearAwayView == null) {
            mClearAwayView = getLayoutInflater().inflate(R.layout.clear_dialog, null);
        }
        if (mClearAwayViewHolder == null) {
            mClearAwayViewHolder = new ClearAwayViewHolder(mClearAwayView);
        }
        if (mPopupUtil == null) {
            mPopupUtil = PopupUtil.getpopupUtil();
        }
        mPopupUtil.createPopup(mClearAwayView).showAt(mClearAwayView);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.rl_clear) {
            // Tapping the clear row only opens the confirm popup; the clearing runs in
            // ClearAwayViewHolder once the user confirms.
            showClearAway();
        } else if (i == R.id.rl_user_protocol) {
            toActivity(UserProtocolActivity.class, null);
        } else if (i == R.id.rl_intimity) {
            toActivity(IntimityActivity.class, null);
        } else if (i == R.id.versions_btn) {
            Beta.checkUpgrade(true, false);
        } else if (i == R.id.delete_user) {
            toActivity(DeleteUserActivity.class, null);
        } else if (i == R.id.user_head) {
            // Changing the avatar needs login and both storage permissions; when permission is
            // refused, forbitPermissons does nothing, so the tap has no effect.
            if (isLogin()) {
                PermissionsUtils.getInstance().chekPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, new PermissionsUtils.IPermissionsResult() {
                    @Override
                    public void passPermissons() {
                        AddPhoto();
                    }

                    @Override
                    public void forbitPermissons() {

                    }
                });
            }
        } else if (i == R.id.name) {
            // Opens the edit-name popup, shares mPopupUtil with the clear-cache popup; submitting
            // is handled in EditeNameViewHolder.
            if (isLogin()) {
                if (mEditeNameView == null) {
                    mEditeNameView = LayoutInflater.from(this).inflate(R.layout.popup_item_edite_user_name, null);
                }
                if (mEditeNameViewHolder == null) {
                    mEditeNameViewHolder = new EditeNameViewHolder(mEditeNameView);
                }
                if (mPopupUtil == null) {
                    mPopupUtil = PopupUtil.getpopupUtil();
                }
                mPopupUtil.createPopup(mEditeNameView).showAt(mEditeNameView);
            }
        } else if (i == R.id.btn_mine_log_in) {
            // Three cases: logged out goes straight to login; logged in with no nickname logs out
            // locally at once; otherwise the WeChat authorization is revoked first and logout runs
            // only when that completes.
            if (!UserSession.isLoggedIn()) {
                //未登录跳转登录页
                btnMineLogIn.setText("登录");
                Intent resultLogin = new Intent();
                resultLogin.putExtra("Intimity", IntimityActivity.class.getName());
                resultLogin.putExtra("UserProtocol", UserProtocolActivity.class.getName());
                resultLogin.putExtra("channel", UserSession.getChannel());
                toActivityForResult(LoginActivity.class, LOGIN_REQUEST_CODE, resultLogin);
            } else {
                if (TextUtils.isEmpty(UserSession.getNickName())) {
                    UserSession.logout();
                    showHintCenter("退出成功");
                    Intent resultLogin = new Intent();
                    resultLogin.putExtra("Intimity", IntimityActivity.class.getName());
                    resultLogin.putExtra("UserProtocol", UserProtocolActivity.class.getName());
                    resultLogin.putExtra("channel", UserSession.getChannel());
                    toActivityForResult(LoginActivity.class, LOGIN_REQUEST_CODE, resultLogin);

                } else {
                    // onStart and onCancel do nothing, so a cancelled revoke leaves the user
                    // logged in with no message.
                    UMShareAPI.get(this).deleteOauth(this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {

                        @Override
                        public void onStart(SHARE_MEDIA share_media) {

                        }

                        @Override
                        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                            // Logout hint, analytics sign-off and the login launch all depend on
                            // UserSession.logout returning true; a false result shows nothing.
                            if (UserSession.logout()) {
                                showHintCenter("退出成功");
                                MobclickAgent.onProfileSignOff();
                                Intent resultLogin = new Intent();
                                resultLogin.putExtra("Intimity", IntimityActivity.class.getName());
                                resultLogin.putExtra("UserProtocol", UserProtocolActivity.class.getName());
                                resultLogin.putExtra("channel", UserSession.getChannel());
                                toActivityForResult(LoginActivity.class, LOGIN_REQUEST_CODE, resultLogin);
                            }
                        }

                        @Override
                        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                            showHintCenter("退出失败");
                        }

                        @Override
                        public void onCancel(SHARE_MEDIA share_media, int i) {

                        }
                    });

                }
            }
        } else if (i == R.id.user_info_btn_set_wx) {
            //微信
            showHintCenter(R.string.no_open);
        } else if (i == R.id.user_info_btn_set_zfb) {
            //支付宝
            showHintCenter(R.string.no_open);
        } else if (i == R.id.user_info_btn_set_phone) {
            //手机号
            String nickName = UserSession.getPhone();
            // The bind dialog opens only when no phone is stored; with a phone already bound, the
            // tap does nothing.
            if (TextUtils.isEmpty(nickName)) {
                NickNameDialog nickNameDialog = NickNameDialog.create(getContext());
                nickNameDialog.setOnClickListener(new NickNameDialog.WxInfoListener() {
                    @Override
                    public void onWx(String s) {
                        Log.e("debug", "手机号：" + s);
                        // Stored in the field because bindPhone reads the number from phoneNum
                        // rather than taking a parameter.
                        phoneNum = s;
                        bindPhone();

                    }

                    @Override
                    public void onWxF() {

                    }

                    @Override
                    public void onClose() {
                    }
                });
                nickNameDialog.show();
            }
        }
    }

    /**
     * Resets the avatar to the default drawable and rewrites name and phone with the same
     * placeholders as setName and setPhone.
     */
    private void reSet() {
        ((RequestBuilder) Glide.with(this).load(R.drawable.ic_mine_def_head).circleCrop()).into(userHead);
        String nickName = UserSession.getNickName();
        if (TextUtils.isEmpty(nickName)) {
            nickName = "6-16位,字母开头";
        }
        name.setText(nickName);
        String phoneA = UserSession.getPhone();
        if (TextUtils.isEmpty(phoneA)) {
            phoneA = "去绑定手机号";
        }
        phone.setText(phoneA);
    }


    @Override
    public DataPresenter createPresenter() {
        return DataPresenter.create();
    }

    /**
     * Confirm dialog for clearing the app cache; its buttons close the shared popup through
     * mPopupUtil.
     */
    class ClearAwayViewHolder extends BaseViewHolder implements View.OnClickListener {
        @BindView(R2.id.pin_dialog_cancle)
        TextView pinDialogCancle;
        @BindView(R2.id.pin_dialog_sure)
        TextView pinDialogSure;
        @BindView(R2.id.txt_show_type)
        TextView txtShowType;
        @BindView(R2.id.txt_show_type_sure)
        TextView txtShowTypeSure;

        ClearAwayViewHolder(View dialogView) {
            super(dialogView);
            // Must run before initView, which writes into the bound TextViews.
            ButterKnife.bind(this, dialogView);
            this.bindOnClick(this, new int[]{R.id.pin_dialog_cancle, R.id.pin_dialog_sure});
            initView();
        }

        @Override
        public void initView() {
            txtShowType.setText("确定要清除缓存吗");
            txtShowTypeSure.setText("您的使用记录将全部清空");
        }

        @Override
        public void onClick(View v) {
            int i = v.getId();
            // Both buttons dismiss the popup; only the sure button clears the cache first.
            if (i == R.id.pin_dialog_cancle) {
                mPopupUtil.dismiss(mClearAwayView);
            } else if (i == R.id.pin_dialog_sure) {
                ClearAwayFile();
                mPopupUtil.dismiss(mClearAwayView);
            }
        }

        /**
         * 清空本地文件
         */
        private void ClearAwayFile() {
            // The four QRcodePhth keys are blanked only when clearing succeeds; then the size
            // label is reloaded. On failure the keys are left as they were.
            if (DataCleanManager.clearAllCache(SettingAccountActivity.this)) {
                SPUtil.putDefDataByApply("QRcodePhth", "");
                SPUtil.putDefDataByApply("QRcodePhth2", "");
                SPUtil.putDefDataByApply("QRcodePhthDate", "");
                SPUtil.putDefDataByApply("QRcodePhthDate2", "");
                showHint("清除成功");
                getChaceSize();
            } else {
                showHint("清除失败");
            }
        }
    }

    /**
     * Popup for editing the nickname; a tap on the background closes it, the OK button submits.
     */
    class EditeNameViewHolder extends BaseViewHolder implements View.OnClickListener {
        @BindView(R2.id.text_et_name)
        EditText textEtName;
        @BindView(R2.id.popup_btn_name_ok)
        TextView popupBtnNameOk;
        @BindView(R2.id.cardView)
        CardView cardView;
        @BindView(R2.id.popup_bg)
        ConstraintLayout popupBg;

        EditeNameViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Consuming every touch on the card keeps taps inside it from reaching popup_bg, whose
            // click would dismiss the popup.
            cardView.setOnTouchListener((v, event) -> {
                //拦截点击事件
                return true;
            });
            bindOnClick(this, new int[]{R.id.popup_btn_name_ok, R.id.popup_bg});

        }

        @Override
        public void onClick(View v) {
            int idx = v.getId();
            if (idx == R.id.popup_btn_name_ok) {
                String name = textEtName.getText().toString().trim();
                // Only emptiness after trimming is checked here.
                if (TextUtils.isEmpty(name)) {
                    SettingAccountActivity.this.showHintCenter("名字不能为空 最多7个字");
                } else {
                    // Only the nickname is sent; the four other string arguments are empty.
                    UserSession.updateNickName(SettingAccountActivity.this.getThis(), UserSession.getCustomerId(), name, "", "", "", "", new UserSession.UpdateListener() {
                        @Override
                        public void updateSuccess(String response) {
                            SettingAccountActivity.this.showHintCenter(response);
                            UserSession.refreshUserInfo(SettingAccountActivity.this.getThis(), new UserSession.UserInfoListener<UserInfo>() {
                                @Override
                                public void onSuccessful(UserInfo entity) {
                                    setName();
                                }

                                @Override
                                public void onFailed(String error) {
                                    showHintCenter("更改失败");
                                }
                            });
                        }

                        @Override
                        public void updateFailed(String msg) {
                            SettingAccountActivity.this.showHintCenter(msg);
                        }
                    });
                    // The label and popup update right away, before the server answers; on
                    // success, setName later reloads the stored nickname, and on failure the label
                    // keeps the typed value until the next resume.
                    SettingAccountActivity.this.name.setText(name);
                    mPopupUtil.dismiss(mEditeNameView);
                }
            } else if (idx == R.id.popup_bg) {
                mPopupUtil.dismiss(mEditeNameView);
            }
        }
    }


    /**
     * Resets the camera name and path, then opens a content picker for any image type; its result
     * returns to onActivityResult with CROP.
     */
    private void AddPhoto() {
        mCameraName = "";
        photoPath = "";
        Intent getAlbum = new Intent();
        getAlbum.setAction(Intent.ACTION_GET_CONTENT);
        getAlbum.setType("image/*");
        // The openable category limits choices to content that can be opened as a stream, which
        // crop needs to read.
        getAlbum.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(getAlbum, CROP);
    }

    private Uri mFromFile; // 裁剪之后图片保存的文件

    /**
     * Asks the system crop activity for a square (4:4) crop of 2048 x 2048 pixels, written as JPEG
     * to crop_head.jpg in the external cache dir. Its result returns with request code 1, where
     * mFromFile is read back; each crop overwrites the same file. If no activity handles the crop
     * action, a hint is shown and the chain stops.
     */
    private void crop(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        // Gives the crop app read access to the picked content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 4); // 裁剪的宽比例
        intent.putExtra("aspectY", 4); // 裁剪的高比例
        intent.putExtra("outputX", 2048); // 裁剪后保存图片的宽
        intent.putExtra("outputY", 2048); // 裁剪后保存图片的高
        mUri = uri;
        mFromFile = Uri.fromFile(new File(getExternalCacheDir(), "/crop_head.jpg"));
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mFromFile);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true); // no face detection
        try {
            startActivityForResult(intent, 1); // 开启裁剪
        } catch (ActivityNotFoundException e) {
            showHint("无法裁剪图片");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A result code of 0 (RESULT_CANCELED) stops every branch, so a cancelled picker or crop
        // does nothing.
        if (resultCode == 0) {
            return;
        }

        // Only result code 1 for this request refreshes the phone label, with the same placeholder
        // rule as setPhone.
        if (requestCode == PHOTO_GRAPH) {
            if (resultCode == 1) {
                if (phone != null) {
                    String phoneA = UserSession.getPhone();
                    if (TextUtils.isEmpty(phoneA)) {
                        phoneA = "去绑定手机号";
                    }
                    phone.setText(phoneA);
                }
            }
        }
        //裁剪完成
        if (requestCode == 1) {
            //获得裁剪的照片
            File file = FileUtil.uriToFile(mFromFile);

            //图片压缩
            BitmapUtil.mixCompress(FileUtil.fileToBitmap(file), file, 500);

            // Dimensions are read from the file after the compress call; index 0 is sent as width
            // and index 1 as height.
            int[] imageWidthHeight = BitmapUtil.getImageWidthHeight(file);

            // Parameters for consumer/uploadAzPic are the customer id, size and imageType; the
            // file goes as a multipart part named image.
            HashMap<String, Object> param = getHashMap();
            param.put("customerId", UserSession.getCustomerId());
            param.put("height", imageWidthHeight[1]);
            param.put("width", imageWidthHeight[0]);
            param.put("type", imageType);
            requestDataFile("consumer/uploadAzPic", param, UpLoadUtil.getFileToPart(file, "image", "image/*"), new ResponseCallback<UpPictureState>() {
                @Override
                public void onSuccessful(UpPictureState entity) {
                    // Only state "1" counts as success: the server message is shown, user info is
                    // refreshed, and loadingHead then shows the new head URL. Other states show
                    // nothing.
                    if (entity.getState().equals("1")) {
                        showHint(entity.getMsg());
                        UserSession.refreshUserInfo(getThis(), new UserSession.UserInfoListener<UserInfo>() {
                            @Override
                            public void onSuccessful(UserInfo entity) {
                                loadingHead();
                            }

                            @Override
                            public void onFailed(String error) {
                                showHintCenter("上传失败");
                            }
                        });
                    }
                }

                @Override
                public void onFailed(String error) {
                    Failed(error);
                }
            });
        }

        // The picked image's URI goes to crop; a null intent or null URI ends the chain silently.
        if (requestCode == CROP) {
            if (data != null && data.getData() != null) {
                crop(data.getData());
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to PermissionsUtils, which started the request in onClick, passing the
        // same two storage permissions.
        PermissionsUtils.getInstance().onRequestPermissionsResult(this, requestCode, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, grantResults);
    }

    /**
     * Number entered in the bind dialog, read by bindPhone.
     */
    String phoneNum = "";

    /**
     * Returns the login state; when logged out it also launches LoginActivity, with the protocol
     * and privacy screen class names and the channel as extras, so callers just stop on false.
     */
    private boolean isLogin() {
        boolean isLogin = UserSession.isLoggedIn();
        if (!isLogin) {
            //未登录跳转登录页
            Intent resultLogin = new Intent();
            resultLogin.putExtra("Intimity", IntimityActivity.class.getName());
            resultLogin.putExtra("UserProtocol", UserProtocolActivity.class.getName());
            resultLogin.putExtra("channel", UserSession.getChannel());
            toActivityForResult(LoginActivity.class, LOGIN_REQUEST_CODE, resultLogin);
        }
        return isLogin;
    }


    /**
     * Posts consumer/bindPhone with the customer id and phoneNum; bindPhoneBack handles the
     * answer.
     */
    private void bindPhone() {
        HashMap<String, Object> params = mPresenter.createParams();
        params.put("consumerId",UserSession.getCustomerId());
        params.put("phone",""+phoneNum);
        mPresenter.requestData(getThis(), "consumer/bindPhone", params, bindPhoneBack);
    }

    private ResponseCallback<PlanOneEntity> bindPhoneBack = new ResponseCallback<PlanOneEntity>() {
        @Override
        public void onSuccessful(PlanOneEntity state) {
            // State 1 shows success and closes this screen; any other state shows the server
            // message.
            if (state.getState() == 1) {
                showHintCenter("成功");
                finish();
            } else {
                showHintCenter(state.getMsg() + "");
            }
        }

        @Override
        public void onFailed(String error) {
            Failed(error);
        }
    };
}
