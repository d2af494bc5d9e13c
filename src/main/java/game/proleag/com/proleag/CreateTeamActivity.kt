/*
 * Shows the create-team screen with two lambdas set in onCreate. The create button opens
 * ActivityTeam over this screen, and the back button leaves it via onBackPressed.
 */
package game.proleag.com.proleag

import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.widget.ImageView

class CreateTeamActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.create_team_activity)
        // Looked up as a plain View, since only its click listener is used.
        val createYourTeamButton = findViewById<View>(R.id.createYourTeamButton)
        createYourTeamButton.setOnClickListener {
            val intent = Intent(this@CreateTeamActivity, ActivityTeam::class.java)
            startActivity(intent)
        }
        val backBt = findViewById<ImageView>(R.id.back_bt)
        backBt.setOnClickListener {
            onBackPressed()
        }
    }
}
