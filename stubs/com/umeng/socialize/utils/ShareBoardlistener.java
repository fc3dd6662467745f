/*
 * Stand-in for the Umeng share SDK's ShareBoardlistener, which no package registry serves: told
 * which item of the share board was chosen.
 */
package com.umeng.socialize.utils;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.ShareItem;

public interface ShareBoardlistener {
    void onShare(ShareItem shareItem, SHARE_MEDIA target);
}
