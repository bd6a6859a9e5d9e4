/*
 * Shows one image, taken from the "url" argument, in a zoomable PhotoView inside LookPicActivity.
 * newInstance stores the url, and initData builds the full path, loads it with GlideNUtils and
 * wires up the gestures. A tap or click closes the viewer through the activity's finishAnimation.
 * A long press opens a SharePopup, and when the popup completes, shot takes a screenshot of the
 * PhotoView and saves it, reporting the result in a toast.
 */
package com.tordato.sixsixpunchcard.home.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.tordato.sixsixpunchcard.R;
import com.tordato.sixsixpunchcard.common.ToastCenter;
import com.tordato.sixsixpunchcard.common.base.BaseLazyFragment;
import com.tordato.sixsixpunchcard.common.base.BaseObserver;
import com.tordato.sixsixpunchcard.common.center.ScreenShotCenter;
import com.tordato.sixsixpunchcard.common.pop.SharePopup;
import com.tordato.sixsixpunchcard.home.activity.LookPicActivity;
import com.tordato.sixsixpunchcard.utils.GlideNUtils;
import com.github.chrisbanes.photoview.OnPhotoTapListener;
import com.github.chrisbanes.photoview.PhotoView;

public class PhotoFragment extends BaseLazyFragment {
    @BindView(R.id.photo_photoview)
    PhotoView photoView;
    @BindView(R.id.root)
    RelativeLayout root;
    private SharePopup sharePopup;
    private String url;
    private Unbinder unbinder;

    /**
     * The fragment should be created here so that its arguments carry "url"; initData reads them
     * without checking for null.
     */
    public static PhotoFragment newInstance(String url) {
        Bundle args = new Bundle();
        args.putString("url", url);
        PhotoFragment fragment = new PhotoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Nullable
    @Override
    protected View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_photo, container, false);
    }

    @Override
    protected void onInvisible() {
    }

    @Override
    public void initData() {

        // The popup is created once and reused for every long press until onDestroyView drops it.
        if (sharePopup == null) {
            sharePopup = new SharePopup(getActivity());
        }

        // getArguments() is non-null only when the fragment was created through newInstance.
        url = getArguments().getString("url");
        photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        photoView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                sharePopup.formFlag(1);
                // Each long press sets a new observer, whose completion triggers the save in shot.
                sharePopup.setObserver(new BaseObserver() {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        shot();
                    }
                });
                if (sharePopup != null && !sharePopup.isShowing()) {
                    sharePopup.showAtLocation(root, Gravity.BOTTOM, 0, 0);
                }
                return true;
            }
        });
        photoView.setOnPhotoTapListener(new OnPhotoTapListener() {
            // Both the photo tap and a plain click cast the host to LookPicActivity, so the
            // fragment must be shown inside that activity.
            @Override
            public void onPhotoTap(ImageView view, float x, float y) {
                ((LookPicActivity) getActivity()).finishAnimation();
            }
        });
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((LookPicActivity) getActivity()).finishAnimation();
            }
        });
        String path = "";
        // A url containing "https" is used as it is, and anything else is treated as a path on the
        // image host; for example, "a/b.jpg" becomes the host prefix followed by "a/b.jpg".
        if (url.contains("https")) {
            path = url;
        } else {
            path = "https://image.app-host.example/" + url;
        }
        GlideNUtils.loadImage(photoView.getContext(), path, photoView);
    }

    @Override
    protected void initPrepare(View inflatedView) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Dropping the popup means the next initData builds a new one.
        if (sharePopup != null) {
            sharePopup = null;
        }
    }

    private void shot() {
        // After unbind photoView is null, so a save that completes late is skipped; no toast is
        // shown when the screenshot bitmap is null.
        if (photoView != null) {
            Bitmap bitmap = ScreenShotCenter.shot(photoView);
            if (bitmap != null) {
                ScreenShotCenter.saveShot(bitmap, "", "", true, new BaseObserver<String>() {
                    @Override
                    public void onNext(String path) {
                        super.onNext(path);
                        // An empty saved path is treated as failure and shows the retry toast;
                        // otherwise the success toast is shown.
                        if (TextUtils.isEmpty(path)) {
                            ToastCenter.init().showCenter("保存失败，请重试");
                        } else {
                            ToastCenter.init().showCenter("保存成功");
                        }
                    }
                });
            }
        }
    }
}
