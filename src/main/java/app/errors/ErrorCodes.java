/*
 * Defines named integer status codes and turns any int code into a readable English sentence. The
 * constants are compile-time int values declared in blocks: small decimals from 0 to 29, then
 * hexadecimal ranges beginning at 0x101, 0x200, 0x301, 0x503, 0x700, 0x901, 0x2200, 0x2401,
 * 0x3100, 0x3300 and 0xC00. getErrorMessage is the single method. It switches on a code against
 * these same constants and returns a fixed sentence, or a hex-formatted fallback when no case
 * matches. Nothing is stored between calls, so the result depends only on the argument and never
 * on the order of calls.
 */
package app.errors;

import java.util.Locale;

/**
 * Every member is static and is used through the class name. The fields are public static final
 * ints with constant initializers, so Java copies their values into each class that uses them when
 * that class is compiled. If a value here changes, those classes must be recompiled or they keep
 * the old number. Being compile-time constants is also what lets the switch in getErrorMessage use
 * these fields as case labels. The block comments beside the fields are not read at run time. The
 * text a caller sees comes only from the string literals in the switch, which sometimes word
 * things differently from the field comments.
 */
public final class ErrorCodes {

    /**
     * Zero is the success value, and every other constant here is a positive nonzero int.
     * getErrorMessage(0) returns "Function successfully completed." rather than the hex fallback,
     * so a caller can pass any returned code to the lookup, success included, and get a sentence
     * back.
     */
    public static final int functionSuccess = 0;

    /**
     * This block uses plain decimal values from 1 to 29. No constant has the value 11 or 19, so
     * getErrorMessage(11) returns "000B : unknown error" and getErrorMessage(19) returns "0013 :
     * unknown error". The same happens for 30 through 256, which lie between this block and the
     * first hexadecimal block at 0x101.
     */
    public static final int unknownError                  =     1 ;
    /**
     * Decimal 2. It is distinct from invalidInputParameter (0x3304, decimal 13060), which has its
     * own case and its own sentence. A check against one of the two does not catch the other.
     */
    public static final int invalidParameter              =     2 ;
    public static final int invalidResult                 =     3 ;
    public static final int fatalError                    =     4 ;
    public static final int notImplemented                =     5 ;
    /**
     * Decimal 6. Several other constants also describe time limits, each with its own value and
     * message: readingTimeout 0x111, measurementTimeout 0x307, fastMeasurementTimeout 0x336 and
     * requestTimedOut 0xC05. Code that must react to every kind of timeout has to compare against
     * each of them separately.
     */
    public static final int timedOut                      =     6 ;     /* Function execution timed out. Result unspecified.*/
    public static final int parameterSetupIncomplete      =     7 ;     /* Parameter setup for subsystem is incomplete.*/
    /**
     * Decimal 8; the lookup returns "Function execution has been aborted." It is separate from
     * applicationAborted (15), abortedByInterrupt (0x10C) and measurementAborted (0x317), which
     * each map to different text.
     */
    public static final int executionAborted              =     8 ;
    /**
     * Decimal 9; the switch returns "Fatal error - not enough memory.", wording that has no field
     * comment beside the constant. The similar memoryAllocationFailed (0x907) and
     * internalBufferOverflow (0xC1C) are different values with their own messages.
     */
    public static final int outOfMemory                   =     9 ;
    public static final int subsystemNotInitialized       =     10 ;    /* Fatal error - subsystem not initialized.*/
    public static final int subsystemDown                 =     12 ;    /* Subsystem is down.*/
    public static final int systemBusy                    =     13 ;    /* System busy/already in use of another process.Cannot execute function.*/
    public static final int hardwareFailure               =     14 ;    /* Fatal error - hardware failure.*/
    public static final int applicationAborted            =     15 ;    /* Execution of application has been aborted (SHIFTESC).*/
    public static final int insufficientPower             =     16 ;    /* Operation aborted - insufficient power supply level.*/
    public static final int invalidFileVersion            =     17 ;    /* Invalid version of file, ...*/
    public static final int batteryEmpty                  =     18 ;    /* Battery empty.*/

    /**
     * Values 20 through 29 continue the decimal block and are 0x14 through 0x1D in hexadecimal.
     * The hexadecimal blocks below start at 0x101 (257), so no decimal constant here can clash
     * with a hexadecimal one. If it did, the switch would not compile.
     */
    public static final int noEventPending                =     20 ;    /* No event pending.*/
    public static final int outOfTemperatureRange         =     21 ;    /* Out of temperature range.*/
    public static final int tiltOutOfRange                =     22 ;    /* Instrument tilting out of range.*/
    /**
     * Decimal 23. atrSensorCommunicationError (0x20D) is a separate value with the text
     * "Communication error to sensor (ATR).". The two cases do not share a message.
     */
    public static final int communicationError            =     23 ; /* Communication error .*/
    public static final int grcInputDoNothing             =     24 ;  /* GRC_TYPE Input 'do no action'.*/
    /**
     * Decimal 25. The values tpsSleeping (0xC24) and tpsShutDown (0xC25) also concern the device
     * not being awake. Each is its own case, and only those two add "Wait and try again." to their
     * text.
     */
    public static final int sleepMode                     =     25 ;   /* Instr. run into the sleep mode.*/
    public static final int functionNotCompleted          =     26 ;  /* Function not successfully completed.*/
    public static final int notAvailable                  =     27 ;    /* Not available.*/
    public static final int overflowError                 =     28 ;    /* Overflow error.*/
    public static final int systemStopped                 =     29 ;    /* System or subsystem has been stopped.*/

