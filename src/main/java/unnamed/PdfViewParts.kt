package unnamed

import android.content.Context
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.net.Uri
import android.os.Handler
import android.os.HandlerThread
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.widget.OverScroller
import android.widget.TextView
import com.shockwave.pdfium.PdfiumCore
import kotlin.math.ceil
import kotlin.math.floor

/**
 * The PDF document's view (MultiCaseFunction2 12 builds and configures it): zoom, offsets, paging
 * and the parts that scroll and load it. Drawing the pages is a renderer's and not done here; a
 * document's pages are counted (PdfPages), each fills the view's height (then the spacing), and the
 * page at the view's middle is the current one, told to the page-change listener.
 */
class PdfPageView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    @JvmField var minZoom = 1f
    @JvmField var midZoom = 1.75f
    @JvmField var maxZoom = 3f
    @JvmField var currentXOffset = 0f
    @JvmField var currentYOffset = 0f
    @JvmField var zoom = 1f
    @JvmField var recycled = true
    @JvmField var state = 0
    @JvmField var callbacks: ViewCallbacks? = null
    @JvmField var pageFitPolicy = 0
    @JvmField var defaultPage = 0
    @JvmField var swipeVertical = true
    @JvmField var swipeEnabled = true
    @JvmField var doubleTapEnabled = true
    @JvmField var pageSnap = true
    @JvmField var bestQuality = false
    @JvmField var antialiasing = true
    @JvmField var antialiasFilter: PaintFlagsDrawFilter? = null
    @JvmField var spacing = 0
    @JvmField var pageFling = true
    @JvmField var drawnPageNumbers: MutableList<Int> = ArrayList()
    @JvmField var hasSize = false
    @JvmField var renderingThread: HandlerThread? = null
    @JvmField var cacheManager: PagesCache? = null
    @JvmField var animationManager: ScrollAnimator? = null
    @JvmField var dragPinchManager: PdfGestures? = null
    @JvmField var pagesLoader: PagesLoader? = null
    @JvmField var paint: Paint? = null
    @JvmField var pdfiumCore: PdfiumCore? = null
    @JvmField var pageCount = 0
    @JvmField var currentPage = 0

    fun pageLength(): Float = (height + spacing).toFloat()

    /** The page at the view's middle when the pages are at the vertical [offset]. */
    fun pageAt(offset: Float): Int = ((height / 2 - offset) / pageLength()).toInt().coerceIn(0, maxOf(pageCount - 1, 0))

    /** Moves the offsets (the vertical one within the document) and shows the page then at the middle. */
    fun moveRelativeTo(dx: Float, dy: Float) {
        currentXOffset += dx
        currentYOffset = (currentYOffset + dy).coerceIn(-maxOf(pageCount - 1, 0) * pageLength(), 0f)
        val page = pageAt(currentYOffset)
        if (page != currentPage) {
            currentPage = page
            callbacks?.onPageChange?.onPageChanged(page, pageCount)
        }
    }

    /** Moves to the top of [page]. */
    fun jumpTo(page: Int) = moveRelativeTo(0f, -page * pageLength() - currentYOffset)

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) = jumpTo(currentPage)
}

/** The view's listeners: the page change's (taps, renders and errors are none here). */
class ViewCallbacks {
    @JvmField var onPageChange: PdfListener? = null
}

/** The cache of rendered page parts, of the given size in pages. */
class PagesCache(@JvmField val capacity: Int)

/** Scrolls and flings the view's offsets. */
class ScrollAnimator {
    @JvmField var flinging = false
    @JvmField var pageFlinging = false
    @JvmField var view: PdfPageView? = null
    @JvmField var scroller: OverScroller? = null
}

