/*
 * Stand-in for Play Core's review service client: the app's package name (b) and the connection to
 * the Play Store's review service (a). No Play Store runs here: the connection's service is the
 * served review library's FakeReviewManager, which answers as the review service does for a user
 * with no account to review with: the review flow is given, launching it shows nothing, and no
 * review is ever said to be made.
 */
package unnamed;

import android.content.Context;

import com.google.android.play.core.review.testing.FakeReviewManager;

public final class ReviewServiceClient {
    public final ReviewConnection a;
    public final String b;

    public ReviewServiceClient(Context context) {
        this.a = new ReviewConnection(ReviewServiceLog.logger, new FakeReviewManager(context));
        this.b = context.getPackageName();
    }
}
