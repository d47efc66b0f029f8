/*
 * Shows a title-less, full-width dialog with a deposit amount, a participant count and a countdown
 * taken from a MoreGroupInfoBean map, and reports taps on its join button through
 * MoreGroupInfoListenerInterface. The content is built in onCreate through init, so the views
 * exist only once the dialog is created. setTime separately runs a 10 ms CountDownTimer that
 * writes the remaining time as HH:mm:ss into a given TextView.
 */
package com.prirozo.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.prirozo.R;
import com.prirozo.mvp.model.prodetail.GoodsDetailBean;
import com.prirozo.mvp.model.prodetail.MoreGroupInfoBean;
import com.prirozo.utils.RushBuyCountDownTimerView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class GroupDialog  extends Dialog {
    private Context context;
    private MoreGroupInfoBean.MapBean mapbean;
    private GoodsDetailBean.MapBean mMap;
    private MoreGroupInfoListenerInterface clickListenerInterface;

    public void setMoreGroupInfoClicklistener(
            MoreGroupInfoListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }

    public interface MoreGroupInfoListenerInterface {
        void doMoreGroupInfoPlay(); //拼单

    }
    public GroupDialog(Context context, MoreGroupInfoBean.MapBean bean, GoodsDetailBean.MapBean mMap) {
        super(context);
        // Window features must be requested before content is set; init sets the content later, in
        // onCreate.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        this.context = context;
        this.mapbean = bean;
        this.mMap = mMap;


    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Touches outside do not close the dialog; the close image dismisses it.
        this.setCanceledOnTouchOutside(false);
        init();
    }

    public void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.groupview, null);
        setContentView(view);
        ImageView ima = (ImageView) view.findViewById(R.id.close);
        ima.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        TextView payPrice = (TextView)view.findViewById(R.id.deposit);
        TextView personCount = (TextView)view.findViewById(R.id.num);
        TextView  go = (TextView) view.findViewById(R.id.group_play);
        RushBuyCountDownTimerView countTime = (RushBuyCountDownTimerView)view.findViewById(R.id.timerView);

        go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setMoreGroupInfoClicklistener must be called before the join button is tapped,
                // because the listener is called without a null check.
                clickListenerInterface.doMoreGroupInfoPlay();
            }
        });
        payPrice.setText("金额: ¥"+mapbean.getPrepayPrice());
        personCount.setText(""+mapbean.getCount());
        countTime.addTime(mapbean.getEndTime());
        countTime.start();

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics d = context.getResources().getDisplayMetrics(); // 获取屏幕尺寸

        // Only the width changes, to the full screen width in pixels; the height keeps its
        // existing window attribute.
        lp.width = d.widthPixels * 1; // 宽度为屏幕尺寸
        dialogWindow.setAttributes(lp);



    }


    /*************倒计时*********************/
    private CountDownTimer mCountDownTimer;
    private int tickCount = 9;
    private int initialTickCount = tickCount;
    private int temp = 0;

    public void setTime(long c, final TextView timetext) {

        mCountDownTimer = new CountDownTimer(c, 10L) {
            @Override
            public void onTick(long l) {
                // temp climbs from 1 to 10 over successive ticks, and the next tick decrements
                // tickCount and resets temp. tickCount therefore falls once every 11 ticks.
                if (temp < 10) {
                    temp++;
                } else {
                    tickCount--;
                    temp = 0;
                }
                // The remaining ms are formatted as an epoch instant in UTC, so that they read as
                // a duration in any time zone.
                SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");
                format.setTimeZone(TimeZone.getTimeZone("UTC"));
                // For l = 3,725,000 ms the text reads 01:02:05 before the suffix. HH wraps after a
                // day, so 25 hours shows as 01:00:00.
                timetext.setText(format.format(new Date(l)) + "后结束");
            }

            @Override
            public void onFinish() {
            }
        };
        mCountDownTimer.start();
    }
}
