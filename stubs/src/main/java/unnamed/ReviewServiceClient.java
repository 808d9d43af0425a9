/*
 * Stand-in for Play Core's review service client: the app's package name (b) and the connection to
 * the Play Store's review service (a). No Play Store runs here, so there is no connection (null) and
 * a review request fails as it does on a device without the Play Store.
 */
package unnamed;

import android.content.Context;

public final class ReviewServiceClient {
    public final ReviewConnection a;
    public final String b;

    public ReviewServiceClient(Context context) {
        this.a = null;
        this.b = context.getPackageName();
    }
}
