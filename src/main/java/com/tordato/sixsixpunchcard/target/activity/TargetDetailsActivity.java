/*
 * Shows one target's overview: its details, a calendar marked with the days it was signed or on
 * holiday, the latest sign card with its images, and the reminder, share, holiday-exchange and
 * re-create actions. The target id comes from the intent and goes to TargetDetailsPresenter, which
 * answers through the ret* callbacks, so every request ends up in one of those methods. The
 * presenter is created in initBvView, so that has to run before initBvData or any click handler
 * uses it. State is kept in a few fields: mTid, the reminder toggle mFlag, holiday and the text
 * copies of detail values.
 */
package com.tordato.sixsixpunchcard.target.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.android.calendarselect.view.TImerPrckerSelector;
import com.tordato.sixsixpunchcard.R;
import com.tordato.sixsixpunchcard.app.ChatApp;
import com.tordato.sixsixpunchcard.common.LoginManager;
import com.tordato.sixsixpunchcard.common.base.BaseNoDoubleClickListener;
import com.tordato.sixsixpunchcard.common.base.BaseObserver;
import com.tordato.sixsixpunchcard.common.dialog.TargetDialog;
import com.tordato.sixsixpunchcard.common.dialog.TargetVacationDialog;
import com.tordato.sixsixpunchcard.common.event.entity.TargetEvent;
import com.tordato.sixsixpunchcard.common.pop.SharePopup;
import com.tordato.sixsixpunchcard.common.proxy.TargetProxy;
import com.tordato.sixsixpunchcard.databinding.ActivityTargetDetailsBinding;
import com.tordato.sixsixpunchcard.home.activity.ClockNutritiveActivity;
import com.tordato.sixsixpunchcard.home.activity.LookPicActivity;
import com.tordato.sixsixpunchcard.me.activity.Base_Activity;
import com.tordato.sixsixpunchcard.me.activity.MyMelonCoinActivity;
import com.tordato.sixsixpunchcard.model.entity.targetdetails.DateRiLiEntity;
import com.tordato.sixsixpunchcard.model.entity.targetdetails.TargetDetailsEntity;
import com.tordato.sixsixpunchcard.model.entity.targetsign.ImageLisgEntity;
import com.tordato.sixsixpunchcard.target.adapter.TargetOneAdapter;
import com.tordato.sixsixpunchcard.target.contract.TargetDetailsContract;
import com.tordato.sixsixpunchcard.target.presenter.TargetDetailsPresenter;
import com.tordato.sixsixpunchcard.utils.KeyboardUtil;
import com.tordato.sixsixpunchcard.utils.NotificationsUtils;
import com.example.recyclerviewadapter.base.BaseRecyclerAdapter;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description: 目标概览
 */
