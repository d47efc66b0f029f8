/*
 * Wraps an OkHttp response body so that reading it reports progress. Type and length pass straight
 * through, while the source is wrapped in a counting ForwardingSource that, on each read, gives
 * the listener the running total, full length, bytes-per-second speed and an end flag.
 */
package com.prirozo.net;

import android.os.SystemClock;

import com.prirozo.interfaces.ProgressListener;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/**
 * 带下载进度的 ResponseBody
 */
public class ProgressResponseBody extends ResponseBody {

    private final ResponseBody responseBody;
    private final ProgressListener progressListener;
    private BufferedSource bufferedSource;

    public ProgressResponseBody(ResponseBody responseBody, ProgressListener progressListener) {
        this.responseBody = responseBody;
        this.progressListener = progressListener;
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public BufferedSource source() {
        // Built once and kept, so every source() call shares one stream and one running count
        // instead of restarting the total at 0.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(source(responseBody.source()));
        }
        return bufferedSource;
    }

    private Source source(Source source) {
        return new ForwardingSource(source) {
            long totalBytesRead = 0L;
            final long startTime = SystemClock.elapsedRealtime();

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long bytesRead = super.read(sink, byteCount);
                // -1 marks end of stream; it is not added, and the listener still gets a final
                // call with done true.
                boolean done = bytesRead == -1;
                if (!done) {
                    totalBytesRead += bytesRead;
                }
                long elapsed = SystemClock.elapsedRealtime() - startTime;
                // Bytes per second since the wrapper was made: 50,000 bytes after 200 ms gives
                // 50,000*1000/200 = 250,000; at 0 ms the raw total stands in, avoiding division by
                // zero.
                long speed = elapsed > 0 ? totalBytesRead * 1000 / elapsed : totalBytesRead;
                progressListener.onProgress(totalBytesRead, responseBody.contentLength(), speed, done);
                return bytesRead;
            }
        };
    }
}
