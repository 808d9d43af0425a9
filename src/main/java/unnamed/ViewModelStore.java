/*
 * Keeps view models by key in insertion order, guarded by the store's monitor; replacing or
 * clearing calls each removed view model's clear(), which closes its registry and then runs
 * onCleared.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The view models of one owner, by key; clear() clears each and forgets them. */
public final class ViewModelStore {
    private final Map<String, ViewModel> map = new LinkedHashMap<>();

    public synchronized ViewModel get(String key) {
        return map.get(key);
    }

    public void put(String key, ViewModel viewModel) {
        ViewModel old;
        synchronized (this) {
            old = map.put(key, viewModel);
        }
        // The replaced view model is cleared after the lock is released, so its clear code never
        // runs while the store is locked.
        if (old != null) {
            old.clear();
        }
    }

    public void clear() {
        List<ViewModel> all;
        synchronized (this) {
            // Snapshot and empty under the lock; the clears below run unlocked, in insertion
            // order.
            all = new ArrayList<>(map.values());
            map.clear();
        }
        for (ViewModel viewModel : all) {
            viewModel.clear();
        }
    }
}
