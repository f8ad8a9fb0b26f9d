/*
 * Pairs a fixed beAlerted string with a gameId that can be reassigned; as a plain class, instances
 * compare by identity, not by fields.
 */
package com.pelvavo.data.local

class BeAlertedEvent(val beAlerted: String, var gameId: String)
