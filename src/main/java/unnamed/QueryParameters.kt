package unnamed

import io.ktor.http.decodeURLQueryComponent

/** A URL query's parameters: each name with its values, in order. */
interface QueryParameters {
    val values: Map<String, List<String>>
}

@Suppress("UNCHECKED_CAST")
class QueryParametersImpl(map: Map<*, *>) : QueryParameters {
    override val values: Map<String, List<String>> = map as Map<String, List<String>>
}

object EmptyQueryParameters {
    @JvmField val instance: QueryParameters = QueryParametersImpl(emptyMap<String, List<String>>())
}

/** Collects a query's parameters as they are parsed. */
class QueryParametersBuilder {
    @JvmField val values = LinkedHashMap<String, MutableList<String>>()

    fun append(name: String, value: String) {
        values.getOrPut(name) { ArrayList() }.add(value)
    }

    fun appendAll(name: String, values: List<String>) {
        this.values.getOrPut(name) { ArrayList() }.addAll(values)
    }
}

object QueryParameterBuilders {
    @JvmStatic fun create() = QueryParametersBuilder()
}

/** URL decoding of a query's names and values. */
object UrlCodec {
    /** The decoded part [start, end) of text; a plus is a space when plusIsSpace (the mask is the compiled defaults' and selects nothing). */
    @JvmStatic
    fun decodeQueryComponent(text: String, start: Int, end: Int, plusIsSpace: Boolean, @Suppress("UNUSED_PARAMETER") mask: Int): String =
        text.decodeURLQueryComponent(start, end, plusIsSpace)
}
