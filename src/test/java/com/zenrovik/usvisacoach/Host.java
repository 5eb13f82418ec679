package com.zenrovik.usvisacoach;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.squareup.picasso.PicassoProvider;
import com.zenrovik.usvisacoach.activity.MainActivity;
import com.zenrovik.usvisacoach.activity.SignupActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import stub.StubServer;

/**
 * What the device and the app's server do for the app under Robolectric: the stub server, the
 * content provider that no manifest merger installs, Retrofit's main-thread callbacks, and the
 * system starting the activities that the app asks for.
 */
public final class Host {
    private static StubServer server;
    private static int port;

    private Host() {
    }

    /**
     * Starts the stub server once and points the app's server setting at it.
     */
    public static void setUp() throws IOException, ClassNotFoundException {
        if (server == null) {
            server = StubServer.start(port, Paths.get("stubs/server"));
            port = server.port();
            System.setProperty("usvisacoach.server", "http://127.0.0.1:" + port + "/admin/");
        }
        // Retrofit delivers callbacks on the main thread when it finds itself on a device's VM.
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform");
        } finally {
            System.setProperty("java.vm.name", vm);
        }
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    /**
     * Takes the server down; the next setUp starts it again on the same port.
     */
    public static void stopServer() {
        server.stop();
        server = null;
    }

    /**
     * Runs the main looper until the condition holds, for at most ten seconds.
     */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(10);
        }
    }

    /**
     * The intent of the next activity that the app started, or null.
     */
    public static Intent nextIntent() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Starts the activity that the app asked for next, as the system would, checking its class.
     */
    public static <T extends Activity> T next(Class<T> type) {
        Intent intent = nextIntent();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Starts the activity that the intent names, as the system would.
     */
    public static Activity launch(Intent intent) throws ClassNotFoundException {
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    /**
     * The intent that starts the manifest's launcher activity.
     */
    public static Intent launcher() {
        return RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    }

    /**
     * Launches the manifest's launcher activity and returns the home screen it opens.
     */
    public static MainActivity start() throws Exception {
        Activity splash = launch(launcher());
        await(splash::isFinishing);
        return next(MainActivity.class);
    }

    /**
     * Signs a new user up through the signup screen, which logs the user in.
     */
    public static void signUp(String email, String password) throws InterruptedException {
        SignupActivity signup = Robolectric.buildActivity(SignupActivity.class).setup().get();
        fillSignup(signup, "Test User", email, password, password, "5550100");
        await(signup::isFinishing);
    }

    /**
     * Types name, e-mail, password, its confirmation and mobile into the signup form and sends it.
     */
    public static void fillSignup(SignupActivity signup, String... values) {
        int[] fields = {R.id.etName, R.id.etEmail, R.id.etPassword, R.id.etConfPassword, R.id.etMobile};
        for (int i = 0; i < fields.length; i++) {
            type(signup, fields[i], values[i]);
        }
        signup.findViewById(R.id.btSignup).performClick();
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
