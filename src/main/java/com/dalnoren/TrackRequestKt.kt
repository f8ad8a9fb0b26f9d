/*
 * Builds TrackRequest protobuf messages and each of their nested message types through a Kotlin
 * DSL. Every factory function below follows the same path: it asks the Java message class for a
 * new builder, wraps that builder with the matching Dsl's _create, runs the caller's block with
 * the Dsl as receiver, and returns what _build produces. Each Dsl holds nothing but the private
 * builder it wraps, so every property write goes straight into that builder and every read returns
 * what the builder holds at that moment. A nested message is built on its own by its factory and
 * is then assigned to a field, or added to a list or map, of the enclosing Dsl.
 */
package com.dalnoren

import com.google.protobuf.kotlin.DslList
import com.google.protobuf.kotlin.DslProxy

/**
 * Builds a TrackRequest from a fresh builder, so any field the block leaves alone keeps its
 * default. An empty block gives a request with no events. The JvmName starts
 * with a hyphen, which Java source cannot call, so Java callers go through
 * TrackRequest.newBuilder() instead.
 */
@kotlin.jvm.JvmName("-initializetrackRequest")
public inline fun trackRequest(block: TrackRequestKt.Dsl.() -> Unit): TrackingServiceProto.TrackRequest =
  TrackRequestKt.Dsl._create(TrackingServiceProto.TrackRequest.newBuilder()).apply { block() }._build()
/**
 * Groups the factory functions and Dsl holders for the message types nested in TrackRequest. The
 * Dsl class for TrackRequest itself sits at the end of this object, and among the shown code only
 * the top-level trackRequest function creates it.
 */
public object TrackRequestKt {
   // Creates one Event by wrapping a new Event builder, letting the block set fields on it, and
   // building the message. With an empty block every field reads back at its default: timestamp is
   // 0, and eventTypeCase reports that no oneof member is set. A TrackRequest takes the result
   // through events.add or events += inside a trackRequest block.
   @kotlin.jvm.JvmName("-initializeevent")
   inline fun event(block: com.dalnoren.TrackRequestKt.EventKt.Dsl.() -> kotlin.Unit): com.dalnoren.TrackingServiceProto.TrackRequest.Event =
       com.dalnoren.TrackRequestKt.EventKt.Dsl._create(TrackingServiceProto.TrackRequest.Event.newBuilder())
               .apply { block() }._build()
   // Holder for the Event Dsl. Many classes in this file are named Dsl, and nesting each one in
   // its own object keeps those names from clashing.
   public object EventKt {
      // The opt-in lets this class use protobuf Kotlin APIs reserved for generated code. Because
      // the constructor is private, a Dsl can only come from _create, so every instance wraps a
      // builder handed over by a factory function.
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      public class Dsl private constructor(
         private val _builder: com.dalnoren.TrackingServiceProto.TrackRequest.Event.Builder
      ) {
         /**
          * Apart from the class itself, _create is the only way to get this Dsl, and it does
          * nothing more than store the given builder in the new instance.
          */
         public companion object {
            /**
             * PublishedApi lets the public inline event function call this internal member,
             * because an inline body is copied into the caller's code and may only reach public or
             * published members there. JvmSynthetic hides it from Java sources.
             */
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: com.dalnoren.TrackingServiceProto.TrackRequest.Event.Builder): Dsl = Dsl(builder)
         }

         /**
          * Produces the finished Event from the builder's current state. The factory calls this
          * once, after the block has returned, so every write made in the block is part of the
          * result and no later write can reach it.
          */
         @kotlin.jvm.JvmSynthetic
         @kotlin.PublishedApi
         internal fun _build(): com.dalnoren.TrackingServiceProto.TrackRequest.Event = _builder.build()

         /**
          * Plain Long field with no has method, so writing 0 cannot be told apart from never
          * writing it. For example, timestamp = 0L followed by a build gives a message whose
          * timestamp reads 0, the same as an untouched one.
          */
         public var timestamp: kotlin.Long
            /**
             * JvmName fixes the JVM names of the accessors as getTimestamp and setTimestamp, the
             * same names the Java builder uses.
             */
            @JvmName("getTimestamp")
            get() = _builder.getTimestamp()
            @JvmName("setTimestamp")
            set(value) {
               _builder.setTimestamp(value)
            }
         /**
          * Puts timestamp back to its default of 0 in the builder.
          */
         public fun clearTimestamp() {
           _builder.clearTimestamp()
         }

         /**
          * String field with explicit presence, shown by hasAppSessionId. Assigning any value, the
          * default included, marks it as set. After clearAppSessionId, has returns false and the
          * getter returns the default again.
          */
         public var appSessionId: kotlin.String
            @JvmName("getAppSessionId")
            get() = _builder.getAppSessionId()
            @JvmName("setAppSessionId")
            set(value) {
               _builder.setAppSessionId(value)
            }
         public fun clearAppSessionId() {
           _builder.clearAppSessionId()
         }
         /**
          * @return Whether the appSessionId field is set.
          */
         public fun hasAppSessionId(): kotlin.Boolean {
            return _builder.hasAppSessionId()
         }

         /**
          * Works like appSessionId: any assignment, the default included, makes hasOctoSessionId
          * return true until clearOctoSessionId runs.
          */
         public var octoSessionId: kotlin.String
            @JvmName("getOctoSessionId")
            get() = _builder.getOctoSessionId()
            @JvmName("setOctoSessionId")
            set(value) {
               _builder.setOctoSessionId(value)
            }
         public fun clearOctoSessionId() {
           _builder.clearOctoSessionId()
         }
         /**
          * @return Whether the octoSessionId field is set.
          */
         public fun hasOctoSessionId(): kotlin.Boolean {
            return _builder.hasOctoSessionId()
         }

         /**
          * Message-typed field. Reading it while unset returns the EnteringApp default instance,
          * not null, so hasEnteringApp is the way to tell unset from set-but-empty. Assigning
          * replaces the whole nested message; to change one inner value, build a new one with
          * enteringApp { } and assign it. Any of the message fields from here to clickOnCta that
          * belong to the oneof behind eventTypeCase share one slot: assigning one clears the
          * member set before it, so only the last assignment reaches the build.
          */
         public var enteringApp: com.dalnoren.TrackingServiceProto.TrackRequest.EnteringApp
            @JvmName("getEnteringApp")
            get() = _builder.getEnteringApp()
            @JvmName("setEnteringApp")
            set(value) {
               _builder.setEnteringApp(value)
            }
         /**
          * After clearing, hasEnteringApp returns false. If enteringApp was the oneof member that
          * was set, eventTypeCase falls back to its not-set value.
          */
         public fun clearEnteringApp() {
           _builder.clearEnteringApp()
         }
         /**
          * @return Whether the enteringApp field is set.
          */
         public fun hasEnteringApp(): kotlin.Boolean {
            return _builder.hasEnteringApp()
         }

         /**
          * Same pattern as enteringApp. A LeavingApp value carries a SessionSummary, which is
          * built with sessionSummary { } and assigned inside leavingApp { }.
          */
         public var leavingApp: com.dalnoren.TrackingServiceProto.TrackRequest.LeavingApp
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

         /**
          * Same pattern as enteringApp. An EnteringOctopus value holds only an optional
          * firstSession flag.
          */
         public var enteringOctopus: com.dalnoren.TrackingServiceProto.TrackRequest.EnteringOctopus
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

         /**
          * Same pattern as leavingApp: a LeavingOctopus value wraps a SessionSummary built
          * separately.
          */
         public var leavingOctopus: com.dalnoren.TrackingServiceProto.TrackRequest.LeavingOctopus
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

