/*
 * A callback for StateHolder.read that puts a fresh map into the shared ref, with each value
 * copied through ConditionalInteractive.copy, so callers can edit the result freely.
 */
package com.fentavio.storyly.data.managers.conditional

import kotlin.jvm.internal.Ref

internal class ConditionMapCopy(
    @JvmField val conditionsRef: Ref.ObjectRef<MutableMap<String, ConditionalInteractive>>
) : Function1<MutableMap<String, ConditionalInteractive>, Unit> {
    override fun invoke(conditions: MutableMap<String, ConditionalInteractive>) {
        // Deep copy için yeni nesne yarat!
        conditionsRef.element = conditions.mapValues { (_, cond) -> cond.copy() }.toMutableMap()
    }
}