/** The view's drags, flings and pinches (once its document is loaded): a drag moves its offsets, a pinch zooms within its range. */
class PdfGestures : GestureDetector.SimpleOnGestureListener(), ScaleGestureDetector.OnScaleGestureListener, View.OnTouchListener {
    @JvmField var scrolling = false
    @JvmField var scaling = false
    @JvmField var enabled = false
    @JvmField var view: PdfPageView? = null
    @JvmField var animator: ScrollAnimator? = null
    @JvmField var gestureDetector: GestureDetector? = null
    @JvmField var scaleGestureDetector: ScaleGestureDetector? = null

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (!enabled) return false
        val scaled = scaleGestureDetector?.onTouchEvent(event) ?: false
        val gestured = gestureDetector?.onTouchEvent(event) ?: false
        if (event.action == MotionEvent.ACTION_UP) {
            // A drag's end settles on the top of the page shown.
            view?.let { if (scrolling && it.pageSnap) it.jumpTo(it.currentPage) }
            scrolling = false
        }
        return scaled || gestured
    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        val pdfView = view ?: return false
        scrolling = true
        pdfView.moveRelativeTo(-distanceX, -distanceY)
        return true
    }

    /** A fling moves to the nearest page top in its direction: on when flung up, back when flung down. */
    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        val pdfView = view ?: return false
        val pages = -pdfView.currentYOffset / pdfView.pageLength()
        pdfView.jumpTo((if (velocityY > 0) floor(pages) else ceil(pages)).toInt())
        return true
    }

    override fun onScale(detector: ScaleGestureDetector): Boolean {
        val pdfView = view ?: return false
        pdfView.zoom = (pdfView.zoom * detector.scaleFactor).coerceIn(pdfView.minZoom, pdfView.maxZoom)
        return true
    }

    override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
        scaling = true
        return true
    }

    override fun onScaleEnd(detector: ScaleGestureDetector) {
        scaling = false
    }
}

/** Loads the parts of the pages in view (rendering is a renderer's). */
class PagesLoader(@JvmField val view: PdfPageView)

/** Where the document comes from. */
class PdfSource {
    @JvmField var source: Uri? = null
}

/** Told of the document's pages: loaded (its page count) and the page changed. */
interface PdfListener {
    fun loadComplete(pageCount: Int)

    fun onPageChanged(page: Int, pageCount: Int)
}

/**
 * The configuration of a document's load: the page to open at, the spacing, the listeners and the
 * scroll handle; load() opens the document in the view (its pages counted) at that page, its
 * gestures on and its page changes told to the listener.
 */
class PdfConfigurator(@JvmField val view: PdfPageView, @JvmField val source: PdfSource) {
    @JvmField var defaultPage = 0
    @JvmField var spacing = 0
    @JvmField var onPageChangeListener: PdfListener? = null
    @JvmField var onLoadListener: PdfListener? = null
    @JvmField var scrollHandle: ScrollHandle? = null

    fun load() {
        view.defaultPage = defaultPage
        view.spacing = spacing
        view.pageCount = source.source?.path?.let { PdfPages.pageCount(java.io.File(it)) } ?: 0
        view.currentPage = defaultPage
        view.callbacks?.onPageChange = onPageChangeListener
        view.dragPinchManager?.enabled = true
        onLoadListener?.loadComplete(view.pageCount)
        onPageChangeListener?.onPageChanged(view.currentPage, view.pageCount)
    }
}

/** The scroll handle beside the pages: a label of the page, hidden after a while. */
class ScrollHandle(context: Context) : HideableView(context) {
    @JvmField var handleOffset = 0f
    @JvmField var handler: Handler? = null
    @JvmField var hideRunnable: Runnable? = null
    @JvmField var context: Context? = null
    @JvmField var textView: TextView? = null
}

/**
 * Merged listener lambdas; kind 26 is the PDF state's: the page shown is kept in the state and
 * reported as progress, 1-based as the recent text keeps it (on load, the page it opened at).
 */
class PlayerHolder(private val target: Any?, private val kind: Int) : PdfListener {
    override fun loadComplete(pageCount: Int) {
        val state = target as PdfViewerState
        onPageChanged(state.page, pageCount)
    }

    override fun onPageChanged(page: Int, pageCount: Int) {
        val state = target as PdfViewerState
        state.page = page
        state.onProgress(page + 1)
    }
}
