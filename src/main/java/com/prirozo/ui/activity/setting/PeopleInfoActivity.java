/*
 * Shows the signed-in user's profile and lets the user change it. initView reads the stored
 * "appToken" once and asks the presenter for the profile; the answer arrives in
 * requestPeppleInfoSuccess, which fills the head image and the text fields. Tapping name, sex or
 * floor area opens ChangeInfoActivity, and the "PeopleInfoChange" event then makes the screen
 * fetch the profile again with the same token. Tapping the head asks for permissions and then
 * calls presenter.setMatisse(). A result under PeopleInfoPresenter.REQUEST_CODE_CHOOSE is taken as
 * the picked image, which is scaled, saved as a JPEG and uploaded with the token.
 * replaceHeadSuccess then shows and broadcasts the new image.
 */
package com.prirozo.ui.activity.setting;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.prirozo.R;
import com.prirozo.base.BaseActivity;
import com.prirozo.mvp.model.LoginEventBusBean;
import com.prirozo.mvp.model.login.AmallMeBean;
import com.prirozo.mvp.model.setting.PeopleInfoBean;
import com.prirozo.mvp.presenter.PeopleInfoPresenter;
import com.prirozo.mvp.view.PeopleInfoView;
import com.prirozo.utils.BitMapUtil;
import com.prirozo.utils.BitmapUtils;
import com.prirozo.utils.ImmUtils;
import com.prirozo.utils.PermissionUtils;
import com.prirozo.utils.SPUtils;
import com.prirozo.utils.ToastUtils;
import com.prirozo.view.AmallToolBar;
import com.umeng.analytics.MobclickAgent;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.io.IOException;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 个人信息: the head image, which is replaced through the picker, and the fields that
 * ChangeInfoActivity edits one at a time.
 */
public class PeopleInfoActivity extends BaseActivity<PeopleInfoView, PeopleInfoPresenter> implements PeopleInfoView, View.OnClickListener {

    /**
     * Request code given to PermissionUtils; the same code comes back through
     * onRequestPermissionsResult.
     */
    private static final int REQUEST_PERMISSIONS = 1;

    private ImageView ivHead;
    private TextView tvName;
    private TextView tvSex;
    private TextView tvTel;
    private TextView tvFloorSpace;

    /**
     * Taken from getPresenter() in initView, so it is null before initView runs.
     */
    private PeopleInfoPresenter presenter;
    /**
     * Shared by the first fetch, the refresh after an edit and the head upload; it is read once
     * and never updated here.
     */
    private String token;

    @Override
    public int bindLayout() {
        return R.layout.activity_people_info;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        ImmUtils.setStatusBar(this, true, false);
        presenter = getPresenter();
        AmallToolBar toolBar = (AmallToolBar) contentView.findViewById(R.id.people_toolbar);
        ivHead = (ImageView) contentView.findViewById(R.id.iv_head);
        tvName = (TextView) contentView.findViewById(R.id.tv_name);
        tvSex = (TextView) contentView.findViewById(R.id.tv_sex);
        tvTel = (TextView) contentView.findViewById(R.id.tv_tel);
        tvFloorSpace = (TextView) contentView.findViewById(R.id.tv_floor_space);
        toolBar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        contentView.findViewById(R.id.rl_head).setOnClickListener(this);
        contentView.findViewById(R.id.rl_name).setOnClickListener(this);
        contentView.findViewById(R.id.rl_sex).setOnClickListener(this);
        contentView.findViewById(R.id.rl_floor_space).setOnClickListener(this);

        // The token must be read before the fetch below, because the fetch and every later request
        // reuse this field.
        token = SPUtils.getInstance().getString("appToken");
        // The answer comes back in requestPeppleInfoSuccess, and an error comes back in
        // requestFailed.
        presenter.getPeopleInfo(workerApis.setPeopleInfo(token));
    }

    @Override
    public void doBussiness(Context mContext) {
    }

