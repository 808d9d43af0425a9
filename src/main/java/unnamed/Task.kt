package unnamed

import android.content.Context
import java.util.concurrent.Callable

/** Work done for a named request in a context. */
fun interface Task {
    fun run(context: Context, name: String): Any?
}

/** The task's run for the request, as the executor calls it. */
class TaskCall(private val context: Context, private val name: String, private val task: Task) : Callable<Any?> {
    override fun call(): Any? = task.run(context, name)
}
