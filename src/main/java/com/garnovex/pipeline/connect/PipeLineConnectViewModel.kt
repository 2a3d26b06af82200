/*
 * Wraps Bluetooth device discovery and connection for one screen's view model. scanDevices hands
 * each subscriber's emitter to startScanning, which checks the device's capabilities and settings,
 * registers scanReceiver and starts discovery. The receiver forwards each found device to the
 * shared emitter field, then completes the stream and unregisters itself when discovery finishes.
 * stopDiscovery, the stream's cancellable and onCleared all cancel discovery and unregister the
 * receiver. connectDevice suspends until the shared BluetoothController reports a result through
 * its listener, then posts that result to a LiveData.
 */
package com.garnovex.pipeline.connect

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
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garnovex.pipeline.bluetooth.BluetoothController
import com.garnovex.pipeline.bluetooth.BluetoothSingleton
import com.garnovex.pipeline.exception.BlueToothCloseException
import com.garnovex.pipeline.exception.DisableGpsException
import com.garnovex.pipeline.exception.WithoutBlueToothFeatureException
import com.garnovex.pipeline.exception.WithoutBlueToothPermissionException
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.Disposable
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 管线连接时，蓝牙操作相关逻辑封装
 */
class PipeLineConnectViewModel(application: Application) : AndroidViewModel(application) {
    companion object {
        private const val TAG = "PipeLineConnect"
    }

    /**
     * Read from the Application on every access, so receiver registration and system services are
     * tied to the application rather than to any screen.
     */
    private val context: Context
        get() = getApplication()

