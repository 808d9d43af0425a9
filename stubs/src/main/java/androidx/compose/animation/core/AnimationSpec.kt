/*
 * Stand-in for androidx.compose.animation.core's tween(): the project's own tween spec (unnamed.TweenSpec,
 * through tweenSpec), which the project's Animatable (unnamed.AnimatableValue) runs.
 */
package androidx.compose.animation.core

import unnamed.AnimationSpec
import unnamed.FloatTransform
import unnamed.EasingCurves
import unnamed.tweenSpec

fun tween(durationMillis: Int = 300, easing: FloatTransform = EasingCurves.fastOutSlowIn): AnimationSpec = tweenSpec(durationMillis, easing)
