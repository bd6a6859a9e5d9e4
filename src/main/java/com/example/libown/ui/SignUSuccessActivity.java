/*
 * Shows a month calendar that marks, for one target, the days recorded with genre 1 and the days
 * with any other genre, in different colours and texts. The target id comes from the launching
 * intent's "tid" extra. initData and each month change format the shown month as year-MM and call
 * getQianDao, which posts targetId and date to target/getAttendanceDate. The reply becomes a map
 * of scheme Calendars, one per record, which is handed to the CalendarView in one setSchemeDate
 * call. A share button opens a dialog whose four choices each send the ic_share image and the
 * user's share id to one SHARE_MEDIA target.
 */
package com.example.libown.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.android.eazymvp.base.baseimpl.presenter.DataPresenter;
import com.android.eazymvp.base.baseimpl.presenter.ResponseCallback;
import com.android.eazymvp.base.baseimpl.view.BaseMvpActivity;
import com.example.libown.R;
import com.example.libown.dialog.ShareDialog;
import com.example.libown.dialog.SignShareDialog;
import com.example.libown.data.entity.DateRiLiEntity;
import com.example.userlib.UserSession;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.libumengsharelogin.share.ShareHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * 签到成功/签到记录
 */
public class SignUSuccessActivity extends BaseMvpActivity<DataPresenter> implements View.OnClickListener, CalendarView.OnCalendarSelectListener,
        CalendarView.OnMonthChangeListener, CalendarView.OnYearChangeListener {
    CalendarView mCalendarView;
    TextView txt_date;
    Button button2;
    //目标id
    String mTid = "";

    @Override
    public int initLayout() {
        return R.layout.activity_sign_usuccess;
    }

    @Override
    protected void initData() {
        // After the base setup, the target id is read from the "tid" extra. If the extra is
        // absent, getStringExtra returns null, and getQianDao later sends the text "null" as
        // targetId.
        super.initData();
        //获取目标id
        mTid = getIntent().getStringExtra("tid");

        mCalendarView = findViewById(R.id.calendarView);
        txt_date = findViewById(R.id.txt_date);
        button2 = findViewById(R.id.button2);
        // The activity receives select, year and month callbacks itself, and only month changes
        // trigger a reload.
        mCalendarView.setOnCalendarSelectListener(this);
        mCalendarView.setOnYearChangeListener(this);
        mCalendarView.setOnMonthChangeListener(this);
        button2.setOnClickListener(this);
        // The first request uses the calendar's current year and month.
        int year = mCalendarView.getCurYear();
        int month = mCalendarView.getCurMonth();
        // The label shows the month unpadded, for example month 3 as year.3, while the request
        // below pads it.
        txt_date.setText(year + "." + month);

        // Pads single-digit months so the date parameter is always year-MM. Month 3 gives year-03,
        // and month 11 gives year-11.
        if (month <= 9) {
            getQianDao(year + "-0" + month);
        } else {
            getQianDao(year + "-" + month);
        }

    }

    /**
     * 生成带标记的日历日期
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {

        // Builds a standalone Calendar for one day that carries the given colour and text as its
        // main scheme. Two calls with the same arguments give objects with equal content, which
        // lets the caller build one for the map key and another for the value.
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text);
        // Besides the main scheme, an empty Scheme and two text schemes in one fixed colour are
        // attached to every marked day, whatever its genre.
        calendar.addScheme(new Calendar.Scheme());
        calendar.addScheme(0xFF008800, "假");
        calendar.addScheme(0xFF008800, "节");
        return calendar;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.button2) { //分享
            // A SignShareDialog takes a ShareDialog.OnShareClickListener. Each choice calls one
            // share method, and onClose does nothing.
            final SignShareDialog dialog = SignShareDialog.create(getContext());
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
        }

    }
    //微信分享
    private void shareWx() {
        // Rasterizes ic_share on each share and sends it, with the share id as text, to the WEIXIN
        // target. All listener callbacks are empty, so the outcome is ignored.
        UMImage imagelocal = new UMImage(getContext(),drawableToBitmap(getApplicationContext().getResources().getDrawable(R.drawable.ic_share)));
        ShareHelper.share(this, UserSession.getShareId() + "", "66目标打卡", "内容", imagelocal,
                SHARE_MEDIA.WEIXIN, new UMShareListener() {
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
                SHARE_MEDIA.WEIXIN_CIRCLE, new UMShareListener() {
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
        // Same payload, sent to the QQ target.
        UMImage imagelocal = new UMImage(getContext(),drawableToBitmap(getApplicationContext().getResources().getDrawable(R.drawable.ic_share)));
        ShareHelper.share(this, UserSession.getShareId() + "", "66目标打卡", "内容", imagelocal,
                SHARE_MEDIA.QQ, new UMShareListener() {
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
                SHARE_MEDIA.QZONE, new UMShareListener() {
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
        // Needs positive intrinsic dimensions, because createBitmap rejects a size of zero or
        // less. A drawable without an intrinsic size reports -1.
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        // Opaque drawables use RGB_565, with no alpha and 2 bytes per pixel. Any other opacity
        // uses ARGB_8888 so transparency is kept.
        Bitmap bitmap = Bitmap.createBitmap(w, h, drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        // Sets the whole bitmap as the bounds before drawing, because draw paints into the
        // drawable's current bounds.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.draw(canvas);
        return bitmap;
    }


    /**
     * Left empty, so hitting the range limit or selecting a day changes nothing on this screen.
     */
    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
    }

    /**
     * Called when the visible month changes. It updates the label and loads that month's records,
     * using the same padding rule as initData.
     */
    @Override
    public void onMonthChange(int year, int month) {
        txt_date.setText(year + "." + month);
        if (month <= 9) {
            getQianDao(year + "-0" + month);
        } else {
            getQianDao(year + "-" + month);
        }
    }

    /**
     * Left empty, so a year change sends no request of its own here.
     */
    @Override
    public void onYearChange(int year) {

    }

    /**
     * 获取签到记录
     */
    private void getQianDao(String date) {
        // Values are turned into text by appending "". Replies for every month go to
        // getQiandaoBack, the one callback this screen uses for records.
        HashMap<String, Object> params = mPresenter.newParams();
        params.put("targetId", mTid + "");
        params.put("date", date + "");
        mPresenter.request(getThis(), "target/getAttendanceDate", params, getQiandaoBack);
    }

    /**
     * Turns one month's records into calendar marks. Each successful reply builds a fresh map and
     * passes it to the view.
     */
    private ResponseCallback<DateRiLiEntity> getQiandaoBack = new ResponseCallback<DateRiLiEntity>() {
        @Override
        public void onSuccessful(DateRiLiEntity data) {

            // When state is not 1, nothing is changed, so the marks from the previous reply stay
            // on the calendar.
            if (data.getState() == 1) {
                Map<String, Calendar> map = new HashMap<>();
                for (int i = 0; i < data.getDtList().size(); i++) {
                    // Only the part of create_time before the first space is used. That part must
                    // be three hyphen-separated integers, and any other shape makes parseInt or
                    // the array index throw. parseInt accepts leading zeros, so parts "05" and
                    // "09" give month 5 and day 9.
                    String dateStr = data.getDtList().get(i).getCreate_time().split(" ")[0];
                    int year = Integer.parseInt(dateStr.split("-")[0]);
                    int month = Integer.parseInt(dateStr.split("-")[1]);
                    int day = Integer.parseInt(dateStr.split("-")[2]);
                    //1为签到，其余为休假
                    if (data.getDtList().get(i).getGenre()==1){
                        // The key is the Calendar's toString(). Records that produce the same key
                        // keep only the last one put, so one day shows a single mark.
                        map.put(getSchemeCalendar(year, month, day, 0xFF40db25, "已签到").toString(),
                                getSchemeCalendar(year, month, day, 0xFF40db25, "已签到"));
                    }else {
                        // Any genre other than 1 gets this second colour and text.
                        map.put(getSchemeCalendar(year, month, day, 0xFFFF0000, "已休假").toString(),
                                getSchemeCalendar(year, month, day, 0xFFFF0000, "已休假"));

                    }

                }
                // Hands the whole map to the view in one call, after every record has been
                // converted.
                mCalendarView.setSchemeDate(map);
            }
        }

        @Override
        public void onFailed(String message) {
            // Failures go to Failed, and the calendar keeps its current marks.
            Failed(message);
        }
    };
}
