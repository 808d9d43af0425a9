/*
 * Collects unrelated static helpers behind an abstract base whose own instance methods are
 * overridable hooks, with decode checking a metadata buffer before handing it to decodeBuffer. The
 * companion holds Compose UI functions written directly against the Composer: a favorite toggle
 * and a labeled icon button that FileItemRow lays out in a weighted row, a playback bar where
 * PlaybackProgressBar feeds PlaybackProgress and ProgressLabels, a pager wrapper, and a selection
 * host reached through SettingsSection. Alongside sit text scanners for bracketed and
 * parenthesized tokens, box sums over a cumulative table with 33 positions per axis addressed by
 * toIndex, and a hue, chroma and lightness to ARGB solver, plus Parcel, span, geometry and
 * parent-activity helpers. Most of the Compose functions follow one protocol: open a group,
 * compare arguments into a changed mask, either skip or emit nodes, close groups in reverse order,
 * then register a restart block.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Rect
import android.graphics.RectF
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.support.v4.media.session.PlaybackStateCompat
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.view.KeyEvent
import androidx.compose.ui.input.pointer.PointerHoverIconModifierElement
import androidx.media3.common.Metadata
import com.kafka.user.R
import java.io.InputStream
import java.nio.ByteBuffer
import java.text.BreakIterator
import java.util.Arrays
import java.util.PriorityQueue
import java.util.WeakHashMap
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * The instance side is a set of hooks. onTransition, reset, lookup and decodeBuffer have
 * do-nothing or null defaults that subclasses may override, while matchesFilter and resolveNext
 * must be supplied. decode is the entry point for metadata buffers and always routes through
 * decodeBuffer once its precondition holds.
 */
abstract class ComposeUtils {
    open fun onTransition(iteratedState: StateEntry, existingState: StateOwner) {}

    /**
     * The !! throws if the buffer has no data. Helpers.checkArgument then rejects any ByteBuffer
     * that is not at position 0 with an accessible backing array starting at offset 0. Only after
     * both checks does it call decodeBuffer, so overrides receive a buffer whose backing-array
     * index 0 is also buffer position 0.
     */
    open fun decode(inputBuffer: MetadataBuffer): Metadata? {
        val byteBuffer = inputBuffer.data!!
        Helpers.checkArgument(byteBuffer.position() == 0 && byteBuffer.hasArray() && byteBuffer.arrayOffset() == 0)
        return decodeBuffer(inputBuffer, byteBuffer)
    }

    /**
     * The default decoder yields null, so a subclass that overrides nothing reports no metadata
     * for any buffer.
     */
    open fun decodeBuffer(inputBuffer: MetadataBuffer, byteBuffer: ByteBuffer): Metadata? = null

    open fun reset() {}

    /**
     * The default lookup finds nothing for any key.
     */
    open fun lookup(key: String): LookupResult? = null

    abstract fun matchesFilter(cursorField: CursorField): Boolean

    abstract fun resolveNext(cursorField: CursorField): Any?

