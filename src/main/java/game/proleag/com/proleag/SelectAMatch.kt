/*
 * Lists matches to pick from in a vertical RecyclerView, with a back button that behaves like the
 * system Back key. The list is built in onCreate from fifteen identical SelectGameModel entries
 * and handed to SelectMatchAdapter together with this activity.
 */
package game.proleag.com.proleag

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.widget.ImageView
import android.support.v7.widget.RecyclerView
import game.proleag.com.proleag.adapter.SelectMatchAdapter

class SelectAMatch : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.select_amatch)
        findViewById<ImageView>(R.id.back_bt).setOnClickListener {
            onBackPressed()
        }
        val matchList = findViewById<RecyclerView>(R.id.list_of_team)

       // Each entry has the same name and an empty image string, so every row is built from the
       // same data.
       var list=ArrayList<SelectGameModel>()
        list.add(SelectGameModel("YSR",""))
        list.add(SelectGameModel("YSR",""))
        list.add(SelectGameModel("YSR",""))
        list.add(SelectGameModel("YSR",""))
        list.add(SelectGameModel("YSR",""))
        list.add(SelectGameModel("YSR",""))
        list.add(SelectGameModel("YSR",""))
        list.add(SelectGameModel("YSR",""))
        list.add(SelectGameModel("YSR",""))
        list.add(SelectGameModel("YSR",""))
        list.add(SelectGameModel("YSR",""))
        list.add(SelectGameModel("YSR",""))
        list.add(SelectGameModel("YSR",""))
        list.add(SelectGameModel("YSR",""))
        list.add(SelectGameModel("YSR",""))
        matchList.adapter = SelectMatchAdapter(this,list)
        // Tells RecyclerView that adapter changes do not alter its own size, so it can skip a full
        // relayout when they happen.
        matchList.setHasFixedSize(true)
        matchList.layoutManager=LinearLayoutManager(applicationContext)
    }

}
