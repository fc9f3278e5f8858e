/*
 * Pager adapter that shows one drawable resource per page through Fresco. instantiateItem inflates
 * a page, scales its image to fill the view with FIT_XY, adds it to the container and returns the
 * page view itself as the key. isViewFromObject and destroyItem rely on that key being the view.
 * No adapter state is saved or restored.
 */
package com.mivanix;

import android.content.Context;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;

public class SlidingImage_Adapter extends PagerAdapter
{
    /**
     * Drawable resource IDs, one per page; the list is kept as given, not copied.
     */
    private ArrayList<Integer> IMAGES;
    private LayoutInflater inflater;
    private Context context;

    //Constructor
    public SlidingImage_Adapter(Context context, ArrayList<Integer> IMAGES)
    {
        this.context = context;
        this.IMAGES = IMAGES;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Removes the page view added by instantiateItem from the container.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object)
    {
        // The object is the view returned by instantiateItem, so it can be removed from the
        // container directly.
        container.removeView((View) object);
    }

    //Get the size of the images array
    @Override
    public int getCount()
    {
        return IMAGES.size();
    }

    @Override
    public Object instantiateItem(ViewGroup view, int position)
    {
        // Fresco is initialised on each page creation, before the drawee view is used.
        Fresco.initialize(context);
        View imageLayout = inflater.inflate(R.layout.slidingimages_layout, view, false);
        try
        {
            GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(context.getResources())

                    .setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY)

                    .build();

            SimpleDraweeView imageView = (SimpleDraweeView) imageLayout.findViewById(R.id.image);
            int imgRes = IMAGES.get(position);
            String getPost =String.valueOf(IMAGES.get(position));
            Log.e("GetPostionSlider",""+getPost);
            imageView.setHierarchy(hierarchy);
            imageView.setImageResource(imgRes);
            // Index 0 puts the page first among the container's children; ViewPager lays pages out
            // by position itself.
            view.addView(imageLayout, 0);
        }
        catch (Exception e)
        {
            e.getMessage();
        }

        // If any step above throws, the inflated page is still returned but was never added to the
        // container.
        return imageLayout;
    }

    @Override
    public boolean isViewFromObject(View view, Object object)
    {
        // Matches because instantiateItem returns the page view as its key.
        return view.equals(object);
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader)
    {
    }

    @Override
    public Parcelable saveState()
    {
        // Returning null means the pager saves no adapter state, and restoreState above ignores
        // whatever it receives.
        return null;
    }
}
