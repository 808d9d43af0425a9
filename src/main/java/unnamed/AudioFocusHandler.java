/*
 * Reacts to audio focus changes for one AudioPlayer, with the mode chosen at construction picking
 * the event: gain, permanent loss, transient loss, or transient loss that allows ducking. The
 * focus manager's hasFocus flag links the events. A transient loss sets it only when playback was
 * active and pauses. A later gain resumes playback only if that flag is set, then clears it. So
 * playback resumes only when it was stopped by the transient loss. A permanent loss gives up focus
 * with the system, clears the flag and pauses. Each branch returns Unit.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;

public final class AudioFocusHandler implements Function1 {
   public final int mode;
   public final AudioPlayer owner;

   public AudioFocusHandler(AudioPlayer owner, int mode) {
      this.mode = mode;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object manager) {
      int mode = this.mode;
      AudioFocusManager focus = (AudioFocusManager) manager;
      switch (mode) {
         case 0:
            AudioPlayer player = this.owner;
            Intrinsics.checkNotNull(player, "this$0");
            Intrinsics.checkNotNull(focus, "$this$onAudioFocusGain");
            player.logger.log("onAudioFocusGain");
            // Resumes only when a transient loss paused active playback and playback is not
            // already active again; the by_ui_key extra is passed to resume as true.
            if (focus.hasFocus) {
               PlaybackState2 state = player.playbackState;
               if (!StateChecks.isActive(state.status)) {
                  Pair[] extras = new Pair[]{new Pair("by_ui_key", true)};
                  state.resume(MapsKt.mapOf(extras));
               }
            }

            // Cleared after every gain so that a later gain cannot resume playback that was not
            // paused by focus loss.
            focus.hasFocus = false;
            return Unit.INSTANCE;
         case 1:
            player = this.owner;
            Intrinsics.checkNotNull(player, "this$0");
            Intrinsics.checkNotNull(focus, "$this$onAudioFocusLoss");
            // AudioFocusRequest exists from API 26 on; older releases abandon focus by listener
            // through the legacy call.
            boolean useFocusRequest = android.os.Build.VERSION.SDK_INT >= 26;
            AudioManager audioManager = focus.audioManager;
            if (useFocusRequest) {
               AudioAttributes.Builder builder = new AudioAttributes.Builder();
               // Content type 2 is music and usage 1 is media in the AudioAttributes constants;
               // the request is built with the same focus manager as its listener.
               builder.setContentType(2);
               builder.setUsage(1);
               AudioAttributes focusAttributes = builder.build();
               AudioFocusRequest focusRequest = AudioFocusApi.newRequestBuilder().setOnAudioFocusChangeListener(focus).setAudioAttributes(focusAttributes).build();
               AudioFocusApi.abandonFocusRequest(audioManager, focusRequest);
            } else {
               audioManager.abandonAudioFocus(focus);
            }

            // Cleared before pausing so that a later gain does not resume after a permanent loss.
            focus.hasFocus = false;
            AppHelpers.pause(player.playbackState);
            return Unit.INSTANCE;
         case 2:
            player = this.owner;
            Intrinsics.checkNotNull(player, "this$0");
            Intrinsics.checkNotNull(focus, "$this$onAudioFocusLossTransient");
            player.logger.log("TRANSIENT");
            PlaybackState2 state = player.playbackState;
            if (StateChecks.isActive(state.status)) {
               focus.hasFocus = true;
               AppHelpers.pause(state);
            }

            return Unit.INSTANCE;
         default:
            player = this.owner;
            Intrinsics.checkNotNull(player, "this$0");
            Intrinsics.checkNotNull(focus, "$this$onAudioFocusLossTransientCanDuck");
            player.logger.log("TRANSIENT_CAN_DUCK");
            AudioManager volumeManager = player.volumeControl.audioManager;
            // Lowers the stream volume one step (ADJUST_LOWER is -1) with FLAG_PLAY_SOUND (4)
            // instead of pausing; nothing here raises it again.
            volumeManager.adjustVolume(-1, 4);
            return Unit.INSTANCE;
      }
   }
}
