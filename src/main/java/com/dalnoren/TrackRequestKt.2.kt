package com.dalnoren

import com.dalnoren.TrackingServiceProto.TrackRequest

/**
 * Builds a TrackRequest from a fresh builder, so any field the block leaves alone keeps its
 * default. An empty block gives an empty sessionId, no userId and no events. The JvmName starts
 * with a hyphen, which Java source cannot call, so Java callers go through
 * TrackRequest.newBuilder() instead.
 */
@kotlin.jvm.JvmName("-initializetrackRequest")
public inline fun trackRequest(block: TrackRequestKt.Dsl.() -> Unit): TrackRequest =
  TrackRequestKt.Dsl._create(TrackRequest.newBuilder()).apply { block() }._build()
/**
 * Holds the Kotlin builder DSL for TrackRequest and for each of its nested messages. Every nested
 * object pairs with a copy extension at file level that reuses its Dsl.
 */
public object TrackRequestKt {
  // The opt-in is required because DslList and DslProxy carry the OnlyForUseByGeneratedProtoCode
  // marker. Without it, the events property and its extensions do not compile.
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  public class Dsl private constructor(
    @kotlin.jvm.JvmField private val _builder: TrackRequest.Builder
  ) {
    /**
     * The constructor is private, so _create is the only way to get a Dsl. It stores the given
     * builder as is, without copying it, so every write made through this Dsl lands on that
     * builder.
     */
    public companion object {
      /**
       * _create and _build are internal but are called from the public inline trackRequest and
       * copy functions. PublishedApi lets those inlined bodies reach them, and removing it breaks
       * every call site. JvmSynthetic keeps them out of Java's view.
       */
      @JvmSynthetic
      @PublishedApi
      internal fun _create(builder: TrackRequest.Builder): Dsl = Dsl(builder)
    }

    /**
     * Builds from the wrapped builder without resetting it, so a second call returns a message
     * with the same fields.
     */
    @JvmSynthetic
    @PublishedApi
    internal fun _build(): TrackRequest = _builder.build()

    /**
     * sessionId has no presence check, so an unset value and an empty string read the same.
     * clearSessionId just puts back the empty string.
     */
    public var sessionId: kotlin.String
      @JvmName("getSessionId")
      get() = _builder.getSessionId()
      @JvmName("setSessionId")
      set(value) {
        _builder.setSessionId(value)
      }
    public fun clearSessionId() {
      _builder.clearSessionId()
    }

    /**
     * userId tracks presence. After clearUserId, hasUserId is false while userId still reads as
     * the empty string, so check hasUserId before treating an empty value as not sent.
     */
    public var userId: kotlin.String
      @JvmName("getUserId")
      get() = _builder.getUserId()
      @JvmName("setUserId")
      set(value) {
        _builder.setUserId(value)
      }
    public fun clearUserId() {
      _builder.clearUserId()
    }
    /**
     * @return Whether the userId field is set.
     */
    public fun hasUserId(): kotlin.Boolean {
      return _builder.hasUserId()
    }
    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    public class EventsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
     /**
      * Each read wraps the builder's current list in a new DslList. Changes go through the add,
      * plusAssign, set and clear extensions below, which write straight to the builder.
      */
     public val events: com.google.protobuf.kotlin.DslList<TrackRequest.Event, EventsProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getEventsList()
      )
    /**
     * @param value The events to add.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("addEvents")
    public fun com.google.protobuf.kotlin.DslList<TrackRequest.Event, EventsProxy>.add(value: TrackRequest.Event) {
      /**
       * Appends at the end and keeps earlier events in place, so the list holds events in call
       * order.
       */
      _builder.addEvents(value)
    }
    /**
     * @param value The events to add.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("plusAssignEvents")
    public inline operator fun com.google.protobuf.kotlin.DslList<TrackRequest.Event, EventsProxy>.plusAssign(value: TrackRequest.Event) {
      // `events += event` resolves here and forwards to add, so both forms append in the same way.
      add(value)
    }
    /**
     * @param values The events to add.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("addAllEvents")
    public fun com.google.protobuf.kotlin.DslList<TrackRequest.Event, EventsProxy>.addAll(values: kotlin.collections.Iterable<TrackRequest.Event>) {
      // Appends every element in iteration order. An empty iterable leaves the list unchanged.
      _builder.addAllEvents(values)
    }
    /**
     * @param values The events to add.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("plusAssignAllEvents")
    public inline operator fun com.google.protobuf.kotlin.DslList<TrackRequest.Event, EventsProxy>.plusAssign(values: kotlin.collections.Iterable<TrackRequest.Event>) {
      // `events += list` picks this overload over the single-element one because the argument is
      // an Iterable, so it appends all elements rather than one.
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The events to set.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("setEvents")
    public operator fun com.google.protobuf.kotlin.DslList<TrackRequest.Event, EventsProxy>.set(index: kotlin.Int, value: TrackRequest.Event) {
      // Replaces the event at an existing index in 0 until size. An index equal to size is not an
      // append and fails.
      _builder.setEvents(index, value)
    }
    /**
     * JvmName gives each DslList extension its own JVM name. The proxy type parameter is erased,
     * so extensions for different repeated fields would otherwise share a signature.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("clearEvents")
    public fun com.google.protobuf.kotlin.DslList<TrackRequest.Event, EventsProxy>.clear() {
      // Removes every event; events then reads as an empty list.
      _builder.clearEvents()
    }
  }
  // Builder DSL for a single Event. Its payload sits in the event oneof reported by eventCase.
  public object EventKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class Dsl private constructor(
      @kotlin.jvm.JvmField private val _builder: TrackRequest.Event.Builder
    ) {
      public companion object {
        @JvmSynthetic
        @PublishedApi
        internal fun _create(builder: TrackRequest.Event.Builder): Dsl = Dsl(builder)
      }

      @JvmSynthetic
      @PublishedApi
      internal fun _build(): TrackRequest.Event = _builder.build()

      /**
       * timestamp has no presence check, so zero and unset cannot be told apart. clearTimestamp
       * sets it back to zero.
       */
      public var timestamp: kotlin.Long
        @JvmName("getTimestamp")
        get() = _builder.getTimestamp()
        @JvmName("setTimestamp")
        set(value) {
          _builder.setTimestamp(value)
        }
      public fun clearTimestamp() {
        _builder.clearTimestamp()
      }

      /**
       * Message-typed getters return the default instance when the field is unset, never null. Use
       * hasEnteringApp or enteringAppOrNull to tell the two apart.
       */
      public var enteringApp: TrackRequest.EnteringApp
        @JvmName("getEnteringApp")
        get() = _builder.getEnteringApp()
        @JvmName("setEnteringApp")
        set(value) {
          _builder.setEnteringApp(value)
        }
      public fun clearEnteringApp() {
        _builder.clearEnteringApp()
      }
      /**
       * @return Whether the enteringApp field is set.
       */
      public fun hasEnteringApp(): kotlin.Boolean {
        return _builder.hasEnteringApp()
      }

      public var leavingApp: TrackRequest.LeavingApp
        @JvmName("getLeavingApp")
        get() = _builder.getLeavingApp()
        @JvmName("setLeavingApp")
        set(value) {
          _builder.setLeavingApp(value)
        }
      public fun clearLeavingApp() {
        _builder.clearLeavingApp()
      }
      /**
       * @return Whether the leavingApp field is set.
       */
      public fun hasLeavingApp(): kotlin.Boolean {
        return _builder.hasLeavingApp()
      }

      public var enteringOctopus: TrackRequest.EnteringOctopus
        @JvmName("getEnteringOctopus")
        get() = _builder.getEnteringOctopus()
        @JvmName("setEnteringOctopus")
        set(value) {
          _builder.setEnteringOctopus(value)
        }
      public fun clearEnteringOctopus() {
        _builder.clearEnteringOctopus()
      }
      /**
       * @return Whether the enteringOctopus field is set.
       */
      public fun hasEnteringOctopus(): kotlin.Boolean {
        return _builder.hasEnteringOctopus()
      }

      public var leavingOctopus: TrackRequest.LeavingOctopus
        @JvmName("getLeavingOctopus")
        get() = _builder.getLeavingOctopus()
        @JvmName("setLeavingOctopus")
        set(value) {
          _builder.setLeavingOctopus(value)
        }
      public fun clearLeavingOctopus() {
        _builder.clearLeavingOctopus()
      }
      /**
       * @return Whether the leavingOctopus field is set.
       */
      public fun hasLeavingOctopus(): kotlin.Boolean {
        return _builder.hasLeavingOctopus()
      }

      public var postOpened: TrackRequest.PostOpened
        @JvmName("getPostOpened")
        get() = _builder.getPostOpened()
        @JvmName("setPostOpened")
        set(value) {
          _builder.setPostOpened(value)
        }
      public fun clearPostOpened() {
        _builder.clearPostOpened()
      }
      /**
       * @return Whether the postOpened field is set.
       */
      public fun hasPostOpened(): kotlin.Boolean {
        return _builder.hasPostOpened()
      }

      public var clientContentSharingStarted: TrackRequest.ClientContentSharingStarted
        @JvmName("getClientContentSharingStarted")
        get() = _builder.getClientContentSharingStarted()
        @JvmName("setClientContentSharingStarted")
        set(value) {
          _builder.setClientContentSharingStarted(value)
        }
      public fun clearClientContentSharingStarted() {
        _builder.clearClientContentSharingStarted()
      }
      /**
       * @return Whether the clientContentSharingStarted field is set.
       */
      public fun hasClientContentSharingStarted(): kotlin.Boolean {
        return _builder.hasClientContentSharingStarted()
      }

      public var clientContentSharingCanceled: TrackRequest.ClientContentSharingCanceled
        @JvmName("getClientContentSharingCanceled")
        get() = _builder.getClientContentSharingCanceled()
        @JvmName("setClientContentSharingCanceled")
        set(value) {
          _builder.setClientContentSharingCanceled(value)
        }
      public fun clearClientContentSharingCanceled() {
        _builder.clearClientContentSharingCanceled()
      }
      /**
       * @return Whether the clientContentSharingCanceled field is set.
       */
      public fun hasClientContentSharingCanceled(): kotlin.Boolean {
        return _builder.hasClientContentSharingCanceled()
      }

      public var customEvent: TrackRequest.CustomEvent
        @JvmName("getCustomEvent")
        get() = _builder.getCustomEvent()
        @JvmName("setCustomEvent")
        set(value) {
          _builder.setCustomEvent(value)
        }
      public fun clearCustomEvent() {
        _builder.clearCustomEvent()
      }
      /**
       * @return Whether the customEvent field is set.
       */
      public fun hasCustomEvent(): kotlin.Boolean {
        return _builder.hasCustomEvent()
      }

      public var viewTopic: TrackRequest.ViewTopic
        @JvmName("getViewTopic")
        get() = _builder.getViewTopic()
        @JvmName("setViewTopic")
        set(value) {
          _builder.setViewTopic(value)
        }
      public fun clearViewTopic() {
        _builder.clearViewTopic()
      }
      /**
       * @return Whether the viewTopic field is set.
       */
      public fun hasViewTopic(): kotlin.Boolean {
        return _builder.hasViewTopic()
      }

      public var viewProfile: TrackRequest.ViewProfile
        @JvmName("getViewProfile")
        get() = _builder.getViewProfile()
        @JvmName("setViewProfile")
        set(value) {
          _builder.setViewProfile(value)
        }
      public fun clearViewProfile() {
        _builder.clearViewProfile()
      }
      /**
       * @return Whether the viewProfile field is set.
       */
      public fun hasViewProfile(): kotlin.Boolean {
        return _builder.hasViewProfile()
      }

      public var bridgePostOpened: TrackRequest.BridgePostOpened
        @JvmName("getBridgePostOpened")
        get() = _builder.getBridgePostOpened()
        @JvmName("setBridgePostOpened")
        set(value) {
          _builder.setBridgePostOpened(value)
        }
      public fun clearBridgePostOpened() {
        _builder.clearBridgePostOpened()
      }
      /**
       * @return Whether the bridgePostOpened field is set.
       */
      public fun hasBridgePostOpened(): kotlin.Boolean {
        return _builder.hasBridgePostOpened()
      }

      public var searchTopicButtonHit: TrackRequest.SearchTopicButtonHit
        @JvmName("getSearchTopicButtonHit")
        get() = _builder.getSearchTopicButtonHit()
        @JvmName("setSearchTopicButtonHit")
        set(value) {
          _builder.setSearchTopicButtonHit(value)
        }
      public fun clearSearchTopicButtonHit() {
        _builder.clearSearchTopicButtonHit()
      }
      /**
       * @return Whether the searchTopicButtonHit field is set.
       */
      public fun hasSearchTopicButtonHit(): kotlin.Boolean {
        return _builder.hasSearchTopicButtonHit()
      }

      public var viewTranslationButtonHit: TrackRequest.ViewTranslationButtonHit
        @JvmName("getViewTranslationButtonHit")
        get() = _builder.getViewTranslationButtonHit()
        @JvmName("setViewTranslationButtonHit")
        set(value) {
          _builder.setViewTranslationButtonHit(value)
        }
      public fun clearViewTranslationButtonHit() {
        _builder.clearViewTranslationButtonHit()
      }
      /**
       * @return Whether the viewTranslationButtonHit field is set.
       */
      public fun hasViewTranslationButtonHit(): kotlin.Boolean {
        return _builder.hasViewTranslationButtonHit()
      }

      public var openClientObjectFromBridge: TrackRequest.OpenClientObjectFromBridge
        @JvmName("getOpenClientObjectFromBridge")
        get() = _builder.getOpenClientObjectFromBridge()
        @JvmName("setOpenClientObjectFromBridge")
        set(value) {
          _builder.setOpenClientObjectFromBridge(value)
        }
      public fun clearOpenClientObjectFromBridge() {
        _builder.clearOpenClientObjectFromBridge()
      }
      /**
       * @return Whether the openClientObjectFromBridge field is set.
       */
      public fun hasOpenClientObjectFromBridge(): kotlin.Boolean {
        return _builder.hasOpenClientObjectFromBridge()
      }

      public var videoPlayed: TrackRequest.VideoPlayed
        @JvmName("getVideoPlayed")
        get() = _builder.getVideoPlayed()
        @JvmName("setVideoPlayed")
        set(value) {
          _builder.setVideoPlayed(value)
        }
      public fun clearVideoPlayed() {
        _builder.clearVideoPlayed()
      }
      /**
       * @return Whether the videoPlayed field is set.
       */
      public fun hasVideoPlayed(): kotlin.Boolean {
        return _builder.hasVideoPlayed()
      }

      public var clickOnCta: TrackRequest.ClickOnCta
        @JvmName("getClickOnCta")
        get() = _builder.getClickOnCta()
        @JvmName("setClickOnCta")
        set(value) {
          _builder.setClickOnCta(value)
        }
      public fun clearClickOnCta() {
        _builder.clearClickOnCta()
      }
      /**
       * @return Whether the clickOnCta field is set.
       */
      public fun hasClickOnCta(): kotlin.Boolean {
        return _builder.hasClickOnCta()
      }
      /**
       * Names which member of the event oneof is set, or its not-set case. Setting another member
       * replaces the current one, and reading a member other than the current case gives its
       * default instance.
       */
      public val eventCase: TrackRequest.Event.EventCase
        @JvmName("getEventCase")
        get() = _builder.getEventCase()

      /**
       * Clears whichever event oneof member is set, after which eventCase reports the not-set
       * case.
       */
      public fun clearEvent() {
        _builder.clearEvent()
      }
    }
  }
  public object CustomEventKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class Dsl private constructor(
      @kotlin.jvm.JvmField private val _builder: TrackRequest.CustomEvent.Builder
    ) {
      public companion object {
        @JvmSynthetic
        @PublishedApi
        internal fun _create(builder: TrackRequest.CustomEvent.Builder): Dsl = Dsl(builder)
      }

      @JvmSynthetic
      @PublishedApi
      internal fun _build(): TrackRequest.CustomEvent = _builder.build()

      public var name: kotlin.String
        @JvmName("getName")
        get() = _builder.getName()
        @JvmName("setName")
        set(value) {
          _builder.setName(value)
        }
      public fun clearName() {
        _builder.clearName()
      }
    }
  }
  // Builder DSL for PropertyValue, which carries two separate oneofs, number and value.
  public object PropertyValueKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class Dsl private constructor(
      @kotlin.jvm.JvmField private val _builder: TrackRequest.PropertyValue.Builder
    ) {
      public companion object {
        @JvmSynthetic
        @PublishedApi
        internal fun _create(builder: TrackRequest.PropertyValue.Builder): Dsl = Dsl(builder)
      }

      @JvmSynthetic
      @PublishedApi
      internal fun _build(): TrackRequest.PropertyValue = _builder.build()

      /**
       * stringValue has no presence check, so an empty string and an unset value read the same.
       */
      public var stringValue: kotlin.String
        @JvmName("getStringValue")
        get() = _builder.getStringValue()
        @JvmName("setStringValue")
        set(value) {
          _builder.setStringValue(value)
        }
      public fun clearStringValue() {
        _builder.clearStringValue()
      }
      /**
       * Reports which member of the number oneof is set, or its not-set case.
       */
      public val NumberCase: TrackRequest.PropertyValue.NumberCase
        @JvmName("getNumberCase")
        get() = _builder.getNumberCase()

      /**
       * Resets only the number oneof; the value oneof keeps its member.
       */
      public fun clearNumber() {
        _builder.clearNumber()
      }
      /**
       * Reports which member of the value oneof is set, or its not-set case.
       */
      public val ValueCase: TrackRequest.PropertyValue.ValueCase
        @JvmName("getValueCase")
        get() = _builder.getValueCase()

      /**
       * Resets only the value oneof; the number oneof keeps its member.
       */
      public fun clearValue() {
        _builder.clearValue()
      }
    }
  }
  // This DSL exposes no fields; it only wraps and builds the message.
  public object EnteringAppKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class Dsl private constructor(
      @kotlin.jvm.JvmField private val _builder: TrackRequest.EnteringApp.Builder
    ) {
      public companion object {
        @JvmSynthetic
        @PublishedApi
        internal fun _create(builder: TrackRequest.EnteringApp.Builder): Dsl = Dsl(builder)
      }

      @JvmSynthetic
      @PublishedApi
      internal fun _build(): TrackRequest.EnteringApp = _builder.build()
    }
  }
  public object LeavingAppKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class Dsl private constructor(
      @kotlin.jvm.JvmField private val _builder: TrackRequest.LeavingApp.Builder
    ) {
      public companion object {
        @JvmSynthetic
        @PublishedApi
        internal fun _create(builder: TrackRequest.LeavingApp.Builder): Dsl = Dsl(builder)
      }

      @JvmSynthetic
      @PublishedApi
      internal fun _build(): TrackRequest.LeavingApp = _builder.build()

      /**
       * Reads as the default instance when unset. Use hasSessionSummary or sessionSummaryOrNull to
       * detect absence.
       */
      public var sessionSummary: TrackRequest.SessionSummary
        @JvmName("getSessionSummary")
        get() = _builder.getSessionSummary()
        @JvmName("setSessionSummary")
        set(value) {
          _builder.setSessionSummary(value)
        }
      public fun clearSessionSummary() {
        _builder.clearSessionSummary()
      }
      /**
       * @return Whether the sessionSummary field is set.
       */
      public fun hasSessionSummary(): kotlin.Boolean {
        return _builder.hasSessionSummary()
      }
    }
  }
  public object EnteringOctopusKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class Dsl private constructor(
      @kotlin.jvm.JvmField private val _builder: TrackRequest.EnteringOctopus.Builder
    ) {
      public companion object {
        @JvmSynthetic
        @PublishedApi
        internal fun _create(builder: TrackRequest.EnteringOctopus.Builder): Dsl = Dsl(builder)
      }

      @JvmSynthetic
      @PublishedApi
      internal fun _build(): TrackRequest.EnteringOctopus = _builder.build()
    }
  }
  public object LeavingOctopusKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class Dsl private constructor(
      @kotlin.jvm.JvmField private val _builder: TrackRequest.LeavingOctopus.Builder
    ) {
      public companion object {
        @JvmSynthetic
        @PublishedApi
        internal fun _create(builder: TrackRequest.LeavingOctopus.Builder): Dsl = Dsl(builder)
      }

      @JvmSynthetic
      @PublishedApi
      internal fun _build(): TrackRequest.LeavingOctopus = _builder.build()

      /**
       * Reads as the default instance when unset. Use hasSessionSummary or sessionSummaryOrNull to
       * detect absence.
       */
      public var sessionSummary: TrackRequest.SessionSummary
        @JvmName("getSessionSummary")
        get() = _builder.getSessionSummary()
        @JvmName("setSessionSummary")
        set(value) {
          _builder.setSessionSummary(value)
        }
      public fun clearSessionSummary() {
        _builder.clearSessionSummary()
      }
      /**
       * @return Whether the sessionSummary field is set.
       */
      public fun hasSessionSummary(): kotlin.Boolean {
        return _builder.hasSessionSummary()
      }
    }
  }
  public object BridgePostOpenedKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class Dsl private constructor(
      @kotlin.jvm.JvmField private val _builder: TrackRequest.BridgePostOpened.Builder
    ) {
      public companion object {
        @JvmSynthetic
        @PublishedApi
        internal fun _create(builder: TrackRequest.BridgePostOpened.Builder): Dsl = Dsl(builder)
      }

      @JvmSynthetic
      @PublishedApi
      internal fun _build(): TrackRequest.BridgePostOpened = _builder.build()

      /**
       * postIdentifier has no presence check, so an empty string counts as unset.
       */
      public var postIdentifier: kotlin.String
        @JvmName("getPostIdentifier")
        get() = _builder.getPostIdentifier()
        @JvmName("setPostIdentifier")
        set(value) {
          _builder.setPostIdentifier(value)
        }
      public fun clearPostIdentifier() {
        _builder.clearPostIdentifier()
      }
    }
  }
  public object PostOpenedKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class Dsl private constructor(
      @kotlin.jvm.JvmField private val _builder: TrackRequest.PostOpened.Builder
    ) {
      public companion object {
        @JvmSynthetic
        @PublishedApi
        internal fun _create(builder: TrackRequest.PostOpened.Builder): Dsl = Dsl(builder)
      }

      @JvmSynthetic
      @PublishedApi
      internal fun _build(): TrackRequest.PostOpened = _builder.build()

      public var postIdentifier: kotlin.String
        @JvmName("getPostIdentifier")
        get() = _builder.getPostIdentifier()
        @JvmName("setPostIdentifier")
        set(value) {
          _builder.setPostIdentifier(value)
        }
      public fun clearPostIdentifier() {
        _builder.clearPostIdentifier()
      }

      /**
       * origin reads as the default instance when unset. Check hasOrigin or use originOrNull
       * before relying on it.
       */
      public var origin: TrackRequest.Origin
        @JvmName("getOrigin")
        get() = _builder.getOrigin()
        @JvmName("setOrigin")
        set(value) {
          _builder.setOrigin(value)
        }
      public fun clearOrigin() {
        _builder.clearOrigin()
      }
      /**
       * @return Whether the origin field is set.
       */
      public fun hasOrigin(): kotlin.Boolean {
        return _builder.hasOrigin()
      }
    }
  }
  public object OriginKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class Dsl private constructor(
      @kotlin.jvm.JvmField private val _builder: TrackRequest.Origin.Builder
    ) {
      public companion object {
        @JvmSynthetic
        @PublishedApi
        internal fun _create(builder: TrackRequest.Origin.Builder): Dsl = Dsl(builder)
      }

      @JvmSynthetic
      @PublishedApi
      internal fun _build(): TrackRequest.Origin = _builder.build()

      /**
       * fromClientApp and fromOctopusSdk each track presence separately. Read one only after its
       * has check, or use the matching OrNull getter.
       */
      public var fromClientApp: TrackRequest.ClientApp
        @JvmName("getFromClientApp")
        get() = _builder.getFromClientApp()
        @JvmName("setFromClientApp")
        set(value) {
          _builder.setFromClientApp(value)
        }
      public fun clearFromClientApp() {
        _builder.clearFromClientApp()
      }
      /**
       * @return Whether the fromClientApp field is set.
       */
      public fun hasFromClientApp(): kotlin.Boolean {
        return _builder.hasFromClientApp()
      }

      public var fromOctopusSdk: TrackRequest.Sdk
        @JvmName("getFromOctopusSdk")
        get() = _builder.getFromOctopusSdk()
        @JvmName("setFromOctopusSdk")
        set(value) {
          _builder.setFromOctopusSdk(value)
        }
      public fun clearFromOctopusSdk() {
        _builder.clearFromOctopusSdk()
      }
      /**
       * @return Whether the fromOctopusSdk field is set.
       */
      public fun hasFromOctopusSdk(): kotlin.Boolean {
        return _builder.hasFromOctopusSdk()
      }
    }
  }
  public object ClientAppKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class Dsl private constructor(
      @kotlin.jvm.JvmField private val _builder: TrackRequest.ClientApp.Builder
    ) {
      public companion object {
        @JvmSynthetic
        @PublishedApi
        internal fun _create(builder: TrackRequest.ClientApp.Builder): Dsl = Dsl(builder)
      }

      @JvmSynthetic
      @PublishedApi
      internal fun _build(): TrackRequest.ClientApp = _builder.build()
    }
  }
  public object SdkKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class Dsl private constructor(
      @kotlin.jvm.JvmField private val _builder: TrackRequest.Sdk.Builder
    ) {
      public companion object {
        @JvmSynthetic
        @PublishedApi
        internal fun _create(builder: TrackRequest.Sdk.Builder): Dsl = Dsl(builder)
      }

      @JvmSynthetic
      @PublishedApi
      internal fun _build(): TrackRequest.Sdk = _builder.build()
    }
  }
  public object OpenClientObjectFromBridgeKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class Dsl private constructor(
      @kotlin.jvm.JvmField private val _builder: TrackRequest.OpenClientObjectFromBridge.Builder
    ) {
      public companion object {
        @JvmSynthetic
        @PublishedApi
        internal fun _create(builder: TrackRequest.OpenClientObjectFromBridge.Builder): Dsl = Dsl(builder)
      }

      @JvmSynthetic
      @PublishedApi
      internal fun _build(): TrackRequest.OpenClientObjectFromBridge = _builder.build()

      public var clientObjectId: kotlin.String
        @JvmName("getClientObjectId")
        get() = _builder.getClientObjectId()
        @JvmName("setClientObjectId")
        set(value) {
          _builder.setClientObjectId(value)
        }
      public fun clearClientObjectId() {
        _builder.clearClientObjectId()
      }
    }
  }
  // Builder DSL for SessionSummary, which holds two Long durations.
  public object SessionSummaryKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class Dsl private constructor(
      @kotlin.jvm.JvmField private val _builder: TrackRequest.SessionSummary.Builder
    ) {
      public companion object {
        @JvmSynthetic
        @PublishedApi
        internal fun _create(builder: TrackRequest.SessionSummary.Builder): Dsl = Dsl(builder)
      }

      @JvmSynthetic
      @PublishedApi
      internal fun _build(): TrackRequest.SessionSummary = _builder.build()

      /**
       * Defaults to zero with no presence check, so a zero duration and an unset one read the
       * same.
       */
      public var grossDurationMs: kotlin.Long
        @JvmName("getGrossDurationMs")
        get() = _builder.getGrossDurationMs()
        @JvmName("setGrossDurationMs")
        set(value) {
          _builder.setGrossDurationMs(value)
        }
      public fun clearGrossDurationMs() {
        _builder.clearGrossDurationMs()
      }

      /**
       * Defaults to zero with no presence check. Nothing here ties its value to grossDurationMs.
       */
      public var activeDurationMs: kotlin.Long
        @JvmName("getActiveDurationMs")
        get() = _builder.getActiveDurationMs()
        @JvmName("setActiveDurationMs")
        set(value) {
          _builder.setActiveDurationMs(value)
        }
      public fun clearActiveDurationMs() {
        _builder.clearActiveDurationMs()
      }
    }
  }
  public object ClientContentSharingStartedKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class Dsl private constructor(
      @kotlin.jvm.JvmField private val _builder: TrackRequest.ClientContentSharingStarted.Builder
    ) {
      public companion object {
        @JvmSynthetic
        @PublishedApi
        internal fun _create(builder: TrackRequest.ClientContentSharingStarted.Builder): Dsl = Dsl(builder)
      }

      @JvmSynthetic
      @PublishedApi
      internal fun _build(): TrackRequest.ClientContentSharingStarted = _builder.build()
    }
  }
  public object ClientContentSharingCanceledKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class Dsl private constructor(
      @kotlin.jvm.JvmField private val _builder: TrackRequest.ClientContentSharingCanceled.Builder
    ) {
      public companion object {
        @JvmSynthetic
        @PublishedApi
        internal fun _create(builder: TrackRequest.ClientContentSharingCanceled.Builder): Dsl = Dsl(builder)
      }

      @JvmSynthetic
      @PublishedApi
      internal fun _build(): TrackRequest.ClientContentSharingCanceled = _builder.build()
    }
  }
  public object ViewTopicKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class Dsl private constructor(
      @kotlin.jvm.JvmField private val _builder: TrackRequest.ViewTopic.Builder
    ) {
      public companion object {
        @JvmSynthetic
        @PublishedApi
        internal fun _create(builder: TrackRequest.ViewTopic.Builder): Dsl = Dsl(builder)
      }

      @JvmSynthetic
      @PublishedApi
      internal fun _build(): TrackRequest.ViewTopic = _builder.build()

      /**
       * topicId has no presence check, so an empty string counts as unset.
       */
      public var topicId: kotlin.String
        @JvmName("getTopicId")
        get() = _builder.getTopicId()
        @JvmName("setTopicId")
        set(value) {
          _builder.setTopicId(value)
        }
      public fun clearTopicId() {
        _builder.clearTopicId()
      }

      /**
       * search reads as the default instance when unset. Use hasSearch or searchOrNull to detect
       * absence.
       */
      public var search: TrackRequest.ViewTopic.ViewTopicFrom.SearchButton
        @JvmName("getSearch")
        get() = _builder.getSearch()
        @JvmName("setSearch")
        set(value) {
          _builder.setSearch(value)
        }
      public fun clearSearch() {
        _builder.clearSearch()
      }
      /**
       * @return Whether the search field is set.
       */
      public fun hasSearch(): kotlin.Boolean {
        return _builder.hasSearch()
      }

      /**
       * carousel reads as the default instance when unset. Use hasCarousel or carouselOrNull to
       * detect absence.
       */
      public var carousel: TrackRequest.ViewTopic.ViewTopicFrom.Carousel
        @JvmName("getCarousel")
        get() = _builder.getCarousel()
        @JvmName("setCarousel")
        set(value) {
          _builder.setCarousel(value)
        }
      public fun clearCarousel() {
        _builder.clearCarousel()
      }
      /**
       * @return Whether the carousel field is set.
       */
      public fun hasCarousel(): kotlin.Boolean {
        return _builder.hasCarousel()
      }
      /**
       * Reports which member of the from oneof is set, or its not-set case. Setting another member
       * replaces the current one.
       */
      public val FromCase: TrackRequest.ViewTopic.FromCase
        @JvmName("getFromCase")
        get() = _builder.getFromCase()

      /**
       * Clears whichever from oneof member is set, after which FromCase reports the not-set case.
       */
      public fun clearFrom() {
        _builder.clearFrom()
      }
    }
    /**
     * This DSL exposes no fields of its own. SearchButtonKt and CarouselKt nest under it the same
     * way their message types do.
     */
    public object ViewTopicFromKt {
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      public class Dsl private constructor(
        @kotlin.jvm.JvmField private val _builder: TrackRequest.ViewTopic.ViewTopicFrom.Builder
      ) {
        public companion object {
          @JvmSynthetic
          @PublishedApi
          internal fun _create(builder: TrackRequest.ViewTopic.ViewTopicFrom.Builder): Dsl = Dsl(builder)
        }

        @JvmSynthetic
        @PublishedApi
        internal fun _build(): TrackRequest.ViewTopic.ViewTopicFrom = _builder.build()
      }
      public object SearchButtonKt {
        @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
        public class Dsl private constructor(
          @kotlin.jvm.JvmField private val _builder: TrackRequest.ViewTopic.ViewTopicFrom.SearchButton.Builder
        ) {
          public companion object {
            @JvmSynthetic
            @PublishedApi
            internal fun _create(builder: TrackRequest.ViewTopic.ViewTopicFrom.SearchButton.Builder): Dsl = Dsl(builder)
          }

          @JvmSynthetic
          @PublishedApi
          internal fun _build(): TrackRequest.ViewTopic.ViewTopicFrom.SearchButton = _builder.build()

          /**
           * searchId has no presence check, so an empty string counts as unset.
           */
          public var searchId: kotlin.String
            @JvmName("getSearchId")
            get() = _builder.getSearchId()
            @JvmName("setSearchId")
            set(value) {
              _builder.setSearchId(value)
            }
          public fun clearSearchId() {
            _builder.clearSearchId()
          }

          /**
           * Defaults to 0 with no presence check, so position 0 and an unset position read the
           * same.
           */
          public var topicPosition: kotlin.Int
            @JvmName("getTopicPosition")
            get() = _builder.getTopicPosition()
            @JvmName("setTopicPosition")
            set(value) {
              _builder.setTopicPosition(value)
            }
          public fun clearTopicPosition() {
            _builder.clearTopicPosition()
          }
        }
      }
      public object CarouselKt {
        @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
        public class Dsl private constructor(
          @kotlin.jvm.JvmField private val _builder: TrackRequest.ViewTopic.ViewTopicFrom.Carousel.Builder
        ) {
          public companion object {
            @JvmSynthetic
            @PublishedApi
            internal fun _create(builder: TrackRequest.ViewTopic.ViewTopicFrom.Carousel.Builder): Dsl = Dsl(builder)
          }

          @JvmSynthetic
          @PublishedApi
          internal fun _build(): TrackRequest.ViewTopic.ViewTopicFrom.Carousel = _builder.build()
        }
      }
    }
  }
  public object ViewProfileKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class Dsl private constructor(
      @kotlin.jvm.JvmField private val _builder: TrackRequest.ViewProfile.Builder
    ) {
      public companion object {
        @JvmSynthetic
        @PublishedApi
        internal fun _create(builder: TrackRequest.ViewProfile.Builder): Dsl = Dsl(builder)
      }

      @JvmSynthetic
      @PublishedApi
      internal fun _build(): TrackRequest.ViewProfile = _builder.build()

      public var profileId: kotlin.String
        @JvmName("getProfileId")
        get() = _builder.getProfileId()
        @JvmName("setProfileId")
        set(value) {
          _builder.setProfileId(value)
        }
      public fun clearProfileId() {
        _builder.clearProfileId()
      }
    }
  }
  public object SearchTopicButtonHitKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class Dsl private constructor(
      @kotlin.jvm.JvmField private val _builder: TrackRequest.SearchTopicButtonHit.Builder
    ) {
      public companion object {
        @JvmSynthetic
        @PublishedApi
        internal fun _create(builder: TrackRequest.SearchTopicButtonHit.Builder): Dsl = Dsl(builder)
      }

      @JvmSynthetic
      @PublishedApi
      internal fun _build(): TrackRequest.SearchTopicButtonHit = _builder.build()
    }
  }
  public object ViewTranslationButtonHitKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class Dsl private constructor(
      @kotlin.jvm.JvmField private val _builder: TrackRequest.ViewTranslationButtonHit.Builder
    ) {
      public companion object {
        @JvmSynthetic
        @PublishedApi
        internal fun _create(builder: TrackRequest.ViewTranslationButtonHit.Builder): Dsl = Dsl(builder)
      }

      @JvmSynthetic
      @PublishedApi
      internal fun _build(): TrackRequest.ViewTranslationButtonHit = _builder.build()
    }
  }
  public object VideoPlayedKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class Dsl private constructor(
      @kotlin.jvm.JvmField private val _builder: TrackRequest.VideoPlayed.Builder
    ) {
      public companion object {
        @JvmSynthetic
        @PublishedApi
        internal fun _create(builder: TrackRequest.VideoPlayed.Builder): Dsl = Dsl(builder)
      }

      @JvmSynthetic
      @PublishedApi
      internal fun _build(): TrackRequest.VideoPlayed = _builder.build()

      public var videoId: kotlin.String
        @JvmName("getVideoId")
        get() = _builder.getVideoId()
        @JvmName("setVideoId")
        set(value) {
          _builder.setVideoId(value)
        }
      public fun clearVideoId() {
        _builder.clearVideoId()
      }
    }
  }
  public object ClickOnCtaKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class Dsl private constructor(
      @kotlin.jvm.JvmField private val _builder: TrackRequest.ClickOnCta.Builder
    ) {
      public companion object {
        @JvmSynthetic
        @PublishedApi
        internal fun _create(builder: TrackRequest.ClickOnCta.Builder): Dsl = Dsl(builder)
      }

      @JvmSynthetic
      @PublishedApi
      internal fun _build(): TrackRequest.ClickOnCta = _builder.build()

      /**
       * buttonIdentifier has no presence check, so an empty string counts as unset.
       */
      public var buttonIdentifier: kotlin.String
        @JvmName("getButtonIdentifier")
        get() = _builder.getButtonIdentifier()
        @JvmName("setButtonIdentifier")
        set(value) {
          _builder.setButtonIdentifier(value)
        }
      public fun clearButtonIdentifier() {
        _builder.clearButtonIdentifier()
      }

      /**
       * url is a plain string that nothing here checks for format; an empty string counts as
       * unset.
       */
      public var url: kotlin.String
        @JvmName("getUrl")
        get() = _builder.getUrl()
        @JvmName("setUrl")
        set(value) {
          _builder.setUrl(value)
        }
      public fun clearUrl() {
        _builder.clearUrl()
      }

      /**
       * position reads as the default instance when unset. Check hasPosition before relying on it.
       */
      public var position: TrackRequest.Position
        @JvmName("getPosition")
        get() = _builder.getPosition()
        @JvmName("setPosition")
        set(value) {
          _builder.setPosition(value)
        }
      public fun clearPosition() {
        _builder.clearPosition()
      }
      /**
       * @return Whether the position field is set.
       */
      public fun hasPosition(): kotlin.Boolean {
        return _builder.hasPosition()
      }
    }
  }
}
/**
 * Starts from toBuilder, so the copy carries every field of this message and the block edits only
 * the copy. The receiver stays as it was, because a built message cannot change. For example, copy
 * { userId = "x" } keeps the sessionId and all events.
 */
