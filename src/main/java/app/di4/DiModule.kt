/*
 * Registers the component factory as a cached single and adds one style stored under a string key.
 */
package app.di4

import app.richtext.RichTextStyle

val module2 = createModule {
    singles[ComponentFactoryApi::class] = SingleDefinition(ComponentFactoryInit)
    values["skFullScreenDialogStyle"] = RichTextStyle()
}
