/*
 * Built by the app mapper from an inflated login_activity root. mapBindings fills an array by view
 * id, and the constructor casts each slot into a public field. LoginActivity then reads these
 * fields and stores its LoginModule through setVariable; nothing observes the module.
 */
package game.proleag.com.proleag.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import game.proleag.com.proleag.BR;
import game.proleag.com.proleag.R;
import game.proleag.com.proleag.model.LoginModule;

/**
 * The binding of login_activity: its views and the `login` variable. Its layout binds no
 * expressions, so there is nothing to execute; LoginActivity wires the clicks.
 */
public class LoginActivityBindingImpl extends ViewDataBinding {

    /**
     * Each view id maps to its slot in the bindings array. The ids take slots 1 to 4, so
     * mapBindings is given a size of 5 for slot 4 to fit.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.name, 1);
        sViewsWithIds.put(R.id.password, 2);
        sViewsWithIds.put(R.id.login_bt, 3);
        sViewsWithIds.put(R.id.referral_code, 4);
    }

    public final EditText name;
    public final EditText password;
    public final Button loginBt;
    public final TextView referralCode;
    private LoginModule mLogin;

    public LoginActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root and puts each view whose id is in
        // sViewsWithIds into its slot; null means no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private LoginActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, which matches onFieldChange never reporting a change.
        super(bindingComponent, root, 0);
        // These casts must match the widget types in login_activity; another widget type there
        // throws ClassCastException here.
        name = (EditText) bindings[1];
        password = (EditText) bindings[2];
        loginBt = (Button) bindings[3];
        referralCode = (TextView) bindings[4];
        // The layout tag that the mapper checked is cleared, then setRootTag attaches this binding
        // to the root view so the runtime can find it from there.
        root.setTag(null);
        setRootTag(root);
    }

    public void setLogin(LoginModule login) {
        mLogin = login;
    }

    public LoginModule getLogin() {
        return mLogin;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id is refused with false; a non-LoginModule value for BR.login throws
        // ClassCastException.
        if (BR.login == variableId) {
            setLogin((LoginModule) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