    companion object {
        /** The view-model factory of the owner (the screens' viewModel() default). */
        @JvmStatic
        fun defaultFactory(owner: ViewModelStoreOwner, composer: ComposeComposer): ViewModelCreator =
            ViewModelFactories.createFactory(owner, composer)

        /** The flow's latest value as composition state, starting from a state flow's value. */
        @JvmStatic
        fun collectState(flow: kotlinx.coroutines.flow.Flow<*>, composer: Composer, changed: Int): MutableState =
            DelayKt.collectAsState(flow, (flow as? kotlinx.coroutines.flow.StateFlow<*>)?.value, composer, changed)

        /** The screen's progress indicator while show is true. */
        @JvmStatic
        fun loadingIndicator(modifier: Modifier, show: Boolean, composer: Composer, changed: Int, defaults: Int) {
            // The replace group wraps the conditional, so the slot table holds the same group
            // whether show is true or false. When show is false the group is simply empty and no
            // indicator is emitted.
            composer.startReplaceGroup(-1263437150)
            if (show) {
                IndicatorComposables.circularIndicator(4f, 0, 0, 0, 0L, 0L, composer, modifier)
            }
            composer.end(false)
        }

        // These mutable companion fields are shared by every caller through the static accessors.
        // Each starts as null until something assigns it.
        @JvmField
        var cachedFlag: Boolean? = null

        @JvmField
        var primaryColors: IconImage? = null

        @JvmField
        var secondaryColors: IconImage? = null

        // Each getDuration accessor reads the matching NumberFormatter field at call time and
        // stores nothing itself.
        @JvmStatic
        fun getDurationA() = NumberFormatter.durationA

        @JvmStatic
        fun getDurationC() = NumberFormatter.durationC

        @JvmStatic
        fun getDurationI() = NumberFormatter.durationI

        @JvmStatic
        fun getDurationJ() = NumberFormatter.durationJ

        // Flattens a three-coordinate cell into one index. The shifts sum to i*1089 + j*33 + k,
        // which is i*33*33 + j*33 + k, so each axis has 33 positions. For (1, 2, 3) the index is
        // 1024+64+1 + 64+2 + 3 = 1158. With every coordinate at most 32, the largest index is
        // 35936, one less than 33 cubed.
        @JvmStatic
        fun toIndex(i: Int, j: Int, k: Int) = (i shl 10) + (i shl 6) + i + (j shl 5) + j + k

        @JvmStatic
        fun getDurationM() = NumberFormatter.durationM

        @JvmStatic
        fun getDurationL() = NumberFormatter.durationL

        @JvmStatic
        fun getDurationK() = NumberFormatter.durationK

        // Builds the Intent for navigating up from componentName, or returns null when no parent
        // is declared. A parent that has no parent of its own gets a main-activity Intent from
        // Intent.makeMainActivity; a parent that has its own parent gets a plain explicit Intent.
        // Lookups throw NameNotFoundException when the package manager does not know a component.
        @JvmStatic
        @Throws(PackageManager.NameNotFoundException::class)
        fun getParentActivityIntent(context: Context, componentName: ComponentName): Intent? {
            val parentActivityName = getParentActivityName(context, componentName)
            if (parentActivityName == null) {
                return null
            }
            // The parent keeps componentName's package and takes the resolved class name. That
            // pair is queried again to decide which of the two Intent forms to return.
            val componentName2 = ComponentName(componentName.packageName, parentActivityName)
            return if (getParentActivityName(context, componentName2) == null) {
                Intent.makeMainActivity(componentName2)
            } else Intent().setComponent(componentName2)
        }

        @JvmStatic
        @Throws(PackageManager.NameNotFoundException::class)
        fun getParentActivityName(context: Context, componentName: ComponentName): String? {
            val packageManager = context.packageManager
            // getActivityInfo receives a different flag set from API 29 upward than below it; the
            // values are passed through unchanged.
            val flags = if (Build.VERSION.SDK_INT >= 29) 269222528 else 787072
            val activityInfo: ActivityInfo = packageManager.getActivityInfo(componentName, flags)
            // The manifest parentActivityName attribute wins; the meta-data entry is consulted
            // only when that attribute is absent.
            val parentActivityName = activityInfo.parentActivityName
            if (parentActivityName != null) {
                return parentActivityName
            }
            // A missing meta-data bundle, or no android.support.PARENT_ACTIVITY string inside it,
            // means there is no parent, so null is returned.
            val bundle = activityInfo.metaData ?: return null
            val string = bundle.getString("android.support.PARENT_ACTIVITY") ?: return null
            // A leading dot marks a name relative to the package, so the context's package name is
            // prefixed: ".Main" under package "a.b" becomes "a.b.Main". Any other string is
            // returned as written.
            if (string[0] == '.') {
                return context.packageName + string
            }
            return string
        }

        @JvmStatic
        fun currentDensity(composer: Composer): DensityValue {
            // Touches the holder registry before the current value is read.
            val holders: WeakHashMap<*, *> = HolderRegistry.holders
            // Returns the density carried by the holder that HolderProvider resolves at this point
            // of the composition.
            return HolderProvider.current(composer).density
        }

        @JvmStatic
        fun getDurationH(): Long {
            return NumberFormatter.durationH
        }

        // Estimates the widest line the text can need when wrapped at its line-break
        // opportunities. The text is split where a line BreakIterator for the paint's locale
        // reports breaks, at most ten segments are kept in a priority queue, and the largest
        // Layout.getDesiredWidth among them is returned. Empty text has no break after its start,
        // so the loop never runs and the result is 0.
        @JvmStatic
        fun getMaxLineWidth(charSequence: CharSequence, paint: TextPaint): Float {
            val lineInstance = BreakIterator.getLineInstance(paint.textLocale)
            lineInstance.setText(CharSequenceIterator(charSequence.length, charSequence))
            // Once ten segments are held, a new one replaces the queue's head only if the head
            // spans fewer characters. Comparators(15) decides which segment is the head. Segments
            // compete by character count, so a segment that is short in characters but wide on
            // screen can be dropped before its width is ever measured.
            val priorityQueue = PriorityQueue<ValuePair<*, *>>(10, Comparators(15))
            var next = lineInstance.next()
            var i = 0
            while (next != -1) {
                if (priorityQueue.size < 10) {
                    // A segment runs from the previous break i to the current break next. For "a
                    // bb ccc" the breaks are 2, 5 and 8, giving [0,2), [2,5) and [5,8), each
                    // including its trailing space.
                    priorityQueue.add(ValuePair(i, next))
                } else {
                    val pair = priorityQueue.peek()
                    if (pair != null && (pair.second as Number).toInt() - (pair.first as Number).toInt() < next - i) {
                        priorityQueue.poll()
                        priorityQueue.add(ValuePair(i, next))
                    }
                }
                // The following break is fetched before i moves, because the current break becomes
                // the start of the next segment.
                val next2 = lineInstance.next()
                i = next
                next = next2
            }
            var f = 0.0f
            // A PriorityQueue iterates in no particular order, which does not matter here because
            // only the maximum width is kept.
            for (pair in priorityQueue) {
                f = Math.max(
                    f,
                    Layout.getDesiredWidth(charSequence, (pair.first as Number).toInt(), (pair.second as Number).toInt(), paint),
                )
            }
            return f
        }

        // Returns an array of length i that holds only nulls and has the same runtime array class
        // as array. A non-empty input is first shrunk to a zero-length copy, an empty input is
        // used directly, and Arrays.copyOf then pads to length i. For a three-element array and i
        // = 5 the result is five nulls; a negative i throws NegativeArraySizeException.
        @JvmStatic
        fun copyPadded(i: Int, array: Array<Any?>): Array<Any?> {
            return Arrays.copyOf(if (array.size != 0) Arrays.copyOf(array, 0) else array, i)
        }

        // Sends a body into channel and returns the object that stands for the body afterwards.
        // Raw bytes are written fully, the channel is closed and the content itself is returned.
        // Channel-backed and writer-backed content are copied through ChannelCopy.copy into
        // channel together with a new observing ByteChannel, and come back wrapped with that
        // observer in ObservedContent. Any other content type only closes channel and is returned
        // unchanged.
        @JvmStatic
        suspend fun runSuspending(content: BodyContent, channel: ByteChannel): Any {
            if (content !is ByteContent) {
                if (content is ChannelContent) {
                    val observed = ByteChannel(false, BufferPools.shared, 8)
                    ChannelCopy.copy(content.channel(), channel, observed)
                    return ObservedContent(content, observed)
                }
                // For writer-backed content, a writer coroutine is started in
                // GlobalScopes.instance on the unconfined dispatcher to run WriteBlock. The
                // channel it produces becomes the copy source in place of content.channel().
                if (content is WriteContent) {
                    val observed = ByteChannel(false, BufferPools.shared, 8)
                    ChannelCopy.copy(
                        SharedOps.writer(GlobalScopes.instance, DispatcherHolder.unconfined, false, WriteBlock(content, null)).channel,
                        channel,
                        observed,
                    )
                    return ObservedContent(content, observed)
                }
                // Only this branch and the byte branch close channel inside this method; the two
                // copy branches return without closing it here.
                SharedOps.close(channel)
                return content
            }
            // writeFully comes before close, so all the bytes are in channel before it is closed.
            val bytes = content.bytes()
            SharedOps.writeFully(channel, bytes)
            SharedOps.close(channel)
            return content
        }

        @JvmStatic
        fun withPointerHoverIcon(modifier: Modifier, pointerHoverIcon: PointerIconRef): Modifier {
            // The icon element is created with its second argument false, so the icon set here
            // does not override icons set by descendants.
            return modifier.then(PointerHoverIconModifierElement(pointerHoverIcon, false))
        }

        @JvmStatic
        fun parsePreferences(inputStream: InputStream): PrefsMessage {
            // Only ProtoParseError is translated, into CorruptionError with the original as its
            // cause. Any other exception from reading the stream propagates unchanged.
            try {
                return PrefsMessage.parseFrom(inputStream)
            } catch (parseError: ProtoParseError) {
                throw CorruptionError("Unable to parse preferences proto.", parseError)
            }
        }

        // Finds where a token starting at i ends, returning an exclusive end index, or -1 when
        // there is no valid token. An opening '<' selects the bracketed form; anything else
        // selects the bare form with balanced parentheses. An i at or past the end gives -1.
        @JvmStatic
        fun findTokenEnd(i: Int, charSequence: CharSequence): Int {
            var start = i
            var i2 = -1
            if (start >= charSequence.length) {
                return -1
            }
            // Bracketed form: scans past '<' to the first unescaped '>' and returns the index
            // after it. A newline, a second '<' or the end of the text fails with -1. For "<a b>c"
            // from 0 the result is 5; for "<a\n>" it is -1.
            if (charSequence[start] == '<') {
                while (true) {
                    start++
                    if (start >= charSequence.length) {
                        return -1
                    }
                    val cCharacter = charSequence[start]
                    if (cCharacter == '\n' || cCharacter == '<') {
                        return -1
                    }
                    if (cCharacter == '>') {
                        break
                    }
                    // When Escapes.isEscapable accepts the position after a backslash, the loop
                    // steps over that character. An escaped '>' or '<' therefore neither closes
                    // nor fails the token.
                    if (cCharacter != '\\') {
                        continue
                    }
                    val i5 = start + 1
                    if (Escapes.isEscapable(i5, charSequence)) {
                        start = i5
                    }
                }
                start++
                return start
            }
            // Bare form: i3 counts open parentheses and i5 walks the text. The token ends at the
            // first space, NUL, ISO control character, or ')' with no matching '('. For "a(b)c d"
            // from 0, the depth goes to 1 and back to 0, and the space at index 5 ends the token,
            // so 5 is returned.
            var i3 = 0
            var i5 = start
            while (i5 < charSequence.length) {
                val cCharacter = charSequence[i5]
                // Space and NUL end the token. Meeting one at the very start means an empty token,
                // which is reported as -1.
                if (cCharacter != '\u0000' && cCharacter != ' ') {
                    if (cCharacter == '\\') {
                        val i6 = i5 + 1
                        if (Escapes.isEscapable(i6, charSequence)) {
                            i5 = i6
                        }
                        i5++
                        continue
                    }
                    if (cCharacter == '(') {
                        // More than 32 nested open parentheses aborts with -1, since i2 still
                        // holds -1 at this point.
                        if (++i3 > 32) {
                            return i2
                        }
                        i5++
                        continue
                    }
                    if (cCharacter != ')') {
                        if (!Character.isISOControl(cCharacter)) {
                            i5++
                            continue
                        }
                        // A control character ends the token only when the token is non-empty; at
                        // the start position it yields -1 instead.
                        if (i5 == start) {
                            return i2
                        }
                    } else if (i3 != 0) {
                        // A ')' closes one open parenthesis and the scan continues.
                        i3--
                        i5++
                        continue
                    }
                } else if (i5 == start) {
                    return i2
                }
                // Reached for a space, NUL or control character after the start, and for a ')'
                // with nothing open, even at the start. In that last case the result equals i.
                i2 = i5
                return i2
            }
            // Running off the end accepts everything scanned, including parentheses still open,
            // and returns the text length.
            i2 = charSequence.length
            return i2
        }

        // Returns the index of the first unescaped ']' from i, or -1 if an unescaped '[' comes
        // first, or the text length when neither appears. For "ab]c" from 0 the result is 2. For
        // "a[b]" it is -1, because the '[' at index 1 is met first.
        @JvmStatic
        fun findBracketEnd(i: Int, charSequence: CharSequence): Int {
            var index = i
            while (index < charSequence.length) {
                when (charSequence[index]) {
                    '[' -> return -1
                    '\\' -> {
                        val next = index + 1
                        // When Escapes.isEscapable accepts the next position, that character is
                        // also passed over by the index++ below, so it can neither end nor abort
                        // the scan.
                        if (Escapes.isEscapable(next, charSequence)) {
                            index = next
                        }
                    }
                    ']' -> return index
                    else -> {}
                }
                index++
            }
            return charSequence.length
        }

        // Returns the index of the first c at or after i that is not escaped, or the text length
        // if there is none. When c is ')', an unescaped '(' found first returns -1: searching
        // "a(b)" from 0 gives -1, while "ab)" gives 2.
        @JvmStatic
        fun indexOfUnescaped(charSequence: CharSequence, i: Int, c: Char): Int {
            var index = i
            while (index < charSequence.length) {
                val c2 = charSequence[index]
                val i2 = index + 1
                // The escape test runs before the comparison, so an escaped occurrence of c is
                // skipped rather than matched.
                if (c2 == '\\' && Escapes.isEscapable(i2, charSequence)) {
                    index = i2
                } else {
                    if (c2 == c) {
                        return index
                    }
                    if (c == ')' && c2 == '(') {
                        return -1
                    }
                }
                index++
            }
            return charSequence.length
        }

        @JvmStatic
        fun toRect(bounds: IntBounds): Rect {
            return Rect(bounds.left, bounds.top, bounds.right, bounds.bottom)
        }

        @JvmStatic
        fun toRectInt(bounds: FloatBounds): Rect {
            // Each edge is truncated toward zero by toInt, with no rounding: 1.9 becomes 1 and
            // -1.9 becomes -1.
            return Rect(bounds.left.toInt(), bounds.top.toInt(), bounds.right.toInt(), bounds.bottom.toInt())
        }

        @JvmStatic
        fun toRectF(bounds: FloatBounds): RectF {
            return RectF(bounds.left, bounds.top, bounds.right, bounds.bottom)
        }

        // Draws a round favorite toggle. The container and icon colors animate to the primary pair
        // when isFavorite is true and to the surface pair when false, and the icon, content
        // description and test tag switch with the same flag. A Box with shadow and background
        // hosts a centered icon button. The box's clickable gets a remembered ActionWrapper around
        // onClick, while the icon button gets onClick itself. The changed mask holds isFavorite in
        // bits 1-3, modifier in bits 4-6 and onClick in bits 7-9.
        @JvmStatic
        fun FavoriteToggleButton(changed: Int, composer: Composer, onClick: Action, modifier: Modifier, isFavorite: Boolean) {
            composer.startRestartGroup(-1432030965)
            // A parameter slot is filled only when the caller left it zero. The composer compares
            // the new value and records 4 for changed or 2 for unchanged, shifted into that slot;
            // a slot provided by the caller is kept as given.
            var dirty = if (changed and 0xe == 0) (if (composer.changedBoolean(isFavorite)) 4 else 2) or changed else changed
            if (changed and 0x70 == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
            }
            if (changed and 0x380 == 0) {
                dirty = dirty or (if (composer.changedInstance(onClick)) 256 else 128)
            }
            // 0x2db masks the force bit plus the low and high bit of each slot, and 146 is 2 + 16
            // + 128, the unchanged bit of all three slots. The previous output is reused only when
            // every argument compared equal and the composer is skipping. A changed isFavorite
            // puts 4 in its slot, the masked value no longer equals 146, and the body runs.
            if ((dirty and 0x2db) == 146 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val containerColor: Long
                // Each branch gets its own replace group key because each reads a different color
                // role from the same colors local.
                if (isFavorite) {
                    composer.startReplaceGroup(-696020400)
                    containerColor = (composer.consume(ColorLocals.colors) as AppColors).primary
                } else {
                    composer.startReplaceGroup(-696019145)
                    containerColor = (composer.consume(ColorLocals.colors) as AppColors).surface
                }
                composer.end(false)
                // animateColor returns a State. The background reads that State's current value,
                // so the box shows the animated color rather than jumping straight to the target.
                val containerState = ColorAnimations.animateColor(containerColor, null, null, composer, 0, 14)
                val contentColor: Long
                if (isFavorite) {
                    composer.startReplaceGroup(-696016014)
                    contentColor = (composer.consume(ColorLocals.colors) as AppColors).onPrimary
                } else {
                    composer.startReplaceGroup(-696014695)
                    contentColor = (composer.consume(ColorLocals.colors) as AppColors).onSurface
                }
                composer.end(false)
                val contentState = ColorAnimations.animateColor(contentColor, null, null, composer, 0, 14)
                val icon = if (isFavorite) AppIcons.favoriteFilled else AppIcons.favoriteOutline
                val labelRes = if (isFavorite) R.string.cd_remove_from_favorites else R.string.cd_add_to_favorites
                // The background takes the current animated container color, read from
                // containerState during this composition.
                val background = androidx.compose.foundation.a.b(
                    ModifierExtensions.shadow(
                        androidx.compose.foundation.layout.d.i(modifier, 50f),
                        Dimensions.base,
                        Shapes.rounded,
                        28,
                    ),
                    (containerState.getValue() as ColorValue).value,
                    Shaping.baseShape,
                )
                composer.startReplaceGroup(-696002344)
                // A value of 256 in the onClick slot means the composer saw a new onClick, so the
                // wrapper is rebuilt. Otherwise the remembered wrapper is reused, which keeps the
                // box's click handler the same object across recompositions.
                val onClickChanged = (dirty and 0x380) == 256
                var rememberedValue = composer.rememberedValue()
                if (onClickChanged || rememberedValue === ComposerKt.Empty) {
                    rememberedValue = ActionWrapper(onClick, 2)
                    composer.updateRememberedValue(rememberedValue)
                }
                val boxClick = rememberedValue as Action
                composer.end(false)
                val clickable = androidx.compose.foundation.a.e(7, boxClick, background, null, false)
                val measurePolicy = TextCache.getOrCreate(AppUtils.ALIGN_TOP_START, false)
                val currentCompositeKeyHash = composer.compoundKeyHash
                val locals = composer.currentCompositionLocalMap()
                val modifier2 = ModifierMaterializer.materialize(composer, clickable)
                val factory = NodeSetters.constructor
                // The node emission steps used throughout this file are: create the node on first
                // insertion or reuse the existing one, then set the measure policy, composition
                // locals, compound key hash and modifier in that order. The key hash is reapplied
                // only when inserting or when it differs from the remembered one. The matching
                // composer.end(true) closes the node.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, NodeSetters.setMeasurePolicy, measurePolicy)
                NodeUpdater.set(composer, NodeSetters.setLocals, locals)
                val setHash = NodeSetters.setCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash) {
                    CompositeKeys.apply(currentCompositeKeyHash, composer, currentCompositeKeyHash, setHash)
                }
                NodeUpdater.set(composer, NodeSetters.setModifier, modifier2)
                val boxScope = androidx.compose.foundation.layout.c.a
                val stringResource = StringResources.get(labelRes, composer)
                // The test tag names the action a tap will take, so tests can tell the two states
                // apart. In the mask, (dirty shr 6 and 0xe) moves onClick's slot from bits 7-9
                // down to bits 1-3, where iconButton's first parameter, also onClick, expects it.
                IconButtons.iconButton(
                    onClick,
                    NodeUpdates.testTag(
                        boxScope.a(EmptyModifier.INSTANCE, AppUtils.ALIGN_CENTER),
                        if (isFavorite) "remove_favorite" else "add_favorite",
                    ),
                    false,
                    0L,
                    0.0f,
                    null,
                    stringResource,
                    null,
                    ComposableLambdas.remember(
                        -208152082,
                        composer,
                        IconContent(2, icon, contentState),
                    ),
                    composer,
                    (dirty shr 6 and 0xe) or 0x6000000,
                    188,
                )
                composer.end(true)
            }
            // endRestartGroup returns null when nothing in this scope can trigger recomposition.
            // Otherwise the block stores the same arguments, so the composer can re-run just this
            // function.
            val endRestartGroup = composer.endRestartGroup()
            if (endRestartGroup != null) {
                endRestartGroup.block = FavoriteRestart(isFavorite, modifier, onClick, changed, 2)
            }
        }

