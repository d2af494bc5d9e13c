/*
 * Displays the add-cash screen with a titled header. Both header buttons send their taps to
 * onClick, but only back_bt has a branch there.
 */
package game.proleag.com.proleag

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

class AddCashActivity : AppCompatActivity(), View.OnClickListener {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_cash)
        initView()
    }

    private fun initView() {
        val screenTittle = findViewById(R.id.text) as TextView
        screenTittle.text = getString(R.string.addCash)
        val backBt = findViewById<ImageView>(R.id.back_bt)
        backBt.setOnClickListener(this)
        val ballBt = findViewById<ImageView>(R.id.ball_bt)
        ballBt.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Ids with no branch, including ball_bt, and a null view are ignored, because this when
        // has no else branch.
        when (v?.id) {
            R.id.back_bt -> {
                onBackPressed()
            }
        }
    }
}
