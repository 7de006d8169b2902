package com.elrino.weatherapero.data.datastore.model;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import builders.CachedLocationPreferencesBuilder;

public final class CachedLocationPreferences extends GeneratedMessageLite<CachedLocationPreferences, CachedLocationPreferencesBuilder> implements MessageLiteOrBuilder {
    public static final int ACCURACY_FIELD_NUMBER = 4;
    public static final int LATITUDE_FIELD_NUMBER = 3;
    public static final int LONGITUDE_FIELD_NUMBER = 2;
    private static volatile Parser<CachedLocationPreferences> PARSER = null;
    public static final int TIMEEPOCH_FIELD_NUMBER = 1;
    private static final CachedLocationPreferences DEFAULT_INSTANCE;
    private float accuracy_;
    private double latitude_;
    private double longitude_;
    private long timeEpoch_;

    static {
        CachedLocationPreferences cachedLocationPreferences = new CachedLocationPreferences();
        DEFAULT_INSTANCE = cachedLocationPreferences;
        GeneratedMessageLite.registerDefaultInstance(CachedLocationPreferences.class, cachedLocationPreferences);
    }

    private CachedLocationPreferences() {
    }

    private void clearAccuracy() {
        this.accuracy_ = 0.0f;
    }

    private void clearLatitude() {
        this.latitude_ = 0.0d;
    }

    private void clearLongitude() {
        this.longitude_ = 0.0d;
    }

    private void clearTimeEpoch() {
        this.timeEpoch_ = 0L;
    }

    public static CachedLocationPreferences getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static CachedLocationPreferencesBuilder newBuilder() {
        return (CachedLocationPreferencesBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static CachedLocationPreferences parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static CachedLocationPreferences parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case NEW_BUILDER:
                return new CachedLocationPreferencesBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0002\u0002\u0000\u0003\u0000\u0004\u0001", new Object[]{"timeEpoch_", "longitude_", "latitude_", "accuracy_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case NEW_MUTABLE_INSTANCE:
                return new CachedLocationPreferences();
            case GET_PARSER:
                Parser<CachedLocationPreferences> parser = PARSER;
                if (parser == null) {
                    synchronized (CachedLocationPreferences.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public float getAccuracy() {
        return this.accuracy_;
    }

    public double getLatitude() {
        return this.latitude_;
    }

    public double getLongitude() {
        return this.longitude_;
    }

    public long getTimeEpoch() {
        return this.timeEpoch_;
    }

    private void setAccuracy(float accuracy) {
        this.accuracy_ = accuracy;
    }

    private void setLatitude(double latitude) {
        this.latitude_ = latitude;
    }

    private void setLongitude(double longitude) {
        this.longitude_ = longitude;
    }

    private void setTimeEpoch(long timeEpoch) {
        this.timeEpoch_ = timeEpoch;
    }

    public static void setAccuracyOf(CachedLocationPreferences cachedLocationPreferences, float accuracy) {
        cachedLocationPreferences.setAccuracy(accuracy);
    }

    public static void setLatitudeOf(CachedLocationPreferences cachedLocationPreferences, double latitude) {
        cachedLocationPreferences.setLatitude(latitude);
    }

    public static void setLongitudeOf(CachedLocationPreferences cachedLocationPreferences, double longitude) {
        cachedLocationPreferences.setLongitude(longitude);
    }

    public static void setTimeEpochOf(CachedLocationPreferences cachedLocationPreferences, long timeEpoch) {
        cachedLocationPreferences.setTimeEpoch(timeEpoch);
    }

    public static CachedLocationPreferences getDefault() {
        return DEFAULT_INSTANCE;
    }

    public static CachedLocationPreferencesBuilder newBuilder(CachedLocationPreferences cachedLocationPreferences) {
        return (CachedLocationPreferencesBuilder) DEFAULT_INSTANCE.createBuilder(cachedLocationPreferences);
    }

    public static CachedLocationPreferences parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static CachedLocationPreferences parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static Parser<CachedLocationPreferences> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static CachedLocationPreferences parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static CachedLocationPreferences parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static CachedLocationPreferences parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static CachedLocationPreferences parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static CachedLocationPreferences parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static CachedLocationPreferences parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static CachedLocationPreferences parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static CachedLocationPreferences parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }
}
