/*
 * Year-month-day picker dialog held in a static singleton. The caller runs getInstance, then
 * setShowView, then showDialog. setShowView builds a CalendarViewHolder over the shared content
 * view, using the CalendarManager year bounds and a TextView whose text seeds the picker, and
 * wires its confirm and dismiss callbacks. On confirm, the holder formats the picked date as
 * yyyy-MM-dd and hands it to the static DialogListener. Dismissing closes the dialog and nulls the
 * singleton, so the next getInstance builds a new one.
 */
package com.tordato.sixsixpunchcard.common.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.calendarselect.manager.CalendarManager;
import com.android.calendarselect.utils.DateUtil;
import com.tordato.sixsixpunchcard.R;
import com.tordato.sixsixpunchcard.common.base.BaseDialog;
import com.tordato.sixsixpunchcard.utils.StringUtils;
import com.example.libwheelviewselector.rili.TimePickerView;
import com.example.libwheelviewselector.rili.builder.TimePickerBuilder;
import com.example.libwheelviewselector.rili.listener.CustomListener;
import com.example.libwheelviewselector.rili.listener.OnTimeSelectListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * @des 个人信息日期选择器
 */
public class PersonalCalendarSelectedDialog extends BaseDialog {
    /**
     * Read by the static setShowView and listeners; nulled by the holder's dismiss callback.
     */
    public static PersonalCalendarSelectedDialog mVersionUpdateDialog;
    private String itemPronivceName = "";
    private Context context;
    /**
     * Static, so a listener set through any instance is shared by all instances and survives
     * recreation of the singleton.
     */
    private static DialogListener dialogListener;
    /**
     * Static so the static setShowView can reach the layout of the most recently constructed
     * dialog.
     */
    private static View contentView;

    private static long lastTime = 0;
    private static final long TargetTime = 1000;

    private static CalendarViewHolder viewHolder;
    /**
     * Keeps the last non-null TextView passed to setShowView, so a later call with null reuses it.
     */
    private static TextView tvTimer;
    private TimePickerView pvTime;
    private int min, max;

    /**
     * The context is used only when no instance is stored; otherwise the existing dialog is
     * returned unchanged.
     */
    public static PersonalCalendarSelectedDialog getInstance(Context mContext) {
        if (mVersionUpdateDialog == null) {
            mVersionUpdateDialog =
                    new PersonalCalendarSelectedDialog(mContext);
        }
        return mVersionUpdateDialog;
    }

    public PersonalCalendarSelectedDialog(Context mContext) {
        super(mContext);
        this.context = mContext;
        contentView = LayoutInflater.from(mContext).inflate(R.layout.personal_calendar_dialog, null);
        contentView(contentView)
                .dimAmount(0.5f);
        initViewData();
    }

    public void initViewData() {
        Window window = getWindow();
        //设置宽高
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        p.gravity = Gravity.CENTER;
        window.setAttributes(p);
    }

    /**
     * Must follow getInstance, because it reads contentView and returns mVersionUpdateDialog. Each
     * call creates a new holder over the same views, which rebuilds the picker and replaces the
     * click listeners.
     */
    public static PersonalCalendarSelectedDialog setShowView(TextView view) {
        if (view != null) {
            tvTimer = view;
        }
        // Max is passed before min, matching the holder constructor's (max, min) parameter order.
        viewHolder = new CalendarViewHolder(contentView, CalendarManager.maxDate, CalendarManager.minDate, tvTimer);
        initListener();
        return mVersionUpdateDialog;
    }

    /**
     * Acts on the singleton rather than this, and returns this so calls can be chained.
     */
    public PersonalCalendarSelectedDialog showDialog() {
        if (!mVersionUpdateDialog.isShowing()) {
            mVersionUpdateDialog.show();
        }
        return this;
    }

    public PersonalCalendarSelectedDialog setClickBlankCancelDialog() {
        mVersionUpdateDialog.setCanceledOnTouchOutside(true);
        return this;
    }

