/*
 * Turns instrument operations into protocol command text for one selected total-station model and
 * returns the protocol's byte data. createFor must run first: it picks a BaseCommands
 * implementation by model and stores it statically, so later calls go through that protocol. Most
 * operations ask the protocol to build a command string, keep it in m_CurrentCommand, append it to
 * command.txt through LogWriter.logAsync and return protocol.getResponseBytes(). Operations that
 * need ExtendedCommands, SurveyCommands or RobotCommands first test the protocol type and return
 * an empty array when it does not match.
 */
package device.bradelio.command;

import com.garnovex.device.bradelio.bean.CameraFocusBeans;
import com.garnovex.device.bradelio.bean.BradeLioEnum;

import leica.command.BinaryCommandProtocol;
import leica.command.ChecksumCommandProtocol;
import leica.command.FrameCommandProtocol;
import leica.command.GetSetCommandProtocol;
import leica.command.HexCommandProtocol;
import leica.command.LeicaAltCommandAdapter;
import leica.command.LeicaCommandAdapter;
import leica.command.RobotCommands;
import leica.command.SlashCommandProtocol;
import leica.command.BradeLioCommands;
import app.command.BaseCommands;
import app.command.ExtendedCommands;
import app.command.SurveyCommands;
import app.common.LogWriter;
import app.survey2.DeviceSettings;

/**
 * 全站仪协议接口类
 * 用于不同型号全站仪原始协议命令返回.
 * 针对不同型号全站仪，与其建立不同协议适配实例，使用命令调用即可，无须关注底层
 */
public class BradeLioCommand {
	/**
	 * model, instance and protocol are static, so every BradeLioCommand shares the protocol
	 * chosen by the latest createFor call.
	 */
	private static BradeLioEnum.BradeLioModelEnum model;

	/**
	 * Last command text built on this instance; each logged operation that builds a command
	 * overwrites it.
	 */
	private String m_CurrentCommand = "";
	/**
	 * Replaced by each createFor call with a fresh object.
	 */
	public static BradeLioCommand instance;
	/**
	 * Null until createFor runs. Methods that call it directly then throw NullPointerException,
	 * while the instanceof-guarded ones return empty arrays, since instanceof is false for null.
	 */
	public static BaseCommands protocol;

	/**
	 * 创建并初始化接口实例类
	 * @param deviceSetting 设备协议参数设置类
	 * @param bradeLioModelEnum 全站仪型号
	 */
	public static BradeLioCommand createFor(DeviceSettings deviceSetting, BradeLioEnum.BradeLioModelEnum bradeLioModelEnum) {
		instance = new BradeLioCommand();
		model = bradeLioModelEnum;
		// Models 360, 350 and 720 share the checksum protocol. Only the last four cases pass
		// deviceSetting to their protocol constructor; the rest ignore it.
		switch (model) {
			case PRODUCT_TYPE_360:
			case PRODUCT_TYPE_350:
				protocol = new ChecksumCommandProtocol();
				break;
		    case PRODUCT_TYPE_720:
		        protocol = new ChecksumCommandProtocol();
		        break;
		    case PRODUCT_TYPE_340:
		        protocol = new HexCommandProtocol();
		        break;
		    case PRODUCT_TYPE_370:
		        protocol = new BinaryCommandProtocol();
		        break;
		    case PRODUCT_TYPE_700:
		        protocol = new GetSetCommandProtocol();
		        break;
		    case PRODUCT_TYPE_850:
		        protocol = new FrameCommandProtocol();
		        break;
		    case PRODUCT_TYPE_440:
		        protocol = new SlashCommandProtocol();
		        break;
		    case PRODUCT_TYPE_LEICA:
		        protocol = new LeicaCommandAdapter(deviceSetting);
		        break;
		    case PRODUCT_TYPE_NS10:
		        protocol = new LeicaAltCommandAdapter(deviceSetting);
		        break;
		    case PRODUCT_TYPE_550:
			    protocol = new BradeLioCommands(deviceSetting);
				break;
			case PRODUCT_TYPE_590:
			    protocol = new RobotCommands(deviceSetting);
				break;
		}
		// The returned object is the one now stored in instance.
		return instance;
	}

