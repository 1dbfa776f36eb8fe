/*
 * Wraps an Application with device and install checks, encrypted-preferences setup and a
 * force-update flow, and instances come only from the companion's SingletonHolder factory since
 * the constructor is private. checkForceUpdate hands forceUpdateApi and both executors to
 * CheckForceUpdateUseCase and routes the first response entry to onUpdateNeeded or onContinue, and
 * showForceUpdateDialog can then present that result with its Update button wired to openStore.
 * securedPreferences stays null until initSecuredPrefs runs, and the replaceable dependency fields
 * are read at call time, so they must be swapped before the call that uses them.
 */
package com.seldalia.appsecurity

import android.app.Application
import android.app.KeyguardManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.seldalia.appsecurity.forceupdate.api.Api
import com.seldalia.appsecurity.forceupdate.api.ApiService
import com.seldalia.appsecurity.forceupdate.data.ForceUpdateResponse
import com.seldalia.appsecurity.forceupdate.domain.CheckForceUpdateUseCase
import com.seldalia.appsecurity.forceupdate.domain.ForceUpdateRepository
import com.seldalia.appsecurity.root.RootCheck
import com.seldalia.appsecurity.root.RootDetectedActivity
import com.seldalia.appsecurity.securestore.DefaultPreferencesInitializer
import com.seldalia.appsecurity.securestore.PreferencesInitializer
import com.seldalia.core.domain.executor.JobExecutor
import com.seldalia.core.domain.executor.PostExecutionThread
import com.seldalia.core.domain.executor.ThreadExecutor
import com.seldalia.core.domain.executor.UiThread
import com.seldalia.core.extension.debugLog
import com.seldalia.core.util.SingletonHolder
import io.reactivex.observers.DisposableSingleObserver
import java.io.IOException

class SecurityKit private constructor(private val application: Application) {

    /**
     * Null until initSecuredPrefs assigns it, so readers must handle the null case.
     */
    var securedPreferences: SharedPreferences? = null
    /**
     * Each of these is read when initSecuredPrefs or checkForceUpdate runs, so a replacement
     * affects only later calls.
     */
    var preferencesInitializer: PreferencesInitializer = DefaultPreferencesInitializer()
    var threadExecutor: ThreadExecutor = JobExecutor()
    var postExecutionThread: PostExecutionThread = UiThread()
    /**
     * Created eagerly when the instance is built, even if checkForceUpdate is never called.
     */
    var forceUpdateApi: Api = ApiService.create()


