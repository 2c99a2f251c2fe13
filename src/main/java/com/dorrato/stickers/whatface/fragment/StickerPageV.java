/*
 * Grid page for the four drawables v_1 to v_4, three per row.
 */
package com.dorrato.stickers.whatface.fragment;

public class StickerPageV extends StickerGridFragment {

    public static StickerPageV newInstance() {
        return new StickerPageV();
    }

    public StickerPageV() {
        super("v_", 4);
    }
}