	/**
	 * 查询设备电量
	 *
	 * @return byte[] 命令byte数组
	 */
	public byte[] queryBatteryLevel() {
		// The command text comes from the protocol's stopOperation. It is stored, logged and
		// followed by the protocol's response bytes.
		m_CurrentCommand = protocol.stopOperation();
		LogWriter.logAsync("", m_CurrentCommand, "command.txt");
		return protocol.getResponseBytes();
	}

	/**
	 * 查询设备电源等级状况
	 *
	 * @return byte[] 命令byte数组
	 */
	public byte[] queryPowerStatus() {
		// Same sequence as the previous method, with the command built by cancelOperation.
		m_CurrentCommand = protocol.cancelOperation();
		LogWriter.logAsync("", m_CurrentCommand, "command.txt");
		return protocol.getResponseBytes();
	}


	/**
	 * 设置全站仪测距模式
	 *
	 * @param edmType 测距模式类型
	 * @return byte[] 命令byte数组
	 */
	public byte[] setEdmType(BradeLioEnum.edmTypeEnum edmType) {
		// edmType is handed to the base protocol, which encodes it into the command text for the
		// model chosen in createFor.
		m_CurrentCommand = protocol.setEdmType(edmType);
		LogWriter.logAsync("", m_CurrentCommand, "command.txt");
		return protocol.getResponseBytes();
	}


	/**
	 * 设置导向光
	 *
	 * @return byte[] 命令byte数组
	 */
	public byte[] setGuidingLight(BradeLioEnum.guidingLightEnum guidingLight) {
		// Only protocols implementing ExtendedCommands can build this command. For the others, an
		// empty command is still logged and an empty array is returned.
		if (protocol instanceof ExtendedCommands) {
			m_CurrentCommand = ((ExtendedCommands) protocol).setGuidingLight(guidingLight);
			LogWriter.logAsync("", m_CurrentCommand, "command.txt");
			return protocol.getResponseBytes();
		}
		m_CurrentCommand = "";
		LogWriter.logAsync("", m_CurrentCommand, "command.txt");
		return new byte[0];
	}

	/**
	 * 设置水准器显示模式
	 *
	 * @param bubbleType 水准器显示类型
	 * @return byte[] 命令byte数组
	 */
	public byte[] setBubbleType(BradeLioEnum.bubbleTypeEnum bubbleType) {
		// No type guard is needed because setBubbleType is declared on BaseCommands.
		m_CurrentCommand = protocol.setBubbleType(bubbleType);
		LogWriter.logAsync("", m_CurrentCommand, "command.txt");
		return protocol.getResponseBytes();
	}

	/**
	 * 设置棱镜常数
	 *
	 * @param prismConstant 棱镜常数
	 * @return byte[] 命令byte数组
	 */
	public byte[] setPrismConstant(double prismConstant) {
		// The protocol takes a float, so the value is narrowed. For example, -30.0 stays exact,
		// but digits beyond about seven significant figures are rounded.
		m_CurrentCommand = protocol.setPrismConstant((float) prismConstant);
		LogWriter.logAsync("", m_CurrentCommand, "command.txt");
		return protocol.getResponseBytes();
	}

	/**
	 * 设置天顶距
	 *
	 * @param angle 天顶距角度
	 * @return byte[] 命令byte数组
	 */
	public byte[] setZenithAngle(double angle) {
		// The angle is passed to the protocol's setBackTargetHeight, which produces the command
		// text for this call.
		m_CurrentCommand = protocol.setBackTargetHeight(angle);
		LogWriter.logAsync("", m_CurrentCommand, "command.txt");
		return protocol.getResponseBytes();
	}

	/**
	 * 设置测量模式
	 *
	 * @return byte[] 命令byte数组
	 */
	public byte[] setMeasurementMode(double squintAngle, double latitude) {
		// Without SurveyCommands, nothing is built or logged and an empty array comes back.
		if (!(protocol instanceof SurveyCommands)) {
			return new byte[0];
		}
		SurveyCommands surveyCommands = (SurveyCommands) protocol;
		// squintAngle and latitude go to rotateAngle in that order.
		m_CurrentCommand = surveyCommands.rotateAngle(squintAngle, latitude);
		LogWriter.logAsync("", m_CurrentCommand, "command.txt");
		return protocol.getResponseBytes();
	}

	/**
	 * 设置网格线类型
	 *
	 * @param reticleType 网格线类型
	 * @return byte[] 命令byte数组
	 */
	public byte[] setReticleType(BradeLioEnum.ReticleEnum reticleType) {
		// reticleType is passed straight to the base protocol's setReticle.
		m_CurrentCommand = protocol.setReticle(reticleType);
		LogWriter.logAsync("", m_CurrentCommand, "command.txt");
		return protocol.getResponseBytes();
	}

	/**
	 * 设置测量类型
	 *
	 * @param edmType 测量类型
	 * @return byte[] 命令byte数组
	 */
	public byte[] setSurveyType(BradeLioEnum.surveyTypeEnum edmType) {
		m_CurrentCommand = protocol.setSurveyType(edmType);
		LogWriter.logAsync("", m_CurrentCommand, "command.txt");
		return protocol.getResponseBytes();
	}

	/**
	 * 查询固件版本
	 *
	 * @return byte[] 命令byte数组
	 */
	public byte[] queryFirmwareVersion() {
		// Only RobotCommands handles this; other protocols get an empty array with nothing logged.
		if (!(protocol instanceof RobotCommands)) {
			return new byte[0];
		}
		RobotCommands robotCommands = (RobotCommands) protocol;
		// The text returned by startTrackModel is not stored, so m_CurrentCommand keeps its
		// previous value while the log records a fixed command line.
		robotCommands.startTrackModel();
		LogWriter.logAsync("", "TS,GET,FIRMWARE_VERSION\r\n", "command.txt");
		return robotCommands.getResponseBytes();
	}

	/**
	 * 设置仪器高
	 *
	 * @param instrumentHeight 仪器高
	 * @return byte[] 命令byte数组
	 */
	public byte[] setInstrumentHeight(double instrumentHeight) {
		// instrumentHeight is passed unchanged. setCalibration also relies on this method for its
		// fallback path.
		m_CurrentCommand = protocol.setDeviceHeight(instrumentHeight);
		LogWriter.logAsync("", m_CurrentCommand, "command.txt");
		return protocol.getResponseBytes();
	}

	/**
	 * 设置目标高或照准高
	 *
	 * @return byte[] 命令byte数组
	 */
	public byte[] setTargetHeight(double targetHeight) {
		// Also used by setCalibration's fallback, which supplies parameters[4].
		m_CurrentCommand = protocol.setTargetHeight(targetHeight);
		LogWriter.logAsync("", m_CurrentCommand, "command.txt");
		return protocol.getResponseBytes();
	}

	/**
	 * 返回协议当前的命令数据
	 *
	 * @return byte[] 命令byte数组
	 */
	public byte[] poll() {
		// Returns whatever getResponseBytes currently yields, without building, storing or logging
		// a command.
		return protocol.getResponseBytes();
	}

	/**
	 * 设置目标点
	 *
	 * @return byte[] 命令byte数组
	 */
	public byte[] setTargetPoint(double pulseLightDistance, double pulseLightPriAngle) {
		if (!(protocol instanceof SurveyCommands)) {
			return new byte[0];
		}
		SurveyCommands surveyCommands = (SurveyCommands) protocol;
		// Both values are cast to int, truncating toward zero: 12.9 becomes 12 and -3.7 becomes
		// -3.
		m_CurrentCommand = surveyCommands.moveToPosition((int) pulseLightDistance, (int) pulseLightPriAngle);
		LogWriter.logAsync("", m_CurrentCommand, "command.txt");
		return protocol.getResponseBytes();
	}

