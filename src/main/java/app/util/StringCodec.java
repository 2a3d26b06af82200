/*
 * Static text and byte codecs: a base-131 hash of space-separated hex tokens, character
 * interleaving, an XOR checksum and several hex renderings built on the recursive toHexString and
 * hexDigit pair.
 */
package app.util;

public class StringCodec {
	public static int hash(String text) {
		String[] parts = text.split(" ");
		int i = 0;
		for (int j = 0; j < parts.length; j++) {
			// Zero tokens contribute 48 instead of 0, so "01 00" gives 131 * 1 + 48 = 179; int
			// overflow wraps and the final mask clears the sign bit.
			if (Integer.parseInt(parts[j], 16) == 0)
				i = 131 * i + 48;
			else
				i = i * 131 + Integer.parseInt(parts[j], 16);
		}
		return 0x7FFFFFFF & i;
	}

	public static String mixInterleaved(String target,
			String source) {
		char[] sourceChars = source.toCharArray();
		char[] targetChars = target.toCharArray();
		// target must be at least twice as long as source; source character i goes to index 2i+1
		// and even positions keep the target's characters.
		for (int i = 0; i < sourceChars.length; i++) {
			// 大写字母镜像替换（A<->Z），写入奇数位
			if ((sourceChars[i] < 'A') || (sourceChars[i] > 'Z'))
				targetChars[(1 + i * 2)] = sourceChars[i];
			else
				targetChars[(1 + i * 2)] = ((char) (155 - sourceChars[i]));
		}
		return new String(targetChars);
	}

	public static String xorChecksum(byte[] data) {
		// An empty array throws here; {0x01, 0x03} gives "02", and a result byte of -1 gives "FF".
		byte b = data[0];
		for (int i = 1;; i++) {
			if (i >= data.length)
				return String.format("%02x", new Object[] { Byte.valueOf(b) })
						.toUpperCase();
			b = (byte) (b ^ data[i]);
		}
	}

	public static String toHexBytes(String text) {
		StringBuilder builder = new StringBuilder();
		byte[] bytes = text.getBytes();
		for (int i = 0;; i++) {
			if (i >= bytes.length)
				return builder.toString();
			// Each byte of the default-charset encoding is padded to two digits and followed by a
			// space: "AB" gives "41 42 ".
			String hex = toHexString(bytes[i] & 0xFF);
			if (hex.length() < 2)
				hex = "0" + hex;
			builder.append(hex).append(" ");
		}
	}

	public static String toHexBytesNoTrailing(String text) {
		StringBuilder builder = new StringBuilder();
		byte[] bytes = text.getBytes();
		for (int i = 0;; i++) {
			if (i >= bytes.length)
				return builder.toString();
			// No zero padding and no trailing space, so "A\n" gives "41 A".
			if (i != bytes.length - 1) {
				builder.append(toHexString(bytes[i] & 0xFF)).append(
						" ");
				continue;
			}
			builder.append(toHexString(bytes[i] & 0xFF));
		}
	}
	
	public static String toHexPair(int value) {
		StringBuffer buffer = new StringBuffer();
		int[] digits = new int[3];
		// The high and low nibbles become ASCII digit codes (48 + 0..9, 55 + 10..15 for 'A'..'F'),
		// which are then printed in hex: 0x3F gives "33 46".
		int i = value / 16;
		if (i > 9) {
			int n = i + 55;
			digits[0] = n;
		} else {
			int m = i + 48;
			digits[0] = m;
		}
		int j = value % 16;
		if (j > 9) {
			int l = j + 55;
			digits[1] = l;
		} else {
			int k = j + 48;
			digits[1] = k;
		}
		digits[2] = 0;
		return buffer.append(toHexString(digits[0])).append(" ")
				.append(toHexString(digits[1])).toString();
	}

	public static String toHexString(int value) {
		StringBuilder builder = new StringBuilder();
		// Recurses on value / 16 and appends the last digit, so 300 gives "12C" and 255 gives
		// "FF".
		int i = value / 16;
		if (i == 0)
			return hexDigit(value);
		String leadingDigits = toHexString(i);
		int j = value % 16;
		return builder.append(leadingDigits).append(hexDigit(j)).toString();
	}
	
	public static String hexDigit(int value) {
		String digit = "";
		switch (value) {
		// Values 0 to 9 print as their decimal text; only 10 to 15 map to letters.
		default:
			digit = digit + value;
			return digit;
		case 10:
			digit = digit + "A";
			break;
		case 11:
			digit = digit + "B";
			break;
		case 12:
			digit = digit + "C";
			break;
		case 13:
			digit = digit + "D";
			break;
		case 14:
			digit = digit + "E";
			break;
		case 15:
			digit = digit + "F";
			break;
		}
		return digit;
	}
}
