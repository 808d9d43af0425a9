package unnamed

/** Holds the Animatable that a progress animation runs on. */
class AnimationHolder(val animatable: AnimatableValue)
