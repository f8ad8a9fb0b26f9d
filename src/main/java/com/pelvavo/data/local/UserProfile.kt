/*
 * A MY_PROFILE prediction entry whose wrapped Myprofil may be null, so readers must handle null.
 */
package com.pelvavo.data.local

import com.pelvavo.data.net.response.dashboard.Myprofil

class UserProfile(var profile: Myprofil?) : Prediction(PredictionType.MY_PROFILE)
