/*
 * Rebuilds the request with owner-derived defaults, runs it through the owner's loader and wraps
 * the result: Ud1 becomes Lc, pP becomes Jc, and anything else throws AQ.
 */
package unnamed

import android.graphics.drawable.Drawable

suspend fun ImageLoadCoroutine(owner: ImageOwner, request: y80): Mc {
    val loader = owner.A.value as m80
    val builder = y80.a(request)
    builder.d = a3(owner, 5)
    builder.c()
    val options = request.y
    if (options.a == null) {
        builder.o = F1(owner)
        builder.c()
    }
    if (options.b == null) {
        val mode = owner.v
        fs1.b
        // Modes Ux.b and Ux.d fit the image; every other mode fills.
        builder.p = if (mode == Ux.b || mode == Ux.d) g11.FIT else g11.FILL
    }
    // Only EXACT is kept; any other precision becomes INEXACT.
    if (options.d != qP0.EXACT) {
        builder.e = qP0.INEXACT
    }
    val newRequest = builder.a()
    val realLoader = loader as wT0
    val result = hD.r(sT0(null, newRequest, realLoader)) as B80
    return if (result is Ud1) {
        Lc(owner.j(result.a), result)
    } else {
        if (result !is pP) {
            throw AQ(6)
        }
        val drawable: Drawable? = result.a()
        Jc(if (drawable != null) owner.j(drawable) else null, result)
    }
}
