/*
 * Sort selector that returns an option's position in its source list, so a comparator built from
 * it keeps the original order.
 */
package com.garrenex.zcloud.trainingproject.feedback

import com.garrenex.zcloud.trainingproject.data.TrainingQuestionnaireOption
import kotlin.collections.IndexedValue

internal object OptionIndexKey : (IndexedValue<TrainingQuestionnaireOption>) -> Comparable<*> {
    override fun invoke(it: IndexedValue<TrainingQuestionnaireOption>): Comparable<*> = it.index
}
