/*
 * Describes one country by id and name, plus a separate label and value.
 */
package com.pelvavo.data.net.response.match

data class Country(
    val countryID: String,
    val countryName: String,
    val label: String,
    val value: String
)
