/*
 * Presents a Resources object that shares the ResourcesImpl of the wrapped resources, so lookups
 * through the wrapper read the same underlying data. The superclass constructor builds this
 * instance from the wrapped object's assets, display metrics and configuration. The init block
 * then swaps in the wrapped impl by reflection and copies the class loader. Each overridden lookup
 * calls syncResourcesImpl before delegating to super, so an impl replaced in the wrapped object
 * later is picked up on the next call. The reflective field and method come from
 * ResourcesImplFieldFinder and SetImplMethodFinder; when either is missing, calls go on with this
 * instance's own impl.
 */
package app.core

import android.annotation.SuppressLint
import android.content.res.AssetFileDescriptor
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.content.res.Resources
import android.content.res.TypedArray
import android.content.res.XmlResourceParser
import android.content.res.loader.ResourcesLoader
import android.graphics.Movie
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.TypedValue
import java.io.IOException
import java.io.InputStream
import org.xmlpull.v1.XmlPullParserException
import sh.Logger2

@Suppress("unused")
open class ResourcesWrapper(val resources: Resources) : Resources(resources.assets, resources.displayMetrics, resources.configuration) {
    companion object {
        /**
         * The finder objects are functions of no arguments, so they serve directly as lazy
         * initializers: each lookup runs once, on first access, and a null result stays cached, so
         * syncing stays off for every later call.
         */
        private val resourcesImplField by lazy(ResourcesImplFieldFinder)
        private val setImplMethod by lazy(SetImplMethodFinder)
    }

    init {
        // Runs after the superclass constructor, so both this instance and resources exist when
        // their impls are compared.
        syncResourcesImpl()
        // Done once per instance, unlike the impl sync, which repeats on every overridden call.
        useWrappedClassLoader()
    }

    /**
     * The constructor above leaves the system class loader, through which drawables named by class
     * in XML (a ProgressBar's indeterminate drawable) are loaded; the wrapped resources' loader
     * is the one their classes come from. A failure is logged and keeps the system loader.
     */
    private fun useWrappedClassLoader() {
        runCatching {
            // The field is looked up on each construction rather than cached like mResourcesImpl;
            // a missing field throws inside runCatching and goes to the log call below.
            val field = Resources::class.java.getDeclaredField("mClassLoader").apply { isAccessible = true }
            // A null loader on the wrapped object leaves this instance's own loader in place.
            field.get(resources)?.let { field.set(this, it) }
        }.exceptionOrNull()?.let { ex -> Logger2.b("Could not share the class loader", ex) }
    }

    // Copies the ResourcesImpl of the wrapped resources onto this instance when they differ
    fun syncResourcesImpl() {
        // Locks on this wrapper, so concurrent calls on one instance compare and swap one at a
        // time; separate wrappers of the same resources do not block each other.
        synchronized(this) {
            // The elvis return ends the sync silently when the field is unavailable, when reading
            // it throws, or when the stored value is null.
            val currentResourcesImpl =
                resourcesImplField?.let { runCatching { it.get(resources) }.getOrNull() }
                    ?: return
            // Same read against this instance, whose impl is whatever the superclass constructor
            // or the last swap left.
            val thisResourceImpl = resourcesImplField?.let {
                runCatching { it.get(this) }.getOrNull()
            } ?: return

            // Identity comparison: a distinct impl object is swapped in even if equal by value,
            // and an already shared impl costs only the two reads per call.
            if (thisResourceImpl !== currentResourcesImpl) {
                // With no setImpl method the block returns; a failing invoke goes to Logger2.b and
                // this instance keeps its previous impl, so the next call tries the swap again.
                // Logger2.e runs on each swap attempt, not on every sync.
                setImplMethod?.let {
                    Logger2.e("Syncing the ResourceImpl")
                    runCatching {
                        it.invoke(this, currentResourcesImpl)
                    }.exceptionOrNull()
                        ?.let { ex -> Logger2.b("Could not sync the ResourceImpl!", ex) }
                } ?: return
            }
        }
    }

