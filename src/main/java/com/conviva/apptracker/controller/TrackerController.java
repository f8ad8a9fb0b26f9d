package com.conviva.apptracker.controller;

import com.conviva.apptracker.event.Event;
import com.conviva.apptracker.internal.tracker.TrackerConfigurationInterface;

import java.util.HashMap;
import java.util.Set;

import org.json.JSONObject;

/**
 * Class for managing the tracker instance.
 *
 * Pause / resume the tracker:
 *      snowplowTracker.pause();
 *      snowplowTracker.resume();
 *
 * Checking is the tracker is tracking information:
 *      boolean isTracking = snowplowTracker.isTracking();
 *
 * Get tracker details:
 *      String namespace = snowplowTracker.getNamespace();
 *      String version = snowplowTracker.getVersion();
 */
public interface TrackerController extends TrackerConfigurationInterface {

    // --- Getters

    /**
     * @return The [[EmitterController]] for this [[Tracker]]
     */
    EmitterController getEmitter();

    /**
     * @return The [[SubjectController]] for this [[Tracker]]
     */
    SubjectController getSubject();

    /**
     * @return The [[NetworkController]] for this [[Tracker]]
     */
    NetworkController getNetwork();

    /**
     * @return The [[SessionController]] for this [[Tracker]]
     */
    SessionController getSession();

    /**
     * @return The [[GdprController]] for this [[Tracker]]
     */
    GdprController getGdpr();

    /**
     * @return The [[GlobalContextsController]] for this [[Tracker]]
     */
    GlobalContextsController getGlobalContexts();

    /**
     * @return the namespace for the tracker.
     */
    String getNamespace();

    /**
     * @return the version for the tracker.
     */
    String getVersion();

    // --- Setters

    /**
     * Pauses the tracking.
     */
    void pause();

    /**
     * Resumes the tracking status.
     */
    void resume();

    /**
     * @return True if isTracking is currently enabled. False otherwise.
     */
    boolean isTracking();

    // --- Tracking
    /**
     * Tracks a custom event.
     */
    public void trackCustomEvent(final String screenName, final String eventType);

    /**
     * Tracks a custom event with the given properties.
     *
     * @param properties The properties for the event
     */
    public void trackCustomEvent(final String eventType, final JSONObject properties);

    /**
     * Tracks an event.
     *
     * @param event The event which is to be tracked.
     */
    void track(Event event);

    // --- Custom Tag(s) Management
    /**
     * Sets custom tags.
     *
     * @param customTags A map containing custom tags.
     */
    void setCustomTags(final HashMap<String, Object> customTags);

    /**
     * Clear custom tags for current user.
     *
     * @param tagKeys A list of keys for the tags to remove.
     */
    void clearCustomTags(final Set<String> tagKeys);

    /**
     * Clear all custom tags for the current user.
     */
    void clearAllCustomTags();

}
