/*
 * Shows one target's attendance list with paged loading, its header figures and two toggle
 * buttons. initData reads the target id and flags from the launching Intent and wires
 * pull-to-refresh and load-more. onResume then requests page 1 of "target/getAttendance"; refresh
 * and load-more request page 1 or the next page, and every page goes through the same callback.
 * That callback rewrites the header, the follow state and the gsstatud flag, and fills or extends
 * the adapter. Button clicks choose a request from gsstatud or mFlagGz: the gather requests close
 * the screen on success, while the follow requests only flip the button label and flag.
 */
package com.example.libown.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.eazymvp.base.baseimpl.presenter.DataPresenter;
import com.android.eazymvp.base.baseimpl.presenter.ResponseCallback;
import com.android.eazymvp.base.baseimpl.view.BaseMvpActivity;
import com.android.utils.pre.PrefHelper;
import com.android.utils.system.SystemFacade;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.example.libown.R;
import com.example.libown.adapter.PlanDoAdapter;
import com.example.libown.data.entity.DaKaDetailEntity;
import com.example.libown.data.entity.PlanOneEntity;
import com.example.libown.data.entity.UnderwayEntity;
import com.example.recyclerviewadapter.base.BaseRecyclerAdapter;
import com.example.userlib.UserSession;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SignUpCardTwoActivity extends BaseMvpActivity<DataPresenter> implements View.OnClickListener {

    SmartRefreshLayout smart_refresh;
    RecyclerView rvList;
    PlanDoAdapter analyzeAdapter;
    /**
     * Replaced in initData by the "targetid" extra, which keys the list and gather requests and is
     * passed on to PlanDiscussActivity.
     */
    String tId="";
    TextView textView12_title,txt_wg_num,txt_dz_num,txt_tzj_num,txt_gxj_num,textView11,textView15;
    ImageView imageView10;
    Button button2;
    @Override
    public int initLayout() {
        return R.layout.activity_sign_up_card_two;
    }

    @Override
    protected void initData() {
        super.initData();
        rvList=findViewById(R.id.rec);
        smart_refresh=findViewById(R.id.smart_refresh);
        textView12_title = findViewById(R.id.textView12);
        txt_wg_num = findViewById(R.id.txt_wg_num);
        txt_dz_num = findViewById(R.id.txt_dz_num);
        txt_tzj_num = findViewById(R.id.txt_tzj_num);
        txt_gxj_num = findViewById(R.id.txt_gxj_num);
        imageView10 = findViewById(R.id.imageView10);
        textView11 = findViewById(R.id.textView11);
        textView15 = findViewById(R.id.textView15);
        btn_gz = findViewById(R.id.btn_gz);
        Intent intent=getIntent();
        // gsstatud from the Intent is only a starting value; each successful list load overwrites
        // it with the server's gstate.
        tId=intent.getStringExtra("targetid");
        getTid = intent.getStringExtra("tid");
        gsstatud = intent.getStringExtra("gsstatud");

        initAdapter();
        UnderwayEntity entity=new UnderwayEntity();
        List<UnderwayEntity.TargetBean>list=new ArrayList<>();
        UnderwayEntity.TargetBean targetBean=new UnderwayEntity.TargetBean();
        list.add(targetBean);
        list.add(targetBean);
        list.add(targetBean);
        list.add(targetBean);
        entity.setTarget(list);

        smart_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request. onFailed steps it back, so a failed
                // page 3 leaves page at 2 and the next load-more asks for page 3 again.
                page++;
                getListData(page);

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes the callback replace the adapter data instead of appending,
                // and close the refresh animation rather than load-more.
                page = 1;
                getListData(page);
            }
        });

        button2 = findViewById(R.id.button2);

        // When the stored plan marker is "my", the gather button is hidden, so onClick cannot
        // reach the gather requests from this screen.
        if (PrefHelper.getMyPlan(getApplicationContext()).equals("my")) {
            button2.setVisibility(View.GONE);
        } else {
            button2.setVisibility(View.VISIBLE);
        }
    }

    private String getTid = "";
    String dzstatus="";
    @Override
    public void onResume() {
        super.onResume();
        // The list is fetched from the first page on every resume, including the first one after
        // initData, so the data is current whenever the screen comes back to the front.
        page = 1;
        getListData(page);
    }

    private int page = 1;

    private void getListData(int page) {
        // The parameter shadows the page field. Every caller here passes the field itself, so both
        // hold the same value for the request.
        HashMap<String, Object> param = mPresenter.getParams();
        param.put("consumerId", UserSession.getUserId());
        param.put("targetId",""+tId);
        param.put("page", page);
        mPresenter.requestData(getThis(), "target/getAttendance", param, firstViewBack);
    }

    /**
     * Only a response with state 1 updates the screen. Any other state still reaches isLoad, so
     * the refresh or load-more animation never stays open.
     */
    private ResponseCallback<PlanOneEntity> firstViewBack = new ResponseCallback<PlanOneEntity>() {
        @Override
        public void onSuccessful(PlanOneEntity entity) {
            if (entity.getState() == 1) {


                // Taking gstate from each response means the gather button acts on the server's
                // latest status, not on the value the Intent carried.
                gsstatud = entity.getTarget().getTargetInfo().getGstate();


                // Fstate is turned into text before the comparison, so a numeric 1 and a string
                // "1" both count as followed.
                if (("" + entity.getTarget().getTargetInfo().getFstate()).equals("1")) {
                    mFlagGz = true;
                    btn_gz.setText("取消关注");
                } else {
                    mFlagGz = false;
                    btn_gz.setText("关注");
                }

                String consumer_id = entity.getTarget().getTargetInfo().getConsumer_id();
                // The follow button is hidden when the target belongs to the signed-in user, so no
                // one can follow themselves from here.
                if (UserSession.getUserId().equals(consumer_id)) {
                    btn_gz.setVisibility(View.GONE);
                } else {
                    btn_gz.setVisibility(View.VISIBLE);
                }
                // The owner id becomes the followedId for both follow requests. Until the first
                // successful load it is empty.
                floid = entity.getTarget().getTargetInfo().getConsumer_id();

                if(gsstatud.equals("1")){
                    button2.setText("取消围观");
                }else{
                    button2.setText("+围观分钱");
                }

                textView12_title.setText(""+entity.getTarget().getTargetInfo().getTitle());
                txt_wg_num.setText(""+entity.getTarget().getTargetInfo().getGather());
                txt_dz_num.setText(""+entity.getTarget().getTargetInfo().getTfabulous());
                txt_tzj_num.setText(""+entity.getTarget().getTargetInfo().getBet());
                txt_gxj_num.setText(""+entity.getTarget().getTargetInfo().getGrateful());
                textView11.setText(""+entity.getTarget().getTargetInfo().getNick_name());
                // A null portrait is loaded as an empty string, so the placeholder head stays in
                // view; circleCrop shapes both the placeholder case and a loaded image.
                textView15.setText("如果目标挑战失败损失"+(entity.getTarget().getTargetInfo().getBet()+entity.getTarget().getTargetInfo().getGrateful())+"元。");
                ((RequestBuilder) Glide.with(getApplicationContext()).load(entity.getTarget().getTargetInfo().getPortrait() == null ? "" : entity.getTarget().getTargetInfo().getPortrait()).apply(new RequestOptions()
                        .placeholder(R.drawable.ic_mine_def_head)).circleCrop()).into(imageView10);


                // Kept as text only so item clicks can hand it to PlanDiscussActivity under
                // "dzstatus".
                dzstatus=""+entity.getTarget().getTargetInfo().getFstate();

                // An empty later page only marks the list as having no more data when rows are
                // already shown; an empty first page clears the current rows.
                if (entity != null && entity.getTarget().getAdList() != null && entity.getTarget().getAdList().size() == 0) {
                    if (page == 1)
                        analyzeAdapter.setNewData(entity.getTarget().getAdList());
                    else if (analyzeAdapter.getItemCount() > 0)
                        smart_refresh.setNoMoreData(true);
                } else {
                    // With rows present, page 1 replaces the adapter content and any later page,
                    // such as page 3, is appended after the rows already shown.
                    if (page == 1) {
                        analyzeAdapter.setNewData(entity.getTarget().getAdList());
                    } else {
                        analyzeAdapter.addNewData(entity.getTarget().getAdList());
                    }
                    if (entity != null && entity.getTarget().getAdList() != null && entity.getTarget().getAdList().size() == 0) {
                        smart_refresh.setNoMoreData(true);
                    }
                }
            }
            // The page number decides whether the refresh or the load-more animation is closed.
            isLoad();
        }

        @Override
        public void onFailed(String info) {
            isLoad();
            // Page 1 is never lowered, so a failed refresh retries page 1.
            if (page > 1) {
                page--;
            }
            Failed(info);
        }
    };



    private void isLoad() {
        // The page field, not the request, picks the animation. A load-more that moved page to 2
        // closes with finishLoadMore even if it failed.
        if (page == 1) {
            smart_refresh.finishRefresh();
        } else {
            smart_refresh.finishLoadMore();
        }
    }

    @Override
    public void Failed(String info) {
        // When the device is offline, a fixed network message replaces the server's text.
        if (!SystemFacade.isOnInternet(getContext())) {
            showHintCenter("网络连接失败,请确认网络状态!");
        } else {
            showHintCenter(info);
        }
    }


    private void initAdapter() {
        // The adapter is created once here. The list callback later replaces or extends its data
        // but never builds a new adapter.
        rvList.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
         analyzeAdapter = new PlanDoAdapter();
         rvList.setAdapter(analyzeAdapter);

        analyzeAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<PlanOneEntity.TargetBean.AdListBean>() {
            @Override
            public void onItemClick(BaseRecyclerAdapter<PlanOneEntity.TargetBean.AdListBean> adapter, View view, int pos) {
                Intent intent=new Intent();
                // The target id is sent under both "tid" and "targetid". The row is read from the
                // adapter at the clicked position, so the id matches the row on screen.
                intent.putExtra("adid",""+adapter.getData(pos).getAdId());
                intent.putExtra("tid",""+tId);
                intent.putExtra("dzstatus",""+dzstatus);
                intent.putExtra("targetid",""+tId);
                toActivity(PlanDiscussActivity.class, intent);
            }
        });
    }

    @Override
    protected void initListener() {
        super.initListener();
        // This activity handles the back image and both toggle buttons; onClick tells them apart
        // by view id.
        bindOnClick(this, R.id.imageView9, R.id.button2, R.id.btn_gz);
    }


    Button btn_gz;
    private String floid = "";
    private boolean mFlagGz = false;

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.imageView9) {
            finish();
        } else if (i == R.id.button2) {  //围观

            // gsstatud "1" is read as already gathered, so the click cancels; any other value,
            // including an empty one, starts gathering.
            if (gsstatud.equals("1")) {
                cancleWg();
            } else {
                onLooker();
            }
        } else if (i == R.id.btn_gz) {  //关注
            // mFlagGz follows the last list load or the last successful follow request, so
            // repeated taps alternate between follow and unfollow.
            if (mFlagGz) {
                gzUnSend();
            } else {
                gzSend();
            }
        }
    }

    /**
     * Serves both gather and cancel-gather. On success it shows a hint and closes the screen, so
     * neither button label is updated here.
     */
    private ResponseCallback<PlanOneEntity> cancleWgBack = new ResponseCallback<PlanOneEntity>() {
        @Override
        public void onSuccessful(PlanOneEntity entity) {
            showHintCenter("成功");
            finish();
        }

        @Override
        public void onFailed(String info) {
            Failed(info);
        }
    };

    String gsstatud = "";

    private void onLooker() {
        HashMap<String, Object> param = mPresenter.getParams();
        param.put("consumerId", UserSession.getUserId());
        param.put("targetId", tId);
        mPresenter.requestData(getThis(), "together/gather", param, cancleWgBack);
    }

    private void cancleWg() {
        HashMap<String, Object> param = mPresenter.getParams();
        param.put("consumerId", UserSession.getUserId());
        param.put("targetId", "" + tId);
        mPresenter.requestData(getThis(), "together/cancelGather", param, cancleWgBack);
    }

    /**
     * 关注
     */
    private void gzSend() {
        // Reuses the presenter's parameter map, filled fresh with the user and the target owner's
        // id.
        HashMap<String, Object> param = mPresenter.getParams();
        param.put("consumerId", UserSession.getUserId());
        param.put("followedId", "" + floid);
        mPresenter.requestData(getThis(), "consumer/follow", param, gzSendBack);
    }


    private ResponseCallback<DaKaDetailEntity> gzSendBack = new ResponseCallback<DaKaDetailEntity>() {
        @Override
        public void onSuccessful(DaKaDetailEntity entity) {
            // Only the label and flag change on success. No list reload runs, so the header counts
            // stay as last loaded.
            btn_gz.setText("取消关注");
            mFlagGz = true;
        }

        @Override
        public void onFailed(String info) {
            Failed(info);
        }
    };

    /**
     * 取消关注
     */
    private void gzUnSend() {
        // Mirrors gzSend with the unfollow endpoint. gzUnSendBack resets the label and flag so the
        // next tap follows again.
        HashMap<String, Object> param = mPresenter.getParams();
        param.put("consumerId", UserSession.getUserId());
        param.put("followedId", "" + floid);
        mPresenter.requestData(getThis(), "consumer/cfollow", param, gzUnSendBack);
    }

    private ResponseCallback<DaKaDetailEntity> gzUnSendBack = new ResponseCallback<DaKaDetailEntity>() {
        @Override
        public void onSuccessful(DaKaDetailEntity entity) {
            btn_gz.setText("关注");
            mFlagGz = false;
        }

        @Override
        public void onFailed(String info) {
            Failed(info);
        }
    };
}
