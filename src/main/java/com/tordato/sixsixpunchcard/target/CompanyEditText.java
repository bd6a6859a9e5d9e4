/*
 * An input field that keeps the ceText suffix at the end of whatever the user types, optionally
 * coloured and sized through spans. A TextWatcher rebuilds the text after each non-empty change:
 * it strips the suffix and appends it once, or clears the field when only the suffix is left.
 * beforeTextChanged hands keptPrefix to afterTextChanged so that deleting inside the suffix
 * restores it. onSelectionChanged moves a caret at the end to just before the suffix.
 */
package com.tordato.sixsixpunchcard.target;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.tordato.sixsixpunchcard.R;

/**
 * 品牌名称输入框，添加加密公司简称等
 */
public class CompanyEditText extends AppCompatEditText {

    private int ceColor; //加密公司简称颜色
    private int ecSize;//简称文字大小
    private String ceText;//加密公司简称
    private Context context;

    public CompanyEditText(Context context) {
        super(context);
        this.context=context;
        initView(null);
    }

    public CompanyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        initView(attrs);
    }

    public CompanyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {

        if (attrs != null) {
            // Attributes are read by index, so the CompanyEditText styleable must list text,
            // colour and size in that order. A missing colour becomes transparent, which later
            // turns off the spans, and a missing size becomes 10 pixels.
            TypedArray typedArray=context.obtainStyledAttributes(attrs, R.styleable.CompanyEditText);

            ceText=typedArray.getString(0);
            ceColor=typedArray.getColor(1, Color.TRANSPARENT);
            ecSize=(int) typedArray.getDimension(2,10);

            typedArray.recycle();
        }
        addTextChangedListener(textWatcher);
    }

     private TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start,
                                      int count, int after) {
            keptPrefix = null;
            String text = charSequence.toString();
            // Remembers the prefix when an edit removes characters inside the suffix. For example,
            // with suffix "Co" and text "AbcCo", deleting at start 4 gives 4 >= 5 - 2, so
            // keptPrefix is "Abc" and the text is rebuilt as "AbcCo".
            if (ceText != null && !ceText.trim().isEmpty() && count > 0 && text.endsWith(ceText)
                    && start >= text.length() - ceText.length()) {
                keptPrefix = text.substring(0, text.length() - ceText.length());
            }
        }

        // Text before the suffix when an edit removes characters of the suffix itself.
        private String keptPrefix;

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {


        }

        @Override
        public void afterTextChanged(Editable editable) {
            if(ceText == null || ceText.trim().isEmpty()){
                return;
            }
            if (!TextUtils.isEmpty(editable.toString())) {
                // Detached so that the setText calls below do not re-enter this watcher.
                CompanyEditText.this.removeTextChangedListener(this); // 移除监听器
               // A field holding only the suffix is emptied rather than left showing the suffix
               // alone.
               if(editable.toString().trim().equals(ceText)){
                   CompanyEditText.this.setText("");
               }else{
                   // Without a kept prefix, every occurrence of ceText is removed from the text
                   // and one copy is appended, so "AbcdCo" stays "AbcdCo".
                   String newText = (keptPrefix != null ? keptPrefix : editable.toString().replace(ceText, ""))+ceText;
                   //判断是否添加加密公司简称颜色
                   if(ceColor!=Color.TRANSPARENT){
                       SpannableStringBuilder spannable = new SpannableStringBuilder(newText);
                       // Both spans cover only the last ceText.length() characters, which is the
                       // appended suffix.
                       spannable.setSpan(new ForegroundColorSpan(ceColor), newText.length()-ceText.length(), newText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                       spannable.setSpan(new AbsoluteSizeSpan(ecSize), newText.length()-ceText.length(), newText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                       CompanyEditText.this.setText(spannable);
                   }else{
                       CompanyEditText.this.setText(newText);
                   }
               }

                CompanyEditText.this.addTextChangedListener(this); // 重新添加监听器
            }
        }
    };

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);

        // A caret or selection ending at the last position is collapsed to just before the suffix.
        // For example, "AbcCo" puts the caret at 3, so new typing goes into the prefix.
        if(ceText != null && !getText().toString().isEmpty()&&selEnd==getText().toString().length()) {
            this.setSelection(getText().toString().length()-ceText.length());
        }else{
            this.setSelection(selStart, selEnd);
        }

    }
}
