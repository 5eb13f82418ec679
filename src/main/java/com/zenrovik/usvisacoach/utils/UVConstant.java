/*
 * Two stateless helpers for the screens. One swaps a fragment into a container in a single
 * committed transaction. The other reports whether the device has an active, connected network.
 */
package com.zenrovik.usvisacoach.utils;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * Fragment switching and the connectivity check.
 */
public class UVConstant {

    public void replaceFragment(Activity activity, FragmentManager fragmentManager, Fragment fragment, int containerId, String tag, boolean addToBackStack) {
        FragmentTransaction transaction = fragmentManager.beginTransaction().replace(containerId, fragment, tag);
        // The transaction goes on the back stack under the tag only when asked, so that Back
        // restores the fragment it replaced.
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        transaction.commit();
    }

    public boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network, as when the tests set the active network info to null, reads as
        // offline, and so does one that exists but is not yet connected.
        return info != null && info.isConnected();
    }
}
