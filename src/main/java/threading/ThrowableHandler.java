/*
 * Callback for handling a Throwable, plus one shared FileDescriptorLoader instance.
 */
package threading;

import heartbeat.FileDescriptorLoader;

public interface ThrowableHandler {
    void handle(Throwable e);

    public static final FileDescriptorLoader objectPool = new FileDescriptorLoader(25);
}
