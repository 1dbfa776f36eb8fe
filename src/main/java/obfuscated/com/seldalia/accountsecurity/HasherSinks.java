/*
 * Static forwarders that feed bytes, byte arrays, buffers, primitives and character data into a
 * Guava Hasher. Each one calls the hasher's matching suffixed method and returns the PrimitiveSink
 * that method gives back. The helpers keep no state of their own: every effect lands in the hasher
 * passed in.
 */
package obfuscated.com.seldalia.accountsecurity;

import com.google.common.hash.Hasher;
import com.google.common.hash.PrimitiveSink;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public abstract class HasherSinks {

    public static PrimitiveSink putByte(Hasher hasher, byte b){
        return hasher.putByte_2(b);
    }

    public static PrimitiveSink putBytes(Hasher hasher, ByteBuffer buffer){
        return hasher.putBytes_2(buffer);
    }

    public static PrimitiveSink putBytes(Hasher hasher, byte[] bytes){
        return hasher.putBytes_3(bytes);
    }

    /**
     * off and len are passed through unchecked here.
     */
    public static PrimitiveSink putBytes(Hasher hasher, byte[] bytes, int off, int len){
        return hasher.putBytes_4(bytes, off, len);
    }

    public static PrimitiveSink putShort(Hasher hasher, short s){
        return hasher.putShort_2(s);
    }

    public static PrimitiveSink putInt(Hasher hasher, int i){
        return hasher.putInt_2(i);
    }

    public static PrimitiveSink putLong(Hasher hasher, long l){
        return hasher.putLong_2(l);
    }

    public static PrimitiveSink putFloat(Hasher hasher, float f){
        return hasher.putFloat_2(f);
    }

    public static PrimitiveSink putDouble(Hasher hasher, double d){
        return hasher.putDouble_2(d);
    }

    public static PrimitiveSink putBoolean(Hasher hasher, boolean b){
        return hasher.putBoolean_2(b);
    }

    public static PrimitiveSink putChar(Hasher hasher, char c){
        return hasher.putChar_2(c);
    }

    /**
     * Unlike putString, this form takes no charset and hands only the characters to
     * putUnencodedChars_2.
     */
    public static PrimitiveSink putUnencodedChars(Hasher hasher, CharSequence charSequence){
        return hasher.putUnencodedChars_2(charSequence);
    }

    public static PrimitiveSink putString(Hasher hasher, CharSequence charSequence, Charset charset){
        return hasher.putString_2(charSequence, charset);
    }
}
