/*
 * Connects ActivityTeam's five view fields to views found by id under a given root, and clears
 * them on unbind. The one-argument constructor uses the activity's decor view as that root, so the
 * whole window is searched. unbind works once: it nulls target, and a second call throws.
 */
package game.proleag.com.proleag;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import game.proleag.com.proleag.customView.CustomViewPager;
import game.proleag.com.proleag.customView.TeamPlayerIndicator;
import game.proleag.com.proleag.indicator.CirclePageIndicator;

public class ActivityTeam_ViewBinding implements Unbinder {
  private ActivityTeam target;

  @UiThread
  public ActivityTeam_ViewBinding(ActivityTeam target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityTeam_ViewBinding(ActivityTeam target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the named class. The quoted
    // text names the field in that error.
    target.viewpagerTeam = Utils.findRequiredViewAsType(source, R.id.mainViewPager, "field 'viewpagerTeam'", CustomViewPager.class);
    target.step_indicator = Utils.findRequiredViewAsType(source, R.id.banner_indicator, "field 'step_indicator'", CirclePageIndicator.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.contentTeam, "field 'content'", LinearLayout.class);
    target.layoutTI = Utils.findRequiredViewAsType(source, R.id.layoutTeamIndicator, "field 'layoutTI'", LinearLayout.class);
    target.tpi = Utils.findRequiredViewAsType(source, R.id.tpi, "field 'tpi'", TeamPlayerIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityTeam target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpagerTeam = null;
    target.step_indicator = null;
    target.content = null;
    target.layoutTI = null;
    target.tpi = null;
  }
}