        @JvmStatic
        fun toBounds(rect: Rect): FloatBounds {
            return FloatBounds(rect.left.toFloat(), rect.top.toFloat(), rect.right.toFloat(), rect.bottom.toFloat())
        }

        // Wraps PagerLayouts.pager with resolved defaults. It remembers a snapping fling built
        // from the pager state z, a decay spec and a spring, and a PagerScrollConnection for z.
        // The defaults mask i4 selects defaults for function0 (zero padding), playbackState
        // (spacing 0), lambda (vertical centering) and description (null). When defaults are
        // computed, the page size, fling, connection, anchor, beyondCount, scrollEnabled and
        // reverse are replaced whatever was passed.
        @JvmStatic
        fun PlaybackSlider(
            z: PagerStateHolder,
            modifier: Modifier,
            function0: ContentPadding,
            function1: PageSizing,
            i: Int,
            playbackState: Float,
            lambda: VerticalAlign,
            f: SnapFling,
            isDragging: Boolean,
            isPointerDown: Boolean,
            description: ValueCallback?,
            sliderState: ScrollConnection,
            colors: SnapAnchor,
            interaction: ComposableContent3?,
            composer: Composer,
            i2: Int,
            i3: Int,
            i4: Int,
        ) {
            composer.startRestartGroup(1870896258)
            // i2 and i3 are the changed masks for the first ten and the last four parameters. A
            // slot is compared only where the caller left it zero.
            var dirty = if (i2 and 6 == 0) (if (composer.changed(z)) 4 else 2) or i2 else i2
            if (i2 and 0x30 == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
            }
            val defaultPadding = i4 and 4
            var padding = function0
            // A defaulted parameter is not compared. Instead both low bits of its slot are set
            // (0x180 for function0), since its value will be replaced below.
            if (defaultPadding != 0) {
                dirty = dirty or 0x180
            } else if (i2 and 0x180 == 0) {
                dirty = dirty or (if (composer.changed(function0)) 256 else 128)
            }
            // The function1 and i slots are set to 0xc00 and 0x6000 without any comparison.
            var dirtyWithSpacing = dirty or 0x6c00
            val defaultSpacing = 0x20 and i4
            if (defaultSpacing != 0) {
                dirtyWithSpacing = 0x36c00 or dirty
            } else if (i2 and 0x30000 == 0) {
                dirtyWithSpacing = dirtyWithSpacing or (if (composer.changedFloat(playbackState)) 131072 else 65536)
            }
            val defaultAlignment = i4 and 0x40
            if (defaultAlignment != 0) {
                dirtyWithSpacing = dirtyWithSpacing or 0x180000
            } else if (i2 and 0x180000 == 0) {
                dirtyWithSpacing = dirtyWithSpacing or (if (composer.changed(lambda)) 1048576 else 524288)
            }
            // The f slot gets 0x400000 when the caller left it empty. The isDragging and
            // isPointerDown slots are set to 0x6000000 and 0x30000000 unconditionally, so none of
            // these three is compared.
            val dirtyFull = (if (i2 and 0xc00000 == 0) dirtyWithSpacing or 0x400000 else dirtyWithSpacing) or 0x36000000
            val defaultKey = i4 and 0x400
            val dirty1Base = if (defaultKey != 0) {
                i3 or 6
            } else if (i3 and 6 == 0) {
                i3 or (if (composer.changedInstance(description)) 4 else 2)
            } else {
                i3
            }
            var dirty1 = (if (i3 and 0x30 == 0) dirty1Base or 0x10 else dirty1Base) or 0x180
            if (i3 and 0xc00 == 0) {
                dirty1 = dirty1 or (if (composer.changedInstance(interaction)) 2048 else 1024)
            }
            var pageSize: PageSizing
            var alignment: VerticalAlign
            var fling: SnapFling
            var key: ValueCallback?
            var connection: ScrollConnection
            var anchor: SnapAnchor
            var beyondCount = i
            var spacing = playbackState
            var scrollEnabled = isDragging
            var reverse = isPointerDown
            // 0x12492493 keeps the force bit and the lowest bit of each of the ten slots.
            // 306783378 is that mask minus the force bit, so every slot must read as unchanged or
            // marked. The second mask must likewise read 1170 (2 + 16 + 128 + 1024) before the
            // call is skipped.
            if ((dirtyFull and 0x12492493) == 306783378 && (dirty1 and 0x493) == 1170 && composer.isSkipping()) {
                composer.skipToGroupEnd()
                pageSize = function1
                alignment = lambda
                fling = f
                key = description
                connection = sliderState
                anchor = colors
            } else {
                composer.startDefaults()
                val maskedDirty: Int
                val maskedDirty1: Int
                // When bit 0 of i2 is set and the composer does not report defaults as invalid,
                // the caller's values are used as they are and the defaults group is skipped.
                if ((i2 and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                    // 0xfe3fffff clears bits 22-24, the f slot. 0x70.inv() clears the sliderState
                    // slot of the second mask. Both slots are cleared before forwarding; in the
                    // defaults branch both values are replaced by remembered objects.
                    maskedDirty = dirtyFull and 0xfe3fffff.toInt()
                    maskedDirty1 = dirty1 and 0x70.inv()
                    pageSize = function1
                    alignment = lambda
                    fling = f
                    key = description
                    connection = sliderState
                    anchor = colors
                } else {
                    if (defaultPadding != 0) {
                        val zero = 0f
                        padding = FixedPadding(zero, zero, zero, zero)
                    }
                    pageSize = PageSizing.fill
                    spacing = if (defaultSpacing != 0) 0f else spacing
                    alignment = if (defaultAlignment != 0) AppUtils.BIAS_CENTER_VERTICAL else lambda
                    val stateDirty = dirtyFull and 0xe or 0x30000
                    val snapState = PagerSnapState()
                    val decay = DecayAnimations.rememberDecay(composer)
                    val snapDefaults: Any = SnapDefaults.instance
                    val spring = AnimationSpecs.spring(400.0f, 1.toFloat(), 1)
                    val density = composer.consume(CompositionLocals.density) as DensityHandle
                    val direction = composer.consume(CompositionLocals.layoutDirection) as DirectionHandle
                    // z counts as changed when its slot reads 4, is treated as unchanged for 2 or
                    // 6, and is asked of the composer otherwise, for example when the slot is 0.
                    // The non-short-circuit or runs every composer.changed call on every
                    // composition. Each call reads and updates its own slot, so skipping one would
                    // shift every later slot read.
                    val stateChanged = ((stateDirty and 0xe xor 6) > 4 && composer.changed(z) || (stateDirty and 6) == 4) or
                        composer.changed(decay) or composer.changed(spring) or composer.changed(snapState)
                    val anyChanged = composer.changed(density) or stateChanged or composer.changed(direction)
                    var rememberedValue = composer.rememberedValue()
                    val empty = ComposerKt.Empty
                    if (anyChanged || rememberedValue === empty) {
                        val snapProvider = PagerSnapProvider(z, direction, 0.5f)
                        val layoutProvider = SnapLayoutProvider(z, snapProvider, snapState)
                        val threshold = FlingDefaults.threshold
                        rememberedValue = SnapFling(layoutProvider, decay, spring)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    fling = rememberedValue as SnapFling
                    maskedDirty = 0xfe3fffff.toInt() and dirtyFull
                    // In this branch beyondCount, scrollEnabled and reverse are forced to 0, true
                    // and false, and the anchor to SnapAnchor.standard, regardless of the incoming
                    // arguments.
                    key = if (defaultKey != 0) null else description
                    val connectionDirty = dirtyFull and 0xe or 0x1b0
                    val pagerChanged = (connectionDirty and 0xe xor 6) > 4 && composer.changed(z) || (connectionDirty and 6) == 4
                    var rememberedValue2 = composer.rememberedValue()
                    if (pagerChanged || rememberedValue2 === empty) {
                        rememberedValue2 = PagerScrollConnection(z)
                        composer.updateRememberedValue(rememberedValue2)
                    }
                    val pagerConnection = rememberedValue2 as PagerScrollConnection
                    // The connection is remembered per z: it is rebuilt only when z's slot or the
                    // composer says z changed, using the same test as for the fling.
                    anchor = SnapAnchor.standard
                    maskedDirty1 = dirty1 and 0x70.inv()
                    connection = pagerConnection
                    beyondCount = 0
                    scrollEnabled = true
                    reverse = false
                }
                composer.endDefaults()
                val shifted = maskedDirty shl 9
                val shifted1 = maskedDirty1 shl 6
                // The masks are rearranged so each slot lands at pager's own argument position.
                // For example, maskedDirty shl 3 and 0x70 moves z from bits 1-3 to bits 4-6
                // because z is pager's second argument, and maskedDirty shr 3 and 0xe moves
                // modifier into the first slot.
                PagerLayouts.pager(
                    modifier,
                    z,
                    padding,
                    reverse,
                    fling,
                    scrollEnabled,
                    beyondCount,
                    spacing,
                    pageSize,
                    connection,
                    key,
                    alignment,
                    anchor,
                    interaction,
                    composer,
                    (maskedDirty shr 3 and 0xe) or 0x6000 or (maskedDirty shl 3 and 0x70) or (maskedDirty and 0x380) or
                        (maskedDirty shr 18 and 0x1c00) or (maskedDirty shr 6 and 0x380000) or (0x1c00000 and shifted) or
                        (shifted and 0xe000000) or (maskedDirty shl 18 and 0x70000000),
                    (maskedDirty shr 9 and 0x1c00) or ((maskedDirty1 shl 3 and 0x70) or 0x180) or (0xe000 and shifted1) or
                        (shifted1 and 0x70000),
                )
            }
            val finishRestartGroup = composer.endRestartGroup()
            if (finishRestartGroup != null) {
                // The restart block captures the resolved values, not the originals, along with
                // the original masks, so recomposing this scope replays the same inputs.
                finishRestartGroup.block = PagerRestart(
                    z,
                    modifier,
                    padding,
                    pageSize,
                    beyondCount,
                    spacing,
                    alignment,
                    fling,
                    scrollEnabled,
                    reverse,
                    key,
                    connection,
                    anchor,
                    interaction,
                    i2,
                    i3,
                    i4,
                )
            }
        }

        @JvmStatic
        fun toBoundsF(rectF: RectF): FloatBounds {
            return FloatBounds(rectF.left, rectF.top, rectF.right, rectF.bottom)
        }

        // Same layout as FavoriteToggleButton, but with a fixed surface background and an icon
        // supplied by the caller. The box's clickable gets a remembered ActionWrapper around
        // onClick. The icon and label go into the icon content lambda, while iconButton itself
        // receives no content description. The slots are icon, modifier, label and onClick, in
        // bits 1-3, 4-6, 7-9 and 10-12.
        @JvmStatic
        fun LabeledIconButton(icon: IconImage, modifier: Modifier, label: String?, onClick: Action, composer: Composer, changed: Int) {
            composer.startRestartGroup(-599089484)
            var dirty = if (changed and 0xe == 0) (if (composer.changed(icon)) 4 else 2) or changed else changed
            if (changed and 0x70 == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
            }
            if (changed and 0x380 == 0) {
                dirty = dirty or (if (composer.changed(label)) 256 else 128)
            }
            if (changed and 0x1c00 == 0) {
                dirty = dirty or (if (composer.changedInstance(onClick)) 2048 else 1024)
            }
            // 1170 is 2 + 16 + 128 + 1024, the unchanged bit of all four slots, with the force bit
            // clear.
            if ((dirty and 0x16db) == 1170 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val background = androidx.compose.foundation.a.b(
                    ModifierExtensions.shadow(
                        androidx.compose.foundation.layout.d.i(modifier, 50f),
                        Dimensions.base,
                        Shapes.rounded,
                        28,
                    ),
                    (composer.consume(ColorLocals.colors) as AppColors).surface,
                    Shaping.baseShape,
                )
                composer.startReplaceGroup(1568131708)
                // A value of 2048 in the onClick slot means the composer saw a new onClick, so the
                // remembered wrapper is replaced.
                val onClickChanged = (dirty and 0x1c00) == 2048
                var rememberedValue = composer.rememberedValue()
                if (onClickChanged || rememberedValue === ComposerKt.Empty) {
                    rememberedValue = ActionWrapper(onClick, 3)
                    composer.updateRememberedValue(rememberedValue)
                }
                val boxClick = rememberedValue as Action
                composer.end(false)
                val clickable = androidx.compose.foundation.a.e(7, boxClick, background, null, false)
                val measurePolicy = TextCache.getOrCreate(AppUtils.ALIGN_TOP_START, false)
                val currentCompositeKeyHash = composer.compoundKeyHash
                val locals = composer.currentCompositionLocalMap()
                val modifier2 = ModifierMaterializer.materialize(composer, clickable)
                val factory = NodeSetters.constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, NodeSetters.setMeasurePolicy, measurePolicy)
                NodeUpdater.set(composer, NodeSetters.setLocals, locals)
                val setHash = NodeSetters.setCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash) {
                    CompositeKeys.apply(currentCompositeKeyHash, composer, currentCompositeKeyHash, setHash)
                }
                NodeUpdater.set(composer, NodeSetters.setModifier, modifier2)
                // (dirty shr 9 and 0xe) moves onClick's slot from bits 10-12 to bits 1-3, the slot
                // of iconButton's first parameter.
                IconButtons.iconButton(
                    onClick,
                    androidx.compose.foundation.layout.c.a.a(EmptyModifier.INSTANCE, AppUtils.ALIGN_CENTER),
                    false,
                    0L,
                    0.0f,
                    null,
                    null,
                    null,
                    ComposableLambdas.remember(
                        -661775,
                        composer,
                        IconContent(3, icon, label),
                    ),
                    composer,
                    (dirty shr 9 and 0xe) or 0x6000000,
                    252,
                )
                composer.end(true)
            }
            val endRestartGroup = composer.endRestartGroup()
            if (endRestartGroup != null) {
                endRestartGroup.block = IconRestart(icon, modifier, label, onClick, changed, 5)
            }
        }

