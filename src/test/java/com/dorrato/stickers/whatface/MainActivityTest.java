/*
 * Robolectric tests of the main activity: its application class and toolbar, ten tabs kept in step
 * with the pager, a home button that first shows the ad dialog and then finishes, and a storage
 * permission request whose refusal shows a toast.
 */
package com.dorrato.stickers.whatface;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * JUnit builds a new test object for each method, so every test starts with a freshly created
     * and resumed activity and no shared state.
     */
    private final NewtappStickersMainActivity activity = Robolectric.setupActivity(NewtappStickersMainActivity.class);

    @Test
    public void startsMyAppAndShowsToolbarTabsAndPager() {
        assertTrue(activity.getApplication() instanceof MyApp);
        assertNotNull(MyApp.preferences);
        assertEquals("WhatFace Stickers", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        int options = activity.getSupportActionBar().getDisplayOptions();
        // Masking keeps only the up-arrow flag, so other display options do not affect the check.
        assertEquals(ActionBar.DISPLAY_HOME_AS_UP, options & ActionBar.DISPLAY_HOME_AS_UP);

        TabLayout tabs = activity.findViewById(R.id.tabs);
        ViewPager pager = activity.findViewById(R.id.viewpager);
        // The first title starts with a space and the comparison is exact, so the space is
        // expected; compound drawable index 1 is the top one, so each tab must show an icon above
        // its text.
        String[] titles = {" V", "V1", "W", "W1", "X", "X1", "Y", "Y1", "Z", "Z1"};
        assertEquals(titles.length, tabs.getTabCount());
        for (int i = 0; i < titles.length; i++) {
            TextView tab = (TextView) tabs.getTabAt(i).getCustomView();
            assertEquals(titles[i], tab.getText().toString());
            assertNotNull(tab.getCompoundDrawables()[1]);
        }
        assertEquals(0, pager.getCurrentItem());

        // Both directions are checked: selecting a tab moves the pager, and moving the pager
        // selects the tab.
        tabs.getTabAt(7).select();
        assertEquals(7, pager.getCurrentItem());
        pager.setCurrentItem(3);
        assertEquals(3, tabs.getSelectedTabPosition());
    }

    @Test
    public void firstHomeTapShowsTheAdAndTheSecondFinishes() {
        ShadowActivity shadow = shadowOf(activity);
        shadow.clickMenuItem(android.R.id.home);
        // Idling runs any work the click posted before the latest dialog is read.
        ShadowLooper.idleMainLooper();
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        assertEquals("Ad", ((TextView) ad.findViewById(android.R.id.message)).getText().toString());
        assertFalse(activity.isFinishing());

        // The second tap, with no idle in between, must already mark the activity finishing.
        shadow.clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void asksForStorageAndToastsOnlyWhenRefused() {
        // The request already exists after setup, with no user action; its code 1 is reused below
        // when results are fed back.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, request.requestedPermissions);

        int denied = PackageManager.PERMISSION_DENIED;
        int granted = PackageManager.PERMISSION_GRANTED;
        String message = activity.getString(R.string.permission_not_granted_msg);
        // An empty results array, as Android delivers when the request is interrupted, must show
        // the toast just as two refusals do.
        for (int[] results : new int[][]{{denied, denied}, {}}) {
            ShadowToast.reset();
            activity.onRequestPermissionsResult(1, request.requestedPermissions, results);
            assertEquals(message, ShadowToast.getTextOfLatestToast());
        }
        ShadowToast.reset();
        activity.onRequestPermissionsResult(1, request.requestedPermissions, new int[]{granted, granted});
        assertNull(ShadowToast.getLatestToast());
    }
}
