/*
 * Lets the user pick one identity and up to four tags, each from fixed labels or a free-text
 * field, and writes both back to the user entity held by LoginManager. initBvData restores the
 * stored choices into two parallel structures that pair each label view with a TagDataEntity
 * selection flag: infoTabs for identity and tagTabs for tags. Taps and focus changes go through
 * setSfClickBottomStyle (single choice) or setGqClickBottomStyle (up to four). Both update the
 * shared fields sfName, zdySfName, zdyGqName, tagSelectedS and the counters, then restyle views
 * through setBottomStyle. The save button is enabled or disabled from that state, and saving joins
 * tagSelectedS into a comma-separated string before finishing with result code 103.
 */
package com.tordato.sixsixpunchcard.me.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.tordato.sixsixpunchcard.R;
import com.tordato.sixsixpunchcard.common.LoginManager;
import com.tordato.sixsixpunchcard.common.MapFactory;
import com.tordato.sixsixpunchcard.common.ParamsUtils;
import com.tordato.sixsixpunchcard.common.base.BaseNoDoubleClickListener;
import com.tordato.sixsixpunchcard.common.base.BaseResultEntity;
import com.tordato.sixsixpunchcard.databinding.ActivityMeTagBinding;
import com.tordato.sixsixpunchcard.me.contract.PersonalDataContract;
import com.tordato.sixsixpunchcard.me.presenter.PersonalDataPresenter;
import com.tordato.sixsixpunchcard.model.entity.LoginEntity;
import com.tordato.sixsixpunchcard.model.entity.me.TagDataEntity;
import com.tordato.sixsixpunchcard.model.entity.me.UpdataPersonalDataEntity;
import com.tordato.sixsixpunchcard.model.entity.targetsign.UpImageNewStateEntity;
import com.tordato.sixsixpunchcard.model.entity.targetsign.UpImageStateEntity;
import com.tordato.sixsixpunchcard.utils.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * 个性标签
 */
public class MeTagActivity extends Base_Activity implements PersonalDataContract.View {
    private ActivityMeTagBinding mBinding;
    private PersonalDataPresenter mPersonalDataPresenter;


    /**
     * sfName is the identity written on save. gqName is the tag string and ends as the
     * comma-joined result of a save. checkTagIsEmpty reads both, and an empty string means nothing
     * is chosen.
     */
    private String gqName = "", sfName = "";
    /**
     * Hold the text of the two free-text fields. The literal "自定义" marks that no custom text is
     * being used, and the save handler branches on exactly that value.
     */
    private String zdySfName = "自定义", zdyGqName = "自定义";

    /**
     * Parallel to infoTabs: indexes 0–6 are the fixed identity labels and index 7 is the EditText
     * etDqSfZdy. setSfClickBottomStyle reaches index 7 directly with get(7).
     */
    private List<View> infoTabTitles;
    private List<TagDataEntity> infoTabs;
    /**
     * Indexes 0–8 are the fixed tag labels, in the order the tag click listeners pass as
     * positions. Index 9 is the custom entry that setGqClickBottomStyle reaches with get(9).
     */
    private List<TagDataEntity> tagTabs;
    private List<View> tagTabTitles;
    /**
     * tagSelectedCount is shown as "n/4" and must stay in step with tagSelectedS. Save is enabled
     * once both counters are above zero.
     */
    private int infoSelectedCount = 0, tagSelectedCount = 0;
    /**
     * Fixed tag texts used to spot saved tags that are not fixed labels. They must match the tag
     * views' texts, otherwise a saved fixed tag would also be treated as custom text.
     */
    private List<String> tabTitlesName;
    /**
     * tagSelectedS lists chosen tag texts in the order they were picked, and that order is kept in
     * the saved string. The literal "自定义" in it stands for the custom field, whose text is
     * substituted on save.
     */
    private List<String> dqsfSelectedS=null, tagSelectedS=null;


    /**
     * mBinding is null until this runs, so every other hook that touches views depends on it
     * having run first.
     */
    @Override
    public void onBvCreate() {
        mBinding = DataBindingUtil.setContentView(mActviity, R.layout.activity_me_tag);
    }

