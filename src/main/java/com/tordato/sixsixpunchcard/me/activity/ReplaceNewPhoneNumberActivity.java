/*
 * Collects the new phone number during a phone change, enables the next button only once 11 digits
 * are typed, and asks ReplacePhonePresenter to send a code to that number. The caller passes
 * isShow, the old phone, the old code and isReplaceOrCancell as intent extras through start, and
 * initView reads them back. initData creates the presenter with this activity as its view. Each
 * edit of edPhone refreshes newPhone and the button state, and a tvBtn click sends newPhone to the
 * presenter's code method. A success callback forwards all four values to
 * ReplaceNewVerificationActivity when isReplaceOrCancell is true.
 */
package com.tordato.sixsixpunchcard.me.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.tordato.sixsixpunchcard.R;
import com.tordato.sixsixpunchcard.common.Decoration;
import com.tordato.sixsixpunchcard.common.StringConstantUtils;
import com.tordato.sixsixpunchcard.common.base.BaseNActivity;
import com.tordato.sixsixpunchcard.me.contract.ReplacePhoneContract;
import com.tordato.sixsixpunchcard.me.presenter.ReplacePhonePresenter;
import com.tordato.sixsixpunchcard.utils.StringUtils;

public class ReplaceNewPhoneNumberActivity extends BaseNActivity implements ReplacePhoneContract.View {

    @BindView(R.id.edPhone)
    EditText edPhone;
    @BindView(R.id.tvBtn)
    TextView tvBtn;
    @BindView(R.id.ibtBack)
    ImageView ibtBack;
    @BindView(R.id.tvError)
    TextView tvError;

    @BindView(R.id.tvName)
    TextView tvName;

    @BindView(R.id.ivClear)
    ImageView ivClear;

    @BindView(R.id.tvHint)
    TextView tvHint;

    @BindView(R.id.tvReplaceTitle)
    TextView tvReplaceTitle;


    private ReplacePhonePresenter replacePhonePresenter;
    /**
     * Read from the literal extra key "isReplaceOrCancell" and false when absent; a successful
     * code request moves on to verification only when this is true.
     */
    private boolean isReplaceOrCancell;

    /**
     * Decides whether the back button is shown; false makes it GONE.
     */
    private boolean isShow;
    /**
     * The old number and its code as received from the caller; they are never edited here, only
     * passed on to ReplaceNewVerificationActivity.
     */
    private String usedPhone;
    /**
     * The digits of edPhone with spaces removed, refreshed on every text change; this is what
     * tvBtn sends with the code request.
     */
    private String newPhone;
    private String usedCode;

    /**
     * The keys must match the ones initView reads, and the "isReplaceOrCancell" key is a literal
     * shared with the other activities in this flow.
     */
    public static void start(Context context, boolean isShow, String usedPhone, String usedCode, boolean isReplaceOrCancell) {
        Intent starter = new Intent(context, ReplaceNewPhoneNumberActivity.class);
        starter.putExtra(StringConstantUtils.TYPE_IS_SHOW, isShow);
        starter.putExtra(StringConstantUtils.TYPE_USEDPHONE, usedPhone);
        starter.putExtra(StringConstantUtils.TYPE_USEDCODE, usedCode);
        starter.putExtra("isReplaceOrCancell", isReplaceOrCancell);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreate(savedInstanceState, R.layout.activity_replace_new_phone_number, 0);
    }

    @Override
    public void initView() {
        super.initView();
        edPhone.setInputType(InputType.TYPE_CLASS_NUMBER);
        edPhone.setFocusable(true);
        edPhone.setFocusableInTouchMode(true);
        edPhone.requestFocus();
        // Keeps the soft keyboard open so the focused number field can be typed into at once.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        Intent intent = getIntent();
        if (intent != null) {
            // Missing extras fall back to false for the flags and null for the strings.
            isShow = getIntent().getBooleanExtra(StringConstantUtils.TYPE_IS_SHOW, false);
            usedPhone = getIntent().getStringExtra(StringConstantUtils.TYPE_USEDPHONE);
            usedCode = getIntent().getStringExtra(StringConstantUtils.TYPE_USEDCODE);
            isReplaceOrCancell = getIntent().getBooleanExtra("isReplaceOrCancell", false);
        }
        ibtBack.setVisibility(isShow ? View.VISIBLE : View.GONE);

    }

    @Override
    public void initData() {
        super.initData();
        // The null check stops a repeated initData from replacing the presenter.
        if (replacePhonePresenter == null) {
            replacePhonePresenter = new ReplacePhonePresenter(this, this);
        }


        // This watcher only clears the error text on any edit; newPhone and the button state are
        // handled by the annotated afterTextChanged method, which runs from a separate watcher.
        edPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                tvError.setText("");
            }
        });
    }

    @OnClick({R.id.ibtBack, R.id.tvBtn, R.id.ivClear})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.ibtBack:
                finishAnimation();
                break;

            // Clearing the text also fires the text watchers, and with a length of 0 they disable
            // tvBtn.
            case R.id.ivClear:
                tvError.setText("");
                edPhone.setText("");
                ivClear.setVisibility(View.INVISIBLE);
                break;

            case R.id.tvBtn:
                // Sends the last value stored in newPhone; the button is enabled only while that
                // value is 11 characters long.
                replacePhonePresenter.code(newPhone, null);
                break;
        }
    }


    //输入框内容变化监听
    @OnTextChanged(value = R.id.edPhone, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable s) {
        // The clear icon is shown for non-empty text, but this method does not hide it again when
        // the text becomes empty.
        if (!StringUtils.isEmpty(s.toString())) {
            ivClear.setVisibility(View.VISIBLE);
        }
        newPhone = edPhone.getText().toString().replaceAll(" ", "");
        // Spaces do not count toward the length: "123 4567 8901" becomes "12345678901", which is
        // 11 characters, so the button is enabled with the selected arrow and the main-colour
        // background. Any other length disables it and greys it out.
        if (!StringUtils.isEmpty(edPhone.getText().toString()) && edPhone.getText().toString().replaceAll(" ", "").length() == 11) {
            tvBtn.setEnabled(true);
            tvBtn.setCompoundDrawables(null, Decoration.getDrawable(this, R.drawable.img_next_select), null, null);
            tvBtn.setBackgroundResource(R.drawable.bg_main_color);
        } else {
            tvBtn.setEnabled(false);
            tvBtn.setCompoundDrawables(null, Decoration.getDrawable(this, R.drawable.img_next), null, null);
            tvBtn.setBackgroundResource(R.drawable.bg_gray_e0);
        }
    }

    @Override
    public void onSuccess(String msg, int type) {
        // The message and type are ignored; when isReplaceOrCancell is false, a success does
        // nothing.
        if (isReplaceOrCancell) {
            //跳转验证页面
            ReplaceNewVerificationActivity.start(this, isShow, usedPhone, usedCode, newPhone, true);
        }
    }

    @Override
    public void retCheckCodeSuccess() {

    }

    @Override
    public void onError(String msg) {
        // Shows the presenter's message; the next edit clears it through the text watcher.
        tvError.setVisibility(View.VISIBLE);
        tvError.setText(msg);
    }
}
