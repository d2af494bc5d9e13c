package game.proleag.com.proleag

import android.app.Fragment
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * The game picker that MainActivity shows: its cricket card opens the match list.
 */
class SelectGame : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.select_game, container, false)
        view.findViewById<View>(R.id.cricket_card).setOnClickListener {
            startActivity(Intent(activity, SelectAMatch::class.java))
        }
        return view
    }
}
