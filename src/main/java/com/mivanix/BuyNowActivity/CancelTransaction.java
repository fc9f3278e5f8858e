/*
 * Shows a one-row screen with a message and a back button. onCreate copies
 * BaseURLsetGet.setMyOrder into a field. The row uses that copy both to choose its message and to
 * pick where the back button leads. Leaving by either the button or system back sets the shared
 * value to "no".
 */
package com.mivanix.BuyNowActivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.mivanix.BaseURlClass.BaseURLsetGet;
import com.mivanix.HomeActivity;
import com.mivanix.R;

public class CancelTransaction extends AppCompatActivity {
    /**
     * Filled in by ButterKnife.bind in onCreate, through CancelTransaction_ViewBinding, which
     * fails if the layout lacks this view.
     */
    @BindView(R.id.CancelAddress)
    RecyclerView ViewCancelAddress;
    private RecyclerView.LayoutManager mLayoutManager;
    private Myrecyclerview MyAdapterViewCancelAddress;
    private String setMyOrder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fresco has to be initialised before any layout using its views is inflated, so this call
        // comes before setContentView.
        Fresco.initialize(this);
        setContentView(R.layout.activity_cancel_transaction);
        // Must follow setContentView, because the binding looks the view up in the window's
        // content.
        ButterKnife.bind(this);
        // Kept for this screen; leaving it sets "no" back, so a later start (a cancelled payment)
        // doesn't follow the My Order row that was used before.
        setMyOrder = BaseURLsetGet.setMyOrder;
        
        
        ViewCancelAddress.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.onSaveInstanceState();
        ViewCancelAddress.setLayoutManager(mLayoutManager);
        
        GetCancelTransaction ();
        
        
    }

    /**
     * Attaches a one-row adapter; everything the screen shows comes from binding that row.
     */
    private void GetCancelTransaction() {
        MyAdapterViewCancelAddress = new Myrecyclerview (CancelTransaction.this);
        ViewCancelAddress.setAdapter(MyAdapterViewCancelAddress);
        MyAdapterViewCancelAddress.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        BaseURLsetGet.setMyOrder = "no";
        try {
            finish();
        } catch (Exception e) {


        }
    }
    
    ///----------- View Holder class to bind data -------------
    
    
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public View Layout;
        TextView getBack,setNameMessage;
        public ViewHolder(View v) {
            super(v);
            this.setIsRecyclable(false);


            Layout = v;

            getBack = (TextView) v.findViewById(R.id.getBack);
            setNameMessage = (TextView) v.findViewById(R.id.setNameMessage);
        }



        @Override
        public void onClick(View v) {



        }
    }
    
    ///---------- Show the no-order message and the back navigation --------------
    
    
    private class Myrecyclerview extends RecyclerView.Adapter<ViewHolder> {
        CancelTransaction GetContext;

        public Myrecyclerview(CancelTransaction GetContexts) {
            this.GetContext = GetContexts;


        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View SubView = inflater.inflate(R.layout.customcanceltransaction, parent, false);
            Fresco.initialize(getApplicationContext());
            
            ViewHolder viewHolder = new ViewHolder(SubView);
            
            return viewHolder;

        }
      
        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            // Sets "No Order Found" only when the copied marker is "MyOrder" or "profile". For any
            // other value, such as "no", the message is left as inflated.
            if (setMyOrder.equals("MyOrder")) {
                  holder.setNameMessage.setText("No Order Found");
            }else if(setMyOrder.equals("profile")){
                holder.setNameMessage.setText("No Order Found");
            }
            // Resets the shared marker before routing, but routes on the copy made in onCreate, so
            // the reset can't change the destination. "MyOrder" opens HomeActivity, "profile"
            // opens ProfileActvity, and anything else opens ViewCheckOutDetail. This screen is not
            // finished, so it stays beneath the new one.
            holder.getBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                     BaseURLsetGet.setMyOrder = "no";
                     if (setMyOrder.equals("MyOrder")) {
                         Intent MyIntent = new Intent(getApplicationContext(),HomeActivity.class);
                         startActivity(MyIntent);
                     }else if(setMyOrder.equals("profile")){
                         Intent MyIntent = new Intent(getApplicationContext(),ProfileActvity.class);
                         startActivity(MyIntent);
                     } else {
                         Intent MyIntent = new Intent(getApplicationContext(),ViewCheckOutDetail.class);
                         startActivity(MyIntent);
                     }
                }
            });

            

        }
        
       


        @Override
        public int getItemCount() {
            return 1;
        }
        

    }

}