    /**
     * This hexadecimal block runs from 0x101 (257) to 0x135 (309). No constants use 0x106 to 0x109
     * or 0x119 to 0x12B, so for example 0x106 comes back as "0106 : unknown error". The first five
     * are listed with wider spacing than the rest, which has no effect on their values.
     */
    public static final int anglesInclinationsInvalid              =   0x101 ;     /* Angles and Inclinations not valid*/
    public static final int inclinationsInvalid                    =   0x102 ;     /* Inclinations not valid*/
    public static final int valueAccuraciesNotReached              =   0x103 ;     /* Value accuracies not reached*/
    public static final int angleAccuraciesNotReached              =   0x104 ;     /* Angle-accuracies not reached*/
    public static final int inclinationAccuraciesNotReached        =   0x105 ;     /* Inclination accuracies not reached*/
    public static final int noWriteAccess                          =   0x10A ;  /* No write access allowed*/
    public static final int valueOutOfRange                        =   0x10B ;  /* Value out of range*/
    public static final int abortedByInterrupt                     =   0x10C ;  /* Function aborted due to interrupt*/
    public static final int hzMovedDuringInclineMeasurement        =   0x10D ;  /* Hz moved during incline measurement*/
    public static final int operationSystemTroubles                =   0x10E ;  /* Troubles with operation system*/
    public static final int parameterOverflow                      =   0x10F ;  /* Overflow at parameter values*/
    /**
     * tooFewPeaks (0x110) and tooFewPeaksDetected (0x12D) have similar names but different values
     * and slightly different texts: "Too less peaks" versus "Too less peaks detected".
     */
    public static final int tooFewPeaks                            =   0x110 ;  /* Too less peaks*/
    public static final int readingTimeout                         =   0x111 ;  /* Reading timeout*/
    public static final int tooManyExposures                       =   0x112 ;  /* Too many exposures wanted*/
    public static final int pictureHeightOutOfRange                =   0x113 ;  /* Picture height out of range*/
    public static final int positiveExposureOverflow               =   0x114 ;  /* Positive exposure dynamic overflow*/
    public static final int negativeExposureOverflow               =   0x115 ;  /* Negative exposure dynamic overflow*/
    public static final int exposureTimeOverflow                   =   0x116 ;  /* Exposure time overflow*/
    public static final int pictureUnderExposed                    =   0x117 ;  /* Picture under-exposured*/
    public static final int pictureOverExposed                     =   0x118 ;  /* Picture over-exposured*/
    /**
     * 0x12C is decimal 300 and starts the second run of this block, which continues without gaps
     * to 0x135.
     */
    public static final int tooManyPeaks                           =   0x12C ;  /* Too many peaks detected*/
    public static final int tooFewPeaksDetected                    =   0x12D ;  /* Too less peaks detected*/
    public static final int peakTooSlim                            =   0x12E ;  /* Peak too slim*/
    public static final int peakTooWide                            =   0x12F ;  /* Peak to wide*/
    public static final int badPeakDifference                      =   0x130 ;  /* Bad peak difference*/
    public static final int peakAmplitudeTooLow                    =   0x131 ;  /* Too less peak amplitude*/
    public static final int inhomogenPeakAmplitudes                =   0x132 ;  /* Inhomogen peak amplitudes*/
    public static final int peakDecodingImpossible                 =   0x133 ;  /* No peak decoding possible*/
    public static final int peakDecodingUnstable                   =   0x134 ;  /* Peak decoding not stable*/
    public static final int validFinePeaksTooFew                   =   0x135 ;  /* Too less valid fine peaks*/

    /**
     * This block runs from 0x200 (512) to 0x21B (539). No constants use 0x208, 0x209 or 0x20E, so
     * those values reach the fallback, for example "020E : unknown error".
     */
    public static final int atrNotReady                      =   0x200 ;       /* ATR-System is not ready*/
    public static final int resultNotAvailable               =   0x201 ;       /* Result isn't available yet*/
    /**
     * 0x202. multipleTargetsDetected (0x2207) and multipleTargetsPossible (0x337) are other values
     * with their own sentences, so a test for several targets has to compare against whichever of
     * the three the caller can receive.
     */
    public static final int severalTargets                   =   0x202 ;       /* Several Targets detected*/
    public static final int spotTooBig                       =   0x203 ;       /* Spot is too big for analyse*/
    public static final int backgroundTooBright              =   0x204 ;       /* Background is too bright*/
    /**
     * noTargetsDetected (0x205, text "No targets detected.") differs by one letter from
     * noTargetDetected (0x2206, text "No target detected"). Take care to pick the right one when
     * comparing codes.
     */
    public static final int noTargetsDetected                =   0x205 ;       /* No targets detected*/
    public static final int accuracyWorseThanRequested       =   0x206 ;       /* Accuracy worse than asked for*/
    public static final int spotOnSensingEdge                =   0x207 ;       /* Spot is on the edge of the sensing area*/
    public static final int bloomingOrSpotOnEdge             =   0x20A ;    /* Blooming or spot on edge detected*/
    public static final int atrNotContinuousMode             =   0x20B ;    /* ATR isn't in a continuous mode*/
    public static final int notOwnTargetSpot                 =   0x20C ;    /* Not the spot of the own target illuminator*/
    public static final int atrSensorCommunicationError      =   0x20D ;    /* Communication error to sensor (ATR)*/
    public static final int noSpotHzDirection                =   0x20F ;    /* No Spot detected in Hz-direction*/
    public static final int noSpotVDirection                 =   0x210 ;    /* No Spot detected in V-direction*/
    public static final int strangeLightHz                   =   0x211 ;    /* Strange light in Hz-direction*/
    public static final int strangeLightV                    =   0x212 ;    /* Strange light in V-direction*/
    /**
     * 0x213. multipleOpenTransfer (0x31E) and noOpenTransfer (0x31F) are separate values in the
     * 0x301 block with shorter texts that do not name ATA_SLDR.
     */
    public static final int multipleAtaOpenTransfer          =   0x213 ;    /* On multiple ATA_SLDR_OpenTransfer*/
    public static final int noAtaOpenTransfer                =   0x214 ;    /* No ATA_SLDR_OpenTransfer happened*/
    /**
     * 0x215. edmUnexpectedDataFormat (0x320) returns exactly the same sentence, and the same holds
     * for the next four pairs: checksum, address range, firmware format and firmware upload. The
     * text alone cannot tell the two codes apart, so a caller that needs to know which block
     * reported the problem must keep the int.
     */
    public static final int unexpectedDataFormat             =   0x215 ;    /* Unexpected data format received*/
    public static final int checksumErrorInTransmission      =   0x216 ;    /* Checksum error in transmitted data*/
    public static final int addressOutOfRange                =   0x217 ;    /* Address out of valid range*/
    public static final int firmwareInvalidFormat            =   0x218 ;    /* Firmware file has invalid format*/
    public static final int firmwareUploadUnsupported        =   0x219 ;    /* Current (loaded) firmware doesn't support upload*/
    public static final int psNotReady                       =   0x21A ;    /* PS-System is not ready*/
    /**
     * 0x21B (539) is the highest value in this block. The next block starts at 0x301.
     */
    public static final int atrSystemError                    =   0x21B ;    /*  ATR system error*/



