/*
 * Callback for short and long presses on a view, each passed with its integer position.
 */
package game.proleag.com.proleag.recycler;

import android.view.View;

public interface ClickListener{
	void onClick(View view,int position);
	void onLongClick(View view,int position);
}
