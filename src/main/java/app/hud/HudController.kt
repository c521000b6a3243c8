package app.hud

import navigation.Navigator

/** A progress overlay (HudView). */
interface HudController : Navigator
