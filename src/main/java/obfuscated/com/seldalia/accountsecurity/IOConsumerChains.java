package obfuscated.com.seldalia.accountsecurity;

import java.util.Objects;

import org.apache.commons.io.function.IOConsumer;

/**
 * Default andThen body of {@link IOConsumer}.
 */
public abstract class IOConsumerChains {

    /**
     * A consumer that hands each input to consumer, then to after; an IOException from the first
     * stops the second.
     */
    public static IOConsumer andThen(IOConsumer consumer, IOConsumer after) {
        // A null after fails when chaining, not on the first accept.
        Objects.requireNonNull(after, "after");
        return t -> {
            // Both consumers get the same input; after runs only if this returns normally.
            consumer.accept(t);
            after.accept(t);
        };
    }
}
