package com.prirozo.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * 拨打电话确认框: shows the name and number; "呼叫" opens the dialer with the number
 */
public class CallPhoneDiaUtil {

    private final AlertDialog dialog;

    /**
     * @param context  context of the dialog
     * @param title    who is called
     * @param phone    number to dial
     * @param activity activity that starts the dialer
     */
    public CallPhoneDiaUtil(Context context, String title, final String phone, final Activity activity) {
        dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(phone)
                .setNegativeButton("取消", null)
                .setPositiveButton("呼叫", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
                    }
                })
                .create();
    }

    public void show() {
        dialog.show();
    }
}
