/*
 * A builder for the Page lite message that is seeded with Page's default instance and exposes the
 * PageOrBuilder view.
 */
package app.api.proto;

import com.google.api.Page;
import com.google.protobuf.GeneratedMessageLite;

// Lite builder for Page.
public final class PageMessage extends
    GeneratedMessageLite.Builder implements
    PageOrBuilder {
  /**
   * No fields are set until the caller sets them.
   */
  public PageMessage() {
    super(Page.DEFAULT_INSTANCE);
  }
}
