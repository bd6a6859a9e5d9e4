/*
 * Runs the invite screen. It shows the user's coin count and rule text, fetches the user's stored
 * code and invite count on each resume, and lets the user bind a code or share an invite. The two
 * String fields are filled only by the consumer/getYqCode reply. The invite button reads them to
 * decide between showing a hint and sending a consumer/bindYqCode request. The share dialog routes
 * each of its four choices to a method that renders the ic_share drawable into a bitmap and hands
 * it, with the user's share id, to ShareHelper for one SHARE_MEDIA target.
 */
package com.example.libown.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.android.eazymvp.base.baseimpl.presenter.DataPresenter;
import com.android.eazymvp.base.baseimpl.presenter.ResponseCallback;
import com.android.eazymvp.base.baseimpl.view.BaseMvpActivity;
import com.android.splicetextview.SpliceEditTextView;
import com.example.libown.R;
import com.example.libown.dialog.ShareDialog;
import com.example.libown.data.entity.user.SharedIdea;
import com.example.libown.data.entity.user.UserIdea;
import com.example.userlib.UserSession;
import com.libumengsharelogin.share.ShareHelper;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.HashMap;

/**
 * 邀请好友/得金币
 */
public class ShareGetMoneyActivity extends BaseMvpActivity<DataPresenter> implements View.OnClickListener {
    /**
     * Its center text shows the fetched code, and that text is what bindYqm sends as yqCode.
     */
    SpliceEditTextView et_phone;
    Button btn_yaoq;
    TextView txt_count;
    TextView txt_my_num;
    TextView txt_rule;
    /**
     * Code text from the last successful fetch. It is "" until a reply arrives, and "null" when
     * the reply's code was null, because string concatenation turns null into that text. The
     * invite button treats both as no code bound.
     */
    private String getYqNum = "";
    /**
     * Invite count as text, shown in txt_count with a suffix appended.
     */
    private String getYqCounts = "";

    @Override
    public int initLayout() {
        return R.layout.activity_share_get_money;
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Routes the three ids to onClick below, which dispatches on the view id.
        bindOnClick(this, new int[]{R.id.see_regist_list, R.id.btn_to_regist, R.id.btn_yaoq});
    }

