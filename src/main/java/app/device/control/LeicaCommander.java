/*
 * Keeps a deduplicated set of pending command strings and a background ResendWorker that pushes
 * every pending command into BradeLioManager on each pass while running is false.
 * BradeLioManager's worker reads the lastCommand, serialNumber, locked and tracking fields
 * directly to decide which commands to skip. Commands stay pending after they are sent, so they
 * repeat on every pass until removeCommand, clear or reset drops them.
 */
package app.device.control;

import com.garnovex.device.Device;
import com.garnovex.device.bradelio.bean.BradeLioEnum;
import com.garnovex.device.bradelio.command.leica.LeicaCommandBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedDeque;

import app.common.LogWriter;
import app.bradelio.BaseDevice;
import app.bradelio.parser.LeicaParser;

/**
 * Shared instance. Its constructor starts ResendWorker, which feeds pending commands into
 * BradeLioManager.
 */
public class LeicaCommander {
    public static LeicaCommander instance;
    private Device device;
    private LeicaCommandBuilder commandBuilder = new LeicaCommandBuilder();
    public String lastCommand = "";
    /**
     * Starts as true, so the worker sends nothing until setRunning(false) is called; volatile, so
     * the worker thread sees that change.
     */
    private volatile boolean running = true;
    public boolean locked = false;
    public boolean tracking = false;


    private ConcurrentLinkedDeque<String> pendingCommands = new ConcurrentLinkedDeque<>();
    public String serialNumber;

    private LeicaCommander(){
        // BradeLioManager compares commands against these exact strings to apply its lock and
        // tracking rules.
        this.lastCommand =  commandBuilder.setRecordCount(7500);
        this.serialNumber = commandBuilder.requestMotorStatus();
        new Thread(new ResendWorker()).start();
    }

    public static LeicaCommander getInstance() {
        if(instance == null){
            instance = new LeicaCommander();
        }

        return instance;
    }

    public void addCommand(String command){
        // Scans the deque in linear time; if an equal string is already pending, the call does
        // nothing.
        if(pendingCommands.contains(command)){
            return;
        }
        this.pendingCommands.add(command);
    }

    public void clear(){
        pendingCommands.clear();
    }

    public void removeCommand(String command){
        this.pendingCommands.remove(command);
    }

    public void reset(){
        // Replaces the deque instead of emptying it; the worker reads the field at the start of
        // each pass, and a pass already in progress keeps its old snapshot.
        pendingCommands = new ConcurrentLinkedDeque<>();
    }

    /**
     * Binds the same device to both DeviceManager and BradeLioManager.
     */
    public void bind(BaseDevice b, LeicaParser mParser){
        this.device = b;
        DeviceManager.getInstance().setDevice(b);
        BradeLioManager.getInstance().bind(b,mParser);
    }

    public void setCallback(CommandCallback commander){
        BradeLioManager.getInstance().setLeicaCallback(commander);
    }

    public void setTracking(boolean tracking){
        this.tracking = tracking;
    }

    public void setLocked(boolean locked){
        this.locked = locked;
    }


    public interface CommandCallback {
        public void onCommand(String result);
    }

    public void setRunning(boolean running){
        this.running = running;
    }


    public class ResendWorker implements Runnable{
        private long lastResendTime = 0;
        @Override
        public void run() {
            while (true){
                if(running){
                    // While running is true, this loop spins without sleeping.
                    continue;
                }

                // Takes a snapshot, so commands added or removed during the pass do not change
                // what this pass iterates over.
                List<String> indies = new ArrayList<>(pendingCommands);

                // Walks from the tail, so the most recently added commands are sent first.
                for (int i = indies.size() -1; i >= 0 ; i--) {

                    if(running){
                        // Setting running back to true stops the pass partway through.
                        break;
                    }

                    String command = indies.get(i);

                    if(command.compareTo(lastCommand) == 0){
                        if(LogWriter.lockingStatus.getValue() == BradeLioEnum.RobotLockingStatue.predicting || LogWriter.lockingStatus.getValue() == BradeLioEnum.RobotLockingStatue.no_target_tracking){
                            continue;
                        }

                        // Limits the record-count command to one send per 200 ms: with
                        // lastResendTime at 1000 ms, it is skipped at 1150 ms and sent at 1210 ms,
                        // which becomes the new mark.
                        if(System.currentTimeMillis() - lastResendTime < 200){
                            continue;
                        }else{
                            lastResendTime = System.currentTimeMillis();
                        }
                    }



                    // Blocks while BradeLioManager's one-slot queue is full, so a pass moves
                    // at that worker's pace.
                    BradeLioManager.getInstance().send(command);

                }
                try {
                    // Pauses 10 ms between passes; an interrupt during the pause ends the worker.
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    break;
                }
            }
        }

    }


}
