/*
 * A bottom sheet dialog that offers a fixed list of nine text options and broadcasts the choice
 * over EventBus. onCreate sets the layout and window placement and then calls initView, which
 * builds the list and binds it to a vertical RecyclerView. Tapping a row wraps that row's text in
 * a publicBean, posts it with the tag select_professional and dismisses the dialog. Nothing is
 * returned to the caller directly, so receivers must subscribe to that tag.
 */
package com.prirozo.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirozo.R;
import com.prirozo.mvp.model.repair.publicBean;

import org.simple.eventbus.EventBus;

public class SelectProfessionalDialog extends Dialog {
    private Context context;
    private LinearLayout llAliPay;
    private LinearLayout llBankCard;
    private DialogInterface.OnClickListener BankCardlistener;
    private DialogInterface.OnClickListener AliPayListener;

    public SelectProfessionalDialog(@NonNull Context context) {
        super(context, R.style.ActionSheetDialogStyle);
        this.context = context;
    }

    /**
     * Returns this so the setters can be chained after the constructor.
     */
    public SelectProfessionalDialog setAliPayListener(DialogInterface.OnClickListener AliPayListener) {
        this.AliPayListener = AliPayListener;
        return this;
    }

    public SelectProfessionalDialog setBankCardListener(DialogInterface.OnClickListener BankCardlistener) {
        this.BankCardlistener = BankCardlistener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_withdraw_type_dailog_view);

        //设置dialog的宽、高
        setCancelable(true);
        // The back key and outside touches cancel without posting any event.
        setCanceledOnTouchOutside(true);

        WindowManager windowManager = getWindow().getWindowManager();
        Display d = windowManager.getDefaultDisplay();//获取屏幕
        Window dialogWindow = getWindow();
        getWindow().setBackgroundDrawable(null);
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();//获得对话框当前的参数值
        // A factor of 1 keeps the pixel width unchanged, e.g. 1080 stays 1080.
        lp.width = d.getWidth() * 1;
        initView(SelectProfessionalDialog.this);
    }

    private void initView(SelectProfessionalDialog selectProfessionalDialog) {
        // The entries appear in array order. The posted message is the exact string, so receivers
        // that compare text must match these literals.
        String[] professional = new String[]{"从事过家装、设计行业人员", "从事过家居建材配饰行业人员", "从事过暖通智能家居行业人员", "从事过生活电器行业人员", "从事过二手房市场人员", "物业保安人员", "A猫商城用户", "自由职业者","其他职业"};
        RecyclerView rlvProfessional = findViewById(R.id.rlv_professional);
        ProfessionalAdapter adapter = new ProfessionalAdapter(context,professional);
        rlvProfessional.setLayoutManager(new LinearLayoutManager(context));
        rlvProfessional.setAdapter(adapter);
    }

    private class Viewholder extends RecyclerView.ViewHolder {

        private TextView tvProfessionalName;

        public Viewholder(@NonNull View itemView) {
            super(itemView);
            tvProfessionalName = itemView.findViewById(R.id.tv_professional_name);
        }
    }

    private class ProfessionalAdapter extends RecyclerView.Adapter {
        private String professionalName ="";
        private Context context;
        private String[] professional;

        public ProfessionalAdapter(Context context, String[] professional) {
            this.context = context;
            this.professional = professional;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Every holder is a Viewholder, so the cast in onBindViewHolder always succeeds.
            return new Viewholder(LayoutInflater.from(context).inflate(R.layout.item_professional, null, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Viewholder viewholder = (Viewholder) holder;
            viewholder.tvProfessionalName.setText(professional[position]);
            viewholder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    publicBean publicBean=new publicBean();
                    // position is captured at bind time. Rows rebind when recycled, so the posted
                    // text is the one the row shows.
                    publicBean.setMessage(professional[position]);
                    // Only subscribers registered with the select_professional tag receive it. The
                    // post happens before the dismiss.
                    EventBus.getDefault().post(publicBean,"select_professional");
                    SelectProfessionalDialog.this.dismiss();
                }
            });
        }

        @Override
        public int getItemCount() {
            // With the array built in initView this is 9.
            return professional.length;
        }
    }
}
