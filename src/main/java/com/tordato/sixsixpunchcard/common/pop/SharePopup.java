/*
 * Shows a share sheet as a four-column grid, and a tapped item shares a link through the matching
 * social platform. The grid always holds WeChat, Moments, QQ and QQ Zone; fromFlag 1 adds a save
 * item and fromFlag 2 adds a report item. A share first checks that the needed app is installed.
 * It then sends a web link with a thumbnail, a fixed title and a description that carries the bet
 * amount, and the link's query holds shareId. Callers use setData to set the bet and shareId, and
 * formFlag to choose the extra item. Save and report hand off to the observer. One static instance
 * is kept for each Activity.
 */
package com.tordato.sixsixpunchcard.common.pop;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tordato.sixsixpunchcard.R;
import com.tordato.sixsixpunchcard.common.ToastCenter;
import com.tordato.sixsixpunchcard.common.base.BaseObserver;
import com.tordato.sixsixpunchcard.common.base.BasePopupWindow;
import com.tordato.sixsixpunchcard.home.adapter.SharePopupAdapter;
import com.tordato.sixsixpunchcard.model.entity.SharePopupEntity;
import com.tordato.sixsixpunchcard.utils.AppUtil;
import com.tordato.sixsixpunchcard.utils.ListUtils;
import com.tordato.sixsixpunchcard.utils.PermissionsUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

