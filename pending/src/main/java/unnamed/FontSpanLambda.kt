/*
 * One three-argument lambda class whose kind field picks among three bodies: a measure step that
 * reports zero size during lookahead when the owner predicate rejects the loader's state value; a
 * composable step that remembers an InstanceModifier keyed on an instance; and a span step that
 * resolves a font and sets a typeface span over start to end of the owner Spannable.
 */
package unnamed

import android.graphics.Typeface
import android.text.Spannable
import android.text.Spanned

class FontSpanLambda : LambdaBase, SuspendFunction3 {

  val kind: Int
  val owner: Any?
  val loader: Any?

  constructor(kind: Int, owner: Any?, loader: Any?) : super(3) {
    this.kind = kind
    this.owner = owner
    this.loader = loader
  }

  constructor(owner: SingleArgFunction, loader: UnitValue) : super(3) {
    this.kind = 0
    this.owner = owner as LambdaBase
    this.loader = loader
  }

  override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? =
    when (kind) {
      0 -> {
        val scope = p1 as MeasureScope
        val measured = (p2 as Constraints).measure((p3 as Placeable).value)
        val size: Long
        if (scope.isLookahead()) {
          val value = (loader as UnitValue).state.value
          // In lookahead the size is 0, so both width and height are 0, unless the predicate
          // returns true for the current state value.
          size = if (!((owner as SingleArgFunction).invoke(value) as Boolean)) {
            0L
          } else {
            IntSizes.pack(measured.width, measured.height)
          }
        } else {
          size = IntSizes.pack(measured.width, measured.height)
        }
        // The packed Long is read as width from the high 32 bits and height from the low 32 bits;
        // for example, 0x0000006400000032 gives width 100 and height 50.
        val width = (size shr 32).toInt()
        val height = (size and 0xffffffffL).toInt()
        scope.layout(width, height, ShareAppData.EMPTY, PlaceableLambda(measured, 0))
      }

      1 -> {
        val composer = p2 as Composer
        composer.startReplaceGroup(-353972293)
        val instance = (owner as InstanceFactory).rememberInstance(loader as InteractionState, composer)
        val changed = composer.changed(instance)
        var remembered = composer.rememberedValue()
        // A new modifier is built only when the instance changed or nothing was remembered yet;
        // otherwise the remembered one is reused.
        if (changed || remembered === ComposerKt.Empty) {
          remembered = InstanceModifier(instance)
          composer.updateRememberedValue(remembered)
        }
        val modifier = remembered as InstanceModifier
        composer.endGroup(false)
        modifier
      }

      else -> {
        val spec = p1 as SpanFontSpec
        val start = (p2 as Number).toInt()
        val end = (p3 as Number).toInt()
        val family = spec.family
        val weight = spec.weight ?: FontWeight.DEFAULT
        val styleValue = spec.style?.value ?: 0
        val optionValue = spec.option?.value ?: 1
        val paragraph = (loader as FontLoadLambda).owner as FontResolvingParagraph
        val result = paragraph.fontResolver.resolve(family, weight, styleValue, optionValue)
        val typeface: Typeface
        // A result that is not immutable is pushed onto the paragraph's typefaceTracker chain,
        // linked to the previous tracker, before its typeface is used.
        if (result !is ImmutableFontResult) {
          val tracker = PreferencesStore(result, paragraph.typefaceTracker)
          paragraph.typefaceTracker = tracker
          typeface = tracker.typeface as Typeface
        } else {
          typeface = result.value as Typeface
        }
        (owner as Spannable).setSpan(
          TypefaceSpanCompat(typeface, 2),
          start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        UnitResult.INSTANCE
      }
    }
}
