/*
 * Edits the signed-in user's profile. It fills a form from the user info held by LoginManager,
 * lets the user change nickname, signature, sex, birthday, city, tags and avatar, and sends the
 * changes through PersonalDataPresenter. The binding made in onBvCreate must exist before
 * initBvView and the listeners in myBvClick use it. Field edits and dialog picks raise the shared
 * counts field; the back button saves only when it is positive and otherwise calls finishAnimation
 * directly. Avatar changes go from camera or gallery to ClipImageActivity and then to an upload,
 * with each step's result coming back through onActivityResult.
 */
package com.tordato.sixsixpunchcard.me.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.tordato.sixsixpunchcard.R;
import com.tordato.sixsixpunchcard.common.LoginManager;
import com.tordato.sixsixpunchcard.common.MapFactory;
import com.tordato.sixsixpunchcard.common.ParamsUtils;
import com.tordato.sixsixpunchcard.common.StringConstantUtils;
import com.tordato.sixsixpunchcard.common.base.BaseNoDoubleClickListener;
import com.tordato.sixsixpunchcard.common.base.BaseObserver;
import com.tordato.sixsixpunchcard.common.base.BaseResultEntity;
import com.tordato.sixsixpunchcard.common.dialog.PersonalCalendarSelectedDialog;
import com.tordato.sixsixpunchcard.common.dialog.PersonalHeadDialog;
import com.tordato.sixsixpunchcard.common.dialog.PersonalPronivceSelectedDialog;
import com.tordato.sixsixpunchcard.common.dialog.PersonalSexCheckedDialog;
import com.tordato.sixsixpunchcard.common.event.AppEventBus;
import com.tordato.sixsixpunchcard.common.pop.MeUpdateHeadImgPopDialog;
import com.tordato.sixsixpunchcard.databinding.OwnActivitySettingBinding;
import com.tordato.sixsixpunchcard.me.contract.PersonalDataContract;
import com.tordato.sixsixpunchcard.me.presenter.PersonalDataPresenter;
import com.tordato.sixsixpunchcard.model.entity.me.UpdataPersonalDataEntity;
import com.tordato.sixsixpunchcard.model.entity.targetsign.UpImageNewStateEntity;
import com.tordato.sixsixpunchcard.model.entity.targetsign.UpImageStateEntity;
import com.tordato.sixsixpunchcard.target.contract.SensitiveContract;
import com.tordato.sixsixpunchcard.target.presenter.SensitivePresenter;
import com.tordato.sixsixpunchcard.utils.GlideNUtils;
import com.tordato.sixsixpunchcard.utils.PermissionsUtils;
import com.tordato.sixsixpunchcard.utils.StringUtils;
import com.tordato.sixsixpunchcard.utils.file.FileUtil;
import com.tordato.sixsixpunchcard.utils.file.UpLoadUtil;
import com.steven.selectimage.model.Image;
import com.steven.selectimage.ui.SelectOneImageActivity;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import okhttp3.MultipartBody;

/**
 * 个人主页
 */
public class PersonalHomePageActivity extends Base_Activity implements PersonalDataContract.View, SensitiveContract.View {

    private OwnActivitySettingBinding mBinding;
    private PersonalDataPresenter mPersonalDataPresenter;//个人信息Presenter
    /**
     * Copied from the user info in onSuccess; saving reads sex from the text view instead of this
     * field.
     */
    private int sex;//性别

    /**
     * Launches the page; flag becomes isRefresh, which makes a successful save or avatar upload
     * post event 5 on AppEventBus.
     */
    public static void start(Context context, boolean flag) {
        Intent intent = new Intent(context, PersonalHomePageActivity.class);
        intent.putExtra("flag", flag);
        context.startActivity(intent);
    }

    private boolean isRefresh;

    @Override
    public void onBvCreate() {
        mBinding = DataBindingUtil.setContentView(mActviity, R.layout.own_activity_setting);
    }