    /**
     * 是否支持蓝牙
     */
    private val supportBlueTooth = context.packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH)

    private val bluetoothManager by lazy { context.getSystemService(BluetoothManager::class.java) }

    private val locationManager by lazy { context.getSystemService(LocationManager::class.java) }

    /**
     * Obtained once at construction; every connectDeviceImpl call installs its own listener on
     * this shared controller, replacing any earlier one.
     */
    private val bt: BluetoothController = BluetoothSingleton.getInstance(context).connection

    private val intentFilter by lazy { buildIntentFilter() }
    /**
     * Guards registerScanReceiver and unregisterScanReceiver so repeated calls do nothing, since
     * Android throws when unregistering a receiver that is not registered.
     */
    private var registered = false
    /**
     * Holds only the latest scan subscriber; a new scan overwrites it.
     */
    private var emitter: ObservableEmitter<BluetoothDevice>? = null

    /**
     * 构建蓝牙扫描所需要的过滤器
     */
    private fun buildIntentFilter(): IntentFilter {
        return IntentFilter().apply {
            addAction(BluetoothDevice.ACTION_FOUND)
            addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)
        }
    }

    private val bluetoothAdapter: BluetoothAdapter
        get() = bluetoothManager.adapter

    private val scanReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                BluetoothDevice.ACTION_FOUND -> {
                    val device = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
                    if (device != null) {
                        // The isDisposed check drops devices that arrive after the subscriber has
                        // disposed but before discovery stops.
                        if (emitter != null && !emitter!!.isDisposed) {
                            emitter!!.onNext(device)
                        }
                    }
                }
                // Completing, clearing the field and unregistering here means broadcasts from a
                // later scan cannot reach this finished subscriber.
                BluetoothAdapter.ACTION_DISCOVERY_FINISHED -> {
                    if (emitter != null && !emitter!!.isDisposed) {
                        emitter!!.onComplete()
                    }
                    emitter = null
                    unregisterScanReceiver()
                }
            }
        }
    }

    private fun startScanning(emitter: ObservableEmitter<BluetoothDevice>) {
        // If a check fails, the error goes to the subscriber and nothing is registered or started.
        try {
            checkAvailability()
        } catch (e: Exception) {
            emitter.onError(e)
            return
        }
        // The emitter is stored before registering so the first ACTION_FOUND already has a target.
        this.emitter = emitter
        registerScanReceiver()
        bluetoothAdapter.startDiscovery()
    }

    private fun unregisterScanReceiver() {
        if (!registered) return
        context.unregisterReceiver(scanReceiver)
        registered = false
    }

    /**
     * 注册接收器
     */
    private fun registerScanReceiver() {
        if (registered) return
        context.registerReceiver(scanReceiver, intentFilter)
        registered = true
    }

    /**
     * 停止扫描及取消订阅
     */
    @SuppressLint("MissingPermission")
    fun stopDiscovery(disposable: Disposable?) {
        if (disposable != null && !disposable.isDisposed) {
            disposable.dispose()
        }
        // Uses safe calls because the adapter can be missing, so this also works when called from
        // onCleared on a device without Bluetooth.
        val adapter: BluetoothAdapter? = bluetoothManager?.adapter
        if (adapter != null && adapter.isDiscovering) {
            adapter.cancelDiscovery()
        }
        unregisterScanReceiver()
    }

    /**
     * 检查是否缺少某些必要的可用条件
     * 如：硬件支持、权限授予、gps已打开(android v10+)
     */
    @SuppressLint("MissingPermission")
    private fun checkAvailability() {
        // The first failing condition wins: with Bluetooth off and GPS off,
        // BlueToothCloseException is thrown, never DisableGpsException. The GPS check applies only
        // above Android 9, that is, API 29 and later.
        when {
            !supportBlueTooth -> throw WithoutBlueToothFeatureException()
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.BLUETOOTH
            ) != PackageManager.PERMISSION_GRANTED -> throw WithoutBlueToothPermissionException()
            !bluetoothAdapter.isEnabled -> throw BlueToothCloseException()
            Build.VERSION.SDK_INT > Build.VERSION_CODES.P
                    && !locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) -> throw DisableGpsException()
        }
    }

    /**
     * 连接蓝牙设备
     * @return LiveData<Boolean> true-连接成功 false-连接失败
     */
    @SuppressLint("MissingPermission")
    fun connectDevice(device: BluetoothDevice): LiveData<Boolean> {
        // Each call returns a fresh LiveData that stays without a value until a listener callback
        // resumes connectDeviceImpl; the value is then set on the main thread.
        val result = MutableLiveData<Boolean>()
        viewModelScope.launch(Dispatchers.Main) {
            val connect = connectDeviceImpl(device)
            result.value = connect
        }
        return result
    }

    /**
     * 扫描蓝牙设备
     */
    @SuppressLint("MissingPermission")
    fun scanDevices(): Observable<BluetoothDevice> {
        return Observable.create { e ->
            e.setCancellable {
                // The identity check stops a cancelled older subscription from tearing down a
                // newer scan that has replaced the emitter.
                if (emitter === e) {
                    emitter = null
                    stopDiscovery(null)
                }
            }
            // The cancellable is set before this call, so disposing an errored or completed stream
            // still runs cleanup.
            startScanning(e)
        }
    }

    override fun onCleared() {
        // The emitter is cleared first so no event reaches a subscriber after the view model is
        // gone; no Disposable is held here, so null is passed.
        emitter = null
        stopDiscovery(null)
        super.onCleared()
    }


    private suspend fun connectDeviceImpl(device: BluetoothDevice) = withContext(Dispatchers.IO) {
        // The listener is removed right after resuming because the first callback settles the
        // result, and a second resume on the same continuation would throw. Connection then starts
        // on the IO dispatcher: the connection thread is created before connecting to the device.
        val connection = suspendCoroutine { coroutine ->
            bt.setConnectionListener(object : BluetoothController.ConnectionListener{
                override fun onConnected(name: String?, macAddress: String?) {
                    coroutine.resume(true)
                    //连接成功后，将连接监听置空，避免后期收到无用消息
                    bt.setConnectionListener(null)
                }

                override fun onDisconnected() {
                    coroutine.resume(false)
                    //收到回调后，将连接监听置空，避免后期收到无用消息
                    bt.setConnectionListener(null)
                }

                override fun onReconnect() {
                    coroutine.resume(false)
                    //连接失败后，将连接监听置空，避免后期收到无用消息
                    bt.setConnectionListener(null)
                }
            })
            bt.createConnectionThread()
            bt.connectDevice(device)
        }
        return@withContext connection
    }
}
