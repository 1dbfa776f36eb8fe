package obfuscated.com.seldalia.accountsecurity;

/**
 * Abstract with no instance members, so it holds no state and cannot be instantiated.
 */
public abstract class SequoiaStub {

    /**
     * Static with an empty body, so calling it has no effect.
     */
    public static void noOp() {
    }
}