    /**
     * The save button starts unclickable with the unselected background. initBvData or a later
     * selection enables it once an identity and a tag are both chosen.
     */
    @Override
    public void initBvView() {
        mBinding.meTagTitleBar.tvTbarTitle.setText("个性标签");
        mBinding.meTagTitleBar.ivTbarRightBtn.setVisibility(View.GONE);
        mBinding.meTagTitleBar.tvTbarRightBtn.setVisibility(View.VISIBLE);
        mBinding.meTagTitleBar.tvTbarRightBtn.setText("保存");
        mBinding.meTagTitleBar.tvTbarRightBtn.setTextColor(getResources().getColor(R.color.color_black));
        mBinding.meTagTitleBar.tvTbarRightBtn.setBackground(getResources().getDrawable(R.drawable.btn_tag_noselected));
        mBinding.meTagTitleBar.tvTbarRightBtn.setClickable(false);
        mPersonalDataPresenter = new PersonalDataPresenter(mActviity, this);
    }

    /**
     * Returns result code 103, the same code the left button and a successful save use, so the
     * caller cannot tell from the code alone whether anything was saved.
     */
    @Override
    public void onBackPressed() {
        setResult(103, new Intent());
        finish();
        super.onBackPressed();
    }

    @Override
    public void initBvData() {

        // identity stays null when no identity is stored. No label can then match it, and the
        // custom identity entry is added unselected.
        String identity = null;
        if (!StringUtils.isEmpty(LoginManager.getInstance().getUserInfo().getIdentity())) {
            identity = LoginManager.getInstance().getUserInfo().getIdentity();
        }
        infoTabs = new ArrayList<>();
        infoTabTitles = new ArrayList<>();
        dqsfSelectedS = new ArrayList<>();
        infoTabTitles.add(mBinding.tvTagXxs);
        infoTabTitles.add(mBinding.tvTagCzs);
        infoTabTitles.add(mBinding.tvTagGzs);
        infoTabTitles.add(mBinding.tvTagDxs);
        infoTabTitles.add(mBinding.tvTagYjs);
        infoTabTitles.add(mBinding.tvTagSbz);
        infoTabTitles.add(mBinding.tvTagQyj);
        int haveCount=0;
        // Each label gets an unselected entity, and the one whose text equals the stored identity
        // is marked. For example, if identity equals the text of tvTagDxs, index 3 is selected,
        // sfName becomes identity and infoSelectedCount becomes 1.
        for (int intsfI=0; intsfI<infoTabTitles.size(); intsfI++){
            TagDataEntity personalTabsEntity = new TagDataEntity();
            personalTabsEntity.setSelected(false);
            personalTabsEntity.setName(infoTabTitles.get(intsfI));
            infoTabs.add(personalTabsEntity);
            TextView textView =(TextView)infoTabs.get(intsfI).getName();
            String infoString = textView.getText().toString();
            if (infoString.equals(identity)){
                infoTabs.get(intsfI).setSelected(true);
                sfName = identity;
                infoSelectedCount++;
                haveCount++;
                infoTabs.set(intsfI, personalTabsEntity);
                setBottomStyle(textView, null, true);
            }
        }
        // A stored identity that matched no fixed label is treated as custom text: it is written
        // into etDqSfZdy and index 7 is selected. Both branches add exactly one entity, so
        // infoTabs always ends with eight entries.
        if (identity != null && haveCount==0) {
            TagDataEntity personalTabsEntity = new TagDataEntity();
            infoTabTitles.add(mBinding.etDqSfZdy);
            personalTabsEntity.setName(infoTabTitles.get(7));
            personalTabsEntity.setSelected(true);
            infoTabs.add(personalTabsEntity);
            sfName = identity;
            zdySfName = identity;
            infoSelectedCount++;
            mBinding.etDqSfZdy.setText(zdySfName);
            // Dropping focus here keeps the field from showing as being edited after restoring.
            // The focus listener reacts only to gaining focus.
            mBinding.etDqSfZdy.clearFocus();
            setBottomStyle(mBinding.etDqSfZdy, null, true);
        }else{
            TagDataEntity personalTabsEntity = new TagDataEntity();
            infoTabTitles.add(mBinding.etDqSfZdy);
            personalTabsEntity.setName(infoTabTitles.get(7));
            personalTabsEntity.setSelected(false);
            infoTabs.add(personalTabsEntity);
        }


        tabTitlesName = new ArrayList<>();
        tabTitlesName.add("学习狂魔");
        tabTitlesName.add("健身达人");
        tabTitlesName.add("小美食家");
        tabTitlesName.add("职场精英");
        tabTitlesName.add("护肤专家");
        tabTitlesName.add("沙雕一枚");
        tabTitlesName.add("游戏天才");
        tabTitlesName.add("单身小汪");
        tabTitlesName.add("无敌爱宠");

        tagTabs = new ArrayList<>();
        tagTabTitles = new ArrayList<>();
        tagTabTitles.add(mBinding.tvTagXxkm);
        tagTabTitles.add(mBinding.tvTagJsdr);
        tagTabTitles.add(mBinding.tvTagXmsj);
        tagTabTitles.add(mBinding.tvTagZcjy);
        tagTabTitles.add(mBinding.tvTagHfzj);
        tagTabTitles.add(mBinding.tvTagSdym);
        tagTabTitles.add(mBinding.tvTagYxtc);
        tagTabTitles.add(mBinding.tvTagDsxw);
        tagTabTitles.add(mBinding.tvTagWdac);
        //拿到用户的个性标签
        List<String> tagSSS = null;
        // The stored tag string is split on commas into a fixed-size list. An empty or missing tag
        // string leaves tagSSS null.
        if (!StringUtils.isEmpty(LoginManager.getInstance().getUserInfo().getTag())) {
            String tagSS = LoginManager.getInstance().getUserInfo().getTag();
            tagSSS = Arrays.asList(tagSS.split(","));
        }
        int haveTagCount =0;
        StringBuffer strBuffer = new StringBuffer();
        tagSelectedS = new ArrayList<>();
        // Each fixed tag view whose text appears in the saved list is selected and added to
        // tagSelectedS in layout order. For example, with "健身达人,游戏天才" saved, indexes 1 and 6 are
        // selected, tagSelectedS holds both texts and tagSelectedCount is 2.
        if (tagSSS!=null && tagSSS.size()>0){
            for (int tagI=0; tagI<tagTabTitles.size(); tagI++){
                TagDataEntity personalTabsEntity = new TagDataEntity();
                personalTabsEntity.setSelected(false);
                personalTabsEntity.setName(tagTabTitles.get(tagI));
                tagTabs.add(personalTabsEntity);
                TextView textView =(TextView)tagTabs.get(tagI).getName();
                String tagString = textView.getText().toString();
                if (tagSSS.contains(tagString)){
                    tagTabs.get(tagI).setSelected(true);
                    gqName = identity;
                    tagSelectedCount++;
                    haveTagCount++;
                    tagTabs.set(tagI, personalTabsEntity);

                    gqName = strBuffer.toString();
                    tagSelectedS.add(tagString);
                    strBuffer.append(tagString + ",");
                    setBottomStyle(textView, null, true);
                }

            }
        }else{
            // With no saved tags, all nine fixed entries are created unselected.
            for (int tagI=0; tagI<tagTabTitles.size(); tagI++){
                TagDataEntity personalTabsEntity = new TagDataEntity();
                personalTabsEntity.setSelected(false);
                personalTabsEntity.setName(tagTabTitles.get(tagI));
                tagTabs.add(personalTabsEntity);
            }
        }
        // Only reached when some saved tags aren't fixed labels. A custom text typed with commas
        // comes back as several unmatched tags; they share the one custom field, joined again.
        if (tagSSS!=null && tagSSS.size()>0 && haveTagCount<tagSSS.size()){
            for (int tabiInt=0; tabiInt<tagSSS.size(); tabiInt++){
                if (!tabTitlesName.contains(tagSSS.get(tabiInt))){
                    // After the first unmatched tag has added the "自定义" token, later unmatched
                    // tags are only appended to zdyGqName. For example, saved "学习狂魔,ab,cd" gives
                    // zdyGqName "ab,cd" and tagSelectedS [学习狂魔, 自定义]. Save then rebuilds
                    // "学习狂魔,ab,cd".
                    if (tagSelectedS.contains("自定义")) {
                        zdyGqName = zdyGqName + "," + tagSSS.get(tabiInt);
                        mBinding.etTagGqZdy.setText(zdyGqName);
                        continue;
                    }
                    // The first unmatched tag creates the selected custom entry at index 9 and
                    // records the "自定义" token. That token is what the save loop substitutes with
                    // zdyGqName.
                    TagDataEntity personalTabsEntity = new TagDataEntity();
                    tagTabTitles.add(mBinding.etDqSfZdy);
                    personalTabsEntity.setName(tagTabTitles.get(9));
                    personalTabsEntity.setSelected(true);
                    tagTabs.add(personalTabsEntity);
                    zdyGqName = tagSSS.get(tabiInt);
                    mBinding.etTagGqZdy.setText(zdyGqName);
                    mBinding.etTagGqZdy.clearFocus();
                    tagSelectedCount++;
                    setBottomStyle(mBinding.etTagGqZdy, null, true);
                    tagSelectedS.add("自定义");
                }
            }
        }else{
            // When nothing was saved, or no unmatched tag needed the custom entry, the custom tag
            // entry is added unselected at index 9.
            TagDataEntity personalTabsEntity = new TagDataEntity();
            tagTabTitles.add(mBinding.etTagGqZdy);
            personalTabsEntity.setName(tagTabTitles.get(9));
            personalTabsEntity.setSelected(false);
            tagTabs.add(personalTabsEntity);
        }

        mBinding.tvNumber.setText(tagSelectedCount + "/4");

        // Save becomes clickable only when at least one identity and one tag were restored.
        // Otherwise it stays disabled as set in initBvView.
        if (infoSelectedCount > 0 && tagSelectedCount > 0) {
            mBinding.meTagTitleBar.tvTbarRightBtn.setText("保存");
            mBinding.meTagTitleBar.tvTbarRightBtn.setBackground(getResources().getDrawable(R.drawable.btn_tag_selected));
            mBinding.meTagTitleBar.tvTbarRightBtn.setClickable(true);
        }

    }

