/*
 * Turns a list of SelectGameModel entries into RecyclerView rows. Each row shows the model's name,
 * and tapping its about_view starts CreateTeamActivity from the context given to the constructor.
 * The row count follows the list size, and each row reads the list by its position.
 */
package game.proleag.com.proleag.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import game.proleag.com.proleag.CreateTeamActivity
import game.proleag.com.proleag.R
import game.proleag.com.proleag.SelectGameModel

class SelectMatchAdapter(context: Context, private var matchList: ArrayList<SelectGameModel>) : RecyclerView.Adapter<SelectMatchAdapter.MyViewHolder>(){
    /**
     * Counts bind calls, not distinct rows: a row that scrolls off and back in adds to it again.
     */
    private var count = 0
    private var ctx = context
    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view){
        val aboutView: LinearLayout = view.findViewById(R.id.about_view)
        internal var image: ImageView = view.findViewById(R.id.firstImage)
        val teamFirst: TextView = view.findViewById(R.id.teamfirst)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectMatchAdapter.MyViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.select_game_adapter, parent, false)
        return MyViewHolder(itemView)    }

    override fun onBindViewHolder(holder: SelectMatchAdapter.MyViewHolder?, position: Int) {
        val match = matchList[position]
        // holder is declared nullable, but the !! makes a null holder throw here instead of
        // skipping the row.
        holder!!.teamFirst.text = match.name
        count++

        holder.aboutView.setOnClickListener {
            // The intent is started through ctx cast to Activity, so the adapter must be built
            // with an Activity context or the tap throws ClassCastException.
            val intent = Intent(ctx,CreateTeamActivity::class.java)
            (ctx as Activity).startActivity(intent)
        }

    }

    override fun getItemCount(): Int {
        return matchList.size    }

}
