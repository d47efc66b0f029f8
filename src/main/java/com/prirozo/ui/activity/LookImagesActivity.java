/*
 * Full-screen image preview. It reads a list of image URLs and a starting index from the intent
 * extras and builds one zoomable PhotoView per URL before the pager is set up. ImagePageAdapter
 * serves those prebuilt views as pages. A page-change listener keeps the toolbar title as
 * "current/total" and tracks the selected index. The back button in the toolbar closes the screen.
 */
package com.prirozo.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;

import com.prirozo.R;
import com.prirozo.base.BaseActivity;
import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.presenter.PublicPresenter;
import com.prirozo.utils.GuToolBar;
import com.prirozo.utils.PicassoUtils;
import com.prirozo.utils.ViewPagerFixed;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;

/**
 * 预览图片
 */
public class LookImagesActivity extends BaseActivity {


    @Bind(R.id.gu_toolbar)
    GuToolBar guToolbar;
    @Bind(R.id.view_page)
    ViewPagerFixed viewPage;

    /**
     * Zero-based index of the page on screen. The title shows this value plus one.
     */
    private int currPosition;
    /**
     * Replaced by the intent's list in initView. The empty list only covers the time before that.
     */
    private List<String> imagesList = new ArrayList();
    private ImagePageAdapter adapter;
    /**
     * One view per URL, in the same order as imagesList, so page i shows the image at imagesList
     * index i.
     */
    private ArrayList<View> listViews = new ArrayList<View>();


    @Override
    public int bindLayout() {
        return R.layout.activity_look_images;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {

        // Both values come from the launching intent's extras, under "currPosition" (zero-based)
        // and "imgList".
        currPosition = getIntent().getExtras().getInt("currPosition");
        imagesList = getIntent().getExtras().getStringArrayList("imgList");

        // All pages are built before the adapter is created, because the adapter records the page
        // count in its constructor.
        for (int i = 0; i < imagesList.size(); i++) {
            initListViews(imagesList.get(i));
        }

        adapter = new ImagePageAdapter(listViews);
        viewPage.setAdapter(adapter);
        viewPage.setCurrentItem(currPosition);
        // An offscreen limit equal to the page count keeps every page attached, so swiping never
        // destroys a page and adds it again.
        viewPage.setOffscreenPageLimit(listViews.size());

        // For example, currPosition 2 with 5 images gives the title "3/5".
        guToolbar.setCenterTitle((currPosition + 1) + "/" + imagesList.size());

        guToolbar.setLeftImageClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        viewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                guToolbar.setCenterTitle((position + 1) + "/" + imagesList.size());
                currPosition = position;

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void doBussiness(Context mContext) {

    }

    @Override
    public BasePresenter createPresenter() {
        return new PublicPresenter();
    }


    private void initListViews(String url) {
        if (listViews == null) {
            listViews = new ArrayList<View>();
        }
        //设置图片
        PhotoView image = new PhotoView(this);
        // ARGB opaque black behind the image.
        image.setBackgroundColor(0xff000000);
        PicassoUtils.loadYTImages(mActivity, url, image);
        image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // FIT_CENTER scales the whole image to fit inside the page, with the black background
        // showing on the uncovered sides.
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        listViews.add(image);
    }

    public class ImagePageAdapter extends PagerAdapter {

        private ArrayList<View> listImageViews;
        /**
         * Cached page count returned by getCount. Only the constructor and setListViews refresh
         * it, so changing the list directly leaves it stale.
         */
        private int size;

        public ImagePageAdapter(ArrayList<View> listImageViews) {
            this.listImageViews = listImageViews;
            size = listImageViews == null ? 0 : listImageViews.size();
        }

        public void setListViews(ArrayList<View> listImageViews) {
            this.listImageViews = listImageViews;
            size = listImageViews == null ? 0 : listImageViews.size();
        }

        @Override
        public int getCount() {

            return size;
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {

            // Each page is keyed by its view object, which instantiateItem returns.
            return arg0 == arg1;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE tells the pager that every page is stale after notifyDataSetChanged,
            // so all pages are rebuilt.
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(View container, int position) {

            // Positions run from 0 to size - 1 because getCount returns size, so the modulo leaves
            // them unchanged. For example, 3 % 5 = 3.
            try {
                ((ViewPagerFixed) container).addView(listImageViews.get(position % size), 0);
            } catch (Exception e) {


            }

            // Returns the same view that was added, matching the identity check in
            // isViewFromObject.
            return listImageViews.get(position % size);
        }

        /**
         * Removes the same view instance that instantiateItem added for this position.
         */
        @Override
        public void destroyItem(View container, int position, Object object) {

            ((ViewPagerFixed) container).removeView(listImageViews.get(position % size));
        }


        @Override
        public void finishUpdate(ViewGroup container) {

            super.finishUpdate(container);
        }

    }
}
