/*
 * A builder for the LogDescriptor lite message that starts from LogDescriptor's default instance
 * and exposes the LogDescriptorOrBuilder view.
 */
package app.api.proto;

import com.google.api.LogDescriptor;
import com.google.protobuf.GeneratedMessageLite;

// Lite builder for LogDescriptor.
public final class LogDescriptorMessage extends
    GeneratedMessageLite.Builder implements
    LogDescriptorOrBuilder {
  /**
   * The default instance seeds the base Builder, so every field starts at its default.
   */
  public LogDescriptorMessage() {
    super(LogDescriptor.DEFAULT_INSTANCE);
  }
}