         /**
          * Holds a CustomEvent, which pairs a name with a string-keyed map of PropertyValue
          * entries. Build it with customEvent { }, where the map is filled through properties.
          */
         public var customEvent: com.dalnoren.TrackingServiceProto.TrackRequest.CustomEvent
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

         /**
          * Holds a BridgePostOpened, whose only value is a success flag that has no presence.
          */
         public var bridgePostOpened: com.dalnoren.TrackingServiceProto.TrackRequest.BridgePostOpened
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

         /**
          * The OpenClientObjectFromBridge Dsl exposes no fields, so openClientObjectFromBridge { }
          * gives a message with no field values. hasOpenClientObjectFromBridge still tells whether
          * such a message has been assigned on this Event.
          */
         public var openClientObjectFromBridge: com.dalnoren.TrackingServiceProto.TrackRequest.OpenClientObjectFromBridge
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

         /**
          * Holds a PostOpened, which combines an Origin message with a success flag.
          */
         public var postOpened: com.dalnoren.TrackingServiceProto.TrackRequest.PostOpened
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

         /**
          * The ClientContentSharingStarted Dsl exposes no fields, so only whether this field is
          * assigned, as hasClientContentSharingStarted reports, carries meaning in the event.
          */
         public var clientContentSharingStarted: com.dalnoren.TrackingServiceProto.TrackRequest.ClientContentSharingStarted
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

         /**
          * Like clientContentSharingStarted, the ClientContentSharingCanceled Dsl exposes no
          * fields, so what the event carries is whether this field is assigned.
          */
         public var clientContentSharingCanceled: com.dalnoren.TrackingServiceProto.TrackRequest.ClientContentSharingCanceled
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

         /**
          * Holds a ViewTopic, which has its own from oneof (search or carousel) next to a plain
          * value string.
          */
         public var viewTopic: com.dalnoren.TrackingServiceProto.TrackRequest.ViewTopic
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

         /**
          * Holds a ViewProfile with a self flag and a target string, neither of which has
          * presence.
          */
         public var viewProfile: com.dalnoren.TrackingServiceProto.TrackRequest.ViewProfile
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

         /**
          * The SearchTopicButtonHit Dsl exposes no fields, so the event carries only whether this
          * field is assigned.
          */
         public var searchTopicButtonHit: com.dalnoren.TrackingServiceProto.TrackRequest.SearchTopicButtonHit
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

         /**
          * Holds a ViewTranslationButtonHit, whose only value is the viewTranslated flag.
          */
         public var viewTranslationButtonHit: com.dalnoren.TrackingServiceProto.TrackRequest.ViewTranslationButtonHit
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

         /**
          * Holds a VideoPlayed with two ids and two second counts.
          */
         public var videoPlayed: com.dalnoren.TrackingServiceProto.TrackRequest.VideoPlayed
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

         /**
          * Holds a ClickOnCta, whose only value is an objectId string.
          */
         public var clickOnCta: com.dalnoren.TrackingServiceProto.TrackRequest.ClickOnCta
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
          * Reports which member of the event-type oneof the builder holds right now, or the
          * not-set value when there is none. If the block assigns two members in turn, the case
          * names only the second, because the first was cleared when the second was set.
          */
         public val eventTypeCase: com.dalnoren.TrackingServiceProto.TrackRequest.Event.EventTypeCase
            @JvmName("getEventTypeCase")
            get() = _builder.getEventTypeCase()

