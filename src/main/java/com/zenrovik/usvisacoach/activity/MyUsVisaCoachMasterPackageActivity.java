/*
 * Decides which product list the logged-in user sees by chaining two requests through
 * UVPresentator. It first asks for the user's purchases. Only when that answer has a status other
 * than 1, or a null or empty list, does it ask for the catalogue. Both answers come back through
 * the listener methods this class implements, so onCreate registers both listeners before making
 * the first request. The catalogue is always read back from the productlist table rather than from
 * the response, so a failed catalogue answer still shows whatever rows were stored before.
 */
package com.zenrovik.usvisacoach.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrovik.usvisacoach.R;
import com.zenrovik.usvisacoach.adapter.ProductListAdapter;
import com.zenrovik.usvisacoach.adapter.PurchaseProductListAdapter;
import com.zenrovik.usvisacoach.model.ProductList;
import com.zenrovik.usvisacoach.model.PurchaseProductList;
import com.zenrovik.usvisacoach.model.ServerResponse;
import com.zenrovik.usvisacoach.network.UVPresentator;
import com.zenrovik.usvisacoach.room.RoomDatabaseMiegration;
import com.zenrovik.usvisacoach.utils.AppController;
import com.zenrovik.usvisacoach.utils.CommanClass;

import java.util.ArrayList;

/**
 * The logged-in user's purchased products, as the server answers them for this user; while the user
 * has bought nothing, the products for sale. Each list is stored in the database when it arrives;
 * the products for sale are shown from there.
 */
public class MyUsVisaCoachMasterPackageActivity extends AppCompatActivity implements UVPresentator.UVgetPurchaseProductListener, UVPresentator.UVgetProductListener {
    RecyclerView recyclerview;
    UVPresentator uvPresentator;
    CommanClass cc;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MyUsVisaCoachMasterPackageActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cc = new CommanClass(this);
        // A user who is not logged in is sent to login. Returning right after finish skips layout
        // and listener setup, so no request is made.
        if (!cc.loadPrefBoolean(CommanClass.PREF_USER_ISLOGIN)) {
            LoginActivity.start(this);
            finish();
            return;
        }
        setContentView(R.layout.activity_my_us_visa_coach_master_package);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("MY US VISA COACH MASTER PACKAGE");
        recyclerview = findViewById(R.id.recyclerview);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        uvPresentator = new UVPresentator(this);
        uvPresentator.setPurchaseProductListListener(this);
        uvPresentator.setProductListListener(this);
        // The stored int id is sent as a string; for example, 42 becomes "42". The answer arrives
        // in getPurchaseProductListResponse.
        uvPresentator.getPurchaseProductList("" + cc.loadPrefInt(CommanClass.PREF_USER_ID));
    }

    @Override
    public void getPurchaseProductListResponse(ServerResponse<PurchaseProductList> response) {
        // All three checks must pass for purchases to be cached and shown. A status other than 1,
        // a null list or an empty list each fall through to loading the catalogue.
        if (response.getStatus() == 1 && response.getData() != null && response.getData().size() > 0) {
            AppController.getInstance().getDB(this).purchaseProductListDao().insertAll(response.getData());
            recyclerview.setAdapter(new PurchaseProductListAdapter(response.getData(), this));
        } else {
            // The answer arrives in getProductListResponse, which sets the adapter in place of
            // this method.
            uvPresentator.getProductList();
        }
    }

    @Override
    public void getProductListResponse(ServerResponse<ProductList> response) {
        RoomDatabaseMiegration db = AppController.getInstance().getDB(this);
        // The cache is overwritten only on a status-1 answer with data; otherwise the table keeps
        // its earlier rows, which may be none.
        if (response.getStatus() == 1 && response.getData() != null) {
            db.productListDao().insertAll(response.getData());
        }
        // The cast holds because ProductListDao_Impl.getAll builds its result as an ArrayList.
        recyclerview.setAdapter(new ProductListAdapter((ArrayList<ProductList>) db.productListDao().getAll(), this));
    }

    @Override
    public void getError(String message) {
        // Errors reported by the presenter are only shown as a toast; the list is left as it is.
        cc.showToas(message);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item, including the up arrow, closes the screen.
        finish();
        return super.onOptionsItemSelected(item);
    }
}
