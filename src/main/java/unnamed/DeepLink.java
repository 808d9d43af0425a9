package unnamed;

import android.net.Uri;
import android.os.Bundle;

import kotlin.reflect.KClass;

import org.kafka.navigation.graph.NavigationGraphKt;
import org.kafka.navigation.graph.Screen;

import java.util.HashMap;

/** A link from outside the app (a URI pattern, as routes are written) to a screen. */
public final class DeepLink {
    public final String uriPattern;
    public final KClass screen;

    public DeepLink(String uriPattern, KClass screen) {
        this.uriPattern = uriPattern;
        this.screen = screen;
    }

    /** The screen's arguments from uri when it is this link, else null. */
    public Bundle match(Uri uri) {
        return Destination.matchPattern(uriPattern, uri.toString());
    }

    /** The screen uri opens, or null when it is not this link. */
    public Screen resolve(Uri uri) {
        Bundle arguments = match(uri);
        if (arguments == null) {
            return null;
        }
        HashMap<String, String> values = new HashMap<>();
        for (String name : arguments.keySet()) {
            values.put(name, arguments.getString(name));
        }
        return NavigationGraphKt.screenType(screen).create(values);
    }
}
