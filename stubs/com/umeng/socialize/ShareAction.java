/*
 * Stand-in for the Umeng share SDK's ShareAction, which no package registry serves. The platform
 * apps are not rebuilt: a share is handed to the platform's app with an ACTION_SEND Intent, and
 * open() shows the project's ShareBoardWindow to choose the platform.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.Gravity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardWindow;
import com.umeng.socialize.shareboard.ShareItem;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.ArrayList;
import java.util.List;

public class ShareAction {

    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMWeb web;
    private UMShareListener callback;
    private SHARE_MEDIA[] displayList = new SHARE_MEDIA[0];

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        this.displayList = platforms;
        return this;
    }

    public void share() {
        share(platform);
    }

    public void open() {
        List<ShareItem> items = new ArrayList<>();
        for (SHARE_MEDIA media : displayList) {
            items.add(new ShareItem(media, media.getShowWord()));
        }
        ShareBoardWindow window = new ShareBoardWindow(activity, items);
        window.setShareListener(new ShareBoardlistener() {
            @Override
            public void onShare(ShareItem shareItem, SHARE_MEDIA target) {
                share(target);
            }
        });
        window.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    private void share(SHARE_MEDIA target) {
        if (callback != null) {
            callback.onStart(target);
        }
        try {
            activity.getPackageManager().getPackageInfo(target.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            if (callback != null) {
                callback.onError(target, e);
            }
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setPackage(target.getPackageName())
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, TextUtils.join("\n", new String[]{
                        web.getTitle(), web.getDescription(), web.getUrl()}));
        if (web.getThumb() != null) {
            intent.putExtra(Intent.EXTRA_STREAM, web.getThumb().asUri());
        }
        activity.startActivity(intent);
        // onResult fires as soon as the Intent starts, while the SDK waits for the platform to
        // report back; this stub never calls onCancel.
        if (callback != null) {
            callback.onResult(target);
        }
    }
}