    /**
     * Every override below follows this pattern: sync first, then the superclass method. They call
     * super, not the wrapped object, so results come from this instance reading the shared impl.
     */
    final override fun addLoaders(vararg loaders: ResourcesLoader?) {
        syncResourcesImpl()
        super.addLoaders(*loaders)
    }

    final override fun getAnimation(id: Int): XmlResourceParser {
        syncResourcesImpl()
        return super.getAnimation(id)
    }

    final override fun getBoolean(resId: Int): Boolean {
        syncResourcesImpl()
        return super.getBoolean(resId)
    }

    final override fun getColor(resId: Int): Int {
        syncResourcesImpl()
        return super.getColor(resId)
    }

    final override fun getColorStateList(id: Int): ColorStateList {
        syncResourcesImpl()
        return super.getColorStateList(id)
    }

    /**
     * Syncs before returning, so the value is read after any pending swap, the same as lookups by
     * id.
     */
    final override fun getConfiguration(): Configuration {
        syncResourcesImpl()
        return super.getConfiguration()
    }

    final override fun getDimension(resId: Int): Float {
        syncResourcesImpl()
        return super.getDimension(resId)
    }

    final override fun getDimensionPixelOffset(resId: Int): Int {
        syncResourcesImpl()
        return super.getDimensionPixelOffset(resId)
    }

    final override fun getDimensionPixelSize(resId: Int): Int {
        syncResourcesImpl()
        return super.getDimensionPixelSize(resId)
    }

    final override fun getDisplayMetrics(): DisplayMetrics {
        syncResourcesImpl()
        return super.getDisplayMetrics()
    }

    final override fun getDrawable(id: Int): Drawable {
        syncResourcesImpl()
        return super.getDrawable(id)
    }

    final override fun getDrawableForDensity(id: Int, density: Int): Drawable? {
        syncResourcesImpl()
        return super.getDrawableForDensity(id, density)
    }

    final override fun getFloat(resId: Int): Float {
        syncResourcesImpl()
        return super.getFloat(resId)
    }

    final override fun getFont(id: Int): Typeface {
        syncResourcesImpl()
        return super.getFont(id)
    }

    final override fun getFraction(id: Int, base: Int, pbase: Int): Float {
        syncResourcesImpl()
        return super.getFraction(id, base, pbase)
    }

    /**
     * The annotation only silences the lint warning on this name-based lookup; getValue by name
     * below carries the same suppression.
     */
    @SuppressLint("DiscouragedApi")
    final override fun getIdentifier(name: String?, defType: String?, defPackage: String?): Int {
        syncResourcesImpl()
        return super.getIdentifier(name, defType, defPackage)
    }

    final override fun getIntArray(id: Int): IntArray {
        syncResourcesImpl()
        return super.getIntArray(id)
    }

    final override fun getInteger(resId: Int): Int {
        syncResourcesImpl()
        return super.getInteger(resId)
    }

    final override fun getLayout(id: Int): XmlResourceParser {
        syncResourcesImpl()
        return super.getLayout(id)
    }

    final override fun getMovie(id: Int): Movie {
        syncResourcesImpl()
        return super.getMovie(id)
    }

    /**
     * Unlike most overrides here, the text lookups getQuantityText, getStringArray, both getText
     * forms and getTextArray are not final. A subclass may replace them, and its override should
     * still call syncResourcesImpl first or it reads whatever impl is current.
     */
    override fun getQuantityText(id: Int, quantity: Int): CharSequence {
        syncResourcesImpl()
        return super.getQuantityText(id, quantity)
    }

    final override fun getResourceEntryName(resid: Int): String {
        syncResourcesImpl()
        return super.getResourceEntryName(resid)
    }

    final override fun getResourceName(resid: Int): String {
        syncResourcesImpl()
        return super.getResourceName(resid)
    }

    final override fun getResourcePackageName(resid: Int): String {
        syncResourcesImpl()
        return super.getResourcePackageName(resid)
    }

