/*
 * Hosts the game-selection screen. On first creation, onCreate puts a SelectGame fragment into
 * fragment_layout, wires back_bt and ball_bt to onClick, and replaces ball_bt's icon with a menu
 * drawable. Here ball_bt opens MoreActivity.
 */
package game.proleag.com.proleag

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.widget.ImageView

class MainActivity : AppCompatActivity(), View.OnClickListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // Skipped when savedInstanceState is present, because the framework then restores the
        // fragment itself and a second replace would add a duplicate. This uses the platform
        // fragmentManager, not supportFragmentManager.
        if (savedInstanceState == null) {
            fragmentManager.beginTransaction()
                .replace(R.id.fragment_layout, SelectGame())
                .commit()
        }
        val backBt = findViewById(R.id.back_bt) as ImageView
        backBt.setOnClickListener(this)
        val ballBt = findViewById(R.id.ball_bt) as ImageView
        ballBt.setOnClickListener(this)

        // The two-argument getDrawable with a theme exists from API 21, so older devices take the
        // one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ballBt.setImageDrawable(
                resources.getDrawable(
                    R.drawable.ic_menu_black_24dp,
                    applicationContext.theme
                )
            )
        } else {
            ballBt.setImageDrawable(resources.getDrawable(R.drawable.ic_menu_black_24dp))
        }
    }

    /**
     * Called when a view has been clicked.
     *
     * @param v The view that was clicked.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back_bt -> {
                onBackPressed()
            }
            R.id.ball_bt -> {
                // Opens MoreActivity over this screen; this activity stays on the back stack.
                val intent = Intent(this@MainActivity, MoreActivity::class.java)
                startActivity(intent)
            }
        }
    }

}
