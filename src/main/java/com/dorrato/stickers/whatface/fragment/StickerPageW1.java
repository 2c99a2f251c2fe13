/*
 * Grid page for the four drawables w1_1 to w1_4, three per row.
 */
package com.dorrato.stickers.whatface.fragment;

public class StickerPageW1 extends StickerGridFragment {

    public static StickerPageW1 newInstance() {
        return new StickerPageW1();
    }

    public StickerPageW1() {
        super("w1_", 4);
    }
}