    /**
     * Dismiss closes the window and clears the singleton reference.
     */
    private static void initListener() {

        viewHolder.setOnDissmissListener(new CalendarViewHolder.OnDissmissListener() {

            @Override
            public void onDissmiss() {
                if (mVersionUpdateDialog != null) {
                    mVersionUpdateDialog.dismiss();
                }
                // Cleared even when the reference was already null, so getInstance always
                // constructs afresh after a dismiss.
                mVersionUpdateDialog = null;
            }
        });
        viewHolder.setOnDateConfirmListener(new CalendarViewHolder.OnDateConfirmListener() {

            @Override
            public void onDateConfirm(String dateStr) {

                if (dialogListener != null) {
                    // The singleton is still set here when confirm triggers this, because onClick
                    // calls returnData before dissmiss.
                    dialogListener.onNext(dateStr, mVersionUpdateDialog);
                }
            }
        });
    }


    public void setDialogClicklistener(DialogListener listener) {
        // Writes the static field, so the listener replaces the one for every instance.
        this.dialogListener = listener;
    }

    public interface DialogListener {
        void onNext(String city, PersonalCalendarSelectedDialog versionUpdateDialog);
    }

    /**
     * Wraps the dialog layout. It finds the confirm button, card, background and picker container,
     * and builds a TimePickerView inside the container limited to years min through max. Confirm
     * and dismiss are reported through its two listener interfaces.
     */
    static class CalendarViewHolder implements View.OnClickListener {
        TextView popupTimingBtnConfirm;
        ConstraintLayout cardView;
        ConstraintLayout popupBg;
        FrameLayout mTimingDecorView;
        private TimePickerView pvTime;
        private int min, max;
        private View lunarView;

        public interface OnDissmissListener {
            void onDissmiss();
        }

        private OnDissmissListener mOnDissmissListener;

        public interface OnDateConfirmListener {
            void onDateConfirm(String dateStr);
        }

        private OnDateConfirmListener mOnDateConfirmListener;
        private View itemview;

        public CalendarViewHolder(@NonNull View itemview) {
            this(itemview, -1, -1, null);
        }

        /**
         * A value of -1 marks a bound as unset. When both bounds are given, curr stays 0 and is
         * unused. Otherwise curr is the current year Y, an unset max becomes Y+1, and an unset min
         * becomes Y-(Y-1930), which is always 1930.
         */
        public CalendarViewHolder(@NonNull View itemview, int max, int min, TextView tview) {
            this.itemview = itemview;

            int curr = 0;
            if (max != -1 && min != -1) {
                curr = 0;
            } else {
                curr = DateUtil.getCurrentYear();
            }

            if (max != -1) {
                this.max = max;
            } else {
                this.max = curr + 1;
            }

            if (min != -1) {
                this.min = min;
            } else {
                this.min = curr - (curr - 1930);
            }

            popupTimingBtnConfirm = itemview.findViewById(R.id.tvCityOk);
            cardView = itemview.findViewById(R.id.clDialogLayout);
            popupBg = itemview.findViewById(R.id.popup_bg);
            mTimingDecorView = itemview.findViewById(R.id.flTimepicker);
            // Has to run after min and max are assigned and mTimingDecorView is found, since the
            // picker range and container come from them.
            initTimePicker();
            initListener();

            // Shows the picker at the end, preset from the text view's date when it has one.
            upDate(tview);
        }

        protected void initListener() {
            popupTimingBtnConfirm.setOnClickListener(this);
            popupBg.setOnClickListener(this);
            // Returning true consumes every touch on the card, so none reaches the card's click
            // handling or its parent views.
            cardView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
        }

        public void upDate() {
            upDate(null);
        }

        public void upDate(TextView mtextview) {
            upDate(mtextview, "yyyy年-MM月-dd日");
        }

