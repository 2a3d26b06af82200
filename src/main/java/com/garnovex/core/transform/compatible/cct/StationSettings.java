/*
 * Reads and writes a binary coordinate-system parameter file, holding its contents in a
 * ProjectConfig (params) and a ProjectionInfo (header). open() resets both, checks the signature
 * in the first 256 bytes and records the encryption type; it parses the 768-byte parameter block
 * at once only for unencrypted files. Encrypted files wait for load(key). load either reverses
 * write's transforms through CoordTfFacade and calls parseParams, or, for paths ending in "er",
 * reads named entries through loadFromLibrary. saveAs and createNew set filePath and header and
 * then call write, which emits a 256-byte header and the 768-byte block. filePath is the shared
 * state that open, saveAs and resetDefaults set and write and load depend on.
 */
package com.garnovex.core.transform.compatible.cct;

import com.garnovex.coordtflib.CERFileHandle;
import com.garnovex.coordtflib.CEncryptHadle;
import com.garnovex.coordtflib.CoordTfFacade;
import com.garnovex.core.transform.compatible.projection.*;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Holds one parameter set and its header between opening and saving. createNew and saveAs write
 * whatever params currently holds, and only open calls resetDefaults to clear it.
 */
public class StationSettings {
    /**
     * Total size of a file in write's layout: a 256-byte header followed by a 768-byte parameter
     * block. open and load also size their read buffers with it.
     */
    static final int BUFFER_SIZE = 1024;
    static final int NO_ENCRYPTION = 0;
    /**
     * Live parameter set, filled by parseParams, loadFromLibrary or setParams and serialized by
     * write. getParams hands out this same object.
     */
    ProjectConfig params = new ProjectConfig();
    /**
     * Header state: encryption type, key flags, date and binding fields. write reads it to build
     * the first 256 bytes, and load fills it back from them.
     */
    ProjectionInfo header = new ProjectionInfo();
    /**
     * Path of the current file. open stores it with an extra trailing '\0' char, which is why load
     * and loadFromLibrary strip NULs before use. saveAs stores it without one, and resetDefaults
     * sets it to null.
     */
    char[] filePath = null;
    
