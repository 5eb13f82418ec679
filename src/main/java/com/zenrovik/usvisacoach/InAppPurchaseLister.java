/*
 * Wraps a Play Billing client for one product screen. The constructor builds the client with this
 * object as the purchase listener and starts connecting; the outcome of that setup arrives in
 * onBillingSetupFinished. requestNewPurchase looks up details for one in-app product ID.
 * onSkuDetailsResponse then opens the purchase dialog from the activity. The result of the
 * purchase comes back through onPurchasesUpdated, which logs or toasts each response code and
 * passes a completed purchase back to the activity.
 */
package com.zenrovik.usvisacoach;

import android.util.Log;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.zenrovik.usvisacoach.activity.ProductDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class InAppPurchaseLister implements BillingClientStateListener, SkuDetailsResponseListener, PurchasesUpdatedListener, PurchaseHistoryResponseListener {

    /**
     * The activity has several roles: it is the Context for the billing client and for every
     * toast, it is the screen that launchBillingFlow opens over, and it receives paymentsuccess.
     */
    private final ProductDetailsActivity activity;
    private static final String TAG = "InAppPurchaseLister";
    private final BillingClient billingClient;
    private final String SKU = "usvisacoach";


    public InAppPurchaseLister(ProductDetailsActivity activity) {
        this.activity = activity;
        // setListener(this) sends the results of every purchase flow to onPurchasesUpdated.
        // enablePendingPurchases lets purchases arrive in the PENDING state, which is handled
        // there.
        billingClient = BillingClient.newBuilder(activity).setListener(this).enablePendingPurchases().build();
        // Connecting is asynchronous, so the constructor returns before the service is ready. The
        // OK or failure code arrives later in onBillingSetupFinished.
        billingClient.startConnection(this);
    }


    /**
     * Builds a query for a single INAPP product, so productId "abc" becomes the list ["abc"]. The
     * answer arrives in onSkuDetailsResponse, which starts the purchase; this method itself
     * launches nothing.
     */
    public void requestNewPurchase(String productId) {
        List<String> skuList = new ArrayList<>();
        skuList.add(productId);
        SkuDetailsParams params = SkuDetailsParams.newBuilder()
                .setSkusList(skuList)
                .setType(BillingClient.SkuType.INAPP)
                .build();
        billingClient.querySkuDetailsAsync(params, this);
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        // Only a failed setup is shown to the user as a toast; a successful connection is just
        // logged.
        if (billingResult.getResponseCode() == BillingResponseCode.OK) {
            Log.w(TAG, "Service connected : responseCode " + billingResult.getResponseCode());
        } else {
            Toast.makeText(activity, "Service connection failed", Toast.LENGTH_SHORT).show();
            Log.e(TAG, "Service connection failed : responseCode " + billingResult.getResponseCode());
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
    }

    @Override
    public void onPurchaseHistoryResponse(BillingResult billingResult, @Nullable List<PurchaseHistoryRecord> list) {
        // A null history list and an empty one both take the "not found" branch, so the size is
        // read only when the list is non-empty.
        if (billingResult.getResponseCode() == BillingResponseCode.OK) {
            if ((list != null && list.size() > 0)) {
                Log.w(TAG, "Total Purchase History : " + list.size());
            } else {
                Log.w(TAG, "Purchase History Record not found...");
            }
        } else {
            Log.e(TAG, "Purchase History failed : responseCode " + billingResult.getResponseCode());
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, @Nullable List<Purchase> list) {

        // Most error codes are only logged. ITEM_ALREADY_OWNED and the default branch also show a
        // toast. Only OK can reach the activity's paymentsuccess.
        switch (billingResult.getResponseCode()) {
            case BillingResponseCode.DEVELOPER_ERROR:
                Log.e(TAG, "invalid arguments provided to the API....responseCode : " + billingResult.getResponseCode());
                break;

            case BillingResponseCode.ERROR:
                Log.e(TAG, "Fatal error during the API action...responseCode : " + billingResult.getResponseCode());
                break;
            case BillingResponseCode.FEATURE_NOT_SUPPORTED:
                Log.e(TAG, "Requested feature is not supported by Play Store on the current device....responseCode : " + billingResult.getResponseCode());
                break;
            case BillingResponseCode.ITEM_ALREADY_OWNED:
                Toast.makeText(activity, "ITEM_ALREADY_OWNED", Toast.LENGTH_SHORT).show();
                Log.e(TAG, "Failure to purchase since item is already owned...responseCode : " + billingResult.getResponseCode());
                break;

            case BillingResponseCode.ITEM_UNAVAILABLE:
                Log.e(TAG, "Requested product is not available for purchase...responseCode : " + billingResult.getResponseCode());
                break;
            case BillingResponseCode.ITEM_NOT_OWNED:
                Log.e(TAG, "Failure to consume since item is not owned...responseCode : " + billingResult.getResponseCode());
                break;
            case BillingResponseCode.SERVICE_DISCONNECTED:
                Log.e(TAG, "Play Store service is not connected now - potentially transient state....responseCode : " + billingResult.getResponseCode());
                break;
            case BillingResponseCode.SERVICE_TIMEOUT:
                Log.e(TAG, "The request has reached the maximum timeout before Google Play responds....responseCode : " + billingResult.getResponseCode());
                break;
            case BillingResponseCode.SERVICE_UNAVAILABLE:
                Log.e(TAG, "Network connection is down...responseCode : " + billingResult.getResponseCode());
                break;
            case BillingResponseCode.BILLING_UNAVAILABLE:
                Log.e(TAG, "Billing API version is not supported for the type requested...responseCode : " + billingResult.getResponseCode());
                break;
            case BillingResponseCode.USER_CANCELED:
                Log.e(TAG, "User pressed back or canceled a dialog...responseCode : " + billingResult.getResponseCode());
                break;
            case BillingResponseCode.OK: {
                // Only the first purchase in the list is examined. A null or empty list gives a
                // null purchase, which falls through to the "not completed" branch below.
                Purchase purchase = (list != null && !list.isEmpty()) ? list.get(0) : null;
                if (purchase != null && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    Toast.makeText(activity, "Payment Success", Toast.LENGTH_SHORT).show();
                    Log.w(TAG, "Purchase Success...responseCode : " + billingResult.getResponseCode());
                    // Reached only when the state is PURCHASED, so the activity never receives a
                    // pending purchase here.
                    activity.paymentsuccess(purchase);
                } else if (purchase != null && purchase.getPurchaseState() == Purchase.PurchaseState.PENDING) {
                    Log.w(TAG, "Purchase pending...responseCode : " + billingResult.getResponseCode());
                } else {
                    Log.e(TAG, "Purchase not completed...responseCode : " + billingResult.getResponseCode());
                }
                break;
            }
            // Catches any response code not listed above and reports it with both a log entry and
            // a toast.
            default:
                Log.e(TAG, "Something wrong....responseCode : " + billingResult.getResponseCode());
                Toast.makeText(activity, "Something wrong", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
        // The purchase dialog opens only when the result is OK and at least one product came back.
        // A null or empty list is only logged and nothing is shown to the user.
        if (billingResult.getResponseCode() == BillingResponseCode.OK && skuDetailsList != null && skuDetailsList.size() > 0) {
            // requestNewPurchase asks for exactly one ID, so the first entry is the requested
            // product.
            BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(0)).build();
            billingClient.launchBillingFlow(activity, billingFlowParams);
        } else {
            Log.e(TAG, "Failed onSkuDetailsResponse code:" + billingResult.getResponseCode());
        }
    }
}
