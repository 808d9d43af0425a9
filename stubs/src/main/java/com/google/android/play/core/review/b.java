/*
 * Stand-in for Play Core's in-app review manager under the minified name the code uses: its
 * requests go through the review service client (a), whose connection hands them on to the served
 * review library's manager standing for the Play Store's review service.
 */
package com.google.android.play.core.review;

import android.app.Activity;

import com.google.android.gms.tasks.Task;

import unnamed.ReviewServiceClient;
import unnamed.ReviewServiceLog;

public final class b implements ReviewManager {
    public final ReviewServiceClient a;

    public b(ReviewServiceClient a) {
        this.a = a;
    }

    @Override
    public Task<ReviewInfo> requestReviewFlow() {
        ReviewServiceLog.logger.b("requestInAppReview (%s)", new Object[]{a.b});
        return a.a.service.requestReviewFlow();
    }

    @Override
    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        return a.a.service.launchReviewFlow(activity, reviewInfo);
    }
}
