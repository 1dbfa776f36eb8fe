package com.renbefen.softkey.core;

abstract class ByteUtils {
	static String toPaddedDecimal(long paramLong, int paramInt) {
		String str = Long.toString(paramLong);

		if (str.length() != paramInt) {
			StringBuffer localStringBuffer = new StringBuffer();
			for (int i = 0; i < paramInt - str.length(); i++) {
				localStringBuffer.append('0');
			}
			str = localStringBuffer.append(str).toString();
		}
		return str;
	}

	static String bytesToHex(byte[] paramArrayOfByte) {
		StringBuffer localStringBuffer = new StringBuffer();
		for (int i = 0; i < paramArrayOfByte.length; i++) {
			String str = Integer.toHexString(paramArrayOfByte[i] & 0xFF)
					.toUpperCase();
			if (str.length() == 1) {
				str = '0' + str;
			}
			localStringBuffer.append(str);
		}
		return localStringBuffer.toString();
	}

	static byte[] intToBytes(int paramInt) {
		byte[] arrayOfByte = new byte[4];

		for (int i = arrayOfByte.length - 1; i >= 0; i--) {
			arrayOfByte[i] = ((byte) (paramInt & 0xFF));
			paramInt >>= 8;
		}
		return arrayOfByte;
	}

	static byte[] longToBytes(long paramLong) {
		byte[] arrayOfByte = new byte[8];

		for (int i = arrayOfByte.length - 1; i >= 0; i--) {
			arrayOfByte[i] = ((byte) (paramLong & 255L));
			paramLong >>= 8;
		}
		return arrayOfByte;
	}

	static byte[] hexToBytes(String paramString) {
		char[] arrayOfChar = paramString.toCharArray();
		int k = arrayOfChar.length;
		if ((k & 0x1) != 0) {
			throw new RuntimeException("odd number of characters='"
					+ paramString + "'");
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

	private static int hexDigitValue(char paramChar, int paramInt) {
		int i = Character.digit(paramChar, 16);
		if (i == -1) {
			throw new RuntimeException("illegal hexadecimal charcter "
					+ paramChar + " at index " + paramInt);
		}

		return i;
	}
}
