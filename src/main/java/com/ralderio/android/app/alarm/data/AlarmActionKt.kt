/*
 * Groups alarm actions into per-key stacks through keyedActions, keyed by record id or by user.
 * Each stack keeps the latest chain of strictly increasing steps for its key.
 */
@file:JvmName("AlarmActionKt")

package com.ralderio.android.app.alarm.data

import java.util.Stack

fun collectActions(alarmActions: List<AlarmAction>): Map<Int, Stack<AlarmAction>> {
    return keyedActions(alarmActions) { it.recordId }
}

fun sortActions(alarmActions: List<AlarmAction>): Map<User, Stack<AlarmAction>> {
    return keyedActions(alarmActions) { it.user }
}

/**
 * Groups the actions by key in id order; each stack keeps only actions with increasing steps.
 */
fun <T> keyedActions(alarmActions: List<AlarmAction>, extractKey: (AlarmAction) -> T): Map<T, Stack<AlarmAction>> {
    // Id order decides which action counts as later. Equal ids keep their list order because
    // sortedBy is stable.
    val sorted = alarmActions.sortedBy { action -> action.id }
    val actionsByKey = mutableMapOf<T, Stack<AlarmAction>>()
    for (sortedAction in sorted) {
        val key = extractKey(sortedAction)
        val result = actionsByKey[key] ?: Stack()
        when {
            result.isEmpty() -> {
                result.add(sortedAction)
                actionsByKey[key] = result
            }
            result.peek().step < sortedAction.step -> {
                result.add(sortedAction)
                actionsByKey[key] = result
            }
            else -> {
                // For example, steps 1, 2, 3 and then 2 in id order build [1, 2, 3]; the last
                // action pops 3 and 2 and pushes 2, leaving [1, 2].
                while (result.isNotEmpty() && result.peek().step >= sortedAction.step) {
                    result.pop()
                }
                result.add(sortedAction)
                actionsByKey[key] = result
            }
        }
    }
    return actionsByKey
}
