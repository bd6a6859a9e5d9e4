/*
 * Lets the user write a check-in text for one target, attach photos from the camera or an image
 * picker, and publish both. The target id arrives as the "tid" extra, and initData uses it to
 * request the target details. retTargetDetails stores the bet, shows the title and opens the
 * photo-source flow. Photos are kept in mSelectImages with a placeholder add tile placed last by
 * setImgMoRen, and an ItemTouchHelper lets the user reorder or delete them. The publish button
 * runs a content check through SensitivePresenter, onSuccess uploads the text and images as
 * multipart parts, and retSignTarget chooses the next screen.
 */
package com.tordato.sixsixpunchcard.target.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.tordato.sixsixpunchcard.R;
import com.tordato.sixsixpunchcard.common.LoginManager;
import com.tordato.sixsixpunchcard.common.MapFactory;
import com.tordato.sixsixpunchcard.common.base.BaseNActivity;
import com.tordato.sixsixpunchcard.common.base.BaseNoDoubleClickListener;
import com.tordato.sixsixpunchcard.common.base.BaseResultEntity;
import com.tordato.sixsixpunchcard.common.dialog.CustomDialog;
import com.tordato.sixsixpunchcard.common.event.entity.TargetEvent;
import com.tordato.sixsixpunchcard.common.pop.PopupSignPhoneDialog;
import com.tordato.sixsixpunchcard.common.proxy.TargetProxy;
import com.tordato.sixsixpunchcard.databinding.ActivitySignUpDetailBinding;
import com.tordato.sixsixpunchcard.me.util.AnimationUtil;
import com.tordato.sixsixpunchcard.model.entity.targetdetails.TargetDetailsEntity;
import com.tordato.sixsixpunchcard.model.entity.targetsign.ImageSignEntity;
import com.tordato.sixsixpunchcard.model.entity.targetsign.UpImageNewStateEntity;
import com.tordato.sixsixpunchcard.model.entity.targetsign.UpImageStateEntity;
import com.tordato.sixsixpunchcard.model.entity.user.UserTargetSignEntity;
import com.tordato.sixsixpunchcard.target.adapter.SignImageAdapter;
import com.tordato.sixsixpunchcard.target.contract.SensitiveContract;
import com.tordato.sixsixpunchcard.target.contract.TargetSignContract;
import com.tordato.sixsixpunchcard.target.presenter.SensitivePresenter;
import com.tordato.sixsixpunchcard.target.presenter.TargetSignPresenter;
import com.tordato.sixsixpunchcard.utils.StringUtils;
import com.tordato.sixsixpunchcard.utils.file.FileUtil;
import com.tordato.sixsixpunchcard.utils.file.UpLoadUtil;
import com.example.recyclerviewadapter.base.BaseRecyclerAdapter;
import com.steven.selectimage.model.Image;
import com.steven.selectimage.ui.SelectImageActivity;
import com.steven.selectimage.ui.adapter.ImageAdapter;
import com.steven.selectimage.ui.adapter.SignImagesAdapter;
import com.steven.selectimage.utils.TDevice;
import com.steven.selectimage.widget.recyclerview.OnItemClickListener;
import com.steven.selectimage.widget.recyclerview.SpaceGridItemDecoration;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import okhttp3.MultipartBody;

/**
 * 目标
 */
public class TargetSignUpDetailActivity extends BaseNActivity implements ImageAdapter.onCameraClickListener, TargetSignContract.View, SensitiveContract.View {

    /**
     * Opens this screen with the target id under the "tid" extra; initData reads it into mTid and
     * requests details only when it is non-empty.
     */
    public static void start(Context context,String id) {
        Intent intent = new Intent(context, TargetSignUpDetailActivity.class);
        intent.putExtra("tid", id);
        context.startActivity(intent);
    }
    private ActivitySignUpDetailBinding mBinding;
    private TargetSignPresenter mTargetSignPresenter;
    private List<ImageSignEntity> wordInfoBeanList;
    private SignImageAdapter signImageAdapter;
    private List<String> fileImgName;
    private File takePhotoImageFile;
    /**
     * Request code for the camera capture; its result adds the new photo to mSelectImages in
     * onActivityResult.
     */
    private static final int TAKE_PHOTO = 99;
    /**
     * Request code for SelectImageActivity; its result appends the returned images in
     * onActivityResult.
     */
    private static final int SELECT_IMAGE_REQUEST = 17;


