/*
 * Builds the consent line as one SpannableString and covers it with four adjacent ClickableSpans,
 * two toggles around two links, so every character is clickable and each tap reaches exactly one
 * callback. A link click only calls its lambda. A toggle click flips the tapped view's selected
 * state and reports the new value.
 */
package com.garrenex.zcloud.usecase

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * The consent line under a login form, "我已阅读并同意《隐私政策》和《用户协议》": the two titles open
 * their documents, and a tap elsewhere on the line ticks or unticks the consent. The line's
 * selected state is the consent; the text view needs LinkMovementMethod.
 */
class GetLoginPolicyDescUseCase {

    operator fun invoke(
        onPrivacyClick: () -> Unit,
        onAgreementClick: () -> Unit,
        onCheckChange: (Boolean) -> Unit
    ): CharSequence {
        val text = SpannableString(PREFIX + PRIVACY + AND + AGREEMENT)
        val privacyStart = PREFIX.length
        // Offsets: PREFIX has 7 chars, so privacyStart is 7 and the privacy title covers 7..13. 和
        // covers 13..14, agreementStart is 14, and the agreement title runs to the total length of
        // 20.
        val agreementStart = privacyStart + PRIVACY.length + AND.length
        text.setSpan(toggle(onCheckChange), 0, privacyStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        text.setSpan(link(onPrivacyClick), privacyStart, privacyStart + PRIVACY.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        text.setSpan(toggle(onCheckChange), privacyStart + PRIVACY.length, agreementStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        text.setSpan(link(onAgreementClick), agreementStart, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return text
    }

    private fun link(onClick: () -> Unit) = object : ClickableSpan() {
        override fun onClick(widget: View) = onClick()

        override fun updateDrawState(ds: TextPaint) {
            ds.color = LINK_COLOR
            ds.isUnderlineText = false
        }
    }

    /**
     * No colour is set, so the toggle text keeps the view's own colour. The starting consent is
     * whatever isSelected the view had before the first tap.
     */
    private fun toggle(onCheckChange: (Boolean) -> Unit) = object : ClickableSpan() {
        override fun onClick(widget: View) {
            val check = !widget.isSelected
            widget.isSelected = check
            onCheckChange(check)
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
        }
    }

    private companion object {
        const val PREFIX = "我已阅读并同意"
        const val PRIVACY = "《隐私政策》"
        const val AND = "和"
        const val AGREEMENT = "《用户协议》"
        val LINK_COLOR = Color.parseColor("#E60026")
    }
}
