/*
 * Binds a list of products to rows showing a title, original and sale prices, a discount label and
 * a cover image, and opens a details screen when a row is tapped. The adapter holds the caller's
 * list by reference; delete() and every bind read from it, so changes made to that list from
 * outside need a matching notify call. A tapped product is passed on as a Gson JSON string, not as
 * an object.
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
import com.zenrovik.usvisacoach.activity.ProductDetailsActivity;
import com.zenrovik.usvisacoach.model.ProductList;
import com.zenrovik.usvisacoach.network.NetworkService;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class ProductListAdapter extends RecyclerView.Adapter<ProductListAdapter.MyViewHolder> {

    ArrayList<ProductList> items;
    Context mContext;

    public ProductListAdapter(ArrayList<ProductList> items, FragmentActivity mContext) {

        this.items = items;
        this.mContext = mContext;

    }

    /**
     * Removing shifts later items down by one: after deleting position 2 of 5, the former item 3
     * sits at 2. notifyItemRemoved lets the list animate just that row instead of rebinding every
     * row.
     */
    public void delete(int position) {//removes the row
        items.remove(position);
        notifyItemRemoved(position);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_product_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {

        // The tag holds the position at bind time and is not updated when rows shift after a
        // delete.
        holder.itemView.setTag(position);

        final ProductList product = items.get(position);
        holder.tvTitle.setText("" + product.getTitle());
        // Prices are shown as stored, with a dollar sign in front. The discount label is the same
        // fixed text for every row and is not computed from the prices.
        holder.tvOPR.setText("$" + product.getOriginal_price());
        holder.tvSPR.setText("$" + product.getSell_price());
        holder.tvDiscount.setText("Save 60%");

        // The launcher icon shows while the cover image, addressed by COVER_PATH plus the
        // product's photo name, loads.
        Picasso.get().load(NetworkService.COVER_PATH + product.getPhoto()).placeholder(R.mipmap.ic_launcher).into(holder.ivProductImage);

        holder.llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index is the row's position at click time, so the lookup uses the list as
                // it is then.
                ProductList product = items.get(holder.getAdapterPosition());
                String json = new Gson().toJson(product);
                Log.e("Click", json);
                ProductDetailsActivity.start(mContext, json);
            }
        });

    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    class MyViewHolder extends RecyclerView.ViewHolder {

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
