/*
 * Gathers several unrelated helpers behind one class whose untyped fields first, second and third
 * take a different meaning for each layout. The layouts are a reflective method lookup on SSL
 * sockets, a tree cursor with a parent stack, a per-thread value with a main-thread fast path, a
 * pointer hit-path builder and dispatcher, an options array, draw-scope accessors and a media
 * playback notification builder. Each method casts the fields to the types its layout needs, so it
 * must be called on an instance set up for that layout; a mismatched cast fails at run time. The
 * notification path makes sure the channel exists, then builds either a full media notification or
 * a minimal placeholder.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v4.media.MediaMetadataCompat;

import com.kafka.user.R;
import com.sarahang.playback.core.services.PlayerService;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import javax.net.ssl.SSLSocket;

public final class PlaybackNotificationHelper {
    /**
     * What these hold depends on the layout, for example a Context, a TreeNode root, an
     * AtomicReference to a ThreadValueMap, a required return type or root coordinates.
     */
    public Object first;
    public Object second;
    public Object third;

    /**
     * Reflective lookup layout: first is the required return type (null accepts any), second the
     * method name and third the parameter types. getMethod and the invoke variants read these.
     */
    public PlaybackNotificationHelper(Class returnType, String methodName, Class... parameterTypes) {
        this.first = returnType;
        this.second = methodName;
        this.third = parameterTypes;
    }

    /**
     * Walks up from type to the nearest public class and returns its public method with this name
     * and these parameter types. Returns null when type is null, when no such method exists, or
     * when the method found is not public.
     */
    public static Method findMethod(Class type, String name, Class[] parameterTypes) {
        Method declaredMethod;
        if (type == null) {
            return null;
        }
        try {
            // Non-public classes are skipped in favour of their superclass.
            if ((type.getModifiers() & 1) == 0) {
                return findMethod(type.getSuperclass(), name, parameterTypes);
            }
            declaredMethod = type.getMethod(name, parameterTypes);
        } catch (NoSuchMethodException ex) {
            return null;
        }
        if ((declaredMethod.getModifiers() & 0x1) != 0x0) {
            return declaredMethod;
        }
        return null;
    }

    /**
     * Draw-scope layout: third holds a DrawScopeState. This setter and the canvas, density, layout
     * direction and size getters and setters all go through its drawParams, so each sees the
     * others' writes.
     */
    public void setSize(long size) {
        ((DrawScopeState) third).drawParams.size = size;
    }

    /**
     * Tree-cursor layout: restores into third the node that the matching down call saved. On an
     * empty stack the code never reaches the removal, so third keeps its value.
     */
    public void up() {
        ArrayList stack = (ArrayList) second;
        if (stack.isEmpty()) {
            Errors.illegalState("empty stack");
            throw null;
        }
        // Removing the last element keeps the stack last-in first-out: after down(a) then down(b),
        // two calls to up restore the node that was current before a.
        third = stack.remove(stack.size() - 1);
    }

    /**
     * Records one pointer's hit path, given as nodes from outermost to innermost, in the hit tree
     * under the root in second, and collects the HitNodes touched for that pointer in the map in
     * third. Each level reuses an existing child that matches the input node. From the first miss
     * on, fresh nodes are appended, so the rest of the path forms a new branch. When prune is set,
     * each pointer id in the map, with its list, is then passed to every root child.
     */
    public void addHitPath(long pointerId, List nodes, boolean prune) {
        NodeParent root = (NodeParent) second;
        PointerNodeMap hitPointerIdsAndNodes = (PointerNodeMap) third;
        // Cleared first, so after the loop the map holds only the entry for pointerId.
        hitPointerIdsAndNodes.clear();
        int size = nodes.size();
        NodeParent parent = root;
        // Stays true only while every earlier level matched an existing child; a freshly created
        // node has no children to match, so once this is false it stays false.
        boolean merging = true;
        for (int index = 0; index < size; index++) {
            InputNode inputNode = (InputNode) nodes.get(index);
            HitNode node;
            found: {
                if (merging) {
                    NodeVector children = parent.children;
                    int childCount = children.size;
                    Object match;
                    // Linear scan by equality on modifierNode: the first equal child wins, and
                    // match is null when no child is equal or the parent has no children.
                    search: {
                        if (childCount > 0) {
                            Object[] content = children.content;
                            int i = 0;
                            do {
                                match = content[i];
                                if (Intrinsics.areEqual(((HitNode) match).modifierNode, inputNode)) {
                                    break search;
                                }
                            } while (++i < childCount);
                        }
                        match = null;
                    }
                    node = (HitNode) match;
                    if (node != null) {
                        // An existing child matches: reuse it for this pointer.
                        node.isIn = true;
                        node.pointerIds.add(pointerId);
                        Object hitNodes = hitPointerIdsAndNodes.get(pointerId);
                        if (hitNodes == null) {
                            hitNodes = new NodeList();
                            hitPointerIdsAndNodes.put(pointerId, hitNodes);
                        }
                        ((NodeList) hitNodes).add(node);
                        break found;
                    }
                    // From here on, this level and every deeper level get new nodes.
                    merging = false;
                }
                node = new HitNode(inputNode);
                node.pointerIds.add(pointerId);
                // Get-or-create: the list for this pointer is made on first use and then reused
                // for the deeper nodes.
                Object hitNodes = hitPointerIdsAndNodes.get(pointerId);
                if (hitNodes == null) {
                    hitNodes = new NodeList();
                    hitPointerIdsAndNodes.put(pointerId, hitNodes);
                }
                ((NodeList) hitNodes).add(node);
                // The new node is linked under the current parent, which is either a reused node
                // or the node created one step earlier.
                parent.children.add(node);
            }
            // Descends, so the next input node is matched among this node's children.
            parent = node;
        }
        if (prune) {
            // Reads the map's arrays directly: metadata packs one byte per slot, eight per long,
            // and a slot whose byte is below 128 is read as filled, with its key and value at the
            // same index.
            long[] keys = hitPointerIdsAndNodes.keys;
            Object[] values = hitPointerIdsAndNodes.values;
            long[] metadata = hitPointerIdsAndNodes.metadata;
            // The scan stops after group lastGroup; with fewer than two metadata words nothing is
            // scanned.
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                while (true) {
                    long word = metadata[group];
                    // Skip groups whose slots are all empty or deleted.
                    if ((~word << 7 & word & 0x8080808080808080L) != 0x8080808080808080L) {
                        // Gives 8 slots for every group before the last and 7 for the last.
                        // Example with lastGroup 3: group 1 gives ~(-2) = 1 and 1 >>> 31 = 0, so
                        // 8; group 3 gives ~0 = -1 and -1 >>> 31 = 1, so 7.
                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slotCount; slot++) {
                            // Tests the low byte of word; the shift by eight after each slot
                            // brings the next slot's byte down.
                            if ((0xffL & word) < 128L) {
                                int slotIndex = (group << 3) + slot;
                                long id = keys[slotIndex];
                                NodeList hitNodes = (NodeList) values[slotIndex];
                                NodeVector children = root.children;
                                int childCount = children.size;
                                if (childCount > 0) {
                                    Object[] content = children.content;
                                    int i = 0;
                                    do {
                                        ((HitNode) content[i]).removeInvalidPointerIds(id, hitNodes);
                                        i++;
                                    } while (i < childCount);
                                }
                            }
                            word >>= 8;
                        }
                        // A count below 8 only happens for the last group, so returning here ends
                        // the scan just as the group == lastGroup check would.
                        if (slotCount != 8) {
                            return;
                        }
                    }
                    if (group == lastGroup) {
                        return;
                    }
                    group++;
                }
            }
        }
    }

    /**
     * Options layout: third is an array of key and value pairs. A key already present has its pair
     * replaced in place, while a new key grows the array by one and goes at the end, so keys stay
     * unique and keep their first-insertion order. Example: with two pairs and a new key, the
     * length becomes 3 and the pair lands at index 2.
     */
    public void addOption(OptionKey key, OptionValue value) {
        Require.checkNotNull(key, "key");
        int index = 0;
        while (true) {
            Object[][] options = (Object[][]) third;
            if (index >= options.length) {
                index = -1;
                break;
            }
            if (key.equals(options[index][0])) {
                break;
            }
            index++;
        }
        if (index == -1) {
            int length = ((Object[][]) third).length + 1;
            // Creates an Object[length][2]; the old rows are copied over it and its last row is
            // replaced below.
            Object[][] grown = (Object[][]) Array.newInstance(Object.class, new int[]{length, 2});
            Object[][] options = (Object[][]) third;
            System.arraycopy(options, 0, grown, 0, options.length);
            third = grown;
            index = grown.length - 1;
        }
        ((Object[][]) third)[index] = new Object[]{key, value};
    }

    /**
     * Notification layout: first is the Context and third the NotificationManager. When the
     * controller has both metadata and a playback state, builds a media-style notification with
     * album art, a title, artist and album text, and four PlayerService actions; otherwise returns
     * a minimal notification titled with the player name. Both paths create the channel first and
     * use the audio-player channel id.
     */
    public Notification buildNotification(MediaSessionHolder mediaSession) {
        Intrinsics.checkNotNullParameter(mediaSession, "mediaSession");
        SessionController controller = (SessionController) mediaSession.controller;
        MediaMetadataCompat metadata = controller.getMetadata();
        Context context = (Context) first;
        // Both values are needed: the rich branch reads metadata fields and the state code of the
        // playback state.
        if (metadata != null && controller.getPlaybackState() != null) {
            MediaMetadataCompat albumMetadata = controller.getMetadata();
            Intrinsics.checkNotNullExpressionValue(albumMetadata, "getMetadata(...)");
            String album = albumMetadata.getString("android.media.metadata.ALBUM");
            MediaMetadataCompat artistMetadata = controller.getMetadata();
            Intrinsics.checkNotNullExpressionValue(artistMetadata, "getMetadata(...)");
            String artist = artistMetadata.getString("android.media.metadata.ARTIST");
            MediaMetadataCompat titleMetadata = controller.getMetadata();
            Intrinsics.checkNotNullExpressionValue(titleMetadata, "getMetadata(...)");
            String title = titleMetadata.getString("android.media.metadata.TITLE");
            MediaMetadataCompat artMetadata = controller.getMetadata();
            Intrinsics.checkNotNullExpressionValue(artMetadata, "getMetadata(...)");
            // May be null; the colour step near the end is then skipped.
            Bitmap bitmap = artMetadata.getBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART);
            boolean playing = PlaybackStates.isPlaying(mediaSession);
            // State 6 means the player is buffering.
            boolean buffering = controller.getPlaybackState().getState() == 6;
            MediaMetadataCompat descriptionMetadata = controller.getMetadata();
            Intrinsics.checkNotNullExpressionValue(descriptionMetadata, "getMetadata(...)");
            String description = descriptionMetadata.getString("android.media.metadata.DISPLAY_DESCRIPTION");
            PackageManager packageManager = context.getPackageManager();
            Intrinsics.checkNotNullExpressionValue(packageManager, "getPackageManager(...)");
            // Tapping the notification opens the app's launch activity, found through the package
            // manager.
            PendingIntent activity = PendingIntent.getActivity(context, 0,
                    packageManager.getLaunchIntentForPackage(context.getPackageName()), 167772160);
            // Called before each build so the audio-player channel exists whenever channels are in
            // use.
            createNotificationChannel();
            MediaNotificationStyle style = new MediaNotificationStyle();
            style.setMediaSession(((SessionImpl) mediaSession.session).token);
            // Indices 0, 1 and 2 are skip-previous, play/pause and skip-next, so those show in the
            // compact view.
            style.setShowActionsInCompactView(0, 1, 2);
            int notificationId = PlayerNotifications.id;
            PlayerIntents.stopPendingIntent(context);
            NotificationBuilder builder = new NotificationBuilder(context, "audio-player");
            builder.setStyle(style);
            builder.setSmallIcon(R.drawable.ic_launcher_foreground);
            builder.setLargeIcon(bitmap);
            builder.setContentIntent(activity);
            builder.setContentTitle(title);
            // String concatenation turns a missing artist or album into the word null; artist
            // missing and album X gives "null - X".
            builder.setContentText(artist + " - " + album);
            builder.setSubText(description);
            builder.setColorized();
            builder.setShowWhenOff();
            builder.setOnlyAlertOnce();
            // Dismissing the notification fires the stop intent.
            builder.setDeleteIntent(PlayerIntents.stopPendingIntent(context));
            Intent previousIntent = new Intent(context, PlayerService.class);
            previousIntent.setAction("action_previous");
            // Every action targets PlayerService with request code 0; the differing action strings
            // keep the pending intents apart.
            PendingIntent previousService = PendingIntent.getService(context, 0, previousIntent, 67108864);
            builder.addAction(new NotificationAction(R.drawable.ic_skip_previous, "", previousService));
            // While buffering, the middle slot shows an hourglass with no intent, so the number of
            // actions and the compact indices 0 to 2 stay the same.
            if (buffering) {
                builder.addAction(new NotificationAction(R.drawable.ic_hourglass_empty, "", null));
            } else {
                // Shows pause while playing and play otherwise; the same play-or-pause action
                // serves both.
                int icon = playing ? R.drawable.ic_pause : R.drawable.ic_play;
                Intent playPauseIntent = new Intent(context, PlayerService.class);
                playPauseIntent.setAction("action_play_or_pause");
                PendingIntent playPauseService = PendingIntent.getService(context, 0, playPauseIntent, 67108864);
                builder.addAction(new NotificationAction(icon, "", playPauseService));
            }
            Intent nextIntent = new Intent(context, PlayerService.class);
            nextIntent.setAction("action_next");
            PendingIntent nextService = PendingIntent.getService(context, 0, nextIntent, 67108864);
            builder.addAction(new NotificationAction(R.drawable.ic_skip_next, "", nextService));
            Intent stopIntent = new Intent(context, PlayerService.class);
            stopIntent.setAction("action_stop");
            PendingIntent stopService = PendingIntent.getService(context, 0, stopIntent, 67108864);
            // Stop is the fourth action, at index 3, so it is left out of the compact view.
            builder.addAction(new NotificationAction(R.drawable.ic_stop, "", stopService));
            if (bitmap != null) {
                // The accent colour is the album art's dominant palette colour, or the fixed hex
                // colour when the palette finds none.
                builder.setColor(ColorPalette.from(bitmap).generate().getDominantColor(Color.parseColor("#16053D")));
            }
            Notification notification = builder.build();
            Intrinsics.checkNotNullExpressionValue(notification, "build(...)");
            return notification;
        }
        // Fallback when metadata or playback state is missing: only the icon, player name and
        // flags, with no actions and no media style.
        createNotificationChannel();
        NotificationBuilder builder = new NotificationBuilder(context, "audio-player");
        builder.setSmallIcon(R.drawable.ic_launcher_foreground);
        builder.setContentTitle(context.getString(R.string.player_name));
        builder.setColorized();
        builder.setShowWhenOff();
        builder.setOnlyAlertOnce();
        Notification notification = builder.build();
        Intrinsics.checkNotNullExpressionValue(notification, "build(...)");
        return notification;
    }

    /**
     * Resets the cursor: empties the parent stack, makes the root current again, then has the root
     * remove all its children.
     */
    public void clear() {
        ((ArrayList) second).clear();
        third = (TreeNode) first;
        ((TreeNode) first).removeAll();
    }

    /**
     * Does nothing below Android O, where channels don't exist. Otherwise builds a channel named
     * and described by the player_name string, applies sound and badge settings, and registers it
     * with the manager in third.
     */
    public void createNotificationChannel() {
        if (!BuildVersions.isAtLeastO()) {
            return;
        }
        Context context = (Context) first;
        String string = context.getString(R.string.player_name);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        NotificationApi.ensureLoaded();
        NotificationChannel channel = NotificationChannels.create(string);
        channel.setDescription(context.getString(R.string.player_name));
        NotificationChannels.applySoundSettings(channel);
        NotificationChannels.applyBadgeSettings(channel);
        ((NotificationManager) third).createNotificationChannel(channel);
    }

    /**
     * Dispatch layout: first holds the root coordinates and second the hit tree root. Returns
     * false with no passes when the root's cache build returns false. Otherwise every root child
     * gets the main pass, then every child the final pass, then hits are cleaned up, and the
     * result is true if any child returned true in either pass.
     */
    public boolean dispatchChanges(PointerInput input, boolean isInBounds) {
        NodeParent root = (NodeParent) second;
        boolean cacheBuilt = root.buildCache((PointerChanges) input.changes, (RootCoordinates) first, input, isInBounds);
        if (!cacheBuilt) {
            return false;
        }
        NodeVector children = root.children;
        int childCount = children.size;
        boolean dispatchedMain = false;
        if (childCount > 0) {
            Object[] content = children.content;
            int i = 0;
            do {
                // The call comes before the || operator, so every child is visited even after one
                // has returned true.
                dispatchedMain = ((HitNode) content[i]).dispatchMainEventPass(input, isInBounds) || dispatchedMain;
            } while (++i < childCount);
        }
        // Size is read again, so the final pass covers the children present after the main pass.
        int finalCount = children.size;
        boolean dispatchedFinal = false;
        if (finalCount > 0) {
            Object[] content = children.content;
            int i = 0;
            do {
                dispatchedFinal = ((HitNode) content[i]).dispatchFinalEventPass(input) || dispatchedFinal;
            } while (++i < finalCount);
        }
        // Clean-up runs only after both passes and is skipped when the cache build fails.
        root.cleanUpHits(input);
        return dispatchedFinal || dispatchedMain;
    }

    /**
     * Saves the current node on the stack in second and makes node current; each down needs one
     * matching up to return to the earlier node.
     */
    public void down(Object node) {
        ((ArrayList) second).add(this.third);
        this.third = node;
    }

    /**
     * Per-thread value layout: the main thread's value sits directly in third, and every other
     * thread looks up its id in the map held by the AtomicReference, getting null when it has no
     * entry. Reads take no lock, while set writes under the lock in second.
     */
    public Object get() {
        long id = Thread.currentThread().getId();
        Object value;
        if (id == MainThread.id) {
            value = this.third;
        } else {
            ThreadValueMap map = (ThreadValueMap) ((AtomicReference) first).get();
            int index = map.indexOf(id);
            value = index >= 0 ? map.values[index] : null;
        }
        return value;
    }

    public DrawCanvas getCanvas() {
        return ((DrawScopeState) third).drawParams.canvas;
    }

    public Object getCurrent() {
        return third;
    }

    public DrawDensity getDensity() {
        return ((DrawScopeState) third).drawParams.density;
    }

    /**
     * The draw-scope layout keeps the transform scope in second, apart from the DrawScopeState in
     * third.
     */
    public TransformScope getTransform() {
        return (TransformScope) second;
    }

    public DrawLayoutDirection getLayoutDirection() {
        return ((DrawScopeState) third).drawParams.layoutDirection;
    }

    /**
     * Returns the public method for this type, name and parameter types, or null when there is
     * none or when a return type was given and the method's return type is not assignable to it.
     */
    public Method getMethod(Class type) {
        Method method = findMethod(type, (String) second, (Class[]) third);
        if (method != null) {
            Class returnType = (Class) first;
            if (returnType != null && !returnType.isAssignableFrom(method.getReturnType())) {
                method = null;
            }
        }
        return method;
    }

    public long getSize() {
        return ((DrawScopeState) third).drawParams.size;
    }

    /**
     * Throws AssertionError when the socket's class lacks the method, and wraps an
     * IllegalAccessException the same way. An InvocationTargetException is not unwrapped, which
     * lets invokeWithoutCheckedException catch it.
     */
    public Object invoke(SSLSocket socket, Object... args) {
        Method method = getMethod(socket.getClass());
        if (method == null) {
            throw new AssertionError("Method " + (String) second + " not supported for object " + socket);
        }
        try {
            return method.invoke(socket, args);
        } catch (IllegalAccessException e) {
            AssertionError error = new AssertionError("Unexpectedly could not call: " + method);
            error.initCause(e);
            throw error;
        } catch (InvocationTargetException e) {
            // Passed on unchanged although not declared.
            throw sneakyThrow(e);
        }
    }

    /**
     * Optional variant: a missing or inaccessible method does nothing. A RuntimeException from the
     * target is rethrown; any other target exception is wrapped in AssertionError.
     */
    public void invokeOptionalWithoutCheckedException(SSLSocket socket, Object... args) {
        Method method = getMethod(socket.getClass());
        if (method == null) {
            return;
        }
        try {
            method.invoke(socket, args);
        } catch (IllegalAccessException e) {
            // Inaccessible optional methods are ignored.
        } catch (InvocationTargetException e) {
            Throwable targetException = e.getTargetException();
            if (targetException instanceof RuntimeException) {
                throw (RuntimeException) targetException;
            }
            AssertionError error = new AssertionError("Unexpected exception");
            error.initCause(targetException);
            throw error;
        }
    }

    /**
     * Unwraps the InvocationTargetException that invoke passes on: RuntimeException targets are
     * rethrown and others are wrapped in AssertionError. The AssertionError for a missing method
     * is an Error, not an Exception, so it propagates unchanged.
     */
    public Object invokeWithoutCheckedException(SSLSocket socket, Object... args) {
        try {
            return invoke(socket, args);
        } catch (Exception e) {
            if (!(e instanceof InvocationTargetException)) {
                throw e;
            }
            Throwable targetException = ((InvocationTargetException) e).getTargetException();
            if (targetException instanceof RuntimeException) {
                throw (RuntimeException) targetException;
            }
            AssertionError error = new AssertionError("Unexpected exception");
            error.initCause(targetException);
            throw error;
        }
    }

    /**
     * Passes the end of a batch of changes to the root's owner; a root with no owner is skipped.
     */
    public void onEndChanges() {
        NodeOwner owner = ((TreeNode) first).owner;
        if (owner != null) {
            owner.onEndApplyChanges();
        }
    }

    /**
     * A main-thread write goes straight to third with no lock. Other threads lock on second: an
     * existing entry is overwritten in place, and a new thread id gets the map returned by
     * with(id, value), stored through the AtomicReference.
     */
    public void set(Object value) {
        long id = Thread.currentThread().getId();
        if (id == MainThread.id) {
            this.third = value;
        } else {
            synchronized (second) {
                ThreadValueMap map = (ThreadValueMap) ((AtomicReference) first).get();
                int index = map.indexOf(id);
                if (index >= 0) {
                    map.values[index] = value;
                    return;
                }
                ((AtomicReference) first).set(map.with(id, value));
            }
        }
    }

    /**
     * Requires a non-empty list and stores an unmodifiable view of a fresh copy, so later changes
     * to the caller's list are not seen.
     */
    public void setAddresses(List list) {
        Require.checkArgument(!list.isEmpty(), "addrs is empty");
        first = Collections.unmodifiableList(new ArrayList<>(list));
    }

    public void setCanvas(DrawCanvas canvas) {
        ((DrawScopeState) this.third).drawParams.canvas = canvas;
    }

    public void setDensity(DrawDensity density) {
        ((DrawScopeState) third).drawParams.density = density;
    }

    public void setTransform(TransformScope transform) {
        this.second = transform;
    }

    public void setLayoutDirection(DrawLayoutDirection layoutDirection) {
        ((DrawScopeState) third).drawParams.layoutDirection = layoutDirection;
    }

    /**
     * Per-thread value layout: first starts as a reference to the empty map, second is a lock
     * object private to this instance, and third, the main thread's value, starts null.
     */
    public PlaybackNotificationHelper() {
        first = new AtomicReference<>(ThreadValueMaps.EMPTY);
        second = new Object();
    }

    /**
     * Tree-cursor layout: first is the fixed root, second the stack of saved parents and third the
     * current node, starting at the root.
     */
    public PlaybackNotificationHelper(TreeNode root) {
        this.first = root;
        second = new ArrayList<>();
        third = root;
    }

    /**
     * The player's notifications: the context and its notification manager.
     */
    public PlaybackNotificationHelper(Context context) {
        // third holds the NotificationManager that createNotificationChannel registers with;
        // buildNotification reads the context from first.
        this.first = context;
        this.third = context.getSystemService(NotificationManager.class);
    }

    /**
     * Leaves all three slots null; setters such as setAddresses and setTransform fill them
     * afterwards.
     */
    public PlaybackNotificationHelper(int ignored) {}

    /**
     * The cast to T is unchecked, so any throwable, checked ones included, is thrown without a
     * throws clause at the call site; the return type only lets callers write throw
     * sneakyThrow(e).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
