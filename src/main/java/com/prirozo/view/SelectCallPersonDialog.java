/*
 * A bottom sheet dialog that lists strings passed in by the caller and reports the index of the
 * tapped row. onCreate sets the layout and window placement, then initView attaches a vertical
 * RecyclerView whose adapter shows one row per array entry. A tap calls
 * SelectListener.selectPositon with that index and then dismisses the dialog. The caller then maps
 * the index back to its own array.
 */
package com.prirozo.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirozo.R;
import com.prirozo.interfaces.SelectListener;

public class SelectCallPersonDialog extends Dialog {
    private Context context;
    private String[] professional;
    private SelectListener selectListener;


    /**
     * professional must be non-null. Its length sets the row count and its entries set the row
     * text.
     */
    public SelectCallPersonDialog(@NonNull Context context, String[] professional, SelectListener selectListener) {
        super(context, R.style.ActionSheetDialogStyle);
        this.context = context;
        this.professional = professional;
        this.selectListener = selectListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_withdraw_type_dailog_view);

        //设置dialog的宽、高
        setCancelable(true);
        // The back key and outside touches both cancel without calling the listener.
        setCanceledOnTouchOutside(true);

        WindowManager windowManager = getWindow().getWindowManager();
        Display d = windowManager.getDefaultDisplay();//获取屏幕
        Window dialogWindow = getWindow();
        // Clearing the window background leaves only the layout's own drawing visible.
        getWindow().setBackgroundDrawable(null);
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();//获得对话框当前的参数值
        // A factor of 1 keeps the full display width in pixels, e.g. 1080 on a screen 1080 px
        // wide.
        lp.width = d.getWidth() * 1;
        initView(SelectCallPersonDialog.this);
    }

    private void initView(SelectCallPersonDialog selectCallPersonDialog) {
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
        private Context context;
        private String[] professional;

        public ProfessionalAdapter(Context context, String[] professional) {
            this.context = context;
            this.professional = professional;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Every holder created here is a Viewholder, which is why onBindViewHolder can cast
            // without checking.
            return new Viewholder(LayoutInflater.from(context).inflate(R.layout.item_professional, null, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Viewholder viewholder = (Viewholder) holder;
            viewholder.tvProfessionalName.setText(professional[position]);
            viewholder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the index at bind time. Rows are rebound when recycled, so each
                    // click reports the entry that row currently shows.
                    selectListener.selectPositon(position);
                    SelectCallPersonDialog.this.dismiss();
                }
            });
        }

        @Override
        public int getItemCount() {
            // The row count follows the array given at construction; an empty array shows no rows.
            return professional.length;
        }
    }
}
