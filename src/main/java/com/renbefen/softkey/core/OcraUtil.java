package com.renbefen.softkey.core;

import com.renbefen.softkey.exceptions.OcraException;

import java.math.BigInteger;
import java.security.SecureRandom;

/**
 * Builds OCRA messages from suite strings such as "OCRA-1:HOTP-SHA1-6:QN08" and makes random
 * questions.
 */
public final class OcraUtil {

	/**
	 * <p>
	 * Alphanumeric characters used in generating a random question of this
	 * format.
	 * </p>
	 */
	private static final char[] ALPHANUMERIC_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"
			.toCharArray();

	/**
	 * <p>
	 * Hexadecimal characters used in generating a random question of this
	 * format.
	 * </p>
	 */
	private static final char[] HEXADECIMAL_CHARS = "0123456789ABCDEF"
			.toCharArray();

	/**
	 * <p>
	 * Numeric characters used in generating a random question of this format.
	 * </p>
	 */
	private static final char[] NUMERIC_CHARS = "0123456789".toCharArray();

	/**
	 * <p>
	 * SecureRandom instance used to generate random question.
	 * </p>
	 */
	private final SecureRandom random = new SecureRandom();

	/**
	 * <p>
	 * Regular expression to test if a string is alphanumeric.
	 * </p>
	 */
	public static final String ALPHANUMERIC_REGEX = "^[a-zA-Z0-9]*$";

	/**
	 * <p>
	 * Regular expression to test if a string is hexadecimal.
	 * </p>
	 */
	public static final String HEXADECIMAL_REGEX = "^[a-fA-F0-9]*$";

	/**
	 * <p>
	 * KriptoExternal instance to be used in calculations.
	 * </p>
	 */
	private final KriptoExternal kriptoExternal;

	/**
	 * <p>
	 * Generates a random String. Used to generate random questions.
	 * </p>
	 * 
	 * @param chars
	 * @param length
	 * @return String
	 */
	private String randomString(char[] chars, int length) {
		// A length of 0 gives an empty string; a negative length throws on allocation.
		char[] result = new char[length];
		int charsLength = chars.length;
		for (int i = 0; i < length; i++) {
			result[i] = chars[this.random.nextInt(charsLength)];
		}
		return new String(result);
	}

	/**
	 * <p>
	 * Test if OCRA suite has a counter part in it or not.
	 * </p>
	 * 
	 * @param ocraSuite
	 * @return boolean
	 */
	static boolean hasCounterInput(String ocraSuite) {
		String[] ocraElements = ocraSuite.split(":");

		if (ocraElements.length < 3) {
			return false;
		}

		// Counter input appears only when the data input part, the third element, starts with "C".
		boolean ccc = ocraElements[2].toLowerCase().startsWith("c");

		return ccc;
	}

	/**
	 * <p>
	 * Formats and hashes the data.
	 * </p>
	 * 
	 * @param dataInput
	 * @param dataString
	 * @return String
	 */
	private String hashData(String dataInput, String dataString) {
		try {
			String hashHex = "";
			HashAlgorithm hashAlgorithm;
			// With no P hash algorithm in the data input this returns "", so the message has no
			// data block.
			if (dataInput.toLowerCase().indexOf("psha1") > 1) {
				hashAlgorithm = HashAlgorithm.SHA1;
			} else if (dataInput.toLowerCase().indexOf("psha256") > 1) {
				hashAlgorithm = HashAlgorithm.SHA256;
			} else if (dataInput.toLowerCase().indexOf("psha512") > 1) {
				hashAlgorithm = HashAlgorithm.SHA512;
			} else {
				throw new Exception();
			}

			switch (hashAlgorithm) {
			case SHA1:
				hashHex = ByteUtils
						.bytesToHex(this.kriptoExternal
								.sha1(dataString.getBytes()));
				break;
			case SHA256:
				hashHex = ByteUtils.bytesToHex(this.kriptoExternal
						.sha256(dataString.getBytes()));
				break;
			case SHA512:
				hashHex = ByteUtils.bytesToHex(this.kriptoExternal
						.sha512(dataString.getBytes()));
				break;
			default:
				break;
			}

			// Left pads to a full digest in hex, for example 40 characters for SHA-1.
			while (hashHex.length() < hashAlgorithm.getByteLength() * 2) {
				hashHex = "0" + hashHex;
			}

			return hashHex;
		} catch (Exception e) {
			return "";
		}
	}