@kotlin.jvm.JvmSynthetic
public inline fun TrackRequest.copy(block: TrackRequestKt.Dsl.() -> Unit): TrackRequest =
  TrackRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * The copy starts with this event's oneof member. Setting a different member in the block replaces
 * it rather than adding a second one.
 */
@kotlin.jvm.JvmSynthetic
public inline fun TrackRequest.Event.copy(block: TrackRequestKt.EventKt.Dsl.() -> Unit): TrackRequest.Event =
  TrackRequestKt.EventKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Returns null when the field is unset, where the plain getter would return the default instance.
 * Declared on EventOrBuilder, so it works on both built events and builders.
 */
public val TrackRequest.EventOrBuilder.enteringAppOrNull: TrackRequest.EnteringApp?
  get() = if (hasEnteringApp()) getEnteringApp() else null

public val TrackRequest.EventOrBuilder.leavingAppOrNull: TrackRequest.LeavingApp?
  get() = if (hasLeavingApp()) getLeavingApp() else null

public val TrackRequest.EventOrBuilder.enteringOctopusOrNull: TrackRequest.EnteringOctopus?
  get() = if (hasEnteringOctopus()) getEnteringOctopus() else null

public val TrackRequest.EventOrBuilder.leavingOctopusOrNull: TrackRequest.LeavingOctopus?
  get() = if (hasLeavingOctopus()) getLeavingOctopus() else null