    /**
     * Decodes a 768-byte parameter block into params, with offsets relative to the block start
     * (file offset 256 in write's layout). It returns false only for null data. The last field
     * read ends at byte 601, so data must hold at least 602 bytes. Two version bytes control
     * upgrades while reading: byte 154 for the project type numbering and byte 155 for angle
     * units.
     */
    private boolean parseParams(byte[] data) {
		if (data != null) {
			// 加载数据到Params
			params.setName("");
			// Name field: fixed 64 bytes at offset 0. The String is built from all 64 bytes with
			// the platform default charset; utf8BytesToChars only serves as a non-null check
			// before the name is set.
			byte[] strBuffer = new byte[64];
			System.arraycopy(data, 0, strBuffer, 0, 64);
			char[] strChar = ByteUtil.utf8BytesToChars(strBuffer);
			if (strChar != null) {
				params.setName(new String(strBuffer));
			}

			params.getDatum().setEllipsoidName("");
			// Ellipsoid name: the next fixed 64-byte field at offset 64, decoded the same way as
			// the name.
			strBuffer = new byte[64];
			System.arraycopy(data, 64, strBuffer, 0, 64);
			strChar = ByteUtil.utf8BytesToChars(strBuffer);
			if (strChar != null) {
				params.getDatum().setEllipsoidName(new String(strBuffer));
			}

			// 坐标系参数
			params.getDatum().setSemiMajorAxis(
					ByteUtil.readDouble(data, 128));
			params.getDatum().setInverseFlattening(
					ByteUtil.readDouble(data, 136));
			// Byte 154 is 0 in files using the earlier numbering, whose project type codes are one
			// lower. Adding 1 maps, for example, stored 4 to ProjectType.fromValue(5). write
			// always sets byte 154 to 1, so a re-saved file is not shifted again. Datum semi-major
			// axis and inverse flattening were read just above from 128 and 136.
			if (data[154] == 0) { // 早期版本,需要对工程类型进行增加1处理
				params.setProjectType(ProjectType
						.fromValue(data[144] + 1));
			} else {
				params.setProjectType(ProjectType
						.fromValue(data[144]));
			}
			// Bytes 145–149 are enable flags. Only the exact value 1 counts as enabled; any other
			// byte reads as false.
			params.getEllipsoid().setEnabled(data[145] == 1);
			params.getProjection().setEnabled(data[146] == 1);
			params.getParameters().setEnabled(data[147] == 1);
			params.getHeightModel().setEnabled(data[148] == 1);
			params.getOptions().setEnabled(data[149] == 1);
			// Byte 150 is the elevation calculation code and byte 151 the parameter number. Both
			// are signed Java bytes, so a stored 0xFF reaches setNumber as -1.
			params.setElevationCalcType(ElvCalcType.fromValue(data[150]));
			params.setNumber(data[151]);

			// 7参数
			params.getEllipsoid().setDx(
					ByteUtil.readDouble(data, 256));
			// Seven-parameter datum shift: translations at 256, 264 and 272, rotations at 280, 288
			// and 296, and scale at 304. Rotations may be converted from radians further down.
			params.getEllipsoid().setDy(
					ByteUtil.readDouble(data, 264));
			params.getEllipsoid().setDz(
					ByteUtil.readDouble(data, 272));
			params.getEllipsoid().setRx(
					ByteUtil.readDouble(data, 280));
			params.getEllipsoid().setRy(
					ByteUtil.readDouble(data, 288));
			params.getEllipsoid().setRz(
					ByteUtil.readDouble(data, 296));
			params.getEllipsoid().setScale(
					ByteUtil.readDouble(data, 304));

			// 6参数
			params.getProjection().setDx(
					ByteUtil.readDouble(data, 320));
			// Four-parameter plane transform and its origin occupy offsets 320–360. Rotation at
			// 336 may also be converted from radians below.
			params.getProjection().setDy(
					ByteUtil.readDouble(data, 328));
			params.getProjection().setRotation(
					ByteUtil.readDouble(data, 336));
			params.getProjection().setScale(
					ByteUtil.readDouble(data, 344));
			params.getProjection().setOriginX(
					ByteUtil.readDouble(data, 352));
			params.getProjection().setOriginY(
					ByteUtil.readDouble(data, 360));

			// 投影参数
			params.getGrid().getStereoParams().setFalseNorthing(
					ByteUtil.readDouble(data, 160));
			// Every grid parameter group below reads the same bytes starting at 160, so each group
			// gets its own copy of the shared fields, and the project type decides which group is
			// meaningful. For example, the double at 192 becomes the stereo scale factor, the
			// two-angle scale, the five-, four- and linear first standard parallel, and the
			// three-angle azimuth.
			params.getGrid().getStereoParams().setFalseEasting(
					ByteUtil.readDouble(data, 168));
			params.getGrid().getStereoParams().setLonOrigin(
					ByteUtil.readDouble(data, 176));
			params.getGrid().getStereoParams().setBaseLatitude(
					ByteUtil.readDouble(data, 184));
			params.getGrid().getStereoParams().setScaleFactor(
					ByteUtil.readDouble(data, 192));
			params.getGrid().getStereoParams().setHeightOffset(
					ByteUtil.readDouble(data, 200));
			params.getGrid().getStereoParams().setLatOrigin(
					ByteUtil.readDouble(data, 208));

			// In the two-angle group, the central meridian at 176 is the same double the stereo
			// group reads as longitude of origin.
			params.getGrid().getTwoAngleParams().setFalseNorthing(
					ByteUtil.readDouble(data, 160));
			params.getGrid().getTwoAngleParams().setFalseEasting(
					ByteUtil.readDouble(data, 168));
			params.getGrid().getTwoAngleParams().setCentralMeridian(
					ByteUtil.readDouble(data, 176));
			params.getGrid().getTwoAngleParams().setBaseLatitude(
					ByteUtil.readDouble(data, 184));
			params.getGrid().getTwoAngleParams().setScale(
					ByteUtil.readDouble(data, 192));

			// The five-angle group is the only one that reaches offset 216, for its scale.
			params.getGrid().getFiveAngleParams().setFalseNorthing(
					ByteUtil.readDouble(data, 160));
			params.getGrid().getFiveAngleParams().setFalseEasting(
					ByteUtil.readDouble(data, 168));
			params.getGrid().getFiveAngleParams().setCentralMeridian(
					ByteUtil.readDouble(data, 176));
			params.getGrid().getFiveAngleParams().setBaseLatitude(
					ByteUtil.readDouble(data, 184));
			params.getGrid().getFiveAngleParams().setStandardParallel1(
					ByteUtil.readDouble(data, 192));
			params.getGrid().getFiveAngleParams().setStandardParallel2(
					ByteUtil.readDouble(data, 200));
			params.getGrid().getFiveAngleParams().setAzimuth(
					ByteUtil.readDouble(data, 208));
			params.getGrid().getFiveAngleParams().setScale(
					ByteUtil.readDouble(data, 216));

			// Three-angle group: azimuth at 192 and scale at 200, where the five-angle group reads
			// its first and second standard parallels.
			params.getGrid().getThreeAngleParams().setFalseNorthing(
					ByteUtil.readDouble(data, 160));
			params.getGrid().getThreeAngleParams().setFalseEasting(
					ByteUtil.readDouble(data, 168));
			params.getGrid().getThreeAngleParams().setCentralMeridian(
					ByteUtil.readDouble(data, 176));
			params.getGrid().getThreeAngleParams().setBaseLatitude(
					ByteUtil.readDouble(data, 184));
			params.getGrid().getThreeAngleParams().setAzimuth(
					ByteUtil.readDouble(data, 192));
			params.getGrid().getThreeAngleParams().setScale(
					ByteUtil.readDouble(data, 200));

			// The four-angle and linear groups read identical offsets: standard parallels at 192
			// and 200, scale at 208.
			params.getGrid().getFourAngleParams().setFalseNorthing(
					ByteUtil.readDouble(data, 160));
			params.getGrid().getFourAngleParams().setFalseEasting(
					ByteUtil.readDouble(data, 168));
			params.getGrid().getFourAngleParams().setCentralMeridian(
					ByteUtil.readDouble(data, 176));
			params.getGrid().getFourAngleParams().setBaseLatitude(
					ByteUtil.readDouble(data, 184));
			params.getGrid().getFourAngleParams().setStandardParallel1(
					ByteUtil.readDouble(data, 192));
			params.getGrid().getFourAngleParams().setStandardParallel2(
					ByteUtil.readDouble(data, 200));
			params.getGrid().getFourAngleParams().setScale(
					ByteUtil.readDouble(data, 208));

			params.getGrid().getLinearParams().setFalseNorthing(
					ByteUtil.readDouble(data, 160));
			params.getGrid().getLinearParams().setFalseEasting(
					ByteUtil.readDouble(data, 168));
			params.getGrid().getLinearParams().setCentralMeridian(
					ByteUtil.readDouble(data, 176));
			params.getGrid().getLinearParams().setBaseLatitude(
					ByteUtil.readDouble(data, 184));
			params.getGrid().getLinearParams().setStandardParallel1(
					ByteUtil.readDouble(data, 192));
			params.getGrid().getLinearParams().setStandardParallel2(
					ByteUtil.readDouble(data, 200));
			params.getGrid().getLinearParams().setScale(
					ByteUtil.readDouble(data, 208));

			// 旧版本数据的角度以弧度保存,需要转换为度
			if (data[155] == 0) {
				// Radians-to-degrees upgrade, chosen by project type. Types 1, 2, 7 and 8 convert
				// the stereo longitude of origin and base latitude (the final else). Types 3 and 4
				// convert the two-angle group, 5 the three-angle group, 6 the five-angle group and
				// 9 the four-angle group; any other type converts no grid angles.
				// 57.29577951308232 is 180/π, so 0.5 rad becomes about 28.648°.
				if (params.getProjectType() != ProjectType.fromValue(1) && params.getProjectType() != ProjectType.fromValue(2)
						&& params.getProjectType() != ProjectType.fromValue(7) && params.getProjectType() != ProjectType.fromValue(8)) {
					if (params.getProjectType() != ProjectType.fromValue(3) && params.getProjectType() != ProjectType.fromValue(4)) {
						if (params.getProjectType() == ProjectType.fromValue(5)) {
							double centralMeridian = params.getGrid().getThreeAngleParams().getCentralMeridian();
							double baseLatitude = params.getGrid().getThreeAngleParams().getBaseLatitude();
							double azimuth = params.getGrid().getThreeAngleParams().getAzimuth();
							params.getGrid().getThreeAngleParams().setCentralMeridian(centralMeridian * 57.29577951308232);
							params.getGrid().getThreeAngleParams().setBaseLatitude(baseLatitude * 57.29577951308232);
							params.getGrid().getThreeAngleParams().setAzimuth(azimuth * 57.29577951308232);
						} else if (params.getProjectType() == ProjectType.fromValue(6)) {
							double centralMeridian = params.getGrid().getFiveAngleParams().getCentralMeridian();
							double baseLatitude = params.getGrid().getFiveAngleParams().getBaseLatitude();
							double parallel1 = params.getGrid().getFiveAngleParams().getStandardParallel1();
							double parallel2 = params.getGrid().getFiveAngleParams().getStandardParallel2();
							double azimuth = params.getGrid().getFiveAngleParams().getAzimuth();
							params.getGrid().getFiveAngleParams().setCentralMeridian(centralMeridian * 57.29577951308232);
							params.getGrid().getFiveAngleParams().setBaseLatitude(baseLatitude * 57.29577951308232);
							params.getGrid().getFiveAngleParams().setStandardParallel1(parallel1 * 57.29577951308232);
							params.getGrid().getFiveAngleParams().setStandardParallel2(parallel2 * 57.29577951308232);
							params.getGrid().getFiveAngleParams().setAzimuth(azimuth * 57.29577951308232);
						} else if (params.getProjectType() == ProjectType.fromValue(9)) {
							double centralMeridian = params.getGrid().getFourAngleParams().getCentralMeridian();
							double baseLatitude = params.getGrid().getFourAngleParams().getBaseLatitude();
							double parallel1 = params.getGrid().getFourAngleParams().getStandardParallel1();
							double parallel2 = params.getGrid().getFourAngleParams().getStandardParallel2();
							params.getGrid().getFourAngleParams().setCentralMeridian(centralMeridian * 57.29577951308232);
							params.getGrid().getFourAngleParams().setBaseLatitude(baseLatitude * 57.29577951308232);
							params.getGrid().getFourAngleParams().setStandardParallel1(parallel1 * 57.29577951308232);
							params.getGrid().getFourAngleParams().setStandardParallel2(parallel2 * 57.29577951308232);
						}
					} else {
						double centralMeridian = params.getGrid().getTwoAngleParams().getCentralMeridian();
						double baseLatitude = params.getGrid().getTwoAngleParams().getBaseLatitude();
						params.getGrid().getTwoAngleParams().setCentralMeridian(centralMeridian * 57.29577951308232);
						params.getGrid().getTwoAngleParams().setBaseLatitude(baseLatitude * 57.29577951308232);
					}
				} else {
					double centralMeridian = params.getGrid().getStereoParams().getLonOrigin();
					double baseLatitude = params.getGrid().getStereoParams().getBaseLatitude();
					params.getGrid().getStereoParams().setLonOrigin(centralMeridian * 57.29577951308232);
					params.getGrid().getStereoParams().setBaseLatitude(baseLatitude * 57.29577951308232);
				}
				// The seven-parameter rotations and the four-parameter rotation are converted for
				// every file with byte 155 = 0, whatever the project type; for example, Rx =
				// 0.0001 rad becomes about 0.00573°. write sets byte 155 to 1, so a re-saved file
				// skips this block.
				double seven_Wx = params.getEllipsoid().getRx() / Math.PI * 180.0;
				double seven_Wy = params.getEllipsoid().getRy() / Math.PI * 180.0;
				double seven_Wz = params.getEllipsoid().getRz() / Math.PI * 180.0;
				double four_a = params.getProjection().getRotation() / Math.PI * 180.0;
				params.getEllipsoid().setRx(seven_Wx);
				params.getEllipsoid().setRy(seven_Wy);
				params.getEllipsoid().setRz(seven_Wz);
				params.getProjection().setRotation(four_a);
			}

			// 基线
			params.getParameters().setFirstValue(
					ByteUtil.readDouble(data, 368));
			// Three baseline values at 368, 376 and 384, the same fields loadFromLibrary fills
			// from the X, Y and H corrections.
			params.getParameters().setSecondValue(
					ByteUtil.readDouble(data, 376));
			params.getParameters().setThirdValue(
					ByteUtil.readDouble(data, 384));

			// 拟合参数
			params.getHeightModel().setA0(
					ByteUtil.readDouble(data, 400));
			// Height-fit coefficients a0–a5 sit at 400–440, followed by the fit's north and east
			// origin at 448 and 456.
			params.getHeightModel().setA1(
					ByteUtil.readDouble(data, 408));
			params.getHeightModel().setA2(
					ByteUtil.readDouble(data, 416));
			params.getHeightModel().setA3(
					ByteUtil.readDouble(data, 424));
			params.getHeightModel().setA4(
					ByteUtil.readDouble(data, 432));
			params.getHeightModel().setA5(
					ByteUtil.readDouble(data, 440));
			params.getHeightModel().setOriginNorth(
					ByteUtil.readDouble(data, 448));
			params.getHeightModel().setOriginEast(
					ByteUtil.readDouble(data, 456));

			// 高程异常
			params.getOptions().setMode(
					ByteUtil.readInt(data, 464));
			// Height options: the mode is a 4-byte int at 464, followed by origin north, origin
			// east, shift and two slopes as doubles from 472 to 504.
			params.getOptions().setOriginNorth(
					ByteUtil.readDouble(data, 472));
			params.getOptions().setOriginEast(
					ByteUtil.readDouble(data, 480));
			params.getOptions().setHeightShift(
					ByteUtil.readDouble(data, 488));
			params.getOptions().setNorthSlope(
					ByteUtil.readDouble(data, 496));
			params.getOptions().setEastSlope(
					ByteUtil.readDouble(data, 504));

			// 区域描述
			strBuffer = new byte[64];
			// Description: a fixed 64-byte field at 512, decoded the same way as the name.
			System.arraycopy(data, 512, strBuffer, 0, 64);
			strChar = ByteUtil.utf8BytesToChars(strBuffer);
			if (strChar != null) {
				params.setDescription(new String(strBuffer));
			}
			
			//平面Constant扩充参数
			params.getEllipsoid().setExtendMode(data[577]);
			// Extended plane-constant fields: the mode is the single byte at 577, followed by
			// three doubles at 578, 586 and 594. Byte 576 is not read.
			params.getEllipsoid().setExtendX(
					ByteUtil.readDouble(data, 578));
			params.getEllipsoid().setExtendY(
					ByteUtil.readDouble(data, 586));
			params.getEllipsoid().setExtendZ(
					ByteUtil.readDouble(data, 594));
			return true;
		}
		
		return false;
    }
    
