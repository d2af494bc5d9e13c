/*
 * Shows the More screen: it titles the shared header, hides its back and bell buttons, tints the
 * footer's More label, and routes taps on the menu cards and footer tabs through one onClick. Each
 * handled tap opens another screen on top of this one, except Home, which starts MainActivity and
 * finishes this screen. ctx is set in onCreate before any listener is registered, so every click
 * can use it.
 */
package game.proleag.com.proleag

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.CardView
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

class MoreActivity : AppCompatActivity(), View.OnClickListener {

    /**
     * Set to this activity in onCreate; reading it before then throws because it is lateinit.
     */
    private lateinit var ctx: Context
    override fun onClick(v: View?) {
        // Views are told apart by id; an id with no branch here falls through, and the tap does
        // nothing.
        when (v?.id) {
            R.id.back_bt -> onBackPressed()
            R.id.me_view -> {
                startActivity(Intent(ctx, ProfileActivity::class.java))
            }
            R.id.myContestsView -> {
                startActivity(Intent(ctx, JoinContestsActivity::class.java))
            }
            R.id.homeView -> {
                homeClick()
            }
            R.id.cvMoreIF -> {
                //invite friend
                startActivity(Intent(ctx, InviteFriendsActivity::class.java))
            }
            R.id.cvMoreFPS -> {
                startActivity(Intent(ctx, FantasyPointSystem::class.java))

            }
            R.id.cvMoreAboutUs ->{
                startActivity(Intent(ctx, AboutUsActivity::class.java))
            }
        }
    }

    /**
     * Finishing after the start drops this screen from the back stack, so Back from home does not
     * come back here.
     */
    private fun homeClick() {
        startActivity(Intent(ctx, MainActivity::class.java))
        finish()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.more_activity)
        ctx = this
        initView()
    }

    private fun initView() {
        findViewById<TextView>(R.id.text).text = getString(R.string.more)
        findViewById<ImageView>(R.id.back_bt).visibility = View.GONE
        findViewById<ImageView>(R.id.ball_bt).visibility = View.GONE
        findViewById<TextView>(R.id.more_text).setTextColor(resources.getColor(R.color.text_color_profile))
        findViewById<CardView>(R.id.cvMoreIF).setOnClickListener(this)
        findViewById<CardView>(R.id.cvMoreFPS).setOnClickListener(this)
        findViewById<CardView>(R.id.cvMoreHelpDesk).setOnClickListener(this)
        findViewById<CardView>(R.id.cvMoreAboutUs).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.me_view).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.more_view).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.myContestsView).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.homeView).setOnClickListener(this)
    }
}
