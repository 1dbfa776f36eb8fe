/*
 * Converts between numbers, byte arrays and uppercase hex text, and left-pads decimal strings with
 * zeros; the token code uses the big-endian int and long conversions as salts and encrypted
 * counters, and the padding to format codes.
 */
package com.renbefen.softkey.core;

abstract class ByteUtils {
	static String toPaddedDecimal(long value, int length) {
		String str = Long.toString(value);

		// Only a shorter string gets padded, e.g. 42 with length 6 gives "000042"; a longer string
		// makes the loop run zero times and is returned unchanged.
		if (str.length() != length) {
			StringBuffer padded = new StringBuffer();
			for (int i = 0; i < length - str.length(); i++) {
				padded.append('0');
			}
			str = padded.append(str).toString();
		}
		return str;
	}

	static String bytesToHex(byte[] bytes) {
		StringBuffer hex = new StringBuffer();
		for (int i = 0; i < bytes.length; i++) {
			// Masking with 0xFF stops sign extension, so byte -1 prints as "FF".
			String digits = Integer.toHexString(bytes[i] & 0xFF)
					.toUpperCase();
			if (digits.length() == 1) {
				digits = '0' + digits;
			}
			hex.append(digits);
		}
		return hex.toString();
	}

	static byte[] intToBytes(int value) {
		byte[] bytes = new byte[4];

		// Filling from the last index keeps the order big-endian: 0x01020304 gives {1, 2, 3, 4}.
		for (int i = bytes.length - 1; i >= 0; i--) {
			bytes[i] = ((byte) (value & 0xFF));
			value >>= 8;
		}
		return bytes;
	}

	static byte[] longToBytes(long value) {
		byte[] bytes = new byte[8];

		for (int i = bytes.length - 1; i >= 0; i--) {
			bytes[i] = ((byte) (value & 255L));
			value >>= 8;
		}
		return bytes;
	}

	static byte[] hexToBytes(String hex) {
		char[] chars = hex.toCharArray();
		int charCount = chars.length;
		if ((charCount & 0x1) != 0) {
			throw new RuntimeException("odd number of characters='"
					+ hex + "'");
		}

		byte[] bytes = new byte[chars.length >> 1];
		int byteIndex = 0;

		// Each pass reads two characters, high nibble first: "A5" gives 0xA0 | 0x05.
		for (int i = 0; i < charCount; byteIndex++) {
			int value = hexDigitValue(chars[i], i) << 4;
			i++;
			value |= hexDigitValue(chars[i], i);
			i++;
			bytes[byteIndex] = ((byte) (value & 0xFF));
		}
		return bytes;
	}

	private static int hexDigitValue(char c, int index) {
		// Character.digit accepts both upper and lower case and returns -1 for anything else.
		int value = Character.digit(c, 16);
		if (value == -1) {
			throw new RuntimeException("illegal hexadecimal charcter "
					+ c + " at index " + index);
		}

		return value;
	}
}
