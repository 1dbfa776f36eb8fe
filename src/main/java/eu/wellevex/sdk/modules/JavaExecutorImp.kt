/*
 * Runs caller-supplied tasks on two injected Java executors: one-off immediate work goes to the
 * plain ExecutorService, delayed and repeating work goes to the ScheduledExecutorService. Each
 * method wraps the lambda and returns the executor's Future, which callers can use to cancel the
 * task or wait on it.
 */
package eu.wellevex.sdk.modules

import eu.wellevex.sdk.domain.module.IJavaExecutor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

class JavaExecutorImp(
    private val executorService: ExecutorService,
    private val scheduledExecutorService: ScheduledExecutorService
) : IJavaExecutor {

    override fun queue(task: () -> Unit): Future<*> {
        return executorService.submit {
            task()
        }
    }

    /**
     * Runs once after the given delay; a zero or negative wait runs it as soon as possible.
     */
    override fun queue(wait: Long, time: TimeUnit, task: () -> Unit): Future<*> {
        return scheduledExecutorService.schedule({
            task()
        }, wait, time)
    }

    /**
     * Starts at once with zero initial delay. Runs never overlap: a run that takes longer than the
     * interval delays the next one, and an exception thrown by the task stops every later run.
     */
    override fun scheduler(interval: Long, time: TimeUnit, task: () -> Unit): Future<*> {
        return scheduledExecutorService.scheduleAtFixedRate(
            {
                task()
            },
            0,
            interval,
            time
        )
    }

    /**
     * Same as the interval-only overload, except the first run is delayed by wait.
     */
    override fun scheduler(wait: Long, interval: Long, time: TimeUnit, task: () -> Unit): Future<*> {
        return scheduledExecutorService.scheduleAtFixedRate(
            {
                task()
            },
            wait,
            interval,
            time
        )
    }
}
