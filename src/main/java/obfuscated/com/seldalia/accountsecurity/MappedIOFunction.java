/*
 * Pairs an IOFunction with a plain java.util.function.Function in one IOFunction, and apply hands
 * both with its input to FunctionCompositions.applyMapped and returns that result. Each compose
 * and andThen overload passes this object, not either part, to a matching FunctionCompositions
 * helper, so further chaining builds on the combined function. Both fields are final and set only
 * in the constructor.
 */
package obfuscated.com.seldalia.accountsecurity;

import java.io.IOException;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import org.apache.commons.io.function.IOConsumer;
import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOSupplier;

public final class MappedIOFunction implements IOFunction {
    /**
     * Passed to applyMapped ahead of mapper; stored without a null check.
     */
    public final IOFunction first;
    /**
     * A plain Function cannot declare checked exceptions, so any IOException from apply can only
     * come from first or from applyMapped.
     */
    public final Function mapper;

    public MappedIOFunction(IOFunction first, Function mapper) {
        this.first = first;
        this.mapper = mapper;
    }

    /**
     * Nothing is caught here, so any IOException reaches the caller unchanged.
     */
    @Override // org.apache.commons.io.function.IOFunction
    public final Object apply(Object t) throws IOException {
        return FunctionCompositions.applyMapped(this.first, this.mapper, t);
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