	/**
	 * 获取仪器型号
	 *
	 * @return byte[] 命令byte数组
	 */
	public byte[] queryModelName() {
		if (!(protocol instanceof RobotCommands)) {
			return new byte[0];
		}
		RobotCommands robotCommands = (RobotCommands) protocol;
		// The command comes from the robot protocol's getApfEffectDistanceRange. The three query
		// methods below follow the same pattern, each with its own getter.
		m_CurrentCommand = robotCommands.getApfEffectDistanceRange();
		LogWriter.logAsync("", m_CurrentCommand, "command.txt");
		return robotCommands.getResponseBytes();
	}

	/**
	 * 获取仪器精度
	 *
	 * @return byte[] 命令byte数组
	 */
	public byte[] queryAccuracy() {
		if (!(protocol instanceof RobotCommands)) {
			return new byte[0];
		}
		RobotCommands robotCommands = (RobotCommands) protocol;
		// The command text is whatever getApfSearchRange builds.
		m_CurrentCommand = robotCommands.getApfSearchRange();
		LogWriter.logAsync("", m_CurrentCommand, "command.txt");
		return robotCommands.getResponseBytes();
	}

	/**
	 * 获取仪器温度
	 *
	 * @return byte[] 命令byte数组
	 */
	public byte[] queryTemperature() {
		if (!(protocol instanceof RobotCommands)) {
			return new byte[0];
		}
		RobotCommands robotCommands = (RobotCommands) protocol;
		// Built by getAtrTolerance on the robot protocol.
		m_CurrentCommand = robotCommands.getAtrTolerance();
		LogWriter.logAsync("", m_CurrentCommand, "command.txt");
		return robotCommands.getResponseBytes();
	}

	/**
	 * 获取距离单位
	 *
	 * @return byte[] 命令byte数组
	 */
	public byte[] queryDistanceUnit() {
		if (!(protocol instanceof RobotCommands)) {
			return new byte[0];
		}
		RobotCommands robotCommands = (RobotCommands) protocol;
		// Built by getAtrOutTime on the robot protocol.
		m_CurrentCommand = robotCommands.getAtrOutTime();
		LogWriter.logAsync("", m_CurrentCommand, "command.txt");
		return robotCommands.getResponseBytes();
	}

	/**
	 * 查询参数
	 *
	 * @return byte[] 命令byte数组
	 */
	public byte[] queryParameters() {
		if (!(protocol instanceof SurveyCommands)) {
			return new byte[0];
		}
		SurveyCommands surveyCommands = (SurveyCommands) protocol;
		// Built by the survey protocol's switchFace, then stored and logged like the other
		// operations.
		m_CurrentCommand = surveyCommands.switchFace();
		LogWriter.logAsync("", m_CurrentCommand, "command.txt");
		return protocol.getResponseBytes();
	}

	/**
	 * 查询参数配置
	 *
	 * @return byte[] 命令byte数组
	 */
	public byte[] queryConfiguration() {
		if (!(protocol instanceof ExtendedCommands)) {
			return new byte[0];
		}
		ExtendedCommands extendedCommands = (ExtendedCommands) protocol;
		// Built by idleResponse on the extended protocol.
		m_CurrentCommand = extendedCommands.idleResponse();
		LogWriter.logAsync("", m_CurrentCommand, "command.txt");
		return protocol.getResponseBytes();
	}

	/**
	 * 设置跟踪模式
	 *
	 * @return byte[] 命令byte数组
	 */
	public byte[] setTrackingMode(int trackingMode) {
		if (!(protocol instanceof ExtendedCommands)) {
			return new byte[0];
		}
		ExtendedCommands extendedCommands = (ExtendedCommands) protocol;
		// trackingMode is passed unchanged to startSurveyOnce, with no range check here.
		m_CurrentCommand = extendedCommands.startSurveyOnce(trackingMode);
		LogWriter.logAsync("", m_CurrentCommand, "command.txt");
		return protocol.getResponseBytes();
	}

