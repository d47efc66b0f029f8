/*
 * Shows the agent's dashboard: invite code, counts, wallet figures, and a share poster with a QR
 * code. On start it reads the cached city and token plus the avatar and phone extras, then asks
 * the presenter for agent info and for share settings. The presenter calls back
 * registerAgentPhone, which fills the counters and stores the bean, and requestShareSuccess, which
 * stores the share title, text, image and link. Clicks reach onViewClicked, which either opens
 * another screen or shows a bottom dialog. From that dialog the user builds a QR poster with
 * either their own invite code or a code they type in. onResume fetches the agent info again.
 */
package com.prirozo.ui.activity.agent;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.prirozo.R;
import com.prirozo.adapter.AgentRecommendedAdapter;
import com.prirozo.base.BaseActivity;
import com.prirozo.config.Constant;
import com.prirozo.mvp.model.AgentShraeBean;
import com.prirozo.mvp.model.MyAgentInfoBean;
import com.prirozo.mvp.model.homefragment.RapidSelectionBean;
import com.prirozo.mvp.presenter.MyAgentActivityPresenter;
import com.prirozo.mvp.view.MyAgentActivityView;
import com.prirozo.ui.activity.wallet.WithdrawActivity;
import com.prirozo.ui.activity.wallet.YuEDetailsActivtiy;
import com.prirozo.utils.AesEncryptionUtil;
import com.prirozo.utils.AmallHomeGoToClass;
import com.prirozo.utils.ImmUtils;
import com.prirozo.utils.SPUtils;
import com.prirozo.utils.ZxingUtils;
import com.prirozo.view.AgentShareDialog;
import com.prirozo.view.CircleImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the view for its presenter: it starts requests through mPresenter and receives the
 * results through the MyAgentActivityView callbacks below.
 */
public class MyAgentActivity extends BaseActivity<MyAgentActivityView, MyAgentActivityPresenter> implements MyAgentActivityView {
    /**
     * The bound fields are package-private because the binder writes them directly; they stay null
     * until binding has run.
     */
    @Bind(R.id.tv_can_agent_goods)
    TextView tvCanAgentGoods;
    @Bind(R.id.ll_back)
    LinearLayout llBack;
    @Bind(R.id.iv_what)
    LinearLayout ivWhat;
    @Bind(R.id.tv_agent_code)
    TextView tvAgentCode;
    @Bind(R.id.tv_agented_goods)
    TextView tvAgentedGoods;
    @Bind(R.id.tv_associated_friend)
    TextView tvAssociatedFriend;
    @Bind(R.id.ll_can_agent_goods_to_all)
    LinearLayout llCanAgentGoodsToAll;
    @Bind(R.id.ll_agented_goods_to_all)
    LinearLayout llAgentedGoodsToAll;
    @Bind(R.id.ll_associated_friend)
    LinearLayout llAssociatedFriend;
    @Bind(R.id.tv_agent_know)
    TextView tvAgentKnow;
    @Bind(R.id.rlv_agent_friend)
    RelativeLayout rlvAgentFriend;
    @Bind(R.id.rlv_agent_recommended)
    RecyclerView rlvAgentRecommended;
    @Bind(R.id.head_images)
    CircleImageView head_images;
    @Bind(R.id.tv_history_money)
    TextView tvHistoryMoney;
    @Bind(R.id.tv_immediate_withdrawal)
    TextView tvImmediateWithdrawal;
    @Bind(R.id.tv_agent_sum)
    TextView tvAgentSum;
    @Bind(R.id.tv_account)
    TextView tvAcount;
    /**
     * Read from shared preferences in initView and again in onResume, so a token changed elsewhere
     * is used on the next refresh.
     */
    private String token;
    private MyAgentActivityPresenter mPresenter;
    /**
     * Null until the first registerAgentPhone call; the own-code poster reads its invite code from
     * it.
     */
    private MyAgentInfoBean myAgentInfoBean;
    private String tel;
    private String headImg;
    private String citySpelling;
    /**
     * Holds the most recently inflated poster view, which is handed to the share dialog.
     */
    private View view1;
    /**
     * Share settings start as empty strings and are overwritten only by a successful share
     * response; the poster handlers test them with equals(""), so they must never be null.
     */
    private String title = "";
    private String desc = "";
    private String img = "";
    private String url = "";

