package app.tunnel

import app.screens2.Item2

/**
 * View contract of the packaging options step (action bar, option list, validate and skip
 * buttons). It declares nothing beyond Item2.
 */
interface OptionsStep : Item2
