/*
 * Lists mobile recharge plans from the shared BaseURLsetGet.jsonObjects1 list and lets the user
 * pick one. onCreateView inflates activity_browsplan, binds the three annotated views, sets a
 * vertical LinearLayoutManager and then calls getBrowsplaneToolbar, which wraps the shared list in
 * the inner adapter. Each row bind also makes the host activity's four header labels visible. It
 * fills a customebrowseplane row only for plans named "3G Plan" or "4G Plan". Tapping a filled
 * row's getFinish area stores that plan's price in the static BaseURLsetGet.pricesetmobl and
 * finishes the host activity.
 */
package com.mivanix.AboutUs;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivanix.BaseURlClass.BaseURLsetGet;
import com.mivanix.R;

import java.util.ArrayList;

import org.json.JSONObject;

public class Browsplan4g extends Fragment {

    @BindView(R.id.BrowsplaneRecyclerview)
    RecyclerView BrowsplaneRecyclerview;
    @BindView(R.id.setResponseshow)
    NestedScrollView setResponseshow;
    @BindView(R.id.setResponsehide)
    ProgressBar setResponsehide;

    ArrayList<JSONObject> jsonObjects = new ArrayList<>();
    private RecyclerView.LayoutManager mLayoutManager;
    private Myrecyclerview MyAdapterBrowsPlan;
    View view;
    Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.activity_browsplan, container, false);
        ButterKnife.bind(this, view);
        BrowsplaneRecyclerview.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.onSaveInstanceState();
        BrowsplaneRecyclerview.setLayoutManager(mLayoutManager);
        // Must run after ButterKnife.bind and setLayoutManager, because it attaches the adapter to
        // the bound BrowsplaneRecyclerview.
        getBrowsplaneToolbar();
        return view;
    }


    private void getBrowsplaneToolbar() {
        TextView getTalktime = (TextView) getActivity().findViewById(R.id.gettalktime);
        TextView getvalidityBrows = (TextView) getActivity().findViewById(R.id.getvalidity);
        TextView getDesicriptionBrows = (TextView) getActivity().findViewById(R.id.getDesicription);
        TextView getPriceBrows = (TextView) getActivity().findViewById(R.id.getPrice);

        // The adapter keeps the reference to the static list it is given, so rows show whatever
        // that list holds when they are bound; notifyDataSetChanged asks for every row to be bound
        // again.
        MyAdapterBrowsPlan = new Browsplan4g.Myrecyclerview(context, BaseURLsetGet.jsonObjects1);
        BrowsplaneRecyclerview.setAdapter(MyAdapterBrowsPlan);
        MyAdapterBrowsPlan.notifyDataSetChanged();
    }

    private class Myrecyclerview extends RecyclerView.Adapter<Browsplan4g.ViewHolder> {
        Context context;
        ArrayList<JSONObject> jsonObjects;


        public Myrecyclerview(Context context, ArrayList<JSONObject> jsonObjects) {
            this.context = context;
            this.jsonObjects = jsonObjects;
        }

        @Override
        public Browsplan4g.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.customebrowseplane, parent, false);
            return new Browsplan4g.ViewHolder(view);
        }

        /**
         * The four header labels are looked up on the host activity, not in the row, so every row
         * bind repeats the same header setup. If the activity lacks one of these ids, the lookup
         * yields null and the setText or setVisibility call throws into the empty catch below,
         * leaving this row unfilled.
         */
        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            try {
                TextView getTalktime = (TextView) getActivity().findViewById(R.id.gettalktime);
                TextView getvalidityBrows = (TextView) getActivity().findViewById(R.id.getvalidity);
                TextView getDesicriptionBrows = (TextView) getActivity().findViewById(R.id.getDesicription);
                TextView getPriceBrows = (TextView) getActivity().findViewById(R.id.getPrice);
                getDesicriptionBrows.setText("Description");
                getTalktime.setVisibility(View.VISIBLE);
                getvalidityBrows.setVisibility(View.VISIBLE);
                getPriceBrows.setVisibility(View.VISIBLE);
                getDesicriptionBrows.setVisibility(View.VISIBLE);

                // Only names that equal "3G Plan" or "4G Plan" exactly get text and a click
                // listener. Other entries still count in getItemCount and show the inflated row as
                // is; for example, 5 plans with 2 matches give 5 rows, 2 of them filled.
                if ((jsonObjects.get(position).getString("plan_name").equals("3G Plan"))
                        || (jsonObjects.get(position).getString("plan_name").equals("4G Plan"))) {

                    holder.Description.setText(jsonObjects.get(position).getString("Description"));
                    // JSONObject.getInt throws JSONException when a key is missing or not numeric,
                    // which skips the rest of this row. A Price of 199 is shown as "RS.199", and
                    // the leading "" turns the int talktime into text.
                    holder.Talktime.setText("" + jsonObjects.get(position).getInt("Talktime"));
                    holder.Price1.setText("RS." + jsonObjects.get(position).getInt("Price"));
                    holder.Validity.setText(jsonObjects.get(position).getString("Validity"));

                    // At click time the price is read again from the same list index. A failing
                    // getInt is only swallowed, so the activity still finishes through the call
                    // after the catch.
                    holder.getFinish.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                BaseURLsetGet.pricesetmobl = jsonObjects.get(position).getInt("Price");
                                getActivity().finish();
                            } catch (Exception e) {
                                e.getMessage();
                            }
                            getActivity().finish();
                        }
                    });
                }

            } catch (Exception e) {
            }

        }

        @Override
        public int getItemCount() {
            // Counts every entry in the shared list, including plans that the bind step leaves
            // empty.
            return jsonObjects.size();
        }
    }

    /**
     * Holds the views of one customebrowseplane row. Its own onClick is empty and is not
     * registered here; taps are handled by the listener the adapter sets on getFinish.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public View Layout;
        LinearLayout getFinish;
        TextView Validity, Description, Talktime, Price1;

        public ViewHolder(View v) {
            super(v);
            // Holders are never reused, so each row keeps its own text and listener, and scrolling
            // inflates fresh rows instead of rebinding old ones.
            setIsRecyclable(false);
            Layout = v;
            getFinish = (LinearLayout) v.findViewById(R.id.getFinish);
            Validity = (TextView) v.findViewById(R.id.Validity);
            Description = (TextView) v.findViewById(R.id.Description);
            // The Talktime field takes the view with id Price, and Price1 takes id Price1, so the
            // talktime number appears in the Price view.
            Talktime = (TextView) v.findViewById(R.id.Price);
            Price1 = (TextView) v.findViewById(R.id.Price1);
        }

        @Override
        public void onClick(View v) {
        }
    }

}
