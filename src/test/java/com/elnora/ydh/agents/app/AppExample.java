/*
 * Runs the app's main jobs once inside Robolectric and prints each result: a URL built with a
 * stored token, a push parsed and routed, a share board shown, and a bitmap saved to storage.
 */
package com.elnora.ydh.agents.app;

import static com.elnora.ydh.hybrid.util.ShareHelperTest.words;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Environment;

import com.elnora.ydh.agents.data.bean.push.PushVo;
import com.elnora.ydh.agents.http.UrlBuilder;
import com.elnora.ydh.agents.utils.account.AccountStore;
import com.elnora.ydh.agents.utils.simple.SimpleUtils;
import com.elnora.ydh.hybrid.util.HybridConstants;
import com.elnora.ydh.hybrid.util.ImageSaver;
import com.elnora.ydh.hybrid.util.ShareHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/**
 * The example that the README's start command runs (not part of the test run): the host starts
 * AppApplication, then each main job runs once and prints what it gives back.
 */
@RunWith(RobolectricTestRunner.class)
public class AppExample {

    @Test
    public void run() throws Exception {
        AppApplication app = AppApplication.getInstance();
        System.out.println("started: " + app.getClass().getName());

        // The token must be stored before the URL is built, since the builder reads it from
        // AccountStore.
        AccountStore.getInstance(app).setAccessToken("example-token");
        System.out.println("template list: " + UrlBuilder.getTemplateListUrl("2", "1"));

        // The push JSON nests custom_content as an escaped string; with accountType 2, type 1,
        // jtype 1 and jid 9001 it prints agent=true orderDetail=true orderList=false.
        PushVo push = SimpleUtils.fromJson("{\"custom_content\":\"{\\\"accountType\\\":2,\\\"type\\\":1,"
                + "\\\"jtype\\\":1,\\\"jid\\\":\\\"9001\\\"}\"}", PushVo.class);
        System.out.println("push: agent=" + push.isAgent() + " orderDetail=" + push.isToOrderDetail()
                + " orderList=" + push.isToOrderList());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // An empty platform string and a null image still produce a board, whose words are printed
        // through ShareHelperTest.words.
        ShareHelper.shareWebContent(activity, "Order 9001", "Shared order", null, "https://example.org/o/9001", "");
        System.out.println("share board: " + words(shadowOf(app).getLatestPopupWindow()));

        // Saving needs mounted storage whose root directory exists.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Environment.getExternalStorageDirectory().mkdirs();
        // The empty subfolder puts the file straight into CAMERA_PATH as example.jpg, which the
        // next line opens.
        ImageSaver.getInstance(app).saveBitmap(Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888), "example", "");
        File saved = new File(HybridConstants.CAMERA_PATH, "example.jpg");
        System.out.println("image saved: " + saved + " (" + saved.length() + " bytes, "
                + ShadowToast.getTextOfLatestToast() + ")");
    }
}
