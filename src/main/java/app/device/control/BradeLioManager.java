/*
 * Sends device commands one at a time through a one-slot queue drained by a single worker thread,
 * which the constructor starts, so send blocks the caller until the worker has taken the previous
 * command. For each command the worker may skip it based on flags held by LeicaCommander's shared
 * instance and on the shared locking status. It then picks a reply timeout from the command text,
 * writes the command to the bound device, waits that long for a reply on LogWriter's
 * pending-response queue and passes the reply to the registered callback. bind and
 * setLeicaCallback supply the device, live data and callback that the worker reads.
 */
package app.device.control;

import com.garnovex.device.bradelio.bean.BradeLioEnum;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.TimeUnit;

import app.common.LogWriter;
import app.bradelio.BaseDevice;
import com.garnovex.device.bradelio.data.TotalStationLiveData;
import app.bradelio.parser.LeicaParser;

public class BradeLioManager {
    private static BradeLioManager instance;
    private CommandQueue commandQueue = new CommandQueue();


    public BradeLioManager(){

        commandQueue.start();
    }

    public static BradeLioManager getInstance() {
        if(instance == null){
            instance = new BradeLioManager();
        }
        return instance;
    }

    private TotalStationLiveData stationData;
    private BaseDevice bradeLio;
    /**
     * Receives the replies that pass the worker's filter; while it is null, replies are still
     * taken from the response queue and then discarded.
     */
    private LeicaCommander.CommandCallback leicaCommander;
    public void send(String command){
        commandQueue.enqueue(command);
    }

    public void clear(){
        commandQueue.clear();
    }

    public void stop(){
        commandQueue.stop();
    }

    public void bind(BaseDevice bradeLio, LeicaParser mParser){
        this.bradeLio = bradeLio;
        stationData = (TotalStationLiveData) mParser.getData();
    }

    public void setLeicaCallback(LeicaCommander.CommandCallback commander){
        this.leicaCommander = commander;
    }

    public class CommandQueue {
        /**
         * Capacity 1: put in enqueue blocks until the worker has polled the previous command, and
         * clear empties at most the one command still waiting.
         */
        public ArrayBlockingQueue<String> queue = new ArrayBlockingQueue<>(1);
        private int capacity = 10;
        private long lastSendTime = 0;

        public void enqueue(String command) {
            try {
                queue.put(command);
            } catch (InterruptedException e) {
                // If the sending thread is interrupted while blocked, the command is not queued
                // and the interrupt surfaces as an unchecked exception.
                throw new RuntimeException(e);
            }
        }

        public void clear(){
            queue.clear();
        }

        private Thread worker;
        public void stop(){
            // The worker exists only after start, which the constructor calls; the interrupt ends
            // the loop when it surfaces as InterruptedException in either poll.
            worker.interrupt();
        }

        public void start(){
            worker = new Thread(new ReceiveWorker(queue));
            worker.start();
        }

        public class ReceiveWorker implements Runnable {

            private final ArrayBlockingQueue<String> queue;

            public ReceiveWorker(ArrayBlockingQueue<String> queue) {
                this.queue = queue;
            }

            @Override
            public void run() {
                while (true) {
                    try {

                        // Returns null after 8 s with no command; the loop then still waits the
                        // default 1 s for a reply.
                        String order = queue.poll(8, TimeUnit.SECONDS);

                        new StringBuilder().append("take:").append(order);

                        int timeout = 1;
                        if(order != null){
                            if(order.isEmpty()){
                                continue;
                            }
                            // Reads LeicaCommander's shared instance directly, so
                            // LeicaCommander.getInstance must have run before a non-empty command
                            // arrives. Every skip through continue also skips the reply wait
                            // below.
                            if(order.compareTo(LeicaCommander.instance.lastCommand) == 0){
                                if(LeicaCommander.instance.locked){
                                    continue;
                                }
                                // The record-count command gets 10 s to answer, and it is held
                                // back while the locking status reads predicting or no-target
                                // tracking.
                                timeout = 10;

                                if(LogWriter.lockingStatus.getValue() == BradeLioEnum.RobotLockingStatue.predicting || LogWriter.lockingStatus.getValue() == BradeLioEnum.RobotLockingStatue.no_target_tracking){
                                    continue;
                                }
                            }else if(order.compareTo(LeicaCommander.instance.serialNumber) == 0){
                                if(LeicaCommander.instance.tracking){
                                    continue;
                                }
                            }else if(order.contains("9013")){
                                // Example: a command containing "9013" is written, and the worker
                                // then waits up to 35 s for a reply before it polls for the next
                                // command.
                                timeout = 35;
                            }else if(order.contains("9037")||order.contains("9051")||order.contains("9028")||order.contains("9027")||order.contains("9052")){
                                timeout = 13;

                                // A work status is published from the command text only after bind
                                // has set stationData.
                                if(stationData != null){
                                    if(order.contains("9037")){
                                        stationData.robotWorkStatue.postValue(BradeLioEnum.RobotWorkStatue.ready_to_atr);
                                    }else  if(order.contains("9051")||order.contains("9052")){
                                        stationData.robotWorkStatue.postValue(BradeLioEnum.RobotWorkStatue.ready_to_apf);
                                    }else  if(order.contains("9028")||order.contains("9027")){
                                        stationData.robotWorkStatue.postValue(BradeLioEnum.RobotWorkStatue.ready_to_rotate);
                                    }else{
                                        stationData.robotWorkStatue.postValue(BradeLioEnum.RobotWorkStatue.ready_to_lock);
                                    }
                                }
                            }

                            lastSendTime = System.currentTimeMillis();

                            if(bradeLio != null){
                                // The command is written only when the device reports ready, and
                                // it is logged only if the write reports success; otherwise it is
                                // dropped without a retry.
                                if(bradeLio.isReady() && bradeLio.write(order.getBytes())){
                                    LogWriter.logAsync("send",order,"leica.txt");
                                }
                            }
                        }


                        // Waits for a reply even when nothing was sent in this pass, using the
                        // timeout chosen above.
                        String newStr = LogWriter.pendingResponses.poll(timeout, TimeUnit.SECONDS);

                        new StringBuilder().append("wait next, :").append(newStr);

                        if(newStr != null && leicaCommander != null){
                            // Replies that contain ",261:" or ",260:0" are taken off the queue
                            // without reaching the callback.
                            if(!newStr.contains(",261:") && !newStr.contains(",260:0")){
                                leicaCommander.onCommand(newStr);
                            }
                        }

                    } catch (InterruptedException e) {
                        // Sets the interrupt flag again before leaving, so the thread ends in the
                        // interrupted state.
                        Thread.currentThread().interrupt();
                        System.out.println("Consumer interrupted");
                        break;
                    }
                }
            }
        }


    }
}
