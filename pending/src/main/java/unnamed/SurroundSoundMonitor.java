/*
 * Keeps a player's audio capabilities in step with the current audio output device. The
 * constructor binds a Handler to the calling thread's Looper, or to the main Looper when there is
 * none. It builds device callbacks that depend on the SDK level and, where the platform supports
 * it, an observer of the external surround sound setting. updateAudioDevice wraps a changed device
 * in a route and recomputes the capabilities. updateCapabilities then pushes them to the player,
 * but only while enabled is true and the value has really changed.
 */
package unnamed;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

public final class SurroundSoundMonitor {
    /**
     * Holds the last capabilities accepted by updateCapabilities. It is null until the first
     * accepted update, so the first call made while enabled never matches it.
     */
    public AudioCapabilities2 capabilities;
    public CapabilitiesListener config;
    /**
     * Route whose device updateAudioDevice compares against; null means no device is currently
     * known.
     */
    public AudioDeviceRoute deviceInfo;
    public final Context appContext;
    public final DeviceCallback deviceCallback;
    /**
     * Starts false by Java default, and updateCapabilities ignores every call until something sets
     * it to true.
     */
    public boolean enabled;
    public final Handler handler;
    public final LegacyDeviceCallback legacyDeviceCallback;
    public final PlayerHolder player;
    public final VolumeObserver volumeObserver;

    /**
     * @param appContext a context
     * @param player     the player whose audio capabilities are updated
     * @param config     passed on whenever the capabilities are recomputed
     * @param deviceInfo the initial audio device route, or null
     */
    public SurroundSoundMonitor(Context appContext,
                                PlayerHolder player,
                                CapabilitiesListener config,
                                AudioDeviceRoute deviceInfo) {
        this.appContext = appContext.getApplicationContext();
        this.player = player;
        this.config = config;
        this.deviceInfo = deviceInfo;

        // Looper.myLooper() returns null on a thread without a Looper, such as a plain worker
        // thread, so the handler falls back to the main thread.
        Looper looper = Looper.myLooper();
        if (looper == null) {
            looper = Looper.getMainLooper();
        }
        this.handler = new Handler(looper, null);

        // Decide which callback to use based on SDK_INT:
        int sdkInt = MediaUtil.SDK_INT;
        // Below SDK 21 both callbacks stay null, and on 21 and 22 only the legacy one exists, so
        // each use has to allow for a null callback.
        this.deviceCallback = (sdkInt >= 23) ? new DeviceCallback(this) : null;
        this.legacyDeviceCallback = (sdkInt >= 21) ? new LegacyDeviceCallback(this, 0) : null;

        // Check if device can support the 'external_surround_sound_enabled' setting
        Uri uriFor = null;
        if (AudioCapabilities2.isSupported()) {
            uriFor = Settings.Global.getUriFor("external_surround_sound_enabled");
        }

        // If supported, create the volume observer
        this.volumeObserver = (uriFor != null)
                ? new VolumeObserver(this, this.handler, this.appContext.getContentResolver(), uriFor)
                : null;
    }


    /**
     * Pushes newCapabilities in two guarded steps: first against this monitor's cached value, then
     * against the player's own field, so a value the player already holds causes no renderer work.
     */
    public final void updateCapabilities(AudioCapabilities2 newCapabilities) {
        if (this.enabled && !newCapabilities.equals(this.capabilities)) {
            this.capabilities = newCapabilities;
            PlayerImpl currentPlayer = (PlayerImpl) this.player.instance;

            // The caller must be on the player's playback thread; a call from any other thread
            // fails this check before the player's field is touched.
            Assertions.checkState(currentPlayer.playbackLooper == Looper.myLooper());
            if (!newCapabilities.equals(currentPlayer.audioCapabilities)) {
                currentPlayer.audioCapabilities = newCapabilities;
                PlayerSession session = currentPlayer.session;
                if (session != null) {
                    SessionLockHolder sessionLockHolder = (PlayerRendererHolder) session.holder;
                    RendererImpl activeRenderer;
                    // The active renderer is read under the holder's lock, and that lock is
                    // released before the renderer's own monitor is taken, so the two locks are
                    // never held at the same time.
                    synchronized (sessionLockHolder.lock) {
                        activeRenderer = sessionLockHolder.activeRenderer;
                    }

                    if (activeRenderer != null) {
                        synchronized (activeRenderer.monitor) {
                            activeRenderer.sink.getClass();
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns early when MediaUtil.areEqual reports the device unchanged, so capabilities are only
     * recomputed on a real change. A null newDevice clears deviceInfo before the recompute.
     */
    public final void updateAudioDevice(AudioDeviceInfo newDevice) {
        AudioDeviceInfo currentDevice = null;
        if (deviceInfo != null) {
            currentDevice = deviceInfo.device;
        }

        if (MediaUtil.areEqual(newDevice, currentDevice)) {
            return;
        }

        AudioDeviceRoute newDeviceRoute = null;
        if (newDevice != null) {
            newDeviceRoute = new AudioDeviceRoute(newDevice);
        }
        this.deviceInfo = newDeviceRoute;

        updateCapabilities(
                AudioCapabilities2.getCapabilities(appContext, config, newDeviceRoute)
        );
    }

}
