/*
 * Returns the stored value from both call and apply and ignores apply's argument, so one instance
 * serves as a constant supplier and as a constant mapper.
 */
package fenvolio;

import io.reactivex.functions.Function;

import java.util.concurrent.Callable;

public final class ConstantCallable implements Callable, Function {

    public final Object value;

    public ConstantCallable(Object value) {
        this.value = value;
    }

    @Override
    public Object call() {
        return value;
    }

    @Override
    public Object apply(Object o) {
        return value;
    }
}
