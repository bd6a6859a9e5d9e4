/*
 * Runs a report screen where the user ticks report reasons in a grid, types a description of up to
 * 200 characters and attaches pictures from the camera or an image picker, then sends everything
 * through ReportPresenter as multipart parts. The picture list mSelectImages is shared by the
 * picture adapter, the drag-and-swipe helper, the result handler and the submit step. The code
 * that adds pictures keeps one placeholder Image as its last item, serving as the add slot: every
 * insertion removes that item first and appends it again afterwards. Picking a picture runs a
 * permission check, then a choice dialog, then the camera or SelectImageActivity, and the chosen
 * images come back through onActivityResult. Every non-empty text change is also passed to
 * SensitivePresenter and switches the look of the submit button.
 */
package com.tordato.sixsixpunchcard.home.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordato.sixsixpunchcard.R;
import com.tordato.sixsixpunchcard.common.StringConstantUtils;
import com.tordato.sixsixpunchcard.common.base.BaseNActivity;
import com.tordato.sixsixpunchcard.common.pop.PopupSignPhoneDialog;
import com.tordato.sixsixpunchcard.home.adapter.ReportAdapter;
import com.tordato.sixsixpunchcard.home.contract.ReportContract;
import com.tordato.sixsixpunchcard.home.presenter.ReportPresenter;
import com.tordato.sixsixpunchcard.model.entity.ReportEntity;
import com.tordato.sixsixpunchcard.model.entity.targetsign.ImageSignEntity;
import com.tordato.sixsixpunchcard.target.adapter.SignImageAdapter;
import com.tordato.sixsixpunchcard.target.contract.SensitiveContract;
import com.tordato.sixsixpunchcard.target.presenter.SensitivePresenter;
import com.tordato.sixsixpunchcard.utils.StringUtils;
import com.tordato.sixsixpunchcard.utils.file.FileUtil;
import com.tordato.sixsixpunchcard.utils.file.UpLoadUtil;
import com.example.recyclerviewadapter.base.BaseRecyclerAdapter;
import com.steven.selectimage.model.Image;
import com.steven.selectimage.ui.SelectImageActivity;
import com.steven.selectimage.ui.adapter.SignImagesAdapter;
import com.steven.selectimage.utils.TDevice;
import com.steven.selectimage.widget.recyclerview.OnItemClickListener;
import com.steven.selectimage.widget.recyclerview.SpaceGridItemDecoration;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import okhttp3.MultipartBody;

/**
 * Acts as the view for two presenters: ReportContract results arrive in dealReportSuccess,
 * SensitiveContract results in onSuccess and onError.
 */
public class ReportActivity extends BaseNActivity implements ReportContract.View, SensitiveContract.View {

    @BindView(R.id.tv_tbar_title)
    TextView tv_tbar_title;
    @BindView(R.id.tv_tbar_right_btn)
    TextView tv_tbar_right_btn;
    @BindView(R.id.iv_tbar_left_btn)
    ImageView iv_tbar_left_btn;
    @BindView(R.id.et_input_target)
    EditText etFeedbackcontent;
    @BindView(R.id.img_delete)
    ImageView img_delete;
    @BindView(R.id.feedback_content_count)
    TextView feedback_content_count;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Adapter that initAdapter puts on recyclerViewPic first; setEmptyData fills it, so it must
     * exist before that call.
     */
    private SignImageAdapter signImageAdapter;
    private static final int PERMISSION_REQUEST_CODE = 0;
    /**
     * Backing list for signImageAdapter; setEmptyData adds its single entry.
     */
    private List<ImageSignEntity> wordInfoBeanList = new ArrayList<>();
    private List<String> fileImgName = new ArrayList<>();

    private String consumerId;
    private ReportAdapter reportAdapter;
    private ReportPresenter reportPresenter;
    private SensitivePresenter sensitivePresenter;
    /**
     * 多图像选择器区域
     */
    @BindView(R.id.recyclerViewPic)
    RecyclerView recyclerViewPic;
    private ArrayList<Image> mSelectImages = new ArrayList<Image>();//图片选择器片库list
    private static final int SELECT_IMAGE_REQUEST = 0x11;//多选图片库图片请求码 17

