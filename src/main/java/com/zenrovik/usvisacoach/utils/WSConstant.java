/*
 * Static helpers that hand an intent to the system. One opens a mail app addressed to the support
 * address, with the app's name as the subject. The other opens this package's store page.
 */
package com.zenrovik.usvisacoach.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Contact and rating intents. Callers pass the application context, so each starts a new task.
 */
public class WSConstant {
    public static final String CONTACT_EMAIL = "support@visa-app.example";

    public static void openContactUS(Context context) {
        // ACTION_SENDTO with a mailto URI offers only apps that handle mail.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + CONTACT_EMAIL));
        intent.putExtra(Intent.EXTRA_SUBJECT, "US Visa Coach");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void rateOurApp(Context context) {
        // The store page is found by the package name at run time, so it follows whatever package
        // the app is built as.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
