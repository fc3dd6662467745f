/*
 * Immutable pairing of a SHARE_MEDIA platform with its label; UMActionFrame shows the label and
 * hands the platform to the share listener on tap.
 */
package com.umeng.socialize.shareboard;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * One entry of the share board: the platform it shares to and the word shown for it.
 */
public class ShareItem {

    private final SHARE_MEDIA platform;
    private final String showWord;

    public ShareItem(SHARE_MEDIA platform, String showWord) {
        this.platform = platform;
        this.showWord = showWord;
    }

    public SHARE_MEDIA getPlatform() {
        return platform;
    }

    public String getShowWord() {
        return showWord;
    }
}
