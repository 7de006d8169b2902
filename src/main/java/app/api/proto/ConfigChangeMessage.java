/*
 * A builder for the ConfigChange lite message that starts from that type's default instance, so a
 * new builder holds no set fields. It can be read through the MessageLiteOrBuilder view.
 */
package app.api.proto;

import com.google.api.ConfigChange;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

// Lite builder for ConfigChange.
public final class ConfigChangeMessage extends
    GeneratedMessageLite.Builder implements
    MessageLiteOrBuilder {
  /**
   * Takes no arguments and hands the shared ConfigChange default instance to the base Builder,
   * which uses it as the starting template.
   */
  public ConfigChangeMessage() {
    super(ConfigChange.DEFAULT_INSTANCE);
  }
}
