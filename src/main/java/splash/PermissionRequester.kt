/*
 * A callback that asks for the phone-state read permission through the splash screen's launcher.
 */
package splash

import android.Manifest
import com.zenvezo.fox.ui.splash.SplashActivity

class PermissionRequester(val activity: SplashActivity) : () -> Unit {
    override fun invoke() {
        activity.permissionLauncher.launch(arrayOf(Manifest.permission.READ_PHONE_STATE));
    }
}
