/*
 * No-argument callback that only forwards each invocation to activity.callLogin().
 */
package com.privetia.app.ui

class InitDataCallback(private val activity: MainActivity2) : () -> Unit {
    override fun invoke() {
        activity.callLogin()
    }
}
