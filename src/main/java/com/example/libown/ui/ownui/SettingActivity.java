/*
 * Profile settings screen that fills the age, city, gender, nickname, introduction and avatar rows
 * from the stored UserSession values and lets each row be changed through a picker or edit dialog.
 * Dialog callbacks only write pending fields and labels. The save button sends those fields, plus
 * the city label text, in one UserSession.updateUserInfo call and then refreshes the session. The
 * avatar change is a chain of activity results: a permission check, a gallery pick under CROP, a
 * system crop under GETIMG into a cache file, then a multipart upload, a session refresh and an
 * avatar reload.
 */
package com.example.libown.ui.ownui;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.tordato.sixsixpunchcard.utils.file.UpLoadUtil;
import com.android.utils.popup.PopupUtil;
import com.tordato.sixsixpunchcard.utils.PermissionsUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.libown.R;
import com.example.libown.R2;
import com.example.libown.dialog.AgePickerDialog;
import com.example.libown.dialog.GenderPickerDialog;
import com.example.libown.dialog.IntroEditDialog;
import com.example.libown.dialog.NickNameDialog;
import com.example.libown.data.entity.user.UpPictureState;
import com.example.libown.ui.ownui.setting.IntimityActivity;
import com.example.libown.ui.ownui.setting.UserProtocolActivity;
import com.example.loginlib.LoginActivity;
import com.example.userlib.UserSession;
import com.example.userlib.entity.UserInfo;
import com.example.ytoolbar.YToolbar;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.HashMap;

/**
 * @Description 设置主页
 */
public class SettingActivity extends BaseMvpActivity<DataPresenter> implements View.OnClickListener {

    /**
     * Request code for the system crop launched by crop(); when it comes back, onActivityResult
     * uploads the cropped file.
     */
    private final static int GETIMG = 1;
    /**
     * Checked only in onActivityResult, where a result with code 1 redraws the phone view from the
     * stored phone number.
     */
    private final static int PHOTO_GRAPH = 2;
    private final static int REQUEST_CODE = 1;

    /**
     * Passed to toActivityForResult when isLogin sends a logged-out user to LoginActivity.
     */
    public final static int LOGIN_REQUEST_CODE = 233;

    @BindView(R2.id.user_head)
    ImageView userHead;
    @BindView(R2.id.name)
    TextView name;
    @BindView(R2.id.phone)
    TextView phone;
    @BindView(R2.id.txt_wx)
    TextView txt_wx;
    @BindView(R2.id.toolbar)
    YToolbar toolbar;

    /**
     * These two labels are looked up by hand in initData instead of being bound, so they stay null
     * until initData has run.
     */
    private TextView txt_ages;
    private TextView txt_city;

    /**
     * Root views of the two popups; the holders pass them to mPopupUtil.dismiss on every button or
     * background click.
     */
    private View mEditeNameView;
    private EditeNameViewHolder mEditeNameViewHolder;

    private View mClearAwayView;
    private ClearAwayViewHolder mClearAwayViewHolder;

    private int UP_DATE_PHONE = 0x111;
    /**
     * Request code for the gallery pick in AddPhoto; its result is handed on to crop().
     */
    private int CROP = 11;
    private PopupUtil mPopupUtil;
    private Uri mUri;
    /**
     * Output target of the crop, a crop_head.jpg file in the external cache dir. It is set in
     * crop() and read back when the GETIMG result arrives, so it must be set before that result.
     */
    private Uri mFromFile;
    private String mCameraName;
    /**
     * Sent as the upload's type value; it stays 0 because this private field is never reassigned
     * here.
     */
    private int imageType = 0;
    private String photoPath;

    @Override
    public int initLayout() {
        return R.layout.own_activity_setting;
    }