    /**
     * clickS is set for a fixed-label tap, with sdzPosition as its infoTabs index. The zdySfName
     * parameter is set when the custom field gains focus, and it shadows the field, so the field
     * is only reached as this.zdySfName. Only one of the two arguments is expected to be non-null
     * per call.
     */
    private void setSfClickBottomStyle(String clickS, String zdySfName, int sdzPosition) {
        infoSelectedCount = 0;
        if (clickS != null) {
            // Clears the first selected entry found, fixed or custom, then stops. This keeps
            // identity a single choice.
            for (int i=0; i<infoTabs.size(); i++){
                // Index 7 holds an EditText, and the cast to TextView still works because EditText
                // extends TextView.
                TextView mTextView =(TextView)infoTabs.get(i).getName();
                if (i<infoTabs.size()-1){
                    if (infoTabs.get(i).isSelected()){
                        infoTabs.get(i).setSelected(false);
                        setBottomStyle(mTextView, null, false);
                        sfName = "";
                        this.zdySfName = "自定义";
                        infoSelectedCount = 0;
                        break;
                    }
                }else{
                    if (infoTabs.get(i).isSelected()){
                        mBinding.etDqSfZdy.setText("");
                        mBinding.etDqSfZdy.clearFocus();
                        // Reached only at the last index, which is 7 because infoTabs has eight
                        // entries, so get(7) is the same entry as get(i).
                        infoTabs.get(7).setSelected(false);
                        infoSelectedCount = 0;
                        this.zdySfName = "自定义";
                        setBottomStyle(null, mBinding.etDqSfZdy, false);
                        break;
                    }
                }
            }

            // After the loop has cleared the old choice, the tapped label becomes the only
            // selection. Tapping the label that is already selected leaves it selected: the loop
            // clears it and this branch sets it again.
            if (infoTabs.get(7).isSelected()){
                mBinding.etDqSfZdy.setText("");
                mBinding.etDqSfZdy.clearFocus();
                infoTabs.get(7).setSelected(false);
                this.zdySfName = "自定义";
                setBottomStyle(null, mBinding.etDqSfZdy, false);
            }else{
                infoTabs.get(sdzPosition).setSelected(true);
                sfName = clickS;
                infoSelectedCount++;
                // Setting this.zdySfName to the label text moves save validation onto its
                // length-of-two check instead of the sfName check.
                this.zdySfName = clickS;
                setBottomStyle((TextView) infoTabs.get(sdzPosition).getName(), null, true);
            }


        }
        if (zdySfName != null) {
            // The custom field acts as a toggle here. If it was already selected, its text and
            // selection are cleared. If not, every fixed selection is dropped and the field takes
            // the selection with an empty sfName, which the text watcher fills as the user types.
            if (infoTabs.get(7).isSelected()){
                infoTabs.get(7).setSelected(false);
                mBinding.etDqSfZdy.setText("");
                mBinding.etDqSfZdy.clearFocus();
                infoSelectedCount=0;
                sfName = "";
                this.zdySfName = "自定义";
                setBottomStyle(null, mBinding.etDqSfZdy, false);
            }else {
                for (int k=0; k<infoTabs.size(); k++){
                    TextView mTextView =(TextView)infoTabs.get(k).getName();
                    if (infoTabs.get(k).isSelected()){
                        infoTabs.get(k).setSelected(false);
                        setBottomStyle(mTextView, null, false);
                        sfName = "";
                    }
                }
                mBinding.etDqSfZdy.requestFocus();
                infoTabs.get(7).setSelected(true);
                // sfName stays empty until text is typed, so save shows the "too short" hint for a
                // focused but empty custom identity.
                sfName = "";
                this.zdySfName = "自定义";
                infoSelectedCount++;
                setBottomStyle(null, mBinding.etDqSfZdy, true);
            }
        }
        checkTagIsEmpty();
    }

