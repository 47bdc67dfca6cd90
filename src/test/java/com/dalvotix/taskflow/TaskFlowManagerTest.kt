/*
 * Checks how TaskFlowManager orders and places tasks made by the creator below. The creator marks
 * a task async when its name starts with async and records, for each run, the name, the thread and
 * a latch. The collections are synchronized because async tasks write to them from another thread.
 * JUnit makes a fresh test instance, and so fresh records, for each test.
 */
package com.dalvotix.taskflow

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Collections
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

class TaskFlowManagerTest {

    private val runs: MutableList<String> = Collections.synchronizedList(ArrayList())
    private val threads: MutableMap<String, Thread> = Collections.synchronizedMap(HashMap())
    private val ran: MutableMap<String, CountDownLatch> = Collections.synchronizedMap(HashMap())

    private val creator = object : ITaskCreator {
        override fun createTask(taskName: String): Task {
            // A fresh latch for every task created, so awaiting a name waits for the run of the
            // latest task created under it; the second test relies on this.
            ran[taskName] = CountDownLatch(1)
            return object : Task(taskName, taskName.startsWith("async")) {
                override fun run(id: String) {
                    runs.add(id)
                    threads[id] = Thread.currentThread()
                    ran.getValue(id).countDown()
                }
            }
        }
    }

    @Test
    fun blockingTasksRunFirstInProjectOrderBeforeStartReturns() {
        val project = Project.Builder("test", creator)
            .add("plain").add("asyncA").add("block1").add("block2").add("block1")
            .build()

        TaskFlowManager.enableLog(false).addBlockTask("block2").addBlockTask("block1").start(project)

        // the blocking ones in project order, then the rest; all but the async one on this thread
        assertEquals(listOf("block1", "block2", "plain"), synchronized(runs) { runs.take(3) })
        assertEquals(Thread.currentThread(), threads["block1"])
        assertEquals(Thread.currentThread(), threads["plain"])
        assertTrue(ran.getValue("asyncA").await(5, TimeUnit.SECONDS))
        assertNotEquals(Thread.currentThread(), threads["asyncA"])
        // block1 was added twice, yet four runs are expected, one per distinct name.
        assertEquals(4, runs.size)
    }

    @Test
    fun anAsyncTaskMarkedBlockingRunsOnTheCallerAndTheMarkLastsOneStart() {
        TaskFlowManager.addBlockTask("asyncB").start(Project.Builder("first", creator).add("asyncB").build())
        assertEquals(Thread.currentThread(), threads["asyncB"])

        TaskFlowManager.start(Project.Builder("second", creator).add("asyncB").build())
        assertTrue(ran.getValue("asyncB").await(5, TimeUnit.SECONDS))
        assertNotEquals(Thread.currentThread(), threads["asyncB"])
    }
}
