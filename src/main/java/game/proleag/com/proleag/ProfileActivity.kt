/*
 * Shows the profile screen and routes taps from its cards and footer tabs through one onClick to
 * the matching screen: add cash, verify, joined contests, more, or the full profile. The footer's
 * Me label is tinted with the primary colour to mark the current tab. Home starts MainActivity and
 * finishes this screen; every other handled tap leaves this screen under the new one.
 */
package game.proleag.com.proleag

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

class ProfileActivity : AppCompatActivity(), View.OnClickListener {
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.add_cash -> {
                startActivity(Intent(ctx, AddCashActivity::class.java))
            }
            R.id.verifyBt -> {
                startActivity(Intent(ctx, VerifyAccountActivity::class.java))
            }
            R.id.back_bt -> onBackPressed()
            R.id.myContestsView -> {
                startActivity(Intent(ctx, JoinContestsActivity::class.java))
            }
            R.id.homeView -> {
                homeFun()
            }
            R.id.more_view -> {
                startActivity(Intent(ctx, MoreActivity::class.java))
            }
            R.id.full_profile -> {
                startActivity(Intent(ctx, ViewFullProfile::class.java))
            }
        }
    }

    /**
     * Finishing here keeps this screen out of the back stack once home is shown.
     */
    private fun homeFun() {
        startActivity(Intent(ctx, MainActivity::class.java))
        finish()
    }

    /**
     * Assigned in onCreate before initView registers any listener, so onClick always finds it set.
     */
    private lateinit var ctx: Context

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.profile_activity)
        ctx = this
        initView()
    }

    private fun initView() {
        findViewById<View>(R.id.full_profile).setOnClickListener(this)
        findViewById<View>(R.id.add_cash).setOnClickListener(this)
        findViewById<View>(R.id.verifyBt).setOnClickListener(this)
        // Marks Me as the active footer tab.
        findViewById<TextView>(R.id.me_text).setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
        findViewById<LinearLayout>(R.id.myContestsView).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.me_view).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.more_view).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.homeView).setOnClickListener(this)
    }
}
