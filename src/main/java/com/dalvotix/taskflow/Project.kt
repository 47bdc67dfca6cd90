/*
 * Collects tasks through Builder, which asks an ITaskCreator for each new name and skips names
 * already present, then freezes them into a Project.
 */
package com.dalvotix.taskflow

/**
 * The tasks of one start-up, in the order they were added.
 */
class Project private constructor(val name: String, val tasks: List<Task>) {

    class Builder(private val name: String, private val creator: ITaskCreator) {
        private val tasks = ArrayList<Task>()

        /**
         * Adds the task the creator makes for taskName; a name added twice runs once.
         */
        fun add(taskName: String): Builder {
            if (tasks.none { it.id == taskName }) {
                tasks.add(creator.createTask(taskName))
            }
            return this
        }

        /**
         * Copies the list, so adding to the builder after build does not change the built project.
         */
        fun build(): Project = Project(name, ArrayList(tasks))
    }
}
