/*
 * Shown while the device is offline. It watches network connectivity and closes itself as soon as
 * any state other than DISCONNECTED is reported. The subscription is held in compositeDisposable,
 * which is created in onCreate before checkInternet runs and disposed in onDestroy.
 */
package com.obrazo.obrazo.activity

import android.net.NetworkInfo
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.obrazo.obrazo.R
import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity
import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class NoInternetActivity : AppCompatActivity() {

    var compositeDisposable: CompositeDisposable? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_no_internet)
        compositeDisposable = CompositeDisposable()

        checkInternet()
    }


    private fun checkInternet() {

        if (compositeDisposable != null) {

            // Connectivity is observed on the io scheduler, while results are handled on the main
            // thread, where finish must run.
            compositeDisposable?.add(
                ReactiveNetwork.observeNetworkConnectivity(applicationContext).subscribeOn(
                    Schedulers.io()
                ).observeOn(AndroidSchedulers.mainThread()).subscribe({ connectivity: Connectivity ->

                    if (connectivity.state() != NetworkInfo.State.DISCONNECTED) {

                        // States such as CONNECTING also close the screen, because only
                        // DISCONNECTED keeps it open.
                        finish()

                    }
                }) { throwable: Throwable? ->
                    // connectivity errors are ignored
                }

            )
        }

    }

    override fun onDestroy() {
        super.onDestroy()

        // Disposing ends the connectivity subscription so it can no longer call finish after the
        // activity is destroyed.
        if (compositeDisposable != null) {
            compositeDisposable!!.dispose()
        }

    }
}