public class SharePopup extends BasePopupWindow implements BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.constrain)
    ConstraintLayout dialogParent;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private ShareAction shareAction;
    private UMImage umImage;
    private UMWeb web;
    private Activity activity;
    private String title;       //目标标题
    private String bet;         //瓜分金额
    /**
     * dealShare appends "?targetId=" and shareId to this base link.
     */
    private String shareUrl = "https://www.share-host.example/newsixplan/qm/zhonggua_share.html";
    private Animation animation;
    private static SharePopup mSharePopup;
    private BaseObserver observer; //保存/举报回调
    private int fromFlag = -1;  //1: 列表带保存项  2: 列表带举报项
    private SharePopupAdapter sharePopupAdapter;
    private List<SharePopupEntity> list;
    private int shareId;    //分享id

    public SharePopup(Activity context) {
        super(context, R.layout.share_popup, 0);
        activity = context;
        setOnDismissListener(activity);
        // Loaded once here, then replayed on dialogParent on every showAtLocation.
        animation = AnimationUtils.loadAnimation(context, R.anim.pop_in);
    }

    /**
     * One static instance is kept and reused for the same Activity; a caller with another Activity
     * gets a new instance built on that Activity.
     */
    public static SharePopup getInstance(Activity context) {
        if (mSharePopup == null || mSharePopup.activity != context) {
            mSharePopup = new SharePopup(context);
        }
        return mSharePopup;
    }

    @Override
    public void initView() {
        // Binding has to come first, because the grid setup below reads recyclerView.
        ButterKnife.bind(this, getContentView());
        // With four columns, the four share items fill one row and a fifth save or report item
        // wraps onto a second row.
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 4);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter starts empty. dealList fills it for the current fromFlag, which is -1 unless
        // formFlag ran earlier, and -1 gives the default four items.
        sharePopupAdapter = new SharePopupAdapter(null);
        recyclerView.setAdapter(sharePopupAdapter);
        sharePopupAdapter.setOnItemClickListener(this);
        dealList();
    }

    @Override
    public void showAtLocation(View view, int i, int i1, int i2) {
        lightOff(activity);
        // The pop-in animation starts only after the window is shown and only when the content
        // view was bound.
        super.showAtLocation(view, i, i1, i2);
        if (animation != null && dialogParent != null)
            dialogParent.startAnimation(animation);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Stops a pop-in animation that is still running when the popup closes.
        if (dialogParent != null)
            dialogParent.clearAnimation();
    }

    @OnClick(R.id.tvClose)
    void onClick(View v) {
        // Only tvClose is bound to this handler, so any other id throws.
        switch (v.getId()) {
            case R.id.tvClose:
                dismiss();
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + v.getId());
        }
    }

    private void dealShare(int i) {
        // The image and link are built once and cached; setData clears the cached link so a new
        // shareId is used by the next share.
        if (umImage == null) {
            // The ic_share drawable is turned into a bitmap for the thumbnail; it is made on the
            // first share and kept for the life of this popup.
            umImage = new UMImage(activity, drawableToBitmap(activity.getResources().getDrawable(R.drawable.ic_share)));//资源文件
        }
        if (web == null) {
            // For example, shareId 42 gives the base link followed by ?targetId=42. The cached
            // link keeps that id until setData clears web.
            web = new UMWeb(shareUrl + "?targetId=" + shareId);  //点击链接
        }
        // The title and description are set on every share, even when web is reused, so a bet
        // changed through setData appears in the next share.
        web.setTitle("快来围观我的目标");  //标题
        //描述
        web.setDescription("马上围观评论我的目标,瓜分" + bet + "元挑战金 ");
        web.setThumb(umImage);  //缩略图
        // One ShareAction is kept per popup; its platform and media are set again before each
        // share.
        if (shareAction == null) {
            shareAction = new ShareAction(activity);
        }
        // i is the grid position, and onItemClick calls this only with 0 to 3: 0 WeChat, 1
        // Moments, 2 QQ, 3 QQ Zone.
        switch (i) {
            case 0:
                shareAction.setPlatform(SHARE_MEDIA.WEIXIN); //微信
                break;
            case 1:
                shareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);//微信圈
                break;
            case 2:
                shareAction.setPlatform(SHARE_MEDIA.QQ);  //qq
                break;
            case 3:
                shareAction.setPlatform(SHARE_MEDIA.QZONE); //qq空间
                break;
        }
        shareAction.withMedia(web);
        shareAction.share();
    }

    /**
     * Call this before sharing. Setting web to null makes the next dealShare rebuild the link with
     * the new shareId.
     */
    public void setData(String title, String bet, int shareId) {
        this.title = title;
        this.bet = bet;
        this.shareId = shareId;
        this.web = null;
    }

    /**
     * initView must have run before this, because dealList writes to sharePopupAdapter. A flag of
     * 1 adds save, 2 adds report, and any other value gives only the four share items.
     */
    public void formFlag(int flag) {
        this.fromFlag = flag;
        dealList();
    }

    private void dealList() {
        // One list is reused and cleared on every call, so calling this again does not append
        // duplicate items.
        if (list == null)
            list = new ArrayList<>();
        if (!ListUtils.isEmpty(list))
            list.clear();
        switch (fromFlag) {
            case 1:
                list.add(new SharePopupEntity("微信", R.drawable.ic_popup_wx));
                list.add(new SharePopupEntity("朋友圈", R.drawable.ic_popup_wxf));
                list.add(new SharePopupEntity("QQ", R.drawable.ic_share_qqq));
                list.add(new SharePopupEntity("QQ空间", R.drawable.ic_share_qzongs));
                list.add(new SharePopupEntity("保存", R.drawable.img_save));
                sharePopupAdapter.setNewData(list);
                break;
            case 2:
                list.add(new SharePopupEntity("微信", R.drawable.ic_popup_wx));
                list.add(new SharePopupEntity("朋友圈", R.drawable.ic_popup_wxf));
                list.add(new SharePopupEntity("QQ", R.drawable.ic_share_qqq));
                list.add(new SharePopupEntity("QQ空间", R.drawable.ic_share_qzongs));
                // Like the other branches, this one calls setNewData so the adapter sees the list.
                list.add(new SharePopupEntity("举报", R.drawable.img_report));
                sharePopupAdapter.setNewData(list);
                break;
            default:
                list.add(new SharePopupEntity("微信", R.drawable.ic_popup_wx));
                list.add(new SharePopupEntity("朋友圈", R.drawable.ic_popup_wxf));
                list.add(new SharePopupEntity("QQ", R.drawable.ic_share_qqq));
                list.add(new SharePopupEntity("QQ空间", R.drawable.ic_share_qzongs));
                sharePopupAdapter.setNewData(list);
                break;
        }
    }

    private Bitmap drawableToBitmap(Drawable drawable) {
        // Uses the drawable's intrinsic size. It picks ARGB_8888 when the drawable is not opaque
        // so transparency is kept, and RGB_565 otherwise.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(), drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                        : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        // The bounds must cover the whole bitmap, or draw would paint only into whatever bounds
        // the drawable already had.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * @param flag 参数为 0 微信图标
     *             参数为 1 微信朋友圈
     *             参数为 2 QQ图标
     *             参数为 3 qq空间
     *             【参数为4: 保存 -- fromFlag=1, 参数为4: 举报 -- fromFlag=2】
     */
    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int flag) {
        // flag is the adapter position, which is the item's index in the list built by dealList,
        // so positions 0 to 3 are the same share targets in every layout.
        switch (flag) {
            case 0:
                // Positions 0 and 1 check for WeChat, and 2 and 3 check for QQ. When the app is
                // missing a toast is shown instead, and the popup is dismissed either way.
                if (AppUtil.isWXAvailable(activity))
                    dealShare(0);
                else
                    ToastCenter.init().showCenter("请先安装分享的应用");
                dismiss();
                break;
            case 1:
                if (AppUtil.isWXAvailable(activity))
                    dealShare(1);
                else
                    ToastCenter.init().showCenter("请先安装分享的应用");
                dismiss();
                break;
            case 2:
                if (AppUtil.isQQAvailable(activity))
                    dealShare(2);
                else
                    ToastCenter.init().showCenter("请先安装分享的应用");
                dismiss();
                break;
            case 3:
                if (AppUtil.isQQAvailable(activity))
                    dealShare(3);
                else
                    ToastCenter.init().showCenter("请先安装分享的应用");
                dismiss();
                break;
            case 4:
                // Position 4 exists only when fromFlag is 1 or 2. For 1, storage write permission
                // is requested and observer.onComplete runs only once it is granted. For 2,
                // onComplete runs straight away if an observer is set.
                if (fromFlag == 1) {
                    PermissionsUtils.getInstance().chekPermissions(activity, new String[]{
                            Manifest.permission.WRITE_EXTERNAL_STORAGE}, new PermissionsUtils.IPermissionsResult() {
                        @Override
                        public void passPermissons() {
                            // Here the observer is called without a null check, so setObserver
                            // must be called before the save item is used.
                            observer.onComplete();
                        }

                        @Override
                        public void forbitPermissons() {
                            ToastCenter.init().showCenter("权限获取失败，无法保存到手机");
                        }
                    });
                } else if (fromFlag == 2) {
                    if (observer != null)
                        observer.onComplete();
                }
                dismiss();
                break;
        }
    }

    /**
     * The observer gets onComplete for save, once permission is granted, and for report.
     */
    public void setObserver(BaseObserver observer) {
        this.observer = observer;
    }

}
