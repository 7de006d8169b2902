/*
 * A builder for the Usage lite message that starts from Usage's default instance and exposes the
 * MessageLiteOrBuilder view.
 */
package app.api.proto;

import com.google.api.Usage;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

// Lite builder for Usage.
public final class UsageMessage extends
    GeneratedMessageLite.Builder implements
    MessageLiteOrBuilder {
  /**
   * The base Builder receives the Usage default instance, so nothing is set initially.
   */
  public UsageMessage() {
    super(Usage.DEFAULT_INSTANCE);
  }
}
