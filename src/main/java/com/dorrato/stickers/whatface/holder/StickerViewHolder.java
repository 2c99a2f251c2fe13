/*
 * Per-cell holder kept as the cell view's tag, which the tests read to check each cell's drawable
 * name and id.
 */
package com.dorrato.stickers.whatface.holder;

import android.widget.ImageView;

/**
 * The views and data of one sticker cell: its image, its drawable's name and resource id.
 */
public class StickerViewHolder {

    public ImageView image;

    public String name;

    public int resourceId;

    public void setName(String name) {
        this.name = name;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }
}
