/*
 * Static one-call wrappers over Android framework APIs: setting and clearing the notification
 * delegate, building WindowInsets, creating a MediaSession, and creating and moving a RenderNode.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.graphics.RenderNode;
import android.media.session.MediaSession;
import android.view.WindowInsets;

public abstract class ComposePlatformHelper {

	public static void setGmsNotificationDelegate(
			NotificationManager manager) {
			// Lets the named package post notifications on this app's behalf.
			// clearNotificationDelegate undoes this by passing null.
			final String delegate = "com.google.android.gms";
			manager.setNotificationDelegate(delegate);
	}

	public static WindowInsets.Builder createWindowInsetsBuilder() {
			return new WindowInsets.Builder();
	}

	public static MediaSession createMediaSession(
			Context context,
			String tag) {
			// The null third argument means the session is created without an extra info Bundle.
			return new MediaSession(context, tag, null);
	}

	public static RenderNode createRenderNode() {
			// "Compose" is the node's debug name.
			return new RenderNode("Compose");
	}

	public static boolean enableOverlappingRendering(
			RenderNode node) {
		// Returns the RenderNode result, which is true only if the overlapping-rendering value
		// actually changed.
		return node.setHasOverlappingRendering(true);
	}

	public static void offsetRenderNodeLeftAndRight(
			RenderNode node,
			int offset) {
		node.offsetLeftAndRight(offset);
	}

	public static void offsetRenderNodeTopAndBottom(
			RenderNode node,
			int offset) {
		node.offsetTopAndBottom(offset);
	}

	public static void clearNotificationDelegate(
			NotificationManager manager) {
		manager.setNotificationDelegate(null);
	}

}
