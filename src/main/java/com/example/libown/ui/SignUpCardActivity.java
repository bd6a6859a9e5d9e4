/*
 * Shows one target's attendance screen: header figures, the owner's nickname and avatar, and a
 * paged list of entries from target/getAttendance with pull-to-refresh and load-more. The target
 * id from the launching intent is shared by the list request, the sign-in launch, row clicks and
 * the coin exchange request. Each load runs from getListData through firstViewBack, which fills
 * the header, sets signFlag and dzstatus, then replaces or appends rows according to the page
 * field. The sign-in button opens a detail screen unless the user has already signed in, and the
 * share text opens a dialog that calls one of the share methods or onVip.
 */
package com.example.libown.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.eazymvp.base.baseimpl.presenter.ResponseCallback;
import com.android.eazymvp.base.baseimpl.presenter.DataPresenter;
import com.android.eazymvp.base.baseimpl.view.BaseMvpActivity;
import com.android.utils.system.SystemFacade;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.libown.R;
import com.example.libown.dialog.ShareDialog;
import com.example.libown.adapter.PlanDoAdapter;
import com.example.libown.data.entity.PlanOneEntity;
import com.example.libown.data.entity.UnderwayEntity;
import com.example.recyclerviewadapter.base.BaseRecyclerAdapter;
import com.example.userlib.UserSession;
import com.libumengsharelogin.share.ShareHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.tordato.sixsixpunchcard.target.activity.TargetSignUpDetailActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The presenter is reached through mPresenter from BaseMvpActivity, and the layout is set from
 * initLayout. The views and the adapter are created in initData, so every request and click
 * handler below relies on initData having run first.
 */
public class SignUpCardActivity extends BaseMvpActivity<DataPresenter> implements View.OnClickListener {


    RecyclerView rvList;
    PlanDoAdapter analyzeAdapter;
    SmartRefreshLayout smart_refresh;

    TextView textView12_title, txt_wg_num, txt_dz_num, txt_tzj_num, txt_gxj_num;
    ImageView imageView10;
    TextView textView11;//昵称
    TextView txtShare;//分享
    TextView textView15;//失败失去金额
    /**
     * Holds the "targetid" extra and is sent as the target id by the list request, the sign-in
     * launch, row clicks and the exchange.
     */
    String tId = "";
    /**
     * Holds the "planstatusflag" extra and is read only in initData to pick which status controls
     * are shown.
     */
    String planstatus = "0";
    /**
     * Shared by the refresh listener, onResume, isLoad and firstViewBack: page 1 means replace the
     * rows and end a refresh, and any higher page means append and end a load-more.
     */
    private int page = 1;
    /**
     * Taken from the target's fstate on each successful load and passed to PlanDiscussActivity
     * when a row is clicked.
     */
    String dzstatus = "";
    private Button button2;
    private Button btn_status;


    @Override
    public int initLayout() {
        return R.layout.activity_sign_up_card;
    }


