/*
 * Grid page for the four drawables y_1 to y_4; newInstance only wraps the no-argument constructor.
 */
package com.dorrato.stickers.whatface.fragment;

public class StickerCategory6Fragment extends StickerGridFragment {

    public static StickerCategory6Fragment newInstance() {
        return new StickerCategory6Fragment();
    }

    public StickerCategory6Fragment() {
        super("y_", 4);
    }
}
