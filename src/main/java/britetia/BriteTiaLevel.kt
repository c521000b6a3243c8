package britetia

import com.norsavio.R

/** A member's loyalty tier level (as plans.PlanLevel names it) with the profile header's colour. */
enum class BriteTiaLevel(val header: Int) {
    None(R.color.color_brand_primary),
    Basic(R.color.color_brand_primary),
    Ultra(R.color.color_brand_secondary),
    Full(R.color.color_smoke_darker),
    Extra(R.color.color_smoke_darkest)
}