	/**
	 * <p>
	 * Formats and hashes the session information.
	 * </p>
	 * 
	 * @param dataInput
	 * @param sessionInformation
	 * @return {@link String}
	 */
	private static String hashSessionInfo(String dataInput,
			String sessionInformation) {
		try {
			String sessionHex = "";
			int length;
			// The number here is the byte count, so hex padding is length * 2; "S064" gives 128
			// hex characters.
			if (dataInput.toLowerCase().indexOf("s064") > 1) {
				// 8 byte
				length = 64;
			} else if (dataInput.toLowerCase().indexOf("s128") > 1) {
				// 16 byte
				length = 128;
			} else if (dataInput.toLowerCase().indexOf("s256") > 1) {
				// 32 byte
				length = 256;
			} else if (dataInput.toLowerCase().indexOf("s512") > 1) {
				// 64 byte
				length = 512;
			} else {
				throw new Exception();
			}

			sessionHex = ByteUtils.bytesToHex(sessionInformation.getBytes());

			// Left pads the session hex; when the input is already longer, nothing is cut.
			while (sessionHex.length() < length * 2) {
				sessionHex = "0" + sessionHex;
			}

			return sessionHex;
		} catch (Exception e) {
			return "";
		}
	}

	/**
	 * <p>
	 * Hidden constructor used to create the "hidden util" object.
	 * </p>
	 */
	OcraUtil() {
		try {
			PalManager palManager = PalManagerFactory.newPalManager();
			this.kriptoExternal = palManager.newKriptoExternal();
		} catch (Throwable t) {
			// Rethrows the InternalException from the factory unchanged, even though the
			// constructor declares nothing.
			throw sneakyThrow(t);
		}
	}

	/**
	 * <p>
	 * Formats the question into HEX String.
	 * </p>
	 * 
	 * @param dataInput
	 * @param questionString
	 * @return {@link String}
	 * @throws OcraException
	 */
	private static String formatQuestion(String dataInput, String questionString)
			throws OcraException {
		String questionFormatHex = "";
		OcraQuestionFormat ocraQuestionFormat;

		String helper = dataInput.toLowerCase();
		// Matches Q at the start of the data input or after a dash, as in "C-QN08".
		if (helper.startsWith("qa") || helper.indexOf("-qa") >= 0) {
			ocraQuestionFormat = OcraQuestionFormat.ALPHANUMERIC;
		} else if (helper.startsWith("qn") || helper.indexOf("-qn") >= 0) {
			ocraQuestionFormat = OcraQuestionFormat.NUMERIC;
		} else if (helper.startsWith("qh") || helper.indexOf("-qh") >= 0) {
			ocraQuestionFormat = OcraQuestionFormat.HEXADECIMAL;
		} else {
			throw new OcraException("OCRA question type parse failed!");
		}

		switch (ocraQuestionFormat) {
		case ALPHANUMERIC:
			if (!questionString.matches(ALPHANUMERIC_REGEX)) {
				throw new OcraException("Ocra question format match failed!");
			}

			questionFormatHex = ByteUtils.bytesToHex(questionString.getBytes());
			break;

		case NUMERIC:
			try {
				long questionLong = Long.parseLong(questionString);

				questionFormatHex = ByteUtils.bytesToHex(ByteUtils
						.longToBytes(questionLong));
				// Numeric questions go in as a big-endian number with leading zero nibbles
				// dropped; 255 gives "FF".
				questionFormatHex = questionFormatHex.replaceFirst("^0+", ""); // Strip
																				// leading
																				// zeros
			} catch (Exception e) {
				throw new OcraException("Ocra question format match failed!");
			}
			break;
		case HEXADECIMAL:
		default:
			if (!questionString.matches(HEXADECIMAL_REGEX)) {
				throw new OcraException("Ocra question format match failed!");
			}

			questionFormatHex = questionString.toUpperCase();
			break;
		}

		// Right pads with zeros to 256 hex characters, which is 128 bytes; a longer question is
		// kept whole.
		while (questionFormatHex.length() < 256) {
			questionFormatHex += "0";
		}

		return questionFormatHex;
	}

