/*
 * Lists purchased products by title and cover image. When a row is tapped it opens
 * ProductDetailsWebView at PRODUCT_PATH joined with that product's pdf name. The adapter reads
 * directly from the list it was given, so delete() changes the caller's list too. Unlike the
 * product list, the tap passes only the built URL to the next screen, not the product itself.
 */
package com.zenrovik.usvisacoach.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrovik.usvisacoach.R;
import com.zenrovik.usvisacoach.activity.ProductDetailsWebView;
import com.zenrovik.usvisacoach.model.PurchaseProductList;
import com.zenrovik.usvisacoach.network.NetworkService;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class PurchaseProductListAdapter extends RecyclerView.Adapter<PurchaseProductListAdapter.MyViewHolder> {

    ArrayList<PurchaseProductList> items;
    Context mContext;

    public PurchaseProductListAdapter(ArrayList<PurchaseProductList> items, FragmentActivity mContext) {

        this.items = items;
        this.mContext = mContext;

    }

    /**
     * After the removal, later items move up one place. notifyItemRemoved tells the RecyclerView
     * that only this row went, so it can animate that row alone.
     */
    public void delete(int position) {//removes the row
        items.remove(position);
        notifyItemRemoved(position);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_purchase_product_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {

        // The tag keeps the bind-time position and is not refreshed when earlier rows are deleted.
        holder.itemView.setTag(position);

        // product is final so the click listener below can capture it. A holder rebound to another
        // row gets a new listener that holds the new product.
        final PurchaseProductList product = items.get(position);
        holder.tvTitle.setText("" + product.getTitle());
        // While the image at COVER_PATH plus the photo name loads, the launcher icon is shown.
        Picasso.get().load(NetworkService.COVER_PATH + product.getPhoto()).placeholder(R.mipmap.ic_launcher).into(holder.ivProductImage);
        holder.llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // clickedProduct is looked up by position and only logged. The opened URL uses the
                // product captured when the row was bound.
                PurchaseProductList clickedProduct = items.get(holder.getAdapterPosition());
                String json = new Gson().toJson(clickedProduct);
                Log.e("Click", json);
                ProductDetailsWebView.start(mContext, NetworkService.PRODUCT_PATH + product.getPdf());
            }
        });

    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    class MyViewHolder extends RecyclerView.ViewHolder {

        /**
         * The price and discount views are looked up from the row layout as well, but only the
         * title and image are filled in this adapter.
         */
        protected TextView tvTitle, tvOPR, tvSPR, tvDiscount;
        LinearLayout llMain;
        ImageView ivProductImage;

        public MyViewHolder(View view) {
            super(view);

            tvTitle = view.findViewById(R.id.tvTitle);
            tvOPR = view.findViewById(R.id.tvOPR);
            tvSPR = view.findViewById(R.id.tvSPR);
            tvDiscount = view.findViewById(R.id.tvDiscount);
            ivProductImage = view.findViewById(R.id.ivProductImage);
            llMain = view.findViewById(R.id.llMain);
        }
    }
}
