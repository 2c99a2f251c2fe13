/*
 * Grid page for the four drawables z_1 to z_4, three per row.
 */
package com.dorrato.stickers.whatface.fragment;

public class StickerPageZ extends StickerGridFragment {

    public static StickerPageZ newInstance() {
        return new StickerPageZ();
    }

    public StickerPageZ() {
        super("z_", 4);
    }
}
