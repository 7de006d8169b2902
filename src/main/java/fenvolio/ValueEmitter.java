package fenvolio;

import io.reactivex.Notification;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public final class ValueEmitter implements Action, Consumer {

    public final Consumer downstream;

    public ValueEmitter(Consumer downstream) {
        this.downstream = downstream;
    }

    @Override
    public void run() throws Exception {
        // Completion is signalled with the shared completion Notification.
        downstream.accept(Notification.createOnComplete());
    }

    @Override
    public void accept(Object o) throws Exception {

        // Null is rejected before wrapping, so downstream never gets a Notification holding null.
        if (o == null) {
            throw new NullPointerException("value is null");
        }
        Notification emitted = Notification.createOnNext(o);
        downstream.accept(emitted);
    }
}
