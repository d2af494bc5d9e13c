/*
 * Shows the fantasy point system screen. initView takes the header title from string resources and
 * registers this activity for back_bt and ball_bt clicks, and onClick dispatches each tap by view
 * id.
 */
package game.proleag.com.proleag

import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

class FantasyPointSystem : AppCompatActivity(), View.OnClickListener {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fantasy_point_system)
        initView()
    }

    private fun initView() {
        val textTittle = findViewById(R.id.text) as TextView
        textTittle.text = getString(R.string.fantasy_point_system)
        val backBt = findViewById(R.id.back_bt) as ImageView
        backBt.setOnClickListener(this)
        val ballBt = findViewById(R.id.ball_bt) as ImageView
        ballBt.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back_bt -> {
                onBackPressed()
            }
            R.id.ball_bt -> {
                // Launches NotificationActivity; this screen isn't finished, so back returns to
                // it.
                val intent = Intent(this@FantasyPointSystem, NotificationActivity::class.java)
                startActivity(intent)
            }
        }
    }
}
