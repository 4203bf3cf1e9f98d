/*
 * Shows the categories as a two-column grid of images and returns the tapped one to the caller as
 * JSON. onCreate loads the list from CategortyItem.getItems(), binds the grid with ButterKnife and
 * records the screen width, which the adapter uses to size each square cell. onItemSelected
 * serialises the chosen item with Gson into the result Intent and finishes. When the skip extra is
 * set, onCreate selects position 3 at once, so the screen closes without waiting for a tap.
 */
package com.lormeno.android.goditsmecategory;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import com.google.gson.Gson;
import com.lormeno.android.videoendorseme.R;
import com.lormeno.android.videoendorseme.model.CategortyItem;

import java.util.ArrayList;

public class ActivityCategoriesGrid extends AppCompatActivity {

    /**
     * Key of an int extra that is read into categories_selector; when it is missing the value is
     * 0, the same as CATEGORIES_BASIC.
     */
    public static final String EXTRA_CATEGORIES_OPT_SELECTOR = "categoriesOptSelector";

    public static final int CATEGORIES_BASIC = 0;
    public static final int CATEGORIES_ALL = 1;

    /**
     * Key of a boolean extra; when it is true, onCreate calls onItemSelected(3) right after setup.
     */
    public static final String EXTRA_CATEGORIES_SKIP = "skip hardcodeOthercategoriesOptSelector";

    private int width;
    private int categories_selector = 0;
    public static final String EXTRA_dataJSon= "dataJSon";


    /**
     * Holds the categories shown in the grid; the adapter gets this same list, so a grid position
     * indexes it directly in onItemSelected.
     */
    ArrayList<CategortyItem> items = new ArrayList<>();

    @BindView(R.id.gridview)
    GridView gridview;

    private static final String TAG = "ActivityCategoriesGrid";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_categories_grid);

        ButterKnife.bind(this);

        items = CategortyItem.getItems();

        Toolbar toolbar = findViewById(com.partnersincareathome.android.app.R.id.toolbar);
        setSupportActionBar(toolbar);

        categories_selector = getIntent().getIntExtra(EXTRA_CATEGORIES_OPT_SELECTOR, 0);

        if(categories_selector == 0) {
            gridview.setAdapter(new ActivityCategoriesGrid.CategoryImageAdapter(this, items));
        }
        else {
            gridview.setAdapter(new ActivityCategoriesGrid.CategoryImageAdapter(this, items));
        }

        // Sets width, which getView reads to size each cell; the grid asks for cells when it lays
        // out, after onCreate has returned.
        getDisplayProperties();

        boolean skip = getIntent().getBooleanExtra(EXTRA_CATEGORIES_SKIP, false);
        if(skip) {
            onItemSelected(3);
        }

    }

    private void getDisplayProperties() {//pixels
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        // Width is in pixels, and each cell is width / 2 - 30 on both sides, e.g. a 1080 px screen
        // gives 510 by 510 px cells.
        width = metrics.widthPixels;


    }

    /**
     * Builds one square image cell per category; getItem and getItemId carry no data, so clicks
     * are resolved by position alone.
     */
    class CategoryImageAdapter extends BaseAdapter {
        private Context mContext;
        ArrayList<CategortyItem>mThumbIds;

        public CategoryImageAdapter(Context c, ArrayList<CategortyItem> thumbs) {
            mContext = c;
            mThumbIds = thumbs;
        }

        public int getCount() {
            return mThumbIds.size();
        }

        public Object getItem(int position) {
            return null;
        }

        public long getItemId(int position) {
            return 0;
        }

        // create a new ImageView for each item referenced by the Adapter
        public View getView(int position, View convertView, ViewGroup parent) {
            FrameLayout wrapper;
            // A fresh cell wraps a new ImageView in a FrameLayout; a recycled one keeps that
            // structure and only swaps the image, so the cast and getChildAt(0) below rely on
            // every cell being built by this branch.
            if (convertView == null) {

                wrapper = new FrameLayout(ActivityCategoriesGrid.this);
                wrapper.setLayoutParams(new GridView.LayoutParams(width / 2 - 30, width / 2 - 30));

                // if it's not recycled, initialize some attributes
                ImageView imageView = new ImageView(mContext);
                imageView.setLayoutParams(new AbsListView.LayoutParams(width / 2 - 30, width / 2 - 30));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

                imageView.setPadding(8, 8, 8, 8);

                imageView.setImageResource(mThumbIds.get(position).resId);

                wrapper.addView(imageView);

            }
            else {
                wrapper = (FrameLayout) convertView;
                ((ImageView) wrapper.getChildAt(0)).setImageResource(mThumbIds.get(position).resId);
            }

            return wrapper;
        }


    }

    /**
     * Finishes without calling setResult, so the caller gets RESULT_CANCELED.
     */
    public void back(View view) {
        finish();
    }

    @OnItemClick(R.id.gridview)
    void onItemSelected(int position) {

        // Any position past the end falls back to the first item, e.g. the skip path asks for 3,
        // and with only three items it returns item 0.
        if(position > items.size() - 1){
            position = 0;
            Log.d(TAG, "position is > items.size()");
        }
        Log.d(TAG, position + new Gson().toJson(items.get(position)));

        Intent result = new Intent();
        // The chosen CategortyItem goes back as a Gson JSON string under EXTRA_dataJSon.
        result.putExtra(EXTRA_dataJSon, new Gson().toJson(items.get(position)));

        setResult(RESULT_OK, result);

        finish();
    }
}