    @Override
    protected void initData() {
        // Labels fall back to a prompt text when the stored value is empty; TextUtils.isEmpty also
        // treats null as empty.
        super.initData();
        txt_ages = findViewById(R.id.txt_ages);
        String data =UserSession.getAge();
        if (TextUtils.isEmpty(data)) {
            txt_ages.setText("请设置年龄");
        } else {
            txt_ages.setText("" + data);
        }

        txt_city = findViewById(R.id.txt_city);
        String city = UserSession.getCity();
        if (TextUtils.isEmpty(city)) {
            txt_city.setText("请选择城市");
        } else {
            txt_city.setText("" + city);
        }

        // A stored sex of "1" shows male and any other non-empty value shows female, matching the
        // "1"/"2" codes the gender dialog writes.
        String wx = UserSession.getSex();
        if (TextUtils.isEmpty(wx)){
            txt_wx.setText("请选择性别");
        }else if (wx.equals("1")){
            txt_wx.setText("男");
        }else {
            txt_wx.setText("女");
        }

        // The shared picker gets its context here, before showPick sets its config and listener.
        mPicker.init(getContext());
    }

   //----------------------------------------城市选择框---------------------------------------------
    CityPickerView mPicker = new CityPickerView();
    /**
     * The config and listener are set again on every open. A selection only rewrites the city
     * label with the province, city and district parts joined with no separator, and the save
     * branch later reads that label back as the city to send.
     */
    private void showPick() {
        CityConfig config = new CityConfig.Builder()
                .a();

        mPicker.setConfig(config);
        mPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                txt_city.setText(province.b() + city.b() + district.b());
            }
            @Override
            public void onCancel() {
                ToastUtils.b(getApplicationContext(), "已取消");
            }
        });
        mPicker.a();
    }

    @Override
    protected void initListener() {
        // Every id here is dispatched in onClick, where the branch body, not the id name, shows
        // what each row opens; the name row's branch is empty.
        bindOnClick(this, R.id.user_head, R.id.name, R.id.user_info_btn_set_zfb, R.id.btn_mine_log_in, R.id.rl_intimity
                , R.id.user_info_btn_set_wx, R.id.user_info_btn_set_phone,R.id.rl_nick,R.id.btn_mine_log_in);
    }

    private void initToolbar() {
        toolbar.setTitle("信息设置");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Page end and pause reports pair with the page start and resume calls in onResume.
        MobclickAgent.onPageEnd("个人设置页");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("个人设置页");
        MobclickAgent.onResume(this);
        // The avatar, name and introduction are reloaded on every resume, so values refreshed into
        // the session while another screen was on top, such as LoginActivity, show on return.
        loadingHead();
        setName();
        setPhone();
    }

    /**
     * A null avatar URL becomes an empty string before loading; the default head drawable shows
     * while loading, and the image is cropped to a circle. The null check skips the load once the
     * view fields have been unbound.
     */
    private void loadingHead() {
        if(userHead!=null) {
            String data = UserSession.getAvatar() == null ? "" : UserSession.getAvatar();
            Glide.with(this).load(data).apply(new RequestOptions().placeholder(R.drawable.ic_mine_def_head)).circleCrop().into(userHead);
        }
    }

    /**
     * Shows the session nickname, or the default label when it is empty or null; it does nothing
     * if the name view is not bound.
     */
    public void setName() {
        if (name != null) {
            String strName = UserSession.getNickName();
            String data = TextUtils.isEmpty(strName) ? "昵称" : strName;
            name.setText(data);
        }
    }

    /**
     * The phone TextView shows the user's introduction from the session here, with a default label
     * when it is empty.
     */
    public void setPhone() {
        if (phone != null) {
            String sexTwo = UserSession.getIntroduction();
            String data = TextUtils.isEmpty(sexTwo) ? "个人介绍" : sexTwo;
            phone.setText(data);
        }
    }

    @Override
    protected void initView() {
        initToolbar();
        // own_activity_setting also holds the app's profile form: this screen shows its own rows.
        findViewById(R.id.personalTitleBar).setVisibility(View.GONE);
        findViewById(R.id.nsPersonalHomePage).setVisibility(View.GONE);
        findViewById(R.id.llOwnSetting).setVisibility(View.VISIBLE);

        // Records a named event through UserSession each time the view is set up.
        UserSession.recordEvent(getThis(), "douyin_setting");
    }


    /**
     * Pending edits collected by the dialogs in onClick. They start empty and are sent as they are
     * on save, so an untouched field goes out as an empty string; the city is instead read from
     * its label at save time.
     */
    private String nickNameStr = "";
    private String sex = "";
    private String age ="";
    private String city ="";
    private String info = "";
    @Override
    public void onClick(View v) {
        // Dispatches by view id. Each dialog branch builds a fresh dialog whose callback writes
        // one pending field and its label, and only the save branch calls
        // UserSession.updateUserInfo.
        int i = v.getId();
        if (i == R.id.user_head) {
            // For a logged-out user, isLogin opens the login screen and returns false, so the
            // avatar flow never starts. Storage read and write must also be granted before
            // AddPhoto runs, and a refusal does nothing.
            if (isLogin()) {
                PermissionsUtils.getInstance().chekPermissions(this, new String[]{
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                }, new PermissionsUtils.IPermissionsResult() {
                    @Override
                    public void passPermissons() {
                        AddPhoto();
                    }

                    @Override
                    public void forbitPermissons() {

                    }
                });
            }

        }else if (i == R.id.name) {

        } else if (i == R.id.user_info_btn_set_zfb) {
            // The age dialog hands the chosen age text to onWx, which keeps it for save and shows
            // it at once; closing leaves both unchanged.
            AgePickerDialog dialog = AgePickerDialog.create(getContext());
            dialog.setOnClickListener(new AgePickerDialog.AgeListener() {
                @Override
                public void onClose() {
                }

                @Override
                public void onWx(String str) {
                    Log.e("SettingLog", "年龄：" + str);
                    age = str;
                    txt_ages.setText("" + str);
                }

                @Override
                public void onWxF() {
                }
            });
            dialog.showDialog();

        } else if(i == R.id.btn_mine_log_in) {

            // The picker only updates the label, so the city is taken from its text, and the
            // placeholder set in initData is turned back into an empty string so it is not sent as
            // a city.
            city= txt_city.getText().toString();
            if (city.equals("请选择城市")) {
                city = "";
            }
            // On success the server message is shown and the session refreshed, after which only
            // the name label is redrawn from it; the other labels keep what the dialogs set. On
            // failure the returned code is shown as the hint.
            UserSession.updateUserInfo(getThis(), UserSession.getUserId(), "" + nickNameStr
                    , "" + sex, "" + age,"" + city, ""+info, new UserSession.UpdateCallback() {
                @Override
                public void updateSuccess(String str) {
                    showHintCenter(str);
                    UserSession.refreshUserInfo(getThis(), new UserSession.UserInfoListener<UserInfo>() {
                        @Override
                        public void onSuccessful(UserInfo userInfo) {
                            setName();
                        }

                        @Override
                        public void onFailed(String code) {
                            showHintCenter("更改失败");
                        }
                    });
                }

                @Override
                public void updateFailed(String code) {
                    showHintCenter(code);
                }
            });

        }else if (i == R.id.rl_intimity){
            showPick();

        }else if (i == R.id.user_info_btn_set_wx) {
            GenderPickerDialog dialog = GenderPickerDialog.create(getContext());
            dialog.setOnClickListener(new GenderPickerDialog.GenderListener() {
                @Override
                public void onClose() {
                }

                @Override
                public void onWx() {
                    // onWx picks male as "1" and onWxF picks female as "2"; these codes are what
                    // the save branch sends as sex.
                    sex = "1";
                    txt_wx.setText("男");
                }

                @Override
                public void onWxF() {
                    sex = "2";
                    txt_wx.setText("女");
                }
            });
            dialog.showDialog();

        } else if (i == R.id.user_info_btn_set_phone){
            IntroEditDialog dialog = IntroEditDialog.create(getContext());
            dialog.setOnClickListener(new IntroEditDialog.IntroListener() {
                @Override
                public void onClose() {
                }

                @Override
                public void onWx(String str) {
                    Log.e("SettingLog", "简介：" + str);
                    // The introduction is kept for save and shown in the phone TextView, the same
                    // view setPhone fills from the session.
                    info = str;
                    phone.setText("" + str);
                }

                @Override
                public void onWxF() {
                }
            });
            dialog.showDialog();
        }else if (i == R.id.rl_nick) {
            NickNameDialog dialog = NickNameDialog.create(getContext());
            dialog.setOnClickListener(new NickNameDialog.WxInfoListener() {
                @Override
                public void onClose() {
                }
                @Override
                public void onWx(String str) {
                    Log.e("SettingLog", "昵称：" + str);
                    // The label changes at once, but the session only takes the new nickname after
                    // a successful save and refresh.
                    nickNameStr = str;
                    name.setText(str);
                }
                @Override
                public void onWxF() {
                }
            });
            dialog.showDialog();
        }
    }

    /**
     * Holder for a name-edit popup whose views are bound from the root view it is given; both its
     * click paths dismiss mEditeNameView through mPopupUtil.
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
            // Returning true consumes every touch on the card, so a tap on the card is never
            // passed on to a parent view; a click on the background dismisses the popup.
            cardView.setOnTouchListener((view1, motionEvent) -> true);
            bindOnClick(this, R.id.popup_btn_name_ok, R.id.popup_bg);
        }

        @Override
        public void onClick(View v) {
            int i = v.getId();
            if (i == R.id.popup_btn_name_ok) {
                // The trimmed name must not be empty; an empty one shows a hint and returns before
                // any request, leaving the popup open.
                String name = textEtName.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    SettingActivity.this.showHintCenter("名字不能为空 最多7个字");
                    return;
                }
                // Sends the new nickname with fixed literal values for the other four arguments; a
                // success refreshes the session and then redraws the name from it.
                UserSession.updateUserInfo(SettingActivity.this.getThis(), UserSession.getUserId(), "" + name
                        , "23", "23", "32", "33", new UserSession.UpdateCallback() {
                            @Override
                            public void updateSuccess(String str) {
                                SettingActivity.this.showHintCenter(str);
                                UserSession.refreshUserInfo(SettingActivity.this.getThis(), new UserSession.UserInfoListener<UserInfo>() {
                                    @Override
                                    public void onSuccessful(UserInfo userInfo) {
                                        setName();
                                    }

                                    @Override
                                    public void onFailed(String code) {
                                        showHintCenter("更改失败");
                                    }
                                });

                            }

                            @Override
                            public void updateFailed(String code) {
                                SettingActivity.this.showHintCenter(code);
                            }
                        });
                // The label is set and the popup dismissed right after the request is started,
                // without waiting for its callback.
                SettingActivity.this.name.setText(name);
                mPopupUtil.dismiss(mEditeNameView);

            } else if (i == R.id.popup_bg) {
                mPopupUtil.dismiss(mEditeNameView);
            }
        }
    }

    /**
     * Holder for a clear-cache confirmation popup whose two texts are set by initView; the cancel
     * and confirm clicks each dismiss mClearAwayView through mPopupUtil.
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

        ClearAwayViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            bindOnClick(this, R.id.pin_dialog_cancle, R.id.pin_dialog_sure);
            // initView must run after ButterKnife.bind, because it writes to the bound TextViews.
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
                mPopupUtil.dismiss(mClearAwayView);
            } else if (i == R.id.pin_dialog_sure) {
                mPopupUtil.dismiss(mClearAwayView);
            }
        }
    }

    /**
     * 重置
     */
    private void reSet() {
        // Puts the default avatar back and refills the name and phone views from the session.
        // Unlike setPhone, it shows the stored phone number in the phone view, with a default
        // label when it is empty.
        Glide.with(this).load(R.drawable.ic_mine_def_head).circleCrop().into(userHead);
        String strName = UserSession.getNickName();
        String data = TextUtils.isEmpty(strName) ? "昵称" : strName;
        name.setText(data);
        String strPhone = UserSession.getPhone();
        String sexTwo = TextUtils.isEmpty(strPhone) ? "手机号" : strPhone;
        phone.setText(sexTwo);
    }

    @Override
    public DataPresenter createPresenter() {
        return DataPresenter.newInstance();
    }

    //添加照片
    private void AddPhoto() {
        // Clears the camera-name and photo-path values, then asks for any openable image; the
        // result returns under CROP and is passed on to crop().
        mCameraName = "";
        photoPath = "";

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, CROP);

    }

    /**
     * Starts the system crop action on the picked image with read permission granted, asking for a
     * square 2048 by 2048 JPEG. The output is written to the cache file in mFromFile instead of
     * being returned in the result intent.
     */
    private void crop(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", 4);
        intent.putExtra("aspectY", 4);
        // outputX outputY 是裁剪图片宽高
        intent.putExtra("outputX", 2048);
        intent.putExtra("outputY", 2048);
        // mFromFile is set before launching because onActivityResult reads the cropped image from
        // it, not from the result intent.
        mUri = uri;
        mFromFile = Uri.fromFile(new File(getExternalCacheDir(), "/crop_head.jpg"));
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mFromFile);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true); // no face detection
        try {
            // If no app handles the crop action, a hint is shown and the avatar flow ends there.
            startActivityForResult(intent, GETIMG);
        } catch (ActivityNotFoundException e) {
            showHint("无法裁剪图片");
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 0 is Activity.RESULT_CANCELED, so a picker or crop the user backed out of
        // stops here before any branch runs.
        if (resultCode == 0) {
            return;
        }
        if (requestCode == PHOTO_GRAPH && resultCode == 1) {
            if (phone != null) {
                String strPhone = UserSession.getPhone();
                String sexTwo = TextUtils.isEmpty(strPhone) ? "手机号" : strPhone;
                phone.setText(sexTwo);
            }
        }
        //裁剪后返回
        if (requestCode == GETIMG) {

            // The file and its decoded bitmap go to mixCompress before the size is read.
            // getImageWidthHeight gives the width at index 0 and the height at index 1, as the map
            // keys below show.
            File file = FileUtil.uriToFile(mFromFile);
            BitmapUtil.mixCompress(FileUtil.fileToBitmap(file), file, 500);
            int[] ints = BitmapUtil.getImageWidthHeight(file);
            HashMap<String, Object> hashMap = getHashMap();
            hashMap.put("customerId", UserSession.getUserId());
            hashMap.put("height", ints[1]);
            hashMap.put("width", ints[0]);
            hashMap.put("type", imageType);

            // Posts the fields with the file as an "image" multipart part. Only a response state
            // of "1" shows the message and refreshes the session to reload the avatar; other
            // states do nothing, and a request failure goes to Failed.
            requestDataFile("consumer/uploadAzPic",
                    hashMap,
                    UpLoadUtil.getFileToPart(file, "image", "image/*"),
                    new ResponseCallback<UpPictureState>() {
                @Override
                public void onSuccessful(UpPictureState data) {
                    if (data.getState().equals("1")) {
                        showHint(data.getMsg());
                        UserSession.refreshUserInfo(getThis(), new UserSession.UserInfoListener<UserInfo>() {
                            @Override
                            public void onSuccessful(UserInfo userInfo) {
                                loadingHead();
                            }

                            @Override
                            public void onFailed(String code) {
                                showHintCenter("上传失败");
                            }
                        });
                    }
                }

                @Override
                public void onFailed(String data) {
                    Failed(data);
                }
            });

        }

        // A gallery result with no data or no data URI ends the flow; otherwise the picked image
        // goes on to crop(). CROP (11) and GETIMG (1) differ, so any one result reaches at most
        // one of these two branches.
        if (requestCode == CROP) {
            Uri uri;
            if (data == null || data.getData() == null) {
                return;
            }
            uri = data.getData();
            crop(uri);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Passes the grant results to PermissionsUtils with the same two storage permissions the
        // avatar branch of onClick asked for.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        /**
         * 请求权限结果，对应上面的方法
         */
        PermissionsUtils.getInstance().onRequestPermissionsResult(this, requestCode, new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        }, grantResults);
    }

    /**
     * Returns the session login state. When logged out, it also starts LoginActivity for a result
     * under LOGIN_REQUEST_CODE, passing the class names of IntimityActivity and
     * UserProtocolActivity and the session channel as extras.
     */
    private boolean isLogin() {
        boolean b = UserSession.isLogin();
        if (!b) {
            Intent intent = new Intent();
            intent.putExtra("Intimity", IntimityActivity.class.getName());
            intent.putExtra("UserProtocol", UserProtocolActivity.class.getName());
            intent.putExtra("channel", UserSession.getChannel());
            toActivityForResult(LoginActivity.class, LOGIN_REQUEST_CODE, intent);
        }
        return b;
    }

}
