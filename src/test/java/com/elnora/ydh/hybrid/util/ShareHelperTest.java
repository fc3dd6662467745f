/*
 * Drives ShareHelper inside a Robolectric activity. Packages are faked as installed through the
 * shadow PackageManager, started share intents are read back from the activity, and the share
 * board is found as the app's latest PopupWindow and read through its text views. AppExample also
 * uses texts and words.
 */
package com.elnora.ydh.hybrid.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.elnora.ydh.agents.R;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShareHelperTest {

    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Registers only the package name, which is enough for the installed checks and the targeted
     * share intents here.
     */
    static void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /** The board's texts in order: title, items, cancel button. */
    public static List<TextView> texts(View view) {
        List<TextView> found = new ArrayList<>();
        // Button extends TextView, so the cancel button is collected too; the depth-first walk
        // follows the order in which UMActionFrame adds the title, the items and cancel.
        if (view instanceof TextView) {
            found.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }

    private PopupWindow board() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The board's texts as words, in the order of texts(). */
    public static List<String> words(PopupWindow board) {
        List<String> words = new ArrayList<>();
        for (TextView text : texts(board.getContentView())) {
            words.add(text.getText().toString());
        }
        return words;
    }

    @Test
    public void sharesStraightToAnInstalledPlatform() {
        install("com.tencent.mm");
        // With the image flag true, the intent is an ACTION_SEND aimed at the platform package.
        // Its text is the title, a blank line and the page URL, and its stream is the image URL;
        // two toasts appear.
        ShareHelper.shareToPlatform(activity, true, "Title", "https://img.example/t.png", "https://page.example/p", SHARE_MEDIA.WEIXIN);

        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("com.tencent.mm", sent.getPackage());
        assertEquals("Title\n\nhttps://page.example/p", sent.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(Uri.parse("https://img.example/t.png"), sent.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals(2, ShadowToast.shownToastCount());
        assertTrue(ShadowToast.showedToast("分享开始"));
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());

        // With the flag false, the stream is the app's own drawable resource Uri instead of the
        // given image.
        ShareHelper.shareToPlatform(activity, false, "Title", "https://img.example/t.png", "https://page.example/p", SHARE_MEDIA.WEIXIN);
        assertEquals(Uri.parse("android.resource://com.elnora.ydh.agents/" + R.drawable.the_picture),
                shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void shareToMissingPlatformFails() {
        // Nothing is installed, so no activity starts and the latest toast is the failure one.
        ShareHelper.shareToPlatform(activity, true, "Title", null, "https://page.example/p", SHARE_MEDIA.WEIXIN);

        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareBoardOffersThePlatformsAndSharesTheChosenOne() {
        // The platform string lists codes separated by commas; with nothing installed, "5,4" gives
        // a board with the title, four items and cancel.
        ShareHelper.shareWebContent(activity, "Title", "Desc", "https://img.example/t.png", "https://page.example/p", "5,4");
        assertEquals(Arrays.asList("选择要分享到的平台", "QQ", "QQ空间", "微信", "朋友圈", "取消分享"), words(board()));

        install("com.tencent.mm");
        // Once the package is installed, "4,5" gives only two items, and the image URL that starts
        // with // is later sent with https added.
        ShareHelper.shareWebContent(activity, "Title", "Desc", "//img.example/t.png", "https://page.example/p", "4,5");
        PopupWindow board = board();
        assertTrue(board.isShowing());
        assertEquals(Arrays.asList("选择要分享到的平台", "微信", "朋友圈", "取消分享"), words(board));

        // Index 2 is the second item, after the title at 0; tapping it closes the board and shares
        // to the installed package, with the title, description and URL on separate lines.
        texts(board.getContentView()).get(2).performClick();
        assertFalse(board.isShowing());
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.tencent.mm", sent.getPackage());
        assertEquals("Title\nDesc\nhttps://page.example/p", sent.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(Uri.parse("https://img.example/t.png"), sent.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void installedChecksLookForThePlatformPackage() {
        assertFalse(ShareHelper.isWeixinInstalled(activity));
        assertFalse(ShareHelper.isQQInstalled(activity));
        assertFalse(ShareHelper.isWeiboInstalled(activity));
        install("com.tencent.mm");
        install("com.tencent.mobileqq");
        // Each check looks for one exact package name, case included.
        install("com.Sina.Weibo");
        assertTrue(ShareHelper.isWeixinInstalled(activity));
        assertTrue(ShareHelper.isQQInstalled(activity));
        assertTrue(ShareHelper.isWeiboInstalled(activity));
    }

    @Test
    public void miniProgramRequestIsRefusedByTheSdkWithoutWeChat() {
        ShareHelper.launchWeixinMiniProgram(activity, "gh_123", "pages/index", 0);
        boolean refused = false;
        // The refusal shows up only in the SDK's log, so the test scans that tag for a line
        // starting with sendReq failed.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10")) {
            refused |= item.msg.startsWith("sendReq failed");
        }
        assertTrue(refused);
    }
}
