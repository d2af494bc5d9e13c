/*
 * Shows the about-us screen: onCreate sets the layout and then initView, which titles the header
 * and registers this activity as the click listener for back_bt and ball_bt. onClick then routes
 * each tap by view id.
 */
package game.proleag.com.proleag

import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

class AboutUsActivity : AppCompatActivity(), View.OnClickListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about_us)
        initView()
    }

    private fun initView() {
        // The layout must be set before these lookups; a missing view gives null, and the non-null
        // cast then throws.
        val screenTittle = findViewById(R.id.text) as TextView
        screenTittle.text = getString(R.string.about_us)
        val ballBt = findViewById(R.id.ball_bt) as ImageView
        ballBt.setOnClickListener(this)
        val backBt = findViewById(R.id.back_bt) as ImageView
        backBt.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back_bt -> {
                onBackPressed()
            }
            R.id.ball_bt -> {
                // Opens NotificationActivity over this screen, which stays on the back stack.
                val intent = Intent(this@AboutUsActivity, NotificationActivity::class.java)
                startActivity(intent)
            }
        }
    }
}
