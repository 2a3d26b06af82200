/*
 * Runs Bluetooth device discovery and connection for a view model. discoverDevices returns an
 * Observable whose subscription calls startScan. startScan checks the device's feature,
 * permission, adapter and GPS state, stores the emitter, registers scanReceiver and starts
 * discovery. The receiver pushes each found device into the stored emitter, completes it when
 * discovery finishes, and then unregisters itself. stopDiscovery and onCleared also tear the scan
 * down. connectDevice turns the helper's listener callbacks into a coroutine result and publishes
 * one Boolean through LiveData.
 */
package com.garnovex.pnsurvey.connect

import android.Manifest
import android.annotation.SuppressLint
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.util.Log

import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.garnovex.pnsurvey.bluetooth.BluetoothConnector
import com.garnovex.pnsurvey.bluetooth.BluetoothHelper
import com.garnovex.pnsurvey.exception.BlueToothCloseException
import com.garnovex.pnsurvey.exception.DisableGpsException
import com.garnovex.pnsurvey.exception.WithoutBlueToothFeatureException
import com.garnovex.pnsurvey.exception.WithoutBlueToothPermissionException

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.Disposable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class PipeLineConnectViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Resolved on every access from the application, so no Activity context is held by the view
     * model.
     */
    private val context: Context get() = getApplication<Application>()

    // 设备是否支持蓝牙
    private val supportBlueTooth = context.packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH)

    // 蓝牙管理器
    private val bluetoothManager: BluetoothManager by lazy { context.getSystemService(BluetoothManager::class.java) }

    // 蓝牙
    private val bluetoothAdapter: BluetoothAdapter get() = bluetoothManager.adapter

    // 位置 管理器
    private val locationManager: LocationManager by lazy { context.getSystemService(LocationManager::class.java) }

    /**
     * Shared between startScan and scanReceiver; it holds only the latest subscription's emitter,
     * so a second subscription replaces the first.
     */
    private var emitter: ObservableEmitter<BluetoothDevice>? = null

    private val bt = BluetoothHelper.getInstance(context).controller

    private val intentFilter: IntentFilter by lazy { buildIntentFilter() }

    /**
     * Makes register and unregister idempotent; unregistering a receiver that is not registered
     * throws IllegalArgumentException on Android.
     */
    private var registered = false

    private val scanReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                BluetoothDevice.ACTION_FOUND -> {
                    val device: BluetoothDevice? = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE)
                    device?.let {
                        // A null emitter passes this test, but the safe call that follows then
                        // does nothing.
                        if (emitter?.isDisposed != true) {
                            emitter?.onNext(it)
                        }
                    }
                }
                BluetoothAdapter.ACTION_DISCOVERY_FINISHED -> {
                    if (emitter?.isDisposed != true) {
                        emitter?.onComplete()
                    }
                    // Clearing the emitter and unregistering keeps later broadcasts from reaching
                    // a completed emitter.
                    emitter = null
                    unregisterScanReceiver()
                }
            }
        }
    }

    private fun buildIntentFilter(): IntentFilter {
        return IntentFilter().apply {
            addAction(BluetoothDevice.ACTION_FOUND)
            addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)
        }
    }

    private fun registerScanReceiver() {
        if (registered) return
        context.registerReceiver(scanReceiver, intentFilter)
        registered = true
    }

    private fun unregisterScanReceiver() {
        if (!registered) return
        context.unregisterReceiver(scanReceiver)
        registered = false
    }

    @SuppressLint("MissingPermission")
    private fun checkBluetoothState() {
        if (!supportBlueTooth) throw WithoutBlueToothFeatureException()

        // Only the BLUETOOTH permission is checked here.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH) != PackageManager.PERMISSION_GRANTED) {
            throw WithoutBlueToothPermissionException()
        }

        if (!bluetoothAdapter.isEnabled) throw BlueToothCloseException()

        // Greater than P means API 29 and up, where GPS must be on for the scan to run.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER).not()) {
                throw DisableGpsException()
            }
        }
    }

    @SuppressLint("MissingPermission")
    private fun startScan(emitter: ObservableEmitter<BluetoothDevice>) {
        // A failed check goes to the subscriber as onError, and the method returns before any
        // receiver is registered or discovery starts.
        try {
            checkBluetoothState()
        } catch (ex: Exception) {
            emitter.onError(ex)
            return
        }
        this.emitter = emitter
        // Registering before startDiscovery means the first ACTION_FOUND broadcasts are not
        // missed.
        registerScanReceiver()
        bluetoothAdapter.startDiscovery()
    }

    @SuppressLint("MissingPermission")
    fun discoverDevices(): Observable<BluetoothDevice> {
        // Nothing is scanned until subscription; each new subscriber starts its own discovery.
        return Observable.create { emitter -> startScan(emitter) }
    }

    @SuppressLint("MissingPermission")
    fun stopDiscovery(disposable: Disposable?) {
        // Disposing first stops the subscriber from getting devices. The stored emitter is not
        // cleared here, but unregistering the receiver stops further events.
        disposable?.run {
            if (!isDisposed) {
                dispose()
            }
        }
        if (bluetoothAdapter.isDiscovering) {
            bluetoothAdapter.cancelDiscovery()
        }
        unregisterScanReceiver()
    }

    @SuppressLint("MissingPermission")
    fun connectDevice(device: BluetoothDevice): LiveData<Boolean> {
        val result = MutableLiveData<Boolean>()
        // Runs on the main thread so result.value can be set directly, inside viewModelScope so it
        // is cancelled when the view model is cleared.
        viewModelScope.launch(Dispatchers.Main) {
            result.value = connectDeviceImpl(device)
        }
        return result
    }

    /**
     * 连接到设备
     * @return 连接回调给出的结果
     */
    private suspend fun connectDeviceImpl(device: BluetoothDevice): Boolean = withContext(Dispatchers.IO) {
        // A continuation may be resumed only once. Each callback resumes it and then clears the
        // listener: onTryNextDevice and onDisconnected yield false, and onDeviceConnected yields
        // true.
        val result = suspendCoroutine<Boolean> { cont ->
            bt.setKeywordListener(object : BluetoothConnector.KeywordSearchListener {
                override fun onTryNextDevice() {
                    cont.resume(false)

                    bt.setKeywordListener(null)
                }


                override fun onDisconnected() {
                    cont.resume(false)

                    bt.setKeywordListener(null)
                }

                override fun onDeviceConnected(name: String?, address: String?) {
                    Log.d(TAG,"onDeviceConnected: name=$name,address = $address,")
                    cont.resume(true)
                    bt.setKeywordListener(null)
                }
            })
            // createConnection is called before connectDevice, and both run after the listener is
            // set so no callback is lost.
            bt.createConnection()
            bt.connectDevice(device)
        }

        return@withContext result
    }

    override fun onCleared() {
        // Unregisters a still-active scan receiver, which is bound to the application context and
        // would otherwise outlive the view model.
        unregisterScanReceiver()
        super.onCleared()
    }

    companion object {
        private const val TAG = "PipeLineConnect"
    }
}
