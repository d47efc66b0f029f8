/*
 * Builds a repair order from a form. The form has the customer's name, phone, appointment date,
 * region, street address and photos, plus one or more appliance item blocks, each with a
 * category/brand choice, type tags, purchase date and fault text. initView restores saved contact
 * values, overlays intent extras, adds the first item block and asks the presenter for a fee
 * explanation link. doBussiness loads the category list that later brand picks are matched
 * against. Pickers and popups report back through callbacks that update either the form or the
 * item holder whose id matches. Submit validates the form, persists the values and calls photos(),
 * which posts a multipart request; a success reply opens the order confirmation screen.
 */
package com.prirozo.ui.activity.onlineservice.repairorder;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.alibaba.fastjson.JSONObject;
import com.prirozo.R;
import com.prirozo.base.BaseActivity;
import com.prirozo.mvp.model.LoginEventBusBean;
import com.prirozo.mvp.model.repair.FeiYongBean;
import com.prirozo.mvp.model.repair.publicBean;
import com.prirozo.mvp.model.zx.repair.BrandBean;
import com.prirozo.mvp.model.zx.repair.RepairSystemBean;
import com.prirozo.ui.activity.repair.AmallFeiYongH5Activity;
import com.prirozo.ui.activity.repair.RepairSureOrderActivity;
import com.prirozo.utils.AesEncryptionUtil;
import com.prirozo.utils.DipUtilsDp;
import com.prirozo.utils.ImmUtils;
import com.prirozo.utils.SPUtils;
import com.prirozo.utils.ToastUtils;
import com.prirozo.view.AddressPopupWindows;
import com.prirozo.view.DatePickerDialog;
import com.prirozo.view.FlowLayout;
import com.prirozo.view.PhoneDialog;
import com.prirozo.view.RepairBrandPopupWindows;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.net.FileNameMap;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.simple.eventbus.Subscriber;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * The activity is the view for RepairPresenter and also the callback target for permissions, the
 * photo grid, both date pickers, the address popup and the brand popup.
 */
