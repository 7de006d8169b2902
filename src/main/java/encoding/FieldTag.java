package encoding;

import com.google.firebase.encoders.proto.Protobuf;

/** A protobuf field's tag number and integer encoding, as the encoder builder hands it on. */
public final class FieldTag {
    public final int tag;
    public final Protobuf.IntEncoding intEncoding;

    public FieldTag(int tag, Protobuf.IntEncoding intEncoding) {
        this.tag = tag;
        this.intEncoding = intEncoding;
    }
}
