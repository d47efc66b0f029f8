/*
 * Application class that sets up global state. A static block installs SmartRefreshLayout's
 * default header and footer, and an instance initializer registers the social share platform keys.
 * onCreate installs the crash handler first, then starts the share, analytics, map, photo picker,
 * push and customer-service SDKs and switches UrlManager to the release host. The instance is kept
 * in a static field for getInstance.
 */
package com.prirozo.base;

import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;

import cn.bingoogolapple.photopicker.imageloader.BGAImage;
import cn.jpush.android.api.JPushInterface;

import com.baidu.mapapi.SDKInitializer;
import com.prirozo.net.Cockroach;
import com.prirozo.net.ExceptionHandler;
import com.prirozo.utils.SPUtils;
import com.prirozo.utils.UrlManager;
import com.prirozo.utils.Utils;
import com.prirozo.view.AmallHeader;
import com.prirozo.view.BGAGlideImageLoader3;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreater;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreater;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.sobot.chat.SobotApi;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.Config;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;

public class BaseApplication extends Application {
  /**
   * Assigned in onCreate and null before it runs.
   */
  public static BaseApplication instance;

  static {
    // The static block runs once when the class loads, before any layout is built, so every
    // SmartRefreshLayout gets these defaults unless it sets its own.
    SmartRefreshLayout.setDefaultRefreshHeaderCreater(new DefaultRefreshHeaderCreater() {
      @Override
      public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
        return new AmallHeader(context);
      }
    });
    //设置全局的Footer构建器
    SmartRefreshLayout.setDefaultRefreshFooterCreater(new DefaultRefreshFooterCreater() {
      @Override
      public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
        // The classic footer is used with its drawable size set to 20.
        return new ClassicsFooter(context).setDrawableSize(20);
      }
    });
  }

  {
    // The instance initializer runs while the Application is constructed, before onCreate, so the
    // platform keys are in place before UMShareAPI.get is called.
    PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
    PlatformConfig.setSinaWeibo("YOUR_WEIBO_APP_KEY", "YOUR_WEIBO_APP_SECRET",
        "http://sns.whalecloud.com");
    PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
  }

  @Override
  public void onCreate() {
    super.onCreate();
    // The crash handler goes in first so exceptions thrown during the SDK setup below reach it.
    install();
    // getApplicationContext returns this Application object, so the cast holds.
    instance = (BaseApplication) getApplicationContext();

    Utils.init(this);

    Config.DEBUG = false;
    UMShareAPI.get(BaseApplication.this);

    UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "CIA", UMConfigure.DEVICE_TYPE_PHONE, "");
    UMConfigure.setLogEnabled(true);
    UMConfigure.setEncryptEnabled(true);
    //地图sdk
    SDKInitializer.initialize(this);
    //照片选择器
    BGAImage.setImageLoader(new BGAGlideImageLoader3());

    //极光推送
    JPushInterface.setDebugMode(true);
    JPushInterface.init(this);

    //初始化sdk
    SobotApi.initSobotSDK(BaseApplication.this,
        "YOUR_SOBOT_APP_KEY", "");

    // 读取的值未被使用，始终切换到正式环境
    SPUtils.getInstance().getString("HOST");
    UrlManager.replaceHostManager("release");
  }

  public static BaseApplication getInstance() {
    return instance;
  }

  public Typeface getgetApplicationText() {
    // Each call builds a new Typeface from the asset and relies on instance having been set in
    // onCreate.
    return Typeface.createFromAsset(instance.getAssets(), "Roboto-Bold.ttf");
  }

  private void install() {
    Cockroach.install(getApplicationContext(), new ExceptionHandler() {

      @Override
      protected void onUncaughtExceptionHappened(Thread thread, Throwable throwable) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
          @Override
          public void run() {

          }
        });
      }

      @Override
      protected void onBandageExceptionHappened(Throwable throwable) {
      }

      @Override
      protected void onEnterSafeMode() {

      }

      @Override
      protected void onMayBeBlackScreen(Throwable e) {
        // When a black screen is suspected, the process exits.
        System.exit(0);
      }
    });
  }
}
