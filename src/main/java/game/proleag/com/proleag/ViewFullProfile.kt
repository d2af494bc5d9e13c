/*
 * Shows the full profile form. Its header back button acts as Back, its bell opens notifications,
 * and its verify button opens VerifyAccountActivity. The city spinner is filled from the
 * planets_array string array resource.
 */
package game.proleag.com.proleag

import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView

class ViewFullProfile : AppCompatActivity(), View.OnClickListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.view_full_profile)
        findViewById<TextView>(R.id.verifyBt).setOnClickListener(this)
        findViewById<ImageView>(R.id.back_bt).setOnClickListener(this)
        findViewById<ImageView>(R.id.ball_bt).setOnClickListener(this)

        /** setting the spinner using the array */

        var spinner = findViewById<Spinner>(R.id.city_spinner)
        // createFromResource reads the string array into an adapter; simple_spinner_item draws the
        // closed spinner, and the dropdown layout set next draws each row of the open list.
        val adapter = ArrayAdapter.createFromResource(this,R.array.planets_array,android.R.layout.simple_spinner_item)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinner.adapter = adapter
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.back_bt->onBackPressed()
            R.id.verifyBt->startActivity(Intent(this, VerifyAccountActivity::class.java))
            R.id.ball_bt->startActivity(Intent(this, NotificationActivity::class.java))

        }
    }
}
