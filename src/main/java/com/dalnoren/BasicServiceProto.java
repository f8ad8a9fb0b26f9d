package com.dalnoren;

public final class BasicServiceProto {

  private BasicServiceProto() {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static final class HelloResponse extends
      com.google.protobuf.GeneratedMessageLite<
          HelloResponse, HelloResponse.Builder> implements
      HelloResponseOrBuilder {
    private HelloResponse() {
      version_ = "";
      shortCommitHash_ = "";
      fullCommitHash_ = "";
      githubLink_ = "";
      uncommitted_ = "";
      protoShortCommitHash_ = "";
      protoFullCommitHash_ = "";
      protoGithubLink_ = "";
      protoUncommitted_ = "";
    }
    private int bitField0_;
    public static final int VERSION_FIELD_NUMBER = 4;
    private java.lang.String version_;
    /**
     * <code>string version = 4;</code>
     * @return The version.
     */
    public java.lang.String getVersion() {
      return version_;
    }
    /**
     * <code>string version = 4;</code>
     * @return The bytes for version.
     */
    public com.google.protobuf.ByteString
        getVersionBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(version_);
    }
    /**
     * <code>string version = 4;</code>
     * @param value The version to set.
     */
    private void setVersion(
        java.lang.String value) {
      value.getClass();
      version_ = value;
    }
    /**
     * <code>string version = 4;</code>
     */
    private void clearVersion() {
      version_ = getDefaultInstance().getVersion();
    }
    /**
     * <code>string version = 4;</code>
     * @param value The bytes for version to set.
     */
    private void setVersionBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      version_ = value.toStringUtf8();
    }

