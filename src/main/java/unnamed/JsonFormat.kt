package unnamed

/** The app's JSON format is kotlinx.serialization's Json, under the name the graph's callers use. */
typealias JsonFormat = kotlinx.serialization.json.Json
