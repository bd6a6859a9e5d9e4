/*
 * Lets the user write feedback text, attach photos and send both through FeedBackPresenter. Each
 * edit updates the character counter and the submit button state. The photo grid is backed by
 * mSelectImages, which keeps an "add" placeholder at its end; both photo results in
 * onActivityResult remove that entry and append it again. Tapping the placeholder checks
 * permissions, then a popup offers the camera or the SelectImageActivity picker. Submitting
 * validates the text locally and asks the presenter to check it; onSuccess then uploads the
 * non-placeholder images, and retFeedbacvkUpImageNew or onError closes the progress dialog.
 */
package com.tordato.sixsixpunchcard.me.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Html;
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
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.tordato.sixsixpunchcard.R;
import com.tordato.sixsixpunchcard.common.LoginManager;
import com.tordato.sixsixpunchcard.common.base.BaseNoDoubleClickListener;
import com.tordato.sixsixpunchcard.common.dialog.CustomDialog;
import com.tordato.sixsixpunchcard.common.pop.PopupSignPhoneDialog;
import com.tordato.sixsixpunchcard.databinding.ActivityFeedbackBinding;
import com.tordato.sixsixpunchcard.me.contract.FeedBackContract;
import com.tordato.sixsixpunchcard.me.presenter.FeedBackPresenter;
import com.tordato.sixsixpunchcard.model.entity.targetsign.ImageSignEntity;
import com.tordato.sixsixpunchcard.target.adapter.SignImageAdapter;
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
import java.util.List;
import java.util.Locale;
import java.util.Random;

import okhttp3.MultipartBody;

/**
 * Serves as the view for FeedBackPresenter, which reports back through retFeedback, onSuccess,
 * retFeedbacvkUpImageNew and the error callbacks, and as the picker adapter's camera-click
 * listener.
 */
public class FeedbackActivity extends Base_Activity implements ImageAdapter.onCameraClickListener, FeedBackContract.View {
    private ActivityFeedbackBinding mBinding;
    /**
     * Request code that onActivityResult checks before calling crop(); crop() itself launches with
     * GETIMG, not with this value.
     */
    private int CROP = 11;
    private FeedBackPresenter mFeedBackPresenter;
    private String mTid = "";
    private List<ImageSignEntity> wordInfoBeanList;
    /**
     * The pending camera shot; openCamera sets it, and onActivityResult and galleryAddPictures
     * read it back after the capture app returns.
     */
    private File takePhotoImageFile;
    /**
     * URI handed to the capture app as EXTRA_OUTPUT; onActivityResult reopens it through the
     * content resolver to read the photo.
     */
    private Uri mImageUri;
    /**
     * Adapter of the visible grid; it is built over the same mSelectImages instance, so list edits
     * show up only after a notify call.
     */
    private SignImagesAdapter mAdapter;
    /**
     * Request codes that onActivityResult and onRequestPermissionsResult use to tell results
     * apart.
     */
    private static final int SELECT_IMAGE_REQUEST = 17;
    private static final int PERMISSION_REQUEST_CODE = 0;
    private static final int TAKE_PHOTO = 99;
    private static final int GETIMG = 1;
    /**
     * Output location of the crop intent, under the external cache directory.
     */
    private Uri mFromFile;
    /**
     * Selected images plus one trailing placeholder (name "323", path "12313") appended by
     * setImgMoRen; drag, swipe and upload all treat the last index as that placeholder.
     */
    private ArrayList<Image> mSelectImages = new ArrayList<>();
    private SignImageAdapter signImageAdapter;
    /**
     * Cleared each time the picker returns a result.
     */
    private List<String> imgListString;
    /**
     * Progress dialog shown for the upload; the completion and error callbacks dismiss it.
     */
    private CustomDialog upProDialog;
    /**
     * Size checked by signImageAdapter's click listener against the limit of 3.
     */
    private List<String> fileImgName;

    /**
     * Launches this screen and puts the given value into the "tid" extra.
     */
    public static void start(Context context, String tid) {
        Intent intent = new Intent(context, FeedbackActivity.class);
        intent.putExtra("tid", tid);
        context.startActivity(intent);
    }

