/*
 * Compound view showing a role label and a numeric count, inflated from
 * player_counter_circle_layout, with the label read from the role styleable attribute. The count
 * view's text is the stored value: setCount writes it and turns the oval green when it is above
 * zero, and getCount parses it back. setSelect swaps the label's background between the selected
 * oval and the normal one.
 */
package game.proleag.com.proleag.customView;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import game.proleag.com.proleag.R;

public class TeamPlayerView extends LinearLayout {

    private CustomTextView role, count;
    private String roleText, countText = "0";
    private boolean isSelect = false;
    private OnChoosePlayerType onChooseTypeListener;

    public TeamPlayerView(Context context) {
        this(context, null);
    }

    public TeamPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.VERTICAL);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        LayoutInflater.from(getContext()).inflate(R.layout.player_counter_circle_layout, this);

        // With no role attribute in attrs, roleText stays null and the label shows empty.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.TeamPlayerView);
        roleText = typedArray.getString(R.styleable.TeamPlayerView_role);
        // recycle returns the TypedArray for reuse, so it must come after all reads.
        typedArray.recycle();

        role = findViewById(R.id.roleOfPlay);
        count = findViewById(R.id.countOfPlayer);

        setRole(roleText);
        if (isInEditMode()) {
            setRole(roleText);
        }

    }

    public void setRole(String role) {
        roleText = role;
        this.role.setText(role);
        postInvalidate();
    }

    public String getRole() {
        return roleText;
    }

    public void setCount(String number) {
        // number must parse as an int or Integer.parseInt throws NumberFormatException after the
        // text is already set; for example, "2" gives the green oval and "0" the plain one.
        this.count.setText(number);
        this.count.setBackgroundDrawable(ContextCompat.getDrawable(getContext(),
                Integer.parseInt(number) > 0 ? R.drawable.counter_oval_green : R.drawable.counter_oval));
        postInvalidate();
    }

    public int getCount() {
        // Throws NumberFormatException if the shown text is not an integer.
        return Integer.parseInt(String.valueOf(count.getText()));
    }


    public void setSelect(boolean select) {
        isSelect = select;
        reset();
    }

    public boolean isSelect() {
        return isSelect;
    }

    private void reset() {
        // Picks the label background from isSelect each time, replacing the previous one.
        role.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), isSelect ? R.drawable.base_oval_selected : R.drawable.base_oval));
        postInvalidate();
    }

    public void setOnChooseTypeListener(OnChoosePlayerType onChooseTypeListener) {
        this.onChooseTypeListener = onChooseTypeListener;
    }

    public interface OnChoosePlayerType {
        void updateView(int id);
    }
}
