/*
 * Keeps one set of blocking task names, filled by addBlockTask before start, and splits each
 * project by it. The set is shared by all projects and emptied by every start, so block names must
 * be added again before each start. Timing is logged only while enableLog is on.
 */
package com.dalvotix.taskflow

import android.util.Log
import java.util.concurrent.Executors

/**
 * Runs a Project: first its blocking tasks, in project order, on the calling thread (start returns
 * when they are done), then the others in project order, async ones on one worker thread.
 */
object TaskFlowManager {
    private const val TAG = "TaskFlow"
    private var logEnabled = false
    private val blockTasks = LinkedHashSet<String>()
    /**
     * Created on the first async task; its single thread runs the queued tasks one at a time, in
     * the order start queued them.
     */
    private val worker by lazy { Executors.newSingleThreadExecutor { Thread(it, "TaskFlow") } }

    @JvmStatic
    fun enableLog(enable: Boolean): TaskFlowManager {
        logEnabled = enable
        return this
    }

    fun addBlockTask(taskName: String): TaskFlowManager {
        blockTasks.add(taskName)
        return this
    }

    fun start(project: Project) {
        // Example: tasks A, B (async) and C with blockTasks {C} give blocking [C] and rest [A, B];
        // C runs first, then A on this thread and B on the worker.
        val (blocking, rest) = project.tasks.partition { it.id in blockTasks }
        blockTasks.clear()
        blocking.forEach { execute(project, it) }
        rest.forEach { task ->
            if (task.isAsync) worker.execute { execute(project, task) } else execute(project, task)
        }
    }

    private fun execute(project: Project, task: Task) {
        val start = System.currentTimeMillis()
        task.run(task.id)
        if (logEnabled) {
            Log.d(TAG, "${project.name}: task ${task.id} took ${System.currentTimeMillis() - start} ms")
        }
    }
}
