/*
 * Shows a list of mobile recharge plans inside a fragment and lets the user pick one. onCreateView
 * inflates the layout, has ButterKnife fill the annotated view fields, sets a list layout and
 * calls getBrowsplaneToolbar, which attaches a Myrecyclerview adapter over the shared static list
 * BaseURLsetGet.jsonObjects2. Each bind makes four header TextViews of the host activity visible
 * and fills the row only when its plan_name is "Local Plan" or "STD Plan". Tapping such a row
 * stores the plan's Price in BaseURLsetGet.pricesetmobl and finishes the host activity, so the
 * choice leaves through that static field.
 */
package com.mivanix.AboutUs;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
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

public class LocaPlan extends Fragment {
    View view;
    @BindView(R.id.BrowsplaneRecyclerview)
    RecyclerView BrowsplaneRecyclerview;
    ArrayList<JSONObject> jsonObjects = new ArrayList<>();
    private Myrecyclerview MyAdapterBrowsPlan;
    private RecyclerView.LayoutManager mLayoutManager;
    @BindView(R.id.setResponsehide)
    ProgressBar setResponsehide;
    @BindView(R.id.setResponseshow)
    NestedScrollView setResponseshow;
    Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.activity_browsplan, container, false);
        // Must run before the next line: the @BindView fields stay null until LocaPlan_ViewBinding
        // assigns them, so touching BrowsplaneRecyclerview first would throw a
        // NullPointerException.
        ButterKnife.bind(this, view);
        BrowsplaneRecyclerview.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.onSaveInstanceState();
        BrowsplaneRecyclerview.setLayoutManager(mLayoutManager);
        getBrowsplaneToolbar();
        return view;
    }

    private void getBrowsplaneToolbar() {
        TextView gettalktime = (TextView) getActivity().findViewById(R.id.gettalktime);
        TextView getvalidity = (TextView) getActivity().findViewById(R.id.getvalidity);
        TextView getDesicription = (TextView) getActivity().findViewById(R.id.getDesicription);
        TextView getPrice = (TextView) getActivity().findViewById(R.id.getPrice);
        // The adapter keeps a reference to the shared static list, not a copy, so its row count
        // follows whatever that list holds when the RecyclerView asks.
        MyAdapterBrowsPlan = new Myrecyclerview(context, BaseURLsetGet.jsonObjects2);
        BrowsplaneRecyclerview.setAdapter(MyAdapterBrowsPlan);
        MyAdapterBrowsPlan.notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public View Layout;
        LinearLayout getFinish;
        TextView Validity, Description, Talktime, Price1;

        public ViewHolder(View v) {
            super(v);
            // A non-recyclable holder is not reused for another position, so each bound row starts
            // from the freshly inflated layout, and rows skipped by the plan_name check need no
            // reset.
            setIsRecyclable(false);
            Layout = v;
            getFinish = (LinearLayout) v.findViewById(R.id.getFinish);
            Validity = (TextView) v.findViewById(R.id.Validity);
            Description = (TextView) v.findViewById(R.id.Description);
            Talktime = (TextView) v.findViewById(R.id.Price);
            Price1 = (TextView) v.findViewById(R.id.Price1);
        }

        @Override
        public void onClick(View view) {

        }
    }

    private class Myrecyclerview extends RecyclerView.Adapter<ViewHolder> {
        Context context;
        ArrayList<JSONObject> jsonObjects;

        public Myrecyclerview(Context context, ArrayList<JSONObject> jsonObjects) {
            this.context = context;
            this.jsonObjects = jsonObjects;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.customebrowseplane, parent, false);
            ViewHolder vh = new ViewHolder(view);
            return vh;
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            // These lookups search the host activity's view tree, not the row; if an id is absent
            // there, findViewById returns null, setText throws, and the outer catch logs it and
            // leaves the row unfilled.
            try {
                TextView gettalktime = (TextView) getActivity().findViewById(R.id.gettalktime);
                TextView getvalidity = (TextView) getActivity().findViewById(R.id.getvalidity);
                TextView getDesicription = (TextView) getActivity().findViewById(R.id.getDesicription);
                TextView getPrice = (TextView) getActivity().findViewById(R.id.getPrice);
                getDesicription.setText("Description");
                gettalktime.setVisibility(View.VISIBLE);
                getvalidity.setVisibility(View.VISIBLE);
                getPrice.setVisibility(View.VISIBLE);
                getDesicription.setVisibility(View.VISIBLE);

                // getString throws JSONException when plan_name is missing, which the outer catch
                // logs; any other plan name leaves the row without data and without a click
                // listener.
                if (jsonObjects.get(position).getString("plan_name").equals("Local Plan") || jsonObjects.get(position).getString("plan_name").equals("STD Plan")) {
                    holder.Description.setText(jsonObjects.get(position).getString("Description"));
                    holder.Talktime.setText("" + jsonObjects.get(position).getInt("Talktime"));
                    // getInt accepts a number or a numeric string, so a Price of 199 or "199"
                    // shows as RS.199, and a Talktime of 50 shows as 50.
                    holder.Price1.setText("RS." + jsonObjects.get(position).getInt("Price"));
                    holder.Validity.setText(jsonObjects.get(position).getString("Validity"));

                    holder.getFinish.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            try {
                                // position is fixed when the row is bound, and the object at that
                                // index is read again at click time; the price is stored before
                                // finish() so it is already set when the host activity closes.
                                BaseURLsetGet.pricesetmobl = jsonObjects.get(position).getInt("Price");
                                getActivity().finish();
                            } catch (Exception e) {
                                e.getMessage();
                            }
                        }
                    });
                }
            } catch (Exception e) {
                Log.e("LocaPlan", "Failed to bind plan row at position " + position, e);
            }
        }

        @Override
        public int getItemCount() {
            // An empty shared list yields zero rows, and onBindViewHolder is never called.
            return jsonObjects.size();
        }
    }
}
