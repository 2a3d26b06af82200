package binding;

import android.os.Bundle;

import com.belretec.common.CallBackType;

/**
 * One result that ControlManager posts to its LiveData: what kind it is (angle, distance,
 * coordinate, error ...) with either its values or a message.
 */
public class BaseCoordinateBinding {
    public final CallBackType type;
    public final Bundle data;
    public final String message;

    public BaseCoordinateBinding(CallBackType type, Bundle data) {
        this.type = type;
        this.data = data;
        this.message = null;
    }

    public BaseCoordinateBinding(CallBackType type, String message) {
        this.type = type;
        this.data = null;
        this.message = message;
    }
}
