/*
 * Shows a message in a titleless dialog built from a custom layout.
 */
package game.proleag.com.proleag

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import android.widget.TextView

class Utils {

    /**
     * The title must be dropped before setContentView, and the transparent window background
     * leaves only the layout's own background visible.
     */
    fun showMessageDialog(message: String, ctx: Context) {
        val dialog = Dialog(ctx)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.message_showing_dialog)
        (dialog.findViewById(R.id.message) as TextView).text = message
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()

    }

    fun footerLayout(view: View) {
    }
}
