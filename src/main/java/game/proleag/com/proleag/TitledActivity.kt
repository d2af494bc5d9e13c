package game.proleag.com.proleag

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.widget.ImageView
import android.widget.TextView

/**
 * A screen of its own layout under the shared top bar: its title, and back.
 */
abstract class TitledActivity(private val layoutId: Int, private val titleId: Int) : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutId)
        findViewById<TextView>(R.id.text).text = getString(titleId)
        findViewById<ImageView>(R.id.back_bt).setOnClickListener {
            onBackPressed()
        }
    }
}
