package unnamed

// The player's vector icons as PlaybackControlContent builds them (drawing is a renderer's and is
// not rebuilt: an icon keeps its name and path, and shows as a node with its description).

/** A vector icon: its name and path nodes. */
class ImageVector(@JvmField val name: String, @JvmField val nodes: List<Any?>) : IconImage

/** Builds a vector icon from its paths. */
class ImageVectorBuilder(@JvmField val name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float) {
    constructor(name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float, tint: Long, blendMode: Int, autoMirror: Boolean, defaults: Int) :
        this(name, width, height, viewportWidth, viewportHeight)

    private val nodes = ArrayList<Any?>()

    fun build(): ImageVector = ImageVector(name, nodes.toList())

    companion object {
        @JvmStatic
        fun addPath(builder: ImageVectorBuilder, pathNodes: List<Any?>, fillType: Int, fill: SolidColor?, stroke: Any?, fillAlpha: Float,
                    strokeCap: Int, strokeJoin: Int, strokeMiter: Float) {
            builder.nodes.addAll(pathNodes)
        }
    }
}

/** A vector path as its commands (name and arguments). */
class VectorPathBuilder(defaults: Int) {
    @JvmField val nodes = ArrayList<Any?>()

    private fun add(command: String, vararg args: Float) = nodes.add(listOf(command) + args.toList())

    fun moveTo(x: Float, y: Float) = add("M", x, y)
    fun lineTo(x: Float, y: Float) = add("L", x, y)
    fun lineToRelative(dx: Float, dy: Float) = add("l", dx, dy)
    fun horizontalLineToRelative(dx: Float) = add("h", dx)
    fun verticalLineToRelative(dy: Float) = add("v", dy)
    fun curveTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = add("C", x1, y1, x2, y2, x3, y3)
    fun curveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) = add("c", dx1, dy1, dx2, dy2, dx3, dy3)
    fun reflectiveCurveTo(x2: Float, y2: Float, x3: Float, y3: Float) = add("S", x2, y2, x3, y3)
    fun reflectiveCurveToRelative(dx2: Float, dy2: Float, dx3: Float, dy3: Float) = add("s", dx2, dy2, dx3, dy3)
    fun close() = add("Z")
}

/** What draws a vector icon. */
class IconPainter(@JvmField val icon: ImageVector)

object IconRenderer {
    /** The icon in the given tint, described for the screen's semantics. */
    @JvmStatic
    fun render(painter: IconPainter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        IconButton.ImageVectorIcon(changed, defaults, tint, composer as Mv, painter.icon, modifier, contentDescription)
}

object PlayerIcons {
    private val play = ImageVector("Filled.PlayArrow", listOf(listOf("M", 8f, 5f), listOf("v", 14f), listOf("l", 11f, -7f), listOf("Z")))
    private val pause = ImageVector("Filled.Pause", listOf(listOf("M", 6f, 19f), listOf("h", 4f), listOf("V", 5f), listOf("H", 6f), listOf("Z"),
        listOf("M", 14f, 5f), listOf("v", 14f), listOf("h", 4f), listOf("V", 5f), listOf("Z")))

    @JvmStatic fun playIcon(): ImageVector = play

    @JvmStatic fun pauseIcon(): ImageVector = pause
}

/** Icons built once and kept for later compositions. */
object FilledIcons {
    @JvmField var errorOutline: ImageVector? = null
}

object SharedStatics {
    @JvmField var previousIcon: ImageVector? = null
}

object BaseColors {
    @JvmField val black = 0xFF000000L
}

object VectorDefaults {
    /** Non-zero winding. */
    @JvmField val defaultFillType = 0
}

/** The content colour local's value: the colour content is drawn in. */
abstract class ColorHolder(@JvmField val color: Long)

object ComposeGroups {
    /** A string resource read inside its own replace group. */
    @JvmStatic
    fun groupedString(composer: Composer, key: Int, id: Int, resources: Composer, isNode: Boolean): String {
        (composer as ComposeComposer).startReplaceGroup(key)
        val text = StringResources.stringResource(id, resources as Mv)
        composer.end(isNode)
        return text
    }
}
