/*
 * Base dialog fragment whose onCreate passes the application-wide component to each subclass's
 * injectDependencies, so injected fields are set before later lifecycle callbacks.
 */
package net.cyritia.de.app.view.dialog

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import net.cyritia.de.app.BaseApplication
import net.cyritia.de.app.dagger.component.ApplicationComponent

abstract class BaseDialog : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectDependencies(BaseApplication.getInstance().applicationComponent)
    }

    abstract fun injectDependencies(applicationComponent: ApplicationComponent)
}
