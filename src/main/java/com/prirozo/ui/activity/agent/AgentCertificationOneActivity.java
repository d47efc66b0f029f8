/*
 * Runs the first step of agent certification: it collects a name, a region, a detail address, a
 * profession and a front photo of the ID card, and checks them when the next button is pressed.
 * The region comes back through the transAddressInfo callback from AddressPopupWindows, the
 * profession through an event-bus message tagged select_professional, and the ID card image
 * through onActivityResult after BottomDialog launches the camera or the gallery. Only the text
 * values and region codes are put on the intent for AgentCertificationTwoActivity; the decoded
 * bitmap only has to exist. photoPath is set before the camera starts and is kept across
 * recreation so that the camera result can find its file.
 */
package com.prirozo.ui.activity.agent;

import android.Manifest;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.prirozo.R;
import com.prirozo.base.BaseActivity;
import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.model.repair.publicBean;
import com.prirozo.mvp.presenter.PublicPresenter;
import com.prirozo.utils.BitMapUtil;
import com.prirozo.utils.ImmUtils;
import com.prirozo.utils.ToastUtilsGeneral;
import com.prirozo.view.AddressPopupWindows;
import com.prirozo.view.SelectProfessionalDialog;
import com.wevey.selector.dialog.DialogInterface;
import com.wevey.selector.dialog.NormalSelectionDialog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import org.simple.eventbus.Subscriber;

import pub.devrel.easypermissions.EasyPermissions;

