/*
 * Collects unrelated static helpers in the companion object. The groups are: reading and checking
 * retry, hedging, throttling and load-balancing values from a parsed JSON service config through
 * JsonValues and Checks; color math between ARGB, linear RGB, CIE XYZ and L*a*b*; Compose
 * renderers that emit layout nodes by hand through UiComposer; and character encoding and decoding
 * over chunked byte buffers. Shared mutable state is limited to cachedIcon and the
 * CharacterSegmentIterator singleton, each filled lazily on its first call. Each renderer must
 * balance every group and node it opens before endRestartGroup, then register a restart block that
 * re-invokes it.
 */
package unnamed

import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.ViewParent
import android.view.Window
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.WithAlignmentLineElement
import androidx.compose.ui.platform.LocalContext
import java.nio.Buffer
import java.nio.CharBuffer
import java.nio.charset.Charset
import java.nio.charset.CharsetDecoder
import java.nio.charset.CharsetEncoder
import java.text.BreakIterator
import java.util.Collections
import java.util.EnumSet
import java.util.Locale
import java.util.logging.Level
import java.util.logging.Logger

/**
 * Subclasses supply window styling: adjustWindow may be overridden and applyBarStyles must be
 * implemented. Every helper sits in the companion object and is called without an instance.
 */
abstract class CommonUtils {

    /**
     * The default body does nothing, so subclasses override it only when they need to change the
     * window.
     */
    open fun adjustWindow(window: Window) {
    }

    /**
     * Takes the style of each bar and a flag per bar for inverted icons, so an implementation can
     * style the status and navigation bars together in one call.
     */
    abstract fun applyBarStyles(
        statusBarStyle: BarStyle,
        navigationBarStyle: BarStyle,
        window: Window,
        view: View,
        statusBarIconsInverted: Boolean,
        navigationBarIconsInverted: Boolean
    )

