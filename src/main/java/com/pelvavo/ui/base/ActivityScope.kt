/*
 * Declares a custom javax.inject scope annotation, kept at runtime for reflection.
 */
package com.pelvavo.ui.base

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScope
