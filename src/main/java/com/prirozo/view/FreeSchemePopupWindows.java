/*
 * Shows a bottom sheet of selectable schemes taken from projectList, keeps a running item count
 * and price total, and hands the chosen ids to a listener. The constructor inflates and binds the
 * layout, adds one tag per project to the flow layout, then sizes the window and starts dimming
 * the activity. Each tag tap updates three parallel lists (selected positions, prices, ids) and
 * repaints every tag. Buy joins the selected ids into a comma list for SelectManySchemeListener;
 * buy and close both dismiss the window and restore the activity's alpha.
 */
package com.prirozo.view;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prirozo.R;
import com.prirozo.base.BaseActivity;
import com.prirozo.mvp.model.findhome.SchemeInfoBean;
import com.prirozo.utils.DipUtilsDp;
import com.prirozo.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class FreeSchemePopupWindows  extends PopupWindow {

    private int screenHeight;
    private View contentView;

    @Bind(R.id.flow_layout)
    FlowLayout flowLayout;
    @Bind(R.id.num_text)
    TextView numText;
    @Bind(R.id.heji)
    TextView heji;
    @Bind(R.id.price_text)
    TextView priceText;
    @Bind(R.id.buy_text)
    TextView buyText;
    @Bind(R.id.close_image)
    ImageView closeImage;
    /**
     * Tag i in the flow layout stands for projectList.get(i), so each positionList entry indexes
     * both this list and the tag array.
     */
    private List<SchemeInfoBean.ObjectBean.ProjectListBean> projectList;
    private List<String> schemeList = new ArrayList<>();
    private List<Integer> positionList = new ArrayList<>();
    private List<String> priceList = new ArrayList<>();
    private BaseActivity activity;

    public FreeSchemePopupWindows(BaseActivity activity, List<SchemeInfoBean.ObjectBean.ProjectListBean> projectList){
        this.projectList = projectList;
        this.activity = activity;
        initView();
        initAttrs();
    }
    private void initView() {
        LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        contentView = LayoutInflater.from(activity).inflate(R.layout.free_select_scheme_layout, null);
        this.setContentView(contentView);
        // Binding must happen before addAttrsView, which adds tags to flowLayout; flowLayout is
        // still null until bound.
        ButterKnife.bind(this, contentView);

        addAttrsView();

    }

    public void addAttrsView() {
        // The tags live in an array shared by every click handler, so any tap can repaint all of
        // them. An empty projectList adds no tags.
        final TextView[] txtView = new TextView[projectList.size()];
        for (int i = 0; i < projectList.size(); i++) {
            txtView[i] = (TextView) View.inflate(activity, R.layout.attrs_child_layout, null);
            ViewGroup.MarginLayoutParams tvlp = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
            tvlp.rightMargin = DipUtilsDp.dip2px(activity, 13);
            tvlp.topMargin = DipUtilsDp.dip2px(activity, 13);
            txtView[i].setLayoutParams(tvlp);
            txtView[i].setText(projectList.get(i).getName());
            flowLayout.addView(txtView[i]);
            final int index = i;
            txtView[i].setOnClickListener(new View.OnClickListener() {
                @Override

                public void onClick(View View) {
                    // A tap toggles its tag. An already selected position is removed along with
                    // its price and id; otherwise all three are appended. remove on the string
                    // lists drops the first equal value.
                    if (positionList.contains(index)) {
                        for (int i = 0; i < positionList.size(); i++) {
                            if (index == positionList.get(i)) {
                                positionList.remove(i);
                                priceList.remove(projectList.get(index).getPrice());
                                schemeList.remove(projectList.get(index).getId());
                            }
                        }
                    } else {
                        positionList.add(index);
                        priceList.add(projectList.get(index).getPrice());
                        schemeList.add(projectList.get(index).getId());
                    }
                    // The total is rebuilt on every tap by parsing each selected price as an int,
                    // so prices must be whole-number strings. For example, picking prices "100"
                    // and "250" gives 350, shown with a count of 2.
                    int count = 0;
                    for (int j = 0; j < priceList.size(); j++) {
                        count = count + Integer.valueOf(priceList.get(j));
                    }
                    numText.setText("共" + schemeList.size() + "件商品");
                    priceText.setText("¥" + count);
                    // Every tag is reset to the unselected style first, and only then are the
                    // selected positions repainted, so the highlight matches positionList after
                    // each tap.
                    for (int i = 0; i < txtView.length; i++) {
                        txtView[i].setBackgroundResource(R.drawable.attrs_no_bg);
                        txtView[i].setTextColor(Color.parseColor("#1C2F49"));
                    }
                    for (int i = 0; i < positionList.size(); i++) {
                        txtView[Integer.valueOf(positionList.get(i))].setBackgroundResource(R.drawable.attrs_yes_ng);
                        txtView[Integer.valueOf(positionList.get(i))].setTextColor(Color.parseColor("#FFFFFF"));
                    }

                }
            });
        }
    }

    //设置屏幕的三分之二高度
    private void initAttrs() {
        // The division happens before the multiply. A 1920 px screen gives 640, then 1280 px; a
        // 1921 px screen also gives 1280 px.
        screenHeight = activity.getResources().getDisplayMetrics().heightPixels;
        this.setHeight(screenHeight / 3 * 2);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置可以触摸
        this.setTouchable(true);
        //设置可以触摸弹出框以外的区域
        this.setOutsideTouchable(true);
        //更新popupwindow的状态
        this.update();
        this.setFocusable(true);
        this.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        this.setAnimationStyle(R.style.popwin_style);
        // Dimming to half alpha starts here, when the window is constructed, not when
        // showPopWindow is called.
        changeAlpha(1f, 0.5f, activity);


        //弹框消失时恢复窗口透明度
        this.setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss() {
                changeAlpha(0.5f, 1f, activity);
            }
        });
    }

    /**
     * 设置窗口的背景透明度
     *
     * @param from     从多少
     * @param to       到多少
     * @param activity activity
     */
    public void changeAlpha(float from, float to, final Activity activity) {
        startAlphaAnim(from, to);
    }

    /**
     * @param from 透明值从多少
     * @param to   到多少
     */
    public void startAlphaAnim(float from, float to) {
        // For 200 ms, each frame writes the current value into the activity window's alpha; with
        // the default easing, going from 1 to 0.5 passes 0.75 at the 100 ms mark. FLAG_DIM_BEHIND
        // is added on every frame and is not cleared here.
        ValueAnimator alpha = ValueAnimator.ofFloat(from, to);
        alpha.setDuration(200);
        alpha.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float v = (float) animation.getAnimatedValue();
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.alpha = v;
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                activity.getWindow().setAttributes(lp);
            }
        });
        alpha.start();
    }

    /**
     * Acts as a toggle: calling it while the window is showing dismisses it instead. The window is
     * placed at the bottom of v's window with no offset.
     */
    public void showPopWindow(View v){
        if (!this.isShowing()) {
            this.showAtLocation(v, Gravity.BOTTOM, 0, 0);
        } else {
            this.dismiss();
        }
    }

    public void dimnissWindow(){
        this.dismiss();
        changeAlpha(0.5f, 1f, activity);
    }

    @OnClick({R.id.close_image, R.id.buy_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close_image:
                dimnissWindow();
                break;
            case R.id.buy_text:
                // Builds the ids in pick order with no trailing comma, so ids a, b and c give
                // "a,b,c". With nothing selected, a toast asks for a choice and the window stays
                // open.
                StringBuffer sb = new StringBuffer();
                if(schemeList.size()>0) {
                    for (int i = 0; i < schemeList.size(); i++) {
                        if (i == schemeList.size() - 1) {
                            sb.append(schemeList.get(i));
                        } else {
                            sb.append(schemeList.get(i)+",");
                        }
                    }
                    // setSelectManySchemeListener must be called before buy is tapped with a
                    // selection, because the listener is called without a null check.
                    selectManySchemeListener.setManyScheme(sb.toString());
                    dimnissWindow();
                }else{
                    ToastUtils.getInstance().showToast("请选择方案");
                }
                break;
        }
    }

    private SelectManySchemeListener selectManySchemeListener;

    public void setSelectManySchemeListener(SelectManySchemeListener selectManySchemeListener) {
        this.selectManySchemeListener = selectManySchemeListener;
    }

    public interface SelectManySchemeListener{
        void setManyScheme(String projectId);
    }
}