    @Override
    public void onBvCreate() {
        // Inflates the layout; every other method reaches the views through mBinding, so this must
        // run first.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_feedback);
    }

    @Override
    public void initBvView() {
        // The right-hand title-bar text becomes the submit button, drawn white on the "no"
        // background and disabled until the text watcher sees input.
        mBinding.feedbackTitleBar.tvTbarTitle.setText("意见反馈");
        mBinding.feedbackTitleBar.ivTbarRightBtn.setVisibility(View.GONE);
        mBinding.feedbackTitleBar.tvTbarRightBtn.setVisibility(View.VISIBLE);

        mBinding.feedbackTitleBar.tvTbarRightBtn.setBackground(getResources().getDrawable(R.drawable.signprogress_alred_no_bg));
        mBinding.feedbackTitleBar.tvTbarRightBtn.setText("提交");
        mBinding.feedbackTitleBar.tvTbarRightBtn.setTextColor(getResources().getColor(R.color.color_white));
        mBinding.feedbackTitleBar.tvTbarRightBtn.setEnabled(false);

        // MAX_SIZE is a static field of the picker, so the cap of 3 stays set for any later screen
        // in the process that opens it.
        SelectImageActivity.MAX_SIZE = 3;
        // The red asterisk marks the feedback text as required.
        mBinding.tvFeedBaceTsTitle.setText(Html.fromHtml("意见反馈<font color='#FF5766'>*</font>"));


    }

    @Override
    public void initBvData() {
        // The activity serves as both the presenter's context and its view.
        mFeedBackPresenter = new FeedBackPresenter(this, this);
        // inidAdapter must run before setEmptyDatr, which calls signImageAdapter.setNewData, and
        // wordInfoBeanList must exist before that call.
        inidAdapter();
        wordInfoBeanList = new ArrayList<>();
        setEmptyDatr();

        //图片名称
        fileImgName = new ArrayList<>();

        // Replaces the four-column manager and signImageAdapter that inidAdapter put on the same
        // RecyclerView, so the visible grid has three columns and is driven by mAdapter.
        mBinding.rvFeedback.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        ((DefaultItemAnimator) mBinding.rvFeedback.getItemAnimator()).setSupportsChangeAnimations(false);
        // Spacing of 1dp, converted to pixels for the current screen density.
        mBinding.rvFeedback.addItemDecoration(new SpaceGridItemDecoration((int) TDevice.dipToPx(getResources(), 1)));

        // The placeholder is added before the adapter is built, so the grid starts with just the
        // add cell.
        setImgMoRen();
        mAdapter = new SignImagesAdapter(this, mSelectImages, R.layout.selected_image_item);
        mBinding.rvFeedback.setAdapter(mAdapter);
        // Created after the adapter and listeners are built; it is first used when a picker result
        // arrives.
        imgListString = new ArrayList<>();

    }

