/*
 * Base for every sticker page: a subclass fixes a drawable prefix and count, and onCreateView
 * inflates the grid layout, sets three columns and gives StickerAdapter the cell width with both
 * values.
 */
package com.dorrato.stickers.whatface.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.dorrato.stickers.whatface.R;
import com.dorrato.stickers.whatface.adapter.StickerAdapter;

/**
 * A page of square sticker cells: the drawables prefix + 1 to prefix + count, in a grid.
 */
public abstract class StickerGridFragment extends Fragment {

    private static final int COLUMNS = 3;

    private final String prefix;

    private final int count;

    /**
     * Subclasses pass fixed values from a public no-argument constructor, which Android needs to
     * recreate a fragment, so nothing is read from a Bundle.
     */
    protected StickerGridFragment(String prefix, int count) {
        this.prefix = prefix;
        this.count = count;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        GridView grid = (GridView) inflater.inflate(R.layout.fragment_stickers, container, false);
        grid.setNumColumns(COLUMNS);
        // Integer division: a 1080-pixel wide screen gives 360-pixel cells, and any leftover
        // pixels are dropped.
        int cellWidth = getResources().getDisplayMetrics().widthPixels / COLUMNS;
        grid.setAdapter(new StickerAdapter(getActivity(), cellWidth, prefix, count));
        return grid;
    }
}
