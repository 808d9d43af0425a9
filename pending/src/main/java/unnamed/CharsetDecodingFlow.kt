/*
 * Emits one downstream value per received value: an Io built from it, the factory, a serializer
 * and the content when charset and type match, otherwise null.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.nio.charset.Charset

class CharsetDecodingFlow(
  val downstream: FlowCollector<Any?>,
  val content: ay,
  val charsetToDecode: Charset,
  val typeInfo: Yo1,
  val factory: Any?,
) : FlowCollector<xg0> {
  override suspend fun emit(value: xg0) {
    // The cast throws for any value that is not an Eg0, even in cases where null would be emitted.
    val extension = value as Eg0
    // Only flows decoded with the matching charset are handled; anything else yields null.
    val decoded = if (charsetToDecode == cp.a && typeInfo.a == Flow::class) {
      val elementTypeInfo = n20.u(typeInfo)
      val serializer = B10.S(extension.a.b, elementTypeInfo)
      Io(Cg0(extension, factory, serializer, charsetToDecode, null), Wr1.j0(content, charsetToDecode))
    } else {
      null
    }
    downstream.emit(decoded)
  }
}
