/*
 * Shows the search results held in BaseURLsetGet.setSearchData as a two-column grid, titled with
 * BaseURLsetGet.getSearchProduct. On creation a progress bar covers the hidden list for ten
 * seconds through a Handler, and onDestroy removes that pending callback. Scrolling the
 * NestedScrollView slides the geHideLau layout up while scrolling down and back while scrolling
 * up. The inner adapter binds one JSONObject to each cell, and a tap stores that product's fields
 * in BaseURLsetGet statics and the "MyPrefs" preferences before opening
 * ShowProductDetails_MainActivity.
 */
package com.mivanix.SearchProduct;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.mivanix.BaseURlClass.BaseURLsetGet;
import com.mivanix.R;
import com.mivanix.ShowProductDetails_MainActivity;

import java.util.ArrayList;

import org.json.JSONObject;

public class SearchItemSet extends AppCompatActivity {

    @BindView(R.id.ViewSearchItemShow)
    RecyclerView ViewSearchItemShow;


    @BindView(R.id.ShowSearhToolbar)
    Toolbar ShowSearhToolbar;


    @BindView(R.id.getScroll)
    NestedScrollView getScroll;
    @BindView(R.id.geHideLau)
    LinearLayout geHideLau;
    @BindView(R.id.circle_loading_view)
    ProgressBar circle_loading_view;
    /**
     * Name of the private SharedPreferences file that the item click writes the product keys into.
     */
    public static final String MyPREFERENCES = "MyPrefs" ;
    SharedPreferences sharedPreferences;
    /**
     * Built in getViewSearch over BaseURLsetGet.setSearchData and attached to ViewSearchItemShow.
     */
    private Myrecyclerview MyAdapterViewSearchItemShow;
    private RecyclerView.LayoutManager mLayoutManager;
    /**
     * Kept as a field so onDestroy can cancel the delayed runnable posted in onCreate.
     */
    private Handler handler;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fresco has to be initialized before the layout inflates, because the item layout uses
        // SimpleDraweeView.
        Fresco.initialize(this);
        setContentView(R.layout.activity_search_item_set);
        // Must run after setContentView so that the five @BindView ids exist in the window when
        // the fields are assigned.
        ButterKnife.bind(this);
        setSupportActionBar(ShowSearhToolbar);



