package com.misavo.model.capadresse

import ac.EnumSerializerFactory

// Builds the enum serializer for StreetNumberPosition, whose entries are serialized as "1" and "2"
internal val streetNumberPositionSerializerFactory: () -> Any = {
    EnumSerializerFactory.create(
        "com.misavo.model.capadresse.StreetNumberPosition",
        StreetNumberPosition.values(),
        arrayOf("1", "2"),
        arrayOf<Array<Annotation>?>(null, null)
    )
}
