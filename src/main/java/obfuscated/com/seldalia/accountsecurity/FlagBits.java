package obfuscated.com.seldalia.accountsecurity;

/**
 * Plain int bit helpers; masks never shift, so results keep bit positions.
 */
public abstract class FlagBits {
    // Converts a value to flags
    public static int toFlags(int n) {
        // Always sets 0x80, for example toFlags(5) returns 133 (5 | 128).
        return FlagBits.combineFlags3(n, 0, 0);
    }

    // Combine 3 flags together with the 0x80 bit
    public static int combineFlags3(int f1, int f2, int f3) {
        // Passing 128 as the last operand means the result always has bit 0x80 set, even when all
        // inputs are zero.
        return FlagBits.combineFlags5(f1, f2, f3, 0, 128);
    }

    // Combine 5 flags
    public static int combineFlags5(int f1, int f2, int f3, int f4, int f5) {
        // OR is order independent and idempotent, so duplicate bits collapse.
        return f1 | f2
                | f3 | f4
                | f5;
    }

    // Returns bits 3 and 4 of a bitmask (24 = 11000 in binary)
    public static int getTypeBits(int n) {
        // Result is 0, 8, 16 or 24 and is not shifted down; for example 26 & 24 gives 24.
        return n & 24;
    }

    // Returns the 0x80 bit of a bitmask
    public static int getFlag80(int n) {
        return n & 128;
    }

    // Returns the three low bits of a bitmask
    public static int getLowBits3(int n) {
        // Result is in the range 0 to 7.
        return n & 7;
    }

    // Returns the 0x40 bit of a bitmask
    public static int getFlag40(int n) {
        return n & 64;
    }

    // Returns the 0x20 bit of a bitmask
    public static int getFlag20(int n) {
        return n & 32;
    }
}
