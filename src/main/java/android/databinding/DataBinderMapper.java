package android.databinding;

import android.view.View;

/**
 * What the data binding compiler generates in each app and the 1.3.1 runtime expects:
 * DataBindingUtil creates this class and hands each of its calls to the app's
 * game.proleag.com.proleag.DataBinderMapperImpl, which extends it.
 */
public class DataBinderMapper {
    /** The app's minSdkVersion, read by ViewDataBinding. */
    public static final int TARGET_MIN_SDK = 16;

    private DataBinderMapper appMapper;

    private DataBinderMapper appMapper() {
        if (appMapper == null) {
            appMapper = new game.proleag.com.proleag.DataBinderMapperImpl();
        }
        return appMapper;
    }

    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return appMapper().getDataBinder(component, view, layoutId);
    }

    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return appMapper().getDataBinder(component, views, layoutId);
    }

    public int getLayoutId(String tag) {
        return appMapper().getLayoutId(tag);
    }

    public String convertBrIdToString(int id) {
        return appMapper().convertBrIdToString(id);
    }
}
