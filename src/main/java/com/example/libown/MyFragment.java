/*
 * Builds the user's profile page. initData looks up the header views, wires them to other screens,
 * shows either the VIP button or the badge, and fills a four-column grid of nine menu entries
 * whose click handler maps each position to a screen. Every onResume reloads the avatar and the
 * text fields from UserSession, so edits made elsewhere show on return. onActivityResult reports a
 * successful payment with a centred hint, and drawableToBitmap rasterizes a drawable at its
 * intrinsic size.
 */
package com.example.libown;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.eazymvp.base.callback.DestroyCallback;
import com.android.eazymvp.base.baseimpl.presenter.DataPresenter;
import com.android.eazymvp.base.baseimpl.view.BaseMvpFragment;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.libown.adapter.OwnAdapter;
import com.example.libown.data.entity.OwnEntity;
import com.example.libown.ui.MyPlanActivity;
import com.example.libown.ui.ShareGetMoneyActivity;
import com.example.libown.ui.gzfs.AttentionsActivity;
import com.example.libown.ui.ownui.FeedBackActivity;
import com.example.libown.ui.ownui.MaLLActivity;
import com.example.libown.ui.ownui.MyBalanceActivity;
import com.example.libown.ui.ownui.MyGoldActivity;
import com.example.libown.ui.ownui.MyVipActivity;
import com.example.libown.ui.ownui.SettingAccountActivity;
import com.example.libown.ui.ownui.SettingActivity;
import com.example.libown.ui.ownui.UseHelpActivity;
import com.example.loginlib.LoginActivity;
import com.example.paylib.pay.result.PayResultChecker;
import com.example.recyclerviewadapter.base.BaseRecyclerAdapter;
import com.example.userlib.UserSession;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;
import java.util.List;

public class MyFragment extends BaseMvpFragment<DataPresenter> implements View.OnClickListener {


    /**
     * Request code checkLogin passes to toActivityForResult when it opens the login screen.
     */
    public static final int LOGIN_REQUEST_CODE = 233;
    RecyclerView recyclerView;
    /**
     * Created in setupRecycler, so initData must call setupRecycler before setNewData or this is
     * still null.
     */
    OwnAdapter adapter;

    LinearLayout headLayout;
    LinearLayout registerLayout;
    Button moreButton;
    ImageView avatarImage;
    TextView nicknameText;

    TextView infoText;
    ImageView badgeImage;

    TextView signText;

    TextView attentionText;
    TextView vipText;


    @Override
    public int initLayout() {
        return R.layout.my_fragment_mine;
    }

