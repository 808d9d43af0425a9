/*
 * Dispatches on kind among three bodies: resolving a Typeface for the owner paragraph and
 * recording results that are not immutable in its tracker chain; binding a Room statement onto a
 * query and wrapping it in an SQLiteCursor; or running composable item content, skipping it when
 * the composer allows.
 */
package unnamed

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteQuery
import android.graphics.Typeface
import kotlin.jvm.internal.Lambda

class FontLoadLambda(val owner: Any?, val kind: Int) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {

  override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? =
    when (kind) {
      0 -> {
        val paragraph = owner as FontResolvingParagraph
        val result = paragraph.fontResolver.resolve(
          p1 as Defaults,
          p2 as FontWeight,
          (p3 as FontStyle).value,
          (p4 as FontOption).value
        )
        if (result !is ImmutableFontResult) {
          val tracker = TypefaceTracker(result, paragraph.typefaceTracker)
          paragraph.typefaceTracker = tracker
          tracker.typeface as Typeface
        } else {
          result.value as Typeface
        }
      }
      1 -> {
        val query = p4 as SQLiteQuery
        (owner as RoomStatement).bindTo(ProgramWrapper(query))
        SQLiteCursor(p2 as SQLiteCursorDriver, p3 as String, query)
      }

      else -> {
        val itemScope = p1 as androidx.compose.foundation.lazy.a
        val composer = p3 as Composer
        var flags = (p4 as Number).toInt()
        // When neither bit 2 nor bit 4 is set, adds 4 if itemScope changed and 2 if it did not.
        if ((flags and 6) == 0) {
          flags = flags or if (composer.changed(itemScope)) 4 else 2
        }

        // Skips only when flags masked with 0x83 equal 130, meaning bits 2 and 128 are set and bit
        // 1 is clear, and the composer is also skipping; for example, flags 0x82 qualifies.
        if ((flags and 0x83) == 130 && composer.skipping()) {
          composer.skipToGroupEnd()
        } else {
          (owner as ComposableContent3).invoke(itemScope, composer, flags and 0xe)
        }
        Unit
      }
    }
}