    public static final int SHORTCOMMITHASH_FIELD_NUMBER = 1;
    private java.lang.String shortCommitHash_;
    /**
     * <code>optional string shortCommitHash = 1;</code>
     * @return Whether the shortCommitHash field is set.
     */
    public boolean hasShortCommitHash() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional string shortCommitHash = 1;</code>
     * @return The shortCommitHash.
     */
    public java.lang.String getShortCommitHash() {
      return shortCommitHash_;
    }
    /**
     * <code>optional string shortCommitHash = 1;</code>
     * @return The bytes for shortCommitHash.
     */
    public com.google.protobuf.ByteString
        getShortCommitHashBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(shortCommitHash_);
    }
    /**
     * <code>optional string shortCommitHash = 1;</code>
     * @param value The shortCommitHash to set.
     */
    private void setShortCommitHash(
        java.lang.String value) {
      value.getClass();
  bitField0_ |= 0x00000001;
      shortCommitHash_ = value;
    }
    /**
     * <code>optional string shortCommitHash = 1;</code>
     */
    private void clearShortCommitHash() {
      bitField0_ = (bitField0_ & ~0x00000001);
      shortCommitHash_ = getDefaultInstance().getShortCommitHash();
    }
    /**
     * <code>optional string shortCommitHash = 1;</code>
     * @param value The bytes for shortCommitHash to set.
     */
    private void setShortCommitHashBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      shortCommitHash_ = value.toStringUtf8();

      bitField0_ |= 0x00000001;
    }

    public static final int FULLCOMMITHASH_FIELD_NUMBER = 2;
    private java.lang.String fullCommitHash_;
    /**
     * <code>optional string fullCommitHash = 2;</code>
     * @return Whether the fullCommitHash field is set.
     */
    public boolean hasFullCommitHash() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>optional string fullCommitHash = 2;</code>
     * @return The fullCommitHash.
     */
    public java.lang.String getFullCommitHash() {
      return fullCommitHash_;
    }
    /**
     * <code>optional string fullCommitHash = 2;</code>
     * @return The bytes for fullCommitHash.
     */
    public com.google.protobuf.ByteString
        getFullCommitHashBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(fullCommitHash_);
    }
    /**
     * <code>optional string fullCommitHash = 2;</code>
     * @param value The fullCommitHash to set.
     */
    private void setFullCommitHash(
        java.lang.String value) {
      value.getClass();
  bitField0_ |= 0x00000002;
      fullCommitHash_ = value;
    }
    /**
     * <code>optional string fullCommitHash = 2;</code>
     */
    private void clearFullCommitHash() {
      bitField0_ = (bitField0_ & ~0x00000002);
      fullCommitHash_ = getDefaultInstance().getFullCommitHash();
    }
    /**
     * <code>optional string fullCommitHash = 2;</code>
     * @param value The bytes for fullCommitHash to set.
     */
    private void setFullCommitHashBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      fullCommitHash_ = value.toStringUtf8();

      bitField0_ |= 0x00000002;
    }

    public static final int GITHUBLINK_FIELD_NUMBER = 3;
    private java.lang.String githubLink_;
    /**
     * <code>optional string githubLink = 3;</code>
     * @return Whether the githubLink field is set.
     */
    public boolean hasGithubLink() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <code>optional string githubLink = 3;</code>
     * @return The githubLink.
     */
    public java.lang.String getGithubLink() {
      return githubLink_;
    }
    /**
     * <code>optional string githubLink = 3;</code>
     * @return The bytes for githubLink.
     */
    public com.google.protobuf.ByteString
        getGithubLinkBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(githubLink_);
    }
    /**
     * <code>optional string githubLink = 3;</code>
     * @param value The githubLink to set.
     */
    private void setGithubLink(
        java.lang.String value) {
      value.getClass();
  bitField0_ |= 0x00000004;
      githubLink_ = value;
    }
    /**
     * <code>optional string githubLink = 3;</code>
     */
    private void clearGithubLink() {
      bitField0_ = (bitField0_ & ~0x00000004);
      githubLink_ = getDefaultInstance().getGithubLink();
    }
    /**
     * <code>optional string githubLink = 3;</code>
     * @param value The bytes for githubLink to set.
     */
    private void setGithubLinkBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      githubLink_ = value.toStringUtf8();

      bitField0_ |= 0x00000004;
    }

    public static final int UNCOMMITTED_FIELD_NUMBER = 5;
    private java.lang.String uncommitted_;
    /**
     * <code>optional string uncommitted = 5;</code>
     * @return Whether the uncommitted field is set.
     */
    public boolean hasUncommitted() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * <code>optional string uncommitted = 5;</code>
     * @return The uncommitted.
     */
    public java.lang.String getUncommitted() {
      return uncommitted_;
    }
    /**
     * <code>optional string uncommitted = 5;</code>
     * @return The bytes for uncommitted.
     */
    public com.google.protobuf.ByteString
        getUncommittedBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(uncommitted_);
    }
    /**
     * <code>optional string uncommitted = 5;</code>
     * @param value The uncommitted to set.
     */
    private void setUncommitted(
        java.lang.String value) {
      value.getClass();
  bitField0_ |= 0x00000008;
      uncommitted_ = value;
    }
    /**
     * <code>optional string uncommitted = 5;</code>
     */
    private void clearUncommitted() {
      bitField0_ = (bitField0_ & ~0x00000008);
      uncommitted_ = getDefaultInstance().getUncommitted();
    }
    /**
     * <code>optional string uncommitted = 5;</code>
     * @param value The bytes for uncommitted to set.
     */
    private void setUncommittedBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      uncommitted_ = value.toStringUtf8();

      bitField0_ |= 0x00000008;
    }

    public static final int PROTOSHORTCOMMITHASH_FIELD_NUMBER = 11;
    private java.lang.String protoShortCommitHash_;
    /**
     * <code>optional string protoShortCommitHash = 11;</code>
     * @return Whether the protoShortCommitHash field is set.
     */
    public boolean hasProtoShortCommitHash() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    /**
     * <code>optional string protoShortCommitHash = 11;</code>
     * @return The protoShortCommitHash.
     */
    public java.lang.String getProtoShortCommitHash() {
      return protoShortCommitHash_;
    }
    /**
     * <code>optional string protoShortCommitHash = 11;</code>
     * @return The bytes for protoShortCommitHash.
     */
    public com.google.protobuf.ByteString
        getProtoShortCommitHashBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(protoShortCommitHash_);
    }
    /**
     * <code>optional string protoShortCommitHash = 11;</code>
     * @param value The protoShortCommitHash to set.
     */
    private void setProtoShortCommitHash(
        java.lang.String value) {
      value.getClass();
  bitField0_ |= 0x00000010;
      protoShortCommitHash_ = value;
    }
    /**
     * <code>optional string protoShortCommitHash = 11;</code>
     */
    private void clearProtoShortCommitHash() {
      bitField0_ = (bitField0_ & ~0x00000010);
      protoShortCommitHash_ = getDefaultInstance().getProtoShortCommitHash();
    }
    /**
     * <code>optional string protoShortCommitHash = 11;</code>
     * @param value The bytes for protoShortCommitHash to set.
     */
    private void setProtoShortCommitHashBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      protoShortCommitHash_ = value.toStringUtf8();

      bitField0_ |= 0x00000010;
    }

    public static final int PROTOFULLCOMMITHASH_FIELD_NUMBER = 12;
    private java.lang.String protoFullCommitHash_;
    /**
     * <code>optional string protoFullCommitHash = 12;</code>
     * @return Whether the protoFullCommitHash field is set.
     */
    public boolean hasProtoFullCommitHash() {
      return ((bitField0_ & 0x00000020) != 0);
    }
    /**
     * <code>optional string protoFullCommitHash = 12;</code>
     * @return The protoFullCommitHash.
     */
    public java.lang.String getProtoFullCommitHash() {
      return protoFullCommitHash_;
    }
    /**
     * <code>optional string protoFullCommitHash = 12;</code>
     * @return The bytes for protoFullCommitHash.
     */
    public com.google.protobuf.ByteString
        getProtoFullCommitHashBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(protoFullCommitHash_);
    }
    /**
     * <code>optional string protoFullCommitHash = 12;</code>
     * @param value The protoFullCommitHash to set.
     */
    private void setProtoFullCommitHash(
        java.lang.String value) {
      value.getClass();
  bitField0_ |= 0x00000020;
      protoFullCommitHash_ = value;
    }
    /**
     * <code>optional string protoFullCommitHash = 12;</code>
     */
    private void clearProtoFullCommitHash() {
      bitField0_ = (bitField0_ & ~0x00000020);
      protoFullCommitHash_ = getDefaultInstance().getProtoFullCommitHash();
    }
    /**
     * <code>optional string protoFullCommitHash = 12;</code>
     * @param value The bytes for protoFullCommitHash to set.
     */
    private void setProtoFullCommitHashBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      protoFullCommitHash_ = value.toStringUtf8();

      bitField0_ |= 0x00000020;
    }

    public static final int PROTOGITHUBLINK_FIELD_NUMBER = 13;
    private java.lang.String protoGithubLink_;
    /**
     * <code>optional string protoGithubLink = 13;</code>
     * @return Whether the protoGithubLink field is set.
     */
    public boolean hasProtoGithubLink() {
      return ((bitField0_ & 0x00000040) != 0);
    }
    /**
     * <code>optional string protoGithubLink = 13;</code>
     * @return The protoGithubLink.
     */
    public java.lang.String getProtoGithubLink() {
      return protoGithubLink_;
    }
    /**
     * <code>optional string protoGithubLink = 13;</code>
     * @return The bytes for protoGithubLink.
     */
    public com.google.protobuf.ByteString
        getProtoGithubLinkBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(protoGithubLink_);
    }
    /**
     * <code>optional string protoGithubLink = 13;</code>
     * @param value The protoGithubLink to set.
     */
    private void setProtoGithubLink(
        java.lang.String value) {
      value.getClass();
  bitField0_ |= 0x00000040;
      protoGithubLink_ = value;
    }
    /**
     * <code>optional string protoGithubLink = 13;</code>
     */
    private void clearProtoGithubLink() {
      bitField0_ = (bitField0_ & ~0x00000040);
      protoGithubLink_ = getDefaultInstance().getProtoGithubLink();
    }
    /**
     * <code>optional string protoGithubLink = 13;</code>
     * @param value The bytes for protoGithubLink to set.
     */
    private void setProtoGithubLinkBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      protoGithubLink_ = value.toStringUtf8();

      bitField0_ |= 0x00000040;
    }

    public static final int PROTOUNCOMMITTED_FIELD_NUMBER = 15;
    private java.lang.String protoUncommitted_;
    /**
     * <code>optional string protoUncommitted = 15;</code>
     * @return Whether the protoUncommitted field is set.
     */
    public boolean hasProtoUncommitted() {
      return ((bitField0_ & 0x00000080) != 0);
    }
    /**
     * <code>optional string protoUncommitted = 15;</code>
     * @return The protoUncommitted.
     */
    public java.lang.String getProtoUncommitted() {
      return protoUncommitted_;
    }
    /**
     * <code>optional string protoUncommitted = 15;</code>
     * @return The bytes for protoUncommitted.
     */
    public com.google.protobuf.ByteString
        getProtoUncommittedBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(protoUncommitted_);
    }
    /**
     * <code>optional string protoUncommitted = 15;</code>
     * @param value The protoUncommitted to set.
     */
    private void setProtoUncommitted(
        java.lang.String value) {
      value.getClass();
  bitField0_ |= 0x00000080;
      protoUncommitted_ = value;
    }
    /**
     * <code>optional string protoUncommitted = 15;</code>
     */
    private void clearProtoUncommitted() {
      bitField0_ = (bitField0_ & ~0x00000080);
      protoUncommitted_ = getDefaultInstance().getProtoUncommitted();
    }
    /**
     * <code>optional string protoUncommitted = 15;</code>
     * @param value The bytes for protoUncommitted to set.
     */
    private void setProtoUncommittedBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      protoUncommitted_ = value.toStringUtf8();

      bitField0_ |= 0x00000080;
    }

    public static HelloResponse parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static HelloResponse parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static HelloResponse parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static HelloResponse parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static HelloResponse parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static HelloResponse parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static HelloResponse parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static HelloResponse parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static HelloResponse parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static HelloResponse parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static HelloResponse parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static HelloResponse parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(HelloResponse prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          HelloResponse, Builder> implements
        HelloResponseOrBuilder {
      // Construct using BasicServiceProto.HelloResponse.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string version = 4;</code>
       * @return The version.
       */
      @Override
      public java.lang.String getVersion() {
        return instance.getVersion();
      }
      /**
       * <code>string version = 4;</code>
       * @return The bytes for version.
       */
      @Override
      public com.google.protobuf.ByteString
          getVersionBytes() {
        return instance.getVersionBytes();
      }
      /**
       * <code>string version = 4;</code>
       * @param value The version to set.
       * @return This builder for chaining.
       */
      public Builder setVersion(
          java.lang.String value) {
        copyOnWrite();
        instance.setVersion(value);
        return this;
      }
      /**
       * <code>string version = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearVersion() {
        copyOnWrite();
        instance.clearVersion();
        return this;
      }
      /**
       * <code>string version = 4;</code>
       * @param value The bytes for version to set.
       * @return This builder for chaining.
       */
      public Builder setVersionBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setVersionBytes(value);
        return this;
      }

      /**
       * <code>optional string shortCommitHash = 1;</code>
       * @return Whether the shortCommitHash field is set.
       */
      @Override
      public boolean hasShortCommitHash() {
        return instance.hasShortCommitHash();
      }
      /**
       * <code>optional string shortCommitHash = 1;</code>
       * @return The shortCommitHash.
       */
      @Override
      public java.lang.String getShortCommitHash() {
        return instance.getShortCommitHash();
      }
      /**
       * <code>optional string shortCommitHash = 1;</code>
       * @return The bytes for shortCommitHash.
       */
      @Override
      public com.google.protobuf.ByteString
          getShortCommitHashBytes() {
        return instance.getShortCommitHashBytes();
      }
      /**
       * <code>optional string shortCommitHash = 1;</code>
       * @param value The shortCommitHash to set.
       * @return This builder for chaining.
       */
      public Builder setShortCommitHash(
          java.lang.String value) {
        copyOnWrite();
        instance.setShortCommitHash(value);
        return this;
      }
      /**
       * <code>optional string shortCommitHash = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearShortCommitHash() {
        copyOnWrite();
        instance.clearShortCommitHash();
        return this;
      }
      /**
       * <code>optional string shortCommitHash = 1;</code>
       * @param value The bytes for shortCommitHash to set.
       * @return This builder for chaining.
       */
      public Builder setShortCommitHashBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setShortCommitHashBytes(value);
        return this;
      }

      /**
       * <code>optional string fullCommitHash = 2;</code>
       * @return Whether the fullCommitHash field is set.
       */
      @Override
      public boolean hasFullCommitHash() {
        return instance.hasFullCommitHash();
      }
      /**
       * <code>optional string fullCommitHash = 2;</code>
       * @return The fullCommitHash.
       */
      @Override
      public java.lang.String getFullCommitHash() {
        return instance.getFullCommitHash();
      }
      /**
       * <code>optional string fullCommitHash = 2;</code>
       * @return The bytes for fullCommitHash.
       */
      @Override
      public com.google.protobuf.ByteString
          getFullCommitHashBytes() {
        return instance.getFullCommitHashBytes();
      }
      /**
       * <code>optional string fullCommitHash = 2;</code>
       * @param value The fullCommitHash to set.
       * @return This builder for chaining.
       */
      public Builder setFullCommitHash(
          java.lang.String value) {
        copyOnWrite();
        instance.setFullCommitHash(value);
        return this;
      }
      /**
       * <code>optional string fullCommitHash = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearFullCommitHash() {
        copyOnWrite();
        instance.clearFullCommitHash();
        return this;
      }
      /**
       * <code>optional string fullCommitHash = 2;</code>
       * @param value The bytes for fullCommitHash to set.
       * @return This builder for chaining.
       */
      public Builder setFullCommitHashBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setFullCommitHashBytes(value);
        return this;
      }

      /**
       * <code>optional string githubLink = 3;</code>
       * @return Whether the githubLink field is set.
       */
      @Override
      public boolean hasGithubLink() {
        return instance.hasGithubLink();
      }
      /**
       * <code>optional string githubLink = 3;</code>
       * @return The githubLink.
       */
      @Override
      public java.lang.String getGithubLink() {
        return instance.getGithubLink();
      }
      /**
       * <code>optional string githubLink = 3;</code>
       * @return The bytes for githubLink.
       */
      @Override
      public com.google.protobuf.ByteString
          getGithubLinkBytes() {
        return instance.getGithubLinkBytes();
      }
      /**
       * <code>optional string githubLink = 3;</code>
       * @param value The githubLink to set.
       * @return This builder for chaining.
       */
      public Builder setGithubLink(
          java.lang.String value) {
        copyOnWrite();
        instance.setGithubLink(value);
        return this;
      }
      /**
       * <code>optional string githubLink = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearGithubLink() {
        copyOnWrite();
        instance.clearGithubLink();
        return this;
      }
      /**
       * <code>optional string githubLink = 3;</code>
       * @param value The bytes for githubLink to set.
       * @return This builder for chaining.
       */
      public Builder setGithubLinkBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setGithubLinkBytes(value);
        return this;
      }

      /**
       * <code>optional string uncommitted = 5;</code>
       * @return Whether the uncommitted field is set.
       */
      @Override
      public boolean hasUncommitted() {
        return instance.hasUncommitted();
      }
      /**
       * <code>optional string uncommitted = 5;</code>
       * @return The uncommitted.
       */
      @Override
      public java.lang.String getUncommitted() {
        return instance.getUncommitted();
      }
      /**
       * <code>optional string uncommitted = 5;</code>
       * @return The bytes for uncommitted.
       */
      @Override
      public com.google.protobuf.ByteString
          getUncommittedBytes() {
        return instance.getUncommittedBytes();
      }
      /**
       * <code>optional string uncommitted = 5;</code>
       * @param value The uncommitted to set.
       * @return This builder for chaining.
       */
      public Builder setUncommitted(
          java.lang.String value) {
        copyOnWrite();
        instance.setUncommitted(value);
        return this;
      }
      /**
       * <code>optional string uncommitted = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearUncommitted() {
        copyOnWrite();
        instance.clearUncommitted();
        return this;
      }
      /**
       * <code>optional string uncommitted = 5;</code>
       * @param value The bytes for uncommitted to set.
       * @return This builder for chaining.
       */
      public Builder setUncommittedBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setUncommittedBytes(value);
        return this;
      }

      /**
       * <code>optional string protoShortCommitHash = 11;</code>
       * @return Whether the protoShortCommitHash field is set.
       */
      @Override
      public boolean hasProtoShortCommitHash() {
        return instance.hasProtoShortCommitHash();
      }
      /**
       * <code>optional string protoShortCommitHash = 11;</code>
       * @return The protoShortCommitHash.
       */
      @Override
      public java.lang.String getProtoShortCommitHash() {
        return instance.getProtoShortCommitHash();
      }
      /**
       * <code>optional string protoShortCommitHash = 11;</code>
       * @return The bytes for protoShortCommitHash.
       */
      @Override
      public com.google.protobuf.ByteString
          getProtoShortCommitHashBytes() {
        return instance.getProtoShortCommitHashBytes();
      }
      /**
       * <code>optional string protoShortCommitHash = 11;</code>
       * @param value The protoShortCommitHash to set.
       * @return This builder for chaining.
       */
      public Builder setProtoShortCommitHash(
          java.lang.String value) {
        copyOnWrite();
        instance.setProtoShortCommitHash(value);
        return this;
      }
      /**
       * <code>optional string protoShortCommitHash = 11;</code>
       * @return This builder for chaining.
       */
      public Builder clearProtoShortCommitHash() {
        copyOnWrite();
        instance.clearProtoShortCommitHash();
        return this;
      }
      /**
       * <code>optional string protoShortCommitHash = 11;</code>
       * @param value The bytes for protoShortCommitHash to set.
       * @return This builder for chaining.
       */
      public Builder setProtoShortCommitHashBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setProtoShortCommitHashBytes(value);
        return this;
      }

      /**
       * <code>optional string protoFullCommitHash = 12;</code>
       * @return Whether the protoFullCommitHash field is set.
       */
      @Override
      public boolean hasProtoFullCommitHash() {
        return instance.hasProtoFullCommitHash();
      }
      /**
       * <code>optional string protoFullCommitHash = 12;</code>
       * @return The protoFullCommitHash.
       */
      @Override
      public java.lang.String getProtoFullCommitHash() {
        return instance.getProtoFullCommitHash();
      }
      /**
       * <code>optional string protoFullCommitHash = 12;</code>
       * @return The bytes for protoFullCommitHash.
       */
      @Override
      public com.google.protobuf.ByteString
          getProtoFullCommitHashBytes() {
        return instance.getProtoFullCommitHashBytes();
      }
      /**
       * <code>optional string protoFullCommitHash = 12;</code>
       * @param value The protoFullCommitHash to set.
       * @return This builder for chaining.
       */
      public Builder setProtoFullCommitHash(
          java.lang.String value) {
        copyOnWrite();
        instance.setProtoFullCommitHash(value);
        return this;
      }
      /**
       * <code>optional string protoFullCommitHash = 12;</code>
       * @return This builder for chaining.
       */
      public Builder clearProtoFullCommitHash() {
        copyOnWrite();
        instance.clearProtoFullCommitHash();
        return this;
      }
      /**
       * <code>optional string protoFullCommitHash = 12;</code>
       * @param value The bytes for protoFullCommitHash to set.
       * @return This builder for chaining.
       */
      public Builder setProtoFullCommitHashBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setProtoFullCommitHashBytes(value);
        return this;
      }

      /**
       * <code>optional string protoGithubLink = 13;</code>
       * @return Whether the protoGithubLink field is set.
       */
      @Override
      public boolean hasProtoGithubLink() {
        return instance.hasProtoGithubLink();
      }
      /**
       * <code>optional string protoGithubLink = 13;</code>
       * @return The protoGithubLink.
       */
      @Override
      public java.lang.String getProtoGithubLink() {
        return instance.getProtoGithubLink();
      }
      /**
       * <code>optional string protoGithubLink = 13;</code>
       * @return The bytes for protoGithubLink.
       */
      @Override
      public com.google.protobuf.ByteString
          getProtoGithubLinkBytes() {
        return instance.getProtoGithubLinkBytes();
      }
      /**
       * <code>optional string protoGithubLink = 13;</code>
       * @param value The protoGithubLink to set.
       * @return This builder for chaining.
       */
      public Builder setProtoGithubLink(
          java.lang.String value) {
        copyOnWrite();
        instance.setProtoGithubLink(value);
        return this;
      }
      /**
       * <code>optional string protoGithubLink = 13;</code>
       * @return This builder for chaining.
       */
      public Builder clearProtoGithubLink() {
        copyOnWrite();
        instance.clearProtoGithubLink();
        return this;
      }
      /**
       * <code>optional string protoGithubLink = 13;</code>
       * @param value The bytes for protoGithubLink to set.
       * @return This builder for chaining.
       */
      public Builder setProtoGithubLinkBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setProtoGithubLinkBytes(value);
        return this;
      }

      /**
       * <code>optional string protoUncommitted = 15;</code>
       * @return Whether the protoUncommitted field is set.
       */
      @Override
      public boolean hasProtoUncommitted() {
        return instance.hasProtoUncommitted();
      }
      /**
       * <code>optional string protoUncommitted = 15;</code>
       * @return The protoUncommitted.
       */
      @Override
      public java.lang.String getProtoUncommitted() {
        return instance.getProtoUncommitted();
      }
      /**
       * <code>optional string protoUncommitted = 15;</code>
       * @return The bytes for protoUncommitted.
       */
      @Override
      public com.google.protobuf.ByteString
          getProtoUncommittedBytes() {
        return instance.getProtoUncommittedBytes();
      }
      /**
       * <code>optional string protoUncommitted = 15;</code>
       * @param value The protoUncommitted to set.
       * @return This builder for chaining.
       */
      public Builder setProtoUncommitted(
          java.lang.String value) {
        copyOnWrite();
        instance.setProtoUncommitted(value);
        return this;
      }
      /**
       * <code>optional string protoUncommitted = 15;</code>
       * @return This builder for chaining.
       */
      public Builder clearProtoUncommitted() {
        copyOnWrite();
        instance.clearProtoUncommitted();
        return this;
      }
      /**
       * <code>optional string protoUncommitted = 15;</code>
       * @param value The bytes for protoUncommitted to set.
       * @return This builder for chaining.
       */
      public Builder setProtoUncommittedBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setProtoUncommittedBytes(value);
        return this;
      }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new HelloResponse();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "bitField0_",
            "shortCommitHash_",
            "fullCommitHash_",
            "githubLink_",
            "version_",
            "uncommitted_",
            "protoShortCommitHash_",
            "protoFullCommitHash_",
            "protoGithubLink_",
            "protoUncommitted_",
          };
          java.lang.String info =
              "\u0000\t\u0000\u0001\u0001\u000f\t\u0000\u0000\u0000\u0001\u1208\u0000\u0002\u1208" +
              "\u0001\u0003\u1208\u0002\u0004\u0208\u0005\u1208\u0003\u000b\u1208\u0004\f\u1208" +
              "\u0005\r\u1208\u0006\u000f\u1208\u0007";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<HelloResponse> parser = PARSER;
          if (parser == null) {
            synchronized (HelloResponse.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<HelloResponse>(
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


    private static final HelloResponse DEFAULT_INSTANCE;
    static {
      HelloResponse defaultInstance = new HelloResponse();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        HelloResponse.class, defaultInstance);
    }

    public static HelloResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<HelloResponse> PARSER;

    public static com.google.protobuf.Parser<HelloResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface HelloResponseOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string version = 4;</code>
     * @return The version.
     */
    java.lang.String getVersion();
    /**
     * <code>string version = 4;</code>
     * @return The bytes for version.
     */
    com.google.protobuf.ByteString
        getVersionBytes();

    /**
     * <code>optional string shortCommitHash = 1;</code>
     * @return Whether the shortCommitHash field is set.
     */
    boolean hasShortCommitHash();
    /**
     * <code>optional string shortCommitHash = 1;</code>
     * @return The shortCommitHash.
     */
    java.lang.String getShortCommitHash();
    /**
     * <code>optional string shortCommitHash = 1;</code>
     * @return The bytes for shortCommitHash.
     */
    com.google.protobuf.ByteString
        getShortCommitHashBytes();

    /**
     * <code>optional string fullCommitHash = 2;</code>
     * @return Whether the fullCommitHash field is set.
     */
    boolean hasFullCommitHash();
    /**
     * <code>optional string fullCommitHash = 2;</code>
     * @return The fullCommitHash.
     */
    java.lang.String getFullCommitHash();
    /**
     * <code>optional string fullCommitHash = 2;</code>
     * @return The bytes for fullCommitHash.
     */
    com.google.protobuf.ByteString
        getFullCommitHashBytes();

    /**
     * <code>optional string githubLink = 3;</code>
     * @return Whether the githubLink field is set.
     */
    boolean hasGithubLink();
    /**
     * <code>optional string githubLink = 3;</code>
     * @return The githubLink.
     */
    java.lang.String getGithubLink();
    /**
     * <code>optional string githubLink = 3;</code>
     * @return The bytes for githubLink.
     */
    com.google.protobuf.ByteString
        getGithubLinkBytes();

    /**
     * <code>optional string uncommitted = 5;</code>
     * @return Whether the uncommitted field is set.
     */
    boolean hasUncommitted();
    /**
     * <code>optional string uncommitted = 5;</code>
     * @return The uncommitted.
     */
    java.lang.String getUncommitted();
    /**
     * <code>optional string uncommitted = 5;</code>
     * @return The bytes for uncommitted.
     */
    com.google.protobuf.ByteString
        getUncommittedBytes();

    /**
     * <code>optional string protoShortCommitHash = 11;</code>
     * @return Whether the protoShortCommitHash field is set.
     */
    boolean hasProtoShortCommitHash();
    /**
     * <code>optional string protoShortCommitHash = 11;</code>
     * @return The protoShortCommitHash.
     */
    java.lang.String getProtoShortCommitHash();
    /**
     * <code>optional string protoShortCommitHash = 11;</code>
     * @return The bytes for protoShortCommitHash.
     */
    com.google.protobuf.ByteString
        getProtoShortCommitHashBytes();

    /**
     * <code>optional string protoFullCommitHash = 12;</code>
     * @return Whether the protoFullCommitHash field is set.
     */
    boolean hasProtoFullCommitHash();
    /**
     * <code>optional string protoFullCommitHash = 12;</code>
     * @return The protoFullCommitHash.
     */
    java.lang.String getProtoFullCommitHash();
    /**
     * <code>optional string protoFullCommitHash = 12;</code>
     * @return The bytes for protoFullCommitHash.
     */
    com.google.protobuf.ByteString
        getProtoFullCommitHashBytes();

    /**
     * <code>optional string protoGithubLink = 13;</code>
     * @return Whether the protoGithubLink field is set.
     */
    boolean hasProtoGithubLink();
    /**
     * <code>optional string protoGithubLink = 13;</code>
     * @return The protoGithubLink.
     */
    java.lang.String getProtoGithubLink();
    /**
     * <code>optional string protoGithubLink = 13;</code>
     * @return The bytes for protoGithubLink.
     */
    com.google.protobuf.ByteString
        getProtoGithubLinkBytes();

    /**
     * <code>optional string protoUncommitted = 15;</code>
     * @return Whether the protoUncommitted field is set.
     */
    boolean hasProtoUncommitted();
    /**
     * <code>optional string protoUncommitted = 15;</code>
     * @return The protoUncommitted.
     */
    java.lang.String getProtoUncommitted();
    /**
     * <code>optional string protoUncommitted = 15;</code>
     * @return The bytes for protoUncommitted.
     */
    com.google.protobuf.ByteString
        getProtoUncommittedBytes();
  }

}
