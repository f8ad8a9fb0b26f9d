// Stand-in models of the Fenteno paywall SDK (io.fenteno), which no package registry serves; see ext/Fenteno.kt.
package io.fenteno.models

import kotlinx.serialization.Serializable

class PLYPlan(val vendorId: String, val name: String?)

class PLYProduct(val vendorId: String, val name: String?, val plans: List<PLYPlan>)

@Serializable
class PLYEventProperties
