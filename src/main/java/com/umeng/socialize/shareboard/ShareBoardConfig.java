/*
 * Holds the settings of a share board popup: the constructor fills in defaults, and the public
 * setters return the same instance so calls can be chained. Other code in the package reads the
 * fields directly. Several setters normalize their input instead of storing it as given: an empty
 * title or cancel text switches a flag off, and unknown share or item types fall back to a
 * default. The window calls adjustForOrientation before building its content so that
 * columnThreshold matches the current orientation, and computeRowHeight depends on that threshold.
 * Listeners are kept here so the window can hand them to whoever reads the config.
 */
package com.umeng.socialize.shareboard;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.PopupWindow;

import com.umeng.socialize.utils.ShareBoardlistener;

public class ShareBoardConfig {
    static int STYLE_DEFAULT = 1;
    public static int STYLE_LIST = 2;

    public static int TYPE_TEXT = 3;
    public static int TYPE_NONE = 0;
    public static int TYPE_ICON = 1;
    public static int TYPE_ICON_TEXT = 2;
    private static final int TEXT_PORTRAIT_SPAN_COUNT = 4;
    static final int LIST_PORTRAIT_SPAN_COUNT = 3;
    private static final int SPAN_COUNT = 3;
    static final int ITEM_PADDING = 20;
    static final int DIVIDER_HEIGHT = 50;
    static final int ICON_SIZE = 16;
    static final int ITEM_SPACING = 20;
    static final int ITEM_HEIGHT = 36;
    static final int TEXT_SIZE = 20;
    static final int TITLE_PADDING = 5;
    static final int TITLE_TEXT_SIZE = 10;
    static final int CANCEL_PADDING = ITEM_PADDING;
    static final int ROW_SPAN = 2;
    static final int CANCEL_TEXT_SIZE = ICON_SIZE - 1;
    /**
     * Item count that still fits in one row. It is 0 on a fresh instance and is only changed by
     * adjustForOrientation, for TYPE_TEXT or STYLE_LIST.
     */
    int columnThreshold;
    private static final int LIST_LANDSCAPE_SPAN_COUNT = 5;
    private static final int TEXT_LANDSCAPE_SPAN_COUNT = 6;
    int shadowX;
    int shadowY;
    int cancelBorderColor;
    String title;
    int textColor;
    int titleColor;
    int paddingX;
    int paddingY;
    int headerRes;
    int itemType;
    int itemIndex;
    int cancelBackgroundColor;
    int footerRes;
    boolean titleVisible;
    boolean cancelVisible;
    boolean cancelable;
    String cancelText;
    int cancelTextSize;
    int shareType;
    int cancelMargin;
    private ShareBoardlistener shareListener;
    private PopupWindow.OnDismissListener onDismissListener;

    public ShareBoardConfig() {
        initDefaults();
    }

    /**
     * Order matters for the flags. setTitle and setCancelText turn titleVisible and cancelable on
     * as side effects, and setHeaderAndFooter sets cancelVisible to true.
     */
    private void initDefaults() {
        int defaultTextColor = Color.parseColor("#575A5C");
        setCancelBorderColor(Color.parseColor("#E9EFF2"));
        setShareType(TYPE_TEXT);
        setTitle("选择要分享到的平台");
        setTextColor(defaultTextColor);
        // A non-zero index of 5 makes the window report item type "2" instead of "3".
        setItemTypeAndIndex(TYPE_ICON_TEXT, 5);
        setShadowOffset(0, 0);
        setCancelBackgroundColor(Color.parseColor("#22000000"));
        setTitleColor(defaultTextColor);
        setCancelText("取消分享");
        setCancelTextSize(CANCEL_TEXT_SIZE);
        setPadding(CANCEL_PADDING, CANCEL_PADDING);
        setHeaderAndFooter(Color.parseColor("#C2C9CC"), Color.parseColor("#0086DC"));
    }

    void setShareBoardlistener(ShareBoardlistener shareBoardlistener) {
        shareListener = shareBoardlistener;
    }

    ShareBoardlistener getShareBoardlistener() {
        return shareListener;
    }

    /**
     * For example, landscape TYPE_TEXT gives 6 and portrait gives 4, while STYLE_LIST gives 5 or
     * 3; any other share type keeps the previous threshold.
     */
    void adjustForOrientation(boolean isLandscape) {
        if (isLandscape) {
            if (shareType == TYPE_TEXT) {
                columnThreshold = TEXT_LANDSCAPE_SPAN_COUNT;
            } else if (shareType == STYLE_LIST) {
                columnThreshold = LIST_LANDSCAPE_SPAN_COUNT;
            }
        } else {
            if (shareType == TYPE_TEXT) {
                columnThreshold = TEXT_PORTRAIT_SPAN_COUNT;
            } else if (shareType == STYLE_LIST) {
                columnThreshold = LIST_PORTRAIT_SPAN_COUNT;
            }
        }
    }

