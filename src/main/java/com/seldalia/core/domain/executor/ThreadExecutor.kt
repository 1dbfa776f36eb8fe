/*
 * Marks an Executor that use cases wrap into a background Scheduler.
 */
package com.seldalia.core.domain.executor

import java.util.concurrent.Executor

interface ThreadExecutor : Executor
