/*
 * Stand-in for Play Core's in-app review manager under the minified name the code uses: its
 * requests go through the review service client (a).
 */
package com.google.android.play.core.review;

import unnamed.ReviewServiceClient;

public final class b {
    public final ReviewServiceClient a;

    public b(ReviewServiceClient a) {
        this.a = a;
    }
}
