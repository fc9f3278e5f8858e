/*
 * Inflates the review-details layout and then looks up its RecyclerView; the lookup must follow
 * setContentView, since findViewById searches the content view just set.
 */
package com.mivanix;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;

public class ReviewActivityDetails extends AppCompatActivity {
RecyclerView review_recyclerview;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_review_deails);


        review_recyclerview=(RecyclerView)findViewById(R.id.review_recyclerview);
    }
}