    final override fun getResourceTypeName(resid: Int): String {
        syncResourcesImpl()
        return super.getResourceTypeName(resid)
    }

    override fun getStringArray(id: Int): Array<String> {
        syncResourcesImpl()
        return super.getStringArray(id)
    }

    override fun getText(id: Int): CharSequence {
        syncResourcesImpl()
        return super.getText(id)
    }

    override fun getTextArray(id: Int): Array<CharSequence> {
        syncResourcesImpl()
        return super.getTextArray(id)
    }

    final override fun getValue(id: Int, outValue: TypedValue?, resolveRefs: Boolean) {
        syncResourcesImpl()
        super.getValue(id, outValue, resolveRefs)
    }

    final override fun getValueForDensity(id: Int, density: Int, outValue: TypedValue?, resolveRefs: Boolean) {
        syncResourcesImpl()
        super.getValueForDensity(id, density, outValue, resolveRefs)
    }

    final override fun getXml(id: Int): XmlResourceParser {
        syncResourcesImpl()
        return super.getXml(id)
    }

    final override fun obtainAttributes(set: AttributeSet?, attrs: IntArray?): TypedArray {
        syncResourcesImpl()
        return super.obtainAttributes(set, attrs)
    }

    final override fun obtainTypedArray(id: Int): TypedArray {
        syncResourcesImpl()
        return super.obtainTypedArray(id)
    }

    final override fun openRawResource(id: Int): InputStream {
        syncResourcesImpl()
        return super.openRawResource(id)
    }

    final override fun openRawResourceFd(id: Int): AssetFileDescriptor {
        syncResourcesImpl()
        return super.openRawResourceFd(id)
    }

    @Throws(XmlPullParserException::class)
    final override fun parseBundleExtra(tagName: String?, attrs: AttributeSet?, outBundle: Bundle?) {
        syncResourcesImpl()
        super.parseBundleExtra(tagName, attrs, outBundle)
    }

    @Throws(IOException::class, XmlPullParserException::class)
    final override fun parseBundleExtras(parser: XmlResourceParser?, outBundle: Bundle?) {
        syncResourcesImpl()
        super.parseBundleExtras(parser, outBundle)
    }

    final override fun removeLoaders(vararg loaders: ResourcesLoader?) {
        syncResourcesImpl()
        super.removeLoaders(*loaders)
    }

    /**
     * The superclass applies the new configuration and metrics to its ResourcesImpl. After a
     * successful sync, that is the same object the wrapped resources use, so both see the change.
     */
    final override fun updateConfiguration(config: Configuration?, metrics: DisplayMetrics?) {
        syncResourcesImpl()
        super.updateConfiguration(config, metrics)
    }

    /**
     * Theme-taking overloads sync as well; the theme argument is passed through unchanged.
     */
    final override fun getColor(id: Int, theme: Resources.Theme?): Int {
        syncResourcesImpl()
        return super.getColor(id, theme)
    }

    final override fun getDrawableForDensity(id: Int, density: Int, theme: Resources.Theme?): Drawable? {
        syncResourcesImpl()
        return super.getDrawableForDensity(id, density, theme)
    }

    @SuppressLint("DiscouragedApi")
    final override fun getValue(name: String?, outValue: TypedValue?, resolveRefs: Boolean) {
        syncResourcesImpl()
        super.getValue(name, outValue, resolveRefs)
    }

    final override fun getColorStateList(id: Int, theme: Resources.Theme?): ColorStateList {
        syncResourcesImpl()
        return super.getColorStateList(id, theme)
    }

    final override fun getDrawable(id: Int, theme: Resources.Theme?): Drawable {
        syncResourcesImpl()
        return super.getDrawable(id, theme)
    }

    override fun getText(id: Int, def: CharSequence?): CharSequence {
        syncResourcesImpl()
        return super.getText(id, def)
    }

    final override fun openRawResource(id: Int, value: TypedValue?): InputStream {
        syncResourcesImpl()
        return super.openRawResource(id, value)
    }
}
