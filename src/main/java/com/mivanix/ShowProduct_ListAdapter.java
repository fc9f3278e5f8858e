/*
 * Adapter that shows one image for each entry of a list of URL strings. getCount and getItem read
 * the list directly. getView inflates list_image_item_layout and hands the URL to Glide, which
 * fills the image view asynchronously.
 */
package com.mivanix;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class ShowProduct_ListAdapter extends BaseAdapter
{
    private Context context;
    ArrayList<String> images_list2;
    View grid;
    List<GetSetClassProduct> names;

    //Constructor to initialize values
    public ShowProduct_ListAdapter(Context context, ArrayList<String> images_list2)
    {
        this.context = context;
        // The list is stored as given, not copied, so later changes to it appear after
        // notifyDataSetChanged.
        this.images_list2 = images_list2;
    }

    @Override
    public int getCount()
    {
        return images_list2.size();
    }

    @Override
    public Object getItem(int position)
    {

        return images_list2.get(position);
    }

    @Override
    public long getItemId(int position)
    {

        // Every row reports id 0, so the ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        GridItem item = new GridItem();

        LayoutInflater inflator = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        grid = new View(context);
        // Each call inflates a new row; convertView is not reused.
        grid = inflator.inflate(R.layout.list_image_item_layout, null);
        SimpleDraweeView imageView = (SimpleDraweeView) grid.findViewById(R.id.show_img);
        String url = String.valueOf(images_list2.get(position));
        try
        {
            // thumbnail(0.5f) first shows the image at half size while the full one loads; a load
            // failure is printed and the row is returned without an image.
            Glide.with(context).load(url).thumbnail(0.5f).into(imageView);
        }
        catch (Exception e)
        {
            e.printStackTrace();

        }

        return grid;
    }
}
