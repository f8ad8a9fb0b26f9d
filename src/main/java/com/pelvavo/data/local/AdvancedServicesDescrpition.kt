/*
 * Groups three mutable, nullable description texts, each defaulting to an empty string rather than
 * to null.
 */
package com.pelvavo.data.local

data class AdvancedServicesDescrpition (
    var bankrollDescription:String? = "",
    var screenerDescription:String? = "",
    var alertDescription:String? = ""
)
