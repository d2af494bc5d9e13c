/*
 * Text view that loads a font file from the app's assets and applies it when built, while
 * resetTypeface switches to another asset font later.
 */
package game.proleag.com.proleag.customView;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class CustomTextView extends AppCompatTextView {

    public CustomTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public CustomTextView(Context context) {
        super(context);
        init();
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * typeFaceName is a path inside assets; Typeface.createFromAsset throws if that file cannot be
     * loaded.
     */
    public void resetTypeface(String typeFaceName) {
        setTypeface(Typeface.createFromAsset(getContext().getAssets(),
                typeFaceName));
    }

    private void init() {
        // Skips loading assets in the layout editor preview, where the text keeps its default
        // typeface.
        if (isInEditMode()) {
            return;
        }
        setTypeface(Typeface.createFromAsset(getContext().getAssets(),
                "Roboto-Regular.ttf"));
    }

}
