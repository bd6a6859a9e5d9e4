/*
 * Lets the user choose a challenge stake in 元 for a new target and then creates that target. The
 * stake comes either from one of four preset buttons (0, 8, 38 or 88) or from a typed amount, and
 * it is kept as a string in selectTag. Each preset tap, and each edit that leaves the field
 * non-empty, sends selectTag to the presenter's dealBetRate. The answer comes back in
 * onSuccessBet, which fills the rate label and the progress bars. The target's other settings
 * arrive as intent extras and are passed on unchanged. On submit, a zero stake is built directly
 * and answered in dealBuildTargetZero, while any other amount opens PayPop with a PayInfo that
 * carries the same settings.
 */
package com.tordato.sixsixpunchcard.target.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.tordato.sixsixpunchcard.R;
import com.tordato.sixsixpunchcard.app.ChatApp;
import com.tordato.sixsixpunchcard.common.LoginManager;
import com.tordato.sixsixpunchcard.common.MapFactory;
import com.tordato.sixsixpunchcard.common.ParamsUtils;
import com.tordato.sixsixpunchcard.common.base.BaseNActivity;
import com.tordato.sixsixpunchcard.common.base.BaseObserver;
import com.tordato.sixsixpunchcard.common.dialog.TargetRemind;
import com.tordato.sixsixpunchcard.common.event.AppEventBus;
import com.tordato.sixsixpunchcard.common.event.entity.TargetEvent;
import com.tordato.sixsixpunchcard.common.pop.PayPop;
import com.tordato.sixsixpunchcard.common.proxy.TargetProxy;
import com.tordato.sixsixpunchcard.common.view.TextThumbSeekBar;
import com.tordato.sixsixpunchcard.me.activity.TargetRuleActivity;
import com.tordato.sixsixpunchcard.model.entity.BetEntity;
import com.tordato.sixsixpunchcard.model.entity.LoginEntity;
import com.tordato.sixsixpunchcard.model.entity.PayInfo;
import com.tordato.sixsixpunchcard.model.entity.ZeroEntity;
import com.tordato.sixsixpunchcard.target.CompanyEditText;
import com.tordato.sixsixpunchcard.target.contract.ChallengedContract;
import com.tordato.sixsixpunchcard.target.presenter.ChallengedPresenter;
import com.tordato.sixsixpunchcard.utils.FastClickAvoider;
import com.tordato.sixsixpunchcard.utils.StringUtils;

import java.util.HashMap;

/**
 * Acts both as the presenter's view and as the TargetProxy listener, which initView registers, so
 * a refresh event from TargetProxy closes this screen.
 */
public class TargetingChallengeActivity extends BaseNActivity implements ChallengedContract.View, TargetProxy.OnTargetChangeListener {

