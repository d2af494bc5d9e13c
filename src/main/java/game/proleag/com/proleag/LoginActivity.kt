/*
 * Login screen set up through data binding. It binds a fresh LoginModule as the login variable.
 * The login button either lets that module prompt, when name or password is empty, or opens
 * MainActivity. The referral link opens ReferalActivity on top and leaves login in place.
 */
package game.proleag.com.proleag

import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import game.proleag.com.proleag.databinding.LoginActivityBindingImpl
import game.proleag.com.proleag.model.LoginModule

class LoginActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<LoginActivityBindingImpl>(this, R.layout.login_activity)
        // The binding keeps the module only through this call, and binding.login reads it back in
        // the click handler, so it must run before any click.
        binding.setVariable(BR.login, LoginModule())
        binding.loginBt.setOnClickListener {
            // With a field empty the bound module prompts, and the screen stays.
            if (binding.name.text.isEmpty() || binding.password.text.isEmpty()) {
                binding.login.onClickLoginBt(it)
            } else {
                startActivity(Intent(this, MainActivity::class.java))
                // Finishing removes login from the back stack, so back from MainActivity does not
                // return here.
                finish()
            }
        }
        binding.referralCode.setOnClickListener {
            startActivity(Intent(this, ReferalActivity::class.java))
        }
    }
}
