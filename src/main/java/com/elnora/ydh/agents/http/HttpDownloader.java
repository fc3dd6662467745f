/*
 * Streams a URL's body into a file on one background thread and reports back through
 * DownloadCallback on the main looper. Because there is a single worker, downloads run one at a
 * time in call order. Because every callback goes through the same main Handler, callers see the
 * progress calls first, then a final progress with done true, then onDownloadSuccess; a failure
 * ends with onFailure instead.
 */
package com.elnora.ydh.agents.http;

import android.os.Handler;
import android.os.Looper;

import com.elnora.ydh.agents.data.bean.base.MResponse;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Downloads a URL into a file off the main thread; every callback arrives on the main thread.
 */
public class HttpDownloader {

    public interface DownloadCallback {
        void onDownloadSuccess(File file, int requestCode);

        void onProgress(long total, boolean done, int requestCode);

        void onResult(MResponse response, int requestCode);

        void onFailure(int requestCode);
    }

    private static HttpDownloader instance;

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized HttpDownloader getInstance() {
        if (instance == null) {
            instance = new HttpDownloader();
        }
        return instance;
    }

    public void download(final String url, final String path, final int requestCode, final DownloadCallback callback) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                final File file = new File(path);
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    try {
                        int status = connection.getResponseCode();
                        // Only a 2xx status counts as success; any other, such as 404, becomes an
                        // IOException so it takes the same failure path as a network error.
                        if (status < 200 || status >= 300) {
                            throw new IOException("HTTP " + status + " for " + url);
                        }
                        long total = 0;
                        // FileOutputStream truncates an existing file and throws if the parent
                        // directory is missing, which also ends in onFailure.
                        try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                            byte[] buffer = new byte[8192];
                            int read;
                            while ((read = in.read(buffer)) != -1) {
                                out.write(buffer, 0, read);
                                total += read;
                                // One post per read: a 20000-byte body read in full 8192-byte
                                // chunks gives totals 8192, 16384 and 20000, then 20000 again with
                                // done true.
                                postProgress(callback, total, false, requestCode);
                            }
                        }
                        postProgress(callback, total, true, requestCode);
                    } finally {
                        // Runs on both paths, so the connection is released even when the status
                        // check or the copy throws.
                        connection.disconnect();
                    }
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onDownloadSuccess(file, requestCode);
                        }
                    });
                } catch (IOException e) {
                    // Deletes whatever part was written; progress already posted before the error
                    // still arrives ahead of onFailure.
                    file.delete();
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFailure(requestCode);
                        }
                    });
                }
            }
        });
    }

    private void postProgress(final DownloadCallback callback, final long total, final boolean done, final int requestCode) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onProgress(total, done, requestCode);
            }
        });
    }
}
