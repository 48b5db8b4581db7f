package org.jaltatra.cleaner.classes

/**
 * One row of the power-mode popups' list.
 */
data class PowersClass(
    var text: String
)
