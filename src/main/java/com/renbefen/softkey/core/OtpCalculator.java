/*
 * Turns an HMAC digest into a 31-bit one-time-password integer: each entry point builds the
 * message, gets a fresh crypto object from PalManagerFactory, computes the HMAC and passes the
 * digest to dynamicTruncate. hotp and timeBasedOtp use HMAC-SHA1 over an 8-byte counter, and the
 * time variant derives that counter from elapsed time. The OCRA methods take a chosen algorithm,
 * or SHA-256 over the counter followed by the question.
 */
package com.renbefen.softkey.core;

abstract class OtpCalculator {

    //
    // static fields
    //

    static final int[] DECIMAL_DIVISORS = { 1, 10, 100, 1000, 10000, 100000, 1000000, 10000000,
            100000000 };

    //
    // private static methods
    //

    private static int dynamicTruncate(byte[] digest) {
        // dt = DT(Sbits), dt: 31 bits
        final int offset = (digest[digest.length - 1] & 0xf); // 0..15
        // The low nibble of the last byte picks the offset, so a last byte of 0x5a gives offset 10
        // and reads bytes 10 to 13; masking the first byte with 0x7f keeps the int non-negative.
        return (digest[offset] & 0x7f) << 24 | (digest[offset + 1] & 0xff) << 16
                | (digest[offset + 2] & 0xff) << 8 | (digest[offset + 3] & 0xff);
    }

    private static int hotpSha1(byte[] secret, long counter) throws Exception {
        return dynamicTruncate(PalManagerFactory.newPalManager().newKriptoExternal()
                .hmacsha1(secret, ByteUtils.longToBytes(counter)));
    }

    //
    // package visible static methods
    //

    static int hotp(byte[] secret, long counter) throws Exception {
        return hotpSha1(secret, counter);
    }

    /**
     * Integer division turns elapsed time into whole steps: now 95, startTime 5 and interval 30
     * give counter 3, and an interval of 0 throws ArithmeticException.
     */
    public static int timeBasedOtp(byte[] secret, long now, long startTime, long interval)
            throws Exception {
        // hotp(k, floor((currentUnixTime - T0) / tau))
        return hotpSha1(secret, (now - startTime) / interval);
    }

    //
    // ocra part
    //

    static int ocraHmac(HMACAlgorithm HMACAlgorithm, byte[] input, byte[] question)
            throws Exception {
        byte[] digest;
        KriptoExternal kriptoext = PalManagerFactory.newPalManager().newKriptoExternal();

        switch (HMACAlgorithm) {
        case SHA1:
            digest = kriptoext.hmacsha1(input, question);
            break;

        case SHA256:
            digest = kriptoext.hmacsha256(input, question);
            break;

        case SHA512:
            digest = kriptoext.hmacsha512(input, question);
            break;

        default:
            throw new Exception("OCRA crypto function is not supported!");
        }

        return dynamicTruncate(digest);
    }

    static int ocraSha256(byte[] input, long counter, byte[] question) throws Exception {
        byte[] challenge = ByteUtils.longToBytes(counter);

        byte[] data = new byte[8 + question.length];
        System.arraycopy(challenge, 0, data, 0, 8);
        System.arraycopy(question, 0, data, 8, question.length);

        byte[] digest = PalManagerFactory.newPalManager().newKriptoExternal()
                .hmacsha256(input, data);

        return dynamicTruncate(digest);
    }

}