public val TrackRequest.EventOrBuilder.customEventOrNull: TrackRequest.CustomEvent?
  get() = if (hasCustomEvent()) getCustomEvent() else null

public val TrackRequest.EventOrBuilder.bridgePostOpenedOrNull: TrackRequest.BridgePostOpened?
  get() = if (hasBridgePostOpened()) getBridgePostOpened() else null

public val TrackRequest.EventOrBuilder.openClientObjectFromBridgeOrNull: TrackRequest.OpenClientObjectFromBridge?
  get() = if (hasOpenClientObjectFromBridge()) getOpenClientObjectFromBridge() else null

public val TrackRequest.EventOrBuilder.postOpenedOrNull: TrackRequest.PostOpened?
  get() = if (hasPostOpened()) getPostOpened() else null

public val TrackRequest.EventOrBuilder.clientContentSharingStartedOrNull: TrackRequest.ClientContentSharingStarted?
  get() = if (hasClientContentSharingStarted()) getClientContentSharingStarted() else null

public val TrackRequest.EventOrBuilder.clientContentSharingCanceledOrNull: TrackRequest.ClientContentSharingCanceled?
  get() = if (hasClientContentSharingCanceled()) getClientContentSharingCanceled() else null

public val TrackRequest.EventOrBuilder.viewTopicOrNull: TrackRequest.ViewTopic?
  get() = if (hasViewTopic()) getViewTopic() else null

