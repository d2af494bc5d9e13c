/*
 * Shows the team screen and routes its taps: join_content opens ContestsActivity, while the
 * back_bt image and the toolbar up arrow both go through onBackPressed.
 */
package game.proleag.com.proleag

import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.widget.ImageView

class YourTeam :  AppCompatActivity(), View.OnClickListener {
    override fun onClick(v: View?) {
        when {
            // Only join_content is matched, so a null view or any other id sent here does nothing.
            v?.id == R.id.join_content -> joinContents()
        }
    }

    private fun joinContents() {
        startActivity(Intent(this@YourTeam,ContestsActivity::class.java))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_your_team)
        findViewById<View>(R.id.join_content).setOnClickListener(this)
        findViewById<ImageView>(R.id.back_bt).setOnClickListener {
            onBackPressed()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

}