	/**
	 * 设置瞄准模式
	 *
	 * @return byte[] 命令byte数组
	 */
	public byte[] setAimMode(int aimMode) {
		if (!(protocol instanceof ExtendedCommands)) {
			return new byte[0];
		}
		ExtendedCommands extendedCommands = (ExtendedCommands) protocol;
		// aimMode goes to setSurveyTimes as is.
		m_CurrentCommand = extendedCommands.setSurveyTimes(aimMode);
		LogWriter.logAsync("", m_CurrentCommand, "command.txt");
		return protocol.getResponseBytes();
	}

	/**
	 * 设置记录类型模式
	 *
	 * @return byte[] 命令byte数组
	 */
	public byte[] setMode(int modeIndex) {
		if (!(protocol instanceof SurveyCommands)) {
			return new byte[0];
		}
		SurveyCommands surveyCommands = (SurveyCommands) protocol;
		// modeIndex is forwarded to setRecordIndex without validation.
		m_CurrentCommand = surveyCommands.setRecordIndex(modeIndex);
		LogWriter.logAsync("", m_CurrentCommand, "command.txt");
		return protocol.getResponseBytes();
	}

	/**
	 * 打开或关闭照明
	 *
	 * @return byte[] 命令byte数组
	 */
	public byte[] setIllumination(int lightType, boolean enable) {
		if (!(protocol instanceof SurveyCommands)) {
			return new byte[0];
		}
		SurveyCommands surveyCommands = (SurveyCommands) protocol;
		// lightType and enable go to startAngleRecord in that order.
		m_CurrentCommand = surveyCommands.startAngleRecord(lightType, enable);
		LogWriter.logAsync("", m_CurrentCommand, "command.txt");
		return protocol.getResponseBytes();
	}

	/**
	 * 测距模式
	 *
	 * @return byte[] 命令byte数组
	 */
	public byte[] setEdmMeasurement(BradeLioEnum.edmTypeEnum edmTypeEnum, double prismDistance, double accuracy) {
		if (protocol instanceof SurveyCommands) {

			// Only the reflector type passes the enum on to measureWithEdm. Every other type uses
			// measureHorizontalPoint, which receives just the distance and accuracy.
			if (edmTypeEnum == BradeLioEnum.edmTypeEnum.reflector) {
				m_CurrentCommand = ((SurveyCommands) protocol).measureWithEdm(edmTypeEnum, prismDistance, accuracy);
				LogWriter.logAsync("", m_CurrentCommand, "command.txt");

			} else {
				m_CurrentCommand = ((SurveyCommands) protocol).measureHorizontalPoint(prismDistance, accuracy);
				LogWriter.logAsync("", m_CurrentCommand, "command.txt");
			}

			return protocol.getResponseBytes();
		} else {
			return new byte[0];
		}
	}

	/**
	 * 设置坐标点
	 *
	 * @return byte[] 命令byte数组
	 */
	public byte[] setCoordinatePoint(double x, double y, double z) {
		if (!(protocol instanceof SurveyCommands)) {
			return new byte[0];
		}
		SurveyCommands surveyCommands = (SurveyCommands) protocol;
		// x, y and z are forwarded to rotateToCoordinates unchanged.
		m_CurrentCommand = surveyCommands.rotateToCoordinates(x, y, z);
		LogWriter.logAsync("", m_CurrentCommand, "command.txt");
		return protocol.getResponseBytes();
	}

	/**
	 * 设置目标偏移
	 *
	 * @return byte[] 命令byte数组
	 */
	public byte[] setTargetOffset(double horPrismOffset, double verPrismOffset) {
		if (!(protocol instanceof SurveyCommands)) {
			return new byte[0];
		}
		SurveyCommands surveyCommands = (SurveyCommands) protocol;
		// The horizontal then the vertical offset go to measureAtPoint.
		m_CurrentCommand = surveyCommands.measureAtPoint(horPrismOffset, verPrismOffset);
		LogWriter.logAsync("", m_CurrentCommand, "command.txt");
		return protocol.getResponseBytes();
	}

