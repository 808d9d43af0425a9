/*
 * The class is one function object whose kind, fixed at construction, picks one of many unrelated
 * bodies. Each body casts target to the type it needs and p1 to its argument. Most bodies run only
 * for side effects and return Unit. Kinds 0, 1, 2, 3, 6 and 18 return a built value, and any kind
 * not listed returns null.
 */
package unnamed

import android.os.CancellationSignal
import java.io.Closeable
import kotlinx.coroutines.CoroutineScope

// Several small lambdas sharing one class; `kind` selects the body to run.
class TaggedLambda(private val target: Any?, private val kind: Int) : (Any?) -> Any? {
    /**
     * i is the loop index used by kinds 20 and 28, and a is the Unit that side-effect bodies
     * return.
     */
    override fun invoke(p1: Any?): Any? {
        var i = 0
        val a = Unit
        val b = target
        when (kind) {
            0 -> {
                // Formats one element of a collection, printing a placeholder when the element is
                // the collection itself so that formatting does not recurse into it.
                return if (p1 === b) "(this Collection)" else p1.toString()
            }
            1 -> {
                // Formats a map entry as key=value with the same self-reference guard. For
                // example, the entry (1, the map itself) gives "1=(this Map)".
                val entry = p1 as Map.Entry<*, *>
                val builder = StringBuilder()
                val key = entry.key
                val builder1 = builder.append(if (key === b) "(this Map)" else key.toString()).append('=')
                val value = entry.value
                return builder1.append(if (value !== b) value.toString() else "(this Map)").toString()
            }
            2 -> {
                val a1 = p1 as CoroutineScope
                val w = b as ComposeHostView
                return HostInputSession(w, w.inputState, a1)
            }
            3 -> {
                return IndexedWrapper(b as WrappedSource, 0)
            }
            4 -> {
                (p1 as PropertyReceiver).set(PropertyKeys.handleInfo, HandleInfo(HandleKind.Cursor, (b as PositionProvider).position(), 2, true))
                return a
            }
            5 -> {
                val vg = p1 as DensityScope
                (b as ScopeDrawer).draw(vg)
                return a
            }
            6 -> {
                // Looks up the size stored for key p1. When there is no entry, the packed value
                // falls back to 0.
                val rb = (b as SizeTracker).sizes.get(p1) as ReadableValue?
                val l = if (rb != null) (rb.value as PackedSize).packed else 0L
                return PackedSize(l)
            }
            7 -> {
                val ph1 = p1 as HeadersBuilder
                val s = "Bearer " + (b as AuthConfig).token
                val a1 = HeaderNames.unsafeHeaders
                // Any existing Authorization value is removed first, so the append leaves exactly
                // one header, "Bearer " followed by the token.
                if (ph1.contains("Authorization")) {
                    (ph1.valueMap as MutableMap<String, Any?>).remove("Authorization")
                }
                ph1.append("Authorization", s)
                return a
            }
            8 -> {
                // Only a failure resumes the continuation, and a null throwable does nothing.
                val e = p1 as Throwable?
                if (e != null) {
                    (b as ResumeHandler).continuation.resumeWith(Result.failure(e))
                }
                return a
            }
            9 -> {
                // The block configures the receiver before finish is called on it.
                val rh = p1 as Configurable
                (b as ConfigBlock).invoke(rh)
                rh.finish()
                return a
            }
            10 -> {
                val y1 = b as ClickableNode
                // Clicks are ignored while the node is disabled.
                if (y1.enabled) {
                    y1.onClick.invoke()
                }
                return a
            }
            11 -> {
                // toByte keeps only the low 8 bits, so 300 is appended as the hex of 44.
                val s = ByteFormat.toHex((p1 as Number).toByte())
                (b as StringBuilder).append(s)
                return a
            }
            12 -> {
                // The signal is cancelled only when completion carries a throwable.
                if (p1 as Throwable? != null) {
                    (b as CancellationSignal).cancel()
                }
                return a
            }
            13 -> {
                val a1 = (p1 as PackedOffset).packed
                val ay = OffsetValue(a1)
                (b as PointerState).position.value = ay
                return a
            }
            14 -> {
                FrameClock.choreographer.removeFrameCallback(b as FrameHandler)
                return a
            }
            15 -> {
                val f = p1 as PluginConfig
                (b as PluginConfigurer).invoke(f)
                return a
            }
            16 -> {
                val o2 = p1 as ResponseValidatorConfig
                // Copies expectSuccess and appends a new ResponseCheck, so each call adds another
                // validator.
                o2.expectSuccess = (b as ClientSettings).expectSuccess
                val f = ResponseCheck(2, null)
                o2.validators.add(f)
                return a
            }
            17 -> {
                (b as Action).invoke()
                return a
            }
            18 -> return BoundValue(p1, (b as ValueBinder).context)
            19 -> {
                // Stages a name in the encoder's pendingName, which the encoder's next
                // beginStructure consumes.
                val s = p1 as String
                (b as ValueEncoder).pendingName = s
                return a
            }
            20 -> {
                val yy = b as ObjectVector
                // Invalidates each of the first size entries, and the c > 0 guard keeps an empty
                // vector from entering the do-while.
                val c = yy.size
                if (c > 0) {
                    val a1 = yy.content
                    do {
                        (a1[i] as Invalidatable).invalidate()
                    } while (++i < c)
                }
                return a
            }
            21 -> {
                val m = p1 as DrawingScope
                val un1 = m.drawContext().canvas()
                val d = (b as DrawHolder).onDraw
                // With no onDraw callback set, nothing is drawn.
                if (d != null) {
                    d.invoke(un1, m.drawContext().layer as RenderLayer)
                }
                return a
            }
            22 -> {
                val w = p1 as ClientScope
                val a1 = PluginKeys.registryKey
                val u = RegistryFactory.instance
                // Gets or creates the plugin registry in the client attributes, prepares the
                // plugin from its stored configuration, installs it, and then registers the
                // prepared instance under the plugin key. The !! throws when no configuration is
                // stored for that key.
                val aw = w.attributes.computeIfAbsent(a1, u) as PluginRegistry
                val b1 = w.config.pluginConfigurations
                val t = b as ClientPlugin
                val o2 = b1[t.key]!!
                val o3 = t.prepare(o2 as (Any?) -> Unit)
                t.install(o3, w)
                aw.put(t.key, o3)
                return a
            }
            23 -> {
                // Closes the engine's dispatcher when it is closeable in either form, and any
                // error from close is swallowed.
                val value = ((b as HttpEngine) as EngineImpl).dispatcher.value as EngineDispatcher
                try {
                    if (value is CloseableDispatcher) {
                        value.close()
                    } else if (value is Closeable) {
                        value.close()
                    }
                } catch (e: Throwable) {}
                return a
            }
            24 -> {
                (b as EngineImpl).close()
                return a
            }
            25 -> {
                val e = p1 as Throwable?
                val de = b as RequestJob
                // Passes the engine job's end on to the request job: a failure cancels it with
                // that cause, and a normal end completes it.
                if (e != null) {
                    EngineLog.logger.trace("Cancelling request because engine Job failed with error: $e")
                    de.cancel(Cancellations.create("Engine failed", e))
                } else {
                    EngineLog.logger.trace("Cancelling request because engine Job completed")
                    de.complete()
                }
                return a
            }
            26 -> {
                val e = p1 as Throwable?
                val e1 = (b as EngineCall).job as RequestJob
                // A null cause completes the job, and otherwise the job completes exceptionally
                // with the throwable.
                if (e == null) {
                    e1.complete()
                } else {
                    e1.makeCompleting(ExceptionalCompletion(e, false))
                }
                return a
            }
            27 -> {
                (b as PendingTask).cancel(null)
                return a
            }
            28 -> {
                val tc = p1 as TrackedReference
                val b1 = tc.resource
                // The resource is released once and then cleared, so a later call does not release
                // it again.
                if (b1 != null) {
                    tc.release(b1)
                    tc.resource = null
                }
                val ga = b as ReferenceTracker
                val d = ga.references
                val c = d.size
                // Finds the index of the reference, or -1 when it is not tracked.
                run found@ {
                    if (c > 0) {
                        val a1 = d.content
                        do {
                            if (a1[i] == tc) {
                                return@found
                            }
                        } while (++i < c)
                    }
                    // Reached only when the scan ends without finding the reference.
                    i = -1
                }
                val d1 = ga.references
                if (i >= 0) {
                    d1.removeAt(i)
                }
                // onEmpty runs whenever the list is empty after this step, even when the reference
                // was not found. For example, removing the only reference r from [r] leaves [] and
                // fires onEmpty.
                if (d1.isEmpty()) {
                    ga.onEmpty.invoke()
                }
                return a
            }
            else -> {
                // The item fetched at this index is discarded, and the body returns null.
                val intValue = (p1 as Number).toInt()
                (b as ItemSource).get(intValue)
                return null
            }
        }
    }
}
