/*
 * A TopExpert tagged EXPERT that carries a mutable RecommendedSport as its info.
 */
package com.pelvavo.data.local

import com.pelvavo.data.net.response.dashboard.RecommendedSport

class Expert(var expertInfo: RecommendedSport) : TopExpert(ExpertType.EXPERT)
