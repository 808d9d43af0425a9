package unnamed;

import android.content.Context;

/** What a Resolver may use: the context (UriResolver looks another app's resources up through it). */
public final class ResolverContext {
    public final Context context;

    public ResolverContext(Context context) {
        this.context = context;
    }
}