	/**
	 * <p>
	 * The method to generate the OCRA.
	 * </p>
	 * 
	 * @param ocraSuite
	 * @param questionString
	 * @param counter
	 * @param dataString
	 * @param timestamp
	 * @param sessionInformation
	 * @return {@link OcraInput}
	 * @throws Exception
	 * @throws OcraException
	 */
	public final OcraInput generateOCRA(String ocraSuite,
			String questionString, long counter, String dataString,
			long timestamp, String sessionInformation) throws Exception,
			OcraException {
		String counterHex = "";

		if (ocraSuite.length() == 0) {
			throw new OcraException("OCRA suite value is required!");
		}

		if (questionString.length() == 0) {
			throw new OcraException("Question value is required!");
		}

		String[] ocraElements = ocraSuite.split(":");

		if (ocraElements.length < 3) {
			throw new OcraException("OCRA suite is not in valid format!");
		}

		String cryptoFunction = ocraElements[1];
		String dataInput = ocraElements[2];

		String digitsStringValue = cryptoFunction.substring(cryptoFunction
				.lastIndexOf("-") + 1);
		// Digits come after the last dash, so "HOTP-SHA1-6" gives 6.
		int digits = Integer.decode(digitsStringValue);

		// Counter
		if (counter != -1 && hasCounterInput(ocraSuite)) {
			counterHex = ByteUtils.bytesToHex(ByteUtils.longToBytes(counter));
			while (counterHex.length() < 16) {
				counterHex = "0" + counterHex;
			}
		}

		// Format and hash the question value
		String questionFormatHex = formatQuestion(dataInput, questionString);

		// Format data
		String dataHex = hashData(dataInput, dataString);

		// Format session information
		String sessionInformationHex = hashSessionInfo(dataInput,
				sessionInformation);

		// Timestamp
		String timeHex = "";
		int timerLength = -1;
		// The time part may start the data input or follow a dash, as in "QN08-T1M".
		if (dataInput.toLowerCase().startsWith("t")) {
			timerLength = 0;
		}
		if (timerLength == -1) {
			timerLength = dataInput.toLowerCase().indexOf("-t");
		}
		String timeStampString = String.valueOf(timestamp);
		if ((timerLength != -1) && (timeStampString.length() != 0)) {
			String timerString = dataInput.toLowerCase().substring(timerLength);
			
			char timeUnit = timerString.charAt(timerString.length() - 1);
			// The step value and the unit letter give the time step, e.g. "T30S" is 30 seconds.
			BigInteger timeStep = new BigInteger(timerString.replaceAll("\\D+", "")); // Throws if the time step has no digits
			BigInteger timeStampLong = new BigInteger(timeStampString);
			// The timestamp is in milliseconds and is divided by the step; any other letter leaves
			// it unchanged.
			switch (timeUnit) {
			case 's':
				timeStampLong = timeStampLong
						.divide(new BigInteger("1000").multiply(timeStep));
				break;
			case 'm':
				timeStampLong = timeStampLong
						.divide(new BigInteger("60000").multiply(timeStep));
				break;
			case 'h':
				timeStampLong = timeStampLong
						.divide(new BigInteger("3600000").multiply(timeStep));
				break;
			}

			timeHex = timeStampLong.toString(16);

			while (timeHex.length() < 16) {
				timeHex = "0" + timeHex;
			}
		}

		// Build ByteString Message
		byte[] message = new byte[ocraSuite.length() + counterHex.length()
				/ 2 + questionFormatHex.length() / 2 + dataHex.length() / 2
				+ sessionInformationHex.length() / 2 + timeHex.length() / 2 + 1];

		byte[] temp = ocraSuite.getBytes();
		System.arraycopy(temp, 0, message, 0, temp.length);

		int index = ocraSuite.length() + 1;
		// The separator sits at temp.length; this matches the index only when every suite
		// character is one byte.
		message[temp.length] = (byte) 0x00;

		if (counterHex.length() > 0) {
			temp = ByteUtils.hexToBytes(counterHex);
			System.arraycopy(temp, 0, message, index, temp.length);
			index += counterHex.length() / 2;
		}

		if (questionFormatHex.length() > 0) {
			temp = ByteUtils.hexToBytes(questionFormatHex);
			System.arraycopy(temp, 0, message, index, temp.length);
			index += questionFormatHex.length() / 2;
		}

		if (dataHex.length() > 0) {
			temp = ByteUtils.hexToBytes(dataHex);
			System.arraycopy(temp, 0, message, index, temp.length);
			index += dataHex.length() / 2;
		}

		if (sessionInformationHex.length() > 0) {
			temp = ByteUtils.hexToBytes(sessionInformationHex);
			System.arraycopy(temp, 0, message, index, temp.length);
			index += sessionInformationHex.length() / 2;
		}

		if (timeHex.length() > 0) {
			temp = ByteUtils.hexToBytes(timeHex);
			System.arraycopy(temp, 0, message, index, temp.length);
		}

		return new OcraInput(cryptoFunction, message, digits);
	}

	/**
	 * <p>
	 * Generates the OCRA question for passed format and length.
	 * </p>
	 * 
	 * @param questionFormat
	 * @param length
	 * @return {@link String}
	 */
	public final String generateQuestion(OcraQuestionFormat questionFormat,
			int length) {
		switch (questionFormat) {
		case ALPHANUMERIC:
			return this.randomString(ALPHANUMERIC_CHARS, length);
		case NUMERIC:
			return this.randomString(NUMERIC_CHARS, length);
		default:
			return this.randomString(HEXADECIMAL_CHARS, length);
		}
	}

	/**
	 * <p>
	 * Rethrows a checked exception without declaring it.
	 * </p>
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(
			Throwable thrown) throws T {
		throw (T) thrown;
	}

}