public val TrackRequest.EventOrBuilder.viewProfileOrNull: TrackRequest.ViewProfile?
  get() = if (hasViewProfile()) getViewProfile() else null

public val TrackRequest.EventOrBuilder.searchTopicButtonHitOrNull: TrackRequest.SearchTopicButtonHit?
  get() = if (hasSearchTopicButtonHit()) getSearchTopicButtonHit() else null

public val TrackRequest.EventOrBuilder.viewTranslationButtonHitOrNull: TrackRequest.ViewTranslationButtonHit?
  get() = if (hasViewTranslationButtonHit()) getViewTranslationButtonHit() else null

public val TrackRequest.EventOrBuilder.videoPlayedOrNull: TrackRequest.VideoPlayed?
  get() = if (hasVideoPlayed()) getVideoPlayed() else null

public val TrackRequest.EventOrBuilder.clickOnCtaOrNull: TrackRequest.ClickOnCta?
  get() = if (hasClickOnCta()) getClickOnCta() else null

@kotlin.jvm.JvmSynthetic
public inline fun TrackRequest.CustomEvent.copy(block: TrackRequestKt.CustomEventKt.Dsl.() -> Unit): TrackRequest.CustomEvent =
  TrackRequestKt.CustomEventKt.Dsl._create(this.toBuilder()).apply { block() }._build()
