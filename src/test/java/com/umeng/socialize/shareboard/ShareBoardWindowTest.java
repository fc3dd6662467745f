/*
 * Checks, under Robolectric, how ShareBoardWindow reports its style, sets its column count and
 * handles clicks. Building a window is enough to log a statistic under the ShareStatistics tag,
 * and lastReport reads that back from ShadowLog. open() gives the window a config whose dismiss
 * listener counts calls in dismissed and a share listener that records each chosen platform in
 * shared, then shows it. JUnit makes a new instance per test, so shared and dismissed start empty
 * and zero, and the click test reads both cumulatively across its three windows.
 */
package com.umeng.socialize.shareboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.elnora.ydh.hybrid.util.ShareHelperTest.texts;

import android.app.Activity;
import android.view.Gravity;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.ShareBoardlistener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShareBoardWindowTest {

    private final List<ShareItem> items = Arrays.asList(new ShareItem(SHARE_MEDIA.WEIXIN, "微信"),
            new ShareItem(SHARE_MEDIA.WEIXIN_CIRCLE, "朋友圈"));
    private Activity activity;
    private final List<SHARE_MEDIA> shared = new ArrayList<>();
    /**
     * Grows across every window open() creates in one test, so later assertions expect 1 and then
     * 2.
     */
    private int dismissed;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private ShareBoardWindow open() {
        ShareBoardConfig config = new ShareBoardConfig().setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                dismissed++;
            }
        });
        ShareBoardWindow window = new ShareBoardWindow(activity, items, config);
        window.setShareListener(new ShareBoardlistener() {
            @Override
            public void onShare(ShareItem shareItem, SHARE_MEDIA target) {
                shared.add(target);
            }
        });
        // The window must be shown for the isShowing assertions to mean anything.
        window.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        return window;
    }

    private static String lastReport() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ShareStatistics");
        // Takes the newest message, so each assertion sees only the window just built; with no log
        // it throws.
        return logs.get(logs.size() - 1).msg;
    }

    @Test
    public void reportsItemTypeAndShareType() {
        new ShareBoardWindow(activity, items);
        // The message is item type, then share type, joined by ';'. Defaults give 2 and 0,
        // TYPE_ICON_TEXT with STYLE_LIST gives 3 and 1, and TYPE_ICON alone gives 1 and 0.
        assertEquals("2;0", lastReport());
        new ShareBoardWindow(activity, items, new ShareBoardConfig().setShareType(ShareBoardConfig.STYLE_LIST)
                .setItemType(ShareBoardConfig.TYPE_ICON_TEXT));
        assertEquals("3;1", lastReport());
        new ShareBoardWindow(activity, items, new ShareBoardConfig().setItemType(ShareBoardConfig.TYPE_ICON));
        assertEquals("1;0", lastReport());
    }

    @Test
    public void columnsFollowTheOrientation() {
        ShareBoardConfig config = new ShareBoardConfig();
        new ShareBoardWindow(activity, items, config);
        // The constructor writes columnThreshold into the config it is given, so the same config
        // can be checked after each build.
        assertEquals(4, config.columnThreshold);

        // The new qualifier only affects activities built afterwards, hence the rebuilt activity.
        RuntimeEnvironment.setQualifiers("+land");
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        new ShareBoardWindow(activity, items, config);
        assertEquals(6, config.columnThreshold);
        new ShareBoardWindow(activity, items, config.setShareType(ShareBoardConfig.STYLE_LIST));
        // setShareType changes and returns the same config, so the landscape threshold drops from
        // 6 to 5 for the list style.
        assertEquals(5, config.columnThreshold);
    }

    @Test
    public void defaultSizesPaddingsAndShadowOffsetsArePixels() {
        ShareBoardConfig config = new ShareBoardConfig();
        for (int pixels : new int[]{config.cancelTextSize, config.paddingX, config.paddingY, config.shadowX, config.shadowY}) {
            assertTrue(pixels >= 0 && pixels <= 100);
        }
    }

    @Test
    public void choosingAnItemSharesWithoutTheDismissListenerWhileCancelRunsIt() {
        ShareBoardWindow window = open();
        List<TextView> views = texts(window.getContentView());
        // Choosing an item closes the window and calls the share listener, but leaves dismissed at
        // 0.
        views.get(2).performClick();
        assertEquals(Arrays.asList(SHARE_MEDIA.WEIXIN_CIRCLE), shared);
        assertFalse(window.isShowing());
        assertEquals(0, dismissed);

        window = open();
        views = texts(window.getContentView());
        assertEquals("取消分享", views.get(3).getText().toString());
        views.get(3).performClick();
        assertFalse(window.isShowing());
        // Cancel goes through the dismiss listener, so the count reaches 1.
        assertEquals(1, dismissed);

        window = open();
        assertTrue(window.isShowing());
        // A click on the content view outside the items also dismisses, taking the count to 2.
        window.getContentView().performClick();
        assertFalse(window.isShowing());
        assertEquals(2, dismissed);
    }
}
