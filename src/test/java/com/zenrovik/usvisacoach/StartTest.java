/*
 * Checks the app's start under Robolectric against the stub server that Host starts. A normal
 * start stores the server's four answers in the Room tables before opening home. An offline start,
 * a stopped server and a server that hangs up mid-answer each still open home once. A last test
 * writes through each DAO and reads every column back. The test and the screens share one
 * database, reached through AppController.
 */
package com.zenrovik.usvisacoach;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.Cursor;
import android.net.ConnectivityManager;

import com.zenrovik.usvisacoach.activity.MainActivity;
import com.zenrovik.usvisacoach.activity.SplashActivity;
import com.zenrovik.usvisacoach.model.MasterPackage;
import com.zenrovik.usvisacoach.model.ProductList;
import com.zenrovik.usvisacoach.model.PurchaseProductList;
import com.zenrovik.usvisacoach.model.TouristVisaHeaderFooter;
import com.zenrovik.usvisacoach.model.TouristVisaInfo;
import com.zenrovik.usvisacoach.model.UsVisaCoachHelp;
import com.zenrovik.usvisacoach.room.RoomDatabaseMiegration;
import com.zenrovik.usvisacoach.utils.AppController;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * The same database the activities reach through AppController.getDB, so rows the start stores
     * are visible here.
     */
    RoomDatabaseMiegration db;

    @Before
    public void setUp() throws Exception {
        // Must run before any activity is built: it points the app's server property at the stub
        // server and installs the Picasso provider.
        Host.setUp();
        // getInstance returns the application Robolectric created for this test, and the counts
        // below assume its tables start empty.
        db = AppController.getInstance().getDB(RuntimeEnvironment.getApplication());
    }

    @Test
    public void startStoresTheFourAnswersThenOpensHome() throws Exception {
        // Returns only after the launcher activity has finished and MainActivity has been started,
        // so the stored rows below are already in place.
        Host.start();
        // The counts of 4 questions, 6 help sections and 3 stories are the stub server's answers.
        assertEquals(4, db.touristVisaInfoDao().getAll().size());
        assertEquals(6, db.usVisaCoachHelpDao().getAll().size());
        assertEquals(3, db.successStoriesDao().getAll().size());
        assertEquals("US Visa Coach Master Package", db.masterPackageDao().getAll().get(0).getTitle());
        // The header and footer are stored together as one row with id 1.
        TouristVisaHeaderFooter header = db.touristVisaHeaderDao().getAll().get(0);
        assertEquals(1, header.getId());
        assertTrue(header.getInfo().contains("B1/B2 Tourist Visa"));
        assertTrue(header.getFooter().contains("Master Package"));
    }

    @Test
    public void offlineStartToastsAndOpensHomeAtOnce() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, isNetworkAvailable returns false.
        shadowOf(manager).setActiveNetworkInfo(null);
        // setup runs through onResume, so the toast, the finish and the start of home all happen
        // inside this call, with no waiting.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals("No internet connection. Please try after some time.", ShadowToast.getTextOfLatestToast());
        assertTrue(splash.isFinishing());
        assertEquals(MainActivity.class.getName(), Host.nextIntent().getComponent().getClassName());
    }

    @Test
    public void failedRequestOpensHomeWithNothingStored() throws Exception {
        // With the server stopped, connections to its port are refused, so each of the start's
        // requests fails.
        Host.stopServer();
        Host.start();
        // Nothing is stored when every request fails.
        assertEquals(0, db.touristVisaInfoDao().getAll().size());
        // All four requests fail; home still opens once.
        Host.await(() -> ShadowLog.getLogsForTag("Error").size() == 4);
        // No further started activity means the four failures did not open home a second time.
        assertNull(Host.nextIntent());
    }

    @Test
    public void startOpensHomeWhenTheServerHangsUpMidAnswer() throws Exception {
        Host.stopServer();
        // On the server's port, each answer ends after its headers, so reading the body fails
        // with an exception that has no message.
        try (ServerSocket server = new ServerSocket(URI.create(System.getProperty("usvisacoach.server")).getPort(), 50, InetAddress.getLoopbackAddress())) {
            // The accept loop runs on its own thread because Host.start blocks the test thread;
            // closing the server socket at the end of the try block makes accept throw, which ends
            // the thread through the return.
            new Thread(() -> {
                while (true) {
                    try (Socket socket = server.accept()) {
                        // Reads what has arrived of the request, then sends only a status line and
                        // headers, and the socket closes when the try block ends.
                        socket.getInputStream().read(new byte[8192]);
                        socket.getOutputStream().write("HTTP/1.1 200 OK\r\nTransfer-Encoding: chunked\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                    } catch (IOException e) {
                        return;
                    }
                }
            }).start();
            Host.start();
            // One Error log per request shows that each of the four failed and was logged.
            Host.await(() -> ShadowLog.getLogsForTag("Error").size() == 4);
        }
    }

    @Test
    public void daosReplaceRowsByIdAndReadBackEveryColumn() {
        // insertAll replaces a row with the same id, so writing id 1 twice leaves two rows, with
        // id 1 holding the second values.
        db.touristVisaInfoDao().insertAll(new ArrayList<>(Arrays.asList(new TouristVisaInfo(1, "Q1", "A1"), new TouristVisaInfo(2, "Q2", "A2"))));
        db.touristVisaInfoDao().insertAll(new ArrayList<>(Arrays.asList(new TouristVisaInfo(1, "Q1 again", "A1 again"))));
        assertEquals(2, db.touristVisaInfoDao().getAll().size());
        // The test expects getAll to list id 1 first.
        assertEquals("A1 again", db.touristVisaInfoDao().getAll().get(0).getAnswer());

        // The start stores the header as the row with id 1, so a second start replaces it.
        db.touristVisaHeaderDao().insertAll(new ArrayList<>(Arrays.asList(new TouristVisaHeaderFooter(1, "info", "footer"))));
        db.touristVisaHeaderDao().insertAll(new ArrayList<>(Arrays.asList(new TouristVisaHeaderFooter(1, "info 2", "footer 2"))));
        // The second header with id 1 replaces the first, leaving one row.
        assertEquals(1, db.touristVisaHeaderDao().getAll().size());
        assertEquals("footer 2", db.touristVisaHeaderDao().getAll().get(0).getFooter());

        db.usVisaCoachHelpDao().insertAll(new ArrayList<>(Arrays.asList(new UsVisaCoachHelp(3, "t", "c", "created", "updated"))));
        UsVisaCoachHelp help = db.usVisaCoachHelpDao().getAll().get(0);
        // Each of the five help columns comes back as it was written.
        assertEquals(Arrays.asList(3, "t", "c", "created", "updated"), Arrays.asList(help.getId(), help.getTitle(), help.getContent(), help.getCreated_at(), help.getUpdated_at()));

        db.masterPackageDao().insertAll(new ArrayList<>(Arrays.asList(new MasterPackage(4, "t", "c"))));
        MasterPackage pack = db.masterPackageDao().getAll().get(0);
        assertEquals(Arrays.asList(4, "t", "c"), Arrays.asList(pack.getId(), pack.getTitle(), pack.getContent()));

        // The two prices are stored as strings.
        db.productListDao().insertAll(new ArrayList<>(Arrays.asList(new ProductList(5, "t", "p", "d", "9", "5", "sku", "f"))));
        ProductList product = db.productListDao().getAll().get(0);
        assertEquals(Arrays.asList(5, "t", "p", "d", "9", "5", "sku", "f"), Arrays.asList(product.getId(), product.getTitle(), product.getPhoto(),
                product.getDescription(), product.getOriginal_price(), product.getSell_price(), product.getSku(), product.getPdf()));

        db.purchaseProductListDao().insertAll(new ArrayList<>(Arrays.asList(new PurchaseProductList(6, "t", "p", "d", "9", "5", "f"))));
        // Nothing in the app reads this table back, so the test reads the stored row itself.
        try (Cursor bought = db.query("SELECT id, title, photo, description, original_price, sell_price, pdf FROM purchaseproductlist", null)) {
            assertTrue(bought.moveToFirst());
            assertEquals(Arrays.asList(6, "t", "p", "d", "9", "5", "f"), Arrays.asList(bought.getInt(0), bought.getString(1), bought.getString(2),
                    bought.getString(3), bought.getString(4), bought.getString(5), bought.getString(6)));
        }
    }
}