        // Sums the cumulative table over the box's extent in the two axes other than face, at the
        // single coordinate i on the face axis, using 2D inclusion-exclusion. For ordinal 0 this
        // is M(i,gMax,bMax) - M(i,gMax,bMin) - M(i,gMin,bMax) + M(i,gMin,bMin). Ordinals 1 and 2
        // fix green and blue the same way; any other ordinal throws NoBranchError.
        @JvmStatic
        fun computeSumAt(rect: ColorBox, face: ColorDirection, i: Int, moment: IntArray): Int {
            val i2: Int
            val i3: Int
            when (face.ordinal) {
                0 -> {
                    i2 = moment[toIndex(i, rect.greenMax, rect.blueMax)] - moment[toIndex(i, rect.greenMax, rect.blueMin)] - moment[toIndex(i, rect.greenMin, rect.blueMax)]
                    i3 = moment[toIndex(i, rect.greenMin, rect.blueMin)]
                }
                1 -> {
                    i2 = moment[toIndex(rect.redMax, i, rect.blueMax)] - moment[toIndex(rect.redMax, i, rect.blueMin)] - moment[toIndex(rect.redMin, i, rect.blueMax)]
                    i3 = moment[toIndex(rect.redMin, i, rect.blueMin)]
                }
                2 -> {
                    i2 = moment[toIndex(rect.redMax, rect.greenMax, i)] - moment[toIndex(rect.redMax, rect.greenMin, i)] - moment[toIndex(rect.redMin, rect.greenMax, i)]
                    i3 = moment[toIndex(rect.redMin, rect.greenMin, i)]
                }
                else -> {
                    throw NoBranchError()
                }
            }
            return i2 + i3
        }

        @JvmStatic
        fun createSource(factory: SourceFactory, s: String): NamedSource {
            return NamedSource(s, SourceAdapter(factory))
        }

        // Applies eight-corner inclusion-exclusion over the box. The result equals computeSumAt at
        // redMax minus computeSumAt at redMin for the face of ordinal 0. If moment holds prefix
        // sums, this is the total over the cells whose coordinates lie above each min and up to
        // each max. A null box throws at the !!.
        @JvmStatic
        fun computeRectSum(rect: ColorBox?, moment: IntArray): Int {
            val box = rect!!
            return moment[toIndex(box.redMax, box.greenMax, box.blueMax)] - moment[toIndex(box.redMax, box.greenMax, box.blueMin)] - moment[toIndex(box.redMax, box.greenMin, box.blueMax)] + moment[toIndex(box.redMax, box.greenMin, box.blueMin)] -
                moment[toIndex(box.redMin, box.greenMax, box.blueMax)] + moment[toIndex(box.redMin, box.greenMax, box.blueMin)] + moment[toIndex(box.redMin, box.greenMin, box.blueMax)] -
                moment[toIndex(box.redMin, box.greenMin, box.blueMin)]
        }

