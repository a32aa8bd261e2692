/*
 * Supplies a ViewPager with one full-size ImageView page per face. createItemView builds each page
 * and starts its image load through both the shared ImageLoader and a BitmapLoadTask. Taps go
 * through PagerItemClickListener to the clickListener given at construction. destroyItem removes a
 * page, and isViewFromObject matches pages by identity.
 */
package com.jalnenex.uface.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jalnenex.uface.face.model.Face;
import com.jalnenex.uface.util.UriUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.ArrayList;

public class GalleryPagerAdapter extends android.support.v4.view.PagerAdapter {

    private Context context;
    private ArrayList<Face> faces;
    private ImageLoader imageLoader;
    private DisplayImageOptions displayOptions;
    /**
     * Package-visible so that PagerItemClickListener can read it at click time.
     */
    ImageClickListener clickListener;
    /**
     * Last container passed to createItemView.
     */
    private ViewGroup parent;

    public GalleryPagerAdapter(Context context, ViewPager pager, ArrayList<Face> faces,
                               ImageClickListener clickListener) {
        this.context = context;
        this.faces = faces;
        this.clickListener = clickListener;
        displayOptions = new DisplayImageOptions.Builder()
                .imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .resetViewBeforeLoading(true)
                .build();

        imageLoader = ImageLoader.getInstance();
    }

    @Override
    public int getCount() {
        // One page per face.
        return faces.size();
    }

    /**
     * Returns the added view itself, so isViewFromObject can match pages by identity.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return createItemView(container, position);
    }

    public View createItemView(ViewGroup container, int position) {
        parent = container;
        // position comes from the pager and must lie in the range 0 to faces.size()-1.
        Face face = faces.get(position);
        ImageView imageView = new ImageView(context);
        String url = UriUtil.buildUriString(0, face.faceUrl);
        imageLoader.displayImage(url, imageView, displayOptions, null);

        // loads the bitmap on a background thread
        try {
            BitmapLoadTask task = new BitmapLoadTask(this, imageView);
            // Each page gets a new task. If starting the task throws, the exception is dropped,
            // and the page keeps whatever the ImageLoader shows.
            task.execute(face.faceUrl);
        } catch (Exception e) {
            // ignored
        }

        imageView.setOnClickListener(new PagerItemClickListener(this));
        // The view is added at full container size, and the same view is returned as the page key.
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The page key is the view itself, so it can be removed directly.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

}
