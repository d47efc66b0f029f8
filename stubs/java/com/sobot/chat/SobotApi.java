// Stand-in for the Sobot customer-service SDK's SobotApi: there is no chat service here, so
// starting a chat tells the user the service cannot be reached.
package com.sobot.chat;

import android.content.Context;

import com.sobot.chat.api.model.Information;
import com.sobot.chat.utils.ToastUtil;

public class SobotApi {

    public static void initSobotSDK(Context context, String appKey, String partnerId) {
    }

    public static void startSobotChat(Context context, Information information) {
        ToastUtil.showToast(context, "在线客服暂不可用");
    }
}