    /**
     * This block runs from 0x301 (769) to 0x337 (823). No constants use 0x318 to 0x31D, 0x325 to
     * 0x327 or 0x329 to 0x331, so those values are formatted by the fallback, for example "0318 :
     * unknown error".
     */
    public static final int fatalEdmSensorError               =    0x301 ;  /* Fatal EDM sensor error.*/
    public static final int invalidCommand                    =    0x302 ;  /* Invalid command or unknown command, see command syntax.*/
    public static final int boomerangError                    =    0x303 ;  /* Boomerang error.*/
    public static final int receivedSignalTooWeak             =    0x304 ;  /* Received signal to low, prisma to far away, or natural barrier, bad environment, etc.*/
    /**
     * 0x305 still has its own case. getErrorMessage(0x305) therefore returns "Obsolete" and not
     * the hex fallback.
     */
    public static final int obsolete                          =    0x305 ;  /* Obsolete*/
    public static final int receivedSignalTooStrong           =    0x306 ;  /* Received signal to strong, prisma to near, strangerlight effect.*/
    public static final int measurementTimeout                =    0x307 ;  /* Timeout, measuring time exceeded (signal too weak,beam interrupted,..)*/
    public static final int turbulence                        =    0x308 ;  /* Too much turbulences or distractions*/
    public static final int filterMotorDefective              =    0x309 ;  /* Filter motor defective*/
    /**
     * Java accepts both 0x and 0X as the hexadecimal prefix, so 0X30A is the same value as 0x30A,
     * decimal 778, and its case matches like the others.
     */
    public static final int deviceNotInstalled                =    0X30A ;  /* Device like EGL, DL is not installed.*/
    /**
     * 0x30B. The switch returns a longer sentence than the field comment ("Search result invalid.
     * For the exact explanation see in the description of the called function."). The returned
     * wording is the switch literal.
     */
    public static final int searchResultInvalid               =    0x30B ;  /* Search Result Invalid.See in the description of the called function.*/
    public static final int edmSensorError                    =    0x30C ;  /* Communication ok, but an error reported from theEDM sensor.*/
    public static final int noServicePassword                 =    0x30D ;  /* No Service-password is set.*/
    public static final int unexpectedAnswer                  =    0x30E ;  /* Communication ok, but an unexpected answer received.*/
    public static final int sendBufferFull                    =    0x30F ;  /* Data send error, sending buffer is full.*/
    public static final int receiveError                      =    0x310 ;  /* Data receive error, like parity buffer overflow.*/
    public static final int internalEdmError                  =    0x311 ;  /* Internal EDM subsystem error.*/
    public static final int sensorBusy                        =    0x312 ;  /* Sensor is working already, abort current measuring first.*/
    public static final int noMeasurementStarted              =    0x313 ;  /* No measurement activity started.*/
    public static final int checksumWrong                     =    0x314 ;  /* Calculated checksum, resp. received data wrong (only in binary communication mode possible).*/
    public static final int startupShutdownError              =    0x315 ;  /* During start up or shut down phase an error occurred. It is saved in the DEL buffer.*/
    public static final int redLaserUnavailable               =    0x316 ;  /* Red laser not available on this sensor HW*/
    public static final int measurementAborted                =    0x317 ;  /* Measurement will be aborted (will be used for the laser security)*/
    /**
     * 0x31E and 0x31F correspond to multipleAtaOpenTransfer and noAtaOpenTransfer in the 0x200
     * block. Their values and wording differ, so each pair has to be handled on its own.
     */
    public static final int multipleOpenTransfer              =    0x31E ;  /* Multiple OpenTransfer calls.*/
    public static final int noOpenTransfer                    =    0x31F ;  /* No OpenTransfer happened.*/
    public static final int edmUnexpectedDataFormat           =    0x320 ;  /* Unexpected data format received.*/
    public static final int edmChecksumError                  =    0x321 ;  /* Checksum error in transmitted data.*/
    public static final int edmAddressOutOfRange              =    0x322 ;  /* Address out of valid range.*/
    public static final int edmFirmwareInvalidFormat          =    0x323 ;  /* Firmware file has invalid format.*/
    public static final int edmFirmwareUploadUnsupported      =    0x324 ;  /* Current (loaded) firmware doesn't support upload.*/
    /**
     * 0x328 has its own case. The switch text adds a space after the comma that the field comment
     * lacks: "Undocumented error from the EDM sensor, should not occur."
     */
    public static final int undocumentedEdmError              =    0x328 ;  /* Undocumented error from the EDM sensor,should not occur*/
    public static final int distanceOutOfRange                =    0x332 ;  /* Out of distance range (dist too small or large)*/
    public static final int lowSignalToNoise                  =    0x333 ;  /* Signal to noise ratio too small*/
    public static final int noiseTooHigh                      =    0x334 ;  /* Noise to high*/
    public static final int passwordNotSet                    =    0x335 ;  /* Password is not set*/
    public static final int fastMeasurementTimeout            =    0x336 ;  /* Elapsed time between prepare und start fast measurement for ATR to long*/
    public static final int multipleTargetsPossible           =    0x337 ;  /* Possibly more than one target (also a sensor error)*/
    /**
     * 0x503 (1283) to 0x50E (1294) are listed with the 0x3xx values but form a separate range. No
     * constants use 0x506 or 0x507. The returned texts themselves begin with "Warning:", "Info :"
     * or "Error :". The lookup gives the code no severity of its own, so any split between
     * warnings and errors has to be made by the caller from the code or the text.
     */
    public static final int warningWithoutFullCorrection      =    0x503 ;  /* Warning: measurement without full correction*/
    public static final int accuracyNotGuaranteed             =    0x504 ;  /* Info : accuracy can not be guarantee*/
    public static final int onlyAngleMeasurementValid         =    0x505 ;  /* Warning: only angle measurement valid*/
    public static final int onlyAngleValidWithoutCorrection   =    0x508 ;  /* Warning: only angle measurement valid but without full correction*/
    public static final int onlyAngleAccuracyNotGuaranteed    =    0x509 ;  /* Info : only angle measurement valid but accuracy cannot be guarantee*/
    public static final int noAngleMeasurement                =    0x50A ;  /* Error : no angle measurement*/
    public static final int wrongPpmMmSetting                 =    0x50B ;  /* Error : wrong setting of PPM or MM on EDM*/
    public static final int distanceMeasurementNotDone        =    0x50C ;  /* Error :distance measurement not done (no aim, etc.)*/
    public static final int systemBusyNoMeasurement           =    0x50D ;  /* Error : system is busy (no measurement done)*/
    public static final int noEdmSignal                       =    0x50E ;  /* Error : no signal on EDM (only in signal mode)*/

