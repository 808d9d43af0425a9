package unnamed;

import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A destination of the navigation graph: its route pattern (a path whose {name} parts are required
 * arguments, then an optional query of name={name} pairs), the navigator that shows it and the deep
 * links that lead to it.
 */
public class Destination extends NavItem {
    private static final Pattern ARGUMENT = Pattern.compile("\\{([^}]+)\\}");

    public int id;
    public String route;
    public ComposableNavigator navigator;
    public final ArrayList<DeepLink> deepLinks = new ArrayList<>();
    /** The graph it is in, once the graph is set on the controller. */
    public RouteBuilder parent;

    public Destination() {
    }

    public Destination(ComposableNavigator navigator) {
        this.navigator = navigator;
    }

    public void setRoute(String route) {
        this.route = route;
        this.path = route;
    }

    /** The destination's name in reports: its route up to the first argument. */
    public String label() {
        String name = route != null ? route : String.valueOf(id);
        int end = name.indexOf('/');
        int query = name.indexOf('?');
        if (end < 0 || (query >= 0 && query < end)) {
            end = query;
        }
        return end < 0 ? name : name.substring(0, end);
    }

    /** The arguments of target when it is this destination's route, else null. */
    public Bundle match(String target) {
        return matchPattern(route, target);
    }

    /**
     * The arguments of target when it is an instance of pattern, else null: the path segments must
     * match one for one ({name} takes any non-empty segment); query arguments are optional and taken
     * by name ('+' in a value is a space). A target equal to the pattern itself matches with no arguments.
     */
    public static Bundle matchPattern(String pattern, String target) {
        if (pattern == null || target == null) {
            return null;
        }
        Bundle arguments = new Bundle();
        if (pattern.equals(target)) {
            return arguments;
        }
        String[] patternParts = pattern.split("\\?", 2);
        String[] targetParts = target.split("\\?", 2);
        String[] patternSegments = patternParts[0].split("/", -1);
        String[] targetSegments = targetParts[0].split("/", -1);
        if (patternSegments.length != targetSegments.length) {
            return null;
        }
        for (int i = 0; i < patternSegments.length; i++) {
            Matcher argument = ARGUMENT.matcher(patternSegments[i]);
            if (argument.matches()) {
                if (targetSegments[i].isEmpty()) {
                    return null;
                }
                arguments.putString(argument.group(1), Uri.decode(targetSegments[i]));
            } else if (!patternSegments[i].equals(targetSegments[i])) {
                return null;
            }
        }
        if (patternParts.length == 2 && targetParts.length == 2) {
            Bundle given = new Bundle();
            for (String pair : targetParts[1].split("&")) {
                int equals = pair.indexOf('=');
                if (equals > 0) {
                    given.putString(pair.substring(0, equals), Uri.decode(pair.substring(equals + 1).replace('+', ' ')));
                }
            }
            for (String pair : patternParts[1].split("&")) {
                int equals = pair.indexOf('=');
                Matcher argument = ARGUMENT.matcher(pair.substring(equals + 1));
                String name = pair.substring(0, equals);
                if (argument.matches() && given.containsKey(name)) {
                    arguments.putString(argument.group(1), given.getString(name));
                }
            }
        }
        return arguments;
    }

    /** The route pattern with its arguments filled in; a query argument without a value is left out. */
    public static String fillPattern(String pattern, Map<String, String> arguments) {
        String[] parts = pattern.split("\\?", 2);
        StringBuilder route = new StringBuilder();
        Matcher argument = ARGUMENT.matcher(parts[0]);
        while (argument.find()) {
            argument.appendReplacement(route, Matcher.quoteReplacement(Uri.encode(arguments.get(argument.group(1)))));
        }
        argument.appendTail(route);
        if (parts.length == 2) {
            char separator = '?';
            for (String pair : parts[1].split("&")) {
                int equals = pair.indexOf('=');
                Matcher name = ARGUMENT.matcher(pair.substring(equals + 1));
                String value = name.matches() ? arguments.get(name.group(1)) : null;
                if (value != null) {
                    route.append(separator).append(pair, 0, equals + 1).append(Uri.encode(value));
                    separator = '&';
                }
            }
        }
        return route.toString();
    }
}
