/*
 * Runnable whose id picks the action. id 0 passes value to target as an IntConsumer. Any other id
 * treats target as an AudioFocusListener and value as an audio focus change code. It then updates
 * the FocusStateManager's focus state and the held controller's volume. The controller is touched
 * only when manager.holder is non-null.
 */
package unnamed;

import android.util.Log;

import androidx.media3.common.AudioAttributes;

import java.util.function.IntConsumer;

public final class DispatchRunnable implements Runnable {

	public final int id;

	public final Object target;

	public final int value;

	public DispatchRunnable(Object target, int value, int id) {
		super();
		this.id = id;
		this.target = target;
		this.value = value;
	}

	@Override
	public final void run() {
		switch (this.id) {
			default: {
				FocusStateManager manager = ((AudioFocusListener) this.target).manager;
				final int state = this.value;
				// The codes are AudioManager focus values: -3 and -2 are transient losses, -1 is a
				// permanent loss, and 1 is a gain. Any other value is only logged.
				if (state != -3 && state != -2) {
					if (state != -1) {
						if (state != 1) {
							Log.w("AudioFocusManager", "Unknown focus change type: " + state);
						}
						else {
							// On gain the state becomes 1 before the controller is asked to apply
							// volume 1.
							manager.setFocusState(1);
							ControllerHolder holder = manager.holder;
							if (holder != null) {
								FocusPlayerControl controller = holder.controller;
								controller.applyVolume(1, 1, controller.isPlaying());
							}
						}
					}
					else {
						// On permanent loss the controller gets -1, with 2 if it is playing or 1
						// if not, and focus is then abandoned.
						ControllerHolder holder = manager.holder;
						if (holder != null) {
							FocusPlayerControl controller = holder.controller;
							boolean on = controller.isPlaying();
							controller.applyVolume(-1, !on ? 1 : 2, on);
						}
						manager.abandonFocus();
					}
				}
				else {
					// A -3 loss with no capabilities or with contentType other than 1 only sets
					// state 3 and returns. A -3 with contentType 1 falls through and is handled
					// like -2: the controller gets 0, then state 2.
					if (state != -2) {
						AudioAttributes capabilities = manager.capabilities;
						if (!(capabilities != null && capabilities.contentType == 1)) {
							manager.setFocusState(3);
							return;
						}
					}
					ControllerHolder holder = manager.holder;
					if (holder != null) {
						FocusPlayerControl controller = holder.controller;
						boolean on = controller.isPlaying();
						controller.applyVolume(0, on ? 2 : 1, on);
					}
					manager.setFocusState(2);
				}
				return;
			}
			case 0: {
				((IntConsumer) this.target).accept(this.value);
				return;
			}
		}
	}

}
