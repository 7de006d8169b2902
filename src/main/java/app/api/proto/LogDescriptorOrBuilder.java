/*
 * An empty interface that extends MessageLiteOrBuilder and declares nothing of its own.
 */
package app.api.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public  
interface LogDescriptorOrBuilder extends
    MessageLiteOrBuilder {

}
