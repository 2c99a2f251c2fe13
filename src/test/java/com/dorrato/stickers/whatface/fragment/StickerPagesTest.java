/*
 * Robolectric checks of the sticker pages reached through the main activity's tabs: one page's
 * first cell must be square and show its own image once loading ends, and across all ten pages
 * every cell must have a distinct, non-zero drawable that is never a tab icon.
 */
package com.dorrato.stickers.whatface.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.ListAdapter;

import com.dorrato.stickers.whatface.NewtappStickersMainActivity;
import com.dorrato.stickers.whatface.R;
import com.dorrato.stickers.whatface.holder.StickerViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class StickerPagesTest {

    private final NewtappStickersMainActivity activity = Robolectric.setupActivity(NewtappStickersMainActivity.class);

    /** Opens the page through its tab and returns its grid. */
    private GridView openPage(int position) {
        ((TabLayout) activity.findViewById(R.id.tabs)).getTabAt(position).select();
        // Idling lets the pager attach the selected page before its view is read.
        ShadowLooper.idleMainLooper();
        ViewPager pager = activity.findViewById(R.id.viewpager);
        // A fragment that was never attached has a null view, so getItem must return the instance
        // the pager shows, or the grid is null.
        return (GridView) ((FragmentPagerAdapter) pager.getAdapter()).getItem(position).getView();
    }

    @Test
    public void pageShowsItsOwnSquareStickersThroughGlide() throws InterruptedException {
        GridView grid = openPage(7);
        View cell = grid.getChildAt(0);
        StickerViewHolder holder = (StickerViewHolder) cell.getTag();
        // Page 7 is the Y1 tab, so its first cell is y1_1: the prefix plus 1.
        assertEquals("y1_1", holder.name);
        assertEquals(R.drawable.y1_1, holder.resourceId);
        assertEquals(cell.getWidth(), cell.getHeight());
        // A 1080-pixel wide screen gives a 360 by 360 cell, from the grid fragment's integer
        // division by three.
        assertEquals(activity.getResources().getDisplayMetrics().widthPixels / 3, cell.getWidth());
        // The image arrives asynchronously, so the loop sleeps and idles up to 50 times, about
        // five seconds, until a drawable appears.
        for (int i = 0; i < 50 && holder.image.getDrawable() == null; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertNotNull(holder.image.getDrawable());
    }

    @Test
    public void everyPageCountStaysWithinItsOwnSeries() {
        Set<Integer> seen = new HashSet<>();
        int[] tabIcons = {R.drawable.v, R.drawable.v1, R.drawable.w, R.drawable.w1, R.drawable.x,
                R.drawable.x1, R.drawable.y, R.drawable.y1, R.drawable.z, R.drawable.z1};
        for (int page = 0; page < 10; page++) {
            GridView grid = openPage(page);
            ListAdapter adapter = grid.getAdapter();
            assertTrue(adapter.getCount() > 0);
            for (int position = 0; position < adapter.getCount(); position++) {
                // getView is called directly with no recycled view, so every position is built
                // even if the grid has not laid it out.
                View cell = adapter.getView(position, null, grid);
                int id = ((StickerViewHolder) cell.getTag()).resourceId;
                assertNotEquals("page " + page + " cell " + position, 0, id);
                // Set.add returns false on a repeat, so one drawable on two cells or two pages
                // fails here.
                assertTrue("shared drawable " + id, seen.add(id));
                for (int icon : tabIcons) {
                    assertNotEquals(icon, id);
                }
            }
        }
    }
}
