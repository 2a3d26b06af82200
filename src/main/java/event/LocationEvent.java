package event;

/** EventBus message: a point (WGS84 latitude/longitude in degrees, height in metres) sent from a web page. */
public class LocationEvent {
    public final double latitude;
    public final double longitude;
    public final double height;

    public LocationEvent(double latitude, double longitude, double height) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.height = height;
    }
}