    /**
     * Supplies the private constructor to SingletonHolder and hosts the dialog's button and show
     * handlers.
     */
    companion object : SingletonHolder<SecurityKit, Application>(::SecurityKit) {
        private fun onUpdateClick(dialog: DialogInterface, which: Int) {

        }

        // Negative-button handler; the dialog closes and the caller's flow resumes through
        // onContinue.
        private fun onCancelClick(onContinue: () -> Unit, dialog: DialogInterface, which: Int) {
            onContinue()
        }

        // Runs once the dialog is shown, which is when its buttons exist and getButton can return
        // them.
        private fun onDialogShow(
            dialog: AlertDialog,
            securityKit: SecurityKit,
            storeUrl: String?,
            dialog2: DialogInterface
        ) {
            // Setting the listener on the button itself replaces the builder's handler, so tapping
            // Update opens the store without dismissing the dialog.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                securityKit.openStore(storeUrl)
            }
        }
    }

    private fun openStore(storeUrl: String?) {
        val uri: Uri? =
            if (!storeUrl.isNullOrEmpty()) Uri.parse(storeUrl) else null

        uri?.let {
            try {
                application.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            } catch (exception: ActivityNotFoundException) {
                application.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=${application.packageName}")
                    ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            }

        } ?: run {
            // Reached when storeUrl is null or empty.
            try {
                application.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=${application.packageName}")
                    ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            } catch (exception: ActivityNotFoundException) {
                application.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=${application.packageName}")
                    ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            }
        }
    }

    /**
     * Builds a new use case on each call from the current forceUpdateApi, threadExecutor and
     * postExecutionThread.
     */
    fun checkForceUpdate(
        onContinue: () -> Unit,
        onErrorCallback: (Throwable) -> Unit,
        onUpdateNeeded: (Boolean, String?, String?) -> Unit
    ) {
        CheckForceUpdateUseCase(
            ForceUpdateRepository(forceUpdateApi),
            threadExecutor,
            postExecutionThread
        ).execute(
            object : DisposableSingleObserver<ForceUpdateResponse>() {
                override fun onSuccess(response: ForceUpdateResponse) {
                    // Only the first result is read; an empty resultList or a null updateNeeded
                    // counts as no update.
                    val result = response.resultList.firstOrNull()
                    // Example: updateNeeded true with isForceUpdate null calls
                    // onUpdateNeeded(false, message, url), so the update is treated as optional.
                    if (result?.updateNeeded == true) {
                        onUpdateNeeded(
                            result.isForceUpdate ?: false,
                            result.updateMessage,
                            result.storeUrl
                        )
                    } else {
                        onContinue()
                    }
                }

                // Errors go only to onErrorCallback and onContinue is not called, leaving the
                // caller to decide whether to proceed.
                override fun onError(e: Throwable) {
                    debugLog(e.message.toString())
                    onErrorCallback(e)
                }
            }
        )
    }

    /**
     * Replaces any earlier preferences object, asking preferencesInitializer again with the new
     * master key.
     */
    fun initSecuredPrefs(masterKey: String) {
        securedPreferences = preferencesInitializer.initSecuredPrefs(application, masterKey)
    }

    /**
     * Checks whether the device has a secure lock.
     *
     * @return true if device is locked; false otherwise
     */
    fun isDeviceLocked(): Boolean {
        val keyguardManager =
            application.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        // isKeyguardSecure reports whether a PIN, pattern, password or SIM lock is set, not
        // whether the screen is locked right now.
        return keyguardManager.isKeyguardSecure
    }

    /**
     * @return true if the installer of the app is Google Play Store; false otherwise
     */
    fun isMyAppInstalledFromMarket(): Boolean {
        // On API 30 and up the initiating package from InstallSourceInfo is preferred, with the
        // installer package name as fallback when it is null; older versions only have
        // getInstallerPackageName. A null installer compares unequal and yields false.
        return try {
            val packageManager: PackageManager = application.packageManager
            val myInstaller: String?
            myInstaller = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val sourceInfo = packageManager.getInstallSourceInfo(application.packageName)
                if (sourceInfo.initiatingPackageName != null) {
                    sourceInfo.initiatingPackageName.toString()
                } else {
                    packageManager.getInstallerPackageName(application.packageName)
                }
            } else {
                packageManager.getInstallerPackageName(application.packageName)
            }
            "com.android.vending" == myInstaller
        } catch (e: PackageManager.NameNotFoundException) {
            // An unknown package name is treated as not installed from the store.
            false
        }
    }

    /**
     * Checks whether the device is rooted.
     * If [AppSecurity.terminateAppForRootedDevices] is `true`, a rooted device is redirected to [RootDetectedActivity].
     */
    @Throws(IOException::class)
    fun isRooted(): Boolean {
        // Detection is delegated to RootCheck; this method only adds the optional redirect.
        val checker = RootCheck()
        val isRooted = checker.isRooted(application)
        if (isRooted && AppSecurity.terminateAppForRootedDevices) {
            val intent = Intent(application, RootDetectedActivity::class.java)
            // NEW_TASK is required when starting from an Application context, and CLEAR_TASK
            // removes the existing activities of that task so the user cannot navigate back to
            // them.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            application.startActivity(intent)
        }
        // Still returns true after starting the redirect, so the caller's code keeps running.
        return isRooted
    }

    fun showForceUpdateDialog(
        isForceUpdate: Boolean,
        updateMessage: String?,
        storeUrl: String?,
        onContinue: () -> Unit,
        dialogContext: Context
    ) {
        val builder = MaterialAlertDialogBuilder(
            dialogContext,
            R.style.Theme_MaterialComponents_Light_Dialog_Alert
        )
        // builder.context is the themed context used for string lookup; a null updateMessage falls
        // back to the default text.
        builder.setMessage(
            updateMessage ?: builder.context.getString(R.string.default_message_update_app)
        )
        // A forced update cannot be dismissed by back press or an outside touch and gets no Cancel
        // button below, leaving Update as the only action.
        builder.setCancelable(!isForceUpdate)

        // This handler is superseded by the listener attached in onDialogShow.
        builder.setPositiveButton(builder.context.getString(R.string.button_update)) { dialog, which ->
            onUpdateClick(dialog, which)
        }

        if (!isForceUpdate) {
            builder.setNegativeButton(builder.context.getString(R.string.button_cancel)) { dialog, which ->
                onCancelClick(onContinue, dialog, which)
            }
        }

        val dialog = builder.create()
        // Registered before show so the Update listener is attached as soon as the buttons exist.
        dialog.setOnShowListener { dialog2 ->
            onDialogShow(dialog, this, storeUrl, dialog2)
        }
        dialog.show()
    }
}
