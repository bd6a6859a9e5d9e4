/*
 * Shows a vertical list of pay-method rows that act as a single-choice group. init adds two fixed
 * rows, each with a channel code, and then create attaches a checked-change listener to each row's
 * CheckBox. When a row becomes checked, dealChecked unchecks every other row and the optional
 * PayMethodCheckListener is told. Clicking a row checks its box, which runs the same path.
 * getCurrentChannel returns the first checked row's channel or "", and isSelected is true only
 * when that result is non-empty.
 */
package com.tordato.sixsixpunchcard.common.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordato.sixsixpunchcard.R;
import com.tordato.sixsixpunchcard.utils.ListUtils;
import com.tordato.sixsixpunchcard.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class PayMethodView extends LinearLayout {

    private List<Item> methodViews=new ArrayList<>();
    private PayMethodCheckListener payMethodCheckListener;

    public PayMethodView(Context context){
        super(context);
        init();
    }

    public PayMethodView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PayMethodView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        setOrientation(VERTICAL);

        // Rows are indexed in the order they are added: WXPAY is 0 and ALIPAY is 1, and
        // setSelected and dealChecked use these indexes.
        addPayMethod(new PayMethodView.Item(getContext(),R.drawable.ic_wx_pay,"微信支付","WXPAY"));
        addPayMethod(new PayMethodView.Item(getContext(),R.drawable.ic_ali_pay,"支付宝支付","ALIPAY"));

        // Must run after all rows are added. A row added later through addPayMethod gets no
        // listener, so checking it neither clears the others nor notifies.
        create();
    }

    /**
     * Removes the rows from the layout only; methodViews keeps its items, so getCurrentChannel,
     * setSelected and reset still act on them.
     */
    public void clearAllPayMethod(){
        removeAllViews();
    }

    @SuppressLint("UseSparseArrays")
    public void addPayMethod(PayMethodView.Item item){
        if(methodViews==null){
            methodViews=new ArrayList<>();
        }
        methodViews.add(item);
        addView(item);
    }

    public void create(){
        if(methodViews==null){
            return;
        }
        for (int i = 0; i < methodViews.size(); i++) {
            // Each listener keeps its own index, which stays correct only while methodViews is not
            // reordered.
            final int position=i;
            methodViews.get(i).setOnCheckedChangeListener((buttonView, isChecked) -> {
                // Unchecks also reach this listener but are ignored, so the setChecked(false)
                // calls inside dealChecked do not start another pass.
                if(isChecked){
                    dealChecked(position);
                    if(payMethodCheckListener!=null){
                        payMethodCheckListener.onCheck();
                    }
                }
            });
        }
    }

    /**
     * Example: position 1 is checked, so row 0 is set to false and row 1 is left alone.
     */
    private void dealChecked(int position){
        if(ListUtils.isEmpty(methodViews)){
            return;
        }
        for (int i = 0; i < methodViews.size(); i++) {
            if(position!=i){
                methodViews.get(i).setChecked(false);
            }
        }
    }

    public String getCurrentChannel(){
        if(methodViews==null){
            return "";
        }

        // -1 means no row is checked, which makes the method return "".
        int index=-1;
        for (int i = 0; i < methodViews.size(); i++) {
            if(methodViews.get(i).isChecked()){
                index=i;
                break;
            }
        }

        if(index==-1){
            return "";
        }else{
            return methodViews.get(index).getPayChannel();
        }
    }

    /**
     * An index out of range matches no i, so nothing changes. Example: setSelected(1) checks the
     * ALIPAY row, and its listener unchecks WXPAY and notifies. A box that is already checked does
     * not change, so no listener fires.
     */
    public void setSelected(int index){
        if(ListUtils.isEmpty(methodViews)){
            return;
        }

        for (int i = 0; i < methodViews.size(); i++) {
            if(index==i){
                methodViews.get(index).setChecked(true);
            }
        }
    }

    /**
     * Unchecking fires the row listeners, but they act only on checks, so PayMethodCheckListener
     * is not called.
     */
    public void reset(){
        if(ListUtils.isEmpty(methodViews)){
            return;
        }

        for (int i = 0; i < methodViews.size(); i++) {
            if(methodViews.get(i).isChecked()){
                methodViews.get(i).setChecked(false);
            }
        }
    }

    /**
     * Overrides View.isSelected to mean "a channel is checked". setSelected(int) is an overload
     * and does not back this value.
     */
    @Override
    public boolean isSelected(){
        return !TextUtils.isEmpty(getCurrentChannel());
    }

    public void setPayMethodCheckListener(PayMethodCheckListener payMethodCheckListener) {
        this.payMethodCheckListener = payMethodCheckListener;
    }

    public interface PayMethodCheckListener {
        void onCheck();
    }

    /**
     * One row, which inflates item_pay_method into itself and binds its fields to the layout's
     * children.
     */
    public static class Item extends RelativeLayout{
        private String payContent;
        private int payIcon;
        private String payChannel;

        @BindView(R.id.payTextView)
        TextView payTextView;
        @BindView(R.id.tvHint)
        TextView tvHint;
        @BindView(R.id.payCheckView)
        CheckBox payCheckView;

        public Item(Context context,int payIcon, String payContent,String payChannel){
            super(context);
            this.payIcon=payIcon;
            this.payContent=payContent;
            this.payChannel=payChannel;
            initWidget(context);
        }

        private void initWidget(Context context){
            LayoutInflater inflater = LayoutInflater.from(context);
            View rootView = inflater.inflate(R.layout.item_pay_method, this);
            ButterKnife.bind(this, rootView);

            if(!TextUtils.isEmpty(payContent)){
                payTextView.setText(payContent);
            }

            // A payIcon of 0 or less means no icon. setBounds is required because
            // setCompoundDrawables draws the drawable at the bounds it is given.
            if(payIcon>0){
                Drawable drawable = getResources().getDrawable(payIcon);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(),drawable.getMinimumHeight());
                payTextView.setCompoundDrawables(drawable, null, null, null);
            }

            // The hint text and colour are chosen by channel code; any other code leaves tvHint as
            // it was inflated.
            if(StringUtils.isEquals(payChannel,"WXPAY")){
                tvHint.setText("（推荐 无手续费）");
                tvHint.setTextColor(context.getResources().getColor(R.color.color_F64357));
            }else if(StringUtils.isEquals(payChannel,"ALIPAY")){
                tvHint.setText("（提现时收取1.2%手续费）");
                tvHint.setTextColor(context.getResources().getColor(R.color.color_38AEFF));
            }
        }

        public String getPayChannel() {
            return payChannel;
        }

        public boolean isChecked(){
            // The null checks make these methods no-ops if binding has not filled the fields.
            if(payCheckView!=null){
                return payCheckView.isChecked();
            }
            return false;
        }

        public void setChecked(boolean check){
            if(payCheckView!=null){
                payCheckView.setChecked(check);
            }
        }

        public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener){
            if(payCheckView!=null){
                payCheckView.setOnCheckedChangeListener(listener);
            }
        }

        @OnClick({R.id.itemLayout})
        public void OnClick(View view){
            int id=view.getId();
            if(id==R.id.itemLayout){
                if(payCheckView!=null){
                    // Only checks the box and never unchecks it, so clicking a row that is already
                    // selected keeps it selected and fires nothing.
                    if(!payCheckView.isChecked()){
                        payCheckView.setChecked(true);
                    }
                }
            }
        }

    }

}
