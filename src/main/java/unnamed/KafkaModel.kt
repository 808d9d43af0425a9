package unnamed

import kotlinx.coroutines.flow.Flow

/** A source of the app's data: a flow of [T] for each key [P]. */
abstract class KafkaModel<P, T>(@JvmField val kind: Int) {
    abstract fun flow(key: P): Flow<T>
}
