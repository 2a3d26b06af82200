package com.garnovex.register;

/**
 * Each constant carries an integer code. The codes skip 2, 5 and 6, and they do not follow
 * declaration order, since COMPLETE is 10.
 */
public enum CodeType {

	COMPLETE(10),

	REGISTRATION_CODE(0),

	MACHINE_ID(1),

	ACTIVATION_TIP(3),

	CMCC(4),

	CONNECT_ERROR(7),

	CALLBACK_ERROR(8),

	ERROR(9),

	FORMAT_ERROR(11),

	SERVICE_TIPS(12),

	UPDATE_MSG(13),

	INFO_OK(14),

	REGI_ERROR(15),

	PA_CA(16),
	DECRYPT_STATUE_SUCCESS(17),
	DECRYPT_STATUE_FAIL(18),
	ONLINE_REGI_ERROR(19);


	private int value = 0;

	private CodeType(int value) {
		this.value = value;
	}

}
