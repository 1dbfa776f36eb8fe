package eu.wellevex.sdk.domain.module

import java.util.concurrent.Future
import java.util.concurrent.TimeUnit

/**
 * Every queue and scheduler overload returns a Future, so the caller can cancel or wait on the
 * task. Overloads that take wait hold the task back for that time in the given unit. The scheduler
 * overloads run the task again every interval until its Future is cancelled.
 */
interface IJavaExecutor {

	/**
	 * Queue a task to be execute
	 * @param task the task (action) executed
	 */
	fun queue(task: () -> Unit): Future<*>

	/**
	 * Queue a task to be execute
	 * @param wait time to wait to execute the task
	 * @param time unit time to wait to execute the task
	 * @param task the task (action) executed
	 */
	fun queue(wait: Long, time: TimeUnit, task: () -> Unit): Future<*>

	/**
	 * Schedule a task to be execute in an interval
	 * @param interval time between for executing the task
	 * @param time unit time between for executing the task
	 * @param task the task (action) executed
	 */
	fun scheduler(interval: Long, time: TimeUnit, task: () -> Unit): Future<*>

	/**
	 * Schedule a task to be execute in an interval
	 * @param wait time to start executing the task
	 * @param interval time between for executing the task
	 * @param time unit time between for executing the task
	 * @param task the task (action) executed
	 */
	fun scheduler(wait: Long, interval: Long, time: TimeUnit, task: () -> Unit): Future<*>
}
