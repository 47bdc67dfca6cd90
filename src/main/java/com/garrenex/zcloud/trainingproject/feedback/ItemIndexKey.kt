/*
 * Sort selector that returns a questionnaire item's position in its source list, so a comparator
 * built from it keeps the original order.
 */
package com.garrenex.zcloud.trainingproject.feedback

import com.garrenex.zcloud.trainingproject.data.TrainingQuestionnaireItem
import kotlin.collections.IndexedValue

internal object ItemIndexKey : (IndexedValue<TrainingQuestionnaireItem>) -> Comparable<*> {
    override fun invoke(it: IndexedValue<TrainingQuestionnaireItem>): Comparable<*> = it.index
}
