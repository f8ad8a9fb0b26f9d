/*
 * Declares a Fragment subclass that overrides nothing, so the inherited defaults give it no view.
 */
package com.pelvavo.ui.features.main.home.homeV3

import androidx.fragment.app.Fragment

class AlertesV3Fragment : Fragment()
