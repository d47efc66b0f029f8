/*
 * Downloads a new app APK as soon as it is constructed, shows its progress in a non-cancelable
 * dialog, and starts the system installer when done. The constructor opens the dialog, creates the
 * progress handler, then subscribes to getAmallApp: the body is fetched on the io scheduler,
 * written to the external cache on the computation scheduler, and finished on the main thread. A
 * network interceptor wraps each response in ProgressResponseBody, whose listener posts
 * AmallLoadBean messages to ProgressHandler to update the bar and percentage text. The install
 * step asks for storage permission first on Android 6.0 and later.
 */
package com.prirozo.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.prirozo.R;
import com.prirozo.config.ApiUrlBase;
import com.prirozo.interfaces.ProgressListener;
import com.prirozo.mvp.model.AmallLoadBean;
import com.prirozo.net.ProgressResponseBody;
import com.prirozo.net.ResponseConverterFactory;
import com.prirozo.net.WorkerApis;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class AmallLoadingUtils {

    private String saveFileName;
    public Activity activity;
    private AlertDialog progressDialog;
    /**
     * Request code handed to PermissionUtils for the storage permission request.
     */
    private static final int requestCode = 0x1111;
    private NumberProgressBar number_progress_bar;
    private TextView text_num;
    public WorkerApis workerApis;
    public Observable<ResponseBody> observable;
    public ProgressHandler progressHandler;

    public AmallLoadingUtils(Activity activity) {
        this.activity = activity;
        saveFileName = activity.getExternalCacheDir().getPath() + "/" + "UpdateDemoRelease.apk";
        // The dialog and its views must exist before the download starts, since ProgressHandler
        // writes to number_progress_bar and text_num without null checks.
        setProgressDialog();
        // Handler() binds to the constructing thread's looper, so progress updates run on that
        // thread.
        progressHandler = new ProgressHandler(activity);

        // client and progressListener are field initializers, which run before this constructor
        // body, so getRetrofit already sees a built client.
        workerApis = getRetrofit().create(WorkerApis.class);
        observable = workerApis.getAmallApp(ApiUrlBase.serviceLoadingUrl);
        observable.subscribeOn(Schedulers.io())
                .map(new Func1<ResponseBody, InputStream>() {
                    @Override
                    public InputStream call(ResponseBody responseBody) {
                        return responseBody.byteStream();
                    }
                })
                .observeOn(Schedulers.computation())
                .doOnNext(new Action1<InputStream>() {
                    @Override
                    public void call(InputStream inputStream) {
                        // Runs saveFiles for its side effect; a RuntimeException thrown there ends
                        // the stream in onError instead of onCompleted.
                        saveFiles(inputStream);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<InputStream>() {
                    @Override
                    public void onCompleted() {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        // On Android 6.0 (M) and later the storage permissions are requested at
                        // runtime first; denial shows a toast asking for them in system settings
                        // and skips the install.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            String[] mPermissionList = new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE,android.Manifest.permission.WRITE_EXTERNAL_STORAGE};
                            PermissionUtils.requestPermissions(activity, requestCode, mPermissionList, new PermissionUtils.OnPermissionListener() {
                                @Override
                                public void onPermissionGranted() {
                                    installApk();
                                }

                                @Override
                                public void onPermissionDenied() {
                                    ToastUtils.getInstance().showToast("请在系统设置中授予相关权限");
                                }

                            });
                        } else {
                            installApk();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        // Any download or write failure dismisses the dialog and shows a toast
                        // pointing the user to the app store.
                        ToastUtils.getInstance().showToast("请到应用市场下载最新版本");
                    }

                    // Nothing is needed per item, because the file is already written in doOnNext.
                    @Override
                    public void onNext(InputStream inputStream) {

                    }
                });
    }

    public Retrofit getRetrofit() {
        return new Retrofit.Builder()
                .baseUrl(UrlManager.BASE_URL)
                .addConverterFactory(ResponseConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(client)
                .build();
    }

    /**
     * A network interceptor, so it sees the raw response and replaces its body with one that
     * reports read progress to progressListener.
     */
    OkHttpClient client = new OkHttpClient.Builder()
            .addNetworkInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Response originalResponse = chain.proceed(chain.request());
                    return originalResponse.newBuilder()
                            .body(new ProgressResponseBody(originalResponse.body(), progressListener))
                            .build();
                }
            })
            .build();

    ProgressListener progressListener = new ProgressListener() {
        @Override
        public void onProgress(long progress, long total, long speed, boolean done) {
            // Each callback allocates a Message with only obj set; speed and done are not
            // forwarded.
            Message message = new Message();
            AmallLoadBean amallLoadBean = new AmallLoadBean(progress, total);
            message.obj = amallLoadBean;
            progressHandler.sendMessage(message);
        }
    };

    public class ProgressHandler extends Handler {

        private WeakReference<Activity> mActivityWeakReference;

        public ProgressHandler(Activity activity) {
            mActivityWeakReference = new WeakReference<Activity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // Updates stop once the activity has been garbage-collected; the reference is weak so
            // the handler does not keep it alive.
            if (mActivityWeakReference.get() != null) {
                AmallLoadBean amallLoadBean = (AmallLoadBean) msg.obj;
                // Example: 512 of 2048 bytes gives 0.25 * 100 = 25 and the text 25/100. A total of
                // 0 makes the float division NaN, which casts to 0.
                int progress = (int) (((float) amallLoadBean.getProgress() / (float) amallLoadBean.getTotal()) * 100);
                number_progress_bar.setProgress(progress);
                text_num.setText(progress + "/100");
            }
        }
    }

    /**
     * Replaces any existing file at saveFileName, copying the stream in 1 KB chunks; failures are
     * rethrown as RuntimeException so the Rx chain reaches onError.
     */
    public void saveFiles(InputStream inputStream) {
        byte[] bytes = new byte[1024];
        int len = 0;
        File file = new File(saveFileName);
        if (file.exists()) {
            file.delete();
        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            while ((len = inputStream.read(bytes)) != -1) {
                fos.write(bytes, 0, len);
            }
            inputStream.close();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        } finally {
            // Closing again here covers the exception path, where the close calls above are
            // skipped.
            try {
                inputStream.close();
            } catch (IOException ignored) {
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * Silently returns when no file was saved.
     */
    private void installApk() {
        File apkFile = new File(saveFileName);
        if (!apkFile.exists()) {
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri apkUri = FileProvider.getUriForFile(activity, "com.prirozo.fileprovider", apkFile);
            final Intent install = new Intent(Intent.ACTION_VIEW);
            install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            install.setDataAndType(apkUri, "application/vnd.android.package-archive");
            activity.startActivity(install);
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.parse("file://" + apkFile.toString()), "application/vnd.android.package-archive");
            activity.startActivity(intent);
        }
    }

    /**
     * Non-cancelable, so back presses do not hide the progress; show() both creates and displays
     * it, and the inflated view's bar and text are kept for ProgressHandler.
     */
    public void setProgressDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setCancelable(false);
        View view = LayoutInflater.from(activity).inflate(R.layout.loading_newapp_layout, null); //加载布局
        builder.setView(view);
        number_progress_bar = (NumberProgressBar) view.findViewById(R.id.number_progress_bar);
        text_num = (TextView) view.findViewById(R.id.text_num);
        progressDialog = builder.show();
    }

}
