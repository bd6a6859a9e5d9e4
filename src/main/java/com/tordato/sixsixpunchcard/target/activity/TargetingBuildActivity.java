package com.tordato.sixsixpunchcard.target.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tordato.sixsixpunchcard.R;
import com.tordato.sixsixpunchcard.common.base.BaseNActivity;
import com.tordato.sixsixpunchcard.model.entity.WeeksdEntity;
import com.tordato.sixsixpunchcard.model.entity.targetdetails.TargetDetailsEntity;
import com.tordato.sixsixpunchcard.target.adapter.ShopNewAdapter;
import com.tordato.sixsixpunchcard.target.adapter.ShopNewTwoAdapter;
import com.tordato.sixsixpunchcard.target.contract.TargetBuildContract;
import com.tordato.sixsixpunchcard.target.presenter.TargetBuildPresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 设置目标: title, goal and vacation days, first check-in day, check-in weekdays and tag;
 * "下一步" hands them to TargetingChallengeActivity. With a target id ("tid") the old goal prefills it.
 */
public class TargetingBuildActivity extends BaseNActivity implements TargetBuildContract.View {
    private static final List<String> TAGS = Arrays.asList("早起", "运动", "学习", "阅读", "健康", "其他");
    private static final String[] WEEKS = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
    private final List<WeeksdEntity> weeks = new ArrayList<>();
    private EditText etTitle, etDays, etHoliday;
    private LinearLayout llDays, llHoliday, llSign;
    private ShopNewAdapter tagAdapter;
    private String days, holiday, sign = "1", tag = "";

    public static void start(Context context, String tid) {
        Intent starter = new Intent(context, TargetingBuildActivity.class);
        starter.putExtra("tid", tid);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreate(savedInstanceState, R.layout.activity_targeting_build, 0);
    }

    @Override
    public void initData() {
        super.initData();
        etTitle = findViewById(R.id.et_input_target);
        etDays = findViewById(R.id.et_input_daynum);
        etHoliday = findViewById(R.id.et_input_daynumxiuj);
        llDays = findViewById(R.id.llDays);
        llHoliday = findViewById(R.id.llHoliday);
        llSign = findViewById(R.id.llSign);
        for (int i = 0; i < llDays.getChildCount(); i++) {
            final int index = i;
            llDays.getChildAt(i).setOnClickListener(v -> selectDays(index));
        }
        for (int i = 0; i < llHoliday.getChildCount(); i++) {
            final int index = i;
            llHoliday.getChildAt(i).setOnClickListener(v -> holiday = select(llHoliday, index));
        }
        for (int i = 0; i < llSign.getChildCount(); i++) {
            final int index = i;
            // "1" first check-in today, "2" tomorrow
            llSign.getChildAt(i).setOnClickListener(v -> {
                select(llSign, index);
                sign = String.valueOf(index + 1);
            });
        }
        selectDays(0);
        select(llSign, 0);
        // Check-in weekdays, all on at first; strNum 1 (周一) to 7 (周日).
        for (int i = 0; i < WEEKS.length; i++) {
            WeeksdEntity week = new WeeksdEntity();
            week.setStr(WEEKS[i]);
            week.setStrNum(String.valueOf(i + 1));
            week.setmFlag(true);
            weeks.add(week);
        }
        ShopNewTwoAdapter weekAdapter = new ShopNewTwoAdapter(weeks, this);
        weekAdapter.setOnItemClickListener((holder, position) -> {
            weeks.get(position).setmFlag(!weeks.get(position).ismFlag());
            weekAdapter.notifyItemChanged(position);
        });
        RecyclerView rvWeek = findViewById(R.id.rvWeek);
        rvWeek.setLayoutManager(new GridLayoutManager(this, 7));
        rvWeek.setAdapter(weekAdapter);
        tagAdapter = new ShopNewAdapter(TAGS, this);
        tagAdapter.setOnItemClickListener((v, position) -> selectTag(position));
        RecyclerView rvTag = findViewById(R.id.rvTag);
        rvTag.setLayoutManager(new GridLayoutManager(this, 4));
        rvTag.setAdapter(tagAdapter);
        findViewById(R.id.ibtBack).setOnClickListener(v -> finishAnimation());
        findViewById(R.id.submitbtn).setOnClickListener(v -> submit());
        String tid = getIntent().getStringExtra("tid");
        if (!TextUtils.isEmpty(tid)) {
            new TargetBuildPresenter(this).getTargetDetailsData(tid);
        }
    }

    /** Highlights one option of a row and returns its number, e.g. "30天" gives "30". */
    private String select(LinearLayout group, int index) {
        for (int i = 0; i < group.getChildCount(); i++) {
            TextView option = (TextView) group.getChildAt(i);
            option.setBackgroundResource(i == index ? R.drawable.btn_select_ok : R.drawable.btn_plan_gray);
            option.setTextColor(getResources().getColor(i == index ? R.color.tv_color_000 : R.color.tv_color_999));
        }
        return ((TextView) group.getChildAt(index)).getText().toString().replace("天", "");
    }

    /**
     * Vacation presets follow the goal length: a sixth of it, then steps of a tenth (1 under 10
     * days); 7 gives 1, 2, 3 and 30 gives 5, 8, 11.
     */
    private void selectDays(int index) {
        days = select(llDays, index);
        int d = Integer.parseInt(days);
        int step = d < 10 ? 1 : d / 10;
        for (int i = 0; i < llHoliday.getChildCount(); i++) {
            ((TextView) llHoliday.getChildAt(i)).setText((d / 6 + i * step) + "天");
        }
        holiday = select(llHoliday, 0);
    }

    private void selectTag(int position) {
        tagAdapter.setCurrentItem(position);
        tagAdapter.notifyDataSetChanged();
        tag = TAGS.get(position);
    }

    private void submit() {
        // Typed values win over the presets.
        String d = etDays.getText().length() > 0 ? etDays.getText().toString() : days;
        String h = etHoliday.getText().length() > 0 ? etHoliday.getText().toString() : holiday;
        if (Integer.parseInt(d) < 7) {
            showHintCenter("最小天数为7");
            return;
        }
        String title = etTitle.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            showHintCenter("请输入目标名称");
            return;
        }
        StringBuilder plan = new StringBuilder();
        for (WeeksdEntity week : weeks) {
            if (week.ismFlag()) plan.append(plan.length() > 0 ? "," : "").append(week.getStrNum());
        }
        Intent intent = new Intent(this, TargetingChallengeActivity.class);
        intent.putExtra("titles", title);
        intent.putExtra("mbday", d);
        intent.putExtra("xjday", h);
        intent.putExtra("firstsign", sign);
        // No reminder yet; it is set on the goal's details page.
        intent.putExtra("alermtime", "");
        intent.putExtra("mflagbq", tag);
        intent.putExtra("mplandate", plan.toString());
        startActivity(intent);
    }

    /** Re-creating an old goal: its title and tag come back. */
    @Override
    public void dealTargetDetails(TargetDetailsEntity entity) {
        etTitle.setText(entity.getTitle());
        if (TAGS.contains(entity.getTag())) {
            selectTag(TAGS.indexOf(entity.getTag()));
        }
    }
}
