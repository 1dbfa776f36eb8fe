/*
 * IOConsumer holding an IOFunction and an IOConsumer, and accept hands both with its input to
 * FunctionCompositions.acceptComposed. andThen passes this whole instance and the next consumer to
 * IOConsumerChains.andThen, so later steps wrap the pair as one unit.
 */
package obfuscated.com.seldalia.accountsecurity;

import java.io.IOException;

import org.apache.commons.io.function.IOConsumer;
import org.apache.commons.io.function.IOFunction;

public final class FunctionThenConsumer implements IOConsumer {
    public final IOFunction first;
    public final IOConsumer second;

    public FunctionThenConsumer(IOFunction first, IOConsumer second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Nothing is caught, so any IOException from acceptComposed propagates to the caller.
     */
    @Override // org.apache.commons.io.function.IOConsumer
    public final void accept(Object t) throws IOException {
        FunctionCompositions.acceptComposed(this.first, this.second, t);
    }

    @Override // org.apache.commons.io.function.IOConsumer
    public IOConsumer andThen(IOConsumer after) {
        return IOConsumerChains.andThen(this, after);
    }
}