    /**
     * Adapter that finally drives recyclerViewPic; it renders mSelectImages directly, so changes
     * to that list must be followed by a notify call.
     */
    private SignImagesAdapter mAdapter;
    private int maxNumImg;//已选图片数量

    private String imgStrsdfsf = "";
    private List<String> imgListString = new ArrayList<>();


    /**
     * Passes type under the REPORT_TYPE key, and initData reads it back from there into
     * consumerId.
     */
    public static void start(Context context, String type) {
        Intent starter = new Intent(context, ReportActivity.class);
        starter.putExtra(StringConstantUtils.REPORT_TYPE, type);
        context.startActivity(starter);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hands the layout id to the BaseNActivity overload after the plain super call.
        onCreate(savedInstanceState, R.layout.activity_report, 0);

    }

    @Override
    public void initView() {
        super.initView();
        tv_tbar_title.setText("举报");
        tv_tbar_right_btn.setText("提交");
        tv_tbar_right_btn.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        /**
         * 九宫格添加图片
         */
        SelectImageActivity.MAX_SIZE = 3;
        // Submit button starts with the no_bg drawable; afterTextChanged switches it to the filled
        // drawable once the text is non-empty and back when it is cleared.
        tv_tbar_right_btn.setBackground(getResources().getDrawable(R.drawable.signprogress_alred_no_bg));
    }

    @Override
    public void initData() {
        super.initData();
        // Value given to ReportActivity.start under REPORT_TYPE; null if the activity was started
        // without that extra.
        consumerId = getIntent().getStringExtra(StringConstantUtils.REPORT_TYPE);

        // The null checks keep presenters that already exist if initData runs again.
        if (reportPresenter == null) {
            reportPresenter = new ReportPresenter(this);
        }
        if (sensitivePresenter == null) {
            sensitivePresenter = new SensitivePresenter(this);
        }

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        // Reason items come from the presenter's list; on submit, the names of the items with
        // isSelect set are joined into the report.
        reportAdapter = new ReportAdapter(reportPresenter.getList());
        recyclerView.setAdapter(reportAdapter);
        // initAdapter must run before setEmptyData, which calls signImageAdapter. The 4-column
        // manager and signImageAdapter it sets on recyclerViewPic are replaced a few lines below
        // by the 3-column manager and mAdapter.
        initAdapter();
        setEmptyData();

        //图片
        recyclerViewPic.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        int space = (int) TDevice.dipToPx(getResources(), 1);
        recyclerViewPic.addItemDecoration(new SpaceGridItemDecoration(space));

        // Adds the placeholder before mAdapter is built, so the first grid shows only the add
        // slot.
        setImgMoRen();
        mAdapter = new SignImagesAdapter(this, mSelectImages, R.layout.selected_image_item);
        recyclerViewPic.setAdapter(mAdapter);

        // Listeners go on mAdapter and the text field only after both exist.
        dealOnClick();
    }