    /**
     * Tags allow multiple choices with a cap of four. Tapping a selected tag removes it, and
     * tapping an unselected one adds it only while fewer than four are chosen, so a fifth tap does
     * nothing. The zdySfName parameter carries the custom field's hint text as the token for index
     * 9.
     */
    private void setGqClickBottomStyle(String clickS, String zdySfName, int sdzPosition) {
        if (clickS != null) {
            if (tagSelectedS.size() > 0){
                if (tagSelectedS.contains(clickS)){
                    if (tagSelectedS.size() <= 4){
                        tagTabs.get(sdzPosition).setSelected(false);
                        tagSelectedS.remove(clickS);
                        tagSelectedCount--;
                        setBottomStyle((TextView) tagTabs.get(sdzPosition).getName(), null, false);
                    }
                }else{
                    if (tagSelectedS.size() < 4){
                        tagTabs.get(sdzPosition).setSelected(true);
                        tagSelectedS.add(clickS);
                        gqName = clickS;
                        tagSelectedCount++;
                        setBottomStyle((TextView) tagTabs.get(sdzPosition).getName(), null, true);
                    }
                }
            }else{
                tagTabs.get(sdzPosition).setSelected(true);
                gqName = clickS;
                tagSelectedCount++;
                tagSelectedS.add(clickS);
                setBottomStyle((TextView) tagTabs.get(sdzPosition).getName(), null, true);
            }
        }

        if (zdySfName != null) {
            if (tagSelectedS.size() > 0){
                // The save handler and the field's click listener both look for the literal "自定义"
                // in tagSelectedS. The hint text passed in here must equal that literal for the
                // custom entry to be found later.
                if (tagSelectedS.contains(zdySfName)){
                    if (tagSelectedS.size() <= 4){
                        tagTabs.get(9).setSelected(false);
                        tagSelectedS.remove(zdySfName);
                        tagSelectedCount--;
                        this.zdyGqName = "自定义";
                        mBinding.etTagGqZdy.setText("");
                        mBinding.etTagGqZdy.clearFocus();
                        hideKeyboard(mBinding.etTagGqZdy);
                        setBottomStyle(null, mBinding.etTagGqZdy, false);
                    }
                }else{
                    if (tagSelectedS.size() < 4){
                        tagTabs.get(9).setSelected(true);
                        tagSelectedCount++;
                        tagSelectedS.add(zdySfName);
                        setBottomStyle(null, mBinding.etTagGqZdy, true);
                    }else {
                        mBinding.etTagGqZdy.clearFocus();
                        hideKeyboard(mBinding.etTagGqZdy);
                    }
                }
            }else{
                tagTabs.get(9).setSelected(true);
                gqName = zdySfName;
                tagSelectedCount++;
                tagSelectedS.add(zdySfName);
                setBottomStyle(null, mBinding.etTagGqZdy, true);
            }
        }

        checkTagIsEmpty();

        mBinding.tvNumber.setText(tagSelectedCount + "/4");

        // checkTagIsEmpty leaves the button alone when exactly one of sfName or gqName is empty.
        // This check enables save from the counters in that case.
        if (infoSelectedCount > 0 && tagSelectedCount > 0) {
            mBinding.meTagTitleBar.tvTbarRightBtn.setText("保存");
            mBinding.meTagTitleBar.tvTbarRightBtn.setBackground(getResources().getDrawable(R.drawable.btn_tag_selected));
            mBinding.meTagTitleBar.tvTbarRightBtn.setClickable(true);
        }
    }