    private String photoPath;

    private String mCameraName;
    /**
     * Output URI handed to the camera and read back to decode the capture; it is a FileProvider
     * content URI on API 24 and up, a plain file URI below that.
     */
    private Uri mImageUri;
    /**
     * When a result arrives with this request code and a data URI, onActivityResult starts crop
     * with it.
     */
    private int CROP = 11;

    /**
     * Multipart parts rebuilt on every upload, one per real image path.
     */
    private MultipartBody.Part[] files;

    /**
     * Grid adapter bound to mSelectImages; it replaces signImageAdapter on the same RecyclerView
     * during initData.
     */
    private SignImagesAdapter mAdapter;
    /**
     * Chosen images with the add-tile placeholder kept at the end; list positions match adapter
     * positions, so every removal must notify mAdapter.
     */
    private ArrayList<Image> mSelectImages = new ArrayList<>();

    private static final int REQUEST_CODE = 1;
    private static final int PHOTO_GRAPH = 2;
    private String imgLisgd = "";
    private List<String> imgListString;
    private String mTid = "";

    /**
     * Shared by the storage and camera requests, so onRequestPermissionsResult reacts to both the
     * same way.
     */
    private static final int PERMISSION_REQUEST_CODE = 0;

    private TargetDetailsEntity detailsEntity;
    private View mEditeNameView;
    private List<String> paths;

    /**
     * Sent unchanged with every upload in upDateToCloudNew.
     */
    private int imageType = 1;
    /**
     * Progress dialog created in upDateToCloudNew; retSignTarget, onErrorSign and onError(Object)
     * dismiss it and set it to null.
     */
    private CustomDialog upProDialog;
    private static final int GETIMG = 1;
    private Uri mUri;
    /**
     * Cleared when the picker returns and passed as the third argument of signTarget in sendDaKa.
     */
    private String imgStrsdfsf = "";
    HashMap<String, Object> hashMap1 = MapFactory.ofObjectMap();
    private SensitivePresenter mSensitivePresenter;
    private Uri mFromFile;

