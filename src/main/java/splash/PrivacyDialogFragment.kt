/*
 * Shows a non-cancellable consent dialog whose body text has two tappable links, each opening a
 * web screen with its own URL. Callers set the text, link texts, URLs and the agree and disagree
 * callbacks before the view is created. onViewCreated removes literal backslash-n sequences, finds
 * each link text in the result and colors it as a clickable span. Either button runs its callback
 * and then dismisses the dialog.
 */
package splash

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentDialog
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import com.zenvezo.fox.R
import com.zenvezo.fox.ui.web.WebActivity
import span.TextColorSpan

class PrivacyDialogFragment : DialogFragment() {

    /**
     * Must be non-null by the time the view is created, because it is force-unwrapped there.
     */
    var fullText: String? = ""

    /**
     * Must be non-null and present in fullText after backslash-n removal; otherwise its offset is
     * -1, which setSpan rejects.
     */
    var firstLinkText: String? = ""

    var firstLinkUrl: String = ""

    var secondLinkText: String? = ""

    var secondLinkUrl: String = ""

    object DefaultOnCancel : () -> Unit {
        override fun invoke() {}
    }

    object DefaultOnAgree : () -> Unit {
        override fun invoke() {}
    }

    /**
     * The defaults do nothing, so a button tap still works when no callback was assigned.
     */
    var onDisagree: () -> Unit = DefaultOnCancel
    var onAgree: () -> Unit = DefaultOnAgree


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return ComponentDialog(requireContext(), R.style.FullDialog)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Blocks dismissal by back press or outside touch, so the user must pick one of the
        // buttons.
        isCancelable = false
        return inflater.inflate(R.layout.dialog_privacy, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 协议正文
        val textView = view.findViewById<TextView>(R.id.tvPrivacy_content)
        val color = ResourcesCompat.getColor(resources, R.color.text_link, null)
        // Lets taps on the link spans reach their click handlers.
        textView.movementMethod = LinkMovementMethod()

        // Removes the two characters backslash and n, not real newlines: "See\\nTerms" becomes
        // "SeeTerms", where "Terms" is at offset 3. The offsets are taken from this same stripped
        // text, so they line up with str.
        val offsetFirst = fullText!!.replace("\\n", "").indexOf(firstLinkText!!)
        val offsetSecond = fullText!!.replace("\\n", "").indexOf(secondLinkText!!)

        val str = fullText?.replace("\\n", "")
        val spannableString = SpannableStringBuilder(str)
        // Each span reads its URL when clicked, so a URL changed after setup still takes effect.
        val spanPrivacy = TextColorSpan({
            startActivity(Intent(requireContext(), WebActivity::class.java).putExtra("url", firstLinkUrl))
        }, color)
        val spanUserConsent = TextColorSpan({
            startActivity(Intent(requireContext(), WebActivity::class.java).putExtra("url", secondLinkUrl))
        }, color)

        spannableString.setSpan(
            spanPrivacy,
            offsetFirst,
            offsetFirst + firstLinkText!!.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            spanUserConsent,
            offsetSecond,
            offsetSecond + secondLinkText!!.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textView.text = spannableString

        view.findViewById<TextView>(R.id.tvPrivacy_confirm).setOnClickListener {
            this.onAgree.invoke()
            dismiss()
        }

        view.findViewById<TextView>(R.id.tvPrivacy_cancel).setOnClickListener {
            this.onDisagree.invoke()
            dismiss()
        }
    }

}