    /**
     * Supplies the layout whose ids the binder looks up.
     */
    @Override
    public int bindLayout() {
        return R.layout.activity_my_agent;
    }

    @Override
    public View bindView() {
        return null;
    }

    /**
     * Reads the bound view fields, so binding must already have happened when this runs.
     */
    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        //设置状态栏
        ImmUtils.setStatusBar(this, false, true);
        // citySpelling can be empty or null here; the poster handlers later replace either with a
        // default city.
        citySpelling = SPUtils.getInstance().getString("citySpelling");
        headImg = getIntent().getStringExtra("headImg");
        tel = getIntent().getStringExtra("tel");
        Glide.with(MyAgentActivity.this).load(headImg).placeholder(R.mipmap.agent_head_img).into(head_images);
        // The phone extra is optional; without it the account text keeps its layout value.
        if (tel != null) {
            tvAcount.setText(tel);
        }
        token = SPUtils.getInstance().getString("appToken");
        mPresenter = getPresenter();
        // Loads the font from the app's assets and applies it to the three counter texts only.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/DINPro-Medium.otf");
        tvCanAgentGoods.setTypeface(typeface);
        tvAgentedGoods.setTypeface(typeface);
        tvAssociatedFriend.setTypeface(typeface);
        // The result comes back asynchronously through registerAgentPhone or requestFailes.
        mPresenter.getMyAgentInfo(workerApis.getMyAgentInfo(token));
        // The share request sends the city as a one-key JSON object, AES-encrypted by the helper,
        // along with the token.
        Map<String, String> map1 = new HashMap<>();
        map1.put("citySpelling", citySpelling);//城市简拼
        String encrypt = AesEncryptionUtil.encrypt(JSONObject.toJSONString(map1));
        mPresenter.getMyShare(workerApis.appApplyAgentShare(token, encrypt));
        AgentRecommendedAdapter mAdapter = new AgentRecommendedAdapter(this);
        rlvAgentRecommended.setLayoutManager(new LinearLayoutManager(this));
        //添加Android自带的分割线
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this,
                DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider));
        rlvAgentRecommended.addItemDecoration(itemDecoration);
        // The adapter is created with only the context; no data is passed to it here.
        rlvAgentRecommended.setAdapter(mAdapter);
        // Keeps the list from taking focus when the screen opens.
        rlvAgentRecommended.setFocusable(false);
    }

    @Override
    public void doBussiness(Context mContext) {


    }

    @Override
    public MyAgentActivityPresenter createPresenter() {
        return new MyAgentActivityPresenter();
    }

    /**
     * Binding happens after super.onCreate; ButterKnife.bind runs the binder above on this
     * activity.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * All eight ids match the views the binder gave listeners, and each case switches on the
     * clicked view's id; ids not listed do nothing.
     */
    @OnClick({R.id.ll_back, R.id.tv_agent_know, R.id.iv_what, R.id.tv_immediate_withdrawal, R.id.ll_can_agent_goods_to_all, R.id.ll_agented_goods_to_all, R.id.ll_associated_friend, R.id.rlv_agent_friend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_agent_know:
                startActivity(new Intent(this, YuEDetailsActivtiy.class));
                break;
            case R.id.iv_what:
                // Opens the agent help page from the H5 base address with the given title.
                AmallHomeGoToClass.spliteUrl(mActivity, Constant.h5Apis + "agetnHelp.html?source=app", "代理识别码");
                break;
            case R.id.tv_immediate_withdrawal:
                startActivity(new Intent(this, WithdrawActivity.class));
                break;
            case R.id.ll_can_agent_goods_to_all:
                startActivity(new Intent(this, AgentClassifyActivity.class));
                break;
            case R.id.ll_agented_goods_to_all:
                startActivity(new Intent(this, AgentedOrderListActivity.class));
                break;
            case R.id.ll_associated_friend:
                startActivity(new Intent(this, AgentFriendListActivity.class));
                break;
            case R.id.rlv_agent_friend:
                // A new dialog is created on each tap, so none of its state carries over between
                // openings.
                new AgentWhoDialog(MyAgentActivity.this).show();
                break;
        }
    }

    /**
     * Bottom sheet that asks which kind of invite to share: with the agent's own code, or with a
     * code the user types in the second dialog.
     */
    private class AgentWhoDialog extends Dialog {
        private Context context;
        private String phoneNumber;
        private List<RapidSelectionBean.ListBean> mSystemLists;

        public AgentWhoDialog(Context context) {
            super(context, R.style.ActionSheetDialogStyle);
            this.context = context;
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            this.setContentView(R.layout.agent_who_dialog);
            setCancelable(true);
            setCanceledOnTouchOutside(true);
            // Pins the window to the bottom and sets lp.width to the display width times 1.0, so a
            // 1080 px wide display gives 1080.
            Display d = getWindow().getWindowManager().getDefaultDisplay();
            Window window = this.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            window.setGravity(Gravity.BOTTOM);
            lp.width = (int) (d.getWidth() * 1.0);
            initView(this);
        }

        /**
         * Handlers close over dialog and the activity fields, so they see the latest share
         * settings when tapped, not when created.
         */
        private void initView(AgentWhoDialog dialog) {
            TextView tvCancel = dialog.findViewById(R.id.tv_cancel);
            TextView tvDailren = dialog.findViewById(R.id.tv_dailiren);
            TextView tvHehuoren = dialog.findViewById(R.id.tv_hehuoren);
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            tvDailren.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Inflates a fresh poster each time, replacing view1.
                    view1 = View.inflate(MyAgentActivity.this, R.layout.agent_friend_haibao, null);
                    ImageView ivQrCode = view1.findViewById(R.id.iv_qr_code);
                    // An empty or null city is replaced and saved back into citySpelling, so later
                    // posters and requests use the replacement.
                    if (citySpelling == null || citySpelling.equals("")) {
                        citySpelling = "hangzhou";
                    }
                    // Needs myAgentInfoBean, which is set only after registerAgentPhone has run;
                    // the code from the server goes into the query string as is.
                    String url = "https://www.shop.example/mall/" + citySpelling + "/ph/agentRegister.html?code=" + myAgentInfoBean.getObject().getInviteCode();
                    // The QR bitmap is requested at 400 by 400 and encodes the poster address
                    // above.
                    Bitmap bmp = ZxingUtils.Create2DCode(url, 400, 400);
                    ivQrCode.setImageBitmap(bmp);
                    // The activity's url field takes the poster address only when the server sent
                    // none; an image value that is still empty is set to "0".
                    if (MyAgentActivity.this.url.equals("")) {
                        MyAgentActivity.this.url = url;
                    }
                    if (MyAgentActivity.this.img.equals("")) {
                        MyAgentActivity.this.img = "0";
                    }
                    // Here url is the local poster address, not the field, so the share dialog
                    // always receives the address just built.
                    AgentShareDialog agentShareDialog = new AgentShareDialog(MyAgentActivity.this, title, desc, MyAgentActivity.this.img, url, view1);
                    agentShareDialog.show();
                    // Closes this chooser after the share dialog is shown, so only the share
                    // dialog remains.
                    dismiss();
                }
            });
            tvHehuoren.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the code-entry dialog and closes this one.
                    new AgentHHRDialog(MyAgentActivity.this).show();
                    dismiss();
                }
            });
        }
    }

    /**
     * Bottom sheet with a text field for an invite code; it builds the same poster as the own-code
     * option, but from the typed code.
     */
    private class AgentHHRDialog extends Dialog {
        private Context context;
        private String phoneNumber;
        private List<RapidSelectionBean.ListBean> mSystemLists;

        public AgentHHRDialog(Context context) {
            super(context, R.style.ActionSheetDialogStyle);
            this.context = context;
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            this.setContentView(R.layout.agent_hhr_dialog);
            setCancelable(true);
            setCanceledOnTouchOutside(true);
            Display d = getWindow().getWindowManager().getDefaultDisplay();
            Window window = this.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            window.setGravity(Gravity.BOTTOM);
            lp.width = (int) (d.getWidth() * 1.0);
            initView(this);
        }

        private void initView(AgentHHRDialog dialog) {
            TextView tvCancel = dialog.findViewById(R.id.tv_cancel);
            EditText et_invite_code = dialog.findViewById(R.id.et_invite_code);
            // The view with id tv_cancel acts as the confirm button here: it checks the entry and
            // builds the poster.
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the trimmed text matters: "  AB12 " becomes "AB12" in the address,
                    // while an all-space entry shows the prompt instead.
                    if (et_invite_code.getText().toString().trim() != null && !et_invite_code.getText().toString().trim().equals("")) {
                        view1 = View.inflate(MyAgentActivity.this, R.layout.agent_friend_haibao, null);
                        ImageView ivQrCode = view1.findViewById(R.id.iv_qr_code);
                        if (citySpelling == null || citySpelling.equals("")) {
                            citySpelling = "hangzhou";
                        }
                        // The typed code replaces the server's code; the rest of the address is
                        // built as in the other dialog.
                        String url = "https://www.shop.example/mall/" + citySpelling + "/ph/agentRegister.html?code=" + et_invite_code.getText().toString().trim();
                        Bitmap bmp = ZxingUtils.Create2DCode(url, 400, 400);
                        ivQrCode.setImageBitmap(bmp);
                        if (MyAgentActivity.this.url.equals("")) {
                            MyAgentActivity.this.url = url;
                        }
                        if (MyAgentActivity.this.img.equals("")) {
                            MyAgentActivity.this.img = "0";
                        }
                        // img here is the activity field, since this method declares no local with
                        // that name.
                        AgentShareDialog agentShareDialog = new AgentShareDialog(MyAgentActivity.this, title, desc, img, url, view1);
                        agentShareDialog.show();
                        dismiss();
                    } else {
                        // The dialog stays open, so the user can correct the code.
                        MyAgentActivity.this.showtoast("请输入邀请码！");
                    }
                }
            });
        }
    }

    private String imageTranslateUri(int resId) {
        Resources r = getResources();
        Uri uri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://"
                + r.getResourcePackageName(resId) + "/"
                + r.getResourceTypeName(resId) + "/"
                + r.getResourceEntryName(resId));
        return uri.toString();
    }

    /**
     * Fetches agent info again whenever the screen returns, for example after the withdrawal
     * screen, so the wallet and counters show current values.
     */
    @Override
    protected void onResume() {
        super.onResume();
        token = SPUtils.getInstance().getString("appToken");
        mPresenter.getMyAgentInfo(workerApis.getMyAgentInfo(token));
    }

    /**
     * Stores the bean and copies its values into the text views; getObject() and its invite code
     * must be non-null.
     */
    @Override
    public void registerAgentPhone(MyAgentInfoBean myAgentInfoBean) {
        this.myAgentInfoBean = myAgentInfoBean;
        tvAgentCode.setText(myAgentInfoBean.getObject().getInviteCode());
        tvCanAgentGoods.setText(myAgentInfoBean.getObject().getAgentGoodCount());
        tvAgentedGoods.setText(myAgentInfoBean.getObject().getTradeCount());
        tvAssociatedFriend.setText(myAgentInfoBean.getObject().getAgentUserCount());
        tvAgentSum.setText(myAgentInfoBean.getObject().getWallet());
        tvHistoryMoney.setText(myAgentInfoBean.getObject().getAgentSum());
        // An empty invite code hides both the help link and the invite row, so the poster dialogs
        // can't be opened; any other code shows them.
        if (myAgentInfoBean.getObject().getInviteCode().equals("")) {
            ivWhat.setVisibility(View.GONE);
            rlvAgentFriend.setVisibility(View.GONE);
        } else {
            ivWhat.setVisibility(View.VISIBLE);
            rlvAgentFriend.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void requestFailes(Throwable throwable) {

    }

    /**
     * Only status "200" updates the share fields; any other status leaves the earlier values,
     * which are empty strings until a successful response.
     */
    @Override
    public void requestShareSuccess(AgentShraeBean agentShraeBean) {
        if (agentShraeBean.getStatus().equals("200")) {
            title = agentShraeBean.getMap().getTitle();
            desc = agentShraeBean.getMap().getDesc();
            img = agentShraeBean.getMap().getImage();
            url = agentShraeBean.getMap().getUrl();
        }
    }

}
