// Stand-in for the Fenteno paywall SDK's Google Play store module (io.fenteno.google), which no
// package registry serves; the stand-in reaches no store.
package io.fenteno.google

class GoogleStore
