/*
 * Stand-in for the Umeng share SDK's SHARE_MEDIA, which no package registry serves: the platforms
 * the project shares to, each with its app's package and the word the share board shows.
 */
package com.umeng.socialize.bean;

/**
 * Only four platforms here; the SDK's enum lists many more.
 */
public enum SHARE_MEDIA {
    QQ("com.tencent.mobileqq", "QQ"),
    QZONE("com.tencent.mobileqq", "QQ空间"),
    WEIXIN("com.tencent.mm", "微信"),
    WEIXIN_CIRCLE("com.tencent.mm", "朋友圈");

    private final String packageName;
    private final String showWord;

    SHARE_MEDIA(String packageName, String showWord) {
        this.packageName = packageName;
        this.showWord = showWord;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getShowWord() {
        return showWord;
    }
}
