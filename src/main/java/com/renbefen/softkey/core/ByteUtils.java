package com.renbefen.softkey.core;

abstract class ByteUtils {
	static String toPaddedDecimal(long value, int length) {
		String str = Long.toString(value);

		if (str.length() != length) {
			StringBuffer localStringBuffer = new StringBuffer();
			for (int i = 0; i < length - str.length(); i++) {
				localStringBuffer.append('0');
			}
			str = localStringBuffer.append(str).toString();
		}
		return str;
	}

	static String bytesToHex(byte[] bytes) {
		StringBuffer localStringBuffer = new StringBuffer();
		for (int i = 0; i < bytes.length; i++) {
			String str = Integer.toHexString(bytes[i] & 0xFF)
					.toUpperCase();
			if (str.length() == 1) {
				str = '0' + str;
			}
			localStringBuffer.append(str);
		}
		return localStringBuffer.toString();
	}

	static byte[] intToBytes(int value) {
		byte[] arrayOfByte = new byte[4];

		for (int i = arrayOfByte.length - 1; i >= 0; i--) {
			arrayOfByte[i] = ((byte) (value & 0xFF));
			value >>= 8;
		}
		return arrayOfByte;
	}

	static byte[] longToBytes(long value) {
		byte[] arrayOfByte = new byte[8];

		for (int i = arrayOfByte.length - 1; i >= 0; i--) {
			arrayOfByte[i] = ((byte) (value & 255L));
			value >>= 8;
		}
		return arrayOfByte;
	}

	static byte[] hexToBytes(String hex) {
		char[] arrayOfChar = hex.toCharArray();
		int k = arrayOfChar.length;
		if ((k & 0x1) != 0) {
			throw new RuntimeException("odd number of characters='"
					+ hex + "'");
		}

		byte[] arrayOfByte = new byte[arrayOfChar.length >> 1];
		int m = 0;

		for (int i = 0; i < k; m++) {
			int j = hexDigitValue(arrayOfChar[i], i) << 4;
			i++;
			j |= hexDigitValue(arrayOfChar[i], i);
			i++;
			arrayOfByte[m] = ((byte) (j & 0xFF));
		}
		return arrayOfByte;
	}

	private static int hexDigitValue(char c, int index) {
		int i = Character.digit(c, 16);
		if (i == -1) {
			throw new RuntimeException("illegal hexadecimal charcter "
					+ c + " at index " + index);
		}

		return i;
	}
}
