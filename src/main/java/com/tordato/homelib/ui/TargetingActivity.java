/*
 * Builds and runs a goal-setup screen where the user picks a target length in days, a number of
 * rest days and a first sign-in option, then submits them to the challenge screen. Each group of
 * buttons acts as a single choice: the chosen button gets the bt_pressed background and white
 * text, and the others get bt_normal and black text. The chosen values are kept as strings in the
 * *_content fields and sign_size. The two day inputs feed the same fields through text watchers.
 * Rest-day labels are recomputed from the target length by setRestDayTexts. Context.getColor(int),
 * used throughout, needs API 23, which matches the class annotation.
 */
package com.tordato.homelib.ui;

import android.content.Intent;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.android.eazymvp.base.baseimpl.view.BaseActivity;
import com.tordato.homelib.R;
import com.tordato.sixsixpunchcard.me.activity.TargetRuleActivity;
import com.tordato.sixsixpunchcard.target.activity.TargetingChallengeActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

    /**
     * 设置目标
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public class TargetingActivity extends BaseActivity implements View.OnClickListener {
        //今天、明天 日期
        TextView txt_today_date, txt_next_day;
        //解释内容、
        TextView txt_explain;
        private EditText et_input_target;
        EditText et_input_daynum, et_input_daynumxiuj;
        /**
         * Four target-day presets (7, 30, 60, 100 in onClick order), three rest-day buttons (xj)
         * and two sign buttons. White text is also read back in setRestDayTexts as the marker of
         * which rest button is selected, so styling and state must stay in step.
         */
        Button btn_submit, btn_select, btn_select_two, btn_select_three, btn_select_four, btn_selectxj, btn_select_twoxj, btn_select_threexj, btn_selectsign, btn_select_twosign;
        //输入预计目标天数,输入预计休假天数
        String et_input_daynum_content = "", et_input_daynumxiuj_content = "";
        //签到时间类型
        String sign_size = "";
        //目标名称输入
        private String et_input_target_content = "";

        @Override
        public int initLayout() {
            return R.layout.activity_targeting;
        }

        /**
         * Finds the views and registers this activity as the click handler. It then attaches the
         * watchers and only after that applies the default selection and the 7-day rest labels.
         */
        @Override
        protected void initData() {
            super.initData();

            //获取当前时间
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date today = new Date(System.currentTimeMillis());
            //获取明天的日期
            Calendar nextday = Calendar.getInstance();

            // Calendar.add rolls over month and year boundaries, so the last day of a month yields
            // the first day of the next.
            nextday.add(Calendar.DATE, 1);
            txt_today_date = findViewById(R.id.textView6);

            txt_next_day = findViewById(R.id.txt_next_day);

            // Both dates are shown as yyyy-MM-dd inside parentheses.
            txt_today_date.setText("(" + simpleDateFormat.format(today) + ")");
            txt_next_day.setText("(" + simpleDateFormat.format(nextday.getTime()) + ")");

            et_input_daynum = findViewById(R.id.et_input_daynum);
            et_input_daynumxiuj = findViewById(R.id.et_input_daynumxiuj);
            btn_select = findViewById(R.id.btn_select);
            btn_select_two = findViewById(R.id.btn_select_two);
            btn_select_three = findViewById(R.id.btn_select_three);
            btn_select_four = findViewById(R.id.btn_select_four);
            btn_submit = findViewById(R.id.submitbtn);
            btn_selectxj = findViewById(R.id.btn_selectxj);
            btn_select_twoxj = findViewById(R.id.btn_select_twoxj);
            btn_select_threexj = findViewById(R.id.btn_select_threexj);
            btn_selectsign = findViewById(R.id.btn_selectsign);
            btn_select_twosign = findViewById(R.id.btn_select_twosign);
            et_input_target = findViewById(R.id.et_input_target);


            txt_explain = findViewById(R.id.txt_tzxz);
            txt_explain.setOnClickListener(this);
            btn_submit.setOnClickListener(this);
            btn_select.setOnClickListener(this);
            btn_select_two.setOnClickListener(this);
            btn_select_three.setOnClickListener(this);
            btn_select_four.setOnClickListener(this);
            btn_selectxj.setOnClickListener(this);
            btn_select_twoxj.setOnClickListener(this);
            btn_select_threexj.setOnClickListener(this);
            btn_selectsign.setOnClickListener(this);
            btn_select_twosign.setOnClickListener(this);

            // Any edit to the target-day field, including the clear done by a preset click, drops
            // the highlight from all four preset buttons. For this reason onClick clears the field
            // before applying its own highlight.
            TextWatcher textWatcherdaynum = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    setDayButtonBackgrounds(R.drawable.bt_normal, R.drawable.bt_normal, R.drawable.bt_normal, R.drawable.bt_normal);
                    setDayButtonTextColors(getApplicationContext().getColor(R.color.colorBlack), getApplicationContext().getColor(R.color.colorBlack),
                            getApplicationContext().getColor(R.color.colorBlack), getApplicationContext().getColor(R.color.colorBlack));
                    // Stores the raw text, which is the empty string after a clear. Preset clicks
                    // therefore assign their own value after clearing.
                    et_input_daynum_content = "" + et_input_daynum.getText().toString();
                    //有输入时按输入的目标天数更新休假天数按钮
                    if (!TextUtils.isEmpty(et_input_daynum.getText().toString())) {
                        // Rest labels follow the typed length, e.g. typing 45 gives base 45/6=7
                        // and step 45/10=4, so the labels are 7天, 11天 and 15天.
                        setRestDayTexts(Integer.parseInt(et_input_daynum.getText().toString()));
                    }
                }
            };

            TextWatcher textWatcherxj = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Typing a rest-day value drops the rest-button highlight and stores the typed
                    // value. The clear in
                    // the rest buttons' click handlers also fires this, so they set their
                    // highlight after clearing.
                    setRestButtonBackgrounds(R.drawable.bt_normal, R.drawable.bt_normal, R.drawable.bt_normal);
                    setRestButtonTextColors(getApplicationContext().getColor(R.color.colorBlack), getApplicationContext().getColor(R.color.colorBlack),
                            getApplicationContext().getColor(R.color.colorBlack));
                    // An empty field keeps the previous stored value, so deleting a typed rest
                    // count leaves the last value in place even though no rest button is
                    // highlighted.
                    if (!TextUtils.isEmpty(et_input_daynumxiuj.getText().toString())) {
                        et_input_daynumxiuj_content = "" + et_input_daynumxiuj.getText().toString();
                    }
                }
            };

            // The watchers are attached before initDefaultSelection, so any reset triggered by its
            // clear happens before the default highlight is painted.
            et_input_daynum.addTextChangedListener(textWatcherdaynum);
            et_input_daynumxiuj.addTextChangedListener(textWatcherxj);
            initDefaultSelection();
            // Runs after the defaults. The labels become 1天, 2天 and 3天, and because the first rest
            // button already has white text, the stored rest value becomes "1天" in place of "1".
            setRestDayTexts(7);
        }

        /**
         * 清除预计目标天数输入框
         */
        private void clearTargetDaysInput() {
            // Goes through the target-day watcher, which unhighlights the presets and empties
            // et_input_daynum_content.
            et_input_daynum.setText("");
        }

        /**
         * 清除休假天数输入框
         */
        private void clearRestDaysInput() {
            // Goes through the rest-day watcher, which unhighlights the rest buttons; the stored
            // rest value is kept because the field is now empty.
            et_input_daynumxiuj.setText("");
        }

        /**
         * 设置预计目标天数按钮背景
         *
         * @param bt1 背景资源1
         * @param bt2 背景资源2
         * @param bt3 背景资源3
         * @param bt4 背景资源4
         */
        private void setDayButtonBackgrounds(int bt1, int bt2, int bt3, int bt4) {
            // Argument order matches the 7, 30, 60 and 100 day presets.
            btn_select.setBackgroundResource(bt1);
            btn_select_two.setBackgroundResource(bt2);
            btn_select_three.setBackgroundResource(bt3);
            btn_select_four.setBackgroundResource(bt4);
        }

        /**
         * 设置预计目标天数按钮文字颜色
         *
         * @param color1 颜色值1
         * @param color2 颜色值2
         * @param color3 颜色值3
         * @param color4 颜色值4
         */
        private void setDayButtonTextColors(int color1, int color2, int color3, int color4) {
            btn_select.setTextColor(color1);
            btn_select_two.setTextColor(color2);
            btn_select_three.setTextColor(color3);
            btn_select_four.setTextColor(color4);
        }

        /**
         * 设置休假天数按钮背景
         *
         * @param bt1 背景资源1
         * @param bt2 背景资源2
         * @param bt3 背景资源3
         */
        private void setRestButtonBackgrounds(int bt1, int bt2, int bt3) {
            btn_selectxj.setBackgroundResource(bt1);
            btn_select_twoxj.setBackgroundResource(bt2);
            btn_select_threexj.setBackgroundResource(bt3);
        }

        /**
         * 设置休假天数按钮文字颜色
         *
         * @param color1 颜色值1
         * @param color2 颜色值2
         * @param color3 颜色值3
         */
        private void setRestButtonTextColors(int color1, int color2, int color3) {
            btn_selectxj.setTextColor(color1);
            btn_select_twoxj.setTextColor(color2);
            btn_select_threexj.setTextColor(color3);
        }

        /**
         * 根据目标天数设置休假天数按钮文字
         *
         * @param daysum 目标天数
         */
        private void setRestDayTexts(int daysum) {
            // The first label is always a sixth of the target; the other two step up by a tenth of
            // it, with integer division.
            int basedaynum = daysum / 6;
            int daynum = daysum / 10;

            // Below 10 days the tenth is 0, so a step of 1 keeps the labels distinct, e.g. 7 gives
            // 1天, 2天, 3天.
            if (daysum < 10) {
                btn_selectxj.setText(basedaynum + "天");
                btn_select_twoxj.setText((basedaynum + 1) + "天");
                btn_select_threexj.setText((basedaynum + 2) + "天");
            } else {
                // E.g. 30 gives 5天, 8天, 11天; 60 gives 10天, 16天, 22天; and 100 gives 16天, 26天, 36天.
                btn_selectxj.setText(basedaynum + "天");
                btn_select_twoxj.setText((basedaynum + daynum) + "天");
                btn_select_threexj.setText((basedaynum + 2 * daynum) + "天");
            }
            // The selected rest button is found by its white text, and its new label, with the 天
            // suffix, becomes the stored rest value. If none is white, because a value was typed,
            // the stored value is left unchanged.
            int white = getApplicationContext().getColor(R.color.colorWhitle);
            if (btn_selectxj.getCurrentTextColor() == white) {
                et_input_daynumxiuj_content = "" + btn_selectxj.getText().toString();
            } else if (btn_select_twoxj.getCurrentTextColor() == white) {
                et_input_daynumxiuj_content = "" + btn_select_twoxj.getText().toString();
            } else if (btn_select_threexj.getCurrentTextColor() == white) {
                et_input_daynumxiuj_content = "" + btn_select_threexj.getText().toString();
            }
        }

        /**
         * 设置签到时间按钮背景
         *
         * @param bt1 第一个签到按钮背景资源
         * @param bt2 第二个签到按钮背景资源
         */
        private void setSignButtonBackgrounds(int bt1, int bt2) {
            btn_selectsign.setBackgroundResource(bt1);
            btn_select_twosign.setBackgroundResource(bt2);
        }

        /**
         * 设置签到时间按钮文字颜色
         *
         * @param color1 第一个按钮颜色值
         * @param color2 第二个按钮颜色值
         */
        private void setSignButtonTextColors(int color1, int color2) {
            btn_selectsign.setTextColor(color1);
            btn_select_twosign.setTextColor(color2);
        }

        /**
         * 初始化默认选择状态
         */
        private void initDefaultSelection() {
            // 设置预计目标天数默认值
            clearTargetDaysInput();
            // Default target is the 7-day preset.
            setDayButtonBackgrounds(R.drawable.bt_pressed, R.drawable.bt_normal, R.drawable.bt_normal, R.drawable.bt_normal);
            setDayButtonTextColors(getApplicationContext().getColor(R.color.colorWhitle), getApplicationContext().getColor(R.color.colorBlack),
                    getApplicationContext().getColor(R.color.colorBlack), getApplicationContext().getColor(R.color.colorBlack));
            et_input_daynum_content = "7";

            // 设置休假天数默认值
            setRestButtonBackgrounds(R.drawable.bt_pressed, R.drawable.bt_normal, R.drawable.bt_normal);
            setRestButtonTextColors(getApplicationContext().getColor(R.color.colorWhitle), getApplicationContext().getColor(R.color.colorBlack),
                    getApplicationContext().getColor(R.color.colorBlack));
            // "1" matches the first rest label for a 7-day target.
            et_input_daynumxiuj_content = "1";

            // 设置签到时间默认值
            setSignButtonBackgrounds(R.drawable.bt_pressed, R.drawable.bt_normal);
            setSignButtonTextColors(getApplicationContext().getColor(R.color.colorWhitle), getApplicationContext().getColor(R.color.colorBlack));
            // Default sign option is the first button, stored as "1".
            sign_size = "1";
        }

        @Override
        public void onClick(View view) {
            int viewId = view.getId();
            if (viewId == R.id.btn_select) {
                // Rest labels are recomputed before the clear. The clear empties the field, so its
                // watcher does not relabel them again. A highlighted rest button picks up its new
                // label as the stored value.
                setRestDayTexts(7);
                // Clearing first lets the watcher's reset run before this preset's highlight is
                // applied.
                clearTargetDaysInput();
                setDayButtonBackgrounds(R.drawable.bt_pressed, R.drawable.bt_normal, R.drawable.bt_normal, R.drawable.bt_normal);
                setDayButtonTextColors(getApplicationContext().getColor(R.color.colorWhitle), getApplicationContext().getColor(R.color.colorBlack),
                        getApplicationContext().getColor(R.color.colorBlack), getApplicationContext().getColor(R.color.colorBlack));
                // Assigned after the clear, which emptied this field through the watcher.
                et_input_daynum_content = "7";
            } else if (viewId == R.id.btn_select_two) {
                setRestDayTexts(30);
                clearTargetDaysInput();
                setDayButtonBackgrounds(R.drawable.bt_normal, R.drawable.bt_pressed, R.drawable.bt_normal, R.drawable.bt_normal);
                setDayButtonTextColors(getApplicationContext().getColor(R.color.colorBlack), getApplicationContext().getColor(R.color.colorWhitle),
                        getApplicationContext().getColor(R.color.colorBlack), getApplicationContext().getColor(R.color.colorBlack));
                et_input_daynum_content = "30";
            } else if (viewId == R.id.btn_select_three) {
                setRestDayTexts(60);
                clearTargetDaysInput();
                setDayButtonBackgrounds(R.drawable.bt_normal, R.drawable.bt_normal, R.drawable.bt_pressed, R.drawable.bt_normal);
                setDayButtonTextColors(getApplicationContext().getColor(R.color.colorBlack), getApplicationContext().getColor(R.color.colorBlack),
                        getApplicationContext().getColor(R.color.colorWhitle), getApplicationContext().getColor(R.color.colorBlack));
                et_input_daynum_content = "60";
            } else if (viewId == R.id.btn_select_four) {
                setRestDayTexts(100);
                clearTargetDaysInput();
                setDayButtonBackgrounds(R.drawable.bt_normal, R.drawable.bt_normal, R.drawable.bt_normal, R.drawable.bt_pressed);
                setDayButtonTextColors(getApplicationContext().getColor(R.color.colorBlack), getApplicationContext().getColor(R.color.colorBlack),
                        getApplicationContext().getColor(R.color.colorBlack), getApplicationContext().getColor(R.color.colorWhitle));
                et_input_daynum_content = "100";
            } else if (viewId == R.id.btn_selectxj) {
                // Clearing first lets the rest watcher's unhighlight run before this button is
                // highlighted.
                clearRestDaysInput();
                setRestButtonBackgrounds(R.drawable.bt_pressed, R.drawable.bt_normal, R.drawable.bt_normal);
                setRestButtonTextColors(getApplicationContext().getColor(R.color.colorWhitle), getApplicationContext().getColor(R.color.colorBlack),
                        getApplicationContext().getColor(R.color.colorBlack));
                // The stored value keeps the 天 suffix, e.g. "5天"; submit strips it.
                et_input_daynumxiuj_content = "" + btn_selectxj.getText().toString();
            } else if (viewId == R.id.btn_select_twoxj) {
                clearRestDaysInput();
                setRestButtonBackgrounds(R.drawable.bt_normal, R.drawable.bt_pressed, R.drawable.bt_normal);
                setRestButtonTextColors(getApplicationContext().getColor(R.color.colorBlack), getApplicationContext().getColor(R.color.colorWhitle),
                        getApplicationContext().getColor(R.color.colorBlack));
                et_input_daynumxiuj_content = "" + btn_select_twoxj.getText().toString();
            } else if (viewId == R.id.btn_select_threexj) {
                clearRestDaysInput();
                setRestButtonBackgrounds(R.drawable.bt_normal, R.drawable.bt_normal, R.drawable.bt_pressed);
                setRestButtonTextColors(getApplicationContext().getColor(R.color.colorBlack), getApplicationContext().getColor(R.color.colorBlack),
                        getApplicationContext().getColor(R.color.colorWhitle));
                et_input_daynumxiuj_content = "" + btn_select_threexj.getText().toString();
            } else if (viewId == R.id.btn_selectsign) {
                setSignButtonBackgrounds(R.drawable.bt_pressed, R.drawable.bt_normal);
                setSignButtonTextColors(getApplicationContext().getColor(R.color.colorWhitle), getApplicationContext().getColor(R.color.colorBlack));
                // The sign choice is kept only as "1" or "2" and has no text field.
                sign_size = "1";
            } else if (viewId == R.id.btn_select_twosign) {
                setSignButtonBackgrounds(R.drawable.bt_normal, R.drawable.bt_pressed);
                setSignButtonTextColors(getApplicationContext().getColor(R.color.colorBlack), getApplicationContext().getColor(R.color.colorWhitle));
                sign_size = "2";
            } else if (viewId == R.id.submitbtn) {
                //目标申请
                if (TextUtils.isEmpty(et_input_daynum_content)) {
                    showHintCenter("最小天数为7");
                    return;
                }
                // Both an empty value and any value below 7 are rejected with the same hint, e.g.
                // a typed "5".
                int day = Integer.parseInt(et_input_daynum_content);
                if (day < 7) {
                    showHintCenter("最小天数为7");
                    return;
                }
                // The goal name is read only at submit, not tracked by a watcher.
                et_input_target_content = et_input_target.getText().toString();
                int destdaynum = Integer.parseInt(et_input_daynum_content);
                //去除文字
                if (et_input_daynumxiuj_content.contains("天")) {
                    // E.g. "8天" becomes "8"; a typed value has no suffix and passes through
                    // unchanged.
                    et_input_daynumxiuj_content = et_input_daynumxiuj_content.replace("天", "");
                }
                int restdaybum = Integer.parseInt(et_input_daynumxiuj_content);
                Log.e("xqm", "目标天数:" + et_input_daynum_content + "休假天数:" + et_input_daynumxiuj_content + "首次签到时间：" + sign_size);
                // The name is checked after the day checks, so a short target is reported before a
                // missing name.
                if (TextUtils.isEmpty(et_input_target_content)) {
                    showHintCenter("请输入目标名称");
                    return;
                }
                // All four values go to the challenge screen as string extras.
                Intent intent = new Intent();
                intent.putExtra("titles", et_input_target_content);
                intent.putExtra("mbday", et_input_daynum_content);
                intent.putExtra("xjday", et_input_daynumxiuj_content);
                intent.putExtra("firstsign", sign_size);
                toActivity(TargetingChallengeActivity.class, intent);
            } else if (viewId == R.id.txt_tzxz) {
                // The explanation text opens the rules screen.
                toActivity(TargetRuleActivity.class);
            }
        }
    }
