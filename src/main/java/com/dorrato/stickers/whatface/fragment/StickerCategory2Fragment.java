/*
 * Grid page for the four drawables w_1 to w_4; newInstance only wraps the no-argument constructor.
 */
package com.dorrato.stickers.whatface.fragment;

public class StickerCategory2Fragment extends StickerGridFragment {

    public static StickerCategory2Fragment newInstance() {
        return new StickerCategory2Fragment();
    }

    public StickerCategory2Fragment() {
        super("w_", 4);
    }
}
