/*
 * Shows a screen with a toolbar and a vertical RecyclerView. onCreate first initializes Fresco and
 * sets the layout. ButterKnife.bind then fills the two annotated view fields through the generated
 * binding class, after which the toolbar and list are configured. The adapter inflates the
 * customreviewall row layout, reports a fixed count of eight and binds no data, so the list shows
 * eight copies of that layout. The toolbar's navigation icon, the up action and the back key all
 * end in finish().
 */
package com.mivanix.ReviewAllShow;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.mivanix.R;

public class ShowAllReview extends AppCompatActivity {

    /**
     * Filled by ButterKnife.bind in onCreate; both fields are null before that call.
     */
    @BindView(R.id.ViewAllReview)
    RecyclerView ViewAllReview;
    @BindView(R.id.ViewReviewToolbar)
    Toolbar ViewReviewToolbar;

    private Myrecyclerview MyAdapterViewReview;
    private RecyclerView.LayoutManager mLayoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fresco is initialized before setContentView, so any Fresco views in the inflated layout
        // find it ready.
        Fresco.initialize(this);
        setContentView(R.layout.activity_show_all_review);
        try {
            // This must run before the toolbar or list fields are used, since they stay null until
            // binding assigns them.
            ButterKnife.bind(this);

            setSupportActionBar(ViewReviewToolbar);
            setTitle("Review");
            ViewReviewToolbar.setTitle("Review");
            setSupportActionBar(ViewReviewToolbar);
            // This returns the action bar backed by the toolbar set just above, so the up arrow
            // appears on that toolbar.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            ViewReviewToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        finish();
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }
            });

            ViewAllReview.setHasFixedSize(true);
            // A LinearLayoutManager built with only a context lays items out vertically.
            mLayoutManager = new LinearLayoutManager(this);
            mLayoutManager.onSaveInstanceState();
            ViewAllReview.setLayoutManager(mLayoutManager);
            // The adapter is attached only after the layout manager, so the list can lay out its
            // rows as soon as it has items.
            getViewAllReview();

        } catch (Exception e) {
            e.getMessage();
        }
    }
    private void getViewAllReview() {
        // Each call builds a new adapter and replaces the old one. notifyDataSetChanged then asks
        // for all eight rows to be redrawn.
        MyAdapterViewReview = new Myrecyclerview(this);
        ViewAllReview.setAdapter(MyAdapterViewReview);
        MyAdapterViewReview.notifyDataSetChanged();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        try {
            finish();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    private class Myrecyclerview extends RecyclerView.Adapter<ShowAllReview.ViewHolder> {
        ShowAllReview showAllReview;
        public Myrecyclerview(ShowAllReview showAllReview) {
            this.showAllReview = showAllReview;
        }

        @Override
        public ShowAllReview.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false, so the row takes its layout params from the parent while the
            // RecyclerView attaches it itself.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.customreviewall, parent, false);
            Fresco.initialize(getApplicationContext());
            ShowAllReview.ViewHolder vh1 = new ShowAllReview.ViewHolder(v);
            return vh1;
        }

        @Override
        public void onBindViewHolder(final ShowAllReview.ViewHolder holder, final int position) {

        }

        @Override
        public int getItemCount() {
            // Always eight, whatever data exists, so the list always has eight rows.
            return 8;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public View Layout;

        public ViewHolder(View v) {
            super(v);
            // Marked non-recyclable, so the RecyclerView does not reuse this holder for other
            // positions.
            setIsRecyclable(false);
            Layout = v;
        }

        @Override
        public void onClick(View view) {
        }
    }
}
