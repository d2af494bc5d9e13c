package game.proleag.com.proleag

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.widget.ImageView
import android.widget.TextView

class InviteFriendsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_invite_friends)
        findViewById<TextView>(R.id.text).text = getString(R.string.invite_friends)
        findViewById<ImageView>(R.id.back_bt).setOnClickListener {
            onBackPressed()
        }
    }
}
