/*
 * A stateless factory object for PKAnswerAnalysisMediaAdapter, usable as a plain () ->
 * PKAnswerAnalysisMediaAdapter lambda.
 */
package com.garrenex.zcloud.studypk.analysis

/**
 * Each invoke builds a fresh PKAnswerAnalysisMediaAdapter with an empty list and no callback.
 */
internal object PKAnswerAnalysisAdapterViewHolderMediaAdapterInitializer : () -> PKAnswerAnalysisMediaAdapter {
    override fun invoke() = PKAnswerAnalysisMediaAdapter()
}