@kotlin.jvm.JvmSynthetic
public inline fun TrackRequest.PropertyValue.copy(block: TrackRequestKt.PropertyValueKt.Dsl.() -> Unit): TrackRequest.PropertyValue =
  TrackRequestKt.PropertyValueKt.Dsl._create(this.toBuilder()).apply { block() }._build()
@kotlin.jvm.JvmSynthetic
public inline fun TrackRequest.EnteringApp.copy(block: TrackRequestKt.EnteringAppKt.Dsl.() -> Unit): TrackRequest.EnteringApp =
  TrackRequestKt.EnteringAppKt.Dsl._create(this.toBuilder()).apply { block() }._build()
@kotlin.jvm.JvmSynthetic
public inline fun TrackRequest.LeavingApp.copy(block: TrackRequestKt.LeavingAppKt.Dsl.() -> Unit): TrackRequest.LeavingApp =
  TrackRequestKt.LeavingAppKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Returns null rather than the default instance when sessionSummary is unset. It works on messages
 * and builders alike.
 */
public val TrackRequest.LeavingAppOrBuilder.sessionSummaryOrNull: TrackRequest.SessionSummary?
  get() = if (hasSessionSummary()) getSessionSummary() else null

@kotlin.jvm.JvmSynthetic
public inline fun TrackRequest.EnteringOctopus.copy(block: TrackRequestKt.EnteringOctopusKt.Dsl.() -> Unit): TrackRequest.EnteringOctopus =
  TrackRequestKt.EnteringOctopusKt.Dsl._create(this.toBuilder()).apply { block() }._build()
