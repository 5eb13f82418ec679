/*
 * Shows one catalogue product decoded from a JSON extra and runs its purchase in two steps.
 * InAppPurchaseLister runs the Play Billing flow for the product's sku. paymentsuccess then sends
 * the user id, product id and Play order id to the server through UVPresentator. The server's
 * answer arrives in getOrderResponse, which always shows its message and moves on to the purchased
 * list only on status 1. The decoded product is kept in a field because onCreate fills the views
 * from it and paymentsuccess reads its id later.
 */
package com.zenrovik.usvisacoach.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.android.billingclient.api.Purchase;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.zenrovik.usvisacoach.InAppPurchaseLister;
import com.zenrovik.usvisacoach.R;
import com.zenrovik.usvisacoach.model.ProductList;
import com.zenrovik.usvisacoach.model.ServerResponseUserRecord;
import com.zenrovik.usvisacoach.network.NetworkService;
import com.zenrovik.usvisacoach.network.UVPresentator;
import com.zenrovik.usvisacoach.utils.CommanClass;

/**
 * One product for sale, passed as JSON. Buy starts the Play Billing purchase of its sku; a
 * completed purchase is recorded on the server, and then my master package opens.
 */
public class ProductDetailsActivity extends AppCompatActivity implements UVPresentator.UVinsertOrderListener {
    private static final String EXTRA_PRODUCT = "product";

    ProductList product;
    InAppPurchaseLister inAppPurchaseLister;
    UVPresentator uvPresentator;
    CommanClass cc;

    public static void start(Context context, String json) {
        Intent starter = new Intent(context, ProductDetailsActivity.class);
        starter.putExtra(EXTRA_PRODUCT, json);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_details);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Every view below, and the later order request, read from this decoded object, so start
        // has to be given a product's JSON.
        product = new Gson().fromJson(getIntent().getStringExtra(EXTRA_PRODUCT), ProductList.class);
        getSupportActionBar().setTitle(product.getTitle());
        ((TextView) findViewById(R.id.tvTitle)).setText(product.getTitle());
        ((TextView) findViewById(R.id.tvOPR)).setText("$" + product.getOriginal_price());
        ((TextView) findViewById(R.id.tvSPR)).setText("$" + product.getSell_price());
        ((TextView) findViewById(R.id.tvDescription)).setText(Html.fromHtml(product.getDescription()));
        // The photo value is appended to COVER_PATH to form the image address, and the launcher
        // icon shows until the image loads.
        Picasso.get().load(NetworkService.COVER_PATH + product.getPhoto()).placeholder(R.mipmap.ic_launcher).into((ImageView) findViewById(R.id.ivProductImage));

        cc = new CommanClass(this);
        uvPresentator = new UVPresentator(this);
        // Registered in onCreate, before a purchase can start, because getOrderResponse is the
        // only route by which the order result returns.
        uvPresentator.setInsertOrderInfoListener(this);
        inAppPurchaseLister = new InAppPurchaseLister(this);
        findViewById(R.id.btBuy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inAppPurchaseLister.requestNewPurchase(product.getSku());
            }
        });
    }

    /**
     * Called by InAppPurchaseLister once Play reports the purchase as made.
     */
    public void paymentsuccess(Purchase purchase) {
        // The int user id is sent as a string. The Play order id from the purchase ties the
        // server's record to that payment.
        uvPresentator.insertOrderInfo("" + cc.loadPrefInt(CommanClass.PREF_USER_ID), product.getId(), purchase.getOrderId());
    }

    @Override
    public void getOrderResponse(ServerResponseUserRecord response) {
        cc.showToas(response.message);
        // On any other status the screen stays open after the toast, so Buy can be tapped again.
        if (response.status == 1) {
            MyUsVisaCoachMasterPackageActivity.start(this);
            finish();
        }
    }

    @Override
    public void getError(String message) {
        cc.showToas(message);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item closes the screen.
        finish();
        return super.onOptionsItemSelected(item);
    }
}
