package androidx.compose.foundation.lazy;

/**
 * Stand-in (outside code: the lazy list library's item scope): the receiver of a lazy list item's
 * content.
 */
public interface LazyItemScope {
}
