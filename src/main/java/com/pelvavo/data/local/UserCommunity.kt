/*
 * A COMMUNITY prediction entry that wraps a non-null Community, and as a plain class its equality
 * is by reference.
 */
package com.pelvavo.data.local

import com.pelvavo.data.net.response.dashboard.Community

class UserCommunity(var community: Community) : Prediction(PredictionType.COMMUNITY)
