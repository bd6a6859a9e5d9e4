/*
 * Builds, on first use, a fixed list of four display entries for the bottom option list. Each
 * entry holds a left icon and label, right-side text and icon, and two display flags. The first
 * call to getDataS fills the list. Later calls return the same list without rebuilding it.
 */
package com.tordato.sixsixpunchcard.me.model;

import com.tordato.sixsixpunchcard.R;
import com.tordato.sixsixpunchcard.model.entity.me.MeBottomSelectedEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * com.tordato.sixsixpunchcard.me.model.MeBottomSelectedModel
 * 底部选项列表
 */
public class MeBottomSelectedModel {

    /**
     * Starts empty. getDataS treats a size of zero as "not yet filled", so if a caller clears the
     * returned list, the next call rebuilds all four entries.
     */
    private List<MeBottomSelectedEntity> dataS=new ArrayList<>();

    /**
     * Adds four new entries on every call and does not clear the list first, so it must only run
     * while the list is empty, which getDataS checks.
     */
    private void setDatas(){
        MeBottomSelectedEntity bottomSelectedEntity1= new MeBottomSelectedEntity();
        bottomSelectedEntity1.setLeftIcon(R.drawable.ic_me_meuser);
        bottomSelectedEntity1.setLeftame("我的账户");
        bottomSelectedEntity1.setRightName("0.00");
        bottomSelectedEntity1.setRightIcon(R.drawable.ic_me_meuser);
        // Only the fourth entry sets this flag to true. The first three leave it false.
        bottomSelectedEntity1.setReRightNameOrIcon(false);
        bottomSelectedEntity1.setShowRightName(true);

        MeBottomSelectedEntity bottomSelectedEntity2= new MeBottomSelectedEntity();
        bottomSelectedEntity2.setLeftIcon(R.drawable.ic_me_meuser);
        bottomSelectedEntity2.setLeftame("我的瓜币");
        bottomSelectedEntity2.setRightName("0.00");
        bottomSelectedEntity2.setRightIcon(R.drawable.ic_me_meuser);
        bottomSelectedEntity2.setReRightNameOrIcon(false);
        // This entry and the third still carry "0.00" as right text, but set showRightName to
        // false. Only the first and fourth entries set it to true.
        bottomSelectedEntity2.setShowRightName(false);

        MeBottomSelectedEntity bottomSelectedEntity3= new MeBottomSelectedEntity();
        bottomSelectedEntity3.setLeftIcon(R.drawable.ic_me_meuser);
        bottomSelectedEntity3.setLeftame("我的设置");
        bottomSelectedEntity3.setRightName("0.00");
        bottomSelectedEntity3.setRightIcon(R.drawable.ic_me_meuser);
        bottomSelectedEntity3.setReRightNameOrIcon(false);
        bottomSelectedEntity3.setShowRightName(false);

        MeBottomSelectedEntity bottomSelectedEntity4= new MeBottomSelectedEntity();
        bottomSelectedEntity4.setLeftIcon(R.drawable.ic_me_customerservice);
        bottomSelectedEntity4.setLeftame("联系客服");
        bottomSelectedEntity4.setRightName("微信示例客服");
        bottomSelectedEntity4.setRightIcon(R.drawable.ic_me_meuser);
        bottomSelectedEntity4.setReRightNameOrIcon(true);
        bottomSelectedEntity4.setShowRightName(true);

        dataS.add(bottomSelectedEntity1);
        dataS.add(bottomSelectedEntity2);
        dataS.add(bottomSelectedEntity3);
        dataS.add(bottomSelectedEntity4);
    }

    /**
     * Returns the live list, not a copy, so any change a caller makes to it is seen by later
     * calls.
     */
    public List<MeBottomSelectedEntity> getDataS() {
        if (dataS.size() == 0 ){
            setDatas();
        }
        return dataS;
    }
}
