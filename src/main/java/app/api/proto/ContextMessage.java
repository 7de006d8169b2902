/*
 * A builder for the Context lite message that begins from Context's default instance. It also
 * exposes the read-only MessageLiteOrBuilder view.
 */
package app.api.proto;

import com.google.api.Context;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

// Lite builder for Context.
public final class ContextMessage extends
    GeneratedMessageLite.Builder implements
    MessageLiteOrBuilder {
  /**
   * The base Builder constructor receives the Context default instance, so nothing is set until
   * the caller sets it.
   */
  public ContextMessage() {
    super(Context.DEFAULT_INSTANCE);
  }
}
