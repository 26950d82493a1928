/*
 * Reports whether the device's active network is connected, either on demand by asking the
 * ConnectivityManager or as a stream of values pushed from connectivity broadcasts. bind() must
 * run before getNetworkConnectedStatus(), because it creates the broadcast receiver that owns the
 * stream and registers it with the stored Context. unbind() unregisters that receiver and clears
 * the reference. Each connectivity broadcast asks the active network again and publishes true or
 * false to the receiver's subject.
 */
package com.ar.lornelin.arplayer.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import rx.Observable;
import rx.subjects.PublishSubject;

public class ApplicationNetworkManager implements NetworkManager {
    private final ConnectivityManager connectivityManager;
    private NetworkChangeReceiver networkChangeReceiver;
    private Context context;

    public ApplicationNetworkManager(Context context) {
        this.context = context;
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Override
    public boolean isOnline() {
        return isActiveNetworkOnline(connectivityManager);
    }

    @Override
    public Observable<Boolean> getNetworkConnectedStatus() {
        // There is no receiver before bind() or after unbind(), so the method throws rather than
        // returning a stream that could never emit.
        if (networkChangeReceiver == null) {
            throw new IllegalStateException("You must bind() the NetworkManager before acquiring the network " +
                    "connection status.");
        }
        return networkChangeReceiver.getNetworkConnectedStatus();
    }

    @Override
    public void bind() {
        // Each bind() builds a new receiver with its own subject, so streams taken from an earlier
        // receiver get no values from this one.
        networkChangeReceiver = new NetworkChangeReceiver(connectivityManager);
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        context.registerReceiver(networkChangeReceiver, filter);
    }

    @Override
    public void unbind() {
        if (networkChangeReceiver != null) {
            context.unregisterReceiver(networkChangeReceiver);
            networkChangeReceiver = null;
        }
    }

    private static boolean isActiveNetworkOnline(ConnectivityManager connectivityManager) {
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

        // A null active network counts as offline, as does one that exists but is not connected.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    private class NetworkChangeReceiver extends BroadcastReceiver {
        /**
         * A PublishSubject sends subscribers only the values broadcast after they subscribe, so
         * nothing reaches them until the next connectivity broadcast.
         */
        private PublishSubject<Boolean> networkConnectionStatus = PublishSubject.create();
        private ConnectivityManager connectivityManager;

        public NetworkChangeReceiver(ConnectivityManager connectivityManager) {
            this.connectivityManager = connectivityManager;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            networkConnectionStatus.onNext(isActiveNetworkOnline(connectivityManager));
        }

        public Observable<Boolean> getNetworkConnectedStatus() {
            // The buffer holds values a slow subscriber has not yet requested. asObservable hides
            // the subject, so callers can only listen and cannot push values.
            return networkConnectionStatus.onBackpressureBuffer().asObservable();
        }
    }
}
