/*
 * Downloads an update APK through the system DownloadManager and opens the package installer once
 * the download completes. Each start command runs initDownManager, which enqueues the download,
 * keeps its id in downloadId and registers a DownloadCompleteReceiver. The receiver matches the
 * completion broadcast against that id, asks the manager for the downloaded file's content URI,
 * launches an install intent for it, and then stops the service. onDestroy unregisters the
 * receiver.
 */
package com.prirozo.server;

import android.app.DownloadManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;

import com.prirozo.config.ApiUrlBase;

import java.io.File;
import java.util.Random;

public class UpdateService extends Service {
    DownloadManager manager;
    DownloadCompleteReceiver receiver;
    private String saveFileName;
    /**
     * Stays 0 unless the brand check below sets it to a value from 0 to 99.
     */
    private int randomSuffix;
    /**
     * Id returned by enqueue; the receiver ignores completion broadcasts that carry any other id.
     */
    private long downloadId;

    private void initDownManager(){
        //先删除存在的apk
        File file = new File(Environment.DIRECTORY_DOWNLOADS+"A猫商城.apk");
        if (file.exists()){file.delete();}
        manager = (DownloadManager) this.getSystemService(DOWNLOAD_SERVICE);
        receiver = new DownloadCompleteReceiver();
        DownloadManager.Request down=new DownloadManager.Request(
                Uri.parse(ApiUrlBase.serviceLoadingUrl));
        // Either mobile data or Wi-Fi may carry the download.
        down.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE
                | DownloadManager.Request.NETWORK_WIFI);
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.HONEYCOMB){
            down.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        }
        down.setVisibleInDownloadsUi(true);
        // When the device brand matches the string checked here, the file name gets a random
        // suffix from 0 to 99; a suffix of 42, for example, gives a name ending in 42.apk.
        if (Build.BRAND.equals("OPPO")){
            //指定下载路径和下载文件名
            Random random=new Random();
            randomSuffix = random.nextInt(100);
            down.setDestinationInExternalFilesDir(this,Environment.DIRECTORY_DOWNLOADS,"A猫商城"+randomSuffix+".apk");
        }else {
            //指定下载路径和下载文件名
            down.setDestinationInExternalFilesDir(this, Environment.DIRECTORY_DOWNLOADS, "A猫商城.apk");
        }
        saveFileName=Environment.DIRECTORY_DOWNLOADS+"A猫商城"+randomSuffix+".apk";
        // enqueue returns at once and the download runs in the background, so completion is
        // learned only through the receiver registered next.
        downloadId = manager.enqueue(down);//加入下载队列
        //注册广播接收者，监听DownloadComplete状态
        registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    class DownloadCompleteReceiver extends BroadcastReceiver{
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(DownloadManager.ACTION_DOWNLOAD_COMPLETE)){
                long longExtra = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID,-1);
                // Another download's completion is not ours; a failed download has no file.
                if (longExtra != downloadId) {
                    return;
                }
                // getUriForDownloadedFile gives null when the download did not succeed, so a
                // failed download skips installation but still stops the service.
                Uri uri = manager.getUriForDownloadedFile(longExtra);
                if (uri != null && Build.VERSION.SDK_INT>=Build.VERSION_CODES.HONEYCOMB) {
                    installApkNew(uri);
                }
                //销毁服务
                UpdateService.this.stopSelf();
            }
        }

        protected void installApkNew(Uri uri){
            File file = new File(saveFileName);
            Intent intent1=new Intent();
            // From N on, the installer is given the content URI with read and write grants; before
            // N the same view intent is sent without grant flags.
            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.N){
                intent1.setAction(Intent.ACTION_VIEW);
                // NEW_TASK is required because the activity is started from a service context
                // rather than from an activity.
                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent1.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent1.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                intent1.setDataAndType(uri,"application/vnd.android.package-archive");
                startActivity(intent1);
            }else {
                Intent intent=new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(uri,"application/vnd.android.package-archive");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        initDownManager();
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        // receiver is null if onStartCommand never ran, and in that case unregistering is skipped.
        if (receiver!=null){unregisterReceiver(receiver);}
        super.onDestroy();
    }
}
