/*
 * Shows the "Unlimited Plan" entries of the shared BaseURLsetGet.jsonObjects list and lets the
 * user choose one. onCreateView inflates activity_browsplan, binds the views, prepares a
 * ProgressDialog, sets a LinearLayoutManager and then calls getBrowsplaneToolbar to attach the
 * inner adapter. Each row bind first makes the host activity's four header labels visible. It then
 * fills the customebrowseplane row only when the plan name matches. A tap on a filled row's
 * getFinish area puts the plan's price into BaseURLsetGet.pricesetmobl and finishes the host
 * activity. Bind failures are logged per position instead of being dropped.
 */
package com.mivanix.AboutUs;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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

public class BrowsplanActivity extends Fragment {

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
    ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.activity_browsplan, container, false);
        ButterKnife.bind(this, view);
        // The dialog is made non-cancelable, so the back key cannot dismiss it while it is shown.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please Wait...");
        BrowsplaneRecyclerview.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.onSaveInstanceState();
        BrowsplaneRecyclerview.setLayoutManager(mLayoutManager);
        // Needs the views bound and the layout manager set first, since it sets the adapter on
        // BrowsplaneRecyclerview.
        getBrowsplaneToolbar();
        return view;
    }


    private void getBrowsplaneToolbar() {
        TextView getTalktime = (TextView) getActivity().findViewById(R.id.gettalktime);
        TextView getvalidityBrows = (TextView) getActivity().findViewById(R.id.getvalidity);
        TextView getDesicriptionBrows = (TextView) getActivity().findViewById(R.id.getDesicription);
        TextView getPriceBrows = (TextView) getActivity().findViewById(R.id.getPrice);

        // The adapter keeps the shared static list itself, so rows reflect its contents at bind
        // time; notifyDataSetChanged asks for a full rebind.
        MyAdapterBrowsPlan = new BrowsplanActivity.Myrecyclerview(context, BaseURLsetGet.jsonObjects);
        BrowsplaneRecyclerview.setAdapter(MyAdapterBrowsPlan);
        MyAdapterBrowsPlan.notifyDataSetChanged();

    }

    private class Myrecyclerview extends RecyclerView.Adapter<BrowsplanActivity.ViewHolder> {
        Context context;
        ArrayList<JSONObject> jsonObjects;


        public Myrecyclerview(Context context, ArrayList<JSONObject> jsonObjects) {
            this.context = context;
            this.jsonObjects = jsonObjects;
        }

        @Override
        public BrowsplanActivity.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.customebrowseplane, parent, false);
            return new BrowsplanActivity.ViewHolder(view);
        }

        /**
         * Every bind repeats the lookup of the four header labels on the host activity. A missing
         * id there gives null, and the resulting exception is caught and logged below, so the row
         * stays unfilled.
         */
        @Override
        public void onBindViewHolder(BrowsplanActivity.ViewHolder holder, final int position) {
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

                // Only entries whose plan_name equals "Unlimited Plan" are filled and made
                // clickable. The rest still occupy a row, because getItemCount counts the whole
                // list; for example, 4 plans with 1 match give 4 rows, 1 filled.
                if ((jsonObjects.get(position).getString("plan_name").equals("Unlimited Plan"))) {

                    holder.Description.setText(jsonObjects.get(position).getString("Description"));
                    // getInt throws JSONException for a missing or non-numeric key, which ends
                    // this row's binding. A Price of 299 is shown as "RS.299".
                    holder.Talktime.setText("" + jsonObjects.get(position).getInt("Talktime"));
                    holder.Price1.setText("RS." + jsonObjects.get(position).getInt("Price"));
                    holder.Validity.setText(jsonObjects.get(position).getString("Validity"));

                    // The price is re-read from the list when the row is tapped. The activity
                    // finishes even if that read fails, because of the finish call after the
                    // catch.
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
                // Logs the failing position with its exception, which helps trace a plan with
                // missing keys or a header view that could not be found.
                Log.e("BrowsplanActivity", "Failed to bind plan at position " + position, e);
            }

        }

        @Override
        public int getItemCount() {
            // Counts every entry, not only the "Unlimited Plan" ones.
            return jsonObjects.size();
        }
    }

    /**
     * Wraps one customebrowseplane row. Its empty onClick is not registered in this class;
     * selection goes through the getFinish listener set by the adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public View Layout;
        LinearLayout getFinish;
        TextView Validity, Description, Talktime, Price1;

        public ViewHolder(View v) {
            super(v);

            // Holders are not recyclable, so each row keeps its own bound text and listener.
            setIsRecyclable(false);
            Layout = v;
            getFinish = (LinearLayout) v.findViewById(R.id.getFinish);
            Validity = (TextView) v.findViewById(R.id.Validity);
            Description = (TextView) v.findViewById(R.id.Description);
            // Talktime is bound to the view with id Price, and Price1 to id Price1, so the
            // talktime value fills the Price view.
            Talktime = (TextView) v.findViewById(R.id.Price);
            Price1 = (TextView) v.findViewById(R.id.Price1);
        }

        @Override
        public void onClick(View v) {
        }
    }

}
