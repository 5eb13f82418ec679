package com.zenrovik.usvisacoach;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenrovik.usvisacoach.room.RoomDatabaseMiegration;
import com.zenrovik.usvisacoach.utils.AppController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The app's start on its host here (README): starts the stub server, launches the manifest's
 * launcher activity, starts each activity the app asks for, and shows the screen it ends on.
 * Not a test: run it with mvn -q test -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        Host.setUp();
        Activity shown = null;
        for (Intent intent = Host.launcher(); intent != null; intent = nextStarted(shown)) {
            shown = Host.launch(intent);
        }
        System.out.println("Showing: " + shown.getClass().getName());
        printTexts(shown.getWindow().getDecorView());
        RoomDatabaseMiegration db = AppController.getInstance().getDB(shown);
        System.out.println("Stored from the server: " + db.touristVisaInfoDao().getAll().size() + " visa questions, "
                + db.usVisaCoachHelpDao().getAll().size() + " help sections, " + db.successStoriesDao().getAll().size()
                + " success stories, " + db.masterPackageDao().getAll().size() + " master package");

        View screen = shown.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        try (OutputStream out = new FileOutputStream("target/start.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved as target/start.png");
    }

    /**
     * Waits for the app to start another activity: while the shown one finishes, or for two
     * seconds of a screen that stays.
     */
    private static Intent nextStarted(Activity shown) throws InterruptedException {
        long quiet = System.currentTimeMillis() + 2_000;
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < (shown.isFinishing() ? end : quiet)) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = Host.nextIntent();
            if (next != null) {
                return next;
            }
            Thread.sleep(10);
        }
        return null;
    }

    private static void printTexts(View view) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
