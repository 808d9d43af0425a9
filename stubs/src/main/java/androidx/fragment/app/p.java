package androidx.fragment.app;

import android.app.Activity;

/** Plain stand-in (stubs/) for androidx.fragment's FragmentActivity under its minified name (Firestore's ActivityScope takes one; the app's activity is not one). */
public class p extends Activity {
}
