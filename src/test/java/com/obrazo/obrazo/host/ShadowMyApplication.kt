/*
 * Calls every content provider listed in the app's package info into being with Robolectric, each
 * with its own ProviderInfo, before MyApplication's own onCreate runs. That onCreate is reached
 * through a reflector marked @Direct. A plain call would land back in this shadow's onCreate.
 */
package com.obrazo.obrazo.host

import android.content.ContentProvider
import android.content.pm.PackageManager
import com.obrazo.obrazo.appUtils.MyApplication
import org.robolectric.Robolectric
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowApplication
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector

/**
 * The host's part that Robolectric leaves out (its issue 8461): Android creates the content
 * providers of the manifest (Firebase's, Facebook's, WorkManager's) before Application.onCreate.
 */
@Implements(MyApplication::class)
class ShadowMyApplication : ShadowApplication() {
    @RealObject
    private lateinit var application: MyApplication

    @Implementation
    fun onCreate() {
        val info = application.packageManager.getPackageInfo(application.packageName, PackageManager.GET_PROVIDERS)
        // An app with no providers has null here and goes straight to the real onCreate.
        info.providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
        // Runs last, so the app's onCreate finds the providers already created.
        reflector(MyApplicationReflector::class.java, application).onCreate()
    }

    @ForType(MyApplication::class)
    interface MyApplicationReflector {
        @Direct
        fun onCreate()
    }
}
