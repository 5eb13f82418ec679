/*
 * Robolectric tests of the store flow: the cover pages, the package list, product details, paying
 * through the billing listener, the purchased list, a purchased product's web content, and the
 * payment token request through UVPresentator. Tests sign up through Host and build
 * MyUsVisaCoachMasterPackageActivity. The list helper waits until that screen's RecyclerView has
 * an adapter. The pay helper hands a purchase to the details screen's billing listener, waits for
 * that screen to finish and returns the list of the screen opened next. The adapter type tells the
 * two lists apart: ProductListAdapter for products on sale, PurchaseProductListAdapter for
 * purchased ones.
 */
package com.zenrovik.usvisacoach.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.google.android.material.navigation.NavigationView;
import com.zenrovik.usvisacoach.Host;
import com.zenrovik.usvisacoach.R;
import com.zenrovik.usvisacoach.adapter.ProductListAdapter;
import com.zenrovik.usvisacoach.adapter.PurchaseProductListAdapter;
import com.zenrovik.usvisacoach.model.ServerResponseUserRecord;
import com.zenrovik.usvisacoach.network.NetworkService;
import com.zenrovik.usvisacoach.network.UVPresentator;
import com.zenrovik.usvisacoach.utils.CommanClass;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StoreTest {

    @Before
    public void setUp() throws Exception {
        Host.setUp();
    }

    /**
     * The screen sets its adapter only once its data has arrived, so rows are read only after
     * Host.await sees a non-null adapter.
     */
    private static RecyclerView list(MyUsVisaCoachMasterPackageActivity screen) throws InterruptedException {
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        Host.await(() -> list.getAdapter() != null);
        return list;
    }

    /**
     * findViewHolderForAdapterPosition gives null for a row that is not laid out, so only
     * positions already on screen are asked for.
     */
    private static String title(RecyclerView list, int position) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tvTitle)).getText().toString();
    }

    @Test
    public void coverScreensPageThroughTheCoversAndLeadToMyPackage() {
        CoverScreensActivity covers = Robolectric.buildActivity(CoverScreensActivity.class).setup().get();
        ViewPager pager = covers.findViewById(R.id.viewpager);
        // Three cover pages, and the indicator has one child for each page.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(3, covers.indicator.getChildCount());
        // Jumps straight to the last page without a smooth scroll, so the current item is 2 at
        // once.
        pager.setCurrentItem(2, false);
        assertEquals(2, pager.getCurrentItem());
        // Buy Now closes the covers and opens the user's package screen.
        covers.findViewById(R.id.btBuyNow).performClick();
        assertTrue(covers.isFinishing());
        assertEquals(MyUsVisaCoachMasterPackageActivity.class.getName(), Host.nextIntent().getComponent().getClassName());
    }

    @Test
    public void myPackageWithoutALoginOpensTheLoginScreen() {
        MyUsVisaCoachMasterPackageActivity screen = Robolectric.buildActivity(MyUsVisaCoachMasterPackageActivity.class).setup().get();
        // Without a login, the package screen finishes itself as it is created and opens the login
        // screen instead.
        assertTrue(screen.isFinishing());
        Host.next(LoginActivity.class);
    }

    @Test
    public void buyingAProductRecordsTheOrderAndListsItAsPurchased() throws Exception {
        Host.signUp("buyer@example.com", "buyer1");
        RecyclerView forSale = list(Robolectric.buildActivity(MyUsVisaCoachMasterPackageActivity.class).setup().get());
        assertTrue(forSale.getAdapter() instanceof ProductListAdapter);
        // Two products are on sale, and the first is the Master Package.
        assertEquals(2, forSale.getAdapter().getItemCount());
        assertEquals("Master Package", title(forSale, 0));

        forSale.findViewHolderForAdapterPosition(0).itemView.performClick();
        ProductDetailsActivity details = Host.next(ProductDetailsActivity.class);
        assertEquals("$19.99", ((TextView) details.findViewById(R.id.tvSPR)).getText().toString());
        // No Play Store answers on this host: the purchase ends unpaid and nothing is recorded.
        assertEquals("Service connection failed", ShadowToast.getTextOfLatestToast());
        // The buy button, tapped after that failure, leaves the details screen open.
        details.findViewById(R.id.btBuy).performClick();
        assertFalse(details.isFinishing());
        // A freshly built list still uses the on-sale adapter, so no order was recorded.
        assertTrue(list(Robolectric.buildActivity(MyUsVisaCoachMasterPackageActivity.class).setup().get()).getAdapter() instanceof ProductListAdapter);

        // After payment the list switches to the purchased adapter with just the bought product.
        RecyclerView bought = pay(details);
        assertTrue(bought.getAdapter() instanceof PurchaseProductListAdapter);
        assertEquals(1, bought.getAdapter().getItemCount());
        assertEquals("Master Package", title(bought, 0));

        bought.findViewHolderForAdapterPosition(0).itemView.performClick();
        ProductDetailsWebView content = Host.next(ProductDetailsWebView.class);
        // A purchased row loads its page under NetworkService.PRODUCT_PATH; for the Master Package
        // that is PRODUCT_PATH + "master-package.html".
        assertEquals(NetworkService.PRODUCT_PATH + "master-package.html", shadowOf((WebView) content.findViewById(R.id.webView)).getLastLoadedUrl());

        // A second user on the same device lists only their own purchase.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_logout, 0);
        Host.next(LoginActivity.class);
        Host.signUp("second@example.com", "second1");
        // Position 1 is the second product on sale, which becomes the second user's only purchase.
        list(Robolectric.buildActivity(MyUsVisaCoachMasterPackageActivity.class).setup().get()).findViewHolderForAdapterPosition(1).itemView.performClick();
        bought = pay(Host.next(ProductDetailsActivity.class));
        // One row, not two: the first user's Master Package does not appear for the second user.
        assertEquals(1, bought.getAdapter().getItemCount());
        assertEquals("Interview Guide", title(bought, 0));
    }

    @Test
    public void rowsOpenTheirOwnProductAfterAnEarlierRowIsDeleted() throws Exception {
        Host.signUp("rows@example.com", "rows12");
        RecyclerView forSale = list(Robolectric.buildActivity(MyUsVisaCoachMasterPackageActivity.class).setup().get());
        forSale.findViewHolderForAdapterPosition(0).itemView.performClick();
        pay(Host.next(ProductDetailsActivity.class));
        // The list opened before the first purchase still offers the second product.
        forSale.findViewHolderForAdapterPosition(1).itemView.performClick();
        RecyclerView bought = pay(Host.next(ProductDetailsActivity.class));
        // Both purchases now show, one row for each product.
        assertEquals(2, bought.getAdapter().getItemCount());

        // The last row is tapped after the first is deleted and before the list is laid out again.
        View last = forSale.findViewHolderForAdapterPosition(1).itemView;
        ((ProductListAdapter) forSale.getAdapter()).delete(0);
        last.performClick();
        // After delete(0), the held view still shows the second product, and the opened details
        // show its price of $9.99.
        assertEquals("$9.99", ((TextView) Host.next(ProductDetailsActivity.class).findViewById(R.id.tvSPR)).getText().toString());
        last = bought.findViewHolderForAdapterPosition(1).itemView;
        ((PurchaseProductListAdapter) bought.getAdapter()).delete(0);
        last.performClick();
        ProductDetailsWebView content = Host.next(ProductDetailsWebView.class);
        // The same holds for the purchased list: the held row opens the Interview Guide's page
        // rather than a page picked by its old index.
        assertEquals(NetworkService.PRODUCT_PATH + "interview-guide.html", shadowOf((WebView) content.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    /**
     * The test pays, as Play would report a purchase to the app's listener, and returns the purchased list that follows.
     */
    private static RecyclerView pay(ProductDetailsActivity details) throws Exception {
        // A purchase built from a small JSON with an empty signature, enough for the listener to
        // read its order and token.
        Purchase purchase = new Purchase("{\"orderId\":\"GPA.0001\",\"productId\":\"usvisacoach\",\"purchaseState\":0,\"purchaseToken\":\"t\"}", "");
        // Calls the listener as the billing client would, with an OK response code and the one
        // purchase.
        details.inAppPurchaseLister.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
                Collections.singletonList(purchase));
        // The details screen finishes once it has dealt with the purchase, so the test waits for
        // that before taking the next screen.
        Host.await(details::isFinishing);
        return list(Host.next(MyUsVisaCoachMasterPackageActivity.class));
    }

    @Test
    public void paymentTokenIsTheServersForAKnownUser() throws Exception {
        Host.signUp("token@example.com", "token1");
        List<ServerResponseUserRecord> answers = new ArrayList<>();
        // Built on the application context, with a listener that collects each answer and fails
        // the test on any error.
        UVPresentator presentator = new UVPresentator(RuntimeEnvironment.getApplication());
        presentator.setTokenListener(new UVPresentator.UVgetPaymentTokenListener() {
            @Override
            public void getTokenResponse(ServerResponseUserRecord response) {
                answers.add(response);
            }

            @Override
            public void getError(String message) {
                throw new AssertionError(message);
            }
        });
        // The signed-in user's id is stored as an int preference and is passed as a String.
        String userId = "" + new CommanClass(RuntimeEnvironment.getApplication()).loadPrefInt(CommanClass.PREF_USER_ID);
        presentator.getToken(userId, 1);
        // Each answer is awaited before the next request, so answers keep the order of the
        // requests: product 1, then 99.
        Host.await(() -> answers.size() == 1);
        presentator.getToken(userId, 99);
        Host.await(() -> answers.size() == 2);
        assertEquals(1, answers.get(0).status);
        // A known user and product give status 1 and a token of 32 lowercase hex digits; product
        // 99 gives status 0.
        assertTrue(answers.get(0).token.matches("[0-9a-f]{32}"));
        assertEquals(0, answers.get(1).status);
    }
}
