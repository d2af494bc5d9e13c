/*
 * Shows a splash layout, then after SPLASH_TIME_OUT milliseconds (3000, so three seconds) opens
 * the login screen and finishes itself, so Back does not return to the splash.
 */
package game.proleag.com.proleag

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.support.v7.app.AppCompatActivity

class SplashScreen : AppCompatActivity() {

    private val SPLASH_TIME_OUT = 3000
    /**
     * Created during construction on the main thread, so it uses that thread's looper and the
     * delayed block runs on the UI thread.
     */
    private val handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.splash_screen)

        handler.postDelayed({
            startActivity(Intent(this@SplashScreen, LoginActivity::class.java))
            finish()

        }, SPLASH_TIME_OUT.toLong())
    }

    override fun onDestroy() {
        // A splash closed before its time opens nothing.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
