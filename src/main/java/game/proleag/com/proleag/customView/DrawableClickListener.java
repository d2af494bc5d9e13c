/*
 * Callback reporting which side's drawable of a view was clicked.
 */
package game.proleag.com.proleag.customView;

public interface DrawableClickListener {

    enum DrawablePosition {
        TOP,
        BOTTOM,
        LEFT,
        RIGHT
    }

    void onClick(DrawablePosition target);


}
