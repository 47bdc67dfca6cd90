/*
 * Base for start-up steps; TaskFlowManager calls run with the task's own id.
 */
package com.dalvotix.taskflow

/**
 * One start-up step. An async task runs on the task flow's worker thread unless it blocks the
 * start; a task that is not async always runs on the thread that starts the flow.
 */
abstract class Task(val id: String, val isAsync: Boolean = false) {

    abstract fun run(id: String)
}
