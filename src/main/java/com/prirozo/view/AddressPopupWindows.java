/*
 * A bottom popup for picking a province, then a city, then a district, one list level at a time.
 * Each level is fetched from the getPcd endpoint using the parent code held in code, which starts
 * at "1". Item taps advance presentStatus from 1 to 3 and save the picked names and codes. The
 * third pick hands the joined names and all three codes to AddressSelectListener and closes the
 * popup. The second constructor pre-selects province and city from a stored city code through
 * chained requests. The host window is dimmed while the popup shows and faded back afterwards.
 */
package com.prirozo.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirozo.R;
import com.prirozo.adapter.setting.CityAdapter;
import com.prirozo.base.BaseActivity;
import com.prirozo.mvp.model.setting.PCDBean;
import com.prirozo.net.RetrofitRequest;
import com.prirozo.net.RxCallback;
import com.prirozo.net.RxJavaRequest;
import com.prirozo.net.WorkerApis;
import com.prirozo.utils.AesEncryptionUtil;
import com.prirozo.utils.LogUtils;
import com.prirozo.utils.SPUtils;
import com.prirozo.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddressPopupWindows extends PopupWindow implements View.OnClickListener {


    /**
     * The host activity: its window alpha is animated, and it is passed to the inflater and the
     * network callbacks.
     */
    public BaseActivity activity;
    private View contentView;
    private int screenHeight;
    private float fromX;
    private TextView province_text, city_text, distict_text;
    /**
     * code is the parent code sent with the next list request. twoCode keeps the chosen province
     * code so the city tab can reload that province's cities.
     */
    private String code, provinceCode, cityCode, districtCode, province, city, district, twoCode;
    /**
     * The current level: 1 is province, 2 is city, 3 is district. It decides what an item tap
     * stores and which tab movePositoin highlights.
     */
    private int presentStatus;
    private int nowIndex;
    private RecyclerView address_recycle;
    private CityAdapter cityAdapter;
    private AddressSelectListener addressSelectListener;
    /**
     * Set only in the repair constructor, from the stored "citycode".
     */
    private String spCityCode, spProvinceCode;
    private boolean isFromRepair = false;
    /**
     * Counts successful repair requests; its value picks which pre-selection step getRepairDatas
     * runs.
     */
    private int time = 0;
    private RxJavaRequest rxJavaRequest = new RxJavaRequest();
    public RetrofitRequest retrofitRequest = new RetrofitRequest();
    public WorkerApis workerApis = retrofitRequest.getRetrofit().create(WorkerApis.class);

    public void setAddressSelectListener(AddressSelectListener addressSelectListener) {
        this.addressSelectListener = addressSelectListener;
    }

    /**
     * The popup is half the screen height, e.g. 1920 px gives 960 px. The activity window is
     * dimmed to 0.5 each time showPopWindow shows the popup; the dismiss
     * listener animates it back to 1.0.
     */
    private void initAttrs() {

        // 获取屏幕高度
        this.screenHeight = activity.getResources().getDisplayMetrics().heightPixels;
        // 设置SelectPicPopupWindow弹出窗体的高
        this.setHeight(screenHeight / 2);
        // 设置SelectPicPopupWindow弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Outside touches can dismiss the popup, which fires the dismiss listener below and
        // restores the window alpha.
        this.setTouchable(true);
        this.setOutsideTouchable(true);
        this.update();
        /**
         * 设置此参数获得焦点，否则无法点击
         */
        this.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0xFFFFFFFF);
        // 设置SelectPicPopupWindow弹出窗体的背景
        this.setBackgroundDrawable(dw);
        this.setAnimationStyle(R.style.popwin_style);
        // 透明度恢复
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs on every dismissal, including outside taps and the toggle in showPopWindow,
                // fading the host window from 0.5 back to 1.0.
                changeAlpha(0.5f, 1.0f, activity);
            }
        });
    }

    /**
     * Order matters: initView creates the adapter and list that getDatas fills, and initAttrs
     * needs activity to be set already.
     */
    public AddressPopupWindows(final BaseActivity activity) {
        this.activity = activity;
        initView();
        initAttrs();
        getDatas();

    }

    public AddressPopupWindows(final BaseActivity activity, boolean isFromRepair) {
        this.activity = activity;
        this.isFromRepair = isFromRepair;
        // Expects a stored code of at least two characters, otherwise substring throws.
        spCityCode = SPUtils.getInstance().getString("citycode");
        // Keeps the first two characters and appends four zeros, so a stored "123456" becomes
        // "120000". This value is matched against the codes in the province list.
        spProvinceCode = spCityCode.substring(0, 2) + "0000";
        Log.e("=====>", spProvinceCode);
        initView();
        initAttrs();
        // Starts the request chain using the code "1" set by initView.
        getRepairDatas();
    }


    public void initView() {
        code = "1";
        presentStatus = 1;
        // The adapter starts with no data; the list requests fill it.
        cityAdapter = new CityAdapter(R.layout.ad_city_layout, null);
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // 获取自定义布局文件address_city_layout.xml的视图
        contentView = LayoutInflater.from(activity).inflate(R.layout.address_city_layout, null);
        this.setContentView(contentView);
        province_text = contentView.findViewById(R.id.province_text);
        city_text = contentView.findViewById(R.id.city_text);
        distict_text = contentView.findViewById(R.id.distict_text);
        address_recycle = contentView.findViewById(R.id.address_recycle);
        province_text.setOnClickListener(this);
        city_text.setOnClickListener(this);
        cityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The tapped code becomes the parent for the request made at the end of this
                // handler. At the district level it is stored, but no request follows.
                code = cityAdapter.getData().get(position).getCode();

                // Level 1 example: tapping a province stores its code and name, moves to level 2,
                // and then getDatas loads that province's cities.
                if (presentStatus == 1) {
                    twoCode = cityAdapter.getData().get(position).getCode();
                    nowIndex = 1;
                    provinceCode = cityAdapter.getData().get(position).getCode();
                    province = cityAdapter.getData().get(position).getRegionName();
                    LogUtils.e("provinceCode::" + provinceCode);
                    presentStatus++;
                    movePositoin(presentStatus);
                    // movePositoin(2) has just reset the city label to the placeholder; the
                    // province label is set here.
                    province_text.setText(province);
                } else if (presentStatus == 2) {
                    nowIndex = 2;
                    cityCode = cityAdapter.getData().get(position).getCode();
                    city = cityAdapter.getData().get(position).getRegionName();
                    LogUtils.e("cityCode::" + cityCode);
                    presentStatus++;
                    movePositoin(presentStatus);
                    city_text.setText(city);
                } else {
                    // At the final level the three names are joined without separators, so "A",
                    // "B" and "C" become "ABC". The popup then closes, and the return skips
                    // another fetch.
                    districtCode = cityAdapter.getData().get(position).getCode();
                    district = cityAdapter.getData().get(position).getRegionName();
                    LogUtils.e("districtCode::" + districtCode);
                    if (addressSelectListener != null) {
                        addressSelectListener.transAddressInfo(province + city + district, provinceCode, cityCode, districtCode);
                        LogUtils.e("地址：" +province+city+district+ "provinceCode  :"+provinceCode+ "  cityCode  :" +cityCode + "  districtCode  :" +districtCode);
                    }
                    dimnissWindow();
                    return;
                }

                getDatas();
            }
        });
    }


    /***
     *  城市数据
     */
    public void getDatas() {
        // Sends {"code": code} as JSON, AES-encrypted by AesEncryptionUtil, as the single request
        // parameter.
        Map<String, String> map = new HashMap<>();
        map.put("code", code);
        final String param = AesEncryptionUtil.encrypt(JSONObject.toJSONString(map));
        rxJavaRequest.getRequestDatas(workerApis.getPcd(param), new RxCallback<PCDBean>(activity) {

            @Override
            public void onSuccess(PCDBean bean) {
                // Only status "200" replaces the list. Any other status leaves the current list in
                // place and shows the server message.
                if (bean.getStatus().equals("200")) {
                    List<PCDBean.ListBean> cBeans = bean.getList();
                    // setNewData swaps the whole list, so the previous level's items are dropped;
                    // the layout manager and adapter are attached again on every response.
                    cityAdapter.setNewData(cBeans);
                    address_recycle.setLayoutManager(new LinearLayoutManager(activity));
                    address_recycle.setAdapter(cityAdapter);
                } else {
                    ToastUtils.getInstance().showToast(bean.getMessage());
                }
            }

            @Override
            public void onFails(Throwable e) {
                ToastUtils.getInstance().showToast(e.getMessage());
            }
        });
    }

    /***
     *  城市数据
     */
    public void getRepairDatas() {
        // Sends the same request as getDatas, but each success advances a pre-selection chain.
        Map<String, String> map = new HashMap<>();
        map.put("code", code);
        final String param = AesEncryptionUtil.encrypt(JSONObject.toJSONString(map));
        rxJavaRequest.getRequestDatas(workerApis.getPcd(param), new RxCallback<PCDBean>(activity) {

            @Override
            public void onSuccess(PCDBean bean) {
                if (bean.getStatus().equals("200")) {
                    time++;
                    // The tabs are disabled so the pre-selected province and city cannot be
                    // changed.
                    province_text.setClickable(false);
                    city_text.setClickable(false);
                    Log.e("time", time + "");

                    List<PCDBean.ListBean> cBeans = bean.getList();
                    cityAdapter.setNewData(cBeans);
                    address_recycle.setLayoutManager(new LinearLayoutManager(activity));
                    address_recycle.setAdapter(cityAdapter);

                    // The first response is the province list. The derived province code becomes
                    // the parent, the matching name is found by scanning, the level moves to 2,
                    // and the city list is requested.
                    if (time == 1) {
                        nowIndex = 0;
                        presentStatus = 1;
                        code = spProvinceCode;
                        movePositoin(presentStatus);

                        twoCode = spProvinceCode;
                        nowIndex = 1;
                        provinceCode = spProvinceCode;

                        // If no item matches, province keeps its previous value, which is null on
                        // a new popup.
                        for (int i = 0; i < cBeans.size(); i++) {
                            if (cBeans.get(i).getCode().equals(spProvinceCode)) {
                                province = cBeans.get(i).getRegionName();
                            }
                        }
                        LogUtils.e("provinceCode::" + provinceCode);
                        presentStatus++;
                        movePositoin(presentStatus);
                        province_text.setText(province);
                        getRepairDatas();
                    } else if (time == 2) {
                        code = spCityCode;
                        nowIndex = 1;
                        presentStatus = 2;
                        movePositoin(presentStatus);

                        nowIndex = 2;
                        cityCode = spCityCode;

                        for (int i = 0; i < cBeans.size(); i++) {
                            if (cBeans.get(i).getCode().equals(spCityCode)) {
                                city = cBeans.get(i).getRegionName();
                            }
                        }
                        LogUtils.e("cityCode::" + cityCode);
                        presentStatus++;
                        movePositoin(presentStatus);
                        city_text.setText(city);
                        // The third response makes time 3, which matches neither branch, so the
                        // chain stops with the district list shown for the user to tap.
                        getRepairDatas();
                    }


                } else {
                    ToastUtils.getInstance().showToast(bean.getMessage());
                }
            }

            @Override
            public void onFails(Throwable e) {
                ToastUtils.getInstance().showToast(e.getMessage());
            }
        });
    }


    public interface AddressSelectListener {
        void transAddressInfo(String city, String provinceCode, String cityCode, String districtCode);
    }

    /**
     * Resets all three tabs to the normal colour, highlights the tab for the given level, and
     * hides tabs deeper than it. Entering level 2 or 3 also resets that tab's label to the
     * placeholder.
     */
    public void movePositoin(int position) {
        province_text.setTextColor(Color.parseColor("#1C2F49"));
        city_text.setTextColor(Color.parseColor("#1C2F49"));
        distict_text.setTextColor(Color.parseColor("#1C2F49"));
        if (position == 1) {
            province_text.setTextColor(Color.parseColor("#FE7414"));
            city_text.setVisibility(View.GONE);
            distict_text.setVisibility(View.GONE);
        } else if (position == 2) {
            city_text.setTextColor(Color.parseColor("#FE7414"));
            city_text.setVisibility(View.VISIBLE);
            distict_text.setVisibility(View.GONE);
            city_text.setText("请选择");
        } else {
            distict_text.setTextColor(Color.parseColor("#FE7414"));
            city_text.setVisibility(View.VISIBLE);
            distict_text.setVisibility(View.VISIBLE);
            distict_text.setText("请选择");
        }
    }

    /**
     * 改变窗口背景的透明度
     *
     * @param fromAlpha
     * @param toAlpha
     * @param activity
     */
    public void changeAlpha(float fromAlpha, float toAlpha, final Activity activity) {
        // Delegates to startAlphaAnim, which animates the window of the activity field rather than
        // the activity argument.
        startAlphaAnim(fromAlpha, toAlpha);

    }

    public void startAlphaAnim(float fromAlpha, float toAlpha) {
        // Over 200 ms, each frame writes the interpolated value to the host window's alpha, for
        // example 1.0 down to 0.5 on show.
        ValueAnimator anim = ValueAnimator.ofFloat(fromAlpha, toAlpha);
        anim.setDuration(200);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float f = (float) valueAnimator.getAnimatedValue();

                WindowManager.LayoutParams _window = activity.getWindow().getAttributes();
                _window.alpha = f;
                // The blur flag is added on every frame and cleared only when the animation ends.
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
                activity.getWindow().setAttributes(_window);
            }
        });
        anim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // 取消模糊
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        anim.start();
    }

    public void showPopWindow(View root) {
        // Works as a toggle: a call while the popup is showing dismisses it instead, and the
        // dismiss listener then restores alpha.
        if (!this.isShowing()) {
            /**从底部弹出显示*/
            showAtLocation(root, Gravity.BOTTOM, 0, 0);
            // 透明度改变
            changeAlpha(1.0f, 0.5f, activity);
        } else {
            this.dismiss();
        }
    }

    public void dimnissWindow() {
        this.dismiss();
        // Fades alpha back after dismissing; the dismiss listener also starts its own fade from
        // 0.5 to 1.0.
        changeAlpha(0.5f, 1.0f, activity);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.city_text:
                // Returns to level 2 using the saved province code, reloading that province's
                // cities; movePositoin hides the district tab.
                code = twoCode;
                nowIndex = 1;
                presentStatus = 2;
                getDatas();
                movePositoin(presentStatus);
                break;
            case R.id.province_text:
                // Returns to the top level with code "1"; movePositoin hides the city and district
                // tabs.
                nowIndex = 0;
                presentStatus = 1;
                code = "1";
                getDatas();
                movePositoin(presentStatus);
                break;
        }

    }

}