    /**
     * Writes the whole file to filePath. The first 256 bytes carry the signature and, for
     * encrypted headers, the transformed header fields and their CRC; the next 768 bytes carry
     * params at the offsets parseParams reads. The stream is closed in finally, and the method
     * returns true whenever no exception is thrown. filePath must be set beforehand, as saveAs
     * does.
     */
    private boolean write() throws IOException {
    	File file = new File(String.valueOf(filePath));
		OutputStream os = new FileOutputStream(file);
		try {
		
		byte[] saveBufferData = new byte[BUFFER_SIZE];
		// 24-byte signature tag at offset 0. open and load compare only its first 20 bytes, so its
		// last four characters are not checked when reading.
		char[] signTag = "ACMEMAPCOCOORDSYSTEM1101".toCharArray();//简易区分普通加解码版本
		System.arraycopy(ByteUtil.charsToUtf8Bytes(signTag), 0, saveBufferData, 0, 24);
		
		// The handle is created on every save but used only when the encryption type is nonzero,
		// both for the header fields below and for the parameter block at the end.
		CEncryptHadle encryHandle =  CoordTfFacade.createECT();
		
		// Bytes 32–34 hold the encryption type, the need-key flag and the bind flag. In an
		// unencrypted header they stay 0, and byte 32 is what open tests to decide whether to
		// parse immediately.
		if (header.getEncryptType() != 0) {
			saveBufferData[32] = (byte) header.getEncryptType();
			saveBufferData[33] = header.isNeedKey() ? (byte)0x01 : (byte)0x00;
			saveBufferData[34] = header.isBindInstrument() ? (byte)0x01 : (byte)0x00;
			
			// A fixed 36-character check string is passed through decryptImp under the header key
			// and stored at 40–75. load passes those bytes through unDecryptImp with the caller's
			// key to compare them with the same string.
			char[] c_key = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789".toCharArray();
			int length = c_key.length;			
			// Sets the handle's key from the header before any field is transformed.
			CoordTfFacade.setKeyImp(encryHandle, header.getKey());
			int size = length;
			System.arraycopy(ByteUtil.charsToUtf8Bytes(CoordTfFacade.decryptImp(encryHandle, new String(c_key), length).toCharArray()), 0, saveBufferData, 40, size);
			
			//创建日期信息加密
			size = header.getDate().length();
			System.arraycopy(ByteUtil.charsToUtf8Bytes(header.getDate().toCharArray()), 0, saveBufferData, 80, size);
			
			byte[] byte_DateTime = new byte[16];
			if (header.getEncryptType() != 0) {
				System.arraycopy(saveBufferData, 80, byte_DateTime, 0, 16);	
				System.arraycopy(ByteUtil.charsToUtf8Bytes(CoordTfFacade.decryptImp(encryHandle,new String(ByteUtil.utf8BytesToChars(byte_DateTime)),16).toCharArray()), 0, saveBufferData, 80, 16);	
			}
			
			//密钥使用加密
			if (header.isNeedKey()) {
				// The use key is written at 96 and transformed as a 32-byte block, only when a key
				// is required; otherwise bytes 96–127 stay zero.
				size = header.getUseKey().length();
				byte[] byte_UseKey = new byte[32];
				System.arraycopy(ByteUtil.charsToUtf8Bytes(header.getUseKey().toCharArray()), 0, saveBufferData, 96, size);
				System.arraycopy(saveBufferData, 96, byte_UseKey, 0, 32);				
				System.arraycopy(ByteUtil.charsToUtf8Bytes(CoordTfFacade.decryptImp(encryHandle, new String(ByteUtil.utf8BytesToChars(byte_UseKey)),32).toCharArray()), 0, saveBufferData, 96, 32);
			}
			
			//绑定信息加密，绑定名称
			if (header.bindEnabled) {
				// Bind info is written at 128 and transformed as a 40-byte block (128–167). This
				// branch follows header.bindEnabled, while the flag byte at 34 follows
				// isBindInstrument.
				size = header.getBindInfo().length();
				byte[] byte_BindInfo = new byte[40];
				System.arraycopy(ByteUtil.charsToUtf8Bytes(header.getBindInfo().toCharArray()), 0, saveBufferData, 128, size);
				System.arraycopy(saveBufferData, 128, byte_BindInfo, 0, 40);
				System.arraycopy(ByteUtil.charsToUtf8Bytes(CoordTfFacade.decryptImp(encryHandle, new String(ByteUtil.utf8BytesToChars(byte_BindInfo)), 40).toCharArray()), 0, saveBufferData, 128, 40);
			}
			
			// CRC over the 136 bytes 32–167, covering every transformed header field, stored as a
			// 4-byte int at 168. load recomputes it over the same range and rejects the file on a
			// mismatch, so any header byte changed after this line would fail that check.
			byte[] bufferData = new byte[136];
			//crc  
			System.arraycopy(saveBufferData, 32 , bufferData, 0, 136);
			System.arraycopy(ByteUtil.intToBytes((int) CoordTfFacade.getCRCImp(encryHandle, new String(ByteUtil.utf8BytesToChars(bufferData)), 136)), 0, saveBufferData, 168, 4);
		}
		
		// The header section goes out first. The same buffer is then reused for the parameter
		// block without clearing, so any of its first 256 bytes that no parameter field overwrites
		// still hold header values when the block is written.
		os.write(saveBufferData, 0, 256);

        char[] params_name = params.getName().toCharArray();
        byte[] params_name_bytes = ByteUtil.charsToUtf8Bytes(params_name);
        // The name is UTF-8 encoded and cut to at most 63 bytes of its 64-byte field. A 70-byte
        // name keeps its first 63 bytes, which can split a multi-byte character.
        System.arraycopy(params_name_bytes, 0, saveBufferData, 0, Math.min(63, params_name_bytes.length));

        char[] params_datum_c = params.getDatum().getEllipsoidName().toCharArray();
        byte[] params_datum_c_bytes = ByteUtil.charsToUtf8Bytes(params_datum_c);
        System.arraycopy(params_datum_c_bytes, 0, saveBufferData, 64, Math.min(63, params_datum_c_bytes.length));

        // Datum values, project type, flags, elevation code and number go to offsets 128–151,
        // mirroring parseParams.
        System.arraycopy(ByteUtil.doubleToBytes(params.getDatum().getSemiMajorAxis()), 0, saveBufferData, 128, 8);
        System.arraycopy(ByteUtil.doubleToBytes(params.getDatum().getInverseFlattening()), 0, saveBufferData, 136, 8);
        saveBufferData[144] = (byte) ProjectType.toValue(params.getProjectType());
        saveBufferData[145] = params.getEllipsoid().isEnabled() ? (byte) 0x01 : (byte) 0x00;
        saveBufferData[146] = params.getProjection().isEnabled() ? (byte) 0x01 : (byte) 0x00;
        saveBufferData[147] = params.getParameters().getEnabled() ? (byte) 0x01 : (byte) 0x00;
        saveBufferData[148] = params.getHeightModel().isEnabled() ? (byte) 0x01 : (byte) 0x00;
        saveBufferData[149] = params.getOptions().isEnabled() ? (byte) 0x01 : (byte) 0x00;
        saveBufferData[150] = (byte) ElvCalcType.toCode(params.getElevationCalcType());
        saveBufferData[151] = (byte) params.getNumber();
        // Version bytes: 154 = 1 stops parseParams from adding 1 to the project type, and 155 = 1
        // marks the angles as not needing the radians upgrade.
        saveBufferData[154] = 0x01;
        saveBufferData[155] = 0x01;//本版本数据已经进行弧度和角度的统一。

        // The grid groups share offsets 160–216 exactly as parseParams reads them, and each group
        // below overwrites the previous one. After the last group, 160–208 hold the linear group's
        // values and 216 holds the five-angle scale. The stereo scale factor and height offset
        // written here end up overwritten.
        System.arraycopy(ByteUtil.doubleToBytes(params.getGrid().getStereoParams().getFalseNorthing()), 0, saveBufferData, 160, 8);
        System.arraycopy(ByteUtil.doubleToBytes(params.getGrid().getStereoParams().getFalseEasting()), 0, saveBufferData, 168, 8);
        System.arraycopy(ByteUtil.doubleToBytes(params.getGrid().getStereoParams().getLonOrigin()), 0, saveBufferData, 176, 8);
        System.arraycopy(ByteUtil.doubleToBytes(params.getGrid().getStereoParams().getBaseLatitude()), 0, saveBufferData, 184, 8);
        System.arraycopy(ByteUtil.doubleToBytes(params.getGrid().getStereoParams().getScaleFactor()), 0, saveBufferData, 192, 8);
        System.arraycopy(ByteUtil.doubleToBytes(params.getGrid().getStereoParams().getHeightOffset()), 0, saveBufferData, 200, 8);

        System.arraycopy(ByteUtil.doubleToBytes(params.getGrid().getTwoAngleParams().getFalseNorthing()), 0, saveBufferData, 160, 8);
        System.arraycopy(ByteUtil.doubleToBytes(params.getGrid().getTwoAngleParams().getFalseEasting()), 0, saveBufferData, 168, 8);
        System.arraycopy(ByteUtil.doubleToBytes(params.getGrid().getTwoAngleParams().getCentralMeridian()), 0, saveBufferData, 176, 8);
        System.arraycopy(ByteUtil.doubleToBytes(params.getGrid().getTwoAngleParams().getBaseLatitude()), 0, saveBufferData, 184, 8);
        System.arraycopy(ByteUtil.doubleToBytes(params.getGrid().getTwoAngleParams().getScale()), 0, saveBufferData, 192, 8);

        System.arraycopy(ByteUtil.doubleToBytes(params.getGrid().getFiveAngleParams().getFalseNorthing()), 0, saveBufferData, 160, 8);
        System.arraycopy(ByteUtil.doubleToBytes(params.getGrid().getFiveAngleParams().getFalseEasting()), 0, saveBufferData, 168, 8);
        System.arraycopy(ByteUtil.doubleToBytes(params.getGrid().getFiveAngleParams().getCentralMeridian()), 0, saveBufferData, 176, 8);
        System.arraycopy(ByteUtil.doubleToBytes(params.getGrid().getFiveAngleParams().getBaseLatitude()), 0, saveBufferData, 184, 8);
        System.arraycopy(ByteUtil.doubleToBytes(params.getGrid().getFiveAngleParams().getStandardParallel1()), 0, saveBufferData, 192, 8);
        System.arraycopy(ByteUtil.doubleToBytes(params.getGrid().getFiveAngleParams().getStandardParallel2()), 0, saveBufferData, 200, 8);
        System.arraycopy(ByteUtil.doubleToBytes(params.getGrid().getFiveAngleParams().getAzimuth()), 0, saveBufferData, 208, 8);
        System.arraycopy(ByteUtil.doubleToBytes(params.getGrid().getFiveAngleParams().getScale()), 0, saveBufferData, 216, 8);

        System.arraycopy(ByteUtil.doubleToBytes(params.getGrid().getThreeAngleParams().getFalseNorthing()), 0, saveBufferData, 160, 8);
        System.arraycopy(ByteUtil.doubleToBytes(params.getGrid().getThreeAngleParams().getFalseEasting()), 0, saveBufferData, 168, 8);
        System.arraycopy(ByteUtil.doubleToBytes(params.getGrid().getThreeAngleParams().getCentralMeridian()), 0, saveBufferData, 176, 8);
        System.arraycopy(ByteUtil.doubleToBytes(params.getGrid().getThreeAngleParams().getBaseLatitude()), 0, saveBufferData, 184, 8);
        System.arraycopy(ByteUtil.doubleToBytes(params.getGrid().getThreeAngleParams().getAzimuth()), 0, saveBufferData, 192, 8);
        System.arraycopy(ByteUtil.doubleToBytes(params.getGrid().getThreeAngleParams().getScale()), 0, saveBufferData, 200, 8);

        System.arraycopy(ByteUtil.doubleToBytes(params.getGrid().getFourAngleParams().getFalseNorthing()), 0, saveBufferData, 160, 8);
        System.arraycopy(ByteUtil.doubleToBytes(params.getGrid().getFourAngleParams().getFalseEasting()), 0, saveBufferData, 168, 8);
        System.arraycopy(ByteUtil.doubleToBytes(params.getGrid().getFourAngleParams().getCentralMeridian()), 0, saveBufferData, 176, 8);
        System.arraycopy(ByteUtil.doubleToBytes(params.getGrid().getFourAngleParams().getBaseLatitude()), 0, saveBufferData, 184, 8);
        System.arraycopy(ByteUtil.doubleToBytes(params.getGrid().getFourAngleParams().getStandardParallel1()), 0, saveBufferData, 192, 8);
        System.arraycopy(ByteUtil.doubleToBytes(params.getGrid().getFourAngleParams().getStandardParallel2()), 0, saveBufferData, 200, 8);
        System.arraycopy(ByteUtil.doubleToBytes(params.getGrid().getFourAngleParams().getScale()), 0, saveBufferData, 208, 8);

        System.arraycopy(ByteUtil.doubleToBytes(params.getGrid().getLinearParams().getFalseNorthing()), 0, saveBufferData, 160, 8);
        System.arraycopy(ByteUtil.doubleToBytes(params.getGrid().getLinearParams().getFalseEasting()), 0, saveBufferData, 168, 8);
        System.arraycopy(ByteUtil.doubleToBytes(params.getGrid().getLinearParams().getCentralMeridian()), 0, saveBufferData, 176, 8);
        System.arraycopy(ByteUtil.doubleToBytes(params.getGrid().getLinearParams().getBaseLatitude()), 0, saveBufferData, 184, 8);
        System.arraycopy(ByteUtil.doubleToBytes(params.getGrid().getLinearParams().getStandardParallel1()), 0, saveBufferData, 192, 8);
        System.arraycopy(ByteUtil.doubleToBytes(params.getGrid().getLinearParams().getStandardParallel2()), 0, saveBufferData, 200, 8);
        System.arraycopy(ByteUtil.doubleToBytes(params.getGrid().getLinearParams().getScale()), 0, saveBufferData, 208, 8);

        // Seven- and four-parameter blocks go to 256–360, the same offsets parseParams reads.
        System.arraycopy(ByteUtil.doubleToBytes(params.getEllipsoid().getDx()), 0, saveBufferData, 256, 8);
        System.arraycopy(ByteUtil.doubleToBytes(params.getEllipsoid().getDy()), 0, saveBufferData, 264, 8);
        System.arraycopy(ByteUtil.doubleToBytes(params.getEllipsoid().getDz()), 0, saveBufferData, 272, 8);
        System.arraycopy(ByteUtil.doubleToBytes(params.getEllipsoid().getRx()), 0, saveBufferData, 280, 8);
        System.arraycopy(ByteUtil.doubleToBytes(params.getEllipsoid().getRy()), 0, saveBufferData, 288, 8);
        System.arraycopy(ByteUtil.doubleToBytes(params.getEllipsoid().getRz()), 0, saveBufferData, 296, 8);
        System.arraycopy(ByteUtil.doubleToBytes(params.getEllipsoid().getScale()), 0, saveBufferData, 304, 8);

        System.arraycopy(ByteUtil.doubleToBytes(params.getProjection().getDx()), 0, saveBufferData, 320, 8);
        System.arraycopy(ByteUtil.doubleToBytes(params.getProjection().getDy()), 0, saveBufferData, 328, 8);
        System.arraycopy(ByteUtil.doubleToBytes(params.getProjection().getRotation()), 0, saveBufferData, 336, 8);
        System.arraycopy(ByteUtil.doubleToBytes(params.getProjection().getScale()), 0, saveBufferData, 344, 8);
        System.arraycopy(ByteUtil.doubleToBytes(params.getProjection().getOriginX()), 0, saveBufferData, 352, 8);
        System.arraycopy(ByteUtil.doubleToBytes(params.getProjection().getOriginY()), 0, saveBufferData, 360, 8);

        // base
        System.arraycopy(ByteUtil.doubleToBytes(params.getParameters().getFirstValue()), 0, saveBufferData, 368, 8);
        System.arraycopy(ByteUtil.doubleToBytes(params.getParameters().getSecondValue()), 0, saveBufferData, 376, 8);
        System.arraycopy(ByteUtil.doubleToBytes(params.getParameters().getThirdValue()), 0, saveBufferData, 384, 8);

        // fit
        System.arraycopy(ByteUtil.doubleToBytes(params.getHeightModel().getA0()), 0, saveBufferData, 400, 8);
        System.arraycopy(ByteUtil.doubleToBytes(params.getHeightModel().getA1()), 0, saveBufferData, 408, 8);
        System.arraycopy(ByteUtil.doubleToBytes(params.getHeightModel().getA2()), 0, saveBufferData, 416, 8);
        System.arraycopy(ByteUtil.doubleToBytes(params.getHeightModel().getA3()), 0, saveBufferData, 424, 8);
        System.arraycopy(ByteUtil.doubleToBytes(params.getHeightModel().getA4()), 0, saveBufferData, 432, 8);
        System.arraycopy(ByteUtil.doubleToBytes(params.getHeightModel().getA5()), 0, saveBufferData, 440, 8);
        System.arraycopy(ByteUtil.doubleToBytes(params.getHeightModel().getOriginNorth()), 0, saveBufferData, 448, 8);
        System.arraycopy(ByteUtil.doubleToBytes(params.getHeightModel().getOriginEast()), 0, saveBufferData, 456, 8);

        // height
        System.arraycopy(ByteUtil.intToBytes(params.getOptions().getMode()), 0, saveBufferData, 464, 4);
        System.arraycopy(ByteUtil.doubleToBytes(params.getOptions().getOriginNorth()), 0, saveBufferData, 472, 8);
        System.arraycopy(ByteUtil.doubleToBytes(params.getOptions().getOriginEast()), 0, saveBufferData, 480, 8);
        System.arraycopy(ByteUtil.doubleToBytes(params.getOptions().getHeightShift()), 0, saveBufferData, 488, 8);
        System.arraycopy(ByteUtil.doubleToBytes(params.getOptions().getNorthSlope()), 0, saveBufferData, 496, 8);
        System.arraycopy(ByteUtil.doubleToBytes(params.getOptions().getEastSlope()), 0, saveBufferData, 504, 8);

        char[] params_desc = params.getDescription().toCharArray();
        byte[] params_desc_bytes = ByteUtil.charsToUtf8Bytes(params_desc);
        // The description is cut to at most 63 bytes at 512, the same rule as the name.
        System.arraycopy(params_desc_bytes, 0, saveBufferData, 512, Math.min(63, params_desc_bytes.length));
        
        // The extend mode is cast to one byte at 577, so values outside -128..127 wrap; for
        // example, 300 is stored as 44.
        saveBufferData[577] = (byte)params.getEllipsoid().getExtendMode();
        System.arraycopy(ByteUtil.doubleToBytes(params.getEllipsoid().getExtendX()), 0, saveBufferData, 578, 8);
        System.arraycopy(ByteUtil.doubleToBytes(params.getEllipsoid().getExtendY()), 0, saveBufferData, 586, 8);
        System.arraycopy(ByteUtil.doubleToBytes(params.getEllipsoid().getExtendZ()), 0, saveBufferData, 594, 8);
        
        // For encrypted headers, all 768 bytes of the parameter block are transformed in one call
        // before writing. load applies unDecryptImp to the same 768-byte span before parseParams.
        if(header.encryptType != 0) {
        	byte[] byte_Params = new byte[768];
        	System.arraycopy(saveBufferData, 0, byte_Params, 0, 768);
        	System.arraycopy(ByteUtil.charsToUtf8Bytes(CoordTfFacade.decryptImp(encryHandle, new String(ByteUtil.utf8BytesToChars(byte_Params)), 768).toCharArray()), 0, saveBufferData, 0, 768);
        }
        // 768 bytes form the two 256-byte sections after the header. Bytes past offset 601 are not
        // set by any parameter field.
        os.write(saveBufferData, 0, 768);//256+256+256
		} finally {
		os.close();
		}
		
		return true;
    }
    