    private void dealOnClick() {

        //点击事件
        mAdapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                // Only the last position, the placeholder, opens the picker; taps on real pictures
                // do nothing here.
                if (position == mSelectImages.size() - 1) {
                    selectImage();
                }
                if (view.equals(R.id.img_del)) {
                }
            }
        });
        //图片删除
        mAdapter.setSignImagesOnClickListener(new SignImagesAdapter.SignImagesOnClickListener() {
            @Override
            public void onItemRightDel(View view, int position) {
                // Removes from the shared list itself, so mSelectImages and the adapter stay the
                // same object.
                mSelectImages.remove(position);
                mAdapter.notifyItemRemoved(position);
                mAdapter.notifyDataSetChanged();
            }
        });

        etFeedbackcontent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable inputs) {
                // The empty-string prefix forces a String copy. Reaching 200 characters shows a
                // hint but does not trim the text.
                String inputStr = "" + inputs.toString();
                if (inputStr.length() >= 200) {
                    showHintCenter("字数已达上限");
                }
                if (inputs.length() > 0) {
                    // Runs a sensitive-word check on each non-empty change, so typing five
                    // characters sends five requests with type 4.
                    sensitivePresenter.loadData(inputs.toString(), 4);
                    tv_tbar_right_btn.setBackground(getResources().getDrawable(R.drawable.signprogress_alred_bg));
                    img_delete.setVisibility(View.VISIBLE);
                    // Counter shows the current length over 200, for example 37 characters gives
                    // "37/200".
                    feedback_content_count.setText(inputs.length() + "/200");
                } else {
                    img_delete.setVisibility(View.GONE);
                    feedback_content_count.setText("0/200");
                    tv_tbar_right_btn.setBackground(getResources().getDrawable(R.drawable.signprogress_alred_no_bg));
                }

            }

        });
        etFeedbackcontent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Stops the scrolling parent from taking the touch while a finger is on the text
                // field, so the field can scroll its own text; the block is lifted on ACTION_UP.
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                // Returning false lets the EditText still handle the touch for focus and the
                // cursor.
                return false;
            }
        });
    }

    @OnClick({R.id.img_delete, R.id.tv_tbar_right_btn, R.id.iv_tbar_left_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            //删除内容
            case R.id.img_delete:
                etFeedbackcontent.setText("");
                break;
            //提交
            case R.id.tv_tbar_right_btn:
                // Collects paths in list order, placeholder included, so the order seen after
                // dragging is the order sent.
                List<String> pathList = new ArrayList<>();

                for (int i = 0; i < mSelectImages.size(); i++) {
                    String imgPath = "" + mSelectImages.get(i).getPath();
                    pathList.add(imgPath);
                }
                // Sized to every item, placeholder included. With two pictures plus the
                // placeholder the array has length 3, and index 2 is never filled, so it stays
                // null.
                MultipartBody.Part[] partList = new MultipartBody.Part[pathList.size()];

                for (int i = 0; i < pathList.size(); i++) {
                    Log.e("xqm", (String) pathList.get(i));
                    ImageSignEntity imageEntity = new ImageSignEntity();
                    Uri uri = Uri.fromFile(((new File((String) pathList.get(i)))));
                    imageEntity.setImgUri(uri);

                    String imgPath1 = "" + pathList.get(i);

                    // The placeholder is recognised by the path setImgMoRen gave it and gets no
                    // file part.
                    if (!imgPath1.equals("12313")) {
                        File file = FileUtil.uriToFile(uri);
                        // Each picture is sent under the form field name "files".
                        partList[i] = UpLoadUtil.getFileToPart(file, "files", "multipart/form-data");
                    }
                }
                // Names are joined with a trailing comma, for example "A,B,"; if nothing is ticked
                // the string is empty.
                StringBuilder sb = new StringBuilder();
                for (ReportEntity bean : reportAdapter.getData()) {
                    if (bean.isSelect()) {
                        sb.append(bean.getName()).append(",");
                    }
                }


                // Nothing is sent and no hint is shown when the description is empty; pictures and
                // reasons alone are not enough to submit.
                if (!StringUtils.isEmpty(etFeedbackcontent.getText().toString())) {
                    reportPresenter.loadData(4, consumerId, etFeedbackcontent.getText().toString(), partList, sb.toString());
                }
                break;

            case R.id.iv_tbar_left_btn:
                finishAnimation();
                break;
        }
    }

    /**
     * Puts one entry with isd ".." into signImageAdapter.
     */
    private void setEmptyData() {
        ImageSignEntity imageSignEntity = new ImageSignEntity();
        imageSignEntity.setIsd("..");
        wordInfoBeanList.add(imageSignEntity);
        signImageAdapter.setNewData(wordInfoBeanList);

    }

    /**
     * Appends the add-slot placeholder; callers must remove the previous one first or the list
     * holds two.
     */
    private void setImgMoRen() {
        Image image = new Image();
        image.setName("323");
        image.setPath("12313");
        mSelectImages.add(image);
    }

    /**
     * Its click handler only shows a hint when fileImgName holds more than three names.
     */
    private void initAdapter() {
        //创建4列
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        recyclerViewPic.setLayoutManager(gridLayoutManager);
        signImageAdapter = new SignImageAdapter();
        recyclerViewPic.setAdapter(signImageAdapter);

        signImageAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<ImageSignEntity>() {
            @Override
            public void onItemClick(BaseRecyclerAdapter<ImageSignEntity> adapter, View view, int position) {
                if (fileImgName.size() > 3) {
                    showHintCenter("只可选择3张");
                }

            }
        });

    }


    private void selectImage() {

        // All three permissions must already be granted before the dialog opens; if any is
        // missing, all three are requested together and onRequestPermissionsResult continues the
        // flow.
        int permission1 = ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        //获取写的权限
        int permission2 = ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        //获取摄像头权限
        int permission3 = ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA);
        //如果有权限
        if (permission1 == PackageManager.PERMISSION_GRANTED &&
                permission2 == PackageManager.PERMISSION_GRANTED &&
                permission3 == PackageManager.PERMISSION_GRANTED
        ) {

            startDialog();

        } else {//如果没有，则进行申请
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA}, PERMISSION_REQUEST_CODE);
        }


    }

    private void startDialog() {

        // The dialog offers camera, gallery and close; each callback dismisses it.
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
        popupShare.showPopupWindow();

    }


    private void startActivity() {
        Intent intent = new Intent(this, SelectImageActivity.class);
        intent.putParcelableArrayListExtra("selected_images", mSelectImages);
        // Sends the list with the placeholder but counts it out, so two real pictures report a
        // size of 2.
        intent.putExtra("selected_images_size", mSelectImages.size() - 1);
        startActivityForResult(intent, SELECT_IMAGE_REQUEST);

    }

    /**
     * Set by openCamera and read back in onActivityResult and galleryAddPictures once the camera
     * returns.
     */
    private File takePhotoImageFile;
    private final static int TAKE_PHOTO = 99;
    private Uri mImageUri;

    private void openCamera() {
        Intent takePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // If no app can take the picture, or the file cannot be created, nothing happens and no
        // message is shown.
        if (takePhotoIntent.resolveActivity(getPackageManager()) != null) {
            takePhotoImageFile = createImageFile();
            if (takePhotoImageFile != null) {
                Log.i("take photo", takePhotoImageFile.getAbsolutePath());
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    mImageUri =
                            FileProvider.getUriForFile(this, getPackageName() + ".fileProvider", takePhotoImageFile);
                } else {
                    mImageUri = Uri.fromFile(takePhotoImageFile);
                }
                takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, mImageUri);
                startActivityForResult(takePhotoIntent, TAKE_PHOTO);
            }
        }
    }

    /**
     * Builds a unique name from "IMG_", a timestamp and random digits that createTempFile adds
     * before ".jpg", inside the app's external Pictures directory.
     */
    private File createImageFile() {
        DateFormat df = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA);
        String timeStamp = df.format(new Date());
        String imageFileName = "IMG_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File imageFile = null;
        try {
            imageFile = File.createTempFile(
                    imageFileName,  /* prefix */
                    ".jpg",         /* suffix */
                    storageDir      /* directory */
            );
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Null when createTempFile throws; openCamera checks for that.
        return imageFile;

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Camera result: the photo was written to mImageUri, which openCamera set.
        if (resultCode == RESULT_OK && requestCode == TAKE_PHOTO) {
            galleryAddPictures();
            try {
                // The bitmap is only logged; if the stream cannot be opened, the exception skips
                // the list update below and the placeholder stays where it was.
                Bitmap bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(mImageUri));

                Log.i("take photo", "" + bitmap);

                // Takes the placeholder off the end so the photo lands before the add slot that
                // setImgMoRen puts back.
                mSelectImages.remove(mSelectImages.size() - 1);

                Image image = new Image();
                String path = takePhotoImageFile.getPath();
                image.setSelect(true);
                image.setFolderName("Pictures");
                // The name starts at the IMG_ prefix that createImageFile gives the file.
                image.setName(path.substring(path.indexOf("IMG")));
                image.setPath(path);
                mSelectImages.add(image);
                setImgMoRen();
                if (mAdapter == null) {
                    mAdapter = new SignImagesAdapter(this, mSelectImages, R.layout.selected_image_item);
                    recyclerViewPic.setAdapter(mAdapter);
                } else {

                    mAdapter.notifyDataSetChanged();
                }

            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            // ItemTouchHelper ignores a second attach to the same RecyclerView, so calling this on
            // every result is harmless.
            mItemTouchHelper.attachToRecyclerView(recyclerViewPic);
        }


        if (resultCode == 2 && requestCode == 200) {
            String three = data.getStringExtra("three");
        }

        //多选图片返回
        if (requestCode == SELECT_IMAGE_REQUEST && data != null) {
            if (resultCode == RESULT_OK) {
                // Picker result: for example one picture plus the placeholder (size 2) and two
                // picked gives 1 after removal, 3 after addAll and 4 with the placeholder back.
                ArrayList<Image> images = data.getParcelableArrayListExtra("EXTRA_RESULT");

                imgStrsdfsf = "";
                imgListString.clear();

                //移除末尾的添加按钮占位项，追加后再补回
                mSelectImages.remove(mSelectImages.size() - 1);
                mSelectImages.addAll(images);
                setImgMoRen();
                // Counts real pictures only; in the example above it is 3.
                maxNumImg = mSelectImages.size() - 1;
                if (mSelectImages.size() > 1) {
                    recyclerViewPic.setVisibility(View.VISIBLE);
                }
                if (mAdapter == null) {
                    mAdapter = new SignImagesAdapter(this, mSelectImages, R.layout.selected_image_item);
                    recyclerViewPic.setAdapter(mAdapter);
                } else {
                    mAdapter.notifyDataSetChanged();
                }
            }

        }


        // Drag and swipe only work after the first activity result, because the helper is attached
        // only in this method.
        mItemTouchHelper.attachToRecyclerView(recyclerViewPic);

        // A cancelled result (RESULT_CANCELED is 0) stops here, before any crop is started.
        if (resultCode == 0) {
            return;
        }


        // CROP is 11, so this branch needs a result sent back with that request code; the crop
        // output goes to a file with a random six-character name.
        if (requestCode == CROP && data != null) {
            if (data.getData() != null) {
                crop(data.getData(), "" + radm());
            }
        }


    }

    /**
     * Copies the photo into the MediaStore and also asks the media scanner to index the file, so
     * it appears in the gallery.
     */
    private void galleryAddPictures() {
        try {
            MediaStore.Images.Media.insertImage(getContentResolver(), takePhotoImageFile.getAbsolutePath(),
                    takePhotoImageFile.getName(), null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // The broadcast uses a plain file URI, which is how this intent identifies the file to
        // scan.
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = Uri.fromFile(takePhotoImageFile);
        mediaScanIntent.setData(contentUri);
        sendBroadcast(mediaScanIntent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[]
            grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only requests made by selectImage use this code, so only they are handled here.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // The first result, read-storage, is checked together with the camera permission;
            // the write result is not checked.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                startDialog();
            } else {
                // When permission is refused and may still be asked for, only the storage
                // permissions are requested again, without the camera.
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    // Asks again only when the system says an explanation is due; the camera is
                    // not in this second request, and a later grant still fails the camera check
                    // above.
                    ActivityCompat.requestPermissions(ReportActivity.this, new String[]{
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            PERMISSION_REQUEST_CODE);
                }
                // The toast shows on every refusal, whether or not the request is made again.
                Toast.makeText(this, "需要您的存储权限!", Toast.LENGTH_SHORT).show();

            }
        }
    }

    /**
     * 创建滑动删除的处理类
     */

    private ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
        // Helper callback that gives every real picture drag in four directions and
        // swipe-to-delete, and keeps the placeholder fixed.
        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {

            int dragFlag;
            int swipeFlag;
            //如果布局为GridView
            if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                //表示上下左右都能拖动
                dragFlag = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                // Left or right swipes remove the picture in both branches.
                swipeFlag = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            } else {
                //ListView中可以上下拖动，左右滑动删除
                dragFlag = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                swipeFlag = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            }
            Log.e("xqm", "getMovementFlags" + swipeFlag + ",swipeFlag" + swipeFlag);

            // The last position is the placeholder; returning 0 means it can neither be dragged
            // nor swiped.
            int position = viewHolder.getLayoutPosition();
            if (position < mSelectImages.size() - 1) {
                return makeMovementFlags(dragFlag, swipeFlag);
            } else {
                return 0;
            }
        }

        /**
         * 长按拖动回调
         */
        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            int fromPosition = viewHolder.getAdapterPosition();//得到拖动ViewHolder的position
            int toPosition = target.getAdapterPosition();//得到目标ViewHolder的position
            // Refuses drops on the placeholder slot, so real pictures can never move behind it.
            if (toPosition >= mSelectImages.size() - 1) {
                return false;
            }
            // Moving from 0 to 2 swaps 0 with 1, then 1 with 2: the dragged item ends at 2 and the
            // ones between shift up by one.
            if (fromPosition < toPosition) {

                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(mSelectImages, i, i + 1);
                    //分别把中间所有的item的位置重新交换
                }
            } else {
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(mSelectImages, i, i - 1);
                }
            }
            Log.e("xqm", "targetPosition" + toPosition + mSelectImages.size());
            // Moves landing on the placeholder slot are refused above, so every swap is announced
            // to the adapter.
            if (toPosition < mSelectImages.size() - 1) {
                mAdapter.notifyItemMoved(fromPosition, toPosition);
            }
            Log.e("xqm", "onMove");
            return true;
        }

        /**
         * 侧滑删除回调
         */
        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {

            // The placeholder can never be swiped, so this position always points at a real
            // picture.
            int position = viewHolder.getAdapterPosition();
            mSelectImages.remove(position);
            mAdapter.notifyItemRemoved(position);
            // A full refresh follows the removal animation so every cell is bound again to its new
            // index.
            upDateAdatper();

            Log.e("xqm", "position" + position);
        }
    });

    /**
     * Redraws the whole picture grid after a swipe removal.
     */
    private void upDateAdatper() {
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Request code checked in onActivityResult before crop is started.
     */
    private int CROP = 11;

    /**
     * Opens the system crop activity on uri, with read access granted, and asks it to write a JPEG
     * to a file named from result in the external cache directory.
     */
    private void crop(Uri uri, String result) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        mFromFile = Uri.fromFile(new File(getExternalCacheDir(), "/" + result + ".jpg"));
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mFromFile);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true); // no face detection
        // Results come back under GETIMG, which is 1.
        startActivityForResult(intent, GETIMG);

    }

    private final static int GETIMG = 1;

    private Uri mFromFile;

    /**
     * Gives a six-character string from 36 letters and digits, for 36^6 possible values; repeats
     * are not ruled out.
     */
    private String radm() {
        String str = "abcdefghijklmnopqrstuvwxyz0123456789";
        Random random = new Random();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < 6; i++) {
            // nextInt(36) returns 0 to 35, matching the 36 characters of str.
            int number = random.nextInt(36);//0~35
            sb.append(str.charAt(number));
        }
        String result = sb.toString();
        Log.e("xqm", "" + result);
        return result;
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onError() {

    }

    /**
     * Called once the report is accepted: shows a success hint and closes the screen.
     */
    @Override
    public void dealReportSuccess(String bo) {
        showHintCenter("提交成功");
        finishAnimation();
    }

}
