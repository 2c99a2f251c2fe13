/*
 * Grid page for the four drawables x_1 to x_4; newInstance only wraps the no-argument constructor.
 */
package com.dorrato.stickers.whatface.fragment;

public class StickerCategory4Fragment extends StickerGridFragment {

    public static StickerCategory4Fragment newInstance() {
        return new StickerCategory4Fragment();
    }

    public StickerCategory4Fragment() {
        super("x_", 4);
    }
}
