/*
 * Adapter that shows the brand of each GetSetClassProduct in a fresh row view and highlights the
 * brand the user last tapped. The tapped brand text is stored in a static field, and
 * notifyDataSetChanged redraws every row, so only rows whose text equals it get the grey
 * background.
 */
package com.mivanix;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

public class BrandAdapter extends BaseAdapter {
    private Context context;
    List<GetSetClassProduct> names;
    View grid;

    public BrandAdapter(Context context, List<GetSetClassProduct> names){
        this.context = context;
        this.names = names;
    }



    @Override
    public int getCount() {
        return names.size();
    }

    @Override
    public Object getItem(int position) {
        return names.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every item reports id 0.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        GridItem item = new GridItem();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        final GetSetClassProduct listItem = names.get(position);

        grid = new View(context);
        grid = inflater.inflate(R.layout.brand_list, null);
        final TextView textView = (TextView) grid.findViewById(R.id.grid_text);

        final LinearLayout nameLayout=(LinearLayout)grid.findViewById(R.id.nameLayout);

        textView.setText(listItem.getBrand());
        // Re-applies the highlight on each redraw; when nothing has been tapped SelectedColor is
        // null, equals returns false and no row is grey.
        if (textView.getText().toString().equals(SelectedColor)) nameLayout.setBackgroundColor(Color.parseColor("#999999"));


        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Greys the tapped row at once, before the redraw repeats it through the check
                // above.
                nameLayout.setBackgroundColor(Color.parseColor("#999999"));
                SelectedColor=textView.getText().toString();
                Log.e("SelectedColor",""+SelectedColor);
                // Redraws all rows; since each row is inflated anew, the previously chosen row
                // comes back without the grey background.
                notifyDataSetChanged();
            }
        });
        return grid;
    }

    /**
     * Static, so the selected brand is shared by every BrandAdapter instance and stays set after
     * this adapter is gone.
     */
    static String SelectedColor;
}
