/*
 * Shows one contact's profile, looked up by an account passed in the intent. initView reads the
 * stored app token and the account extra before doBussiness sends them in an encrypted request.
 * The presenter runs that request and answers through requestUserSuccess, which fills name, phone
 * and a sex icon, or through requestFailed. Tapping the call text opens the phone dialer on the
 * same account.
 */
package com.prirozo.ui.activity.onlineservice;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.prirozo.R;
import com.prirozo.base.BaseActivity;
import com.prirozo.mvp.model.zx.ProjectUserBean;
import com.prirozo.mvp.presenter.ProjectUserPresenter;
import com.prirozo.mvp.view.ProjectUserView;
import com.prirozo.utils.AesEncryptionUtil;
import com.prirozo.utils.SPUtils;
import com.prirozo.utils.ToastUtils;
import com.prirozo.view.AmallToolBar;
import com.prirozo.view.CircleTextView;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class ProjectUserActivity extends BaseActivity<ProjectUserView, ProjectUserPresenter> implements ProjectUserView {
    private ProjectUserPresenter presenter;
    /**
     * account is both the lookup key sent to the server and the number dialled; userId and
     * userName are filled only from a successful reply.
     */
    private String token, account, userId, userName;
    @Bind(R.id.project_toolbar)
    AmallToolBar projectToolbar;
    @Bind(R.id.buyer_text)
    CircleTextView buyerText;
    @Bind(R.id.buyer_phone_text)
    TextView buyerPhoneText;
    @Bind(R.id.buyer_play_text)
    TextView buyerPlayText;
    @Bind(R.id.buyer_com_text)
    TextView buyerComText;
    @Bind(R.id.sex_image)
    ImageView sexImage;

    @Override
    public void initView(Bundle savedInstanceState, View v) {
        presenter = getPresenter();
        token = SPUtils.getInstance().getString("appToken");
        // This is null when the caller sent no extra; onViewClicked checks for null or empty
        // before dialling.
        account = getIntent().getStringExtra("account");
        projectToolbar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void doBussiness(Context mContext) {
        // The body is a JSON map with the single key account, passed through
        // AesEncryptionUtil.encrypt and sent as the key parameter beside the plain token. For
        // account u1 the encrypted text is that of {"account":"u1"}.
        Map<String, Object> map = new HashMap<>();
        map.put("account", account);
        String jsonString = JSONObject.toJSONString(map);
        String key = AesEncryptionUtil.encrypt(jsonString);
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("key", key);
        // workerApis builds the call, and the presenter runs it and reports back through the
        // ProjectUserView methods below.
        presenter.getProjectUser(workerApis.getProjectUser(params));
    }

    @Override
    public ProjectUserPresenter createPresenter() {
        return new ProjectUserPresenter();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_project_user;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind finds views in the activity's content, so the layout must already be in
        // place when this runs, or the required lookups fail.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.buyer_play_text, R.id.buyer_com_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.buyer_play_text:
                // An empty or missing account would give a bare "tel:" URI, so the tap is ignored
                // instead.
                if (account == null || account.equals("")) {
                    return;
                }
                // ACTION_DIAL only opens the dialer with the number filled in, and the user still
                // places the call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + account));
                startActivity(intent);
                break;
            case R.id.buyer_com_text:
                // Taps on this text are received but lead to no action.
                break;
        }
    }

    @Override
    public void requestUserSuccess(ProjectUserBean bean) {
        // Status is compared as the string "200". Any other status shows the server's message as a
        // toast and leaves the views as they were.
        if (bean.getStatus().equals("200")) {
            userId = bean.getObject().getId();
            userName = bean.getObject().getName();
            buyerText.setText(bean.getObject().getName());
            buyerText.setLastNum(bean.getObject().getAccount());
            buyerPhoneText.setText(bean.getObject().getAccount());
            // Only the exact string "1" picks the boy icon, and every other value, including
            // empty, falls to the girl icon.
            if (bean.getObject().getSex().equals("1")) {
                sexImage.setImageResource(R.mipmap.boy);
            } else {
                sexImage.setImageResource(R.mipmap.girl);
            }
        } else {
            ToastUtils.getInstance().showToast(bean.getMessage());
        }
    }

    @Override
    public void requestFailed(Throwable e) {
        // Network or parsing errors appear as a toast of the throwable's message.
        ToastUtils.getInstance().showToast(e.getMessage());
    }
}