public class RepairActivity extends BaseActivity<RepairView, RepairPresenter> implements RepairView,
        EasyPermissions.PermissionCallbacks, BGASortableNinePhotoLayout.Delegate, DatePickerDialog.TransDateInfo, AddressPopupWindows.AddressSelectListener, RepairBrandPopupWindows.TransSendSystemBrandCallback {
    @Bind(R.id.back)
    ImageView mBack;
    @Bind(R.id.repair_onekey_rl)
    RelativeLayout mRepairOnekeyRl;
    @Bind(R.id.repair_data_picker)
    TextView mDataPicker;
    @Bind(R.id.repair_address)
    TextView mRepairAddress;
    @Bind(R.id.snpl_moment_add_photos)
    BGASortableNinePhotoLayout mPhotosSnpl;
    @Bind(R.id.repair_name)
    EditText repairName;
    @Bind(R.id.repair_tele)
    EditText repairTele;
    @Bind(R.id.parent_Layout)
    LinearLayout parentLayout;
    @Bind(R.id.repair_add_image)
    ImageView repairAddImage;
    /**
     * Counter handed out as the view id of each inflated item block and then incremented. The
     * first block gets 0, which is why it is the one without a delete control.
     */
    private int mask;
    @Bind(R.id.submit)
    TextView submit;
    private AddressPopupWindows addressPopupWindows;
    /**
     * RC_CHOOSE_PHOTO and PRC_PHOTO_PICKER are both 1 but never collide. One is an activity
     * request code and the other a permission request code.
     */
    private static final int RC_CHOOSE_PHOTO = 1;
    private static final int RC_PHOTO_PREVIEW = 2;
    private static final int PRC_PHOTO_PICKER = 1;
    private String repairAddress = "";
    public static final String MULTIPART_FORM_DATA = "text/plain";
    public static final String FORM_CONTENT_TYPE = "application/x-www-form-urlencoded; charset=utf-8";
    /**
     * Holds one holder per item block still on screen, in insertion order. photos() walks it to
     * emit per-item parts, and the callbacks search it by id.
     */
    private List<RepairViewHolder> viewHolderList = new LinkedList<>();
    private String token;
    private RepairPresenter presenter;
    /**
     * Region codes come from SPUtils or from the address popup. An empty dCode blocks submit.
     */
    private String pCode = "";
    private String cCode = "";
    private String dCode = "";
    /**
     * Appointment date text. It is only set by sendDateToActivity when the date is not for an
     * item.
     */
    private String data = "";
    /**
     * Stays null until getRepairSystemScuccess gets status "200". Brand picks made before then
     * cannot be resolved.
     */
    private List<BrandBean> brandBeanList;
    /**
     * Category and brand of the most recent pick in any block, sent as productName.
     */
    private String repairSysBrand = "";
    private RepairViewHolder repairViewHolder;

    @Bind(R.id.tv_money_instructions)
    TextView tvMoneyInstructions;
    @Bind(R.id.linear_content)
    LinearLayout linearContent;
    @Bind(R.id.edit_address_content)
    EditText editAddressContent;
    /**
     * Fee explanation link. It stays empty until getFeiYongSuccess, and the instructions tap does
     * nothing while it is empty.
     */
    private String h5="";

    /**
     * Read from the intent in initView. It prefills the brand text of every item block created
     * afterwards.
     */
    private String goodsName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override

    public int bindLayout() {
        return R.layout.activity_repair;

    }

    @Override
    public View bindView() {
        // Returns null; the screen's layout is given by bindLayout instead.
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {

        ImmUtils.setStatusBar(this, true, false);

        // The city code is only used for the fee lookup below, while the token is reused for the
        // category request and for submit.
        String citycode = SPUtils.getInstance().getString("citycode");
        token = SPUtils.getInstance().getString("appToken");
        String repair_address = SPUtils.getInstance().getString("REPAIRADDRESS");
        mRepairAddress.setText(repair_address);
        String repair_name = SPUtils.getInstance().getString("REPAIRNAME");
        repairName.setText(repair_name);
        String repair_tel = SPUtils.getInstance().getString("REPAIRTEL");
        repairTele.setText(repair_tel);
        String tel = getIntent().getStringExtra("tel");
        String address = getIntent().getStringExtra("address");
        String addressDetail = getIntent().getStringExtra("addressDetail");
        goodsName = getIntent().getStringExtra("goodsName");

        // Intent extras overwrite the saved phone and address shown above, and a missing extra
        // becomes "". For example, with no "tel" extra the phone field ends up empty even when
        // REPAIRTEL was saved. The name keeps its saved value.
        repairTele.setText(tel == null ? "" : tel);
        mRepairAddress.setText(address == null ? "" : address);
        editAddressContent.setText(addressDetail == null ? "" : addressDetail);
        // Restoring the saved codes lets submit pass the dCode check without reopening the address
        // popup, as long as a region was picked on an earlier visit.
        pCode = SPUtils.getInstance().getString("REPAIRPCODE");
        cCode = SPUtils.getInstance().getString("REPAIRCCODE");
        dCode = SPUtils.getInstance().getString("REPAIRDCODE");
        // The first item block is created here with id 0, so it has no delete control and
        // viewHolderList never becomes empty.
        addRepairView();
        presenter = getPresenter();
        mPhotosSnpl.setDelegate(this);
        // Sends a one-key JSON object {"city": citycode}, encrypted with AesEncryptionUtil, as the
        // request argument. The reply arrives in getFeiYongSuccess.
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        stringObjectHashMap.put("city", citycode);

        String json = JSONObject.toJSONString(stringObjectHashMap);
        String string = AesEncryptionUtil.encrypt(json);

        presenter.getShuoMing(workerApis.getYuFuJinE(string));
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
        // Loads the category list with the stored token. transSendSystemBrand needs it to turn a
        // picked system id into a name and type tags.
        presenter.getRepairSystem(workerApis.getRepairSystem(token));
    }

    @Override
    public RepairPresenter createPresenter() {
        return new RepairPresenter();
    }

    @OnClick({R.id.back, R.id.submit, R.id.tv_money_instructions, R.id.repair_onekey_rl, R.id.repair_add_image, R.id.repair_data_picker, R.id.repair_address, R.id.linear_content, R.id.edit_address_content})
    public void onViewClicked(View view) {
        // Every click listener attached by the binder lands here, and the view id selects the
        // action.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.submit:
                // Checks run in order and the first failure shows a toast and stops. The trimmed
                // phone must be exactly 11 characters, so a 12-character entry fails even though
                // it is not empty.
                if (repairName.getText().toString().isEmpty()) {
                    ToastUtils.getInstance().showToast("\u59d3\u540d\u4e0d\u80fd\u4e3a\u7a7a\uff01");
                } else if (repairTele.getText().toString().isEmpty()) {
                    ToastUtils.getInstance().showToast("\u624b\u673a\u53f7\u4e0d\u80fd\u4e3a\u7a7a\uff01");
                } else if (repairTele.getText().toString().trim().length() != 11) {
                    ToastUtils.getInstance().showToast("\u624b\u673a\u53f7\u7801\u683c\u5f0f\u4e0d\u6b63\u786e\uff01");
                } else if (data == "") {
                    ToastUtils.getInstance().showToast("\u8bf7\u9009\u62e9\u9884\u7ea6\u65f6\u95f4\uff01");
                } else if (dCode == "") {
                    ToastUtils.getInstance().showToast("\u8bf7\u9009\u62e9\u5730\u5740\uff01");
                } else if (editAddressContent.getText().toString().isEmpty()) {
                    ToastUtils.getInstance().showToast("\u8bf7\u586b\u5199\u8be6\u7ec6\u5730\u5740\uff01");
                } else {
                    // Saves the contact and region values before sending so the next visit can
                    // prefill them, even if the request later fails.
                    SPUtils.getInstance().put("REPAIRNAME", repairName.getText().toString().trim());
                    SPUtils.getInstance().put("REPAIRTEL", repairTele.getText().toString().trim());
                    SPUtils.getInstance().put("REPAIRPCODE", pCode);
                    SPUtils.getInstance().put("REPAIRCCODE", cCode);
                    SPUtils.getInstance().put("REPAIRDCODE", dCode);
                    SPUtils.getInstance().put("REPAIRDETAILSADDRESS", editAddressContent.getText().toString());
                    photos();
                }
                break;
            case R.id.tv_money_instructions:
                // The fee page opens only once the link has arrived from the fee lookup.
                if (h5!=""){
                    Intent intent=new Intent(this,AmallFeiYongH5Activity.class);
                    intent.putExtra("h5",h5);
                    startActivity(intent);
                }
                break;
            case R.id.repair_onekey_rl:
                new PhoneDialog(mActivity, "400-000-0000", true);
                break;
            case R.id.repair_add_image:
                // Each tap appends another item block with the next id.
                addRepairView();

                break;
            case R.id.repair_data_picker:
                // The one-argument picker is the appointment picker. Item pickers pass true and a
                // holder id, so sendDateToActivity can route this result into data instead.
                new DatePickerDialog(mActivity).setTransDateInfo(this);
                break;
            case R.id.repair_address:
                // A new popup is built on every tap. Its selection comes back through
                // transAddressInfo.
                addressPopupWindows = new AddressPopupWindows(mActivity, true);
                addressPopupWindows.showPopWindow(view);
                addressPopupWindows.setAddressSelectListener(this);
                break;

            case R.id.linear_content:
                // Tapping the row around the detail address gives that field focus and toggles the
                // soft keyboard, so the whole row acts as the input's touch target.
                editAddressContent.requestFocus();
                editAddressContent.requestFocusFromTouch();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                break;
        }
    }

    /**
     * Looks the type up from the file name's extension in the JDK's file-name map, for example
     * "a.jpg" gives image/jpeg. Unknown extensions fall back to the generic binary type.
     */
    private String guessMimeType(String path) {
        FileNameMap fileNameMap = URLConnection.getFileNameMap();
        String contentTypeFor = fileNameMap.getContentTypeFor(path);
        if (contentTypeFor == null) {
            contentTypeFor = "application/octet-stream"; // * exe,all 二进制流 随便文件类型
        }
        return contentTypeFor;
    }

    /**
     * Builds the request parts in this order: one "files" part per chosen photo, then "token" and
     * a "key" part holding the contact fields as JSON, then five parts per item block. Two blocks
     * therefore add type, brand, buyDate, faultDesc and genre twice.
     */
    public void photos() {
        // 获取选择好的图片
        ArrayList<String> arrayList = mPhotosSnpl.getData();
        List<MultipartBody.Part> content = new ArrayList<>(arrayList.size());
        for (int i = 0; i < arrayList.size(); i++) {
            File sourceFile = new File(arrayList.get(i));
            RequestBody requestBody = RequestBody.create(MediaType.parse(guessMimeType(sourceFile.getPath())), sourceFile);
            MultipartBody.Part part = MultipartBody.Part.createFormData("files", sourceFile.getName(), requestBody);
            content.add(part);
        }
        HashMap<String, String> repair = new HashMap<>();
        repair.put("name", repairName.getText().toString().trim());
        repair.put("tel", repairTele.getText().toString().trim());
        repair.put("province", pCode);
        repair.put("city", cCode);
        repair.put("district", dCode);
        repair.put("address", editAddressContent.getText().toString());
        repair.put("repairTime", data);
        // The order-level description is taken from the last item block in the list. That is safe
        // only because the undeletable first block keeps the list non-empty.
        repair.put("context", viewHolderList.get(viewHolderList.size() - 1).error_edit.getText().toString().trim());
        repair.put("productName", repairSysBrand);
        // A null file name makes this a plain form field rather than a file part.
        MultipartBody.Part appToken = MultipartBody.Part.createFormData("token", null, createPartFromString(token));
        MultipartBody.Part key = MultipartBody.Part.createFormData("key", null, createPartFromString(JSONObject.toJSONString(repair)));
        content.add(appToken);
        content.add(key);


        for (int i = 0; i < viewHolderList.size(); i++) {
            // system, brand and genreType stay null until a brand is picked for the block.
            // createPartFromString turns null into an empty value.
            MultipartBody.Part system = MultipartBody.Part.createFormData("type", null, createPartFromString(viewHolderList.get(i).system));
            MultipartBody.Part brand = MultipartBody.Part.createFormData("brand", null, createPartFromString(viewHolderList.get(i).brand));
            MultipartBody.Part buy_data = MultipartBody.Part.createFormData("buyDate", null, createPartFromString(viewHolderList.get(i).repair_buy_data.getText().toString()));
            MultipartBody.Part error_desc = MultipartBody.Part.createFormData("faultDesc", null, createPartFromString(viewHolderList.get(i).error_edit.getText().toString()));
            MultipartBody.Part genre = MultipartBody.Part.createFormData("genre", null, createPartFromString(viewHolderList.get(i).genreType));

            content.add(system);
            content.add(brand);
            content.add(buy_data);
            content.add(error_desc);
            content.add(genre);
        }

        // The reply goes to postRepairContentSuccess, or to requestFailed on error.
        presenter.postRepairContent(workerApis.putRepairInfo(content));
    }

    @NonNull
    public RequestBody createPartFromString(String paramContent) {
        // A null media type gives a body with no content type, and a null argument is sent as an
        // empty string.
        return RequestBody.create(null, paramContent == null ? "" : paramContent);
    }

    /**
     * Closes this screen when an event tagged "finishAdd" is posted on the event bus.
     */
    @Subscriber(tag = "finishAdd")
    private void FinishAdd(LoginEventBusBean bean) {
        finish();
    }

    /**
     * Inflates a block without attaching it, gives it the current mask as id, adds it to
     * parentLayout and then builds its holder. The id must be set before getViewINstance reads it.
     */
    public void addRepairView() {
        final View newView = LayoutInflater.from(mActivity).inflate(R.layout.activity_repair_content_two, null);
        newView.setId(mask++);
        parentLayout.addView(newView);
        getViewINstance(newView);
    }

    /**
     * Builds a holder for one block and registers it. The listeners read the holder through the
     * final copy, so the shared repairViewHolder field can move on to later blocks without
     * affecting them.
     */
    public void getViewINstance(final View newView) {
        repairViewHolder = new RepairViewHolder();
        repairViewHolder.id = newView.getId();
        repairViewHolder.repair_sys_brand = (TextView) newView.findViewById(R.id.repair_sys_brand);
        repairViewHolder.flow_layout = (FlowLayout) newView.findViewById(R.id.flow_layout);
        repairViewHolder.repair_buy_data = (TextView) newView.findViewById(R.id.repair_buy_data);
        repairViewHolder.error_edit = (EditText) newView.findViewById(R.id.error_edit);
        repairViewHolder.linear_delete = (LinearLayout) newView.findViewById(R.id.linear_delete);
        repairViewHolder.linear_content=(LinearLayout)newView.findViewById(R.id.linear_content);
        repairViewHolder.repair_sys_brand.setText(goodsName==null?"":goodsName);
        // Only the first block has id 0 and loses its delete control.
        if (repairViewHolder.id == 0) {
            repairViewHolder.linear_delete.setVisibility(View.GONE);
        }
        // The listeners belong to this item, not to whichever holder was created last
        final RepairViewHolder holder = repairViewHolder;

        repairViewHolder.repair_sys_brand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup is given this block's id, which comes back in transSendSystemBrand to
                // find the right holder.
                RepairBrandPopupWindows repairBrandPopupWindows = new RepairBrandPopupWindows(mActivity, holder.id);
                repairBrandPopupWindows.showPopWindow(view);
                repairBrandPopupWindows.setTransSendSystemBrand(RepairActivity.this);
            }
        });

        repairViewHolder.repair_buy_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Passing true and this block's id routes the picked date to this block's purchase
                // date rather than the appointment.
                new DatePickerDialog(mActivity, true, holder.id).setTransDateInfo(RepairActivity.this);

            }
        });

        repairViewHolder.linear_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The view and the holder are removed together so submit no longer sends this
                // block.
                parentLayout.removeView(newView);
                viewHolderList.remove(holder);
            }
        });

        repairViewHolder.linear_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.error_edit.requestFocus();
                holder.error_edit.requestFocusFromTouch();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        });

        viewHolderList.add(repairViewHolder);
    }


    @Override
    public void getRepairSystemScuccess(RepairSystemBean repairSystemBean) {

        // Status is compared as the string "200". On any other status the message is shown and any
        // earlier list is kept.
        if (repairSystemBean.getStatus().equals("200")) {
             brandBeanList = repairSystemBean.getList();
        } else {
            ToastUtils.getInstance().showToast(repairSystemBean.getMessage());
        }
    }

    @Override
    public void postRepairContentSuccess(publicBean Bean) {
        // On success the confirmation screen gets the returned object as "id", plus a flag marking
        // that it was opened from this screen. This screen stays open.
        if (Bean.getStatus().equals("200")) {
            Intent intent = new Intent(RepairActivity.this, RepairSureOrderActivity.class);
            intent.putExtra("isFromAdd",true);
            intent.putExtra("id", Bean.getObject());
            startActivity(intent);
        } else {
            ToastUtils.getInstance().showToast(Bean.getMessage());
        }
    }

    @Override
    public void getFeiYongSuccess(FeiYongBean bean) {
        // The link is taken from the reply without a status check.
        h5=bean.getMap().getH5();
    }

    @Override
    public void requestFailed(Throwable e) {
        // Every request failure from the presenter shows the exception's message as a toast.
        ToastUtils.getInstance().showToast(e.getMessage());
    }

    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout bgaSortableNinePhotoLayout, int i, int i1, ArrayList<String> arrayList) {

    }

    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout bgaSortableNinePhotoLayout, View view, int i, ArrayList<String> models) {
        // Tapping the grid's add tile goes through the permission check before the picker opens.
        choicePhotoWrapper();
    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout bgaSortableNinePhotoLayout, View view, int i, String s, ArrayList<String> arrayList) {
        // Deleting removes the tapped photo from the grid right away. photos() reads the grid, so
        // deleted photos are not uploaded.
        mPhotosSnpl.removeItem(i);
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout bgaSortableNinePhotoLayout, View view, int i, String model, ArrayList<String> models) {
        // Preview opens at the tapped photo with every current photo marked as selected. Its
        // result comes back as RC_PHOTO_PREVIEW and replaces the grid's list.
        startActivityForResult(new BGAPhotoPickerPreviewActivity.IntentBuilder(mActivity)
                .previewPhotos(models)
                .selectedPhotos(models)
                .maxChooseCount(mPhotosSnpl.getMaxItemCount())
                .currentPosition(i)
                .isFromTakePhoto(false)
                .build(), RC_PHOTO_PREVIEW);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding to EasyPermissions lets it call onPermissionsGranted or onPermissionsDenied.
        // On a grant it also re-runs the method annotated for this request code.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only a refusal for the photo picker request shows a toast.
        if (requestCode == PRC_PHOTO_PICKER) {
            ToastUtils.getInstance().showToast("\u60a8\u62d2\u7edd\u4e86\u300c\u56fe\u7247\u9009\u62e9\u300d\u6240\u9700\u8981\u7684\u76f8\u5173\u6743\u9650!");
        }
    }

    @AfterPermissionGranted(PRC_PHOTO_PICKER)
    private void choicePhotoWrapper() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(this, perms)) {
            File takePhotoDir = new File(Environment.getExternalStorageDirectory(), "BGAPhotoPickerTakePhoto");

            // The picker can only add what still fits in the grid. If the grid allows 9 and holds
            // 3, at most 6 more can be chosen.
            startActivityForResult(new BGAPhotoPickerActivity.IntentBuilder(mActivity)
                    .cameraFileDir(takePhotoDir)
                    .maxChooseCount(mPhotosSnpl.getMaxItemCount() - mPhotosSnpl.getItemCount())
                    .selectedPhotos(null)
                    .pauseOnScroll(false)
                    .build(), RC_CHOOSE_PHOTO);
        } else {
            EasyPermissions.requestPermissions(this, "\u56fe\u7247\u9009\u62e9\u9700\u8981\u4ee5\u4e0b\u6743\u9650:\n\n1.\u8bbf\u95ee\u8bbe\u5907\u4e0a\u7684\u7167\u7247\n\n2.\u62cd\u7167",
                    PRC_PHOTO_PICKER, perms);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // New picks are appended only on RESULT_OK, while a preview result replaces the whole
        // list.
        if (resultCode == RESULT_OK && requestCode == RC_CHOOSE_PHOTO) {
            mPhotosSnpl.addMoreData(BGAPhotoPickerActivity.getSelectedPhotos(data));
        } else if (requestCode == RC_PHOTO_PREVIEW) {
            mPhotosSnpl.setData(BGAPhotoPickerPreviewActivity.getSelectedPhotos(data));
        }
    }

    @Override
    public void sendDateToActivity(String dateText, boolean from, int id) {
        // from is false for the appointment date. Otherwise the date goes to the holder whose id
        // matches, and because ids come from the incrementing counter, at most one holder matches.
        if (!from) {
            data = dateText;
            mDataPicker.setText(dateText);
        } else {
            for (int i = 0; i < viewHolderList.size(); i++) {
                if (id == viewHolderList.get(i).id) {
                    viewHolderList.get(i).repair_buy_data.setText(dateText);
                }
            }
        }
    }

    @Override
    public void transAddressInfo(String text, String pCode, String cCode, String dCode) {
        // The region text and codes are saved as soon as a region is picked, before submit, so
        // they survive even if the order is never sent.
        SPUtils.getInstance().put("REPAIRADDRESS", text);
        SPUtils.getInstance().put("REPAIRPCODE", pCode);
        SPUtils.getInstance().put("REPAIRCCODE", cCode);
        SPUtils.getInstance().put("REPAIRDCODE", dCode);
        mRepairAddress.setText(text);
        this.pCode = pCode;
        this.cCode = cCode;
        this.dCode = dCode;
    }

    /**
     * Holds one item block's views and choices. id equals the block's view id, and system, brand
     * and genreType remain null until a brand is picked.
     */
    static class RepairViewHolder {
        private TextView repair_sys_brand;
        private FlowLayout flow_layout;
        private TextView repair_buy_data;
        private EditText error_edit;
        private LinearLayout linear_delete;
        private int id;
        private String system;
        private String brand;
        private String genreType;
        private LinearLayout linear_content;
    }


    /**
     * Finds the holder for the block, matches systemId against brandBeanList, and stores that
     * entry's name and the brand. It then shows them as "system brand" and rebuilds the type tags
     * from the entry's genre list. If the list has not loaded, only the focus change happens.
     */
    @Override
    public void transSendSystemBrand(final int id, int systemId, String brand) {

        for (int i = 0; i < viewHolderList.size(); i++) {
            final RepairViewHolder repairViewHolder = viewHolderList.get(i);
            if (repairViewHolder.id == id) {
                repairViewHolder.error_edit.requestFocus();

                for (int j = 0; brandBeanList != null && j < brandBeanList.size(); j++) {
                    if (brandBeanList.get(j).getId() == (systemId)) {
                        repairViewHolder.system = brandBeanList.get(j).getName();
                        repairViewHolder.brand = brand;

                        // Every pick overwrites this value, so the order's productName reflects
                        // whichever block was picked last.
                        repairSysBrand = repairViewHolder.system + " " + repairViewHolder.brand;


                        repairViewHolder.repair_sys_brand.setText(repairViewHolder.system + " " + repairViewHolder.brand);


                        List<BrandBean> genreList = brandBeanList.get(j).getGenreList();
                        setGenera(genreList, repairViewHolder);
                    }
                }
            }
        }
    }

    /**
     * Replaces the block's tags with one TextView per type. The first tag is highlighted and its
     * name becomes the default genreType. Tapping a tag selects it and restyles all the others.
     * With an empty list no tags are made and genreType keeps its previous value.
     */
    public void setGenera(final List<BrandBean> typeList, final RepairViewHolder repairViewHolder) {
        repairViewHolder.flow_layout.removeAllViews();

        final TextView[] textView = new TextView[typeList.size()];
        for (int i = 0; i < typeList.size(); i++) {
            textView[i] = new TextView(this);
            ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
            // Margins are raw pixels, while the padding below is converted from dp.
            layoutParams.leftMargin = 20;
            layoutParams.rightMargin = 20;
            layoutParams.topMargin = 20;
            textView[i].setLayoutParams(layoutParams);
            textView[i].setText(typeList.get(i).getName());
            textView[i].setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            textView[i].setTextColor(Color.parseColor("#999999"));
            textView[i].setGravity(Gravity.CENTER);
            textView[i].setSingleLine(true);
            textView[i].setPadding(DipUtilsDp.dip2px(this, 16), DipUtilsDp.dip2px(this, 7), DipUtilsDp.dip2px(this, 16), DipUtilsDp.dip2px(this, 7));
            textView[i].setBackgroundResource(R.drawable.sys_no_bg);
            repairViewHolder.flow_layout.addView(textView[i]);
            if (i == 0) {
                textView[0].setTextColor(Color.parseColor("#ffffff"));
                textView[0].setBackgroundResource(R.drawable.sys_yes_bg);
            }
            // Runs on every pass but always stores the first type's name, so the default matches
            // the tag highlighted above.
            repairViewHolder.genreType = typeList.get(0).getName();
            // Each listener keeps its own index, and the shared array lets it reset every other
            // tag's style when clicked.
            final int finalI = i;
            textView[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    repairViewHolder.genreType = typeList.get(finalI).getName();
                    for (int j = 0; j < typeList.size(); j++) {
                        if (finalI == j) {
                            textView[finalI].setTextColor(Color.parseColor("#ffffff"));
                            textView[finalI].setBackgroundResource(R.drawable.sys_yes_bg);
                        } else {
                            textView[j].setTextColor(Color.parseColor("#999999"));
                            textView[j].setBackgroundResource(R.drawable.sys_no_bg);
                        }
                    }
                }
            });
        }
    }

}
