/*
 * Pages full-screen through the images in the shared model list
 * App.Companion.getModel().getImages(), one PlaceholderCakeHiveFragment per index. onCreate reads
 * the directory name and the start position from the intent, then titles the screen with the name,
 * or "Gallery", followed by a "current/total" counter. The counter is refreshed on every page
 * selection. hideTitle toggles the action bar, and the toggled state is kept across recreation
 * through the saved-instance bundle. Page count and page titles read the model list each time they
 * are asked for, and the fragments index that same list by their page position.
 */
package com.ixdetor.android.ixdetor.imagegallery;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lormeno.android.videoendorseme.App;
import com.lormeno.android.videoendorseme.R;

import java.util.Locale;

public class ActivityImageViewPager extends AppCompatActivity {

    /**
     * The {@link androidx.fragment.app.FragmentPagerAdapter} derivative that will provide
     * fragments for each of the sections. It keeps every
     * loaded fragment in memory.
     */
    SectionsPagerAdapter mSectionsPagerAdapter;

    /**
     * The {@link ViewPager} that will host the section contents.
     */
    private ViewPager mViewPager;
    /**
     * The page to open on, taken from EXTRA_POSITION and defaulting to 0.
     */
    int position = 0;
    private String title;
    public static final String EXTRA_POSITION = "com.ixdetor.android.ixdetor.imagegallery.ActivityImageViewPager.EXTRA_POSITION";
    public static final String EXTRA_LIST = "com.ixdetor.android.ixdetor.imagegallery.ActivityImageViewPager.EXTRA_LIST";
    public static final String EXTRA_DIRECTORY_NAME = "com.ixdetor.android.ixdetor.imagegallery.ActivityImageViewPager.EXTRA_DIRECTORY_NAME";
    private boolean hideTitle;
    /**
     * Bundle key for the action bar visibility kept across recreation.
     */
    private static final String EXTRA_HIDE_TITLE = "hide title";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_view_pager);
        Toolbar toolbar = (Toolbar) findViewById(com.partnersincareathome.android.app.R.id.toolbar);
        setSupportActionBar(toolbar);


        // With the name "Trip", position 2 and five images, the title becomes "Trip 3/5". With no
        // name it becomes "Gallery 3/5".
        title = getIntent().getStringExtra(EXTRA_DIRECTORY_NAME);
        position = getIntent().getIntExtra(EXTRA_POSITION, 0);

        // Create the adapter that will return a fragment for each image.
        setTitle(TextUtils.isEmpty(title)? "Gallery" + getSize(position) : title + getSize(position));
        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());

        // Set up the ViewPager with the sections adapter.
        mViewPager = (ViewPager) findViewById(R.id.pager);
        mViewPager.setAdapter(mSectionsPagerAdapter);
        // Keeps one page on each side of the current page alive, so neighbours are ready before
        // they are swiped in.
        mViewPager.setOffscreenPageLimit(1);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int i) {
                    // Rebuilds the counter for the newly selected page so the title follows
                    // swipes.
                    setTitle(TextUtils.isEmpty(title)? "Gallery" + getSize(i) : title + getSize(i));
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
        });
        // Set after the adapter so the pager opens on the requested image rather than the first
        // one.
        mViewPager.setCurrentItem(position);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Stored before calling super so the flag goes into the same bundle.
        outState.putBoolean(EXTRA_HIDE_TITLE, hideTitle);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        hideTitle = savedInstanceState.getBoolean(EXTRA_HIDE_TITLE, false);
        super.onRestoreInstanceState(savedInstanceState);
        // The restored flag is applied straight away, because the action bar comes back visible
        // after recreation.
        if(hideTitle){
            getSupportActionBar().hide();
        }else{
            getSupportActionBar().show();
        }
    }

    /**
     * Takes a View so it can serve as a click handler. Each call flips the flag and shows or hides
     * the action bar to match.
     */
    public void hideTitle(View v) {
        hideTitle = !hideTitle;
        if(hideTitle){
            getSupportActionBar().hide();
        }else{
            getSupportActionBar().show();
        }
    }

    /**
     * Turns the zero-based position into a one-based counter over the model's image count, so
     * position 0 of 4 gives " 1/4".
     */
    private String getSize(int position) {
        return " " + (position + 1) + "/" + App.Companion.getModel().getImages().size();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // The settings item is consumed here and no other action is taken.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * Builds one fragment per model image. The fragment gets only its index and looks its image up
     * in the model itself.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // getItem is called to instantiate the fragment for the given page.
            return PlaceholderCakeHiveFragment.newInstance(position);
        }

        @Override
        public int getCount() {
            // One page per image.
            return App.Companion.getModel().getImages().size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            Locale l = Locale.getDefault();
            // The page title is the image's file name at that position.
            return App.Companion.getModel().getImages().get(position).getFileName();
        }
    }
}