        /**
         * Starts from now when the view is null or empty. Otherwise the text must split on '-'
         * into at least three parts. Text in getTime's yyyy-MM-dd form becomes year年-month月-day日,
         * which matches the default pattern before parsing.
         */
        public void upDate(TextView mtextview, String pattern) {
            if (TextUtils.isEmpty(pattern)) {
                return;
            }
            Calendar calendarstart = Calendar.getInstance();
            if (mtextview != null) {//文本已有日期则以其为初始日期
                if (!StringUtils.isEmpty(mtextview.getText().toString())) {
                    String[] dateStr = mtextview.getText().toString().split("-");
                    Date date = DateUtil.converToDate(pattern, dateStr[0] + "年-" + dateStr[1] + "月-" + dateStr[2] + "日");
                    calendarstart.setTime(date);
                }
            }
            if (pvTime != null) {
                pvTime.setDate(calendarstart);
                if (mtextview != null) {
                    pvTime.show(mtextview, false);
                } else {
                    pvTime.show();
                }
            }
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.popup_bg:
                    // A tap on the background dismisses without delivering any date.
                    dissmiss();
                    break;
                case R.id.tvCityOk:
                    // Runs before dissmiss, so any date callback it triggers still sees the dialog
                    // listener and the singleton set.
                    pvTime.returnData();
                    dissmiss();
                    break;
                default:
                    break;
            }
        }

        private void dissmiss() {
            if (mOnDissmissListener != null) {
                mOnDissmissListener.onDissmiss();
            }
        }

        /**
         * Produces the same '-'-separated year-month-day form that upDate splits when it reads a
         * text view.
         */
        private String getTime(Date date) {
            String time;
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            time = format.format(date);
            return time;
        }

        /**
         * The range runs from the current month and day, as DateUtil reports them, in year min to
         * the same month and day in year max. With default bounds, that is 1930 to the year after
         * the current one.
         */
        private void initTimePicker() {
            Calendar startDate = Calendar.getInstance();
            startDate.set(min, DateUtil.getCurrentMonth(), DateUtil.getCurrentDay());
            Calendar endDate = Calendar.getInstance();
            endDate.set(max, DateUtil.getCurrentMonth(), DateUtil.getCurrentDay());
            // Of the two setType calls in this chain, the later one is applied last and selects
            // only the year, month and day wheels.
            pvTime = new TimePickerBuilder(itemview.getContext(), new OnTimeSelectListener() {

                @Override

                public void onTimeSelect(Date date, View v) {//选中事件回调

                    String dateString = getTime(date);
                    if (mOnDateConfirmListener != null) {
                        mOnDateConfirmListener.onDateConfirm(dateString);
                    }
                }
            })
                    .setLayoutRes(R.layout.item_timing_view, new CustomListener() {

                        @Override
                        public void customLayout(View v) {
                            lunarView = v;
                        }

                    })
                    .setType(new boolean[]{true, true, true, true, true, false})
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .setDividerColor(Color.LTGRAY)
                    .setContentTextSize(18)
                    .setTextColorCenter(Color.parseColor("#242424"))
                    .setItemVisibleCount(5)//要显示的item的个数
                    .setLineSpacingMultiplier(2.5f)
                    .isAlphaGradient(true)
                    .isCyclic(true)
                    .setBgColor(Color.parseColor("#FFFFFF"))
                    .setRangDate(startDate, endDate)
                    .setDecorView(mTimingDecorView)
                    .setOutSideColor(0x00000000)
                    .setOutSideCancelable(false)
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .build();

            pvTime.setKeyBackCancelable(false);//系统返回键监听屏蔽掉
        }


        public void setOnDateConfirmListener(OnDateConfirmListener l) {
            mOnDateConfirmListener = l;
        }

        public void setOnDissmissListener(OnDissmissListener l) {
            mOnDissmissListener = l;
        }

    }
}