    @Override
    protected void initData() {
        super.initData();
        txt_my_num = findViewById(R.id.txt_my_num);
        et_phone = findViewById(R.id.et_phone);
        btn_yaoq = findViewById(R.id.btn_yaoq);
        txt_count = findViewById(R.id.txt_count);
        txt_rule = findViewById(R.id.txt_rule);
        // Read once when the screen is built; onResume does not refresh it.
        txt_my_num.setText("" + UserSession.getCoinCount());

        // Each run of &nbsp; entities indents a paragraph by eight spaces. HTML parsing treats the
        // \n as plain whitespace, so the break between the two paragraphs comes from <br>. The
        // font tags colour the key phrases.
        txt_rule.setText(Html.fromHtml("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;" +
                "<font color='red'>*参与方式：</font>邀请好友填写自己的邀请码，<font color='red'>邀请成功即可获得金币，</font>邀请次数不设上限，每人有一次填写邀请码的机会。" +
                "\n<br>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;" +
                "<font color='red'>*金币的用处：</font>金币可以兑换商城商品、休假天数、围观上限、VIP会员、等，具体可在<font color='red'>“我的金币”</font>页面了解。"));

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.see_regist_list) {
            toActivity(ShareGetListActivity.class);
        } else if (id == R.id.btn_to_regist) {
            // Each dialog choice calls one share method, and onClose does nothing here.
            final ShareDialog dialog = ShareDialog.create(getContext());
            dialog.setOnClickListener(new ShareDialog.OnShareClickListener() {

                @Override
                public void onClose() {

                }

                @Override
                public void onWx() {
                    shareWx();
                }

                @Override
                public void onWxF() {
                    shareCircle();
                }

                @Override
                public void onQq() {
                    shareQQ();
                }

                @Override
                public void QQZont() {
                    shareQQZong();

                }
            });

            dialog.show();
        } else if (id == R.id.btn_yaoq) {
            // Blocks rebinding: a fetched code that is neither empty nor "null" is shown in a
            // hint, and the method stops. getYqNum changes only in sendDaKa, so after a successful
            // bind this check still uses the previous fetch until the next onResume refetches.
            if (!TextUtils.isEmpty(getYqNum) && !getYqNum.equals("null")) {
                showHintCenter("已经绑定邀请码" + getYqNum);
                return;
            } else {
                bindYqm();
            }
        }
    }

    //微信分享
    private void shareWx() {
        // Rasterizes the ic_share drawable on every share. The share id is turned into text by
        // appending "".
        UMImage imagelocal = new UMImage(getContext(),drawableToBitmap(getApplicationContext().getResources().getDrawable(R.drawable.ic_share)));
        // Every listener callback is empty, so success, error and cancel are all ignored on this
        // screen.
        ShareHelper.share(this, UserSession.getShareId() + "", "66目标打卡", "内容", imagelocal,
                SHARE_MEDIA.WEIXIN,new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media_type) {

                    }
                    @Override
                    public void onResult(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {

                    }
                });
    }
    //微信分享
    private void shareCircle() {
        // Same as shareWx except for the WEIXIN_CIRCLE target.
        UMImage imagelocal = new UMImage(getContext(),drawableToBitmap(getApplicationContext().getResources().getDrawable(R.drawable.ic_share)));
        ShareHelper.share(this, UserSession.getShareId() + "", "66目标打卡", "内容", imagelocal,
                SHARE_MEDIA.WEIXIN_CIRCLE,new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media_type) {

                    }
                    @Override
                    public void onResult(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {

                    }
                });
    }
    //QQ分享
    private void shareQQ() {
        // Same payload as the other share methods, sent to the QQ target.
        UMImage imagelocal = new UMImage(getContext(),drawableToBitmap(getApplicationContext().getResources().getDrawable(R.drawable.ic_share)));
        ShareHelper.share(this, UserSession.getShareId() + "", "66目标打卡", "内容", imagelocal,
                SHARE_MEDIA.QQ,new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media_type) {

                    }
                    @Override
                    public void onResult(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {

                    }
                });
    }
    //QQ空间分享
    private void shareQQZong() {
        // Same payload, sent to the QZONE target.
        UMImage imagelocal = new UMImage(getContext(),drawableToBitmap(getApplicationContext().getResources().getDrawable(R.drawable.ic_share)));
        ShareHelper.share(this, UserSession.getShareId() + "", "66目标打卡", "内容", imagelocal,
                SHARE_MEDIA.QZONE,new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media_type) {

                    }
                    @Override
                    public void onResult(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {

                    }
                });
    }


    /**
     * Drawable转换成Bitmap
     */
    public static final Bitmap drawableToBitmap(Drawable drawable) {
        // The bitmap takes the drawable's intrinsic size. createBitmap rejects a width or height
        // of zero or less, so a drawable with no intrinsic size, which reports -1, cannot be
        // converted.
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        // Only a drawable reporting OPAQUE gets RGB_565, which has no alpha channel and uses 2
        // bytes per pixel. Any other opacity gets ARGB_8888 so transparent pixels are kept.
        Bitmap bitmap = Bitmap.createBitmap(w, h, drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        // draw paints into the drawable's current bounds, so they are set to the whole bitmap
        // first.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    @Override
    protected void onResume() {
        // Refetching on every resume keeps the code and count current after returning from another
        // screen, for example after a bind.
        super.onResume();

        //获取邀请码
        sendDaKa();
    }

    //获取邀请码
    private void sendDaKa() {
        // Posts the user id to consumer/getYqCode. The reply sets the state that the invite button
        // checks.
        HashMap<String, Object> params = mPresenter.newParams();
        params.put("consumerId", UserSession.getUserId());
        mPresenter.request(getThis(), "consumer/getYqCode", params, new ResponseCallback<SharedIdea>() {

            @Override
            public void onSuccessful(SharedIdea data) {
                // Here state is compared as an int. Any value other than 1 shows the reply's
                // message and leaves both fields and all views unchanged.
                if (data.getState() == 1) {
                    // Appending "" turns a null code into the text "null", which the check below
                    // treats as no code.
                    getYqNum = data.getYq().getYq_code() + "";
                    getYqCounts = data.getYq().getYq_count() + "";

                    if (!TextUtils.isEmpty(getYqNum) && !getYqNum.equals("null")) {

                        // When no code is bound, the field keeps whatever text it already had.
                        et_phone.setCenterText(getYqNum);
                    }
                    // Example: a count of 3 shows as "3人".
                    txt_count.setText(getYqCounts + "人");


                } else {
                    showHintCenter("" + data.getMsg());
                }
            }

            @Override
            public void onFailed(String message) {
                Failed(message);
            }
        });


    }

    //    绑定邀请码
    private void bindYqm() {
        // Sends the current center text of et_phone as yqCode, with no local check that it is
        // non-empty.
        HashMap<String, Object> params = mPresenter.newParams();
        params.put("consumerId", UserSession.getUserId());
        params.put("yqCode", et_phone.getCenterText().toString());
        mPresenter.request(getThis(), "consumer/bindYqCode", params, new ResponseCallback<UserIdea>() {

            @Override
            public void onSuccessful(UserIdea data) {
                // Unlike the fetch reply, state is a String here and is compared with "1".
                if (data.getState().equals("1")) {

                    showHintCenter("绑定成功");

                } else {
                    showHintCenter("" + data.getMsg());
                }
            }

            @Override
            public void onFailed(String message) {
                // Failures go through Failed, which shows the offline hint or the given message.
                Failed(message);
            }
        });
    }
}