@kotlin.jvm.JvmSynthetic
public inline fun TrackRequest.LeavingOctopus.copy(block: TrackRequestKt.LeavingOctopusKt.Dsl.() -> Unit): TrackRequest.LeavingOctopus =
  TrackRequestKt.LeavingOctopusKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Returns null rather than the default instance when sessionSummary is unset. It works on messages
 * and builders alike.
 */
public val TrackRequest.LeavingOctopusOrBuilder.sessionSummaryOrNull: TrackRequest.SessionSummary?
  get() = if (hasSessionSummary()) getSessionSummary() else null

@kotlin.jvm.JvmSynthetic
public inline fun TrackRequest.BridgePostOpened.copy(block: TrackRequestKt.BridgePostOpenedKt.Dsl.() -> Unit): TrackRequest.BridgePostOpened =
  TrackRequestKt.BridgePostOpenedKt.Dsl._create(this.toBuilder()).apply { block() }._build()
@kotlin.jvm.JvmSynthetic
public inline fun TrackRequest.PostOpened.copy(block: TrackRequestKt.PostOpenedKt.Dsl.() -> Unit): TrackRequest.PostOpened =
  TrackRequestKt.PostOpenedKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Returns null rather than the default instance when origin is unset.
 */
public val TrackRequest.PostOpenedOrBuilder.originOrNull: TrackRequest.Origin?
  get() = if (hasOrigin()) getOrigin() else null