    public ShareBoardConfig setTitleVisible(boolean isTitleVisible) {
        this.titleVisible = isTitleVisible;

        return this;
    }

    /**
     * An empty or null title only hides the title, and any earlier title string stays stored.
     */
    public ShareBoardConfig setTitle(String title) {
        if (TextUtils.isEmpty(title)) {
            setTitleVisible(false);
        } else {
            setTitleVisible(true);
            this.title = title;
        }
        return this;
    }

    public ShareBoardConfig setTextColor(int textColor) {
        this.textColor = textColor;

        return this;
    }

    public ShareBoardConfig setCancelable(boolean value) {
        this.cancelable = value;

        return this;
    }

    /**
     * Empty or null text turns cancelable off but leaves the earlier cancelText in place.
     */
    public ShareBoardConfig setCancelText(String text) {
        if (TextUtils.isEmpty(text)) {
            setCancelable(false);
        } else {
            setCancelable(true);
            this.cancelText = text;
        }

        return this;
    }

    public ShareBoardConfig setCancelTextSize(int size) {
        this.cancelTextSize = size;

        return this;
    }

    /**
     * Stores the count as paddingX and resets paddingY to 0.
     */
    public ShareBoardConfig setSpanCount(int spanCount) {

        return setPadding(spanCount, 0);
    }

    public ShareBoardConfig setPadding(int x, int y) {
        this.paddingX = x;
        this.paddingY = y;

        return this;
    }

    public ShareBoardConfig setCancelBorderColor(int color) {
        this.cancelBorderColor = color;

        return this;
    }

    /**
     * Only the values 3, 2 and 1 are kept; anything else, including TYPE_NONE, becomes TYPE_TEXT.
     */
    public ShareBoardConfig setShareType(int type) {
        if (type == TYPE_TEXT || type == STYLE_LIST || type == STYLE_DEFAULT) {
            this.shareType = type;
        } else {
            this.shareType = TYPE_TEXT;
        }

        return this;
    }

    /**
     * Index 0 makes an icon-and-text board report as type "3".
     */
    public ShareBoardConfig setItemType(int type) {
        return setItemTypeAndIndex(type, 0);
    }

    /**
     * Any type other than TYPE_ICON or TYPE_ICON_TEXT is stored as TYPE_NONE, and the index is
     * stored in every case.
     */
    public ShareBoardConfig setItemTypeAndIndex(int type, int index) {
        if (type == TYPE_ICON || type == TYPE_ICON_TEXT) {
            this.itemType = type;
        } else {
            this.itemType = TYPE_NONE;
        }

        this.itemIndex = index;

        return this;
    }

    /**
     * Sets shadowX to the given value and resets shadowY to 0.
     */
    public ShareBoardConfig setBackgroundPadding(int left) {

        return setShadowOffset(left, 0);
    }

    public ShareBoardConfig setShadowOffset(int x, int y) {
        this.shadowX = x;
        this.shadowY = y;

        return this;
    }

    public ShareBoardConfig setTitleColor(int color) {
        this.titleColor = color;

        return this;
    }

    public ShareBoardConfig setCancelBackgroundColor(int color) {
        this.cancelBackgroundColor = color;
        return this;
    }

    /**
     * Passing 0 as the footer leaves footerRes unchanged.
     */
    public ShareBoardConfig setHeaderIcon(int icon) {

        return setHeaderAndFooter(icon, 0);
    }

    /**
     * A zero argument keeps the current value. Because cancelVisible is forced to true here, call
     * setCancelVisible(false) after this method to hide the cancel part.
     */
    public ShareBoardConfig setHeaderAndFooter(int headerIcon, int footerIcon) {
        if (headerIcon != 0) {
            this.headerRes = headerIcon;
        }

        if (footerIcon != 0) {
            this.footerRes = footerIcon;
        }

        setCancelVisible(true);

        return this;
    }

    public ShareBoardConfig setCancelVisible(boolean isVisible) {
        this.cancelVisible = isVisible;
        return this;
    }

    public ShareBoardConfig setOnDismissListener(PopupWindow.OnDismissListener dismissListener) {
        this.onDismissListener = dismissListener;

        return this;
    }

    PopupWindow.OnDismissListener getOnDismissListener() {
        return onDismissListener;
    }

    public ShareBoardConfig setCancelMargin(int margin) {
        this.cancelMargin = margin;

        return this;
    }

    // One row up to columnThreshold items, otherwise two rows.
    int computeRowHeight(int totalItemCount) {
        int rowCount = 2;

        if (totalItemCount <= columnThreshold) {
            rowCount = 1;
        } else if (totalItemCount <= columnThreshold * 2) {
            rowCount = 2;
        }

        // Worked example with a threshold of 4: 3 items give one row, 75 + 20 + 0 = 95; 6 items
        // give two rows, 150 + 20 + 20 = 190. Counts above 8 also give two rows.
        return 75 * rowCount
                + ITEM_PADDING + ITEM_SPACING * (rowCount - 1);
    }



}
