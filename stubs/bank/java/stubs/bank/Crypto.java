/*
 * Stand-in for the bank's gateway, used by the tests and the start command (not part of the app).
 * Crypto: the stand-in's own keys and the primitives of the secure channel that the app's kit
 * com.seldalia.network speaks (RSA handshake, AES/CBC bodies), the signed JWTs it issues, the
 * HOTP check of the app's soft token and the AES of the smart-FNP tokens.
 */
package stubs.bank;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.RSAPublicKeySpec;
import java.util.Base64;
import java.util.Properties;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

final class Crypto {

    /** Folder of the key files, as a class-path resource folder and under stubs/bank/resources. */
    static final String RESOURCES = "stubs/bank/";
    static final String TLS_PASSWORD = "stand-in";

    static final SecureRandom RANDOM = new SecureRandom();

    private Crypto() {
    }

    // ---- key files -------------------------------------------------------------------------

    /** Opens a key file from the class path (test resources) or, standalone, from the source tree. */
    static InputStream open(String name) throws IOException {
        InputStream in = Crypto.class.getClassLoader().getResourceAsStream(RESOURCES + name);
        if (in != null) {
            return in;
        }
        Path path = Path.of("stubs/bank/resources", RESOURCES, name);
        if (Files.exists(path)) {
            return Files.newInputStream(path);
        }
        throw new IOException("stand-in key file not found: " + RESOURCES + name);
    }

    static byte[] read(String name) throws IOException {
        try (InputStream in = open(name)) {
            return in.readAllBytes();
        }
    }

