package com.dalnoren;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class ReactionServiceProto {
  private ReactionServiceProto() {}
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
  public interface PutReactionResponseOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * @return Whether the success field is set.
     */
    boolean hasSuccess();
    /**
     * @return The success.
     */
    PutReactionResponse.Success getSuccess();

    /**
     * @return Whether the fail field is set.
     */
    boolean hasFail();
    /**
     * @return The fail.
     */
    PutReactionResponse.Fail getFail();

    public PutReactionResponse.ResultCase getResultCase();
  }
  public  static final class PutReactionResponse extends
      GeneratedMessageLite<
          PutReactionResponse, PutReactionResponse.Builder> implements
      PutReactionResponseOrBuilder {
    private PutReactionResponse() {
    }
    private int resultCase_ = 0;
    private Object result_;
    public enum ResultCase {
      SUCCESS(1),
      FAIL(2),
      RESULT_NOT_SET(0);
      private final int value;
      private ResultCase(int value) {
        this.value = value;
      }
      /**
       * @param value The number of the enum to look for.
       * @return The enum associated with the given number.
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
      public static ResultCase valueOf(int value) {
        return forNumber(value);
      }

      public static ResultCase forNumber(int value) {
        switch (value) {
          case 1: return SUCCESS;
          case 2: return FAIL;
          case 0: return RESULT_NOT_SET;
          default: return null;
        }
      }
      public int getNumber() {
        return this.value;
      }
    };

    public ResultCase
    getResultCase() {
      return ResultCase.forNumber(
          resultCase_);
    }

    private void clearResult() {
      resultCase_ = 0;
      result_ = null;
    }

    public interface SuccessOrBuilder extends
        MessageLiteOrBuilder {

      /**
       * @return Whether the reaction field is set.
       */
      boolean hasReaction();
      /**
       * @return The reaction.
       */
      GrpcModelProto.OctoObject getReaction();

      /**
       * <pre>
       * indicate if the reaction has a target video content
       * </pre>
       *
       * @return Whether the hasTargetVideoContent field is set.
       */
      boolean hasHasTargetVideoContent();
      /**
       * <pre>
       * indicate if the reaction has a target video content
       * </pre>
       *
       * @return The hasTargetVideoContent.
       */
      boolean getHasTargetVideoContent();
    }
    public  static final class Success extends
        GeneratedMessageLite<
            Success, Success.Builder> implements
        SuccessOrBuilder {
      private Success() {
      }
      private int bitField0_;
      public static final int REACTION_FIELD_NUMBER = 1;
      private GrpcModelProto.OctoObject reaction_;
      /**
       * @return Whether the reaction field is set.
       */
      @Override
      public boolean hasReaction() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      /**
       * @return The reaction.
       */
      @Override
      public GrpcModelProto.OctoObject getReaction() {
        return reaction_ == null ? GrpcModelProto.OctoObject.getDefaultInstance() : reaction_;
      }
      private void setReaction(GrpcModelProto.OctoObject value) {
        value.getClass();
        reaction_ = value;
        bitField0_ |= 0x00000001;
        }
      private void mergeReaction(GrpcModelProto.OctoObject value) {
        value.getClass();
        if (reaction_ != null &&
            reaction_ != GrpcModelProto.OctoObject.getDefaultInstance()) {
          reaction_ =
            GrpcModelProto.OctoObject.newBuilder(reaction_).mergeFrom(value).buildPartial();
        } else {
          reaction_ = value;
        }
        bitField0_ |= 0x00000001;
      }
      private void clearReaction() {  reaction_ = null;
        bitField0_ = (bitField0_ & ~0x00000001);
      }

      public static final int HASTARGETVIDEOCONTENT_FIELD_NUMBER = 2;
      private boolean hasTargetVideoContent_;
      /**
       * <pre>
       * indicate if the reaction has a target video content
       * </pre>
       *
       * @return Whether the hasTargetVideoContent field is set.
       */
      @Override
      public boolean hasHasTargetVideoContent() {
        return ((bitField0_ & 0x00000002) != 0);
      }
      /**
       * <pre>
       * indicate if the reaction has a target video content
       * </pre>
       *
       * @return The hasTargetVideoContent.
       */
      @Override
      public boolean getHasTargetVideoContent() {
        return hasTargetVideoContent_;
      }
      /**
       * <pre>
       * indicate if the reaction has a target video content
       * </pre>
       *
       * @param value The hasTargetVideoContent to set.
       */
      private void setHasTargetVideoContent(boolean value) {
        bitField0_ |= 0x00000002;
        hasTargetVideoContent_ = value;
        }
      /**
       * <pre>
       * indicate if the reaction has a target video content
       * </pre>
       */
      private void clearHasTargetVideoContent() {
        bitField0_ = (bitField0_ & ~0x00000002);
        hasTargetVideoContent_ = false;
      }

      public static PutReactionResponse.Success parseFrom(
          ByteBuffer data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static PutReactionResponse.Success parseFrom(
          ByteBuffer data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static PutReactionResponse.Success parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static PutReactionResponse.Success parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static PutReactionResponse.Success parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static PutReactionResponse.Success parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static PutReactionResponse.Success parseFrom(InputStream input)
          throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }
      public static PutReactionResponse.Success parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static PutReactionResponse.Success parseDelimitedFrom(InputStream input)
          throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static PutReactionResponse.Success parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return parseDelimitedFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static PutReactionResponse.Success parseFrom(CodedInputStream input)
          throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }
      public static PutReactionResponse.Success parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static PutReactionResponse.Success.Builder newBuilder() {
        return (PutReactionResponse.Success.Builder) DEFAULT_INSTANCE.createBuilder();
      }
      public static PutReactionResponse.Success.Builder newBuilder(PutReactionResponse.Success prototype) {
        return (PutReactionResponse.Success.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static final class Builder extends
          GeneratedMessageLite.Builder<
            PutReactionResponse.Success, Builder> implements
          PutReactionResponse.SuccessOrBuilder {
        private Builder() {
          super(DEFAULT_INSTANCE);
        }


        /**
         * @return Whether the reaction field is set.
         */
        @Override
        public boolean hasReaction() {
          return instance.hasReaction();
        }
        /**
         * @return The reaction.
         */
        @Override
        public GrpcModelProto.OctoObject getReaction() {
          return instance.getReaction();
        }
        public Builder setReaction(GrpcModelProto.OctoObject value) {
          copyOnWrite();
          instance.setReaction(value);
          return this;
          }
        public Builder setReaction(
            GrpcModelProto.OctoObject.Builder builderForValue) {
          copyOnWrite();
          instance.setReaction(builderForValue.build());
          return this;
        }
        public Builder mergeReaction(GrpcModelProto.OctoObject value) {
          copyOnWrite();
          instance.mergeReaction(value);
          return this;
        }
        public Builder clearReaction() {  copyOnWrite();
          instance.clearReaction();
          return this;
        }

        /**
         * <pre>
         * indicate if the reaction has a target video content
         * </pre>
         *
         * @return Whether the hasTargetVideoContent field is set.
         */
        @Override
        public boolean hasHasTargetVideoContent() {
          return instance.hasHasTargetVideoContent();
        }
        /**
         * <pre>
         * indicate if the reaction has a target video content
         * </pre>
         *
         * @return The hasTargetVideoContent.
         */
        @Override
        public boolean getHasTargetVideoContent() {
          return instance.getHasTargetVideoContent();
        }
        /**
         * <pre>
         * indicate if the reaction has a target video content
         * </pre>
         *
         * @param value The hasTargetVideoContent to set.
         * @return This builder for chaining.
         */
        public Builder setHasTargetVideoContent(boolean value) {
          copyOnWrite();
          instance.setHasTargetVideoContent(value);
          return this;
          }
        /**
         * <pre>
         * indicate if the reaction has a target video content
         * </pre>
         *
         * @return This builder for chaining.
         */
        public Builder clearHasTargetVideoContent() {  copyOnWrite();
          instance.clearHasTargetVideoContent();
          return this;
        }
      }
      protected final Object dynamicMethod(
          GeneratedMessageLite.MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new PutReactionResponse.Success();
          }
          case NEW_BUILDER: {
            return new PutReactionResponse.Success.Builder();
          }
          case BUILD_MESSAGE_INFO: {
              Object[] objects = new Object[] {
                "bitField0_",
                "reaction_",
                "hasTargetVideoContent_",
              };
              String info =
                  "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000" +
                  "\u0002\u1007\u0001";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            com.google.protobuf.Parser<PutReactionResponse.Success> parser = PARSER;
            if (parser == null) {
              synchronized (PutReactionResponse.Success.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new DefaultInstanceBasedParser<PutReactionResponse.Success>(
                          DEFAULT_INSTANCE);
                  PARSER = parser;
                }
              }
            }
            return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
        }
        throw new UnsupportedOperationException();
      }


      private static final PutReactionResponse.Success DEFAULT_INSTANCE;
      static {
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = new PutReactionResponse.Success();
        GeneratedMessageLite.registerDefaultInstance(
          PutReactionResponse.Success.class, DEFAULT_INSTANCE);
      }

      public static PutReactionResponse.Success getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static volatile com.google.protobuf.Parser<Success> PARSER;

      public static com.google.protobuf.Parser<Success> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }

    public static final int SUCCESS_FIELD_NUMBER = 1;
    /**
     * @return Whether the success field is set.
     */
    @Override
    public boolean hasSuccess() {
      return resultCase_ == 1;
    }
    /**
     * @return The success.
     */
    @Override
    public PutReactionResponse.Success getSuccess() {
      if (resultCase_ == 1) {
         return (PutReactionResponse.Success) result_;
      }
      return PutReactionResponse.Success.getDefaultInstance();
    }
    private void setSuccess(PutReactionResponse.Success value) {
      value.getClass();
  result_ = value;
      resultCase_ = 1;
    }
    @SuppressWarnings("ReferenceEquality")
    private void mergeSuccess(PutReactionResponse.Success value) {
      value.getClass();
  if (resultCase_ == 1 && result_ != PutReactionResponse.Success.getDefaultInstance()) {
    result_ = (((PutReactionResponse.Success.Builder) PutReactionResponse.Success.newBuilder((PutReactionResponse.Success) result_).mergeFrom(value)).buildPartial());
  } else {
    result_ = value;
  }

      resultCase_ = 1;
    }
    private void clearSuccess() {
      if (resultCase_ == 1) {
        resultCase_ = 0;
        result_ = null;
      }
    }

    public static final int FAIL_FIELD_NUMBER = 2;
    /**
     * @return Whether the fail field is set.
     */
    @Override
    public boolean hasFail() {
      return resultCase_ == 2;
    }
    /**
     * @return The fail.
     */
    @Override
    public PutReactionResponse.Fail getFail() {
      if (resultCase_ == 2) {
         return (PutReactionResponse.Fail) result_;
      }
      return PutReactionResponse.Fail.getDefaultInstance();
    }
    private void setFail(PutReactionResponse.Fail value) {
      value.getClass();
  result_ = value;
      resultCase_ = 2;
    }
    @SuppressWarnings("ReferenceEquality")
    private void mergeFail(PutReactionResponse.Fail value) {
      value.getClass();
  if (resultCase_ == 2 && result_ != PutReactionResponse.Fail.getDefaultInstance()) {
    result_ = (((PutReactionResponse.Fail.Builder) PutReactionResponse.Fail.newBuilder((PutReactionResponse.Fail) result_).mergeFrom(value)).buildPartial());
  } else {
    result_ = value;
  }

      resultCase_ = 2;
    }
    private void clearFail() {
      if (resultCase_ == 2) {
        resultCase_ = 0;
        result_ = null;
      }
    }

    public static PutReactionResponse parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PutReactionResponse parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PutReactionResponse parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PutReactionResponse parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PutReactionResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PutReactionResponse parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PutReactionResponse parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static PutReactionResponse parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PutReactionResponse parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PutReactionResponse parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PutReactionResponse parseFrom(CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static PutReactionResponse parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PutReactionResponse.Builder newBuilder() {
      return (PutReactionResponse.Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static PutReactionResponse.Builder newBuilder(PutReactionResponse prototype) {
      return (PutReactionResponse.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          PutReactionResponse, Builder> implements
        PutReactionResponseOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @Override
      public ResultCase
          getResultCase() {
        return instance.getResultCase();
      }

      public Builder clearResult() {
        copyOnWrite();
        instance.clearResult();
        return this;
      }


      /**
       * @return Whether the success field is set.
       */
      @Override
      public boolean hasSuccess() {
        return instance.hasSuccess();
      }
      /**
       * @return The success.
       */
      @Override
      public PutReactionResponse.Success getSuccess() {
        return instance.getSuccess();
      }
      public Builder setSuccess(PutReactionResponse.Success value) {
        copyOnWrite();
        instance.setSuccess(value);
        return this;
        }
      public Builder setSuccess(
          PutReactionResponse.Success.Builder builderForValue) {
        copyOnWrite();
        instance.setSuccess(builderForValue.build());
        return this;
      }
      public Builder mergeSuccess(PutReactionResponse.Success value) {
        copyOnWrite();
        instance.mergeSuccess(value);
        return this;
      }
      public Builder clearSuccess() {  copyOnWrite();
        instance.clearSuccess();
        return this;
      }

      /**
       * @return Whether the fail field is set.
       */
      @Override
      public boolean hasFail() {
        return instance.hasFail();
      }
      /**
       * @return The fail.
       */
      @Override
      public PutReactionResponse.Fail getFail() {
        return instance.getFail();
      }
      public Builder setFail(PutReactionResponse.Fail value) {
        copyOnWrite();
        instance.setFail(value);
        return this;
        }
      public Builder setFail(
          PutReactionResponse.Fail.Builder builderForValue) {
        copyOnWrite();
        instance.setFail(builderForValue.build());
        return this;
      }
      public Builder mergeFail(PutReactionResponse.Fail value) {
        copyOnWrite();
        instance.mergeFail(value);
        return this;
      }
      public Builder clearFail() {  copyOnWrite();
        instance.clearFail();
        return this;
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new PutReactionResponse();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "result_",
              "resultCase_",
              PutReactionResponse.Success.class,
              PutReactionResponse.Fail.class,
            };
            String info =
                "\u0000\u0002\u0001\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001<\u0000\u0002" +
                "<\u0000";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<PutReactionResponse> parser = PARSER;
          if (parser == null) {
            synchronized (PutReactionResponse.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<PutReactionResponse>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    private static final PutReactionResponse DEFAULT_INSTANCE;
    static {
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = new PutReactionResponse();
      GeneratedMessageLite.registerDefaultInstance(
        PutReactionResponse.class, DEFAULT_INSTANCE);
    }

    public static PutReactionResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PutReactionResponse> PARSER;

    public static com.google.protobuf.Parser<PutReactionResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    public interface FailOrBuilder extends
        MessageLiteOrBuilder {

      /**
       * <pre>
       * contains all the errors for this request
       * </pre>
       */
      java.util.List<PutReactionResponse.Error> 
          getErrorsList();
      /**
       * <pre>
       * contains all the errors for this request
       * </pre>
       */
      PutReactionResponse.Error getErrors(int index);
      /**
       * <pre>
       * contains all the errors for this request
       * </pre>
       */
      int getErrorsCount();
    }
    public  static final class Fail extends
        GeneratedMessageLite<
            Fail, Fail.Builder> implements
        FailOrBuilder {
      private Fail() {
        errors_ = emptyProtobufList();
      }
      public static final int ERRORS_FIELD_NUMBER = 1;
      private Internal.ProtobufList<PutReactionResponse.Error> errors_;
      /**
       * <pre>
       * contains all the errors for this request
       * </pre>
       */
      @Override
      public List<PutReactionResponse.Error> getErrorsList() {
        return errors_;
      }
      /**
       * <pre>
       * contains all the errors for this request
       * </pre>
       */
      public List<? extends PutReactionResponse.ErrorOrBuilder> 
          getErrorsOrBuilderList() {
        return errors_;
      }
      /**
       * <pre>
       * contains all the errors for this request
       * </pre>
       */
      @Override
      public int getErrorsCount() {
        return errors_.size();
      }
      /**
       * <pre>
       * contains all the errors for this request
       * </pre>
       */
      @Override
      public PutReactionResponse.Error getErrors(int index) {
        return errors_.get(index);
      }
      /**
       * <pre>
       * contains all the errors for this request
       * </pre>
       */
      public PutReactionResponse.ErrorOrBuilder getErrorsOrBuilder(
          int index) {
        return errors_.get(index);
      }
      private void ensureErrorsIsMutable() {
        Internal.ProtobufList<PutReactionResponse.Error> tmp = errors_;
        if (!tmp.isModifiable()) {
          errors_ =
              GeneratedMessageLite.mutableCopy(tmp);
         }
      }

      /**
       * <pre>
       * contains all the errors for this request
       * </pre>
       */
      private void setErrors(
          int index, PutReactionResponse.Error value) {
        value.getClass();
  ensureErrorsIsMutable();
        errors_.set(index, value);
      }
      /**
       * <pre>
       * contains all the errors for this request
       * </pre>
       */
      private void addErrors(PutReactionResponse.Error value) {
        value.getClass();
  ensureErrorsIsMutable();
        errors_.add(value);
      }
      /**
       * <pre>
       * contains all the errors for this request
       * </pre>
       */
      private void addErrors(
          int index, PutReactionResponse.Error value) {
        value.getClass();
  ensureErrorsIsMutable();
        errors_.add(index, value);
      }
      /**
       * <pre>
       * contains all the errors for this request
       * </pre>
       */
      private void addAllErrors(
          Iterable<? extends PutReactionResponse.Error> values) {
        ensureErrorsIsMutable();
        AbstractMessageLite.addAll(
            values, errors_);
      }
      /**
       * <pre>
       * contains all the errors for this request
       * </pre>
       */
      private void clearErrors() {
        errors_ = emptyProtobufList();
      }
      /**
       * <pre>
       * contains all the errors for this request
       * </pre>
       */
      private void removeErrors(int index) {
        ensureErrorsIsMutable();
        errors_.remove(index);
      }

      public static PutReactionResponse.Fail parseFrom(
          ByteBuffer data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static PutReactionResponse.Fail parseFrom(
          ByteBuffer data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static PutReactionResponse.Fail parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static PutReactionResponse.Fail parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static PutReactionResponse.Fail parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static PutReactionResponse.Fail parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static PutReactionResponse.Fail parseFrom(InputStream input)
          throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }
      public static PutReactionResponse.Fail parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static PutReactionResponse.Fail parseDelimitedFrom(InputStream input)
          throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static PutReactionResponse.Fail parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return parseDelimitedFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static PutReactionResponse.Fail parseFrom(CodedInputStream input)
          throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }
      public static PutReactionResponse.Fail parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static PutReactionResponse.Fail.Builder newBuilder() {
        return (PutReactionResponse.Fail.Builder) DEFAULT_INSTANCE.createBuilder();
      }
      public static PutReactionResponse.Fail.Builder newBuilder(PutReactionResponse.Fail prototype) {
        return (PutReactionResponse.Fail.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static final class Builder extends
          GeneratedMessageLite.Builder<
            PutReactionResponse.Fail, Builder> implements
          PutReactionResponse.FailOrBuilder {
        private Builder() {
          super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * contains all the errors for this request
         * </pre>
         */
        @Override
        public List<PutReactionResponse.Error> getErrorsList() {
          return Collections.unmodifiableList(
              instance.getErrorsList());
        }
        /**
         * <pre>
         * contains all the errors for this request
         * </pre>
         */
        @Override
        public int getErrorsCount() {
          return instance.getErrorsCount();
        }/**
         * <pre>
         * contains all the errors for this request
         * </pre>
         */
        @Override
        public PutReactionResponse.Error getErrors(int index) {
          return instance.getErrors(index);
        }
        /**
         * <pre>
         * contains all the errors for this request
         * </pre>
         */
        public Builder setErrors(
            int index, PutReactionResponse.Error value) {
          copyOnWrite();
          instance.setErrors(index, value);
          return this;
        }
        /**
         * <pre>
         * contains all the errors for this request
         * </pre>
         */
        public Builder setErrors(
            int index, PutReactionResponse.Error.Builder builderForValue) {
          copyOnWrite();
          instance.setErrors(index,
              builderForValue.build());
          return this;
        }
        /**
         * <pre>
         * contains all the errors for this request
         * </pre>
         */
        public Builder addErrors(PutReactionResponse.Error value) {
          copyOnWrite();
          instance.addErrors(value);
          return this;
        }
        /**
         * <pre>
         * contains all the errors for this request
         * </pre>
         */
        public Builder addErrors(
            int index, PutReactionResponse.Error value) {
          copyOnWrite();
          instance.addErrors(index, value);
          return this;
        }
        /**
         * <pre>
         * contains all the errors for this request
         * </pre>
         */
        public Builder addErrors(
            PutReactionResponse.Error.Builder builderForValue) {
          copyOnWrite();
          instance.addErrors(builderForValue.build());
          return this;
        }
        /**
         * <pre>
         * contains all the errors for this request
         * </pre>
         */
        public Builder addErrors(
            int index, PutReactionResponse.Error.Builder builderForValue) {
          copyOnWrite();
          instance.addErrors(index,
              builderForValue.build());
          return this;
        }
        /**
         * <pre>
         * contains all the errors for this request
         * </pre>
         */
        public Builder addAllErrors(
            Iterable<? extends PutReactionResponse.Error> values) {
          copyOnWrite();
          instance.addAllErrors(values);
          return this;
        }
        /**
         * <pre>
         * contains all the errors for this request
         * </pre>
         */
        public Builder clearErrors() {
          copyOnWrite();
          instance.clearErrors();
          return this;
        }
        /**
         * <pre>
         * contains all the errors for this request
         * </pre>
         */
        public Builder removeErrors(int index) {
          copyOnWrite();
          instance.removeErrors(index);
          return this;
        }
      }
      protected final Object dynamicMethod(
          GeneratedMessageLite.MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new PutReactionResponse.Fail();
          }
          case NEW_BUILDER: {
            return new PutReactionResponse.Fail.Builder();
          }
          case BUILD_MESSAGE_INFO: {
              Object[] objects = new Object[] {
                "errors_",
                PutReactionResponse.Error.class,
              };
              String info =
                  "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            com.google.protobuf.Parser<PutReactionResponse.Fail> parser = PARSER;
            if (parser == null) {
              synchronized (PutReactionResponse.Fail.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new DefaultInstanceBasedParser<PutReactionResponse.Fail>(
                          DEFAULT_INSTANCE);
                  PARSER = parser;
                }
              }
            }
            return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
        }
        throw new UnsupportedOperationException();
      }


      private static final PutReactionResponse.Fail DEFAULT_INSTANCE;
      static {
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = new PutReactionResponse.Fail();
        GeneratedMessageLite.registerDefaultInstance(
          PutReactionResponse.Fail.class, DEFAULT_INSTANCE);
      }

      public static PutReactionResponse.Fail getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static volatile com.google.protobuf.Parser<Fail> PARSER;

      public static com.google.protobuf.Parser<Fail> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }

    public interface ErrorOrBuilder extends
        MessageLiteOrBuilder {

      /**
       * <pre>
       * error message for this specific issue
       * </pre>
       *
       * @return The message.
       */
      String getMessage();
      /**
       * <pre>
       * error message for this specific issue
       * </pre>
       *
       * @return The bytes for message.
       */
      ByteString
          getMessageBytes();

      /**
       * <pre>
       * contains the field that caused the problem
       * </pre>
       *
       * @return Whether the field field is set.
       */
      boolean hasField();
      /**
       * <pre>
       * contains the field that caused the problem
       * </pre>
       *
       * @return The enum numeric value on the wire for field.
       */
      int getFieldValue();
      /**
       * <pre>
       * contains the field that caused the problem
       * </pre>
       *
       * @return The field.
       */
      PutReactionResponse.Error.Field getField();

      /**
       * @return Whether the missingParent field is set.
       */
      boolean hasMissingParent();
      /**
       * @return The missingParent.
       */
      CommonProto.ErrorDetails.MissingParent getMissingParent();

      public PutReactionResponse.Error.DetailsCase getDetailsCase();
    }
    public  static final class Error extends
        GeneratedMessageLite<
            Error, Error.Builder> implements
        ErrorOrBuilder {
      private Error() {
        message_ = "";
      }
      private int detailsCase_ = 0;
      private Object details_;
      public enum DetailsCase {
        MISSINGPARENT(101),
        DETAILS_NOT_SET(0);
        private final int value;
        private DetailsCase(int value) {
          this.value = value;
        }
        /**
         * @param value The number of the enum to look for.
         * @return The enum associated with the given number.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static DetailsCase valueOf(int value) {
          return forNumber(value);
        }

        public static DetailsCase forNumber(int value) {
          switch (value) {
            case 101: return MISSINGPARENT;
            case 0: return DETAILS_NOT_SET;
            default: return null;
          }
        }
        public int getNumber() {
          return this.value;
        }
      };

      public DetailsCase
      getDetailsCase() {
        return DetailsCase.forNumber(
            detailsCase_);
      }

      private void clearDetails() {
        detailsCase_ = 0;
        details_ = null;
      }

      /**
       * <pre>
       * contains all the field enum
       * </pre>
       */
      public enum Field
          implements Internal.EnumLite {
        /**
         * <code>UNKNOWN = 0;</code>
         */
        UNKNOWN(0),
        /**
         * <code>CONTENT_PARENT = 1;</code>
         */
        CONTENT_PARENT(1),
        UNRECOGNIZED(-1),
        ;

        /**
         * <code>UNKNOWN = 0;</code>
         */
        public static final int UNKNOWN_VALUE = 0;
        /**
         * <code>CONTENT_PARENT = 1;</code>
         */
        public static final int CONTENT_PARENT_VALUE = 1;


        @Override
        public final int getNumber() {
          if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                "Can't get the number of an unknown enum value.");
          }
          return value;
        }

        /**
         * @param value The number of the enum to look for.
         * @return The enum associated with the given number.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static Field valueOf(int value) {
          return forNumber(value);
        }

        public static Field forNumber(int value) {
          switch (value) {
            case 0: return UNKNOWN;
            case 1: return CONTENT_PARENT;
            default: return null;
          }
        }

        public static Internal.EnumLiteMap<Field>
            internalGetValueMap() {
          return internalValueMap;
        }
        private static final Internal.EnumLiteMap<
            Field> internalValueMap =
              new Internal.EnumLiteMap<Field>() {
                @Override
                public Field findValueByNumber(int number) {
                  return Field.forNumber(number);
                }
              };

        public static Internal.EnumVerifier 
            internalGetVerifier() {
          return FieldVerifier.INSTANCE;
        }

        private static final class FieldVerifier implements
             Internal.EnumVerifier { 
                static final Internal.EnumVerifier           INSTANCE = new FieldVerifier();
                @Override
                public boolean isInRange(int number) {
                  return Field.forNumber(number) != null;
                }
              };

        private final int value;

        private Field(int value) {
          this.value = value;
        }
      }

      private int bitField0_;
      public static final int MESSAGE_FIELD_NUMBER = 1;
      private String message_;
      /**
       * <pre>
       * error message for this specific issue
       * </pre>
       *
       * @return The message.
       */
      @Override
      public String getMessage() {
        return message_;
      }
      /**
       * <pre>
       * error message for this specific issue
       * </pre>
       *
       * @return The bytes for message.
       */
      @Override
      public ByteString
          getMessageBytes() {
        return ByteString.copyFromUtf8(message_);
      }
      /**
       * <pre>
       * error message for this specific issue
       * </pre>
       *
       * @param value The message to set.
       */
      private void setMessage(
          String value) {
        value.getClass();
  
        message_ = value;
      }
      /**
       * <pre>
       * error message for this specific issue
       * </pre>
       */
      private void clearMessage() {

        message_ = getDefaultInstance().getMessage();
      }
      /**
       * <pre>
       * error message for this specific issue
       * </pre>
       *
       * @param value The bytes for message to set.
       */
      private void setMessageBytes(
          ByteString value) {
        checkByteStringIsUtf8(value);
        message_ = value.toStringUtf8();

      }

      public static final int FIELD_FIELD_NUMBER = 2;
      private int field_;
      /**
       * <pre>
       * contains the field that caused the problem
       * </pre>
       *
       * @return Whether the field field is set.
       */
      @Override
      public boolean hasField() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      /**
       * <pre>
       * contains the field that caused the problem
       * </pre>
       *
       * @return The enum numeric value on the wire for field.
       */
      @Override
      public int getFieldValue() {
        return field_;
      }
      /**
       * <pre>
       * contains the field that caused the problem
       * </pre>
       *
       * @return The field.
       */
      @Override
      public PutReactionResponse.Error.Field getField() {
        PutReactionResponse.Error.Field result = PutReactionResponse.Error.Field.forNumber(field_);
        return result == null ? PutReactionResponse.Error.Field.UNRECOGNIZED : result;
      }
      /**
       * <pre>
       * contains the field that caused the problem
       * </pre>
       *
       * @param value The enum numeric value on the wire for field to set.
       */
      private void setFieldValue(int value) {
          bitField0_ |= 0x00000001;
        field_ = value;
      }
      /**
       * <pre>
       * contains the field that caused the problem
       * </pre>
       *
       * @param value The field to set.
       */
      private void setField(PutReactionResponse.Error.Field value) {
        field_ = value.getNumber();
          bitField0_ |= 0x00000001;
      }
      /**
       * <pre>
       * contains the field that caused the problem
       * </pre>
       */
      private void clearField() {
        bitField0_ = (bitField0_ & ~0x00000001);
        field_ = 0;
      }

      public static final int MISSINGPARENT_FIELD_NUMBER = 101;
      /**
       * @return Whether the missingParent field is set.
       */
      @Override
      public boolean hasMissingParent() {
        return detailsCase_ == 101;
      }
      /**
       * @return The missingParent.
       */
      @Override
      public CommonProto.ErrorDetails.MissingParent getMissingParent() {
        if (detailsCase_ == 101) {
           return (CommonProto.ErrorDetails.MissingParent) details_;
        }
        return CommonProto.ErrorDetails.MissingParent.getDefaultInstance();
      }
      private void setMissingParent(CommonProto.ErrorDetails.MissingParent value) {
        value.getClass();
  details_ = value;
        detailsCase_ = 101;
      }
      @SuppressWarnings("ReferenceEquality")
      private void mergeMissingParent(CommonProto.ErrorDetails.MissingParent value) {
        value.getClass();
  if (detailsCase_ == 101 && details_ != CommonProto.ErrorDetails.MissingParent.getDefaultInstance()) {
    details_ = (((CommonProto.ErrorDetails.MissingParent.Builder) CommonProto.ErrorDetails.MissingParent.newBuilder((CommonProto.ErrorDetails.MissingParent) details_)
        .mergeFrom(value)).buildPartial());
  } else {
    details_ = value;
  }

        detailsCase_ = 101;
      }
      private void clearMissingParent() {
        if (detailsCase_ == 101) {
          detailsCase_ = 0;
          details_ = null;
        }
      }

      public static PutReactionResponse.Error parseFrom(
          ByteBuffer data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static PutReactionResponse.Error parseFrom(
          ByteBuffer data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static PutReactionResponse.Error parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static PutReactionResponse.Error parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static PutReactionResponse.Error parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static PutReactionResponse.Error parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static PutReactionResponse.Error parseFrom(InputStream input)
          throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }
      public static PutReactionResponse.Error parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static PutReactionResponse.Error parseDelimitedFrom(InputStream input)
          throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static PutReactionResponse.Error parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return parseDelimitedFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static PutReactionResponse.Error parseFrom(CodedInputStream input)
          throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }
      public static PutReactionResponse.Error parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static PutReactionResponse.Error.Builder newBuilder() {
        return (PutReactionResponse.Error.Builder) DEFAULT_INSTANCE.createBuilder();
      }
      public static PutReactionResponse.Error.Builder newBuilder(PutReactionResponse.Error prototype) {
        return (PutReactionResponse.Error.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static final class Builder extends
          GeneratedMessageLite.Builder<
            PutReactionResponse.Error, Builder> implements
          PutReactionResponse.ErrorOrBuilder {
        private Builder() {
          super(DEFAULT_INSTANCE);
        }

        @Override
        public DetailsCase
            getDetailsCase() {
          return instance.getDetailsCase();
        }

        public Builder clearDetails() {
          copyOnWrite();
          instance.clearDetails();
          return this;
        }


        /**
         * <pre>
         * error message for this specific issue
         * </pre>
         *
         * @return The message.
         */
        @Override
        public String getMessage() {
          return instance.getMessage();
        }
        /**
         * <pre>
         * error message for this specific issue
         * </pre>
         *
         * @return The bytes for message.
         */
        @Override
        public ByteString
            getMessageBytes() {
          return instance.getMessageBytes();
        }
        /**
         * <pre>
         * error message for this specific issue
         * </pre>
         *
         * @param value The message to set.
         * @return This builder for chaining.
         */
        public Builder setMessage(
            String value) {
          copyOnWrite();
          instance.setMessage(value);
          return this;
        }
        /**
         * <pre>
         * error message for this specific issue
         * </pre>
         *
         * @return This builder for chaining.
         */
        public Builder clearMessage() {
          copyOnWrite();
          instance.clearMessage();
          return this;
        }
        /**
         * <pre>
         * error message for this specific issue
         * </pre>
         *
         * @param value The bytes for message to set.
         * @return This builder for chaining.
         */
        public Builder setMessageBytes(
            ByteString value) {
          copyOnWrite();
          instance.setMessageBytes(value);
          return this;
        }

        /**
         * <pre>
         * contains the field that caused the problem
         * </pre>
         *
         * @return Whether the field field is set.
         */
        @Override
        public boolean hasField() {
          return instance.hasField();
        }
        /**
         * <pre>
         * contains the field that caused the problem
         * </pre>
         *
         * @return The enum numeric value on the wire for field.
         */
        @Override
        public int getFieldValue() {
          return instance.getFieldValue();
        }
        /**
         * <pre>
         * contains the field that caused the problem
         * </pre>
         *
         * @param value The enum numeric value on the wire for field to set.
         * @return This builder for chaining.
         */
        public Builder setFieldValue(int value) {
          copyOnWrite();
          instance.setFieldValue(value);
          return this;
        }
        /**
         * <pre>
         * contains the field that caused the problem
         * </pre>
         *
         * @return The field.
         */
        @Override
        public PutReactionResponse.Error.Field getField() {
          return instance.getField();
        }
        /**
         * <pre>
         * contains the field that caused the problem
         * </pre>
         *
         * @param value The field to set.
         * @return This builder for chaining.
         */
        public Builder setField(PutReactionResponse.Error.Field value) {
          copyOnWrite();
          instance.setField(value);
          return this;
        }
        /**
         * <pre>
         * contains the field that caused the problem
         * </pre>
         *
         * @return This builder for chaining.
         */
        public Builder clearField() {
          copyOnWrite();
          instance.clearField();
          return this;
        }

        /**
         * @return Whether the missingParent field is set.
         */
        @Override
        public boolean hasMissingParent() {
          return instance.hasMissingParent();
        }
        /**
         * @return The missingParent.
         */
        @Override
        public CommonProto.ErrorDetails.MissingParent getMissingParent() {
          return instance.getMissingParent();
        }
        public Builder setMissingParent(CommonProto.ErrorDetails.MissingParent value) {
          copyOnWrite();
          instance.setMissingParent(value);
          return this;
          }
        public Builder setMissingParent(
            CommonProto.ErrorDetails.MissingParent.Builder builderForValue) {
          copyOnWrite();
          instance.setMissingParent(builderForValue.build());
          return this;
        }
        public Builder mergeMissingParent(CommonProto.ErrorDetails.MissingParent value) {
          copyOnWrite();
          instance.mergeMissingParent(value);
          return this;
        }
        public Builder clearMissingParent() {  copyOnWrite();
          instance.clearMissingParent();
          return this;
        }
      }
      protected final Object dynamicMethod(
          GeneratedMessageLite.MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new PutReactionResponse.Error();
          }
          case NEW_BUILDER: {
            return new PutReactionResponse.Error.Builder();
          }
          case BUILD_MESSAGE_INFO: {
              Object[] objects = new Object[] {
                "details_",
                "detailsCase_",
                "bitField0_",
                "message_",
                "field_",
                CommonProto.ErrorDetails.MissingParent.class,
              };
              String info =
                  "\u0000\u0003\u0001\u0001\u0001e\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u100c\u0000" +
                  "e<\u0000";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            com.google.protobuf.Parser<PutReactionResponse.Error> parser = PARSER;
            if (parser == null) {
              synchronized (PutReactionResponse.Error.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new DefaultInstanceBasedParser<PutReactionResponse.Error>(
                          DEFAULT_INSTANCE);
                  PARSER = parser;
                }
              }
            }
            return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
        }
        throw new UnsupportedOperationException();
      }


      private static final PutReactionResponse.Error DEFAULT_INSTANCE;
      static {
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = new PutReactionResponse.Error();
        GeneratedMessageLite.registerDefaultInstance(
          PutReactionResponse.Error.class, DEFAULT_INSTANCE);
      }

      public static PutReactionResponse.Error getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static volatile com.google.protobuf.Parser<Error> PARSER;

      public static com.google.protobuf.Parser<Error> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }
  }

  public interface PutLikeResponseOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * @return Whether the success field is set.
     */
    boolean hasSuccess();
    /**
     * @return The success.
     */
    PutLikeResponse.Success getSuccess();

    /**
     * @return Whether the fail field is set.
     */
    boolean hasFail();
    /**
     * @return The fail.
     */
    PutLikeResponse.Fail getFail();

    public PutLikeResponse.ResultCase getResultCase();
  }
  public  static final class PutLikeResponse extends
      GeneratedMessageLite<
          PutLikeResponse, PutLikeResponse.Builder> implements
      PutLikeResponseOrBuilder {
    private PutLikeResponse() {
    }
    private int resultCase_ = 0;
    private Object result_;
    public enum ResultCase {
      SUCCESS(1),
      FAIL(2),
      RESULT_NOT_SET(0);
      private final int value;
      private ResultCase(int value) {
        this.value = value;
      }
      /**
       * @param value The number of the enum to look for.
       * @return The enum associated with the given number.
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
      public static ResultCase valueOf(int value) {
        return forNumber(value);
      }

      public static ResultCase forNumber(int value) {
        switch (value) {
          case 1: return SUCCESS;
          case 2: return FAIL;
          case 0: return RESULT_NOT_SET;
          default: return null;
        }
      }
      public int getNumber() {
        return this.value;
      }
    };

    public ResultCase
    getResultCase() {
      return ResultCase.forNumber(
          resultCase_);
    }

    private void clearResult() {
      resultCase_ = 0;
      result_ = null;
    }

    public interface SuccessOrBuilder extends
        MessageLiteOrBuilder {

      /**
       * @return Whether the like field is set.
       */
      boolean hasLike();
      /**
       * @return The like.
       */
      GrpcModelProto.OctoObject getLike();
    }
    public  static final class Success extends
        GeneratedMessageLite<
            Success, Success.Builder> implements
        SuccessOrBuilder {
      private Success() {
      }
      private int bitField0_;
      public static final int LIKE_FIELD_NUMBER = 1;
      private GrpcModelProto.OctoObject like_;
      /**
       * @return Whether the like field is set.
       */
      @Override
      public boolean hasLike() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      /**
       * @return The like.
       */
      @Override
      public GrpcModelProto.OctoObject getLike() {
        return like_ == null ? GrpcModelProto.OctoObject.getDefaultInstance() : like_;
      }
      private void setLike(GrpcModelProto.OctoObject value) {
        value.getClass();
        like_ = value;
        bitField0_ |= 0x00000001;
        }
      private void mergeLike(GrpcModelProto.OctoObject value) {
        value.getClass();
        if (like_ != null &&
            like_ != GrpcModelProto.OctoObject.getDefaultInstance()) {
          like_ =
            GrpcModelProto.OctoObject.newBuilder(like_).mergeFrom(value).buildPartial();
        } else {
          like_ = value;
        }
        bitField0_ |= 0x00000001;
      }
      private void clearLike() {  like_ = null;
        bitField0_ = (bitField0_ & ~0x00000001);
      }

      public static PutLikeResponse.Success parseFrom(
          ByteBuffer data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static PutLikeResponse.Success parseFrom(
          ByteBuffer data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static PutLikeResponse.Success parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static PutLikeResponse.Success parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static PutLikeResponse.Success parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static PutLikeResponse.Success parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static PutLikeResponse.Success parseFrom(InputStream input)
          throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }
      public static PutLikeResponse.Success parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static PutLikeResponse.Success parseDelimitedFrom(InputStream input)
          throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static PutLikeResponse.Success parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return parseDelimitedFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static PutLikeResponse.Success parseFrom(CodedInputStream input)
          throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }
      public static PutLikeResponse.Success parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static PutLikeResponse.Success.Builder newBuilder() {
        return (PutLikeResponse.Success.Builder) DEFAULT_INSTANCE.createBuilder();
      }
      public static PutLikeResponse.Success.Builder newBuilder(PutLikeResponse.Success prototype) {
        return (PutLikeResponse.Success.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static final class Builder extends
          GeneratedMessageLite.Builder<
            PutLikeResponse.Success, Builder> implements
          PutLikeResponse.SuccessOrBuilder {
        private Builder() {
          super(DEFAULT_INSTANCE);
        }


        /**
         * @return Whether the like field is set.
         */
        @Override
        public boolean hasLike() {
          return instance.hasLike();
        }
        /**
         * @return The like.
         */
        @Override
        public GrpcModelProto.OctoObject getLike() {
          return instance.getLike();
        }
        public Builder setLike(GrpcModelProto.OctoObject value) {
          copyOnWrite();
          instance.setLike(value);
          return this;
          }
        public Builder setLike(
            GrpcModelProto.OctoObject.Builder builderForValue) {
          copyOnWrite();
          instance.setLike(builderForValue.build());
          return this;
        }
        public Builder mergeLike(GrpcModelProto.OctoObject value) {
          copyOnWrite();
          instance.mergeLike(value);
          return this;
        }
        public Builder clearLike() {  copyOnWrite();
          instance.clearLike();
          return this;
        }
      }
      protected final Object dynamicMethod(
          GeneratedMessageLite.MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new PutLikeResponse.Success();
          }
          case NEW_BUILDER: {
            return new PutLikeResponse.Success.Builder();
          }
          case BUILD_MESSAGE_INFO: {
              Object[] objects = new Object[] {
                "bitField0_",
                "like_",
              };
              String info =
                  "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            com.google.protobuf.Parser<PutLikeResponse.Success> parser = PARSER;
            if (parser == null) {
              synchronized (PutLikeResponse.Success.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new DefaultInstanceBasedParser<PutLikeResponse.Success>(
                          DEFAULT_INSTANCE);
                  PARSER = parser;
                }
              }
            }
            return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
        }
        throw new UnsupportedOperationException();
      }


      private static final PutLikeResponse.Success DEFAULT_INSTANCE;
      static {
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = new PutLikeResponse.Success();
        GeneratedMessageLite.registerDefaultInstance(
          PutLikeResponse.Success.class, DEFAULT_INSTANCE);
      }

      public static PutLikeResponse.Success getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static volatile com.google.protobuf.Parser<Success> PARSER;

      public static com.google.protobuf.Parser<Success> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }

    public static final int SUCCESS_FIELD_NUMBER = 1;
    /**
     * @return Whether the success field is set.
     */
    @Override
    public boolean hasSuccess() {
      return resultCase_ == 1;
    }
    /**
     * @return The success.
     */
    @Override
    public PutLikeResponse.Success getSuccess() {
      if (resultCase_ == 1) {
         return (PutLikeResponse.Success) result_;
      }
      return PutLikeResponse.Success.getDefaultInstance();
    }
    private void setSuccess(PutLikeResponse.Success value) {
      value.getClass();
  result_ = value;
      resultCase_ = 1;
    }
    @SuppressWarnings("ReferenceEquality")
    private void mergeSuccess(PutLikeResponse.Success value) {
      value.getClass();
  if (resultCase_ == 1 && result_ != PutLikeResponse.Success.getDefaultInstance()) {
    result_ = (((PutLikeResponse.Success.Builder) PutLikeResponse.Success.newBuilder((PutLikeResponse.Success) result_).mergeFrom(value)).buildPartial());
  } else {
    result_ = value;
  }

      resultCase_ = 1;
    }
    private void clearSuccess() {
      if (resultCase_ == 1) {
        resultCase_ = 0;
        result_ = null;
      }
    }

    public static final int FAIL_FIELD_NUMBER = 2;
    /**
     * @return Whether the fail field is set.
     */
    @Override
    public boolean hasFail() {
      return resultCase_ == 2;
    }
    /**
     * @return The fail.
     */
    @Override
    public PutLikeResponse.Fail getFail() {
      if (resultCase_ == 2) {
         return (PutLikeResponse.Fail) result_;
      }
      return PutLikeResponse.Fail.getDefaultInstance();
    }
    private void setFail(PutLikeResponse.Fail value) {
      value.getClass();
  result_ = value;
      resultCase_ = 2;
    }
    @SuppressWarnings("ReferenceEquality")
    private void mergeFail(PutLikeResponse.Fail value) {
      value.getClass();
  if (resultCase_ == 2 && result_ != PutLikeResponse.Fail.getDefaultInstance()) {
    result_ = (((PutLikeResponse.Fail.Builder) PutLikeResponse.Fail.newBuilder((PutLikeResponse.Fail) result_).mergeFrom(value)).buildPartial());
  } else {
    result_ = value;
  }

      resultCase_ = 2;
    }
    private void clearFail() {
      if (resultCase_ == 2) {
        resultCase_ = 0;
        result_ = null;
      }
    }

    public static PutLikeResponse parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PutLikeResponse parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PutLikeResponse parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PutLikeResponse parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PutLikeResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PutLikeResponse parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PutLikeResponse parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static PutLikeResponse parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PutLikeResponse parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PutLikeResponse parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PutLikeResponse parseFrom(CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static PutLikeResponse parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PutLikeResponse.Builder newBuilder() {
      return (PutLikeResponse.Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static PutLikeResponse.Builder newBuilder(PutLikeResponse prototype) {
      return (PutLikeResponse.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          PutLikeResponse, Builder> implements
        PutLikeResponseOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @Override
      public ResultCase
          getResultCase() {
        return instance.getResultCase();
      }

      public Builder clearResult() {
        copyOnWrite();
        instance.clearResult();
        return this;
      }


      /**
       * @return Whether the success field is set.
       */
      @Override
      public boolean hasSuccess() {
        return instance.hasSuccess();
      }
      /**
       * @return The success.
       */
      @Override
      public PutLikeResponse.Success getSuccess() {
        return instance.getSuccess();
      }
      public Builder setSuccess(PutLikeResponse.Success value) {
        copyOnWrite();
        instance.setSuccess(value);
        return this;
        }
      public Builder setSuccess(
          PutLikeResponse.Success.Builder builderForValue) {
        copyOnWrite();
        instance.setSuccess(builderForValue.build());
        return this;
      }
      public Builder mergeSuccess(PutLikeResponse.Success value) {
        copyOnWrite();
        instance.mergeSuccess(value);
        return this;
      }
      public Builder clearSuccess() {  copyOnWrite();
        instance.clearSuccess();
        return this;
      }

      /**
       * @return Whether the fail field is set.
       */
      @Override
      public boolean hasFail() {
        return instance.hasFail();
      }
      /**
       * @return The fail.
       */
      @Override
      public PutLikeResponse.Fail getFail() {
        return instance.getFail();
      }
      public Builder setFail(PutLikeResponse.Fail value) {
        copyOnWrite();
        instance.setFail(value);
        return this;
        }
      public Builder setFail(
          PutLikeResponse.Fail.Builder builderForValue) {
        copyOnWrite();
        instance.setFail(builderForValue.build());
        return this;
      }
      public Builder mergeFail(PutLikeResponse.Fail value) {
        copyOnWrite();
        instance.mergeFail(value);
        return this;
      }
      public Builder clearFail() {  copyOnWrite();
        instance.clearFail();
        return this;
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new PutLikeResponse();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "result_",
              "resultCase_",
              PutLikeResponse.Success.class,
              PutLikeResponse.Fail.class,
            };
            String info =
                "\u0000\u0002\u0001\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001<\u0000\u0002" +
                "<\u0000";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<PutLikeResponse> parser = PARSER;
          if (parser == null) {
            synchronized (PutLikeResponse.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<PutLikeResponse>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    private static final PutLikeResponse DEFAULT_INSTANCE;
    static {
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = new PutLikeResponse();
      GeneratedMessageLite.registerDefaultInstance(
        PutLikeResponse.class, DEFAULT_INSTANCE);
    }

    public static PutLikeResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PutLikeResponse> PARSER;

    public static com.google.protobuf.Parser<PutLikeResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    public interface FailOrBuilder extends
        MessageLiteOrBuilder {

      /**
       * <pre>
       * contains all the errors for this request
       * </pre>
       */
      java.util.List<PutLikeResponse.Error> 
          getErrorsList();
      /**
       * <pre>
       * contains all the errors for this request
       * </pre>
       */
      PutLikeResponse.Error getErrors(int index);
      /**
       * <pre>
       * contains all the errors for this request
       * </pre>
       */
      int getErrorsCount();
    }
    public  static final class Fail extends
        GeneratedMessageLite<
            Fail, Fail.Builder> implements
        FailOrBuilder {
      private Fail() {
        errors_ = emptyProtobufList();
      }
      public static final int ERRORS_FIELD_NUMBER = 1;
      private Internal.ProtobufList<PutLikeResponse.Error> errors_;
      /**
       * <pre>
       * contains all the errors for this request
       * </pre>
       */
      @Override
      public List<PutLikeResponse.Error> getErrorsList() {
        return errors_;
      }
      /**
       * <pre>
       * contains all the errors for this request
       * </pre>
       */
      public List<? extends PutLikeResponse.ErrorOrBuilder> 
          getErrorsOrBuilderList() {
        return errors_;
      }
      /**
       * <pre>
       * contains all the errors for this request
       * </pre>
       */
      @Override
      public int getErrorsCount() {
        return errors_.size();
      }
      /**
       * <pre>
       * contains all the errors for this request
       * </pre>
       */
      @Override
      public PutLikeResponse.Error getErrors(int index) {
        return errors_.get(index);
      }
      /**
       * <pre>
       * contains all the errors for this request
       * </pre>
       */
      public PutLikeResponse.ErrorOrBuilder getErrorsOrBuilder(
          int index) {
        return errors_.get(index);
      }
      private void ensureErrorsIsMutable() {
        Internal.ProtobufList<PutLikeResponse.Error> tmp = errors_;
        if (!tmp.isModifiable()) {
          errors_ =
              GeneratedMessageLite.mutableCopy(tmp);
         }
      }

      /**
       * <pre>
       * contains all the errors for this request
       * </pre>
       */
      private void setErrors(
          int index, PutLikeResponse.Error value) {
        value.getClass();
  ensureErrorsIsMutable();
        errors_.set(index, value);
      }
      /**
       * <pre>
       * contains all the errors for this request
       * </pre>
       */
      private void addErrors(PutLikeResponse.Error value) {
        value.getClass();
  ensureErrorsIsMutable();
        errors_.add(value);
      }
      /**
       * <pre>
       * contains all the errors for this request
       * </pre>
       */
      private void addErrors(
          int index, PutLikeResponse.Error value) {
        value.getClass();
  ensureErrorsIsMutable();
        errors_.add(index, value);
      }
      /**
       * <pre>
       * contains all the errors for this request
       * </pre>
       */
      private void addAllErrors(
          Iterable<? extends PutLikeResponse.Error> values) {
        ensureErrorsIsMutable();
        AbstractMessageLite.addAll(
            values, errors_);
      }
      /**
       * <pre>
       * contains all the errors for this request
       * </pre>
       */
      private void clearErrors() {
        errors_ = emptyProtobufList();
      }
      /**
       * <pre>
       * contains all the errors for this request
       * </pre>
       */
      private void removeErrors(int index) {
        ensureErrorsIsMutable();
        errors_.remove(index);
      }

      public static PutLikeResponse.Fail parseFrom(
          ByteBuffer data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static PutLikeResponse.Fail parseFrom(
          ByteBuffer data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static PutLikeResponse.Fail parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static PutLikeResponse.Fail parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static PutLikeResponse.Fail parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static PutLikeResponse.Fail parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static PutLikeResponse.Fail parseFrom(InputStream input)
          throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }
      public static PutLikeResponse.Fail parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static PutLikeResponse.Fail parseDelimitedFrom(InputStream input)
          throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static PutLikeResponse.Fail parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return parseDelimitedFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static PutLikeResponse.Fail parseFrom(CodedInputStream input)
          throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }
      public static PutLikeResponse.Fail parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static PutLikeResponse.Fail.Builder newBuilder() {
        return (PutLikeResponse.Fail.Builder) DEFAULT_INSTANCE.createBuilder();
      }
      public static PutLikeResponse.Fail.Builder newBuilder(PutLikeResponse.Fail prototype) {
        return (PutLikeResponse.Fail.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static final class Builder extends
          GeneratedMessageLite.Builder<
            PutLikeResponse.Fail, Builder> implements
          PutLikeResponse.FailOrBuilder {
        private Builder() {
          super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * contains all the errors for this request
         * </pre>
         */
        @Override
        public List<PutLikeResponse.Error> getErrorsList() {
          return Collections.unmodifiableList(
              instance.getErrorsList());
        }
        /**
         * <pre>
         * contains all the errors for this request
         * </pre>
         */
        @Override
        public int getErrorsCount() {
          return instance.getErrorsCount();
        }/**
         * <pre>
         * contains all the errors for this request
         * </pre>
         */
        @Override
        public PutLikeResponse.Error getErrors(int index) {
          return instance.getErrors(index);
        }
        /**
         * <pre>
         * contains all the errors for this request
         * </pre>
         */
        public Builder setErrors(
            int index, PutLikeResponse.Error value) {
          copyOnWrite();
          instance.setErrors(index, value);
          return this;
        }
        /**
         * <pre>
         * contains all the errors for this request
         * </pre>
         */
        public Builder setErrors(
            int index, PutLikeResponse.Error.Builder builderForValue) {
          copyOnWrite();
          instance.setErrors(index,
              builderForValue.build());
          return this;
        }
        /**
         * <pre>
         * contains all the errors for this request
         * </pre>
         */
        public Builder addErrors(PutLikeResponse.Error value) {
          copyOnWrite();
          instance.addErrors(value);
          return this;
        }
        /**
         * <pre>
         * contains all the errors for this request
         * </pre>
         */
        public Builder addErrors(
            int index, PutLikeResponse.Error value) {
          copyOnWrite();
          instance.addErrors(index, value);
          return this;
        }
        /**
         * <pre>
         * contains all the errors for this request
         * </pre>
         */
        public Builder addErrors(
            PutLikeResponse.Error.Builder builderForValue) {
          copyOnWrite();
          instance.addErrors(builderForValue.build());
          return this;
        }
        /**
         * <pre>
         * contains all the errors for this request
         * </pre>
         */
        public Builder addErrors(
            int index, PutLikeResponse.Error.Builder builderForValue) {
          copyOnWrite();
          instance.addErrors(index,
              builderForValue.build());
          return this;
        }
        /**
         * <pre>
         * contains all the errors for this request
         * </pre>
         */
        public Builder addAllErrors(
            Iterable<? extends PutLikeResponse.Error> values) {
          copyOnWrite();
          instance.addAllErrors(values);
          return this;
        }
        /**
         * <pre>
         * contains all the errors for this request
         * </pre>
         */
        public Builder clearErrors() {
          copyOnWrite();
          instance.clearErrors();
          return this;
        }
        /**
         * <pre>
         * contains all the errors for this request
         * </pre>
         */
        public Builder removeErrors(int index) {
          copyOnWrite();
          instance.removeErrors(index);
          return this;
        }
      }
      protected final Object dynamicMethod(
          GeneratedMessageLite.MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new PutLikeResponse.Fail();
          }
          case NEW_BUILDER: {
            return new PutLikeResponse.Fail.Builder();
          }
          case BUILD_MESSAGE_INFO: {
              Object[] objects = new Object[] {
                "errors_",
                PutLikeResponse.Error.class,
              };
              String info =
                  "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            com.google.protobuf.Parser<PutLikeResponse.Fail> parser = PARSER;
            if (parser == null) {
              synchronized (PutLikeResponse.Fail.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new DefaultInstanceBasedParser<PutLikeResponse.Fail>(
                          DEFAULT_INSTANCE);
                  PARSER = parser;
                }
              }
            }
            return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
        }
        throw new UnsupportedOperationException();
      }


      private static final PutLikeResponse.Fail DEFAULT_INSTANCE;
      static {
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = new PutLikeResponse.Fail();
        GeneratedMessageLite.registerDefaultInstance(
          PutLikeResponse.Fail.class, DEFAULT_INSTANCE);
      }

      public static PutLikeResponse.Fail getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static volatile com.google.protobuf.Parser<Fail> PARSER;

      public static com.google.protobuf.Parser<Fail> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }

    public interface ErrorOrBuilder extends
        MessageLiteOrBuilder {

      /**
       * <pre>
       * error message for this specific issue
       * </pre>
       *
       * @return The message.
       */
      String getMessage();
      /**
       * <pre>
       * error message for this specific issue
       * </pre>
       *
       * @return The bytes for message.
       */
      ByteString
          getMessageBytes();

      /**
       * <pre>
       * contains the field that caused the problem
       * </pre>
       *
       * @return Whether the field field is set.
       */
      boolean hasField();
      /**
       * <pre>
       * contains the field that caused the problem
       * </pre>
       *
       * @return The enum numeric value on the wire for field.
       */
      int getFieldValue();
      /**
       * <pre>
       * contains the field that caused the problem
       * </pre>
       *
       * @return The field.
       */
      PutLikeResponse.Error.Field getField();

      /**
       * @return Whether the missingParent field is set.
       */
      boolean hasMissingParent();
      /**
       * @return The missingParent.
       */
      CommonProto.ErrorDetails.MissingParent getMissingParent();

      public PutLikeResponse.Error.DetailsCase getDetailsCase();
    }
    public  static final class Error extends
        GeneratedMessageLite<
            Error, Error.Builder> implements
        ErrorOrBuilder {
      private Error() {
        message_ = "";
      }
      private int detailsCase_ = 0;
      private Object details_;
      public enum DetailsCase {
        MISSINGPARENT(101),
        DETAILS_NOT_SET(0);
        private final int value;
        private DetailsCase(int value) {
          this.value = value;
        }
        /**
         * @param value The number of the enum to look for.
         * @return The enum associated with the given number.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static DetailsCase valueOf(int value) {
          return forNumber(value);
        }

        public static DetailsCase forNumber(int value) {
          switch (value) {
            case 101: return MISSINGPARENT;
            case 0: return DETAILS_NOT_SET;
            default: return null;
          }
        }
        public int getNumber() {
          return this.value;
        }
      };

      public DetailsCase
      getDetailsCase() {
        return DetailsCase.forNumber(
            detailsCase_);
      }

      private void clearDetails() {
        detailsCase_ = 0;
        details_ = null;
      }

      /**
       * <pre>
       * contains all the field enum
       * </pre>
       */
      public enum Field
          implements Internal.EnumLite {
        /**
         * <code>UNKNOWN = 0;</code>
         */
        UNKNOWN(0),
        /**
         * <code>CONTENT_PARENT = 1;</code>
         */
        CONTENT_PARENT(1),
        UNRECOGNIZED(-1),
        ;

        /**
         * <code>UNKNOWN = 0;</code>
         */
        public static final int UNKNOWN_VALUE = 0;
        /**
         * <code>CONTENT_PARENT = 1;</code>
         */
        public static final int CONTENT_PARENT_VALUE = 1;


        @Override
        public final int getNumber() {
          if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                "Can't get the number of an unknown enum value.");
          }
          return value;
        }

        /**
         * @param value The number of the enum to look for.
         * @return The enum associated with the given number.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static Field valueOf(int value) {
          return forNumber(value);
        }

        public static Field forNumber(int value) {
          switch (value) {
            case 0: return UNKNOWN;
            case 1: return CONTENT_PARENT;
            default: return null;
          }
        }

        public static Internal.EnumLiteMap<Field>
            internalGetValueMap() {
          return internalValueMap;
        }
        private static final Internal.EnumLiteMap<
            Field> internalValueMap =
              new Internal.EnumLiteMap<Field>() {
                @Override
                public Field findValueByNumber(int number) {
                  return Field.forNumber(number);
                }
              };

        public static Internal.EnumVerifier 
            internalGetVerifier() {
          return FieldVerifier.INSTANCE;
        }

        private static final class FieldVerifier implements
             Internal.EnumVerifier { 
                static final Internal.EnumVerifier           INSTANCE = new FieldVerifier();
                @Override
                public boolean isInRange(int number) {
                  return Field.forNumber(number) != null;
                }
              };

        private final int value;

        private Field(int value) {
          this.value = value;
        }
      }

      private int bitField0_;
      public static final int MESSAGE_FIELD_NUMBER = 1;
      private String message_;
      /**
       * <pre>
       * error message for this specific issue
       * </pre>
       *
       * @return The message.
       */
      @Override
      public String getMessage() {
        return message_;
      }
      /**
       * <pre>
       * error message for this specific issue
       * </pre>
       *
       * @return The bytes for message.
       */
      @Override
      public ByteString
          getMessageBytes() {
        return ByteString.copyFromUtf8(message_);
      }
      /**
       * <pre>
       * error message for this specific issue
       * </pre>
       *
       * @param value The message to set.
       */
      private void setMessage(
          String value) {
        value.getClass();
  
        message_ = value;
      }
      /**
       * <pre>
       * error message for this specific issue
       * </pre>
       */
      private void clearMessage() {

        message_ = getDefaultInstance().getMessage();
      }
      /**
       * <pre>
       * error message for this specific issue
       * </pre>
       *
       * @param value The bytes for message to set.
       */
      private void setMessageBytes(
          ByteString value) {
        checkByteStringIsUtf8(value);
        message_ = value.toStringUtf8();

      }

      public static final int FIELD_FIELD_NUMBER = 2;
      private int field_;
      /**
       * <pre>
       * contains the field that caused the problem
       * </pre>
       *
       * @return Whether the field field is set.
       */
      @Override
      public boolean hasField() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      /**
       * <pre>
       * contains the field that caused the problem
       * </pre>
       *
       * @return The enum numeric value on the wire for field.
       */
      @Override
      public int getFieldValue() {
        return field_;
      }
      /**
       * <pre>
       * contains the field that caused the problem
       * </pre>
       *
       * @return The field.
       */
      @Override
      public PutLikeResponse.Error.Field getField() {
        PutLikeResponse.Error.Field result = PutLikeResponse.Error.Field.forNumber(field_);
        return result == null ? PutLikeResponse.Error.Field.UNRECOGNIZED : result;
      }
      /**
       * <pre>
       * contains the field that caused the problem
       * </pre>
       *
       * @param value The enum numeric value on the wire for field to set.
       */
      private void setFieldValue(int value) {
          bitField0_ |= 0x00000001;
        field_ = value;
      }
      /**
       * <pre>
       * contains the field that caused the problem
       * </pre>
       *
       * @param value The field to set.
       */
      private void setField(PutLikeResponse.Error.Field value) {
        field_ = value.getNumber();
          bitField0_ |= 0x00000001;
      }
      /**
       * <pre>
       * contains the field that caused the problem
       * </pre>
       */
      private void clearField() {
        bitField0_ = (bitField0_ & ~0x00000001);
        field_ = 0;
      }

      public static final int MISSINGPARENT_FIELD_NUMBER = 101;
      /**
       * @return Whether the missingParent field is set.
       */
      @Override
      public boolean hasMissingParent() {
        return detailsCase_ == 101;
      }
      /**
       * @return The missingParent.
       */
      @Override
      public CommonProto.ErrorDetails.MissingParent getMissingParent() {
        if (detailsCase_ == 101) {
           return (CommonProto.ErrorDetails.MissingParent) details_;
        }
        return CommonProto.ErrorDetails.MissingParent.getDefaultInstance();
      }
      private void setMissingParent(CommonProto.ErrorDetails.MissingParent value) {
        value.getClass();
  details_ = value;
        detailsCase_ = 101;
      }
      @SuppressWarnings("ReferenceEquality")
      private void mergeMissingParent(CommonProto.ErrorDetails.MissingParent value) {
        value.getClass();
  if (detailsCase_ == 101 && details_ != CommonProto.ErrorDetails.MissingParent.getDefaultInstance()) {
    details_ = (((CommonProto.ErrorDetails.MissingParent.Builder) CommonProto.ErrorDetails.MissingParent.newBuilder((CommonProto.ErrorDetails.MissingParent) details_)
        .mergeFrom(value)).buildPartial());
  } else {
    details_ = value;
  }

        detailsCase_ = 101;
      }
      private void clearMissingParent() {
        if (detailsCase_ == 101) {
          detailsCase_ = 0;
          details_ = null;
        }
      }

      public static PutLikeResponse.Error parseFrom(
          ByteBuffer data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static PutLikeResponse.Error parseFrom(
          ByteBuffer data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static PutLikeResponse.Error parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static PutLikeResponse.Error parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static PutLikeResponse.Error parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static PutLikeResponse.Error parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static PutLikeResponse.Error parseFrom(InputStream input)
          throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }
      public static PutLikeResponse.Error parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static PutLikeResponse.Error parseDelimitedFrom(InputStream input)
          throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static PutLikeResponse.Error parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return parseDelimitedFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static PutLikeResponse.Error parseFrom(CodedInputStream input)
          throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }
      public static PutLikeResponse.Error parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static PutLikeResponse.Error.Builder newBuilder() {
        return (PutLikeResponse.Error.Builder) DEFAULT_INSTANCE.createBuilder();
      }
      public static PutLikeResponse.Error.Builder newBuilder(PutLikeResponse.Error prototype) {
        return (PutLikeResponse.Error.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static final class Builder extends
          GeneratedMessageLite.Builder<
            PutLikeResponse.Error, Builder> implements
          PutLikeResponse.ErrorOrBuilder {
        private Builder() {
          super(DEFAULT_INSTANCE);
        }

        @Override
        public DetailsCase
            getDetailsCase() {
          return instance.getDetailsCase();
        }

        public Builder clearDetails() {
          copyOnWrite();
          instance.clearDetails();
          return this;
        }


        /**
         * <pre>
         * error message for this specific issue
         * </pre>
         *
         * @return The message.
         */
        @Override
        public String getMessage() {
          return instance.getMessage();
        }
        /**
         * <pre>
         * error message for this specific issue
         * </pre>
         *
         * @return The bytes for message.
         */
        @Override
        public ByteString
            getMessageBytes() {
          return instance.getMessageBytes();
        }
        /**
         * <pre>
         * error message for this specific issue
         * </pre>
         *
         * @param value The message to set.
         * @return This builder for chaining.
         */
        public Builder setMessage(
            String value) {
          copyOnWrite();
          instance.setMessage(value);
          return this;
        }
        /**
         * <pre>
         * error message for this specific issue
         * </pre>
         *
         * @return This builder for chaining.
         */
        public Builder clearMessage() {
          copyOnWrite();
          instance.clearMessage();
          return this;
        }
        /**
         * <pre>
         * error message for this specific issue
         * </pre>
         *
         * @param value The bytes for message to set.
         * @return This builder for chaining.
         */
        public Builder setMessageBytes(
            ByteString value) {
          copyOnWrite();
          instance.setMessageBytes(value);
          return this;
        }

        /**
         * <pre>
         * contains the field that caused the problem
         * </pre>
         *
         * @return Whether the field field is set.
         */
        @Override
        public boolean hasField() {
          return instance.hasField();
        }
        /**
         * <pre>
         * contains the field that caused the problem
         * </pre>
         *
         * @return The enum numeric value on the wire for field.
         */
        @Override
        public int getFieldValue() {
          return instance.getFieldValue();
        }
        /**
         * <pre>
         * contains the field that caused the problem
         * </pre>
         *
         * @param value The enum numeric value on the wire for field to set.
         * @return This builder for chaining.
         */
        public Builder setFieldValue(int value) {
          copyOnWrite();
          instance.setFieldValue(value);
          return this;
        }
        /**
         * <pre>
         * contains the field that caused the problem
         * </pre>
         *
         * @return The field.
         */
        @Override
        public PutLikeResponse.Error.Field getField() {
          return instance.getField();
        }
        /**
         * <pre>
         * contains the field that caused the problem
         * </pre>
         *
         * @param value The field to set.
         * @return This builder for chaining.
         */
        public Builder setField(PutLikeResponse.Error.Field value) {
          copyOnWrite();
          instance.setField(value);
          return this;
        }
        /**
         * <pre>
         * contains the field that caused the problem
         * </pre>
         *
         * @return This builder for chaining.
         */
        public Builder clearField() {
          copyOnWrite();
          instance.clearField();
          return this;
        }

        /**
         * @return Whether the missingParent field is set.
         */
        @Override
        public boolean hasMissingParent() {
          return instance.hasMissingParent();
        }
        /**
         * @return The missingParent.
         */
        @Override
        public CommonProto.ErrorDetails.MissingParent getMissingParent() {
          return instance.getMissingParent();
        }
        public Builder setMissingParent(CommonProto.ErrorDetails.MissingParent value) {
          copyOnWrite();
          instance.setMissingParent(value);
          return this;
          }
        public Builder setMissingParent(
            CommonProto.ErrorDetails.MissingParent.Builder builderForValue) {
          copyOnWrite();
          instance.setMissingParent(builderForValue.build());
          return this;
        }
        public Builder mergeMissingParent(CommonProto.ErrorDetails.MissingParent value) {
          copyOnWrite();
          instance.mergeMissingParent(value);
          return this;
        }
        public Builder clearMissingParent() {  copyOnWrite();
          instance.clearMissingParent();
          return this;
        }
      }
      protected final Object dynamicMethod(
          GeneratedMessageLite.MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new PutLikeResponse.Error();
          }
          case NEW_BUILDER: {
            return new PutLikeResponse.Error.Builder();
          }
          case BUILD_MESSAGE_INFO: {
              Object[] objects = new Object[] {
                "details_",
                "detailsCase_",
                "bitField0_",
                "message_",
                "field_",
                CommonProto.ErrorDetails.MissingParent.class,
              };
              String info =
                  "\u0000\u0003\u0001\u0001\u0001e\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u100c\u0000" +
                  "e<\u0000";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            com.google.protobuf.Parser<PutLikeResponse.Error> parser = PARSER;
            if (parser == null) {
              synchronized (PutLikeResponse.Error.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new DefaultInstanceBasedParser<PutLikeResponse.Error>(
                          DEFAULT_INSTANCE);
                  PARSER = parser;
                }
              }
            }
            return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
        }
        throw new UnsupportedOperationException();
      }


      private static final PutLikeResponse.Error DEFAULT_INSTANCE;
      static {
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = new PutLikeResponse.Error();
        GeneratedMessageLite.registerDefaultInstance(
          PutLikeResponse.Error.class, DEFAULT_INSTANCE);
      }

      public static PutLikeResponse.Error getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static volatile com.google.protobuf.Parser<Error> PARSER;

      public static com.google.protobuf.Parser<Error> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }
  }

  public interface DeleteRequestOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <pre>
     * * The object id.
     * </pre>
     *
     * @return The octoObjectId.
     */
    String getOctoObjectId();
    /**
     * <pre>
     * * The object id.
     * </pre>
     *
     * @return The bytes for octoObjectId.
     */
    ByteString
        getOctoObjectIdBytes();
  }
  public  static final class DeleteRequest extends
      GeneratedMessageLite<
          DeleteRequest, DeleteRequest.Builder> implements
      DeleteRequestOrBuilder {
    private DeleteRequest() {
      octoObjectId_ = "";
    }
    public static final int OCTOOBJECTID_FIELD_NUMBER = 1;
    private String octoObjectId_;
    /**
     * <pre>
     * * The object id.
     * </pre>
     *
     * @return The octoObjectId.
     */
    @Override
    public String getOctoObjectId() {
      return octoObjectId_;
    }
    /**
     * <pre>
     * * The object id.
     * </pre>
     *
     * @return The bytes for octoObjectId.
     */
    @Override
    public ByteString
        getOctoObjectIdBytes() {
      return ByteString.copyFromUtf8(octoObjectId_);
    }
    /**
     * <pre>
     * * The object id.
     * </pre>
     *
     * @param value The octoObjectId to set.
     */
    private void setOctoObjectId(
        String value) {
      value.getClass();
  
      octoObjectId_ = value;
    }
    /**
     * <pre>
     * * The object id.
     * </pre>
     */
    private void clearOctoObjectId() {

      octoObjectId_ = getDefaultInstance().getOctoObjectId();
    }
    /**
     * <pre>
     * * The object id.
     * </pre>
     *
     * @param value The bytes for octoObjectId to set.
     */
    private void setOctoObjectIdBytes(
        ByteString value) {
      checkByteStringIsUtf8(value);
      octoObjectId_ = value.toStringUtf8();

    }

    public static DeleteRequest parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static DeleteRequest parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DeleteRequest parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static DeleteRequest parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DeleteRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static DeleteRequest parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DeleteRequest parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static DeleteRequest parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DeleteRequest parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static DeleteRequest parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DeleteRequest parseFrom(CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static DeleteRequest parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DeleteRequest.Builder newBuilder() {
      return (DeleteRequest.Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static DeleteRequest.Builder newBuilder(DeleteRequest prototype) {
      return (DeleteRequest.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          DeleteRequest, Builder> implements
        DeleteRequestOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       * * The object id.
       * </pre>
       *
       * @return The octoObjectId.
       */
      @Override
      public String getOctoObjectId() {
        return instance.getOctoObjectId();
      }
      /**
       * <pre>
       * * The object id.
       * </pre>
       *
       * @return The bytes for octoObjectId.
       */
      @Override
      public ByteString
          getOctoObjectIdBytes() {
        return instance.getOctoObjectIdBytes();
      }
      /**
       * <pre>
       * * The object id.
       * </pre>
       *
       * @param value The octoObjectId to set.
       * @return This builder for chaining.
       */
      public Builder setOctoObjectId(
          String value) {
        copyOnWrite();
        instance.setOctoObjectId(value);
        return this;
      }
      /**
       * <pre>
       * * The object id.
       * </pre>
       *
       * @return This builder for chaining.
       */
      public Builder clearOctoObjectId() {
        copyOnWrite();
        instance.clearOctoObjectId();
        return this;
      }
      /**
       * <pre>
       * * The object id.
       * </pre>
       *
       * @param value The bytes for octoObjectId to set.
       * @return This builder for chaining.
       */
      public Builder setOctoObjectIdBytes(
          ByteString value) {
        copyOnWrite();
        instance.setOctoObjectIdBytes(value);
        return this;
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new DeleteRequest();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "octoObjectId_",
            };
            String info =
                "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<DeleteRequest> parser = PARSER;
          if (parser == null) {
            synchronized (DeleteRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<DeleteRequest>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    private static final DeleteRequest DEFAULT_INSTANCE;
    static {
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = new DeleteRequest();
      GeneratedMessageLite.registerDefaultInstance(
        DeleteRequest.class, DEFAULT_INSTANCE);
    }

    public static DeleteRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<DeleteRequest> PARSER;

    public static com.google.protobuf.Parser<DeleteRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface DeleteReactionResponseOrBuilder extends
      MessageLiteOrBuilder {
  }
  public  static final class DeleteReactionResponse extends
      GeneratedMessageLite<
          DeleteReactionResponse, DeleteReactionResponse.Builder> implements
      DeleteReactionResponseOrBuilder {
    private DeleteReactionResponse() {
    }
    public static DeleteReactionResponse parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static DeleteReactionResponse parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DeleteReactionResponse parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static DeleteReactionResponse parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DeleteReactionResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static DeleteReactionResponse parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DeleteReactionResponse parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static DeleteReactionResponse parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DeleteReactionResponse parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static DeleteReactionResponse parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DeleteReactionResponse parseFrom(CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static DeleteReactionResponse parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DeleteReactionResponse.Builder newBuilder() {
      return (DeleteReactionResponse.Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static DeleteReactionResponse.Builder newBuilder(DeleteReactionResponse prototype) {
      return (DeleteReactionResponse.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          DeleteReactionResponse, Builder> implements
        DeleteReactionResponseOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new DeleteReactionResponse();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = null;
            String info =
                "\u0000\u0000";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<DeleteReactionResponse> parser = PARSER;
          if (parser == null) {
            synchronized (DeleteReactionResponse.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<DeleteReactionResponse>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    private static final DeleteReactionResponse DEFAULT_INSTANCE;
    static {
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = new DeleteReactionResponse();
      GeneratedMessageLite.registerDefaultInstance(
        DeleteReactionResponse.class, DEFAULT_INSTANCE);
    }

    public static DeleteReactionResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<DeleteReactionResponse> PARSER;

    public static com.google.protobuf.Parser<DeleteReactionResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface DeleteLikeResponseOrBuilder extends
      MessageLiteOrBuilder {
  }
  public  static final class DeleteLikeResponse extends
      GeneratedMessageLite<
          DeleteLikeResponse, DeleteLikeResponse.Builder> implements
      DeleteLikeResponseOrBuilder {
    private DeleteLikeResponse() {
    }
    public static DeleteLikeResponse parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static DeleteLikeResponse parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DeleteLikeResponse parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static DeleteLikeResponse parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DeleteLikeResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static DeleteLikeResponse parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DeleteLikeResponse parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static DeleteLikeResponse parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DeleteLikeResponse parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static DeleteLikeResponse parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DeleteLikeResponse parseFrom(CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static DeleteLikeResponse parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DeleteLikeResponse.Builder newBuilder() {
      return (DeleteLikeResponse.Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static DeleteLikeResponse.Builder newBuilder(DeleteLikeResponse prototype) {
      return (DeleteLikeResponse.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          DeleteLikeResponse, Builder> implements
        DeleteLikeResponseOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new DeleteLikeResponse();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = null;
            String info =
                "\u0000\u0000";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<DeleteLikeResponse> parser = PARSER;
          if (parser == null) {
            synchronized (DeleteLikeResponse.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<DeleteLikeResponse>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    private static final DeleteLikeResponse DEFAULT_INSTANCE;
    static {
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = new DeleteLikeResponse();
      GeneratedMessageLite.registerDefaultInstance(
        DeleteLikeResponse.class, DEFAULT_INSTANCE);
    }

    public static DeleteLikeResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<DeleteLikeResponse> PARSER;

    public static com.google.protobuf.Parser<DeleteLikeResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface DeleteLikeRequestOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <pre>
     * * The like object id.
     * </pre>
     *
     * @return The octoObjectId.
     */
    String getOctoObjectId();
    /**
     * <pre>
     * * The like object id.
     * </pre>
     *
     * @return The bytes for octoObjectId.
     */
    ByteString
        getOctoObjectIdBytes();
  }
  public  static final class DeleteLikeRequest extends
      GeneratedMessageLite<
          DeleteLikeRequest, DeleteLikeRequest.Builder> implements
      DeleteLikeRequestOrBuilder {
    private DeleteLikeRequest() {
      octoObjectId_ = "";
    }
    public static final int OCTOOBJECTID_FIELD_NUMBER = 1;
    private String octoObjectId_;
    /**
     * <pre>
     * * The like object id.
     * </pre>
     *
     * @return The octoObjectId.
     */
    @Override
    public String getOctoObjectId() {
      return octoObjectId_;
    }
    /**
     * <pre>
     * * The like object id.
     * </pre>
     *
     * @return The bytes for octoObjectId.
     */
    @Override
    public ByteString
        getOctoObjectIdBytes() {
      return ByteString.copyFromUtf8(octoObjectId_);
    }
    /**
     * <pre>
     * * The like object id.
     * </pre>
     *
     * @param value The octoObjectId to set.
     */
    private void setOctoObjectId(
        String value) {
      value.getClass();
  
      octoObjectId_ = value;
    }
    /**
     * <pre>
     * * The like object id.
     * </pre>
     */
    private void clearOctoObjectId() {

      octoObjectId_ = getDefaultInstance().getOctoObjectId();
    }
    /**
     * <pre>
     * * The like object id.
     * </pre>
     *
     * @param value The bytes for octoObjectId to set.
     */
    private void setOctoObjectIdBytes(
        ByteString value) {
      checkByteStringIsUtf8(value);
      octoObjectId_ = value.toStringUtf8();

    }

    public static DeleteLikeRequest parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static DeleteLikeRequest parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DeleteLikeRequest parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static DeleteLikeRequest parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DeleteLikeRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static DeleteLikeRequest parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DeleteLikeRequest parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static DeleteLikeRequest parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DeleteLikeRequest parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static DeleteLikeRequest parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DeleteLikeRequest parseFrom(CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static DeleteLikeRequest parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DeleteLikeRequest.Builder newBuilder() {
      return (DeleteLikeRequest.Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static DeleteLikeRequest.Builder newBuilder(DeleteLikeRequest prototype) {
      return (DeleteLikeRequest.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          DeleteLikeRequest, Builder> implements
        DeleteLikeRequestOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       * * The like object id.
       * </pre>
       *
       * @return The octoObjectId.
       */
      @Override
      public String getOctoObjectId() {
        return instance.getOctoObjectId();
      }
      /**
       * <pre>
       * * The like object id.
       * </pre>
       *
       * @return The bytes for octoObjectId.
       */
      @Override
      public ByteString
          getOctoObjectIdBytes() {
        return instance.getOctoObjectIdBytes();
      }
      /**
       * <pre>
       * * The like object id.
       * </pre>
       *
       * @param value The octoObjectId to set.
       * @return This builder for chaining.
       */
      public Builder setOctoObjectId(
          String value) {
        copyOnWrite();
        instance.setOctoObjectId(value);
        return this;
      }
      /**
       * <pre>
       * * The like object id.
       * </pre>
       *
       * @return This builder for chaining.
       */
      public Builder clearOctoObjectId() {
        copyOnWrite();
        instance.clearOctoObjectId();
        return this;
      }
      /**
       * <pre>
       * * The like object id.
       * </pre>
       *
       * @param value The bytes for octoObjectId to set.
       * @return This builder for chaining.
       */
      public Builder setOctoObjectIdBytes(
          ByteString value) {
        copyOnWrite();
        instance.setOctoObjectIdBytes(value);
        return this;
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new DeleteLikeRequest();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "octoObjectId_",
            };
            String info =
                "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<DeleteLikeRequest> parser = PARSER;
          if (parser == null) {
            synchronized (DeleteLikeRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<DeleteLikeRequest>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    private static final DeleteLikeRequest DEFAULT_INSTANCE;
    static {
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = new DeleteLikeRequest();
      GeneratedMessageLite.registerDefaultInstance(
        DeleteLikeRequest.class, DEFAULT_INSTANCE);
    }

    public static DeleteLikeRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<DeleteLikeRequest> PARSER;

    public static com.google.protobuf.Parser<DeleteLikeRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

}
