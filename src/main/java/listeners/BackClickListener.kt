/*
 * Every click calls requestCaptcha on the dialog it was built with; the view argument is not read.
 */
package listeners

import android.view.View
import com.lanlevik.androidstreaming.movies.dialog.DialogRecaptcha

/** The captcha dialog's Reload button: asks the backend for a fresh captcha page. */
class BackClickListener(private val recaptcha: DialogRecaptcha) : View.OnClickListener {
    override fun onClick(view: View) {
        recaptcha.requestCaptcha()
    }
}
