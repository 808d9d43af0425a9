package unnamed

/** The numbers a vector animation runs on (see AnimationVector). */
typealias AnimVector = AnimationVector

/** A float animation spec (value, velocity and duration by play time). */
typealias FloatSpec = TimedFloatSpec

/** The spring of the given damping and stiffness over one float (visibility threshold 0.01). */
typealias FloatVector2 = FloatSpringSpec

@Suppress("FunctionName")
fun FloatVector2(damping: Float, stiffness: Float): FloatSpringSpec = FloatSpringSpec(damping, stiffness, 0.01f)

/** An animation of vectors: duration, value, velocity and end velocity by play time in nanoseconds. */
interface VectorAnimation {
    /** Whether the animation runs forever. */
    fun isAvailable(): Boolean

    fun evaluateLong(initial: AnimVector, target: AnimVector, velocity: AnimVector): Long

    fun evaluateAt(time: Long, initial: AnimVector, target: AnimVector, velocity: AnimVector): AnimVector

    fun evaluateAtFrame(time: Long, initial: AnimVector, target: AnimVector, velocity: AnimVector): AnimVector

    fun evaluateVector(initial: AnimVector, target: AnimVector, velocity: AnimVector): AnimVector
}

/** The float animation of each dimension of a vector. */
interface FloatSpecSource {
    fun get(index: Int): FloatSpec
}

/** Springs of one damping and stiffness whose visibility threshold is the vector's value in each dimension. */
class TypedVector(val damping: Float, val stiffness: Float, val vector: AnimVector) : FloatSpecSource {
    override fun get(index: Int): FloatSpec = FloatSpringSpec(damping, stiffness, vector.get(index))
}

/** A vector animation that runs each dimension through its own float animation; it lasts as long as the longest. */
class VectorizedAnimationSpecImpl(val source: FloatSpecSource) : VectorAnimation {
    /** The database, when this is RoomProviders' second DAO (which DAO goes under this name is told nowhere; no caller asks it anything). */
    var database: com.kafka.data.db.KafkaRoomDatabase? = null

    constructor(database: com.kafka.data.db.KafkaRoomDatabase) : this(NoFloatSpecs) {
        this.database = database
    }

    private object NoFloatSpecs : FloatSpecSource {
        override fun get(index: Int): FloatSpec = throw UnsupportedOperationException("A DAO has no float animations")
    }

    override fun isAvailable(): Boolean = false

    override fun evaluateLong(initial: AnimVector, target: AnimVector, velocity: AnimVector): Long {
        var duration = 0L
        for (i in 0 until initial.size) {
            duration = maxOf(duration, source.get(i).getDurationNanos(initial.get(i), target.get(i), velocity.get(i)))
        }
        return duration
    }

    override fun evaluateAt(time: Long, initial: AnimVector, target: AnimVector, velocity: AnimVector): AnimVector {
        val value = initial.newVector()
        for (i in 0 until initial.size) {
            value.set(i, source.get(i).getValue(time, initial.get(i), target.get(i), velocity.get(i)))
        }
        return value
    }

    override fun evaluateAtFrame(time: Long, initial: AnimVector, target: AnimVector, velocity: AnimVector): AnimVector {
        val value = initial.newVector()
        for (i in 0 until initial.size) {
            value.set(i, source.get(i).getVelocity(time, initial.get(i), target.get(i), velocity.get(i)))
        }
        return value
    }

    override fun evaluateVector(initial: AnimVector, target: AnimVector, velocity: AnimVector): AnimVector {
        val value = initial.newVector()
        for (i in 0 until initial.size) {
            val spec = source.get(i)
            val end = spec.getDurationNanos(initial.get(i), target.get(i), velocity.get(i))
            value.set(i, spec.getVelocity(end, initial.get(i), target.get(i), velocity.get(i)))
        }
        return value
    }
}