	/**
	 * Reads parameters from a library-managed file (open's "er" branch) by section and entry name
	 * instead of by fixed offsets. Returns false when filePath is null, the library cannot open
	 * the file with key, or the header key differs from key in length or content; otherwise it
	 * fills header and params and returns true. Values are converted on the way in: rotations to
	 * degrees, the seven-parameter scale to a factor, and slopes scaled down.
	 */
	private boolean loadFromLibrary(String key) {
		CERFileHandle erFile = CoordTfFacade.createER();
		if (filePath != null) {
			// The trailing '\0' that open appended to filePath is stripped before the path goes to
			// the library.
			if (CoordTfFacade.openERFileImp(erFile, String.valueOf(filePath).replace("\0", ""), key)) {			
				//读取加密的机器编号
				CoordTfFacade.readDataImp1(erFile, "Extend Par", "Compatible_Instrument_Star3", header.instrumentCode);
				CoordTfFacade.readDataImp1(erFile, "EncryptParameter", "EncryptPar_strKey", header.strKey);				
				// Length is compared first and content second; both must match before any
				// parameter is read.
				if (header.getKey().length() == key.length()) {
					if (header.getKey().equals(key)) {//Key值长度是否一致不能保证与上次使用一致，是需要判断密钥是否一致
						//读取加密日期信息
						int[] year = {0};
						int[] month = {0};
						int[] day = {0};			
						CoordTfFacade.readDataImp3(erFile, "EncryptParameter",	"EncryptPar_Date_nYear", year);
						CoordTfFacade.readDataImp3(erFile, "EncryptParameter",	"EncryptPar_Date_nMonth", month);
						CoordTfFacade.readDataImp3(erFile, "EncryptParameter",	"EncryptPar_Date_nDay", day);
						
						// The date is rebuilt as year-month-day without zero padding, so month 3
						// appears as "3", not "03".
						String strDate = String.format("%d-%d-%d", year[0], month[0], day[0]);
						header.setDate(strDate);
			
						//读取加密Token			
						header.snEnabled = true;
						CoordTfFacade.readDataImp1(erFile, "EncryptParameter", "EncryptPar_strSN", header.strSN);
						header.bindEnabled = true;
						header.bindCode = "FFFFFFFF";
						
						//读取投影参数
						int[] touYinValue =  {0};
						// The same array receives nCoord and then nTouYin, so only the second
						// read's value is used. The library numbering is one lower than
						// ProjectType's, hence the + 1: a read value of 0 maps to fromValue(1).
						CoordTfFacade.readDataImp3(erFile, "TouYin Par", "nCoord", touYinValue);				
						CoordTfFacade.readDataImp3(erFile, "TouYin Par", "nTouYin", touYinValue);//投影类型				
						params.setProjectType(ProjectType.fromValue(touYinValue[0] + 1));
				
						// Each read preloads the array with the current value, so if the library
						// leaves the array unchanged, the value from resetDefaults (via open) is
						// kept.
						boolean[] boolValue = {params.getProjection().isEnabled()};			
						CoordTfFacade.readDataImp2(erFile, "TouYin Par", "nDifang", boolValue);				
						params.getProjection().setEnabled(boolValue[0]); //是否包含投影偏差改正参数				
						boolValue[0] = params.getEllipsoid().isEnabled();				
						CoordTfFacade.readDataImp2(erFile, "TouYin Par", "nSevenPar", boolValue); //是否包含椭球七参数				
						params.getEllipsoid().setEnabled(boolValue[0]);
						
						double[] doubleValue = {0.0};
				
						doubleValue[0] = params.getDatum().getSemiMajorAxis();
						CoordTfFacade.readDataImp5(erFile, "TouYin Par", "szdDa", doubleValue);	//长半轴		
						params.getDatum().setSemiMajorAxis(doubleValue[0]);
				
						doubleValue[0] = params.getDatum().getInverseFlattening();
						CoordTfFacade.readDataImp5(erFile, "TouYin Par", "szdDf", doubleValue);	//扁率		
						params.getDatum().setInverseFlattening(doubleValue[0]);
				
						// Grid values are read into the stereo group only; the other grid groups
						// keep their current values.
						doubleValue[0] = params.getGrid().getStereoParams().getLonOrigin();
						CoordTfFacade.readDataImp5(erFile, "TouYin Par", "szdCenter", doubleValue);	//中央子午线（度数）		
						params.getGrid().getStereoParams().setLonOrigin(doubleValue[0]);
				
						doubleValue[0] = params.getGrid().getStereoParams().getFalseNorthing();
						CoordTfFacade.readDataImp5(erFile, "TouYin Par", "szlTx", doubleValue);	//东北投影夹带偏差值
						params.getGrid().getStereoParams().setFalseNorthing(doubleValue[0]);
				
						doubleValue[0] = params.getGrid().getStereoParams().getFalseEasting();
						CoordTfFacade.readDataImp5(erFile, "TouYin Par", "szlTy", doubleValue);	//北北投影夹带偏差值		
						params.getGrid().getStereoParams().setFalseEasting(doubleValue[0]);
				
						doubleValue[0] = params.getGrid().getStereoParams().getScaleFactor();
						CoordTfFacade.readDataImp5(erFile, "TouYin Par", "szdTk", doubleValue);	//比例		
						params.getGrid().getStereoParams().setScaleFactor(doubleValue[0]);
				
						doubleValue[0] = params.getGrid().getStereoParams().getHeightOffset();
						CoordTfFacade.readDataImp5(erFile, "TouYin Par", "szdTHigh", doubleValue);	//高程异常值	
						params.getGrid().getStereoParams().setHeightOffset(doubleValue[0]);
				
						doubleValue[0] = params.getGrid().getStereoParams().getBaseLatitude();
						CoordTfFacade.readDataImp5(erFile, "TouYin Par", "ProjectLat", doubleValue);	//投影基准纬度	高斯	
						params.getGrid().getStereoParams().setBaseLatitude(doubleValue[0]);
				
						// The array is reset to 0, and the value is applied only when the read
						// reports success. A missing szdTlon leaves the base latitude read from
						// ProjectLat; a present one replaces it.
						doubleValue[0] = 0.0;
						if (CoordTfFacade.readDataImp5(erFile, "TouYin Par", "szdTlon", doubleValue)) {//投影基准经度	高斯
							params.getGrid().getStereoParams().setBaseLatitude(doubleValue[0]);
						}
				
						//椭球七参数
						doubleValue[0] = params.getEllipsoid().getDx();
						CoordTfFacade.readDataImp5(erFile, "Seven Par", "szddx", doubleValue);	//X轴平移		
						params.getEllipsoid().setDx(doubleValue[0]);
				
						doubleValue[0] = params.getEllipsoid().getDy();
						CoordTfFacade.readDataImp5(erFile, "Seven Par", "szddy", doubleValue);	//Y轴平移		
						params.getEllipsoid().setDy(doubleValue[0]);
				
						doubleValue[0] = params.getEllipsoid().getDz();
						CoordTfFacade.readDataImp5(erFile, "Seven Par", "szddz", doubleValue);	//Z轴平移		
						params.getEllipsoid().setDz(doubleValue[0]);
				
						doubleValue[0] = params.getEllipsoid().getRx();
						CoordTfFacade.readDataImp5(erFile, "Seven Par", "szdWx", doubleValue);	//X轴旋转		
						params.getEllipsoid().setRx(doubleValue[0]);
				
						doubleValue[0] = params.getEllipsoid().getRy();
						CoordTfFacade.readDataImp5(erFile, "Seven Par", "szdWy", doubleValue);	//Y轴旋转		
						params.getEllipsoid().setRy(doubleValue[0]);
				
						doubleValue[0] = params.getEllipsoid().getRz();
						CoordTfFacade.readDataImp5(erFile, "Seven Par", "szdWz", doubleValue);	//Z轴旋转		
						params.getEllipsoid().setRz(doubleValue[0]);
				
						doubleValue[0] = params.getEllipsoid().getScale();
						CoordTfFacade.readDataImp5(erFile, "Seven Par", "szddK", doubleValue);	//尺度		
						params.getEllipsoid().setScale(doubleValue[0]);
				
						// Library rotations are treated as radians: multiplying by 180/π turns
						// 0.0001 into about 0.00573 degrees.
						double seven_Wx = params.getEllipsoid().getRx();
						double seven_Wx_hudu = seven_Wx * 180.0 / Math.PI;
						params.getEllipsoid().setRx(seven_Wx_hudu);
				
						double seven_Wy = params.getEllipsoid().getRy();
						double seven_Wy_hudu = seven_Wy * 180.0 / Math.PI;
						params.getEllipsoid().setRy(seven_Wy_hudu);
				
						double seven_Wz = params.getEllipsoid().getRz();
						double seven_Wz_hudu = seven_Wz * 180.0 / Math.PI;
						params.getEllipsoid().setRz(seven_Wz_hudu);
				
						// The library scale is an offset from 1, so a stored 0.000002 becomes the
						// factor 1.000002.
						double seven_Ks = params.getEllipsoid().getScale() + 1.0;
						params.getEllipsoid().setScale(seven_Ks);
						
						
						//四参数
						doubleValue[0] = params.getProjection().getDx();
						CoordTfFacade.readDataImp5(erFile, "Four Par", "szdCx1", doubleValue);	//X轴平移(m)		
						params.getProjection().setDx(doubleValue[0]);
				
						doubleValue[0] = params.getProjection().getDy();
						CoordTfFacade.readDataImp5(erFile, "Four Par", "szdCy1", doubleValue);	//Y轴平移(m)		
						params.getProjection().setDy(doubleValue[0]);
				
						doubleValue[0] = params.getProjection().getRotation();
						CoordTfFacade.readDataImp5(erFile, "Four Par", "szdCa1", doubleValue);	//旋转角		
						params.getProjection().setRotation(doubleValue[0]);
				
						doubleValue[0] = params.getProjection().getScale();
						CoordTfFacade.readDataImp5(erFile, "Four Par", "szdCk1", doubleValue);	//尺度		
						params.getProjection().setScale(doubleValue[0]);
						
						// The four-parameter rotation gets the same radians-to-degrees conversion,
						// after the scale has been read.
						double seven_a1 = params.getProjection().getRotation();
						double seven_a_dujishu = seven_a1 * 180.0 / Math.PI;
						params.getProjection().setRotation(seven_a_dujishu);
						
						doubleValue[0] = params.getProjection().getOriginX();
						CoordTfFacade.readDataImp5(erFile, "Four Par", "dPlaneOrgx", doubleValue);	//X坐标原点(m)		
						params.getProjection().setOriginX(doubleValue[0]);
				
						doubleValue[0] = params.getProjection().getOriginY();
						CoordTfFacade.readDataImp5(erFile, "Four Par", "dPlaneOrgy", doubleValue);	//Y坐标原点(m)		
						params.getProjection().setOriginY(doubleValue[0]);
						
						//拟合参数设置方式
						doubleValue[0] = 0.0;
						
						// The height-fit enable flag is read as a boolean from nNiheMode, keeping
						// the current flag if the array is left unchanged.
						boolValue[0] = params.getHeightModel().isEnabled();
						CoordTfFacade.readDataImp2(erFile, "Four Par", "nNiheMode", boolValue);	//拟合设置方式设置
						params.getHeightModel().setEnabled(boolValue[0]);
				
						doubleValue[0] = params.getHeightModel().getA0();
						CoordTfFacade.readDataImp5(erFile, "Four Par", "szdNiheA0", doubleValue);	//拟合参数a0
						params.getHeightModel().setA0(doubleValue[0]);
				
						doubleValue[0] = params.getHeightModel().getA1();
						CoordTfFacade.readDataImp5(erFile, "Four Par", "szdNiheA1", doubleValue);	//拟合参数a1	
						params.getHeightModel().setA1(doubleValue[0]);
				
						doubleValue[0] = params.getHeightModel().getA2();
						CoordTfFacade.readDataImp5(erFile, "Four Par", "szdNiheA2", doubleValue);	//拟合参数a2
						params.getHeightModel().setA2(doubleValue[0]);
				
						doubleValue[0] = params.getHeightModel().getA3();
						CoordTfFacade.readDataImp5(erFile, "Four Par", "szdNiheA3", doubleValue);	//拟合参数a3
						params.getHeightModel().setA3(doubleValue[0]);
				
						doubleValue[0] = params.getHeightModel().getA4();
						CoordTfFacade.readDataImp5(erFile, "Four Par", "szdNiheA4", doubleValue);	//拟合参数a4		
						params.getHeightModel().setA4(doubleValue[0]);
				
						doubleValue[0] = params.getHeightModel().getA5();
						CoordTfFacade.readDataImp5(erFile, "Four Par", "szdNiheA5", doubleValue);	//拟合参数a5
						params.getHeightModel().setA5(doubleValue[0]);
				
						doubleValue[0] = params.getHeightModel().getOriginNorth();
						CoordTfFacade.readDataImp5(erFile, "Four Par", "szdNiheX0", doubleValue);	//拟合参数X0
						params.getHeightModel().setOriginNorth(doubleValue[0]);
				
						doubleValue[0] = params.getHeightModel().getOriginEast();
						CoordTfFacade.readDataImp5(erFile, "Four Par", "szdNiheY0", doubleValue);	//拟合参数Y0
						params.getHeightModel().setOriginEast(doubleValue[0]);
						
						doubleValue[0] = 0.0;
						doubleValue[0] = params.getParameters().getFirstValue();
						CoordTfFacade.readDataImp5(erFile, "Base Coordinate", "szdCorrectionX", doubleValue);	//基线坐标X偏差值
						params.getParameters().setFirstValue(doubleValue[0]);
				
						doubleValue[0] = params.getParameters().getSecondValue();
						CoordTfFacade.readDataImp5(erFile, "Base Coordinate", "szdCorrectionY", doubleValue);	//基线坐标Y偏差值
						params.getParameters().setSecondValue(doubleValue[0]);
				
						doubleValue[0] = params.getParameters().getThirdValue();
						CoordTfFacade.readDataImp5(erFile, "Base Coordinate", "szdCorrectionH", doubleValue);	//基线坐标H偏差值
						params.getParameters().setThirdValue(doubleValue[0]);
						
						// Baseline correction is enabled only when |X|+|Y|+|H| exceeds 0.001; for
						// example, 0.0005+0.0003+0.0004 = 0.0012 turns it on. This line never
						// turns the flag off, so all-zero values leave it as it was.
						if ( (Math.abs(params.getParameters().getFirstValue())+ Math.abs(params.getParameters().getSecondValue())+ Math.abs(params.getParameters().getThirdValue())) > 0.001) {
							params.getParameters().setEnabled(true);
						}
						
						doubleValue[0] = 0.0;
						boolValue[0] = params.getOptions().isEnabled();
						CoordTfFacade.readDataImp2(erFile, "VerCalPar", "VerParbUsed", boolValue);	//高程参数设置
						params.getOptions().setEnabled(boolValue[0]);
				
						int[] verType = {params.getOptions().getMode()};
						CoordTfFacade.readDataImp3(erFile, "VerCalPar", "nVerMode", verType);//垂直偏差改正方式
						params.getOptions().setMode(verType[0]);
				
						doubleValue[0] = params.getOptions().getOriginNorth();
						CoordTfFacade.readDataImp5(erFile, "VerCalPar", "dVerOrgx", doubleValue);	//X坐标原点(m)		
						params.getOptions().setOriginNorth(doubleValue[0]);
				
						doubleValue[0] = params.getOptions().getOriginEast();
						CoordTfFacade.readDataImp5(erFile, "VerCalPar", "dVerOrgy", doubleValue);	//Y坐标原点(m)		
						params.getOptions().setOriginEast(doubleValue[0]);
				
						doubleValue[0] = params.getOptions().getHeightShift();
						CoordTfFacade.readDataImp5(erFile, "VerCalPar", "dVerAdd", doubleValue);	//垂直附加值偏差改正(m)		
						params.getOptions().setHeightShift(doubleValue[0]);
				
						doubleValue[0] = params.getOptions().getNorthSlope();
						CoordTfFacade.readDataImp5(erFile, "VerCalPar", "dVerNorthSlope", doubleValue);	//北向倾角(微米/千米)		
						params.getOptions().setNorthSlope(doubleValue[0]);
				
						doubleValue[0] = params.getOptions().getEastSlope();
						CoordTfFacade.readDataImp5(erFile, "VerCalPar", "dVerEastSlope", doubleValue);	//东向倾角(微米/千米)
						params.getOptions().setEastSlope(doubleValue[0]);
				
						// Slopes are divided by 1e6 only when height options are enabled, so 25
						// becomes 0.000025. When disabled they stay as read.
						if (params.getOptions().isEnabled()) {
							//北向，东向倾角缩小1000000倍
							double dVerNorthSlope = params.getOptions().getNorthSlope() / 1E06;	
							params.getOptions().setNorthSlope(dVerNorthSlope);	
				
							double dVerEastSlope = params.getOptions().getEastSlope() / 1E06;				
							params.getOptions().setEastSlope(dVerEastSlope);
						}
						
						return true;
					}
				}			
			}
		}
		return false;
	}
    
