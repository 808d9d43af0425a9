/*
 * Converts the input according to kind. Kind 0 turns a non-content Uri with a file scheme or no
 * scheme, and an absolute path, into a File. Kind 1 rewrites an android.resource Uri that names a
 * resource by type and name into one that uses its numeric identifier. Any other kind parses a
 * String into a Uri. Kinds 0 and 1 return null when the input does not fit. Any failure, including
 * checked exceptions, is rethrown unchanged.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.res.Resources;
import android.net.Uri;

import java.io.File;
import java.util.List;

public final class UriResolver implements Resolver {
    public final int kind;

    public UriResolver(int kind) {
	this.kind = kind;
    }

    @Override
    public final Object resolve(Object input, ResolverContext options) {
	try {
	    switch(this.kind) {
		case 0: {
		    Uri data2 = (Uri) input;
		    File file = null;
		    if (!UriUtils.isContentUri(data2)) {
			String scheme = data2.getScheme();
			// A missing scheme is handled the same way as file.
			if (scheme == null || scheme.equals("file")) {
			    String path = data2.getPath();
			    if (path == null) {
				path = "";
			    }
			    if (path.startsWith("/")) {
				String lastSegment = (String) CollectionsKt.lastOrNull(data2.getPathSegments());
				if (lastSegment != null) {
				    if (Intrinsics.areEqual(data2.getScheme(), "file")) {
					String path2 = data2.getPath();
					if (path2 != null) {
					    file = new File(path2);
					}
				    } else {
					// With no scheme, the whole Uri string is used as the file path.
					file = new File(data2.toString());
				    }
				}
			    }
			}
		    }
		    return file;
		}
		case 1: {
		    Uri data = (Uri) input;
		    Uri uri = null;
		    if (Intrinsics.areEqual(data.getScheme(), "android.resource")) {
			String str = data.getAuthority();
			if (str != null && !StringChecks.isBlank(str) && data.getPathSegments().size() == 2) {
			    String authority = data.getAuthority();
			    if (authority == null) {
				authority = "";
			    }
			    // An unknown package makes this throw the checked NameNotFoundException, which
			    // leaves the method through the catch below.
			    Resources resourcesForApplication = options.context.getPackageManager().getResourcesForApplication(authority);
			    List pathSegments = data.getPathSegments();

			    int identifier = resourcesForApplication.getIdentifier((String) pathSegments.get(1), (String) pathSegments.get(0), authority);
			    // getIdentifier returns 0 when no such resource exists, and that case is raised as
			    // an error instead of returning null.
			    if (identifier == 0) {
				String str2 = "Invalid android.resource URI: " + data;
				throw new IllegalStateException(str2.toString());
			    }
			    uri = Uri.parse(new StringBuilder().append("android.resource://").append(authority).append('/').append(identifier).toString());
			}
		    }
		    return uri;
		}
		default:
		    return Uri.parse((String) input);
	    }
	} catch (Throwable thrown) {
	    // rethrow never returns, so this throw only marks the end of the branch.
	    throw rethrow(thrown);
	}
    }

    /** Rethrows any throwable, including checked ones, without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
	// The cast to the type variable is unchecked and erased at run time, so a checked exception
	// passes through without a throws clause.
	throw (T) thrown;
    }
}
