/*
 * Half-screen popup for a two-step choice: first a system from a list fetched from the server,
 * then one of that system's brands. The constructor loads the stored token, builds the API client,
 * binds the views, sets up the window, starts dimming and sends the request; the list fills in
 * when the response arrives. The mask field records which level is shown. Tapping the header label
 * goes back to the first level, and picking a brand reports it to the registered callback and
 * closes the popup.
 */
package com.prirozo.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirozo.R;
import com.prirozo.adapter.cia.RepairSysAdapter;
import com.prirozo.base.BaseActivity;
import com.prirozo.mvp.model.zx.repair.BrandBean;
import com.prirozo.mvp.model.zx.repair.RepairSystemBean;
import com.prirozo.net.RetrofitRequest;
import com.prirozo.net.RxCallback;
import com.prirozo.net.RxJavaRequest;
import com.prirozo.net.WorkerApis;
import com.prirozo.utils.SPUtils;
import com.prirozo.utils.ToastUtils;

import java.util.List;

public class RepairBrandPopupWindows extends PopupWindow {

    @Bind(R.id.system_text)
    TextView systemText;
    @Bind(R.id.brand_text)
    TextView brandText;
    @Bind(R.id.lines_view)
    View linesView;
    @Bind(R.id.repair_recycle)
    RecyclerView repairRecycle;

    private BaseActivity activity;
    private int screenHeight;
    private View repairView;
    private RepairSysAdapter repairSysAdapter;
    private TransSendSystemBrandCallback transSendSystemBrandCallback;
    /**
     * Id supplied by the caller and passed back unchanged as the first callback argument.
     */
    private int id;
    /**
     * Top-level list kept from the fetch so the first level can be shown again; it stays null
     * until the request succeeds.
     */
    private List<BrandBean> sysBrandList;
    private RetrofitRequest retrofitRequest;
    private RxJavaRequest rxJavaRequest;
    private WorkerApis mWorkerApis;
    private String token;
    /**
     * 0 while systems are listed, 1 once a system has been picked and its brands are shown.
     */
    private int mask;

    public RepairBrandPopupWindows(BaseActivity context, int id) {

        this.activity = context;
        this.id = id;
        token = SPUtils.getInstance().getString("appToken");
        retrofitRequest = new RetrofitRequest();
        rxJavaRequest = new RxJavaRequest();
        mWorkerApis = retrofitRequest.getRetrofit().create(WorkerApis.class);

        // initView has to run first, because it binds the views and creates the adapter that
        // getDatas fills later.
        initView();
        initAttrs();

        getDatas();
    }

    private void getDatas() {
        rxJavaRequest.getRequestDatas(mWorkerApis.getRepairSystem(token), new RxCallback<RepairSystemBean>(activity) {
            @Override
            public void onSuccess(RepairSystemBean repairSystemBean) {
                // Status is compared as the string "200". Any other value only shows the server
                // message and leaves the list empty.
                if (repairSystemBean.getStatus().equals("200")) {
                    sysBrandList = repairSystemBean.getList();
                    repairSysAdapter.setNewData(sysBrandList);
                } else {
                    ToastUtils.getInstance().showToast(repairSystemBean.getMessage());
                }
            }

            @Override
            public void onFails(Throwable e) {
                ToastUtils.getInstance().showToast(e.getMessage());

            }
        });
    }

    private void initAttrs() {

        screenHeight = activity.getResources().getDisplayMetrics().heightPixels;
        // Half the display height, for example 960 px on a 1920 px display.
        setHeight(screenHeight / 2);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);

        setTouchable(true);
        setOutsideTouchable(true);

        update();
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setAnimationStyle(R.style.popwin_style);
        changeAlpha(1f, 0.5f, activity);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                changeAlpha(0.5f, 1f, activity);
            }
        });
    }

    private void initView() {

        // The adapter starts with no data and is filled when the fetch returns.
        repairSysAdapter = new RepairSysAdapter(R.layout.ad_city_layout, null);
        repairView = LayoutInflater.from(activity).inflate(R.layout.repair_brand_layout, null);

        this.setContentView(repairView);
        // Binding against the inflated view fills the @Bind fields and connects the system_text
        // click handler.
        ButterKnife.bind(this, repairView);

        repairRecycle.setLayoutManager(new LinearLayoutManager(activity));
        repairRecycle.setAdapter(repairSysAdapter);

        repairSysAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BrandBean brandBean = repairSysAdapter.getData().get(position);
                // At the first level, the list is swapped in place for the picked system's brands
                // and mask moves on. At the second level, the id, the brand's parent id and its
                // name are reported and the popup closes. If no callback is registered, the tap
                // does nothing.
                if (mask == 0) {
                    repairSysAdapter.setNewData(brandBean.getBandList());
                    mask++;
                    movePositoin();
                    // The header then shows the chosen system's name, and tapping it brings back
                    // the first level through onViewClicked.
                    systemText.setText(brandBean.getName());
                }else {
                    if (transSendSystemBrandCallback != null){
                        transSendSystemBrandCallback.transSendSystemBrand(id,brandBean.getParentId(),brandBean.getName());
                        dimnissWindow();
                    }
                }

            }
        });
    }

    public void changeAlpha(float alpha_start, float alpha_end, Activity activity) {
        startAlphaAnim(alpha_start, alpha_end);
    }

    public void startAlphaAnim(float alpha_start, float alpha_end) {
        ValueAnimator anim = ValueAnimator.ofFloat(alpha_start, alpha_end);
        anim.setDuration(200);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float alpha = Float.valueOf(String.valueOf(valueAnimator.getAnimatedValue()));
                WindowManager.LayoutParams params = activity.getWindow().getAttributes();
                params.alpha = alpha;
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                activity.getWindow().setAttributes(params);
            }
        });
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
        });
        anim.start();
    }

    public void showPopWindow(View view) {
        if (!this.isShowing()) {
            this.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        } else {
            this.dismiss();
        }
    }

    public void dimnissWindow() {
        this.dismiss();
        changeAlpha(0.5f, 1f, activity);
        // Clears the bound fields, so systemText, brandText and the list view are null in this
        // instance after this call.
        ButterKnife.unbind(this);
    }

    public void movePositoin() {
        // Both header labels first go back to the normal colour, then the label for the current
        // level gets the highlight colour.
        systemText.setTextColor(Color.parseColor("#1C2F49"));
        brandText.setTextColor(Color.parseColor("#1C2F49"));
        if (mask == 0) {
            systemText.setTextColor(Color.parseColor("#FE7414"));
            brandText.setVisibility(View.GONE);
        } else {
            brandText.setVisibility(View.VISIBLE);
            brandText.setTextColor(Color.parseColor("#FE7414"));
            brandText.setText("请选择");
        }
    }

    @OnClick(R.id.system_text)
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.system_text:
                // Going back to the first level reuses the cached system list. If the fetch has
                // not succeeded yet, null is passed to the adapter.
                mask = 0;
                repairSysAdapter.setNewData(sysBrandList);
                movePositoin();
                break;
        }

    }

    /**
     * id repeats the constructor id, sysIds gets the picked brand's parent id and stringExtra gets
     * its name.
     */
    public interface TransSendSystemBrandCallback {
        void transSendSystemBrand(int id,int sysIds, String stringExtra);
    }

    public void setTransSendSystemBrand(TransSendSystemBrandCallback transSendSystemBrandCallback) {
        this.transSendSystemBrandCallback = transSendSystemBrandCallback;
    }

}