        setSupportActionBar(ShowSearhToolbar);
        // getSupportActionBar only returns the toolbar's action bar because setSupportActionBar
        // was called just before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        try {
            circle_loading_view.setVisibility(View.VISIBLE);
            ViewSearchItemShow.setVisibility(View.GONE);
            try {
                handler = new Handler();
                // The delay is 1000*10 = 10000 ms. After it the spinner is hidden and the list is
                // shown, based only on the timer and not on whether any data has arrived.
                handler.postDelayed(new Runnable(){
                    public void run(){
                        circle_loading_view.setVisibility(View.GONE);
                        ViewSearchItemShow.setVisibility(View.VISIBLE);
                    }
                },1000*10);
            }catch (Exception e){

                Log.e("getErrror",e.getMessage());
            }

        }catch (Exception e){

            e.getMessage();
        }


        ShowSearhToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {


                    finish();


                }catch (Exception e){
                    e.getMessage();

                }
            }
        });

        getScroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // A larger scrollY means the user is scrolling down. geHideLau then moves up by
                // the toolbar's bottom edge, so a toolbar ending at 168 px gives translationY
                // -168.
                if (scrollY > oldScrollY) {
                    geHideLau.animate().translationY(-ShowSearhToolbar.getBottom());
                }

                // Scrolling up eases geHideLau back to its resting position. Equal scroll values
                // leave it where it is.
                if (scrollY < oldScrollY) {
                    geHideLau.animate().translationY(0).setInterpolator(new DecelerateInterpolator()).start();
                }
            }
        });
        try {

            // The same search text is set on both the activity and the toolbar so the visible
            // toolbar shows it.
            setTitle(BaseURLsetGet.getSearchProduct);
            ShowSearhToolbar.setTitle(BaseURLsetGet.getSearchProduct);

            ViewSearchItemShow.setHasFixedSize(true);
            // With a span count of 2, positions fill the rows in pairs. Position 5 lands in the
            // second column of the third row (rows 0–2).
            mLayoutManager = new GridLayoutManager(SearchItemSet.this, 2);
            mLayoutManager.onSaveInstanceState();
            ViewSearchItemShow.setLayoutManager(mLayoutManager);
            getViewSearch();

        }catch (Exception e){

            Log.e("ebfsvdfbd",e.getMessage());
        }


    }

    /**
     * The adapter keeps the same list reference it is given, so getItemCount reports that list's
     * size on each layout pass.
     */
    private void getViewSearch() {
        try {
            MyAdapterViewSearchItemShow=new Myrecyclerview(this,BaseURLsetGet.setSearchData);
            ViewSearchItemShow.setAdapter(MyAdapterViewSearchItemShow);
            MyAdapterViewSearchItemShow.notifyDataSetChanged();
            MyAdapterViewSearchItemShow.notifyDataSetChanged();


        }catch (Exception e){

            e.getMessage();
        }
    }


    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow goes through onBackPressed, which finishes this activity.
        onBackPressed();
        return true;
    }

    @Override
    protected void onDestroy() {
        if (handler != null) {
            // Passing null removes every callback and message queued on this handler, so the
            // ten-second runnable cannot touch views after the activity is destroyed.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        try {



            // Finishes directly instead of calling super, so back simply closes this screen.
            finish();

        }catch (Exception e){
            e.getMessage();
        }
    }
    /**
     * Looks up the cell's views once per inflated item so that onBindViewHolder can fill them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements  View.OnClickListener {
        SimpleDraweeView getSearchImageset;
        TextView setSearcPNAme,getProductMRPSEtSearch,setSearcPercentage, GetSearchshellpriceSET;
        public View Layout;

        LinearLayout getSerachProdcu;
        public ViewHolder(View itemView) {
            super(itemView);
            // RecyclerView will not put this holder into its reuse pool, so each holder stays tied
            // to the row it was created for.
            setIsRecyclable(false);

            Layout = itemView;

            getSearchImageset = (SimpleDraweeView) itemView.findViewById(R.id.getSearchImageset);
            setSearcPNAme= (TextView) itemView.findViewById(R.id.setSearcPNAme);
            getProductMRPSEtSearch = (TextView) itemView.findViewById(R.id.getProductMRPSEtSearch);
            setSearcPercentage = (TextView) itemView.findViewById(R.id.setSearcPercentage);
            GetSearchshellpriceSET = (TextView) itemView.findViewById(R.id.GetSearchshellpriceSET);
            getSerachProdcu = (LinearLayout) itemView.findViewById(R.id.getSerachProdcu);
        }

        @Override
        public void onClick(View view) {

        }
    }


    // Adapter that shows the search result items


    private class Myrecyclerview extends RecyclerView.Adapter<SearchItemSet.ViewHolder> {
        /**
         * Reference to the hosting activity passed in by getViewSearch.
         */
        SearchItemSet searchItemSet;
        /**
         * One JSONObject per grid cell, read by key in onBindViewHolder.
         */
        ArrayList<JSONObject> getNameSet;



        public Myrecyclerview(SearchItemSet searchItemSet, ArrayList<JSONObject> getNameSet) {
            this.searchItemSet = searchItemSet;
            this.getNameSet = getNameSet;

        }

        @Override
        public SearchItemSet.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

                // Create a new View
                final View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.customesearchdata, parent, false);
                Fresco.initialize(getApplicationContext());
                SearchItemSet.ViewHolder viewHolder = new SearchItemSet.ViewHolder(v);
                return viewHolder;
            }

            @Override
            public void onBindViewHolder(final SearchItemSet.ViewHolder holder, final int position) {
                try {

                    // The click reads getNameSet at the position captured when this cell was
                    // bound.
                    holder.getSerachProdcu.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            try {
                                Intent intent = new Intent(getApplicationContext(), ShowProductDetails_MainActivity.class);
                                // The details screen receives the category as "fragment_catagory". The
                                // product ID and the category, main category and sub-category names
                                // go into "MyPrefs" under the keys spelled here.
                                intent.putExtra("fragment_catagory", getNameSet.get(position).getString("Cat"));
                                // The statics are set before startActivity, so the details screen
                                // can read them from BaseURLsetGet as it starts.
                                BaseURLsetGet.Prodctid = getNameSet.get(position).getString("ID");
                                BaseURLsetGet.settProductname = getNameSet.get(position).getString("ProductName");

                                // MODE_PRIVATE limits the file to this app.
                                sharedPreferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor = sharedPreferences.edit();
                                editor.putString("Prodctid", String.valueOf(getNameSet.get(position).getString("ID")));
                                editor.putString("subCat", getNameSet.get(position).getString("Cat"));
                                editor.putString("menFash", getNameSet.get(position).getString("Mancat"));
                                editor.putString("subsubcat", getNameSet.get(position).getString("Subcat"));
                                // commit() writes synchronously, so they are stored before
                                // startActivity runs.
                                editor.commit();
                                // Runs only if every getString above succeeded. A missing key
                                // throws JSONException and jumps to the catch without navigating.
                                startActivity(intent);

                            }catch (Exception e){
                                e.getMessage();
                            }



                        }
                    });




                    RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(getApplicationContext()) {

                        @Override
                        protected int getVerticalSnapPreference() {

                            return LinearSmoothScroller.SNAP_TO_START;

                        }

                    };

                    smoothScroller.setTargetPosition(position);





                    // For SellingPrice "499", ProductMRP "999" and percentage "50", the cell shows
                    // " ₹ 499", "MRP.999" and "50 % OFF".
                    holder.GetSearchshellpriceSET.setText(" ₹ " + getNameSet.get(position).getString("SellingPrice"));
                    holder.getProductMRPSEtSearch.setText("MRP." + getNameSet.get(position).getString("ProductMRP"));
                    holder.setSearcPercentage.setText(getNameSet.get(position).getString("percentage")+" % OFF");


                    // Spaces in the image URL are encoded before parsing, so ".../red shoe.jpg"
                    // becomes ".../red%20shoe.jpg" for Fresco to load.
                    Uri uri = Uri.parse(getNameSet.get(position).getString("ProductImg").replace(" ", "%20"));
                    holder.getSearchImageset.setImageURI(uri);
                    // The name is set last, so if an earlier key is missing, the JSONException
                    // skips the image and name for that cell.
                    holder.setSearcPNAme.setText(getNameSet.get(position).getString("ProductName"));


                } catch (Exception e) {
                    e.getMessage();

                }


            }

            @Override
            public int getItemCount() {
                // An empty list gives an empty grid, with no placeholder shown.
                return getNameSet.size();
            }
        }


}
