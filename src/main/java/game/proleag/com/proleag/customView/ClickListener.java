/*
 * Callback for short and long clicks on an item at a position.
 */
package game.proleag.com.proleag.customView;

import android.view.View;

public interface ClickListener {
    void onClick(View view, int position);

    void onLongClick(View view, int position);
}
