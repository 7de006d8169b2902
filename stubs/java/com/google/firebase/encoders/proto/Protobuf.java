// Stand-in for Firebase's protobuf encoders (not served here): the field annotation, with the one integer encoding the app names.
package com.google.firebase.encoders.proto;

public @interface Protobuf {
    enum IntEncoding {
        DEFAULT
    }
}
