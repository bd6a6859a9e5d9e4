/*
 * Profile settings screen for the current user: it shows avatar, nickname, phone, cache size and
 * app version, and handles login, logout, nickname editing and avatar upload. onResume re-reads
 * UserSession each time the screen comes back, so labels follow the session after LoginActivity or
 * other screens return. Changing the avatar is a chain: storage permission, a gallery pick with
 * request code CROP, the system crop activity with REQUEST_CODE, then onActivityResult compresses
 * and uploads the cropped file and refreshes the session before reloading the head. Both popups
 * are inflated once, cached in fields, and shown through one shared PopupUtil.
 */
package com.example.libown.ui.ownui;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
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

import com.android.eazymvp.base.baseimpl.presenter.ResponseCallback;
import com.android.eazymvp.base.baseimpl.presenter.DataPresenter;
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
import com.bumptech.glide.request.RequestOptions;
import com.example.libown.R;
import com.example.libown.R2;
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

public class UpDataInfoActivity extends BaseMvpActivity<DataPresenter> implements View.OnClickListener {
    @BindView(R2.id.name)
    TextView name;
    @BindView(R2.id.chace_size)
    TextView chaceSize;
    @BindView(R2.id.toolbar)
    YToolbar toolbar;
    @BindView(R2.id.btn_mine_log_in)
    TextView btnMineLogIn;
    /**
     * Used for both LoginActivity launches; onActivityResult has no branch for 0xE9, so the effect
     * of logging in shows through onResume.
     */
    public static final int LOGIN_REQUEST_CODE = 0xE9;
    @BindView(R2.id.phone)
    TextView phone;
    @BindView(R2.id.youxiang)
    TextView youxiang;
    @BindView(R2.id.user_head)
    ImageView userHead;
    @BindView(R2.id.delete_user)
    RelativeLayout deleteUser;
    @BindView(R2.id.delete_user_line)
    View deleteUserLine;

    //初始化布局
    @Override
    public int initLayout() {
        return R.layout.activity_up_data_info;
    }

    @Override
    protected void initListener() {
        // Every id here is dispatched to onClick below; an id left out of this array gets no click
        // handling from it.
        bindOnClick(this, new int[]{R.id.rl_clear, R.id.rl_user_protocol, R.id.rl_intimity, R.id.versions_btn, R.id.delete_user,
                R.id.user_head, R.id.name, R.id.rl_clear, R.id.btn_mine_log_in});
    }

    private void initToolbar() {
        toolbar.setTitle("编辑信息");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("个人设置页");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("个人设置页");
        MobclickAgent.onResume(this);
        loadingHead();
        // The label text follows the same UserSession.isLoggedIn() check that onClick uses, so the
        // label and the branch taken stay in step.
        if (btnMineLogIn != null) {
            if (!UserSession.isLoggedIn()) {
                btnMineLogIn.setText("登录");
            } else {
                btnMineLogIn.setText("退出登录");
            }
        }
        setName();
        setPhone();
    }

    private void loadingHead() {
        if (userHead != null) {
            // A null portrait is replaced by an empty string so Glide never gets a null model; the
            // placeholder covers the wait.
            Glide.with(this).load((UserSession.getHeadPortrait() == null) ? "" : UserSession.getHeadPortrait()).apply(new RequestOptions()
                    .placeholder(R.drawable.ic_mine_def_head)).circleCrop().into(userHead);
        }
    }

    public void setName() {
        if (name != null) {
            String baseName = UserSession.getNickname();
            // A null or empty nickname shows the placeholder 昵称; setPhone and reSet apply the same
            // fallback rule.
            baseName = TextUtils.isEmpty(baseName) ? "昵称" : baseName;
            name.setText(baseName);
        }
    }

    public void setPhone() {
        if (phone != null) {
            String baseName = UserSession.getPhone();
            baseName = TextUtils.isEmpty(baseName) ? "手机号" : baseName;
            phone.setText(baseName);
        }

    }

