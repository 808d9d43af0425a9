/*
 * Holds an analytics tracker, a com.google.android.play.core.review.b built on a
 * ReviewServiceClient, and a stored preference under the "item_opens" key, which getOpenCount
 * exposes.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

public final class ReviewTracker {
    public final StoredPreference itemOpensStore;
    public final AnalyticsTracker analytics;
    public final com.google.android.play.core.review.b reviewManager;

    public ReviewTracker(Context context, RequestDao requestDao, AnalyticsTracker analyticsTracker, PreferencesDataStore preferencesDataStore) {
        // Only context, analytics and preferencesStore are null-checked; requestDao is passed on
        // unchecked.
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(analyticsTracker, "analytics");
        Intrinsics.checkParameterIsNotNull(preferencesDataStore, "preferencesStore");
        this.analytics = analyticsTracker;
        // Keeps the application context when there is one, falling back to the given context when
        // it is null.
        Context applicationContext = context.getApplicationContext();
        if (applicationContext != null) {
            context = applicationContext;
        }
        ReviewServiceClient serviceClient = new ReviewServiceClient(context);
        this.reviewManager = new com.google.android.play.core.review.b(serviceClient);
        // The "item_opens" key, requestDao and 0 all pass straight to
        // PreferencesDataStore.preference.
        this.itemOpensStore = PreferencesDataStore.preference(preferencesDataStore, new PreferenceKey("item_opens"), requestDao, 0);
    }

    /** How many items were opened (item detail asks for a review every 20th). */
    public final StoredPreference getOpenCount() {
        return this.itemOpensStore;
    }
}
