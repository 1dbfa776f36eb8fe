/*
 * Wraps two IOFunction instances into one IOFunction, and apply hands both with its input to
 * FunctionCompositions.applyComposed and returns that call's result. Each compose and andThen
 * overload passes this object, not either part, to a matching FunctionCompositions helper, so
 * further chaining builds on the combined function. Both fields are final and set only in the
 * constructor, so the pair cannot change after construction.
 */
package obfuscated.com.seldalia.accountsecurity;

import java.io.IOException;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import org.apache.commons.io.function.IOConsumer;
import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOSupplier;

public final class ChainedIOFunction implements IOFunction {
    /**
     * Passed to applyComposed ahead of second; the constructor stores it without a null check.
     */
    public final IOFunction first;
    public final IOFunction second;

    public ChainedIOFunction(IOFunction first, IOFunction second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Nothing is caught here, so any IOException from applyComposed reaches the caller.
     */
    @Override // org.apache.commons.io.function.IOFunction
    public final Object apply(Object t) throws IOException {
        return FunctionCompositions.applyComposed(this.first, this.second, t);
    }

    /**
     * The IOSupplier and Supplier overloads differ only in parameter type, so a bare lambda
     * argument may need a cast to select one.
     */
    @Override // org.apache.commons.io.function.IOFunction
    public IOSupplier compose(IOSupplier before) {
        return FunctionCompositions.composeIOSupplier(this, before);
    }

    @Override // org.apache.commons.io.function.IOFunction
    public IOFunction compose(IOFunction before) {
        return FunctionCompositions.composeIOFunction(this, before);
    }

    @Override // org.apache.commons.io.function.IOFunction
    public IOFunction compose(Function before) {
        return FunctionCompositions.composeFunction(this, before);
    }

    @Override // org.apache.commons.io.function.IOFunction
    public IOSupplier compose(Supplier before) {
        return FunctionCompositions.composeSupplier(this, before);
    }

    @Override // org.apache.commons.io.function.IOFunction
    public IOConsumer andThen(IOConsumer after) {
        return FunctionCompositions.andThenIOConsumer(this, after);
    }

    @Override // org.apache.commons.io.function.IOFunction
    public IOFunction andThen(IOFunction after) {
        return FunctionCompositions.andThenIOFunction(this, after);
    }

    @Override // org.apache.commons.io.function.IOFunction
    public IOConsumer andThen(Consumer after) {
        return FunctionCompositions.andThenConsumer(this, after);
    }

    @Override // org.apache.commons.io.function.IOFunction
    public IOFunction andThen(Function after) {
        return FunctionCompositions.andThenFunction(this, after);
    }
}