    @Override
    public void myBvClick() {
        // Every edit updates the counter, the clear icon and the submit button, so the button is
        // enabled exactly when the field holds text.
        mBinding.etFeedbackcontent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only shows a hint when 300 characters are reached; the watcher does not shorten
                // the text.
                if (("" + s.toString()).length() >= 300) {
                    showHintCenter("字数已达上限");
                }
                // For example, five typed characters show "5/300", reveal the clear icon and
                // enable submit; deleting all of them restores "0/300" and disables it again.
                if (s.length() > 0) {
                    mBinding.feedbackTitleBar.tvTbarRightBtn.setBackground(getResources().getDrawable(R.drawable.signprogress_alred_bg));
                    mBinding.feedbackTitleBar.tvTbarRightBtn.setTextColor(getResources().getColor(R.color.color_black));
                    mBinding.ivFeedbackMaxnumberDel.setVisibility(View.VISIBLE);
                    mBinding.tvFeedbackMaxnumber.setText(s.length() + "/300");
                    mBinding.feedbackTitleBar.tvTbarRightBtn.setEnabled(true);
                    mBinding.feedbackTitleBar.tvTbarRightBtn.setClickable(true);
                } else {
                    mBinding.feedbackTitleBar.tvTbarRightBtn.setClickable(false);
                    mBinding.ivFeedbackMaxnumberDel.setVisibility(View.GONE);
                    mBinding.tvFeedbackMaxnumber.setText("0/300");
                    mBinding.feedbackTitleBar.tvTbarRightBtn.setTextColor(getResources().getColor(R.color.color_white));
                    mBinding.feedbackTitleBar.tvTbarRightBtn.setBackground(getResources().getDrawable(R.drawable.signprogress_alred_no_bg));
                    mBinding.feedbackTitleBar.tvTbarRightBtn.setEnabled(false);
                }
            }
        });
        //对edittext触摸事件的监听
        mBinding.etFeedbackcontent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Stops the scrolling parent from taking the gesture while the finger is on the
                // text field, so long text scrolls inside the field.
                v.getParent().requestDisallowInterceptTouchEvent(true);
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_UP:
                        // Hands touch handling back to the parent when the finger lifts.
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                }
                // Returning false lets the EditText still handle the touch itself, including
                // cursor placement and the keyboard.
                return false;
            }
        });
        // Uses mAdapter, so initBvData has to run before this method.
        mAdapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                int i = view.getId();
                // The last position holds the placeholder, so tapping it opens image selection.
                if (position == mSelectImages.size() - 1) {
                    selectImage();
                }
                if (i == R.id.img_del) {
                }
            }

        });

        mAdapter.setSignImagesOnClickListener(new SignImagesAdapter.SignImagesOnClickListener() {
            @Override
            public void onItemRightDel(View v, int height) {
                // The parameter named height carries the position of the image to remove.
                mSelectImages.remove(height);
                mAdapter.notifyItemRemoved(height);
                // A full refresh after the removal rebinds the cells that follow, since their
                // positions have shifted.
                mAdapter.notifyDataSetChanged();
            }

        });
        //点击删除
        mBinding.ivFeedbackMaxnumberDel.setOnClickListener(new BaseNoDoubleClickListener() {
            @Override
            protected void onNoClick(View view) {
                // Clearing the text fires the watcher, which resets the counter and disables
                // submit.
                mBinding.etFeedbackcontent.setText("");
            }
        });
        //提交
        mBinding.feedbackTitleBar.tvTbarRightBtn.setOnClickListener(new BaseNoDoubleClickListener() {
            @Override
            protected void onNoClick(View view) {
                //内容不为空直接提交
                checkContentIsEmpty();
            }
        });


        // The left title-bar button closes the screen without sending anything.
        mBinding.feedbackTitleBar.ivTbarLeftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FeedbackActivity.this.finish();
            }
        });
    }

    private void selectImage() {
        String permissionRead = Manifest.permission.READ_EXTERNAL_STORAGE;
        String permissionWrite = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        String permissionCamera = Manifest.permission.CAMERA;
        int checkRead = ContextCompat.checkSelfPermission(this, permissionRead);
        int checkWrite = ContextCompat.checkSelfPermission(this, permissionWrite);
        int checkCamera = ContextCompat.checkSelfPermission(this, permissionCamera);
        // Checks storage read, storage write and camera permissions; the chooser opens only when
        // all three are already granted.
        if (checkRead != PackageManager.PERMISSION_GRANTED || checkWrite != PackageManager.PERMISSION_GRANTED || checkCamera != PackageManager.PERMISSION_GRANTED) {
            // Asks for all three permissions at once, even if some are already held; the answer
            // arrives in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, PERMISSION_REQUEST_CODE);
        } else {
            startDialog();
        }

    }


    //创建弹窗
    private void startDialog() {
        // Each callback dismisses the popup; opening the camera dismisses first, while the picker
        // is launched before dismissing.
        final PopupSignPhoneDialog popupShare = PopupSignPhoneDialog.getInstance(this);
        popupShare.setOnClickListener(new PopupSignPhoneDialog.OnClickListener() {
            @Override
            public void onOpen() {
                popupShare.dismiss();
                openCamera();
            }

            @Override
            public void onSelect() {
                startActivity();
                popupShare.dismiss();
            }

            @Override
            public void onClose() {
                popupShare.dismiss();
            }

        });

        // The popup offers camera, gallery or cancel.
        popupShare.showPopupWindow();
    }

    @Override
    public void onCameraClick() {

    }

    private void openCamera() {
        // If no app can handle the capture intent, or the temp file cannot be created, nothing
        // happens and no result is expected.
        Intent takePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePhotoIntent.resolveActivity(getPackageManager()) != null) {
            //创建临时图片文件
            takePhotoImageFile = createImageFile();
            if (takePhotoImageFile != null) {
                Log.i("take photo", takePhotoImageFile.getAbsolutePath());
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    mImageUri = FileProvider.getUriForFile(this, getPackageName() + ".fileProvider", takePhotoImageFile);
                } else {

                    mImageUri = Uri.fromFile(takePhotoImageFile);
                }

                // The capture app writes the full photo to this URI, so the result intent carries
                // no image data and onActivityResult reads the file instead.
                takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, mImageUri);//设置临时存储路径
                startActivityForResult(takePhotoIntent, TAKE_PHOTO);
            }
        }
    }

    private File createImageFile() {
        // A fixed locale keeps the digits in the timestamp ASCII whatever the device language is.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date());
        String imageFileName = "IMG_" + timeStamp + "_";
        //当前app的外部私有目录
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // createTempFile adds random digits between prefix and suffix, giving names like
        // "IMG_<timestamp>_<digits>.jpg"; null is returned on IOException.
        File imageFile = null;
        try {
            //生成图片文件
            imageFile = File.createTempFile(imageFileName, ".jpg", storageDir);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return imageFile;
    }

    private void startActivity() {
        Intent intent = new Intent(this, SelectImageActivity.class);
        // Passes the current list, placeholder included, and the count of real images, which is
        // the size minus one.
        intent.putParcelableArrayListExtra("selected_images", mSelectImages);
        intent.putExtra("selected_images_size", mSelectImages.size() - 1);
        startActivityForResult(intent, SELECT_IMAGE_REQUEST);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //拍照返回
        if (resultCode == RESULT_OK && requestCode == TAKE_PHOTO) {
            // Registers the new photo with the media store before it is added to the grid.
            galleryAddPictures();
            try {
                // The decoded bitmap is only logged; if the file cannot be opened, the exception
                // skips the list update, so the grid stays unchanged.
                Bitmap bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(mImageUri));
                Log.i("take photo", bitmap + "");
                // The placeholder is taken off so the new photo can be appended; setImgMoRen puts
                // it back at the end.
                mSelectImages.remove(mSelectImages.size() - 1);
                Image image = new Image();

                String path = takePhotoImageFile.getPath();
                image.setSelect(true);
                image.setFolderName("Pictures");
                // The display name is the part of the path from "IMG" onward, that is, the prefix
                // that createImageFile gave the file name.
                image.setName(path.substring(path.indexOf("IMG")));
                image.setPath(path);
                mSelectImages.add(image);
                setImgMoRen();
                // mAdapter is normally already built by initBvData, so this branch only runs if it
                // is missing.
                if (mAdapter == null) {
                    mAdapter = new SignImagesAdapter(this, mSelectImages, R.layout.selected_image_item);
                    mBinding.rvFeedback.setAdapter(mAdapter);
                } else {
                    mAdapter.notifyDataSetChanged();
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            // The ItemTouchHelper ignores repeat attaches to the same RecyclerView, so calling
            // this after each result is harmless.
            mItemTouchHelper.attachToRecyclerView(mBinding.rvFeedback);
        }
        if (resultCode == 2 && requestCode == 200) {
            data.getStringExtra("three");
        }

        // Picker images are added after the existing ones: the placeholder is dropped, the
        // returned list is appended, and then the placeholder is added back.
        if (requestCode == SELECT_IMAGE_REQUEST && data != null) {
            if (resultCode == RESULT_OK) {
                ArrayList<Image> images = data.getParcelableArrayListExtra("EXTRA_RESULT");
                imgListString.clear();
                mSelectImages.remove(mSelectImages.size() - 1);
                mSelectImages.addAll(images);
                setImgMoRen();
                // A size above one means at least one real image besides the placeholder.
                if (mSelectImages.size() > 1) {
                    mBinding.rvFeedback.setVisibility(View.VISIBLE);
                }
                if (mAdapter == null) {
                    mAdapter = new SignImagesAdapter(this, mSelectImages, R.layout.selected_image_item);
                    mBinding.rvFeedback.setAdapter(mAdapter);
                } else {
                    mAdapter.notifyDataSetChanged();
                }
            }
        }
        // Runs for every result, so drag and swipe become active only after some activity has
        // returned.
        mItemTouchHelper.attachToRecyclerView(mBinding.rvFeedback);

        // Nothing below runs after a cancelled activity.
        if (resultCode == RESULT_CANCELED) {
            return;
        }
        //剪裁
        if (requestCode == CROP && data != null && data.getData() != null) {
            // The picked image is cropped into a file named with six random characters.
            crop(data.getData(), randomName() + "");
        }

    }

    private void galleryAddPictures() {
        try {
            // insertImage stores a copy of the file in the shared image collection; a missing file
            // is logged, and the scan broadcast below is still sent.
            MediaStore.Images.Media.insertImage(getContentResolver(), takePhotoImageFile.getAbsolutePath(), takePhotoImageFile.getName(), null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // Asks the media scanner to index the file at its own path as well.
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = Uri.fromFile(takePhotoImageFile);
        mediaScanIntent.setData(contentUri);
        sendBroadcast(mediaScanIntent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // The chooser opens only when every requested permission is granted.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            if (granted) {
                startDialog();
            } else {
                // On refusal, the permissions are requested again while the system can still
                // prompt for them, and a toast explains why they are needed.
                boolean askAgain = false;
                for (int i = 0; i < grantResults.length; i++) {
                    // shouldShowRequestPermissionRationale returns false once the user has asked
                    // not to be prompted again, which ends the cycle of repeated requests.
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED && ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                        askAgain = true;
                    }
                }
                if (askAgain) {
                    ActivityCompat.requestPermissions(this, permissions, PERMISSION_REQUEST_CODE);
                }
                // The toast appears on every refusal, whether or not the permissions are requested
                // again.
                Toast.makeText(this, "需要您的存储权限!", Toast.LENGTH_SHORT).show();
            }
        }

    }

    //设置绘制空数据
    private void setEmptyDatr() {
        // Seeds signImageAdapter with one entry whose isd is "..".
        ImageSignEntity imageSignEntity = new ImageSignEntity();
        imageSignEntity.setIsd("..");
        wordInfoBeanList.add(imageSignEntity);
        signImageAdapter.setNewData(wordInfoBeanList);
    }

    //再添加一条空数据
    private void setDatrTwo() {
        // Appends another ".." entry to wordInfoBeanList; unlike setEmptyDatr, it does not pass
        // the list to the adapter.
        ImageSignEntity imageSignEntity = new ImageSignEntity();
        imageSignEntity.setIsd("..");
        wordInfoBeanList.add(imageSignEntity);

    }


    //Adapter实例化
    private void inidAdapter() {

        // This four-column manager and signImageAdapter are replaced right after by initBvData.
        GridLayoutManager forecast_GridLayoutManager = new GridLayoutManager(this, 4);
        mBinding.rvFeedback.setLayoutManager(forecast_GridLayoutManager);
        ((DefaultItemAnimator) mBinding.rvFeedback.getItemAnimator()).setSupportsChangeAnimations(false);
        signImageAdapter = new SignImageAdapter();
        mBinding.rvFeedback.setAdapter(signImageAdapter);

        signImageAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<ImageSignEntity>() {
            @Override
            public void onItemClick(BaseRecyclerAdapter<ImageSignEntity> adapter, View view, int position) {
                // Shows the three-image limit hint when fileImgName holds more than three names.
                if (fileImgName.size() > 3) {
                    showHintCenter("只可选择3张");
                }
            }
        });

    }


    //检查内容是否为空并提交校验
    private void checkContentIsEmpty() {
        // Validation runs on the trimmed text, so text with leading or trailing blanks can still
        // pass.
        String contentString = mBinding.etFeedbackcontent.getText().toString().trim();
        // Blank input, and any text that StringUtils.isContainSpace flags, both get the "no
        // spaces" hint.
        if (TextUtils.isEmpty(contentString)) {
            showHintCenter("意见反馈不能为空格");
        } else {
            if (StringUtils.isContainSpace(contentString)) {
                showHintCenter("意见反馈不能为空格");
            } else {
                // Text that StringUtils.isNumeric accepts is rejected as not meaningful.
                if (StringUtils.isNumeric(contentString)) {
                    showHintCenter("意见反馈缺乏辨识度");
                } else {
                    for (int i = 0; i < mSelectImages.size(); i++) {
                        String name = mSelectImages.get(i).getName();
                        if (name.equals("323")) {

                        }
                    }
                    // The presenter checks the content remotely; if it passes, the presenter calls
                    // onSuccess and the upload begins.
                    mFeedBackPresenter.checkInputContent(contentString, 2);
                }
            }
        }
    }

    //提示
    @Override
    public void retFeedback(String data) {
        showHintCenter(data);

    }

    /**
     * Rebuilt on each upload from the current grid.
     */
    List<String> paths;
    MultipartBody.Part[] files;

    //检查反馈内容并上传
    @Override
    public void onSuccess() {
        // The presenter approved the text, so the images and the content go up now.
        upDateToCloudNew();
    }

    public void upDateToCloudNew() {
        // The progress dialog stays up until retFeedbacvkUpImageNew or onError dismisses it.
        upProDialog = new CustomDialog(this);
        upProDialog.setBackgroud(getResources().getDrawable(R.drawable.dialog_custom_bg00000000));
        upProDialog.show();
        paths = new ArrayList<String>();
        for (int i = 0; i < mSelectImages.size(); i++) {
            // Skips the placeholder by its path. For example, two photos plus the placeholder give
            // a list of size 3, two paths and two multipart parts; with no photos, an empty array
            // is sent.
            if (!mSelectImages.get(i).getPath().equals("12313")) {
                paths.add(mSelectImages.get(i).getPath());
            }
        }
        files = new MultipartBody.Part[paths.size()];
        for (int i = 0; i < paths.size(); i++) {
            Log.e("xqm", paths.get(i));
            ImageSignEntity imageSignEntity = new ImageSignEntity();
            // Each path becomes a file URI, then a File via FileUtil, then a multipart part under
            // the field name "files".
            Uri fromFile = Uri.fromFile(new File(paths.get(i)));
            imageSignEntity.setImgUri(fromFile);
            MultipartBody.Part requestBody = UpLoadUtil.getFileToPart(FileUtil.uriToFile(fromFile), "files", "multipart/form-data");
            files[i] = requestBody;
        }
        System.out.println("xqm1:" + LoginManager.getInstance().getUserInfo().getConsumer_id());
        // Sends the consumer id from LoginManager and the text read again and trimmed at this
        // moment, not the copy validated earlier.
        mFeedBackPresenter.feedbackUpImageNew(LoginManager.getInstance().getUserInfo().getConsumer_id(), mBinding.etFeedbackcontent.getText().toString().trim(), files);
    }

    //上传完成
    @Override
    public void retFeedbacvkUpImageNew(String data) {
        // Closes the progress dialog, shows the server message and leaves the screen.
        upProDialog.dismiss();
        showHintCenter(data);
        finishAnimation();
    }

    @Override
    public void retCheckResult(String data) {

    }

    //失败
    @Override
    public void onFailed(Object baseModel) {

    }

    @Override
    public void onError(Object o) {
        // Dismisses the upload dialog and shows the error object's text.
        upProDialog.dismiss();
        showHintCenter(o.toString());
    }

    @Override
    public void onError() {

    }

    //裁剪图片
    private void crop(Uri sourceImageUri, String string) {
        // Uses the system crop action, which receives read access to the source URI through the
        // added flag.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(sourceImageUri, "image/*");
        intent.putExtra("crop", "true");


        // The name becomes "/" plus the random string plus ".jpg" inside the external cache
        // directory; mFromFile keeps that target.
        String s = "/" + string + ".jpg";

        mFromFile = Uri.fromFile(new File(getExternalCacheDir(), s));

        intent.putExtra(MediaStore.EXTRA_OUTPUT, mFromFile);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);//不启用人脸识别
        // The crop result comes back with request code GETIMG.
        startActivityForResult(intent, GETIMG);
    }

    private String randomName() {
        Random random = new Random();
        StringBuffer result = new StringBuffer();
        for (int i = 0; i < 6; i++) {
            // Each of the six characters comes from a 36-symbol alphabet of lowercase letters and
            // digits, since nextInt(36) returns 0 to 35; a result looks like "k3x09a".
            result.append("abcdefghijklmnopqrstuvwxyz0123456789".charAt(random.nextInt(36)));

        }

        String s = result.toString();
        Log.e("xqm", "" + s);
        String strRandom = result.toString();
        return strRandom;
    }

    //拖拽相关
    private ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            int dragFlags;
            int swipeFlag;

            // The grid layout allows dragging in all four directions; a linear list allows only up
            // and down, and both allow swiping left or right.
            if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                swipeFlag = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            } else {
                dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                swipeFlag = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            }
            Log.e("xqm", "getMovementFlags" + swipeFlag + "," + "swipeFlag" + swipeFlag);
            //如果拖拽元素是最后一个，flag设置为0即不能拖拽
            if (viewHolder.getLayoutPosition() < mSelectImages.size() - 1) {
                return makeMovementFlags(dragFlags, swipeFlag);

            } else {
                return 0;
            }
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            int fromPosition = viewHolder.getAdapterPosition();//得到拖动ViewHolder的position
            int toPosition = target.getAdapterPosition();//得到目标ViewHolder的position
            // A drop onto the placeholder's position or beyond is refused, so the placeholder
            // stays last.
            if (toPosition >= mSelectImages.size() - 1) {
                return false;
            }

            // Adjacent swaps shift the item one step at a time. For example, moving 0 to 2 swaps
            // (0,1) then (1,2), so the dragged image ends at index 2 and the two it passed move up
            // one place.
            if (fromPosition < toPosition) {
                for (int i = fromPosition; i < toPosition; i++) {
                    //交换
                    Collections.swap(mSelectImages, i, i + 1);
                }
            } else {
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(mSelectImages, i, i - 1);
                }
            }
            Log.e("xqm", "targetPosition" + toPosition + mSelectImages.size());
            //添加号，不参与滑动
            if (toPosition < mSelectImages.size() - 1) {

                // Only the animation for the single move is posted, because the list was already
                // reordered above.
                mAdapter.notifyItemMoved(fromPosition, toPosition);
            }
            Log.e("xqm", "onMove");
            // Returning true tells ItemTouchHelper that the move was applied.
            return true;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
            int adapterPosition = viewHolder.getAdapterPosition();
            // A swipe removes the image from the list and then refreshes the whole grid so the
            // remaining positions are renumbered.
            mSelectImages.remove(adapterPosition);
            mAdapter.notifyItemRemoved(adapterPosition);
            upDateAdatper();
            Log.e("xqm", "position" + adapterPosition);
        }

    });

    private void upDateAdatper() {
        mAdapter.notifyDataSetChanged();
    }

    private void setImgMoRen() {
        // Builds the add-cell placeholder; its name "323" and path "12313" are the markers that
        // the upload and validation code compare against.
        Image image = new Image();
        image.setName("323");
        image.setPath("12313");
        mSelectImages.add(image);
    }


}
