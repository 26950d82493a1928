/*
 * Stand-in of io.realm.RealmRecyclerViewAdapter from Realm's android-adapters library (2.x API, as this app uses it)
 * for running under Robolectric: that library is not served, and Realm's native library cannot load on a JVM.
 * It shows a managed collection; with autoUpdate, each committed transaction refreshes the RecyclerView (on the main thread).
 */
package io.realm;

import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

public abstract class RealmRecyclerViewAdapter<T extends RealmModel, S extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<S> {

    private final boolean hasAutoUpdates;
    private final OrderedRealmCollection<T> adapterData;
    private final Runnable listener;

    public RealmRecyclerViewAdapter(OrderedRealmCollection<T> data, boolean autoUpdate) {
        if (data != null && !data.isManaged()) {
            throw new IllegalStateException("Only use this adapter with managed RealmCollection, "
                    + "for un-managed lists you can just use the BaseRecyclerViewAdapter");
        }
        this.adapterData = data;
        this.hasAutoUpdates = autoUpdate;
        this.listener = autoUpdate ? createListener() : null;
    }

    private Runnable createListener() {
        final Handler handler = new Handler(Looper.getMainLooper());
        // Every commit redraws all rows here, where the library notifies only the changed item
        // ranges.
        return () -> handler.post(this::notifyDataSetChanged);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RealmStore store = storeOf(adapterData);
        if (hasAutoUpdates && store != null) {
            store.addChangeListener(listener);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        RealmStore store = storeOf(adapterData);
        if (hasAutoUpdates && store != null) {
            store.removeChangeListener(listener);
        }
    }

    @Override
    public int getItemCount() {
        return adapterData != null ? adapterData.size() : 0;
    }

    public T getItem(int index) {
        return adapterData != null ? adapterData.get(index) : null;
    }

    private static RealmStore storeOf(OrderedRealmCollection<?> data) {
        if (data instanceof RealmResults) {
            return ((RealmResults<?>) data).realm.store;
        }
        if (data instanceof RealmList) {
            return ((RealmList<?>) data).store;
        }
        return null;
    }
}
