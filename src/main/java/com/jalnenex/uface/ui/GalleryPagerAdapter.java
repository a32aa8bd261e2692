package com.jalnenex.uface.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.b.a.b.d_2;
import com.jalnenex.uface.face.model.Face;
import com.jalnenex.uface.util.UriUtil;

import java.util.ArrayList;

/**
 * Each page is a bare ImageView, and that view is also the page's key object.
 */
public class GalleryPagerAdapter extends android.support.v4.view.av {

    private Context context;
    private ArrayList<Face> faces;
    private com.b.a.b.g imageLoader;
    private d_2 displayOptions;
    ImageClickListener clickListener;
    private ViewGroup parent;

    public GalleryPagerAdapter(Context context, ViewPager pager, ArrayList<Face> faces,
                               ImageClickListener clickListener) {
        this.context = context;
        this.faces = faces;
        this.clickListener = clickListener;
        displayOptions = new com.b.a.b.f()
                .a(com.b.a.b.a.e.IN_SAMPLE_POWER_OF_2)
                .bx(true)
                .by(true)
                .a(Bitmap.Config.RGB_565)
                .bw(true)
                .Bx();

        imageLoader = com.b.a.b.g.By();
    }

    @Override
    public int getCount() {
        return faces.size();
    }

    /**
     * Returns the added view itself, so b() can match pages by identity.
     */
    @Override
    public Object a(ViewGroup container, int position) {
        return createItemView(container, position);
    }

    public View createItemView(ViewGroup container, int position) {
        // This keeps only the most recent container passed in.
        parent = container;
        Face face = faces.get(position);
        ImageView imageView = new ImageView(context);
        String url = UriUtil.buildUriString(0, face.faceUrl);
        imageLoader.a(url, imageView, displayOptions, null);

        // loads the bitmap on a background thread
        try {
            // The task sets its own bitmap on the same view when it finishes. If the task fails to
            // start, the exception is swallowed and the view keeps what the call above set.
            BitmapLoadTask task = new BitmapLoadTask(this, imageView);
            task.execute(face.faceUrl);
        } catch (Exception e) {
            // ignored
        }

        imageView.setOnClickListener(new PagerItemClickListener(this));
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        return imageView;
    }

    @Override
    public void a(ViewGroup container, int position, Object object) {
        // The page key is the view, so removing it directly undoes addView.
        container.removeView((View) object);
    }

    @Override
    public boolean b(View view, Object object) {
        return view == object;
    }

}
