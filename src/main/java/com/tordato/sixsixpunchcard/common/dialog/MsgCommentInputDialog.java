/*
 * Bottom-anchored comment input dialog that raises the soft keyboard, checks the trimmed text and
 * hands it to an OnTextSendListener. Sending works from the keyboard's send action and from the
 * commit button. Text longer than maxNumber, or empty text, only shows a toast. Otherwise the
 * listener gets the text, the keyboard is hidden, the field is cleared and the dialog is
 * dismissed. The dialog also closes when the keyboard goes away, detected from the visible display
 * frame, and on the back key. Every close path runs the overridden dismiss, which resets the
 * keyboard tracking and tells the listener.
 */
package com.tordato.sixsixpunchcard.common.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tordato.sixsixpunchcard.R;
import com.tordato.sixsixpunchcard.common.ToastCenter;
import com.tordato.sixsixpunchcard.common.base.BaseDialog;
import com.tordato.sixsixpunchcard.common.base.BaseNoDoubleClickListener;
import com.tordato.sixsixpunchcard.utils.KeyboardUtil;
import com.tordato.sixsixpunchcard.utils.StringUtils;

public class MsgCommentInputDialog extends BaseDialog {

    private Context mContext;
    private LinearLayout ll_comment;
    private RelativeLayout rlDlg;
    private EditText messageTextView;
    private TextView tvCommentCommit;
    private OnTextSendListener mOnTextSendListener;
    /**
     * Keyboard height seen at the previous layout pass; a change from positive to zero or below is
     * taken to mean the keyboard closed.
     */
    private int mLastDiff = 0;

    /**
     * Read on every send, so a setMaxNumber call applies to the next send; the check uses the
     * trimmed length, so leading and trailing spaces never count.
     */
    private int maxNumber = 50;


    @SuppressLint("SetTextI18n")
    public void setMaxNumber(int maxNumber) {
        this.maxNumber = maxNumber;
    }


    public void setHint(String hint) {
        messageTextView.setHint(hint);
    }

    public MsgCommentInputDialog(@NonNull Context context, int themeResId) {
        super(context, 0);
        mContext = context;
        dimAmount(0.5f);
        // init sets the content view and all listeners; setLayout then places and sizes the window
        // and asks for the keyboard.
        init();
        setLayout();

    }

    private void init() {
        setContentView(R.layout.comment_editor_layout);
        messageTextView = findViewById(R.id.etCommentEditor);
        ll_comment = findViewById(R.id.llCommentEditor);
        tvCommentCommit = findViewById(R.id.tvCommentCommit);
        ConstraintLayout clInputView = findViewById(R.id.cl_inputdlg_view);
        // Focus on the editor lets the SOFT_INPUT_STATE_VISIBLE mode set in setLayout bring up the
        // keyboard for it when the dialog shows.
        messageTextView.requestFocus();


        messageTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        messageTextView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    String str = messageTextView.getText().toString().trim();
                    // Over-limit text only shows a toast and is not sent.
                    if (str.length() > maxNumber) {
                        ToastCenter.init().showCenter("超过最大字数限制" + maxNumber);
                        return false;
                    }
                    // A send needs mOnTextSendListener to be set, and the context given to the
                    // constructor must be an Activity for the keyboard-hiding cast.
                    if (!TextUtils.isEmpty(str)) {
                        mOnTextSendListener.onTextSend(str);
                        KeyboardUtil.hideSoftKeyboard((Activity) mContext);
                        messageTextView.setText("");
                        dismiss();
                    } else {
                        ToastCenter.init().showCenter("回复内容不可以为空哦");
                    }
                    // Runs after both the success and the empty-text branch, so the field is
                    // emptied either way; over-limit text returned earlier and stays in the field.
                    messageTextView.setText(null);
                }
                return false;
            }
        });

        // Same limit and empty checks as the send action, but here the field keeps its text after
        // the empty-text toast.
        tvCommentCommit.setOnClickListener(new BaseNoDoubleClickListener() {
            @Override
            protected void onNoClick(View v) {
                if (messageTextView.getText().toString().trim().length() > maxNumber) {
                    ToastCenter.init().showCenter("超过最大字数限制" + maxNumber);
                    return;
                }
                if (!StringUtils.isEmpty(messageTextView.getText().toString().trim())) {
                    mOnTextSendListener.onTextSend(messageTextView.getText().toString().trim());
                    KeyboardUtil.hideSoftKeyboard((Activity) mContext);
                    messageTextView.setText("");
                    dismiss();
                } else {
                    ToastCenter.init().showCenter("回复内容不可以为空哦");
                }

            }
        });


        messageTextView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                Log.d("My test", "onKey " + event.getCharacters());
                // Returning false leaves every key to the editor; this listener only logs.
                return false;
            }
        });

        //软键盘收起时关闭对话框
        clInputView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                //软键盘占用的高度
                Rect r = new Rect();
                getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                // Root view height minus the bottom of the visible frame approximates the space
                // the keyboard covers. Example: root 2000 and visible bottom 1200 give 800 while
                // the keyboard is up. When it closes the bottom returns to 2000 and diff becomes
                // 0. Since mLastDiff is still 800, the dialog dismisses.
                int diff = getWindow().getDecorView().getRootView().getHeight() - r.bottom;
                if (diff <= 0 && mLastDiff > 0) {
                    dismiss();
                }
                mLastDiff = diff;
            }
        });

        //设置手机物理返回键隐藏时的回调,Dialog是Window，不是Activity，所以监听back键事件的方法与activity不同
        setOnKeyListener(new OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Only the first press dismisses, not auto-repeats; returning false still lets the
                // default back handling run.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                    dismiss();
                }
                return false;
            }
        });
    }

    private void setLayout() {
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
        setCancelable(true);
        // Asks for the keyboard to be shown when the dialog window gains focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

    }


    public void setmOnTextSendListener(OnTextSendListener listener) {
        mOnTextSendListener = listener;
    }

    /**
     * Besides receiving sent text, the listener is told of every call to this dialog's dismiss,
     * whether from a send, the keyboard closing, the back key or the close button.
     */
    public interface OnTextSendListener {
        void onTextSend(String msg);

        void dismiss();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Reset so the next show starts without a stale keyboard height; a leftover positive value
        // would dismiss on the first layout pass that reports no keyboard.
        mLastDiff = 0;
        if (mOnTextSendListener != null) {
            mOnTextSendListener.dismiss();
        }
    }

    @Override
    public void show() {
        super.show();
    }}
