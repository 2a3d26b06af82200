/*
 * Holds connection state for one device: its info record and a connected flag, both public and
 * mutable.
 */
package protocol;

public class DeviceConnection {

     public static class DeviceInfo2 {
        public String mac,name,model;
        public int length,typeCode,status,channel;
        /**
         * Only mac and name are set; the other strings stay null and the ints 0.
         */
        public DeviceInfo2(String mac,String name){
            this.mac = mac;
            this.name = name;
        }

        @Override
        public String toString() {
            return "mac:"+mac+" "+"name:"+name;
        }
    }

    /**
     * Null until a device record is assigned.
     */
    public DeviceInfo2 deviceInfo = null;

    public boolean connected = false;

}
