package obfuscated.com.seldalia.accountsecurity;

public abstract class SaffronStub {
    
    /**
     * Static with an empty body, so calling it has no effect.
     */
    public static void noOp() {
    }
}
