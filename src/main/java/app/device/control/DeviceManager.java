/*
 * Writes command strings to a single device through a one-slot queue drained by a worker thread,
 * which the constructor starts, so send blocks while an earlier command is still waiting. The
 * worker logs and writes each non-empty command, then waits up to 8 s on LogWriter's
 * pending-command queue before it takes the next one, which paces the writes. setDevice must be
 * called before the first non-empty command is taken, since the worker writes to the device
 * without a null check.
 */
package app.device.control;

import com.garnovex.device.Device;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.TimeUnit;

import app.common.LogWriter;

public class DeviceManager {
    private static DeviceManager instance;
    private SendQueue sendQueue = new SendQueue();


    public DeviceManager(){
        //启动发送线程
        sendQueue.start();
    }

    public static DeviceManager getInstance() {
        if(instance == null){
            instance = new DeviceManager();
        }
        return instance;
    }

    private Device device;
    public void send(String command){
        sendQueue.enqueue(command);
    }

    public void clear(){
        sendQueue.clear();
    }

    public void stop(){
        sendQueue.stop();
    }

    public void setDevice(Device device){
        this.device = device;
    }

    public class SendQueue {
        /**
         * Capacity 1, so put blocks the caller while a command waits, and clear removes at most
         * that one command.
         */
        public ArrayBlockingQueue<String> queue = new ArrayBlockingQueue<>(1);
        private int capacity = 10;
        private long lastSendTime = 0;

        public void enqueue(String item) {

            try {
                queue.put(item);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }

        public void clear(){
            queue.clear();
        }

        private Thread worker;

        public void stop(){
            worker.interrupt();
        }

        public void start(){
            worker = new Thread(new SendWorker(queue));
            worker.start();
        }


        public class SendWorker implements Runnable {

            private final ArrayBlockingQueue<String> queue;

            public SendWorker(ArrayBlockingQueue<String> queue) {
                this.queue = queue;
            }

            @Override
            public void run() {
                while (true) {
                    try {
                        String order = queue.poll(8, TimeUnit.SECONDS);
                        if(order == null || order.isEmpty()){
                            continue;
                        }

                        // Logs before writing, so the log records each attempt whether or not the
                        // write succeeds.
                        LogWriter.logAsync("send",order,"leica.txt");
                        lastSendTime = System.currentTimeMillis();
                        device.write(order.getBytes());

                        // Takes at most one entry; its value is not used, and the call only bounds
                        // the delay before the next poll.
                        String newStr = LogWriter.pendingCommands.poll(8, TimeUnit.SECONDS);

                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        System.out.println("Consumer interrupted");
                        break;
                    }
                }
            }
        }


    }
}
