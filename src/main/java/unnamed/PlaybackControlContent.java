/*
 * Composable content for three media transport buttons, chosen by variant. Variant 0 draws a
 * forward icon for next, 1 draws a play, pause or error icon, and any other value draws a backward
 * icon for previous. Each branch skips its body when the composer allows. Otherwise it builds or
 * reuses a vector icon cached in a static field, remembers a painter for it, reads the current
 * color from LocalColors and renders the icon with a localized content description. The next and
 * previous buttons are tinted through TypeBuilder.enabledTint using queue flags from the
 * PlaybackStateCompat extras.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import android.os.BaseBundle;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.compose.foundation.layout.FillElement;

import com.kafka.user.R;

public final class PlaybackControlContent implements Function2 {
    /**
     * 0 selects next, 1 selects play/pause, and any other value selects previous.
     */
    public final int variant;
    public final PlaybackStateCompat playbackState;

    public PlaybackControlContent(PlaybackStateCompat playbackState, int variant) {
        this.variant = variant;
        this.playbackState = playbackState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PlaybackStateCompat playbackStateCompat = this.playbackState;
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                // When obj2 masked by 11 equals 2 and the composer is skipping, only
                // skipToGroupEnd runs and nothing is drawn on this pass.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ImageVector forwardIcon = UiHelpers2.primaryIcon;
                    // The icon is built once and cached for later compositions
                    if (forwardIcon == null) {
                        float f = 512.0f;
                        // Two subpaths on a 512 by 512 viewport; the second repeats the first
                        // shifted 256 to the left (500.5 becomes 244.5, 287.9 becomes 31.9).
                        ImageVectorBuilder builder = new ImageVectorBuilder("Forward", f, f, 512.0f, 512.0f);
                        SolidColor fill = new SolidColor(RoomFlows.colorFromArgb(4278190080L));
                        VectorPathBuilder path = new VectorPathBuilder(1);
                        path.moveTo(500.5f, 231.4f);
                        path.lineToRelative(-192.0f, -160.0f);
                        path.curveTo(287.9f, 54.3f, 256.0f, 68.6f, 256.0f, 96.0f);
                        path.verticalLineToRelative(320.0f);
                        path.curveToRelative(0.0f, 27.4f, 31.9f, 41.8f, 52.5f, 24.6f);
                        path.lineToRelative(192.0f, -160.0f);
                        path.curveToRelative(15.3f, -12.8f, 15.3f, -36.4f, 0.0f, -49.2f);
                        path.close();
                        path.moveTo(244.5f, 231.4f);
                        path.lineToRelative(-192.0f, -160.0f);
                        path.curveTo(31.9f, 54.3f, 0.0f, 68.6f, 0.0f, 96.0f);
                        path.verticalLineToRelative(320.0f);
                        path.curveToRelative(0.0f, 27.4f, 31.9f, 41.8f, 52.5f, 24.6f);
                        path.lineToRelative(192.0f, -160.0f);
                        path.curveToRelative(15.3f, -12.8f, 15.3f, -36.4f, 0.0f, -49.2f);
                        path.close();
                        ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, null, 0.0f, 0, 0, 4.0f);
                        forwardIcon = builder.build();
                        UiHelpers2.primaryIcon = forwardIcon;
                    }
                    IconPainter painter = ThreadLocalPool.rememberPainter(forwardIcon, composer);
                    long color = ((ColorHolder) composer.consume(LocalColors.provider)).color;
                    BaseBundle extras = playbackStateCompat.getExtras();
                    // Without extras, the next button counts as enabled, while the previous button
                    // below defaults to disabled; that boolean and the base color decide the tint.
                    long tint = TypeBuilder.enabledTint(color, extras != null ? extras.getBoolean("queue_has_next") : true, composer);
                    FillElement modifier = androidx.compose.foundation.layout.d.c;
                    IconRenderer.render(painter, StringResources.stringResource(R.string.cd_next, composer), modifier, tint, composer, 392, 0);
                }
                break;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Icon choice uses PlaybackStateCompat constants: state 7 is STATE_ERROR, 3 is
                    // STATE_PLAYING, 6 is STATE_BUFFERING and 2 is STATE_PAUSED; action bits 4 and
                    // 512 are ACTION_PLAY and ACTION_PLAY_PAUSE.
                    int state = playbackStateCompat.getState();
                    long actions = playbackStateCompat.getActions();
                    ImageVector icon;
                    if (state == 7) {
                        icon = FilledIcons.errorOutline;
                        if (icon == null) {
                            // The error icon is a 24 by 24 vector with four subpaths, built once
                            // and kept in FilledIcons.errorOutline for later calls.
                            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.ErrorOutline", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int fillType = VectorDefaults.defaultFillType;
                            SolidColor fill = new SolidColor(BaseColors.black);
                            VectorPathBuilder path = new VectorPathBuilder(1);
                            path.moveTo(11.0f, 15.0f);
                            path.horizontalLineToRelative(2.0f);
                            path.verticalLineToRelative(2.0f);
                            path.horizontalLineToRelative(-2.0f);
                            path.close();
                            path.moveTo(11.0f, 7.0f);
                            path.horizontalLineToRelative(2.0f);
                            path.verticalLineToRelative(6.0f);
                            path.horizontalLineToRelative(-2.0f);
                            path.close();
                            path.moveTo(11.99f, 2.0f);
                            path.curveTo(6.47f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                            path.reflectiveCurveToRelative(4.47f, 10.0f, 9.99f, 10.0f);
                            path.curveTo(17.52f, 22.0f, 22.0f, 17.52f, 22.0f, 12.0f);
                            path.reflectiveCurveTo(17.52f, 2.0f, 11.99f, 2.0f);
                            path.close();
                            path.moveTo(12.0f, 20.0f);
                            path.curveToRelative(-4.42f, 0.0f, -8.0f, -3.58f, -8.0f, -8.0f);
                            path.reflectiveCurveToRelative(3.58f, -8.0f, 8.0f, -8.0f);
                            path.reflectiveCurveToRelative(8.0f, 3.58f, 8.0f, 8.0f);
                            path.reflectiveCurveToRelative(-3.58f, 8.0f, -8.0f, 8.0f);
                            path.close();
                            ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, null, 1.0f, 0, 2, 1.0f);
                            icon = builder.build();
                            FilledIcons.errorOutline = icon;
                        }
                    } else if (state != 3 && state != 6) {
                        // Both arms call playIcon, so for the icon the actions test makes no
                        // difference; it only decides which group key the description below is
                        // composed under.
                        if ((actions & 4L) == 0L && ((actions & 512L) == 0L || state != 2)) {
                            icon = PlayerIcons.playIcon();
                        } else {
                            icon = PlayerIcons.playIcon();
                        }
                    } else {
                        icon = PlayerIcons.pauseIcon();
                    }
                    IconPainter painter2 = ThreadLocalPool.rememberPainter(icon, composer2);
                    FillElement modifier2 = androidx.compose.foundation.layout.d.c;
                    long color2 = ((ColorHolder) composer2.consume(LocalColors.provider)).color;
                    int currentState = playbackStateCompat.getState();
                    // The description follows the icon's decision: cd_play_error for error,
                    // cd_pause for playing or buffering, and otherwise cd_play. cd_play is fetched
                    // under one of two numeric group keys, chosen by the same actions test.
                    String description = currentState == 7
                            ? ComposeGroups.groupedString(composer2, -1851493403, R.string.cd_play_error, composer2, false)
                            : currentState != 3 && currentState != 6
                            ? (4L & actions) == 0L && ((actions & 512L) == 0L || currentState != 2)
                            ? ComposeGroups.groupedString(composer2, -1851486369, R.string.cd_play, composer2, false)
                            : ComposeGroups.groupedString(composer2, -1851488193, R.string.cd_play, composer2, false)
                            : ComposeGroups.groupedString(composer2, -1851490784, R.string.cd_pause, composer2, false);
                    // Unlike next and previous, this button uses the base color with no enabled
                    // tint.
                    IconRenderer.render(painter2, description, modifier2, color2, composer2, 392, 0);
                }
                break;
            }
            default: {
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    ImageVector previousIcon = SharedStatics.previousIcon;
                    // The icon is built once and cached for later compositions
                    if (previousIcon == null) {
                        float f2 = 512.0f;
                        // Mirrors the forward icon on the same viewport: its start point (11.5,
                        // 280.6) and the forward start (500.5, 231.4) sum to 512 on each axis.
                        ImageVectorBuilder builder = new ImageVectorBuilder("Backward", f2, f2, 512.0f, 512.0f);
                        SolidColor fill = new SolidColor(RoomFlows.colorFromArgb(4278190080L));
                        VectorPathBuilder path = new VectorPathBuilder(1);
                        path.moveTo(11.5f, 280.6f);
                        path.lineToRelative(192.0f, 160.0f);
                        path.curveToRelative(20.6f, 17.2f, 52.5f, 2.8f, 52.5f, -24.6f);
                        path.lineTo(256.0f, 96.0f);
                        path.curveToRelative(0.0f, -27.4f, -31.9f, -41.8f, -52.5f, -24.6f);
                        path.lineToRelative(-192.0f, 160.0f);
                        path.curveToRelative(-15.3f, 12.8f, -15.3f, 36.4f, 0.0f, 49.2f);
                        path.close();
                        path.moveTo(267.5f, 280.6f);
                        path.lineToRelative(192.0f, 160.0f);
                        path.curveToRelative(20.6f, 17.2f, 52.5f, 2.8f, 52.5f, -24.6f);
                        path.lineTo(512.0f, 96.0f);
                        path.curveToRelative(0.0f, -27.4f, -31.9f, -41.8f, -52.5f, -24.6f);
                        path.lineToRelative(-192.0f, 160.0f);
                        path.curveToRelative(-15.3f, 12.8f, -15.3f, 36.4f, 0.0f, 49.2f);
                        path.close();
                        ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, null, 0.0f, 0, 0, 4.0f);
                        previousIcon = builder.build();
                        SharedStatics.previousIcon = previousIcon;
                    }
                    IconPainter painter3 = ThreadLocalPool.rememberPainter(previousIcon, composer3);
                    long color3 = ((ColorHolder) composer3.consume(LocalColors.provider)).color;
                    BaseBundle extras3 = playbackStateCompat.getExtras();
                    // Missing extras and a missing queue_has_previous entry both give false.
                    long tint3 = TypeBuilder.enabledTint(color3, extras3 != null ? extras3.getBoolean("queue_has_previous") : false, composer3);
                    FillElement modifier3 = androidx.compose.foundation.layout.d.c;
                    IconRenderer.render(painter3, StringResources.stringResource(R.string.cd_previous, composer3), modifier3, tint3, composer3, 392, 0);
                }
                break;
            }
        }
        // Every branch returns Unit, the skipped ones included.
        return Unit.INSTANCE;
    }
}
