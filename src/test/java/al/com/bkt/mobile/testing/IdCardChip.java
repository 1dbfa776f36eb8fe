package al.com.bkt.mobile.testing;

import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.os.Bundle;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECPublicKeySpec;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

import net.sf.scuba.data.Gender;
import org.jmrtd.PassportService;
import org.jmrtd.Util;
import org.jmrtd.lds.LDSFile;
import org.jmrtd.lds.icao.COMFile;
import org.jmrtd.lds.icao.DG11File;
import org.jmrtd.lds.icao.DG12File;
import org.jmrtd.lds.icao.DG1File;
import org.jmrtd.lds.icao.DG2File;
import org.jmrtd.lds.icao.MRZInfo;
import org.jmrtd.lds.iso19794.FaceImageInfo;
import org.jmrtd.lds.iso19794.FaceInfo;
import org.jmrtd.lds.ChipAuthenticationPublicKeyInfo;
import org.jmrtd.lds.SecurityInfo;
import org.jmrtd.lds.icao.DG14File;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowIsoDep;

/**
 * The chip of an ID card, the device end of the app's NFC reading: it answers the APDUs that JMRTD
 * sends over IsoDep the way an ICAO 9303 chip does. Its files open only after Basic Access Control
 * (keys from the document number, birth and expiry dates) under 3DES secure messaging; Chip
 * Authentication (ECDH, the AES-256 channel the app asks for) then restarts secure messaging.
 * It holds EF.COM, the data groups it is given and DG14 with its own key; no EF.CardAccess (no
 * PACE) and no SOD (the app reads none). The reader's MACs are not checked; the chip's own are made.
 * {@link Shadow} puts it behind IsoDep.transceive; {@link #tag()} is the card held to the phone.
 */
public final class IdCardChip {

    /** The chip being held to the phone. */
    static IdCardChip current;

    private static final byte[] AID = {(byte) 0xA0, 0, 0, 2, 0x47, 0x10, 1};
    private final SecureRandom random = new SecureRandom();
    private final Map<Integer, byte[]> files = new HashMap<>();
    private final SecretKey bacEnc, bacMac;
    private final KeyPair caKey;
    private boolean appletSelected;
    private byte[] selected;
    private byte[] rndIcc;
    private SecretKey ksEnc, ksMac;
    private boolean aes;
    private BigInteger ssc;

    /** A chip whose access keys come from these MRZ fields (yyMMdd dates), holding the given files (by file id). */
    public IdCardChip(String documentNumber, String birthDate, String expiryDate, Map<Short, byte[]> dataGroups) throws Exception {
        byte[] seed = Util.computeKeySeed(String.format("%-9s", documentNumber).replace(' ', '<'), birthDate, expiryDate, "SHA-1", true);
        bacEnc = Util.deriveKey(seed, Util.ENC_MODE);
        bacMac = Util.deriveKey(seed, Util.MAC_MODE);
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC", Util.getBouncyCastleProvider());
        generator.initialize(Util.getECParameterSpec("brainpoolP256r1"));
        caKey = generator.generateKeyPair();
        dataGroups.forEach((fid, bytes) -> files.put(fid & 0xFFFF, bytes));
        files.put(0x010E, new DG14File(List.<SecurityInfo>of(new ChipAuthenticationPublicKeyInfo(caKey.getPublic()))).getEncoded());
    }

