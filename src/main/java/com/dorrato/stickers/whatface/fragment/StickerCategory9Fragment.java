/*
 * Grid page for the four drawables z1_1 to z1_4; newInstance only wraps the no-argument
 * constructor.
 */
package com.dorrato.stickers.whatface.fragment;

public class StickerCategory9Fragment extends StickerGridFragment {

    public static StickerCategory9Fragment newInstance() {
        return new StickerCategory9Fragment();
    }

    public StickerCategory9Fragment() {
        super("z1_", 4);
    }
}
