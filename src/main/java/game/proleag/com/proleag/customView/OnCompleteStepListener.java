/*
 * Callback invoked with an int id when a step completes.
 */
package game.proleag.com.proleag.customView;

public interface OnCompleteStepListener {
    void onCompleteStep(int id);
}