    @Override
    public void myBvClick() {
        // The left button leaves without saving, using the same result code 103.
        mBinding.meTagTitleBar.ivTbarLeftBtn.setOnClickListener(new BaseNoDoubleClickListener() {
            @Override
            protected void onNoClick(View v) {
                setResult(103, new Intent());
                finish();
            }
        });
        mBinding.meTagTitleBar.tvTbarRightBtn.setOnClickListener(new BaseNoDoubleClickListener() {
            @Override
            protected void onNoClick(View v) {
                // zdySfName is "自定义" when the custom identity field has lost focus or nothing was
                // picked, and then only a non-empty sfName is required. Otherwise the current
                // label or custom text must be at least two characters long.
                if (zdySfName.equals("自定义")) {
                    if (StringUtils.isEmpty(sfName)) {
                        showHintCenter("当前身份自定义不能少于两个字");
                        return;
                    }
                } else {
                    if (TextUtils.isEmpty(zdySfName) || zdySfName.length() < 2) {
                        showHintCenter("当前身份自定义不能少于两个字");
                        return;
                    }
                }

                if (zdyGqName.equals("自定义")) {
                }else{
                    if (TextUtils.isEmpty(zdyGqName) || zdyGqName.length() < 2) {
                        showHintCenter("个性标签自定义不能少于两个字");
                        return;
                    }
                }
                // Rejects a selected custom tag that was never given text, since zdyGqName is then
                // still the "自定义" literal.
                if (tagSelectedS.contains("自定义") && zdyGqName.equals("自定义")) {
                    showHintCenter("个性标签自定义不能少于两个字");
                    return;
                }
                // Builds the tag string in selection order, putting zdyGqName in place of the
                // "自定义" token and commas between items. For example, [健身达人, 自定义, 游戏天才] with
                // zdyGqName "ab" gives "健身达人,ab,游戏天才". With no tags or an empty sfName the tap
                // does nothing and shows no hint.
                if (tagSelectedS.size() > 0 && !TextUtils.isEmpty(sfName)) {
                    StringBuffer strBuffer = new StringBuffer();
                    for (int s=0; s<tagSelectedS.size(); s++){
                        if (tagSelectedS.get(s).equals("自定义")){
                            if (!zdyGqName.equals("自定义")){
                                if (s==tagSelectedS.size()-1){
                                    strBuffer.append(zdyGqName);
                                }else{
                                    strBuffer.append(zdyGqName + ",");
                                }
                            }
                        }else{
                            if (s==tagSelectedS.size()-1){
                                strBuffer.append(tagSelectedS.get(s));
                            }else {
                                strBuffer.append(tagSelectedS.get(s) + ",");
                            }

                        }
                    }
                    gqName = strBuffer.toString();
                    // Updates the entity returned by LoginManager and passes it to loginIn. This
                    // is how the new values reach the stored user record on this path.
                    LoginEntity loginEntity = LoginManager.getInstance().getUserInfo();
                    loginEntity.setTag(gqName);
                    loginEntity.setIdentity(sfName);
                    LoginManager.getInstance().loginIn(loginEntity);
                    showHintCenter("保存成功");
                    setResult(103, new Intent());
                    finishAnimation();
                }
            }
        });
        // Each identity listener passes its label text and its infoTabs index, and these indexes
        // must match the order used in initBvData.
        mBinding.tvTagXxs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSfClickBottomStyle(mBinding.tvTagXxs.getText().toString().trim(), null, 0);
            }
        });
        mBinding.tvTagCzs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSfClickBottomStyle(mBinding.tvTagCzs.getText().toString().trim(), null, 1);
            }
        });
        mBinding.tvTagGzs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSfClickBottomStyle(mBinding.tvTagGzs.getText().toString().trim(), null, 2);
            }
        });
        mBinding.tvTagDxs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSfClickBottomStyle(mBinding.tvTagDxs.getText().toString().trim(), null, 3);
            }
        });
        mBinding.tvTagYjs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSfClickBottomStyle(mBinding.tvTagYjs.getText().toString().trim(), null, 4);
            }
        });
        mBinding.tvTagSbz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSfClickBottomStyle(mBinding.tvTagSbz.getText().toString().trim(), null, 5);
            }
        });
        mBinding.tvTagQyj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSfClickBottomStyle(mBinding.tvTagQyj.getText().toString().trim(), null, 6);
            }
        });
        mBinding.etDqSfZdy.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                Log.e("执行beforeTextChanged", charSequence.toString());
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                Log.e("执行onTextChanged", charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {
                Log.e("执行afterTextChanged", editable.toString());
                // Only non-empty text updates zdySfName and sfName. Deleting all text leaves both
                // at their last non-empty value, which is why the clearing code elsewhere resets
                // sfName itself.
                if (editable.length() > 0) {
                    zdySfName = editable.toString();
                    sfName = editable.toString();
                    mBinding.etDqSfZdy.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    mBinding.etDqSfZdy.setTextColor(getResources().getColor(R.color.color_balck));
                }
            }
        });
        mBinding.etDqSfZdy.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // On gaining focus, only the non-null string matters to setSfClickBottomStyle,
                // because it selects the custom branch. Its text value is not used there.
                if (hasFocus) {
                    String viewstring = "";
                    if (!StringUtils.isEmpty(mBinding.etDqSfZdy.getText().toString().trim())) {
                        viewstring = mBinding.etDqSfZdy.getText().toString().trim();
                    } else {
                        viewstring = mBinding.etDqSfZdy.getHint().toString().trim();
                    }
                    setSfClickBottomStyle(null, viewstring, 7);
                    Log.e("执行onFocusChangeDqSf有", "" + hasFocus);
                } else {
                    // Losing focus returns zdySfName to "自定义", so save then checks only that
                    // sfName is non-empty.
                    zdySfName = "自定义";
                    Log.e("执行onFocusChangeDqSf无", "" + hasFocus);
                }
            }
        });

        // Tag listeners pass their tagTabs index, 0–8 in the same order as tagTabTitles.
        mBinding.tvTagXxkm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setGqClickBottomStyle(mBinding.tvTagXxkm.getText().toString().trim(), null, 0);
            }
        });
        mBinding.tvTagJsdr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setGqClickBottomStyle(mBinding.tvTagJsdr.getText().toString().trim(), null, 1);
            }
        });
        mBinding.tvTagXmsj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setGqClickBottomStyle(mBinding.tvTagXmsj.getText().toString().trim(), null, 2);
            }
        });
        mBinding.tvTagZcjy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setGqClickBottomStyle(mBinding.tvTagZcjy.getText().toString().trim(), null, 3);
            }
        });
        mBinding.tvTagHfzj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setGqClickBottomStyle(mBinding.tvTagHfzj.getText().toString().trim(), null, 4);
            }
        });
        mBinding.tvTagSdym.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setGqClickBottomStyle(mBinding.tvTagSdym.getText().toString().trim(), null, 5);
            }
        });
        mBinding.tvTagYxtc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setGqClickBottomStyle(mBinding.tvTagYxtc.getText().toString().trim(), null, 6);
            }
        });
        mBinding.tvTagDsxw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setGqClickBottomStyle(mBinding.tvTagDsxw.getText().toString().trim(), null, 7);
            }
        });
        mBinding.tvTagWdac.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setGqClickBottomStyle(mBinding.tvTagWdac.getText().toString().trim(), null, 8);
            }
        });

        mBinding.etTagGqZdy.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                Log.e("执行beforeTextChangedGq", charSequence.toString());
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                Log.e("执行onTextChangedGq", charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {
                Log.e("执行afterTextChangedGq", editable.toString());
                // Non-empty text becomes zdyGqName, while tagSelectedS keeps only the "自定义" token
                // for it. Emptied text leaves the previous value in place.
                if (editable.length() > 0) {
                    zdyGqName = editable.toString();
                    mBinding.etTagGqZdy.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    mBinding.etTagGqZdy.setTextColor(getResources().getColor(R.color.color_balck));
                }
            }
        });
        mBinding.etTagGqZdy.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    String viewstring = "";
                    // The hint is always passed, so the token recorded in tagSelectedS is the hint
                    // text whatever was typed.
                    viewstring = mBinding.etTagGqZdy.getHint().toString().trim();
                    setGqClickBottomStyle(null, viewstring, 9);
                    Log.e("执行onFocusChangeDqSf有", "" + hasFocus);
                } else {
                    Log.e("执行onFocusChangeGxbq无", "" + hasFocus);
                }

            }
        });
        mBinding.etTagGqZdy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String viewstring = "";
                if (!StringUtils.isEmpty(mBinding.etTagGqZdy.getText().toString().trim())) {
                    viewstring = mBinding.etTagGqZdy.getText().toString().trim();
                } else {
                    viewstring = mBinding.etTagGqZdy.getHint().toString().trim();
                }
                // A click on the focusable field deselects the custom tag: it decrements the
                // counter, removes the "自定义" token, clears the text and hides the keyboard. The
                // counter and save button are then refreshed as in setGqClickBottomStyle.
                if (mBinding.etTagGqZdy.isFocusable()) {
                    tagSelectedCount--;
                    mBinding.etTagGqZdy.clearFocus();
                    tagTabs.get(9).setSelected(false);
                    mBinding.etTagGqZdy.setText("");
                    tagSelectedS.remove("自定义");
                    setBottomStyle(null, mBinding.etTagGqZdy, false);
                    hideKeyboard(mBinding.etTagGqZdy);
                    checkTagIsEmpty();

                    mBinding.tvNumber.setText(tagSelectedCount + "/4");

                    if (infoSelectedCount > 0 && tagSelectedCount > 0) {
                        mBinding.meTagTitleBar.tvTbarRightBtn.setText("保存");
                        mBinding.meTagTitleBar.tvTbarRightBtn.setBackground(getResources().getDrawable(R.drawable.btn_tag_selected));
                        mBinding.meTagTitleBar.tvTbarRightBtn.setClickable(true);
                    }
                }

            }
        });
    }

    /**
     * Disables save only when both sfName and gqName are empty and enables it only when both are
     * set. With exactly one set, for example sfName "" and gqName "学习狂魔", the button keeps its
     * current state.
     */
    private void checkTagIsEmpty() {
        if (TextUtils.isEmpty(sfName) && TextUtils.isEmpty(gqName)) {
            mBinding.meTagTitleBar.tvTbarRightBtn.setBackground(getResources().getDrawable(R.drawable.btn_tag_noselected));
            mBinding.meTagTitleBar.tvTbarRightBtn.setClickable(false);
        } else if (!TextUtils.isEmpty(sfName) && !TextUtils.isEmpty(gqName)) {
            mBinding.meTagTitleBar.tvTbarRightBtn.setBackground(getResources().getDrawable(R.drawable.btn_tag_selected));
            mBinding.meTagTitleBar.tvTbarRightBtn.setClickable(true);
        }
    }

    /**
     * Builds the profile update request: consumer id, blank values for the other profile fields,
     * sfName as identity and gqName as tag. It is passed through ParamsUtils.requestBody to the
     * presenter, whose reply arrives in retupdatePersonalData or onError.
     */
    private void setUpdatePersonalData() {
        HashMap<String, Object> averageMap = MapFactory.ofObjectMap();
        averageMap.put("consumerId", LoginManager.getInstance().getUserInfo().getConsumer_id());
        averageMap.put("nickName", "");
        averageMap.put("sex", "");
        averageMap.put("age", "");
        averageMap.put("city", "");
        averageMap.put("info", "");
        averageMap.put("identity", sfName);
        averageMap.put("tag", gqName);
        mPersonalDataPresenter.updatePersonalData((HashMap) ParamsUtils.requestBody(averageMap));
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void retTargetSignUpImage(UpImageStateEntity upImageStateEntity) {

    }

    @Override
    public void retTargetSignUpImageNew(UpImageNewStateEntity upImageNewStateEntity) {

    }

    @Override
    public void retupdatePersonalData(BaseResultEntity<UpdataPersonalDataEntity> upDataPersonalDataEntityBaseResultEntity) {
        // Shows the server's message from the update response.
        showHintCenter(upDataPersonalDataEntityBaseResultEntity.getMsg());
        Log.e(TAG, "保存成功");
    }

    @Override
    public void onError(String msg) {
        showHintCenter(msg);
    }

    // 设置标签的选中样式
    private void setBottomStyle(TextView tvName, EditText editText, boolean isSelected) {
        // Either view argument may be null, and each non-null one is styled. A selected EditText
        // only changes background and opens the keyboard, because its bold black text is set by
        // the text watchers. Deselecting resets it to normal grey text.
        if (tvName != null) {
            if (isSelected) {
                tvName.setBackground(getResources().getDrawable(R.drawable.btn_tag_selected));
                tvName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvName.setTextColor(getResources().getColor(R.color.color_balck));
            } else {
                tvName.setBackgroundResource(R.drawable.btn_tag_noselected);
                tvName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvName.setTextColor(getResources().getColor(R.color.tv_color_999));
            }
        }
        if (editText != null) {
            if (isSelected) {
                editText.setBackground(getResources().getDrawable(R.drawable.btn_tag_selected));
                showKeyboard(editText);
            } else {
                editText.setBackgroundResource(R.drawable.btn_tag_noselected);
                editText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                editText.setTextColor(getResources().getColor(R.color.tv_color_999));
            }
        }
    }
}