    /**
     * Compares this object's params with otherParams: names exactly, datum doubles within 1e-5,
     * project type with !=, and the five enable flags. Ellipsoid extend and seven-parameter values
     * are compared only when the ellipsoid is enabled; the flag check above already ensures both
     * sides agree on that. Projection, grid, height-fit, options and baseline values are never
     * compared.
     */
    public boolean sameParams(ProjectConfig otherParams)
    {
    	if (!params.getName().equals(otherParams.getName())) {
    		return false;
    	}
    	
    	if (!params.getDatum().getEllipsoidName().equals(otherParams.getDatum().getEllipsoidName())) {
    		return false;
    	}
    	
    	// The tolerance is absolute: a semi-major axis difference of 0.00002 fails, while 0.000005
    	// passes.
    	if (Math.abs(params.getDatum().getSemiMajorAxis() - otherParams.getDatum().getSemiMajorAxis()) > 0.00001) {
    		return false;
    	}
    	
    	if (Math.abs(params.getDatum().getInverseFlattening() - otherParams.getDatum().getInverseFlattening()) > 0.00001) {
    		return false;
    	}
    	
    	if (params.getProjectType() != otherParams.getProjectType()) {
    		return false;
    	}
    	
    	if (params.getEllipsoid().isEnabled() != otherParams.getEllipsoid().isEnabled()) {
    		return false;
    	}
    	
    	if (params.getProjection().isEnabled() != otherParams.getProjection().isEnabled()) {
    		return false;
    	}
    	
    	if (params.getParameters().getEnabled() != otherParams.getParameters().getEnabled()) {
    		return false;
    	}
    	
    	if (params.getHeightModel().isEnabled() != otherParams.getHeightModel().isEnabled()) {
    		return false;
    	}
    	
    	if (params.getOptions().isEnabled() != otherParams.getOptions().isEnabled()) {
    		return false;
    	}
    	
    	if (params.getEllipsoid().isEnabled()) {
        	if (Math.abs(params.getEllipsoid().getExtendX() - otherParams.getEllipsoid().getExtendX()) > 0.00001) {
        		return false;
        	}
        	
        	if (Math.abs(params.getEllipsoid().getExtendY() - otherParams.getEllipsoid().getExtendY()) > 0.00001) {
        		return false;
        	}
        	
        	if (Math.abs(params.getEllipsoid().getExtendZ() - otherParams.getEllipsoid().getExtendZ()) > 0.00001) {
        		return false;
        	}
        	
        	if (Math.abs(params.getEllipsoid().getDx() - otherParams.getEllipsoid().getDx()) > 0.00001) {
        		return false;
        	}
        	
        	if (Math.abs(params.getEllipsoid().getDy() - otherParams.getEllipsoid().getDy()) > 0.00001) {
        		return false;
        	}
        	
        	if (Math.abs(params.getEllipsoid().getDz() - otherParams.getEllipsoid().getDz()) > 0.00001) {
        		return false;
        	}
        	
        	if (Math.abs(params.getEllipsoid().getRx() - otherParams.getEllipsoid().getRx()) > 0.00001) {
        		return false;
        	}
        	
        	if (Math.abs(params.getEllipsoid().getRy() - otherParams.getEllipsoid().getRy()) > 0.00001) {
        		return false;
        	}
        	
        	if (Math.abs(params.getEllipsoid().getRz() - otherParams.getEllipsoid().getRz()) > 0.00001) {
        		return false;
        	}
        	
        	if (Math.abs(params.getEllipsoid().getScale() - otherParams.getEllipsoid().getScale()) > 0.00001) {
        		return false;
        	}
    	}
    	
    	return true;
    }
    
