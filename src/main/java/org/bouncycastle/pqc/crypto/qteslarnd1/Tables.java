/*
 * Groups four long-array constants for this package, each declared with zero elements, so length
 * is 0.
 */
package org.bouncycastle.pqc.crypto.qteslarnd1;

/**
 * Declared abstract, so it cannot be instantiated directly; callers read its static fields.
 */
abstract class Tables
{

    public static final long[] table1 = new long[]{
    };
    public static final long[] table2 = new long[]{
    };
    public static final long[] table3 = new long[]{
    };
    public static final long[] table4 = new long[]{
    };
}
