/*
 * Lets a Project builder turn each added task name into a Task.
 */
package com.dalvotix.taskflow

/**
 * Makes the task for each name added to a Project.
 */
interface ITaskCreator {
    fun createTask(taskName: String): Task
}
