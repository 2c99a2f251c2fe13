/*
 * Grid page for the four drawables y1_1 to y1_4; newInstance only wraps the no-argument
 * constructor.
 */
package com.dorrato.stickers.whatface.fragment;

public class StickerCategory7Fragment extends StickerGridFragment {

    public static StickerCategory7Fragment newInstance() {
        return new StickerCategory7Fragment();
    }

    public StickerCategory7Fragment() {
        super("y1_", 4);
    }
}
