/*
 * Adapts a list of RootObject_getCardData items to RecyclerView rows. onCreateViewHolder inflates
 * one row layout, the ViewHolder looks up its views once, and onBindViewHolder fills the name and
 * three prices for the item at the row's position. The adapter keeps the list reference it was
 * given, so the row count always equals that list's current size.
 */
package com.mivanix;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivanix.PojoClass.RootObject_getCardData;

import java.util.ArrayList;

class Review_Adapter extends RecyclerView.Adapter<Review_Adapter.ViewHolder> {
    private Context context;
    /**
     * Same list object the caller passed in, not a copy, so changes the caller makes appear once
     * RecyclerView is told to rebind.
     */
    private ArrayList<RootObject_getCardData> arrayList;

    public Review_Adapter(Context context, ArrayList<RootObject_getCardData> arrayList,TextView total_items) {
        this.arrayList = arrayList;
        this.context = context;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //inflate your layout and pass it to view holder
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_review_adaptor_item, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Values are read from the list on every bind, so a recycled holder always shows the item
        // at its new position.
        holder.product_itemName.setText(arrayList.get(position).getProdName().toString());
        // Prices are ints and display as Rs. followed by the number with no decimals, so an amount
        // of 250 shows as Rs.250; delivery charge and gross amount below use the same format.
        int amount = arrayList.get(position).getAmount();
        Log.d("ProductPrice:", "" + amount);
        holder.productPrice.setText("Rs." + String.valueOf(amount));


        int shipcost = arrayList.get(position).getShipcost();
        holder.deliveryCharge.setText("Rs." + String.valueOf(shipcost));

        int itemprice=arrayList.get(position).getItemprice();
        holder.grosssAmount.setText("Rs."+String.valueOf(itemprice));
        Log.d("ProductCartId:",""+String.valueOf(arrayList.get(position).getID()));


    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Looks up all row views once per inflated row so binding does not search the view tree again;
     * only the delete button gets a click listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder  implements View.OnClickListener {
        public ImageView productImage;
        public TextView product_itemName, productSize, productPrice,deliveryCharge,grosssAmount,item_count,extrafeature;
        Button delet_cartItem,button_minus,button_plus;

        public ViewHolder(View itemView) {
            super(itemView);
            productImage = (ImageView) itemView.findViewById(R.id.shoppingCartImage);
            product_itemName = (TextView) itemView.findViewById(R.id.shopping_item_name);
            productSize = (TextView) itemView.findViewById(R.id.shopping_item_size);
            productPrice = (TextView) itemView.findViewById(R.id.shoppingcart_item_price);
            deliveryCharge=(TextView) itemView.findViewById(R.id.shopping_item_delivery);
            grosssAmount=(TextView) itemView.findViewById(R.id.Product_grossAmount);
            button_minus=(Button)itemView.findViewById(R.id.button_minus);
            button_plus=(Button)itemView.findViewById(R.id.button_plus);
            item_count=(TextView) itemView.findViewById(R.id.item_count);
            extrafeature=(TextView)itemView.findViewById(R.id.extrafeature);
            delet_cartItem = (Button) itemView.findViewById(R.id.delet_cartItem);
            delet_cartItem.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition gives the row's current place in the adapter, or -1
            // (RecyclerView.NO_POSITION) while the row is being removed or the data awaits a
            // layout pass.
            Log.d("adptor position:", String.valueOf(getAdapterPosition()));

        }
    }

}
