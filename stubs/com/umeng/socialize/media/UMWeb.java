/*
 * Stand-in for the Umeng share SDK's UMWeb, which no package registry serves: a web page to share,
 * with its title, description and thumb. The title and description setters keep the names that the
 * project calls.
 */
package com.umeng.socialize.media;

public class UMWeb {

    private final String url;
    private String title;
    private String description;
    private UMImage thumb;

    public UMWeb(String url) {
        this.url = url;
    }

    public void 骧輋寳禤謚騻饘捄鬍演魇(String title) {
        this.title = title;
    }

    public void 呀祙偫蹱钃泇韻閠勂眅因(String description) {
        this.description = description;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public UMImage getThumb() {
        return thumb;
    }
}