    @Override
    protected void initData() {
        super.initData();


        rvList = findViewById(R.id.rec);
        smart_refresh = findViewById(R.id.smart_refresh);

        textView12_title = findViewById(R.id.textView12);
        txt_wg_num = findViewById(R.id.txt_wg_num);
        txt_dz_num = findViewById(R.id.txt_dz_num);
        txt_tzj_num = findViewById(R.id.txt_tzj_num);
        txt_gxj_num = findViewById(R.id.txt_gxj_num);
        imageView10 = findViewById(R.id.imageView10);
        textView11 = findViewById(R.id.textView11);
        txtShare = findViewById(R.id.textView29);
        textView15 = findViewById(R.id.textView15);
        button2 = findViewById(R.id.button2);
        btn_status = findViewById(R.id.btn_status);


        // TextUtils.isEmpty treats a missing extra (null) like an empty one, so the absence of a
        // plan status falls into the branch that shows the sign-in button.
        Intent intent = getIntent();
        tId = intent.getStringExtra("targetid");
        planstatus = intent.getStringExtra("planstatusflag");
        if (!TextUtils.isEmpty(planstatus)) {
            // For "1" or "2" the sign-in button is hidden and btn_status gets a status text. Any
            // other value, for example "0", leaves the button visible.
            if (planstatus.equals("1")) {
                button2.setVisibility(View.GONE);
                btn_status.setText("成功");
            }else if (planstatus.equals("2")) {
                button2.setVisibility(View.GONE);
                btn_status.setText("失败");
            } else {
                button2.setVisibility(View.VISIBLE);
            }
        } else {
            button2.setVisibility(View.VISIBLE);
        }

        // Must run before any load, because firstViewBack and the row click listener both use
        // analyzeAdapter.
        initAdapter();

        UnderwayEntity entity = new UnderwayEntity();
        List<UnderwayEntity.TargetBean> ll = new ArrayList<>();
        UnderwayEntity.TargetBean ta = new UnderwayEntity.TargetBean();
        ll.add(ta);
        ll.add(ta);
        ll.add(ta);
        ll.add(ta);
        entity.setTarget(ll);


        smart_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The field is moved forward before the request so that isLoad and firstViewBack
                // see a page above 1 and append. If the request fails, onFailed moves it back.
                page++;
                getListData(page);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getListData(page);
            }
        });


    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every return to the screen, so the sign-in button text is refreshed after
        // TargetSignUpDetailActivity closes. It resets to page 1, so the result replaces the list
        // through setNewData.
        page = 1;
        getListData(page);
    }


    /**
     * 获取数据
     */
    private void getListData(int page) {

        // The presenter supplies the base parameter map, and the consumer, target and page are
        // added to it. The page parameter shadows the field, but every caller passes the field's
        // value.
        HashMap<String, Object> hashMap = mPresenter.getRequestParams();
        hashMap.put("consumerId", UserSession.getConsumerId());
        hashMap.put("targetId", tId + "");
        hashMap.put("page", page);
        mPresenter.postRequest(getThis(), "target/getAttendance", hashMap, firstViewBack);
    }

    /**
     * 关闭加载效果
     */
    private void isLoad() {
        if (page == 1) {
            smart_refresh.finishRefresh();
        } else {
            smart_refresh.finishLoadMore();
        }
    }


    private ResponseCallback<PlanOneEntity> firstViewBack = new ResponseCallback<PlanOneEntity>() {
        @Override
        public void onSuccessful(PlanOneEntity response) {
            // The header, sign flag and rows are only updated when the state is 1. isLoad still
            // runs after this block, so the refresh or load-more indicator stops even when the
            // server reports another state.
            if (response.getState() == 1) {
                // adState "1" means the user has already signed in today. Then button2 shows the
                // signed text, and onClick will not open the sign-in screen again.
                signFlag = response.getTarget().getAdState() + "";
                if (signFlag.equals("1")) {
                    button2.setText("已签到");
                } else {
                    button2.setText("签到");
                }

                dzstatus = response.getTarget().getTargetInfo().getFstate() + "";
                textView12_title.setText(response.getTarget().getTargetInfo().getTitle() + "");

                txt_wg_num.setText(response.getTarget().getTargetInfo().getGather() + "");
                txt_dz_num.setText(response.getTarget().getTargetInfo().getTfabulous() + "");//赞
                txt_tzj_num.setText(response.getTarget().getTargetInfo().getBet() + "");//投注价
                txt_gxj_num.setText(response.getTarget().getTargetInfo().getGrateful() + "");//感谢价

                // Fills the same bet value into a sentence. A bet of 20 gives the text ending in
                // "20元".
                textView15.setText("如果目标挑战失败损失" + response.getTarget().getTargetInfo().getBet() + "元");

                textView11.setText(response.getTarget().getTargetInfo().getNick_name() + "");

                Glide.with(getApplicationContext())
                        .load(response.getTarget().getTargetInfo().getPortrait() != null ? response.getTarget().getTargetInfo().getPortrait() : "")
                        .apply(new RequestOptions().placeholder(R.drawable.ic_mine_def_head))
                        .circleCrop()
                        .into(imageView10);


                // An empty first page clears the rows. No-more-data is only set for an empty later
                // page with rows shown, so an empty first page does not lock load-more.
                if (response != null && response.getTarget().getAdList() != null && response.getTarget().getAdList().size() == 0) {
                    if (page == 1) {
                        analyzeAdapter.setNewData(response.getTarget().getAdList());
                    } else if (analyzeAdapter.getItemCount() > 0) {
                        smart_refresh.setNoMoreData(true);
                    }
                } else {
                    if (page == 1) {
                        analyzeAdapter.setNewData(response.getTarget().getAdList());
                    } else {
                        analyzeAdapter.addNewData(response.getTarget().getAdList());
                    }

                    if (response != null && response.getTarget().getAdList() != null && response.getTarget().getAdList().size() == 0) {
                        smart_refresh.setNoMoreData(true);
                    }
                }
            }
            // Runs after both branches so the spinner matching the current page always stops.
            isLoad();
        }

        @Override
        public void onFailed(String e) {
            Failed(e);
            isLoad();
            // Steps back the page that onLoadMore advanced, so the next load-more asks for the
            // same page again. For example, a failed request for page 3 leaves page at 2, and the
            // next pull requests 3 again. Page 1 is never lowered.
            if (page > 1) {
                page--;
            }
        }
    };

    @Override
    public void Failed(String msg) {
        // Shows the fixed network message when the device is offline, otherwise shows the message
        // passed in by the failed request.
        if (!SystemFacade.isOnInternet(getContext())) { //判断网络连接是否正常
            showHintCenter("网络连接失败,请确认网络状态!");
        } else {
            showHintCenter(msg);
        }
    }


    private void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        rvList.setLayoutManager(linearLayoutManager);
        analyzeAdapter = new PlanDoAdapter();
        rvList.setAdapter(analyzeAdapter);


        analyzeAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<PlanOneEntity.TargetBean.AdListBean>() {
            @Override
            public void onItemClick(BaseRecyclerAdapter<PlanOneEntity.TargetBean.AdListBean> adapter, View view, int position) {

                Intent intent = new Intent();
                // The target id is sent under both "tid" and "targetid", next to the clicked row's
                // ad id and the dzstatus from the last successful load.
                intent.putExtra("adid", "" + adapter.getData(position).getAdId());
                intent.putExtra("tid", "" + tId);
                intent.putExtra("dzstatus", "" + dzstatus);
                intent.putExtra("targetid", "" + tId);
                toActivity(PlanDiscussActivity.class, intent);
            }
        });
    }


    @Override
    protected void initListener() {
        super.initListener();
        // The back image, sign-in button and share text all go to onClick below, which tells them
        // apart by view id.
        bindOnClick(this, R.id.imageView9, R.id.button2, R.id.textView29);

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.imageView9) {
            finish();
        } else if (id == R.id.button2) {
            // Before the first response arrives, signFlag still holds its initial "0", so a click
            // opens the sign-in screen. Once adState is "1", clicks do nothing.
            if (!signFlag.equals("1")) {
                Intent intent = new Intent();
                intent.putExtra("tid", tId);
                toActivity(TargetSignUpDetailActivity.class, intent);
            }
        } else if (id == R.id.textView29) {
            ShareDialog dialog = ShareDialog.create(getContext());
            // Each dialog callback maps to one action. The four share callbacks go to the matching
            // share method, getWeek starts the coin exchange, and onClose does nothing.
            dialog.setOnClickListener(new ShareDialog.ShareDialogListener() {
                @Override
                public void onClose() {
                }

                @Override
                public void onWx() {
                    shareWx();
                }

                @Override
                public void onWxF() {
                    shareCircle();

                }

                @Override
                public void onQq() {

                    shareQQ();

                }

                @Override
                public void QQZont() {

                    shareQQZong();
                }

                @Override
                public void getWeek() {

                    onVip();
                }
            });
            dialog.showDialog();
        }
    }


    /**
     * 分享
     */
    private void shareWx() {
        // Each share method renders the ic_share drawable to a bitmap and shares the user's share
        // URL with the same title and body. The methods differ only in the SHARE_MEDIA target:
        // WEIXIN here, then WEIXIN_CIRCLE, QQ and QZONE. The listener callbacks are empty, so the
        // outcome of a share is not shown to the user.
        UMImage image = new UMImage(getContext(), drawableToBitmap(getApplicationContext().getResources().getDrawable(R.drawable.ic_share)));
        ShareHelper.share(this, "" + UserSession.getShareUrl(), "66目标打卡", "内容", image, SHARE_MEDIA.WEIXIN, new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {

            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {

            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {

            }
        });
    }

    /**
     * 分享
     */
    private void shareCircle() {
        UMImage image = new UMImage(getContext(), drawableToBitmap(getApplicationContext().getResources().getDrawable(R.drawable.ic_share)));
        ShareHelper.share(this, "" + UserSession.getShareUrl(), "66目标打卡", "内容", image, SHARE_MEDIA.WEIXIN_CIRCLE, new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {

            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {

            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {

            }
        });
    }


    private void shareQQ() {
        UMImage image = new UMImage(getContext(), drawableToBitmap(getApplicationContext().getResources().getDrawable(R.drawable.ic_share)));
        ShareHelper.share(this, "" + UserSession.getShareUrl(), "66目标打卡", "内容", image, SHARE_MEDIA.QQ, new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {

            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {

            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {

            }
        });
    }

    private void shareQQZong() {
        UMImage image = new UMImage(getContext(), drawableToBitmap(getApplicationContext().getResources().getDrawable(R.drawable.ic_share)));

        ShareHelper.share(this, "" + UserSession.getShareUrl(), "66目标打卡", "内容", image, SHARE_MEDIA.QZONE, new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {

            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {

            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {

            }
        });

    }

    /**
     * 将drawable对象转换成bitmap对象
     */
    public static final Bitmap drawableToBitmap(Drawable drawable) {
        // The drawable must have a positive intrinsic size, because Bitmap.createBitmap throws for
        // a width or height of zero or less. Drawables without an intrinsic size report -1.
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        Bitmap bitmap = Bitmap.createBitmap(width, height
                , drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                        : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        // The bounds have to match the bitmap, or draw would paint at the drawable's previous
        // bounds.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }
    /**
     * The coin amount sent with each exchange request, always "100" as written.
     */
    String coin = "100";
    String name, phonenum, addressstr;
    private void onVip() {
        // The address and phone are reset to empty strings before each request, so the exchange is
        // posted with blank contact fields.
        name = "";
        phonenum = "";
        addressstr = "";

        HashMap<String, Object> hashMap = mPresenter.getRequestParams();
        hashMap.put("consumerId", UserSession.getConsumerId());
        // Sends a fixed goods code together with the coin amount and this screen's target id to
        // mall/exchange, and the reply goes to onGoodBAck.
        hashMap.put("code", "G100003");
        hashMap.put("coin", coin);//兑换币
        hashMap.put("address", addressstr);
        hashMap.put("phone", phonenum);
        hashMap.put("targetId", tId);//目标id
        mPresenter.postRequest(getThis(), "mall/exchange", hashMap, onGoodBAck);
    }


    private ResponseCallback<PlanOneEntity> onGoodBAck = new ResponseCallback<PlanOneEntity>() {
        @Override
        public void onSuccessful(PlanOneEntity response) {

            // A state of 1 shows the success hint and closes this screen. Any other state shows
            // the server's message and keeps the screen open.
            if (response.getState() == 1) {
                showHintCenter("兑换成功");
                finish();
            } else {
                showHintCenter("" + response.getMsg());
            }

        }

        @Override
        public void onFailed(String e) {

            // Network or request errors use the same offline check as list loading, but no paging
            // is involved here.
            Failed(e);

        }
    };
    /**
     * The initial value "0" counts as not signed in, so button2 works before the first load
     * returns. Field initializers run at construction wherever they are placed in the class.
     */
    private String signFlag = "0";

}
