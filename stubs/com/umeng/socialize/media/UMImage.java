/*
 * Stand-in for the Umeng share SDK's UMImage, which no package registry serves: a share's thumb,
 * from a URL or a drawable of the app, kept as a Uri.
 */
package com.umeng.socialize.media;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

public class UMImage {

    private final Uri uri;

    /**
     * Only parses the URL; the SDK downloads the image.
     */
    public UMImage(Context context, String url) {
        uri = Uri.parse(url);
    }

    public UMImage(Context context, int resId) {
        uri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.getPackageName() + "/" + resId);
    }

    public Uri asUri() {
        return uri;
    }
}