	/**
	 * 设置校准参数；不支持的型号只设置仪器高和照准高
	 *
	 * @return byte[] 命令byte数组
	 */
	public byte[] setCalibration(double[] parameters) {
		// Two protocol types take the whole parameter array through setCoordinates. For all
		// others, the array must hold at least five values, since elements 3 and 4 are sent as
		// instrument height and target height.
		if (protocol instanceof BradeLioCommands
				|| protocol instanceof LeicaAltCommandAdapter) {
			m_CurrentCommand = protocol.setCoordinates(parameters);
			LogWriter.logAsync("", m_CurrentCommand, "command.txt");
			return protocol.getResponseBytes();
		}
		// Each of these calls logs and returns its own bytes, but the results are dropped and the
		// method returns an empty array. For example, {0, 0, 0, 1.5, 1.8} sends instrument height
		// 1.5 and target height 1.8.
		setInstrumentHeight(parameters[3]);//仪器高
		setTargetHeight(parameters[4]);//照准高
		return new byte[0];
	}

	/**
	 * 设置转换参数
	 *
	 * @return byte[] 命令byte数组
	 */
	public byte[] setTransformParameters(float currentPrismDistance, float currentPrismAngleVertical, float currentAngleTilt, float initialVerticalCenter, float initialHorizontalCenter, float horizontalOffset, float verticalOffset) {
		if (protocol instanceof ExtendedCommands) {
			// The seven floats are passed in declaration order to setSurveyParams.
			m_CurrentCommand = ((ExtendedCommands) protocol).setSurveyParams(currentPrismDistance, currentPrismAngleVertical, currentAngleTilt, initialVerticalCenter, initialHorizontalCenter, horizontalOffset, verticalOffset);
			LogWriter.logAsync("", m_CurrentCommand, "command.txt");
			return protocol.getResponseBytes();
		}
		return new byte[0];
	}

	/**
	 * Point位置修正
	 *
	 * @return byte[] 命令byte数组
	 */
	public byte[] setPoint(CameraFocusBeans.AutoFocusFlags flags) {
		if (protocol instanceof RobotCommands) {
			RobotCommands robotCommands = (RobotCommands) protocol;
			// flags go to setRobotUiStatus. Its getter counterpart is used by queryMeasurement and
			// queryDeviceStatus.
			m_CurrentCommand = robotCommands.setRobotUiStatus(flags);
			LogWriter.logAsync("", m_CurrentCommand, "command.txt");
			return robotCommands.getResponseBytes();
		}
		return new byte[0];
	}

	/**
	 * 查询测量
	 *
	 * @return byte[] 命令byte数组
	 */
	public byte[] queryMeasurement() {
		if (protocol instanceof RobotCommands) {
			RobotCommands robotCommands = (RobotCommands) protocol;
			m_CurrentCommand = robotCommands.getRobotUiStatus();
			LogWriter.logAsync("", m_CurrentCommand, "command.txt");
			return robotCommands.getResponseBytes();
		}
		return new byte[0];
	}

	/**
	 * 设置ATR容差
	 *
	 * @return byte[] 命令byte数组
	 */
	public byte[] setAtrTolerance(double deviation, double timeout) {
		if (protocol instanceof SurveyCommands) {
			SurveyCommands robotCommands = (SurveyCommands) protocol;
			// The command string returned by startPointModel is not stored; the log gets a
			// labelled text with both values instead.
			robotCommands.startPointModel(deviation, timeout);
			LogWriter.logAsync("", "writAtrTolerance ： " + deviation + "," + timeout, "command.txt");
			return protocol.getResponseBytes();
		}
		return new byte[0];
	}

