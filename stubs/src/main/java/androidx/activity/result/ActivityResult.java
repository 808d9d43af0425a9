/*
 * Stand-in for androidx.activity's ActivityResult under the minified fields the code reads: an
 * activity's result code (a) and its data (b). (The served class keeps them behind getters.)
 */
package androidx.activity.result;

import android.content.Intent;

public final class ActivityResult {
    public final int a;
    public final Intent b;

    public ActivityResult(int resultCode, Intent data) {
        this.a = resultCode;
        this.b = data;
    }
}
