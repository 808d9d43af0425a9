/*
 * Turns each untyped value of a flow into a typed result for a downstream collector, choosing the
 * conversion from the integer mode fixed at construction. On each emit call, the value is cast to
 * the type its mode expects, then transformed, filtered or both, and at most one value is passed
 * on. No state is kept between calls, so the same instance handles every value of its flow.
 */
package unnamed

import android.net.Uri
import android.support.v4.media.session.PlaybackStateCompat
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.QuerySnapshot
import com.kafka.data.entities.DownloadRequest
import com.kafka.data.entities.FavoriteItem
import com.kafka.data.entities.RecentItemWithProgress
import com.kafka.data.entities.RecentSearch
import com.kafka.data.entities.Summary
import com.kafka.data.entities.User
import com.kafka.data.entities.toItem
import com.kafka.data.model.SearchFilter
import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.database.DownloadInfo
import java.util.Optional
import kotlin.math.roundToInt
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.builtins.nullable

/**
 * Maps or filters each value according to [mode] and passes the result on to [downstream].
 */
class SwitchingFlowCollector(
    val downstream: FlowCollector<Any?>,
    val mode: Int,
) : FlowCollector<Any?> {

    /**
     * A value whose runtime type does not match the cast for its mode throws before anything is
     * emitted.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            2 -> {
                val millis = (value as Number).toLong()
                // Only values whose remainder modulo 5000 is below 1000 pass. For example, 15300
                // gives 300 and passes, and 12500 gives 2500 and is dropped. Negative inputs give
                // negative remainders, so they always pass.
                if (millis % 5000 < 1000) {
                    downstream.emit(value)
                }
                return
            }
            9 -> {
                val items = value as List<Pair<DownloadRequest, Download?>>
                // Non-audio requests are dropped, and a missing download is replaced by a fresh
                // DownloadInfo, so no mapped item holds null. An empty list still emits an empty
                // DownloadItems.
                val mapped = items
                    .filter { (a, _) -> a.entityType == DownloadRequest.Type.Audio }
                    .map { (a, b) ->
                        RequestWithDownload(a, b ?: DownloadInfo())
                    }
                downstream.emit(DownloadItems(mapped))
                return
            }
            7 -> {
                val snaps = value as QuerySnapshot
                // Every document is converted in query order, and an empty query emits an empty
                // list.
                downstream.emit(
                    snaps.map { it.toObject(FavoriteItem::class.java) }
                )
                return
            }
            10 -> {
                val favs = value as List<FavoriteItem>
                downstream.emit(
                    favs.map { it.toItem() }
                )
                return
            }
            6 -> {
                val layoutName = value as String
                // valueOf throws IllegalArgumentException for a name that matches no LayoutType
                // constant, which ends the collection with an error.
                downstream.emit(LayoutType.valueOf(layoutName))
                return
            }
            5 -> {
                val uriStr = value as String
                // An empty string becomes Optional.empty instead of a parsed empty Uri. Any other
                // text is parsed as it is.
                downstream.emit(
                    if (uriStr.isEmpty()) Optional.empty<Uri>() else Optional.of(Uri.parse(uriStr))
                )
                return
            }
            13 -> {
                val (metaData, playbackState) = value as Pair<IndexedQueue, PlaybackStateCompat>
                // An entry is built only when both f and o are true and the state is neither 0 nor
                // 1. Otherwise null is emitted, so downstream sees every update.
                val playableItem = if (metaData.f
                        && metaData.o
                        && playbackState.state != 0
                        && playbackState.state != 1
                    ) {
                        QueueEntry(metaData.b[metaData.e], metaData.e)
                    } else null
                downstream.emit(playableItem)
                return
            }
            0 -> {
                val location = value as FloatSize
                // The packed value is first compared with one fixed constant that maps to
                // DimensionSize.original. Otherwise width and height must both be at least 0.5,
                // and NaN fails this test. For example, 10.6 by 20.2 becomes 11 by 20 pixels,
                // while 0.4 by 30 is dropped.
                val point = when {
                    location.a == 9205357640488583168L -> DimensionSize.original
                    !(FloatSize.width(location.a) >= 0.5 && FloatSize.height(location.a) >= 0.5) -> null
                    else -> DimensionSize(
                        FloatSize.width(location.a).let {
                            // Non-finite values map to SizeDimension.undefined instead of being rounded.
                            if (it.isNaN() || it.isInfinite()) SizeDimension.undefined else SizeDimensionPixels(it.roundToInt())
                        },
                        FloatSize.height(location.a).let {
                            if (it.isNaN() || it.isInfinite()) SizeDimension.undefined else SizeDimensionPixels(it.roundToInt())
                        },
                    )
                }
                // A null point means the size failed the test above, so nothing is emitted for it.
                if (point != null) downstream.emit(point)
                return
            }
            20 -> {
                val filterStr = value as String
                downstream.emit(SearchFilter.from(filterStr))
                return
            }
            1 -> {
                val state = value as wN0
                if (state.e) downstream.emit(state)
                return
            }
            3 -> {
                val state = value as wN0
                val trackId = state.b + state.c
                downstream.emit(trackId)
                return
            }
            22 -> {
                val durationMs = (value as Number).toLong()
                // first throws NoSuchElementException when no candidate's b.toMillis(a) equals the
                // input, which ends the flow with an error. If several candidates match, the
                // earliest in list order wins.
                val match = buildList {
                    addAll(listOf(FiveMinutesInterval.instance, FifteenMinutesInterval.instance, ThirtyMinutesInterval.instance, FortyFiveMinutesInterval.instance, OneHourInterval.instance, TwoHoursInterval.instance))
                }.first {
                    it.b.toMillis(it.a) == durationMs
                }
                downstream.emit(match)
                return
            }
            21 -> {
                // A null Boolean is forwarded as false, so downstream never receives null.
                val bool = (value as Boolean?) ?: false
                downstream.emit(bool)
                return
            }
            4 -> {
                val docSnap = value as DocumentSnapshot
                downstream.emit(DocumentSnapshotWrapper(SnapshotData(docSnap)))
                return
            }
            19 -> {
                val counter = (value as Number)
                // The value is truncated to Int before the test. So 0.7 becomes 0 and emits false,
                // and the Long 2147483648 wraps to a negative Int and also emits false.
                downstream.emit(counter.toInt() > 0)
                return
            }
            18 -> {
                // Gives the same ids in the same query order as mode 17, but reads them through
                // the documents list.
                val snaps = (value as QuerySnapshot).documents
                downstream.emit(snaps.map { it.id })
                return
            }
            17 -> {
                val snaps = value as QuerySnapshot
                downstream.emit(snaps.map { it.id })
                return
            }
            16 -> {
                val recents = value as List<RecentItemWithProgress>
                // Progress is dropped and only each recent item is kept, in the original order,
                // inside a persistent list.
                downstream.emit(
                    RecentViewState(recents.map(RecentItemWithProgress::recentItem).toPersistentList())
                )
                return
            }
            8 -> {
                // A null user emits null instead of being skipped.
                val user = value as User?
                downstream.emit(user?.email)
                return
            }
            15 -> {
                val state = value as PlaybackStateCompat
                // A state equal to StateChecks.a is filtered out, and any other state is forwarded
                // unchanged.
                if (state != StateChecks.a) downstream.emit(state)
                return
            }
            14 -> {
                val bool = value as Boolean
                // Only false passes, so this mode never emits true.
                if (!bool) downstream.emit(bool)
                return
            }
            12 -> {
                // The limit of 30 applies before duplicates are removed, so the result can hold
                // fewer than 30 entries even when more distinct terms exist. For a repeated term,
                // its first occurrence is kept.
                val history = (value as List<RecentSearch>)
                    .take(30)
                    .distinctBy { it.searchTerm }
                downstream.emit(history)
                return
            }
            11 -> {
                val list = (value as List<Any?>)
                // sortedWith returns a new list, so the input list is left unchanged.
                val sorted = list.sortedWith(SwitchingComparator(13))
                downstream.emit(sorted)
                return
            }
            else -> {
                // Every mode not listed above is treated as a DocumentSnapshotWrapper snapshot.
                val snapshot = value as DocumentSnapshotWrapper
                // If a() returns null, this cast throws instead of emitting anything.
                val data = snapshot.a.a() as Map<*, *>
                // The nullable serializer lets a null Summary be emitted instead of failing the
                // decode.
                val summary = DocumentDataDecoder.decode(Summary.serializer().nullable, data, DecodeSettings(ServerTimestampBehavior.a))
                downstream.emit(summary)
                return
            }
        }
    }
}