    /**
     * An Albanian ID card (TD1 MRZ; dates yyMMdd): EF.COM, DG1 (MRZ), DG2 (a tiny JPEG face), DG11
     * (the holder's name, personal number, place of birth), DG12 (issuing authority and date).
     */
    public static IdCardChip idCard(String documentNumber, String personalNumber, String lastName, String firstName,
            String gender, String birthDate, String expiryDate, String placeOfBirth) throws Exception {
        MRZInfo mrz = new MRZInfo("ID", "ALB", documentNumber, personalNumber, birthDate,
                gender.equals("M") ? Gender.MALE : Gender.FEMALE, expiryDate, "ALB", "", lastName, firstName);
        java.io.ByteArrayOutputStream jpeg = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(4, 4, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", jpeg);
        FaceImageInfo face = new FaceImageInfo(mrz.getGender(), FaceImageInfo.EyeColor.UNSPECIFIED, 0, 0, 0,
                new int[3], new int[3], 0, 0, 2, 2, 0, new FaceImageInfo.FeaturePoint[0], 4, 4,
                new java.io.ByteArrayInputStream(jpeg.toByteArray()), jpeg.size(), FaceImageInfo.IMAGE_DATA_TYPE_JPEG);
        Map<Short, byte[]> files = new HashMap<>();
        files.put(PassportService.EF_COM, new COMFile("1.7", "4.0.0", new int[] {LDSFile.EF_DG1_TAG, LDSFile.EF_DG2_TAG,
                LDSFile.EF_DG11_TAG, LDSFile.EF_DG12_TAG, LDSFile.EF_DG14_TAG}).getEncoded());
        files.put(PassportService.EF_DG1, new DG1File(mrz).getEncoded());
        files.put(PassportService.EF_DG2, new DG2File(List.of(new FaceInfo(List.of(face)))).getEncoded());
        files.put(PassportService.EF_DG11, new DG11File(lastName + "<<" + firstName, null, personalNumber, (String) null,
                List.of(placeOfBirth), null, null, null, null, null, null, null, null).getEncoded());
        files.put(PassportService.EF_DG12, new DG12File("DPGJC", "20220101", null, null, null, null, null, null, null).getEncoded());
        return new IdCardChip(documentNumber, birthDate, expiryDate, files);
    }

    /** This chip without one of its data groups (an optional one, as DG12, that a document may lack). */
    public IdCardChip without(short fid) {
        files.remove(fid & 0xFFFF);
        return this;
    }

    /** Holds this chip to the phone: the tag that reader mode hands the app. */
    public Tag tag() throws Exception {
        current = this;
        return (Tag) Tag.class.getMethod("createMockTag", byte[].class, int[].class, Bundle[].class, long.class)
                .invoke(null, new byte[] {1, 2, 3, 4}, new int[] {3 /* TagTechnology.ISO_DEP */}, new Bundle[] {new Bundle()}, 0L);
    }

    synchronized byte[] transceive(byte[] apdu) throws Exception {
        int ins = apdu[1] & 0xFF, p1 = apdu[2] & 0xFF, p2 = apdu[3] & 0xFF;
        byte[] data = apdu.length > 5 ? Arrays.copyOfRange(apdu, 5, 5 + (apdu[4] & 0xFF)) : new byte[0];
        int le = apdu.length == 5 ? apdu[4] & 0xFF : apdu.length > 5 + data.length ? apdu[5 + data.length] & 0xFF : -1;
        if ((apdu[0] & 0x0C) != 0x0C) {
            if (ksEnc != null) return sw(0x6988);
            if (ins == 0xA4 && p1 == 4) {
                appletSelected = Arrays.equals(data, AID);
                return sw(appletSelected ? 0x9000 : 0x6A82);
            }
            if (ins == 0x84) return with(rndIcc = bytes(8), 0x9000);
            if (ins == 0x82 && appletSelected && rndIcc != null) return mutualAuthenticate(data);
            return sw(ins == 0xA4 && appletSelected ? 0x6982 : 0x6A82);
        }
        // Secure messaging: DO'87' (encrypted data), DO'97' (Le), DO'8E' (MAC) in, the same back.
        ssc = ssc.add(BigInteger.ONE);
        byte[] plain = new byte[0];
        for (int i = 0; i < data.length; ) {
            int tag = data[i] & 0xFF, len = data[i + 1] & 0xFF, off = i + 2;
            if (len == 0x81) len = data[off++] & 0xFF;
            if (tag == 0x87) plain = Util.unpad(cipher(Cipher.DECRYPT_MODE).doFinal(data, off + 1, len - 1));
            if (tag == 0x97) le = data[off] & 0xFF;
            i = off + len;
        }
        SecretKey enc = ksEnc, mac = ksMac;
        boolean wasAes = aes;
        byte[] reply = command(ins, p1, p2, plain, le == 0 ? 256 : le);
        SecretKey newEnc = ksEnc, newMac = ksMac;
        ksEnc = enc;
        ksMac = mac;
        aes = wasAes;
        ssc = ssc.add(BigInteger.ONE);
        byte[] body = Arrays.copyOf(reply, reply.length - 2);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (body.length > 0) {
            byte[] crypt = cipher(Cipher.ENCRYPT_MODE).doFinal(Util.pad(body, padLength()));
            out.write(0x87);
            if (crypt.length + 1 > 127) out.write(0x81);
            out.write(crypt.length + 1);
            out.write(1);
            out.write(crypt);
        }
        out.write(new byte[] {(byte) 0x99, 2, reply[reply.length - 2], reply[reply.length - 1]});
        Mac m = Mac.getInstance(aes ? "AESCMAC" : "ISO9797Alg3Mac", Util.getBouncyCastleProvider());
        m.init(ksMac);
        m.update(counter());
        byte[] cc = Arrays.copyOf(m.doFinal(Util.pad(out.toByteArray(), padLength())), 8);
        out.write(0x8E);
        out.write(8);
        out.write(cc);
        if (newEnc != enc) {
            // Chip Authentication done: its answer went under the old keys, what follows under the new.
            ksEnc = newEnc;
            ksMac = newMac;
            aes = true;
            ssc = BigInteger.ZERO;
        }
        return with(out.toByteArray(), 0x9000);
    }

    /** A command inside secure messaging; ends with its status word. */
    private byte[] command(int ins, int p1, int p2, byte[] data, int le) throws Exception {
        switch (ins) {
            case 0xA4:
                if (p1 == 4) return sw(0x9000);
                selected = files.get(((data[0] & 0xFF) << 8) | (data[1] & 0xFF));
                return sw(selected == null ? 0x6A82 : 0x9000);
            case 0xB0: {
                int offset = (p1 << 8) | p2;
                if (selected == null) return sw(0x6986);
                if (offset >= selected.length) return sw(0x6B00);
                return with(Arrays.copyOfRange(selected, offset, Math.min(selected.length, offset + le)), 0x9000);
            }
            case 0x22:
                return sw(0x9000); // MSE:Set AT, the Chip Authentication's algorithm
            case 0x86: {
                // GENERAL AUTHENTICATE: 7C { 80 the reader's ephemeral public key }
                int off = 2 + ((data[1] & 0xFF) == 0x81 ? 1 : 0);
                int len = data[off + 1] & 0xFF, start = off + 2;
                if (len == 0x81) len = data[start++] & 0xFF;
                ECPublicKey own = (ECPublicKey) caKey.getPublic();
                PublicKey reader = java.security.KeyFactory.getInstance("EC", Util.getBouncyCastleProvider()).generatePublic(
                        new ECPublicKeySpec(Util.os2ECPoint(Arrays.copyOfRange(data, start, start + len)), own.getParams()));
                KeyAgreement agreement = KeyAgreement.getInstance("ECDH", Util.getBouncyCastleProvider());
                agreement.init(caKey.getPrivate());
                agreement.doPhase(reader, true);
                byte[] secret = agreement.generateSecret();
                ksEnc = Util.deriveKey(secret, "AES", 256, Util.ENC_MODE);
                ksMac = Util.deriveKey(secret, "AES", 256, Util.MAC_MODE);
                return with(new byte[] {0x7C, 0}, 0x9000);
            }
            default:
                return sw(0x6D00);
        }
    }

    /** EXTERNAL AUTHENTICATE of BAC: checks the reader knows the MRZ keys, answers, opens 3DES secure messaging. */
    private byte[] mutualAuthenticate(byte[] data) throws Exception {
        Mac mac = Mac.getInstance("ISO9797Alg3Mac", Util.getBouncyCastleProvider());
        mac.init(bacMac);
        byte[] e = Arrays.copyOf(data, 32);
        if (!Arrays.equals(mac.doFinal(Util.pad(e, 8)), Arrays.copyOfRange(data, 32, 40))) return sw(0x6300);
        Cipher des = Cipher.getInstance("DESede/CBC/NoPadding", Util.getBouncyCastleProvider());
        des.init(Cipher.DECRYPT_MODE, bacEnc, new IvParameterSpec(new byte[8]));
        byte[] s = des.doFinal(e);
        if (!Arrays.equals(Arrays.copyOfRange(s, 8, 16), rndIcc)) return sw(0x6300);
        byte[] kIcc = bytes(16), r = new byte[32];
        System.arraycopy(rndIcc, 0, r, 0, 8);
        System.arraycopy(s, 0, r, 8, 8);
        System.arraycopy(kIcc, 0, r, 16, 16);
        des.init(Cipher.ENCRYPT_MODE, bacEnc, new IvParameterSpec(new byte[8]));
        byte[] eIcc = des.doFinal(r);
        byte[] seed = new byte[16];
        for (int i = 0; i < 16; i++) seed[i] = (byte) (s[16 + i] ^ kIcc[i]);
        ksEnc = Util.deriveKey(seed, Util.ENC_MODE);
        ksMac = Util.deriveKey(seed, Util.MAC_MODE);
        byte[] counter = new byte[8];
        System.arraycopy(rndIcc, 4, counter, 0, 4);
        System.arraycopy(s, 4, counter, 4, 4);
        ssc = new BigInteger(1, counter);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(eIcc);
        out.write(mac.doFinal(Util.pad(eIcc, 8)));
        return with(out.toByteArray(), 0x9000);
    }

    private int padLength() {
        return aes ? 16 : 8;
    }

    private byte[] counter() {
        byte[] raw = ssc.toByteArray(), out = new byte[padLength()];
        int n = Math.min(raw.length, out.length);
        System.arraycopy(raw, raw.length - n, out, out.length - n, n);
        return out;
    }

    private Cipher cipher(int mode) throws Exception {
        if (!aes) {
            Cipher c = Cipher.getInstance("DESede/CBC/NoPadding", Util.getBouncyCastleProvider());
            c.init(mode, ksEnc, new IvParameterSpec(new byte[8]));
            return c;
        }
        Cipher ecb = Cipher.getInstance("AES/ECB/NoPadding", Util.getBouncyCastleProvider());
        ecb.init(Cipher.ENCRYPT_MODE, ksEnc);
        Cipher c = Cipher.getInstance("AES/CBC/NoPadding", Util.getBouncyCastleProvider());
        c.init(mode, ksEnc, new IvParameterSpec(ecb.doFinal(counter())));
        return c;
    }

    private byte[] bytes(int n) {
        byte[] b = new byte[n];
        random.nextBytes(b);
        return b;
    }

    private static byte[] sw(int sw) {
        return new byte[] {(byte) (sw >> 8), (byte) sw};
    }

    private static byte[] with(byte[] data, int sw) {
        byte[] out = Arrays.copyOf(data, data.length + 2);
        out[data.length] = (byte) (sw >> 8);
        out[data.length + 1] = (byte) sw;
        return out;
    }

    /** IsoDep's exchange goes to the chip held to the phone. */
    @Implements(IsoDep.class)
    public static class Shadow extends ShadowIsoDep {
        @Implementation
        @Override
        protected byte[] transceive(byte[] data) throws java.io.IOException {
            try {
                return current.transceive(data);
            } catch (java.io.IOException e) {
                throw e;
            } catch (Exception e) {
                throw new java.io.IOException(e);
            }
        }
    }
}
