/*
 * Shows the referral screen, whose apply button opens the login screen; this screen is not
 * finished, so it stays on the back stack beneath login.
 */
package game.proleag.com.proleag

import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.widget.Button

class ReferalActivity : AppCompatActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.referal_activity)
        initView()
    }

    private fun initView() {
        findViewById<Button>(R.id.apply_bt).setOnClickListener {
            startActivity(Intent(this, LoginActivity::class.java))
        }
    }
}