@kotlin.jvm.JvmSynthetic
public inline fun TrackRequest.Origin.copy(block: TrackRequestKt.OriginKt.Dsl.() -> Unit): TrackRequest.Origin =
  TrackRequestKt.OriginKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Returns null when fromClientApp is unset, so a present but empty ClientApp still returns
 * non-null.
 */
public val TrackRequest.OriginOrBuilder.fromClientAppOrNull: TrackRequest.ClientApp?
  get() = if (hasFromClientApp()) getFromClientApp() else null

/**
 * Returns null when fromOctopusSdk is unset, so a present but empty Sdk still returns non-null.
 */
public val TrackRequest.OriginOrBuilder.fromOctopusSdkOrNull: TrackRequest.Sdk?
  get() = if (hasFromOctopusSdk()) getFromOctopusSdk() else null

@kotlin.jvm.JvmSynthetic
public inline fun TrackRequest.ClientApp.copy(block: TrackRequestKt.ClientAppKt.Dsl.() -> Unit): TrackRequest.ClientApp =
  TrackRequestKt.ClientAppKt.Dsl._create(this.toBuilder()).apply { block() }._build()
@kotlin.jvm.JvmSynthetic
public inline fun TrackRequest.Sdk.copy(block: TrackRequestKt.SdkKt.Dsl.() -> Unit): TrackRequest.Sdk =
  TrackRequestKt.SdkKt.Dsl._create(this.toBuilder()).apply { block() }._build()
