/*
 * A builder for the OAuthRequirements lite message that starts from that type's default instance,
 * so every field begins at its default value. It also offers the MessageLiteOrBuilder view.
 */
package app.api.proto;

import com.google.api.OAuthRequirements;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

// Lite builder for OAuthRequirements.
public final class OAuthRequirementsMessage extends
    GeneratedMessageLite.Builder implements
    MessageLiteOrBuilder {
  /**
   * Passes the shared OAuthRequirements default instance to the base Builder as its template.
   */
  public OAuthRequirementsMessage() {
    super(OAuthRequirements.DEFAULT_INSTANCE);
  }
}
