/*
 * A button that draws its text in Roboto-Regular.ttf, read from app assets; only the XML-inflation
 * constructor exists.
 */
package game.proleag.com.proleag.customView;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

/**
 * Button in the typeface CustomTextView loads from app assets.
 */
public class CustomButton extends AppCompatButton {

    public CustomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // In the layout editor's preview the asset is skipped and the default typeface stays.
        if (!isInEditMode()) {
            setTypeface(Typeface.createFromAsset(context.getAssets(), "Roboto-Regular.ttf"));
        }
    }
}
