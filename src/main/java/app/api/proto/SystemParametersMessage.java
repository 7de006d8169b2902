/*
 * A builder for the SystemParameters lite message that begins from SystemParameters' default
 * instance, with every field at its default value. It is also usable through MessageLiteOrBuilder.
 */
package app.api.proto;

import com.google.api.SystemParameters;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

// Lite builder for SystemParameters.
public final class SystemParametersMessage extends
    GeneratedMessageLite.Builder implements
    MessageLiteOrBuilder {
  /**
   * The SystemParameters default instance goes to the base Builder constructor as its starting
   * point.
   */
  public SystemParametersMessage() {
    super(SystemParameters.DEFAULT_INSTANCE);
  }
}
