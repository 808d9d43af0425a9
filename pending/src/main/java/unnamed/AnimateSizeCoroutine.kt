/*
 * When owner.y is set, calls its c with the threshold and a spec chosen by owner.x.
 */
package unnamed

suspend fun AnimateSizeCoroutine(owner: Pj1, threshold: Float) {
    val animation = owner.y
    if (animation != null) {
        val target = threshold
        val spec = if (owner.x) androidx.compose.material3.a.f_2 else androidx.compose.material3.a.g
        animation.c(target, spec)
    }
}
