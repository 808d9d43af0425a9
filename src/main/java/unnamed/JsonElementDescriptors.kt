package unnamed

import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** Merged no-argument lambdas; kinds 9-13 give the descriptors of the JSON element kinds (ColorSchemeMapper 1). */
class IndexedLambda(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        9 -> JsonPrimitive.serializer().descriptor
        10 -> JsonNull.serializer().descriptor
        11 -> PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING)
        12 -> JsonObject.serializer().descriptor
        13 -> JsonArray.serializer().descriptor
        else -> throw IllegalArgumentException("No lambda of kind $kind")
    }
}

/** A descriptor made when it is first used (the JSON element kinds refer to each other). */
@OptIn(kotlinx.serialization.SealedSerializationApi::class)
class DeferredDescriptor(factory: () -> Any?) : SerialDescriptor {
    private val original: SerialDescriptor by lazy { factory() as SerialDescriptor }

    override val serialName get() = original.serialName
    override val kind get() = original.kind
    override val elementsCount get() = original.elementsCount

    override fun getElementName(index: Int) = original.getElementName(index)
    override fun getElementIndex(name: String) = original.getElementIndex(name)
    override fun getElementAnnotations(index: Int) = original.getElementAnnotations(index)
    override fun getElementDescriptor(index: Int) = original.getElementDescriptor(index)
    override fun isElementOptional(index: Int) = original.isElementOptional(index)
}

object JsonQuoting {
    /** Appends the value as a JSON string literal (quoted and escaped). */
    @JvmStatic
    fun printQuoted(value: String, builder: StringBuilder) {
        builder.append(JsonPrimitive(value).toString())
    }
}

/** A node's focus state (an onFocusChanged block receives it; its members are read nowhere here). */
interface FocusState