    /** The handshake key pair: private key from the PKCS#8 PEM, public key derived from it. */
    static PrivateKey handshakePrivateKey() throws IOException, GeneralSecurityException {
        String pem = new String(read("handshake-private.pem"), StandardCharsets.US_ASCII);
        int begin = pem.indexOf("-----BEGIN PRIVATE KEY-----");
        int end = pem.indexOf("-----END PRIVATE KEY-----");
        if (begin < 0 || end < 0) {
            throw new IOException("handshake-private.pem holds no PKCS#8 key");
        }
        String body = pem.substring(begin + 27, end).replaceAll("\\s", "");
        return KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(body)));
    }

    static PublicKey publicKeyOf(PrivateKey key) throws GeneralSecurityException {
        RSAPrivateCrtKey crt = (RSAPrivateCrtKey) key;
        return KeyFactory.getInstance("RSA").generatePublic(new RSAPublicKeySpec(crt.getModulus(), crt.getPublicExponent()));
    }

    /** The public key as the app takes it: base64 of the X.509 SubjectPublicKeyInfo DER, one line. */
    static String publicKeyBase64(PublicKey key) {
        return Base64.getEncoder().encodeToString(key.getEncoded());
    }

    /** The TLS key store (PKCS#12, self-signed certificate for 127.0.0.1 and localhost). */
    static KeyStore tlsKeyStore() throws IOException, GeneralSecurityException {
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = open("tls-keystore.p12")) {
            store.load(in, TLS_PASSWORD.toCharArray());
        }
        return store;
    }

    /** The pin line of the app's asset certificate-prod.properties, read from the committed copy. */
    static String certificatePin() throws IOException {
        Properties properties = new Properties();
        try (InputStream in = open("certificate-prod.properties")) {
            properties.load(in);
        }
        return properties.getProperty("certificateDigestPin", "");
    }

    // ---- handshake and channel ---------------------------------------------------------------

    /** RSA/ECB/PKCS1 decryption of the handshake payload, as NetworkKit.handshake encrypts it. */
    static byte[] rsaDecrypt(PrivateKey key, byte[] data) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, key);
        return cipher.doFinal(data);
    }

    /** AES/CBC/PKCS5 with the key and IV of the channel; each call starts from the IV again. */
    static byte[] aes(int mode, byte[] key, byte[] iv, byte[] data) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        return cipher.doFinal(data);
    }

    // ---- JWT -----------------------------------------------------------------------------

    static String base64Url(byte[] data) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(data);
    }

    /** Signs header.payload with RS256. */
    static String signJwt(PrivateKey key, String headerJson, String payloadJson) throws GeneralSecurityException {
        String signingInput = base64Url(headerJson.getBytes(StandardCharsets.UTF_8)) + "."
                + base64Url(payloadJson.getBytes(StandardCharsets.UTF_8));
        Signature signature = Signature.getInstance("SHA256withRSA");
        signature.initSign(key);
        signature.update(signingInput.getBytes(StandardCharsets.US_ASCII));
        return signingInput + "." + base64Url(signature.sign());
    }

    /** Returns the payload JSON of a token this stand-in signed, or null when the signature fails. */
    static String verifyJwt(PublicKey key, String token) {
        try {
            String[] parts = token.split("\\.");
            if (parts.length != 3) {
                return null;
            }
            Signature signature = Signature.getInstance("SHA256withRSA");
            signature.initVerify(key);
            signature.update((parts[0] + "." + parts[1]).getBytes(StandardCharsets.US_ASCII));
            if (!signature.verify(Base64.getUrlDecoder().decode(parts[2]))) {
                return null;
            }
            return new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return null;
        }
    }

    // ---- soft token (the app's SoftKey engine: PBKDF2-HMAC-SHA1 key, HOTP-SHA1) ----------------

    static byte[] hmac(String algorithm, byte[] key, byte[] data) throws GeneralSecurityException {
        Mac mac = Mac.getInstance(algorithm);
        mac.init(new SecretKeySpec(key, algorithm));
        return mac.doFinal(data);
    }

    /** PBKDF2 with HMAC-SHA1 and 100 rounds over raw password bytes, as the SoftKey engine derives keys. */
    static byte[] pbkdf2(byte[] password, byte[] salt, int length) throws GeneralSecurityException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int block = 1; out.size() < length; block++) {
            byte[] input = new byte[salt.length + 4];
            System.arraycopy(salt, 0, input, 0, salt.length);
            input[salt.length] = (byte) (block >>> 24);
            input[salt.length + 1] = (byte) (block >>> 16);
            input[salt.length + 2] = (byte) (block >>> 8);
            input[salt.length + 3] = (byte) block;
            byte[] u = hmac("HmacSHA1", password, input);
            byte[] t = u.clone();
            for (int i = 1; i < 100; i++) {
                u = hmac("HmacSHA1", password, u);
                for (int k = 0; k < t.length; k++) {
                    t[k] ^= u[k];
                }
            }
            out.write(t, 0, t.length);
        }
        byte[] all = out.toByteArray();
        byte[] key = new byte[length];
        System.arraycopy(all, 0, key, 0, length);
        return key;
    }

    static byte[] intBytes(int value) {
        return new byte[] {(byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8), (byte) value};
    }

    static byte[] longBytes(long value) {
        byte[] bytes = new byte[8];
        for (int i = 7; i >= 0; i--) {
            bytes[i] = (byte) value;
            value >>>= 8;
        }
        return bytes;
    }

    /** The OTP the app's soft token shows for a counter: HOTP-SHA1 over a key from secret and serial. */
    static String softTokenOtp(byte[] secret, String serialNumber, long counter, int digits) throws GeneralSecurityException {
        byte[] key = pbkdf2(secret, intBytes(Integer.parseInt(serialNumber)), 20);
        byte[] digest = hmac("HmacSHA1", key, longBytes(counter));
        int offset = digest[digest.length - 1] & 0xf;
        int value = (digest[offset] & 0x7f) << 24 | (digest[offset + 1] & 0xff) << 16
                | (digest[offset + 2] & 0xff) << 8 | (digest[offset + 3] & 0xff);
        long modulo = 1;
        for (int i = 0; i < digits; i++) {
            modulo *= 10;
        }
        StringBuilder otp = new StringBuilder(Long.toString(value % modulo));
        while (otp.length() < digits) {
            otp.insert(0, '0');
        }
        return otp.toString();
    }

    /**
     * The soft token's OCRA response (SoftKeyToken.generateOcraResponse with SoftOtpManager's suite
     * OCRA-1:HOTP-SHA256-6:QH12-S256): HMAC-SHA256 under the token's key over the suite, a zero byte,
     * the hex question right-padded to 128 bytes and the session info's bytes left-padded to 256.
     */
    static String ocraResponse(byte[] secret, String serialNumber, String suite, String question, String sessionInfo)
            throws GeneralSecurityException {
        StringBuilder q = new StringBuilder(question.toUpperCase());
        while (q.length() < 256) {
            q.append('0');
        }
        byte[] session = sessionInfo.getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream message = new ByteArrayOutputStream();
        message.writeBytes(suite.getBytes(StandardCharsets.UTF_8));
        message.write(0);
        message.writeBytes(java.util.HexFormat.of().parseHex(q));
        message.writeBytes(new byte[Math.max(0, 256 - session.length)]);
        message.writeBytes(session);
        byte[] digest = hmac("HmacSHA256", pbkdf2(secret, intBytes(Integer.parseInt(serialNumber)), 32), message.toByteArray());
        int offset = digest[digest.length - 1] & 0xf;
        int value = (digest[offset] & 0x7f) << 24 | (digest[offset + 1] & 0xff) << 16
                | (digest[offset + 2] & 0xff) << 8 | (digest[offset + 3] & 0xff);
        return String.format("%06d", value % 1_000_000);
    }

    // ---- smart-FNP tokens (AES/CBC, key and IV both the first 16 UTF-8 bytes of the key text) ---

    static String smartFnpDecrypt(String base64, String keyText) {
        try {
            byte[] key = new byte[16];
            byte[] raw = keyText.getBytes(StandardCharsets.UTF_8);
            System.arraycopy(raw, 0, key, 0, Math.min(raw.length, 16));
            byte[] data = Base64.getMimeDecoder().decode(base64);
            return new String(aes(Cipher.DECRYPT_MODE, key, key, data), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return null;
        }
    }

    // ---- misc ------------------------------------------------------------------------------

    static String randomDigits(int length) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < length; i++) {
            text.append((char) ('0' + RANDOM.nextInt(10)));
        }
        return text.toString();
    }

    static String randomToken(int bytes) {
        byte[] data = new byte[bytes];
        RANDOM.nextBytes(data);
        return base64Url(data);
    }

    static String randomAlphanumeric(int length) {
        String alphabet = "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz23456789";
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < length; i++) {
            text.append(alphabet.charAt(RANDOM.nextInt(alphabet.length())));
        }
        return text.toString();
    }

    /** A plain square PNG of one colour, drawn for image paths (avatars, card and account icons). */
    static byte[] solidPng(int size, int rgb) {
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            for (int y = 0; y < size; y++) {
                raw.write(0);
                for (int x = 0; x < size; x++) {
                    raw.write(rgb >>> 16 & 0xff);
                    raw.write(rgb >>> 8 & 0xff);
                    raw.write(rgb & 0xff);
                }
            }
            Deflater deflater = new Deflater();
            deflater.setInput(raw.toByteArray());
            deflater.finish();
            ByteArrayOutputStream packed = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            while (!deflater.finished()) {
                packed.write(buffer, 0, deflater.deflate(buffer));
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            png.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            ByteArrayOutputStream header = new ByteArrayOutputStream();
            header.write(intBytes(size));
            header.write(intBytes(size));
            header.write(new byte[] {8, 2, 0, 0, 0});
            chunk(png, "IHDR", header.toByteArray());
            chunk(png, "IDAT", packed.toByteArray());
            chunk(png, "IEND", new byte[0]);
            return png.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream png, String type, byte[] data) throws IOException {
        png.write(intBytes(data.length));
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        png.write(typeBytes);
        png.write(data);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        png.write(intBytes((int) crc.getValue()));
    }
}
