/*
 * Fetches the chosen operator's plans, sorts them by plan name into three shared lists, then shows
 * a three-tab pager whose fragments read those lists. onCreate sets up the toolbar, titled with
 * BaseURLsetGet.getopname, and calls getPlans. Its success listener fills
 * BaseURLsetGet.jsonObjects, jsonObjects1 and jsonObjects2, and only then calls showTabs, so the
 * tab fragments are created after the lists are filled. If parsing or the request fails, the
 * progress bar is hidden and no tabs are set up.
 */
package com.mivanix.AboutUs;

import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Base64;
import android.view.View;
import android.widget.ProgressBar;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.mivanix.BaseURlClass.BaseURLsetGet;
import com.mivanix.R;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Hosts the plan tabs (BrowsplanActivity, Browsplan4g, LocaPlan) for the chosen operator, with
 * the column headers they look up, and fills the lists they read from the plans answer.
 */
public class BrowsPlans extends AppCompatActivity {

    /**
     * One Volley queue shared by every BrowsPlans instance. getPlans creates it lazily from the
     * application context, so it does not hold on to an activity.
     */
    private static RequestQueue queue;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brows_plans);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(BaseURLsetGet.getopname + " Plans");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getPlans();
    }

    void getPlans() {
        // The operator name goes through Uri.encode because it is a path segment; for example "Vi
        // Prepaid" becomes "plans/Vi%20Prepaid".
        String url = BaseURLsetGet.BASEURLSET + BaseURLsetGet.visarech + "plans/" + Uri.encode(BaseURLsetGet.getopname);
        StringRequest request = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    // The three lists are static and outlive this screen, so they are cleared
                    // before each fill. Without this, opening a second operator would also show
                    // the first one's plans.
                    BaseURLsetGet.jsonObjects.clear();
                    BaseURLsetGet.jsonObjects1.clear();
                    BaseURLsetGet.jsonObjects2.clear();
                    JSONArray plans = new JSONArray(response);
                    for (int i = 0; i < plans.length(); i++) {
                        JSONObject plan = plans.getJSONObject(i);
                        // getString throws when "plan_name" is missing, which abandons the rest of
                        // the loop in the catch below, so no tabs appear.
                        String name = plan.getString("plan_name");
                        // Names are matched exactly and case-sensitively. "4G Plan" goes to
                        // jsonObjects1, and a name that matches none of the five, such as "Combo",
                        // is dropped from every tab.
                        if (name.equals("Unlimited Plan")) {
                            BaseURLsetGet.jsonObjects.add(plan);
                        } else if (name.equals("3G Plan") || name.equals("4G Plan")) {
                            BaseURLsetGet.jsonObjects1.add(plan);
                        } else if (name.equals("Local Plan") || name.equals("STD Plan")) {
                            BaseURLsetGet.jsonObjects2.add(plan);
                        }
                    }
                    showTabs();
                } catch (Exception e) {
                    e.getMessage();
                    ((ProgressBar) findViewById(R.id.plansProgress)).setVisibility(View.GONE);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                ((ProgressBar) findViewById(R.id.plansProgress)).setVisibility(View.GONE);
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // Basic credentials as "ID:pass". They are Base64-encoded with NO_WRAP so the
                // header value contains no line break.
                String creds = BaseURLsetGet.ID + ":" + BaseURLsetGet.pass;
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Authorization", "Basic " + Base64.encodeToString(creds.getBytes(), Base64.NO_WRAP));
                return headers;
            }
        };
        if (queue == null) queue = Volley.newRequestQueue(getApplicationContext());
        queue.add(request);
    }

    void showTabs() {
        // Runs only from the success path, after all three lists are filled.
        findViewById(R.id.plansProgress).setVisibility(View.GONE);
        ViewPager pager = (ViewPager) findViewById(R.id.plansPager);
        final String[] titles = {"Unlimited", "3G/4G", "Local/STD"};
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Position 0 gives the Unlimited tab, 1 gives 3G/4G, and any other position (only
                // 2 here) gives LocaPlan. This order must stay in step with titles.
                return position == 0 ? new BrowsplanActivity() : position == 1 ? new Browsplan4g() : new LocaPlan();
            }

            @Override
            public int getCount() {
                // The tab count comes from titles, so adding a tab needs both a new title and a
                // new branch in getItem.
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        ((TabLayout) findViewById(R.id.plansTabs)).setupWithViewPager(pager);
    }
}