	/**
	 * 设置ATR超时
	 *
	 * @return byte[] 命令byte数组
	 */
	public byte[] setAtrOutTime(double display, double switchTime) {
		if (protocol instanceof SurveyCommands) {
			SurveyCommands robotCommands = (SurveyCommands) protocol;
			// Same pattern as setAtrTolerance: startPrismModel's return is not kept, and the
			// logged line lists display and switchTime.
			robotCommands.startPrismModel(display, switchTime);
			LogWriter.logAsync("", "writeATROutTime ： " + display + "," + switchTime, "command.txt");
			return protocol.getResponseBytes();
		}
		return new byte[0];
	}

	/**
	 * 设置ATR超时限制
	 *
	 * @return byte[] 命令byte数组
	 */
	public byte[] setAtrOutTimeLimit(double maxAngleTilt, double pointMode) {
		if (protocol instanceof SurveyCommands) {
			SurveyCommands robotCommands = (SurveyCommands) protocol;
			// startAngleModel receives maxAngleTilt and pointMode. Its returned text is not kept,
			// and the log line reuses the writeATROutTime label.
			robotCommands.startAngleModel(maxAngleTilt, pointMode);
			LogWriter.logAsync("", "writeATROutTime ： " + maxAngleTilt + "," + pointMode, "command.txt");
			return protocol.getResponseBytes();
		}
		return new byte[0];
	}

	/**
	 * 设置APF参数
	 *
	 * @return byte[] 命令byte数组
	 */
	public byte[] setApfParameters(double[] apfParameter) {
		if (protocol instanceof SurveyCommands) {
			SurveyCommands robotCommands = (SurveyCommands) protocol;
			// apfParameter needs at least four elements. Indexes 0 to 3 are sent, and a shorter
			// array throws ArrayIndexOutOfBoundsException before anything is logged.
			robotCommands.startMeasureModel(apfParameter[0], apfParameter[1], apfParameter[2], apfParameter[3]);
			LogWriter.logAsync("", "setAPFParameters:" + apfParameter[0] + "," + apfParameter[1] + "," + apfParameter[2] + "," + apfParameter[3], "command.txt");
			return protocol.getResponseBytes();
		}
		return new byte[0];
	}

	/**
	 * 查询状态
	 *
	 * @return byte[] 命令byte数组
	 */
	public byte[] queryStatus() {
			if (protocol instanceof SurveyCommands) {
         		SurveyCommands robotCommands = (SurveyCommands) protocol;
			// Built by restartDevice on the survey protocol.
			m_CurrentCommand = robotCommands.restartDevice();
			LogWriter.logAsync("", m_CurrentCommand, "command.txt");
			return protocol.getResponseBytes();
		}
		return new byte[0];
	}

	/**
	 * 设置ATR模式
	 *
	 * @return byte[] 命令byte数组
	 */
	public byte[] setAtrMode(int modeIndex) {
		if (protocol instanceof ExtendedCommands) {
			ExtendedCommands extendedCommands = (ExtendedCommands) protocol;
			// modeIndex goes to startSurveyRepeat unchanged.
			m_CurrentCommand = extendedCommands.startSurveyRepeat(modeIndex);
			LogWriter.logAsync("", m_CurrentCommand, "command.txt");
			return protocol.getResponseBytes();
		}
		return new byte[0];
	}

	/**
	 * 获取当前坐标
	 *
	 * @return byte[] 命令byte数组
	 */
	public byte[] getCurrentCoordinate() {
		if (protocol instanceof BradeLioCommands
				|| protocol instanceof LeicaAltCommandAdapter) {
			// Each of the two supported types builds this command with a different call:
			// getCoordinateParam or currentStatus.
			if (protocol instanceof BradeLioCommands) {
				m_CurrentCommand = ((BradeLioCommands) protocol).getCoordinateParam();
			} else {
				m_CurrentCommand = ((LeicaAltCommandAdapter) protocol).currentStatus();
			}

			LogWriter.logAsync("", m_CurrentCommand, "command.txt");
			return protocol.getResponseBytes();
		}
		return new byte[0];
	}