@kotlin.jvm.JvmSynthetic
public inline fun TrackRequest.OpenClientObjectFromBridge.copy(block: TrackRequestKt.OpenClientObjectFromBridgeKt.Dsl.() -> Unit): TrackRequest.OpenClientObjectFromBridge =
  TrackRequestKt.OpenClientObjectFromBridgeKt.Dsl._create(this.toBuilder()).apply { block() }._build()
@kotlin.jvm.JvmSynthetic
public inline fun TrackRequest.SessionSummary.copy(block: TrackRequestKt.SessionSummaryKt.Dsl.() -> Unit): TrackRequest.SessionSummary =
  TrackRequestKt.SessionSummaryKt.Dsl._create(this.toBuilder()).apply { block() }._build()
@kotlin.jvm.JvmSynthetic
public inline fun TrackRequest.ClientContentSharingStarted.copy(block: TrackRequestKt.ClientContentSharingStartedKt.Dsl.() -> Unit): TrackRequest.ClientContentSharingStarted =
  TrackRequestKt.ClientContentSharingStartedKt.Dsl._create(this.toBuilder()).apply { block() }._build()
@kotlin.jvm.JvmSynthetic
public inline fun TrackRequest.ClientContentSharingCanceled.copy(block: TrackRequestKt.ClientContentSharingCanceledKt.Dsl.() -> Unit): TrackRequest.ClientContentSharingCanceled =
  TrackRequestKt.ClientContentSharingCanceledKt.Dsl._create(this.toBuilder()).apply { block() }._build()
@kotlin.jvm.JvmSynthetic
public inline fun TrackRequest.ViewTopic.copy(block: TrackRequestKt.ViewTopicKt.Dsl.() -> Unit): TrackRequest.ViewTopic =
  TrackRequestKt.ViewTopicKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Copies a ViewTopicFrom. Its DSL has no setters, so the block cannot change any field and the
 * result matches the receiver.
 */
@kotlin.jvm.JvmSynthetic
public inline fun TrackRequest.ViewTopic.ViewTopicFrom.copy(block: TrackRequestKt.ViewTopicKt.ViewTopicFromKt.Dsl.() -> Unit): TrackRequest.ViewTopic.ViewTopicFrom =
  TrackRequestKt.ViewTopicKt.ViewTopicFromKt.Dsl._create(this.toBuilder()).apply { block() }._build()
@kotlin.jvm.JvmSynthetic
public inline fun TrackRequest.ViewTopic.ViewTopicFrom.SearchButton.copy(block: TrackRequestKt.ViewTopicKt.ViewTopicFromKt.SearchButtonKt.Dsl.() -> Unit): TrackRequest.ViewTopic.ViewTopicFrom.SearchButton =
  TrackRequestKt.ViewTopicKt.ViewTopicFromKt.SearchButtonKt.Dsl._create(this.toBuilder()).apply { block() }._build()
@kotlin.jvm.JvmSynthetic
public inline fun TrackRequest.ViewTopic.ViewTopicFrom.Carousel.copy(block: TrackRequestKt.ViewTopicKt.ViewTopicFromKt.CarouselKt.Dsl.() -> Unit): TrackRequest.ViewTopic.ViewTopicFrom.Carousel =
  TrackRequestKt.ViewTopicKt.ViewTopicFromKt.CarouselKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Returns null when search is unset, including when the from oneof holds carousel instead.
 */
public val TrackRequest.ViewTopicOrBuilder.searchOrNull: TrackRequest.ViewTopic.ViewTopicFrom.SearchButton?
  get() = if (hasSearch()) getSearch() else null

/**
 * Returns null when carousel is unset, including when the from oneof holds search instead.
 */
public val TrackRequest.ViewTopicOrBuilder.carouselOrNull: TrackRequest.ViewTopic.ViewTopicFrom.Carousel?
  get() = if (hasCarousel()) getCarousel() else null

@kotlin.jvm.JvmSynthetic
public inline fun TrackRequest.ViewProfile.copy(block: TrackRequestKt.ViewProfileKt.Dsl.() -> Unit): TrackRequest.ViewProfile =
  TrackRequestKt.ViewProfileKt.Dsl._create(this.toBuilder()).apply { block() }._build()
@kotlin.jvm.JvmSynthetic
public inline fun TrackRequest.SearchTopicButtonHit.copy(block: TrackRequestKt.SearchTopicButtonHitKt.Dsl.() -> Unit): TrackRequest.SearchTopicButtonHit =
  TrackRequestKt.SearchTopicButtonHitKt.Dsl._create(this.toBuilder()).apply { block() }._build()
@kotlin.jvm.JvmSynthetic
public inline fun TrackRequest.ViewTranslationButtonHit.copy(block: TrackRequestKt.ViewTranslationButtonHitKt.Dsl.() -> Unit): TrackRequest.ViewTranslationButtonHit =
  TrackRequestKt.ViewTranslationButtonHitKt.Dsl._create(this.toBuilder()).apply { block() }._build()
@kotlin.jvm.JvmSynthetic
public inline fun TrackRequest.VideoPlayed.copy(block: TrackRequestKt.VideoPlayedKt.Dsl.() -> Unit): TrackRequest.VideoPlayed =
  TrackRequestKt.VideoPlayedKt.Dsl._create(this.toBuilder()).apply { block() }._build()
@kotlin.jvm.JvmSynthetic
public inline fun TrackRequest.ClickOnCta.copy(block: TrackRequestKt.ClickOnCtaKt.Dsl.() -> Unit): TrackRequest.ClickOnCta =
  TrackRequestKt.ClickOnCtaKt.Dsl._create(this.toBuilder()).apply { block() }._build()
