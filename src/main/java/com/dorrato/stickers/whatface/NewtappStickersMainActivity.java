/*
 * Main screen that shows ten sticker pages in a swipeable ViewPager, with an icon tab for each
 * page, a toolbar with an Up button and an interstitial ad. onCreate runs its steps in a set
 * order: pages, then tabs built from those pages, then the toolbar, the ad load, a storage
 * permission request and finally the tab icons, which need the tabs to exist. Taps on Up are
 * counted: the first one tries to show the ad and later ones close the activity. A permission
 * result only leads to a short message when it is denied.
 */
package com.dorrato.stickers.whatface;

import android.Manifest;
import android.app.Activity;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.dorrato.stickers.whatface.fragment.StickerCategory2Fragment;
import com.dorrato.stickers.whatface.fragment.StickerCategory4Fragment;
import com.dorrato.stickers.whatface.fragment.StickerCategory5Fragment;
import com.dorrato.stickers.whatface.fragment.StickerCategory6Fragment;
import com.dorrato.stickers.whatface.fragment.StickerCategory7Fragment;
import com.dorrato.stickers.whatface.fragment.StickerCategory9Fragment;
import com.dorrato.stickers.whatface.fragment.StickerPageV;
import com.dorrato.stickers.whatface.fragment.StickerPageV1;
import com.dorrato.stickers.whatface.fragment.StickerPageW1;
import com.dorrato.stickers.whatface.fragment.StickerPageZ;

import java.util.ArrayList;
import java.util.List;

public class NewtappStickersMainActivity extends AppCompatActivity {


    /**
     * Starts at 0 and is never reset, so only the first Up tap of this activity instance tries to
     * show the ad.
     */
    private int backPressCount;
    private ViewPager viewPager;
    private TabLayout tabLayout;
    private Toolbar toolbar;
    private SharedPreferences preferences;
    /**
     * Separate from the instance AdHelper keeps; showAd only ever checks and shows this one.
     */
    private InterstitialAd interstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Starts a second, independent ad load into AdHelper's static field; nothing in this class
        // reads that ad.
        AdHelper.loadInterstitial(this);

        preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        viewPager = findViewById(R.id.viewpager);
        // The adapter must be set before setupWithViewPager, because the tabs are created from the
        // adapter's pages and titles.
        setupViewPager(viewPager);

        tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);

        setupToolbar();


        //instertial
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.interestial_id));

        // Must follow setAdUnitId on the line above, since the ad request needs the unit id
        // already set.
        loadAd();

        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestStoragePermission(this);
        }


        // Has to run last: getTabAt(0..9) only returns tabs after setupWithViewPager, and it
        // returns null for any index past the page count.
        setupTabIcons();
    }

    @Override
    public void invalidateOptionsMenu() {
        super.invalidateOptionsMenu();
    }

    /**
     * Installs the toolbar as the action bar; getSupportActionBar is non-null only after
     * setSupportActionBar, and enabling Up makes its taps arrive in onOptionsItemSelected as
     * android.R.id.home.
     */
    private void setupToolbar() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);


    }

    /**
     * Gives each tab an inflated custom_tab TextView with its own icon. Index n here must match
     * the nth addFragment call in setupViewPager, or icons land on the wrong pages.
     */
    private void setupTabIcons() {


        TextView likeTag = (TextView) LayoutInflater.from(this)
                .inflate(R.layout.custom_tab, null);
        // The four arguments are left, top, right and bottom drawable ids, where 0 means none, so
        // the icon sits above the tab text.
        likeTag.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.v, 0, 0);
        tabLayout.getTabAt(0).setCustomView(likeTag);

        TextView loveTag = (TextView) LayoutInflater.from(this)
                .inflate(R.layout.custom_tab, null);
        loveTag.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.v1, 0, 0);
        tabLayout.getTabAt(1).setCustomView(loveTag);

        TextView tagWink = (TextView) LayoutInflater.from(this)
                .inflate(R.layout.custom_tab, null);
        tagWink.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.w, 0, 0);
        tabLayout.getTabAt(2).setCustomView(tagWink);

        TextView tagAnger = (TextView) LayoutInflater.from(this)
                .inflate(R.layout.custom_tab, null);
        tagAnger.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.w1, 0, 0);
        tabLayout.getTabAt(3).setCustomView(tagAnger);

        TextView tagCry = (TextView) LayoutInflater.from(this)
                .inflate(R.layout.custom_tab, null);
        tagCry.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.x, 0, 0);
        tabLayout.getTabAt(4).setCustomView(tagCry);


        TextView tagFunny = (TextView) LayoutInflater.from(this)
                .inflate(R.layout.custom_tab, null);
        tagFunny.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.x1, 0, 0);
        tabLayout.getTabAt(5).setCustomView(tagFunny);

        TextView tagGo = (TextView) LayoutInflater.from(this)
                .inflate(R.layout.custom_tab, null);
        tagGo.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.y, 0, 0);
        tabLayout.getTabAt(6).setCustomView(tagGo);

        TextView tagGroup = (TextView) LayoutInflater.from(this)
                .inflate(R.layout.custom_tab, null);
        tagGroup.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.y1, 0, 0);
        tabLayout.getTabAt(7).setCustomView(tagGroup);

        TextView tagHappy = (TextView) LayoutInflater.from(this)
                .inflate(R.layout.custom_tab, null);
        tagHappy.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.z, 0, 0);
        tabLayout.getTabAt(8).setCustomView(tagHappy);

        TextView tagLove = (TextView) LayoutInflater.from(this)
                .inflate(R.layout.custom_tab, null);
        tagLove.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.z1, 0, 0);
        tabLayout.getTabAt(9).setCustomView(tagLove);
    }

    @Override
    public MenuInflater getMenuInflater() {
        return super.getMenuInflater();
    }

    /**
     * The order of the addFragment calls fixes each page's tab position, from 0 for the first to 9
     * for the tenth, and setupTabIcons relies on that order.
     */
    private void setupViewPager(ViewPager viewPager) {
        FragmentAdapter adapter = new FragmentAdapter(
                getSupportFragmentManager());
        adapter.addFragment(StickerPageV.newInstance(), " V");
        adapter.addFragment(StickerPageV1.newInstance(), "V1");
        adapter.addFragment(StickerCategory2Fragment.newInstance(), "W");
        adapter.addFragment(StickerPageW1.newInstance(), "W1");
        adapter.addFragment(StickerCategory4Fragment.newInstance(), "X");
        adapter.addFragment(StickerCategory5Fragment.newInstance(), "X1");
        adapter.addFragment(StickerCategory6Fragment.newInstance(), "Y");
        adapter.addFragment(StickerCategory7Fragment.newInstance(), "Y1");
        adapter.addFragment(StickerPageZ.newInstance(), "Z");
        adapter.addFragment(StickerCategory9Fragment.newInstance(), "Z1");


        viewPager.setAdapter(adapter);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
    }

    /**
     * Keeps pages and titles in two parallel lists that addFragment always grows together, so one
     * position indexes both. getItem and getPageTitle throw IndexOutOfBoundsException for a
     * position outside 0 to getCount()-1.
     */
    class FragmentAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public FragmentAdapter(FragmentManager supportFragmentManager) {
            super(supportFragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {


        // Returning true after inflating menu_final makes the menu show.
        getMenuInflater().inflate(R.menu.menu_final, menu);


        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean result;

        switch (item.getItemId()) {
            case android.R.id.home:
                // Example: the first tap makes the count 1 and calls showAd, and if no ad has
                // loaded yet nothing visible happens. The second tap makes it 2 and finishes the
                // activity.
                backPressCount++;

                if (backPressCount == 1) {
                    showAd();

                } else {
                    finish();
                }


                // Returning true marks the home tap as handled, so the superclass never runs its
                // own Up handling.
                result = true;
                break;

            default:
                // Every other menu item keeps the default handling.
                result = super.onOptionsItemSelected(item);
                break;

        }
        return result;
    }

    /**
     * Builds a plain request and loads it into interstitialAd; onCreate calls it once, after the
     * unit id is set.
     */
    public void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    /**
     * Does nothing when no ad has finished loading, so a tap made before the load completes shows
     * no ad.
     */
    public void showAd() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    @Override
    public void addContentView(View view, ViewGroup.LayoutParams params) {
        super.addContentView(view, params);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Checks the dynamically-controlled permissions and requests missing permissions from end user.
     */

    private static String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Asks for read and write storage together under request code 1, the code
     * onRequestPermissionsResult checks. It re-checks write access, so nothing is asked when that
     * is already granted.
     */
    private void requestStoragePermission(final Activity activity) {

        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, permissions, 1);
        }
    }

    /**
     * grantResults follows the order of the requested permissions, so index 0 is the read
     * permission. An empty array, as when the request is interrupted, counts as denied and shows
     * the message.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {


        switch (requestCode) {

            case 1:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                } else {
                    Toast.makeText(this, getString(R.string.permission_not_granted_msg), Toast.LENGTH_SHORT).show();
                }
                break;

            default:
                break;
        }
    }


}
