/*
 * Shortens text in a TextView to a character or line budget, ending it with "... " and a clickable
 * more label, and swaps in the full text with a less label when that label is tapped. Builder
 * collects the limits, labels, colors and underline flag, and build passes them to the private
 * constructor, which copies them into read-only fields. addReadMoreTo first runs the input through
 * safeHtmlSanitize; when the text is short enough it keeps it whole, and otherwise it posts the
 * cut to run after the TextView has a layout to measure. The more label's span calls addReadLess
 * and the less label's span posts addReadMoreTo back on the main thread, so the two states
 * alternate on the same TextView, while taps on the body text call the caller's onClick in both
 * states.
 */
package com.pelvavo.ui.extension

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.text.HtmlCompat

/**
 * The constructor is private, so instances come only from Builder.build, and every setting is
 * fixed from then on.
 */
class ReadMoreOption private constructor(builder: Builder) {

    private val context: Context = builder.context
    private val textLength: Int = builder.textLength
    private val textLengthType: Int = builder.textLengthType
    private val moreLabel: String = builder.moreLabel
    private val lessLabel: String = builder.lessLabel
    /**
     * Default textColor for the three-argument addReadMoreTo overload.
     */
    internal val moreLabelColor: Int = builder.moreLabelColor
    private val lessLabelColor: Int = builder.lessLabelColor
    private val mainTextColor: Int = builder.mainTextColor
    internal val labelUnderLine: Boolean = builder.labelUnderLine
    private val expandAnimation: Boolean = builder.expandAnimation

    /**
     * Overload with no click handler: it passes an empty lambda and defaults textColor to
     * moreLabelColor, while the four-argument version defaults to mainTextColor.
     */
    fun addReadMoreTo(textView: TextView?, text: String, textColor: Int = moreLabelColor) {
        addReadMoreTo(textView, text, textColor) {}
    }

    /**
     * Escapes stray angle brackets outside of HTML tags while keeping the tags themselves.
     * 
     * @param input The HTML string to sanitize
     * @return The sanitized HTML string, or the input with all tags stripped on error
     */
    fun safeHtmlSanitize(input: String): String {
        // A tag is "<" or "</" followed at once by a word character, up to the nearest ">". For
        // example, "a < b <b>x</b>" gives "a &lt; b <b>x</b>", because "< b" has a space after "<"
        // and is escaped as text.
        return try {
            val tagPattern = "</?\\w+[^>]*?>".toRegex()
            val result = StringBuilder()
            
            // findAll yields matches left to right without overlap, so lastEnd only moves forward
            // and each slice of text is copied once.
            val matches = tagPattern.findAll(input).map { it.range }.toList()
            var lastEnd = 0
            
            for (range in matches) {
                // Добавляем текст перед тегом (со впечатыванием спецсимволов)
                if (lastEnd < range.first && range.first <= input.length) {
                    // Plain text between two tags, for example "x > 1 " in "x > 1 <i>y</i>", which
                    // becomes "x &gt; 1 " because ">" can't start a tag.
                    val textBetween = input.substring(lastEnd, range.first)
                    // Safely escape any angle brackets in text to avoid tag recognition
                    result.append(textBetween.replace("<", "&lt;").replace(">", "&gt;"))
                }
                
                // Добавляем сам тег
                if (range.last < input.length) {
                    result.append(input.substring(range))
                }
                // IntRange.last is inclusive, so the next text slice starts one past it.
                lastEnd = range.last + 1
            }
            
            // Добавляем оставшийся текст после последнего тега
            if (lastEnd < input.length) {
                // Text after the last tag, or the whole input when no tag matched, is escaped the
                // same way.
                val textAfter = input.substring(lastEnd)
                result.append(textAfter.replace("<", "&lt;").replace(">", "&gt;"))
            }
            
            result.toString()
        } catch (e: Exception) {
            // On any exception the method returns the input with everything from "<" to the next
            // ">" removed.
            Log.e(TAG, "Error in safeHtmlSanitize", e)
            // Fallback to simple tag removal on error
            input.replace("<[^>]*>".toRegex(), "")
        }
    }

