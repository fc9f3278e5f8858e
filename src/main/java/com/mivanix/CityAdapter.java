/*
 * List adapter over city rows, each a map read through its "city" key, with exact-match filtering.
 * arrayList holds the rows on screen and mBackupData the full set, and both start as the list
 * given to the constructor. The filter builds a new list of rows whose city equals the query, and
 * publishResults swaps that list into arrayList. A null or empty query brings back the full set.
 * getView inflates a fresh row on every call and shows that row's city.
 */
package com.mivanix;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

public class CityAdapter extends BaseAdapter implements Filterable {
    ArrayList<HashMap<String, String>> data;
    ArrayList<HashMap<String, String>> arrayList = new ArrayList<HashMap<String, String>>();
    /**
     * Filtering always reads from this full set, so a query that narrows the list and a later one
     * that widens it both see every row.
     */
    ArrayList<HashMap<String, String>> mBackupData = new ArrayList<HashMap<String, String>>();
    Context context;
    @Override
    public int getCount() {
        return arrayList.size();
    }
    @Override
    public Object getItem(int position) {
        return arrayList.get(position);
    }
    @Override
    public long getItemId(int position) {
        // This is the index of the first row equal to the one at position, so with two equal maps
        // at 0 and 1, position 1 gives id 0.
        return arrayList.indexOf(getItem(position));
    }
    public CityAdapter(ArrayList<HashMap<String, String>> getData, Context con) {
        arrayList = getData;
        context = con;
        // The same list object as arrayList. Filtering assigns new lists to arrayList and never
        // changes this one, so the full set stays intact.
        mBackupData = getData;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                FilterResults results = new FilterResults();
// If there's nothing to filter on, return the original data for your list
                if(charSequence == null || charSequence.length() == 0) {
                    results.values = mBackupData;
                    results.count = mBackupData.size();
                }
                else {
                    ArrayList<HashMap<String, String>> filterResultsData = new ArrayList<HashMap<String, String>>();
                    for(HashMap<String, String> data : mBackupData) {
                        // The match is exact and case-sensitive: the query "Pune" matches only a
                        // city of exactly "Pune", not "pune" or "Pu". Rows without a "city" key
                        // give null and never match.
                        if(charSequence.toString().equals(data.get("city")))  {
                            filterResultsData.add(data);
                        }
                    }
                    results.values = filterResultsData;
                    results.count = filterResultsData.size();
                }
                return results;
            }
            @Override
            protected void publishResults(CharSequence charSequence, FilterResults results) {
                // Filter delivers this on the UI thread, so the adapter can change its list and
                // notify the view right here.
                arrayList = (ArrayList<HashMap<String, String>>) results.values;
                notifyDataSetChanged();
            }
        };
    }
    public class ViewHolder{
        TextView textViewCity;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder mViewHolder = new ViewHolder();
        // convertView is not reused, so every call inflates a new row.
        convertView = LayoutInflater.from(context).inflate(R.layout.getcity, null);
        mViewHolder.textViewCity = (TextView) convertView.findViewById(R.id.textCity);
        mViewHolder.textViewCity.setText(arrayList.get(position).get("city"));
        return convertView;
    }
}