    /**
     * This block covers 0x700 (1792) to 0x708 (1800) with no gaps. Each value has a case whose
     * text matches the field comment.
     */
    public static final int motorNotReady                     =    0x700 ;  /* Motorization is not ready*/
    public static final int motorHandlingTask                 =    0x701 ;  /*  Motorization is handling another task*/
    public static final int motorNotVelocityMode              =    0x702 ;  /* Motorization is not in velocity mode*/
    public static final int motorWrongModeOrBusy              =    0x703 ;  /* Motorization is in the wrong mode or busy*/
    public static final int motorNotPositMode                 =    0x704 ;  /* Motorization is not in posit mode*/
    public static final int motorNotServiceMode               =    0x705 ;  /* Motorization is not in service mode*/
    public static final int motorHandlingNoTask               =    0x706 ;  /* Motorization is handling no task*/
    public static final int motorNotTrackingMode              =    0x707 ;  /* Motorization is not in tracking mode*/
    public static final int motorNotSpiralMode                =    0x708 ;  /* Motorization is not in spiral mode*/

    /**
     * This block covers 0x901 (2305) to 0x911 (2321) with no gaps. These fields have no comments
     * beside them, so the switch literals are the only description, for example 0x907 returns
     * "Memory cannot be allocated".
     */
    public static final int loadingAlreadyOpened                =  0x901;
    public static final int transferNotOpened                   =  0x902;
    public static final int unknownCharacterSet                 =  0x903;
    public static final int displayModuleMissing                =  0x904;
    public static final int characterSetExists                  =  0x905;
    public static final int characterSetNotDeletable            =  0x906;
    public static final int memoryAllocationFailed              =  0x907;
    public static final int characterSetStillUsed               =  0x908;
    public static final int charsetProtected                    =  0x909;
    public static final int copyOutsideMemory                   =  0x90A;
    public static final int memoryReleaseError                  =  0x90B;
    public static final int headerByteCountMismatch             =  0x90C;
    public static final int allocatedMemoryNotReleased          =  0x90D;
    public static final int maxCharacterSetsLoaded              =  0x90E;
    public static final int layerNotDeletable                   =  0x90F;
    public static final int requiredLayerMissing                =  0x910;
    public static final int layerLengthExceeded                 =  0x911;

    /**
     * This block covers 0x2200 (8704) to 0x2212 (8722) with no gaps. There are no field comments,
     * so the meaning is given only by the case text, for example 0x2206 returns "No target
     * detected".
     */
    public static final int positionNotReached                  =  0x2200;
    public static final int positioningEdmMounted               =  0x2201;
    public static final int angleMeasurementError               =  0x2202;
    public static final int motorisationError                   =  0x2203;
    public static final int positionNotExactlyReached           =  0x2204;
    public static final int deviationMeasurementError           =  0x2205;
    public static final int noTargetDetected                    =  0x2206;
    public static final int multipleTargetsDetected             =  0x2207;
    public static final int badEnvironment                      =  0x2208;
    public static final int targetAcquisitionError              =  0x2209;
    public static final int targetAcquisitionDisabled           =  0x220A;
    public static final int atrCalibrationFailed                =  0x220B;
    public static final int targetPositionNotExact              =  0x220C;
    public static final int distMeasurementStarted              =  0x220D;
    public static final int externalVoltageTooHigh              =  0x220E;
    public static final int supplyVoltageTooLow                 =  0x220F;
    public static final int workingAreaNotSet                   =  0x2210;
    public static final int powerSearchArrayFilled              =  0x2211;
    public static final int noDataAvailable                     =  0x2212;
    /**
     * 0x2401 (9217) stands alone and is not part of the 0x2200 run. 0x2213 to 0x2400 have no
     * constants and are formatted as unknown.
     */
    public static final int commandChangedAllToDist             =  0x2401;

    /**
     * 0x3100 (12544) is the only constant in its range and returns "KDM device is not available.".
     */
    public static final int kdmDeviceUnavailable               =   0x3100;

    /**
     * This block covers 0x3300 (13056) to 0x3304 (13060) with no gaps. The fallback for nearby
     * values prints four digits, for example 0x3305 becomes "3305 : unknown error".
     */
    public static final int fileAccessError                  =   0x3300;
    public static final int blockNumberUnexpected            =   0x3301;
    public static final int notEnoughSpaceUpload             =   0x3302;
    public static final int fileRenameFailed                 =   0x3303;
    public static final int invalidInputParameter            =   0x3304;

    /**
     * This block runs from 0xC00 (3072) to 0xC25 (3109). It is declared after 0x3300 although its
     * values are lower; declaration order has no effect on values or matching. No constants use
     * 0xC0C, 0xC10, 0xC11, 0xC13, 0xC14 or 0xC18 to 0xC1A.
     */
    public static final int initiateExtendedRuntime           =   0xC00;
    public static final int cannotEncodeArgumentsClient       =   0xC01;
    public static final int cannotDecodeResultsClient         =   0xC02;
    public static final int hardwareErrorSending              =   0xC03;
    public static final int hardwareErrorReceiving            =   0xC04;
    /**
     * 0xC05. It is a different value from timedOut (6) and measurementTimeout (0x307), and its own
     * case returns "Request timed out.".
     */
    public static final int requestTimedOut                   =   0xC05;
    public static final int packetFormatError                 =   0xC06;
    public static final int versionMismatch                   =   0xC07;
    public static final int cannotDecodeArgumentsServer       =   0xC08;
    public static final int unknownRpc                        =   0xC09;
    public static final int cannotEncodeResultsServer         =   0xC0A;
    public static final int genericSystemError                =   0xC0B;
    public static final int unspecifiedError                  =   0xC0D;
    public static final int binaryProtocolUnavailable         =   0xC0E;
    public static final int callInterrupted                   =   0xC0F;
    public static final int protocolNeeds8Bit                 =   0xC12;
    public static final int transactionIdMismatch             =   0xC15;
    /**
     * 0xC16 sits between 0xC15 and 0xC17 here, but its case is placed last in the switch. Case
     * order has no effect on which value matches.
     */
    public static final int protocolNotRecognizable           =   0xC16;
    public static final int winInvalidPortAddress             =   0xC17;
    public static final int eroTerminating                    =   0xC1B;
    public static final int internalBufferOverflow            =   0xC1C;
    public static final int invalidChecksumServer             =   0xC1D;
    public static final int invalidChecksumClient             =   0xC1E;
    public static final int winPortNotAvailable               =   0xC1F;
    public static final int winPortNotOpened                  =   0xC20;
    public static final int winTpsNotFound                    =   0xC21;
    public static final int extendedRuntimeStartFailed        =   0xC22;
    public static final int attSendConsReqs                   =   0xC23;
    public static final int tpsSleeping                       =   0xC24;
    public static final int tpsShutDown                       =   0xC25;


