package obfuscated.com.seldalia.accountsecurity;

import java.io.IOException;
import java.util.Objects;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import org.apache.commons.io.function.IOConsumer;
import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOSupplier;

/**
 * Default compose and andThen bodies of {@link IOFunction}, shared by the IOFunction classes of
 * this package. Each composition runs the earlier stage first and hands its result to the later
 * one; an IOException from either stage propagates.
 */
public abstract class FunctionCompositions {

    /**
     * Applies first, then second to its result.
     */
    public static Object applyComposed(IOFunction first, IOFunction second, Object t) throws IOException {
        // first's result, null included, goes to second unchanged.
        return second.apply(first.apply(t));
    }

    /**
     * Applies first, then hands its result to the consumer.
     */
    public static void acceptComposed(IOFunction first, IOConsumer second, Object t) throws IOException {
        second.accept(first.apply(t));
    }

    /**
     * Applies first, then the plain mapper to its result.
     */
    public static Object applyMapped(IOFunction first, Function mapper, Object t) throws IOException {
        return mapper.apply(first.apply(t));
    }

    /**
     * A supplier that applies the function to what before supplies.
     */
    public static IOSupplier composeIOSupplier(IOFunction function, IOSupplier before) {
        // A null before fails when composing, not later when the supplier runs.
        Objects.requireNonNull(before, "before");
        // function is read only when get runs.
        return () -> function.apply(before.get());
    }

    /**
     * A function that applies before, then the function.
     */
    public static IOFunction composeIOFunction(IOFunction function, IOFunction before) {
        Objects.requireNonNull(before, "before");
        // Earlier stage first: composeIOFunction(f, g) applied to x gives f(g(x)).
        return new ChainedIOFunction(before, function);
    }

    /**
     * A function that applies the plain function before, then the function.
     */
    public static IOFunction composeFunction(IOFunction function, Function before) {
        Objects.requireNonNull(before, "before");
        // before's result, null included, reaches function unchanged.
        return t -> function.apply(before.apply(t));
    }

    /**
     * A supplier that applies the function to what the plain supplier supplies.
     */
    public static IOSupplier composeSupplier(IOFunction function, Supplier before) {
        Objects.requireNonNull(before, "before");
        // The supplier is read each time get runs, not once when composing.
        return () -> function.apply(before.get());
    }

    /**
     * A consumer that applies the function and hands its result to after.
     */
    public static IOConsumer andThenIOConsumer(IOFunction function, IOConsumer after) {
        Objects.requireNonNull(after, "after");
        return new FunctionThenConsumer(function, after);
    }

    /**
     * A function that applies the function, then after.
     */
    public static IOFunction andThenIOFunction(IOFunction function, IOFunction after) {
        Objects.requireNonNull(after, "after");
        // Same order as compose with roles swapped: andThenIOFunction(f, g) applied to x gives
        // g(f(x)).
        return new ChainedIOFunction(function, after);
    }

    /**
     * A consumer that applies the function and hands its result to the plain consumer.
     */
    public static IOConsumer andThenConsumer(IOFunction function, Consumer after) {
        Objects.requireNonNull(after, "after");
        // An IOException from function stops after from running.
        return t -> after.accept(function.apply(t));
    }

    /**
     * A function that applies the function, then the plain mapper.
     */
    public static IOFunction andThenFunction(IOFunction function, Function after) {
        Objects.requireNonNull(after, "after");
        return new MappedIOFunction(function, after);
    }
}