    /**
     * Returns the live object, so changes made through it are what write saves.
     */
    public ProjectConfig getParams() {
    	return params;
    }
    
    /**
     * Returns the live header that write and load read and fill.
     */
    public ProjectionInfo getHeader() {
    	return header;
    }
    
    /**
     * Resets params and header, then decides how the file is stored. A path longer than 3
     * characters ending in e/E then r/R, in any case mix, is treated as a library file (encryption
     * type 2) and is not opened here. Otherwise the first 20 bytes must match the signature, byte
     * 32 gives the encryption type, and unencrypted files are parsed at once. Returns false only
     * on a signature mismatch; a missing file throws from FileInputStream.
     */
    public boolean open(String path) throws IOException {        
    	resetDefaults();

    	int len = path.length();
    	if (len > 3) {
    		if ((path.charAt(len-2) == 'e' || path.charAt(len-2) == 'E') &&
    			(path.charAt(len-1) == 'r' || path.charAt(len-1) == 'R')){
    			header.setEncryptType(2);
    			// filePath gets one extra slot holding '\0', which load and loadFromLibrary later
    			// strip.
    			this.filePath = new char[path.length() + 1];
    			System.arraycopy(path.toCharArray(), 0, this.filePath, 0, path.length());
    			this.filePath[path.length()] = 0;    			
    			return true;
    		}
    	}
    	
    	File file = new File(path);
		InputStream stream = new FileInputStream(file);
		byte[] bufferData = new byte[BUFFER_SIZE];
		//根据第一个256Bytes的标记区分是加密还是未加密数据
		int size = 256;
		// Reads the header section into the first 256 bytes of the buffer.
		stream.read(bufferData, 0, size);
		
		byte[] byte_SignTag = new byte[20];
		System.arraycopy(bufferData, 0, byte_SignTag, 0, 20);			
		// new String uses the platform default charset. Since only 20 bytes are compared, the
		// 24-byte tag that write produces matches regardless of its last four characters.
		if (!(new String(byte_SignTag)).equals("ACMEMAPCOCOORDSYSTEM")) {
			stream.close();
			return false;
		}
    	
        // Byte 32 is a signed Java byte, so values above 127 arrive negative; any nonzero value
        // counts as encrypted.
        header.setEncryptType(bufferData[32]);
        if (header.getEncryptType() == 0){
    		bufferData = new byte[BUFFER_SIZE];
    		//根据第二个256Bytes进行解析，如果是加密需要提供key，如果是未加密直接可以解析
    		size = 768;//256+512
    		// The next 768 bytes are the parameter block, passed straight to parseParams, whose
    		// return value is not used here.
    		stream.read(bufferData, 0, size);    		
    		parseParams(bufferData);
        }
                
        stream.close();
        
        // The path is stored only after the signature check passes; on a mismatch, filePath stays
        // null from resetDefaults.
        this.filePath = new char[path.length() + 1];
        System.arraycopy(path.toCharArray(), 0, this.filePath, 0,  path.length());
        this.filePath[path.length()] = 0;
        return true;
     }
    