    /**
     * Field for a custom amount. Its text may end with 元, which afterTextChanged strips before the
     * value becomes the stake.
     */
    @BindView(R.id.et_input_daynumxiuj)
    CompanyEditText et_input_daynumxiuj;
    /**
     * Preset buttons, as initData and onClick set them up: btn_selectxj is 0 元, btn_select_twoxj
     * is 8, btn_select_threexj is 38 and btn_selectone is 88.
     */
    @BindView(R.id.btn_selectxj)
    TextView btn_selectxj;
    @BindView(R.id.btn_select_twoxj)
    TextView btn_select_twoxj;
    @BindView(R.id.btn_select_threexj)
    TextView btn_select_threexj;
    @BindView(R.id.btn_selectone)
    TextView btn_selectone;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ibt_back)
    ImageView ivBack;
    /**
     * These bars only display values, because initTzj disables them. onSuccessBet sets them from
     * the rate percentage, and touching the amount field resets them.
     */
    @BindView(R.id.jin)
    ProgressBar jin;
    @BindView(R.id.sb_play)
    SeekBar sb_play;
    @BindView(R.id.sb_play_jx)
    SeekBar sb_play_jx;


    @BindView(R.id.excedd)
    TextView excedd;

    @BindView(R.id.root)
    ConstraintLayout root;

    @BindView(R.id.seekbar_one)
    TextThumbSeekBar seekbar_one;
    @BindView(R.id.tv_rightBtn)
    TextView tv_rightBtn;
    /**
     * Current stake as a plain number string without 元, such as "0", "38" or "0.01". It is never
     * left empty, because an empty field maps to "0".
     */
    private String selectTag;
    private FastClickAvoider fastClickAvoider;
    private ChallengedPresenter challengedPresenter;
    /**
     * These fields are copied from the intent extras in initView and go unchanged into the
     * zero-stake request map or into PayInfo. They are null when an extra is absent.
     */
    private String mplandate;
    private String mflagbq;
    private String alermtime;
    private String titles;
    private String firstsign;
    private String xjday;
    private String mbday;
    /**
     * Created on the first paid submit and reused afterwards, so a second tap finds the same popup
     * and does not show it twice.
     */
    private PayPop payPop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreate(savedInstanceState, R.layout.activity_targeting_challenge, R.layout.title_default);
    }

    @Override
    public void initView() {
        super.initView();
        tvTitle.setText("设置挑战金");
        tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tv_rightBtn.setVisibility(View.VISIBLE);
        // The span runs from index 0 to 4, which covers all four characters of the label, so the
        // whole label is underlined.
        SpannableString spannableString = new SpannableString("相关规则");
        UnderlineSpan underlineSpan = new UnderlineSpan();
        spannableString.setSpan(underlineSpan, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_rightBtn.setText(spannableString);
        Intent intent = getIntent();
        mbday = intent.getStringExtra("mbday");
        xjday = intent.getStringExtra("xjday");
        firstsign = intent.getStringExtra("firstsign");
        titles = intent.getStringExtra("titles");
        alermtime = intent.getStringExtra("alermtime");
        mflagbq = intent.getStringExtra("mflagbq");
        mplandate = intent.getStringExtra("mplandate");

        // Sets the 0 元 preset as the default selection before any rate is requested.
        initTzj();
        TargetProxy.getInstance().setOnTargetChangeListener(this);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initData() {
        super.initData();
        // Submit taps that come within 2000 ms of the previous one are ignored.
        fastClickAvoider = new FastClickAvoider(2000);

        // The guard prevents a second presenter if initData runs again.
        if (challengedPresenter == null) {
            challengedPresenter = new ChallengedPresenter(this, this);
        }

        // The last argument is how many leading characters are drawn large. For example, "38" with
        // "2" draws "38" at 14dp and "元" at 10dp.
        setTxtSizeBt(btn_selectxj, "0", "1");
        setTxtSizeBt(btn_select_twoxj, "8", "2");
        setTxtSizeBt(btn_select_threexj, "38", "2");
        setTxtSizeBt(btn_selectone, "88", "3");

        et_input_daynumxiuj.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Touching the field switches to custom-amount mode: the cursor appears, every
                // preset is shown unselected, and the bars return to their base values.
                et_input_daynumxiuj.setCursorVisible(true);
                btn_selectone.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                btn_selectxj.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                btn_select_twoxj.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                btn_select_threexj.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                et_input_daynumxiuj.setBackgroundResource(R.drawable.btn_select_ok);
                setBtnBg(R.drawable.btn_plan_gray, R.drawable.btn_plan_gray, R.drawable.btn_plan_gray, R.drawable.btn_plan_gray, R.drawable.btn_plan_gray, R.drawable.btn_plan_gray);
                setBtnColorBg(getResources().getColor(R.color.tv_color_999), getResources().getColor(R.color.tv_color_999), getResources().getColor(R.color.tv_color_999), getResources().getColor(R.color.tv_color_999), getResources().getColor(R.color.tv_color_999), getResources().getColor(R.color.tv_color_999));
                // selectTag falls back to "0" only when the field is empty, so an amount already
                // typed stays the stake. No new rate is requested here; the label keeps its last
                // text until the field is edited.
                if (TextUtils.isEmpty(et_input_daynumxiuj.getText().toString())) {
                    selectTag = "0";
                }

                jin.setProgress(0);
                seekbar_one.setProgress(0);
                sb_play.setProgress(20);
                sb_play_jx.setProgress(5);
                // Returning false lets the EditText handle the touch as usual, so it still takes
                // focus and places the cursor.
                return false;
            }
        });

        tv_rightBtn.setOnClickListener(v -> startActivity(new Intent(this, TargetRuleActivity.class), false));

        // First rate request. It uses the "0" that initTzj put in selectTag.
        challengedPresenter.dealBetRate(selectTag);
    }

    @OnClick({R.id.btn_selectxj, R.id.btn_select_twoxj, R.id.btn_select_threexj, R.id.btn_selectone, R.id.ibt_back, R.id.submitbtn})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_selectxj:

                // The field must be cleared first. Clearing it fires afterTextChanged, which greys
                // every preset, sets isZero to false and sets selectTag to "0". The lines after it
                // then apply this button's selection on top of that reset.
                setTextNull();
                setBtnBg(R.drawable.btn_select_ok, R.drawable.btn_plan_gray, R.drawable.btn_plan_gray, R.drawable.btn_plan_gray, R.drawable.btn_plan_gray, R.drawable.btn_plan_gray);
                selectTag = "0";
                // isZero is true only for the 0 元 preset, here and in initTzj. This makes
                // onSuccessBet show 0 in the label.
                isZero = true;
                setBtnColorBg(getResources().getColor(R.color.tv_color_000), getResources().getColor(R.color.tv_color_999), getResources().getColor(R.color.tv_color_999), getResources().getColor(R.color.tv_color_999), getResources().getColor(R.color.tv_color_999), getResources().getColor(R.color.tv_color_999));
                zidyShow();
                btn_selectxj.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                btn_select_twoxj.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                btn_select_threexj.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                btn_selectone.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                // Requests the rate for the new stake; the result arrives in onSuccessBet.
                challengedPresenter.dealBetRate(selectTag);

                break;
            case R.id.btn_select_twoxj:

                setTextNull();
                setBtnBg(R.drawable.btn_plan_gray, R.drawable.btn_select_ok, R.drawable.btn_plan_gray, R.drawable.btn_plan_gray, R.drawable.btn_plan_gray, R.drawable.btn_plan_gray);
                selectTag = "8";
                // The 8, 38 and 88 presets follow the same steps as 0 but set isZero to false, so
                // the label shows selectTag itself.
                isZero = false;

                setBtnColorBg(getResources().getColor(R.color.tv_color_999), getResources().getColor(R.color.tv_color_000), getResources().getColor(R.color.tv_color_999), getResources().getColor(R.color.tv_color_999), getResources().getColor(R.color.tv_color_999), getResources().getColor(R.color.tv_color_999));
                zidyShow();
                btn_select_twoxj.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                btn_selectxj.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                btn_select_threexj.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                btn_selectone.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                challengedPresenter.dealBetRate(selectTag);

                break;
            case R.id.btn_select_threexj:

                setTextNull();
                setBtnBg(R.drawable.btn_plan_gray, R.drawable.btn_plan_gray, R.drawable.btn_select_ok, R.drawable.btn_plan_gray, R.drawable.btn_plan_gray, R.drawable.btn_plan_gray);
                selectTag = "38";
                isZero = false;
                setBtnColorBg(getResources().getColor(R.color.tv_color_999), getResources().getColor(R.color.tv_color_999), getResources().getColor(R.color.tv_color_000), getResources().getColor(R.color.tv_color_999), getResources().getColor(R.color.tv_color_999), getResources().getColor(R.color.tv_color_999));
                zidyShow();
                btn_select_threexj.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                btn_selectxj.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                btn_select_twoxj.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                btn_selectone.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                challengedPresenter.dealBetRate(selectTag);

                break;
            case R.id.btn_selectone:

                setTextNull();
                setBtnBg(R.drawable.btn_plan_gray, R.drawable.btn_plan_gray, R.drawable.btn_plan_gray, R.drawable.btn_select_ok, R.drawable.btn_plan_gray, R.drawable.btn_plan_gray);
                selectTag = "88";
                isZero = false;
                setBtnColorBg(getResources().getColor(R.color.tv_color_999), getResources().getColor(R.color.tv_color_999), getResources().getColor(R.color.tv_color_999), getResources().getColor(R.color.tv_color_000), getResources().getColor(R.color.tv_color_999), getResources().getColor(R.color.tv_color_999));
                zidyShow();
                btn_selectone.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                btn_selectxj.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                btn_select_twoxj.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                btn_select_threexj.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                challengedPresenter.dealBetRate(selectTag);

                break;
            case R.id.ibt_back:
                // Result code 1 goes back to the caller before the closing animation runs.
                setResult(1);
                finishAnimation();
                break;
            case R.id.submitbtn:

                // Only the first tap in each 2000 ms window gets through. Taps that come faster do
                // nothing.
                if (!fastClickAvoider.isFastClick()) {

                    // A stake that is no number, or no whole number of 元 apart from 0.01 (e.g.
                    // "1.5"), would throw in the parses below, so the tap is ignored.
                    try {
                        if (!("" + Double.parseDouble(selectTag)).equals("0.0") && !StringUtils.isEquals("0.01", selectTag)) {
                            Integer.parseInt(selectTag);
                        }
                    } catch (NumberFormatException e) {
                        break;
                    }
                    // Any zero amount, such as "0", "0.0" or "00", formats as "0.0" here, so it
                    // skips payment and builds the target directly.
                    if (("" + Double.parseDouble(selectTag)).equals("0.0")) {
                        zeroBuild();
                    } else {
                        if (payPop == null) {
                            payPop = new PayPop(this);
                        }
                        // The popup is reset to form 0 before each display, because it may have
                        // been shown before.
                        payPop.setFormData(0);

                        PayInfo payInfo = new PayInfo();
                        payInfo.setTitleTwo(titles);

                        // "0.01" is the one non-whole amount accepted, and it is passed through as
                        // written.
                        if (StringUtils.isEquals("0.01", selectTag)) {

                            payInfo.setBet(selectTag);
                            payPop.setPrice(selectTag, payInfo);

                        } else {
                            // Parsing normalises the amount, so a typed "088" is sent as "88".
                            int jj = Integer.parseInt(selectTag);
                            payInfo.setBet(jj + "");
                            payPop.setPrice(jj + "", payInfo);
                        }
                        // mbday fills both settings and days, in the same way zeroBuild sends it
                        // as both tDays and days.
                        payInfo.settDays(mbday);
                        payInfo.setHoliday(xjday);
                        payInfo.setStartTime(firstsign);
                        payInfo.setType(firstsign);
                        payInfo.setReminderTime(alermtime);
                        payInfo.setTag(mflagbq);
                        payInfo.setAttendanceTime(mplandate);
                        payInfo.setDays(mbday);

                        // When the popup is already on screen it stays open and is not shown
                        // again.
                        if (!payPop.isShowing()) {
                            payPop.showAtLocation(root, Gravity.BOTTOM, 0, 0);
                        }
                    }
                }

                break;

        }
    }

    @OnTextChanged(value = R.id.et_input_daynumxiuj, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable s) {
        // Fake bold is on only while the field has text, so an empty hint is drawn normally.
        et_input_daynumxiuj.getPaint().setFakeBoldText(!TextUtils.isEmpty(s.toString()));

        // Any edit, including the clear done by setTextNull, leaves custom mode active. Preset
        // handlers restore their own state after this runs.
        isZero = false;
        Log.e("xqm", "afterTextChanged");


        setBtnBg(R.drawable.btn_plan_gray, R.drawable.btn_plan_gray, R.drawable.btn_plan_gray, R.drawable.btn_plan_gray, R.drawable.btn_plan_gray, R.drawable.btn_plan_gray);
        setBtnColorBg(getResources().getColor(R.color.tv_color_999), getResources().getColor(R.color.tv_color_999), getResources().getColor(R.color.tv_color_999), getResources().getColor(R.color.tv_color_999), getResources().getColor(R.color.tv_color_999), getResources().getColor(R.color.tv_color_999));
        // Strips the unit, so "20元" becomes "20". Text that is only "元" ends up empty and falls
        // back to "0" below.
        selectTag = et_input_daynumxiuj.getText().toString().replace("元", "") + "";
        if (TextUtils.isEmpty(selectTag)) {
            selectTag = "0";
        }
        // This callback can fire before initData creates the presenter, for example when initTzj
        // clears the field, so the presenter is checked first.
        if (challengedPresenter != null) {
            // Clearing the field sends no rate request. This keeps a preset tap from sending two
            // requests.
            if (!StringUtils.isEmpty(et_input_daynumxiuj.getText().toString())) {
                challengedPresenter.dealBetRate(selectTag);
            }
        }
    }


    private void showPop() {
        TargetRemind targetRemind = new TargetRemind(this);
        targetRemind.setContent("要不要体验一下不设挑战金创建目标？");
        targetRemind.setLeftContent("返回");
        targetRemind.setRightContent("好的");
        targetRemind.setObserver(new BaseObserver<String>() {
            @Override
            public void onComplete() {
                super.onComplete();
                setResult(1);
                finishAnimation();
            }

            @Override
            public void onNext(String s) {
                super.onNext(s);
                targetRemind.dismiss();
                zeroBuild();
            }
        });
        if (!targetRemind.isShowing()) {
            targetRemind.show();
        }
    }

    /**
     * Decides only whether onSuccessBet writes 0 or selectTag into the label. The submit path
     * checks the amount itself.
     */
    private boolean isZero = true;

    /**
     * Builds the target with no payment. Title and desc both take titles, startTime and type both
     * take firstsign, and tDays and days both take mbday. bet is the zero amount exactly as typed,
     * such as "0" or "00".
     */
    private void zeroBuild() {

        HashMap<String, Object> hashMap = MapFactory.ofObjectMap();
        hashMap.put("consumerId", ChatApp.consumer_id);
        hashMap.put("title", titles);
        hashMap.put("desc", titles);
        hashMap.put("bet", selectTag + "");
        hashMap.put("tDays", mbday);
        hashMap.put("holiday", xjday);
        hashMap.put("startTime", firstsign);
        hashMap.put("type", firstsign);
        hashMap.put("reminderTime", alermtime);
        hashMap.put("tag", mflagbq);
        hashMap.put("attendanceTime", mplandate);
        // Payment method "0" is sent with every zero-stake build.
        hashMap.put("payWay", "0");
        hashMap.put("days", mbday);
        // The presenter answers through dealBuildTargetZero.
        challengedPresenter.buildTarget((HashMap) ParamsUtils.requestBody(hashMap));
    }

    /**
     * Default state: the field is empty, the 0 元 preset is selected in bold, isZero is true and
     * selectTag is "0".
     */
    private void initTzj() {
        setTextNull();
        setBtnBg(R.drawable.btn_select_ok, R.drawable.btn_plan_gray, R.drawable.btn_plan_gray, R.drawable.btn_plan_gray, R.drawable.btn_plan_gray, R.drawable.btn_plan_gray);
        selectTag = "0";
        isZero = true;
        setBtnColorBg(getResources().getColor(R.color.tv_color_000), getResources().getColor(R.color.tv_color_999), getResources().getColor(R.color.tv_color_999), getResources().getColor(R.color.tv_color_999), getResources().getColor(R.color.tv_color_999), getResources().getColor(R.color.tv_color_999));
        zidyShow();
        btn_selectxj.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        // The bars are disabled so the user cannot drag them; only onSuccessBet and the touch
        // handler move them.
        jin.setEnabled(false);
        sb_play.setEnabled(false);
        sb_play_jx.setEnabled(false);
        seekbar_one.setEnabled(false);
    }


    /**
     * Hides the cursor and greys the field when a preset is selected, so the field no longer looks
     * active.
     */
    private void zidyShow() {
        et_input_daynumxiuj.setCursorVisible(false);
        et_input_daynumxiuj.setBackgroundResource(R.drawable.btn_plan_gray);
    }


    /**
     * The colours map in order to the 0, 8, 38 and 88 preset buttons.
     */
    private void setBtnColorBg(int xj_clolr, int two_color, int three_color, int one_color, int ten_color, int twodun_color) {
        btn_selectxj.setTextColor(xj_clolr);
        btn_select_twoxj.setTextColor(two_color);
        btn_select_threexj.setTextColor(three_color);
        btn_selectone.setTextColor(one_color);
    }

    /**
     * The background resources map in order to the 0, 8, 38 and 88 preset buttons.
     */
    private void setBtnBg(int xj_bg, int two_bg, int three_bg, int one_pg, int ten, int twodun) {
        btn_selectxj.setBackgroundResource(xj_bg);
        btn_select_twoxj.setBackgroundResource(two_bg);
        btn_select_threexj.setBackgroundResource(three_bg);
        btn_selectone.setBackgroundResource(one_pg);
    }

    private void setTextNull() {
        et_input_daynumxiuj.setText("");
    }


    /**
     * Writes num followed by 元, with the first leng characters at 14dp and the rest at 10dp. An
     * empty num or a leng other than "1", "2" or "3" leaves the text unchanged.
     */
    private void setTxtSizeBt(TextView tv_txt, String num, String leng) {
        if (leng.equals("1")) {
            if (TextUtils.isEmpty(num)) return;
            String moneyHint = num + "元";
            SpannableString msp = new SpannableString(moneyHint);
            msp.setSpan(new AbsoluteSizeSpan(14, true), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            msp.setSpan(new AbsoluteSizeSpan(10, true), 1, moneyHint.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            tv_txt.setText(msp);
        } else if (leng.equals("2")) {
            if (TextUtils.isEmpty(num)) return;
            String moneyHint = num + "元";
            SpannableString msp = new SpannableString(moneyHint);
            msp.setSpan(new AbsoluteSizeSpan(14, true), 0, 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            msp.setSpan(new AbsoluteSizeSpan(10, true), 2, moneyHint.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            tv_txt.setText(msp);
        } else if (leng.equals("3")) {
            if (TextUtils.isEmpty(num)) return;
            String moneyHint = num + "元";
            SpannableString msp = new SpannableString(moneyHint);
            msp.setSpan(new AbsoluteSizeSpan(14, true), 0, 3, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            msp.setSpan(new AbsoluteSizeSpan(10, true), 3, moneyHint.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            tv_txt.setText(msp);
        }
    }


    @Override
    public void onSuccessBet(BetEntity betEntity) {
        // With isZero the label shows 0 directly. Otherwise selectTag is shown as entered, so a
        // decimal amount like "0.01" is shown as is.
        if (isZero) {
            excedd.setText("挑战金总额为0元，你的决心超越了" + betEntity.getRate() + "的人");
        } else {
            excedd.setText("挑战金总额为" + selectTag + "元，你的决心超越了" + betEntity.getRate() + "的人");
        }

        // The rate must be a whole percentage such as "35%". Any other form makes parseInt throw.
        int i = Integer.parseInt(betEntity.getRate().replace("%", ""));
        // For rates from 0 to 5, the main bars follow i and the other two stay at 20 and 5.
        if (i == 0) {
            jin.setProgress(0);
            seekbar_one.setProgress(0);
            sb_play.setProgress(20);
            sb_play_jx.setProgress(5);
        } else if (i <= 5) {
            jin.setProgress(i);
            seekbar_one.setProgress(i);
            sb_play.setProgress(20);
            sb_play_jx.setProgress(5);
        } else {
            jin.setProgress(i);
            seekbar_one.setProgress(i);
            // Above 5, the two bars trail the rate by 20 and by 5. For example, 35 gives 15 and
            // 30.
            sb_play.setProgress(i - 20);
            sb_play_jx.setProgress(i - 5);
        }
    }

    @Override
    public void dealBuildTargetZero(ZeroEntity zeroEntity) {
        // Marks the cached user as having target status 1 and stores it again through loginIn.
        LoginEntity userInfo = LoginManager.getInstance().getUserInfo();
        userInfo.setTarget_status(1);
        LoginManager.getInstance().loginIn(userInfo);
        // Posts event code 8 on the app bus before opening the success screen.
        AppEventBus.getInstance().post(8);
        // The success screen receives the new target id as a string and the complete_coin_task
        // value. This screen then closes.
        TargetingSuccessActivity.start(this, zeroEntity.getId() + "", zeroEntity.getComplete_coin_task());
        finish();
    }

    @Override
    public void onTargetChange(TargetEvent.TargetEventChangeEvent event) {
        // Closes only when the event asks for a refresh; other target events are ignored.
        if (event.refresh) {
            finish();
        }
    }
}
