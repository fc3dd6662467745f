/*
 * Saves images into the device's gallery folders in two ways. fetchBitmap plus saveBitmap decode a
 * remote image in memory and write it as a JPEG under the camera folder. saveImageFromUrl instead
 * hands the URL to HttpDownloader, which writes the bytes straight into the public DCIM folder.
 * After a write, each route asks the media scanner to index the new file so it appears in the
 * gallery, and reports the outcome with a toast.
 */
package com.elnora.ydh.hybrid.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import com.elnora.ydh.agents.data.bean.base.MResponse;
import com.elnora.ydh.agents.http.HttpDownloader;
import com.elnora.ydh.agents.utils.simple.SdkSwitch;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public class ImageSaver {

    Context context;
    /**
     * Shared instance handed out by getInstance; the constructor is public, so other instances can
     * still exist beside it.
     */
    private static ImageSaver instance = null;

    public ImageSaver(Context context) {
        this.context = context;
    }

    /**
     * Creates the shared instance lazily on the first call, with no locking; later calls return
     * that instance with the first call's context and ignore their own argument.
     */
    public static ImageSaver getInstance(Context context) {
        if (null == instance) {
            instance = new ImageSaver(context);
        }
        return instance;
    }

    /**
     * Blocks on network I/O, so Android forbids calling it on the main thread; returns whatever
     * decodeStream yields, which is null when the bytes are not a decodable image.
     */
    public Bitmap fetchBitmap(String path) throws IOException {
        URL url = new URL(path);
        URLConnection urlConnection = url.openConnection();
        urlConnection.connect();
        try (InputStream inputStream = urlConnection.getInputStream()) {
            return BitmapFactory.decodeStream(inputStream);
        }
    }

    /**
     * Writes only when the target file is absent: a second call with the same name and order code
     * leaves the first file untouched and shows the already-saved toast. The JPEG is compressed at
     * quality 90.
     */
    public void saveBitmap(Bitmap bitmap, String name, String orderCode) throws IOException {
        String path = HybridConstants.CAMERA_PATH + orderCode;
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(path, name + ".jpg");
        if (!file.exists()) {
            file.createNewFile();
            try (BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(file))) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, bufferedOutputStream);
                bufferedOutputStream.flush();
            } catch (IOException e) {
                // A partial file would make later saves report "already saved".
                file.delete();
                throw e;
            }
            // Runs only after the try block has flushed and closed the stream, so the scanner sees
            // the complete file.
            notifyMediaScanner(file.getPath(), context.getApplicationContext());
            Toast.makeText(context, "保存成功", Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(context, "已经保存", Toast.LENGTH_LONG).show();
        }

    }

    //下载图片并保存到相册目录
    public void saveImageFromUrl(String source, String outName) {

        String appPath;
        String externalStorageState = Environment.getExternalStorageState();
        // Decided on each call, unlike CAMERA_PATH: mounted storage uses the public DCIM folder,
        // anything else falls back to "/mnt/sdcard".
        if (externalStorageState.equalsIgnoreCase(Environment.MEDIA_MOUNTED)) {
            appPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();
        } else {
            appPath = "/mnt/sdcard";
        }
        Log.d("saveImage","saveImageFile: fileName:"+outName+",SAVE_PATH:"+appPath);

        File appDir = new File(appPath);
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        final File file = new File(appDir, outName);
        final String pathName = file.getAbsolutePath();
        int SAVE_REQUEST_ANDROID_Q = 417;
        // The outcome is reported only through this callback; nothing is returned to the caller.
        HttpDownloader.getInstance().download(source, pathName, SAVE_REQUEST_ANDROID_Q, new HttpDownloader.DownloadCallback() {
            @Override
            public void onDownloadSuccess(File file, int requestCode) {
                //通知系统刷新相册
                MediaScannerConnection.scanFile(context.getApplicationContext(), new String[]{pathName},
                        new String[]{"image/jpeg"}, null);
                SdkSwitch.showToast("图片保存到:" + file.getParent() + "文件夹");
            }

            @Override
            public void onProgress(long total, boolean done, int requestCode) {
                //下载进度响应
            }

            @Override
            public void onResult(MResponse response, int requestCode) {
            }

            @Override
            public void onFailure(int requestCode) {
                SdkSwitch.showToast("保存失败,请确保手机存储权限打开");
            }
        });

    }

    /**
     * 最后通知图库更新
     */
    public void notifyMediaScanner(String path, Context context) {
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File file = new File(path);
        Uri uri = Uri.fromFile(file);
        intent.setData(uri);
        context.sendBroadcast(intent);
    }
}