    @Override
    protected void initView() {
        initToolbar();
        UserSession.onEvent(getThis(), "douyin_setting");
        isHuaWei();
        getChaceSize();
        // versions is static and cannot be a @BindView target, so it is looked up directly.
        versions = findViewById(R.id.versions);
        // getVersionName returns null when the package lookup fails, and string concatenation then
        // shows "V null".
        versions.setText("V " + getVersionName());
        youxiang.setText("contact@example.com");
        youxiang.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setPrimaryClip(ClipData.newPlainText("Label", youxiang.getText().toString()));
                showHint("已复制");
                // Returning false leaves the long press unconsumed after the text is copied.
                return false;
            }
        });
    }

    private void isHuaWei() {
        String share = UserSession.getChannel();
        // The delete-account row and its divider are shown only for the exact channel "huawei"; a
        // null or other channel leaves them as the layout sets them.
        if (share != null && share.equals("huawei")) {
            deleteUser.setVisibility(View.VISIBLE);
            deleteUserLine.setVisibility(View.VISIBLE);
        }
    }


    //版本检测更新
    public static TextView versions;

    private String getVersionName() {
        // Each read of the version name also triggers this upgrade check; the versions_btn click
        // uses different arguments.
        Beta.checkUpgrade(false, true);
        PackageManager packageManager = getPackageManager();
        String packageName = getPackageName();
        String versionName = null;
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * 获取缓存大小
     */
    private void getChaceSize() {
        // The returned size string is shown as is; ClearAwayFile calls this again to show the size
        // after clearing.
        chaceSize.setText(DataCleanManager.getTotalCacheSize(this));
    }


    //清理缓存提示框
    private void showClearAway() {
        // The view and its holder are built only on first use, so the prompt texts and click
        // bindings are set once and reused on later openings.
        if (mClearAwayView == null) {
            mClearAwayView = getLayoutInflater().inflate(R.layout.clear_dialog, null);
        }
        if (mClearAwayViewHolder == null) {
            mClearAwayViewHolder = new ClearAwayViewHolder(mClearAwayView);
        }
        if (mPopupUtil == null) {
            mPopupUtil = PopupUtil.getpopupUtil();
        }
        // A popup is created on each opening from the cached view, through the PopupUtil shared
        // with the nickname editor.
        mPopupUtil.createPopup(mClearAwayView).showAt(mClearAwayView);
    }

    /**
     * The clear-cache view and holder belong together; the holder's dismiss calls pass this same
     * view.
     */
    private View mClearAwayView;
    private ClearAwayViewHolder mClearAwayViewHolder;
    private PopupUtil mPopupUtil;


    //修改昵称弹出框
    private View mEditeNameView;
    /**
     * Created lazily with mEditeNameView on the first tap on the name, after the login check
     * passes.
     */
    private EditeNameViewHolder mEditeNameViewHolder;

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.rl_clear) {
            showClearAway();
        } else if (i == R.id.rl_user_protocol) {
            toActivity(UserProtocolActivity.class, null);
        } else if (i == R.id.rl_intimity) {
            toActivity(IntimityActivity.class, null);
        } else if (i == R.id.versions_btn) {
            // A check started by the user, as opposed to the one in getVersionName.
            Beta.checkUpgrade(true, false);
        } else if (i == R.id.delete_user) {
            toActivity(DeleteUserActivity.class, null);
        } else if (i == R.id.user_head) {
            // isLogin opens LoginActivity and returns false when signed out, so avatar and name
            // edits need a session.
            if (isLogin()) {
                // Only a grant leads to AddPhoto; a denial ends the flow silently.
                PermissionsUtils.getInstance().chekPermissions(this,
                        new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"},
                        new PermissionsUtils.IPermissionsResult() {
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
            // When signed out, this sends the same extras as isLogin: the two activity class names
            // and the channel.
            if (!UserSession.isLoggedIn()) {
                btnMineLogIn.setText("登录");
                Intent intent = new Intent();
                intent.putExtra("Intimity", IntimityActivity.class.getName());
                intent.putExtra("UserProtocol", UserProtocolActivity.class.getName());
                intent.putExtra("channel", UserSession.getChannel());
                toActivityForResult(LoginActivity.class, LOGIN_REQUEST_CODE, intent);
            } else {
                // With an empty nickname the session is cleared locally at once; otherwise the
                // WeChat authorization is revoked first and logout happens in onComplete.
                if (TextUtils.isEmpty(UserSession.getNickname())) {
                    UserSession.logout();
                    showHintCenter("退出成功");
                    MobclickAgent.onProfileSignOff();
                    btnMineLogIn.setText("登录");
                    // reSet runs before finish so the views show default values during the close.
                    reSet();
                    finish();
                } else {
                    UMShareAPI.get(this).deleteOauth(this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
                        @Override
                        public void onStart(SHARE_MEDIA share_media) {

                        }

                        @Override
                        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                            // UI reset and finish happen only when logout() returns true; false
                            // leaves the screen as it is with no hint.
                            if (UserSession.logout()) {
                                showHintCenter("退出成功");
                                MobclickAgent.onProfileSignOff();
                                btnMineLogIn.setText("登录");
                                reSet();
                                finish();
                            }
                        }

                        @Override
                        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                            // On a revoke error the user stays logged in and the screen stays
                            // open.
                            showHintCenter("退出失败");
                        }

                        @Override
                        public void onCancel(SHARE_MEDIA share_media, int i) {

                        }
                    });
                }
            }
        }
    }

    private void reSet() {
        // The head goes back to the bundled default, with no network load.
        Glide.with(this).load(R.drawable.ic_mine_def_head).circleCrop().into(userHead);
        String name1 = UserSession.getNickname();
        // The nickname and phone are re-read from the session after logout, so whatever it now
        // holds, or the placeholders, is shown.
        name1 = TextUtils.isEmpty(name1) ? "昵称" : name1;
        name.setText(name1);

        String phone1 = UserSession.getPhone();
        phone1 = TextUtils.isEmpty(phone1) ? "手机号" : phone1;
        phone.setText(phone1);
    }


    @Override
    public DataPresenter createPresenter() {
        return DataPresenter.newInstance();
    }

    /**
     * Uri of the crop output file; set in crop() and read by the requestCode == 1 branch of
     * onActivityResult.
     */
    private Uri mFromFile;

    /**
     * GETIMG has the same value, 1, as REQUEST_CODE, the crop request; PHOTO_GRAPH is 2.
     */
    private static final int GETIMG = 1;
    private static final int PHOTO_GRAPH = 2;

    private int UP_DATE_PHONE = 0x111;
    /**
     * CROP is the request code of the gallery picker started in AddPhoto, not of the crop
     * activity.
     */
    private int CROP = 11;

    private String mCameraName;
    private String photoPath;
    /**
     * Sent as "type" with each upload; it is never reassigned in this class, so it stays 0.
     */
    private int imageType = 0;

    //添加照片
    private void AddPhoto() {
        // The two fields are reset, then a picker for openable images starts; its result arrives
        // under CROP (11).
        mCameraName = "";
        photoPath = "";
        //相册
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, CROP);
    }

    private Uri mUri;
    private static final int REQUEST_CODE = 0x01;

    private void crop(Uri uri) {
        // A 4:4 aspect ratio gives a square frame, and the output is requested at 2048×2048.
        Intent intent = new Intent("com.android.camera.action.CROP");
        //添加这一句表示对目标应用临时授权该Uri所代表的文件
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        //把Uri赋值给Intent并设置Uri的类型
        intent.setDataAndType(uri, "image/*");
        //允许裁剪
        intent.putExtra("crop", "true");
        //x与y的比例 图片框的 比例
        intent.putExtra("aspectX", 4);
        intent.putExtra("aspectY", 4);
        //裁剪后输出图片的尺寸大小
        intent.putExtra("outputX", 2048);
        intent.putExtra("outputY", 2048);
        // Keeps the source Uri; the upload reads only mFromFile.
        mUri = uri;
        // Every crop writes the same crop_head.jpg in the external cache, replacing the previous
        // one.
        mFromFile = Uri.fromFile(new File(this.getExternalCacheDir(), "/crop_head.jpg"));
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mFromFile);
        intent.putExtra("outputFormat", "JPEG");
        //不启用人脸识别
        intent.putExtra("noFaceDetection", true);
        try {
            // REQUEST_CODE is 1, so this result is handled by the requestCode == 1 upload branch.
            startActivityForResult(intent, REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
            showHint("无法裁剪图片");
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or cropper is dropped before any branch, so nothing is cropped or
        // uploaded.
        if (resultCode == RESULT_CANCELED) {
            return;
        }
        // Request 2 with result code 1 only re-reads the phone label, with the same fallback as
        // setPhone.
        if (requestCode == 2 && resultCode == 1) {
            if (phone != null) {
                String baseName = UserSession.getPhone();
                baseName = TextUtils.isEmpty(baseName) ? "手机号" : baseName;
                phone.setText(baseName);
            }
        }
        if (requestCode == 1) {
            // The cropped file is decoded, compressed back into the same file with limit argument
            // 500, then measured; w_h[0] is sent as width and w_h[1] as height.
            File file = FileUtil.uriToFile(mFromFile);
            Bitmap bitmap = FileUtil.fileToBitmap(file);
            BitmapUtil.mixCompress(bitmap, file, 500);
            int[] w_h = BitmapUtil.getImageWidthHeight(file);
            HashMap<String, Object> hashMap = getHashMap();
            hashMap.put("customerId", UserSession.getCustomerId());
            hashMap.put("height", w_h[1]);
            hashMap.put("width", w_h[0]);
            hashMap.put("type", imageType);
            // Multipart upload with the part name "image" and the fields built above.
            requestDataFile("consumer/uploadAzPic", hashMap, UpLoadUtil.getFileToPart(file, "image", "image/*")
                    , new ResponseCallback<UpPictureState>() {
                        @Override
                        public void onSuccessful(UpPictureState result) {
                            // Only state "1" counts as success; any other state shows nothing.
                            if (result.getState().equals("1")) {
                                showHint(result.getMsg());
                                // The session is refreshed first so getHeadPortrait returns the
                                // new portrait before loadingHead runs.
                                UserSession.refreshUserInfo(getThis(), new UserSession.UserCallback<UserInfo>() {
                                    @Override
                                    public void onSuccessful(UserInfo result) {
                                        loadingHead();
                                    }

                                    @Override
                                    public void onFailed(String message) {
                                        showHintCenter("上传失败");
                                    }
                                });
                            }
                        }

                        @Override
                        public void onFailed(String message) {
                            Failed(message);
                        }
                    });
        }

        // The gallery result is cropped only when it carries a Uri; an empty result is ignored.
        if (requestCode == CROP && data != null && data.getData() != null) {
            Uri uri = data.getData();
            crop(uri);
        }

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result with the same permission array requested in onClick; this callback
        // leads to passPermissons or forbitPermissons.
        PermissionsUtils.getInstance().onRequestPermissionsResult(this, requestCode,
                new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"},
                grantResults);
    }

    //判断登录
    private boolean isLogin() {
        // Returns the session state, and starts login as a side effect when signed out.
        boolean login = UserSession.isLoggedIn();
        if (!login) {
            Intent intent = new Intent();
            intent.putExtra("Intimity", IntimityActivity.class.getName());
            intent.putExtra("UserProtocol", UserProtocolActivity.class.getName());
            intent.putExtra("channel", UserSession.getChannel());
            toActivityForResult(LoginActivity.class, LOGIN_REQUEST_CODE, intent);
        }
        return login;
    }

    //修改昵称布局
    class EditeNameViewHolder extends BaseViewHolder implements View.OnClickListener {
        /**
         * Views of the nickname popup, filled by ButterKnife.bind in the constructor.
         */
        @BindView(R2.id.text_et_name)
        EditText textEtName;
        @BindView(R2.id.popup_btn_name_ok)
        TextView popupBtnNameOk;
        @BindView(R2.id.cardView)
        CardView cardView;
        @BindView(R2.id.popup_bg)
        ConstraintLayout popupBg;

        EditeNameViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Taps on the card are consumed there and are not handled by views beneath it, such as
            // popup_bg, whose click dismisses the popup.
            cardView.setOnTouchListener((v, event) -> true);
            bindOnClick(this, new int[]{R.id.popup_btn_name_ok, R.id.popup_bg});
        }

        @Override
        public void onClick(View v) {
            int i1 = v.getId();
            if (i1 == R.id.popup_btn_name_ok) {
                // Trimmed before the check, so a name of only spaces counts as empty and the popup
                // stays open.
                String nameOk = textEtName.getText().toString().trim();
                if (TextUtils.isEmpty(nameOk)) {
                    UpDataInfoActivity.this.showHintCenter("名字不能为空 最多7个字");
                    return;
                }
                // Sends the new nickname with fixed string values for the other parameters.
                UserSession.updateUserInfo(UpDataInfoActivity.this.getThis(), UserSession.getCustomerId(),
                        nameOk,
                        "23", "23",
                        "32", "33",
                        new UserSession.UpdateCallback() {
                            @Override
                            public void updateSuccess(String state) {
                                UpDataInfoActivity.this.showHintCenter(state);
                                //更新用户信息数据
                                UserSession.refreshUserInfo(UpDataInfoActivity.this.getThis(), new UserSession.UserCallback<UserInfo>() {
                                    @Override
                                    public void onSuccessful(UserInfo result) {
                                        setName();
                                    }

                                    @Override
                                    public void onFailed(String message) {
                                        showHintCenter("更改失败");
                                    }
                                });
                            }

                            @Override
                            public void updateFailed(String state) {
                                UpDataInfoActivity.this.showHintCenter(state);
                            }
                        });
                // The label is updated and the popup closed at once, before the server answers; on
                // failure the typed name stays until setName or onResume re-reads the session.
                name.setText(nameOk);
                mPopupUtil.dismiss(mEditeNameView);
            } else if (i1 == R.id.popup_bg) {
                // A tap on the background closes the popup without saving.
                mPopupUtil.dismiss(mEditeNameView);
            }
        }
    }


    /**
     * 清理缓存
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

        ClearAwayViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Cancel and confirm are the only click targets; the prompt texts are set once, here.
            bindOnClick(this, new int[]{R.id.pin_dialog_cancle, R.id.pin_dialog_sure});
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
            if (i == R.id.pin_dialog_cancle) {
                // Cancel only closes the popup; the cache is left untouched.
                mPopupUtil.dismiss(mClearAwayView);
            } else if (i == R.id.pin_dialog_sure) {
                ClearAwayFile();
                mPopupUtil.dismiss(mClearAwayView);
            }
        }

        /**
         * 清理文件(扫码结果图片)
         */
        private void ClearAwayFile() {
            // The four saved QR code path and date keys are blanked, and the size is re-read, only
            // when clearing reports success; on failure they are kept.
            boolean clear = DataCleanManager.clearAllCache(UpDataInfoActivity.this);
            if (clear) {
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
}