    @Override
    public void initBvView() {
        // Defaults to false when the Intent carries no flag extra, i.e. when it was not built
        // through start.
        isRefresh = getIntent().getBooleanExtra("flag",false);
        mBinding.personalTitleBar.tvTbarTitle.setText("个人资料");
        mBinding.personalTitleBar.ivTbarRightBtn.setVisibility(View.GONE);
        mBinding.personalTitleBar.tvTbarRightBtn.setVisibility(View.GONE);
        mPersonalDataPresenter = new PersonalDataPresenter(mActviity, this);
        mSensitivePresenter = new SensitivePresenter(this);
        // TYPECODE keeps its empty default unless the caller passed a non-empty code;
        // retupdatePersonalData compares it with TYPE_MYCOIN_TOPERSONAL_RETURN_VALUE.
        if (!StringUtils.isEmpty(getIntent().getStringExtra(StringConstantUtils.TYPE_MYCOIN_TOPERSONAL_RETURN_CODE))) {
            TYPECODE = getIntent().getStringExtra(StringConstantUtils.TYPE_MYCOIN_TOPERSONAL_RETURN_CODE);
        }
    }


    @Override
    public void initBvData() {
        // Requests the profile for the logged-in consumer id; getUserInfo must return non-null
        // here because nothing checks it.
        mPersonalDataPresenter.getPersonalData(LoginManager.getInstance().getUserInfo().getConsumer_id());//个人信息接口
    }

