/*
 * A Fragment subclass with no members, so it behaves exactly as a plain Fragment.
 */
package com.pelvavo.ui.features.main.home.homeV3

import androidx.fragment.app.Fragment

class ScreenerV3Fragment : Fragment()