    /**
     * Saves the current params under a new, unencrypted header: type 0, empty key, no key
     * requirement and no binding. params are not reset, so whatever is loaded goes into the new
     * file.
     */
    public boolean createNew(String path) throws IOException {
    	ProjectionInfo header = new ProjectionInfo();
    	header.setEncryptType(0);
        header.setKey("");
        header.setNeedKey(false);
        header.setUseKey("");
        header.setBindInstrument(false);
        header.setBindInfo("");
        
        return saveAs(path, header);
    }
    
    /**
     * Replaces filePath (without the trailing '\0' that open adds) and header, then writes both
     * sections through write. The header object passed in is kept by reference.
     */
    public boolean saveAs(String path, ProjectionInfo header) throws IOException {
        if (this.filePath != null)
        {
        	this.filePath = null;
        }
        this.filePath = new char[path.length() + 1];
        this.filePath = path.toCharArray();
        
        this.header = header;
        
        return write();
    }

    /**
     * Stores the caller's object itself, so later changes by the caller show up in write and
     * sameParams.
     */
    public boolean setParams(ProjectConfig params)
    {
        this.params = params; 
        return true;
    }

    /**
     * Sets CGCS2000 datum values (a = 6378137 m, 1/f = 298.257222101) and a Gauss projection with
     * false easting 500000 and longitude of origin 114. It also sets unit scales, an empty
     * description, number 0 and a blank unencrypted header, and clears filePath. Fields not
     * listed, such as the seven-parameter shifts or height coefficients, keep their previous
     * values.
     */
    public void resetDefaults()
    {
        params.setName("CGCS2000");
        params.getDatum().setEllipsoidName("CGCS2000");
        params.getDatum().setInverseFlattening(298.257222101);
        params.getDatum().setSemiMajorAxis(6378137.0);
        params.setProjectType(ProjectType.PT_GAUSS);
        params.getGrid().getStereoParams().setFalseEasting(500000);
        params.getGrid().getStereoParams().setLonOrigin(114);
        params.getGrid().getStereoParams().setScaleFactor(1);
        params.getEllipsoid().setScale(1);
        params.getProjection().setScale(1);
        params.getEllipsoid().setScale(1);
        params.setDescription("");
        params.setNumber(0);
        
        if (this.filePath  != null)
        {
        	this.filePath  = null;
        }

        header.setEncryptType(0);
        header.setKey("");
        header.setNeedKey(false);
        header.setUseKey("");
        header.setBindInstrument(false);
        header.setBindInfo("");
        header.setSerialNumber("");
    }

