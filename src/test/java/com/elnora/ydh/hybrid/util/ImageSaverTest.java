/*
 * Exercises ImageSaver against a small HTTP server on the loopback interface. One test downloads a
 * file into DCIM, one requests a missing path, one saves a bitmap twice and one fetches and
 * decodes a PNG. Downloads finish on another thread, so those tests wait for the first toast while
 * running the main looper.
 */
package com.elnora.ydh.hybrid.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ImageSaverTest {

    /**
     * Served as /pic.jpg and compared byte for byte after the download.
     */
    private static final byte[] IMAGE = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, 4, 5, (byte) 0xFF, (byte) 0xD9};

    private HttpServer server;
    private String base;
    private Application app;

    @Before
    public void serve() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // A device's external storage is mounted and exists; DCIM below it is made by ImageSaver.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Environment.getExternalStorageDirectory().mkdirs();
        // Read by a relative path, so the tests must run with the module directory as the working
        // directory.
        final byte[] png = Files.readAllBytes(Paths.get("src/main/res/drawable/the_picture.png"));
        // Port 0 lets the system choose a free port, which is read back below to build base.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            byte[] body = path.equals("/pic.jpg") ? IMAGE : path.equals("/pic.png") ? png : null;
            // Any other path gets 404 with length -1, which tells HttpServer there is no body.
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    /**
     * Polls every 20 ms for up to 10 seconds, idling the main looper each time so posted callbacks
     * run; on timeout it simply returns, and the assertions that follow fail.
     */
    private static void awaitToast() throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (ShadowToast.shownToastCount() == 0 && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void downloadsImageIntoDcimAndTellsWhere() throws Exception {
        new ImageSaver(app).saveImageFromUrl(base + "/pic.jpg", "order.jpg");
        awaitToast();

        File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        assertArrayEquals(IMAGE, Files.readAllBytes(new File(dcim, "order.jpg").toPath()));
        // The toast names the absolute DCIM path the file went into.
        assertEquals("图片保存到:" + dcim.getAbsolutePath() + "文件夹", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedDownloadLeavesNoFile() throws Exception {
        new ImageSaver(app).saveImageFromUrl(base + "/missing.jpg", "gone.jpg");
        awaitToast();

        assertEquals("保存失败,请确保手机存储权限打开", ShadowToast.getTextOfLatestToast());
        File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        // A failed download must not leave a partial or empty file behind.
        assertFalse(new File(dcim, "gone.jpg").exists());
    }

    @Test
    public void savesBitmapOnceAndHasItScanned() throws Exception {
        ImageSaver saver = new ImageSaver(app);
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        saver.saveBitmap(bitmap, "receipt", "A1");

        // The subfolder argument is appended directly to CAMERA_PATH, and the name gets .jpg
        // added.
        File file = new File(HybridConstants.CAMERA_PATH + "A1", "receipt.jpg");
        assertTrue(file.length() > 0);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        List<Intent> broadcasts = shadowOf(app).getBroadcastIntents();
        // The save is followed by a media-scan broadcast carrying the file's Uri.
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, broadcasts.get(0).getAction());
        assertEquals(Uri.fromFile(file), broadcasts.get(0).getData());

        saver.saveBitmap(bitmap, "receipt", "A1");
        // Saving the same name again shows a different toast than the first save.
        assertEquals("已经保存", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fetchesAndDecodesABitmap() throws Exception {
        Bitmap bitmap = new ImageSaver(app).fetchBitmap(base + "/pic.png");
        // The served resource must decode to a bitmap 32 pixels wide.
        assertEquals(32, bitmap.getWidth());
    }
}