public class TargetDetailsActivity extends Base_Activity implements TargetDetailsContract.View,
        CalendarView.OnMonthChangeListener,CalendarView.OnCalendarSelectListener, CalendarView.OnYearChangeListener {
    /**
     * Target id from the "tid" extra, used by every presenter request. setTargetDetailsData
     * replaces it with the attendance map's target id, so requests after the first details load
     * use that value.
     */
    private String mTid = "";
    ActivityTargetDetailsBinding mBinding;
    private TargetDetailsPresenter mTargetDetailsPresenter;
    private TargetVacationDialog targetVacationDialog;
    /**
     * Remaining holiday days from the last details load, shown in the usage rules dialog. It is 0
     * until details have arrived.
     */
    private int holiday;

    /**
     * True means the reminder is off, so tapping the reminder row opens the time picker. False
     * means a time is set, so tapping hides it on screen.
     */
    boolean mFlag = true;

    /**
     * Set from the picker when a time is confirmed. otherIds, statusd and bets are text copies of
     * detail values filled in by setTargetDetailsData.
     */
    String alermTime = "";
    String otherIds = "";
    String statusd = "";
    String bets = "";

    private TargetDetailsEntity detailsData = null;
    //刷新状态还是列表
    private boolean refresh;

    /**
     * refresh is read back in initBvView and decides whether the back button posts a target change
     * event before finishing.
     */
    public static void start(Context mContext, String tid,boolean refresh) {
        Intent intent = new Intent(mContext, TargetDetailsActivity.class);
        intent.putExtra("tid", tid);
        intent.putExtra("refresh",refresh);
        Log.e(TAG, tid);
        mContext.startActivity(intent);
    }

    private Intent intent = null;

    @Override
    public void onBvCreate() {
        // Every other method reaches views through mBinding, so the layout must be bound here
        // before anything else runs.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_target_details);

    }

    @Override
    public void initBvView() {
        setStatusBarStyle(this, false, R.drawable.planinfo_titile_style);
        intent = getIntent();
        mTid = intent.getStringExtra("tid");
        refresh = intent.getBooleanExtra("refresh",false);
        mBinding.targetTitleBar.clTbarLayot.setBackground(getDrawable(R.drawable.planinfo_titile_style));
        mBinding.targetTitleBar.ivTbarRightBtn.setBackground(getDrawable(R.drawable.ic_exchange_holiday_right));
        mBinding.targetTitleBar.tvTbarRightBtn.setVisibility(View.GONE);
        mBinding.targetTitleBar.tvTbarTitle.setText("目标概览");
        // The activity is the presenter's view, so replies come back to retTargetDetails,
        // retSignData, retExChange, retReminders, retTargetSign and onError.
        mTargetDetailsPresenter = new TargetDetailsPresenter(this, this);
        mBinding.targetCalendarView.setOnMonthChangeListener(this);
        mBinding.targetCalendarView.setOnCalendarSelectListener(this);
        mBinding.targetCalendarView.setOnYearChangeListener(this);
        mBinding.targetCalendarView.setClickable(false);
    }

    @Override
    public void initBvData() {
        // The first month shown is the calendar's current date. Later months come through
        // onMonthChange.
        int year = mBinding.targetCalendarView.getCurYear();
        int month = mBinding.targetCalendarView.getCurMonth();
        mBinding.txtDate.setText(year + "." + (month));
        mBinding.txtYear.setText(year + "");//年份
        // Pads one-digit months, so month 3 shows "03" and month 11 shows "11". Unlike
        // onMonthChange, these texts get no 年/月 suffix.
        if (String.valueOf(month).length() == 1) {
            mBinding.txtMonths.setText("0" + month);
        } else {
            mBinding.txtMonths.setText(month + "");
        }

        //打卡接口
        if (month <= 9) {
            // The sign-date query takes a year-month string, so year Y and month 7 give "Y-07" and
            // month 12 gives "Y-12". The reply arrives in retSignData.
            getQianDao(year + "-0" + month);
        } else {
            getQianDao(year + "-" + month);
        }

        //获取详情
        getPlanInfoDetail();
    }

    @Override
    public void myBvClick() {
        // Checks notification permission first. If it is off, showPop offers a "设置" button that
        // opens the system notification settings instead of the picker.
        mBinding.rlPlanInfoTimerpicker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NotificationsUtils.isNotification(TargetDetailsActivity.this)) {
                    if (mFlag) {
                        setTimerPickerDate();
                    } else {
                        // Only resets the local views and mFlag. This branch sends nothing to the
                        // presenter.
                        mFlag = true;
                        mBinding.imgAlerm.setBackgroundResource(R.drawable.ic_alerm_close);
                        mBinding.txtTime.setVisibility(View.GONE);
                        mBinding.txtTime.setText("");
                    }
                } else {
                    showPop("开启系统通知后就可以设置提醒啦！", "取消", "", "设置", false, null);
                }
            }
        });

        //日历往左翻
        mBinding.ivPlanInfoCalendarLeft.setOnClickListener(new BaseNoDoubleClickListener() {
            @Override
            protected void onNoClick(View v) {
                // Turning the page changes the month, and the calendar reports it through
                // onMonthChange, which then requests that month's sign dates.
                mBinding.targetCalendarView.scrollToPre();
            }
        });
        //日历往右翻
        mBinding.ivPlanInfoCalendarRight.setOnClickListener(new BaseNoDoubleClickListener() {
            @Override
            protected void onNoClick(View v) {
                mBinding.targetCalendarView.scrollToNext();
            }
        });

        //现在打卡了解营养
        mBinding.tvTargetDetailSeeMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the nutrition sign screen with 0 and the current target id.
                ClockNutritiveActivity.start(TargetDetailsActivity.this, 0,mTid);
            }
        });

        mBinding.tvTargetDetailComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // bets holds the bet text from the last details load. It is "" before any details
                // have arrived, and parseDouble throws on that, so the tap is then ignored.
                try {
                    Double.parseDouble(bets);
                } catch (NumberFormatException e) {
                    return;
                }
            }
        });

        //分享
        mBinding.ivTargetDetailShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharePopup shareInstance = SharePopup.getInstance(TargetDetailsActivity.this);
                // mTid must hold a decimal integer here, or parseInt throws NumberFormatException.
                // The title and money texts are read from the views, so they show whatever the
                // last details load set.
                int bet = Integer.parseInt(mTid);
                shareInstance.setData(mBinding.targetTitle.getText().toString(),mBinding.txtMoney.getText().toString(),bet);
                shareInstance.formFlag(2);
                shareInstance.setObserver(new BaseObserver() {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });

                if (shareInstance != null && !shareInstance.isShowing()) {
                    shareInstance.showAtLocation(mBinding.ivTargetDetailShare, Gravity.BOTTOM, 0, 0);
                }
            }
        });

        //返回键
        mBinding.targetTitleBar.ivTbarLeftBtn.setOnClickListener(new BaseNoDoubleClickListener() {
            @Override
            protected void onNoClick(View v) {
                //刷新状态
                if (refresh)
                    TargetProxy.getInstance().onQuantityChange(new TargetEvent.TargetEventChangeEvent(true));
                // When the screen was opened with refresh true, listeners are told the target
                // changed before the screen closes.
                finish();
            }
        });

        //再次创建目标
        mBinding.btTargetReCreate.setOnClickListener(new BaseNoDoubleClickListener() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.M)
            public void onNoClick(View v) {
                // Opens the target builder with the current id. The button only becomes visible
                // for finished states 3 and 4.
                TargetingBuildActivity.start(mActviity, mTid + "");
            }
        });

        //添加度假

        mBinding.targetTitleBar.ivTbarRightBtn.setOnClickListener(new BaseNoDoubleClickListener() {
            @Override
            protected void onNoClick(View v) {
                // The 100-coin threshold matches the amount sent in getExChange. Choosing "确认" in
                // the dialog leads through showPop's right button to getExChange. With fewer
                // coins, the dialog's right button goes to the coin page.
                if (LoginManager.getInstance().getUserInfo().getCoin() >= 100) {
                    showPop("兑换1天休假天数将会使用您100个瓜币，确定兑换吗？", "取消", "", "确认", false, null);
                } else {
                    showPop("您当前的瓜币不足以兑换休假天数，请前往我的-我的瓜币中了解如何获取瓜币。", "取消", "", "好的", true, MyMelonCoinActivity.class);
                }
            }
        });

        //使用规则说明
        mBinding.lineUseWeek.setOnClickListener(new BaseNoDoubleClickListener() {
            @Override
            public void onNoClick(View v) {
                // holiday comes from the last details load, so before any load the dialog shows 0
                // days.
                showVacationDialog("剩余" + holiday + "天", "忘打卡或者想休假，请假天数未用尽时，平台将自动使用您的假期；\n\n"
                        + "假期不够可以点击打卡详情页右上角的图标-使用瓜币兑换假期；\n\n"
                        + "瓜币不够可以去我的-我的瓜币中了解如何获取瓜币哟！", "", "我知道了", "", false, null);

            }
        });

    }

    /**
     * 日历打卡和假日展示
     * @param year
     * @param month
     * @param day
     * @param color
     * @param text
     * @return
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        // Builds the mark for one day: the scheme text and color, then one empty Scheme and two
        // labelled schemes added to the day's scheme list.
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text);
        calendar.addScheme(new Calendar.Scheme());
        calendar.addScheme(0xFF008800, "假");
        calendar.addScheme(0xFF008800, "记");
        return calendar;
    }

    /**
     * Sets the same date, color and text fields as getSchemeCalendar, but adds no extra schemes.
     */
    private Calendar getSectionSchemeCalendar(int year, int month, int day, int color, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);
        calendar.setScheme(text);
        return calendar;
    }

    //set提醒时间
    private void setTimerPickerDate() {
        // Hides the keyboard first so the picker is not covered.
        KeyboardUtil.hideSoftKeyboard(this);
        TImerPrckerSelector selector = TImerPrckerSelector.getInstance(this);
        selector.show(mBinding.txtTime);
        selector.setOnConfirmListener(new TImerPrckerSelector.OnConfirmListener() {
            @Override
            public void onDateConfirm(String sTag) {
                // The reminder goes to the presenter first and the UI switches to the open state
                // at once, without waiting. The server's answer is shown later as a hint by
                // retReminders.
                mTargetDetailsPresenter.setReminders(mTid, sTag);
                mFlag = false;
                mBinding.imgAlerm.setBackgroundResource(R.drawable.ic_alerm_open);
                mBinding.txtTime.setVisibility(View.VISIBLE);
                mBinding.txtTime.setText(sTag);
                alermTime = sTag;
            }
        });

        selector.setOnDissmissListeners(new TImerPrckerSelector.OnDissmissListener() {
            @Override
            public void onDissmiss() {

            }
        });
    }

    /**
     * 获取详情
     */
    private void getPlanInfoDetail() {
        // Result is delivered to retTargetDetails, then setTargetDetailsData.
        mTargetDetailsPresenter.getTargetDetailsData(mTid);
    }

    /**
     * 获取每月的打卡日期
     * @param date
     */
    private void getQianDao(String date) {
        // date is a "yyyy-MM" string built by the callers. Result is delivered to retSignData.
        mTargetDetailsPresenter.getTargetSignDate(mTid, date);
    }

    //拿到打卡的图片显示出来九宫格 并且处理监听事件
    private void initAdapters(final String strs) {
        // Splits the comma-separated image list, so "a,b,c,d" gives four entries and an empty or
        // null string gives none. One image uses a one-column grid and any other count uses three
        // columns. When there are more than three images, only the first three are shown at first,
        // while the full list is kept for the viewer.
        List<String> arrStr = new ArrayList<>();

        if (!TextUtils.isEmpty(strs)) {
            arrStr = Arrays.asList(strs.split(","));
        }

        List<String> arr = new ArrayList<>(arrStr);

        if (arr.size() == 1) {
            mBinding.rcSignImageDetilsView.setLayoutManager(new GridLayoutManager(TargetDetailsActivity.this, 1));
        } else {
            mBinding.rcSignImageDetilsView.setLayoutManager(new GridLayoutManager(TargetDetailsActivity.this, 3));
        }

        List<String> arrStrs = new ArrayList<>();
        if (!TextUtils.isEmpty(strs)) {
            arrStrs = Arrays.asList(strs.split(","));
        }

        // The adapter gets the total image count, so with "a,b,c,d" it is built with 4 even though
        // only three items are set.
        TargetOneAdapter homtTargetImgListAdapter = new TargetOneAdapter(arrStrs.size());
        mBinding.rcSignImageDetilsView.setAdapter(homtTargetImgListAdapter);
        final List<String> arrStrTwo=new ArrayList<>();

        ImageLisgEntity homeTargetImgListsEntity = new ImageLisgEntity();
        if (TextUtils.isEmpty(strs)) {
            mBinding.tvOnlookerMore.setVisibility(View.GONE);
        } else {

            mBinding.tvOnlookerMore.setVisibility(View.VISIBLE);
            String[] fontselectWord = strs.split(",");
            List<String> stringsList = Arrays.asList(fontselectWord);
            arrStrTwo.addAll(stringsList);
            List<String> stringsListThree = new ArrayList<>(stringsList);
            // Keeps the first three entries when there are more, for example "a,b,c,d" shows a, b
            // and c.
            if (stringsListThree.size() > 3) {
                stringsListThree.clear();
                List<String> strThree = new ArrayList<>();
                strThree = Arrays.asList(strs.split(","));
                stringsListThree.add(strThree.get(0));
                stringsListThree.add(strThree.get(1));
                stringsListThree.add(strThree.get(2));
                mBinding.tvOnlookerMore.setVisibility(View.GONE);
            }else{
                mBinding.tvOnlookerMore.setVisibility(View.GONE);
            }
            homtTargetImgListAdapter.setNewData(stringsListThree);
        }

        // Full list, not the trimmed one, so the viewer and the expanded grid see every image.
        ArrayList<String> arrThree = new ArrayList<>(arrStrTwo);
        homeTargetImgListsEntity.setArrStr(arrThree);

        homtTargetImgListAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(BaseRecyclerAdapter<String> adapter, View itemView, int position) {
                // On the third tile, while the adapter's show-image flag is set, the first tap
                // clears the flag and swaps in the full list. Any other tap opens the image viewer
                // at that position with the full list.
                if (position == 2) {
                    if (homtTargetImgListAdapter.ismShowImgFlag()) {
                        homtTargetImgListAdapter.setmShowImgFlag(false);
                        homtTargetImgListAdapter.setNewData(arrThree);
                    } else {
                        LookPicActivity.start(mActviity, position,arrThree);
                    }
                } else {
                    LookPicActivity.start(mActviity, position,arrThree);
                }
            }
        });
    }

    @Override
    public void onMonthChange(int year, int month) {
        Log.e("onMonthChange", "  -- " + year + "  --  " + month);

        // Year and month labels here get the 年 and 月 suffixes, and the month is zero-padded, for
        // example 5 becomes "05月".
        mBinding.txtDate.setText(year + "." + (month));
        mBinding.txtYear.setText(year + "年");

        if (String.valueOf(month).length() == 1) {
            mBinding.txtMonths.setText("0" + month + "月");
        } else {
            mBinding.txtMonths.setText(month + "月");
        }
        // Same "yyyy-MM" rule as initBvData, so each page turn reloads that month's marks.
        if (month <= 9) {
            getQianDao(year + "-0" + month);
        } else {
            getQianDao(year + "-" + month);
        }

    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {
        System.out.println(TAG + "：onCalendarOutOfRange");
    }

    /**
     * 日历的点击事件
     */

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        System.out.println(TAG + "：onCalendarSelect");
    }

    @Override
    public void onYearChange(int year) {

    }


    /**
     * 得到求一个假期的接口
     */
    private void getExChange() {
        // Exchange request for one holiday day, costing the same 100 coins that the right-button
        // check demands. The reply is shown by retExChange.
        mTargetDetailsPresenter.setExChangeHoliday(ChatApp.consumer_id,"","G100003",100,"","",mTid);
    }


    /**
     * 得到我进行打卡的方法
     */
    private void sendDaKa() {
        // Sends a sign for mTid with the vacation text and type "2". When it succeeds,
        // retTargetSign reloads the details.
        mTargetDetailsPresenter.setTargetSign(mTid, "休假中", "", "2");
    }

    @Override
    public void retTargetDetails(TargetDetailsEntity entity) {
        setTargetDetailsData(entity);
    }

    @Override
    public void retSignData(DateRiLiEntity entity) {
        // Keys are the Calendar's string form, so two records for the same date and type collapse
        // into one mark.
        Map<String, Calendar> map = new HashMap<>();
        for (int i = 0; i < entity.getMonthCompleteAttendanceTime().size(); i++) {
            List<DateRiLiEntity.MonthCompleteAttendanceTime> monthCompleteAttendanceTime = entity.getMonthCompleteAttendanceTime();
            String time = monthCompleteAttendanceTime.get(i).getCreate_time();
            // Keeps the part before the first space and splits it on '-'. For example "Y-07-15
            // 08:30" gives month 7 and day 15. The variable named months holds the year part.
            time = time.split(" ")[0];
            mBinding.targetCalendarView.getCurDay();
            int months = Integer.parseInt(time.split("-")[0]);
            int findmonth = Integer.parseInt(time.split("-")[1]);
            int day = Integer.parseInt(time.split("-")[2]);
            int states = monthCompleteAttendanceTime.get(i).getGenre();
            // Genre 2 marks the day "假" in white and genre 1 marks it "记" in yellow. Any other
            // genre leaves the day unmarked.
            if (states == 2) {
                //休假
                map.put(getSchemeCalendar(months, findmonth, day, 0xFFFFFFFF, "假").toString(),
                        getSchemeCalendar(months, findmonth, day, 0xFFFFFFFF, "假"));
            } else if (states == 1) {
                //完成记录
                map.put(getSchemeCalendar(months, findmonth, day, 0xFFFEF002, "记").toString(),
                        getSchemeCalendar(months, findmonth, day, 0xFFFEF002, "记"));
            }
        }
        // Replaces all marks with this month's set. An empty list clears the calendar's marks.
        mBinding.targetCalendarView.setSchemeDate(map);
    }

    @Override
    public void retExChange(String message) {
        showHintCenter(message);
    }

    @Override
    public void retReminders(String message) {
        showHintCenter(message);
    }

    @Override
    public void retTargetSign(String message) {
        // Reloads the details first, so counts and the latest card reflect the new sign.
        getPlanInfoDetail();
        showHintCenter(message);
    }

    @Override
    public void onError(Object msg) {
        showHintCenter(msg.toString());
    }

    @Override
    public void onFailed(Object msg) {

    }

    private void setTargetDetailsData(TargetDetailsEntity entity) {
        // States 3 and 4 hide the holiday row and the exchange button and show the re-create
        // button. Other states do not reset these views.
        if (entity.getState() == 3 || entity.getState() == 4) {
            mBinding.lineUseWeek.setVisibility(View.GONE);
            mBinding.targetTitleBar.ivTbarRightBtn.setVisibility(View.GONE);
            mBinding.rlTargetReCreate.setVisibility(View.VISIBLE);
            mBinding.btTargetReCreate.setText("再次创建");
        }
        holiday = entity.getHoliday();
        mBinding.targetTitle.setText(entity.getTitle() + "");
        mBinding.targetThroughoutTimer.setText(entity.getTarget_cycle() + "");
        String target_cycle = entity.getTarget_cycle();
        // A value longer than 10 characters is read as "start-end" with '/' inside each date, for
        // example "Y/1/5-Y/2/4" gives a range from 1/5 to 2/4. A shorter value is one date, which
        // becomes a one-day range.
        if (target_cycle.length() > 10) {
            // Splits at the first '-', so the dates themselves must use '/' and each must have
            // year, month and day parts, or the parsing throws.
            String times = target_cycle.substring(0, target_cycle.indexOf("-"));
            String[] timesTwo = times.split("/");
            int year = Integer.parseInt(timesTwo[0]);
            int monthTwo = Integer.parseInt(timesTwo[1]);
            Log.e("1111",timesTwo[1]);
            int dayTwo = Integer.parseInt(timesTwo[2]);
            String timer = target_cycle.substring(target_cycle.indexOf("-") + 1);
            String[] timerOne = timer.split("/");
            int yearOne = Integer.parseInt(timerOne[0]);
            int monthThree = Integer.parseInt(timerOne[1]);
            int dayThree = Integer.parseInt(timerOne[2]);

            mBinding.targetCalendarView.setRange(year, monthTwo, dayTwo, yearOne, monthThree, dayThree);

        } else {
            String[] times = target_cycle.split("/");
            int year = Integer.parseInt(times[0]);
            int monthTwo = Integer.parseInt(times[1]);
            int dayTwo = Integer.parseInt(times[2]);
            mBinding.targetCalendarView.setRange(year, monthTwo, dayTwo, year, monthTwo, dayTwo);
        }

        mBinding.tvTargetDetailComment.setText(entity.getTargetTotalFabulous() + "赞 · "
                + entity.getTargetTotalComment() + "评论 · " + entity.getTargetTotalGather() + "围观");

        mBinding.txtDay.setText(entity.getTarget_process() + "");
        mBinding.txtMoney.setText(entity.getBet() + "");
        mBinding.txtWeeks.setText(entity.getHoliday_cycle() + "");

        // The latest sign card is only shown when there is an attendance map with an image value.
        // Otherwise the card is hidden.
        if (entity.getAttendanceMap() != null && entity.getAttendanceMap().getImgs() != null) {
            mBinding.lineNearCard.setVisibility(View.VISIBLE);
            initAdapters(entity.getAttendanceMap().getImgs() + "");
            mBinding.tvMbNum.setText("DAY " + entity.getAttendanceMap().getDays());

            mBinding.txtTimess.setText(entity.getAttendanceMap().getCreate_time() + "");
            // Replaces the screen's target id. Share, reminder, exchange and sign requests from
            // then on use this id.
            mTid = entity.getAttendanceMap().getTarget_id() + "";
            statusd = entity.getAttendanceMap().getState() + "";
            mBinding.txtTitlesd.setText(entity.getAttendanceMap().getContent() + "");
            mBinding.txtZpl.setText(entity.getAttendanceMap().getAttendanceTotalFabulous() + "赞 · "
                    + entity.getAttendanceMap().getAttendanceTotalComment() + "评论");

        } else {
            mBinding.lineNearCard.setVisibility(View.GONE);
        }

        otherIds = entity.getConsumer_id() + "";
        // Kept as text because the comment tap handler parses it as a double.
        bets = entity.getBet() + "";

        // A null or empty reminder time shows the closed alarm state.
        if (TextUtils.isEmpty(entity.getReminder_time())) {//判断时间为空

            mBinding.txtTime.setVisibility(View.GONE);
            mBinding.imgAlerm.setBackgroundResource(R.drawable.ic_alerm_close);
            mFlag = true;
        } else {
            mBinding.txtTime.setVisibility(View.VISIBLE);
            mBinding.txtTime.setText(entity.getReminder_time() + "");
            mBinding.imgAlerm.setBackgroundResource(R.drawable.ic_alerm_open);
            // Keeps mFlag in step with the server's reminder, so the next tap either opens the
            // picker or clears the time.
            mFlag = false;
        }

    }

    /**
     * 打卡的状态提示窗口 封装
     */

    private void showPop(String title, String okCancel, String download,String okText,
                         boolean gotoOne,final Class<?> toact) {
        // The dialog comes from TargetDialog.getInstance and its texts and listener are set again
        // on every call. The right button's action depends on the arguments: gotoOne opens the
        // coin page, "确认" runs getExChange, "设置" opens notification settings, and any other text
        // only closes the dialog.
        final TargetDialog targetRemind = TargetDialog.getInstance(this);

        targetRemind.setContent(title);
        targetRemind.setLeftContent(okCancel);
        targetRemind.setCenter(download);
        targetRemind.setRightContent(okText);
        targetRemind.setOnDialogClickListener(new TargetDialog.OnClickListener() {
            @Override
            public void onLeftClick(View view) {
                targetRemind.dismiss();
            }

            @Override
            public void onCenterClick(View view) {
                targetRemind.dismiss();

            }

            @Override
            public void onRightClick(View view) {
                if (gotoOne) {
                    targetRemind.dismiss();
                    startActivity(new Intent(mContext,MyMelonCoinActivity.class));
                } else {
                    targetRemind.dismiss();
                    if (okText.equals("确认")) {
                        getExChange();

                    }else if (okText.equals("设置")){
                        NotificationsUtils.openNotification(TargetDetailsActivity.this);
                    }
                }
            }
        });

        // Shows the dialog only if it is not already on screen, so a second call updates the texts
        // without opening it twice.
        if (!targetRemind.isShowing()) {
            targetRemind.show();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads the details on return from another screen, for example after re-creating the
        // target or signing, so the overview is current.
        getPlanInfoDetail();
    }

    private void showVacationDialog(String titleS,String title, String okCancel, String center,String okText,boolean gotoOne,
                                    final Class<?> toact) {
        // Every button of this dialog only dismisses it. The remaining days are shown through its
        // title.
        targetVacationDialog = TargetVacationDialog.getInstance(this);
        targetVacationDialog.setTitle(titleS);
        targetVacationDialog.setContent(title);
        targetVacationDialog.setLeftContent(okCancel);
        targetVacationDialog.setCenter(center);
        targetVacationDialog.setRightContent(okText);
        targetVacationDialog.setOnDialogClickListener(new TargetVacationDialog.OnClickListener() {
            @Override
            public void onLeftClick(View view) {
                targetVacationDialog.dismiss();
            }

            @Override
            public void onCenterClick(View view) {
                targetVacationDialog.dismiss();

            }

            @Override
            public void onRightClick(View view) {
                  targetVacationDialog.dismiss();
            }
        });

        if (!targetVacationDialog.isShowing()) {
            targetVacationDialog.show();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The static field on TargetVacationDialog is cleared only if this screen has created a
        // vacation dialog.
        if(targetVacationDialog!=null)
            TargetVacationDialog.remindNotificationDialog = null;
    }
}
