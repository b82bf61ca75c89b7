package text

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import com.octobre.android.R
import components.ComponentHolder

/**
 * A block of HTML text (layout screens_html_text). Its links do not open by themselves: a tap on
 * one reports the link's url to onClickLink.
 */
class HtmlTextItem(
    private val htmlText: String,
    private val onClickLink: (String) -> Unit
) : ItemDelegate<TextView>() {

    override val layoutId: Int? get() = R.layout.screens_html_text

    override fun bindView(view: View): TextView = view as TextView

    override fun createPresenter(activity: HostActivity, fragment: Fragment?, binding: TextView): BindingScreen<*> =
        ComponentHolder(this, activity, fragment, binding).also {
            val spanned = SpannableStringBuilder(HtmlCompat.fromHtml(htmlText, HtmlCompat.FROM_HTML_MODE_LEGACY))
            // Each url span is swapped for one that reports its url instead of opening it.
            spanned.getSpans(0, spanned.length, URLSpan::class.java).forEach { span ->
                val start = spanned.getSpanStart(span)
                val end = spanned.getSpanEnd(span)
                val url = span.url
                spanned.removeSpan(span)
                spanned.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) = onClickLink(url)
                }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            binding.text = spanned
            binding.movementMethod = LinkMovementMethod.getInstance()
        }
}
