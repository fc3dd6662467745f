/*
 * Shows a popup window that covers the screen with a UMActionFrame built from the share items and
 * a config, using a default config when none is given. The constructor resolves the config, sets
 * its column threshold for the current orientation, builds the frame, connects the dismiss paths,
 * installs the content and then reports a usage statistic. When the frame asks to close, the
 * window dismisses itself, and its own dismiss listener forwards to whatever listener the config
 * holds at that moment. setShareListener wraps the caller's listener so that choosing an item
 * detaches that dismiss forwarding before closing.
 */
package com.umeng.socialize.shareboard;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.umeng.socialize.utils.ShareStatistics;

import java.util.List;

public class ShareBoardWindow extends PopupWindow {

    private ShareBoardConfig config;

    public ShareBoardWindow(Context context, List<ShareItem> shareItems) {
        this(context, shareItems, null);
    }

    public ShareBoardWindow(final Context context, List<ShareItem> items, ShareBoardConfig configuration) {
        super(context);
        setWindowLayoutMode(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        boolean landscape = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;

        if (configuration == null) {
            configuration = new ShareBoardConfig();
        }

        config = configuration;

        // The threshold is set once, from the orientation at construction time.
        config.adjustForOrientation(landscape);

        UMActionFrame actionFrame = new UMActionFrame(context);
        actionFrame.setData(items, configuration);
        actionFrame.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        actionFrame.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Closing the window this way runs the window's dismiss listener below.
                dismiss();
            }
        });

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // The listener is fetched at dismiss time, so one set on the config after
                // construction is still called.
                OnDismissListener onDismissListener = null;

                if (config != null) {
                    onDismissListener = config.getOnDismissListener();
                }

                if (onDismissListener != null) {
                    onDismissListener.onDismiss();
                }
            }
        });

        setContentView(actionFrame);
        setFocusable(true);

        reportConfig(context, configuration);
    }

    // Reports the board's item type and share type as "type;style".
    private void reportConfig(Context context, ShareBoardConfig configuration) {
        if (context != null && configuration != null) {
            String style;

            // With a default config, TYPE_TEXT gives style "0", and TYPE_ICON_TEXT with index 5
            // gives type "2", so "2;0" is reported.
            if (configuration.shareType == ShareBoardConfig.TYPE_TEXT) {
                style = "0";
            } else {
                style = "1";
            }

            String type = null;

            if (configuration.itemType == ShareBoardConfig.TYPE_NONE) {
                type = "0";
            } else if (configuration.itemType == ShareBoardConfig.TYPE_ICON) {
                type = "1";
            } else if (configuration.itemType == ShareBoardConfig.TYPE_ICON_TEXT) {
                if (configuration.itemIndex != 0) {
                    type = "2";
                } else {
                    type = "3";
                }
            }

            if (!TextUtils.isEmpty(style) || !TextUtils.isEmpty(type)) {
                ShareStatistics.report(context, type + ";" + style);
            }
        }
    }

    public void setShareListener(final ShareBoardlistener listener) {
        if (config != null) {
            ShareBoardlistener boardlistener = new ShareBoardlistener() {

                @Override
                public void onShare(ShareItem shareItem, SHARE_MEDIA target) {
                    // Cleared first so that a share does not invoke the config's
                    // OnDismissListener. It stays cleared for later dismissals of this window.
                    setOnDismissListener(null);

                    dismiss();

                    if (listener != null) {
                        listener.onShare(shareItem, target);
                    }
                }
            };


            // Replaces any earlier listener; the config hands out this wrapper, not the caller's
            // listener.
            config.setShareBoardlistener(boardlistener);
        }
    }
}
