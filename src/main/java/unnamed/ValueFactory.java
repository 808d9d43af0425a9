package unnamed;

import com.google.firebase.LocalFirebase;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.functions.Function0;

/** Values made on first use, chosen by kind: 0 is the app's Firebase Analytics instance. */
public final class ValueFactory implements Function0<Object> {
    public final int kind;

    public ValueFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return FirebaseAnalytics.getInstance(LocalFirebase.context());
    }
}
