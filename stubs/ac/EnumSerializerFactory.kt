// Replaces the minifier name for kotlinx.serialization's internal createAnnotatedEnumSerializer;
// hands on to serializers.EnumSerializers.
package ac

import kotlinx.serialization.KSerializer
import serializers.EnumSerializers

object EnumSerializerFactory {
    @JvmStatic
    fun <T : Enum<T>> create(
        serialName: String,
        values: Array<T>,
        names: Array<String?>,
        entryAnnotations: Array<Array<Annotation>?>,
    ): KSerializer<T> = EnumSerializers.createEnumSerializer(serialName, values, names, entryAnnotations)
}
