/*
 * Shows a bottom-anchored, full-width dialog that closes from a view with id close, using either
 * the dialog_agreement layout or a view the caller supplies. Each instance owns one Dialog built
 * in its constructor, and both show methods reuse it, so showing again replaces that dialog's
 * content view.
 */
package com.prirozo.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.prirozo.R;
import com.prirozo.base.BaseActivity;

public class AgreementDialog {

    Context mContext ;

    /**
     * Created once per instance with ActionSheetDialogStyle; every show and dismiss call acts on
     * this same object.
     */
    private Dialog dialog;

    public AgreementDialog(BaseActivity context) {
        mContext = context;
        dialog = new Dialog(mContext, R.style.ActionSheetDialogStyle);
    }

    public AgreementDialog(Context context) {
        mContext = context;
        dialog = new Dialog(mContext, R.style.ActionSheetDialogStyle);
    }

    public void showDialog(){

        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_agreement, null);

        view.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.setContentView(view);

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        Display d = dialogWindow.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        // With bottom gravity, a y offset of 0 keeps the dialog flush with the bottom edge, and
        // the width is set to the full display width.
        lp.y = 0;
        lp.width = d.getWidth(); // 宽度


        dialogWindow.setAttributes(lp);

        dialog.show();


    }



    /**
     * The passed view must contain a child with id close, since its click listener is bound
     * without a null check; the window setup matches showDialog.
     */
    public void showCouponListDialog(View view) {
        view.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        Display d = dialogWindow.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        lp.y = 0;
        lp.width = d.getWidth(); // 宽度


        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    public void dismiss(){
        if(dialog != null){
            dialog.dismiss();
        }
    }

}