    @Override
    protected void initData() {
        super.initData();
        headLayout =findViewById(R.id.tou);
        registerLayout = findViewById(R.id.line_register);
        moreButton = findViewById( R.id.btn_more);
        // The header opens settings, while the register row and the more button both open
        // ShareGetMoneyActivity.
        headLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toActivity(SettingActivity.class);
            }
        });
        registerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toActivity(ShareGetMoneyActivity.class);
            }
        });
        moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toActivity(ShareGetMoneyActivity.class);
            }
        });
        recyclerView =findViewById( R.id.rec_grid);
        avatarImage = findViewById( R.id.imageView6);
        infoText = findViewById( R.id.txt_address);
        signText = findViewById( R.id.txt_signname);
        attentionText =findViewById(R.id.txt_gzfs);
        nicknameText = findViewById(R.id.txt_nikcnem);
        vipText = findViewById(R.id.tv_btn);
        badgeImage = findViewById( R.id.img_hg);
        vipText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toActivity(MyVipActivity.class);
            }
        });
        // Concatenating with an empty string turns any return value, null included, into text, so
        // only a value that prints as 1 hides the VIP button and shows the badge; anything else,
        // such as 0 or null, does the reverse.
        if (("" + UserSession.getVipState()).equals("1")) {
            vipText.setVisibility(View.GONE);
            badgeImage.setVisibility(View.VISIBLE);
        } else {
            vipText.setVisibility(View.VISIBLE);
            badgeImage.setVisibility(View.GONE);
        }
        attentionText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toActivity(AttentionsActivity.class);
            }
        });
        // Must run before the list below is built, because it creates the adapter that setNewData
        // fills.
        setupRecycler();
        // The order of the adds fixes each entry's grid position, which the switch in
        // setupRecycler relies on; reordering here without changing that switch sends taps to the
        // wrong screen.
        List<OwnEntity> lis = new ArrayList<>();
        OwnEntity or = new OwnEntity();
        or.setImgRes(R.drawable.ic_own_one);
        or.setTitle("会员中心");
        OwnEntity tw = new OwnEntity();
        tw.setImgRes(R.drawable.ic_own_two);
        tw.setTitle("  余额  ");
        OwnEntity tr = new OwnEntity();
        tr.setImgRes(R.drawable.ic_own_three);
        tr.setTitle("我的金币");
        OwnEntity fo = new OwnEntity();
        fo.setImgRes(R.drawable.ic_own_four);
        fo.setTitle("商城");
        OwnEntity fi = new OwnEntity();
        fi.setImgRes(R.drawable.ic_own_five);
        fi.setTitle("我的围观");
        OwnEntity si = new OwnEntity();
        si.setImgRes(R.drawable.ic_own_six);
        si.setTitle("我的目标");

        OwnEntity se = new OwnEntity();
        se.setImgRes(R.drawable.ic_own_seven);
        se.setTitle("使用帮助");

        OwnEntity ei = new OwnEntity();
        ei.setImgRes(R.drawable.ic_own_eight);
        ei.setTitle("意见反馈");
        OwnEntity ni = new OwnEntity();
        ni.setImgRes(R.drawable.ic_own_nine);
        ni.setTitle("账号设置");


        lis.add(or);
        lis.add(tw);
        lis.add(tr);
        lis.add(fo);
        lis.add(fi);
        lis.add(si);
        lis.add(se);
        lis.add(ei);
        lis.add(ni);

        adapter.setNewData(lis);
    }

    private void setupRecycler() {
        // Four columns, so the nine entries lay out as rows of 4, 4 and 1.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4);
        recyclerView.setLayoutManager(gridLayoutManager);
        adapter = new OwnAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<OwnEntity>() {
            @Override
            public void onItemClick(BaseRecyclerAdapter<OwnEntity> adapter, View view, int position) {
                Log.e("xqm", "sd" + position);
                // Positions follow the list built in initData, 0 for the member centre through 8
                // for account settings; any other position does nothing.
                switch (position) {
                    case 0:
                        toActivity(MyVipActivity.class);
                        UMImage image = new UMImage(getContext(),//资源文件

                                drawableToBitmap(getActivity().getResources()
                                        .getDrawable(R.drawable.ic_btn_sures)));
                        break;
                    case 1:
                        toActivity(MyBalanceActivity.class);
                        break;
                    case 2:
                        toActivity(MyGoldActivity.class);
                        break;
                    case 3:
                        toActivity(MaLLActivity.class);
                        break;
                    case 4:
                        // Started by class name rather than a class reference, so the target is
                        // only resolved at run time.
                        toClassPathActivity("com.tordato.messageslib.ui.HomeMyOnLookerActivityTwo");
                        break;
                    case 5:
                        toActivity(MyPlanActivity.class);
                        break;
                    case 6:
                        toActivity(UseHelpActivity.class);
                        break;
                    case 7:
                        toActivity(FeedBackActivity.class);
                        break;
                    case 8:
                        toActivity(SettingAccountActivity.class);
                        break;
                }
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not once, so profile changes made on other screens appear when the
        // user comes back.
        loadAvatar();
        refreshUserInfo();
        UserSession.addDestroyCallback(new DestroyCallback() {
            @Override
            public boolean isDestroy() {
                return false;
            }
        });
    }

    private void refreshUserInfo() {
        if (infoText != null) {
            // Shows the first two characters of the address, the gender label and the age: address
            // ABCDE, sex 1 and age 30 give AB  男  30岁. Any sex value other than 1 shows 女, and an
            // address shorter than two characters makes substring throw.
            if (!TextUtils.isEmpty(UserSession.getAddress())) {
                infoText.setText("" + UserSession.getAddress().substring(0, 2) + "  " + (UserSession.getSex().equals("1") ? "男" : "女") + "  " + UserSession.getAge() + "岁");
            }
        }
        if (signText != null) {
            signText.setText("" + UserSession.getSignName());
        }
        if (attentionText != null) {
            attentionText.setText(UserSession.getFollowCount() + "关注   " + UserSession.getFansCount() + "粉丝   " + UserSession.getLikeCount() + "获赞");
        }
        if (nicknameText != null) {
            nicknameText.setText("" + UserSession.getNickname());
        }
    }

    private void loadAvatar() {
        if (avatarImage != null) {
            // A null URL becomes an empty string so Glide always gets a non-null model; the
            // default head image shows while loading and the result is cropped to a circle.
            Glide.with(this)
                    .load(UserSession.getAvatarUrl() == null ? "" : UserSession.getAvatarUrl())
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.ic_mine_def_head))
                    .circleCrop()
                    .into(avatarImage);
        }
    }

    /**
     * Returns the login state at once; when logged out it also opens LoginActivity for a result
     * with empty Intimity and UserProtocol extras and the session's channel, so false tells the
     * caller to stop.
     */
    private boolean checkLogin() {
        boolean isLogin = UserSession.isLogin();
        if (!isLogin) {
            Intent intent = new Intent();
            intent.putExtra("Intimity", "");
            intent.putExtra("UserProtocol", "");
            intent.putExtra("channel", UserSession.getChannel());
            toActivityForResult(LoginActivity.class, LOGIN_REQUEST_CODE, intent);
        }
        return isLogin;
    }

    @Override
    public void onClick(View v) {


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Stops if the fragment was destroyed before the result arrived, so no hint goes to a dead
        // view.
        if (isDestroy()) return;
        // Passes 2, the same value OwnFragment sets as the pay type.
        if (PayResultChecker.isPaySuccess(requestCode, resultCode, 2)) {
            showHintCenter("支付成功了");
        }
    }

    public static final Bitmap drawableToBitmap(Drawable drawable) {

        // Translucent drawables get ARGB_8888 at 4 bytes per pixel and opaque ones RGB_565 at 2,
        // so 100 by 100 pixels costs 40,000 or 20,000 bytes. Intrinsic width and height must be
        // positive, since createBitmap throws for zero or negative sizes.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);

        Canvas canvas = new Canvas(bitmap);

        // Bounds must match the bitmap, otherwise draw paints at whatever bounds the drawable
        // already had.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());

        drawable.draw(canvas);

        return bitmap;

    }
}
