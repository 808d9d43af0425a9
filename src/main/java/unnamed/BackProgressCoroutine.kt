/*
 * Snaps the owner to the back gesture's progress after BackEventProgressMapper maps it.
 */
package unnamed

import android.window.BackEvent

class BackProgressCoroutine(
    val owner: AnimationOwner,
    val backEvent: BackEvent,
) {
    suspend fun run() { owner.snapTo(BackEventProgressMapper.map(backEvent.progress)) }
}