	/**
	 * 设置坐标参数
	 *
	 * @return byte[] 命令byte数组
	 */
	public byte[] setCoordinateParam(double[] parameters) {
		if (protocol instanceof BradeLioCommands) {
			// Only one protocol type supports this; parameters is passed whole to
			// setStationCoordinate.
			m_CurrentCommand = ((BradeLioCommands) protocol).setStationCoordinate(parameters);
			LogWriter.logAsync("", m_CurrentCommand, "command.txt");
			return protocol.getResponseBytes();
		}
		return new byte[0];
	}

	/**
	 * 查询设备状态
	 *
	 * @return byte[] 命令byte数组
	 */
	public byte[] queryDeviceStatus() {
		// This method never returns an empty array: the robot protocol uses getRobotUiStatus, and
		// any other protocol falls back to queryStatusInfo.
		if (protocol instanceof RobotCommands) {
			m_CurrentCommand = ((RobotCommands) protocol).getRobotUiStatus();
			LogWriter.logAsync("", m_CurrentCommand, "command.txt");
			return protocol.getResponseBytes();
		}
		m_CurrentCommand = protocol.queryStatusInfo();
		LogWriter.logAsync("", m_CurrentCommand, "command.txt");
		return protocol.getResponseBytes();
	}

	/**
	 * Set laser pointer on.
	 * laserPointOn 打开或关闭激光点
	 *
	 * @return byte[] 命令byte数组
	 */
	public byte[] setLaserPointer(boolean laserPointOn) {
		// true maps to queryDeviceInfo and false to noOp. Either way the result is logged and the
		// response bytes are returned.
		if (laserPointOn) {
			m_CurrentCommand = protocol.queryDeviceInfo();
		} else {
			m_CurrentCommand = protocol.noOp();
		}
		LogWriter.logAsync("", m_CurrentCommand, "command.txt");
		return protocol.getResponseBytes();
	}

	/**
	 * 打开或关闭补偿器
	 *
	 * @return byte[] 命令byte数组
	 */
	public byte[] setCompensator(boolean autoOirenation) {
		// true maps to queryStatusInfo and false to queryLaserIndication, the same false-branch
		// call that setTiltCompensation uses.
		if (autoOirenation) {
			m_CurrentCommand = protocol.queryStatusInfo();
		} else {
			m_CurrentCommand = protocol.queryLaserIndication();
		}
		LogWriter.logAsync("", m_CurrentCommand, "command.txt");
		return protocol.getResponseBytes();
	}

	/**
	 * 设置激光下对中开关机
	 *
	 * @return byte[] 命令byte数组
	 */
	public byte[] setLaserDownPoint(BradeLioEnum.laserDownPointEnum laserDownPointSet) {
		// No type guard is needed because setLaserDownPoint is declared on BaseCommands.
		m_CurrentCommand = protocol.setLaserDownPoint(laserDownPointSet);
		LogWriter.logAsync("", m_CurrentCommand, "command.txt");
		return protocol.getResponseBytes();
	}

	/**
	 * 设置激光标识，目标箭头模式
	 *
	 * @return byte[] 命令byte数组
	 */
	public byte[] setLaserIndication(BradeLioEnum.laserIndicationEnum indicationEnum) {
		// Like the previous method, this is called on the base protocol with no guard.
		m_CurrentCommand = protocol.setLaserIndication(indicationEnum);
		LogWriter.logAsync("", m_CurrentCommand, "command.txt");
		return protocol.getResponseBytes();
	}

	/**
	 * 打开或关闭倾斜补偿
	 *
	 * @return byte[] 命令byte数组
	 */
	public byte[] setTiltCompensation(boolean isTiltCompensation) {
		// true maps to queryState and false to queryLaserIndication.
		if (isTiltCompensation) {
			m_CurrentCommand = protocol.queryState();
		} else {
			m_CurrentCommand = protocol.queryLaserIndication();
		}
		LogWriter.logAsync("", m_CurrentCommand, "command.txt");
		return protocol.getResponseBytes();
	}

}
