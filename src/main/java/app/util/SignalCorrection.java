/*
 * Adjusts a GNSS signal quality (RMS) value with correction parameters from the current device
 * handle's content. Only Bluetooth, BLE, Socket and LocalGps connections are corrected; for them
 * the handle supplies the status, RMS, correction, quadrature offset and linear offset.
 */
package app.util;

import com.garnovex.device.DeviceManager;
import com.garnovex.device.DeviceType;

import com.garnovex.device.DeviceHandle;

public class SignalCorrection {
	
	/**
	 * Fixed offset removed in quadrature for status 3, in place of the handle's quadrature offset
	 * used for status 1.
	 */
	public static double baseOffset = 0.12;
	
	/**
	 * 获取当前类型差分数据信号纠正数据
	 */
	public static double getCurrentCorrection(){
		// Other connection types or a missing handle give 0 here, whereas correct() returns its
		// input unchanged for other types.
		if( (DeviceManager.gnss.getDeviceType() != DeviceType.Bluetooth)
				&&(DeviceManager.gnss.getDeviceType() !=DeviceType.BLE)
				&&(DeviceManager.gnss.getDeviceType() !=DeviceType.Socket)
				&&(DeviceManager.gnss.getDeviceType() !=DeviceType.LocalGps)
				){
			return 0;
		}
		DeviceHandle handle = DeviceManager.gnss.getDeviceHandle();
		
		if(handle == null){
			return 0;
		}
		return correct(handle.getContent().getStatus(), handle.getContent().getRms());
	}
	
	
	/**
	 * 根据状态纠正信号质量值
	 * @param status
	 * @param rmsrev
	 */
	public static double correct(int status, double rmsrev) {
		if( (DeviceManager.gnss.getDeviceType() != DeviceType.Bluetooth)
					&&(DeviceManager.gnss.getDeviceType() !=DeviceType.BLE)
					&&(DeviceManager.gnss.getDeviceType() !=DeviceType.Socket)
					&&(DeviceManager.gnss.getDeviceType() !=DeviceType.LocalGps)
					){
				return rmsrev;
		}
		DeviceHandle handle = DeviceManager.gnss.getDeviceHandle();
		if(handle == null){
			return 0;
		}
		double dParseNumList1,dParseNumList2;
		double max = handle.getContent().getCorrection();
		dParseNumList1 = handle.getContent().getQuadratureOffset();
		dParseNumList2 = handle.getContent().getLinearOffset();
		final double epsilon = 1e-4;
		// A correction of 1e-4 or less leaves the value unchanged.
		if(max > epsilon)
		{
			if(rmsrev > epsilon)
			{
			switch (status) {
			case 0:
				break;
			case 1:
			{
				// With rms 0.5, quadrature 0.3, linear 0.1 and correction 0.2: sqrt(0.25 - 0.09) =
				// 0.4, then 0.4 - 0.1 + 0.2 = 0.5; a quadrature offset larger than rms gives NaN,
				// reset to 0.
				rmsrev = Math.sqrt(rmsrev*rmsrev - dParseNumList1*dParseNumList1)-dParseNumList2+max;
				if(Double.isNaN(rmsrev))rmsrev=0.0;
				break;
			}
			case 2:
				rmsrev += max;
				break;
			case 3:
				rmsrev = Math.sqrt(rmsrev*rmsrev - baseOffset*baseOffset)+max;
				if(Double.isNaN(rmsrev))rmsrev=0.0;
				break;
			default:
				break;
			}
			}
			else
			{
				// Values at or below 1e-4 use their magnitude with the square-root term negated,
				// so status 0 returns -|rms| and status 2 returns correction - |rms|.
				double abs = Math.abs(rmsrev);
				switch (status) {
				case 0:
					rmsrev = -abs;
					break;
				case 1:
					rmsrev = -Math.sqrt(abs*abs - dParseNumList1*dParseNumList1)-dParseNumList2+max;
					if(Double.isNaN(rmsrev))rmsrev=0.0;
					break;
				case 2:
					rmsrev = -abs + max;
					break;
				case 3:
					rmsrev=-Math.sqrt(abs*abs - baseOffset*baseOffset)+max;
					if(Double.isNaN(rmsrev))rmsrev=0.0;
					break;
				default:
					break;
				}				
			}
		}
		return rmsrev;
	}
}