    /**
     * Returns an English sentence for any int, using one switch over the constants above. The hex
     * fallback is built first and is kept when no case matches, so the method never returns null
     * and gives a result for every input. Example: getErrorMessage(0x2206), that is 8704 + 6 =
     * 8710, matches noTargetDetected and returns "No target detected". getErrorMessage(0x2213)
     * matches nothing and returns "2213 : unknown error".
     */
    public static String getErrorMessage(int errorCode) {
        // The fallback is formatted on every call, then replaced when a case matches. %04X prints
        // the code in upper-case hexadecimal, padded with zeros to at least four digits: 11 gives
        // "000B", and 0x12345 prints all five digits. A negative int prints as its unsigned 32-bit
        // form, so -1 gives "FFFFFFFF : unknown error". Passing Locale.ENGLISH fixes the locale
        // the formatter uses, so the result does not depend on the default locale of the JVM.
        String errorMessage = String.format(Locale.ENGLISH, "%04X : unknown error", errorCode);
        // Case labels must be compile-time constants with distinct values. A new constant that
        // reuses an existing value, given its own case, stops compilation with a duplicate-label
        // error, which keeps the mapping one value to one sentence. There is no default branch;
        // the fallback assigned just above takes that role. The case order follows the
        // declarations except for protocolNotRecognizable, and order does not affect matching.
        switch (errorCode) {
            // Every case ends with break. Without it, control would fall into the next case and
            // overwrite the message, so 0 would come back as the unknownError text "Unknown error,
            // result unspecified.".
            case functionSuccess:
                errorMessage = "Function successfully completed.";
                break;
            case unknownError:
                errorMessage = "Unknown error, result unspecified.";
                break;
            case invalidParameter:
                errorMessage = "Invalid parameter detected. Result unspecified.";
                break;
            case invalidResult:
                errorMessage = "Invalid result.";
                break;
            case fatalError:
                errorMessage = "Fatal error.";
                break;
            case notImplemented:
                errorMessage = "Not implemented yet.";
                break;
            case timedOut:
                errorMessage = "Function execution timed out. Result unspecified.";
                break;
            case parameterSetupIncomplete:
                errorMessage = "Parameter setup for subsystem is incomplete.";
                break;
            case executionAborted:
                errorMessage = "Function execution has been aborted.";
                break;
            case outOfMemory:
                errorMessage = "Fatal error - not enough memory.";
                break;
            case subsystemNotInitialized:
                errorMessage = "Fatal error - subsystem not initialized.";
                break;
            case subsystemDown:
                errorMessage = "Subsystem is down.";
                break;
            case systemBusy:
                // The two literals are joined at compile time into one constant string. Changing
                // this wording means editing both parts, including the boundary where they meet.
                errorMessage = "System busy/already in use of another process."
                +"Cannot execute function.";
                break;
            case hardwareFailure:
                errorMessage = "Fatal error - hardware failure.";
                break;
            case applicationAborted:
                errorMessage = "Execution of application has been aborted (SHIFTESC).";
                break;
            case insufficientPower:
                errorMessage = "Operation aborted - insufficient power supply level.";
                break;
            case invalidFileVersion:
                errorMessage = "Invalid version of file, ...";
                break;
            case batteryEmpty:
                errorMessage = "Battery empty";
                break;
            case noEventPending:
                errorMessage = "No event pending.";
                break;
            case outOfTemperatureRange:
                errorMessage = "Out of temperature range";
                break;
            case tiltOutOfRange:
                errorMessage = "Instrument tilting out of range";
                break;
            case communicationError:
                errorMessage = "Communication error";
                break;
            // The single quotes inside this double-quoted Java literal need no escaping and appear
            // as they are in the returned text.
            case grcInputDoNothing:
                errorMessage = "GRC_TYPE Input 'do no action'";
                break;
            case sleepMode:
                errorMessage = "Instr. run into the sleep mode";
                break;
            case functionNotCompleted:
                errorMessage = "Function not successfully completed.";
                break;
            case notAvailable:
                errorMessage = "Not available";
                break;
            case overflowError:
                errorMessage = "Overflow error";
                break;
            case systemStopped:
                errorMessage = "System or subsystem has been stopped";
                break;
            // 0x101 is 257, so getErrorMessage(257) lands here. Decimal and hexadecimal spellings
            // of the same number match the same case.
            case anglesInclinationsInvalid:
                errorMessage = "Angles and Inclinations not valid";
                break;
            case inclinationsInvalid:
                errorMessage = "Inclinations not valid";
                break;
            case valueAccuraciesNotReached:
                errorMessage = "Value accuracies not reached";
                break;
            case angleAccuraciesNotReached:
                errorMessage = "Angle-accuracies not reached";
                break;
            case inclinationAccuraciesNotReached:
                errorMessage = "Inclination accuracies not reached";
                break;
            case noWriteAccess:
                errorMessage = "No write access allowed";
                break;
            case valueOutOfRange:
                errorMessage = "Value out of range";
                break;
            case abortedByInterrupt:
                errorMessage = "Function aborted due to interrupt";
                break;
            case hzMovedDuringInclineMeasurement:
                errorMessage = "Hz moved during incline measurement";
                break;
            case operationSystemTroubles:
                errorMessage = "Troubles with operation system";
                break;
            case parameterOverflow:
                errorMessage = "Overflow at parameter values";
                break;
            // This case is for 0x110. The similar "Too less peaks detected" belongs to 0x12D
            // below, so editing one of the two texts leaves the other unchanged.
            case tooFewPeaks:
                errorMessage = "Too less peaks";
                break;
            case readingTimeout:
                errorMessage = "Reading timeout";
                break;
            case tooManyExposures:
                errorMessage = "Too many exposures wanted";
                break;
            case pictureHeightOutOfRange:
                errorMessage = "Picture height out of range";
                break;
            case positiveExposureOverflow:
                errorMessage = "Positive exposure dynamic overflow";
                break;
            case negativeExposureOverflow:
                errorMessage = "Negative exposure dynamic overflow";
                break;
            case exposureTimeOverflow:
                errorMessage = "Exposure time overflow";
                break;
            case pictureUnderExposed:
                errorMessage = "Picture under-exposured";
                break;
            case pictureOverExposed:
                errorMessage = "Picture over-exposured";
                break;
            case tooManyPeaks:
                errorMessage = "Too many peaks detected";
                break;
            case tooFewPeaksDetected:
                errorMessage = "Too less peaks detected";
                break;
            case peakTooSlim:
                errorMessage = "Peak too slim";
                break;
            case peakTooWide:
                errorMessage = "Peak to wide";
                break;
            case badPeakDifference:
                errorMessage = "Bad peak difference";
                break;
            case peakAmplitudeTooLow:
                errorMessage = "Too less peak amplitude";
                break;
            case inhomogenPeakAmplitudes:
                errorMessage = "Inhomogen peak amplitudes";
                break;
            case peakDecodingImpossible:
                errorMessage = "No peak decoding possible";
                break;
            case peakDecodingUnstable:
                errorMessage = "Peak decoding not stable";
                break;
            case validFinePeaksTooFew:
                errorMessage = "Too less valid fine peaks";
                break;
            // This is the first case of the 0x200 block. From here on most texts end with a full
            // stop, unlike many of the texts before it. The punctuation is part of the returned
            // string.
            case atrNotReady:
                errorMessage = "ATR-System is not ready.";
                break;
            case resultNotAvailable:
                errorMessage = "Result isn't available yet.";
                break;
            case severalTargets:
                errorMessage = "Several Targets detected.";
                break;
            case spotTooBig:
                errorMessage = "Spot is too big for analyse.";
                break;
            case backgroundTooBright:
                errorMessage = "Background is too bright.";
                break;
            case noTargetsDetected:
                errorMessage = "No targets detected.";
                break;
            case accuracyWorseThanRequested:
                errorMessage = "Accuracy worse than asked for.";
                break;
            case spotOnSensingEdge:
                errorMessage = "Spot is on the edge of the sensing area.";
                break;
            case bloomingOrSpotOnEdge:
                errorMessage = "Blooming or spot on edge detected.";
                break;
            case atrNotContinuousMode:
                errorMessage = "ATR isn't in a continuous mode.";
                break;
            case notOwnTargetSpot:
                errorMessage = "Not the spot of the own target illuminator.";
                break;
            case atrSensorCommunicationError:
                errorMessage = "Communication error to sensor (ATR).";
                break;
            case noSpotHzDirection:
                errorMessage = "No Spot detected in Hz-direction.";
                break;
            case noSpotVDirection:
                errorMessage = "No Spot detected in V-direction.";
                break;
            case strangeLightHz:
                errorMessage = "Strange light in Hz-direction.";
                break;
            case strangeLightV:
                errorMessage = "Strange light in V-direction.";
                break;
            case multipleAtaOpenTransfer:
                errorMessage = "On multiple ATA_SLDR_OpenTransfer.";
                break;
            case noAtaOpenTransfer:
                errorMessage = "No ATA_SLDR_OpenTransfer happened.";
                break;
            // This case returns the same string as the edmUnexpectedDataFormat case (0x320). Keep
            // both literals in step if the wording changes, or a caller logging only text may see
            // two different phrasings for what the field comments call the same condition.
            case unexpectedDataFormat:
                errorMessage = "Unexpected data format received.";
                break;
            case checksumErrorInTransmission:
                errorMessage = "Checksum error in transmitted data.";
                break;
            case addressOutOfRange:
                errorMessage = "Address out of valid range.";
                break;
            case firmwareInvalidFormat:
                errorMessage = "Firmware file has invalid format.";
                break;
            case firmwareUploadUnsupported:
                errorMessage = "Current (loaded) firmware doesn't support upload.";
                break;
            case psNotReady:
                errorMessage = "PS-System is not ready.";
                break;
            case atrSystemError:
                errorMessage = "ATR system error";
                break;
            // This is the first case of the 0x301 block, reached for 769. The cases that follow
            // keep the numeric order of the declarations up to 0x337.
            case fatalEdmSensorError:
                errorMessage = "Fatal EDM sensor error.";
                break;
            case invalidCommand:
                errorMessage = "Invalid command or unknown command, see command syntax.";
                break;
            case boomerangError:
                errorMessage = "Boomerang error.";
                break;
            case receivedSignalTooWeak:
                errorMessage = "Received signal to low, prisma to far away, or natural barrier, bad environment, etc.";
                break;
            // This keeps 0x305 mapped to a readable word instead of the "0305 : unknown error"
            // fallback.
            case obsolete:
                errorMessage = "Obsolete";
                break;
            case receivedSignalTooStrong:
                errorMessage = "Received signal to strong, prisma to near, strangerlight effect.";
                break;
            case measurementTimeout:
                errorMessage = "Timeout, measuring time exceeded (signal too weak,"
                +"beam interrupted,..)";
                break;
            case turbulence:
                errorMessage = "Too much turbulences or distractions";
                break;
            case filterMotorDefective:
                errorMessage = "Filter motor defective";
                break;
            // The label refers to the constant declared with the 0X prefix. The compiler treats it
            // as 778, like any other int constant.
            case deviceNotInstalled:
                errorMessage = "Device like EGL, DL is not installed.";
                break;
            case searchResultInvalid:
                // This returned text is longer than the field comment for 0x30B. A caller sees
                // this literal, not the comment on the constant.
                errorMessage = "Search result invalid. For the exact explanation see in the"
                +" description of the called function.";
                break;
            case edmSensorError:
                errorMessage = "Communication ok, but an error reported from the"
                +"EDM sensor.";
                break;
            case noServicePassword:
                errorMessage = "No service password is set.";
                break;
            case unexpectedAnswer:
                errorMessage = "Communication ok, but an unexpected answer received.";
                break;
            case sendBufferFull:
                errorMessage = "Data send error, sending buffer is full.";
                break;
            case receiveError:
                errorMessage = "Data receive error, like parity buffer overflow.";
                break;
            case internalEdmError:
                errorMessage = "Internal EDM subsystem error.";
                break;
            case sensorBusy:
                errorMessage = "Sensor is working already, abort current measuring first.";
                break;
            case noMeasurementStarted:
                errorMessage = "No measurement activity started.";
                break;
            case checksumWrong:
                errorMessage = "Calculated checksum, resp. received data wrong"
                +" (only in binary communication mode possible).";
                break;
            case startupShutdownError:
                errorMessage = "During start up or shut down phase an error occurred."
                +" It is saved in the DEL buffer.";
                break;
            case redLaserUnavailable:
                errorMessage = "Red laser not available on this sensor HW.";
                break;
            case measurementAborted:
                errorMessage = "Measurement will be aborted (will be used for the"
                +" laser security)";
                break;
            case multipleOpenTransfer:
                errorMessage = "Multiple OpenTransfer calls.";
                break;
            case noOpenTransfer:
                errorMessage = "No OpenTransfer happened.";
                break;
            // This sentence is word for word the same as the case for unexpectedDataFormat
            // (0x215). The same holds for the next four cases and their counterparts at 0x216 to
            // 0x219. Only the int tells them apart.
            case edmUnexpectedDataFormat:
                errorMessage = "Unexpected data format received.";
                break;
            case edmChecksumError:
                errorMessage = "Checksum error in transmitted data.";
                break;
            case edmAddressOutOfRange:
                errorMessage = "Address out of valid range.";
                break;
            case edmFirmwareInvalidFormat:
                errorMessage = "Firmware file has invalid format.";
                break;
            case edmFirmwareUploadUnsupported:
                errorMessage = "Current (loaded) firmware doesn't support upload.";
                break;
            case undocumentedEdmError:
                errorMessage = "Undocumented error from the EDM sensor, should not occur.";
                break;
            case distanceOutOfRange:
                errorMessage = "Out of distance range (dist too small or large)";
                break;
            case lowSignalToNoise:
                errorMessage = "Signal to noise ratio too small";
                break;
            case noiseTooHigh:
                errorMessage = "Noise to high";
                break;
            case passwordNotSet:
                errorMessage = "Password is not set";
                break;
            case fastMeasurementTimeout:
                errorMessage = "Elapsed time between prepare und start fast measurement"
                +" for ATR to long";
                break;
            case multipleTargetsPossible:
                errorMessage = "Possibly more than one target (also a sensor error)";
                break;
            // The cases from here to 0x50E return strings that already carry a "Warning:", "Info
            // :" or "Error :" prefix. The method returns them as they are and gives the code no
            // separate severity.
            case warningWithoutFullCorrection:
                errorMessage = "Warning: measurement without full correction";
                break;
            case accuracyNotGuaranteed:
                errorMessage = "Info : accuracy can not be guarantee";
                break;
            case onlyAngleMeasurementValid:
                errorMessage = "Warning: only angle measurement valid";
                break;
            case onlyAngleValidWithoutCorrection:
                errorMessage = "Warning: only angle measurement valid but without full correction";
                break;
            case onlyAngleAccuracyNotGuaranteed:
                errorMessage = "Info : only angle measurement valid but accuracy cannot be guarantee";
                break;
            case noAngleMeasurement:
                errorMessage = "Error : no angle measurement";
                break;
            case wrongPpmMmSetting:
                errorMessage = "Error : wrong setting of PPM or MM on EDM";
                break;
            case distanceMeasurementNotDone:
                errorMessage = "Error :distance measurement not done (no aim, etc.)";
                break;
            case systemBusyNoMeasurement:
                errorMessage = "Error : system is busy (no measurement done)";
                break;
            case noEdmSignal:
                errorMessage = "Error : no signal on EDM (only in signal mode)";
                break;
            // These are the cases for 0x700 to 0x708. Each returns its field comment wording
            // without the trailing full stop.
            case motorNotReady:
                errorMessage = "Motorization is not ready";
                break;
            case motorHandlingTask:
                errorMessage = "Motorization is handling another task";
                break;
            case motorNotVelocityMode:
                errorMessage = "Motorization is not in velocity mode";
                break;
            case motorWrongModeOrBusy:
                errorMessage = "Motorization is in the wrong mode or busy";
                break;
            case motorNotPositMode:
                errorMessage = "Motorization is not in posit mode";
                break;
            case motorNotServiceMode:
                errorMessage = "Motorization is not in service mode";
                break;
            case motorHandlingNoTask:
                errorMessage = "Motorization is handling no task";
                break;
            case motorNotTrackingMode:
                errorMessage = "Motorization is not in tracking mode";
                break;
            case motorNotSpiralMode:
                errorMessage = "Motorization is not in spiral mode";
                break;
            // This is the first case of the 0x901 block. Its constants have no field comments, so
            // these literals are the only place where the meaning of 0x901 to 0x911 is written
            // down in this class.
            case loadingAlreadyOpened:
                errorMessage = "Loading process already opened";
                break;
            case transferNotOpened:
                errorMessage = "Transfer not opened";
                break;
            case unknownCharacterSet:
                errorMessage = "Unknown character set";
                break;
            case displayModuleMissing:
                errorMessage = "Display module not present";
                break;
            case characterSetExists:
                errorMessage = "Character set already exists";
                break;
            case characterSetNotDeletable:
                errorMessage = "Character set cannot be deleted";
                break;
            case memoryAllocationFailed:
                errorMessage = "Memory cannot be allocated";
                break;
            case characterSetStillUsed:
                errorMessage = "Character set still used";
                break;
            case charsetProtected:
                errorMessage = "Charset cannot be deleted or is protected";
                break;
            case copyOutsideMemory:
                errorMessage = "Attempt to copy a character block outside the allocated memory";
                break;
            case memoryReleaseError:
                errorMessage = "Error during release of allocated memory";
                break;
            case headerByteCountMismatch:
                errorMessage = "Number of bytes specified in header does not match the bytes read";
                break;
            case allocatedMemoryNotReleased:
                errorMessage = "Allocated memory could not be released";
                break;
            case maxCharacterSetsLoaded:
                errorMessage = "Max. number of character sets already loaded";
                break;
            case layerNotDeletable:
                errorMessage = "Layer cannot be deleted";
                break;
            case requiredLayerMissing:
                errorMessage = "Required layer does not exist";
                break;
            case layerLengthExceeded:
                errorMessage = "Layer length exceeds maximum";
                break;
            // This is the first case of the 0x2200 block, reached for 8704. Like the 0x901 block,
            // these texts exist only here.
            case positionNotReached:
                errorMessage = "Position not reached";
                break;
            case positioningEdmMounted:
                errorMessage = "Positioning not possible due to mounted EDM";
                break;
            case angleMeasurementError:
                errorMessage = "Angle measurement error";
                break;
            case motorisationError:
                errorMessage = "Motorisation error";
                break;
            case positionNotExactlyReached:
                errorMessage = "Position not exactly reached";
                break;
            case deviationMeasurementError:
                errorMessage = "Deviation measurement error";
                break;
            case noTargetDetected:
                errorMessage = "No target detected";
                break;
            case multipleTargetsDetected:
                errorMessage = "Multiple target detected";
                break;
            case badEnvironment:
                errorMessage = "Bad environment conditions";
                break;
            case targetAcquisitionError:
                errorMessage = "Error in target acquisition";
                break;
            case targetAcquisitionDisabled:
                errorMessage = "Target acquisition not enabled";
                break;
            case atrCalibrationFailed:
                errorMessage = "ATR-Calibration failed";
                break;
            case targetPositionNotExact:
                errorMessage = "Target position not exactly reached";
                break;
            case distMeasurementStarted:
                errorMessage = "Info: dist. measurement has been started";
                break;
            case externalVoltageTooHigh:
                errorMessage = "External Supply voltage is too high";
                break;
            case supplyVoltageTooLow:
                errorMessage = "Int. or ext. Supply voltage is too low";
                break;
            case workingAreaNotSet:
                errorMessage = "Working area not set";
                break;
            case powerSearchArrayFilled:
                errorMessage = "Power search data array is filled";
                break;
            case noDataAvailable:
                errorMessage = "No data available";
                break;
            // This case matches 0x2401 (9217), the single value outside the 0x2200 run.
            case commandChangedAllToDist:
                errorMessage = "Command changed from ALL to DIST";
                break;
            // 0x3100 is the only value from its range that returns a sentence rather than the
            // fallback.
            case kdmDeviceUnavailable:
                errorMessage = "KDM device is not available.";
                break;
            // These are the cases for 0x3300 to 0x3304. Two of their texts start with a lower-case
            // letter; that is how they are returned.
            case fileAccessError:
                errorMessage = "File access error";
                break;
            case blockNumberUnexpected:
                errorMessage = "block number was not the expected one";
                break;
            case notEnoughSpaceUpload:
                errorMessage = "Not enough space on device to proceed uploading";
                break;
            case fileRenameFailed:
                errorMessage = "Rename of file failed.";
                break;
            case invalidInputParameter:
                errorMessage = "invalid parameter as input";
                break;
            // This is the first case of the 0xC00 block, reached for 3072. Its cases run in
            // declaration order until protocolNotRecognizable, which sits at the end.
            case initiateExtendedRuntime:
                errorMessage = "Initiate Extended Runtime Operation (ERO).";
                break;
            case cannotEncodeArgumentsClient:
                errorMessage = "Cannot encode arguments in client.";
                break;
            case cannotDecodeResultsClient:
                errorMessage = "Cannot decode results in client.";
                break;
            case hardwareErrorSending:
                errorMessage = "Hardware error while sending.";
                break;
            case hardwareErrorReceiving:
                errorMessage = "Hardware error while receiving.";
                break;
            case requestTimedOut:
                errorMessage = "Request timed out.";
                break;
            case packetFormatError:
                errorMessage = "Packet format error.";
                break;
            case versionMismatch:
                errorMessage = "Version mismatch between client and server.";
                break;
            case cannotDecodeArgumentsServer:
                errorMessage = "Cannot decode arguments in server.";
                break;
            case unknownRpc:
                errorMessage = "Unknown RPC, procedure ID invalid.";
                break;
            case cannotEncodeResultsServer:
                errorMessage = "Cannot encode results in server.";
                break;
            case genericSystemError:
                errorMessage = "Unspecified generic system error.";
                break;
            case unspecifiedError:
                errorMessage = "Unspecified error.";
                break;
            case binaryProtocolUnavailable:
                errorMessage = "Binary protocol not available.";
                break;
            case callInterrupted:
                errorMessage = "Call interrupted.";
                break;            
            case protocolNeeds8Bit:
                errorMessage = "Protocol needs 8bit encoded characters.";
                break;
            case transactionIdMismatch:
                errorMessage = "Transaction ID mismatch error.";
                break;
            case winInvalidPortAddress:
                errorMessage = "(WIN) Invalid port address.";
                break;
            case eroTerminating:
                errorMessage = "ERO is terminating.";
                break;
            case internalBufferOverflow:
                errorMessage = "Internal error: data buffer overflow.";
                break;
            case invalidChecksumServer:
                errorMessage = "Invalid checksum on server side received.";
                break;
            case invalidChecksumClient:
                errorMessage = "Invalid checksum on client side received.";
                break;
            case winPortNotAvailable:
                errorMessage = "(WIN) Port not available.";
                break;
            case winPortNotOpened:
                errorMessage = "(WIN) Port not opened.";
                break;
            case winTpsNotFound:
                errorMessage = "(WIN) Unable to find TPS.";
                break;
            case extendedRuntimeStartFailed:
                errorMessage = "Extended Runtime Operation could not be started.";
                break;
            // The returned text here is the short literal "Att to send cons reqs". It is returned
            // as written, like every other case.
            case attSendConsReqs:
                errorMessage = "Att to send cons reqs";
                break;
            case tpsSleeping:
                errorMessage = "TPS has gone to sleep. Wait and try again.";
                break;
            case tpsShutDown:
                errorMessage = "TPS has shut down. Wait and try again.";
                break;
            // This case handles 0xC16 even though it follows 0xC25 in the switch. Moving it would
            // not change any result.
            case protocolNotRecognizable:
                errorMessage = "Protocol not recognizable.";
                break;


        }
        // The result is either one case literal or the formatted fallback. It is never null or
        // empty, so callers can log or display it without a check.
        return errorMessage;
    }

}
