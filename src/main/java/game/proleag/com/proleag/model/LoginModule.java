/*
 * Data-binding observable model whose login-button click handler only prints a prompt to standard
 * output.
 */
package game.proleag.com.proleag.model;

import android.databinding.BaseObservable;
import android.view.View;

public class LoginModule extends BaseObservable{

	public void onClickLoginBt(View view) {
			System.out.println("enter name or password");
	}
}
