package app.combo

// The sk_combo layout's binding, named for the combo choice field that holds it.
typealias ComboChoiceBinding = databinding.ComboBoxBinding