         /**
          * Clears whichever oneof member is set and leaves fields outside the oneof as they are.
          * JvmSynthetic keeps this method out of Java's view, and Java code calls the builder's
          * own clearEventType.
          */
         @kotlin.jvm.JvmSynthetic
         public fun clearEventType() {
           _builder.clearEventType()
         }
      }
   }

   // Creates a CustomEvent. An empty block gives a name at its default and an empty properties
   // map.
   @kotlin.jvm.JvmName("-initializecustomEvent")
   inline fun customEvent(block: com.dalnoren.TrackRequestKt.CustomEventKt.Dsl.() -> kotlin.Unit): com.dalnoren.TrackingServiceProto.TrackRequest.CustomEvent =
       com.dalnoren.TrackRequestKt.CustomEventKt.Dsl._create(TrackingServiceProto.TrackRequest.CustomEvent.newBuilder())
               .apply { block() }._build()
   // Holder for the CustomEvent Dsl, keeping its Dsl and PropertiesProxy names apart from the
   // others.
   public object CustomEventKt {
      // Wraps one CustomEvent builder. The name and properties writes made in a customEvent block
      // all land in this builder before _build reads it.
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      public class Dsl private constructor(
         private val _builder: com.dalnoren.TrackingServiceProto.TrackRequest.CustomEvent.Builder
      ) {
         public companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: com.dalnoren.TrackingServiceProto.TrackRequest.CustomEvent.Builder): Dsl = Dsl(builder)
         }

         /**
          * The properties entries put during the block are part of the message returned here.
          */
         @kotlin.jvm.JvmSynthetic
         @kotlin.PublishedApi
         internal fun _build(): com.dalnoren.TrackingServiceProto.TrackRequest.CustomEvent = _builder.build()

         /**
          * Plain string field with no has method, so an assigned default reads the same as an
          * unset one.
          */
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

         /**
          * An uninstantiable, behaviorless type to represent the field in
          * generics.
          */
         @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
         public class PropertiesProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
          /**
           * Reading gives a DslMap over the builder's properties map. Changes go only through the
           * put, set, remove, putAll and clear extensions below. Those are declared as members of
           * this Dsl, so they resolve only where this Dsl is a receiver, that is, inside a
           * customEvent block. The PropertiesProxy type argument ties them to this field alone.
           */
          public val properties: com.google.protobuf.kotlin.DslMap<kotlin.String, com.dalnoren.TrackingServiceProto.TrackRequest.PropertyValue, PropertiesProxy>
           /**
            * JvmSynthetic hides the getter from Java, and JvmName matches it to the builder's
            * getPropertiesMap.
            */
           @kotlin.jvm.JvmSynthetic
           @JvmName("getPropertiesMap")
           get() = com.google.protobuf.kotlin.DslMap(
             _builder.getPropertiesMap()
           )
         /**
          * Adds an entry or replaces an existing one. A key already present keeps a single entry
          * holding the new value: putting k twice leaves one entry for k, holding the second
          * value.
          */
         @JvmName("putProperties")
         public fun com.google.protobuf.kotlin.DslMap<kotlin.String, com.dalnoren.TrackingServiceProto.TrackRequest.PropertyValue, PropertiesProxy>.put(
           key: kotlin.String,
           value: com.dalnoren.TrackingServiceProto.TrackRequest.PropertyValue
         ) {
            _builder.putProperties(key, value)
          }
         /**
          * Lets properties[key] = value stand for put. Because it is inline and only calls put,
          * both forms give the same result.
          */
         @JvmName("setProperties")
         @Suppress("NOTHING_TO_INLINE")
         public inline operator fun com.google.protobuf.kotlin.DslMap<kotlin.String, com.dalnoren.TrackingServiceProto.TrackRequest.PropertyValue, PropertiesProxy>.set(key: kotlin.String, value: com.dalnoren.TrackingServiceProto.TrackRequest.PropertyValue) {
            put(key, value)
         }
         /**
          * Deletes the entry for key from the builder's map. By the usual map rules, a key that is
          * not present leaves the map unchanged.
          */
         @JvmName("removeProperties")
         public fun com.google.protobuf.kotlin.DslMap<kotlin.String, com.dalnoren.TrackingServiceProto.TrackRequest.PropertyValue, PropertiesProxy>.remove(key: kotlin.String) {
            _builder.removeProperties(key)
         }
         /**
          * Puts each entry of map into the builder. Keys already present take the new values,
          * other existing entries stay, and an empty map changes nothing.
          */
         @JvmName("putAllProperties")
         public fun com.google.protobuf.kotlin.DslMap<kotlin.String, com.dalnoren.TrackingServiceProto.TrackRequest.PropertyValue, PropertiesProxy>.putAll(map: kotlin.collections.Map<kotlin.String, com.dalnoren.TrackingServiceProto.TrackRequest.PropertyValue>) {
            _builder.putAllProperties(map)
         }
         /**
          * Empties the map, so a CustomEvent built afterwards has no properties unless new ones
          * are put after this call.
          */
         @JvmName("clearProperties")
         public fun com.google.protobuf.kotlin.DslMap<kotlin.String, com.dalnoren.TrackingServiceProto.TrackRequest.PropertyValue, PropertiesProxy>.clear() {
            _builder.clearProperties()
         }
      }
   }

   // Creates a PropertyValue, whose single value is a string. This is the value type the
   // properties map of CustomEvent accepts.
   @kotlin.jvm.JvmName("-initializepropertyValue")
   inline fun propertyValue(block: com.dalnoren.TrackRequestKt.PropertyValueKt.Dsl.() -> kotlin.Unit): com.dalnoren.TrackingServiceProto.TrackRequest.PropertyValue =
       com.dalnoren.TrackRequestKt.PropertyValueKt.Dsl._create(TrackingServiceProto.TrackRequest.PropertyValue.newBuilder())
               .apply { block() }._build()
   // Holder for the PropertyValue Dsl.
   public object PropertyValueKt {
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      public class Dsl private constructor(
         private val _builder: com.dalnoren.TrackingServiceProto.TrackRequest.PropertyValue.Builder
      ) {
         public companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: com.dalnoren.TrackingServiceProto.TrackRequest.PropertyValue.Builder): Dsl = Dsl(builder)
         }

         @kotlin.jvm.JvmSynthetic
         @kotlin.PublishedApi
         internal fun _build(): com.dalnoren.TrackingServiceProto.TrackRequest.PropertyValue = _builder.build()

         /**
          * Plain string with no presence; an unset value and an assigned default read the same.
          */
         public var value: kotlin.String
            @JvmName("getValue")
            get() = _builder.getValue()
            @JvmName("setValue")
            set(value) {
               _builder.setValue(value)
            }
         public fun clearValue() {
           _builder.clearValue()
         }
      }
   }

   // Creates an EnteringApp, whose only field is the optional firstSession flag.
   @kotlin.jvm.JvmName("-initializeenteringApp")
   inline fun enteringApp(block: com.dalnoren.TrackRequestKt.EnteringAppKt.Dsl.() -> kotlin.Unit): com.dalnoren.TrackingServiceProto.TrackRequest.EnteringApp =
       com.dalnoren.TrackRequestKt.EnteringAppKt.Dsl._create(TrackingServiceProto.TrackRequest.EnteringApp.newBuilder())
               .apply { block() }._build()
   // Holder for the EnteringApp Dsl.
   public object EnteringAppKt {
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      public class Dsl private constructor(
         private val _builder: com.dalnoren.TrackingServiceProto.TrackRequest.EnteringApp.Builder
      ) {
         public companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: com.dalnoren.TrackingServiceProto.TrackRequest.EnteringApp.Builder): Dsl = Dsl(builder)
         }

         @kotlin.jvm.JvmSynthetic
         @kotlin.PublishedApi
         internal fun _build(): com.dalnoren.TrackingServiceProto.TrackRequest.EnteringApp = _builder.build()

         /**
          * Optional Boolean: assigning false still marks the field as set. This lets
          * hasFirstSession tell an explicit false apart from a value that was never given, which a
          * plain Boolean field could not do.
          */
         public var firstSession: kotlin.Boolean
            @JvmName("getFirstSession")
            get() = _builder.getFirstSession()
            @JvmName("setFirstSession")
            set(value) {
               _builder.setFirstSession(value)
            }
         public fun clearFirstSession() {
           _builder.clearFirstSession()
         }
         /**
          * @return Whether the firstSession field is set.
          */
         public fun hasFirstSession(): kotlin.Boolean {
            return _builder.hasFirstSession()
         }
      }
   }

   // Creates a LeavingApp. Its only field is a SessionSummary message, so a typical block is
   // sessionSummary = sessionSummary { }.
   @kotlin.jvm.JvmName("-initializeleavingApp")
   inline fun leavingApp(block: com.dalnoren.TrackRequestKt.LeavingAppKt.Dsl.() -> kotlin.Unit): com.dalnoren.TrackingServiceProto.TrackRequest.LeavingApp =
       com.dalnoren.TrackRequestKt.LeavingAppKt.Dsl._create(TrackingServiceProto.TrackRequest.LeavingApp.newBuilder())
               .apply { block() }._build()
   // Holder for the LeavingApp Dsl.
   public object LeavingAppKt {
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      public class Dsl private constructor(
         private val _builder: com.dalnoren.TrackingServiceProto.TrackRequest.LeavingApp.Builder
      ) {
         public companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: com.dalnoren.TrackingServiceProto.TrackRequest.LeavingApp.Builder): Dsl = Dsl(builder)
         }

         @kotlin.jvm.JvmSynthetic
         @kotlin.PublishedApi
         internal fun _build(): com.dalnoren.TrackingServiceProto.TrackRequest.LeavingApp = _builder.build()

         /**
          * Message field. Reading it while unset returns the default SessionSummary instance with
          * every number at 0, so hasSessionSummary is the check for whether one was given.
          */
         public var sessionSummary: com.dalnoren.TrackingServiceProto.TrackRequest.SessionSummary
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

   // Creates an EnteringOctopus. It has the same single optional firstSession field as EnteringApp
   // but is a separate message type.
   @kotlin.jvm.JvmName("-initializeenteringOctopus")
   inline fun enteringOctopus(block: com.dalnoren.TrackRequestKt.EnteringOctopusKt.Dsl.() -> kotlin.Unit): com.dalnoren.TrackingServiceProto.TrackRequest.EnteringOctopus =
       com.dalnoren.TrackRequestKt.EnteringOctopusKt.Dsl._create(TrackingServiceProto.TrackRequest.EnteringOctopus.newBuilder())
               .apply { block() }._build()
   public object EnteringOctopusKt {
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      public class Dsl private constructor(
         private val _builder: com.dalnoren.TrackingServiceProto.TrackRequest.EnteringOctopus.Builder
      ) {
         public companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: com.dalnoren.TrackingServiceProto.TrackRequest.EnteringOctopus.Builder): Dsl = Dsl(builder)
         }

         @kotlin.jvm.JvmSynthetic
         @kotlin.PublishedApi
         internal fun _build(): com.dalnoren.TrackingServiceProto.TrackRequest.EnteringOctopus = _builder.build()

         /**
          * Optional Boolean, as in EnteringApp: false counts as set once assigned, and
          * clearFirstSession makes hasFirstSession false again.
          */
         public var firstSession: kotlin.Boolean
            @JvmName("getFirstSession")
            get() = _builder.getFirstSession()
            @JvmName("setFirstSession")
            set(value) {
               _builder.setFirstSession(value)
            }
         public fun clearFirstSession() {
           _builder.clearFirstSession()
         }
         /**
          * @return Whether the firstSession field is set.
          */
         public fun hasFirstSession(): kotlin.Boolean {
            return _builder.hasFirstSession()
         }
      }
   }

   // Creates a LeavingOctopus, which like LeavingApp carries only a SessionSummary.
   @kotlin.jvm.JvmName("-initializeleavingOctopus")
   inline fun leavingOctopus(block: com.dalnoren.TrackRequestKt.LeavingOctopusKt.Dsl.() -> kotlin.Unit): com.dalnoren.TrackingServiceProto.TrackRequest.LeavingOctopus =
       com.dalnoren.TrackRequestKt.LeavingOctopusKt.Dsl._create(TrackingServiceProto.TrackRequest.LeavingOctopus.newBuilder())
               .apply { block() }._build()
   public object LeavingOctopusKt {
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      public class Dsl private constructor(
         private val _builder: com.dalnoren.TrackingServiceProto.TrackRequest.LeavingOctopus.Builder
      ) {
         public companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: com.dalnoren.TrackingServiceProto.TrackRequest.LeavingOctopus.Builder): Dsl = Dsl(builder)
         }

         @kotlin.jvm.JvmSynthetic
         @kotlin.PublishedApi
         internal fun _build(): com.dalnoren.TrackingServiceProto.TrackRequest.LeavingOctopus = _builder.build()

         /**
          * Unset reads return the default SessionSummary, so hasSessionSummary decides whether one
          * is present.
          */
         public var sessionSummary: com.dalnoren.TrackingServiceProto.TrackRequest.SessionSummary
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

   // Creates a BridgePostOpened, whose only field is success.
   @kotlin.jvm.JvmName("-initializebridgePostOpened")
   inline fun bridgePostOpened(block: com.dalnoren.TrackRequestKt.BridgePostOpenedKt.Dsl.() -> kotlin.Unit): com.dalnoren.TrackingServiceProto.TrackRequest.BridgePostOpened =
       com.dalnoren.TrackRequestKt.BridgePostOpenedKt.Dsl._create(TrackingServiceProto.TrackRequest.BridgePostOpened.newBuilder())
               .apply { block() }._build()
   public object BridgePostOpenedKt {
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      public class Dsl private constructor(
         private val _builder: com.dalnoren.TrackingServiceProto.TrackRequest.BridgePostOpened.Builder
      ) {
         public companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: com.dalnoren.TrackingServiceProto.TrackRequest.BridgePostOpened.Builder): Dsl = Dsl(builder)
         }

         @kotlin.jvm.JvmSynthetic
         @kotlin.PublishedApi
         internal fun _build(): com.dalnoren.TrackingServiceProto.TrackRequest.BridgePostOpened = _builder.build()

         /**
          * Plain Boolean with no has method, so false and unset are the same value in the built
          * message.
          */
         public var success: kotlin.Boolean
            @JvmName("getSuccess")
            get() = _builder.getSuccess()
            @JvmName("setSuccess")
            set(value) {
               _builder.setSuccess(value)
            }
         public fun clearSuccess() {
           _builder.clearSuccess()
         }
      }
   }

   // Creates a PostOpened, made of an Origin message and a success flag.
   @kotlin.jvm.JvmName("-initializepostOpened")
   inline fun postOpened(block: com.dalnoren.TrackRequestKt.PostOpenedKt.Dsl.() -> kotlin.Unit): com.dalnoren.TrackingServiceProto.TrackRequest.PostOpened =
       com.dalnoren.TrackRequestKt.PostOpenedKt.Dsl._create(TrackingServiceProto.TrackRequest.PostOpened.newBuilder())
               .apply { block() }._build()
   public object PostOpenedKt {
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      public class Dsl private constructor(
         private val _builder: com.dalnoren.TrackingServiceProto.TrackRequest.PostOpened.Builder
      ) {
         public companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: com.dalnoren.TrackingServiceProto.TrackRequest.PostOpened.Builder): Dsl = Dsl(builder)
         }

         @kotlin.jvm.JvmSynthetic
         @kotlin.PublishedApi
         internal fun _build(): com.dalnoren.TrackingServiceProto.TrackRequest.PostOpened = _builder.build()

         /**
          * Message field with presence. Build its value with origin { } and set one of the from
          * members inside that block.
          */
         public var origin: com.dalnoren.TrackingServiceProto.TrackRequest.Origin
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

         /**
          * Plain Boolean with no presence, as in BridgePostOpened.
          */
         public var success: kotlin.Boolean
            @JvmName("getSuccess")
            get() = _builder.getSuccess()
            @JvmName("setSuccess")
            set(value) {
               _builder.setSuccess(value)
            }
         public fun clearSuccess() {
           _builder.clearSuccess()
         }
      }
   }

   // Creates an Origin. With an empty block, fromCase reports that no member of the from oneof is
   // set.
   @kotlin.jvm.JvmName("-initializeorigin")
   inline fun origin(block: com.dalnoren.TrackRequestKt.OriginKt.Dsl.() -> kotlin.Unit): com.dalnoren.TrackingServiceProto.TrackRequest.Origin =
       com.dalnoren.TrackRequestKt.OriginKt.Dsl._create(TrackingServiceProto.TrackRequest.Origin.newBuilder())
               .apply { block() }._build()
   // Holder for the Origin Dsl.
   public object OriginKt {
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      public class Dsl private constructor(
         private val _builder: com.dalnoren.TrackingServiceProto.TrackRequest.Origin.Builder
      ) {
         public companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: com.dalnoren.TrackingServiceProto.TrackRequest.Origin.Builder): Dsl = Dsl(builder)
         }

         @kotlin.jvm.JvmSynthetic
         @kotlin.PublishedApi
         internal fun _build(): com.dalnoren.TrackingServiceProto.TrackRequest.Origin = _builder.build()

         /**
          * Message field taking a ClientApp built with clientApp { }. If it is a member of the
          * from oneof, assigning it clears fromOctopusSdk, and the reverse holds as well.
          */
         public var fromClientApp: com.dalnoren.TrackingServiceProto.TrackRequest.ClientApp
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

         /**
          * Takes an Sdk built with sdk { }. Use hasFromOctopusSdk or fromCase to see whether it is
          * the member currently set.
          */
         public var fromOctopusSdk: com.dalnoren.TrackingServiceProto.TrackRequest.Sdk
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

         /**
          * Reports which member of the from oneof is set, or the not-set value. After two
          * assignments in a row, only the later member is reported.
          */
         public val fromCase: com.dalnoren.TrackingServiceProto.TrackRequest.Origin.FromCase
            @JvmName("getFromCase")
            get() = _builder.getFromCase()

         /**
          * Clears the set member of the from oneof. JvmSynthetic hides this method from Java,
          * where the builder's clearFrom is used instead.
          */
         @kotlin.jvm.JvmSynthetic
         public fun clearFrom() {
           _builder.clearFrom()
         }
      }
   }

   // Creates a ClientApp. Its Dsl exposes no fields, so the result carries no field values, yet it
   // can still be assigned to Origin.fromClientApp to mark that member as set.
   @kotlin.jvm.JvmName("-initializeclientApp")
   inline fun clientApp(block: com.dalnoren.TrackRequestKt.ClientAppKt.Dsl.() -> kotlin.Unit): com.dalnoren.TrackingServiceProto.TrackRequest.ClientApp =
       com.dalnoren.TrackRequestKt.ClientAppKt.Dsl._create(TrackingServiceProto.TrackRequest.ClientApp.newBuilder())
               .apply { block() }._build()
   // Holder for the ClientApp Dsl, which has only the _create and _build plumbing.
   public object ClientAppKt {
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      public class Dsl private constructor(
         private val _builder: com.dalnoren.TrackingServiceProto.TrackRequest.ClientApp.Builder
      ) {
         public companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: com.dalnoren.TrackingServiceProto.TrackRequest.ClientApp.Builder): Dsl = Dsl(builder)
         }

         @kotlin.jvm.JvmSynthetic
         @kotlin.PublishedApi
         internal fun _build(): com.dalnoren.TrackingServiceProto.TrackRequest.ClientApp = _builder.build()

      }
   }

   // Creates an Sdk, whose only field is the hasFeaturedComment flag.
   @kotlin.jvm.JvmName("-initializesdk")
   inline fun sdk(block: com.dalnoren.TrackRequestKt.SdkKt.Dsl.() -> kotlin.Unit): com.dalnoren.TrackingServiceProto.TrackRequest.Sdk =
       com.dalnoren.TrackRequestKt.SdkKt.Dsl._create(TrackingServiceProto.TrackRequest.Sdk.newBuilder())
               .apply { block() }._build()
   // Holder for the Sdk Dsl.
   public object SdkKt {
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      public class Dsl private constructor(
         private val _builder: com.dalnoren.TrackingServiceProto.TrackRequest.Sdk.Builder
      ) {
         public companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: com.dalnoren.TrackingServiceProto.TrackRequest.Sdk.Builder): Dsl = Dsl(builder)
         }

         @kotlin.jvm.JvmSynthetic
         @kotlin.PublishedApi
         internal fun _build(): com.dalnoren.TrackingServiceProto.TrackRequest.Sdk = _builder.build()

         /**
          * Plain Boolean field whose name happens to start with has. It is a stored value read
          * through getHasFeaturedComment, not a presence check, and it has no has method of its
          * own, so false and unset read the same.
          */
         public var hasFeaturedComment: kotlin.Boolean
            @JvmName("getHasFeaturedComment")
            get() = _builder.getHasFeaturedComment()
            @JvmName("setHasFeaturedComment")
            set(value) {
               _builder.setHasFeaturedComment(value)
            }
         public fun clearHasFeaturedComment() {
           _builder.clearHasFeaturedComment()
         }
      }
   }

   // Creates an OpenClientObjectFromBridge. Its Dsl exposes no fields, so the block cannot change
   // the result.
   @kotlin.jvm.JvmName("-initializeopenClientObjectFromBridge")
   inline fun openClientObjectFromBridge(block: com.dalnoren.TrackRequestKt.OpenClientObjectFromBridgeKt.Dsl.() -> kotlin.Unit): com.dalnoren.TrackingServiceProto.TrackRequest.OpenClientObjectFromBridge =
       com.dalnoren.TrackRequestKt.OpenClientObjectFromBridgeKt.Dsl._create(TrackingServiceProto.TrackRequest.OpenClientObjectFromBridge.newBuilder())
               .apply { block() }._build()
   // Holder for the OpenClientObjectFromBridge Dsl, which has only the _create and _build
   // plumbing.
   public object OpenClientObjectFromBridgeKt {
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      public class Dsl private constructor(
         private val _builder: com.dalnoren.TrackingServiceProto.TrackRequest.OpenClientObjectFromBridge.Builder
      ) {
         public companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: com.dalnoren.TrackingServiceProto.TrackRequest.OpenClientObjectFromBridge.Builder): Dsl = Dsl(builder)
         }

         @kotlin.jvm.JvmSynthetic
         @kotlin.PublishedApi
         internal fun _build(): com.dalnoren.TrackingServiceProto.TrackRequest.OpenClientObjectFromBridge = _builder.build()

      }
   }

   // Creates a SessionSummary for LeavingApp or LeavingOctopus. With an empty block, the three
   // Long values read 0 and hasFirstSession is false.
   @kotlin.jvm.JvmName("-initializesessionSummary")
   inline fun sessionSummary(block: com.dalnoren.TrackRequestKt.SessionSummaryKt.Dsl.() -> kotlin.Unit): com.dalnoren.TrackingServiceProto.TrackRequest.SessionSummary =
       com.dalnoren.TrackRequestKt.SessionSummaryKt.Dsl._create(TrackingServiceProto.TrackRequest.SessionSummary.newBuilder())
               .apply { block() }._build()
   // Holder for the SessionSummary Dsl.
   public object SessionSummaryKt {
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      public class Dsl private constructor(
         private val _builder: com.dalnoren.TrackingServiceProto.TrackRequest.SessionSummary.Builder
      ) {
         public companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: com.dalnoren.TrackingServiceProto.TrackRequest.SessionSummary.Builder): Dsl = Dsl(builder)
         }

         @kotlin.jvm.JvmSynthetic
         @kotlin.PublishedApi
         internal fun _build(): com.dalnoren.TrackingServiceProto.TrackRequest.SessionSummary = _builder.build()

         /**
          * Plain Long with no presence, so 0 and unset are indistinguishable.
          */
         public var startedAt: kotlin.Long
            @JvmName("getStartedAt")
            get() = _builder.getStartedAt()
            @JvmName("setStartedAt")
            set(value) {
               _builder.setStartedAt(value)
            }
         public fun clearStartedAt() {
           _builder.clearStartedAt()
         }

         /**
          * Set on its own, like startedAt. Nothing here checks that endedAt is not earlier than
          * startedAt.
          */
         public var endedAt: kotlin.Long
            @JvmName("getEndedAt")
            get() = _builder.getEndedAt()
            @JvmName("setEndedAt")
            set(value) {
               _builder.setEndedAt(value)
            }
         public fun clearEndedAt() {
           _builder.clearEndedAt()
         }

         /**
          * Stored on its own, not computed. For example, startedAt = 1000 and endedAt = 4000 with
          * no write to duration builds a summary whose duration reads 0, not 3000, so the caller
          * has to set it to match.
          */
         public var duration: kotlin.Long
            @JvmName("getDuration")
            get() = _builder.getDuration()
            @JvmName("setDuration")
            set(value) {
               _builder.setDuration(value)
            }
         public fun clearDuration() {
           _builder.clearDuration()
         }

         /**
          * Optional Boolean: an explicit false counts as set, and hasFirstSession reports whether
          * it was given.
          */
         public var firstSession: kotlin.Boolean
            @JvmName("getFirstSession")
            get() = _builder.getFirstSession()
            @JvmName("setFirstSession")
            set(value) {
               _builder.setFirstSession(value)
            }
         public fun clearFirstSession() {
           _builder.clearFirstSession()
         }
         /**
          * @return Whether the firstSession field is set.
          */
         public fun hasFirstSession(): kotlin.Boolean {
            return _builder.hasFirstSession()
         }
      }
   }

   // Creates a ClientContentSharingStarted. Its Dsl exposes no fields, so the block cannot change
   // the result.
   @kotlin.jvm.JvmName("-initializeclientContentSharingStarted")
   inline fun clientContentSharingStarted(block: com.dalnoren.TrackRequestKt.ClientContentSharingStartedKt.Dsl.() -> kotlin.Unit): com.dalnoren.TrackingServiceProto.TrackRequest.ClientContentSharingStarted =
       com.dalnoren.TrackRequestKt.ClientContentSharingStartedKt.Dsl._create(TrackingServiceProto.TrackRequest.ClientContentSharingStarted.newBuilder())
               .apply { block() }._build()
   public object ClientContentSharingStartedKt {
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      public class Dsl private constructor(
         private val _builder: com.dalnoren.TrackingServiceProto.TrackRequest.ClientContentSharingStarted.Builder
      ) {
         public companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: com.dalnoren.TrackingServiceProto.TrackRequest.ClientContentSharingStarted.Builder): Dsl = Dsl(builder)
         }

         @kotlin.jvm.JvmSynthetic
         @kotlin.PublishedApi
         internal fun _build(): com.dalnoren.TrackingServiceProto.TrackRequest.ClientContentSharingStarted = _builder.build()

      }
   }

   // Creates a ClientContentSharingCanceled. Like the started variant, its Dsl exposes no fields.
   @kotlin.jvm.JvmName("-initializeclientContentSharingCanceled")
   inline fun clientContentSharingCanceled(block: com.dalnoren.TrackRequestKt.ClientContentSharingCanceledKt.Dsl.() -> kotlin.Unit): com.dalnoren.TrackingServiceProto.TrackRequest.ClientContentSharingCanceled =
       com.dalnoren.TrackRequestKt.ClientContentSharingCanceledKt.Dsl._create(TrackingServiceProto.TrackRequest.ClientContentSharingCanceled.newBuilder())
               .apply { block() }._build()
   public object ClientContentSharingCanceledKt {
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      public class Dsl private constructor(
         private val _builder: com.dalnoren.TrackingServiceProto.TrackRequest.ClientContentSharingCanceled.Builder
      ) {
         public companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: com.dalnoren.TrackingServiceProto.TrackRequest.ClientContentSharingCanceled.Builder): Dsl = Dsl(builder)
         }

         @kotlin.jvm.JvmSynthetic
         @kotlin.PublishedApi
         internal fun _build(): com.dalnoren.TrackingServiceProto.TrackRequest.ClientContentSharingCanceled = _builder.build()

      }
   }

   // Creates a ViewTopic. With an empty block, value is at its default and fromCase reports that
   // neither search nor carousel is set.
   @kotlin.jvm.JvmName("-initializeviewTopic")
   inline fun viewTopic(block: com.dalnoren.TrackRequestKt.ViewTopicKt.Dsl.() -> kotlin.Unit): com.dalnoren.TrackingServiceProto.TrackRequest.ViewTopic =
       com.dalnoren.TrackRequestKt.ViewTopicKt.Dsl._create(TrackingServiceProto.TrackRequest.ViewTopic.newBuilder())
               .apply { block() }._build()
   // Holds the ViewTopic Dsl and also ViewTopicFromKt, which has the factories for the
   // SearchButton and Carousel values the from fields take.
   public object ViewTopicKt {
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      public class Dsl private constructor(
         private val _builder: com.dalnoren.TrackingServiceProto.TrackRequest.ViewTopic.Builder
      ) {
         public companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: com.dalnoren.TrackingServiceProto.TrackRequest.ViewTopic.Builder): Dsl = Dsl(builder)
         }

         @kotlin.jvm.JvmSynthetic
         @kotlin.PublishedApi
         internal fun _build(): com.dalnoren.TrackingServiceProto.TrackRequest.ViewTopic = _builder.build()

         /**
          * Takes a SearchButton, built with ViewTopicKt.ViewTopicFromKt.searchButton { }. That
          * factory sits two objects down, not at the top of TrackRequestKt, so it needs that
          * qualified path or an import.
          */
         public var search: com.dalnoren.TrackingServiceProto.TrackRequest.ViewTopic.ViewTopicFrom.SearchButton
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
          * Takes a Carousel, built with ViewTopicKt.ViewTopicFromKt.carousel { }. If it shares the
          * from oneof with search, assigning it clears search.
          */
         public var carousel: com.dalnoren.TrackingServiceProto.TrackRequest.ViewTopic.ViewTopicFrom.Carousel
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
          * Plain string with no presence, kept outside the search and carousel fields. clearFrom
          * does not reset it.
          */
         public var value: kotlin.String
            @JvmName("getValue")
            get() = _builder.getValue()
            @JvmName("setValue")
            set(v) {
               _builder.setValue(v)
            }
         public fun clearValue() {
           _builder.clearValue()
         }

         /**
          * Reports whether search, carousel or neither is the set member of this message's from
          * oneof.
          */
         public val fromCase: com.dalnoren.TrackingServiceProto.TrackRequest.ViewTopic.FromCase
            @JvmName("getFromCase")
            get() = _builder.getFromCase()

         /**
          * Clears the set from member, leaving value as it is. JvmSynthetic hides this method from
          * Java.
          */
         @kotlin.jvm.JvmSynthetic
         public fun clearFrom() {
           _builder.clearFrom()
         }
      }

      // Creates a ViewTopicFrom. Its Dsl exposes no fields, so the block cannot change the result.
      @kotlin.jvm.JvmName("-initializeviewTopicFrom")
      inline fun viewTopicFrom(block: com.dalnoren.TrackRequestKt.ViewTopicKt.ViewTopicFromKt.Dsl.() -> kotlin.Unit): com.dalnoren.TrackingServiceProto.TrackRequest.ViewTopic.ViewTopicFrom =
          com.dalnoren.TrackRequestKt.ViewTopicKt.ViewTopicFromKt.Dsl._create(TrackingServiceProto.TrackRequest.ViewTopic.ViewTopicFrom.newBuilder())
                  .apply { block() }._build()
      // Holder for the ViewTopicFrom Dsl and for the SearchButton and Carousel factories nested
      // under it.
      public object ViewTopicFromKt {
         @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
         public class Dsl private constructor(
            private val _builder: com.dalnoren.TrackingServiceProto.TrackRequest.ViewTopic.ViewTopicFrom.Builder
         ) {
            public companion object {
               @kotlin.jvm.JvmSynthetic
               @kotlin.PublishedApi
               internal fun _create(builder: com.dalnoren.TrackingServiceProto.TrackRequest.ViewTopic.ViewTopicFrom.Builder): Dsl = Dsl(builder)
            }

            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _build(): com.dalnoren.TrackingServiceProto.TrackRequest.ViewTopic.ViewTopicFrom = _builder.build()

         }

         // Creates a SearchButton. Its Dsl exposes no fields, so the result is useful only for
         // marking ViewTopic.search as set.
         @kotlin.jvm.JvmName("-initializesearchButton")
         inline fun searchButton(block: com.dalnoren.TrackRequestKt.ViewTopicKt.ViewTopicFromKt.SearchButtonKt.Dsl.() -> kotlin.Unit): com.dalnoren.TrackingServiceProto.TrackRequest.ViewTopic.ViewTopicFrom.SearchButton =
            com.dalnoren.TrackRequestKt.ViewTopicKt.ViewTopicFromKt.SearchButtonKt.Dsl._create(TrackingServiceProto.TrackRequest.ViewTopic.ViewTopicFrom.SearchButton.newBuilder())
                    .apply { block() }._build()
         // Holder for the SearchButton Dsl, which has only the _create and _build plumbing.
         public object SearchButtonKt {
            @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
            public class Dsl private constructor(
               private val _builder: com.dalnoren.TrackingServiceProto.TrackRequest.ViewTopic.ViewTopicFrom.SearchButton.Builder
            ) {
               public companion object {
                  @kotlin.jvm.JvmSynthetic
                  @kotlin.PublishedApi
                  internal fun _create(builder: com.dalnoren.TrackingServiceProto.TrackRequest.ViewTopic.ViewTopicFrom.SearchButton.Builder): Dsl = Dsl(builder)
               }

               @kotlin.jvm.JvmSynthetic
               @kotlin.PublishedApi
               internal fun _build(): com.dalnoren.TrackingServiceProto.TrackRequest.ViewTopic.ViewTopicFrom.SearchButton = _builder.build()

            }
         }

         // Creates a Carousel. Its Dsl exposes no fields, so the result is useful only for marking
         // ViewTopic.carousel as set.
         @kotlin.jvm.JvmName("-initializecarousel")
         inline fun carousel(block: com.dalnoren.TrackRequestKt.ViewTopicKt.ViewTopicFromKt.CarouselKt.Dsl.() -> kotlin.Unit): com.dalnoren.TrackingServiceProto.TrackRequest.ViewTopic.ViewTopicFrom.Carousel =
            com.dalnoren.TrackRequestKt.ViewTopicKt.ViewTopicFromKt.CarouselKt.Dsl._create(TrackingServiceProto.TrackRequest.ViewTopic.ViewTopicFrom.Carousel.newBuilder())
                    .apply { block() }._build()
         // Holder for the Carousel Dsl, which has only the _create and _build plumbing.
         public object CarouselKt {
            @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
            public class Dsl private constructor(
               private val _builder: com.dalnoren.TrackingServiceProto.TrackRequest.ViewTopic.ViewTopicFrom.Carousel.Builder
            ) {
               public companion object {
                  @kotlin.jvm.JvmSynthetic
                  @kotlin.PublishedApi
                  internal fun _create(builder: com.dalnoren.TrackingServiceProto.TrackRequest.ViewTopic.ViewTopicFrom.Carousel.Builder): Dsl = Dsl(builder)
               }

               @kotlin.jvm.JvmSynthetic
               @kotlin.PublishedApi
               internal fun _build(): com.dalnoren.TrackingServiceProto.TrackRequest.ViewTopic.ViewTopicFrom.Carousel = _builder.build()

            }
         }

      }
   }

   // Creates a ViewProfile from a self flag and a target string.
   @kotlin.jvm.JvmName("-initializeviewProfile")
   inline fun viewProfile(block: com.dalnoren.TrackRequestKt.ViewProfileKt.Dsl.() -> kotlin.Unit): com.dalnoren.TrackingServiceProto.TrackRequest.ViewProfile =
       com.dalnoren.TrackRequestKt.ViewProfileKt.Dsl._create(TrackingServiceProto.TrackRequest.ViewProfile.newBuilder())
               .apply { block() }._build()
   public object ViewProfileKt {
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      public class Dsl private constructor(
         private val _builder: com.dalnoren.TrackingServiceProto.TrackRequest.ViewProfile.Builder
      ) {
         public companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: com.dalnoren.TrackingServiceProto.TrackRequest.ViewProfile.Builder): Dsl = Dsl(builder)
         }

         @kotlin.jvm.JvmSynthetic
         @kotlin.PublishedApi
         internal fun _build(): com.dalnoren.TrackingServiceProto.TrackRequest.ViewProfile = _builder.build()

         /**
          * Plain Boolean with no presence. The code does not link it to target, so self = true
          * with a non-default target still builds.
          */
         public var self: kotlin.Boolean
            @JvmName("getSelf")
            get() = _builder.getSelf()
            @JvmName("setSelf")
            set(value) {
               _builder.setSelf(value)
            }
         public fun clearSelf() {
           _builder.clearSelf()
         }

         /**
          * Plain string with no presence; an unset value reads as the default.
          */
         public var target: kotlin.String
            @JvmName("getTarget")
            get() = _builder.getTarget()
            @JvmName("setTarget")
            set(value) {
               _builder.setTarget(value)
            }
         public fun clearTarget() {
           _builder.clearTarget()
         }
      }
   }

   // Creates a SearchTopicButtonHit. Its Dsl exposes no fields, so the block cannot change the
   // result.
   @kotlin.jvm.JvmName("-initializesearchTopicButtonHit")
   inline fun searchTopicButtonHit(block: com.dalnoren.TrackRequestKt.SearchTopicButtonHitKt.Dsl.() -> kotlin.Unit): com.dalnoren.TrackingServiceProto.TrackRequest.SearchTopicButtonHit =
       com.dalnoren.TrackRequestKt.SearchTopicButtonHitKt.Dsl._create(TrackingServiceProto.TrackRequest.SearchTopicButtonHit.newBuilder())
               .apply { block() }._build()
   public object SearchTopicButtonHitKt {
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      public class Dsl private constructor(
         private val _builder: com.dalnoren.TrackingServiceProto.TrackRequest.SearchTopicButtonHit.Builder
      ) {
         public companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: com.dalnoren.TrackingServiceProto.TrackRequest.SearchTopicButtonHit.Builder): Dsl = Dsl(builder)
         }

         @kotlin.jvm.JvmSynthetic
         @kotlin.PublishedApi
         internal fun _build(): com.dalnoren.TrackingServiceProto.TrackRequest.SearchTopicButtonHit = _builder.build()

      }
   }

   // Creates a ViewTranslationButtonHit, whose only field is viewTranslated.
   @kotlin.jvm.JvmName("-initializeviewTranslationButtonHit")
   inline fun viewTranslationButtonHit(block: com.dalnoren.TrackRequestKt.ViewTranslationButtonHitKt.Dsl.() -> kotlin.Unit): com.dalnoren.TrackingServiceProto.TrackRequest.ViewTranslationButtonHit =
       com.dalnoren.TrackRequestKt.ViewTranslationButtonHitKt.Dsl._create(TrackingServiceProto.TrackRequest.ViewTranslationButtonHit.newBuilder())
               .apply { block() }._build()
   public object ViewTranslationButtonHitKt {
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      public class Dsl private constructor(
         private val _builder: com.dalnoren.TrackingServiceProto.TrackRequest.ViewTranslationButtonHit.Builder
      ) {
         public companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: com.dalnoren.TrackingServiceProto.TrackRequest.ViewTranslationButtonHit.Builder): Dsl = Dsl(builder)
         }

         @kotlin.jvm.JvmSynthetic
         @kotlin.PublishedApi
         internal fun _build(): com.dalnoren.TrackingServiceProto.TrackRequest.ViewTranslationButtonHit = _builder.build()

         /**
          * Plain Boolean with no presence, so false and unset are the same in the built message.
          */
         public var viewTranslated: kotlin.Boolean
            @JvmName("getViewTranslated")
            get() = _builder.getViewTranslated()
            @JvmName("setViewTranslated")
            set(value) {
               _builder.setViewTranslated(value)
            }
         public fun clearViewTranslated() {
           _builder.clearViewTranslated()
         }
      }
   }

   // Creates a VideoPlayed. Its four fields are all plain values with no has methods.
   @kotlin.jvm.JvmName("-initializevideoPlayed")
   inline fun videoPlayed(block: com.dalnoren.TrackRequestKt.VideoPlayedKt.Dsl.() -> kotlin.Unit): com.dalnoren.TrackingServiceProto.TrackRequest.VideoPlayed =
       com.dalnoren.TrackRequestKt.VideoPlayedKt.Dsl._create(TrackingServiceProto.TrackRequest.VideoPlayed.newBuilder())
               .apply { block() }._build()
   public object VideoPlayedKt {
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      public class Dsl private constructor(
         private val _builder: com.dalnoren.TrackingServiceProto.TrackRequest.VideoPlayed.Builder
      ) {
         public companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: com.dalnoren.TrackingServiceProto.TrackRequest.VideoPlayed.Builder): Dsl = Dsl(builder)
         }

         @kotlin.jvm.JvmSynthetic
         @kotlin.PublishedApi
         internal fun _build(): com.dalnoren.TrackingServiceProto.TrackRequest.VideoPlayed = _builder.build()

         /**
          * Plain string with no presence; the default stands for unset.
          */
         public var objectId: kotlin.String
            @JvmName("getObjectId")
            get() = _builder.getObjectId()
            @JvmName("setObjectId")
            set(value) {
               _builder.setObjectId(value)
            }
         public fun clearObjectId() {
           _builder.clearObjectId()
         }

         /**
          * Signed 32-bit Int, so it holds at most 2147483647 seconds. Negative values are not
          * rejected here.
          */
         public var watchTimeSec: kotlin.Int
            @JvmName("getWatchTimeSec")
            get() = _builder.getWatchTimeSec()
            @JvmName("setWatchTimeSec")
            set(value) {
               _builder.setWatchTimeSec(value)
            }
         public fun clearWatchTimeSec() {
           _builder.clearWatchTimeSec()
         }

         /**
          * Stored on its own. Nothing checks it against watchTimeSec: watchTimeSec = 90 with
          * videoDurationSec = 60 builds without complaint.
          */
         public var videoDurationSec: kotlin.Int
            @JvmName("getVideoDurationSec")
            get() = _builder.getVideoDurationSec()
            @JvmName("setVideoDurationSec")
            set(value) {
               _builder.setVideoDurationSec(value)
            }
         public fun clearVideoDurationSec() {
           _builder.clearVideoDurationSec()
         }

         /**
          * Plain string, separate from objectId; neither field is derived from the other.
          */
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

   // Creates a ClickOnCta, whose only field is objectId.
   @kotlin.jvm.JvmName("-initializeclickOnCta")
   inline fun clickOnCta(block: com.dalnoren.TrackRequestKt.ClickOnCtaKt.Dsl.() -> kotlin.Unit): com.dalnoren.TrackingServiceProto.TrackRequest.ClickOnCta =
       com.dalnoren.TrackRequestKt.ClickOnCtaKt.Dsl._create(TrackingServiceProto.TrackRequest.ClickOnCta.newBuilder())
               .apply { block() }._build()
   public object ClickOnCtaKt {
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      public class Dsl private constructor(
         private val _builder: com.dalnoren.TrackingServiceProto.TrackRequest.ClickOnCta.Builder
      ) {
         public companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: com.dalnoren.TrackingServiceProto.TrackRequest.ClickOnCta.Builder): Dsl = Dsl(builder)
         }

         @kotlin.jvm.JvmSynthetic
         @kotlin.PublishedApi
         internal fun _build(): com.dalnoren.TrackingServiceProto.TrackRequest.ClickOnCta = _builder.build()

         /**
          * Plain string with no presence; the default stands for unset.
          */
         public var objectId: kotlin.String
            @JvmName("getObjectId")
            get() = _builder.getObjectId()
            @JvmName("setObjectId")
            set(value) {
               _builder.setObjectId(value)
            }
         public fun clearObjectId() {
           _builder.clearObjectId()
         }
      }
   }

   // Wraps the TrackRequest builder for the trackRequest function. Its only field is the repeated
   // events list, and the list changes only through the member extensions below.
   @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
   public class Dsl private constructor(
      private val _builder: com.dalnoren.TrackingServiceProto.TrackRequest.Builder
   ) {
      /**
       * _create is the only way to get this Dsl from outside, because the constructor is private.
       */
      public companion object {
         @kotlin.jvm.JvmSynthetic
         @kotlin.PublishedApi
         internal fun _create(builder: com.dalnoren.TrackingServiceProto.TrackRequest.Builder): Dsl = Dsl(builder)
      }

      /**
       * Called by trackRequest once the block has returned, so the built request holds every event
       * added in the block, in the order they were added.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.dalnoren.TrackingServiceProto.TrackRequest = _builder.build()

      /**
       * An uninstantiable, behaviorless type to represent the field in
       * generics.
       */
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      public class EventsProxy private constructor() : DslProxy()

      /**
       * Reading gives a DslList over the builder's current events. The EventsProxy type argument
       * ties the add, plusAssign, set and clear extensions below to this field, and since those
       * are members of this Dsl they resolve only inside a trackRequest block.
       */
      public val events: DslList<com.dalnoren.TrackingServiceProto.TrackRequest.Event, EventsProxy>
         /**
          * JvmName gives the getter the name getEvents on the JVM, while the builder's own
          * accessor is getEventsList.
          */
         @JvmName("getEvents")
         get() = DslList(
           _builder.getEventsList()
         )

      /**
       * Appends one Event to the end of the list. The same Event added twice gives two entries, so
       * add(e) twice yields a list of size 2.
       */
      @kotlin.jvm.JvmName("addEvents")
      public fun DslList<com.dalnoren.TrackingServiceProto.TrackRequest.Event, EventsProxy>.add(
        value: com.dalnoren.TrackingServiceProto.TrackRequest.Event,
      ) {
        _builder.addEvents(value)
      }
      /**
       * Lets events += e stand for add(e). JvmSynthetic hides it from Java, which has no operator
       * syntax and calls addEvents instead.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("plusAssignEvents")
      @Suppress("NOTHING_TO_INLINE")
      public inline operator fun DslList<com.dalnoren.TrackingServiceProto.TrackRequest.Event, EventsProxy>.plusAssign(
        value: com.dalnoren.TrackingServiceProto.TrackRequest.Event,
      ) {
        add(value)
      }
      /**
       * Appends values in their iteration order after any events already present. An empty
       * iterable leaves the list unchanged.
       */
      @kotlin.jvm.JvmName("addAllEvents")
      public fun DslList<com.dalnoren.TrackingServiceProto.TrackRequest.Event, EventsProxy>.addAll(
        values: kotlin.collections.Iterable<com.dalnoren.TrackingServiceProto.TrackRequest.Event>,
      ) {
        _builder.addAllEvents(values)
      }
      /**
       * Lets events += listOf(a, b) append a and then b. Kotlin picks this overload over the
       * single-value one by the type of the right-hand side.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("plusAssignAllEvents")
      @Suppress("NOTHING_TO_INLINE")
      public inline operator fun DslList<com.dalnoren.TrackingServiceProto.TrackRequest.Event, EventsProxy>.plusAssign(
        values: kotlin.collections.Iterable<com.dalnoren.TrackingServiceProto.TrackRequest.Event>,
      ) {
        addAll(values)
      }
      /**
       * Replaces the event at index without changing the size: with two events, events[0] = e
       * swaps out the first one and leaves the second in place. An index outside 0 until the
       * current size is not added; it fails in the builder's list.
       */
      @kotlin.jvm.JvmName("setEvents")
      public operator fun DslList<com.dalnoren.TrackingServiceProto.TrackRequest.Event, EventsProxy>.set(
        index: kotlin.Int,
        value: com.dalnoren.TrackingServiceProto.TrackRequest.Event,
      ) {
        _builder.setEvents(index, value)
      }
      /**
       * Removes every event from the builder, so only events added after this call reach the built
       * request.
       */
      @kotlin.jvm.JvmName("clearEvents")
      public fun DslList<com.dalnoren.TrackingServiceProto.TrackRequest.Event, EventsProxy>.clear() {
        _builder.clearEvents()
      }
   }
}
