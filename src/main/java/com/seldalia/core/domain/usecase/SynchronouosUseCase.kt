/*
 * Use case contract that returns its result directly, with no schedulers.
 */
package com.seldalia.core.domain.usecase

interface SynchronouosUseCase<Results, in Params> {
    fun execute(params: Params): Results
}
