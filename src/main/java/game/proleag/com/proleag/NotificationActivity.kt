package game.proleag.com.proleag

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.widget.ImageView
import android.widget.TextView

class NotificationActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notification)
        findViewById<TextView>(R.id.text).text = getString(R.string.notifications)
        findViewById<ImageView>(R.id.back_bt).setOnClickListener {
            onBackPressed()
        }
    }
}