    companion object {
        @JvmField
        var valueTriple: ValueTriple? = null

        // Memo for getFileTextIcon. It stays null until the first call builds the icon, and that
        // same instance is returned on every later call.
        @JvmField
        var cachedIcon: VectorImage? = null

        // Framework attribute IDs for a vector drawable's root element, kept in a fixed order.
        @JvmField
        val vectorDrawableAttrs = intArrayOf(
            android.R.attr.name,
            android.R.attr.tint,
            android.R.attr.height,
            android.R.attr.width,
            android.R.attr.alpha,
            android.R.attr.autoMirrored,
            android.R.attr.tintMode,
            android.R.attr.viewportWidth,
            android.R.attr.viewportHeight
        )

        // Framework attribute IDs for a vector group: its name, pivot, scale, rotation and
        // translation.
        @JvmField
        val groupAttrs = intArrayOf(
            android.R.attr.name,
            android.R.attr.pivotX,
            android.R.attr.pivotY,
            android.R.attr.scaleX,
            android.R.attr.scaleY,
            android.R.attr.rotation,
            android.R.attr.translateX,
            android.R.attr.translateY
        )

        // Framework attribute IDs for a vector path: fill, stroke, trim and path data.
        @JvmField
        val pathAttrs = intArrayOf(
            android.R.attr.name,
            android.R.attr.fillColor,
            android.R.attr.pathData,
            android.R.attr.strokeColor,
            android.R.attr.strokeWidth,
            android.R.attr.trimPathStart,
            android.R.attr.trimPathEnd,
            android.R.attr.trimPathOffset,
            android.R.attr.strokeLineCap,
            android.R.attr.strokeLineJoin,
            android.R.attr.strokeMiterLimit,
            android.R.attr.strokeAlpha,
            android.R.attr.fillAlpha,
            android.R.attr.fillType
        )

        // A clip path has only a name and path data.
        @JvmField
        val clipPathAttrs = intArrayOf(android.R.attr.name, android.R.attr.pathData)

        // Converts linear sRGB, on the 0..100 scale that linearized produces, to CIE XYZ. Each row
        // gives X, Y or Z as a weighted sum of red, green and blue, and the middle row holds the
        // luminance weights. For example, the first row sums to 0.95047, which is why white lands
        // on whitePoint's X.
        @JvmField
        val srgbToXyz = arrayOf(
            doubleArrayOf(0.41233895, 0.35762064, 0.18051042),
            doubleArrayOf(0.2126, 0.7152, 0.0722),
            doubleArrayOf(0.01932141, 0.11916382, 0.95034478)
        )

        // Inverse of srgbToXyz, mapping XYZ back to linear sRGB. The two matrices must change
        // together, or color round trips drift.
        @JvmField
        val xyzToSrgb = arrayOf(
            doubleArrayOf(3.2413774792388685, -1.5376652402851851, -0.49885366846268053),
            doubleArrayOf(-0.9691452513005321, 1.8758853451067872, 0.04156585616912061),
            doubleArrayOf(0.05562093689691305, -0.20395524564742123, 1.0571799111220335)
        )

        // The D65 reference white in XYZ, with Y scaled to 100. labFromArgb divides by it, so pure
        // white becomes 1 on every axis before labF is applied.
        @JvmField
        val whitePoint = doubleArrayOf(95.047, 100.0, 108.883)

        @JvmField
        val imageDestinationKey = PropKey("image-destination")

        @JvmField
        val imageReplacementKey = PropKey("image-replacement-text-is-link")

        @JvmField
        val imageSizeKey = PropKey("image-size")

        // A shared instance whose three parts are all null.
        @JvmField
        val emptyValueTriple = ValueTriple(null, null, null)

        @JvmField
        val rippleAlpha = StateLayerAlphas(0.16f, 0.1f, 0.08f, 0.1f)

        @JvmField
        val lock = Any()

        // Compares two strings, ignoring the case of ASCII letters only.
        @JvmStatic
        fun equalsIgnoreAsciiCase(first: String, second: String): Boolean {
            // Reads the length before the identity check; it is reused as the loop bound once the
            // lengths are known to match.
            val length = first.length
            // The same instance needs no scan.
            if (first === second) {
                return true
            }
            // Strings of different lengths can never match, because the comparison is one
            // character to one character.
            if (length != second.length) {
                return false
            }
            for (i in 0 until length) {
                val ch = first[i]
                val otherCh = second[i]
                if (ch != otherCh) {
                    // Setting bit 0x20 folds 'A'..'Z' onto 'a'..'z', and subtracting 'a' (97) maps
                    // letters to 0..25. Any other character ends up at 26 or above, because a
                    // negative result wraps to a large char. Example: 'Q' becomes 'q', so 113
                    // minus 97 gives 16, the same as for 'q'. '@' becomes 0x60, and 96 minus 97
                    // wraps to 0xFFFF, so unequal non-letters fail.
                    val lower = ((ch.code or 0x20) - 97).toChar()
                    // Fails unless the first character is an ASCII letter and the second folds to
                    // the same letter. Characters that are already equal never reach this line.
                    if (lower >= '\u001a' || lower != ((otherCh.code or 0x20) - 97).toChar()) {
                        return false
                    }
                }
            }
            return true
        }

        @JvmStatic
        fun findBringIntoViewTarget(node: NodeDelegate): BringIntoViewTarget? {
            // Detached nodes cannot walk the tree, so they report no target.
            if (!(node as ModifierNode).node.isAttached) {
                return null
            }
            // Uses the nearest ancestor registered under the bring-into-view key. With no such
            // ancestor, a default target is built around this node, so attached nodes always
            // receive a result.
            val found = NodeTraversal.findAncestor(node, NodeKeys.bringIntoView) as BringIntoViewTarget?
            return if (found == null) DefaultBringIntoViewTarget(node) else found
        }

        @JvmStatic
        fun getBackoffMultiplier(retryPolicy: Map<*, *>): Double? =
            JsonValues.getDouble("backoffMultiplier", retryPolicy)

        @JvmStatic
        suspend fun loadBitmap(context: Context, uri: Uri, size: Int): Bitmap? {
            var bitmap: Bitmap? = null
            val builder = ImageRequestBuilder(context)
            builder.data = uri
            // Both dimensions get the same pixel size, so the request asks for a square target of
            // size by size.
            val targetSize = TargetSize(PixelDimension(size), PixelDimension(size))
            builder.sizeResolver = FixedSizeResolver(targetSize)
            // Called after the size resolver is set, so the builder does not keep values resolved
            // for an earlier configuration.
            builder.resetResolvedValues()
            // With inexact precision the loader may return an image that is not exactly the
            // requested size.
            builder.precision = ScalePrecision.INEXACT
            builder.allowHardware = true
            val request = builder.build()
            val loader = ImageLoaders.get(context)
            // Runs the request through ScopedCalls and suspends until the loader produces a
            // result.
            val result = ScopedCalls.run(ExecuteRequestBlock(null, request, loader)) as ImageResult
            if (result is SuccessResult) {
                val drawable: Drawable = result.drawable
                // The success drawable is cast to BitmapDrawable, and its bitmap is what gets
                // returned.
                bitmap = (drawable as BitmapDrawable).bitmap
            }
            return bitmap
        }

        @JvmStatic
        fun durationMillis(animation: TargetAnimation): Long = animation.durationNanos() / 1000000L

        @JvmStatic
        fun getFileTextIcon(): VectorImage {
            // Returns the memo when there is one, so the paths are built only once.
            val cached = cachedIcon
            if (cached != null) {
                return cached
            }
            val defaultSize = 24.0.toFloat()
            // The icon is 24 by 24 units, on a 24 by 24 viewport, so path coordinates map one to
            // one.
            val builder = VectorImageBuilder("FileText", defaultSize, defaultSize, 24.0f, 24.0f)

            // Folded page corner
            val fill1 = SolidColorBrush(ComposeHelpers.colorFromInt(0))
            val stroke1 = SolidColorBrush(ComposeHelpers.colorFromLong(4278190080L))
            val nodes1 = ArrayList<Any?>(32)
            // Starts at the top of the page edge and runs 4 down, then 1 by 1 along an arc, then 4
            // to the right. This traces the folded corner.
            nodes1.add(MoveNode(14.0f, 3.0f))
            nodes1.add(RelativeVerticalNode(4.0f))
            nodes1.add(RelativeArcNode(1.0f, 1.0f, 0.0f, false, false, 1.0f, 1.0f))
            nodes1.add(RelativeHorizontalNode(4.0f))
            // Every path in this icon uses a stroke width of 2.0 and the same trailing arguments,
            // so all strokes look alike.
            VectorImageBuilder.addPath(builder, nodes1, 0, fill1, stroke1, 2.0f, 1, 1, 4.0f)

            // Page outline
            val fill2 = SolidColorBrush(ComposeHelpers.colorFromInt(0))
            val stroke2 = SolidColorBrush(ComposeHelpers.colorFromLong(4278190080L))
            // Unlike the other parts, the outline is built with PathBuilder, and close() joins the
            // last arc back to the start point.
            val path = PathBuilder(1)
            // Starts at the bottom right, goes left along the bottom, up the left side, right
            // along the top to x 14, diagonally to (19, 8), then down the right side, with rounded
            // corners of radius 2.
            path.moveTo(17.0f, 21.0f)
            path.horizontalLineToRelative(-10.0f)
            path.arcRelative(2.0f, 2.0f, -2.0f, -2.0f, true)
            path.verticalLineToRelative(-14.0f)
            path.arcRelative(2.0f, 2.0f, 2.0f, -2.0f, true)
            path.horizontalLineToRelative(7.0f)
            path.lineTo(19.0f, 8.0f)
            path.verticalLineToRelative(11.0f)
            path.arcRelative(2.0f, 2.0f, -2.0f, 2.0f, true)
            path.close()
            VectorImageBuilder.addPath(builder, path.nodes, 0, fill2, stroke2, 2.0f, 1, 1, 4.0f)

            // Text lines
            val fill3 = SolidColorBrush(ComposeHelpers.colorFromInt(0))
            val stroke3 = SolidColorBrush(ComposeHelpers.colorFromLong(4278190080L))
            val nodes3 = ArrayList<Any?>(32)
            // The shortest line runs from (9, 9) to (10, 9), one unit long.
            nodes3.add(MoveNode(9.0f, 9.0f))
            nodes3.add(LineNode(10.0f, 9.0f))
            VectorImageBuilder.addPath(builder, nodes3, 0, fill3, stroke3, 2.0f, 1, 1, 4.0f)

            val fill4 = SolidColorBrush(ComposeHelpers.colorFromInt(0))
            val stroke4 = SolidColorBrush(ComposeHelpers.colorFromLong(4278190080L))
            val nodes4 = ArrayList<Any?>(32)
            // Adds the move and line for a stroke from (9, 13) to (15, 13).
            InlineHelpers.addMoveAndLine(9.0f, 13.0f, nodes4, 15.0f, 13.0f)
            VectorImageBuilder.addPath(builder, nodes4, 0, fill4, stroke4, 2.0f, 1, 1, 4.0f)

            val fill5 = SolidColorBrush(ComposeHelpers.colorFromInt(0))
            val stroke5 = SolidColorBrush(ComposeHelpers.colorFromLong(4278190080L))
            val nodes5 = ArrayList<Any?>(32)
            // Same as the line above, one row lower at y 17.
            InlineHelpers.addMoveAndLine(9.0f, 17.0f, nodes5, 15.0f, 17.0f)
            VectorImageBuilder.addPath(builder, nodes5, 0, fill5, stroke5, 2.0f, 1, 1, 4.0f)

            val icon = builder.build()
            // Stored before returning, so later calls take the early exit above.
            cachedIcon = icon
            return icon
        }

        @JvmStatic
        fun getHealthCheckConfig(serviceConfig: Map<*, *>?): Map<*, *>? {
            // A missing service config gives no health check config rather than an error.
            if (serviceConfig == null) {
                return null
            }
            return JsonValues.getObject("healthCheckConfig", serviceConfig)
        }

        @JvmStatic
        fun getHedgingDelay(hedgingPolicy: Map<*, *>): Long? =
            JsonValues.getDuration("hedgingDelay", hedgingPolicy)

        @JvmStatic
        fun getHedgingPolicy(methodConfig: Map<*, *>): Map<*, *>? =
            JsonValues.getObject("hedgingPolicy", methodConfig)

        @JvmStatic
        fun getInitialBackoff(retryPolicy: Map<*, *>): Long? =
            JsonValues.getDuration("initialBackoff", retryPolicy)

        @JvmStatic
        fun getCharacterIterator(locale: Locale): CharacterSegmentIterator {
            // Builds the singleton only on the first call. Later calls get that instance whatever
            // locale they pass, so only the first locale takes effect.
            if (CharacterSegmentIterator.instance == null) {
                val iterator = CharacterSegmentIterator(0)
                // Character instances of BreakIterator step over user-perceived characters, so
                // combined sequences are not split.
                iterator.breakIterator = BreakIterator.getCharacterInstance(locale)
                CharacterSegmentIterator.instance = iterator
            }
            return CharacterSegmentIterator.instance as CharacterSegmentIterator
        }

        // Accepts status codes given either as integral numbers or as enum names.
        @JvmStatic
        fun parseStatusCodes(key: String, serviceConfig: Map<*, *>): Set<StatusCode>? {
            // A missing list gives null, which lets callers tell "absent" apart from "empty".
            val statusCodeList = JsonValues.getList(key, serviceConfig) ?: return null
            // Collecting into an EnumSet drops duplicates. For example, [14, "UNAVAILABLE"] yields
            // one entry if both name the same code.
            val statusCodes = EnumSet.noneOf(StatusCode::class.java)
            for (entry in statusCodeList) {
                val code: StatusCode
                // JSON numbers arrive as Double. The value must be a whole number, and the code
                // returned by fromCodeValue must report that same number back. Example: 14.0
                // passes the integral check, while 14.5 fails with "not integral".
                if (entry is Double) {
                    val intValue = entry.toInt()
                    var valid = false
                    Checks.verify(entry, "Status code %s is not integral", intValue.toDouble() == entry)
                    code = GrpcStatus.fromCodeValue(intValue).code
                    if (code.value == entry.toInt()) {
                        valid = true
                    }
                    Checks.verify(entry, "Status code %s is not valid", valid)
                } else {
                    if (entry !is String) {
                        throw VerificationException(
                            "Can not convert status code " + entry + " to Status.Code, because its type is "
                                    + entry!!.javaClass.toString(), 0
                        )
                    }
                    try {
                        // For string entries, enum names must match exactly, including case. A
                        // failed lookup is rethrown as VerificationException with the original
                        // exception as its cause.
                        code = StatusCode.valueOf(entry)
                    } catch (e: IllegalArgumentException) {
                        throw VerificationException(SharedHelpers.wrap(entry, "Status code ", " is not valid"), e)
                    }
                }
                statusCodes.add(code)
            }
            // The unmodifiable wrapper stops callers from editing the parsed set.
            return Collections.unmodifiableSet(statusCodes)
        }

        @JvmStatic
        fun getLoadBalancingConfigs(serviceConfig: Map<*, *>): List<*> {
            val configs = ArrayList<Any?>()
            // The explicit list is used only when its key is present, and each element must be an
            // object.
            if (serviceConfig.containsKey("loadBalancingConfig")) {
                val rawConfigs = JsonValues.getList("loadBalancingConfig", serviceConfig)
                if (rawConfigs != null) {
                    JsonValues.checkObjectList(rawConfigs)
                }
                configs.addAll(rawConfigs!!)
            }
            // Falls back to the older single policy name only when no list entries were found. For
            // example, "ROUND_ROBIN" becomes a single map from "round_robin" to an empty config.
            if (configs.isEmpty()) {
                val policy = JsonValues.getString("loadBalancingPolicy", serviceConfig)
                if (policy != null) {
                    // Lowercases with Locale.ROOT, so the result does not depend on the device
                    // locale.
                    configs.add(Collections.singletonMap(policy.lowercase(Locale.ROOT), Collections.emptyMap<Any?, Any?>()))
                }
            }
            return Collections.unmodifiableList(configs)
        }

        @JvmStatic
        fun getMaxAttemptsFromRetryPolicy(retryPolicy: Map<*, *>): Int? =
            JsonValues.getInteger("maxAttempts", retryPolicy)

        @JvmStatic
        fun getMaxAttemptsFromHedgingPolicy(hedgingPolicy: Map<*, *>): Int? =
            JsonValues.getInteger("maxAttempts", hedgingPolicy)

        @JvmStatic
        fun getMaxBackoff(retryPolicy: Map<*, *>): Long? =
            JsonValues.getDuration("maxBackoff", retryPolicy)

        @JvmStatic
        fun getMaxRequestMessageBytes(methodConfig: Map<*, *>): Int? =
            JsonValues.getInteger("maxRequestMessageBytes", methodConfig)

        @JvmStatic
        fun getMaxResponseMessageBytes(methodConfig: Map<*, *>): Int? =
            JsonValues.getInteger("maxResponseMessageBytes", methodConfig)

        @JvmStatic
        fun getMethodConfig(serviceConfig: Map<*, *>): List<*>? {
            // Each element must be an object. A missing list is returned as null without any
            // check.
            val list = JsonValues.getList("methodConfig", serviceConfig)
            if (list != null) {
                JsonValues.checkObjectList(list)
            }
            return list
        }

        @JvmStatic
        fun getMethod(nameConfig: Map<*, *>): String? =
            JsonValues.getString("method", nameConfig)

        @JvmStatic
        fun getNames(methodConfig: Map<*, *>): List<*>? {
            // Same checks as getMethodConfig, applied to the "name" list of a method config.
            val list = JsonValues.getList("name", methodConfig)
            if (list != null) {
                JsonValues.checkObjectList(list)
            }
            return list
        }

        @JvmStatic
        fun getNonFatalStatusCodes(hedgingPolicy: Map<*, *>): Set<StatusCode> {
            // Absent codes mean an empty set, not an error. This is unlike retry policies, which
            // require their list.
            val nonFatalStatusCodes = parseStatusCodes("nonFatalStatusCodes", hedgingPolicy)
            if (nonFatalStatusCodes == null) {
                return Collections.unmodifiableSet(EnumSet.noneOf(StatusCode::class.java))
            }
            // OK may not be listed. Checks.verify is given the key name, which fills the %s in the
            // message.
            Checks.verify("nonFatalStatusCodes", "%s must not contain OK", !nonFatalStatusCodes.contains(StatusCode.OK))
            return nonFatalStatusCodes
        }

        @JvmStatic
        fun getPerAttemptRecvTimeout(retryPolicy: Map<*, *>): Long? =
            JsonValues.getDuration("perAttemptRecvTimeout", retryPolicy)

        @JvmStatic
        fun getRetryPolicy(methodConfig: Map<*, *>): Map<*, *>? =
            JsonValues.getObject("retryPolicy", methodConfig)

        @JvmStatic
        fun getRetryableStatusCodes(retryPolicy: Map<*, *>): Set<StatusCode> {
            val retryableStatusCodes = parseStatusCodes("retryableStatusCodes", retryPolicy)
            // The list is required. Once present, it also must not contain OK.
            Checks.verify("retryableStatusCodes", "%s is required in retry policy", retryableStatusCodes != null)
            Checks.verify("retryableStatusCodes", "%s must not contain OK", !retryableStatusCodes!!.contains(StatusCode.OK))
            return retryableStatusCodes
        }

        @JvmStatic
        fun getService(nameConfig: Map<*, *>): String? =
            JsonValues.getString("service", nameConfig)

        @JvmStatic
        fun renderMediaTile(
            audio: AudioItem,
            modifier: Modifier,
            onClick: UnaryCallback?,
            onLongClick: UnaryCallback,
            index: Int,
            onPlay: UnaryCallback?,
            viewModel: PlayerViewModel?,
            composer: UiComposer,
            changed: Int
        ) {
            // Opens the restart group that endRestartGroup closes at the bottom. Every group and
            // node opened in between must be closed first, or the composer's group structure
            // breaks.
            composer.startRestartGroup(-2023363815)
            // The play callback and the view model come from composition locals, not from the
            // parameters. The restart block below passes these local values back in.
            val playCallback = composer.consume(AudioLocals.onPlay) as UnaryCallback
            val playerViewModel = composer.consume(PlayerLocals.viewModel) as PlayerViewModel
            // Collecting as state subscribes this composition to the flow, so new values recompose
            // the tile.
            val playbackState = StateCollectors.collectAsState(playerViewModel.playbackStateFlow, composer, 8)
            val nowPlaying = StateCollectors.collectAsState(playerViewModel.nowPlayingFlow, composer, 8).getValue() as NowPlaying?
            val playingItem = nowPlaying?.item
            val playingId: String? = if (nowPlaying != null && playingItem != null) playingItem.id else null
            // A tile is active only when both the item id and the queue index match the
            // now-playing entry. Two copies of the same audio in a list therefore light up
            // separately.
            val isActive = playingId == audio.id && index == nowPlaying!!.index
            // Reads the theme color inside its own replace group, keeping the slot layout stable
            // when the active state flips.
            composer.startReplaceGroup(1283847137)
            val targetColor = if (isActive) (composer.consume(ThemeLocals.colors) as ColorPalette).activeBackground else UiColor.TRANSPARENT
            composer.endGroup(false)
            // Animates between the active background and transparent instead of jumping between
            // them.
            val animatedColor = ColorAnimations.animateColor(targetColor, null, null, composer, 0, 14)
            val contentColor: Long
            // The content color is chosen in separate replace groups per branch, so each branch
            // keeps its own slots.
            if (isActive) {
                composer.startReplaceGroup(1283851774)
                contentColor = (composer.consume(ThemeLocals.colors) as ColorPalette).activeContent
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(1283853217)
                contentColor = (composer.consume(ThemeLocals.colors) as ColorPalette).inactiveContent
                composer.endGroup(false)
            }
            val arrangement = Arrangements.spaceBetween
            val alignment = AppUtils.BIAS_CENTER_VERTICAL
            // The row modifier wraps the caller's modifier with the click handler, which carries
            // the active flag, view model, item and callbacks. It then adds 1.0f, the animated
            // background color with a rectangle shape, and a value built from 0.0f and 8f.
            val rowModifier = androidx.compose.foundation.layout.b.g(
                androidx.compose.foundation.a.b(
                    androidx.compose.foundation.layout.d.c(
                        androidx.compose.foundation.a.h(
                            modifier, null, null,
                            AudioTileClickHandler(isActive, playerViewModel, null, audio, onLongClick, playCallback), 63
                        ), 1.0f
                    ),
                    (animatedColor.getValue() as UiColor).value, RuntimeChecks.rectangleShape
                ),
                androidx.compose.foundation.layout.b.a(0.0f, 8f, 1)
            )
            // Children are laid out with space between them and centered vertically.
            val measurePolicy = RowPolicies.rowMeasurePolicy(arrangement, alignment, composer, 54)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentLocalMap()
            val materialized = ModifierMaterializer.materialize(composer, rowModifier)
            val factory = NodeSetters.constructor
            // When the composer is inserting, a new layout node is created; otherwise the node
            // from the previous composition is reused.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            // Measure policy, locals and modifier are written onto the node in that order.
            NodeUpdater.set(composer, NodeSetters.setMeasurePolicy, measurePolicy)
            NodeUpdater.set(composer, NodeSetters.setLocalMap, localMap)
            val setKeyHash = NodeSetters.setCompositeKeyHash
            // The composite key hash is written only when inserting, or when the remembered value
            // differs, which avoids redundant updates.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                InlineHelpers.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            NodeUpdater.set(composer, NodeSetters.setModifier, materialized)
            // Provides the chosen content color to the tile content, so nested text picks it up
            // without explicit colors.
            ComposeHelpers.provideLocal(
                SharedHelpers.provides(contentColor, ContentLocals.contentColor),
                ComposableLambdas.remember(-399425475, composer, AudioTileContent(audio, isActive, playbackState, playerViewModel, 0)),
                composer, 56
            )
            // Closes the node opened by startReusableNode.
            composer.endGroup(true)
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // A null scope means nothing read here can trigger a recompose. Otherwise the
                // block re-runs this tile with the same item, modifier, callbacks and changed
                // flags.
                scope.block = AudioTileRestart(audio, modifier, null, onLongClick, index, playCallback, playerViewModel, changed)
            }
        }

