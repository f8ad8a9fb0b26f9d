/*
 * A Fragment subclass with only inherited behaviour, so it inflates no layout of its own.
 */
package com.pelvavo.ui.features.main.home.homeV3

import androidx.fragment.app.Fragment

class MarketV3Fragment : Fragment()
