package com.renbefen.softkey.core;

/**
 * Key derivation with HMAC-SHA1 as the PRF, 20-byte blocks and a fixed iteration count of 100.
 */
abstract class Pbkdf2 {

    //
    // static fields
    //

    // pbkdf2 parameters
    // number of HMAC_SHA1 iterations per block; hlen is 20 bytes (HMAC_SHA1 is used)
    private static final int pbkdf2Blocks = 100;

    //
    // static methods
    //

    static byte[] pbkdf2(byte[] password, byte[] salt, int keyLength) throws Exception {
        // prepare
        final int numberOfBlocks = (keyLength / 20) + (((keyLength / 20) * 20 == keyLength) ? 0 : 1); // ceil(dklen/hlen)
        // Index of the last block, the only one that may be shorter than 20 bytes.
        final int numberOfBlocksIndex = numberOfBlocks - 1;
        // Example: keyLength 50 gives 3 blocks and remaining = 50 - 40 = 10 bytes taken from the
        // last block.
        final int remaining = keyLength - (numberOfBlocksIndex * 20); // last block can be "partial" block
        final byte[][] outputs = new byte[numberOfBlocks][];

        // compute every block T1 .. Tn
        for (int currentBlock = 0; currentBlock < numberOfBlocks; currentBlock++) {
            // Calculate U1
            final byte[][] u = new byte[pbkdf2Blocks][];
            // Salt followed by the 1-based block number as a 4-byte big-endian integer.
            byte[] iterationInput = new byte[salt.length + 4];
            System.arraycopy(salt, 0, iterationInput, 0, salt.length);
            final int blockIndexIteration = currentBlock + 1;
            iterationInput[salt.length] = (byte) (blockIndexIteration >> 24 & 0xff);
            iterationInput[salt.length + 1] = (byte) (blockIndexIteration >> 16 & 0xff);
            iterationInput[salt.length + 2] = (byte) (blockIndexIteration >> 8 & 0xff);
            iterationInput[salt.length + 3] = (byte) (blockIndexIteration & 0xff);
            // A new PalManager and KriptoExternal are fetched for each HMAC call.
            u[0] = PalManagerFactory.newPalManager().newKriptoExternal()
                    .hmacsha1(password, iterationInput); // U1 = PRF(P, S || INT (i))
            // Calculate U2, U3, ..., U100
            for (int i = 1; i < pbkdf2Blocks; i++) {
                u[i] = PalManagerFactory.newPalManager().newKriptoExternal().hmacsha1(password, u[i - 1]); // UN = PRF(P, UN-1)
            }
            // Starting from U1, each round XORs the next U into a fresh array so u[0] is left
            // unchanged.
            byte[] xored = u[0];
            // XOR U1, U2, ..., U100
            for (int i = 1; i < u.length; i++) {
                final byte[] next = new byte[xored.length];
                for (int k = 0; k < xored.length; k++) {
                    next[k] = (byte) (xored[k] ^ u[i][k]);
                }
                xored = next;
            }
            outputs[currentBlock] = xored;
        }

        // concatenate the blocks; the last one may be partial
        byte[] output = new byte[keyLength];

        // Full blocks fill bytes 0 to 20*(n-1); the loop skips the last block, which is copied
        // separately.
        for (int j = 0; j < numberOfBlocksIndex; j++) {
            System.arraycopy(outputs[j], 0, output, (j * (outputs[j].length)), outputs[j].length); // T1 || T2 ||  ...
        }

        // Only the first remaining bytes of the last block are used, placed at the end of the
        // output.
        System.arraycopy(outputs[numberOfBlocksIndex], 0, output, keyLength - remaining, remaining);

        return output;
    }

}
