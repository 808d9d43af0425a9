package unnamed;

/**
 * The pointer has entered a component (hovers over it).
 */
public final class J40 implements Event {
}
