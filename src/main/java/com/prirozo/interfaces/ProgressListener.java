package com.prirozo.interfaces;

/**
 * 下载进度回调
 */
public interface ProgressListener {
    /**
     * @param progress bytes read so far
     * @param total    content length, -1 when unknown
     * @param speed    bytes per second since the download started
     * @param done     true once the body is fully read
     */
    void onProgress(long progress, long total, long speed, boolean done);
}
