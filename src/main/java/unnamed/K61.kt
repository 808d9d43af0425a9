package unnamed

/** Something that does its work in one suspending call, [b]. */
interface K61 {
    suspend fun b()
}