    /**
     * Returns at once with the full text when it fits, and otherwise cuts it later in a posted
     * runnable. The sanitized string, not originaltext, is what is measured, cut and handed to
     * addReadLess.
     */
    fun addReadMoreTo(
        textView: TextView?,
        originaltext: String,
        textColor: Int = mainTextColor,
        onClick: () -> Unit
    ) {
        // A null view makes the call a no-op.
        if (textView == null) return
        
        // Sanitize HTML before rendering
        val text = safeHtmlSanitize(originaltext)
        
        // Character mode: length is counted on the decoded plain text, so tags and entities don't
        // use up the budget. Text of at most textLength characters is shown whole, with no label
        // and no posted cut.
        if (textLengthType == TYPE_CHARACTER) {
            val plainText = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
            if (plainText.length <= textLength) {
                textView.makeTextClickable(
                    plainText,
                    textColor,
                    onClick
                )
                // This runs after makeTextClickable, so the view's default text color ends up as
                // mainTextColor whatever textColor was.
                textView.setTextColor(mainTextColor)
                textView.movementMethod = LinkMovementMethod.getInstance()
                return
            }
        } else {
            // Any type other than TYPE_CHARACTER shows the full text first so that the view can
            // lay it out before the posted cut measures it.
            textView.makeTextClickable(
                HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
                    .toString(), textColor, onClick
            )
            // Here the sanitized string is counted with its tags, and one of at most
            // TYPE_CHARACTER_LENGTH characters is kept whole whatever textLength is.
            if (text.length <= TYPE_CHARACTER_LENGTH) return
            // setLines fixes the view at textLength lines before the posted runnable reads the
            // layout.
            textView.setLines(textLength)
            textView.setTextColor(textColor)
        }

        // The runnable runs after the view is laid out, so textView.layout can be read for line
        // offsets.
        textView.post {
            // In character mode the limit stays textLength characters; only TYPE_LINE replaces it
            // with a count taken from the layout.
            var limitedText = textLength
            if (textLengthType == TYPE_LINE) {
                // With no layout yet, or with text that fits in textLength lines, the full HTML is
                // rendered with its formatting and no label.
                if (textView.layout == null || textView.layout.lineCount <= textLength) {
                    textView.text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
                    return@post
                }
                // Needs the view's layoutParams to be MarginLayoutParams; the right margin takes
                // space away from the visible text.
                val params = textView.layoutParams as ViewGroup.MarginLayoutParams
                if (text.length > textView.layout.getLineEnd(textLength - 1)) {
                    // Example: 120 characters in the first textLength lines, moreLabel "read more"
                    // (9) and rightMargin 24 give 120 - (9 + 4 + 24 / 6) = 103 characters kept.
                    val visibleText = text.substring(
                        textView.layout.getLineStart(0),
                        textView.layout.getLineEnd(textLength - 1)
                    )
                    // Leave room for the "... " suffix, the label and the right margin
                    limitedText = visibleText.length - (moreLabel.length + 4 + params.rightMargin / 6)
                }
            }
            // Stops when the limit is zero or negative, or the text isn't longer than it; the text
            // then stays as it was set before the post.
            if (!(text.length > limitedText && limitedText > 0)) return@post
            
            try {
                // Convert HTML to plain text for proper substring operation
                val plainText = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
                // Use safer substring that won't exceed text length
                val safeEndIndex = minOf(limitedText, plainText.length)
                
                // If moreLabel contains HTML, convert it to plain text
                var moreLabelText = try {
                    // The label may hold HTML; only its decoded text goes into the result, and
                    // moreLabelLength counts that decoded text.
                    HtmlCompat.fromHtml(moreLabel, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
                } catch (e: Exception) {
                    Log.e(TAG, "Error processing moreLabel HTML", e)
                    // If conversion fails, strip all HTML tags as fallback (preserving \n)
                    moreLabel.replace("<[^>]*>".toRegex(), "")
                }
                val moreLabelLength = moreLabelText.length
                
                // Create the text with the "read more" label
                val expandedText = SpannableStringBuilder(plainText.subSequence(0, safeEndIndex))
                    .append("... ")
                    .append(moreLabelText)
                    
                // Convert to SpannableString
                val builder = SpannableString.valueOf(expandedText.toString())
                
                // This length is safeEndIndex + 4 + moreLabelLength; with 103 and "read more" it
                // is 116, so the label spans 107 until 116.
                val originalTextLength = expandedText.length
                // Safely calculate start and end positions for the more label
                val startPos = maxOf(0, originalTextLength - moreLabelLength)
                val endPos = minOf(originalTextLength, originalTextLength + 0)
                
                // Holds whenever the decoded label isn't empty; with an empty label no spans are
                // set and the plain cut text is shown.
                if (startPos < endPos && endPos <= originalTextLength) {
                    try {
                        builder.setSpan(object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                // Tapping the label expands in place, passing on the sanitized
                                // text and the caller's onClick.
                                addReadLess(textView, text, onClick)
                            }

                            override fun updateDrawState(ds: TextPaint) {
                                super.updateDrawState(ds)
                                ds.isUnderlineText = labelUnderLine
                                ds.color = moreLabelColor
                                ds.typeface = Typeface.DEFAULT_BOLD
                            }
                        }, startPos, endPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    } catch (e: Exception) {
                        Log.e(TAG, "Error setting clickableSpan", e)
                    }

                    // Make the truncated body text clickable
                    try {
                        // Taps on the cut body text call the caller's handler without expanding.
                        val clickableText2Span: ClickableSpan = object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                onClick.invoke()
                            }

                            override fun updateDrawState(ds: TextPaint) {
                                super.updateDrawState(ds)
                                ds.isUnderlineText = false
                                ds.color = textColor
                            }
                        }
                        
                        // Safely apply StyleSpan
                        if (builder.contains(":")) {
                            try {
                                // Bolds everything before the first colon when it lies in the
                                // body, as in "Note: ...", where "Note" turns bold; a colon at
                                // index 0 or inside the label is skipped.
                                val colonIndex = builder.indexOf(":")
                                if (colonIndex > 0 && colonIndex < startPos && colonIndex <= builder.length) {
                                    builder.setSpan(StyleSpan(Typeface.BOLD), 0, colonIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                }
                            } catch (e: Exception) {
                                Log.e(TAG, "Error setting StyleSpan for colon", e)
                                // Continue execution even if this fails
                            }
                        }
                        
                        // Always try to set the clickableText2Span with safe bounds
                        val spanStart = maxOf(0, minOf(startPos, builder.length))
                        val spanEnd = maxOf(0, minOf(startPos, builder.length))
                        // The body span covers 0 until startPos and is set only when startPos is
                        // above 0.
                        if (spanStart > 0 && spanEnd <= builder.length) {
                            builder.setSpan(clickableText2Span, 0, startPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                    } catch (e: Exception) {
                        Log.e(TAG, "Error setting clickableText2Span", e)
                        // Continue execution even if this part fails
                    }
                }
                // The result is built from plain text, so in this state the body shows no HTML
                // formatting, only the bold and clickable spans set above.
                textView.text = builder
                // ClickableSpan only gets taps when the view has a LinkMovementMethod.
                textView.movementMethod = LinkMovementMethod.getInstance()
            } catch (e: Exception) {
                Log.e(TAG, "Error in addReadMoreTo", e)
                // Fallback to HTML rendering if substring operations fail
                try {
                    // If building the spans fails, the decoded plain text is shown in full with no
                    // labels.
                    textView.text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
                    textView.setTextColor(mainTextColor)
                } catch (e2: Exception) {
                    Log.e(TAG, "Error in fallback text setting", e2)
                    // Ultimate fallback - set the text directly
                    textView.text = text
                }
            }
        }
    }

    /**
     * Shows the full text with a trailing less label whose tap posts a fresh addReadMoreTo,
     * returning to the cut state; the body text keeps calling onClick.
     */
    internal fun addReadLess(
        textView: TextView,
        text: String,
        onClick: () -> Unit
    ) {
        try {
            // Lifts the line cap that setLines applied in line mode, so the full text can grow the
            // view.
            textView.maxLines = Int.MAX_VALUE
            
            // Convert lessLabel to plain text if it contains HTML
            var lessLabelText = try {
                HtmlCompat.fromHtml(lessLabel, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
            } catch (e: Exception) {
                Log.e(TAG, "Error processing lessLabel HTML", e)
                // If conversion fails, strip all HTML tags as fallback (preserving \n)
                lessLabel.replace("<[^>]*>".toRegex(), "")
            }
            val lessLabelLength = lessLabelText.length
            
            val baseText = text.toString()
            // The label is joined with a space and the whole string is parsed as HTML below, so,
            // unlike the cut state, the body keeps its formatting here.
            val expandedText = SpannableStringBuilder(baseText).append(" ").append(lessLabelText)
            
            // Преобразуем HTML в SpannableString с поддержкой тегов
            val builder = try {
                SpannableString.valueOf(HtmlCompat.fromHtml(expandedText.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY))
            } catch (e: Exception) {
                // If HTML parsing fails, use the text as is
                Log.e(TAG, "Error creating SpannableString from HTML", e)
                // If parsing fails, the raw joined string is shown, tags included.
                SpannableString(expandedText.toString())
            }

            val clickableSpan: ClickableSpan = object : ClickableSpan() {
                override fun onClick(view: View) {
                    // The collapse is posted to the main looper, so it runs after this tap has
                    // been handled.
                    Handler(Looper.getMainLooper()).post {
                        // Collapsing passes mainTextColor as textColor, not the color given to the
                        // first call.
                        addReadMoreTo(
                            textView, text, mainTextColor
                        ) { onClick.invoke() }
                    }
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = labelUnderLine
                    ds.color = lessLabelColor
                    ds.typeface = Typeface.DEFAULT_BOLD
                }
            }

            Log.e("DESCRIPTION", "" + builder)

            if (builder.contains("NB :")) {
                try {
                    // Bolds "NB :" through the colon: with "NB :" at index 10, the colon found
                    // from there is at 13, so the bold range is 10 until 14.
                    val nbIndex = builder.indexOf("NB :")
                    val colonIndex = builder.indexOf(":", nbIndex) + 1
                    // Проверяем корректность индексов
                    if (nbIndex != -1 && colonIndex != -1 && colonIndex > nbIndex && colonIndex <= builder.length) {
                        builder.setSpan(StyleSpan(Typeface.BOLD), nbIndex, colonIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                } catch (e: Exception) {
                    Log.e(TAG, "Error setting StyleSpan for NB", e)
                }
            }
            
            // Безопасно рассчитываем параметры для "read less"
            val originalTextLength = builder.length
            // The less label span is placed on the last lessLabelLength characters of the parsed
            // text, where the appended label sits.
            val startPos = maxOf(0, originalTextLength - lessLabelLength)
            val endPos = minOf(originalTextLength, originalTextLength)
            
            if (startPos < endPos && endPos <= originalTextLength) {
                try {
                    builder.setSpan(clickableSpan, startPos, endPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                } catch (e: Exception) {
                    Log.e(TAG, "Error setting clickableSpan in addReadLess", e)
                }

                // Делаем основной текст кликабельным
                try {
                    // In the expanded state, body taps still call onClick and the body is drawn in
                    // mainTextColor.
                    val clickableText2Span: ClickableSpan = object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            onClick.invoke()
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.isUnderlineText = false
                            ds.color = mainTextColor
                        }
                    }
                    
                    val spanStart = maxOf(0, minOf(startPos, builder.length))
                    val spanEnd = maxOf(0, minOf(startPos, builder.length))
                    // As in addReadMoreTo, the body span covers 0 until startPos and is set only
                    // when startPos is above 0.
                    if (spanStart > 0 && spanEnd <= builder.length) {
                        builder.setSpan(clickableText2Span, 0, startPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                } catch (e: Exception) {
                    Log.e(TAG, "Error setting clickableText2Span in addReadLess", e)
                    // Продолжаем выполнение даже если этот блок упал
                }
            }
            
            textView.text = builder
            textView.movementMethod = LinkMovementMethod.getInstance()
        } catch (e: Exception) {
            Log.e(TAG, "Error in addReadLess", e)
            // Fallback - попробуем простое отображение с HTML
            try {
                // Fallback: decoded plain text with no labels, so the view can't return to the cut
                // state from here.
                textView.text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
                textView.setTextColor(mainTextColor)
            } catch (e2: Exception) {
                Log.e(TAG, "Error in fallback text setting in addReadLess", e2)
                // Последний запасной вариант - просто установим исходный текст
                textView.text = text
            }
        }
    }

    /**
     * Setters store a value and return this, so calls can be chained before build. Unset fields
     * keep these defaults: a 100-character limit in character mode and the labels "read more" and
     * "read less".
     */
    class Builder(val context: Context) {
        var textLength = TYPE_CHARACTER_LENGTH
        var labelUnderLine = false
        var expandAnimation = false
        var textLengthType = TYPE_CHARACTER
        var moreLabel: String = "read more"
        var lessLabel: String = "read less"
        var moreLabelColor: Int = Color.parseColor("#6B7280")
        var lessLabelColor: Int = Color.parseColor("#6B7280")
        var mainTextColor: Int = Color.parseColor("#6B7280")

        /**
         * The type should be TYPE_LINE or TYPE_CHARACTER. Any other value takes the line-mode path
         * before the post but is then cut as a character count, because only TYPE_LINE reads the
         * layout.
         */
        fun textLength(length: Int, textLengthType: Int): Builder {
            this.textLength = length
            this.textLengthType = textLengthType
            return this
        }

        fun moreLabel(moreLabel: String): Builder {
            this.moreLabel = moreLabel
            return this
        }

        fun lessLabel(lessLabel: String): Builder {
            this.lessLabel = lessLabel
            return this
        }

        fun moreLabelColor(moreLabelColor: Int): Builder {
            this.moreLabelColor = moreLabelColor
            return this
        }

        fun lessLabelColor(lessLabelColor: Int): Builder {
            this.lessLabelColor = lessLabelColor
            return this
        }

        fun mainTextColor(mainTextColor: Int): Builder {
            this.mainTextColor = mainTextColor
            return this
        }

        fun labelUnderLine(labelUnderLine: Boolean): Builder {
            this.labelUnderLine = labelUnderLine
            return this
        }

        fun expandAnimation(expandAnimation: Boolean): Builder {
            this.expandAnimation = expandAnimation
            return this
        }

        fun build(): ReadMoreOption {
            return ReadMoreOption(this)
        }
    }

    companion object {
        private const val TAG = "ReadMoreOption"
        const val TYPE_LINE: Int = 1
        const val TYPE_CHARACTER: Int = 2
        /**
         * Default character limit, and also the length at or below which line mode keeps the full
         * text.
         */
        const val TYPE_CHARACTER_LENGTH: Int = 100
    }
}
