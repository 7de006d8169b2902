package fenvolio;

import functions.SimpleAction;
import functions.ValueConsumer;

import stream.Signal;

public final class ValueEmitter implements SimpleAction, ValueConsumer {

    public final ValueConsumer downstream;

    public ValueEmitter(ValueConsumer downstream) {
        this.downstream = downstream;
    }

    @Override
    public void run() {
        // Completion is signalled with the shared Signal.COMPLETE object.
        downstream.accept(Signal.COMPLETE);
    }

    @Override
    public void accept(Object o) {

        // Null is rejected before wrapping, so downstream never gets a Signal holding null.
        if (o == null) {
            throw new NullPointerException("value is null");
        }
        Signal emitted = new Signal(o);
        downstream.accept(emitted);
    }
}