    /**
     * Bet from the target details; after signing, a value above zero opens the share screen
     * instead of the details screen.
     */
    private double isBet = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mBinding is assigned here, and initView and initData dereference it, so they can only
        // run after this line.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_sign_up_detail);
        onCreate();
    }

    @Override
    public void initView() {
        super.initView();
        // Hides the right icon and shows a text button labelled "发布", whose click onClick routes
        // to checkContentIsEmpty.
        mBinding.targetSignTitleBar.tvTbarTitle.setText("打卡");
        mBinding.targetSignTitleBar.ivTbarRightBtn.setVisibility(View.GONE);
        mBinding.targetSignTitleBar.tvTbarRightBtn.setVisibility(View.VISIBLE);
        mBinding.targetSignTitleBar.tvTbarRightBtn.setText("发布");

    }

    @Override
    public void initData() {
        super.initData();

        // A static field of the picker, so the nine-image limit applies to every later use of
        // SelectImageActivity in the process.
        SelectImageActivity.MAX_SIZE = 9;
        mTargetSignPresenter = new TargetSignPresenter(this, this);
        mSensitivePresenter = new SensitivePresenter(TargetSignUpDetailActivity.this);

        // Stops the parent from taking the gesture while the EditText scrolls and releases it on
        // ACTION_UP; returning false lets the EditText still handle the event itself.
        mBinding.etFeddbackContent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.getParent().requestDisallowInterceptTouchEvent(true);// 当点击事件是该EditText的点击事件时，让父布局不拦截
                if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                return false;
            }
        });

        // Must run before setDatr, which calls setNewData on the signImageAdapter created here.
        inidAdapter();
        wordInfoBeanList = new ArrayList<>();
        setDatr();

        fileImgName = new ArrayList<>();
        mTid = getIntent().getStringExtra("tid");

        // Only shows a hint once the text reaches 100 characters; the text itself is not shortened
        // here.
        mBinding.etFeddbackContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString() + "";

                if (content.length() >= 100) {
                    showHintCenter("字数已达上限");
                    return;
                }

            }
        });


        // Replaces the four-column manager set in inidAdapter with a three-column vertical grid,
        // and mAdapter below replaces the adapter too.
        mBinding.rvTargetSign.setLayoutManager(new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false));
        //添加分割线
        mBinding.rvTargetSign.addItemDecoration(new SpaceGridItemDecoration((int) TDevice.dipToPx(getResources(), 1)));
        findViewById(R.id.btn_select).setOnClickListener(v -> {
            selectImage();
        });

        // Added before the adapter is built, so the grid starts with the add tile alone.
        setImgMoRen();
        mAdapter = new SignImagesAdapter(this, mSelectImages, R.layout.selected_image_item);
        mAdapter.setHasStableIds(true);
        mBinding.rvTargetSign.setAdapter(mAdapter);

        mAdapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // The last position is the add tile; with two photos the list size is 3, so
                // tapping position 2 opens selectImage.
                if (position == mSelectImages.size() - 1) {//点击了加号
                    selectImage();
                }
                if (v.equals(R.id.img_del)) {
                }
            }
        });

        mAdapter.setSignImagesOnClickListener(new SignImagesAdapter.SignImagesOnClickListener() {
            @Override
            public void onItemRightDel(View view, int position) {
                // Removes by adapter position; the full refresh after notifyItemRemoved rebinds
                // the later items so their positions stay current.
                mSelectImages.remove(position);
                mAdapter.notifyItemRemoved(position);
                mAdapter.notifyDataSetChanged();
            }

        });

        imgListString = new ArrayList<>();

        // The result arrives in retTargetDetails.
        getTargetDetailsData();
        onClick();
    }

    private void getTargetDetailsData() {
        if (!StringUtils.isEmpty(mTid)) {
            mTargetSignPresenter.getTargetDetailsData(mTid);
        }
    }

    /**
     * Needs both read and write storage permissions to show the source dialog; otherwise both are
     * requested, and onRequestPermissionsResult shows the dialog when the first one is granted.
     */
    private void selectImage() {
        int readExternalStorage = ContextCompat.checkSelfPermission(TargetSignUpDetailActivity.this,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        int writeExternalStorage = ContextCompat.checkSelfPermission
                (TargetSignUpDetailActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (readExternalStorage == PackageManager.PERMISSION_GRANTED
                && writeExternalStorage == PackageManager.PERMISSION_GRANTED) {
            startDialog();
        } else {
            ActivityCompat.requestPermissions(TargetSignUpDetailActivity.this,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
        }
    }

    /**
     * Shows the source dialog when the camera permission is held; otherwise requests it, with the
     * same request code as the storage request.
     */
    private void checkPermission() {
        //检查权限
        if (ContextCompat.checkSelfPermission(TargetSignUpDetailActivity.this,
                Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startDialog();
        } else {
            //无权限，申请权限。
            ActivityCompat.requestPermissions(TargetSignUpDetailActivity.this,
                    new String[]{Manifest.permission.CAMERA}
                    , PERMISSION_REQUEST_CODE);
        }
    }

    /**
     * The popup offers camera, gallery and close; each choice dismisses it.
     */
    private void startDialog() {
        PopupSignPhoneDialog popupShare = PopupSignPhoneDialog.getInstance(TargetSignUpDetailActivity.this);
        popupShare.setOnClickListener(new PopupSignPhoneDialog.OnClickListener() {
            @Override
            public void onOpen() {
                popupShare.dismiss();
                // Without the camera permission it is asked for first; a grant reopens this dialog.
                if (ContextCompat.checkSelfPermission(TargetSignUpDetailActivity.this,
                        Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    openCamera();
                } else {
                    checkPermission();
                }
            }

            @Override
            public void onSelect() {

                // The private no-argument startActivity overload, which opens the image picker.
                startActivity();
                popupShare.dismiss();
            }

            @Override
            public void onClose() {
                popupShare.dismiss();

            }
        });

        popupShare.showPopupWindow();
    }

    /**
     * Does nothing when no camera app resolves the intent or the temp file could not be created;
     * otherwise the camera writes straight to takePhotoImageFile.
     */
    private void openCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (intent.resolveActivity(getPackageManager()) != null) {
            takePhotoImageFile = createImageFile();
            if (takePhotoImageFile != null) {
                Log.i("take photo", takePhotoImageFile.getAbsolutePath());
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    String packageName = getPackageName();
                    // Must match a FileProvider declared in the manifest under this authority,
                    // otherwise getUriForFile throws IllegalArgumentException.
                    String authority = packageName + ".fileProvider";
                    mImageUri = FileProvider.getUriForFile(this, authority, takePhotoImageFile);
                } else {
                    mImageUri = Uri.fromFile(takePhotoImageFile);
                }
                intent.putExtra(MediaStore.EXTRA_OUTPUT, mImageUri);
                startActivityForResult(intent, TAKE_PHOTO);
            }
        }
    }


    /**
     * Prefix is "IMG_" plus a yyyyMMdd_HHmmss stamp and "_"; createTempFile adds digits and ".jpg"
     * in the app's pictures directory; returns null on IOException.
     */
    private File createImageFile() {
        File image = null;
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date());
        String imageFileName = "IMG_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        try {
            image = File.createTempFile(imageFileName, ".jpg", storageDir);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return image;
    }

    private void startActivity() {
        Intent intent = new Intent(this, SelectImageActivity.class);
        intent.putParcelableArrayListExtra("selected_images",
                mSelectImages);
        // The size minus one is the real image count while the tile is last: three photos plus the
        // tile gives 3.
        intent.putExtra("selected_images_size", mSelectImages.size() - 1);

        startActivityForResult(intent, SELECT_IMAGE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The decoded bitmap is only logged; the list update follows the pattern of removing the
        // tile, appending the photo and re-adding the tile so the tile stays last.
        if (resultCode == Activity.RESULT_OK && requestCode == TAKE_PHOTO) {
            galleryAddPictures();

            Bitmap originalBitmap;
            try {
                originalBitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(mImageUri));
                Log.i("take photo", "" + originalBitmap);
                // Runs only if opening mImageUri did not throw, so a missing capture leaves the
                // list untouched.
                mSelectImages.remove(mSelectImages.size() - 1);

                Image image = new Image();
                String path = takePhotoImageFile.getPath();
                image.setSelect(true);
                image.setFolderName("Pictures");
                // The name is the part of the path starting at "IMG", i.e. the file name produced
                // by createImageFile.
                image.setName(path.substring(path.indexOf("IMG")));
                image.setPath(path);

                mSelectImages.add(image);

                setImgMoRen();

                if (mAdapter == null) {
                    mAdapter = new SignImagesAdapter(this, mSelectImages, R.layout.selected_image_item);
                    mAdapter.setHasStableIds(true);
                    mBinding.rvTargetSign.setAdapter(mAdapter);
                } else {
                    mAdapter.notifyDataSetChanged();
                }


            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

            // ItemTouchHelper returns early when attached again to the same RecyclerView, so
            // repeated calls here and below are harmless.
            mItemTouchHelper.attachToRecyclerView(mBinding.rvTargetSign);

        }

        if (resultCode == 2 && requestCode == 200) {
            // The returned string is read and discarded.
            data.getStringExtra("three");
        }

        if (requestCode == SELECT_IMAGE_REQUEST && data != null && resultCode
                == Activity.RESULT_OK) {

            // The picker's list is appended after the tile is removed: [A, tile] plus [B, C]
            // becomes [A, B, C, tile].
            ArrayList<Image> selectedImages = data.getParcelableArrayListExtra("EXTRA_RESULT");
            imgStrsdfsf = "";
            imgListString.clear();
            mSelectImages.remove(mSelectImages.size() - 1);

            mSelectImages.addAll(selectedImages);
            setImgMoRen();

            // Size above one means at least one real image besides the tile.
            if (mSelectImages.size() > 1) {
                mBinding.rvTargetSign.setVisibility(View.VISIBLE);
            }

            if (mAdapter == null) {
                mAdapter = new SignImagesAdapter(this, mSelectImages, R.layout.selected_image_item);
                mAdapter.setHasStableIds(true);
                mBinding.rvTargetSign.setAdapter(mAdapter);
            } else {
                mAdapter.notifyDataSetChanged();
            }

        }

        // Runs after every result, including cancelled ones.
        mItemTouchHelper.attachToRecyclerView(mBinding.rvTargetSign);

        // Zero is RESULT_CANCELED; it stops here before the crop branch.
        if (resultCode == 0) {
            return;
        }

        if (requestCode == CROP && data != null) {
            if (data.getData() != null) {
                // The crop output name is a random six-character string from radm.
                crop(data.getData(), radm() + "");
                return;
            }
        }
    }

    /**
     * Adds a copy of the capture to MediaStore and broadcasts a scan so gallery apps list it; an
     * insert failure is only logged and the broadcast is still sent.
     */
    private void galleryAddPictures() {
        try {
            MediaStore.Images.Media.insertImage(getContentResolver(),
                    takePhotoImageFile.getAbsolutePath(), takePhotoImageFile.getName(), null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(takePhotoImageFile)));
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // Only the first result is checked: READ_EXTERNAL_STORAGE for the storage request,
            // CAMERA for the camera request.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startDialog();
            } else {
                Toast.makeText(TargetSignUpDetailActivity.this, "需要您的存储权限!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Seeds signImageAdapter with one entity whose isd is "..".
     */
    private void setDatr() {
        ImageSignEntity imageSignEntity = new ImageSignEntity();
        imageSignEntity.setIsd("..");
        wordInfoBeanList.add(imageSignEntity);
        signImageAdapter.setNewData(wordInfoBeanList);
    }

    /**
     * Four-column grid for signImageAdapter with change animations turned off; its click shows a
     * limit hint once fileImgName holds more than eight names.
     */
    private void inidAdapter() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        mBinding.rvTargetSign.setLayoutManager(gridLayoutManager);
        signImageAdapter = new SignImageAdapter();

        mBinding.rvTargetSign.setAdapter(signImageAdapter);
        ((SimpleItemAnimator) mBinding.rvTargetSign.getItemAnimator()).setSupportsChangeAnimations(false);
        signImageAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<ImageSignEntity>() {
            @Override
            public void onItemClick(BaseRecyclerAdapter<ImageSignEntity> baseRecyclerAdapter, View root, int position) {
                if (fileImgName.size() > 8) {
                    showHintCenter("只可选择9张");
                }
            }
        });

    }

    @Override
    public void retTargetDetails(TargetDetailsEntity entity) {
        // Loading the details also starts the photo flow: the source dialog opens, or the camera
        // permission is requested first.
        checkPermission();
        isBet = entity.getBet();

        mBinding.tvSignupPlanTitle.setText(entity.getTitle());
    }

    @Override
    public void retTargetSignUpImage(UpImageStateEntity entity) {
    }

    @Override
    public void retTargetSignUpImageNew(UpImageNewStateEntity entity) {

    }

    @Override
    public void retSignTarget(BaseResultEntity<UserTargetSignEntity> userTargetSignEntityBaseResultEntity) {
        // Dismissed before the result is read, so the dialog closes even when the message branch
        // is taken.
        upProDialog.dismiss();
        upProDialog = null;
        // A value of 1 shows the coin icon and hides it with an animation over 3000 ms; any other
        // value shows the server message.
        if (userTargetSignEntityBaseResultEntity.getData().getComplete_coin_task() == 1) {
            mBinding.ivMeCoinNumber.setBackground(getResources().getDrawable(R.drawable.ic_coin_add1));
            AnimationUtil.showAndHiddenAnimation(mBinding.ivMeCoinNumber, AnimationUtil.AnimationState.STATE_HIDDEN, 3000);
        } else {
            showHintCenter(userTargetSignEntityBaseResultEntity.getMsg());
        }

           // Above zero opens TargetSignShareActivity with the tid; otherwise
           // TargetDetailsActivity.start opens the target details.
           if (isBet > 0){
               Intent targetPlan = new Intent(this, TargetSignShareActivity.class);
               targetPlan.putExtra("tid", mTid);
               startActivity(targetPlan, true);
           }else {
               TargetDetailsActivity.start(this, mTid, true);
           }

        // This screen then closes with its exit animation.
        finishAnimation();

    }

    @Override
    public void onError() {

    }

    @Override
    public void onCameraClick() {

    }


    @Override
    public void onErrorSign(String error) {
        // Dismisses and clears the progress dialog before showing the error text.
        upProDialog.dismiss();
        upProDialog = null;
        showHintCenter(error);
    }

    @Override
    public void onError(Object tag) {
        // Null-checked here, unlike the other dismiss paths.
        if (upProDialog != null) {
            upProDialog.dismiss();
            upProDialog = null;
        }
    }

    @Override
    public void onSuccess() {
        // Starts the upload of the text and the real images.
        upDateToCloudNew();
    }

    @Override
    public void onFailed(Object tag) {

    }

    /**
     * Checks run in order: empty text, then an empty list, then the count of images that are not
     * the tile; only when both text and at least one real image are present does loadData run with
     * the trimmed text and 3.
     */
    private void checkContentIsEmpty() {
        if (TextUtils.isEmpty(mBinding.etFeddbackContent.getText().toString().trim())) {
            showHintCenter("打卡不能为空，请重新填写");
        } else if (mSelectImages.size() == 0) {
            showHintCenter("发布照片更容易达成目标哟");
        } else {
            // 统计除占位加号外的真实图片数量
            int k = 0;
            for (int i =0; i < mSelectImages.size(); i++){
                // The tile alone gives k = 0, so a list holding only the tile still shows the
                // photo hint.
                if (!mSelectImages.get(i).getName().equals("323"))
                    k++;
            }
            if (k <= 0){
                showHintCenter("发布照片更容易达成目标哟");
            }else {
                mSensitivePresenter.loadData(mBinding.etFeddbackContent.getText().toString().trim(), 3);
            }
        }
    }

    /**
     * Shows the progress dialog, collects every path except the tile's "12313", builds one "files"
     * part per path and sends the consumer id, imageType, parts, tid and trimmed text.
     */
    private void upDateToCloudNew() {
        upProDialog = new CustomDialog(this);
        upProDialog.setBackgroud(getResources().getDrawable(R.drawable.dialog_custom_bg00000000));
        upProDialog.show();

        paths = new ArrayList<>();
        for (int i = 0; i < mSelectImages.size(); i++) {
            if (!mSelectImages.get(i).getPath().equals("12313")) {
                paths.add(mSelectImages.get(i).getPath());
            }
        }

        files = new MultipartBody.Part[paths.size()];
        for (int i = 0; i < paths.size(); i++) {
            // Each path is wrapped in a file URI and turned back into a File by
            // FileUtil.uriToFile.
            File file = FileUtil.uriToFile(Uri.fromFile(new File(paths.get(i))));
            MultipartBody.Part so = UpLoadUtil.getFileToPart(file, "files", "multipart/form-data");
            files[i] = so;
        }

        mTargetSignPresenter.targetSignUpImageNew(LoginManager.getInstance().getUserInfo().getConsumer_id(), imageType, files, mTid, mBinding.etFeddbackContent.getText().toString().trim());
    }

    /**
     * Wires the publish button through BaseNoDoubleClickListener and the back button.
     */
    public void onClick() {
        mBinding.targetSignTitleBar.tvTbarRightBtn.setOnClickListener(new BaseNoDoubleClickListener() {
            @Override
            protected void onNoClick(View v) {

                checkContentIsEmpty();
            }
        });

        mBinding.targetSignTitleBar.ivTbarLeftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts a target change event before closing, so listeners hear of it even without
                // a sign.
                TargetProxy.getInstance().onQuantityChange(new TargetEvent.TargetEventChangeEvent(true));
                finish();
            }
        });
    }


    private void sendDaKa(String imags) {
        // Sends the tid, the image string, imgStrsdfsf and "1".
        mTargetSignPresenter.signTarget(mTid, imags, imgStrsdfsf , "1");

    }

    /**
     * Sends the crop intent with read access to the source URI; the output goes to name.jpg in the
     * external cache directory and the result comes back under GETIMG.
     */
    private void crop(Uri uri, String name) {
        // 裁剪图片意图
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(uri, "image/*");

        intent.putExtra("crop", "true");
        mUri = uri;
        mFromFile = Uri.fromFile(new File(getExternalCacheDir(), "/" + name + ".jpg"));
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mFromFile);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);
        startActivityForResult(intent, GETIMG);
    }

    // 生成6位由小写字母和数字组成的随机字符串
    private String radm() {
        // nextInt(36) returns 0 to 35, so every character can be picked: index 0 gives 'a', index
        // 26 gives '0'.
        String str = "abcdefghijklmnopqrstuvwxyz0123456789";
        Random random = new Random();

        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < 6; i++) {
            int number = random.nextInt(str.length());
            char charAt = str.charAt(number);
            sb.append(charAt);

        }
        String string = sb.toString();
        Log.e("xqm", "" + string);
        return string;


    }

    /**
     * Full refresh after a swipe removal, so the remaining items rebind to their new positions.
     */
    private void upDateAdatper() {
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Drag reorders images and a sideways swipe deletes one; it changes mSelectImages directly and
     * then notifies mAdapter.
     */
    private ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {

        // 是否处理滑动事件 以及拖拽和滑动的方向 如果是列表类型的RecyclerView的只存在UP和DOWN，如果是网格类RecyclerView则还应该多有LEFT和RIGHT
        @Override
        public int getMovementFlags(RecyclerView recyclerView, ViewHolder viewHolder) {
            int swipeFlag = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            int dragFlags;
            // Grids get all four drag directions, lists only up and down; swiping is always left
            // or right.
            if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN
                        | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            } else {
                dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            }
            Log.e("xqm", "getMovementFlags" + swipeFlag + ",swipeFlag" + swipeFlag);
            // Only positions before the tile can move: with size 4, positions 0 to 2 move and
            // position 3 gets no flags.
            if (viewHolder.getLayoutPosition() < mSelectImages.size() - 1) {
                return makeMovementFlags(dragFlags, swipeFlag);
            }
            return 0;
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, ViewHolder viewHolder, ViewHolder target) {


            int fromPosition = viewHolder.getAdapterPosition();
            int targetPosition = target.getAdapterPosition();
            // Refuses a drop onto the tile's position, so the tile stays last.
            if (targetPosition >= mSelectImages.size() - 1) {
                return false;
            }
            // Moves the item by adjacent swaps: from 0 to 2 on [A, B, C, tile] swaps (0,1) then
            // (1,2), giving [B, C, A, tile].
            if (fromPosition < targetPosition) {
                for (int i = fromPosition; i < targetPosition; i++) {
                    Collections.swap(mSelectImages, i, i + 1);
                }
            } else {
                for (int i = fromPosition; i > targetPosition; i--) {
                    Collections.swap(mSelectImages, i, i - 1);
                }
            }
            Log.e("xqm", "targetPosition" + targetPosition + mSelectImages.size());
            // The add tile's position is never a move target here. The list has already been
            // swapped at this point.
            if (targetPosition < mSelectImages.size() - 1) {
                mAdapter.notifyItemMoved(fromPosition, targetPosition);
            }
            Log.e("xqm", "onMove");
            //notifyItemMoved(int, int)：用于在移动过程中，更新数据集项的位置,onMove（）返回true表示数据已经移动了；
            return true;
        }

        // 当滑动时删除数据
        @Override
        public void onSwiped(ViewHolder viewHolder, int direction) {
            // Removes by adapter position; the tile can't be swiped because getMovementFlags gives
            // it none.
            int position = viewHolder.getAdapterPosition();
            mSelectImages.remove(position);
            mAdapter.notifyItemRemoved(position);
            upDateAdatper();
            Log.e("xqm", "position" + position);
        }

    });

    /**
     * Adds the tile with name "323" and path "12313", the markers checkContentIsEmpty and
     * upDateToCloudNew use to skip it.
     */
    private void setImgMoRen() {
        Image image = new Image();
        image.setName("323");
        image.setPath("12313");
        mSelectImages.add(image);
    }

    // 获取路径
    private String getPath() {
        // Builds Sixsixc/image/ under the external storage root; the mkdirs result is ignored, so
        // the path comes back whether the folder was made, already existed or could not be
        // created.
        String path = Environment.getExternalStorageDirectory() + "/Sixsixc/image/";
        File file = new File(path);
        if (file.mkdirs()) {// 创建文件夹
        }
        return path;
    }
}