    /**
     * True when the header is not instrument-bound, or when the bind info equals name exactly.
     * load fills the bind info only for bound files.
     */
    public boolean matchesName(String name)
    {
        return !header.isBindInstrument() || header.getBindInfo().equals(name);
    }

    /**
     * Any nonzero type counts, including type 2 set by open for library files.
     */
    public boolean isEncrypted()
    {
        return header.getEncryptType() != 0;
    }

     /**
      * True when no key is required, or when key equals the stored use key. load decodes that key
      * only when the need-key flag is set.
      */
     public boolean matchesKey(String key)
    {
        return !header.isNeedKey() || header.getUseKey().equals(key);
    }

    /**
     * Completes opening for encrypted files. Unencrypted files were already parsed by open and
     * return true at once, and type 2 goes to loadFromLibrary. Any other nonzero type re-reads the
     * file and reverses write step by step: CRC over bytes 32–167, flags, key check at 40–75,
     * date, use key and bind info. The 768-byte parameter block is then passed through
     * unDecryptImp and parsed. The stream closes in finally on every path after it opens.
     */
    public boolean load(String key) throws IOException {
    	if (!isEncrypted())
        	 return true;
    	
    	if (header.encryptType == 2) {
    		return loadFromLibrary(key);
    	}else {
    		File file = new File(String.valueOf(this.filePath).replace("\0", ""));
    		InputStream is = new FileInputStream(file); 
    		
    		byte[] bufferData = new byte[BUFFER_SIZE];
    		int size = 256;
    		try {
    		is.read(bufferData, 0, size);
	        
		    byte[] c_SignTag = new byte[20];
		    System.arraycopy(bufferData, 0, c_SignTag, 0, 20);
			
			if (c_SignTag.equals("ACMEMAPCOCOORDSYSTEM")) {
				return false;
			}
			
			CEncryptHadle encryHandle = CoordTfFacade.createECT();

			//Crc校验		
			int crc = ByteUtil.readInt(bufferData, 168);
			
			// The CRC covers the same 136 bytes that write hashed, offsets 32–167, and is compared
			// with the int stored at 168; any change in that range returns false.
			int size_crc = 136;			
			byte[] c_crc = new byte[size_crc];
			System.arraycopy(bufferData, 32, c_crc, 0, size_crc);
			int crc_new = (int) CoordTfFacade.getCRCImp(encryHandle, new String(ByteUtil.utf8BytesToChars(c_crc)), size_crc);
			if (crc != crc_new) {
				return false;
			}			
			
	        // The flags at 33 and 34 count only as exactly 0x01.
	        header.setNeedKey(bufferData[33] == 0x01);//是否需要密钥
			header.setBindInstrument(bufferData[34] == 0x01);//是否绑定仪器
			
			//key校验
		    char[] c_key = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789".toCharArray();
		    int len = c_key.length;			
			// Every unDecryptImp call below runs under the caller's key.
			CoordTfFacade.setKeyImp(encryHandle, key);//初始化key值
			char[] Key = new char[len];
			System.arraycopy(bufferData, 40, Key, 0, len);
			
			//解码key， 文件数据解密
			if (!CoordTfFacade.unDecryptImp(encryHandle, Key.toString(), len).toCharArray().equals(c_key)) {
				return false;
			}
			
			//绑定验证
			byte[] byte_Binding = new byte[16];
			// The date field at 80–95 is reversed as one 16-byte block and stored whole, so any
			// padding bytes stay in the date string.
			System.arraycopy(bufferData, 80, byte_Binding, 0, 16);
			
			char[] c_Binding = CoordTfFacade.unDecryptImp(encryHandle, new String(ByteUtil.utf8BytesToChars(byte_Binding)), 16).toCharArray();			
			header.setDate(new String(c_Binding));

			// The use key and bind info are decoded only when their flags are set, matching when
			// write stored them.
			if (header.isNeedKey()) {
				byte[] byte_UseKey = new byte[32];
				System.arraycopy(bufferData, 96, byte_UseKey, 0, 32);
				char[] c_UseKey = CoordTfFacade.unDecryptImp(encryHandle, new String(ByteUtil.utf8BytesToChars(byte_UseKey)), 32).toCharArray();	
				header.setUseKey(new String(c_UseKey));
			}
				        	
			if (header.isBindInstrument()) {
				byte[] byte_BindInfo = new byte[40];
				System.arraycopy(bufferData, 128, byte_BindInfo, 0, 40);
				char[] c_BindInfo = CoordTfFacade.unDecryptImp(encryHandle, new String(ByteUtil.utf8BytesToChars(byte_BindInfo)), 40).toCharArray();
				header.setBindInfo(new String(c_BindInfo));
			}
			
			// A fresh buffer for the parameter block; its 768 bytes are reversed in one call,
			// matching the single 768-byte transform in write, before parseParams reads them.
			bufferData = new byte[BUFFER_SIZE];
			//根据第二个256Bytes进行解析，如果是加密需要提供key，如果是未加密直接可以解析
			size = 768;//256+512			
			is.read(bufferData, 0, size);
			
			byte[] byte_Encrypt = new byte[768];
			System.arraycopy(bufferData, 0, byte_Encrypt, 0, size);
			char[] c_Encrypt = CoordTfFacade.unDecryptImp(encryHandle, new String(ByteUtil.utf8BytesToChars(byte_Encrypt)), size).toCharArray();
			
			// parseParams' result is ignored; reaching this line always returns true.
			parseParams(ByteUtil.charsToUtf8Bytes(c_Encrypt));
			
			return true;
    		} finally {
    			is.close();
    		}
    	}
    }

}