    @Override
    public void myBvClick() {
        //返回
        mBinding.personalTitleBar.ivTbarLeftBtn.setOnClickListener(new BaseNoDoubleClickListener() {
            @Override
            protected void onNoClick(View v) {
                // Back in the title bar goes through validation and saving rather than closing at
                // once.
                setUpdatePersonalData();
            }
        });
        //性别选择
        mBinding.rlPersonaSex.setOnClickListener(new BaseNoDoubleClickListener() {
            @Override
            protected void onNoClick(View v) {
                showSexDialog();
            }
        });
        //生日选择
        mBinding.rlPersonalSr.setOnClickListener(new BaseNoDoubleClickListener() {
            @Override
            protected void onNoClick(View v) {
                showSrsDialog();
            }
        });
        //所在城市选择
        mBinding.rlPersonalSzcs.setOnClickListener(new BaseNoDoubleClickListener() {
            @Override
            protected void onNoClick(View v) {
                showPickDialog();
            }
        });
        //弹出拍照选择头像
        mBinding.ivPersonalHead.setOnClickListener(new BaseNoDoubleClickListener() {
            @Override
            protected void onNoClick(View v) {
                // Camera is requested together with storage because the avatar sheet offers both
                // shooting and picking; if any permission is refused, nothing happens.
                String[] PERMISSIONS_STORAGE = {
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA,

                };
                PermissionsUtils.getInstance().chekPermissions(mActviity, PERMISSIONS_STORAGE, new PermissionsUtils.IPermissionsResult() {
                    @Override
                    public void passPermissons() {
                        startDialog();//弹窗
                    }

                    @Override
                    public void forbitPermissons() {
                        //暂不做处理
                    }
                });
            }
        });
        //进入标签页
        mBinding.rlPersonalGxbq.setOnClickListener(new BaseNoDoubleClickListener() {
            @Override
            protected void onNoClick(View v) {
                // Request code 103 is handled in onActivityResult, which rereads identity and tags
                // from LoginManager.
                startActivityForResult(new Intent(mActviity, MeTagActivity.class), 103, false);

            }
        });
        //昵称
        mBinding.etPersonalName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // Focus moves the cursor to the start and turns the text black; gray text
                    // marks an unfocused field.
                    Selection.setSelection(mBinding.etPersonalName.getText(), 0);
                    mBinding.etPersonalName.setTextColor(mActviity.getResources().getColor(R.color.color_black));
                } else {
                    mBinding.etPersonalName.setTextColor(mActviity.getResources().getColor(R.color.color_66000000));
                }
            }
        });
        mBinding.etPersonalName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each change that leaves text raises counts, and each change that empties the
                // field lowers it. Typing "ab" gives 2, and clearing with the icon then gives 1,
                // which is still enough to save.
                if (s.length() > 0) {
                    if (s.length() > 10) {
                        showHintCenter("至多10个字符");
                        // setText re-enters this watcher with exactly 10 characters, which skips
                        // the trim and raises counts once more; setSelection then puts the cursor
                        // at the end.
                        mBinding.etPersonalName.setText(s.toString().substring(0, 10));
                        mBinding.etPersonalName.setSelection(10);

                    }
                    counts++;
                    mBinding.etPersonalName.setTextColor(mActviity.getResources().getColor(R.color.color_black));
                    // The delete icon is shown only while there is text; the touch listener below
                    // looks for it in the right-hand slot.
                    mBinding.etPersonalName.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_delete_filing), null);

                } else {
                    counts--;
                    mBinding.etPersonalName.setTextColor(mActviity.getResources().getColor(R.color.color_66000000));
                    mBinding.etPersonalName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
            }
        });
        mBinding.etPersonalName.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Index 2 of getCompoundDrawables is the right-hand drawable.
                Drawable drawable = mBinding.etPersonalName.getCompoundDrawables()[2];
                //如果右边没有图片，不再处理
                if (drawable == null)
                    return false;
                //如果不是抬起事件，不再处理
                if (event.getAction() != MotionEvent.ACTION_UP)
                    return false;

                // A release counts as a tap on the icon when it lands in the rightmost strip, as
                // wide as the icon plus the right padding. For example, width 600, padding 20 and
                // icon 40 clear the field for x above 540.
                if (event.getX() > mBinding.etPersonalName.getWidth()
                        - mBinding.etPersonalName.getPaddingRight()
                        - drawable.getIntrinsicWidth()) {
                    mBinding.etPersonalName.setText("");
                }
                // Returning false lets the EditText still handle the touch for focus and cursor
                // placement.
                return false;
            }
        });
        //个性签名
        mBinding.etPersonalGxqm.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    Selection.setSelection(mBinding.etPersonalGxqm.getText(), 0);
                    mBinding.etPersonalGxqm.setTextColor(mActviity.getResources().getColor(R.color.color_black));
                } else {
                    mBinding.etPersonalGxqm.setTextColor(mActviity.getResources().getColor(R.color.color_66000000));

                }
            }
        });
        mBinding.etPersonalGxqm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    // Same cap and counting as the nickname, but at 30 characters.
                    if (s.length() > 30) {
                        showHintCenter("至多30个字符");
                        mBinding.etPersonalGxqm.setText(s.toString().substring(0, 30));
                        mBinding.etPersonalGxqm.setSelection(30);
                    }
                    mBinding.etPersonalGxqm.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_delete_filing), null);
                    counts++;
                } else {
                    mBinding.etPersonalGxqm.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    counts--;
                }
            }
        });
        // Same clear-icon hit test as the nickname field.
        mBinding.etPersonalGxqm.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Drawable drawable = mBinding.etPersonalGxqm.getCompoundDrawables()[2];
                //如果右边没有图片，不再处理
                if (drawable == null)
                    return false;
                //如果不是抬起事件，不再处理
                if (event.getAction() != MotionEvent.ACTION_UP)
                    return false;

                if (event.getX() > mBinding.etPersonalGxqm.getWidth()
                        - mBinding.etPersonalGxqm.getPaddingRight()
                        - drawable.getIntrinsicWidth()) {
                    mBinding.etPersonalGxqm.setText("");
                }
                return false;
            }
        });
    }

    /**
     * 判断更新数据
     */
    private void setUpdatePersonalData() {

        // With no counted edits, nothing is validated or sent and finishAnimation is called
        // directly.
        if (counts > 0) {
            // An empty field passes if its hint (the saved value) is long enough, so an untouched
            // field with a valid saved value never blocks saving; one typed character never passes.
            if (StringUtils.isEmpty(mBinding.etPersonalName.getText().toString()) && StringUtils.isEmpty(mBinding.etPersonalName.getHint().toString())) {
                showHintCenter("昵称不能少于两个字");
                return;
            }
            // && binds before ||, so this rejects a single typed character outright, or text
            // shorter than two whose hint is also shorter than two.
            if (mBinding.etPersonalName.length() == 1 || mBinding.etPersonalName.getText().toString().length() < 2 && mBinding.etPersonalName.getHint().toString().length() < 2) {
                showHintCenter("昵称不能少于两个字");
                return;
            }
            if (StringUtils.isEmpty(mBinding.etPersonalGxqm.getText().toString()) && StringUtils.isEmpty(mBinding.etPersonalGxqm.getHint().toString())) {
                showHintCenter("个性签名不能少于两个字");
                return;
            }
            if (mBinding.etPersonalGxqm.length() == 1 || mBinding.etPersonalGxqm.getText().toString().length() < 2 && mBinding.etPersonalGxqm.getHint().toString().length() < 2) {
                showHintCenter("个性签名不能少于两个字");
                return;
            }

            // Every field goes into the map whether edited or not; empty inputs fall back to hints
            // or to empty values.
            HashMap<String, Object> map = MapFactory.ofObjectMap();
            map.put("consumerId", LoginManager.getInstance().getUserInfo().getConsumer_id());

            if (StringUtils.isEmpty(mBinding.etPersonalName.getText().toString())) {
                map.put("nickName", mBinding.etPersonalName.getHint().toString().trim());
            } else {
                map.put("nickName", mBinding.etPersonalName.getText().toString().trim());
            }

            // Sex maps back to the codes onSuccess reads: empty is 0, "男" is 1 and any other label
            // is 2.
            if (TextUtils.isEmpty(mBinding.tvPersonalSex.getText().toString().trim())) {
                map.put("sex", 0);
            } else {
                if (mBinding.tvPersonalSex.getText().toString().trim().equals("男")) {
                    map.put("sex", 1);
                } else {
                    map.put("sex", 2);
                }
            }

            if (TextUtils.isEmpty(mBinding.tvPersonalSr.getText().toString().trim())) {
                map.put("birthday", "");
            } else {
                map.put("birthday", mBinding.tvPersonalSr.getText().toString().trim());
            }
            if (TextUtils.isEmpty(mBinding.tvPersonalSzcs.getText().toString().trim()) || mBinding.tvPersonalSzcs.getText().toString().equals("地球人")) {
                map.put("city", "");
            } else {
                map.put("city", mBinding.tvPersonalSzcs.getText().toString().trim());
            }
            if (StringUtils.isEmpty(mBinding.etPersonalGxqm.getText().toString())) {
                map.put("info", mBinding.etPersonalGxqm.getHint().toString().trim());
            } else {
                map.put("info", mBinding.etPersonalGxqm.getText().toString().trim());
            }

            if (LoginManager.getInstance().getUserInfo().getIdentity() == null) {
                map.put("identity", "");
            } else {
                map.put("identity", LoginManager.getInstance().getUserInfo().getIdentity());
            }

            // The label shows only the first tag, so the full comma-separated tag string is taken
            // from LoginManager instead of from the text view.
            if (TextUtils.isEmpty(mBinding.tvPersonalGxbq.getText().toString().trim())) {
                map.put("tag", "");
            } else {
                map.put("tag", LoginManager.getInstance().getUserInfo().getTag());
            }

            // The reply comes back in retupdatePersonalData.
            mPersonalDataPresenter.updatePersonalData((HashMap) ParamsUtils.requestBody(map));

        } else {
            finishAnimation();
        }
    }

    /**
     * 判断性别
     */
    private void showSexDialog() {
        // Picking a sex counts as an edit even when it matches the stored value.
        PersonalSexCheckedDialog.getInstance(this)
                .setClickBlankCancelDialog()
                .showDialog()
                .setDialogClicklistener(new PersonalSexCheckedDialog.DialogListener() {

                    @Override
                    public void onNext(View view, String text, PersonalSexCheckedDialog dialog) {
                        counts++;
                        mBinding.tvPersonalSex.setText(text);
                        dialog.dismiss();
                    }
                });
    }

    /**
     * 选择生日
     */
    private void showSrsDialog() {

        // setShowView hands the dialog the birthday label; the picked date string goes into that
        // label as is and is sent unchanged on save.
        PersonalCalendarSelectedDialog.getInstance(this).setShowView(mBinding.tvPersonalSr)
                .setClickBlankCancelDialog()
                .showDialog()
                .setDialogClicklistener(new PersonalCalendarSelectedDialog.DialogListener() {

                    @Override
                    public void onNext(String date, PersonalCalendarSelectedDialog dialog) {
                        Log.e("datea",date);
                        counts++;
                        mBinding.tvPersonalSr.setText(date);
                        dialog.dismiss();
                    }
                });
    }

    /**
     * 选择所在城市
     */
    private void showPickDialog() {
        // A picked city replaces the default label, so it is sent as the city on save.
        PersonalPronivceSelectedDialog.getInstance(this).setShowView(mBinding.tvPersonalSzcs)
                .setClickBlankCancelDialog()
                .showDialog()
                .setDialogClicklistener(new PersonalPronivceSelectedDialog.DialogListener() {

                    @Override
                    public void onNext(String city, PersonalPronivceSelectedDialog dialog) {
                        counts++;
                        mBinding.tvPersonalSzcs.setText(city);
                        dialog.dismiss();
                    }
                });
    }

    /**
     * 弹窗-选择头像
     */
    private void startDialog() {
        // Bottom sheet with three actions: camera, gallery, and viewing the current portrait in
        // PersonalHeadDialog.
        MeUpdateHeadImgPopDialog dialg = MeUpdateHeadImgPopDialog.getInstance(PersonalHomePageActivity.this);
        dialg.setOnDialogClickListener(new MeUpdateHeadImgPopDialog.OnClickListener() {
            @Override
            public void onCameraClick(View view) {
                openCamera();
            }

            @Override
            public void onImageClick(View view) {
                startActivity();
            }

            @Override
            public void onImageSelectClick(View view) {

                personalHeadDialog = PersonalHeadDialog.getInstance(mActviity);
                personalHeadDialog.setImage(mActviity, LoginManager.getInstance().getUserInfo().getPortrait());

                // When the head dialog's observer completes, it dismisses the dialog and calls
                // finishAnimation; a next value only dismisses it.
                personalHeadDialog.setObserver(new BaseObserver<String>() {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        personalHeadDialog.dismiss();

                        finishAnimation();
                    }

                    @Override
                    public void onNext(String s) {
                        super.onNext(s);

                        personalHeadDialog.dismiss();
                    }
                });
                if (!personalHeadDialog.isShowing()) {
                    personalHeadDialog.show();
                }

            }

            @Override
            public void onCancelClick(View view) {

            }
        });
        dialg.setRecovery();
        isFinishing();
        // The isShowing check keeps a repeated tap from showing the sheet a second time.
        if (!dialg.isShowing()) {
            dialg.showAtLocation(mBinding.nsPersonalHomePage, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * 打开相机
     */
    private void openCamera() {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // resolveActivity is null when no app can take a picture, and then nothing happens.
        if (cameraIntent.resolveActivity(getPackageManager()) != null) {
            // A null file, meaning creation failed, also stops here without launching the camera.
            takePhotoImageFile = createImageFile();
            if (takePhotoImageFile != null) {
                Log.i("take photo", takePhotoImageFile.getAbsolutePath());

                int sdk = Build.VERSION.SDK_INT;
                if (sdk >= Build.VERSION_CODES.N) {
                    mImageUri = FileProvider.getUriForFile(this, getPackageName() + ".fileProvider",
                            takePhotoImageFile);
                } else {
                    mImageUri = Uri.fromFile(takePhotoImageFile);
                }
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, mImageUri);
                // The camera writes into takePhotoImageFile, which the REQUEST_CAPTURE branch then
                // sends to cropping.
                startActivityForResult(cameraIntent, REQUEST_CAPTURE);
            }
        }
    }

    /**
     * 打开相册(最多一张)
     */
    private void startActivity() {
        Intent intent = new Intent(getApplicationContext(), SelectOneImageActivity.class);
        intent.putParcelableArrayListExtra("selected_images", mSelectImages);
        // The extra is the list size minus one, which is -1 for an empty list.
        intent.putExtra("selected_images_size", mSelectImages.size() - 1);
        startActivityForResult(intent, REQUEST_PICK);
    }

    /**
     * 创建相机拍照生成的文件
     *
     * @return 相机拍照生成的文件
     */
    private File createImageFile() {
        // Names look like IMG_yyyyMMdd_HHmmss_ followed by the random suffix createTempFile adds
        // and .jpg, so two shots in the same second still get distinct files.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date());
        String imageFileName = "IMG_" + timeStamp + "_";
        // App-specific external pictures directory; if it is null, createTempFile falls back to
        // the default temporary directory.
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File imageFile = null;

        try {
            imageFile = File.createTempFile(imageFileName, ".jpg", storageDir);
        } catch (IOException e) {
            // On failure null is returned, and openCamera then does not start the camera.
            e.printStackTrace();
        }

        return imageFile;
    }

    private PersonalHeadDialog personalHeadDialog;
    /**
     * Request codes are 100 for the camera, 101 for the gallery and 102 for cropping; the tag
     * page's 103 is written as a literal.
     */
    private static final int REQUEST_CAPTURE = 100;
    private static final int REQUEST_PICK = 101;
    private static final int REQUEST_CROP_PHOTO = 102;
    /**
     * Passed to the gallery picker as the preselection.
     */
    private ArrayList<Image> mSelectImages = new ArrayList<>();
    /**
     * Sent as the type parameter with each avatar upload.
     */
    private int imageType = 0;
    private String birthday = "";
    private String mAgeNumS = "";//周岁

    private File takePhotoImageFile;//拍照过后的图片
    private Uri mImageUri; //相机拍照生成的图片uri

    private Uri userPickedUri; //用户选择的图片uri
    private String cropImagePath = "";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 0 is RESULT_CANCELED, so a cancelled camera, picker, crop or tag page changes nothing.
        if (resultCode == 0) {
            return;
        }

        // The tag page is matched by either request or result code 103. Each non-empty identity or
        // tag reread from LoginManager counts as an edit, and the label shows only the first tag.
        // No switch case below matches 103.
        if (103 == resultCode || requestCode == 103) {
            if (!StringUtils.isEmpty(LoginManager.getInstance().getUserInfo().getIdentity())) {
                counts++;
                mBinding.tvPersonalDqsf.setVisibility(View.VISIBLE);
                mBinding.tvPersonalDqsf.setText(LoginManager.getInstance().getUserInfo().getIdentity());
            }

            if (!StringUtils.isEmpty(LoginManager.getInstance().getUserInfo().getTag())) {
                counts++;
                mBinding.tvPersonalGxbq.setVisibility(View.VISIBLE);
                String[] arr = LoginManager.getInstance().getUserInfo().getTag().split(",");
                mBinding.tvPersonalGxbq.setText(arr[0]);
            }
        }


        switch (requestCode) {
            // Crop result: the cropped image URI is resolved to a real file path, and that path is
            // uploaded.
            case REQUEST_CROP_PHOTO:
                if (resultCode == RESULT_OK) {
                    userPickedUri = data.getData();
                    if (userPickedUri == null) {
                        return;
                    }
                    cropImagePath = com.steven.selectimage.utils.FileUtil.getRealFilePathFromUri(mActviity, userPickedUri);
                    upDateToCloudNew(userPickedUri, cropImagePath);
                }
                break;
            case REQUEST_PICK: //相册选择图片
                if (resultCode == RESULT_OK) {
                    // Only the first picked image is used, and it goes to cropping before any
                    // upload.
                    List<Image> images = data.getParcelableArrayListExtra("EXTRA_RESULT");
                    userPickedUri = FileUtil.pathToUri(images.get(0).getPath());
                    gotoClipActivity(userPickedUri);
                }
                break;
            case REQUEST_CAPTURE: //拍照
                if (resultCode == RESULT_OK) {
                    // The plain file URI is used because the crop screen is an explicit class
                    // within this app.
                    gotoClipActivity(Uri.fromFile(takePhotoImageFile));
                }
                break;
        }
    }


    /**
     * 上传裁剪后的头像
     *
     * @param userPickedUri
     * @param cropImagePath
     */
    private void upDateToCloudNew(Uri userPickedUri, String cropImagePath) {
        File file = FileUtil.uriToFile(Uri.fromFile(new File(cropImagePath)));
        HashMap<String, Object> upImageMap = MapFactory.ofObjectMap();
        upImageMap.put("customerId", LoginManager.getInstance().getUserInfo().getConsumer_id());
        upImageMap.put("type", imageType);
        MultipartBody.Part part = UpLoadUtil.getFileToPart(file, "image", "image/*");
        mPersonalDataPresenter.targetSignUpImage((HashMap) ParamsUtils.requestBody(upImageMap), part);
    }


    /**
     * 截图
     *
     * @param uri
     */
    public void gotoClipActivity(Uri uri) {
        // A null URI returns without starting the crop screen.
        if (uri == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(this, ClipImageActivity.class);
        // type 2 is passed through to ClipImageActivity; its result returns under
        // REQUEST_CROP_PHOTO.
        intent.putExtra("type", 2);
        intent.setData(uri);
        startActivityForResult(intent, REQUEST_CROP_PHOTO);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        String[] PERMISSIONS_STORAGE = {
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        // Forwards the grant results so PermissionsUtils can finish the check started from the
        // avatar tap.
        PermissionsUtils.getInstance().onRequestPermissionsResult(this, requestCode, PERMISSIONS_STORAGE, grantResults);
    }

    /**
     * 获取年龄的详细信息
     *
     * @param date
     * @return
     */
    public String getAgeDetail(String date) {
        //去掉时间部分，只保留日期
        int spaceIndex = date.indexOf(" ");
        // Keeps only the part before the first space and stores it in birthday, then splits it on
        // "-" into year, month and day. Input with fewer than two dashes throws
        // ArrayIndexOutOfBoundsException, and non-digit parts throw NumberFormatException.
        if (spaceIndex != -1) {
            date = date.substring(0, spaceIndex);
        }
        Log.d("dateb", date);
        this.birthday = date;
        String[] split = date.split("-");
        Log.d("datec", split.toString());
        Calendar birthCalendar = new GregorianCalendar(Integer.valueOf(split[0]), Integer.valueOf(split[1]),
                Integer.valueOf(split[2]));
        Log.d("dated", birthCalendar.toString());

        Calendar nowCalendar = Calendar.getInstance();
        // Worked case: a birth month field of 5 and day 10, checked on the 15th of month index 2,
        // gives havedays 5. haveMonths is then 2+1-5 = -2, which becomes 10 with one year taken
        // off.
        int havedays = nowCalendar.get(Calendar.DAY_OF_MONTH) - birthCalendar.get(Calendar.DAY_OF_MONTH);
        int haveMonths = nowCalendar.get(Calendar.MONTH) + 1 - birthCalendar.get(Calendar.MONTH);
        int haveYears = nowCalendar.get(Calendar.YEAR) - birthCalendar.get(Calendar.YEAR);
        Log.d("datee", "年：" + havedays + "月：" + haveMonths + "日：" + haveYears);
        if (havedays < 0) {
            haveMonths--;
            nowCalendar.add(Calendar.MONTH, -1);
            nowCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        }
        if (haveMonths < 0) {
            haveMonths += 12;
            int m = haveMonths % 12;
            haveYears--;
        }
        StringBuffer buffer = new StringBuffer();
        // Only whole years are returned; zero or fewer years gives an empty string.
        if (haveYears > 0) buffer.append(haveYears + "");
        return String.valueOf(buffer);
    }


    private String TYPECODE = "";
    /**
     * Edit counter shared by the text watchers, the dialog picks and the tag result;
     * setUpdatePersonalData saves only when it is above zero.
     */
    int counts = 0;//统计修改次数
    private SensitivePresenter mSensitivePresenter;

    /**
     * Fills the form from LoginManager's user info rather than from any argument; sex codes other
     * than 1 and 2 leave the sex label untouched.
     */
    @Override
    public void onSuccess() {
        sex = LoginManager.getInstance().getUserInfo().getSex();
        GlideNUtils.loadCircleImage(mActviity, LoginManager.getInstance().getUserInfo().getPortrait(), mBinding.ivPersonalHead);
        // Stored values go into the hints, not the text, so an empty field keeps the old value
        // when saved, and filling the form neither counts as an edit nor clears what was typed.
        mBinding.etPersonalName.setHint(LoginManager.getInstance().getUserInfo().getNick_name());
        if (LoginManager.getInstance().getUserInfo().getSex() == 1) {
            mBinding.tvPersonalSex.setText("男");
        } else if (LoginManager.getInstance().getUserInfo().getSex() == 2) {
            mBinding.tvPersonalSex.setText("女");
        }
        if (StringUtils.isEmpty(LoginManager.getInstance().getUserInfo().getBirthday())) {
            mBinding.tvPersonalSr.setText("");
        } else {
            mBinding.tvPersonalSr.setText(LoginManager.getInstance().getUserInfo().getBirthday());
        }
        if (StringUtils.isEmpty(LoginManager.getInstance().getUserInfo().getCity())) {
            // An empty city shows a default label. Saving sends that label as an empty city.
            mBinding.tvPersonalSzcs.setText("地球人");
        } else {
            mBinding.tvPersonalSzcs.setText(LoginManager.getInstance().getUserInfo().getCity());
        }
        if (TextUtils.isEmpty(LoginManager.getInstance().getUserInfo().getInfo())) {
            mBinding.etPersonalGxqm.setHint("");
        } else {
            mBinding.etPersonalGxqm.setHint(LoginManager.getInstance().getUserInfo().getInfo());
        }
        // An empty identity or tag hides its label; a result from the tag page can show it again.
        if (TextUtils.isEmpty(LoginManager.getInstance().getUserInfo().getIdentity())) {
            mBinding.tvPersonalDqsf.setText("");
            mBinding.tvPersonalDqsf.setVisibility(View.GONE);
        } else {
            mBinding.tvPersonalDqsf.setText(LoginManager.getInstance().getUserInfo().getIdentity());
        }
        if (TextUtils.isEmpty(LoginManager.getInstance().getUserInfo().getTag())) {
            mBinding.tvPersonalGxbq.setText("");
            mBinding.tvPersonalGxbq.setVisibility(View.GONE);
        } else {
            // Only the first comma-separated tag is shown.
            mBinding.tvPersonalGxbq.setText(LoginManager.getInstance().getUserInfo().getTag().toString().trim().split(",")[0]);
        }
    }

    @Override
    public void retTargetSignUpImage(UpImageStateEntity pictureUpEntity) {
        // Loads the head image from the picked URI's file, then again from its resolved real path
        // into the same view; the later Glide request replaces the earlier one.
        File file = FileUtil.uriToFile(userPickedUri);
        GlideNUtils.loadCircleImage(mActviity, file.getPath(), mBinding.ivPersonalHead);
        cropImagePath = com.steven.selectimage.utils.FileUtil.getRealFilePathFromUri(mActviity, userPickedUri);
        GlideNUtils.loadCircleImage(mActviity, cropImagePath, mBinding.ivPersonalHead);
        // Event 5 is posted only when the page was started with flag true; sticky event 119 only
        // when the reply reports complete_coin_task as 1.
        if (isRefresh) {
            AppEventBus.getInstance().post(5, true);
        }
        showHintCenter("头像更换成功");
        if (pictureUpEntity.getComplete_coin_task() == 1) {
            AppEventBus.getInstance().postSticky(119);//个人信息头像完善
        }
    }

    @Override
    public void retTargetSignUpImageNew(UpImageNewStateEntity pictureUpEntity) {
        // Only prints a marker line to standard output.
        System.out.println("zzzzzz3123123");
    }

    @Override
    public void retupdatePersonalData(BaseResultEntity<UpdataPersonalDataEntity> baseResultEntity) {
        // With complete_coin_task 1, a page opened with the coin return code posts sticky event
        // 119; otherwise the server message is shown. In either case, the page then posts event 5
        // if isRefresh is set and calls finishAnimation.
        if (baseResultEntity.getData().getComplete_coin_task() == 1) {
            Log.e(TAG, "已完善");
            if (!StringUtils.isEmpty(TYPECODE) && TYPECODE.equals(StringConstantUtils.TYPE_MYCOIN_TOPERSONAL_RETURN_VALUE)) {
                AppEventBus.getInstance().postSticky(119);//个人信息完善
            } else {
                showHintCenter(baseResultEntity.getMsg());
            }
        } else {
            Log.e(TAG, "未完善");
        }
        if (isRefresh) {
            AppEventBus.getInstance().post(5, true);
        }
        finishAnimation();
    }

    @Override
    public void onError() {

    }

    @Override
    public void onError(String errorMsg) {
        // Errors with a message are shown as a centered hint; the no-argument onError above does
        // nothing.
        showHintCenter(errorMsg);
    }

    @Override
    protected void onStop() {
        Log.e(TAG, "onStop0");
        // Resets the static instance fields the dialog classes expose; PersonalHeadDialog's field
        // is reset only if this page created one.
        if (personalHeadDialog != null) {
            PersonalHeadDialog.remindNotificationDialog = null;
        }

        if (PersonalSexCheckedDialog.mVersionUpdateDialog != null) {
            PersonalSexCheckedDialog.mVersionUpdateDialog = null;
        }
        if (PersonalCalendarSelectedDialog.mVersionUpdateDialog != null) {
            PersonalCalendarSelectedDialog.mVersionUpdateDialog = null;
        }
        if (PersonalPronivceSelectedDialog.mVersionUpdateDialog != null) {
            PersonalPronivceSelectedDialog.mVersionUpdateDialog = null;
        }

        super.onStop();
        Log.e(TAG, "onStop1");
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

}
