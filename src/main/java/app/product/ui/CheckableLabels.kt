package app.product.ui

import app.components.Components

/** A checkable label row showing [label], checked as [checked], that runs [onTap] when tapped. */
fun Components.Items.checkableLabel(label: String, checked: Boolean, onTap: () -> Unit): CheckableSection =
    CheckableItemComponent(label, checked, onTap)
