/*
 * Grid page for the four drawables x1_1 to x1_4; newInstance only wraps the no-argument
 * constructor.
 */
package com.dorrato.stickers.whatface.fragment;

public class StickerCategory5Fragment extends StickerGridFragment {

    public static StickerCategory5Fragment newInstance() {
        return new StickerCategory5Fragment();
    }

    public StickerCategory5Fragment() {
        super("x1_", 4);
    }
}
