// Stand-in for Firebase's protobuf encoders (not served here): the field annotation and its integer encodings.
package com.google.firebase.encoders.proto;

public @interface Protobuf {
    int tag();

    IntEncoding intEncoding() default IntEncoding.DEFAULT;

    enum IntEncoding {
        DEFAULT,
        SIGNED,
        FIXED
    }
}
