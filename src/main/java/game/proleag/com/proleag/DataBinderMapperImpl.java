/*
 * Maps layout ids and layout tags to binding classes for the one bound layout, login_activity. A
 * layout id is first turned into a local code through INTERNAL_LAYOUT_ID_LOOKUP, and then the
 * view's tag decides whether a binding is built. getLayoutId goes the other way, from tag to
 * layout id, and convertBrIdToString turns BR ids into property names.
 */
package game.proleag.com.proleag;

import game.proleag.com.proleag.databinding.LoginActivityBindingImpl;

public class DataBinderMapperImpl extends android.databinding.DataBinderMapper {
  
  private static final int LAYOUT_LOGINACTIVITY = 1;

  private static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(1);
  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity, LAYOUT_LOGINACTIVITY);
  }

  @Override
  public android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent component, android.view.View view, int layoutId) {
    // SparseIntArray.get gives 0 for an unknown id and local codes start at 1, so any other layout
    // falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LOGINACTIVITY: {
          // The tag must name variant 0 of the layout. Any other tag on this layout throws instead
          // of returning null.
          if ("layout/login_activity_0".equals(tag)) {
            return new LoginActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent component, android.view.View[] views, int layoutId) {
    // The multi-view form builds no binding here. It checks the first view's tag for a known
    // layout and then returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    final int code = tag.hashCode();
    // Switching on the hash skips string comparison for most tags. equals still confirms the match
    // because different strings can share a hash code.
    switch(code) {
      case 1714328027: {
        if(tag.equals("layout/login_activity_0")) {
          return R.layout.login_activity;
        }
      }
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Gives null for an id not in sKeys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "login");
    }
  }
}