        @JvmStatic
        fun getRetryThrottling(serviceConfig: Map<*, *>?): ThrottlingSettings? {
            if (serviceConfig == null) {
                return null
            }
            // With no "retryThrottling" object there is no throttling. When the object exists,
            // both numeric fields must be present.
            val throttling = JsonValues.getObject("retryThrottling", serviceConfig) ?: return null
            // Narrows the JSON doubles to Float before validating them.
            val maxTokens = JsonValues.getDouble("maxTokens", throttling)!!.toFloat()
            val tokenRatio = JsonValues.getDouble("tokenRatio", throttling)!!.toFloat()
            // Zero or negative values are rejected with IllegalArgumentException. For example, a
            // tokenRatio of 0 fails.
            Requirements.checkArgument(maxTokens > 0.0f, "maxToken should be greater than zero")
            Requirements.checkArgument(tokenRatio > 0.0f, "tokenRatio should be greater than zero")
            return ThrottlingSettings(maxTokens, tokenRatio)
        }

        @JvmStatic
        fun renderLabelRow(
            audio: AudioItem,
            modifier: Modifier,
            maxLines: Int,
            textColor: Long,
            actions: ComposableContent,
            composer: UiComposer,
            changed: Int
        ) {
            // Follows the same open, create or reuse, set, and close sequence as renderMediaTile.
            composer.startRestartGroup(-1366836280)
            // Reads the inherited content color and hands it to the details instead of taking the
            // color as a parameter.
            val currentColor = (composer.consume(ContentLocals.contentColor) as UiColor).value
            // Clears one range of the changed flags before parts of it are shifted into the child
            // calls below.
            val flags = changed and 0x1c00.inv()
            val alignment = AppUtils.BIAS_CENTER_VERTICAL
            val spacing = 16f
            // Children are spaced 16 apart, and the same 16 is applied around the row through the
            // modifier below.
            val arrangement = Arrangements.spacedBy(spacing)
            val rowModifier = androidx.compose.foundation.layout.b.j(
                androidx.compose.foundation.layout.d.c(modifier, 1.0f), spacing, 0.0f, 2
            )
            val measurePolicy = RowPolicies.rowMeasurePolicy(arrangement, alignment, composer, 54)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentLocalMap()
            val materialized = ModifierMaterializer.materialize(composer, rowModifier)
            val factory = NodeSetters.constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, NodeSetters.setMeasurePolicy, measurePolicy)
            NodeUpdater.set(composer, NodeSetters.setLocalMap, localMap)
            val setKeyHash = NodeSetters.setCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                InlineHelpers.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            NodeUpdater.set(composer, NodeSetters.setModifier, materialized)
            val artworkSize = ArtworkSizes.thumbnailSize
            // The artwork is drawn at the thumbnail size and comes first in the row.
            BufferAndUiOps.drawArtwork(
                audio.artwork, null, null, artworkSize, 0L, 0L, null, null, null, 0.0f, null, null, 0.0f,
                composer, 3072, 0, 8182
            )
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
            }
            // The details get weight 1 and a one-line limit, so they take all width left after the
            // artwork and actions and shrink first.
            renderAudioDetails(
                audio, 1, currentColor,
                LayoutWeightElement(Ranges.coerceAtMost(1.0f, Float.MAX_VALUE), true),
                composer, ((flags shr 3) and 0x70) or 8
            )
            // The caller's actions are emitted last, at the end of the row, inside the same row
            // node.
            actions.invoke(composer, (flags shr 12) and 0xe)
            composer.endGroup(true)
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart block passes 1 and the current color again, so a recompose uses the
                // same values as this call.
                scope.block = AudioHeaderRestart(audio, modifier, 1, currentColor, actions, changed)
            }
        }

        @JvmStatic
        fun getTimeout(methodConfig: Map<*, *>): Long? =
            JsonValues.getDuration("timeout", methodConfig)

        @JvmStatic
        fun renderAudioDetails(
            audio: AudioItem,
            maxLines: Int,
            color: Long,
            modifier: Modifier,
            composer: UiComposer,
            changed: Int
        ) {
            // Lays out a column with the title on top and an artist and duration row below.
            composer.startRestartGroup(790133668)
            // The column places children 2 apart and aligns them to the start edge.
            val columnPolicy = SizeConstraints.rememberConstraints(Arrangements.spacedBy(2f), AppUtils.BIAS_START, composer, 6)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocalMap = composer.currentLocalMap()
            val columnModifier = ModifierMaterializer.materialize(composer, modifier)
            // The node factory and setters are fetched once and reused for the inner row node
            // below.
            val factory = NodeSetters.constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = NodeSetters.setMeasurePolicy
            NodeUpdater.set(composer, setMeasurePolicy, columnPolicy)
            val setLocalMap = NodeSetters.setLocalMap
            NodeUpdater.set(composer, setLocalMap, columnLocalMap)
            val setKeyHash = NodeSetters.setCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                InlineHelpers.applyCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            val setModifier = NodeSetters.setModifier
            NodeUpdater.set(composer, setModifier, columnModifier)

            // Title
            val title = audio.title
            val typographyLocal = TypographyLocals.typography
            val titleStyle = (composer.consume(typographyLocal) as TextStyles).titleStyle
            // Moves the caller's changed bits into the positions the text call expects, and adds
            // fixed bits for the other arguments.
            val titleFlags = (changed shl 6) and 0x1c00
            val titleFlagsWithLines = titleFlags or 0x30
            // The title is limited to maxLines lines and uses the title style in the given color.
            TextComponents.text(
                title, null, color, 0L, null, null, null, 0L, null, null, 0L, 2, false, maxLines, 0, null,
                titleStyle, composer, changed and 0x380, titleFlagsWithLines, 55290
            )

            // Artist and duration row
            val alignment = AppUtils.BIAS_CENTER_VERTICAL
            val emptyModifier = EmptyUiModifier.empty
            // The nested row is a second layout node opened inside the column. It must be closed
            // before the column is closed.
            val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, alignment, composer, 48)
            val rowKeyHash = composer.compoundKeyHash
            val rowLocalMap = composer.currentLocalMap()
            val rowModifier = ModifierMaterializer.materialize(composer, emptyModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, setMeasurePolicy, rowPolicy)
            NodeUpdater.set(composer, setLocalMap, rowLocalMap)
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                InlineHelpers.applyCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            NodeUpdater.set(composer, setModifier, rowModifier)
            val rowScope = RowScopeImpl.instance
            val artist = audio.artist
            // A missing artist is shown as "unknown" rather than as an empty string.
            val artistText = if (artist == null) "unknown" else artist
            val artistStyle = (composer.consume(typographyLocal) as TextStyles).captionStyle
            // Secondary text uses 70% of the given color's alpha, muting it against the title.
            val artistColor = UiColor.copyWithAlpha(0.7f, color)
            val baseline = AlignmentLines.firstBaseline
            // The artist takes the spare width through weight 1, not filling, and aligns on its
            // first baseline. The duration therefore stays at the right edge and shares the
            // artist's baseline.
            TextComponents.text(
                artistText, rowScope.weight(WithAlignmentLineElement(baseline), 1.0f, false), artistColor,
                0L, null, null, null, 0L, null, null, 0L, 2, false, maxLines, 0, null,
                artistStyle, composer, 0, titleFlagsWithLines, 55288
            )
            // The formatted duration is placed after a bullet, giving text such as "Artist •
            // 3:25".
            val durationText = InlineHelpers.concat(" \u2022 ", TimeFormats.formatDuration(audio.duration()))
            val durationStyle = (composer.consume(typographyLocal) as TextStyles).captionStyle
            val durationColor = UiColor.copyWithAlpha(0.7f, color)
            TextComponents.text(
                durationText, WithAlignmentLineElement(baseline), durationColor,
                0L, null, null, null, 0L, null, null, 0L, 0, false, maxLines, 0, null,
                durationStyle, composer, 0, titleFlags, 57336
            )
            // The first endGroup closes the row node and the second closes the column node.
            composer.endGroup(true)
            composer.endGroup(true)
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = AudioDetailsRestart(audio, maxLines, color, modifier, changed)
            }
        }

        @JvmStatic
        fun getWaitForReady(methodConfig: Map<*, *>): Boolean? =
            JsonValues.getBoolean("waitForReady", methodConfig)

        @JvmStatic
        fun loadFontResource(resource: FontResourceRef, weight: FontWeightValue, composer: UiComposer): AssetFontSpec {
            // Opens the outer replaceable group; the final endGroup at the bottom closes it.
            composer.startReplaceableGroup(1348157200)
            composer.consume(ResourceSelection.environmentLocal) as EnvironmentProvider
            composer.startReplaceableGroup(1808039825)
            // Only the first locale of the platform list decides the language and region
            // qualifiers.
            val locale = LocaleLists.platform.current().locales[0] as UiLocale
            val darkTheme = ThemeQueries.isDarkTheme(composer)
            val density = composer.consume(UiLocals.density) as DensityInfo
            composer.startReplaceableGroup(1697238779)
            // The environment is rebuilt only when locale, theme or density changed, or when
            // nothing has been remembered yet.
            val environmentChanged = composer.changed(locale) or composer.changedFlag(darkTheme) or composer.changed(density)
            var remembered = composer.rememberedValue()
            val emptyMarker = ComposerKt.Empty
            if (environmentChanged || remembered === emptyMarker) {
                val language = locale.platformLocale.language
                val languageQualifier = LanguageQualifier(language)
                val country = locale.platformLocale.country
                val regionQualifier = RegionQualifier(country)
                val theme = if (darkTheme) ThemeQualifier.DARK else ThemeQualifier.LIGHT
                val densityValue = density.density().toDouble()
                // Thresholds are inclusive on their upper side. A density of 0.75 is LDPI, 2.0 is
                // XHDPI, 2.625 falls to XXHDPI, and anything above 3.0 is XXXHDPI.
                val densityQualifier = if (densityValue <= 0.75) DensityQualifier.LDPI
                else if (densityValue <= 1.0) DensityQualifier.MDPI
                else if (densityValue <= 1.5) DensityQualifier.HDPI
                else if (densityValue <= 2.0) DensityQualifier.XHDPI
                else if (densityValue <= 3.0) DensityQualifier.XXHDPI
                else DensityQualifier.XXXHDPI
                remembered = ResourceEnvironment(languageQualifier, regionQualifier, theme, densityQualifier)
                composer.updateRememberedValue(remembered)
            }
            val environment = remembered as ResourceEnvironment
            // The two endGroup calls close the environment group and the group opened just before
            // it.
            composer.endGroup(false)
            composer.endGroup(false)
            composer.startReplaceableGroup(1403526737)
            // The file path is cached in its own group and recomputed only when the environment or
            // the resource changes.
            val resourceChanged = composer.changed(environment) or composer.changed(resource)
            var path = composer.rememberedValue()
            if (resourceChanged || path === emptyMarker) {
                val items = CollectionOps.toSetCopy(resource.items as Iterable<*>) as Iterable<*>
                val matched = ArrayList<Any?>()
                for (item in items) {
                    item as ResourceItem
                }
                var candidates = ArrayList<Any?>()
                for (item in matched) {
                    item as ResourceItem
                }
                if (candidates.isEmpty()) {
                    candidates = ArrayList()
                    for (item in matched) {
                        candidates.add(item as ResourceItem)
                    }
                    // When the earlier lists stay empty, every item of the resource becomes a
                    // candidate.
                    if (candidates.isEmpty()) {
                        candidates = ArrayList()
                        for (item in items) {
                            candidates.add(item as ResourceItem)
                        }
                    }
                }
                val selected: ResourceItem
                // A single candidate is taken directly. Otherwise filterBest narrows the list, up
                // to two times.
                if (candidates.size == 1) {
                    selected = CollectionOps.single(candidates) as ResourceItem
                } else {
                    val narrowed = ResourceSelection.filterBest(candidates)
                    if (narrowed.size == 1) {
                        selected = CollectionOps.single(narrowed) as ResourceItem
                    } else {
                        val narrowedAgain = ResourceSelection.filterBest(narrowed)
                        // After two narrowing passes there must be exactly one item. None means
                        // the resource is missing, and several means the files are ambiguous.
                        // Either case throws IllegalStateException.
                        if (narrowedAgain.size != 1) {
                            val isEmpty = narrowedAgain.isEmpty()
                            val id = resource.id
                            if (isEmpty) {
                                throw IllegalStateException("Resource with ID='" + id + "' not found")
                            }
                            throw IllegalStateException(
                                "Resource with ID='" + id + "' has more than one file: "
                                        + CollectionOps.joinToText(narrowedAgain, null, null, null, Transforms.describeItem, 31)
                            )
                        }
                        selected = CollectionOps.single(narrowedAgain) as ResourceItem
                    }
                }
                path = selected.path
                // Remembering the path skips the whole search on later recompositions with the
                // same inputs.
                composer.updateRememberedValue(path)
            }
            val fontPath = path as String
            composer.endGroup(false)
            val assets = (composer.consume(LocalContext) as Context).assets
            val extraSettings = arrayOf<FontVariationSetting>()
            val weightValue = weight.weight
            // The weight must lie in 1..1000. For example, 0 and 1001 both throw
            // IllegalArgumentException.
            if (1 > weightValue || weightValue >= 1001) {
                throw IllegalArgumentException(
                    InlineHelpers.concatInt(weightValue, "'wght' value must be in [1, 1000]. Actual: ").toString()
                )
            }
            val weightSetting = WeightSetting(weightValue)
            // Italic is fixed at 0; the range check is kept together with the value.
            val italic = 0f
            if (!(0.0f <= italic) || !(italic <= 1.0f)) {
                throw IllegalArgumentException("'ital' must be in 0.0f..1.0f. Actual: " + italic)
            }
            // The settings hold weight first, then italic, then any extra settings. The extra
            // array is empty here.
            val settings = FontVariationSettings(arrayOf<FontVariationSetting>(weightSetting, ItalicSetting(italic), *extraSettings))
            // The font is read from the app's assets at the resolved path, using these variation
            // settings.
            val font = AssetFontSpec(assets, fontPath, weight, 0, settings)
            composer.endGroup(false)
            return font
        }

        @JvmStatic
        fun isApi26OrAbove(): Boolean = Build.VERSION.SDK_INT >= 26

        @JvmStatic
        fun createTargetAnimation(
            spec: AnimationSpecHolder,
            converter: VectorConverter,
            initialValue: Any?,
            targetValue: Any?,
            initialVelocity: Any?
        ): TargetAnimation =
            TargetAnimation(spec, converter, initialValue, targetValue, converter.convertToVector.invoke(initialVelocity) as AnimationVector)

        @JvmStatic
        fun labF(value: Double): Double =
            if (value > 0.008856451679035631) Math.pow(value, 0.3333333333333333) else (value * 903.2962962962963 + 16) / 116

        // Checks whether a root position lies inside the bounds of the node's layout.
        @JvmStatic
        fun isPositionInBounds(node: InputModifierNode, position: Long): Boolean {
            val attached = (node as ModifierNode).node.isAttached
            var inside = false
            if (attached) {
                // The outer coordinator covers the whole layout node, so its size and origin
                // describe the node's full bounds.
                val coordinator = CoreUtils.requireLayoutNode(node).nodes.outerCoordinator as NodeCoordinator
                // If the coordinator's tail is detached, the node has no position yet, so the
                // result stays false.
                if (coordinator.tail.isAttached) {
                    val size = coordinator.measuredSize
                    // Maps the local origin to root space, so the position being tested must also
                    // be in root coordinates.
                    val origin = coordinator.localToRoot(0L)
                    val left = Offsets.x(origin)
                    val top = Offsets.y(origin)
                    // The measured size packs width into the high 32 bits and height into the low
                    // 32 bits. Both edges count as inside, so a 100 by 50 node at (10, 20) accepts
                    // x from 10 to 110 and y from 20 to 70.
                    val bottom = (size and 0xffffffffL).toInt() + top
                    val x = Offsets.x(position)
                    if (left <= x && x <= (size shr 32).toInt() + left) {
                        val y = Offsets.y(position)
                        if (top <= y && y <= bottom) {
                            inside = true
                        }
                    }
                }
            }
            return inside
        }

        @JvmStatic
        fun labFromArgb(argb: Int): DoubleArray {
            // Extracts each 8-bit channel and drops alpha, so alpha never affects the result.
            val red = linearized((argb shr 16) and 0xff)
            val green = linearized((argb shr 8) and 0xff)
            val blue = linearized(argb and 0xff)
            val matrix = srgbToXyz
            val row0 = matrix[0]
            // Applies each matrix row to the linear channels to get X, Y and Z.
            val x = row0[2] * blue + (row0[1] * green + row0[0] * red)
            val row1 = matrix[1]
            val y = row1[2] * blue + (row1[1] * green + row1[0] * red)
            val row2 = matrix[2]
            val z = row2[2] * blue + (row2[1] * green + row2[0] * red)
            val white = whitePoint
            val xNormalized = x / white[0]
            val yNormalized = y / white[1]
            val zNormalized = z / white[2]
            val fx = labF(xNormalized)
            val fy = labF(yNormalized)
            // Returns L, a and b. For white (0xFFFFFFFF), X, Y and Z come out near whitePoint, all
            // ratios are about 1, labF gives 1, and the result is about [100, 0, 0].
            return doubleArrayOf(116.0 * fy - 16, (fx - fy) * 500.0, (fy - labF(zNormalized)) * 200.0)
        }

        // True when the parent of [view] is an ancestor of [other].
        @JvmStatic
        fun isDescendantOfParent(view: View, other: View): Boolean {
            // Starts from other's parent. So a sibling of view, which shares view's parent, counts
            // as inside.
            var parent: ViewParent? = other.parent
            while (parent != null) {
                // When view has no parent, this never matches, because the loop runs only on
                // non-null parents, so the result is false.
                if (parent === view.parent) {
                    return true
                }
                parent = parent.parent
            }
            return false
        }

        @JvmStatic
        fun labInvF(value: Double): Double {
            // Inverse of labF: it cubes the value and uses the linear segment when the cube is at
            // or below the CIE epsilon.
            val cubed = value * value * value
            return if (!(cubed > 0.008856451679035631)) (116 * value - 16) / 903.2962962962963 else cubed
        }

        @JvmStatic
        fun dispatchEvent(node: InputModifierNode, event: NodeEvent) {
            // The node handles the event itself first, then forwards it.
            node.handleEvent(event)
            node.forwardEvent(event)
        }

        @JvmStatic
        fun linearized(component: Int): Double {
            // Applies the sRGB transfer curve and scales to 0..100. For example, 255 becomes 100,
            // 0 becomes 0, and 10 uses the linear branch, giving about 0.304.
            val normalized = component / 255.0
            return (if (normalized <= 0.040449936) normalized / 12.92 else Math.pow((normalized + 0.055) / 1.055, 2.4)) * 100.0
        }

        @JvmStatic
        fun computeRectOnScreen(item: BoundedNode, view: View, other: View): Rect? {
            val location = IntArray(2)
            // Both views' screen positions are read so the node's root bounds can be shifted from
            // view's frame into other's frame.
            view.getLocationOnScreen(location)
            val otherLocation = IntArray(2)
            other.getLocationOnScreen(otherLocation)
            val coordinates = NodeBounds.findCoordinates(item.node)
            val bounds = if (coordinates != null) NodeBounds.boundsInRoot(coordinates) else null
            // Without coordinates or bounds, the rect cannot be placed, so null is returned.
            if (bounds == null) {
                return null
            }
            val x = location[0]
            val otherX = otherLocation[0]
            val y = location[1]
            val otherY = otherLocation[1]
            // Float bounds are truncated to Int before the offset is added. For example, 10.9 with
            // view at x 100 and other at x 40 gives 70.
            return Rect(
                bounds.left.toInt() + x - otherX,
                bounds.top.toInt() + y - otherY,
                bounds.right.toInt() + x - otherX,
                bounds.bottom.toInt() + y - otherY
            )
        }

        @JvmStatic
        fun requireView(node: NodeDelegate): View {
            // Only attached nodes belong to a layout node with a hosting view.
            if (!(node as ModifierNode).node.isAttached) {
                Errors.illegalState("Cannot get View because the Modifier node is not currently attached.")
                throw NullPointerException()
            }
            return ViewLookup.findView(CoreUtils.requireLayoutNode(node)) as View
        }

        @JvmStatic
        fun requireInteropView(node: ModifierNode): View {
            // Looks up the interop holder of the node's layout node. A missing holder and a holder
            // without a view both end in the same IllegalStateException.
            val holder = CoreUtils.requireLayoutNode(node.node).interopViewHolder
            val view = if (holder != null) holder.view else null
            if (view == null) {
                throw IllegalStateException("Could not fetch interop view")
            }
            return view
        }

        @JvmStatic
        fun selectLbPolicy(configs: List<*>, registry: LbRegistry): ParseResult {
            val unavailable = ArrayList<Any?>()
            // The first entry whose name has a registered provider wins. Later entries are
            // ignored, even if the winning entry fails to parse.
            for (item in configs) {
                val entry = item as LbConfigEntry
                val name = entry.name
                val provider = registry.getProvider(name)
                if (provider == null) {
                    // Names without a provider are collected for the log message and for the final
                    // failure message.
                    unavailable.add(name)
                    continue
                }
                // Skipped names are logged at FINEST only once a usable provider turns up.
                if (!unavailable.isEmpty()) {
                    Logger.getLogger(CommonUtils::class.java.name)
                        .log(Level.FINEST, "{0} specified by Service Config are not available", unavailable)
                }
                val parsed = provider.parseConfig(entry.rawConfig)
                // A parse error is returned as is rather than trying the next entry.
                if (parsed.error != null) {
                    return parsed
                }
                val selection = PolicySelection(provider, parsed.config)
                return ParseResult(selection)
            }
            // Reached only when no entry had a provider. The failure lists every name, for example
            // "None of [a, b] ...".
            val status = GrpcStatus.failureStatus.withDescription("None of " + unavailable + " specified by Service Config are available.")
            return ParseResult(status)
        }

        @JvmStatic
        fun translateToLocalBounds(layout: LayoutCoords, coordinates: Coordinates, rect: FloatRect): FloatRect {
            // Takes the bounding box of coordinates in layout's local space, not clipped to the
            // layout, then shifts rect by that box's top-left corner.
            val bounds = layout.localBoundingBoxOf(coordinates, false)
            return rect.translate(OffsetPacking.pack(bounds.left, bounds.top))
        }

        @JvmStatic
        fun rethrowRecovered(error: Throwable) {
            var recovered: Throwable? = null
            try {
                // Any throwable raised while recovering is swallowed, so recovery problems never
                // hide the original error.
                recovered = StackTraceRecovery.recover(error, error)
            } catch (ignored: Throwable) {
            }
            // Always throws, so a call to this never returns normally.
            throw if (recovered != null) recovered else error
        }

        @JvmStatic
        fun moveItem(from: Int, to: Int, list: List<*>): ArrayList<Any?> {
            val copy = CollectionOps.toMutableList(list)
            // removeAt runs first, so to indexes the shortened list. For example, [a, b, c, d]
            // with from 0 and to 2 gives [b, c, a, d].
            copy.add(to, copy.removeAt(from))
            return copy
        }

        @JvmStatic
        fun traverseFrom(root: TraversableNode, visitor: UnaryCallback) {
            // The visitor sees root first. Descendants are visited only when it answers
            // ContinueTraversal.
            if (visitor.invoke(root) == TraversalAction.ContinueTraversal) {
                NodeTraversal.traverseDescendants(root, visitor)
            }
        }

        @JvmStatic
        fun toLowerAscii(s: String): String {
            val length = s.length
            var i = 0
            while (i < length) {
                val ch = s[i]
                // Strings with no ASCII capitals are returned as the same instance, without
                // allocating.
                if (ch >= 'A' && ch <= 'Z') {
                    // Copies starting from the first capital and converts the rest in place. For
                    // example, "abC1" becomes "abc1", and non-ASCII letters such as 'Ä' stay as
                    // they are.
                    val chars = s.toCharArray()
                    while (i < length) {
                        val c = chars[i]
                        if (c >= 'A' && c <= 'Z') {
                            // XOR with 0x20 clears the case bit, which is safe here because c is
                            // known to be in 'A'..'Z'.
                            chars[i] = (c.code xor 0x20).toChar()
                        }
                        i++
                    }
                    return String(chars)
                }
                i++
            }
            return s
        }

        @JvmStatic
        fun formatRounded(value: Float): String {
            if (value.isNaN()) {
                return "NaN"
            }
            if (value.isInfinite()) {
                return if (value < 0.0f) "-Infinity" else "Infinity"
            }
            // This evaluates to 1, so the value is rounded to one decimal place.
            val max = Math.max(1, 0)
            val factor = Math.pow(10.0, max.toDouble()).toFloat()
            val scaled = value * factor
            val truncated = scaled.toInt()
            // Adds 1 when the dropped fraction is at least one half. For example, 2.46 scales to
            // 24.6, truncates to 24, the fraction 0.6 rounds it to 25, and 25 divided by 10 prints
            // "2.5".
            val rounded = (if (scaled - truncated >= 0.5f) truncated + 1 else truncated) / factor
            return if (max > 0) rounded.toString() else rounded.toInt().toString()
        }

        @JvmStatic
        fun alphaModifier(modifier: Modifier, alpha: Float): Modifier =
            if (alpha != 1.0f) androidx.compose.ui.graphics.a.b(modifier, 0.0f, 0.0f, alpha, 0.0f, 0.0f, null, true, 126971) else modifier

        @JvmStatic
        fun toUpperAscii(s: String): String {
            val length = s.length
            var i = 0
            while (i < length) {
                val ch = s[i]
                // Mirrors toLowerAscii for 'a'..'z'. The input is returned unchanged when there is
                // nothing to convert.
                if (ch >= 'a' && ch <= 'z') {
                    val chars = s.toCharArray()
                    while (i < length) {
                        val c = chars[i]
                        if (c >= 'a' && c <= 'z') {
                            chars[i] = (c.code xor 0x20).toChar()
                        }
                        i++
                    }
                    return String(chars)
                }
                i++
            }
            return s
        }

        @JvmStatic
        fun setAlpha(color: Int, alpha: Int): Int = (color and 0xffffff) or (alpha shl 24)

        @JvmStatic
        fun unwrapLoadBalancingConfigs(rawConfigs: List<*>?): List<*>? {
            if (rawConfigs == null) {
                return null
            }
            val configs = ArrayList<Any?>()
            for (item in rawConfigs) {
                val rawConfig = item as Map<*, *>
                // Each element must be an object with exactly one key. For example,
                // {"round_robin": {}} is accepted, while an empty map or a map with two keys
                // throws.
                if (rawConfig.size != 1) {
                    throw RuntimeException(
                        "There are " + rawConfig.size
                                + " fields in a LoadBalancingConfig object. Exactly one is expected. Config=" + rawConfig
                    )
                }
                // The single key names the policy, and its value, read as an object, becomes that
                // entry's config.
                val key = rawConfig.entries.iterator().next().key as String
                configs.add(LbConfigEntry(key, JsonValues.getObject(key, rawConfig)))
            }
            return Collections.unmodifiableList(configs)
        }

        @JvmStatic
        fun argbFromRgb(red: Int, green: Int, blue: Int): Int =
            ((red and 0xff) shl 16) or 0xff000000.toInt() or ((green and 0xff) shl 8) or (blue and 0xff)

        @JvmStatic
        suspend fun writeAll(channel: WriteChannel, bytes: ByteArray) {
            val length = bytes.size
            (channel as BufferedChannel).writeFully(bytes, length)
        }

        @JvmStatic
        fun closeChannel(channel: WriteChannel) {
            (channel as BufferedChannel).close(null)
        }

        @JvmStatic
        fun startWriter(host: CoroutineHost, coroutineContext: ContextSet, autoFlush: Boolean, block: SuspendBlock): WriterJob {
            // Creates a new channel with the given auto-flush setting, buffers from the default
            // pool, and 8 as its last argument.
            val channel = BufferedChannel(autoFlush, BufferPools.defaultPool, 8)
            // Picks the dispatcher from the host's context, if any, and passes it to the writer
            // block.
            val dispatcher = host.context().get(DispatcherElement.KEY) as DispatcherElement?
            val job = CoreUtils.launch(host, coroutineContext, null, WriterBlock(channel, block, dispatcher, null), 2)
            // Closes the channel when the job ends, whether it finished or failed, so readers are
            // not left waiting.
            job.invokeOnCompletion(CloseChannelHandler(channel, 2))
            // Returns the job and the channel together, so callers can both cancel the job and
            // read from the channel.
            return WriterJob(job, channel)
        }

        @JvmStatic
        fun resetToIdle(holder: StateHolder) {
            val idle = IdleState.INSTANCE
            holder.state.setValue(idle)
        }

        @JvmStatic
        fun yFromLstar(lstar: Double): Double = labInvF((lstar + 16.0) / 116.0) * 100.0

        @JvmStatic
        fun closeQuietly(cursor: Cursor?) {
            if (cursor != null) {
                // RuntimeExceptions from close are rethrown. Any other Exception is swallowed.
                try {
                    cursor.close()
                } catch (e: RuntimeException) {
                    throw e
                } catch (ignored: Exception) {
                }
            }
        }

        // Decodes at most [limit] characters from [input], releasing buffers as they are consumed.
        @JvmStatic
        fun decodeText(decoder: CharsetDecoder, input: ByteInput, limit: Int): String {
            // For a packet, the starting capacity is its remaining size. Other inputs reserve at
            // least 16, and limit caps both. For example, a packet of 5 bytes with limit 100
            // reserves 5.
            val capacity = Math.min(
                limit.toLong(),
                if (input is BytePacket) input.remaining() else Math.max(input.remaining(), 16L)
            ).toInt()
            val builder = StringBuilder(capacity)
            // Characters are decoded in batches of up to 8192.
            val buffer = CharBuffer.allocate(8192)
            var decodedTotal = 0
            // Asks for a head with at least one readable byte. A null head means empty input, and
            // only the final flush runs.
            val first = BufferAndUiOps.prepareReadFirstHead(input, 1)
            if (first != null) {
                var head: ChunkBuffer = first
                // minSize is how many contiguous bytes the next head must hold. It grows while the
                // decoder stalls on a character split across chunks, and drops to 0 once limit is
                // reached.
                var minSize = 1
                var retry = 1
                var decoded = 0
                while (true) {
                    var available: Int
                    try {
                        val writePosition = head.writePosition
                        val readPosition = head.readPosition
                        available = writePosition - readPosition
                        if (available >= minSize) {
                            val remaining = limit - decoded
                            // With the character limit already met, minSize becomes 0, which ends
                            // the loop below.
                            if (remaining == 0) {
                                minSize = 0
                            } else {
                                val slice = ByteBufferSlices.slice(head.memory, readPosition, available)
                                (buffer as Buffer).clear()
                                // Caps the output buffer at the characters still allowed, so the
                                // result never exceeds limit.
                                if (remaining < 8192) {
                                    (buffer as Buffer).limit(remaining)
                                }
                                // endOfInput is false, so a partial sequence at the end of the
                                // slice is left for the next round.
                                val result = decoder.decode(slice, buffer, false)
                                (buffer as Buffer).flip()
                                decoded += buffer.remaining()
                                builder.append(buffer as CharSequence)
                                if (result.isMalformed || result.isUnmappable) {
                                    CharsetOps.throwCodingError(result)
                                }
                                // Underflow with bytes left means an incomplete character at the
                                // chunk end. Asking for one more contiguous byte per retry lets
                                // the next head cover it.
                                if (result.isUnderflow && slice.hasRemaining()) {
                                    retry++
                                } else {
                                    retry = 1
                                }
                                if (slice.limit() != available) {
                                    throw IllegalStateException("Buffer's limit change is not allowed")
                                }
                                // Consumes only the bytes the decoder actually read; undecoded
                                // bytes stay in the head.
                                head.commitReadTo(slice.position())
                                minSize = retry
                            }
                            available = head.writePosition - head.readPosition
                        }
                    } catch (e: Throwable) {
                        // Releases the head before rethrowing, so a decoding error does not leave
                        // the input mid-read.
                        BufferAndUiOps.completeReadHead(input, head)
                        throw e
                    }
                    val next: ChunkBuffer?
                    if (available == 0) {
                        // The head is used up, so decoding moves on to the next chunk.
                        next = BufferAndUiOps.prepareReadNextHead(input, head)
                    } else if (available >= minSize && head.capacity - head.limit >= 8) {
                        next = head
                    } else {
                        // Otherwise the head is finished and a head holding minSize contiguous
                        // bytes is requested, joining the split character.
                        BufferAndUiOps.completeReadHead(input, head)
                        next = BufferAndUiOps.prepareReadFirstHead(input, minSize)
                    }
                    var release = false
                    if (next != null) {
                        // A null next head means the input ended. With minSize 0, the head is
                        // released and decoding stops at the limit.
                        if (minSize > 0) {
                            head = next
                            continue
                        }
                        release = true
                        head = next
                    }
                    if (release) {
                        BufferAndUiOps.completeReadHead(input, head)
                    }
                    decodedTotal = decoded
                    break
                }
            }
            // Flush whatever the decoder still holds.
            do {
                (buffer as Buffer).clear()
                // Uses the count from the main loop, so the flush also stays within limit.
                val remaining = limit - decodedTotal
                if (remaining == 0) {
                    break
                }
                if (remaining < 8192) {
                    (buffer as Buffer).limit(remaining)
                }
                // endOfInput is true here, so the decoder emits any held state. It repeats while
                // the output buffer overflows.
                val result = decoder.decode(CharsetOps.EMPTY_BYTES, buffer, true)
                (buffer as Buffer).flip()
                decodedTotal += buffer.remaining()
                builder.append(buffer as CharSequence)
                if (result.isUnmappable || result.isMalformed) {
                    CharsetOps.throwCodingError(result)
                }
            } while (result.isOverflow)
            return builder.toString()
        }

        @JvmStatic
        fun delinearized(component: Double): Int {
            // Inverse of linearized: scales 0..100 back to 0..1, then applies the sRGB encoding
            // curve. The exponent is 1 divided by 2.4.
            val normalized = component / 100.0
            // Rounds with rint and clamps to 0..255. For example, 100 becomes 255, and
            // out-of-range inputs such as 120 still give 255.
            return Ranges.coerceIn(
                Math.rint(
                    (if (normalized <= 0.0031308) normalized * 12.92 else Math.pow(normalized, 0.4166666666666667) * 1.055 - 0.055) * 255.0
                ), 0.0, 255.0
            ).toInt()
        }

        @JvmStatic
        suspend fun deserialize(
            converters: ArrayList<*>,
            body: ReadChannel,
            typeInfo: TypeDescriptor,
            charset: Charset
        ): Any? {
            // Tries the converters in list order and keeps the first result that the predicate
            // accepts.
            var result = CoreUtils.firstOrNull(
                ConvertingFlow(ListFlow(converters), charset, typeInfo, body, 0),
                ConversionPredicate(body, null)
            )
            // With no converter result and a channel that is still open, the channel itself is
            // returned as the value.
            if (result == null) {
                val channel = body as BufferedChannel
                result = channel
                if (channel.isClosedForRead()) {
                    val kotlinType = typeInfo.kotlinType
                    // A closed, empty body is allowed only for nullable types; otherwise
                    // ConversionException names the requested type.
                    if (kotlinType == null || !kotlinType.isMarkedNullable()) {
                        val message = "No suitable converter found for " + typeInfo
                        throw ConversionException(message, null)
                    }
                    result = Bodies.NULL_BODY
                }
            }
            return result
        }

        @JvmStatic
        fun paintParagraphs(
            paragraphs: ParagraphSet,
            canvas: DrawCanvas,
            brush: BrushSpec,
            alpha: Float,
            shadow: ShadowSpec,
            decoration: TextDecor,
            drawStyle: DrawStyle,
            blendMode: Int
        ) {
            val infos = paragraphs.paragraphInfos
            val size = infos.size
            // Paints each paragraph, then moves the canvas down by its height, stacking paragraphs
            // vertically. The translation is not undone before returning.
            for (index in 0 until size) {
                val info = infos.get(index) as ParagraphInfo
                info.paragraph.paint(canvas, brush, alpha, shadow, decoration, drawStyle, blendMode)
                canvas.translate(0.0f, info.paragraph.height())
            }
        }

        @JvmStatic
        fun encodeToPacket(encoder: CharsetEncoder, input: String, from: Int, to: Int): BytePacket {
            val builder = PacketBuilder()
            // On any failure, the builder is closed to release its buffers before the error is
            // rethrown.
            try {
                encodeInto(encoder, builder, input, from, to)
                return builder.build()
            } catch (e: Throwable) {
                builder.close()
                throw e
            }
        }

        @JvmStatic
        fun encodeInto(encoder: CharsetEncoder, destination: PacketBuilder, input: CharSequence, from: Int, to: Int) {
            var index = from
            // An empty range returns at once and writes nothing, not even the encoder's trailing
            // bytes.
            if (index >= to) {
                return
            }
            var head = BufferAndUiOps.prepareWriteHead(destination, 1, null)
            try {
                while (true) {
                    val written = CharsetOps.encodeChunk(encoder, input, index, to, head)
                    // A negative count is treated as a broken invariant.
                    if (written < 0) {
                        throw IllegalStateException("Check failed.")
                    }
                    index += written
                    val size: Int
                    // Requests 8 bytes when nothing fit, since the next character needs more room
                    // than this head has. When progress was made, 1 byte is requested.
                    if (index >= to) {
                        size = 0
                    } else if (written == 0) {
                        size = 8
                    } else {
                        size = 1
                    }
                    if (size <= 0) {
                        break
                    }
                    head = BufferAndUiOps.prepareWriteHead(destination, size, head)
                }
            } finally {
                // Each write phase is closed with afterHeadWrite in finally, so the builder's
                // state stays consistent even if encoding throws.
                destination.afterHeadWrite()
            }
            // Let the encoder flush its trailing bytes.
            var tail = BufferAndUiOps.prepareWriteHead(destination, 1, null)
            var size = 1
            try {
                while (true) {
                    // When encodeComplete reports that the encoder is not done, the requested head
                    // size grows by one each round until the trailing bytes fit.
                    if (CharsetOps.encodeComplete(encoder, tail)) {
                        size = 0
                    } else {
                        size++
                    }
                    if (size <= 0) {
                        return
                    }
                    tail = BufferAndUiOps.prepareWriteHead(destination, size, tail)
                }
            } finally {
                destination.afterHeadWrite()
            }
        }
    }
}
