/*
 * Array adapter whose row count and row names come from web. imageId supplies each row's logo by
 * the same position, so it must be at least as long as web.
 */
package com.mivanix;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Rows of the electricity provider list (B85g4): each provider's logo and name.
 */
public class ElectricityProviderAdapter extends ArrayAdapter<String> {
    private final String[] web;
    private final Integer[] imageId;

    public ElectricityProviderAdapter(Context context, String[] web, Integer[] imageId) {
        super(context, R.layout.ele_list_item, web);
        this.web = web;
        this.imageId = imageId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        // Inflates a row only when no recycled view is passed in; a recycled row simply has its
        // text and image replaced.
        if (v == null) {
            v = LayoutInflater.from(getContext()).inflate(R.layout.ele_list_item, parent, false);
        }
        TextView txtTitle = (TextView) v.findViewById(R.id.ele_txt);
        ImageView imageView = (ImageView) v.findViewById(R.id.ele_img);
        txtTitle.setText(web[position]);
        imageView.setImageResource(imageId[position]);
        return v;
    }
}
