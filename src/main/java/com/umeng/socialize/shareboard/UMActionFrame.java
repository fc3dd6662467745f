/*
 * Fills a full-screen frame with a board at the bottom, laid out from a ShareBoardConfig and a
 * list of ShareItems. setData rebuilds everything, so it can be called again with new items. Item
 * taps go to the config's ShareBoardlistener. Taps outside the board and on cancel only notify the
 * dismiss listener, which must close the popup itself.
 */
package com.umeng.socialize.shareboard;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.List;

/**
 * The share board's content, built in code: a board at the bottom with the title, the items in rows
 * and the cancel button. A tap outside the board, or the cancel button, asks to be dismissed.
 */
public class UMActionFrame extends FrameLayout {

    private PopupWindow.OnDismissListener onDismissListener;

    public UMActionFrame(Context context) {
        super(context);
        // Reached only by taps that miss the board, because the board is made clickable and
        // consumes its own taps, including those on its empty space.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                requestDismiss();
            }
        });
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        onDismissListener = listener;
    }

    private void requestDismiss() {
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
    }

    public void setData(List<ShareItem> items, final ShareBoardConfig config) {
        removeAllViews();
        Context context = getContext();
        float density = getResources().getDisplayMetrics().density;
        LinearLayout board = new LinearLayout(context);
        board.setOrientation(LinearLayout.VERTICAL);
        board.setBackgroundColor(Color.WHITE);
        board.setClickable(true);

        if (config.titleVisible) {
            TextView title = new TextView(context);
            title.setText(config.title);
            title.setTextColor(config.titleColor);
            title.setGravity(Gravity.CENTER);
            board.addView(title);
        }

        LinearLayout rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        // Guards against a zero or negative threshold, which would make the modulo below divide by
        // zero.
        int columns = Math.max(config.columnThreshold, 1);
        LinearLayout row = null;
        for (int i = 0; i < items.size(); i++) {
            // Starts a new row every columns items. With 4 columns and 5 items, items 0 to 3 fill
            // row one and item 4 sits alone in row two; it takes a quarter of the width because
            // weightSum stays at 4.
            if (i % columns == 0) {
                row = new LinearLayout(context);
                row.setWeightSum(columns);
                rows.addView(row, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
            }
            final ShareItem item = items.get(i);
            TextView itemView = new TextView(context);
            itemView.setText(item.getShowWord());
            itemView.setTextColor(config.textColor);
            itemView.setGravity(Gravity.CENTER);
            itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read at tap time, so a listener set on the config after setData still gets
                    // the tap; the frame does not dismiss itself here.
                    ShareBoardlistener listener = config.getShareBoardlistener();
                    if (listener != null) {
                        listener.onShare(item, item.getPlatform());
                    }
                }
            });
            row.addView(itemView, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        board.addView(rows, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                (int) (config.computeRowHeight(items.size()) * density)));

        if (config.cancelVisible) {
            Button cancel = new Button(context);
            cancel.setText(config.cancelText);
            cancel.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    requestDismiss();
                }
            });
            board.addView(cancel);
        }
        addView(board, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }
}
