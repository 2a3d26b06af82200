/*
 * Runs lists of device setting commands on the GNSS receiver. Each entry becomes a "#SIC" GET or
 * SET string, sent through a SyncExecuteCommandAction whose replies come in through onEvent once
 * register has added this object as a device listener. batchCommand sends commands one at a time
 * with retries, while quickBatchCommand hands the whole list to the action at once. A Mutex keeps
 * the two from overlapping, and each run asks the previous action to exit before replacing it.
 * exeTemplate builds its list from a stored template and exeCorsBatch takes one ready-made; both
 * then reset the NTRIP/CORS connection and, for a rover on a Bluetooth data link, apply NTRIP
 * settings and reconnect.
 */
package com.garnovex.app.component.device.setting.template.command

import android.text.TextUtils
import com.garnovex.app.component.device.NtripCorsManager
import com.garnovex.app.component.device.setting.template.command.group.AbstractRTKCommandExecuteGroup
import com.garnovex.app.component.device.setting.template.command.group.BaseRTKCommandExecuteGroup
import com.garnovex.app.component.device.setting.template.command.group.RecordRTKCommandExecuteGroup
import com.garnovex.app.component.device.setting.template.command.group.RoverRTKCommandExecuteGroup
import com.garnovex.app.component.device.setting.template.database.DeviceSettingTemplateService
import com.garnovex.app.component.device.setting.template.database.RtkCommandEntity2
import com.garnovex.app.component.device.setting.template.deviceenum.RTKCMDEnum
import com.garnovex.library.device.gnss.definition.RTKCMDParamsEnum
import com.garnovex.device.DeviceEvent
import com.garnovex.device.DeviceInfo
import com.garnovex.device.DeviceListener
import com.garnovex.device.DeviceManager
import com.garnovex.device.DeviceHandle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class TemplateCommandExecuteService : DeviceListener {


    /**
     * Current sender for the active batch: replaced at the start of every batchCommand or
     * quickBatchCommand, and the target of both cancel and onEvent.
     */
    private var cmdEXEAction: SyncExecuteCommandAction? = null

    /**
     * Set by cancel and cleared only at the start of exeCorsBatch and exeTemplate, so after a
     * cancel a direct batchCommand call on a non-empty list stops before its first command.
     */
    private var exit = false

    //是否在执行
    var inEXE = false
        private set


    private val TAG = "WPR"
    private var gnss: DeviceHandle? = null

    /**
     * Stops a running batch cooperatively: batchCommand checks exit before each command and before
     * each attempt, and the current action is also told to exit.
     */
    fun cancel() {
        exit = true
        cmdEXEAction?.requestExit()
    }

    /**
     * Called after every batch in exeTemplate and exeCorsBatch, so the NTRIP/CORS connection is
     * torn down before a rover on Bluetooth is reconnected with the new settings.
     */
    private fun resetDevice() {
          NtripCorsManager.getInstance().disconnectAndReset()

    }

    private val deviceSettingTemplateService by lazy {
        DeviceSettingTemplateService()
    }

    private val mutex = Mutex()

    //待执行命令列表
    private val  readyExeList = ArrayList<RtkCommandEntity2>()

    /**
     * Attempts per command in batchCommand; the counter reaching 4 is what leads into the give-up
     * branch.
     */
    private val maxReTryTime = 3

    /**
     * Codes 0 and 10 count as success; every other value, including the initial -1 in
     * batchCommand, counts as an error.
     */
    private fun isErrorCode(value: Int): Boolean{
        return value != 0 && value != 10
    }



    /**
     * Commands run strictly in list order, with 200 ms between failed attempts and between
     * commands. The listener gets onProgress(0) for a finished list (an empty one too), 1 for a
     * cancel, 100 for a required command that failed every attempt and 500 for a fatal reply.
     */
    suspend fun batchCommand(commandList: List<RtkCommandEntity2>,executeListener: ExecuteListener? = null) {
        mutex.withLock {
            cmdEXEAction?.requestExit()
            cmdEXEAction = SyncExecuteCommandAction()
            readyExeList.clear()
            readyExeList.addAll(commandList)
            executeListener?.onCommandsReady(readyExeList)
            for( rtkCommandEntity:RtkCommandEntity2 in readyExeList){
                if (exit) {
                    executeListener?.onProgress(1)
                    inEXE = false
                    return
                }
                val  cmdKey =  rtkCommandEntity.key
                var  cmdValue =  rtkCommandEntity.value
                var  cmdType =  rtkCommandEntity.type
                executeListener?.onCommandStart(cmdKey,cmdValue,cmdType)
                //当前命令的重试次数。
                var count = 0
                // Starts as an error value so the loop condition stays true until a send succeeds.
                var result = -1
                do {
                    if(exit){
                        executeListener?.onCommandFinished(false,cmdKey,cmdType)
                        executeListener?.onProgress(1)
                        inEXE = false
                        return
                    }else{
                        count += 1
                        // With maxReTryTime 3, passes 1 to 3 send the command; if all three
                        // return, say, 7, onCommandRetry sees times 1, 2 and 3, and pass 4 falls
                        // into the give-up branch.
                        if(count <= this@TemplateCommandExecuteService.maxReTryTime){
                            // Data link values lose any _CORS, _WISELINK or _CMCC part before
                            // sending; repeating this on each retry changes nothing further.
                            if(cmdKey == RTKCMDEnum.CUR_DATALINK.value){
                                cmdValue = cmdValue.replace("_CORS","")
                                cmdValue = cmdValue.replace("_WISELINK","")
                                cmdValue = cmdValue.replace("_CMCC","")
                            }
                            // Type 1 sends a SET with the key alone, type 2 a GET that carries the
                            // value only when the stored value is non-empty, and any other type a
                            // SET with key and value.
                            val sendCmd = if(cmdType == 1){
                                "#SIC,,SET,$cmdKey"
                            }else if(cmdType == 2){
                                // Emptiness is tested on the stored value, not on the stripped
                                // cmdValue.
                                if(TextUtils.isEmpty(rtkCommandEntity.value)){
                                    "#SIC,,GET,$cmdKey"
                                }else{
                                    "#SIC,,GET,$cmdKey,$cmdValue"
                                }
                            }else{
                                "#SIC,,SET,$cmdKey,$cmdValue"
                            }

                            // Suspends until the action returns a code for this key; device
                            // replies reach the action through onEvent.
                            result = cmdEXEAction!!.execute(sendCmd,cmdKey)
                            if(isErrorCode(result)){
                                // A 500 ends the whole batch at once, with no further retries.
                                if(result == 500){ //出错了，不再尝试了
                                    executeListener?.onCommandFinished(false,cmdKey,cmdType)
                                    executeListener?.onProgress(500)
                                    return
                                }else{ //再次尝试
                                    executeListener?.onCommandRetry(cmdKey,count,cmdType)
                                    val errInfo = "主机回复异常： $result"
                                    delay(200)
                                }
                            }

                        }else{ //超过最大重试次数
                            executeListener?.onCommandPrepared(cmdKey,cmdType)
                            // Per this branch, a required command ends the whole batch with
                            // progress 100. One whose isRequired is false is reported failed and the
                            // batch moves on to the next command.
                            if( rtkCommandEntity.isRequired) { //中断后续执行
                                executeListener?.onCommandFinished(false,cmdKey,cmdType)
                                executeListener?.onProgress(100)
                                inEXE = false
                                return
                            }else{ //报告该指令失败，继续下一条
                                executeListener?.onCommandFinished(false,cmdKey,cmdType)
                                break
                            }
                        }
                    }
                }while(isErrorCode(result))


                // Reached after a success or after an optional command gave up; in the second case
                // onCommandFinished(false) is reported again for the same key.
                executeListener?.onCommandFinished(!isErrorCode(result),cmdKey,cmdType)
                delay(200)
            }
            executeListener?.onProgress(0)
        }
    }

    /**
     * Runs only when no other exeTemplate or exeCorsBatch is in progress. When sendCmd is false it
     * skips the device commands and only resets and, for a rover on Bluetooth, reconnects NTRIP.
     */
    suspend fun exeCorsBatch(
        commandList: List<RtkCommandEntity2>,
        executeListener: ExecuteListener? = null,
        sysMode: String,
        curDataLink: String,
        workParams: String,
        sendCmd:Boolean
    ) {
        if (inEXE) {
            return
        }

        inEXE = true
        exit = false
        if(sendCmd){
            batchCommand(commandList,executeListener)
        }
        resetDevice()
        if(TextUtils.equals(sysMode, RTKCMDParamsEnum.ROVER.value)) {
            if(curDataLink  == RTKCMDParamsEnum.BLUETOOTH.value){
                // workParams is split on "|" and fields 1 to 5 are passed on while field 0 is
                // unused; for "a|b|c|d|e|f" the values b to f are applied, and fewer than six
                // fields throw IndexOutOfBoundsException.
                val  ntripConfigs = workParams.split("|")
                NtripCorsManager.getInstance().applyNtripConfig(
                    ntripConfigs[1],ntripConfigs[2],ntripConfigs[3],
                    ntripConfigs[4],ntripConfigs[5],false)
                NtripCorsManager.getInstance().connectNtrip()
            }
        }
        // onFinished is sent only by this method, not by exeTemplate.
        executeListener?.onFinished()
        inEXE = false
    }


    /**
     * Builds the list from the stored template: the CUR_SYSMODE entry first, which must exist,
     * then the extra and regular commands of the group chosen by its value. A value other than
     * ROVER, BASE or STATIC leaves only the mode command. The finally block clears inEXE even when
     * a lookup or a command throws.
     */
    suspend fun exeTemplate(templateId:Long,executeListener: ExecuteListener? = null) {
        if(inEXE){
            return
        }

        inEXE = true
        exit = false
        try {
        readyExeList.clear()
        val  sysModeEnt: RtkCommandEntity2 = deviceSettingTemplateService.findRtkCommandByEnum(templateId,RTKCMDEnum.CUR_SYSMODE)!!
        readyExeList.add(sysModeEnt)
        val  dataLinkEnt: RtkCommandEntity2? = deviceSettingTemplateService.findRtkCommandByEnum(templateId,RTKCMDEnum.CUR_DATALINK)
        var recordRTKCommandExecuteGroup: AbstractRTKCommandExecuteGroup? = null
        when (sysModeEnt.value) {
            RTKCMDParamsEnum.ROVER.value -> {
                recordRTKCommandExecuteGroup = RoverRTKCommandExecuteGroup(templateId,executeListener)
            }
            RTKCMDParamsEnum.BASE.value -> {
                recordRTKCommandExecuteGroup = BaseRTKCommandExecuteGroup(templateId, executeListener)
            }
            RTKCMDParamsEnum.STATIC.value -> {
                recordRTKCommandExecuteGroup = RecordRTKCommandExecuteGroup(templateId, executeListener)
            }
        }
        if(recordRTKCommandExecuteGroup != null){
            recordRTKCommandExecuteGroup.initSupportCommands()
            readyExeList.addAll(recordRTKCommandExecuteGroup.getExtraCommands())
            readyExeList.addAll(recordRTKCommandExecuteGroup.buildCommandList())
        }

        // A separate copy is needed because batchCommand clears readyExeList before adding its
        // argument; passing readyExeList itself would empty it and run nothing.
        val buildCommandList = ArrayList<RtkCommandEntity2>(readyExeList.size)
        for (i in 0 until  readyExeList.size){
            buildCommandList.add( readyExeList[i])
        }
        batchCommand(buildCommandList,executeListener)
        resetDevice()
        if(sysModeEnt.value == RTKCMDParamsEnum.ROVER.value){ //模板参数全部设置好，执行CORS的连接业务
                // The data link entry must exist for rover templates; its value is passed as the
                // command name, and this step is always reported as successful.
                executeListener?.onCommandStart(dataLinkEnt!!.value,"",dataLinkEnt.type)
                if(dataLinkEnt!!.value == RTKCMDParamsEnum.BLUETOOTH.value){
                    val transportationNTRIPWorkParaEnt = deviceSettingTemplateService.findRtkCommandByEnum(templateId,RTKCMDEnum.TRANSPORTATION_NTRIP_WORKPARA)
                    // Same field layout as in exeCorsBatch: fields 1 to 5 of the
                    // TRANSPORTATION_NTRIP_WORKPARA value are applied.
                    val  ntripConfigs = transportationNTRIPWorkParaEnt!!.value.split("|")
                    NtripCorsManager.getInstance().applyNtripConfig(
                        ntripConfigs[1],ntripConfigs[2],ntripConfigs[3],
                        ntripConfigs[4],ntripConfigs[5],false)
                    NtripCorsManager.getInstance().connectNtrip()
                }
                executeListener?.onCommandFinished(true,dataLinkEnt.value,dataLinkEnt.type)
            }

        } finally {
            inEXE = false
        }
    }



    /**
     * Only DEVICE_SIC_EVENT replies are forwarded, to whichever action is current; content must be
     * non-null here because of the !! operator.
     */
    override fun onEvent(event: DeviceEvent?, deviceInfo: DeviceInfo?, content: String?, code: Int, vararg params: Any?) {
        if (event == DeviceEvent.DEVICE_SIC_EVENT){
            cmdEXEAction?.onCommandReceived(content!!,code)
        }
    }

    /**
     * Callbacks for batch progress; onCommandFinished returns a Boolean that this class ignores.
     */
    interface  ExecuteListener{
        fun  onCommandPrepared(cmd:String,cmdType:Int)
        fun  onCommandRetry(cmd:String,times:Int,cmdType:Int)
        fun  onCommandStart(cmd:String, cmdValue:String,cmdType:Int)
        fun  onCommandFinished(suc:Boolean,cmdValue:String,cmdType:Int):Boolean
        fun  onCommandsReady(readyCommandList: List<RtkCommandEntity2>)
        fun  onProgress(code:Int)
        fun onFinished()
    }

    /**
     * Sends the whole list through one executeList call on Dispatchers.Default instead of one
     * command at a time, with no retries and no check of exit. Each command string ends in CR LF
     * here, unlike in batchCommand.
     */
    suspend fun quickBatchCommand(commandList: List<RtkCommandEntity2>,executeListener: ExecuteListener? = null)  {
        mutex.withLock {
            withContext(Dispatchers.Default){
                cmdEXEAction?.requestExit()
                cmdEXEAction = SyncExecuteCommandAction()
                readyExeList.clear()
                readyExeList.addAll(commandList)
                executeListener?.onCommandsReady(readyExeList)
                // cmdList holds the keys and exeList the matching command strings at the same
                // index, so a key reported back can be mapped to its entity in commandList.
                val cmdList = ArrayList<String>()
                val exeList = ArrayList<String>()
                for( rtkCommandEntity2:RtkCommandEntity2 in readyExeList){
                    val  cmdKey =  rtkCommandEntity2.key
                    var  cmdValue =  rtkCommandEntity2.value
                    val  cmdType =  rtkCommandEntity2.type
                    if(cmdKey == RTKCMDEnum.CUR_DATALINK.value){
                        cmdValue = cmdValue.replace("_CORS","")
                        cmdValue = cmdValue.replace("_WISELINK","")
                        cmdValue = cmdValue.replace("_CMCC","")
                    }
                        val  sendCmd = if(cmdType == 1){
                        "#SIC,,SET,$cmdKey\r\n"
                    }else if(cmdType == 2){
                        if(TextUtils.isEmpty(rtkCommandEntity2.value)){
                            "#SIC,,GET,$cmdKey\r\n"
                        }else{
                            "#SIC,,GET,$cmdKey,$cmdValue\r\n"
                        }
                    }else{
                        "#SIC,,SET,$cmdKey,$cmdValue\r\n"
                    }

                    cmdList.add(cmdKey)
                    exeList.add(sendCmd)
                }

                cmdEXEAction!!.setExecuteListener(object : SyncExecuteCommandAction.ExecuteListener{
                    override  fun onCommandResult(recStr: String, code: Int) {
                        // indexOf returns the first match, so with duplicate keys a reply is
                        // always attributed to the first of them; every matched reply is reported
                        // as a failure.
                        val findIndex = cmdList.indexOf(recStr)
                        if(findIndex !=-1){
                            val  readyCommandEnt = commandList[findIndex]
                            executeListener?.onCommandFinished(false, readyCommandEnt.key, readyCommandEnt.type)
                        }
                    }
                } )
                // Awaited at once, so this behaves like a direct call and the mutex stays held
                // until executeList returns.
                val errValue = async {
                    cmdEXEAction!!.executeList(exeList,cmdList)
                }.await()
                // The result listener is cleared only when executeList returns a success code.
                if(!isErrorCode(errValue)){
                    delay(200)
                    executeListener?.onProgress(0)
                    cmdEXEAction!!.clearExecuteListener()
                }
            }
        }
    }



    /**
     * Must be called before running commands so that device replies reach onEvent; it also keeps
     * the GNSS device handle.
     */
    fun register() {
        //打开监听
        DeviceManager.gnss.apply {
            gnss = deviceHandle as DeviceHandle
            addListener(this@TemplateCommandExecuteService)
        }
    }

    /**
     * Any exception from removing the listener is printed and then swallowed.
     */
    fun unregister() {
        try {
            DeviceManager.gnss.removeListener(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