        // Lays out a row of actions for one item, filling the width of an outer box. The row holds
        // a favorite toggle, a files button when showFiles is true, and a primary button labeled
        // primaryLabel, weighted 0.2, 0.2 and 0.8. The primary button therefore takes 0.8 / 1.2,
        // two thirds of the weighted space, with files shown, and 0.8 / 1.0, 80 %, without.
        // Callbacks that capture itemId are remembered and rebuilt only when itemId or the
        // callback changes.
        @JvmStatic
        fun FileItemRow(
            itemId: String,
            primaryLabel: String?,
            onPrimaryAction: ValueCallback,
            openFiles: ValueCallback,
            isFavorite: Boolean,
            showFiles: Boolean,
            toggleFavorite: Action,
            composer: Composer,
            changed: Int,
        ) {
            composer.startRestartGroup(1243516490)
            var dirty = if (changed and 0xe == 0) (if (composer.changed(itemId)) 4 else 2) or changed else changed
            if (changed and 0x70 == 0) {
                dirty = dirty or (if (composer.changed(primaryLabel)) 32 else 16)
            }
            if (changed and 0x380 == 0) {
                dirty = dirty or (if (composer.changedInstance(onPrimaryAction)) 256 else 128)
            }
            if (changed and 0x1c00 == 0) {
                dirty = dirty or (if (composer.changedInstance(openFiles)) 2048 else 1024)
            }
            if ((0xe000 and changed) == 0) {
                dirty = dirty or (if (composer.changedBoolean(isFavorite)) 16384 else 8192)
            }
            if ((0x70000 and changed) == 0) {
                dirty = dirty or (if (composer.changedBoolean(showFiles)) 131072 else 65536)
            }
            val dirty2 = if (changed and 0x380000 == 0) dirty or (if (composer.changedInstance(toggleFavorite)) 1048576 else 524288) else dirty
            // 0x2db6db covers the force bit plus two bits of all seven slots, and 599186 is the
            // unchanged bit of each slot. The row is skipped only when every argument compared
            // equal.
            if ((0x2db6db and dirty2) == 599186 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val empty = EmptyModifier.INSTANCE
                val fillWidth = androidx.compose.foundation.layout.d.c(empty, 1.0f)
                val boxStart = AppUtils.ALIGN_TOP_START
                val outerPolicy = TextCache.getOrCreate(boxStart, false)
                val outerHash = composer.compoundKeyHash
                val outerLocals = composer.currentCompositionLocalMap()
                val outerModifier = ModifierMaterializer.materialize(composer, fillWidth)
                val factory = NodeSetters.constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                NodeUpdater.set(composer, setMeasurePolicy, outerPolicy)
                val setLocals = NodeSetters.setLocals
                NodeUpdater.set(composer, setLocals, outerLocals)
                val setHash = NodeSetters.setCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != outerHash) {
                    CompositeKeys.apply(outerHash, composer, outerHash, setHash)
                }
                val setModifier = NodeSetters.setModifier
                NodeUpdater.set(composer, setModifier, outerModifier)
                val boxScope = androidx.compose.foundation.layout.c.a
                val wrapped = androidx.compose.foundation.layout.d.p(empty, 0.0f, Sizes.limit, 1)
                val boxCenter = AppUtils.ALIGN_CENTER
                val centered = boxScope.a(wrapped, boxCenter)
                val spacing = 24f
                val padded = androidx.compose.foundation.layout.b.i(centered, spacing, Dimensions.base)
                // Children are spaced 24 apart and centered vertically in the row.
                val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.spacedBy(spacing), AppUtils.BIAS_CENTER_VERTICAL, composer, 54)
                val rowHash = composer.compoundKeyHash
                val rowLocals = composer.currentCompositionLocalMap()
                val rowModifier = ModifierMaterializer.materialize(composer, padded)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, setMeasurePolicy, rowPolicy)
                NodeUpdater.set(composer, setLocals, rowLocals)
                if (composer.inserting || composer.rememberedValue() != rowHash) {
                    CompositeKeys.apply(rowHash, composer, rowHash, setHash)
                }
                NodeUpdater.set(composer, setModifier, rowModifier)
                val rowScope = RowScopeImpl.INSTANCE
                val favoriteWeight = rowScope.weight(empty, 0.2f, true)
                val favoritePolicy = TextCache.getOrCreate(boxStart, false)
                val favoriteHash = composer.compoundKeyHash
                val favoriteLocals = composer.currentCompositionLocalMap()
                val favoriteBox = ModifierMaterializer.materialize(composer, favoriteWeight)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, setMeasurePolicy, favoritePolicy)
                NodeUpdater.set(composer, setLocals, favoriteLocals)
                if (composer.inserting || composer.rememberedValue() != favoriteHash) {
                    CompositeKeys.apply(favoriteHash, composer, favoriteHash, setHash)
                }
                NodeUpdater.set(composer, setModifier, favoriteBox)
                val favoriteModifier = boxScope.a(empty, boxCenter)
                composer.startReplaceGroup(-1670711466)
                // 1048576 is the changed value of the toggleFavorite slot, bits 19-21.
                val toggleChanged = (0x380000 and dirty2) == 1048576
                var rememberedToggle = composer.rememberedValue()
                val emptyMarker = ComposerKt.Empty
                if (toggleChanged || rememberedToggle === emptyMarker) {
                    rememberedToggle = ActionWrapper(toggleFavorite, 1)
                    composer.updateRememberedValue(rememberedToggle)
                }
                val onToggle = rememberedToggle as Action
                composer.end(false)
                // (dirty2 shr 12 and 0xe) moves the isFavorite slot from bits 13-15 to bits 1-3,
                // where FavoriteToggleButton keeps isFavorite. Its modifier and onClick slots are
                // left zero, so it compares those itself.
                FavoriteToggleButton(dirty2 shr 12 and 0xe, composer, onToggle, favoriteModifier, isFavorite)
                // Closes the favorite box node. Each end(true) here pairs with the nearest open
                // startReusableNode, so the files box, the row and the outer box are closed later
                // in reverse order.
                composer.end(true)
                // The replace group keeps the optional files box in a group of its own, so
                // toggling showFiles changes only this group's content.
                composer.startReplaceGroup(-716314189)
                if (showFiles) {
                    val filesWeight = rowScope.weight(empty, 0.2f, true)
                    val filesPolicy = TextCache.getOrCreate(boxStart, false)
                    val filesHash = composer.compoundKeyHash
                    val filesLocals = composer.currentCompositionLocalMap()
                    val filesBox = ModifierMaterializer.materialize(composer, filesWeight)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, setMeasurePolicy, filesPolicy)
                    NodeUpdater.set(composer, setLocals, filesLocals)
                    if (composer.inserting || composer.rememberedValue() != filesHash) {
                        CompositeKeys.apply(filesHash, composer, filesHash, setHash)
                    }
                    NodeUpdater.set(composer, setModifier, filesBox)
                    val filesIcon = AppIcons.files
                    val filesLabel = StringResources.get(R.string.cd_files, composer)
                    val filesModifier = NodeUpdates.testTag(boxScope.a(empty, boxCenter), "download_files")
                    composer.startReplaceGroup(-1670696457)
                    // The callback is rebuilt when itemId (slot value 4) or openFiles (2048)
                    // changed, because it captures both.
                    val filesChanged = ((dirty2 and 0xe) == 4) or ((dirty2 and 0x1c00) == 2048)
                    var rememberedFiles = composer.rememberedValue()
                    if (filesChanged || rememberedFiles === emptyMarker) {
                        rememberedFiles = ItemCallback(1, itemId, openFiles)
                        composer.updateRememberedValue(rememberedFiles)
                    }
                    val onOpenFiles = rememberedFiles as Action
                    composer.end(false)
                    // Passing 0 as changed leaves LabeledIconButton to compare every argument
                    // itself.
                    LabeledIconButton(filesIcon, filesModifier, filesLabel, onOpenFiles, composer, 0)
                    composer.end(true)
                }
                composer.end(false)
                val primaryWeight = rowScope.weight(empty, 0.8f, true)
                composer.startReplaceGroup(-716293026)
                val primaryChanged = ((dirty2 and 0xe) == 4) or ((dirty2 and 0x380) == 256)
                var rememberedPrimary = composer.rememberedValue()
                if (primaryChanged || rememberedPrimary === emptyMarker) {
                    rememberedPrimary = ItemCallback(2, itemId, onPrimaryAction)
                    composer.updateRememberedValue(rememberedPrimary)
                }
                val onPrimary = rememberedPrimary as Action
                composer.end(false)
                // primaryLabel is passed twice. The mask copies its slot to bits 1-3 and, through
                // dirty2 shl 6 and 0x1c00, to bits 10-12, matching those two positions.
                UiHelpers.primaryButton(
                    primaryLabel,
                    primaryWeight,
                    0L,
                    primaryLabel,
                    onPrimary,
                    composer,
                    (dirty2 shr 3 and 0xe) or (dirty2 shl 6 and 0x1c00),
                )
                // The last two ends close the row and then the outer full-width box.
                composer.end(true)
                composer.end(true)
            }
            val endRestartGroup = composer.endRestartGroup()
            if (endRestartGroup != null) {
                endRestartGroup.block = ActionsRestart(itemId, primaryLabel, onPrimaryAction, openFiles, isFavorite, showFiles, toggleFavorite, changed)
            }
        }

        @JvmStatic
        fun createWrapper(input: SourceInput): WrappedSource {
            return WrappedSource(input)
        }

        @JvmStatic
        fun createDefault(): DefaultConfig {
            return DefaultConfig(2, 3)
        }

        // Writes a presence marker before the value: 1 followed by the parcelable's own data, or a
        // lone 0 for null. readParcelable reads the same marker, so the two must be used as a pair
        // at the same position in the parcel.
        @JvmStatic
        fun writeParcelable(parcel: Parcel, parcelable: Parcelable?) {
            if (parcelable != null) {
                parcel.writeInt(1)
                parcelable.writeToParcel(parcel, 0)
                return
            }
            parcel.writeInt(0)
        }

        // Draws a playback bar inside a box. The controller comes from PlaybackLocals, progress is
        // collected from the controller's progress flow, and a remembered nullable Float, starting
        // as null, holds the dragged position. PlaybackProgress draws the slider and
        // ProgressLabels the time texts. Both receive the same dragging value, so the elapsed
        // label follows a drag. The bar height is 4 and triples to 12 while the derived isDragging
        // state is true.
        @JvmStatic
        fun PlaybackProgressBar(
            height: Float,
            changed: Int,
            composer: Composer,
            modifier: Modifier?,
            controller: PlaybackController?,
            playbackState: PlaybackStateCompat,
        ) {
            composer.startRestartGroup(-367784166)
            val modifier3 = EmptyModifier.INSTANCE
            val barHeight = 4f
            val playbackController = composer.consume(PlaybackLocals.controller) as PlaybackController
            val masked = changed and 0x1c00.inv()
            val progress = FlowStates.collect(playbackController.progress, composer, 8)
            composer.startReplaceGroup(1315470233)
            var rememberedValue = composer.rememberedValue()
            val emptyMarker = ComposerKt.Empty
            // The value is remembered with no key, so it survives recompositions and is dropped
            // only when this function leaves the composition.
            if (rememberedValue === emptyMarker) {
                rememberedValue = States.mutable(null, Policies.standard)
                composer.updateRememberedValue(rememberedValue)
            }
            val draggingState = rememberedValue as MutableValue
            composer.end(false)
            val draggingProgress = draggingState.current() as Float?
            val setDraggingProgress = draggingState.setter()
            composer.startReplaceGroup(1315472296)
            val draggingChanged = composer.changed(draggingProgress)
            var rememberedValue2 = composer.rememberedValue()
            // The derived state is recreated whenever draggingProgress changes, because IsSetCheck
            // captures that value.
            if (draggingChanged || rememberedValue2 === emptyMarker) {
                rememberedValue2 = States.derived(IsSetCheck(draggingProgress, 13))
                composer.updateRememberedValue(rememberedValue2)
            }
            val isDragging = rememberedValue2 as ValueState
            composer.end(false)
            val measurePolicy = TextCache.getOrCreate(AppUtils.ALIGN_TOP_START, false)
            val currentCompositeKeyHash = composer.compoundKeyHash
            val locals = composer.currentCompositionLocalMap()
            val modifier2 = ModifierMaterializer.materialize(composer, modifier3)
            val factory = NodeSetters.constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, NodeSetters.setMeasurePolicy, measurePolicy)
            NodeUpdater.set(composer, NodeSetters.setLocals, locals)
            val setHash = NodeSetters.setCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash) {
                CompositeKeys.apply(currentCompositeKeyHash, composer, currentCompositeKeyHash, setHash)
            }
            NodeUpdater.set(composer, NodeSetters.setModifier, modifier2)
            // The slider size is 3 * 4 = 12 while dragging, otherwise 4, and the primary color
            // comes from the current colors local.
            PlaybackProgress(
                playbackState,
                progress.getValue() as ProgressState,
                draggingProgress,
                setDraggingProgress,
                if (isDragging.getValue() as Boolean) 3 * barHeight else barHeight,
                (composer.consume(ColorLocals.colors) as AppColors).primary,
                0L,
                0.0f,
                null,
                composer,
                72,
            )
            ProgressLabels(
                progress.getValue() as ProgressState,
                draggingProgress,
                barHeight,
                composer,
                (masked shl 3 and 0x1c00) or 0x46,
            )
            composer.end(true)
            val endRestartGroup = composer.endRestartGroup()
            if (endRestartGroup != null) {
                endRestartGroup.block = ProgressRestart(playbackState, modifier3, barHeight, playbackController, changed, 3)
            }
        }

        // Draws a row of two caption texts with alpha 0.6 on the content color, spread to the
        // edges and aligned to the bottom of the enclosing box, with topPadding above. The elapsed
        // time is on the left and the total duration on the right. There is no skip check, so the
        // body runs on every call; changed goes only to the restart block.
        @JvmStatic
        fun ProgressLabels(progressState: ProgressState, draggingProgress: Float?, topPadding: Float, composer: Composer, changed: Int) {
            val boxScope = androidx.compose.foundation.layout.c.a
            composer.startRestartGroup(752239920)
            val arrangement = Arrangements.spaceBetween
            val rowModifier = boxScope.a(
                androidx.compose.foundation.layout.b.k(
                    androidx.compose.foundation.layout.d.c(EmptyModifier.INSTANCE, 1.0f),
                    0.0f,
                    topPadding,
                    0.0f,
                    0.0f,
                    13,
                ),
                Alignments.boxBottom,
            )
            val rowPolicy = RowPolicies.rowMeasurePolicy(arrangement, AppUtils.BIAS_TOP, composer, 6)
            val currentCompositeKeyHash = composer.compoundKeyHash
            val locals = composer.currentCompositionLocalMap()
            val modifier2 = ModifierMaterializer.materialize(composer, rowModifier)
            val factory = NodeSetters.constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, NodeSetters.setMeasurePolicy, rowPolicy)
            NodeUpdater.set(composer, NodeSetters.setLocals, locals)
            val setHash = NodeSetters.setCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash) {
                CompositeKeys.apply(currentCompositeKeyHash, composer, currentCompositeKeyHash, setHash)
            }
            NodeUpdater.set(composer, NodeSetters.setModifier, modifier2)
            val duration = progressState.duration
            // During a drag the label shows the time under the thumb instead of the playback
            // position. draggingProgress 0.25 with duration 200000 gives 50000, truncated by
            // toLong after the Float multiply. Without a drag the elapsed time is position +
            // offset.
            val elapsedText = if (draggingProgress != null) {
                TimeFormat.format((draggingProgress * duration).toLong())
            } else {
                TimeFormat.format(progressState.position + progressState.offset)
            }
            val typography = TypographyLocals.typography
            val elapsedStyle = (composer.consume(typography) as TextStyles).caption
            val contentColor = ContentLocals.contentColor
            Texts.text(
                elapsedText, null, ColorValue.withAlpha(0.6f, (composer.consume(contentColor) as ColorValue).value), 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, elapsedStyle, composer, 0, 0, 65530,
            )
            val durationText = TimeFormat.format(duration)
            val durationStyle = (composer.consume(typography) as TextStyles).caption
            Texts.text(
                durationText, null, ColorValue.withAlpha(0.6f, (composer.consume(contentColor) as ColorValue).value), 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, durationStyle, composer, 0, 0, 65530,
            )
            composer.end(true)
            val endRestartGroup = composer.endRestartGroup()
            if (endRestartGroup != null) {
                endRestartGroup.block = LabelsRestart(progressState, draggingProgress, topPadding, changed)
            }
        }

        // Draws the seek bar in a box of height 44. When not buffering, an animated
        // buffered-fraction indicator in color at alpha 0.25 on a clear track sits under the
        // slider. When buffering, the slider is drawn fully transparent and a full linear
        // indicator plus a centered indeterminate one are added. The slider shows draggingProgress
        // when set, otherwise the playback fraction. It reports drags through DragHandler and
        // their end through DragFinishHandler.
        @JvmStatic
        fun PlaybackProgress(
            playbackState: PlaybackStateCompat,
            progressState: ProgressState,
            draggingProgress: Float?,
            setDraggingProgress: ValueCallback,
            sliderSize: Float,
            color: Long,
            trackColor: Long,
            height: Float,
            controller: PlaybackController?,
            composer: Composer,
            changed: Int,
        ) {
            composer.startRestartGroup(-1464234894)
            val faintColor = ColorValue.withAlpha(0.25f, color)
            val playbackController = composer.consume(PlaybackLocals.controller) as PlaybackController
            val masked = changed and 0xf1c7ffff.toInt()
            // rememberUpdated wraps the latest progressState and draggingProgress in State
            // holders. Whatever reads them later sees the current values, not the ones from when
            // DragFinishHandler was created.
            val currentProgressState = States.rememberUpdated(progressState, composer)
            val currentDragging = States.rememberUpdated(draggingProgress, composer)
            val dimColor = ColorValue.withAlpha(0.38f, color)
            val colorBits = masked shr 9 and 0x380
            val boxHeight = 44f
            val sliderColors = SliderDefaultsProvider.colors(color, color, dimColor, composer, (masked shr 15 and 0xe) or colorBits, 1010)
            val empty = EmptyModifier.INSTANCE
            val clipped = Shaping.clip(androidx.compose.foundation.layout.d.c(empty, 0.99f), Shapes.rounded)
            val buffered = progressState.buffered
            val duration = progressState.duration
            // duration + 1 keeps the divisor above zero when duration is 0, and clamp keeps the
            // fraction within 0..1.
            val bufferedState = UiHelpers.animateProgress(ModifierExtensions.clamp(buffered / (duration + 1L), 0.0f, 1.0f), composer)
            val isBuffering: Boolean
            // isBuffering is true exactly when playbackState.a equals 6. It chooses between the
            // buffered indicator and the buffering indicators below.
            if (playbackState.a == 6) {
                isBuffering = true
            } else {
                isBuffering = false
            }
            // Computes the playback fraction. Position 30000, offset 0 and duration 59999 give
            // 30000 / 60000 = 0.5. With duration 0, any positive position clamps to 1.
            val current = ModifierExtensions.clamp(
                (progressState.position.toFloat() + progressState.offset) / (duration + 1L),
                0.0f,
                1.0f,
            )
            val boxModifier = androidx.compose.foundation.layout.d.d(empty, boxHeight)
            val boxCenter = AppUtils.ALIGN_CENTER
            val measurePolicy = TextCache.getOrCreate(boxCenter, false)
            val currentCompositeKeyHash = composer.compoundKeyHash
            val locals = composer.currentCompositionLocalMap()
            val modifier2 = ModifierMaterializer.materialize(composer, boxModifier)
            val factory = NodeSetters.constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, NodeSetters.setMeasurePolicy, measurePolicy)
            NodeUpdater.set(composer, NodeSetters.setLocals, locals)
            val setHash = NodeSetters.setCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash) {
                CompositeKeys.apply(currentCompositeKeyHash, composer, currentCompositeKeyHash, setHash)
            }
            NodeUpdater.set(composer, NodeSetters.setModifier, modifier2)
            val boxScope = androidx.compose.foundation.layout.c.a
            composer.startReplaceGroup(-1482338799)
            val emptyMarker = ComposerKt.Empty
            if (!isBuffering) {
                val clearColor = ColorValue.clear
                composer.startReplaceGroup(-1482336412)
                // The provider closes over the animated State object and is rebuilt only when that
                // object changes.
                val bufferedChanged = composer.changed(bufferedState)
                var rememberedValue = composer.rememberedValue()
                if (bufferedChanged || rememberedValue === emptyMarker) {
                    rememberedValue = ProgressProvider(bufferedState, 3)
                    composer.updateRememberedValue(rememberedValue)
                }
                val bufferedProgress = rememberedValue as Action
                composer.end(false)
                ProgressIndicators.linear(bufferedProgress, clipped, faintColor, clearColor, 0, 0.0f, null, composer, 3072, 112)
            }
            composer.end(false)
            val sliderValue = draggingProgress ?: current
            // The slider is still composed while buffering, only drawn with alpha 0.
            val sliderModifier = SharedOps.alpha(empty, if (!isBuffering) 1.0f else 0.0f)
            composer.startReplaceGroup(-1482327495)
            // The drag handler is rebuilt when isBuffering flips or setDraggingProgress changes.
            // The setter's slot, bits 10-12 of changed, is read like z in the pager: 2048 means
            // changed, 1024 or 3072 means unchanged, and other values ask the composer.
            val dragChanged = composer.changedBoolean(isBuffering) or
                ((changed and 0x1c00 xor 0xc00) > 2048 && composer.changed(setDraggingProgress) || (changed and 0xc00) == 2048)
            var rememberedDrag = composer.rememberedValue()
            if (dragChanged || rememberedDrag === emptyMarker) {
                rememberedDrag = DragHandler(setDraggingProgress, isBuffering)
                composer.updateRememberedValue(rememberedDrag)
            }
            val onValueChange = rememberedDrag as ValueCallback
            composer.end(false)
            Sliders.slider(
                sliderValue,
                onValueChange,
                sliderModifier,
                false,
                null,
                0,
                DragFinishHandler(playbackController, setDraggingProgress, currentProgressState, currentDragging),
                null,
                sliderSize,
                sliderColors,
                composer,
                masked shl 12 and 0xe000000,
            )
            composer.startReplaceGroup(-1482309746)
            if (isBuffering) {
                composer.startReplaceGroup(-1482307594)
                var rememberedFull = composer.rememberedValue()
                // The constant progress is remembered once with no key, since it depends on
                // nothing that can change.
                if (rememberedFull === emptyMarker) {
                    rememberedFull = ConstantProgress(17)
                    composer.updateRememberedValue(rememberedFull)
                }
                val fullProgress = rememberedFull as Action
                composer.end(false)
                ProgressIndicators.linear(fullProgress, clipped, color, dimColor, 0, 0.0f, null, composer, colorBits or 6, 112)
                // The indeterminate indicator is centered in the box and clipped with the same
                // shape as the linear indicators.
                ProgressIndicators.indeterminate(
                    0.0f,
                    0,
                    masked shr 12 and 0x70,
                    24,
                    color,
                    dimColor,
                    composer,
                    boxScope.a(empty, boxCenter).then(clipped),
                )
            }
            composer.end(false)
            composer.end(true)
            val endRestartGroup = composer.endRestartGroup()
            if (endRestartGroup != null) {
                endRestartGroup.block = SliderRestart(
                    playbackState,
                    progressState,
                    draggingProgress,
                    setDraggingProgress,
                    sliderSize,
                    color,
                    faintColor,
                    boxHeight,
                    playbackController,
                    changed,
                )
            }
        }

        // Holds the current selection for a settings area and hands it to PreferenceHost. A
        // remembered mutable value starts as null, and a remembered StateSetter built over it is
        // passed as the host's callback. Bit 0 of defaults selects EmptyModifier for modifier.
        @JvmStatic
        fun SettingsSection(modifier: Modifier?, content: ComposableContent3?, composer: Composer, changed: Int, defaults: Int) {
            composer.startRestartGroup(-1075498320)
            val defaultModifier = defaults and 1
            var dirty = if (defaultModifier != 0) {
                changed or 6
            } else if (changed and 6 == 0) {
                (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if (changed and 0x30 == 0) {
                dirty = dirty or (if (composer.changedInstance(content)) 32 else 16)
            }
            // In the skip test below, 18 is 2 + 16, the unchanged bit of both slots, and 0x13 also
            // keeps the force bit, which must be clear.
            val value: Modifier?
            if ((dirty and 0x13) == 18 && composer.isSkipping()) {
                composer.skipToGroupEnd()
                value = modifier
            } else {
                if (defaultModifier != 0) {
                    value = EmptyModifier.INSTANCE
                } else {
                    value = modifier
                }
                // The two remembered values are read in a fixed order from consecutive slots.
                // Reordering them, or making either one conditional, would give each read the
                // other's stored object.
                var rememberedValue = composer.rememberedValue()
                val emptyMarker = ComposerKt.Empty
                if (rememberedValue === emptyMarker) {
                    rememberedValue = States.mutable(null, Policies.standard)
                    composer.updateRememberedValue(rememberedValue)
                }
                val selectionState = rememberedValue as MutableValue
                val selection = selectionState.getValue() as Selection?
                var rememberedSetter = composer.rememberedValue()
                if (rememberedSetter === emptyMarker) {
                    rememberedSetter = StateSetter(selectionState, 4)
                    composer.updateRememberedValue(rememberedSetter)
                }
                PreferenceHost(
                    value,
                    selection,
                    rememberedSetter as ValueCallback,
                    content,
                    composer,
                    (dirty and 0xe) or 0x180 or (dirty shl 6 and 0x1c00),
                )
            }
            val endRestartGroup = composer.endRestartGroup()
            if (endRestartGroup != null) {
                endRestartGroup.block = SectionRestart(value, content, changed, defaults, 3)
            }
        }

        // Sets up selection handling for content. It keeps a saveable SelectionRegistry and a
        // handler remembered once over it, and registers a disposable effect keyed on that
        // handler. On every composition it refreshes the handler's toolbar, clipboard, haptics,
        // change callback and selection from the current locals and arguments. It then provides
        // the handler to content through Helpers.provideSelection.
        @JvmStatic
        fun PreferenceHost(
            modifier: Modifier?,
            prefs: Selection?,
            preferencesViewModel: ValueCallback,
            interactionSource: ComposableContent3?,
            composer: Composer,
            changed: Int,
        ) {
            composer.startRestartGroup(2078139907)
            var dirty = if (changed and 6 == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
            if (changed and 0x30 == 0) {
                dirty = dirty or (if (composer.changed(prefs)) 32 else 16)
            }
            if (changed and 0x180 == 0) {
                dirty = dirty or (if (composer.changedInstance(preferencesViewModel)) 256 else 128)
            }
            val dirtyFull = if (changed and 0xc00 == 0) dirty or (if (composer.changedInstance(interactionSource)) 2048 else 1024) else dirty
            if ((dirtyFull and 0x493) == 1170 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                // rememberSaveable with an empty key array restores the registry through
                // SelectionRegistry.saver when state is recreated, and builds it with
                // Initializers.registry the first time.
                val registry = States.rememberSaveable(
                    arrayOf<Any>(),
                    SelectionRegistry.saver,
                    null,
                    Initializers.registry,
                    composer,
                    3072,
                    4,
                ) as SelectionRegistry
                var rememberedValue = composer.rememberedValue()
                val emptyMarker = ComposerKt.Empty
                if (rememberedValue === emptyMarker) {
                    rememberedValue = SelectionHandler(registry)
                    composer.updateRememberedValue(rememberedValue)
                }
                val handler = rememberedValue as SelectionHandler
                // These assignments run on every composition rather than inside remember, so the
                // long-lived handler always holds the current toolbar, clipboard, haptics and
                // callback.
                handler.toolbar = composer.consume(CompositionLocals.toolbar) as ToolbarHandle
                handler.clipboard = composer.consume(CompositionLocals.clipboard) as ClipboardHandle
                handler.haptics = composer.consume(CompositionLocals.haptics) as HapticsHandle
                handler.onChange = SelectionCallback(22, handler, preferencesViewModel)
                // setSelection receives prefs on each composition, so the handler's selection
                // follows the argument.
                handler.setSelection(prefs)
                Helpers.provideSelection(
                    handler,
                    ComposableLambdas.remember(-123806316, composer, SelectionContent(registry, modifier, handler, interactionSource, 0)),
                    composer,
                    48,
                )
                val handlerChanged = composer.changedInstance(handler)
                var rememberedDispose = composer.rememberedValue()
                // The dispose callback is rebuilt only when the handler instance changes, and
                // Effects.disposable is keyed on that same handler.
                if (handlerChanged || rememberedDispose === emptyMarker) {
                    rememberedDispose = DisposeHandler(handler, 0)
                    composer.updateRememberedValue(rememberedDispose)
                }
                Effects.disposable(handler, rememberedDispose as ValueCallback, composer)
            }
            val endRestartGroup = composer.endRestartGroup()
            if (endRestartGroup != null) {
                endRestartGroup.block = HostRestart(modifier, prefs, preferencesViewModel, interactionSource, changed)
            }
        }

        // Picks the lexer from the JSON configuration: CommentLexer when allowComments is set,
        // otherwise the plain StringLexer. Both are returned as StringLexer.
        @JvmStatic
        fun createParser(json: JsonFormat, source: String): StringLexer {
            if (!json.configuration.allowComments) {
                return StringLexer(source)
            }
            return CommentLexer(source)
        }

        // Counterpart of writeParcelable. A non-zero marker means the creator reads the value that
        // follows; a 0 marker means null, with nothing more consumed.
        @JvmStatic
        fun readParcelable(parcel: Parcel, creator: Parcelable.Creator<*>): Any? {
            if (parcel.readInt() != 0) {
                return creator.createFromParcel(parcel)
            }
            return null
        }

        @JvmStatic
        fun matchesKeyCode(i: Int, keyEvent: KeyEvent): Boolean {
            // Only the upper 32 bits of the Long key are compared. A keyOf result of 19L shl 32
            // matches i = 19, whatever the lower half holds.
            return (KeyEvents.keyOf(keyEvent) shr 32).toInt() == i
        }

        // Reports whether text drawn with f may need letter-spacing handling. It returns false
        // whenever f is 0. Otherwise it returns true if the text is Spanned and carries either
        // letter-spacing span type, and falls back to whether the paint's own letterSpacing is
        // non-zero. For plain strings only the paint decides.
        @JvmStatic
        fun hasLetterSpacing(f: Float, charSequence: CharSequence, paint: TextPaint): Boolean {
            if (f != 0.0f) {
                if (charSequence is Spanned) {
                    val spanned = charSequence as Spanned
                    if (SpanUtils.hasSpan(spanned, LetterSpacingSpan::class.java) || SpanUtils.hasSpan(spanned, LetterSpacingSpanPx::class.java)) {
                        return true
                    }
                }
                return paint.letterSpacing != 0.0f
            }
            return false
        }

        // Sets obj over [i, i2) with flags 33, after removing spans of obj's class that cover
        // exactly that range with flags 33. Repeated calls for the same range therefore replace
        // the span rather than stack copies. Overlapping spans with other bounds or flags are left
        // in place.
        @JvmStatic
        fun setExclusiveSpan(spannableStringBuilder: SpannableStringBuilder, obj: Any, i: Int, i2: Int) {
            // getSpans returns every span of that class that overlaps the range, which is why the
            // exact start, end and flags are compared before removing.
            for (span in spannableStringBuilder.getSpans(i, i2, obj.javaClass)) {
                if (spannableStringBuilder.getSpanStart(span) == i && spannableStringBuilder.getSpanEnd(span) == i2 && spannableStringBuilder.getSpanFlags(span) == 33) {
                    spannableStringBuilder.removeSpan(span)
                }
            }
            spannableStringBuilder.setSpan(obj, i, i2, 33)
        }

        // Equals computeSumAt at the face's minimum coordinate, negated; for ordinal 0 it is
        // -computeSumAt(box, face, redMin). Adding it to computeSumAt(box, face, i) gives the sum
        // over the part of the box above the minimum and up to i on that axis.
        @JvmStatic
        fun computeMoment(rect: ColorBox, face: ColorDirection, moment: IntArray): Int {
            val i: Int
            val i2: Int
            when (face.ordinal) {
                0 -> {
                    i = -moment[toIndex(rect.redMin, rect.greenMax, rect.blueMax)] + moment[toIndex(rect.redMin, rect.greenMax, rect.blueMin)] + moment[toIndex(rect.redMin, rect.greenMin, rect.blueMax)]
                    i2 = moment[toIndex(rect.redMin, rect.greenMin, rect.blueMin)]
                }
                1 -> {
                    i = -moment[toIndex(rect.redMax, rect.greenMin, rect.blueMax)] + moment[toIndex(rect.redMax, rect.greenMin, rect.blueMin)] + moment[toIndex(rect.redMin, rect.greenMin, rect.blueMax)]
                    i2 = moment[toIndex(rect.redMin, rect.greenMin, rect.blueMin)]
                }
                2 -> {
                    i = -moment[toIndex(rect.redMax, rect.greenMax, rect.blueMin)] + moment[toIndex(rect.redMax, rect.greenMin, rect.blueMin)] + moment[toIndex(rect.redMin, rect.greenMax, rect.blueMin)]
                    i2 = moment[toIndex(rect.redMin, rect.greenMin, rect.blueMin)]
                }
                else -> {
                    throw NoBranchError()
                }
            }
            return i - i2
        }

        @JvmStatic
        fun copyOfRangeTyped(i: Int, i2: Int, array: Array<Any?>, array2: Array<Any?>): Array<Any?> {
            // Calls Arrays.copyOfRange with array2's runtime class as the result type, copying
            // elements [i, i2) of array and padding with nulls past its end. For a four-element
            // array with i = 2 and i2 = 6, the result is array[2], array[3] and two nulls. i > i2
            // throws IllegalArgumentException, and i outside 0..size throws
            // ArrayIndexOutOfBoundsException.
            return Arrays.copyOfRange(array, i, i2, array2.javaClass)
        }

        // Makes a suspend-style call with an explicit continuation. If TaskRunner.run suspends,
        // its COROUTINE_SUSPENDED marker is returned unchanged so the caller suspends as well. Any
        // direct result is dropped and Unit is returned.
        @JvmStatic
        fun runWithContext(source: TaskSource, target: TaskTarget, callback: TaskCallback): Any? {
            val result = TaskRunner.run(TaskBlock(source, target, null), callback)
            if (result === COROUTINE_SUSPENDED) {
                return result
            }
            return Unit
        }

        // Finds an ARGB color with the requested hue angle, chroma and lightness. The lightness
        // sets a target luminance Y. A model lightness J is seeded from Y and refined for up to
        // five passes through the inverse appearance model, until the linear RGB it yields is
        // within 0.002 of Y. If that fails or leaves the RGB cube, the method instead searches the
        // cube's surface at luminance Y for the point that brackets the target hue. Near-zero
        // chroma or extreme lightness returns a gray of that lightness.
        @JvmStatic
        fun cieLabToColor(hueDegrees: Double, chroma: Double, lstar: Double): ArgbColor {
            // Kotlin's % keeps the sign of the dividend. So -30 stays -30 and is shifted to 330,
            // and 725 gives 5.
            var hue = hueDegrees % 360.0
            if (hue < 0.0) {
                hue += 360.0
            }
            var argb = 0
            // Chroma below 0.0001, or lightness within 0.0001 of 0 or 100, skips the solver and
            // goes to the gray branch at the end.
            if (!(chroma < 0.0001) && !(lstar < 0.0001) && !(lstar > 99.9999)) {
                val hueRadians = hue / 180 * 3.141592653589793
                // Computes the target Y. ft = (lstar + 16) / 116 is cubed above the small-value
                // threshold, mapped linearly below it, then scaled to 0..100. For lstar 50, ft =
                // 66 / 116 ≈ 0.569 and its cube ≈ 0.1842, so y ≈ 18.42.
                val ft = (lstar + 16.0) / 116.0
                val ftCubed = ft * ft * ft
                val y = (if (!(ftCubed > 0.008856451679035631)) (116 * ft - 16) / 903.2962962962963 else ftCubed) * 100.0
                // J is seeded as 11 * sqrt(Y); for y ≈ 18.42 that is about 47.2.
                var j = Math.sqrt(y) * 11.0
                val conditions = ViewingConditions.standard
                // Both factors depend only on the viewing conditions and the hue, so they are
                // computed once, outside the loop.
                val tInnerCoeff = 1 / Math.pow(1.64 - Math.pow(0.29, conditions.backgroundRatio), 0.73)
                val eHue = (Math.cos(hueRadians + 2.0) + 3.8) * 0.25 * 3846.153846153846 * conditions.chromaticInduction * conditions.chromaFactor
                val sin = Math.sin(hueRadians)
                val cos = Math.cos(hueRadians)
                var iteration = 0
                while (true) {
                    val weights = UiHelpers.luminanceWeights
                    // At most five passes run, iterations 0 to 4. The last pass, iteration 4,
                    // skips the tolerance test and is accepted if its channels are valid.
                    if (iteration < 5) {
                        val jNormalized = j / 100.0
                        val t = Math.pow(
                            (if (chroma == 0.0 || j == 0.0) 0.0 else chroma / Math.sqrt(jNormalized)) * tInnerCoeff,
                            1.1111111111111112,
                        )
                        val ac = Math.pow(jNormalized, 1.0 / conditions.surroundFactor / conditions.exponent) * conditions.achromaticWhite / conditions.brightnessFactor
                        val gamma = (0.305 + ac) * 23.0 * t / (t * 108.0 * sin + (11 * t * cos + 23.0 * eHue))
                        val a = gamma * cos
                        val b = gamma * sin
                        val base = ac * 460.0
                        // a, b and the achromatic term are combined into three channels, each
                        // passed through inverseAdapt, and multiplied by adaptMatrix to get linear
                        // RGB.
                        val linear = Matrices.multiply(
                            doubleArrayOf(
                                UiHelpers.inverseAdapt((288.0 * b + (451.0 * a + base)) / 1403.0),
                                UiHelpers.inverseAdapt((base - 891.0 * a - 261.0 * b) / 1403.0),
                                UiHelpers.inverseAdapt((base - a * 220.0 - b * 6300.0) / 1403.0),
                            ),
                            UiHelpers.adaptMatrix,
                        )
                        val red = linear[0]
                        // A negative channel or a non-positive luminance fnj means this J has no
                        // real color. argb stays 0 and the cube search takes over.
                        if (!(red < 0.0)) {
                            val green = linear[1]
                            if (!(green < 0.0)) {
                                val blue = linear[2]
                                if (!(blue < 0.0)) {
                                    val weightRed = weights[0]
                                    val weightGreen = weights[1]
                                    val fnj = weights[2] * blue + (weightGreen * green + weightRed * red)
                                    if (!(fnj <= 0.0)) {
                                        if (iteration != 4) {
                                            val difference = fnj - y
                                            if (!(Math.abs(difference) < 0.002)) {
                                                // Takes a Newton-style step, assuming Y grows with J
                                                // squared as the 11 * sqrt(Y) seed implies, so dY/dJ
                                                // ≈ 2 * fnj / J. With fnj = 20, y = 18.42 and j =
                                                // 47.2, j drops by 1.58 * 47.2 / 40 ≈ 1.86, to about
                                                // 45.3.
                                                j -= difference * j / (2 * fnj)
                                                iteration++
                                                continue
                                            }
                                        }
                                        val finalRed = linear[0]
                                        // A channel above 100.01 is outside the cube, and 0 again
                                        // hands over to the cube search. Any non-zero argb ends
                                        // the loop at the break below.
                                        if (!(finalRed > 100.01) && !(linear[1] > 100.01) && !(linear[2] > 100.01)) {
                                            argb = SharedOps.rgb(SharedOps.delinearized(finalRed), SharedOps.delinearized(linear[1]), SharedOps.delinearized(linear[2]))
                                        } else {
                                            argb = 0
                                        }
                                    } else {
                                        argb = 0
                                    }
                                } else {
                                    argb = 0
                                }
                            } else {
                                argb = 0
                            }
                        } else {
                            argb = 0
                        }
                    } else {
                        argb = 0
                    }
                    if (argb != 0) {
                        break
                    }
                    // Fall back to bisecting the edges of the RGB cube for the requested hue.
                    var left = doubleArrayOf(-1.0, -1.0, -1.0)
                    // [-1, -1, -1] marks an empty point. left and right end up bracketing the
                    // target hue among the edge intersections found.
                    var uncut = true
                    var right = left
                    var found = false
                    var leftHue = 0.0
                    var rightHue = 0.0
                    // Walks the 12 cube edges. n selects the free channel (red for 0-3, green for
                    // 4-7, blue for 8-11), while coordA and coordB set the other two channels to 0
                    // or 100. For n = 1, green is 0 and blue is 100, so red = (y - 100 * w2) / w0
                    // is where that edge meets luminance y.
                    for (n in 0 until 12) {
                        val w0 = weights[0]
                        val w1 = weights[1]
                        val w2 = weights[2]
                        val coordA: Double
                        if (n % 4 <= 1) {
                            coordA = 0.0
                        } else {
                            coordA = 100.0
                        }
                        val coordB: Double
                        if (n % 2 == 0) {
                            coordB = 0.0
                        } else {
                            coordB = 100.0
                        }
                        val mid: DoubleArray
                        if (n < 4) {
                            val r = (y - w1 * coordA - w2 * coordB) / w0
                            // A solution that UiHelpers.isBounded rejects becomes the empty point,
                            // which the mid[0] < 0 test below skips.
                            if (UiHelpers.isBounded(r)) {
                                mid = doubleArrayOf(r, coordA, coordB)
                            } else {
                                mid = doubleArrayOf(-1.0, -1.0, -1.0)
                            }
                        } else if (n < 8) {
                            val g = (y - w0 * coordB - w2 * coordA) / w1
                            if (UiHelpers.isBounded(g)) {
                                mid = doubleArrayOf(coordB, g, coordA)
                            } else {
                                mid = doubleArrayOf(-1.0, -1.0, -1.0)
                            }
                        } else {
                            val b = (y - w0 * coordA - w1 * coordB) / w2
                            if (UiHelpers.isBounded(b)) {
                                mid = doubleArrayOf(coordA, coordB, b)
                            } else {
                                mid = doubleArrayOf(-1.0, -1.0, -1.0)
                            }
                        }
                        if (!(mid[0] < 0.0)) {
                            val midHue = UiHelpers.hueOf(mid)
                            // The first intersection starts the bracket at both ends. Later ones
                            // shrink it, replacing left or right depending on where the target hue
                            // falls, either before any cut is made or when they lie between the
                            // current ends.
                            if (!found) {
                                left = mid
                                right = left
                                leftHue = midHue
                                rightHue = leftHue
                                found = true
                            } else if (uncut || UiHelpers.isCyclicOrder(leftHue, midHue, rightHue)) {
                                if (UiHelpers.isCyclicOrder(leftHue, hueRadians, midHue)) {
                                    right = mid
                                    rightHue = midHue
                                } else {
                                    left = mid
                                    leftHue = midHue
                                }
                                uncut = false
                            }
                        }
                    }
                    val segment = arrayOf(left, right)
                    var leftPoint = segment[0]
                    var leftPointHue = UiHelpers.hueOf(leftPoint)
                    var rightPoint = segment[1]
                    // Bisects each axis between the critical planes that the two ends'
                    // delinearized coordinates fall between. floor and ceil are swapped by
                    // direction so the plane range covers both ends.
                    for (axis in 0 until 3) {
                        val leftCoord = leftPoint[axis]
                        val rightCoord = rightPoint[axis]
                        if (leftCoord != rightCoord) {
                            var leftPlane: Int
                            val rightPlaneValue: Double
                            if (leftCoord < rightCoord) {
                                leftPlane = Math.floor(UiHelpers.delinearize(leftCoord) - 0.5).toInt()
                                rightPlaneValue = Math.ceil(UiHelpers.delinearize(rightPoint[axis]) - 0.5)
                            } else {
                                leftPlane = Math.ceil(UiHelpers.delinearize(leftCoord) - 0.5).toInt()
                                rightPlaneValue = Math.floor(UiHelpers.delinearize(rightPoint[axis]) - 0.5)
                            }
                            var rightPlane = rightPlaneValue.toInt()
                            var step = 0
                            // Runs at most 8 halvings per axis, stopping once the plane indices
                            // are adjacent. Each step replaces whichever end keeps the target hue
                            // between the left hue and the new point's hue.
                            while (step < 8 && Math.abs(rightPlane - leftPlane) > 1) {
                                val midPlane = Math.floor((leftPlane + rightPlane) / 2.0).toInt()
                                val midPlaneCoord = UiHelpers.criticalPlanes[midPlane]
                                val sourceCoord = leftPoint[axis]
                                // t is where the chosen plane cuts the segment on this axis; it is
                                // used to interpolate all three coordinates.
                                val t = (midPlaneCoord - sourceCoord) / (rightPoint[axis] - sourceCoord)
                                val x0 = leftPoint[0]
                                val midX = (rightPoint[0] - x0) * t + x0
                                val y0 = leftPoint[1]
                                val midY = (rightPoint[1] - y0) * t + y0
                                val z0 = leftPoint[2]
                                val midPoint = doubleArrayOf(midX, midY, (rightPoint[2] - z0) * t + z0)
                                val midHue = UiHelpers.hueOf(midPoint)
                                if (UiHelpers.isCyclicOrder(leftPointHue, hueRadians, midHue)) {
                                    rightPlane = midPlane
                                    rightPoint = midPoint
                                } else {
                                    leftPlane = midPlane
                                    leftPoint = midPoint
                                    leftPointHue = midHue
                                }
                                step++
                            }
                        }
                    }
                    val sumRed = leftPoint[0] + rightPoint[0]
                    val two = 2.0
                    // The final color is the midpoint of the narrowed bracket, converted from
                    // linear channels with delinearized.
                    val midpoint = doubleArrayOf(sumRed / two, (leftPoint[1] + rightPoint[1]) / two, (leftPoint[2] + rightPoint[2]) / two)
                    argb = SharedOps.rgb(SharedOps.delinearized(midpoint[0]), SharedOps.delinearized(midpoint[1]), SharedOps.delinearized(midpoint[2]))
                    break
                }
            } else {
                // Gray path: SharedOps.yFromLstar's value is delinearized once and used for all
                // three channels.
                val component = SharedOps.delinearized(SharedOps.yFromLstar(lstar))
                argb = SharedOps.rgb(component, component, component)
            }
            return ArgbColor(argb)
        }

        @JvmStatic
        fun getDurationB(): Long {
            return NumberFormatter.durationB
        }

        @JvmStatic
        fun getDurationG(): Long {
            return NumberFormatter.durationG
        }

        @JvmStatic
        fun getDurationD(): Long {
            return NumberFormatter.durationD
        }

        @JvmStatic
        fun getDurationE(): Long {
            return NumberFormatter.durationE
        }
    }
}