public class AgentCertificationOneActivity extends BaseActivity implements AddressPopupWindows.AddressSelectListener {

    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.et_name)
    EditText etName;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.et_detail_address)
    EditText etDetailAddress;
    @Bind(R.id.btn_next)
    Button btnNext;
    @Bind(R.id.iv_idcard)
    ImageView ivIdcard;
    @Bind(R.id.tv_professional)
    TextView tvProfessional;
    //地址选择
    private AddressPopupWindows addressPopupWindows;

    /**
     * The region codes are stored by transAddressInfo, and a null dCode is what the next button
     * treats as no address chosen.
     */
    private String pCode;
    private String cCode;
    private String dCode;
    /**
     * An optional phone number from the launching intent, passed on to step two only when present.
     */
    private String tel;
    /**
     * 请求加载图片
     */
    private static final int LOAD_IMAGES_IDCARD = 0x07;     // 身份证图片
    /**
     * Camera and gallery use different request codes, LOAD_IMAGES_IDCARD for the gallery, so that
     * onActivityResult knows whether to take the image Uri from the result data or from photoPath.
     */
    private static final int CAMER_IMAGES_IDCARD = 0x08;    // 身份证图片
    /**
     * The file path the camera writes to. It is set just before the camera is launched and read
     * back in onActivityResult.
     */
    private String photoPath;
    /**
     * Stays null until a picked or captured image decodes successfully, and the next button
     * refuses to continue while it is null.
     */
    private Bitmap idCardBitmap;

    private String from;
    /**
     * Starts out empty instead of null so that the next-button check can compare with equals("")
     * without a null test. modifyDJ replaces it.
     */
    private String professionalName = "";


    @Override
    public int bindLayout() {
        return R.layout.activity_aggent_certification_one;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void doBussiness(Context mContext) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        ImmUtils.setStatusBar(this, true, false);
        tel = getIntent().getStringExtra("tel");

    }

    @Override
    public BasePresenter createPresenter() {
        return new PublicPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields through the generated view binder, so every view field is null
        // before this line runs.
        ButterKnife.bind(this);
        // The activity can be destroyed while the camera app is in front, so photoPath is restored
        // here; otherwise the camera result would have no file to read.
        if (savedInstanceState != null) {
            photoPath = savedInstanceState.getString("photoPath");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("photoPath", photoPath);
    }

    @OnClick({R.id.iv_back, R.id.tv_address, R.id.btn_next, R.id.iv_idcard, R.id.tv_professional})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_address:
                // A new popup is built on each tap and this activity is registered as its
                // listener, so the chosen region arrives in transAddressInfo.
                addressPopupWindows = new AddressPopupWindows(mActivity);
                addressPopupWindows.showPopWindow(view);
                addressPopupWindows.setAddressSelectListener(this);
                break;
            case R.id.btn_next:
                // The checks run in a fixed order: name, ID card photo, profession, region, then
                // detail address. The first failure shows its toast and returns, so only one
                // message appears at a time. For example, with a blank name and no photo, only the
                // name message is shown.
                if (etName.getText().toString().trim().equals("")) {
                    ToastUtilsGeneral.show(this, "请输入姓名!", Toast.LENGTH_SHORT);
                    return;
                }

                if (idCardBitmap == null) {
                    ToastUtilsGeneral.show(this, "请上传身份证正面照片!", Toast.LENGTH_SHORT);
                    return;
                }
                if (professionalName.equals("")) {
                    ToastUtilsGeneral.show(this, "请选择职业!", Toast.LENGTH_SHORT);
                    return;
                }

                // Only null counts as no region here, so an empty dCode from the popup would pass
                // this check.
                if (dCode == null) {
                    ToastUtilsGeneral.show(this, "请选择地址!", Toast.LENGTH_SHORT);
                    return;
                }
                if (etDetailAddress.getText().toString().trim().equals("")) {
                    ToastUtilsGeneral.show(this, "请输入详细地址!", Toast.LENGTH_SHORT);
                    return;
                }
                Intent intent = new Intent(this, AgentCertificationTwoActivity.class);
                // The checks trim the text, but the extras carry the raw input, so a name typed as
                // " Li " passes and is sent with its spaces.
                intent.putExtra("name", etName.getText().toString());
                intent.putExtra("prefes", professionalName);
                intent.putExtra("pCode", pCode);
                intent.putExtra("cCode", cCode);
                intent.putExtra("dCode", dCode);
                intent.putExtra("address", etDetailAddress.getText().toString());
                if (tel != null) {
                    intent.putExtra("tel", tel);
                }
                startActivity(intent);
                break;
            case R.id.iv_idcard:
                // The camera request code comes first and the gallery code second, matching the
                // order of BottomDialog's parameters.
                BottomDialog(CAMER_IMAGES_IDCARD, LOAD_IMAGES_IDCARD);
                break;
            case R.id.tv_professional:
                // The dialog returns no value here; the chosen profession comes back through the
                // event bus to modifyDJ.
                new SelectProfessionalDialog(this).show();
                break;


        }
    }

    @Override
    public void transAddressInfo(String address, String pCode, String cCode, String dCode) {
        tvAddress.setText(address);
        this.pCode = pCode;
        this.cCode = cCode;
        this.dCode = dCode;
    }

    /**
     * Shows a two-item sheet: item 0 launches the camera with requestCode1 and item 1 opens the
     * gallery with requestCode2.
     */
    private void BottomDialog(final int requestCode1, final int requestCode2) {
        final ArrayList<String> list = new ArrayList<>();
        list.add("拍摄");
        list.add("从手机相册选择");
        new NormalSelectionDialog.Builder(this)
                .setItemHeight(53)
                .setItemWidth(0.9f)
                .setItemTextColor(R.color.color_333333)
                .setItemTextSize(17)
                .setCancleButtonText("取消")
                .setOnItemListener(new DialogInterface.OnItemClickListener<NormalSelectionDialog>() {
                    @Override
                    public void onItemClick(NormalSelectionDialog dialog, View button, int position) {
                        // The camera needs the CAMERA permission and the gallery item checks
                        // WRITE_EXTERNAL_STORAGE. When the permission is missing, it is requested
                        // with request code 0 and nothing is launched, so nothing in this method
                        // reopens the camera or gallery after the permission is granted.
                        if (position == 0) {
                            String[] perms = {Manifest.permission.CAMERA};
                            if (EasyPermissions.hasPermissions(mActivity, perms)) {
                                // A new file name is built from the current time in milliseconds
                                // for each capture, which keeps one photo from overwriting an
                                // earlier one.
                                photoPath = Environment.getExternalStorageDirectory()
                                        + "/"
                                        + String.valueOf(System.currentTimeMillis())
                                        + ".jpg";
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    File file = new File(photoPath);
                                    String filepath = file.getAbsolutePath();
                                    takePhotoBiggerThan7(filepath, requestCode1);
                                } else {
                                    Intent intent = new Intent(
                                            MediaStore.ACTION_IMAGE_CAPTURE);
                                    intent.putExtra(MediaStore.EXTRA_OUTPUT,
                                            Uri.fromFile(new File(photoPath)));
                                    startActivityForResult(intent, requestCode1);
                                }
                            } else {
                                EasyPermissions.requestPermissions(mActivity, "必要的权限", 0, perms);
                            }
                        } else if (position == 1) {
                            String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
                            if (EasyPermissions.hasPermissions(mActivity, perms)) {
                                Intent intent = new Intent(
                                        Intent.ACTION_PICK,
                                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                startActivityForResult(intent, requestCode2);
                            } else {
                                EasyPermissions.requestPermissions(mActivity, "必要的权限", 0, perms);
                            }
                        }
                        // Runs after every choice, including when only a permission request was
                        // made.
                        dialog.dismiss();
                    }
                })
                .setCanceledOnTouchOutside(false)
                .build()
                .setDatas(list)
                .show();
    }

    //7.0以上打开相机的方法
    private void takePhotoBiggerThan7(String path, int requestCode) {
        try {
            Uri imageUri;
            Uri mOutPutFileUri;
            // Inserting a MediaStore row whose DATA column holds the path gives a content Uri that
            // the camera app can write to, and the grant flags let it write there. If the insert
            // returns null, the camera is still started but without an output target.
            ContentValues contentValues = new ContentValues(1);
            contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpg");
            contentValues.put(MediaStore.Images.Media.DATA, path);
            imageUri = AgentCertificationOneActivity.this.getContentResolver().insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            mOutPutFileUri = imageUri;
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            if (mOutPutFileUri != null) {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, mOutPutFileUri);
                intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
            }
            startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtilsGeneral.show(this, "无法打开相机!", Toast.LENGTH_SHORT);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A gallery pick names the image by the Uri in the result. The camera writes its picture to
        // the output target rather than returning it in data, so its image is read back from
        // photoPath, which must still hold the path set when the camera was launched. Glide shows a
        // preview bounded to 500x500, while idCardBitmap keeps the decoded bitmap that the
        // next-button check requires.
        if ((requestCode == LOAD_IMAGES_IDCARD || requestCode == CAMER_IMAGES_IDCARD) && resultCode == RESULT_OK) {
            Uri photoUri = requestCode == LOAD_IMAGES_IDCARD ? data.getData() : Uri.fromFile(new File(photoPath));
            // 通过Uri和方法类将图片资源转化为我们需要的Bitmap对象
            try {
                // If decoding fails, the method returns before the preview is shown, and
                // idCardBitmap keeps its earlier value, which is either null or the previous
                // photo.
                idCardBitmap = BitMapUtil.getBitmapFormUri(this, photoUri);
            } catch (IOException e) {
                e.printStackTrace();
                ToastUtilsGeneral.show(this, "图片读取失败!", Toast.LENGTH_SHORT);
                return;
            }
            Glide.with(this)
                    .load(photoUri)
                    .override(500, 500)
                    .placeholder(R.mipmap.amall_place_img)
                    .into(ivIdcard);
            BitMapUtil.saveBitmap2file(idCardBitmap,"idCardBitmap");
        }

    }

    /**
     * The tag has to match the one the profession dialog posts with. The message text of the bean
     * becomes the profession, which is what lets the next-button check pass.
     */
    @Subscriber(tag = "select_professional")
    public void modifyDJ(publicBean bean) {
        professionalName = bean.getMessage();
        tvProfessional.setText(professionalName);

    }

}
