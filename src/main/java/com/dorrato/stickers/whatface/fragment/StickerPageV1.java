/*
 * Grid page for the four drawables v1_1 to v1_4, three per row.
 */
package com.dorrato.stickers.whatface.fragment;

public class StickerPageV1 extends StickerGridFragment {

    public static StickerPageV1 newInstance() {
        return new StickerPageV1();
    }

    public StickerPageV1() {
        super("v1_", 4);
    }
}
