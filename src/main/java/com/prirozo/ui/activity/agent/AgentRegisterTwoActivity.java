/*
 * Second registration step: the user picks personal or enterprise mode, fills that mode's fields,
 * attaches photos from camera or album, then continues to the third step. type and isTransform
 * hold the current mode and change together on the two tab clicks, and onViewClicked dispatches
 * every click by view id. Photo buttons open BottomDialog with a pair of request codes.
 * onActivityResult matches the returned code to pick which preview and Bitmap field to fill. The
 * camera path also reads photoPath, which is set just before the camera launches.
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
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.prirozo.R;
import com.prirozo.base.BaseActivity;
import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.presenter.PublicPresenter;
import com.prirozo.utils.BitMapUtil;
import com.prirozo.utils.ImmUtils;
import com.prirozo.utils.ToastUtilsGeneral;
import com.prirozo.view.AddressPopupWindows;
import com.wevey.selector.dialog.DialogInterface;
import com.wevey.selector.dialog.NormalSelectionDialog;

import java.io.File;
import java.util.ArrayList;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements AddressSelectListener so the address popup can hand the chosen region back through
 * transAddressInfo.
 */
public class AgentRegisterTwoActivity extends BaseActivity implements AddressPopupWindows.AddressSelectListener {
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.agent_register_view_light)
    View agentRegisterViewLight;
    @Bind(R.id.tv_myself)
    TextView tvMyself;
    @Bind(R.id.tv_enterprise)
    TextView tvEnterprise;
    @Bind(R.id.et_enterprise_name)
    EditText etEnterpriseName;
    @Bind(R.id.et_enterprise_phone)
    EditText etEnterprisePhone;
    @Bind(R.id.tv_enterprise_address)
    TextView tvEnterpriseAddress;
    @Bind(R.id.rlv_enterprise_select_address)
    RelativeLayout rlvEnterpriseSelectAddress;
    @Bind(R.id.et_denterprise_etail_address)
    EditText etDenterpriseEtailAddress;
    @Bind(R.id.iv_enterprise_logo)
    ImageView ivEnterpriseLogo;
    @Bind(R.id.iv_enterprise_idcard)
    ImageView ivEnterpriseIdcard;
    @Bind(R.id.iv_enterprise_according_business)
    ImageView ivEnterpriseAccordingBusiness;
    @Bind(R.id.et_enterprise_introduce_myself)
    EditText etEnterpriseIntroduceMyself;
    @Bind(R.id.ll_enterprise)
    LinearLayout llEnterprise;
    @Bind(R.id.et_account)
    EditText etAccount;
    @Bind(R.id.tv_myself_addess)
    TextView tvMyselfAddess;
    @Bind(R.id.rlv_select_address)
    RelativeLayout rlvSelectAddress;
    @Bind(R.id.et_detail_address)
    EditText etDetailAddress;
    @Bind(R.id.iv_idcard)
    ImageView ivIdcard;
    @Bind(R.id.et_introduce_myself)
    EditText etIntroduceMyself;
    @Bind(R.id.tv_next)
    TextView tvNext;
    @Bind(R.id.ll_myself)
    LinearLayout llMyself;
    /**
     * True while the personal panel is shown. The tab handlers animate and swap panels only when
     * this disagrees with the tapped tab, so tapping the active tab again only re-sets type.
     */
    private boolean isTransform = true;
    private TranslateAnimation backTranslateAnimation;
    private TranslateAnimation goTranslateAnimation;
    private AnimationSet animationSet;
    /**
     * Compared by equals throughout and forwarded as the type extra, so the next step sees the
     * same mode.
     */
    private String type = "1";//1个人，2企业

    /**
     * Request codes come in album/camera pairs per photo slot and are chained by +1 so they stay
     * distinct: logo 1 and 2, enterprise ID 3 and 4, business licence 5 and 6, personal ID 7 and
     * 8.
     */
    private static final int LOAD_IMAGES_LOGO = 1;
    private static final int CAMER_IMAGES_lOGO = LOAD_IMAGES_LOGO + 1;
    private static final int LOAD_IMAGES_ENTER_ID_CARD = CAMER_IMAGES_lOGO + 1;
    private static final int CAMER_IMAGES_ENTER_ID_CARD = LOAD_IMAGES_ENTER_ID_CARD + 1;
    private static final int LOAD_IMAGES_Business = CAMER_IMAGES_ENTER_ID_CARD + 1;
    private static final int CAMER_IMAGES_Business = LOAD_IMAGES_Business + 1;
    private static final int LOAD_IMAGES_IDCARD = CAMER_IMAGES_Business + 1;
    private static final int CAMER_IMAGES_IDCARD = LOAD_IMAGES_IDCARD + 1;

    /**
     * Set in BottomDialog just before the camera opens and read back by cameraPhoto, so a camera
     * result is decoded from the last path chosen.
     */
    private String photoPath;//相机拍取保存地址
    /**
     * Written only by transAddressInfo, which also sets the address text, so passing the
     * address-text check means these have been filled.
     */
    private String pCode, cCode, dCode;//地址编号
    private AddressPopupWindows addressPopupWindows;
    /**
     * Taken from the incoming intent and forwarded unchanged to the next step.
     */
    private String account;
    private String phoneNum;
    private String password;

    @Override
    public void initView(Bundle savedInstanceState, View v) {
        ImmUtils.setStatusBar(this, true, false);
        // The incoming key is phonenum but the outgoing bundle uses phoneNum, so each side must
        // keep its own spelling.
        account = getIntent().getStringExtra("account");
        phoneNum = getIntent().getStringExtra("phonenum");
        password = getIntent().getStringExtra("password");
        // check registers listeners on etIntroduceMyself and etEnterpriseIntroduceMyself, so the
        // bound views must exist by the time initView runs.
        check();
    }


    /**
     * 输入监听
     */
    private void check() {

        // Each watcher sets the next button from its own introduction field only, so the field
        // edited last decides the button's state whatever the mode. For example, typing in the
        // personal introduction lights the button, and clearing the enterprise one afterwards
        // greys it again.
        etIntroduceMyself.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // trim makes a field containing only spaces count as empty.
                if (!etIntroduceMyself.getText().toString().trim().equals("")) {
                    tvNext.setClickable(true);
                    tvNext.setBackground(getResources().getDrawable(R.drawable.register_btn_light_bg));
                } else {
                    // While tvNext is unclickable its clicks are not delivered. Once it is
                    // clickable again, onViewClicked still runs the full checks for the active
                    // mode.
                    tvNext.setClickable(false);
                    tvNext.setBackground(getResources().getDrawable(R.drawable.register_btn_gray_bg));
                }
            }
        });

        etEnterpriseIntroduceMyself.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!etEnterpriseIntroduceMyself.getText().toString().trim().equals("")) {
                    tvNext.setClickable(true);
                    tvNext.setBackground(getResources().getDrawable(R.drawable.register_btn_light_bg));
                } else {
                    tvNext.setClickable(false);
                    tvNext.setBackground(getResources().getDrawable(R.drawable.register_btn_gray_bg));
                }

            }
        });
    }

    @Override
    public BasePresenter createPresenter() {
        return new PublicPresenter();
    }

    @Override
    public void doBussiness(Context mContext) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding finds views in the activity's content through the generated ViewBinder, so it
        // only works once the layout has been set.
        ButterKnife.bind(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_agent_two_register;
    }

    @Override
    public View bindView() {
        return null;
    }

    @OnClick({R.id.iv_back, R.id.tv_myself, R.id.tv_enterprise, R.id.rlv_select_address, R.id.rlv_enterprise_select_address, R.id.iv_enterprise_logo, R.id.iv_enterprise_idcard, R.id.iv_enterprise_according_business, R.id.iv_idcard, R.id.tv_next})
    public void onViewClicked(View view) {
        // Every view listed in @OnClick arrives here, and its id chooses the action.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_next:
                // Checks run in order and stop at the first gap with a single toast. For example,
                // with name, address and detail filled but no ID photo, the fourth check stops it
                // and asks for the photo.
                if (type.equals("1")) {
                    if (etAccount.getText().toString().trim().equals("")) {
                        ToastUtilsGeneral.show(this, "请输入姓名!", Toast.LENGTH_SHORT);
                        return;
                    }
                    if (tvMyselfAddess.getText().toString().trim().equals("")) {
                        ToastUtilsGeneral.show(this, "请选择地址!", Toast.LENGTH_SHORT);
                        return;
                    }
                    if (etDetailAddress.getText().toString().trim().equals("")) {
                        ToastUtilsGeneral.show(this, "请输入详细地址!", Toast.LENGTH_SHORT);
                        return;
                    }
                    // idCardBitmap is set only in onActivityResult, so this passes only if a
                    // personal ID photo was actually decoded, not merely picked.
                    if (idCardBitmap == null) {
                        ToastUtilsGeneral.show(this, "手持身份证半身照!", Toast.LENGTH_SHORT);
                        return;
                    }
                    if (etIntroduceMyself.getText().toString().trim().equals("")) {
                        ToastUtilsGeneral.show(this, "请简单的介绍一下自己吧!", Toast.LENGTH_SHORT);
                        return;
                    }
                } else if (type.equals("2")) {
                    if (etEnterpriseName.getText().toString().trim().equals("")) {
                        Toast.makeText(AgentRegisterTwoActivity.this, "请输入企业名!", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (etEnterprisePhone.getText().toString().trim().equals("")) {

                        Toast.makeText(AgentRegisterTwoActivity.this, "请输入联系方式!", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (tvEnterpriseAddress.getText().toString().trim().equals("")) {

                        Toast.makeText(AgentRegisterTwoActivity.this, "请选择地址!", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    if (etDenterpriseEtailAddress.getText().toString().trim().equals("")) {
                        Toast.makeText(AgentRegisterTwoActivity.this, "请输入详细地址!", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // All three enterprise photos must have decoded to non-null bitmaps before the
                    // step can continue.
                    if (logoBitmap == null) {
                        Toast.makeText(AgentRegisterTwoActivity.this, "请上传LOGO或者门头!", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (enterIdCardBitmap == null) {
                        Toast.makeText(AgentRegisterTwoActivity.this, "请上传身份证(手持身份证半身照)!", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (businessCardBitmap == null) {
                        Toast.makeText(AgentRegisterTwoActivity.this, "请上传营业执照!", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (etEnterpriseIntroduceMyself.getText().toString().trim().equals("")) {

                        Toast.makeText(AgentRegisterTwoActivity.this, "请简单的介绍一下您的企业吧!", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }

                // Reached only when the active mode's checks all pass. The bundle carries the
                // shared values plus only the active mode's text fields.
                Intent intent = new Intent(this, AgentRegisterThreeActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("name", "demo_user");
                bundle.putInt("height", 175);
                // The keys differ by mode (yourName versus enterName and so on), so the next step
                // has to read according to the type extra.
                if (type.equals("1")) {
                    bundle.putString("address", etDetailAddress.getText().toString().trim());
                    bundle.putString("myselfIntroduce", etIntroduceMyself.getText().toString().trim());
                    bundle.putString("yourName", etAccount.getText().toString().trim());
                } else if (type.equals("2")) {
                    bundle.putString("enterName", etEnterpriseName.getText().toString().trim());
                    bundle.putString("enterPhone", etEnterprisePhone.getText().toString().trim());
                    bundle.putString("enterAddress", etDenterpriseEtailAddress.getText().toString().trim());
                    bundle.putString("enterIntroduce", etEnterpriseIntroduceMyself.getText().toString().trim());
                }
                // pCode, cCode and dCode come from the one popup that both modes use.
                bundle.putString("account", account);
                bundle.putString("pCode", pCode);
                bundle.putString("cCode", cCode);
                bundle.putString("dCode", dCode);
                bundle.putString("phoneNum", phoneNum);
                bundle.putString("password", password);
                bundle.putString("type", "" + type);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.tv_myself:
                // type is assigned before the guard, so the mode is correct even when the personal
                // panel is already showing.
                type = "1";
                // Runs only when the enterprise panel is showing: slide the indicator back, flip
                // the flag, then swap the panels.
                if (!isTransform) {
                    toMySelf();
                    isTransform = !isTransform;
                    llMyself.setVisibility(View.VISIBLE);
                    llEnterprise.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_enterprise:
                type = "2";
                if (isTransform) {
                    toEnterprise();
                    isTransform = !isTransform;
                    llMyself.setVisibility(View.GONE);
                    llEnterprise.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.rlv_select_address:
            case R.id.rlv_enterprise_select_address:
                // A new popup is built on each tap and both address rows share this path.
                // Registering this activity as the listener delivers the choice to
                // transAddressInfo.
                addressPopupWindows = new AddressPopupWindows(mActivity);
                addressPopupWindows.showPopWindow(view);
                addressPopupWindows.setAddressSelectListener(this);
                break;

            case R.id.iv_enterprise_logo://拍照上传logo或者门头


                // The camera code comes first and the album code second, matching BottomDialog's
                // parameter order; swapping them would send results to the wrong branch of
                // onActivityResult.
                BottomDialog(CAMER_IMAGES_lOGO, LOAD_IMAGES_LOGO);

                break;

            case R.id.iv_enterprise_idcard:

                BottomDialog(CAMER_IMAGES_ENTER_ID_CARD, LOAD_IMAGES_ENTER_ID_CARD);

                break;
            case R.id.iv_enterprise_according_business:

                BottomDialog(CAMER_IMAGES_Business, LOAD_IMAGES_Business);
                break;
            case R.id.iv_idcard:

                BottomDialog(CAMER_IMAGES_IDCARD, LOAD_IMAGES_IDCARD);
                break;


        }
    }

    /**
     * 切换个人
     */
    private void toMySelf() {
        // Slides the indicator from one of its own widths to the right (1.0 relative to self) back
        // to its laid-out position over 300 ms.
        animationSet = new AnimationSet(true);
        backTranslateAnimation = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 1.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f);
        backTranslateAnimation.setDuration(300);
        animationSet.setFillAfter(true);
        animationSet.addAnimation(backTranslateAnimation);
        agentRegisterViewLight.startAnimation(animationSet);
    }

    /**
     * 切换企业
     */

    private void toEnterprise() {
        animationSet = new AnimationSet(true);
        // Mirror of toMySelf: moves from the laid-out position to one of its own widths to the
        // right.
        goTranslateAnimation = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 1.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f);
        goTranslateAnimation.setDuration(300);
        // A view animation does not move the view's layout, so without fill-after the indicator
        // would snap back to the personal tab when the slide ends.
        animationSet.setFillAfter(true);
        animationSet.addAnimation(goTranslateAnimation);
        agentRegisterViewLight.startAnimation(animationSet);
    }

    @Override
    public void transAddressInfo(String addressText, String pCode, String cCode, String dCode) {
        // Both address labels get the same text, so the chosen address survives a mode switch and
        // matches the single set of codes.
        tvMyselfAddess.setText(addressText);
        tvEnterpriseAddress.setText(addressText);
        this.pCode = pCode;
        this.cCode = cCode;
        this.dCode = dCode;
    }



    /**
     * cameraRequestCode  拍摄
     * loadRequestCode  从相册里选取
     */
    private void BottomDialog(final int cameraRequestCode, final int loadRequestCode) {


        // The order of the items matters: onItemClick treats position 0 as camera and 1 as album.
        final ArrayList<String> list = new ArrayList<>();
        list.add("拍摄");
        list.add("从手机相册选择");
        final NormalSelectionDialog dialog = new NormalSelectionDialog.Builder(this)
                .setItemHeight(53)
                .setItemWidth(0.9f)
                .setItemTextColor(R.color.color_333333)
                .setItemTextSize(17)
                .setCancleButtonText("取消")
                .setOnItemListener(new DialogInterface.OnItemClickListener<NormalSelectionDialog>() {
                    @Override
                    public void onItemClick(NormalSelectionDialog dialog, View button, int position) {
                        if (position == 0) {//拍摄
                            String[] perms = {Manifest.permission.CAMERA};
                            // Without camera permission it only requests it and the dialog closes;
                            // the user must tap the photo again after granting.
                            if (EasyPermissions.hasPermissions(mActivity, perms)) {
                                // A millisecond timestamp names the file, so each shot gets its
                                // own path; for example, a time of 1000 gives "/1000.jpg" under
                                // external storage.
                                photoPath = Environment.getExternalStorageDirectory() + "/" + String.valueOf(System.currentTimeMillis()) + ".jpg";

                                //7.0路径修改
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    takePhotoBiggerThan7(new File(photoPath).getAbsolutePath(), cameraRequestCode);
                                } else {
                                    Intent intentTwo = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);// 调用android的相机
                                    // Below 7.0 the camera app writes straight to this file Uri,
                                    // the same path cameraPhoto later decodes.
                                    Uri uri = Uri.fromFile(new File(photoPath));
                                    intentTwo.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                                    startActivityForResult(intentTwo, cameraRequestCode);
                                }

                            } else {
                                EasyPermissions.requestPermissions(mActivity, "必要的权限", 0, perms);
                            }

                        } else if (position == 1) {//相册选取
                            String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
                            if (EasyPermissions.hasPermissions(mActivity, perms)) {
                                // The picked image's Uri comes back in the result intent's data,
                                // which onActivityResult reads.
                                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                startActivityForResult(intent, loadRequestCode);
                            } else {
                                EasyPermissions.requestPermissions(mActivity, "必要的权限", 0, perms);
                            }

                        }
                        // The dialog closes after either choice, including when a permission
                        // request was made instead.
                        dialog.dismiss();
                    }
                })
                .setCanceledOnTouchOutside(false)
                .build();
        dialog.setDatas(list);
        dialog.show();


    }

    /**
     * Decoded photos for each slot; null means no usable photo yet, which is what the next-button
     * checks test.
     */
    private Bitmap logoBitmap;//logo或者门头
    private Bitmap enterIdCardBitmap;//身份证
    private Bitmap businessCardBitmap;//营业执照
    private Bitmap idCardBitmap;//个人身份证

    @Override

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch needs both the matching code and RESULT_OK, so a cancelled camera or picker
        // leaves the previous bitmap and preview as they were.
        if (requestCode == LOAD_IMAGES_LOGO && resultCode == RESULT_OK) {//Logo

            Uri selectedImage = data.getData(); //获取系统返回的照片的Uri

            // Glide loads the preview from the Uri separately from the bitmap decoded below, so
            // the two are independent reads of the same image.
            Glide.with(this).load(selectedImage).placeholder(R.mipmap.amall_place_img).into(ivEnterpriseLogo);

            // Album picks and camera shots both go through BitMapUtil.decodeUri with 107 by 107.
            logoBitmap = BitMapUtil.decodeUri(this, selectedImage, 107, 107);
            // This name is the same one cameraPhoto gets for the logo slot, so album and camera
            // logos are saved under one name.
            BitMapUtil.saveBitmap2file(logoBitmap, "logoBitmap");

        } else if (requestCode == CAMER_IMAGES_lOGO && resultCode == RESULT_OK) {
            // Camera results ignore data and read photoPath instead; a null return clears the
            // slot, so the next-button check for it fails.
            logoBitmap = cameraPhoto(ivEnterpriseLogo, "logoBitmap");
        } else if (requestCode == LOAD_IMAGES_ENTER_ID_CARD && resultCode == RESULT_OK) {//企业 身份证

            Uri selectedImage = data.getData(); //获取系统返回的照片的Uri
            Glide.with(this).load(selectedImage).placeholder(R.mipmap.amall_place_img).into(ivEnterpriseIdcard);
            enterIdCardBitmap = BitMapUtil.decodeUri(this, selectedImage, 107, 107);
            BitMapUtil.saveBitmap2file(enterIdCardBitmap, "enterIdCardBitmap");


        } else if (requestCode == CAMER_IMAGES_ENTER_ID_CARD && resultCode == RESULT_OK) {
            enterIdCardBitmap = cameraPhoto(ivEnterpriseIdcard, "enterIdCardBitmap");
        } else if (requestCode == LOAD_IMAGES_Business && resultCode == RESULT_OK) {//企业 营业执照

            Uri selectedImage = data.getData(); //获取系统返回的照片的Uri
            Glide.with(this).load(selectedImage).placeholder(R.mipmap.amall_place_img).into(ivEnterpriseAccordingBusiness);
            businessCardBitmap = BitMapUtil.decodeUri(this, selectedImage, 107, 107);
            BitMapUtil.saveBitmap2file(businessCardBitmap, "businessCardBitmap");

        } else if (requestCode == CAMER_IMAGES_Business && resultCode == RESULT_OK) {
            businessCardBitmap = cameraPhoto(ivEnterpriseAccordingBusiness, "businessCardBitmap");
        } else if (requestCode == LOAD_IMAGES_IDCARD && resultCode == RESULT_OK) {//个人 身份证

            Uri selectedImage = data.getData(); //获取系统返回的照片的Uri
            Glide.with(this).load(selectedImage).placeholder(R.mipmap.amall_place_img).into(ivIdcard);
            idCardBitmap = BitMapUtil.decodeUri(this, selectedImage, 107, 107);
            BitMapUtil.saveBitmap2file(idCardBitmap, "idCardBitmap");

        } else if (requestCode == CAMER_IMAGES_IDCARD && resultCode == RESULT_OK) {
            idCardBitmap = cameraPhoto(ivIdcard, "idCardBitmap");
        }
    }

    /**
     * A camera result carries no picked Uri, so the bitmap is decoded from photoPath, as an album
     * pick is decoded. It is then inserted into the media store to get a content Uri for Glide,
     * shown in the view and kept under the name. Returns null, and shows nothing, when the photo
     * cannot be read.
     */
    private Bitmap cameraPhoto(ImageView view, String name) {
        Bitmap bitmap = BitMapUtil.decodeUri(this, Uri.fromFile(new File(photoPath)), 107, 107);
        if (bitmap == null) {
            return null;
        }
        //插入
        String zImage = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, null, null);
        // If the media store insert returns null, the file Uri is used for the preview instead.
        Uri selectedImage = zImage == null ? Uri.fromFile(new File(photoPath)) : Uri.parse(zImage);
        Glide.with(this).load(selectedImage).placeholder(R.mipmap.amall_place_img).into(view);
        BitMapUtil.saveBitmap2file(bitmap, name);
        return bitmap;
    }

    /**
     * @param imageUri 拍照后的图像地址
     */
    private void takePhotoBiggerThan7(String imageUri, int requestCode) {
        try {
            // The initial capacity is only a sizing hint; two values are put into it.
            ContentValues contentValues = new ContentValues(1);
            contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpg");
            // The DATA column points the new media entry at photoPath's file, so the capture lands
            // where cameraPhoto later decodes it.
            contentValues.put(MediaStore.Images.Media.DATA, imageUri);
            Uri photoUri = getContentResolver().insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            //添加读取照片的权限
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            // When the insert returns null, the camera still opens but without an output target.
            if (photoUri != null) {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
            }
            startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(AgentRegisterTwoActivity.this, "无法打开相机!", Toast.LENGTH_SHORT).show();
        }
    }

}