    @Override
    public PeopleInfoPresenter createPresenter() {
        return new PeopleInfoPresenter();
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
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_head:
                // All three permissions are asked for in one request; a denial only shows a toast
                // asking the user to grant them in system settings.
                String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
                PermissionUtils.requestPermissions(this, REQUEST_PERMISSIONS, perms, new PermissionUtils.OnPermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        presenter.setMatisse();
                    }

                    @Override
                    public void onPermissionDenied() {
                        ToastUtils.getInstance().showToast("请在系统设置中授予相关权限");
                    }
                });
                break;
            case R.id.rl_name:
                changeInfo("name", "您的姓名", tvName.getText().toString(), false);
                break;
            case R.id.rl_sex:
                // The current value passed on is the shown text ("男", "女" or empty), not the
                // "1"/"2" code the profile holds.
                changeInfo("sex", "您的性别", tvSex.getText().toString(), false);
                break;
            case R.id.rl_floor_space:
                // Floor space is the only field sent with isArea set to true.
                changeInfo("floorSpace", "您的房屋面积", tvFloorSpace.getText().toString(), true);
                break;
        }
    }

    /**
     * Passes the field key, the screen title, the value as currently displayed and the area flag
     * as extras; no result is awaited, because changes come back through the "PeopleInfoChange"
     * event.
     */
    private void changeInfo(String modifyType, String modifyTitle, String modifyText, boolean isArea) {
        Intent intent = new Intent(mActivity, ChangeInfoActivity.class);
        intent.putExtra("modifyType", modifyType);
        intent.putExtra("modifyTitle", modifyTitle);
        intent.putExtra("modifyText", modifyText);
        intent.putExtra("isArea", isArea);
        startActivity(intent);
    }

    /**
     * ChangeInfoActivity posts this after a field is saved.
     */
    @Subscriber(tag = "PeopleInfoChange")
    private void peopleInfoChange(LoginEventBusBean event) {
        // The event's contents are ignored, and the whole profile is fetched again.
        presenter.getPeopleInfo(workerApis.setPeopleInfo(token));
    }

    @Override
    public void requestPeppleInfoSuccess(PeopleInfoBean bean) {
        // A status other than "200", or a missing object, leaves the fields as they were and shows
        // nothing.
        if (!"200".equals(bean.getStatus()) || bean.getObject() == null) {
            return;
        }
        PeopleInfoBean.ObjectBean info = bean.getObject();
        Glide.with(mActivity).load(info.getHeadImg()).placeholder(R.mipmap.head_images).into(ivHead);
        tvName.setText(info.getName());
        // sex is "1" for 男 and "2" for 女, as ChangeInfoActivity sends it
        if ("1".equals(info.getSex())) {
            tvSex.setText("男");
        } else if ("2".equals(info.getSex())) {
            tvSex.setText("女");
        } else {
            // Any other sex value, null included, clears the field.
            tvSex.setText("");
        }
        tvTel.setText(info.getTel());
        tvFloorSpace.setText(info.getFloorSpace());
    }

    @Override
    public void replaceHeadSuccess(AmallMeBean bean) {
        if ("200".equals(bean.getStatus())) {
            // On success the answer's object is loaded as the new image address; the same value is
            // passed on as the event id.
            Glide.with(mActivity).load(bean.getObject()).placeholder(R.mipmap.head_images).into(ivHead);
            // The Me tab shows the new head from the event's id.
            LoginEventBusBean event = new LoginEventBusBean();
            event.setId(bean.getObject());
            EventBus.getDefault().post(event, "HeadChange");
        } else {
            // On failure the server's message is shown and the current image is kept.
            ToastUtils.getInstance().showToast(bean.getMessage());
        }
    }

    @Override
    public void requestFailed(Throwable e) {
        ToastUtils.getInstance().showToast(e.getMessage());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding is needed so that PermissionUtils can call the listener that was registered
        // in onClick.
        PermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes, and a cancelled picker, are ignored.
        if (requestCode != PeopleInfoPresenter.REQUEST_CODE_CHOOSE || resultCode != Activity.RESULT_OK) {
            return;
        }
        List<Uri> uris = Matisse.obtainResult(data);
        // Only the first picked image is used.
        if (uris == null || uris.isEmpty()) {
            return;
        }
        try {
            // The image is read with its longer side at most 1280 pixels and written to the fixed
            // name "image.jpeg" in the cache folder, so each pick overwrites the last one.
            Bitmap bitmap = BitMapUtil.getBitmapFormUri(this, uris.get(0));
            File file = BitmapUtils.saveFile(bitmap, "image.jpeg");
            // The token goes as a plain form part with no media type, next to the image part.
            RequestBody tokenBody = RequestBody.create(null, token);
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), file);
            // The upload reads the image under "imageFile", as the Me tab sends it.
            MultipartBody.Part imageBody = MultipartBody.Part.createFormData("imageFile", file.getName(), requestFile);
            presenter.setReplaceHead(workerApis.upLoadImages(tokenBody, imageBody));
        } catch (IOException e) {
            // If reading or writing the image fails, only a toast is shown and no upload is made.
            ToastUtils.getInstance().showToast(e.getMessage());
        }
    }
}
