/*
 * Shows one challenge's sign-in history on a month calendar. initData registers this activity as
 * the calendar's select, year and month listener, shows the current month as year.month and loads
 * it; each month change repeats the label and the load. loadMonth posts the challenge id from the
 * icids extra and a yyyy-MM month to activity/getAcAdList. listCallback turns each returned record
 * into a marked calendar day, green for sign-ins and red for leave, and passes the whole set to
 * setSchemeDate. button2 only shows a TipDialog.
 */
package com.tordato.activityslib.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.android.eazymvp.base.baseimpl.presenter.DataPresenter;
import com.android.eazymvp.base.baseimpl.presenter.ResponseCallback;
import com.android.eazymvp.base.baseimpl.view.BaseMvpActivity;
import com.tordato.activityslib.R;
import com.tordato.activityslib.data.entity.DateRiLiActivityEntity;
import com.example.libown.dialog.TipDialog;
import com.example.userlib.UserSession;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

import java.util.HashMap;
import java.util.Map;

/**
 * 签到记录日历界面
 */
public class SignActivityHistoryActivity extends BaseMvpActivity<DataPresenter> implements View.OnClickListener, CalendarView.OnCalendarSelectListener, CalendarView.OnMonthChangeListener, CalendarView.OnYearChangeListener {

    CalendarView calendarView;
    TextView txtDate;
    Button btnHistory;
    /**
     * Id of the challenge whose records are shown; it stays the same while the user pages through
     * months.
     */
    String activityIds = "";

    @Override
    public int initLayout() {
        return R.layout.activity_signhistory_usuccess;
    }

    @Override
    protected void initData() {
        super.initData();

        calendarView = findViewById(R.id.calendarView);
        txtDate = findViewById(R.id.txt_date);
        btnHistory = findViewById(R.id.button2);

        //监听当前日期
        calendarView.setOnCalendarSelectListener(this);
        //年份改变
        calendarView.setOnYearChangeListener(this);
        //月份改变
        calendarView.setOnMonthChangeListener(this);

        btnHistory.setOnClickListener(this);

        int curYear = calendarView.getCurYear();
        int curMonth = calendarView.getCurMonth();
        txtDate.setText(curYear + "." + curMonth);
        Intent dataIntent = getIntent();
        // Read before the first loadMonth call below, which sends it as acId.
        activityIds = dataIntent.getStringExtra("icids");

        // Zero-pads single-digit months so the date parameter has the yyyy-MM form; for example,
        // month 3 becomes "-03" and month 11 stays "-11".
        if (curMonth <= 9) {
            loadMonth(curYear + "-0" + curMonth);
        } else {
            loadMonth(curYear + "-" + curMonth);
        }
    }

    /**
     * 构造带标记的日历对象
     *
     * @param year  年份
     * @param month 月份
     * @param day   日期
     * @param color 标记颜色
     * @param text  标记文字
     * @return 日历对象
     */
    private Calendar buildScheme(int year, int month, int day,
                                 int color, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text);
        // Besides the main scheme, adds one empty Scheme and two more in the same green, each with
        // its own text.
        calendar.addScheme(new Calendar.Scheme());
        calendar.addScheme(0xFF008800, "假");
        calendar.addScheme(0xFF008800, "节");
        return calendar;
    }

    @Override
    public void onClick(View obj) {
        // button2 is the only view wired to this listener in initData.
        if (obj.getId() == R.id.button2) {
            TipDialog.create(getContext()).showDialog();
        }
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {

    }

    @Override
    public void onMonthChange(int year, int month) {
        // Uses the same label format and zero-padded load as initData, so paging the calendar
        // fetches the records for the month now shown.
        txtDate.setText(year + "." + month);
        if (month <= 9) {
            loadMonth(year + "-0" + month);
        } else {
            loadMonth(year + "-" + month);
        }
    }

    @Override
    public void onYearChange(int year) {

    }

    private void loadMonth(String month) {
        HashMap<String, Object> map = mPresenter.createParamMap();
        map.put("consumerId", UserSession.getUserId());
        map.put("acId", "" + activityIds);
        map.put("date", "" + month);
        map.put("page", "1");

        // Only the first page of records is requested for each month, as the page parameter is
        // fixed at "1".
        mPresenter.requestData(getThis(), "activity/getAcAdList", map, listCallback);
    }

    private ResponseCallback<DateRiLiActivityEntity> listCallback = new ResponseCallback<DateRiLiActivityEntity>() {
        @Override
        public void onSuccessful(DateRiLiActivityEntity data) {
            handleList((DateRiLiActivityEntity) data);
        }

        @Override
        public void onFailed(String error) {
            Failed(error);
        }

        public void handleList(DateRiLiActivityEntity entity) {
            // Only state 1 marks any days; other states change nothing on the calendar.
            if (entity.getState() == 1) {
                Map<String, Calendar> map = new HashMap<>();

                for (int i = 0; i < entity.getDtList().size(); i++) {
                    // Takes the date part before the first space of create_time and splits it on
                    // '-' into year, month and day. A value like yyyy-MM-dd HH:mm:ss gives three
                    // integers; any other format makes the split index or parseInt throw.
                    String time = entity.getDtList().get(i).getCreate_time().split(" ")[0];
                    int year1 = Integer.parseInt(time.split("-")[0]);
                    int month1 = Integer.parseInt(time.split("-")[1]);
                    int day = Integer.parseInt(time.split("-")[2]);
                    //1签到，其他休假
                    if (entity.getDtList().get(i).getGenre() == 1) {
                        // The scheme is built twice, once for the map key (its toString) and once
                        // as the value, so both describe the same day and colour; if two records
                        // give the same key, the later one replaces the earlier.
                        map.put(buildScheme(year1,
                                month1,
                                day,
                                0xff40db25, "已签到").toString(),
                                buildScheme(year1,
                                        month1,
                                        day,
                                        0xff40db25, "已签到"));
                    } else {
                        map.put(buildScheme(year1,
                                month1,
                                day,
                                0xffff0000, "已休假").toString(),
                                buildScheme(year1,
                                        month1,
                                        day,
                                        0xffff0000, "已休假"));
                    }
                }

                // Passes all marks from this response to the calendar in a single call after the
                // loop.
                calendarView.setSchemeDate(map);
            }
        }
    };
}
